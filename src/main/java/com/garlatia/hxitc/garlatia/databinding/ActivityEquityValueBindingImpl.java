/*
 * Attaches click commands from an EquityValueViewModel to three views: the linear layout, the
 * common linear layout and the inner layout of the top bar. A two-bit dirty mask drives updates:
 * 0x1 means a new model was set and 0x2 means a full invalidation. setViewModel and invalidateAll
 * only set bits and request a rebind; executeBindings later takes and clears the mask under the
 * lock, and any set bit re-reads all three commands and re-attaches them. No observable fields are
 * watched, so only a model swap or full invalidation updates the handlers.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEquityValueBindingImpl extends ActivityEquityValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are views found by id; slots 0 to 3 are the root, the top bar's inner
        // layout and the two linear layouts, which the layout marks with binding tags.
        sViewsWithIds.put(R.id.rell_top, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView10, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @Override
    public void setViewModel(@Nullable com.garlatia.hxitc.garlatia.ui.equity.EquityValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough because both blocks in executeBindings test mask 0x3, which
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the only id accepted by setVariable, so listeners see the swap
        // under the viewModel variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is ignored and reported as false, leaving the current model
        // untouched.
        if (1 == variableId) {
            setViewModel((com.garlatia.hxitc.garlatia.ui.equity.EquityValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ActivityEquityValueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots match the highest index 9 used by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEquityValueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange handling no ids, since no observable on the
        // model is registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers from these views once they are held in
        // fields.
        this.linear.setTag(null);
        this.linearCommon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so the three views receive their commands when the rebind
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero bit triggers the full refresh here, so setting 0x2 re-reads every
                // command.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a setViewModel call during this pass
            // leaves its bit set and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondBC = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstBC = null;
        com.garlatia.hxitc.garlatia.ui.equity.EquityValueViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three commands stay null, and the click adapters are
                // called with null commands.
                if (viewModel != null) {
                    // read viewModel.secondBC
                    viewModelSecondBC = viewModel.secondBC;
                    // read viewModel.firstBC
                    viewModelFirstBC = viewModel.firstBC;
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                }
        }
        // Same mask as the block above, so commands are read and attached together; e.g.
        // setViewModel sets 0x1, 0x1 & 0x3 is nonzero, and all three views get the new model's
        // commands.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.linear, viewModelSecondBC, false);
            ViewAdapter.onClickCommand(this.linearCommon, viewModelFirstBC, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
