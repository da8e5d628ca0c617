/*
 * Shows an error message screen and offers the user a way out of it. Callers open it through
 * start(), which puts a message and a try-again flag into the Intent. onCreate() reads that flag
 * to choose between two button layouts: a single try-again button that returns to the previous
 * screen, or a group that opens card scanning or goes to HomeActivity.
 */
package com.alrebex.cardmanagement.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.databinding.ActivityErrorBinding;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;

/**
 * To handle the error scenarios
 */
public class ErrorActivity extends Activity {

    /**
     * Keys for the Intent extras that start() writes and onCreate() reads; both sides must use the
     * same key.
     */
    public static final String EXTRA_TRY_AGAIN = "EXTRA_TRY_AGAIN";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private ActivityErrorBinding binding;

    /**
     * this method should be called from outside classes to start this activity
     *
     * @param context      - context of application that calls this activity
     * @param tryAgain     - whether try again should enable or not
     * @param errorMessage - message that needs to be displayed to user
     */
    public static void start(Context context, boolean tryAgain, String errorMessage) {
        // Starts the activity from the given context with no extra Intent flags, so it is added on
        // top of the caller's back stack.
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra(EXTRA_TRY_AGAIN, tryAgain);
        intent.putExtra(EXTRA_MESSAGE, errorMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created before hideButtons() or setListeners() run, because both use
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error);
        // Expects the extras that start() supplies. If EXTRA_TRY_AGAIN is absent, it defaults to
        // false, which shows the button group.
        Bundle bundle = getIntent().getExtras();
        hideButtons(bundle.getBoolean(EXTRA_TRY_AGAIN, false));
        binding.warningMsg.setText(bundle.getString(EXTRA_MESSAGE));
        setListeners();
    }

    /**
     * create the listeners for this view
     */
    private void setListeners() {
        // Try again simply goes back, to whichever activity started this one.
        binding.tryAgainBtn.setOnClickListener(v -> onBackPressed());
        // Opens the scanner screen with both the check-balance and add-card extras set to true.
        binding.diffCardBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckBalance.class);
            intent.putExtra("checkBalance", true);
            intent.putExtra(CheckBalance.EXTRA_ADD_CARD, true);
            startActivity(intent);
        });
        // Opens HomeActivity without finishing this activity or setting any flags.
        binding.dismissBtn.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)));
    }

    /**
     * this method will hide either try again button or the dismiss and try another card button
     *
     * @param tryAgain if true try again button will be displayed else other group of buttons
     */
    private void hideButtons(boolean tryAgain) {
        // Exactly one of the two is visible: tryAgain=true shows only tryAgainBtn, and false shows
        // only btnGroup.
        binding.btnGroup.setVisibility(!tryAgain ? View.VISIBLE : View.GONE);
        binding.tryAgainBtn.setVisibility(tryAgain ? View.VISIBLE : View.GONE);
    }
}
