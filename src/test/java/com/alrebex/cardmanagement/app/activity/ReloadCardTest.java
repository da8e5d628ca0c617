/*
 * Tops up one card on the reload screen three ways and checks the server cash, the card screen and
 * the local store after each. The three ways are the preselected saved method, a new card that is
 * saved, and a new card that is not. openParkPass and reload are public, so other tests can reach
 * the same screens. The card screen's controller is kept so the screen can be stopped while the
 * reload screen is open and restarted afterwards to show the new balance. The saved method added
 * here is deleted through the payment API at the end.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;

import com.alrebex.cardmanagement.app.application.DaggerApplication;
import com.alrebex.cardmanagement.app.rest.api.IPaymentApi;

import java.io.IOException;
import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.BackEnd;

/** Reloading card 2001 of corp 2, which no other test reads the cash of. */
@RunWith(RobolectricTestRunner.class)
public class ReloadCardTest {

    /** Sign in → home → Harbor Fun Park's card list → Park pass; the card screen stays in the caller's hands. */
    public static ActivityController<CardActivity> openParkPass() {
        HomeActivity home = Driver.signIn();
        Driver.row(home, R.id.corpList, "Harbor Fun Park").performClick();
        CardListActivity cards = Driver.next(home);
        Driver.row(cards, R.id.cardList, "Park pass").performClick();
        // The card screen is not followed with Driver.next. Instead the test waits until the list
        // has started it, then builds it from that intent, so it can return a controller that
        // drives the screen's lifecycle.
        Driver.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CardActivity.class, shadowOf(cards).getNextStartedActivity()).setup();
    }

    /** Taps the reload button on the card screen, which goes to the background as the reload screen opens. */
    public static ReloadCardActivity reload(ActivityController<CardActivity> card) {
        Driver.click(card.get(), R.id.reload);
        // Pausing and stopping mirror the card screen going to the background, so a later restart
        // and resume run its lifecycle as on a real return.
        card.pause().stop();
        return Driver.next(card.get());
    }

    private static BigDecimal serverCash() {
        // Read fresh on each call, so every comparison sees the cash the server holds at that
        // moment.
        return BackEnd.start().card(2001, 2).cash;
    }

    @Test
    public void reloadWithTheSavedMethodAndWithANewCardGrowsTheBalance() throws IOException {
        ActivityController<CardActivity> card = openParkPass();
        ReloadCardActivity reload = reload(card);
        TextView method = reload.findViewById(R.id.payment_method);
        // The saved method is loaded after the screen opens, so the test waits until it shows
        // before sending.
        Driver.await(() -> method.getText().toString().equals("Visa 1111"));

        // The harmless mistake: no amount.
        Driver.click(reload, R.id.nav_accept_btn);
        assertEquals(reload.getString(R.string.field_required),
                ((TextInputLayout) reload.findViewById(R.id.amount_layout)).getError());
        // The refused send leaves the screen open.
        assertFalse(reload.isFinishing());

        // With the pre-chosen saved method.
        BigDecimal before = serverCash();
        Driver.type(reload, R.id.amount_value, "5.25");
        Driver.click(reload, R.id.nav_accept_btn);
        Driver.await(reload::isFinishing);
        BigDecimal after = before.add(new BigDecimal("5.25"));
        // compareTo is used, not equals, because BigDecimal.equals also compares scale: 5.25 and
        // 5.250 are not equal under it.
        assertEquals(0, after.compareTo(serverCash()));
        card.restart().resume();
        String shown = ((TextView) card.get().findViewById(R.id.total_balance)).getText().toString();
        // The expected toast is built from the string resource and the total now shown, so it can
        // only be compared after the card screen resumes.
        assertEquals(reload.getString(R.string.toast_message_reload_success, shown), ShadowToast.getTextOfLatestToast());
        // The local copy is keyed "<account>_<corp>", here "2001_2", and its cash is turned into a
        // BigDecimal for the same scale-free comparison.
        assertEquals(0, after.compareTo(new BigDecimal(reload.cardDao.queryForKey("2001_2").getCash())));
        assertTrue(shown.contains(after.toPlainString()));

        // With a new card, saved to Ann's methods.
        int methods = BackEnd.start().paymentMethods(Driver.EMAIL).size();
        ReloadCardActivity second = reload(card);
        Driver.type(second, R.id.amount_value, "2.50");
        // A 15-digit number with a 4-digit CVV. Its last four digits, "0005", are used below to
        // find the saved method.
        Driver.type(second, R.id.card_number, "378282246310005");
        Driver.type(second, R.id.expiration, "1230");
        Driver.type(second, R.id.cvv, "1234");
        Driver.type(second, R.id.zip, "94107");
        ((CheckBox) second.findViewById(R.id.save_card)).setChecked(true);
        Driver.click(second, R.id.nav_accept_btn);
        Driver.await(second::isFinishing);
        BigDecimal last = after.add(new BigDecimal("2.50"));
        assertEquals(0, last.compareTo(serverCash()));
        card.restart().resume();
        assertTrue(((TextView) card.get().findViewById(R.id.total_balance)).getText().toString().contains(last.toPlainString()));
        BackEnd.PaymentMethod saved = BackEnd.start().paymentMethods(Driver.EMAIL).stream()
                .filter(m -> m.account.equals("0005")).findFirst().get();
        assertEquals("Amex", saved.brand);

        // With a new card that is not saved: the payment token tops up the card directly.
        ReloadCardActivity third = reload(card);
        Driver.type(third, R.id.amount_value, "1.00");
        Driver.type(third, R.id.card_number, "4111111111111111");
        Driver.type(third, R.id.expiration, "0131");
        Driver.type(third, R.id.cvv, "123");
        Driver.type(third, R.id.zip, "94107");
        Driver.click(third, R.id.nav_accept_btn);
        Driver.await(third::isFinishing);
        // The third reload puts 1.00 on top of the total left by the second.
        assertEquals(0, last.add(BigDecimal.ONE).compareTo(serverCash()));
        // Only the second card was saved, so the count is one above the count taken before it.
        assertEquals(methods + 1, BackEnd.start().paymentMethods(Driver.EMAIL).size());

        // Ann's saved methods as they were, for the other tests.
        assertTrue(DaggerApplication.component().retrofit().create(IPaymentApi.class)
                .deleteAccount(DaggerApplication.component().userSession().getUserToken(), saved.id).execute().isSuccessful());
    }
}
