/*
 * Performs user-account operations against a REST API and reports the results to the UI through an
 * Otto event bus. Two styles sit side by side. updateUser, changePassword and getUser enqueue
 * Retrofit calls and post success or failure events from their callbacks. The three password-reset
 * steps instead return Completables that run on an IO thread, deliver on the main thread and post
 * progress-dialog events around the request. Most requests read the auth token from the shared
 * UserSession, while getUser writes the token and user id back into it, and getUser and a
 * successful updateUser also save the user in Realm.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dto.ChangePassword;
import com.alrebex.cardmanagement.app.dto.CheckPWCodeRQ;
import com.alrebex.cardmanagement.app.dto.NewPasswordRQ;
import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.dto.SuccessErrorRS;
import com.alrebex.cardmanagement.app.event.auth.LoginFailureEvent;
import com.alrebex.cardmanagement.app.event.auth.LoginSuccessEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.event.user.ChangePasswordFailureEvent;
import com.alrebex.cardmanagement.app.event.user.ChangePasswordSuccessEvent;
import com.alrebex.cardmanagement.app.event.user.UpdateUserFailureEvent;
import com.alrebex.cardmanagement.app.event.user.UpdateUserSuccessEvent;
import com.alrebex.cardmanagement.app.model.User;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.IUserApi;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserDao extends BaseDao<User, Integer> implements IUserDao {
    /**
     * Built once in the constructor from the injected Retrofit; every request below goes through
     * it.
     */
    private IUserApi restClient;
    Bus bus;
    Realm realm;
    private UserSession userSession;
    /**
     * Sent as the last argument of the password-reset request; it is fixed, not read from the
     * device.
     */
    private static final String IP_ADDRESS = "192.0.0.25";

    @Inject
    public UserDao(
            Bus bus,
            Retrofit retrofit,
            UserSession userSession,
            Realm realm) {
        super(realm);
        this.realm = realm;
        this.bus = bus;

        restClient = retrofit.create(IUserApi.class);

        this.userSession = userSession;
    }

    @Override
    protected Class<? extends RealmObject> getEntityClass() {
        return User.class;
    }


    /**
     * UPDATE USER
     */

    public void updateUser(User user) {

        // The token is read from the session when this call is made, so a token stored later by
        // getUser only affects later calls.
        restClient.updateUser(userSession.getUserToken(), user)
                .enqueue(new Callback<HashMap<String, String>>() {
                    @Override
                    public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {

                        if (response.isSuccessful()) {

                            // Saves the user object that was sent, not the response body, and only
                            // after the server accepted it; insertOrUpdate writes a new row or
                            // overwrites the existing one.
                            realm.executeTransaction(realm -> realm.insertOrUpdate(user));

                            bus.post(updateUserSuccess(response));

                        } else {
                            // A non-2xx status produces a Throwable with no message, so the status
                            // code and error body are not passed on to listeners.
                            bus.post(updateUserFailure(new Throwable()));
                        }

                    }

                    @Override
                    public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                        bus.post(updateUserFailure(t));
                    }
                });

        // The dialog is requested after the call is queued; each callback path ends in a producer
        // that posts hideProgress.
        bus.post(showProgress(R.string.progress_dialog_update_account_title, R.string.progress_dialog_update_account_message));
    }


    /**
     * CHANGE PASSWORD
     */
    public void changePassword(String password) {
        // Same callback shape as updateUser, but nothing is written to Realm; the password goes
        // only to the server, wrapped in a ChangePassword body.
        restClient.changePassword(
                userSession.getUserToken(),
                new ChangePassword(password))
                .enqueue(new Callback<HashMap<String, String>>() {
                    @Override
                    public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                        if (response.isSuccessful()) {
                            bus.post(changePasswordSuccess(response));
                        } else {
                            bus.post(changePasswordFailure(new Throwable()));
                        }
                    }

                    @Override
                    public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                        bus.post(changePasswordFailure(t));
                    }
                });
    }

    /**
     * START PASSWORD RESET (Email)
     */
    public Completable beginPasswordReset(String email) {
       // Order matters: the reply becomes completion or error, schedule moves the work to IO with
       // results on the main thread, and setSpinner wraps the outside. The corp id is sent as a
       // decimal string, so 42 becomes "42".
       return restClient.beginPasswordReset(
                userSession.getUserToken(),
                String.valueOf(userSession.getCorpId()),
                email,
                IP_ADDRESS
        ).flatMapCompletable(this::singleApiResponseToCompletable)
               .compose(this::schedule)
               .compose(completable -> setSpinner(
                       completable,
                       R.string.progress_request_pw_reset_code_title,
                       R.string.progress_request_pw_reset_code_message
               ));
    }

    /**
     * CHECK PASSWORD RESET CODE (Email)
     */
    public Completable checkPasswordCode(String email, String code) {
        // Same pipeline as beginPasswordReset; email and code travel together in one CheckPWCodeRQ
        // body, and the Completable errors when the reply's success flag is false.
        return restClient.checkPasswordCode(
                userSession.getUserToken(),
                new CheckPWCodeRQ(email, code)
        ).flatMapCompletable(this::singleApiResponseToCompletable)
                .compose(this::schedule)
                .compose(completable -> setSpinner(
                        completable,
                        R.string.progress_check_pw_code_title,
                        R.string.progress_check_pw_code_message
                ));
    }

    /**
     * SET NEW PASSWORD (Email)
     */
    public Completable setNewPassword(String code, String password, String passwordConfirm) {
        // NewPasswordRQ takes confirm, password and code in that order, the reverse of this
        // method's parameters; keep the mapping if either signature changes.
        return restClient.setNewPassword(
                userSession.getUserToken(),
                new NewPasswordRQ(
                        passwordConfirm,
                        password,
                        code
                )
        ).flatMapCompletable(this::singleApiResponseToCompletable)
                .compose(this::schedule)
                .compose(completable -> setSpinner(
                        completable,
                        R.string.progress_set_new_pw_title,
                        R.string.progress_set_new_pw_message
                ));
    }

    /**
     * GET USER
     */
    public void getUser(String authToken) {
        // The token comes from the argument, not from the session; on success it is stored into
        // the session below.
        restClient.getUser(authToken)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        if (response.isSuccessful()) {

                            final User user = response.body();

                            // Token and display name are set inside the transaction, before
                            // insertOrUpdate, so the stored row carries both. First and last names
                            // are joined by one space, so "A" and "B" give "A B".
                            realm.executeTransaction(realm -> {
                                user.setToken(authToken);
                                user.setDisplayName(user.getFirstName() + " " + user.getLastName());
                                realm.insertOrUpdate(user);
                            });

                            // The session is updated after the Realm write and before the success
                            // event, so LoginSuccessEvent listeners already see the new id and
                            // token.
                            userSession.setUserId(user.getId());
                            userSession.setUserToken(user.getToken());

                            bus.post(loginSuccess(user));
                        } else {
                            bus.post(loginFailure(new Throwable()));
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        bus.post(loginFailure(t));
                    }
                });
    }

    /**
     * UTILS
     */
    private Completable singleApiResponseToCompletable(SuccessErrorRS rs) {
        // Turns the server's flag into a stream outcome: true completes, false errors with an
        // Exception carrying the reply's message, which subscribers receive as the failure.
        return Completable.create(
                (CompletableEmitter emitter) -> {
                    if(rs.isSuccess()) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception(rs.getMessage()));
                    }
                }
        );
    }

    private <T> Single<T> setSpinner(Single<T> single, int titleID, int msgID) {
        return single.doOnSubscribe((disposable) -> showProgress(titleID, msgID))
                .doOnSuccess((success) -> hideProgress())
                .doOnError((error) -> hideProgress());
    }

    // Composed after schedule, so the posts run on the main thread, where the bus takes them.
    private Completable setSpinner(Completable completable, int titleID, int msgID) {
        return completable.doOnSubscribe((disposable) -> bus.post(showProgress(titleID, msgID)))
                .doOnError((error) -> bus.post(hideProgress()))
                .doOnComplete(() -> bus.post(hideProgress()));
    }

    private <T> Single<T> schedule(Single<T> single) {
        return single.subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }

    private Completable schedule(Completable completable) {
        // subscribeOn puts the request on the IO pool; observeOn moves completion and errors to
        // the main thread, which the spinner posts composed after this rely on.
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * PRODUCTIONS
     */
    @Produce
    public UpdateUserSuccessEvent updateUserSuccess(Response response) {
        // Posts the hide event first, then returns the success event for the caller to post; the
        // five producers below follow the same order.
        bus.post(hideProgress());
        return new UpdateUserSuccessEvent(response);
    }

    @Produce
    public UpdateUserFailureEvent updateUserFailure(Throwable throwable) {
        bus.post(hideProgress());
        return new UpdateUserFailureEvent(throwable);
    }

    @Produce
    public ChangePasswordFailureEvent changePasswordFailure(Throwable throwable) {
        bus.post(hideProgress());
        return new ChangePasswordFailureEvent(throwable);
    }

    @Produce
    public ChangePasswordSuccessEvent changePasswordSuccess(Response response) {
        bus.post(hideProgress());
        return new ChangePasswordSuccessEvent(response);
    }

    @Produce
    public LoginSuccessEvent loginSuccess(User user) {
        bus.post(hideProgress());
        return new LoginSuccessEvent(user);
    }

    @Produce
    public LoginFailureEvent loginFailure(Throwable throwable) {
        bus.post(hideProgress());
        return new LoginFailureEvent(throwable);
    }

    @Produce
    public ProgressDialogEvent showProgress(int titleId, int messageId) {
        // Built from the two string resource ids with the flag set to true.
        return new ProgressDialogEvent(new ProgressDialogMessage(titleId, messageId, true));
    }

    @Produce
    public ProgressDialogEvent hideProgress() {
        // Show and hide share one event type, so a listener tells them apart only by the message
        // inside.
        return new ProgressDialogEvent(new ProgressDialogMessage());
    }
}
