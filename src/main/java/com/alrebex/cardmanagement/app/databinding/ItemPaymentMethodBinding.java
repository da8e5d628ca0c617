/*
 * Declares the binding for a payment-method row. It exposes the brand, dots and last-four
 * TextViews and the delete checkbox. It also holds four bindable values: a selection callback, the
 * displayed method, a delete-check listener and an observable action-mode flag, and it leaves
 * their setters to a subclass. The static inflate overloads create item_payment_method through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated; any overload that
 * takes no component uses the default one. The getters return the last value stored, or null
 * before any set.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.model.PaymentMethodDisplay;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView brand;
    @NonNull
    public final AppCompatCheckBox deleteBox;
    @NonNull
    public final TextView dots;
    @NonNull
    public final TextView lastFour;
    /**
     * The implementation passes the row's current method to this callback when the root view is
     * clicked.
     */
    @Bindable
    protected PaymentMethodsAdapter.PaymentSelectedCallback mCallback;
    @Bindable
    protected PaymentMethodDisplay mMethod;
    /**
     * The implementation reports each checkbox change to this listener, together with the new
     * checked state and the current method.
     */
    @Bindable
    protected PaymentMethodsAdapter.PaymentDeleteSelected mCheckedListener;
    /**
     * The implementation registers this flag, so toggling it shows or hides the checkbox without
     * another setter call.
     */
    @Bindable
    protected ObservableBoolean mActionMode;

    /**
     * The views arrive as brand, deleteBox, dots and lastFour; the implementation takes them from
     * slots 2, 1, 4 and 3.
     */
    protected ItemPaymentMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView brand, AppCompatCheckBox deleteBox, TextView dots, TextView lastFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brand = brand;
        this.deleteBox = deleteBox;
        this.dots = dots;
        this.lastFour = lastFour;
    }
    public abstract void setCallback(@Nullable PaymentMethodsAdapter.PaymentSelectedCallback callback);
    @Nullable
    public PaymentMethodsAdapter.PaymentSelectedCallback getCallback() {
        return mCallback;
    }

    public abstract void setMethod(@Nullable PaymentMethodDisplay method);
    @Nullable
    public PaymentMethodDisplay getMethod() {
        return mMethod;
    }

    public abstract void setCheckedListener(@Nullable PaymentMethodsAdapter.PaymentDeleteSelected checkedListener);
    @Nullable
    public PaymentMethodsAdapter.PaymentDeleteSelected getCheckedListener() {
        return mCheckedListener;
    }

    public abstract void setActionMode(@Nullable ObservableBoolean actionMode);
    @Nullable
    public ObservableBoolean getActionMode() {
        return mActionMode;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPaymentMethodBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.item_payment_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPaymentMethodBinding>inflate(inflater, com.alrebex.cardmanagement.app.R.layout.item_payment_method, null, false, bindingComponent);
    }
    public static ItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the bound object for a view from the item_payment_method layout to this type.
     */
    public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPaymentMethodBinding)bind(bindingComponent, view, com.alrebex.cardmanagement.app.R.layout.item_payment_method);
    }
}
