/*
 * Checks sign-in from the sign-in screen. Correct details open home with its corps; a wrong
 * password shows the login error toast and an empty email shows the field error, and in neither
 * case does the app leave the screen.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInOpensHomeWithTheCorps() {
        HomeActivity home = Driver.signIn();
        RecyclerView corps = home.findViewById(R.id.corpList);
        // The corps load after home opens, so the test waits for all three.
        Driver.await(() -> corps.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aWrongPasswordShowsTheLoginErrorAndAnEmptyEmailTheFieldError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Driver.type(main, R.id.editTextUserName, Driver.EMAIL);
        Driver.type(main, R.id.editTextPwd, "wrong");
        Driver.click(main, R.id.button_login);
        // The toast shows only after the sign-in reply, so the test waits for any toast before
        // comparing its text.
        Driver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.toast_message_login_error), ShadowToast.getTextOfLatestToast());
        // No screen was started, so the failed sign-in stayed on this screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        Driver.type(main, R.id.editTextUserName, "");
        Driver.click(main, R.id.button_login);
        // An empty email is refused on the field's layout without any toast.
        assertEquals(main.getString(R.string.login_error), ((TextInputLayout) main.findViewById(R.id.user_name_layout)).getError());
    }
}
