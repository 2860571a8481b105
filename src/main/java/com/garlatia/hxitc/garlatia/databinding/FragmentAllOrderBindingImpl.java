/*
 * Drives the all-orders layout from an AllOrderViewModel: two ObservableInt fields on the model
 * set the visibility of the ListView and the ImageView. Each observable has its own dirty bit, so
 * a change to one updates only its own view, while a new view model or invalidateAll updates both.
 * setViewModel, onFieldChange and invalidateAll set bits under the instance lock, and
 * executeBindings consumes them.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderViewModel;

public class FragmentAllOrderBindingImpl extends FragmentAllOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the 3 slots by binding index only: root at 0, listView
        // at 1 and imageView at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 listViewVisibilty, 0x2 pictureVisibilty, 0x4 the view model reference, 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public FragmentAllOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: 0 for listViewVisibilty and 1 for pictureVisibilty, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ListView) bindings[1]
            );
        this.imageView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf, 0xd and 0xe, so a full rebind refreshes both visibilities.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((AllOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-registers and re-reads
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewVisibilty((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPictureVisibilty((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewVisibilty(ObservableInt ViewModelListViewVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureVisibilty(ObservableInt ViewModelPictureVisibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        int viewModelListViewVisibiltyGet = 0;
        int viewModelPictureVisibiltyGet = 0;
        ObservableInt viewModelListViewVisibilty = null;
        ObservableInt viewModelPictureVisibilty = null;
        AllOrderViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8 and drives the list; 0xe is 0x2|0x4|0x8 and drives the image.
        // Example: a pictureVisibilty change gives 0x2, and 0x2 & 0xd is 0, so the list is left as
        // it was.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listViewVisibilty
                    viewModelListViewVisibilty = viewModel.listViewVisibilty;
                }
                // Points observation slot 0 at the current listViewVisibilty, which is null when
                // there is no model.
                updateRegistration(0, viewModelListViewVisibilty);


                // When the model or the field is null, the value stays 0, which is View.VISIBLE.
                if (viewModelListViewVisibilty != null) {
                    // read viewModel.listViewVisibilty.get()
                    viewModelListViewVisibiltyGet = viewModelListViewVisibilty.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pictureVisibilty
                    viewModelPictureVisibilty = viewModel.pictureVisibilty;
                }
                updateRegistration(1, viewModelPictureVisibilty);


                if (viewModelPictureVisibilty != null) {
                    // read viewModel.pictureVisibilty.get()
                    viewModelPictureVisibiltyGet = viewModelPictureVisibilty.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is passed through unchanged, so the model must hold one of View.VISIBLE,
            // INVISIBLE or GONE.
            this.imageView.setVisibility(viewModelPictureVisibiltyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.listView.setVisibility(viewModelListViewVisibiltyGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.listViewVisibilty
        flag 1 (0x2L): viewModel.pictureVisibilty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
