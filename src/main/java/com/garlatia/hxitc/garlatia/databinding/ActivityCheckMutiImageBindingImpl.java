/*
 * Binds the multi-image layout. It maps the root, the close button and the pager from the inflated
 * views, and it keeps a view model that no view reads. The constructor maps the views and then
 * calls invalidateAll, which raises the full-rebind flag and requests a rebind. The next
 * executeBindings clears that flag and writes nothing. The pager's adapter and the button's
 * listener must be set elsewhere, because nothing here touches them.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiViewModel;

/**
 * The layout has no binding expressions. The close button and the pager are found by id only,
 * and nothing is observed.
 */
public class ActivityCheckMutiImageBindingImpl extends ActivityCheckMutiImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Btn_MultiImg_Close, 1);
        // The close button takes slot 1 and the pager takes slot 2, the same indices the private
        // constructor casts. Slot 0 is the root.
        sViewsWithIds.put(R.id.VP_MultiImg, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCheckMutiImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCheckMutiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the layout put on the root for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag, 0x2. Once the constructor calls this, the
                // all-ones initial value is gone.
                mDirtyFlags = 0x2L;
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
        // Only id 1, the view model, is accepted. For any other id, false tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((CheckMutiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckMutiViewModel ViewModel) {
        // No expression reads the view model, so storing it needs no dirty bit, notification or
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field to react to, so a field change always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is all this pass does, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
