/*
 * Renames a card and changes its avatar through the card screen's menu dialogs, checking both the
 * screen and the card's server record in BackEnd. Dialogs are found by fragment tag after the main
 * looper runs idle. The avatar is checked by sampling a pixel of the icon, which needs
 * Robolectric's native graphics mode. The card's name and avatar id are saved first and put back
 * in finally.
 */
package com.alrebex.cardmanagement.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.BackEnd;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCardTest {

    @Test
    public void renamingTheCardAndChangingItsAvatarShowOnTheCardAndTheServer() {
        BackEnd.Card kids = BackEnd.start().card("QR1002BM");
        String name = kids.name;
        int avatarId = kids.avatarId;
        try {
            HomeActivity home = Driver.signIn();
            Driver.row(home, R.id.corpList, "Starlight Arcade").performClick();
            CardListActivity list = Driver.next(home);
            // The row is found by the saved name, so the test depends on the record holding its
            // usual name when it starts.
            Driver.row(list, R.id.cardList, name).performClick();
            CardActivity card = Driver.next(list);

            shadowOf(card).clickMenuItem(R.id.action_edit_card_name);
            View rename = dialog(card, "Card");
            ((TextView) rename.findViewById(R.id.name_value)).setText("   ");
            // A name of only spaces leaves the accept button disabled.
            assertFalse("a blank name is not accepted", rename.findViewById(R.id.nav_accept_btn).isEnabled());
            ((TextView) rename.findViewById(R.id.name_value)).setText("Kids' party card");
            rename.findViewById(R.id.nav_accept_btn).performClick();
            // The screen shows the new name at once, while the server record changes later; that
            // is why the next line waits on kids.name.
            assertEquals("Kids' party card", ((TextView) card.findViewById(R.id.card_name)).getText().toString());
            Driver.await(() -> "Kids' party card".equals(kids.name));

            // Corp 1's avatars are 11, 12 and 13 in that order; the third is picked.
            shadowOf(card).clickMenuItem(R.id.action_change_avatar);
            View avatars = dialog(card, "Avatar");
            RecyclerView grid = avatars.findViewById(R.id.avatar_recycler);
            Driver.await(() -> grid.getChildCount() == 3);
            // Index 2 is the third child, which in the order above is avatar 13.
            grid.getChildAt(2).performClick();
            avatars.findViewById(R.id.nav_accept_btn).performClick();
            Driver.await(() -> kids.avatarId == 13);
            // The stand-in draws each avatar in one solid colour (12 purple, 13 teal); the icon shows 13's.
            ImageView icon = card.findViewById(R.id.icon);
            Driver.await(() -> colour(icon) == 0xFF00897B);
        } finally {
            kids.name = name;
            kids.avatarId = avatarId;
        }
    }

    private static View dialog(CardActivity card, String tag) {
        // Running the main looper's queued tasks lets the dialog fragment commit and create its
        // view. Without this, findFragmentByTag could return null or a fragment with no view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) card.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static int colour(ImageView icon) {
        // Returns 0 until the icon holds a bitmap; 0 never equals the opaque colour being awaited,
        // so the wait keeps polling.
        if (!(icon.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // The centre pixel, read as ARGB, stands for the whole one-colour image; a 96×96 bitmap,
        // for example, is sampled at (48, 48).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
