/*
 * Full-screen dialog that lets the user pick a new avatar for the card in the current user
 * session. onCreateView loads that card and every stored Avatar, wraps each URL in an AvatarUI for
 * the adapter, and wires the cancel, accept and back actions. On accept, the adapter's selected
 * position indexes back into the same avatars list, and the card is updated inside a Realm
 * transaction. The avatar DAO is then told of the change, and the optional dismiss listener is
 * called before the dialog closes.
 */
package com.alrebex.cardmanagement.app.manageavatar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.databinding.DialogChangeAvatarBinding;
import com.alrebex.cardmanagement.app.model.Avatar;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.EventListener;

import dagger.activity.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeAvatarDialog extends DialogFragment {
    @Inject
    AvatarDao avatarDao;
    @Inject
    CardDao cardDao;

    @Inject
    AvatarAdapter adapter;

    @Inject
    UserSession userSession;

    /**
     * Optional. When set through setDismissListener, it is called only after a successful save,
     * never on cancel or back.
     */
    private EventListener listener;
    /**
     * Kept in the same order as the AvatarUI list handed to the adapter, so an adapter position is
     * a valid index into this list.
     */
    private List<Avatar> avatars;
    private Card card;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * The host activity must be a DaggerAppCompatActivity because of the cast. The injected fields
     * are null until the inject call at the top runs, so that call must stay first.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((DaggerAppCompatActivity) getActivity()).component(getActivity()).inject(this);
        final DialogChangeAvatarBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_avatar, container, false);

        card = cardDao.queryForKey(userSession.getCardId());

        avatars = avatarDao.queryForAll();
        List<AvatarUI> avatarUIS = new ArrayList<>();
        for (Avatar avatar : avatars) {
            avatarUIS.add(new AvatarUI(avatar.getUrl()));
        }

        binding.avatarRecycler.setAdapter(adapter);
        adapter.updateItems(avatarUIS);

        binding.navControls.navCancelBtn.setOnClickListener(view -> dismiss());
        binding.navControls.navAcceptBtn.setOnClickListener(this::saveAvatar);

        binding.include.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.include.toolbar.setNavigationOnClickListener(view -> dismiss());
        binding.include.subToolbar.setTitle(R.string.card_avatar);

        return binding.getRoot();
    }

    public void setDismissListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Accept with nothing selected (RecyclerView.NO_POSITION) just closes the dialog without writing.
     */
    private void saveAvatar(View view) {
        final int position = adapter.getSelectedPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The card setter and insertOrUpdate run in one write transaction. updateAvatar and
            // the listener run only after the transaction returns.
            cardDao.getRealm().executeTransaction(realm -> {
                    card.setAvatar(avatars.get(position));
                    realm.insertOrUpdate(card);
            });
            avatarDao.updateAvatar(avatars.get(position), card);
            if (listener != null) {
                listener.call();
            }
            dismiss();
        } else {
            dismiss();
        }
    }
}
