/*
 * Scans a card's QR code with the library's camera view. For a new account the scanned text goes
 * to CreateAccountActivity; for a balance check the card is looked up on the server and shown,
 * or, with EXTRA_ADD_CARD, added to the user's cards first.
 */
package com.alrebex.cardmanagement.app.scanner;

import android.content.Intent;
import android.os.Bundle;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.CardActivity;
import com.alrebex.cardmanagement.app.activity.CreateAccountActivity;
import com.alrebex.cardmanagement.app.activity.ErrorActivity;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdFailureEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdSuccessEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardFailureEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardSuccessEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerCaptureActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The mode comes from boolean intent extras: "createAccount" is checked before "checkBalance", and
 * with neither set a decoded scan is dropped.
 */
public class CheckBalance extends DaggerCaptureActivity implements BarcodeCallback {

    /**
     * Read only on the "checkBalance" path: when true, the looked-up card is added to the user's
     * cards before CardActivity opens.
     */
    public static final String EXTRA_ADD_CARD = "EXTRA_ADD_CARD";

    @Inject
    CardDao cardDao;
    @Inject
    Bus bus;
    @Inject
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so they are set by the time onResume
        // registers with the bus.
        component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // The raw QR text is passed on unchanged, either as the new-account code or as the card id
        // to look up.
        String code = result.getText();
        if (getIntent().getBooleanExtra("createAccount", false)) {
            Intent intent = new Intent(this, CreateAccountActivity.class);
            intent.putExtra("code", code);
            startActivity(intent);
            finish();
        } else if (getIntent().getBooleanExtra("checkBalance", false)) {
            // No screen change here: the answer arrives later as a GetCardById event on the bus,
            // handled below.
            cardDao.getCardById(code);
        }
    }

    /**
     * Candidate points are ignored; only a finished decode matters.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Subscribe
    public void onGetCardByIdSuccessEvent(GetCardByIdSuccessEvent event) {
        Card card = event.results;
        // The session's card id is set whichever branch follows.
        userSession.setCardId(card.getId());
        if (getIntent().getBooleanExtra(EXTRA_ADD_CARD, false)) {
            // Adding uses the account number and corp id rather than the looked-up id; completion
            // comes back as an AddCard event.
            cardDao.addCard(card.getAccountNumber(), card.getCorpId(), card.getName(), card.getAvatarId());
        } else {
            Intent intent = new Intent(this, CardActivity.class);
            // Without EXTRA_ADD_CARD nothing is saved; the card screen opens with
            // EXTRA_CHECK_BALANCE set.
            intent.putExtra(CardActivity.EXTRA_CHECK_BALANCE, true);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe
    public void onGetCardByIdFailureEvent(GetCardByIdFailureEvent event) {
        // Passes true where the add-card failure passes false; ErrorActivity decides what that
        // flag does.
        ErrorActivity.start(this, true, getString(R.string.toast_message_get_card_by_id_error));
    }

    @Subscribe
    public void onAddCardSuccessEvent(AddCardSuccessEvent event) {
        // Opens CardActivity without the balance-check extra, then closes the scanner.
        startActivity(new Intent(this, CardActivity.class));
        finish();
    }

    @Subscribe
    public void onAddCardFailureEvent(AddCardFailureEvent event) {
        ErrorActivity.start(this, false, getString(R.string.warning_card_not_supported));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events posted while paused are not
        // delivered to this activity.
        bus.register(this);
        // The scanned text comes back here rather than as the library's activity result; set on
        // each resume, so a try-again from the error screen scans again.
        ((DecoratedBarcodeView) findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner)).decodeSingle(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
