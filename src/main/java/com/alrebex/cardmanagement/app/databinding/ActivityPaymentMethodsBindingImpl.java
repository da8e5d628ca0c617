/*
 * Implements the payment-methods binding by tracking three observed slots, the two includes and
 * the actionMode observable, as bits in mDirtyFlags. Setters and change callbacks OR bits into
 * that field under the object's lock and request a rebind. executeBindings then snapshots and
 * clears the field and applies only the updates whose bits are set: the fixed nav labels on a full
 * invalidation, and the nav controls' visibility when actionMode changed or on invalidation. The
 * included bindings are invalidated, queried, given the lifecycle owner and executed in step with
 * this one.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alrebex.cardmanagement.app.BR;
import com.alrebex.cardmanagement.app.R;

/**
 * Dirty bits: 0x1 toolbar, 0x2 navControls, 0x4 actionMode, 0x8 invalidate; 0x10/0x20 mark
 * actionMode false/true.
 */
public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding  {

    /**
     * Built once in the static block and shared by every instance. mapBindings reads it to create
     * the two included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the toolbar and nav-controls includes 1 and 2, the recycler 3 and
        // the add button 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include names, target slots and layout ids are parallel arrays and must stay in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_double", "nav_controls"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_double,
                R.layout.nav_controls});
        // Values are slots in the bindings array, which the private constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.method_recycler, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a five-element array for the private
     * constructor to unpack.
     */
    public ActivityPaymentMethodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: toolbar 0, navControls 1 and actionMode 2.
        super(bindingComponent, root, 3
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.alrebex.cardmanagement.app.databinding.NavControlsBinding) bindings[2]
            , (com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding) bindings[1]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root, so that
        // bind(view) can later find it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned. Without a later setActionMode call, the first
        // pass reads a null actionMode and hides the nav controls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the actionMode mask 0xc and in the label mask, so invalidate sets both.
                mDirtyFlags = 0x8L;
        }
        // Each include gets its own full invalidation, since this binding's flags do not cover
        // their internal state.
        toolbar.invalidateAll();
        navControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each include, so pending work anywhere in the tree
        // counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than actionMode returns false, which tells the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        // Id 4 (actionMode) must match the property id passed to notifyPropertyChanged.
        if (BR.actionMode == variableId) {
            // A value of another type throws ClassCastException here.
            setActionMode((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionMode(@Nullable android.databinding.ObservableBoolean ActionMode) {
        // Local field 2 tracks actionMode so its flips mark 0x4 through onChangeActionMode.
        updateRegistration(2, ActionMode);
        this.mActionMode = ActionMode;
        synchronized(this) {
            // 0x4 is set even if the same observable is passed again, so visibility is recomputed
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that both includes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        navControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return makes the base class
        // schedule a rebind, and any other id does not.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding) object, fieldId);
            case 1 :
                return onChangeNavControls((com.alrebex.cardmanagement.app.databinding.NavControlsBinding) object, fieldId);
            case 2 :
                return onChangeActionMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBinding Toolbar, int fieldId) {
        // Only whole-object changes (BR._all) mark the bit. Any other field id from the include
        // returns false.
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
    private boolean onChangeActionMode(android.databinding.ObservableBoolean ActionMode, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so each flip of the flag ends here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableBoolean actionMode = null;
        boolean actionModeGet = false;
        int actionModeViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Copying and clearing under the lock means bits set during the rest of this method
            // wait for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        actionMode = mActionMode;

        // 0xc = actionMode changed (0x4) or invalidate (0x8); a null actionMode yields false, hence
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {


            if (actionMode != null) {
                // read actionMode.get()
                actionModeGet = actionMode.get();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(actionModeGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read actionMode.get() ? View.VISIBLE : View.GONE
                actionModeViewVISIBLEViewGONE = ((actionModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The labels are constants, set only on a full rebind.
            this.navControls.setAccept("DELETE");
            this.navControls.setCancel("CANCEL");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole include root is shown or hidden at once, not its buttons one by one.
            this.navControls.getRoot().setVisibility(actionModeViewVISIBLEViewGONE);
        }
        // The includes run after this binding's own updates, so the labels set above reach their
        // views in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(navControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
