/*
 * Concrete binding for the error screen: it maps seven id-tagged views into an eight-slot array
 * and passes them to the abstract parent, with no includes and no observed fields. Its single
 * dirty bit is set by invalidateAll and cleared by executeBindings, which sets no view values, so
 * a rebind only resets the flag.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrebex.cardmanagement.app.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7, leaving slot 0 for the root constraint layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.warning_msg, 3);
        sViewsWithIds.put(R.id.try_again_btn, 4);
        sViewsWithIds.put(R.id.dismiss_btn, 5);
        sViewsWithIds.put(R.id.diff_card_btn, 6);
        sViewsWithIds.put(R.id.btn_group, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag read during mapping; setRootTag then attaches this binding to the
        // root so lookups from the view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit; hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock; nothing follows, since this binding sets no view
        // values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
