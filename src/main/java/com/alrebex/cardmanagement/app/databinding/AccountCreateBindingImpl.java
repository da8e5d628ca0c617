/*
 * Concrete binding for account_create that locates the layout's views and keeps the two included
 * bindings in step. The static tables give each view a slot: slot 0 is the root, slots 1 and 2
 * hold the included toolbar and nav controls, and slots 3 to 16 hold the id-bearing fields.
 * mapBindings fills a 17-element array, which the private constructor casts into the parent's
 * fields. A long bit mask records what is dirty: 0x1 for the toolbar, 0x2 for the nav controls and
 * 0x4 for a full invalidation, which is the only case that sets the nav button labels.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alrebex.cardmanagement.app.BR;

public class AccountCreateBindingImpl extends AccountCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count across the root, both includes and the fourteen id-mapped views; it
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes hang off slot 0, the root: toolbar_double fills slot 1 and nav_controls
        // fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {com.alrebex.cardmanagement.app.R.layout.toolbar_double,
                com.alrebex.cardmanagement.app.R.layout.nav_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.first_name_layout, 3);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.first_name_value, 4);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.last_name_layout, 5);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.last_name_value, 6);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.display_name_layout, 7);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.display_name, 8);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.email_layout, 9);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.email, 10);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.phone_layout, 11);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.phone, 12);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.password_one_layout, 13);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.password_one, 14);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.password_confirm_layout, 15);
        sViewsWithIds.put(com.alrebex.cardmanagement.app.R.id.password_confirm, 16);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AccountCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates every view once into an array, using the same count and tables as the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields, toolbar and navControls, numbered 0 and 1 in
        // onFieldChange. Arguments follow the parent constructor's order, not slot order; for
        // example, displayName comes from slot 8 and displayNameLayout from slot 7. A wrong index
        // fails the cast or binds a field to the wrong view.
        super(bindingComponent, root, 2
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (com.alrebex.cardmanagement.app.databinding.NavControlsBinding) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view by the view lookup; setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the nav labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bits 0x1 and 0x2 are dropped because the included
                // bindings are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the included-binding bits that
            // executeBindings only clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe with the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local field slots counted by the 2 passed to the parent; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((com.alrebex.cardmanagement.app.databinding.NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar bit; a change to a single field
        // returns false and requests nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavControls(com.alrebex.cardmanagement.app.databinding.NavControlsBinding NavControls, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll leads here, so the labels are set on the first
        // pass and after each full invalidation; a mask of 0x3 skips them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.navControls.setAccept("SAVE");
            this.navControls.setCancel("CANCEL");
        }
        // Runs whatever the mask, so the included bindings apply their own pending changes on
        // every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(navControls);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): navControls
    flag mapping end*/
}
