/*
 * Opens a card from the corp and card lists and checks the values and tab lists the card screen
 * shows. It then edits the card's server record to check that refresh reloads the card and reports
 * a missing one. Tab contents are read through rows from the fragments held by the support
 * fragment manager. The card record is shared with other tests, so its cash, tokens and account
 * number are restored in a finally block however the test ends.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.fragment.GateFragment;
import com.alrebex.cardmanagement.app.fragment.ProductFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class CardDetailsTest {

    @Test
    public void aTappedCardShowsItsDetailsAndTabsAndRefreshReloadsItFromTheServer() {
        HomeActivity home = Driver.signIn();
        Driver.row(home, R.id.corpList, "Starlight Arcade").performClick();
        CardListActivity list = Driver.next(home);
        Driver.row(list, R.id.cardList, "Ann's arcade card").performClick();
        CardActivity card = Driver.next(list);

        assertEquals("Ann's arcade card", text(card, R.id.card_name));
        assertEquals("$ 25.00", text(card, R.id.total_balance));
        assertEquals("$ 5.00", text(card, R.id.bonus_cash_value));
        assertEquals("40", text(card, R.id.tokens_value));
        assertEquals("10", text(card, R.id.bonus_tokens_value));
        assertEquals("120", text(card, R.id.points_value));
        TabLayout tabs = card.findViewById(R.id.sliding_tabs);
        tabs.getTabAt(1).select();
        // The tab's list fills only after the tab is selected, so the test waits for both rows
        // before comparing them in order.
        Driver.await(() -> rows(card, ProductFragment.class).size() == 2);
        assertEquals(List.of("Laser tag 2", "Prize pack 1"), rows(card, ProductFragment.class));
        tabs.getTabAt(2).select();
        Driver.await(() -> rows(card, GateFragment.class).size() == 1);
        assertEquals(List.of("Go-karts 3"), rows(card, GateFragment.class));

        // The card changes on the server; refresh shows the new values.
        BackEnd.Card arcade = BackEnd.start().card("QR1001AX");
        // Saved so the finally block can put the record back as it was.
        BigDecimal cash = arcade.cash;
        long tokens = arcade.tokens;
        arcade.cash = cash.add(new BigDecimal("4.50"));
        arcade.tokens = tokens + 5;
        try {
            tabs.getTabAt(0).select();
            Driver.click(card, R.id.refresh);
            // Adding 4.50 to the cash moves the shown total from "$ 25.00" to "$ 29.50", and 5
            // more tokens take "40" to "45". The wait ends as soon as the refreshed total shows.
            Driver.await(() -> "$ 29.50".equals(text(card, R.id.total_balance)));
            assertEquals("45", text(card, R.id.tokens_value));

            // The card is gone from the server; refresh says it could not get the card.
            arcade.accountNumber = 9001;
            Driver.click(card, R.id.refresh);
            // A failed lookup shows no new values, so the error toast's text is the only thing to
            // wait for.
            Driver.await(() -> card.getString(R.string.toast_message_get_card_by_id_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            arcade.cash = cash;
            arcade.tokens = tokens;
            // Unlike cash and tokens, the account number is written back as the fixed 1001 rather
            // than as a saved value.
            arcade.accountNumber = 1001;
        }
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails with
     * ClassCastException.
     */
    private static String text(CardActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** The rows a tab's list shows, each as "name count". */
    private static List<String> rows(CardActivity card, Class<? extends Fragment> tab) {
        List<String> rows = new ArrayList<>();
        // Every fragment of the activity is scanned and the tab's fragment is picked by class; a
        // fragment whose view is not created yet adds no rows.
        for (Fragment fragment : card.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.product_recycler);
                for (int i = 0; i < list.getChildCount(); i++) {
                    // Each row joins name and count with one space, e.g. "Laser tag" and "2" give
                    // "Laser tag 2". Only the RecyclerView's attached children are read, so rows
                    // scrolled out of view are not counted.
                    rows.add(((TextView) list.getChildAt(i).findViewById(R.id.product_name)).getText() + " "
                            + ((TextView) list.getChildAt(i).findViewById(R.id.product_count)).getText());
                }
            }
        }
        return rows;
    }
}
