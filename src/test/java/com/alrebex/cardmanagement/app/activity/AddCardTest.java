package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.BackEnd;

/** Adding a card the three ways the app offers; each opens the added card's screen. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    private static final int ANN = 1;

    @Test
    public void aCardScannedFromTheCardListIsAdded() {
        BackEnd.Card spare = unowned("QR1003CT");
        HomeActivity home = Driver.signIn();
        Driver.row(home, R.id.corpList, "Starlight Arcade").performClick();
        CardListActivity list = Driver.next(home);
        list.findViewById(R.id.home_fab).performClick();
        CheckBalance scanner = Driver.next(list);

        Driver.scan(scanner, "QR1003CT");
        assertAdded(Driver.next(scanner), spare);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theBalanceOnlyCardScreensAddButtonAddsACardOfACorpWhereTheUserHoldsNone() {
        BackEnd.Card bowling = unowned("QR3001FZ");
        HomeActivity home = Driver.signIn();
        Driver.row(home, R.id.corpList, "Pinewood Bowl");
        home.findViewById(R.id.home_fab).performClick();
        CheckBalance scanner = Driver.next(home);
        Driver.scan(scanner, "QR3001FZ");
        CardActivity balanceOnly = Driver.next(scanner);

        ArrayList<View> add = new ArrayList<>();
        balanceOnly.getWindow().getDecorView().findViewsWithText(add, balanceOnly.getString(R.string.card_detail_add_card), View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        assertAdded(Driver.next(balanceOnly), bowling);
        // The full card screen takes the balance-only one's place (home, still registered under
        // Robolectric, opens one too).
        assertTrue(balanceOnly.isFinishing());
    }

    @Test
    public void aCardSharedOverNfcIsAdded() {
        BackEnd.Card spare = unowned("QR1003CT");
        HomeActivity home = Driver.signIn();
        RecyclerView corps = home.findViewById(R.id.corpList);
        Driver.await(() -> corps.getAdapter().getItemCount() == 3);

        // No other phone can beam here: the test hands HomeActivity the NDEF_DISCOVERED intent the
        // system would deliver for a shared card "<account>_<corp>".
        Intent share = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(RuntimeEnvironment.getApplication(), HomeActivity.class);
        NdefRecord record = NdefRecord.createMime("application/vnd.com.alrebex.cardmanagement.app.card", "1003_1".getBytes());
        share.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(record)});
        HomeActivity shared = Driver.launch(share);

        assertEquals(shared.getString(R.string.toast_message_card_share_successful), ShadowToast.getTextOfLatestToast());
        assertAdded(Driver.next(shared), spare);

        // A part after the corp is passed over: the payload names the same card.
        record = NdefRecord.createMime("application/vnd.com.alrebex.cardmanagement.app.card", "1003_1_2".getBytes());
        share.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(record)});
        assertAdded(Driver.next(Driver.launch(share)), spare);
    }

    /** Gives the card back its seeded state (no owner), so the add is seen afresh. */
    private static BackEnd.Card unowned(String code) {
        BackEnd.Card card = BackEnd.start().card(code);
        card.owner = 0;
        return card;
    }

    private static void assertAdded(CardActivity screen, BackEnd.Card card) {
        assertFalse(screen.getIntent().hasExtra(CardActivity.EXTRA_CHECK_BALANCE));
        assertEquals(card.name, screen.nickname.getText().toString());
        assertEquals(ANN, card.owner);
    }
}
