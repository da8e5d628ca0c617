/*
 * Robolectric test of the balance-check scan flow: from a signed-in home screen, the floating
 * button opens the scanner; a known code leads to a card screen in balance-only mode, and an
 * unknown code leads to the error screen, whose try-again button closes it.
 */
package com.alrebex.cardmanagement.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.CardActivity;
import com.alrebex.cardmanagement.app.activity.ErrorActivity;
import com.alrebex.cardmanagement.app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckBalanceTest {

    @Test
    public void aScannedCardOpensItsBalanceOnlyAndAnUnknownCodeTheErrorScreen() {
        HomeActivity home = Driver.signIn();
        home.findViewById(R.id.home_fab).performClick();
        CheckBalance scanner = Driver.next(home);

        Driver.scan(scanner, "QR3001FZ");
        CardActivity card = Driver.next(scanner);
        // The card screen must carry the balance-check extra. In that mode it hides the refresh
        // control (INVISIBLE, so its space stays) and drops the play switch (GONE, so it takes no
        // space).
        assertTrue(card.getIntent().hasExtra(CardActivity.EXTRA_CHECK_BALANCE));
        assertEquals("Bowling card", card.nickname.getText().toString());
        assertEquals("$ 12.00", card.balance.getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.play_switch).getVisibility());

        // The scanner is opened again from the same home activity, so the second scan starts from
        // a new CheckBalance.
        home.findViewById(R.id.home_fab).performClick();
        scanner = Driver.next(home);
        Driver.scan(scanner, "QR0000XX");
        ErrorActivity error = Driver.next(scanner);
        assertEquals(scanner.getString(R.string.toast_message_get_card_by_id_error),
                ((TextView) error.findViewById(R.id.warning_msg)).getText().toString());
        assertEquals(View.GONE, error.findViewById(R.id.btn_group).getVisibility());
        error.findViewById(R.id.try_again_btn).performClick();
        assertTrue(error.isFinishing());
    }
}
