/*
 * Maps the change-password layout into a seven-slot array, passes the views to the base
 * constructor, then invalidates itself and both includes. Dirty state is one long guarded by the
 * object's lock. Bits 0x1 and 0x2 come from whole-object changes on the toolbar and nav-controls
 * includes, and 0x4 comes from invalidateAll. executeBindings copies and clears that value, sets
 * the nav labels only when 0x4 is present, then flushes both includes. The layout has no
 * variables, so setVariable stores nothing.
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

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

/**
 * Binding for the change-password screen. It includes a toolbar and nav controls, and on a full
 * refresh it labels the nav buttons SAVE and CANCEL.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    /**
     * Built once in the static block and shared by every instance. mapBindings reads it to create
     * the includes in slots 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes fill slots 1 and 2 and the four password views 3 to 6; the indexes must
        // agree with the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        // The values are the slots cast in the constructor: layout then input for each password.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_one_layout, 3);
        sViewsWithIds.put(R.id.password_one, 4);
        sViewsWithIds.put(R.id.password_confirm_layout, 5);
        sViewsWithIds.put(R.id.password_confirm, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the seven-element array for the private
     * constructor.
     */
    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: toolBarContainer is slot 0 and navControls is slot 1, as in
        // onFieldChange. Arguments follow the base class's alphabetical order.
        super(bindingComponent, root, 2
            , (NavControlsBinding) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (ToolbarDoubleBinding) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so bind(view) can
        // find it later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass sets the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set here, so the label step runs, while the children get their
                // own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated separately because this binding's flags do not cover their
        // state.
        toolBarContainer.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits come first, then each include, so work pending anywhere counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarContainer.hasPendingBindings()) {
            return true;
        }
        if (navControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(ToolbarDoubleBinding ToolBarContainer, int fieldId) {
        // Only BR._all marks the bit. Any other field id returns false.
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
            // Clearing inside the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // These labels never change, so they are applied only after invalidateAll.
                    navControls.setAccept("SAVE");
                    navControls.setCancel("CANCEL");
        }
        // The includes execute after the labels are set, so the text reaches their views in this
        // pass.
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to assign. Every id returns true and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): navControls
        flag 2 (0x4L): null
    flag mapping end*/
}
