/*
 * Binds the year-card recharge layout to its view model through Android data binding. Construction
 * runs in two steps. The public constructor lets mapBindings collect the root RelativeLayout into
 * slot 0 and the listView into slot 1. The private constructor stores them, tags the root with
 * this binding and invalidates it. All pending-work state lives in mDirtyFlags under
 * synchronized(this), so invalidateAll, hasPendingBindings and executeBindings see one consistent
 * value.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.yearcard.YearCardRechargeFragmentViewModel;

@SuppressWarnings("unchecked")
public class FragmentYearCardRechargeBindingImpl extends FragmentYearCardRechargeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 for listView plus slot 0 for the root gives the count of 2 passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYearCardRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentYearCardRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried from the layout; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this swaps the all-ones starting flags for 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. Any other id returns false, and a value of the wrong
        // type fails with ClassCastException.
        if (1 == variableId) {
            setViewModel((YearCardRechargeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(YearCardRechargeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock makes hasPendingBindings return
            // false once this runs, until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
