/*
 * Shows SimpleListItem entries, each as a name and count in an item_product row. The items are
 * set through updateItems.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.model.SimpleListItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until updateItems is called.
     */
    private List<SimpleListItem> items = new ArrayList<>();

    @Inject
    public SimpleItemAdapter() {
    }

    public void updateItems(List<SimpleListItem> items) {
        // Replaces the existing items, so calling it again with the same list shows each item once.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        SimpleListItem item = items.get(position);
        viewHolder.count.setText(item.getCount());
        viewHolder.name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView count;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.product_name);
            count = view.findViewById(R.id.product_count);
        }
    }
}
