/*
 * A RecyclerView adapter for BaseListItem subclasses. Each card_info_item row shows an icon loaded
 * by Picasso, a title and a value. The list passed to the constructor is used as is.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CardInfoAdapter<T extends BaseListItem> extends RecyclerView.Adapter<CardInfoAdapter.ViewHolder> {

    private List<T> itemList;

    /**
     * Keeps the given list by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public CardInfoAdapter(ArrayList<T> itemList) {
        this.itemList = itemList;
    }


    @Override
    public CardInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.card_info_item, parent, false);

        return new CardInfoAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the BaseListItem fields icon, title and value are read, so any subtype renders the
        // same way.
        BaseListItem item = itemList.get(position);

        // Picasso loads the icon fresh on each bind, from the item's icon field.
        Picasso.with(holder.context)
                .load(item.icon)
                .into(holder.vIcon);
        holder.vTitle.setText(item.title);
        holder.vValue.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ImageView vIcon;
        private TextView vTitle, vValue;

        public ViewHolder(View v) {
            super(v);
            this.context = v.getContext();
            vIcon = ButterKnife.findById(v, R.id.icon);
            vTitle = ButterKnife.findById(v, R.id.list_item_title);
            vValue = ButterKnife.findById(v, R.id.list_item_value);
        }
    }
}
