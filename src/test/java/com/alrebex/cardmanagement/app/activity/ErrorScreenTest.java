/*
 * Reaches the error screen two ways and checks which buttons it shows and where they lead. An
 * unknown scanned code gives the variant with try again, which finishes the error screen. An
 * account form sent with an email already in use gives the variant with the different-card and
 * dismiss buttons. Started screens are read from the activity's shadow rather than launched.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorScreenTest {

    @Test
    public void tryAgainGoesBackToTheScanner() {
        HomeActivity home = Driver.signIn();
        home.findViewById(R.id.home_fab).performClick();
        CheckBalance scanner = Driver.next(home);
        // The camera cannot scan here: the test hands the scanner's callback an unknown code.
        scanner.barcodeResult(new BarcodeResult(new Result("QR0000XX", null, null, BarcodeFormat.QR_CODE), null));
        ErrorActivity error = Driver.next(scanner);

        assertEquals(View.VISIBLE, error.findViewById(R.id.try_again_btn).getVisibility());
        // In this variant the button group is hidden and only try again shows.
        assertEquals(View.GONE, error.findViewById(R.id.btn_group).getVisibility());
        error.findViewById(R.id.try_again_btn).performClick();
        // Finishing the error screen is the only thing checked; no started activity is asserted.
        assertTrue(error.isFinishing());
    }

    @Test
    public void theOtherButtonsOpenTheScannerToAddACardAndHome() {
        // The account form, as the scanner opens it with a scanned code, sent with an email in use.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class).putExtra("code", "QR1003CT");
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class, form).setup().get();
        Driver.type(create, R.id.first_name_value, "Ann");
        Driver.type(create, R.id.last_name_value, "Again");
        Driver.type(create, R.id.email, Driver.EMAIL);
        Driver.type(create, R.id.phone, "555-0101");
        Driver.type(create, R.id.password_one, "Another-Day-7");
        Driver.type(create, R.id.password_confirm, "Another-Day-7");
        create.findViewById(R.id.nav_accept_btn).performClick();
        ErrorActivity error = Driver.next(create);

        assertEquals(create.getString(R.string.warning_cannot_create_account), ((TextView) error.findViewById(R.id.warning_msg)).getText().toString());
        // Try again is hidden in this variant.
        assertEquals(View.GONE, error.findViewById(R.id.try_again_btn).getVisibility());
        error.findViewById(R.id.diff_card_btn).performClick();
        // getNextStartedActivity consumes the intent, so the dismiss check below sees only what
        // the dismiss button starts.
        Intent scan = shadowOf(error).getNextStartedActivity();
        assertEquals(CheckBalance.class.getName(), scan.getComponent().getClassName());
        // The scanner is opened with both flags on: balance check and add card.
        assertTrue(scan.getBooleanExtra("checkBalance", false));
        assertTrue(scan.getBooleanExtra(CheckBalance.EXTRA_ADD_CARD, false));
        error.findViewById(R.id.dismiss_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
    }
}
