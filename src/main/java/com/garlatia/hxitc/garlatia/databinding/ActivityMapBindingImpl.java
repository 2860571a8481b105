/*
 * Keeps the map screen's views in step with a MapViewModel. It finds the layout's views by index,
 * attaches click commands, and binds txtChooseAddress both ways to viewModel.cityAddress.
 * setViewModel, onFieldChange and invalidateAll each record a change as a bit in mDirtyFlags and
 * then ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Text typed into txtChooseAddress flows back through
 * txtChooseAddressandroidTextAttrChanged into the same observable field.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.map.MapViewModel;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 5 to 9 of the bindings array.
        // Slots 0 to 4 hold the views found by their binding tags, which is why mapBindings is
        // asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_top, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.keyWord, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtChooseAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of txtChooseAddress changes and copies the current string into
        // viewModel.cityAddress. If there is no view model, or its cityAddress field is null, the
        // typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityAddress.get()
            //         is viewModel.cityAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtChooseAddress);
            // localize variables for thread safety
            // viewModel
            MapViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cityAddress
            ObservableField<java.lang.String> viewModelCityAddress = null;
            // viewModel.cityAddress != null
            boolean viewModelCityAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityAddress = viewModel.cityAddress;

                viewModelCityAddressJavaLangObjectNull = (viewModelCityAddress) != (null);
                if (viewModelCityAddressJavaLangObjectNull) {




                    viewModelCityAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 10 views under root in one pass and hands the array to the private
        // constructor, which casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to. Only
        // viewModel.cityAddress uses it, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ListView) bindings[9]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find the bound views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rellLocate.setTag(null);
        this.txtChooseAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and replaces the all-ones starting value. Both masks
                // used in executeBindings (0x7 and 0x6) include it, and it is also tested alone to
                // attach the text watcher, so this single bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id under which the layout declares viewModel. Any other id is left unhandled
        // and reported with false.
        if (1 == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. This makes executeBindings re-read
            // cityAddress and both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateRegistration(0, ...) in executeBindings gives to
        // viewModel.cityAddress; no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityAddress((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityAddress(ObservableField<java.lang.String> ViewModelCityAddress, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, as set reports it. Bit 0x1 refreshes
        // only the address text, and returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityAddressGet = null;
        com.garlatia.hxitc.garlatia.ui.map.MapViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCityClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCityAddress = null;

        // 0x7 covers the address field, the view model and a full rebind. For example, after
        // setViewModel followed by a cityAddress change the flags are 0x3, so both this block and
        // the 0x6 block below run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityAddress
                    viewModelCityAddress = viewModel.cityAddress;
                }
                // Moves the listener for local field 0 onto whichever ObservableField is current
                // now, so the field of a replaced view model no longer triggers rebinds here.
                updateRegistration(0, viewModelCityAddress);

                if (viewModelCityAddress != null) {
                    // read viewModel.cityAddress.get()
                    viewModelCityAddressGet = viewModelCityAddress.get();
                }


            // The click commands depend only on the view model, so a change to cityAddress alone
            // (0x1) skips reading them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBack and viewModel.chooseCityClick
                    viewModelOnBack = viewModel.onBack;
                    viewModelChooseCityClick = viewModel.chooseCityClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // mboundView1 and mboundView4 both get the onBack command. With a null view model,
                // null commands are passed here.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBack, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnBack, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rellLocate, viewModelChooseCityClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtChooseAddress, viewModelCityAddressGet);
        }
        // Only a full rebind (0x4) attaches the watcher. The inverse listener is therefore set up
        // after invalidateAll and not again on each text or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtChooseAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtChooseAddressandroidTextAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityAddress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
