/*
 * Lists the gates on the session's current card as title and quantity rows in a RecyclerView. On
 * view creation it injects the DAO, session and adapter through the host activity's component,
 * then binds the list and fills it. updateListItems lets other code rebuild the rows later, but
 * only after the view has been bound. The unbinder is released when the view is destroyed.
 */
package com.alrebex.cardmanagement.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.adapter.BaseListItem;
import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.Gate;
import com.alrebex.cardmanagement.app.model.SimpleListItem;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.activity.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GateFragment extends Fragment {

    @Inject CardDao cardDao;
    @Inject UserSession userSession;
    /**
     * A single adapter instance is set on the list and refilled on each rebuild.
     */
    @Inject SimpleItemAdapter adapter;

    private Unbinder unbinder;

    @BindView(R.id.product_recycler) RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((DaggerAppCompatActivity)getActivity()).component(getActivity()).inject(this);
        View view = inflater.inflate(R.layout.product_list, container, false);
        // Binding must come before generateListItems, which uses recyclerView.
        unbinder = ButterKnife.bind(this,view);
        generateListItems();
        return view;
    }

    /**
     * Reloads the card each time, so a rebuild shows the DAO's current gates, not a cached copy.
     */
    private void generateListItems(){
        Card card = cardDao.queryForKey(userSession.getCardId());
        List<SimpleListItem> itemList = new ArrayList<>();

        // Each gate becomes one row: a gate titled Main with quantity 3 gives the row (Main, "3").
        // A card with no gates gives an empty list.
        for(Gate gate : card.getGates()){
            itemList.add(new SimpleListItem(gate.getTitle(), String.valueOf(gate.getQty())));
        }

        // Setting the same adapter again on each rebuild is harmless, and it makes sure the
        // adapter is attached before its items change.
        recyclerView.setAdapter(adapter);
        adapter.updateItems(itemList);
    }

    public void updateListItems(){
        // recyclerView is set only once ButterKnife has bound it in onCreateView, so an earlier
        // call does nothing rather than fail.
        if(recyclerView!=null){
            generateListItems();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * As a non-static inner class, each instance holds a reference to its enclosing GateFragment;
     * the constructor is package-private.
     */
    public class GateListItem extends BaseListItem {

        GateListItem(int itemViewType, String itemTitle, String itemIconName) {
            super(itemViewType, itemTitle, itemIconName);
        }
    }
}
