/*
 * Checks the home corp list and one corp's card list against BackEnd's records, and checks that a
 * pull to refresh on each shows names changed on the server. pull copies a swipe by setting the
 * spinner on and calling the layout's own refresh listener; rowShown searches the card list's
 * visible rows. Each renamed record is put back in a finally block, because other tests look rows
 * up by these names.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.BackEnd;

@RunWith(RobolectricTestRunner.class)
public class CorpAndCardListTest {

    @Test
    public void homeListsTheCorpsAndACorpItsCardsEachWithPullToRefresh() throws Exception {
        BackEnd backEnd = BackEnd.start();
        HomeActivity home = Driver.signIn();
        RecyclerView corps = home.findViewById(R.id.corpList);
        // Waits for the three corps before renaming, so it is the refresh below that loads the new
        // name.
        Driver.await(() -> corps.getAdapter().getItemCount() == 3);

        // The server renames a corp; a pull to refresh shows the new name.
        BackEnd.Corp bowl = backEnd.corp(3);
        String corpName = bowl.name;
        bowl.name = "Pinewood Lanes";
        try {
            SwipeRefreshLayout homeSwipe = home.findViewById(R.id.swipeRefreshLayout);
            pull(homeSwipe);
            // The renamed corp must have a row after the pull. The next wait also requires the
            // spinner to be off again, which shows the refresh finished.
            Driver.row(home, R.id.corpList, "Pinewood Lanes");
            Driver.await(() -> corps.getAdapter().getItemCount() == 3 && !homeSwipe.isRefreshing());
        } finally {
            bowl.name = corpName;
        }

        Driver.row(home, R.id.corpList, "Starlight Arcade").performClick();
        CardListActivity list = Driver.next(home);
        Driver.await(() -> rowShown(list, "Ann's arcade card") && rowShown(list, "Kids' card"));
        // Checked only once both of corp 1's cards show, so it cannot pass just because the list
        // was still empty.
        assertFalse("only corp 1's cards", rowShown(list, "Park pass"));

        // The server renames a card; a pull to refresh shows the new name.
        BackEnd.Card kids = backEnd.card("QR1002BM");
        String name = kids.name;
        kids.name = "Renamed on the server";
        try {
            SwipeRefreshLayout listSwipe = list.findViewById(R.id.swipeRefreshLayout);
            pull(listSwipe);
            Driver.await(() -> rowShown(list, "Renamed on the server") && !listSwipe.isRefreshing());
        } finally {
            kids.name = name;
        }
    }

    /** What a pull does: the spinner shows and the layout calls its refresh listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout gives no public access to its listener, so the private field is read
        // by reflection. If the support library renamed that field, this would throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting the spinner on first mirrors a real pull, so the later check that it is off
        // shows the app turned it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static boolean rowShown(CardListActivity list, String text) {
        RecyclerView cards = list.findViewById(R.id.cardList);
        for (int i = 0; i < cards.getChildCount(); i++) {
            // contentEquals compares directly against the CharSequence the view holds; only
            // attached children are searched.
            if (text.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.nickname)).getText())) {
                return true;
            }
        }
        return false;
    }
}
