/*
 * Shows the balance figures of the session's current card in four text fields. When the view is
 * created, the fragment asks the hosting activity's component to inject the card DAO and user
 * session. It then inflates the layout, binds the text fields and fills them from a single DAO
 * lookup. The binding is released when the view is destroyed.
 */
package com.alrebex.cardmanagement.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.activity.DaggerAppCompatActivity;

import javax.inject.Inject;

public class BalanceFragment extends Fragment {

    @Inject CardDao cardDao;
    @Inject UserSession userSession;

    private Unbinder unbinder;

    @BindView(R.id.bonus_cash_value) TextView bonusCash;
    @BindView(R.id.bonus_tokens_value) TextView bonusTokens;
    @BindView(R.id.tokens_value) TextView tokens;
    @BindView(R.id.points_value) TextView points;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((DaggerAppCompatActivity)getActivity()).component(getActivity()).inject(this);
        // The third argument is false, so the inflated view is returned to the fragment system and
        // is not attached to the container here.
        View view = inflater.inflate(R.layout.card_info, container, false);
        // The returned Unbinder is kept so that onDestroyView can clear these view references.
        unbinder = ButterKnife.bind(this,view);
        // This must run after bind, because setListItems writes into the bound TextViews.
        setListItems();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references once the view is gone, so the fragment holds no destroyed
        // widgets.
        unbinder.unbind();
    }

    public void setListItems(){
        // Each call queries the DAO with the card id held by the session at that moment.
        Card card = cardDao.queryForKey(userSession.getCardId());
        bonusCash.setText(card.getBonusCashDisplay());
        // If these counts are ints, String.valueOf keeps setText from reading them as string
        // resource ids.
        bonusTokens.setText(String.valueOf(card.getBonusTokens()));
        tokens.setText(String.valueOf(card.getTokens()));
        points.setText(String.valueOf(card.getPoints()));
    }
}
