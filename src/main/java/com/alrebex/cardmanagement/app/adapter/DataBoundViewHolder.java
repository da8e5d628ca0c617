package com.alrebex.cardmanagement.app.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row's view holder that keeps the row's binding.
 */
public class DataBoundViewHolder<BINDING_TYPE extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final BINDING_TYPE binding;

    public DataBoundViewHolder(BINDING_TYPE binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BINDING_TYPE getBinding() {
        return binding;
    }
}
