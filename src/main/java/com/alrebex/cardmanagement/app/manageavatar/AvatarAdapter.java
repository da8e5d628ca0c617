/*
 * Feeds a list of AvatarUI items into a RecyclerView and keeps at most one of them marked as
 * selected. Each bound row gets a click handler that clears every item's flag, sets the tapped
 * item's flag and records its position. Callers read that position back through
 * getSelectedPosition. The selected flag is an ObservableBoolean bound into the row layout, so row
 * views can react when it changes.
 */
package com.alrebex.cardmanagement.app.manageavatar;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.databinding.ItemAvatarBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows avatar choices and tracks a single selection; RecyclerView.NO_POSITION means nothing has been picked yet.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {
    /**
     * The adapter owns this list: updateItems copies the caller's items into it rather than
     * keeping the caller's list.
     */
    private List<AvatarUI> items = new ArrayList<>();

    /**
     * Holds the adapter position of the last tapped item, or RecyclerView.NO_POSITION when none has been tapped.
     */
    private int selected = RecyclerView.NO_POSITION;

    @Inject
    public AvatarAdapter() {
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemAvatarBinding binding;

        public ViewHolder(ItemAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The ObservableBoolean itself is passed, not its current value, so later set calls from
         * the click handler reach this row. executePendingBindings applies the values at once
         * instead of on the next frame.
         */
        public void bind(AvatarUI item, View.OnClickListener onClickListener) {
            binding.setSelected(item.selected);
            binding.setUrl(item.getUrl());
            binding.getRoot().setOnClickListener(onClickListener);
            binding.executePendingBindings();
        }
    }

    public void updateItems(List<AvatarUI> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public AvatarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAvatarBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_avatar, parent, false);
        return new AvatarAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final AvatarAdapter.ViewHolder holder, final int position) {

        final AvatarUI avatarUI = items.get(position);

        holder.bind(avatarUI, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all items first keeps the single-selection rule. For example, tapping
                // item 2 after item 0 leaves only item 2's flag set and selected equal to 2.
                clearSelection();
                avatarUI.selected.set(true);
                selected = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition() {
        return selected;
    }

    private void clearSelection() {
        for (AvatarUI avatarUI : items) {
            avatarUI.selected.set(false);
        }
    }
}
