/*
 * Host card emulation service that answers APDU commands from an NFC reader. SELECT gets an empty
 * OK reply, GET DATA returns the current corp's NFC card data string, and PUT DATA writes the site
 * id, cash, token, gate or time-play values into Realm through the DAOs. The static card is shared
 * by all instances and reloaded in onCreate, on a site id change and on a
 * CorpNfcCardMapUpdatedEvent. Bus registration in onCreate is paired with unregistration in
 * onDestroy, and gate and time-play updates post success events. Every reply ends with the status
 * word 90 00 or 62 00.
 */
package com.alrebex.cardmanagement.app.nfc;

import android.annotation.TargetApi;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.alrebex.cardmanagement.app.application.DaggerApplication;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.GateDao;
import com.alrebex.cardmanagement.app.dao.GateReaderDao;
import com.alrebex.cardmanagement.app.event.card.CorpNfcCardMapUpdatedEvent;
import com.alrebex.cardmanagement.app.event.reader.GateReaderSuccessEvent;
import com.alrebex.cardmanagement.app.event.reader.TimePlayReaderSuccessEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.Gate;
import com.alrebex.cardmanagement.app.model.GateReader;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class CardEmulationService extends HostApduService {

    /**
     * Forty zero characters sent when no card is loaded, so a card data GET still gets a
     * 40-character body.
     */
    private static final String EMPTY_CARD_DATA = "0000000000000000000000000000000000000000";
    private static final String DELIMITER = ",";

    private static final boolean DEBUG = true;

    private static int numBusses = 0;

    // ISO-DEP command instruction bytes.
    // Format: [Class | Instruction | Parameter 1 | Parameter 2]
    private static final byte APDU_SELECT_APPLICATION = (byte) 0xa4;
    private static final byte APDU_GET_DATA = (byte) 0xca;
    private static final byte APDU_PUT_DATA = (byte) 0xdb;

    /**
     * Values of P2 (commandApdu[3]) that pick the field: GET DATA handles only CARD_DATA, and PUT
     * DATA handles the other five.
     */
    private static final int SITE_ID = 1;
    private static final int CARD_DATA = 2;
    private static final int CASH_BALANCE = 4;
    private static final int TOKEN_BALANCE = 5;
    private static final int GATE_BALANCE = 6;
    private static final int TIME_PLAY_BALANCE = 7;

    // "OK" status word sent on success (0x9000)
    private static final byte RESPONSE_SUCCESS = (byte) 0x90;
    /**
     * Paired with a trailing 0 to make 62 00, sent for a too-short APDU, an unknown instruction or
     * data that fails to parse.
     */
    private static final byte RESPONSE_GENERIC_FAILURE = (byte) 0x62;

    /**
     * Static, so every instance of the service reads and mutates the same card; it can be null,
     * and each handler checks for that before use.
     */
    private static Card card;

    /**
     * Set when each command arrives, so PUT handling can log the time elapsed since then.
     */
    private long startTime;

    @Inject CardDao cardDao;
    @Inject GateReaderDao gateReaderDao;
    @Inject GateDao gateDao;
    @Inject Bus bus;
    @Inject UserSession userSession;


    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first because the bus registration and the card lookup below both
        // use injected fields.
        DaggerApplication.component().inject(this);
        bus.register(this);
        card = cardDao.getNfcCardForCorp(String.valueOf(userSession.getCorpId()));

        log("card emulation on create");
    }

    @Override
    public void onDeactivated(int reason) {
        log("CardEmulationService.onDeactivated(" + (reason == DEACTIVATION_DESELECTED ? "DESELECTED" : "LINK LOST") + ")");
    }

    /**
     * Called when a command APDU has been received from a remote device. The response APDU
     * is returned directly from this method.
     *
     * @param commandApdu The APDU that received from the remote device
     * @param extras A bundle containing extra data. May be null.
     * @return a byte-array containing the response APDU, ending with the status word
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        startTime = System.nanoTime();

        // This default body survives only for an APDU of one byte or less and for an unknown
        // instruction; every other path replaces it.
        byte[] responseBytes = "0000".getBytes();
        byte responseType = RESPONSE_SUCCESS;

        if (commandApdu.length <= 1) {
            // Process APDU insufficient in size
            responseType = RESPONSE_GENERIC_FAILURE;
        } else {


            try {
                // Layout is [CLA, INS, P1, P2, Lc, data...], so index 1 is the instruction; SELECT
                // gets an empty body, and no AID is checked here.
                if (commandApdu[1] == APDU_SELECT_APPLICATION) {
                    responseBytes = "".getBytes();
                    log("CardEmulationService.processCommandApdu( select APDU )");
                } else if (commandApdu[1] == APDU_GET_DATA) {
                    responseBytes = processGetDataCommand(commandApdu).getBytes();
                    log("CardEmulationService.processCommandApdu( APDU_GET_DATA )");

                } else if (commandApdu[1] == APDU_PUT_DATA) {
                    log("before processPutDataCommand()");
                    processPutDataCommand(commandApdu);
                    log("after processPutDataCommand()");

                    responseBytes = "".getBytes();
                    log("CardEmulationService.processCommandApdu( APDU_PUT_DATA )");
                } else {
                    responseType = RESPONSE_GENERIC_FAILURE;
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                // Malformed command data
                log("CardEmulationService.processCommandApdu( malformed APDU: " + e.getMessage() + " )");
                // Reached when the length byte points past the array, a comma field is missing or
                // a number fails to parse; the body is emptied so only 62 00 goes back.
                responseBytes = "".getBytes();
                responseType = RESPONSE_GENERIC_FAILURE;
            }
        }

        // append the status word to the response
        byte[] resultBytes = new byte[responseBytes.length + 2];
        System.arraycopy(responseBytes, 0, resultBytes, 0, responseBytes.length);
        // Status word fills the last two bytes, e.g. a 40-byte card data body becomes a 42-byte
        // reply ending 90 00.
        resultBytes[resultBytes.length - 2] = responseType;
        resultBytes[resultBytes.length - 1] = 0;

        long endTime = System.nanoTime();
        // Difference of System.nanoTime values, so the logged figure is in nanoseconds.
        log("Total Response Time: " + getElapsedTime(startTime, endTime));

        return resultBytes;
    }

    private String processGetDataCommand(byte[] commandApdu) {

        String responseStr = "";

        // Any P2 other than CARD_DATA leaves the body empty, so the reply is just the status word.
        switch(commandApdu[3]) {
            case CARD_DATA:
                if(card != null) {
                    responseStr = card.getCardData();
                }
                else {
                    responseStr = EMPTY_CARD_DATA;
                }
                break;
        }


        log("CardEmulationService.processGetDataCommand( sending " + responseStr + ")");

        return responseStr;
    }

    private void processPutDataCommand(byte[] commandApdu) {
        switch(commandApdu[3]) {
            case SITE_ID:
                // Data starts at offset 5 and its length is the Lc byte at index 4; as a signed
                // Java byte, Lc above 127 is negative and the String constructor throws, which the
                // caller turns into 62 00.
                String siteId = new String(commandApdu, 5, commandApdu[4]);
                int parsedSiteId = Integer.parseInt(siteId);
                // Only a different site id updates the session corp and reloads the card, so a
                // repeated SITE_ID for the same site skips the lookup; e.g. "12" parses to 12.
                if(userSession.getCorpId() != parsedSiteId) {
                    userSession.setCorpId(parsedSiteId);
                    card = cardDao.getNfcCardForCorp(siteId);
                    log("PutDataCommand SITE_ID getNfcCardForCorp(): " + getElapsedTime(startTime, System.nanoTime()));
                }
                log("cardDao.getNfcCardForCorp(" + siteId + "): ");
                break;

            case CASH_BALANCE:
                String cashBalance = new String(commandApdu,5, commandApdu[4]);

                // Expects "cash,bonusCash,points", e.g. "12.50,3.00,150" sets cash "12.50", bonus
                // cash "3.00" and points 150.
                String[] cashValues = cashBalance.split(DELIMITER);
                log("Cash balance: " + cashBalance);
                if (card != null) {
                    // The setters run inside the same transaction that writes the card with
                    // insertOrUpdate.
                    cardDao.getRealm().executeTransaction((Realm realm) -> {
                        card.setCash(cashValues[0]);
                        card.setBonusCash(cashValues[1]);
                        card.setPoints(Long.parseLong(cashValues[2]));

                        realm.insertOrUpdate(card);
                    });
                }
                break;
            case TOKEN_BALANCE:
                String tokenBalance = new String(commandApdu, 5, commandApdu[4]);

                // Expects "tokens,bonusTokens", e.g. "20,5" sets 20 tokens and 5 bonus tokens.
                String[] tokenValues = tokenBalance.split(DELIMITER);
                log("Token balance: " + tokenBalance);
                if(card != null) {
                    cardDao.getRealm().executeTransaction((Realm realm) -> {
                        card.setTokens(Long.parseLong(tokenValues[0]));
                        card.setBonusTokens(Long.parseLong(tokenValues[1]));

                        realm.insertOrUpdate(card);
                    });
                }
                break;
            case GATE_BALANCE:
                String gateBalance = new String(commandApdu, 5, commandApdu[4]);

                // Expects "qty,deviceId", and this branch does not touch the card; the first
                // reader found for the device id supplies the gate whose quantity is set.
                String[] gateValues = gateBalance.split(DELIMITER);
                log("Gate Balance: " + gateBalance);
                GateReader gateReader = gateReaderDao.getByDeviceId(gateValues[1]).get(0);

                if (gateReader != null) {
                    gateDao.getRealm().executeTransaction((Realm realm) -> {
                        Gate returnGate = gateReader.getGate();
                        returnGate.setQty(Long.parseLong(gateValues[0]));

                        realm.insertOrUpdate(returnGate);
                        // Posted from inside the transaction, unlike the time-play event, which
                        // follows it.
                        bus.post(new GateReaderSuccessEvent(returnGate));
                    });
                }
                break;
            case TIME_PLAY_BALANCE:
                String timePlayBalance = new String(commandApdu, 5, commandApdu[4]);

                // Expects "startMillis,durationMinutes"; e.g. start 1000000 with 30 minutes gives
                // 1000000 + 30 × 60000 = 2800000 ms as the end time.
                String[] timePlayValues = timePlayBalance.split(DELIMITER);
                if(card != null) {
                    // Both numbers are parsed before the transaction starts, so bad input writes
                    // nothing.
                    long timePlayStartTime = Long.parseLong(timePlayValues[0]);
                    long duration = Long.parseLong(timePlayValues[1]);
                    long endTime = timePlayStartTime + duration * 60000;

                    cardDao.getRealm().executeTransaction((Realm realm) -> {
                        card.setTpEndTime(new Date(endTime));
                        card.setTpDuration(duration);
                        card.setTpActive(true);

                        realm.insertOrUpdate(card);
                    });

                    bus.post(new TimePlayReaderSuccessEvent(card));
                }
                break;
        }
    }

    @Subscribe
    public void onCorpNfcCardMapUpdatedEvent(CorpNfcCardMapUpdatedEvent corpNfcCardMapUpdatedEvent) {
        log("active card updated");
        // Reloads for the session's current corp so the shared card does not stay stale after the
        // map changes.
        card = cardDao.getNfcCardForCorp(String.valueOf(userSession.getCorpId()));
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d("iCardLog", msg);
        }
    }

    private String getElapsedTime(long start, long end) {
        return String.valueOf(end - start);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate.
        bus.unregister(this);
    }
}
