/*
 * A RecyclerView view holder that keeps the data binding of its row, so DataBoundListAdapter can
 * bind items into it.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
