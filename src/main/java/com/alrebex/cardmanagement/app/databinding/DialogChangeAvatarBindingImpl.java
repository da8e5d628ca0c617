/*
 * Concrete binding that finds the dialog's views once and keeps its two nested bindings in step
 * with itself. mapBindings fills a four-slot array from the include and id tables, and the private
 * constructor hands the slots to the parent and calls invalidateAll. Later invalidation, pending
 * checks and lifecycle owners are forwarded to both nested bindings. mDirtyFlags records what
 * executeBindings must redo; its only own work is setting the nav labels on a full pass.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

/**
 * Binding for the change-avatar dialog: slots 1 and 2 are the includes and slot 3 the avatar
 * recycler, whose adapter the dialog sets.
 */
public class DialogChangeAvatarBindingImpl extends DialogChangeAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes are declared on slot 0, the root; the names, slots 1 and 2 and the layout ids
        // pair by position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        sViewsWithIds = new SparseIntArray();
        // The recycler is located by id and stored in slot 3.
        sViewsWithIds.put(R.id.avatar_recycler, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogChangeAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two includes and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChangeAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per nested binding, matching the two cases of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (ToolbarDoubleBinding) bindings[1]
            , (NavControlsBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it; the
        // root's own tag is cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or either nested binding has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((NavControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarDoubleBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // executeBindings tests only 0x4, so this bit and 0x2 only keep
                        // hasPendingBindings true until the next pass clears them.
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
            // Snapshot and clear under the lock, so a flag set while the pass runs is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // The labels are constants, set only on a full rebind.
                    navControls.setAccept("SAVE");
                    navControls.setCancel("CANCEL");
        }
        // The nested bindings run after the labels are set, so the nav controls apply SAVE and
        // CANCEL in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): navControls
        flag 2 (0x4L): null
    flag mapping end*/
}
