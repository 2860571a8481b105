/*
 * Binds the guide layout and puts the view model's enter command on the enter button as its click
 * handler. setViewModel stores the model, raises flag 0x1, announces the change and asks for a
 * rebind. executeBindings then reads enterBC whenever a new model or a full invalidation is
 * pending. No observable is registered, so a new enterBC inside the same model is not seen until
 * the next setViewModel or invalidateAll.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.guide.GuideViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the guide layout. Only the enter command is bound, to the button at slot 1; the pager is
 * found by id.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is mapped by id, to slot 2. The button at slot 1 and the root at slot 0
        // carry binding tags in the layout instead.
        sViewsWithIds.put(R.id.vp_guide, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // Clears the button's binding tag once the button has been mapped.
        this.btnEnter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Because the constructor calls this, it overwrites the
                // all-ones start value.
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
        if (1 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flags are only touched under this lock, since executeBindings reads and clears
            // them under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id setVariable accepts, so observers of this binding learn that the view
        // model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = mViewModel;
        BindingCommand viewModelEnterBC = null;

        // 0x3 covers both flags, a new view model (0x1) and a full invalidation (0x2). For
        // example, setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so the command is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and the button then receives that
                // null.
                if (viewModel != null) {
                    // read viewModel.enterBC
                    viewModelEnterBC = viewModel.enterBC;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.btnEnter, viewModelEnterBC, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
