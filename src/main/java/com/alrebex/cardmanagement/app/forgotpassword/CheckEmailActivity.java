/*
 * Checks a password-reset code typed by the user against an email taken from the launching intent,
 * using UserDao.checkPasswordCode, and opens NewPasswordActivity with both values on success.
 * onCreate injects, inflates the data-bound layout, reads the email extra, then wires the
 * listeners and the toolbar. A text watcher enables the accept button while the code field holds
 * non-blank text, and that button is the only control that starts a check. Errors show the
 * throwable's message in a long toast.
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
import com.alrebex.cardmanagement.app.databinding.ActivityCheckEmailBinding;

import dagger.activity.DaggerAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckEmailActivity extends DaggerAppCompatActivity {
    /**
     * Extra key for the email; ForgotPasswordActivity writes it, and this class reuses it when
     * launching NewPasswordActivity, which reads it back.
     */
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    @Inject UserDao userDao;

    private ActivityCheckEmailBinding binding;
    /**
     * Stays null if the intent has no extras; it is then sent to checkPasswordCode and forwarded
     * as null.
     */
    private String email;
    private Disposable codeSubscription;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any listener can reach userDao.
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_email);

        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            email = extras.getString(EXTRA_EMAIL);
        }

        // setupToolbars runs after the watcher is attached and disables accept, so the button
        // starts off until the first edit makes the field non-blank.
        setListeners();
        setupToolbars();
    }

    private void setupToolbars() {
        setSupportActionBar(binding.doubleToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.doubleToolbar.subToolbar.setTitle("Check Email");

        binding.navControls.navAcceptBtn.setEnabled(false);
    }

    private void setListeners() {
        binding.navControls.navCancelBtn.setOnClickListener(view -> onBackPressed());
        binding.tryBtn.setOnClickListener(view -> onBackPressed());
        binding.navControls.navAcceptBtn.setOnClickListener(view -> checkCode());
        binding.codeValue.addTextChangedListener(new ValidateTextWatcher());
    }

    private void checkCode() {
        // Each tap disposes of the check before it, so only the most recent one can go on, and
        // onDestroy disposes of that.
        if (null != codeSubscription) codeSubscription.dispose();
        // Read without trimming, so surrounding spaces go to the check even though the watcher
        // ignores them when enabling accept.
        final String code = binding.codeValue.getText().toString();
        codeSubscription = userDao.checkPasswordCode(email, code)
            .subscribe(() -> {
                Intent i = new Intent(CheckEmailActivity.this, NewPasswordActivity.class);
                i.putExtra(EXTRA_EMAIL, email);
                // The code forwarded is the one that was checked.
                i.putExtra(NewPasswordActivity.EXTRA_VERIFY_CODE, code);
                startActivity(i);
            }, throwable -> Toast.makeText(CheckEmailActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show());
    }

    @Override
    protected void onDestroy() {
        // Disposing before teardown keeps a late result from starting NewPasswordActivity or
        // showing a toast from a destroyed activity.
        if (null != codeSubscription) codeSubscription.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
            // A field holding only spaces trims to length 0 and keeps accept disabled.
            if (editable.toString().trim().length() > 0) {
                binding.navControls.navAcceptBtn.setEnabled(true);
            } else {
                binding.navControls.navAcceptBtn.setEnabled(false);
            }
        }
    }
}
