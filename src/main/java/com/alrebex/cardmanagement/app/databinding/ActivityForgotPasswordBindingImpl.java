/*
 * Concrete forgot-password binding that maps the layout's views and two includes into six slots
 * and keeps them refreshed. mDirtyFlags tracks three bits: one per include, raised when that
 * include reports a whole-object change, and 0x4, raised by invalidateAll. executeBindings takes
 * and clears the bits, sets the nav controls' accept and cancel labels when 0x4 was present, and
 * then runs both includes, so a refresh of this binding also refreshes its children.
 * hasPendingBindings and setLifecycleOwner cover the includes as well as this binding.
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
import android.widget.TextView;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, toolbar_double at 1, nav_controls at 2 and the id-tagged views
        // at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructions, 3);
        sViewsWithIds.put(R.id.email_layout, 4);
        sViewsWithIds.put(R.id.email_value, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the root's view tree before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarDoubleBinding) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[3]
            , (NavControlsBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first pass applies the nav labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the refresh bit alone; the include bits are not needed
                // because executeBindings runs both includes anyway.
                mDirtyFlags = 0x4L;
        }
        doubleToolbar.invalidateAll();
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
        // A pending include counts as pending for this screen too.
        if (doubleToolbar.hasPendingBindings()) {
            return true;
        }
        if (navControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        doubleToolbar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 routes to the toolbar handler and 1 to the nav controls handler; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDoubleToolbar((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoubleToolbar(ToolbarDoubleBinding DoubleToolbar, int fieldId) {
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
        // Returning true tells the caller the change was recorded; field-specific ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x4, so both labels are set; a snapshot of
        // 0x1 alone skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                    navControls.setAccept("NEXT");
                    navControls.setCancel("CANCEL");
        }
        // Runs regardless of the snapshot bits.
        executeBindingsOn(doubleToolbar);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleToolbar
        flag 1 (0x2L): navControls
        flag 2 (0x4L): null
    flag mapping end*/
}
