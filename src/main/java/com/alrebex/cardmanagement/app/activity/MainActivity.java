/*
 * Login screen, which validates the email and password fields and passes them to AuthService. The
 * outcome comes back as LoginSuccessEvent or LoginFailureEvent on the Otto bus, which the activity
 * receives only between onResume() and onPause(). On success it starts HomeActivity in a fresh
 * task and finishes. Separate buttons lead to account creation and balance checks through
 * CheckBalance, or to ForgotPasswordActivity.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.event.auth.LoginFailureEvent;
import com.alrebex.cardmanagement.app.event.auth.LoginSuccessEvent;
import com.alrebex.cardmanagement.app.forgotpassword.ForgotPasswordActivity;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * login screen for application
 */
public class MainActivity extends DaggerAppCompatActivity {

    @Inject
    UserSession userSession;

    @Inject
    UserDao userDao;

    @Inject
    AuthService authService;

    @BindView(R.id.editTextUserName)
    TextInputEditText email;

    @BindView(R.id.user_name_layout)
    TextInputLayout emailLayout;

    @BindView(R.id.editTextPwd)
    TextInputEditText password;

    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;

    @Inject
    Bus bus;

    /**
     * Injection runs before binding, and binding runs before setupTextListeners(), which needs the
     * bound email and password views.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component(this).inject(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupTextListeners();
    }

    private void setupTextListeners() {
        // Each watcher is given its field and layout, so typing into a field works on that field's
        // own error.
        email.addTextChangedListener(new ClearErrorTextWatcher(email, emailLayout));
        password.addTextChangedListener(new ClearErrorTextWatcher(password, passwordLayout));

        // Pressing the keyboard's Go action submits the form. The listener returns true for every
        // action, so the default handling is skipped, including for actions other than Go.
        password.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                this.signIn();
            }
            return true;
        });

    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    //Create New Account Button Click Event
    @OnClick(R.id.login_new_user)
    public void createAccount() {
        Intent intent = new Intent(this, CheckBalance.class);
        intent.putExtra("createAccount", true);
        startActivity(intent);
    }

    //Sign In Button Click Event
    @OnClick(R.id.button_login)
    public void signIn() {
        if (validate()) {
            authService.login(email.getText().toString(), password.getText().toString());
        }
    }

    //Forgot Password Event
    @OnClick(R.id.login_forgot_password)
    public void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    //Check Balance Event
    public void scanCardForBalance(View view) {
        Intent intent = new Intent(this, CheckBalance.class);
        intent.putExtra("checkBalance", true);
        startActivity(intent);
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        Log.e("iCardLog", "Login success");

        Intent homeActivityIntent = new Intent(this, HomeActivity.class);
        homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(homeActivityIntent);
        finish();
    }

    @Subscribe
    public void onLoginFailureEvent(LoginFailureEvent event) {
        Log.e("iCardLog", "Login failure");

        Toast.makeText(this, getString(R.string.toast_message_login_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * The && stops at the first failure: with an empty email, the password layout is not checked,
     * so at most one error message is shown.
     */
    private boolean validate() {
        return Utils.validateEditText(emailLayout, getString(R.string.login_error)) && Utils.validateEditText(passwordLayout, getString(R.string.login_error));

    }


    /**
     * Registering here and unregistering in onPause() limits the login result handlers to the time
     * the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
