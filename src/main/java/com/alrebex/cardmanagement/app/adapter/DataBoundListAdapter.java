/*
 * A base RecyclerView adapter for rows built with data binding. Subclasses say how to create a
 * binding for a parent view and how to put an item into a binding. The base class holds the items,
 * wraps each binding in a DataBoundViewHolder, and refreshes the whole list on setItems.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBoundListAdapter<ITEM_TYPE, BINDING_TYPE extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<BINDING_TYPE>> {

    protected List<ITEM_TYPE> items = new ArrayList<>();

    protected abstract BINDING_TYPE createBinding(ViewGroup parent);
    protected abstract void bind(BINDING_TYPE binding, ITEM_TYPE item);

    @NonNull
    @Override
    public DataBoundViewHolder<BINDING_TYPE> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BINDING_TYPE binding = createBinding(parent);

        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<BINDING_TYPE> holder, int position) {
        bind(holder.getBinding(), items.get(position));
        // Applies the bound values at once rather than on the next frame, so the row is correct
        // before it is measured and drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ITEM_TYPE> items) {
        // Copies the given items into the adapter's own list instead of keeping the caller's list.
        // An empty list clears every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
