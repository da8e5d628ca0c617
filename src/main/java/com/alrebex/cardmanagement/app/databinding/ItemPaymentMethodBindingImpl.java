/*
 * Drives a payment-method row. Brand and last-four text come from the method, the delete checkbox
 * mirrors method.isChecked in both directions, its visibility follows actionMode, and clicks and
 * checkbox changes go to the callback and the checked listener together with the current method.
 * Each setter ORs its own bit (actionMode 0x2, callback 0x4, method 0x8, checkedListener 0x10),
 * invalidateAll sets 0x20, and a change in the registered isChecked sets 0x1. executeBindings
 * reads the bits once and updates only the views whose mask matches, and it attaches the listeners
 * only on the 0x20 pass.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding implements com.alrebex.cardmanagement.app.generated.callback.OnCheckedChangeListener.Listener, com.alrebex.cardmanagement.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The dots TextView has no binding expression, so it is found by id into slot 4 and
        // executeBindings never updates it.
        sViewsWithIds.put(R.id.dots, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener deleteBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of method.isChecked
            // read deleteBox.isChecked()
            boolean deleteBoxIsChecked = deleteBox.isChecked();
            // method
            com.alrebex.cardmanagement.app.model.PaymentMethodDisplay method = mMethod;
            // method != null
            boolean methodJavaLangObjectNull = false;



            methodJavaLangObjectNull = (method) != (null);
            if (methodJavaLangObjectNull) {

                // method.isChecked.set(deleteBox.isChecked())
                android.databinding.ObservableBoolean methodIsChecked = method.isChecked;
                boolean methodIsCheckedJavaLangObjectNull = false;
                methodIsCheckedJavaLangObjectNull = (methodIsChecked) != (null);
                if (methodIsCheckedJavaLangObjectNull) {




                    // Setting the observable notifies slot 0, which sets bit 0x1 and rebinds the
                    // checkbox; the box already holds that state.
                    methodIsChecked.set(deleteBoxIsChecked);
                }
            }
        }
    };

    public ItemPaymentMethodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 deleteBox, 2 brand, 3 lastFour and 4 dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for method.isChecked and slot 1 for actionMode.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.brand.setTag(null);
        this.deleteBox.setTag(null);
        this.lastFour.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alrebex.cardmanagement.app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback1 = new com.alrebex.cardmanagement.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after both listeners exist, because the 0x20 pass is the one that
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x29, 0x28, 0x22, 0x20), so the
                // first pass sets the text, the checkbox state, the visibility and the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentSelectedCallback) variable);
        }
        else if (BR.method == variableId) {
            setMethod((com.alrebex.cardmanagement.app.model.PaymentMethodDisplay) variable);
        }
        else if (BR.checkedListener == variableId) {
            setCheckedListener((com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentDeleteSelected) variable);
        }
        else if (BR.actionMode == variableId) {
            setActionMode((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentSelectedCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMethod(@Nullable com.alrebex.cardmanagement.app.model.PaymentMethodDisplay Method) {
        // The method's isChecked is not registered here; executeBindings does that when bit 0x8 is
        // set.
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }
    @Override
    public void setCheckedListener(@Nullable com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentDeleteSelected CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkedListener);
        super.requestRebind();
    }
    @Override
    public void setActionMode(@Nullable android.databinding.ObservableBoolean ActionMode) {
        // Slot 1 is moved to the new flag, so a change on an earlier flag no longer reaches this
        // row.
        updateRegistration(1, ActionMode);
        this.mActionMode = ActionMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMethodIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMethodIsChecked(android.databinding.ObservableBoolean MethodIsChecked, int fieldId) {
        // Only BR._all is acted on, which is the id ObservableBoolean.set notifies with.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionMode(android.databinding.ObservableBoolean ActionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentSelectedCallback callback = null;
        com.alrebex.cardmanagement.app.model.PaymentMethodDisplay method = null;
        boolean methodJavaLangObjectNull = false;
        android.databinding.ObservableBoolean actionMode = null;
        java.lang.String methodLastFour = null;
        com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentDeleteSelected checkedListener = null;
        java.lang.String methodBrand = null;
        android.databinding.ObservableBoolean methodIsChecked = null;
        int actionModeViewVISIBLEGONE = 0;
        boolean methodIsCheckedGet = false;
        boolean actionModeGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        callback = mCallback;
        method = mMethod;
        checkedListener = mCheckedListener;
        actionMode = mActionMode;

        // 0x29 is 0x20 | 0x8 | 0x1. For example, ticking the box sets only 0x1: the checkbox block
        // runs, but 0x1 & 0x28 is 0, so the text is not reset.
        if ((dirtyFlags & 0x29L) != 0) {


            methodJavaLangObjectNull = (method) != (null);
            if (methodJavaLangObjectNull) {


                methodIsChecked = method.isChecked;
            }
            // Registering here moves slot 0 to the current method's isChecked, or clears it when
            // either the method or isChecked is null.
            updateRegistration(0, methodIsChecked);


            if (methodIsChecked != null) {
                // read method.isChecked.get()
                methodIsCheckedGet = methodIsChecked.get();
            }
        }
        // brand and lastFour are read through plain getters that are not observed, so changes on
        // the same object show only after setMethod or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {

                if (method != null) {
                    // read method.brand
                    methodBrand = method.getBrand();
                    // read method.lastFour
                    methodLastFour = method.getLastFour();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null method or null isChecked leaves methodIsCheckedGet false, so the box is shown
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.deleteBox, methodIsCheckedGet);
        }
        // 0x22 covers a new or toggled actionMode and the full pass; a null actionMode counts as
        // false and hides the checkbox.
        if ((dirtyFlags & 0x22L) != 0) {


            if (actionMode != null) {
                // read actionMode.get()
                actionModeGet = actionMode.get();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(actionModeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read actionMode.get() ? View.VISIBLE : View.GONE
                actionModeViewVISIBLEGONE = ((actionModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.brand, methodBrand);
            TextViewBindingAdapter.setText(this.lastFour, methodLastFour);
        }
        // Listeners are attached only on the full pass; they read mCallback, mMethod and
        // mCheckedListener when an event fires, so a later setter call needs no new attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // Both the user-change callback and the reverse-direction listener are installed on
            // the checkbox together.
            CompoundButtonBindingAdapter.setListeners(this.deleteBox, mCallback2, deleteBoxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.deleteBox.setVisibility(actionModeViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentDeleteSelected checkedListener = mCheckedListener;
        // The listener and the method are read at event time; a null method is passed through
        // unchanged.
        com.alrebex.cardmanagement.app.model.PaymentMethodDisplay method = mMethod;
        // checkedListener != null
        boolean checkedListenerJavaLangObjectNull = false;



        checkedListenerJavaLangObjectNull = (checkedListener) != (null);
        if (checkedListenerJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state.
            checkedListener.deletedChecked(callbackArg_1, method);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter.PaymentSelectedCallback callback = mCallback;
        // The callback and the method are read at click time; a click does nothing while no
        // callback is set.
        com.alrebex.cardmanagement.app.model.PaymentMethodDisplay method = mMethod;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // method may be null here if no method has been bound yet.
            callback.selected(method);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
