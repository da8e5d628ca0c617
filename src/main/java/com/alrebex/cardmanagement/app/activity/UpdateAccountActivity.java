/*
 * Lets the signed-in user edit their first name, last name, display name, phone and email.
 * onCreate loads the user from UserDao using the session's user id and fills the fields. On
 * accept, validate() checks the required fields. onValidationSucceeded() then writes the values to
 * the stored user inside a Realm transaction and asks UserDao to send the update. The result comes
 * back as bus events: success closes the screen and failure shows a toast. Those events only
 * arrive while the activity is between onResume and onPause.
 */
package com.alrebex.cardmanagement.app.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.databinding.UpdateAccountBinding;
import com.alrebex.cardmanagement.app.event.user.UpdateUserFailureEvent;
import com.alrebex.cardmanagement.app.event.user.UpdateUserSuccessEvent;
import com.alrebex.cardmanagement.app.model.User;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.ClearErrorTextWatcher;
import com.alrebex.cardmanagement.app.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class UpdateAccountActivity extends DaggerAppCompatActivity {

    /**
     * The stored User loaded in onCreate; onValidationSucceeded edits this same object in place.
     */
    private User user;
    private UpdateAccountBinding binding;

    @Inject
    UserDao userDao;

    @Inject
    UserSession userSession;

    @Inject
    Bus bus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.update_account);

        // Assumes a user exists for the session's user id; a null result would throw on the next
        // line.
        user = userDao.queryForKey(userSession.getUserId());
        binding.firstName.setText(user.getFirstName());
        binding.lastName.setText(user.getLastName());
        binding.displayName.setText(user.getDisplayName());
        binding.phone.setText(user.getPhoneNumber());
        binding.email.setText(user.getEmail());

        // The toolbar must be installed as the support action bar before getSupportActionBar() is
        // called, or those calls get null.
        setSupportActionBar(binding.toolBar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.subToolbar.setTitle("Account Information");
        setupListeners();
    }

    private void setupListeners() {

        // Each watcher gets both the field and its layout, so typing into a field can clear the
        // error that validate() set on that layout.
        binding.firstName.addTextChangedListener(new ClearErrorTextWatcher(binding.firstName, binding.firstNameLayout));
        binding.lastName.addTextChangedListener(new ClearErrorTextWatcher(binding.lastName, binding.lastNameLayout));
        binding.displayName.addTextChangedListener(new ClearErrorTextWatcher(binding.displayName, binding.displayNameLayout));
        binding.phone.addTextChangedListener(new ClearErrorTextWatcher(binding.phone, binding.phoneLayout));
        binding.email.addTextChangedListener(new ClearErrorTextWatcher(binding.email, binding.emailLayout));


        binding.navControls.navAcceptBtn.setOnClickListener(v -> {
            // Saving runs only when every required field passes; otherwise the error stays on the
            // first failing field.
            if (validate()) {
                onValidationSucceeded();
            }
        });

        binding.navControls.navCancelBtn.setOnClickListener(v -> onBackPressed());
    }

    private void onValidationSucceeded() {
        // The field edits happen inside executeTransaction, which commits them as one write;
        // insertOrUpdate then stores the user object.
        userDao.getRealm().executeTransaction(realm -> {
            user.setFirstName(binding.firstName.getText().toString());
            user.setLastName(binding.lastName.getText().toString());
            user.setPhoneNumber(binding.phone.getText().toString());
            user.setEmail(binding.email.getText().toString());
            if(binding.displayName.getText() != null) {
                user.setDisplayName(binding.displayName.getText().toString());
            }
            realm.insertOrUpdate(user);
        });
        // Runs after the local commit. The outcome is reported later by UpdateUserSuccessEvent or
        // UpdateUserFailureEvent rather than by a return value.
        userDao.updateUser(user);
    }

    private boolean validate() {

        // The && chain stops at the first failure, so at most one error shows at a time, checked
        // in the order first name, last name, email, phone. Display name is never checked.
        return Utils.validateEditText(binding.firstNameLayout, "First name is required")
                && Utils.validateEditText(binding.lastNameLayout, "Last name is required")
                && Utils.validateEditText(binding.emailLayout, "Email is required")
                && Utils.validateEditText(binding.phoneLayout, "Phone number is required");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onUpdateUserSuccessEvent(UpdateUserSuccessEvent event){
        // Closes the screen once the update is reported as successful.
        this.finish();
    }

    @Subscribe
    public void onUpdateUserFailureEvent(UpdateUserFailureEvent event){
        Toast.makeText(this, this.getString(R.string.toast_message_update_account_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the activity is
        // paused are not delivered to it.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }
}
