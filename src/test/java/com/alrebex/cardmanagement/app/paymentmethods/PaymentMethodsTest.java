/*
 * Runs the payment-methods screen from the reload screen: list Ann's saved methods, add one
 * through the tokenizer activity, delete it, cancel an add, and pick a method back. Robolectric
 * records activities started for a result without running them. So the test builds each screen
 * from its recorded intent and hands results back with receiveResult, moving the methods screen
 * through pause, stop, restart and resume around the tokenizer. BackEnd is read directly to
 * confirm the server's list. The added method is deleted again so Ann ends with the methods she
 * started with.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import co.elviza.mobiletoken.MonetaryTokenizerActivity;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.ReloadCardActivity;
import com.alrebex.cardmanagement.app.activity.ReloadCardTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackEnd;

/** Ann's payment methods, opened from the reload screen of her Park pass; she ends with the methods she had. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    /**
     * Matches on the stored account field, which holds the last four digits, such as "1117".
     */
    private static boolean serverHas(String account) {
        List<BackEnd.PaymentMethod> methods = BackEnd.start().paymentMethods(Driver.EMAIL);
        return methods.stream().anyMatch(m -> m.account.equals(account));
    }

    @Test
    public void listAddThroughTheTokenizerDeleteAndPickBackIntoTheReloadScreen() {
        ReloadCardActivity reload = ReloadCardTest.reload(ReloadCardTest.openParkPass());
        TextView chosen = reload.findViewById(R.id.payment_method);
        // The reload screen fills in its method asynchronously; the first one shown is "Visa
        // 1111".
        Driver.await(() -> chosen.getText().toString().equals("Visa 1111"));

        // The list: Ann's saved methods.
        chosen.performClick();
        // The tap starts the methods screen for a result; its intent is kept so the result can be
        // handed back later.
        IntentForResult pick = shadowOf(reload).getNextStartedActivityForResult();
        ActivityController<PaymentMethodsActivity> screen = Robolectric.buildActivity(PaymentMethodsActivity.class, pick.intent).setup();
        PaymentMethodsActivity methods = screen.get();
        Driver.row(methods, R.id.method_recycler, "Visa");
        Driver.row(methods, R.id.method_recycler, "MasterCard");
        // The list shows exactly as many rows as the server holds for Ann.
        int saved = BackEnd.start().paymentMethods(Driver.EMAIL).size();
        assertEquals(saved, ((RecyclerView) methods.findViewById(R.id.method_recycler)).getAdapter().getItemCount());

        // Add: the tokenizer screen runs as the system would start it from the intent, and its
        // result goes back to the payment methods screen as the system would hand it back.
        methods.findViewById(R.id.fab).performClick();
        IntentForResult add = shadowOf(methods).getNextStartedActivityForResult();
        // Pins the request code that the add flow uses.
        assertEquals(19796, add.requestCode);
        // The methods screen goes to the background as it would behind the tokenizer, and it is
        // restarted and resumed after its result arrives.
        screen.pause().stop();
        MonetaryTokenizerActivity tokenizer = Robolectric.buildActivity(MonetaryTokenizerActivity.class, add.intent).setup().get();
        // The keys entered give a card number ending in 1117, which the server then lists as
        // Discover.
        Driver.press(tokenizer, "6011111111111117>1230>123>");
        Driver.await(tokenizer::isFinishing);
        // The tokenizer's own result code and data go to the methods screen under the add request.
        shadowOf(methods).receiveResult(add.intent, shadowOf(tokenizer).getResultCode(), shadowOf(tokenizer).getResultIntent());
        screen.restart().resume();
        Driver.row(methods, R.id.method_recycler, "Discover");
        assertTrue(serverHas("1117"));

        // Delete the added one in delete mode.
        View box = Driver.row(methods, R.id.method_recycler, "Discover").findViewById(R.id.delete_box);
        // The delete box stays hidden until delete mode is turned on from the menu.
        assertEquals(View.GONE, box.getVisibility());
        shadowOf(methods).clickMenuItem(R.id.action_delete);
        Driver.await(() -> box.getVisibility() == View.VISIBLE);
        box.performClick();
        // Ticking the box and accepting deletes the method on the server and shrinks the list back
        // to the saved count.
        Driver.click(methods, R.id.nav_accept_btn);
        Driver.await(() -> !serverHas("1117"));
        Driver.await(() -> ((RecyclerView) methods.findViewById(R.id.method_recycler)).getAdapter().getItemCount() == saved);
        assertEquals("Discover Deleted", ShadowToast.getTextOfLatestToast());

        // A tokenizer that ends without setting a result hands back the platform's cancel code.
        methods.findViewById(R.id.fab).performClick();
        IntentForResult dropped = shadowOf(methods).getNextStartedActivityForResult();
        // RESULT_CANCELED with null data makes the screen show its cancellation dialog.
        shadowOf(methods).receiveResult(dropped.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Adding Payment has been canceled.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Pick one back into the reload screen.
        Driver.row(methods, R.id.method_recycler, "MasterCard").performClick();
        assertTrue(methods.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(methods).getResultCode());
        // The reload screen takes the result and shows the picked method while staying open.
        shadowOf(reload).receiveResult(pick.intent, shadowOf(methods).getResultCode(), shadowOf(methods).getResultIntent());
        assertEquals("MasterCard 4444", chosen.getText().toString());
        assertFalse(reload.isFinishing());
    }
}
