/*
 * Drives the home screen's account menu under Robolectric and checks what each action changes in
 * the server records held by BackEnd and in local state. Each test signs in through Driver, picks
 * a menu item through the activity's shadow and follows the screen it starts with Driver.next.
 * Changes are confirmed by reading the user record back from BackEnd.start(). The tests write to
 * one shared user record, so restoreAnn resets it after every test and the tests do not depend on
 * their order.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.BackEnd;

/** The account menu of the home screen: change password, edit the account, sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    /**
     * Runs after every test, passing or failing. It puts the user's password back to
     * Driver.PASSWORD and resets the last name and phone to fixed values, so one test's edits are
     * not left in place for the next.
     */
    @After
    public void restoreAnn() {
        BackEnd.User ann = BackEnd.start().user(Driver.EMAIL);
        ann.password = Driver.PASSWORD;
        ann.lastName = "Lee";
        ann.phoneNumber = "555-0100";
    }

    @Test
    public void changePasswordSendsTheNewPassword() {
        HomeActivity home = Driver.signIn();
        shadowOf(home).clickMenuItem(R.id.action_change_password);
        ChangePasswordActivity change = Driver.next(home);

        Driver.type(change, R.id.password_one, "Cloudy-Sky-9");
        Driver.type(change, R.id.password_confirm, "Cloudy-Sky-8");
        Driver.click(change, R.id.nav_accept_btn);
        // A mismatch between the two fields sets the error on the confirm field's layout. The same
        // open screen is then reused for the corrected try below.
        assertEquals(change.getString(R.string.password_match_error), ((TextInputLayout) change.findViewById(R.id.password_confirm_layout)).getError());

        Driver.type(change, R.id.password_confirm, "Cloudy-Sky-9");
        Driver.click(change, R.id.nav_accept_btn);
        // The screen finishes once the change is done, so the test waits for that before reading
        // the record back; reading earlier could still see the old password.
        Driver.await(change::isFinishing);
        assertEquals("Cloudy-Sky-9", BackEnd.start().user(Driver.EMAIL).password);
    }

    @Test
    public void editAccountSendsTheNewValues() {
        HomeActivity home = Driver.signIn();
        shadowOf(home).clickMenuItem(R.id.action_edit_account);
        UpdateAccountActivity edit = Driver.next(home);
        // The form opens with the signed-in email already filled in.
        assertEquals(Driver.EMAIL, ((TextView) edit.findViewById(R.id.email)).getText().toString());

        Driver.type(edit, R.id.phone, "");
        Driver.click(edit, R.id.nav_accept_btn);
        // An empty phone is refused with a literal message on the phone field's layout, not with a
        // string resource.
        assertEquals("Phone number is required", ((TextInputLayout) edit.findViewById(R.id.phone_layout)).getError());

        Driver.type(edit, R.id.phone, "555-0199");
        Driver.type(edit, R.id.last_name, "Lee-Park");
        Driver.click(edit, R.id.nav_accept_btn);
        Driver.await(edit::isFinishing);
        BackEnd.User ann = BackEnd.start().user(Driver.EMAIL);
        assertEquals("Lee-Park", ann.lastName);
        assertEquals("555-0199", ann.phoneNumber);
    }

    @Test
    public void signOutReturnsToSignInAndClearsTheSessionAndStoredData() {
        HomeActivity home = Driver.signIn();
        // Waits until the three corps are stored locally. The emptiness check after sign-out then
        // shows the data was cleared, not that it was never written.
        Driver.await(() -> home.corpDao.queryForAll().size() == 3);

        shadowOf(home).clickMenuItem(R.id.action_logout);
        // Sign-out starts the sign-in screen (MainActivity).
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(home.userSession.getUserToken());
        assertEquals(0, home.userSession.getUserId());
        assertTrue(home.corpDao.queryForAll().isEmpty());
        // Besides the corps, no User object is left in the Realm that the corp DAO uses.
        assertEquals(0, home.corpDao.getRealm().where(User.class).count());
    }
}
