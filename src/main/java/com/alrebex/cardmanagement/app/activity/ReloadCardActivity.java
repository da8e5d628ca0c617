/*
 * Reloads the session's card: the amount is paid with a saved payment method (the first one, or
 * the one picked on PaymentMethodsActivity) or, when there is none or a card number is typed, with
 * a new card whose details are typed here and may be saved. The server's answer sets the card's
 * cash.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao;
import com.alrebex.cardmanagement.app.databinding.ActivityReloadCardBinding;
import com.alrebex.cardmanagement.app.dto.NewPaymentAccount;
import com.alrebex.cardmanagement.app.event.payment.GetAccountsSuccessEvent;
import com.alrebex.cardmanagement.app.event.payment.MakePaymentFailureEvent;
import com.alrebex.cardmanagement.app.event.payment.MakePaymentSuccessEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodDisplayMapper;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsActivity;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ReloadCardActivity extends DaggerAppCompatActivity {

    /**
     * The request code for the picker opened from the payment-method field; onActivityResult acts
     * only on this code together with RESULT_OK.
     */
    private static final int REQUEST_PAYMENT_METHOD = 1;

    @Inject
    Bus bus;
    @Inject
    CardDao cardDao;
    @Inject
    PaymentAccountDao paymentAccountDao;
    @Inject
    UserSession userSession;
    @Inject
    PaymentMethodDisplayMapper paymentMapper;

    private ActivityReloadCardBinding binding;
    /**
     * Loaded once in onCreate from the session's card id. pay reads its corp id and account
     * number, and a successful payment writes the new cash into this same object.
     */
    private Card card;
    /**
     * Null until accounts load or the user picks a method; while it is null, pay always takes the
     * new-card path.
     */
    private PaymentMethodDisplay selectedMethod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the DAOs and session below are read, so it follows
        // super.onCreate directly.
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reload_card);

        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.subToolbar.setTitle(R.string.reload_card_title);

        card = cardDao.queryForKey(userSession.getCardId());
        binding.cardName.setText(card.getName());
        binding.balance.setText(card.getCashDisplay());

        binding.amountValue.addTextChangedListener(new ClearErrorTextWatcher(binding.amountValue, binding.amountLayout));
        binding.paymentMethod.setOnClickListener(view ->
                startActivityForResult(new Intent(this, PaymentMethodsActivity.class), REQUEST_PAYMENT_METHOD));
        binding.navControls.navCancelBtn.setOnClickListener(view -> finish());
        binding.navControls.navAcceptBtn.setOnClickListener(view -> pay());

        // Starts the account fetch for the card's corp. The result arrives as a
        // GetAccountsSuccessEvent handled in onGetAccountsSuccess, not as a return value.
        paymentAccountDao.getAccounts(card.getCorpId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current method unchanged.
        if (requestCode == REQUEST_PAYMENT_METHOD && resultCode == RESULT_OK) {
            showMethod(data.getParcelableExtra(PaymentMethodsActivity.EXTRA_SELECTED_METHOD));
        }
    }

    private void showMethod(PaymentMethodDisplay method) {
        selectedMethod = method;
        // Shows the brand and the last four digits joined by one space.
        binding.paymentMethod.setText(method.getBrand() + " " + method.getLastFour());
    }

    private void pay() {
        // Stops before any parsing when the amount fails the required-field check.
        if (!Utils.validateEditText(binding.amountLayout, getString(R.string.field_required))) {
            return;
        }
        BigDecimal amount = new BigDecimal(binding.amountValue.getText().toString());
        long accountNumber = card.getAccountNumber();

        // The saved method is used only while the card number field is empty. Typing anything
        // there switches to the new-card branch, even when a method is shown, and a new card that
        // fails validation sends nothing.
        if (selectedMethod != null && binding.cardNumber.getText().toString().isEmpty()) {
            paymentAccountDao.makePaymentWithSavedAccount(paymentAccountDao.queryForKey(selectedMethod.getId()),
                    amount, card.getCorpId(), accountNumber);
        } else if (validateNewCard()) {
            // expiration() parses a second time here; validateNewCard has already shown it is not
            // null.
            NewPaymentAccount newAccount = new NewPaymentAccount(binding.cardNumber.getText().toString(),
                    expiration(), binding.cvv.getText().toString(), binding.zip.getText().toString());
            paymentAccountDao.makePayment(newAccount, amount, binding.saveCard.isChecked(), card.getCorpId(), accountNumber);
        }
    }

    private boolean validateNewCard() {
        // Because && short-circuits, checking stops at the first field that fails, and later
        // fields are not checked in that pass.
        boolean valid = Utils.validateEditText(binding.cardNumberLayout, getString(R.string.field_required))
                && Utils.validateEditText(binding.expirationLayout, getString(R.string.field_required))
                && Utils.validateEditText(binding.cvvLayout, getString(R.string.field_required))
                && Utils.validateEditText(binding.zipLayout, getString(R.string.field_required));
        // This runs only after all four fields pass. For example, "1325" fails because the strict
        // parser accepts no month 13, and the expiration layout gets the expiration error.
        if (valid && expiration() == null) {
            binding.expirationLayout.setError(getString(R.string.expiration_error));
            return false;
        }
        return valid;
    }

    /**
     * The expiration as typed, MMYY; null when it is not a month and year.
     */
    private Date expiration() {
        SimpleDateFormat format = new SimpleDateFormat("MMyy", Locale.US);
        // Non-lenient parsing rejects out-of-range months instead of rolling them over into the
        // next year.
        format.setLenient(false);
        try {
            return format.parse(binding.expiration.getText().toString());
        } catch (ParseException e) {
            return null;
        }
    }

    @Subscribe
    public void onGetAccountsSuccess(GetAccountsSuccessEvent event) {
        // Reads the accounts from the local DAO rather than from the event, then maps them for
        // display.
        List<PaymentMethodDisplay> methods = paymentMapper.mapToDisplay(paymentAccountDao.queryForAll());
        // Fills in the first method only when none is selected, so a choice made on
        // PaymentMethodsActivity is not replaced; with no accounts, nothing is shown.
        if (selectedMethod == null && !methods.isEmpty()) {
            showMethod(methods.get(0));
        }
    }

    @Subscribe
    public void onMakePaymentSuccess(MakePaymentSuccessEvent event) {
        // The cash change and the write happen in one Realm transaction, and the toast below then
        // shows the updated balance.
        cardDao.getRealm().executeTransaction(realm -> {
            card.setCash(event.results);
            realm.insertOrUpdate(card);
        });
        Toast.makeText(this, getString(R.string.toast_message_reload_success, card.getCashDisplay()), Toast.LENGTH_LONG).show();
        finish();
    }

    @Subscribe
    public void onMakePaymentFailure(MakePaymentFailureEvent event) {
        // On failure the error screen opens with the payment-failed warning; this activity is not
        // finished.
        ErrorActivity.start(this, true, getString(R.string.warning_payment_failed));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves the same as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe handlers run only
        // while this screen is in front.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
