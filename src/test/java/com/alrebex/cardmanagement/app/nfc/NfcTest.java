package com.alrebex.cardmanagement.app.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;

import com.alrebex.cardmanagement.app.Driver;
import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.CardActivity;
import com.alrebex.cardmanagement.app.activity.CardListActivity;
import com.alrebex.cardmanagement.app.activity.HomeActivity;
import com.alrebex.cardmanagement.app.application.DaggerApplication;
import com.alrebex.cardmanagement.app.dialogs.NfcDialog;
import com.alrebex.cardmanagement.app.fragment.GateFragment;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.model.Gate;

import io.realm.Realm;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/** Playing with a card over NFC: enabling it on the card screen, then a reader at a game. */
@RunWith(RobolectricTestRunner.class)
public class NfcTest {
    /** Ann's first card of corp 1 (Starlight Arcade), with the go-kart gate and its readers. */
    private static final String CARD = "1001_1";
    /** What the card's tag holds: corp (4 digits), account (16), encrypted id (20). */
    private static final String TAG_DATA = "0001" + "0000000000001001" + "K7Q2M9X4B1T8R5W3Z6N0";
    private static final byte[] OK = {(byte) 0x90, 0};

    @Test
    public void withNfcOnThePlaySwitchMakesTheCardTheCorpsNfcCardAndItsTappedTagStoresTheCardData() {
        nfc().setEnabled(true);
        ActivityController<CardActivity> screen = openCard();
        CardActivity card = screen.get();

        Driver.click(card, R.id.play_switch);
        CorpNfcCard play = (CorpNfcCard) Realm.getDefaultInstance().where(CorpNfcCard.class).equalTo("corp.id", 1).findFirst();
        assertEquals(CARD, play.getCard().getId());
        NfcDialog dialog = (NfcDialog) card.getSupportFragmentManager().findFragmentByTag("NFC_DIALOG");
        assertTrue(dialog.getDialog().isShowing());

        // A tag that holds other text is passed over.
        tap(screen, "Welcome to Starlight Arcade, have fun today");
        assertTrue(dialog.isAdded());

        tap(screen, TAG_DATA);
        assertEquals(TAG_DATA, storedCard().getCardData());
        assertEquals("Card now enabled ", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withNfcOffThePlaySwitchTurnsBackAndOffersTheNfcSettings() {
        nfc().setEnabled(false);
        CardActivity card = openCard().get();

        Driver.click(card, R.id.play_switch);
        assertFalse(((SwitchCompat) card.findViewById(R.id.play_switch)).isChecked());
        assertNull(card.getSupportFragmentManager().findFragmentByTag("NFC_DIALOG"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(card).getNextStartedActivity().getAction());
    }

    @Test
    public void aReaderReadsTheCorpsNfcCardAndPutsItsBalancesOnIt() {
        nfc().setEnabled(true);
        ActivityController<CardActivity> screen = openCard();
        Driver.click(screen.get(), R.id.play_switch);
        tap(screen, TAG_DATA);

        // No reader can be held to the phone here: the test builds the service as the system
        // would and hands it the APDUs a reader sends.
        CardEmulationService service = Robolectric.setupService(CardEmulationService.class);
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xa4, 0x04, "F0414C5245424558"), null));
        // A site of corp 2, where no card plays, reads empty card data; corp 1's site reads the card.
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 1, "0002"), null));
        assertEquals("0000000000000000000000000000000000000000" + "\u0090\u0000", text(service.processCommandApdu(apdu(0xca, 2, ""), null)));
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 1, "0001"), null));
        assertEquals(TAG_DATA + "\u0090\u0000", text(service.processCommandApdu(apdu(0xca, 2, ""), null)));

        long start = 1_700_000_000_000L;
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 4, "30.00,4.00,150"), null));
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 5, "55,7"), null));
        ((TabLayout) screen.get().findViewById(R.id.sliding_tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 6, "2,GR-1-KART-A"), null));
        assertArrayEquals(OK, service.processCommandApdu(apdu(0xdb, 7, start + ",30"), null));
        Card card = storedCard();
        assertEquals("30.00", card.getCash());
        assertEquals("4.00", card.getBonusCash());
        assertEquals(150, card.getPoints());
        assertEquals(55, card.getTokens());
        assertEquals(7, card.getBonusTokens());
        Gate karts = card.getGates().stream().filter(g -> g.getId() == 201).findFirst().get();
        assertEquals(2, karts.getQty());
        // The card screen's gates tab shows the gate once.
        GateFragment gates = (GateFragment) screen.get().getSupportFragmentManager().getFragments().stream().filter(GateFragment.class::isInstance).findFirst().get();
        assertEquals(1, ((RecyclerView) gates.getView().findViewById(R.id.product_recycler)).getAdapter().getItemCount());
        assertTrue(card.isTpActive());
        assertEquals(start + 30 * 60_000, card.getTpEndTime().getTime());

        // Data shorter than its stated length is malformed.
        assertArrayEquals(new byte[] {0x62, 0}, service.processCommandApdu(new byte[] {0, (byte) 0xdb, 0, 4, 16, '1'}, null));
    }

    /** The phone's NFC adapter: the device has NFC. */
    private static ShadowNfcAdapter nfc() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        return shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
    }

    /** Signs in and opens the card from corp 1's card list. */
    private static ActivityController<CardActivity> openCard() {
        HomeActivity home = Driver.signIn();
        Driver.row(home, R.id.corpList, "Starlight Arcade").performClick();
        CardListActivity list = Driver.next(home);
        Driver.row(list, R.id.cardList, "Ann's arcade card").performClick();
        Driver.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<CardActivity> screen = Robolectric.buildActivity(CardActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        assertEquals(CARD, DaggerApplication.component().userSession().getCardId());
        return screen;
    }

    private static Card storedCard() {
        return (Card) Realm.getDefaultInstance().where(Card.class).equalTo("id", CARD).findFirst();
    }

    /**
     * No tag can be tapped here: the test fires the card screen's foreground-dispatch intent as the
     * system would, with a Mifare Ultralight tag holding the text from page 4 on.
     */
    private static void tap(ActivityController<CardActivity> screen, String text) {
        Intent dispatch = new Intent(shadowOf(nfc().getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, ultralight(text));
        screen.newIntent(dispatch);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tag, read through a stand-in of the platform's tag service that answers READ (4 pages). */
    private static Tag ultralight(String text) {
        byte[] memory = Arrays.copyOf(text.getBytes(StandardCharsets.US_ASCII), 48);
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "isTagUpToDate":
                    return true;
                case "transceive":
                    int from = (((byte[]) args[1])[1] - 4) * 4;
                    return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, Arrays.copyOfRange(memory, from, from + 16));
                default:
                    return method.getReturnType() == int.class ? 0 : null;
            }
        });
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0);
        nfcA.putByteArray("atqa", new byte[] {0x44, 0});
        Tag tag = new Tag(new byte[] {4, 1, 2, 3, 4, 5, 6}, new int[] {TagTechnology.NFC_A, TagTechnology.MIFARE_ULTRALIGHT},
                new Bundle[] {nfcA, new Bundle()}, 1, 1, service);
        // Robolectric's connect() only flags the technology object; the platform's also marks the
        // tag's connected technology, which reads check.
        tag.setConnectedTechnology(TagTechnology.MIFARE_ULTRALIGHT);
        return tag;
    }

    /** [class, instruction, p1, p2, length, data] */
    private static byte[] apdu(int instruction, int type, String data) {
        byte[] bytes = data.getBytes(StandardCharsets.US_ASCII);
        byte[] apdu = new byte[5 + bytes.length];
        apdu[1] = (byte) instruction;
        apdu[3] = (byte) type;
        apdu[4] = (byte) bytes.length;
        System.arraycopy(bytes, 0, apdu, 5, bytes.length);
        return apdu;
    }

    private static String text(byte[] response) {
        return new String(response, StandardCharsets.ISO_8859_1);
    }
}
