/*
 * Abstract base activity that reads Mifare Ultralight tags while in the foreground and hands the
 * parsed card fields to a subclass. onResume registers on the bus, enables foreground dispatch and
 * then calls cardActivityResumed, and onPause undoes these steps in reverse. A tag arrives through
 * onNewIntent and is read as ASCII from pages 4 to 15. The trimmed text is then split into a corp
 * id, a card number and a data string for handleCardData.
 */
package com.alrebex.cardmanagement.app.nfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.util.Log;

import com.squareup.otto.Bus;

import dagger.activity.DaggerAppCompatActivity;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

public abstract class CardReaderActivity extends DaggerAppCompatActivity{
    private NfcAdapter mNfcAdapter;
    private String[][] techListsArray;
    private PendingIntent mNfcPendingIntent;

    @Inject Bus bus;
    public abstract void handleCardData(int corpId, long cardNumber, String data, String fullData);
    protected abstract void cardActivityResumed();
    protected abstract void cardActivityPaused();


    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);

        // A tag matches if it has every tech in either inner list: NfcA and MifareUltralight plus
        // NdefFormatable, or plus Ndef.
        techListsArray = new String[][]{new String[] {NfcA.class.getName(), MifareUltralight.class.getName(), NdefFormatable.class.getName()}, new String[] {NfcA.class.getName(), MifareUltralight.class.getName(), Ndef.class.getName()}};
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);


        if (isNFCCapable()) {
            // Relaunches this same concrete class with SINGLE_TOP, so the tag reaches onNewIntent
            // of the running instance instead of starting a new one.
            mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            // With null intent filters and tech lists, matches arrive as ACTION_TECH_DISCOVERED,
            // the only action onNewIntent handles.
            mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, techListsArray);
        }

        cardActivityResumed();
    }

    protected boolean isNFCCapable() {
        return mNfcAdapter != null;
    }

    protected boolean isNFCEnabled() {
        return mNfcAdapter != null && mNfcAdapter.isEnabled();
    }


    @Override
    public void onNewIntent(Intent intent) {
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            this.processTechIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isNFCCapable()) {
            // Android requires foreground dispatch to be turned off before the activity leaves the
            // foreground, so this must stay in onPause.
            mNfcAdapter.disableForegroundDispatch(this);
        }

        bus.unregister(this);
        cardActivityPaused();
    }

    private void processTechIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if(tag != null) {
            // Reads the tag only when the MifareUltralight entry of its tech list is reached.
            for(String tech: tag.getTechList()) {
                if(tech.equalsIgnoreCase(MifareUltralight.class.getName())) {

                    String message = readUltralightTag(tag);
                    if( message != null) {
                        String trimmed = message.trim();
                        Log.d("iCardLog", "Received message:" + trimmed);
                        // Characters 0–3 are the corp id, 4–19 the card number and 20–39 the data;
                        // e.g. "0012" + "0000000000001234" + 20 more gives corp 12 and card 1234,
                        // and the full trimmed text goes in fullData. Non-digits end up in the
                        // catch and are dropped.
                        if(trimmed.length() >= 40) {
                            try {
                                handleCardData(
                                       Integer.parseInt(trimmed.substring(0, 4)),
                                       Long.parseLong(trimmed.substring(4, 20)),
                                            trimmed.substring(20, 40),
                                       trimmed);
                            } catch (NumberFormatException e) {
                                Log.e("iCardLog", "Tag read, not card data: " + trimmed);
                            }
                        }
                        else {
                            Log.e("iCardLog", "Tag read, data too short: " + trimmed.length());
                        }
                    }
                }
            }
        } else {
            Log.e("iCardLog", "Unable to get tag.");
        }
    }

    private String readUltralightTag(Tag tag) {
        MifareUltralight ultralight = MifareUltralight.get(tag);
        try {
            ultralight.connect();

            //setup string for message assembly and the page counter.
            StringBuilder stringBuilder = new StringBuilder();
            // readPages returns 16 bytes, four 4-byte pages, so starting at 4, 8 and 12 collects
            // 48 bytes from pages 4 through 15.
            int pages = 4;
            byte[] payload;

            //read pages until done.
            while (pages <= 12) {
                payload = ultralight.readPages(pages);
                String read = new String(payload, Charset.forName("US-ASCII"));

                stringBuilder.append(read);

                pages += 4;
            }
            // Returns null on any I/O failure, which processTechIntent treats as nothing read.
            return stringBuilder.toString().trim();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        finally {
            if (ultralight != null) {
                try {
                    // Runs after both success and failure, so the connection is always released.
                    ultralight.close();
                }
                catch (IOException e) {
                    Log.e("iCardLog", "Error closing tag... " + e.getMessage());
                }
            }
        }
    }
}
