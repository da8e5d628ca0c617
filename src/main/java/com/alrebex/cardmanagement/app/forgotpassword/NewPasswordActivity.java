/*
 * Sets a new password through UserDao.setNewPassword for the email and reset code handed over by
 * CheckEmailActivity, once the two password fields pass validation. On success it shows a
 * confirmation toast and launches MainActivity with flags that clear the screens above an existing
 * instance; on error it shows the throwable's message. onCreate injects, inflates the data-bound
 * layout, reads both extras and wires the listeners; cancel finishes this screen, while the home
 * arrow goes back.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.MainActivity;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.databinding.ActivityNewPasswordBinding;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;

import dagger.activity.DaggerAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NewPasswordActivity extends DaggerAppCompatActivity {
    public static final String EXTRA_VERIFY_CODE = "EXTRA_VERIFY_CODE";

    @Inject UserDao userDao;

    private ActivityNewPasswordBinding binding;
    /**
     * Both come from intent extras and stay null if there are none; they are passed as they are to
     * setNewPassword.
     */
    private String email, code;
    private Disposable changeSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_password);

        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            email = extras.getString(CheckEmailActivity.EXTRA_EMAIL);
            code = extras.getString(EXTRA_VERIFY_CODE);
        }

        setupListeners();
    }

    /**
     * Each password field gets a ClearErrorTextWatcher bound to its own input layout.
     */
    private void setupListeners() {
        binding.passwordOne.addTextChangedListener(
            new ClearErrorTextWatcher(binding.passwordOne, binding.passwordOneLayout));
        binding.passwordConfirm.addTextChangedListener(
            new ClearErrorTextWatcher(binding.passwordConfirm, binding.passwordConfirmLayout));
        binding.navControls.navCancelBtn.setOnClickListener(view -> finish());
        binding.navControls.navAcceptBtn.setOnClickListener(view -> resetPassword());
    }

    private void resetPassword() {
        if (validate()) {
            // Argument order is new password, code, email; the password is sent untrimmed, exactly
            // as typed.
            changeSubscription = userDao.setNewPassword(binding.passwordOne.getText().toString(), code, email)
                .subscribe(() -> {
                    Toast.makeText(
                        NewPasswordActivity.this,
                        getString(R.string.toast_message_change_password_success),
                        Toast.LENGTH_LONG).show();

                    Intent i = new Intent(NewPasswordActivity.this, MainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the
                    // activities above it are finished and the existing instance receives the
                    // intent in onNewIntent instead of being recreated.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }, throwable -> Toast.makeText(NewPasswordActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show());
        }
    }

    private boolean validate() {
        // The && chain stops at the first false check, so later validators are never called. If
        // both fields are empty, only the first required check runs. The order is: first field
        // required, confirm required, first field length, then confirm matching the first.
        return Utils.validateEditText(binding.passwordOneLayout, getString(R.string.field_required))
            && Utils.validateEditText(binding.passwordConfirmLayout, getString(R.string.field_required))
            && Utils.validateTextLength(binding.passwordOneLayout, getString(R.string.min_password))
            && Utils.validateTextMatches(binding.passwordConfirmLayout, binding.passwordOne.getText().toString(), getString(R.string.password_match_error));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a late result from showing a toast or starting MainActivity after this
        // activity is destroyed.
        if (null != changeSubscription) changeSubscription.dispose();
        super.onDestroy();
    }
}
