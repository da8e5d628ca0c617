/*
 * Binds the check-email screen, which is a root constraint layout holding a double toolbar
 * include, a nav controls include and six id-tagged views; it maps them once at construction into
 * typed references. Dirty bits in mDirtyFlags record what needs rebinding. invalidateAll and the
 * two include change handlers set them, and executeBindings snapshots and clears them, sets the
 * nav button labels on a full refresh and then runs the bindings of both includes.
 * hasPendingBindings and setLifecycleOwner also reach into the two includes, so the screen and its
 * includes act as one unit.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

public class ActivityCheckEmailBindingImpl extends ActivityCheckEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the two includes inside it, and 3 to 8 are the
        // id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Include entries hang off slot 0, the root; each layout name pairs with a slot and a
        // layout resource, so toolbar_double fills slot 1 and nav_controls fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        // Maps each view id to its slot; for example R.id.code_value lands in slot 5 and is cast
        // to TextInputEditText in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructions, 3);
        sViewsWithIds.put(R.id.code_layout, 4);
        sViewsWithIds.put(R.id.code_value, 5);
        sViewsWithIds.put(R.id.recieve_text, 6);
        sViewsWithIds.put(R.id.try_text, 7);
        sViewsWithIds.put(R.id.try_btn, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCheckEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled nine-slot array that the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include; the arguments follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (ToolbarDoubleBinding) bindings[1]
            , (TextView) bindings[3]
            , (NavControlsBinding) bindings[2]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, dropping any pending include bits, because
                // executeBindings runs both includes whatever bits are set.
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
        // Own flags are checked under the lock first; a pending rebind in either include also
        // counts as pending here.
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
        super.setLifecycleOwner(lifecycleOwner);
        doubleToolbar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar include and 1 is the nav controls include; any other id
        // reports no change.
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
            // Only a whole-object change (BR._all) raises the toolbar bit; any other field id
            // returns false and records nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives while bindings run raises fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Bit 0x4 is raised only by invalidateAll, so the labels are reapplied on a full refresh;
        // a pass whose snapshot is just 0x2, after a nav controls change, skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                    navControls.setAccept("NEXT");
                    navControls.setCancel("CANCEL");
        }
        // Both includes are executed on every pass, regardless of which bits the snapshot holds.
        executeBindingsOn(doubleToolbar);
        executeBindingsOn(navControls);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id reports success.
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
