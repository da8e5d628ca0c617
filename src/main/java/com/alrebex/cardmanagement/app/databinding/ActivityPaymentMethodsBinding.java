/*
 * Gives typed access to the activity_payment_methods layout: the add button, the recycler, the
 * toolbar and nav-controls includes, and an observable actionMode variable. Callers get an
 * instance from one of the inflate overloads or from bind. Each overload passes the
 * activity_payment_methods layout id to DataBindingUtil and uses the default component when none
 * is given. The subclass supplies setActionMode and all rebinding; this class only holds the views
 * and the variable's getter.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Payment-method list screen: the recycler, the add button, the included toolbar and nav
 * controls, and the delete-mode flag that shows the nav controls.
 */
public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView methodRecycler;
    @NonNull
    public final NavControlsBinding navControls;
    @NonNull
    public final ToolbarDoubleBinding toolbar;
    /**
     * Observable; while true the nav controls are shown, otherwise they are gone.
     */
    @Bindable
    protected ObservableBoolean mActionMode;

    /**
     * The subclass passes views it has already found in the inflated tree. localFieldCount is the
     * number of observed slots the base class sets aside for change tracking.
     */
    protected ActivityPaymentMethodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FloatingActionButton fab, RecyclerView methodRecycler, NavControlsBinding navControls, ToolbarDoubleBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.methodRecycler = methodRecycler;
        this.navControls = navControls;
        // Both includes are registered as child bindings, so they rebind along with this one.
        setContainedBinding(this.navControls);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    /**
     * The implementation also registers the observable, so that later flips of its value, and not
     * only a new instance, schedule a rebind.
     */
    public abstract void setActionMode(@Nullable ObservableBoolean actionMode);
    @Nullable
    public ObservableBoolean getActionMode() {
        return mActionMode;
    }

    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the application-wide default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The explicit type argument makes the result this type. A layout id that builds a
        // different binding class shows up as a ClassCastException here.
        return android.databinding.DataBindingUtil.<ActivityPaymentMethodsBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.activity_payment_methods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parentless form below, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container.
        return android.databinding.DataBindingUtil.<ActivityPaymentMethodsBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.activity_payment_methods, null, false, bindingComponent);
    }
    public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an activity_payment_methods
        // layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws on cast if the view came from a different layout.
     */
    public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPaymentMethodsBinding)bind(bindingComponent, view, com.alrebex.cardmanagement.app.R.layout.activity_payment_methods);
    }
}
