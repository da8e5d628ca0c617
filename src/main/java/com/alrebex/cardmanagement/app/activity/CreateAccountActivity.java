/*
 * Collects a new user's details and sends them to AuthService.createUser together with the code
 * passed in the starting intent. The accept button stays disabled until first name, last name,
 * email and both passwords hold non-blank text, and this is rechecked after every edit. Pressing
 * the button runs the stricter validate chain before anything is sent. Results come back over the
 * bus: a LoginSuccessEvent opens HomeActivity as a fresh task, while a CreateUserFailureEvent
 * opens ErrorActivity and leaves this form in place.
 */
package com.alrebex.cardmanagement.app.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.databinding.AccountCreateBinding;
import com.alrebex.cardmanagement.app.dto.CreateUser;
import com.alrebex.cardmanagement.app.event.auth.LoginSuccessEvent;
import com.alrebex.cardmanagement.app.event.user.CreateUserFailureEvent;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class CreateAccountActivity extends DaggerAppCompatActivity {
    private AccountCreateBinding binding;

    @Inject
    AuthService authService;

    @Inject
    UserSession userSession;

    @Inject
    Bus bus;

    /**
     * One CreateUser is made per activity and refilled on every submit, so a retry after a failure
     * overwrites the previous values.
     */
    private CreateUser user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.account_create);
        user = new CreateUser();

        // Starts disabled because every field is empty, and only ValidateTextWatcher enables it.
        binding.navControls.navAcceptBtn.setEnabled(false);

        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.toolbar.subToolbar.setTitle(getString(R.string.create_account));

        setupListeners();
    }

    private void setupListeners() {
        // Every field gets two watchers: this one, tied to the field's layout, and a
        // ValidateTextWatcher that re-evaluates the accept button.
        binding.firstNameValue.addTextChangedListener(new ClearErrorTextWatcher(binding.firstNameValue,
                binding.firstNameLayout));
        binding.lastNameValue.addTextChangedListener(new ClearErrorTextWatcher(binding.lastNameValue,
                binding.lastNameLayout));
        binding.displayName.addTextChangedListener(new ClearErrorTextWatcher(binding.displayName,
                binding.displayNameLayout));
        binding.phone.addTextChangedListener(new ClearErrorTextWatcher(binding.phone,
                binding.phoneLayout));
        binding.email.addTextChangedListener(new ClearErrorTextWatcher(binding.email,
                binding.emailLayout));
        binding.passwordOne.addTextChangedListener(new ClearErrorTextWatcher(binding.passwordOne,
                binding.passwordOneLayout));
        binding.passwordConfirm.addTextChangedListener(new ClearErrorTextWatcher(binding.passwordConfirm,
                binding.passwordConfirmLayout));

        binding.firstNameValue.addTextChangedListener(new ValidateTextWatcher());
        binding.lastNameValue.addTextChangedListener(new ValidateTextWatcher());
        binding.displayName.addTextChangedListener(new ValidateTextWatcher());
        binding.phone.addTextChangedListener(new ValidateTextWatcher());
        binding.email.addTextChangedListener(new ValidateTextWatcher());
        binding.passwordOne.addTextChangedListener(new ValidateTextWatcher());
        binding.passwordConfirm.addTextChangedListener(new ValidateTextWatcher());

        // The button can be enabled while phone is empty, because isFilledOut does not check
        // phone. validate is therefore still needed here, and it rejects that case.
        binding.navControls.navAcceptBtn.setOnClickListener(view -> {
            if (validate()) onValidationSucceeded();
        });

        binding.navControls.navCancelBtn.setOnClickListener(view -> onBackPressed());
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure. Phone is required here even though
        // isFilledOut ignores it, and display name is never required.
        return Utils.validateEditText(binding.firstNameLayout, "First name is required") &&
               Utils.validateEditText(binding.lastNameLayout, "Last name is required") &&
               Utils.validateEditText(binding.emailLayout, "Email is required") &&
               Utils.validateEditText(binding.phoneLayout, "Phone number is required") &&
               Utils.validateEditText(binding.passwordOneLayout, getString(R.string.field_required)) &&
               Utils.validateEditText(binding.passwordConfirmLayout, getString(R.string.field_required)) &&
               Utils.validateTextLength(binding.passwordOneLayout, getString(R.string.min_password)) &&
               Utils.validateTextMatches(binding.passwordConfirmLayout, binding.passwordOne.getText().toString(), getString(R.string.password_match_error));
    }

    /**
     * Trims before measuring, so a field holding only spaces counts as empty. For example, "  "
     * gives length 0 and keeps the button disabled.
     */
    private boolean isFilledOut() {
        return (
                binding.firstNameValue.getText().toString().trim().length() > 0
                        && binding.lastNameValue.getText().toString().trim().length() > 0
                        && binding.email.getText().toString().trim().length() > 0
                        && binding.passwordOne.getText().toString().trim().length() > 0
                        && binding.passwordConfirm.getText().toString().trim().length() > 0);
    }

    public void onValidationSucceeded() {
        // The starting intent must carry extras, because with none getExtras() returns null and
        // this line throws. A missing "code" key leaves the QR code null.
        final String code = getIntent().getExtras().getString("code");

        user.getUser().setEmail(binding.email.getText().toString());
        user.setPassword(binding.passwordOne.getText().toString());
        user.setQrCode(code);
        user.getUser().setFirstName(binding.firstNameValue.getText().toString());
        user.getUser().setLastName(binding.lastNameValue.getText().toString());
        // Display name is copied whenever getText returns non-null, even when the text is empty.
        if (binding.displayName.getText() != null) user.getUser().setDisplayName(binding.displayName.getText().toString());
        user.getUser().setPhoneNumber(binding.phone.getText().toString());

        // The outcome of the request arrives only as a bus event.
        authService.createUser(user);
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it, so Back from
        // HomeActivity cannot return to the form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Subscribe
    public void onCreateUserFailureEvent(CreateUserFailureEvent event) {
        // The form stays open beneath the error screen and keeps the entered values for another
        // try.
        ErrorActivity.start(this, false, getString(R.string.warning_cannot_create_account));
    }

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

    /**
     * Only afterTextChanged does any work. After each edit in any field it re-runs isFilledOut
     * over the whole form, so clearing any one checked field disables the button again.
     */
    private class ValidateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(isFilledOut()) binding.navControls.navAcceptBtn.setEnabled(true);
            else binding.navControls.navAcceptBtn.setEnabled(false);
        }
    }
}
