/*
 * Signs users in and registers accounts against the token endpoint, then hands the returned access
 * token to the user DAO. Outcomes travel over the Otto bus: each call posts a progress dialog
 * event when it starts. A failure posts a hide event followed by a login or create-user failure
 * event. Signing in first clears the session and every Realm object, so no earlier user's data
 * remains.
 */
package com.alrebex.cardmanagement.app.rest.service;

import android.util.Base64;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.dto.CreateUser;
import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.event.auth.LoginFailureEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.event.user.CreateUserFailureEvent;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.IAuthApi;
import com.alrebex.cardmanagement.app.util.ContextSingleton;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@ContextSingleton
public class AuthService {

    private IAuthApi restClient;
    private UserDao dao;
    private Bus bus;
    private UserSession userSession;

    @Inject
    public AuthService(Bus bus, UserDao dao, Retrofit retrofit, UserSession userSession) {
        this.dao = dao;
        this.restClient = retrofit.create(IAuthApi.class);
        this.bus = bus;
        this.userSession = userSession;
    }

    public void login(String username, String password) {
        // Because this runs before the request, a failed sign-in also leaves no session or stored
        // data behind.
        logout();

        restClient.token(username, password, "password")
            .enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call,
                                       Response<HashMap<String, String>> response) {

                    if (response.isSuccessful()) {
                        // On success, the access_token entry from the reply map goes to
                        // UserDao.getUser, which handles the rest.
                        String accessToken = response.body().get("access_token");
                        dao.getUser(accessToken);
                    } else {
                        // A non-2xx reply has no exception of its own, so the event gets a new
                        // Throwable with no message.
                        bus.post(loginFailure(new Throwable()));
                    }

                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable throwable) {
                    bus.post(loginFailure(throwable));
                }
            });

        // Posted after enqueue. RetrofitModule runs callbacks through the main looper, so when
        // this runs on the main thread the show event still goes out before any result or failure
        // event.
        bus.post(showProgress(R.string.progress_dialog_sign_in_title,
                R.string.progress_dialog_sign_in_message));
    }

    public void createUser(CreateUser user) {
        // Sends the email, password, fixed grant type "password", names, phone and QR code in one
        // form post. Success is handled as in login, by passing access_token to the DAO.
        restClient.createUser(user.getUser().getEmail(),
                user.getPassword(),
                "password",
                user.getUser().getFirstName(),
                user.getUser().getLastName(),
                user.getUser().getPhoneNumber(),
                user.getQrCode())
            .enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call,
                                       Response<HashMap<String, String>> response) {

                    if (response.isSuccessful()) {
                        HashMap<String, String> map = response.body();
                        dao.getUser(map.get("access_token"));
                    } else {
                        bus.post(createUserFailure(new Throwable()));
                    }

                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable throwable) {
                    bus.post(createUserFailure(throwable));
                }
            });

        bus.post(showProgress(R.string.progress_dialog_create_account_title,
                R.string.progress_dialog_create_account_message));
    }

    public void logout() {
        userSession.clear();
        // Deletes every object in the DAO's Realm inside one transaction, so the wipe is all or
        // nothing.
        dao.getRealm().executeTransaction(realm -> realm.deleteAll());
    }

    /**
     * Called directly by the callbacks: it posts the hide event first, then returns the failure
     * event for the caller to post. Subscribers therefore see the dialog closed before the failure
     * arrives.
     */
    @Produce
    public LoginFailureEvent loginFailure(Throwable throwable) {
        bus.post(hideProgress());
        return new LoginFailureEvent(throwable);
    }

    @Produce
    public CreateUserFailureEvent createUserFailure(Throwable throwable) {
        bus.post(hideProgress());
        return new CreateUserFailureEvent(throwable);
    }

    /**
     * Builds a message from the title and text ids plus true; hideProgress builds one from the
     * no-argument constructor instead.
     */
    @Produce
    public ProgressDialogEvent showProgress(int titleId, int messageId) {
        return new ProgressDialogEvent(new ProgressDialogMessage(
                titleId, messageId, true));
    }

    @Produce
    public ProgressDialogEvent hideProgress() {
        return new ProgressDialogEvent(new ProgressDialogMessage());
    }


    /**
     * Builds an HTTP Basic value: "username:password" in the platform default charset,
     * Base64-encoded on one line because NO_WRAP suppresses line breaks.
     */
    private String getEncodedCredentials(String username, String password) {
        String original = username + ":" + password;
        return "Basic " + Base64.encodeToString(original.getBytes(), Base64.NO_WRAP);
    }

}
