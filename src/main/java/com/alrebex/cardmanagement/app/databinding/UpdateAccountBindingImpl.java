/*
 * Concrete binding for the edit-account screen that fills thirteen slots once and then keeps its
 * two nested bindings in step. mapBindings fills the array from the include table and the id
 * table, and the private constructor casts each slot to the field it feeds and calls
 * invalidateAll. Afterwards, invalidation, pending checks and lifecycle owners are all passed on
 * to toolBar and navControls. executeBindings sets the nav labels only when bit 0x4 is dirty and
 * always runs both nested bindings.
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
 * Binding for the edit-account screen. Slots 1 and 2 hold the included toolbar and nav-controls
 * bindings; slots 3 to 12 hold the name, email and phone fields found by id.
 */
public class UpdateAccountBindingImpl extends UpdateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must match the count passed to mapBindings: the root, two includes and
        // ten id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0 hosts both includes; the names, slots 1 and 2 and the layout ids match up by
        // position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, for example R.id.display_name to 8, which the private
        // constructor passes on as displayName; layouts take odd slots and their fields the
        // following even one.
        sViewsWithIds.put(R.id.first_name_layout, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name_layout, 5);
        sViewsWithIds.put(R.id.last_name, 6);
        sViewsWithIds.put(R.id.display_name_layout, 7);
        sViewsWithIds.put(R.id.display_name, 8);
        sViewsWithIds.put(R.id.email_layout, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.phone_layout, 11);
        sViewsWithIds.put(R.id.phone, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UpdateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UpdateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per observed include: field 0 is toolBar and field 1 is
        // navControls.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (NavControlsBinding) bindings[2]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (ToolbarDoubleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so a lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes executeBindings set the SAVE/CANCEL labels; the includes are
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        // Each child's invalidateAll dirties that child's own flags, so the next executeBindingsOn
        // re-applies its values.
        toolBar.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so a dirty child makes this binding report pending even
        // when its own flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (navControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is toolBar and 1 is navControls, as in the constructor's count of 2; other ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarDoubleBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No branch of executeBindings tests 0x1 or 0x2, so these bits only hold
                        // hasPendingBindings true until the next pass resets them.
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
            // Read and reset under the lock: a flag raised while the pass runs survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only onChangeNavControls, dirtyFlags is 0x2, so this test fails and the
        // labels stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
                    // The labels are constants, so they are set only on a full invalidation.
                    navControls.setAccept("SAVE");
                    navControls.setCancel("CANCEL");
        }
        // Runs both children after the labels, so navControls applies SAVE and CANCEL within this
        // pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): navControls
        flag 2 (0x4L): null
    flag mapping end*/
}
