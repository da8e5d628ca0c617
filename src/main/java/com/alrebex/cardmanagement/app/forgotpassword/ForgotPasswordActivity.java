/*
 * Starts a password reset for the email typed by the user through UserDao.beginPasswordReset and,
 * on success, opens CheckEmailActivity with that email under its EXTRA_EMAIL key. onCreate
 * injects, inflates the data-bound layout, disables the accept button in setupToolbars, then
 * attaches the listeners. A text watcher enables accept only while the email field holds non-blank
 * text, and accept is the only control that sends a request. Errors show the throwable's message
 * in a long toast.
 */
package com.alrebex.cardmanagement.app.forgotpassword;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.databinding.ActivityForgotPasswordBinding;

import dagger.activity.DaggerAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgotPasswordActivity extends DaggerAppCompatActivity {
    @Inject UserDao userDao;

    private ActivityForgotPasswordBinding binding;
    /**
     * Holds the latest reset request so onDestroy can dispose of it; each tap overwrites it.
     */
    private Disposable forgotSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        // Accept is disabled here before the watcher is attached, so it stays off until the first
        // edit.
        setupToolbars();
        setListeners();
    }

    private void setupToolbars() {
        setSupportActionBar(binding.doubleToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.doubleToolbar.subToolbar.setTitle(R.string.forgot_password);

        binding.navControls.navAcceptBtn.setEnabled(false);
    }

    private void setListeners() {
        binding.navControls.navCancelBtn.setOnClickListener(view -> onBackPressed());
        binding.navControls.navAcceptBtn.setOnClickListener(view -> requestCode());
        binding.emailValue.addTextChangedListener(new ValidateTextWatcher());
    }

    private void requestCode() {
        // The email is trimmed before it is sent.
        forgotSubscription = userDao.beginPasswordReset(binding.emailValue.getText().toString().trim())
            .subscribe(() -> {
                Intent i = new Intent(ForgotPasswordActivity.this, CheckEmailActivity.class);
                // The forwarded email is read from the field again when the request succeeds, and
                // it is not trimmed.
                i.putExtra(CheckEmailActivity.EXTRA_EMAIL, binding.emailValue.getText().toString());
                startActivity(i);
            }, throwable -> Toast.makeText(ForgotPasswordActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show());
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
        super.onDestroy();
        // Disposing stops a pending result from opening CheckEmailActivity or showing a toast
        // after teardown.
        if (null != forgotSubscription) forgotSubscription.dispose();
    }

    private class ValidateTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Because of the trim, an email field holding only spaces leaves accept disabled.
            if (editable.toString().trim().length() > 0) {
                binding.navControls.navAcceptBtn.setEnabled(true);
            } else {
                binding.navControls.navAcceptBtn.setEnabled(false);
            }
        }
    }
}
