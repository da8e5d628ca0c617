/*
 * Talks to the payment REST API, mirrors saved payment accounts into Realm and reports outcomes on
 * the Otto bus. A payment first obtains a token from the monetary authorisation endpoint. It can
 * then save that token as a payment method for the user before topping up the card; each stage
 * starts the next from inside a Retrofit callback, and each callback ends by posting a success or
 * failure event. Account listing replaces the local PaymentAccount table with the server's list,
 * while account deletion removes the local row only after the server confirms it. Two methods
 * return RxJava Completables instead of posting events.
 */
package com.alrebex.cardmanagement.app.dao;

import android.util.Log;

import com.alrebex.cardmanagement.app.dto.NewPaymentAccount;
import com.alrebex.cardmanagement.app.dto.PaymentToken;
import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.dto.TopUpCard;
import com.alrebex.cardmanagement.app.event.payment.DeleteAccountFailureEvent;
import com.alrebex.cardmanagement.app.event.payment.DeleteAccountSuccessEvent;
import com.alrebex.cardmanagement.app.event.payment.GetAccountsFailureEvent;
import com.alrebex.cardmanagement.app.event.payment.GetAccountsSuccessEvent;
import com.alrebex.cardmanagement.app.event.payment.MakePaymentFailureEvent;
import com.alrebex.cardmanagement.app.event.payment.MakePaymentSuccessEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.PaymentAccount;
import com.alrebex.cardmanagement.app.model.PaymentMethod;
import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.IPaymentApi;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentAccountDao extends BaseDao<PaymentAccount, Integer> implements IPaymentAccountDao {

    /**
     * The authorisation endpoint can be overridden through the cardmanagement.monetaryAuthEndpoint
     * system property; the built-in default applies when the property is unset.
     */
    private final static String MONETARY_AUTH_ENDPOINT = System.getProperty("cardmanagement.monetaryAuthEndpoint", "https://pay-cert.elviza.co/v1/credit/authonly");
    /**
     * Passed as the key argument on each token request in makePayment.
     */
    private final static String MONETARY_SECRET_KEY = "YOUR_MONETARY_SECRET_KEY";
    private Realm realm;

    /**
     * Retrofit implementation of IPaymentApi, created once in the constructor; every server call
     * in this class goes through it.
     */
    private IPaymentApi restClient;
    private Bus bus;
    /**
     * Supplies the user token sent on every payment API call except the token request in
     * makePayment.
     */
    private UserSession userSession;
    private UserDao userDao;

    @Inject
    public PaymentAccountDao(Bus bus,
                             UserDao userDao,
                             Retrofit retrofit,
                             UserSession userSession,
                             Realm realm) {
        super(realm);
        this.realm = realm;
        this.userDao = userDao;
        restClient = retrofit.create(IPaymentApi.class);
        this.bus = bus;
        this.userSession = userSession;

    }

    @Override
    protected Class getEntityClass() {
        return PaymentAccount.class;
    }


    /**
     * Starts the payment flow: it requests a token for newAccount, then either saves it as a
     * payment method first (saveAccountInformation true) or tops up the card with it directly. The
     * method returns at once, and the outcome arrives later as a MakePayment success or failure
     * event on the bus.
     */
    public void makePayment(NewPaymentAccount newAccount,
                            final BigDecimal paymentAmount,
                            final Boolean saveAccountInformation,
                            final Integer corpId,
                            final Long cardId) {
        Call<PaymentToken> call =
                restClient.getAuth(MONETARY_AUTH_ENDPOINT, MONETARY_SECRET_KEY, newAccount);
        call.enqueue(new Callback<PaymentToken>() {
            @Override
            public void onResponse(Call<PaymentToken> call, Response<PaymentToken> response) {
                // A non-2xx reply carries no usable token, so it becomes a failure event with a
                // bare Throwable and no further request is made.
                if (response.isSuccessful()) {
                    PaymentToken token = response.body();
                    if (saveAccountInformation) {
                        // The token is registered against the user first; the top-up then pays
                        // with the token inside the saved account the server returns, not with
                        // this one.
                        Call<PaymentAccount> c = restClient.paymentMethod(userSession.getUserToken(), token);
                        saveAndMakePayment(c, paymentAmount, corpId, cardId);
                    } else {
                        // Argument order is card id, corp id, amount, token, the same order used
                        // on the other two top-up paths.
                        TopUpCard topUpCard = new TopUpCard(cardId, corpId, paymentAmount, token.getToken());
                        topUpCard(topUpCard);
                    }
                } else {
                    bus.post(makePaymentFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<PaymentToken> call, Throwable t) {
                // Network or conversion errors reach the bus with their original Throwable.
                bus.post(makePaymentFailure(t));
            }
        });
    }

    /**
     * Skips tokenisation and tops up with the token already stored on the saved account.
     */
    public void makePaymentWithSavedAccount(PaymentAccount paymentAccount, BigDecimal paymentAmount, Integer corpId, Long cardId) {
        TopUpCard topUpCard = new TopUpCard(cardId, corpId, paymentAmount, paymentAccount.getToken());
        topUpCard(topUpCard);
    }

    /**
     * Runs the save-payment-method call; on a 2xx reply it chains into topUpCard using the token
     * in the returned account. Any other reply or a transport error ends the flow with a failure
     * event.
     */
    public void saveAndMakePayment(Call<PaymentAccount> c, final BigDecimal paymentAmount, final Integer corpId, final Long cardId) {
        c.enqueue(new Callback<PaymentAccount>() {
            @Override
            public void onResponse(Call<PaymentAccount> call, Response<PaymentAccount> response) {
                if (response.isSuccessful()) {
                    PaymentAccount paymentAccount = response.body();
                    TopUpCard topUpCard = new TopUpCard(cardId, corpId, paymentAmount, paymentAccount.getToken());
                    topUpCard(topUpCard);
                } else {
                    bus.post(makePaymentFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<PaymentAccount> call, Throwable t) {
                bus.post(makePaymentFailure(t));
            }
        });

    }

    /**
     * Saves a payment method built from raw card fields. The request runs on the io scheduler and
     * completion is delivered on the Android main thread, while ignoreElement discards the
     * server's reply so callers see only completion or error. Nothing is sent until the
     * Completable is subscribed.
     */
    public Completable savePaymentMethod(String cardHolder,
                                   String cardNumber,
                                   String expDate,
                                   int paymentMethodType) {
        // The PaymentMethod constructor takes type, holder, expiry and number, an order that
        // differs from this method's parameters.
        PaymentMethod paymentMethod =
                new PaymentMethod(paymentMethodType, cardHolder, expDate, cardNumber);
        return restClient.savePaymentMethod(userSession.getUserToken(), paymentMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement();
    }

    /**
     * Final step of every payment path; makePaymentCallback reports the outcome.
     */
    public void topUpCard(TopUpCard topUpCard) {
        makePaymentCallback(restClient.topUpCard(userSession.getUserToken(), topUpCard));
    }

    private void makePaymentCallback(Call<Card> c) {
        c.enqueue(new Callback<Card>() {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response) {
                if (response.isSuccessful()) {
                    Card card = response.body();
                    // Only the updated card's cash value, as a string, travels in the success
                    // event.
                    String cash = card.getCash();
                    bus.post(makePaymentSuccess(cash));
                } else {
                    bus.post(makePaymentFailure(new Throwable()));
                }
            }
            @Override
            public void onFailure(Call<Card> call, Throwable t) {
                bus.post(makePaymentFailure(t));
            }
        });
    }

    /**
     * Fetches the user's accounts for a corp and, on success, makes Realm hold exactly that list.
     */
    public void getAccounts(long corpId) {
        Call<Collection<PaymentAccount>> c = restClient.getAccounts(userSession.getUserToken(), corpId);
        c.enqueue(new Callback<Collection<PaymentAccount>>() {
            @Override
            public void onResponse(Call<Collection<PaymentAccount>> call, Response<Collection<PaymentAccount>> response) {
                if (response.isSuccessful()) {
                    final Collection<PaymentAccount> collection = response.body();
                    // Deleting every stored PaymentAccount and inserting the reply in one
                    // transaction removes locally any account the server no longer returns, and a
                    // failure inside the transaction leaves the old rows in place. For example,
                    // three local accounts and a reply of two leave exactly those two.
                    realm.executeTransaction(realm -> {
                        realm.where(PaymentAccount.class).findAll().deleteAllFromRealm();
                        realm.insertOrUpdate(collection);
                    });
                    // Posted after the transaction commits, so subscribers that read Realm see the
                    // new list.
                    bus.post(getAccountsSuccess(collection));
                } else {
                    bus.post(getAccountsFailure(new Throwable()));
                }
            }
            @Override
            public void onFailure(Call<Collection<PaymentAccount>> call, Throwable t) {
                bus.post(getAccountsFailure(t));
            }
        });
    }

    /**
     * Deletes the account on the server, then removes its local row by the same id only when the
     * server reports success, so a failed request leaves Realm unchanged.
     */
    public void deleteAccount(final PaymentMethodDisplay account) {
        Call<HashMap<String, String>> c = restClient.deleteAccount(userSession.getUserToken(), account.getId());
        c.enqueue(new Callback<HashMap<String, String>>() {
            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                if (response.isSuccessful()) {
                    deleteByKey(account.getId());
                    bus.post(deleteAccountSuccess(account));
                } else {
                    // The error body is parsed only to log its MessageDetail field and the account
                    // id; any parsing problem is dropped and the failure event is still posted.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String passwordError = jsonObject.getString("MessageDetail");
                        Log.e("TAG", passwordError);
                        Log.e("TAG", "account id:" + account.getId());
                    } catch (Exception e) {
                    }
                    bus.post(deleteAccountFailure(new Throwable(), account.getId()));
                }
            }
            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                bus.post(deleteAccountFailure(t, account.getId()));
            }
        });
    }

    /**
     * Rx form of deleteAccount: doOnComplete removes the local row on the main thread after the
     * server call succeeds. On error nothing local changes and the error reaches the subscriber.
     */
    public Completable deleteAccountRx(final int accountId) {
        return restClient.deleteAccountRx(userSession.getUserToken(), accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> deleteByKey(accountId));
    }

    /**
     * Each event builder below calls hideProgress before returning its event, and the callers post
     * the returned event on the bus.
     */
    @Produce
    public GetAccountsSuccessEvent getAccountsSuccess(Collection<PaymentAccount> paymentAccounts) {
        hideProgress();
        return new GetAccountsSuccessEvent(paymentAccounts);
    }

    @Produce
    public GetAccountsFailureEvent getAccountsFailure(Throwable throwable) {
        hideProgress();
        return new GetAccountsFailureEvent(throwable);
    }

    @Produce
    public MakePaymentSuccessEvent makePaymentSuccess(String cash) {
        hideProgress();
        return new MakePaymentSuccessEvent(cash);
    }

    @Produce
    public MakePaymentFailureEvent makePaymentFailure(Throwable throwable) {
        hideProgress();
        return new MakePaymentFailureEvent(throwable);
    }

    @Produce
    public DeleteAccountSuccessEvent deleteAccountSuccess(PaymentMethodDisplay deletedAccount) {
        hideProgress();
        return new DeleteAccountSuccessEvent(deletedAccount);
    }

    /**
     * Carries the account id so subscribers can tell which deletion failed.
     */
    @Produce
    public DeleteAccountFailureEvent deleteAccountFailure(Throwable throwable, int accountId) {
        hideProgress();
        return new DeleteAccountFailureEvent(throwable, accountId);
    }

    /**
     * Builds a progress event whose message has the given title and description values and its
     * flag set to true.
     */
    @Produce
    public ProgressDialogEvent showProgress(int msgTitle, int msgDescription) {
        return new ProgressDialogEvent(new ProgressDialogMessage(msgTitle, msgDescription, true));
    }

    /**
     * Builds a progress event from a default ProgressDialogMessage, unlike showProgress, which
     * sets an explicit true flag.
     */
    @Produce
    public ProgressDialogEvent hideProgress() {
        return new ProgressDialogEvent(new ProgressDialogMessage());
    }
}
