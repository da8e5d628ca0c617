/*
 * Walks the whole password reset from the sign-in screen: request a code by email, enter it, set a
 * new password, and sign in with it. Each screen is reached through Driver.next from the one
 * before, and the reset code is read directly from BackEnd. Afterwards restoreAnnsPassword puts
 * Ann's password back in BackEnd, so later tests that sign in with Driver.PASSWORD still pass.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.support.design.widget.TextInputLayout;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String NEW_PASSWORD = "Rainy-Night-7";

    /**
     * JUnit runs this even when the test fails partway, which may be after the password has
     * already changed.
     */
    @After
    public void restoreAnnsPassword() {
        BackEnd.start().user(Driver.EMAIL).password = Driver.PASSWORD;
    }

    @Test
    public void theEmailedCodeLetsTheUserSetANewPasswordToSignInWith() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Driver.click(main, R.id.login_forgot_password);
        ForgotPasswordActivity forgot = Driver.next(main);
        // The accept button stays disabled until an email is entered.
        assertFalse(forgot.findViewById(R.id.nav_accept_btn).isEnabled());
        Driver.type(forgot, R.id.email_value, Driver.EMAIL);
        Driver.click(forgot, R.id.nav_accept_btn);
        CheckEmailActivity check = Driver.next(forgot);
        // The request showed its progress dialog until the answer came.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(forgot.getString(R.string.progress_request_pw_reset_code_title), shadowOf(progress).getTitle());
        // The latest dialog is the request's progress dialog, and it has been dismissed by the
        // time the answer arrives.
        assertFalse(progress.isShowing());

        // The stand-in can send no mail: the code it made is read from it.
        String code = BackEnd.start().resetCode(Driver.EMAIL);
        // A wrong code shows a toast and starts no activity; the test waits for the toast because
        // the check answers asynchronously.
        Driver.type(check, R.id.code_value, "000");
        Driver.click(check, R.id.nav_accept_btn);
        Driver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(check).getNextStartedActivity());
        Driver.type(check, R.id.code_value, code);
        Driver.click(check, R.id.nav_accept_btn);
        NewPasswordActivity reset = Driver.next(check);

        Driver.type(reset, R.id.password_one, NEW_PASSWORD);
        Driver.click(reset, R.id.nav_accept_btn);
        // Only the first password field is filled, so the confirm field reports that it is
        // required.
        assertEquals(reset.getString(R.string.field_required), ((TextInputLayout) reset.findViewById(R.id.password_confirm_layout)).getError());
        Driver.type(reset, R.id.password_confirm, NEW_PASSWORD);
        Driver.click(reset, R.id.nav_accept_btn);
        // peek leaves the intent in place for the get below.
        Driver.await(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        // Signing in with the new password shows that the server stored it.
        Driver.signIn(Driver.EMAIL, NEW_PASSWORD);
    }
}
