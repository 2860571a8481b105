/*
 * Keeps the add-address views in step with an AddAddressViewModel using a three-bit dirty mask:
 * bit 0x1 marks a change in the model's cityName field, 0x2 a new model, and 0x4 a full
 * invalidation. setViewModel, the cityName observer and invalidateAll only set bits and request a
 * rebind; executeBindings later swaps the mask to zero under the lock and refreshes just the
 * groups whose bits were set. Click commands are attached to the return and save buttons, the
 * title's inner layout and the two choose-text views, while the chosen-city text is bound both
 * ways: the model's value is written into the view, and the listener at the end copies edited text
 * back into cityName. The text watcher is installed only on a full invalidation.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; slots 0 to 5 are the tagged views and 6 to 10 the ones listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.TV_AddAddress_Action, 7);
        sViewsWithIds.put(R.id.edt_contact, 8);
        sViewsWithIds.put(R.id.edt_phoneNum, 9);
        sViewsWithIds.put(R.id.edt_house_number, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @Override
    public void setViewModel(@Nullable com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read every command and cityName from the new model,
            // but not reinstall the text watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable routes to this method, so outside
        // listeners see the model swap under that id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; for any other id nothing is stored and false is returned so
        // the caller can tell the variable was not applied.
        if (1 == variableId) {
            setViewModel((com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ActivityAddAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the five tagged views plus root, and the five id-mapped views,
        // matching the highest index 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because cityName is the only observable this binding
        // watches, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers left on these views by the layout so they
        // behave as ordinary views afterwards.
        this.BtnAddAddressReturn.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtChooseAddressByMap.setTag(null);
        this.txtChooseCity.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets its commands, text and watcher once the
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing the flag is enough because 0x4 lies inside every
                // group mask used by executeBindings, so all groups refresh.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cityName registration made in executeBindings; any other id
                // is ignored and reported as unhandled.
                return onChangeViewModelCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityName(android.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        // Field id 0 means the whole observable changed, as ObservableField.set reports; only then
        // is bit 0x1 set, which refreshes the city text but not the click commands.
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
            // Reading and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveAddAddressClick = null;
        com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowAddressDialog = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddressToMapClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCityName = null;

        // Mask 0x7 covers every bit, so this block runs for any change; e.g. a cityName change
        // alone sets 0x1, which passes here but fails the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves all commands null, so the click adapters below receive null
                // commands and the city text is set to null.
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.saveAddAddressClick
                    viewModelSaveAddAddressClick = viewModel.saveAddAddressClick;
                    // read viewModel.showAddressDialog
                    viewModelShowAddressDialog = viewModel.showAddressDialog;
                    // read viewModel.addressToMapClick
                    viewModelAddressToMapClick = viewModel.addressToMapClick;
                }
            }

                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.cityName;
                }
                // Called even with a null field so an earlier registration on a previous model's
                // cityName is dropped and replaced; this keeps only one observed field.
                updateRegistration(0, viewModelCityName);


                if (viewModelCityName != null) {
                    // read viewModel.cityName.get()
                    viewModelCityNameGet = viewModelCityName.get();
                }
        }
        // Skipped when only 0x1 is set, so a cityName edit never re-attaches click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.BtnAddAddressReturn, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.btnSave, viewModelSaveAddAddressClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.txtChooseAddressByMap, viewModelAddressToMapClick, false);
            ViewAdapter.onClickCommand(this.txtChooseCity, viewModelShowAddressDialog, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, so after a model swap the city text shows the new model's
            // value, or null without one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtChooseCity, viewModelCityNameGet);
        }
        // Only set by invalidateAll, so the listener is attached to txtChooseCity on the first
        // bind and on full invalidations, not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtChooseCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtChooseCityandroidTextAttrChanged);
        }
    }
    // writes txtChooseCity's text back into viewModel.cityName
    private InverseBindingListener txtChooseCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and, when both the model and its cityName field
            // exist, stores it; the set call then notifies the observer registered above, setting
            // 0x1 and refreshing the same view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtChooseCity);
            AddAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCityName = viewModel.cityName;
                if (viewModelCityName != null) {
                    viewModelCityName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
