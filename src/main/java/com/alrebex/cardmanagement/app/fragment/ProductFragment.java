/*
 * Lists the products on the session's current card as title and quantity rows. All the work
 * happens once in onCreateView: inject the dependencies through the host activity's component,
 * inflate and bind the layout, look up the card and hand the rows to the adapter. No method
 * reloads the list afterward, and onDestroyView releases the binding.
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
import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.Product;
import com.alrebex.cardmanagement.app.model.SimpleListItem;
import com.alrebex.cardmanagement.app.rest.UserSession;

import dagger.activity.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFragment extends Fragment {

    @Inject CardDao cardDao;
    @Inject UserSession userSession;
    @Inject SimpleItemAdapter adapter;

    private Unbinder unbinder;

    @BindView(R.id.product_recycler) RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((DaggerAppCompatActivity)getActivity()).component(getActivity()).inject(this);
        View view = inflater.inflate(R.layout.product_list, container, false);
        // Binding must come before the lookup below, which writes to recyclerView.
        unbinder = ButterKnife.bind(this,view);

        // The card is read once, here; later changes in the DAO show up only when the view is
        // created again.
        Card card = cardDao.queryForKey(userSession.getCardId());
        List<SimpleListItem> itemList = new ArrayList<>();

        // Each product gives one row, with the quantity as text: quantity 12 becomes "12". A card
        // with no products leaves the list empty.
        for(Product product : card.getProducts()){
            itemList.add(new SimpleListItem(product.getTitle(), String.valueOf(product.getQty())));
        }

        // The adapter is attached first and then given its rows, so the list shows them as soon as
        // they arrive.
        recyclerView.setAdapter(adapter);
        adapter.updateItems(itemList);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
