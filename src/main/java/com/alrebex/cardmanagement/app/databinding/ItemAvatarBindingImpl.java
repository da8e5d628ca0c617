/*
 * Keeps the avatar item's views in step with its two variables. setUrl sets bit 0x2, setSelected
 * or a change inside the registered selection flag sets bit 0x1, and invalidateAll sets 0x4; each
 * of these paths leads to a rebind. executeBindings takes the bits once. When 0x1 or 0x4 is set it
 * shows or hides the overlay view from the flag, and when 0x2 or 0x4 is set it loads the URL into
 * the avatar through CustomDataBinding.fetchImage. Registering the flag in slot 0 is what routes
 * its changes into onFieldChange.
 */
package com.alrebex.cardmanagement.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alrebex.cardmanagement.app.BR;

public class ItemAvatarBindingImpl extends ItemAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemAvatarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed selection flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so a full invalidate
                // refreshes the overlay and reloads the image.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            // A value that is not a String for BR.url fails here with a ClassCastException.
            setUrl((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable android.databinding.ObservableBoolean Selected) {
        // updateRegistration moves the change listener from any earlier flag to this one, so only
        // the current flag can mark the binding dirty.
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
        // Only BR._all is acted on; ObservableBoolean.set notifies with that id, so each toggle
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String url = null;
        android.databinding.ObservableBoolean selected = null;
        boolean selectedGet = false;
        int selectedViewVISIBLEViewGONE = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        url = mUrl;
        selected = mSelected;

        // For example, after only setUrl the bits are 0x2: 0x2 & 0x5 is 0, so the overlay is left
        // alone, and 0x2 & 0x6 is nonzero, so the image is fetched.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null flag leaves selectedGet false, so the overlay becomes GONE.
            if (selected != null) {
                // read selected.get()
                selectedGet = selected.get();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected.get() ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs on any URL change or full invalidate, even when url is null; what happens
            // with null is up to fetchImage.
            com.alrebex.cardmanagement.app.util.CustomDataBinding.fetchImage(this.avatar, url);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
