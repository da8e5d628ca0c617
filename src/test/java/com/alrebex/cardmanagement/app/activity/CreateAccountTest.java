/*
 * Walks the new-user path from the sign-in screen: scanning a card code opens the account form,
 * and a password mismatch is refused without creating the user. A valid form then creates the
 * account, gives it the scanned card and opens home. Results are checked on the server records in
 * BackEnd and on home's corp list.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {
    /**
     * An email no other test uses; the first null check depends on no user existing for it yet.
     */
    private static final String EMAIL = "new.bowler@example.com";

    @Test
    public void aScannedCardCodeAndTheFormCreateTheAccountAndOpenHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed out, as the sign-in screen is reached: no one's data is stored (other tests sign in).
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        Driver.click(main, R.id.login_new_user);
        CheckBalance scanner = Driver.next(main);
        Driver.scan(scanner, "QR3001FZ");
        CreateAccountActivity form = Driver.next(scanner);

        Driver.type(form, R.id.first_name_value, "Bo");
        Driver.type(form, R.id.last_name_value, "Wells");
        Driver.type(form, R.id.email, EMAIL);
        Driver.type(form, R.id.phone, "555-0142");
        Driver.type(form, R.id.password_one, "Strike-Ten-10");
        Driver.type(form, R.id.password_confirm, "Strike-Ten-01");
        Driver.click(form, R.id.nav_accept_btn);
        assertEquals(form.getString(R.string.password_match_error), ((TextInputLayout) form.findViewById(R.id.password_confirm_layout)).getError());
        // No user exists for the email after the refused send.
        assertNull(BackEnd.start().user(EMAIL));

        Driver.type(form, R.id.password_confirm, "Strike-Ten-10");
        Driver.click(form, R.id.nav_accept_btn);
        HomeActivity home = Driver.next(form);

        BackEnd.User user = BackEnd.start().user(EMAIL);
        assertEquals("Wells", user.lastName);
        assertEquals("Strike-Ten-10", user.password);
        // The scanned card now belongs to the new user's id.
        assertEquals(user.id, BackEnd.start().card("QR3001FZ").owner);
        RecyclerView corps = home.findViewById(R.id.corpList);
        Driver.await(() -> corps.getAdapter().getItemCount() == 3);
    }
}
