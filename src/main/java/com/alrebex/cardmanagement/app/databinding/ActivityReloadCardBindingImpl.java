/*
 * The constructor unpacks a 17-slot view array into the base fields. invalidateAll then seeds
 * mDirtyFlags with 0x4 and invalidates both includes. On the next executeBindings the flags are
 * copied and cleared under the lock, the fixed nav labels are set if 0x4 is present, and both
 * includes are executed so their pending updates land in the same pass. Change callbacks from the
 * includes only set bits 0x1 and 0x2. These count as pending work for hasPendingBindings but drive
 * no update of their own in executeBindings.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

/**
 * Binding for the reload screen. It has no layout variables; only the two included bindings are
 * tracked for changes, and the accept button is labelled PAY.
 */
public class ActivityReloadCardBindingImpl extends ActivityReloadCardBinding {

    /**
     * Built once in the static block and shared by all instances. mapBindings reads it to create
     * the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots in all: index 0 is the root, 1 and 2 are the includes, and 3 to 16
        // are the views with ids. Each index must match the bindings[] casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        // The values are the slots that the constructor casts. Reordering one entry without the
        // matching cast breaks construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_name, 3);
        sViewsWithIds.put(R.id.balance, 4);
        sViewsWithIds.put(R.id.amount_layout, 5);
        sViewsWithIds.put(R.id.amount_value, 6);
        sViewsWithIds.put(R.id.payment_method, 7);
        sViewsWithIds.put(R.id.card_number_layout, 8);
        sViewsWithIds.put(R.id.card_number, 9);
        sViewsWithIds.put(R.id.expiration_layout, 10);
        sViewsWithIds.put(R.id.expiration, 11);
        sViewsWithIds.put(R.id.cvv_layout, 12);
        sViewsWithIds.put(R.id.cvv, 13);
        sViewsWithIds.put(R.id.zip_layout, 14);
        sViewsWithIds.put(R.id.zip, 15);
        sViewsWithIds.put(R.id.save_card, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the 17-element array used below.
     */
    public ActivityReloadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReloadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: toolbar is slot 0 and navControls is slot 1, matching onFieldChange.
        // Arguments follow the base constructor's alphabetical order, so the indexes jump around.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (NavControlsBinding) bindings[2]
            , (TextView) bindings[7]
            , (CheckBox) bindings[16]
            , (ToolbarDoubleBinding) bindings[1]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[14]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so bind(view) can
        // find it later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first pass sets the nav labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is not a field flag. It marks a full rebind, so executeBindings sets
                // the nav button labels again.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated separately because this binding's flags do not cover their
        // state.
        toolbar.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits come first, then each include, so pending work in any part of the tree counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (navControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the includes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDoubleBinding Toolbar, int fieldId) {
        // Only BR._all marks the bit. Other field ids from the toolbar return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavControls(NavControlsBinding NavControls, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so bits set during this pass wait for the next one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // The labels are fixed strings, set only on a full rebind.
                    navControls.setAccept("PAY");
                    navControls.setCancel("CANCEL");
        }
        // The includes run after the labels are set, so the new text reaches their views in this
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist to assign, so every id returns true and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): navControls
        flag 2 (0x4L): null
    flag mapping end*/
}
