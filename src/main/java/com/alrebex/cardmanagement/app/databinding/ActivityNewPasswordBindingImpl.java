/*
 * A generated data-binding class for the new-password layout. mapBindings fills an 8-slot array
 * from the root view, and the private constructor hands the typed slots to the base class and then
 * calls invalidateAll for a first bind. Dirty bits 0 and 1 record changes reported by the two
 * included bindings through onFieldChange, and bit 2 records a full invalidation. executeBindings
 * takes and clears the bits under the lock, writes the fixed nav labels when bit 2 is set, then
 * executes both included bindings. The layout declares no variables.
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

/**
 * Binding for the new-password screen of the reset flow. Slot 1 is the toolbar include, slot 2
 * the nav controls, and slots 3 to 7 the message and the two password fields.
 */
public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 must equal the count passed to mapBindings: the root, two includes and
        // five id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_message, 3);
        sViewsWithIds.put(R.id.password_one_layout, 4);
        sViewsWithIds.put(R.id.password_one, 5);
        sViewsWithIds.put(R.id.password_confirm_layout, 6);
        sViewsWithIds.put(R.id.password_confirm, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings fills, the same size sIncludes was built with.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is toolBarContainer and index 1 is navControls, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (NavControlsBinding) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            , (ToolbarDoubleBinding) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings read, and setRootTag then marks
        // the root with this binding so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because bit 2 triggers the full
                // pass; the included bindings are invalidated separately so they also rebind.
                mDirtyFlags = 0x4L;
        }
        toolBarContainer.invalidateAll();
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
        // The included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the only observed fields; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(ToolbarDoubleBinding ToolBarContainer, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole included binding changed. The bit is set, and returning true
            // tells the base class a rebind is needed.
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
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass are kept for the next one. For example, after invalidateAll the value 0x4
        // writes the labels, while a nav-controls change alone, 0x2, skips them and only executes
        // the includes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // Fixed labels, pushed only on a full invalidation.
                    navControls.setAccept("SAVE");
                    navControls.setCancel("CANCEL");
        }
        // The included bindings are executed on every pass, whatever the flags hold, so their own
        // pending changes are flushed too.
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
