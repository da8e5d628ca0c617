/*
 * Declares the binding for the navigation controls layout. It exposes the accept and cancel
 * MaterialButtons and holds two bindable strings, cancel and accept, and it leaves their setters
 * to a subclass. The inflate overloads create nav_controls through DataBindingUtil, either under a
 * parent or standalone, and the bind overloads wrap a view that is already inflated. Each overload
 * that takes no component uses the default DataBindingComponent. The getters return the last value
 * stored, null until then.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NavControlsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton navAcceptBtn;
    @NonNull
    public final MaterialButton navCancelBtn;
    @Bindable
    protected String mCancel;
    @Bindable
    protected String mAccept;

    /**
     * Both buttons are stored once, in final fields, and are marked non-null.
     */
    protected NavControlsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , MaterialButton navAcceptBtn, MaterialButton navCancelBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navAcceptBtn = navAcceptBtn;
        this.navCancelBtn = navCancelBtn;
    }
    public abstract void setCancel(@Nullable String cancel);
    @Nullable
    public String getCancel() {
        return mCancel;
    }

    public abstract void setAccept(@Nullable String accept);
    @Nullable
    public String getAccept() {
        return mAccept;
    }

    @NonNull
    public static NavControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NavControlsBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.nav_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NavControlsBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.nav_controls, null, false, bindingComponent);
    }
    public static NavControlsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the bound object for a view from the nav_controls layout to this type.
     */
    public static NavControlsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NavControlsBinding)bind(bindingComponent, view, com.alrebex.cardmanagement.app.R.layout.nav_controls);
    }
}
