/*
 * Shows the payment methods saved for the current session's card. The user can pick one to return
 * to the caller, add one through the tokenizer screen, or delete one in delete mode. Loading is
 * split in two: fetchAccounts asks the account DAO to load the accounts for the card's corporate
 * id, and the result comes back as bus events, on which updateItems rereads all stored accounts,
 * maps them and gives them to the adapter. Saves and deletes run as Rx streams held in one
 * CompositeDisposable; each shows a progress dialog while it runs and calls fetchAccounts on
 * success. The card must be loaded in onCreate before any fetch or save.
 */
package com.alrebex.cardmanagement.app.paymentmethods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import co.elviza.mobiletoken.MonetaryToken;
import co.elviza.mobiletoken.MonetaryTokenizationError;
import co.elviza.mobiletoken.MonetaryTokenizerActivity;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao;
import com.alrebex.cardmanagement.app.databinding.ActivityPaymentMethodsBinding;
import com.alrebex.cardmanagement.app.event.payment.GetAccountsFailureEvent;
import com.alrebex.cardmanagement.app.event.payment.GetAccountsSuccessEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.PaymentAccount;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class PaymentMethodsActivity extends DaggerAppCompatActivity {
    /**
     * Intent extra key under which the chosen PaymentMethodDisplay is returned to the calling
     * activity.
     */
    public static final String EXTRA_SELECTED_METHOD = "EXTRA_SELECTED_METHOD";

    @Inject
    PaymentAccountDao accountDao;
    @Inject
    CardDao cardDao;
    @Inject
    Bus bus;
    @Inject
    UserSession userSession;

    @Inject
    PaymentMethodDisplayMapper paymentMapper;
    @Inject
    PaymentMethodsAdapter adapter;

    private ActivityPaymentMethodsBinding binding;

    /**
     * Delete-mode flag bound to the layout. The delete menu item sets it, and cancel or a
     * successful delete clears it; the adapter's own flag is always changed along with it.
     */
    private final ObservableBoolean actionMode = new ObservableBoolean();

    private Card card;
    /**
     * Holds the save and delete subscriptions so that onDestroy can dispose of them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the setup below, which reads the injected fields.
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods);
        setupToolbar();

        // Accept stays disabled until the adapter reports a checked method through the valid
        // listener set in setupListeners.
        binding.navControls.navAcceptBtn.setEnabled(false);

        binding.setActionMode(actionMode);

        // The callback is set before the adapter is attached, because createBinding hands it to
        // each row binding at creation time.
        adapter.setCallback(this::paymentSelected);
        binding.methodRecycler.setAdapter(adapter);

        // The card is looked up by the session's card id. Its corporate id keys every fetch and
        // save, so this lookup must come before fetchAccounts.
        card = cardDao.queryForKey(userSession.getCardId());

        // onResume fetches again after registering on the bus, so accounts are requested twice on
        // first start.
        fetchAccounts();
        setupListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results for the request code used when the add button launches the tokenizer are
        // handled; other results are ignored.
        if (requestCode == MonetaryTokenizerActivity.MONETARY_TOKENIZER_REQUEST) {
            // Tokenizer result codes; a tokenizer that ends without a result reports the cancel code
            if (resultCode == MonetaryTokenizerActivity.RESULT_SUCCESS) {
                // Saves the token's brand, token and last4 under the card's corporate id. The
                // progress dialog shows on subscribe and is hidden on completion or on error,
                // before the subscriber's callbacks run.
                MonetaryToken token = (MonetaryToken) data.getSerializableExtra("token");
                disposables.add(accountDao.savePaymentMethod(token.brand, token.token, token.last4, card.getCorpId())
                        .doOnSubscribe(disposable -> showProgress(R.string.progress_save_card_title, R.string.progress_save_card_message))
                        .doOnComplete(this::hideProgress)
                        .doOnError(throwable -> this.hideProgress())
                        .subscribe(
                                this::onPaymentSavedSuccess,
                                error -> new AlertDialog.Builder(this)
                                        .setTitle("Save Payment Error")
                                        .setMessage(R.string.payment_add_error)
                                        .setNeutralButton("OK", null)
                                        .show()
                        ));
            } else if (resultCode == MonetaryTokenizerActivity.RESULT_ERROR) {
                MonetaryTokenizationError error = (MonetaryTokenizationError) data.getSerializableExtra("error");
                // Tokenization failed, so a fixed error message is shown and nothing is saved.
                new AlertDialog.Builder(this)
                        .setTitle("Payment Add")
                        .setMessage(R.string.payment_add_error)
                        .setNeutralButton("OK", null)
                        .show();
            } else if (resultCode == MonetaryTokenizerActivity.RESULT_CANCELED) {
                // The user canceled, so they are told and nothing is saved.
                new AlertDialog.Builder(this)
                        .setTitle("Payment Add")
                        .setMessage("Adding Payment has been canceled.")
                        .setNeutralButton("OK", null)
                        .show();
            }
        }
    }

    /**
     * A successful save reloads the accounts, so the new method appears once the success event
     * arrives.
     */
    private void onPaymentSavedSuccess() {
        fetchAccounts();
    }

    private void fetchAccounts() {
        // Nothing is returned here. The result arrives as GetAccountsSuccessEvent or
        // GetAccountsFailureEvent on the bus, which this activity receives only between onResume
        // and onPause.
        accountDao.getAccounts(card.getCorpId());
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // The built-in title is hidden and the screen title is shown on the sub toolbar
            // instead; Up is shown here and handled in onOptionsItemSelected.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.subToolbar.setTitle(R.string.payment_method_title);
    }

    private void updateItems() {
        // Reads every stored account, with no corporate-id filter in this call, and replaces the
        // adapter's items with the mapped list.
        List<PaymentAccount> accounts = accountDao.queryForAll();
        List<PaymentMethodDisplay> display = paymentMapper.mapToDisplay(accounts);
        adapter.setItems(display);
    }

    private void paymentSelected(PaymentMethodDisplay account) {
        Intent data = new Intent();
        // Picking a row returns its display object with RESULT_OK and closes the screen; the
        // caller reads it under EXTRA_SELECTED_METHOD.
        data.putExtra(EXTRA_SELECTED_METHOD, account);
        setResult(RESULT_OK, data);
        finish();
    }

    private void setupListeners() {

        // Cancel leaves delete mode in both the bound flag and the adapter.
        binding.navControls.navCancelBtn.setOnClickListener(v -> {
            actionMode.set(false);
            adapter.actionMode(false);
        });

        binding.navControls.navAcceptBtn.setOnClickListener(v -> {
            // Accept acts only when the adapter holds a checked method, which is also the only
            // time the button is enabled.
            if (adapter.getMethodToDelete() != null) {
                PaymentMethodDisplay method = adapter.getMethodToDelete();
                disposables.add(accountDao.deleteAccountRx(method.getId())
                        .doOnSubscribe(disposable -> showProgress(R.string.progress_dialog_delete_payment_account_title, R.string.progress_dialog_delete_payment_account_message))
                        .doOnComplete(this::hideProgress)
                        .doOnError(throwable -> this.hideProgress())
                        .subscribe(
                                () -> {
                                    // On success, delete mode is left and the list is reloaded;
                                    // the toast uses the brand of the method captured before the
                                    // delete.
                                    actionMode.set(false);
                                    adapter.actionMode(false);
                                    fetchAccounts();
                                    Toast.makeText(this, method.getBrand() + " Deleted", Toast.LENGTH_LONG).show();
                                },
                                error -> new AlertDialog.Builder(this)
                                        .setTitle("Payment Delete")
                                        .setMessage("There was an issue deleting your payment method. Please try again.")
                                        .setNeutralButton("OK", null)
                                        .show()
                        ));
            }
        });

        binding.fab.setOnClickListener(view -> {
            // Opens the tokenizer screen with a public key extra; its result comes back to
            // onActivityResult under the same request code.
            Intent tokenizationIntent = new Intent(PaymentMethodsActivity.this, MonetaryTokenizerActivity.class);
            tokenizationIntent.putExtra("publicKey", "YOUR_PUBLIC_KEY");
            startActivityForResult(tokenizationIntent, MonetaryTokenizerActivity.MONETARY_TOKENIZER_REQUEST);
        });

        // The adapter reports whether a method is checked for deletion, and this enables or
        // disables Accept.
        adapter.setPaymentValidListener(isValid -> binding.navControls.navAcceptBtn.setEnabled(isValid));
    }

    @Subscribe
    public void onGetAccountsSuccess(GetAccountsSuccessEvent event) {
        updateItems();
    }

    @Subscribe
    public void onGetAccountsFailure(GetAccountsFailureEvent event) {
        Toast.makeText(this, "There was an error retrieving payment methods", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.payment_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete item puts both the bound flag and the adapter into delete mode, and Up acts
        // as back. True is returned for every item, so unmatched ids never reach the superclass.
        switch (item.getItemId()) {
            case R.id.action_delete:
                actionMode.set(true);
                adapter.actionMode(true);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering before fetching lets the event from this fetch reach the activity; onPause
        // unregisters, so events posted while paused are not received.
        bus.register(this);
        fetchAccounts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any pending save or delete streams, so their callbacks do not run
        // against a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

}
