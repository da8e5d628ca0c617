/*
 * Lets a signed-in user set a new password. Two entry fields are checked locally, and then
 * UserDao.changePassword is called with the first one. The outcome comes back only through the
 * bus, and both the success and the failure handler show a toast and close the screen. Because the
 * bus registration lasts only from onResume to onPause, a result that arrives while the screen is
 * paused is not received here.
 */
package com.alrebex.cardmanagement.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.databinding.ChangePasswordBinding;
import com.alrebex.cardmanagement.app.event.user.ChangePasswordFailureEvent;
import com.alrebex.cardmanagement.app.event.user.ChangePasswordSuccessEvent;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class ChangePasswordActivity extends DaggerAppCompatActivity {

    /**
     * Holds the data-bound views of the change_password layout. It is set in onCreate and used by
     * every later method.
     */
    private ChangePasswordBinding binding;
    @Inject
    Bus bus;

    @Inject
    UserDao userDao;

    @Inject
    UserSession userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes before setContentView, so bus and userDao are ready before any listener
        // can fire.
        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.change_password);

        setSupportActionBar(binding.toolBarContainer.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.toolBarContainer.subToolbar.setTitle(R.string.reset_password);

        setupListeners();
    }

    private void setupListeners() {
        binding.passwordOne.addTextChangedListener(new ClearErrorTextWatcher(binding.passwordOne,
                binding.passwordOneLayout));
        binding.passwordConfirm.addTextChangedListener(new ClearErrorTextWatcher(binding.passwordConfirm,
                binding.passwordConfirmLayout));

        // Cancel closes the screen without sending a request, while accept runs validation first.
        binding.navControls.navCancelBtn.setOnClickListener(view -> finish());
        binding.navControls.navAcceptBtn.setOnClickListener(view -> resetPassword());
    }

    private void resetPassword() {
        // Nothing is sent when any check fails. The confirm field is never sent; it is only
        // compared.
        if(validate()) userDao.changePassword(binding.passwordOne.getText().toString());
    }

    private boolean validate() {
        // The && chain stops at the first failing check. For example, with both fields empty, only
        // the first field's required check runs and the rest are skipped.
        return Utils.validateEditText(binding.passwordOneLayout, getString(R.string.field_required)) &&
               Utils.validateEditText(binding.passwordConfirmLayout, getString(R.string.field_required)) &&
               Utils.validateTextLength(binding.passwordOneLayout, getString(R.string.min_password)) &&
               Utils.validateTextMatches(binding.passwordConfirmLayout, binding.passwordOne.getText().toString(),
                       getString(R.string.password_match_error));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like Back and returns to the previous screen.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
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

    @Subscribe
    public void onChangePasswordSuccessEvent(ChangePasswordSuccessEvent event) {
        Toast.makeText(this, getString(R.string.toast_message_change_password_success), Toast.LENGTH_LONG).show();
        finish();
    }

    @Subscribe
    public void onChangePasswordFailureEvent(ChangePasswordFailureEvent event) {
        Toast.makeText(this, getString(R.string.toast_message_change_password_error), Toast.LENGTH_LONG).show();
        // The screen closes on failure too, so the user must open it again to retry.
        finish();
    }
}
