/*
 * Full-screen dialog for renaming the card held in the current user session. onCreateView injects
 * its dependencies, loads the card, fills the name field with the current name and starts with
 * accept disabled. A text watcher enables accept only while the trimmed text is non-empty and
 * differs from the stored name. Accept writes that trimmed name in a Realm transaction, calls
 * updateCard, notifies the optional dismiss listener and closes the dialog.
 */
package com.alrebex.cardmanagement.app.managecardname;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.databinding.DialogManageCardnameBinding;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.EventListener;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class ManageCardNameDialog extends DialogFragment {
    @Inject
    CardDao cardDao;
    @Inject
    UserSession userSession;
    private Card card;

    /**
     * Kept as a field because the text watcher and setCardName read the name field and toggle the
     * accept button after onCreateView returns.
     */
    private DialogManageCardnameBinding binding;
    private EventListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * The host activity must be a DaggerAppCompatActivity because of the cast at the top. That
     * inject call must come before the cardDao and userSession uses below.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((DaggerAppCompatActivity) getActivity()).component(getActivity()).inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manage_cardname, container, false);

        card = cardDao.queryForKey(userSession.getCardId());

        binding.include.subToolbar.setTitle(R.string.card_name);
        binding.include.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.include.toolbar.setNavigationOnClickListener(view -> dismiss());

        binding.nameValue.requestFocus();
        // The text is set before the watcher is attached, so loading the current name never runs
        // the check. Accept also stays disabled through the explicit call below.
        binding.nameValue.setText(card.getName());

        setListeners();

        binding.navControls.navAcceptBtn.setEnabled(false);
        binding.navControls.navAcceptBtn.setOnClickListener(this::setCardName);
        binding.navControls.navCancelBtn.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    public void setDismissListener(EventListener listener) {
        this.listener = listener;
    }

    private void setListeners() {
        binding.nameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String cardName = editable.toString().trim();
                // With a stored name of Home, typing Work enables accept. Blank text disables it,
                // and so does " Home ", which trims to Home.
                if (cardName.length() > 0 && !TextUtils.equals(cardName, card.getName())) {
                    binding.navControls.navAcceptBtn.setEnabled(true);
                } else {
                    binding.navControls.navAcceptBtn.setEnabled(false);
                }
            }
        });
    }

    private void setCardName(View view) {
        cardDao.getRealm().executeTransaction(realm -> {
                // The saved name is the trimmed field text, as the check compared it.
                card.setName(binding.nameValue.getText().toString().trim());
                realm.insertOrUpdate(card);
        });
        cardDao.updateCard(card);
        if (listener != null) {
            listener.call();
        }
        dismiss();
    }
}
