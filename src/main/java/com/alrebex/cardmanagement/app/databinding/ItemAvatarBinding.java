/*
 * Declares the avatar item binding. It exposes the avatar ImageView and holds two bindable values,
 * an observable selection flag and an image URL, and leaves their setters to a subclass. The
 * static inflate methods create the item_avatar layout through DataBindingUtil, either under a
 * parent or standalone, and the bind methods wrap a view that is already inflated. Each overload
 * that takes no component falls back to the default DataBindingComponent. The getters return
 * whatever the last setter stored, or null before any set.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @Bindable
    protected ObservableBoolean mSelected;
    @Bindable
    protected String mUrl;

    /**
     * localFieldCount is how many observable objects the subclass may register; the avatar
     * implementation passes 1 for the selected flag.
     */
    protected ItemAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView avatar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setSelected(@Nullable ObservableBoolean selected);
    @Nullable
    public ObservableBoolean getSelected() {
        return mSelected;
    }

    public abstract void setUrl(@Nullable String url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAvatarBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.item_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAvatarBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.item_avatar, null, false, bindingComponent);
    }
    public static ItemAvatarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the bound object for a view from the item_avatar layout to this type.
        return (ItemAvatarBinding)bind(bindingComponent, view, com.alrebex.cardmanagement.app.R.layout.item_avatar);
    }
}
