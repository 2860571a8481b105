/*
 * Keeps the VIP recharge form and its view model in step in both directions. User edits reach the
 * view model through four inverse listeners that write into its ObservableFields. A change to one
 * of those fields arrives at onFieldChange, which sets a dirty bit and requests a rebind, and
 * executeBindings then reads the dirty fields and pushes their text into the views. One long of
 * dirty flags, guarded by synchronized(this), is shared by all these paths: bits 0x1 to 0x8 stand
 * for the four fields, 0x10 for a new view model and 0x20 for a full invalidate.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.ui.recharge.vipii.VipIIRechargeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentVipIIRechargeBindingImpl extends FragmentVipIIRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds all six views through their binding tags rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Shows the charge tip, and like the edit texts it is bound in both directions.
     */
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener ETVIPCardNewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of ETVIPCardNew, through the text watcher installed in
        // executeBindings. With no view model, or a null cardNoField, the edit is dropped. Setting
        // the field reaches onFieldChange as local field 2, which schedules a rebind.
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so
        // the round trip does not loop.
        @Override
        public void onChange() {
            // write the edited text back to viewModel.cardNoField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ETVIPCardNew);
            VipIIRechargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCardNoField = viewModel.cardNoField;
                if (viewModelCardNoField != null) {
                    viewModelCardNoField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener ETVIPCardNewPWD1androidTextAttrChanged = new InverseBindingListener() {
        // The same write-back for the password box, into passwordField (local field 3).
        @Override
        public void onChange() {
            // write the edited text back to viewModel.passwordField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ETVIPCardNewPWD1);
            VipIIRechargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordField = viewModel.passwordField;
                if (viewModelPasswordField != null) {
                    viewModelPasswordField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener edtPasswordMantissaandroidTextAttrChanged = new InverseBindingListener() {
        // The same write-back for the mantissa box, into passwordMantissaField (local field 0).
        @Override
        public void onChange() {
            // write the edited text back to viewModel.passwordMantissaField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPasswordMantissa);
            VipIIRechargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordMantissaField = viewModel.passwordMantissaField;
                if (viewModelPasswordMantissaField != null) {
                    viewModelPasswordMantissaField.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // The same pattern for the tip TextView, writing its text into chargeTipField (local field
        // 1).
        @Override
        public void onChange() {
            // write the shown text back to viewModel.chargeTipField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            VipIIRechargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelChargeTipField = viewModel.chargeTipField;
                if (viewModelChargeTipField != null) {
                    viewModelChargeTipField.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentVipIIRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root RelativeLayout, slots 1 to 3 are
        // the edit texts, slot 4 is the tip TextView and slot 5 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVipIIRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observable fields, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[5]
            , (EditText) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ETVIPCardNew.setTag(null);
        this.ETVIPCardNewPWD1.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtPasswordMantissa.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x20 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20 and drops the others. Every mask in executeBindings includes
                // 0x20, so one pass re-reads every value and also installs the text watchers.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not handled here.
        if (1 == variableId) {
            setViewModel((VipIIRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VipIIRechargeViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // view model. Bit 0x10 is in every mask except the watcher mask 0x20, so all four fields
        // are re-read and re-registered and the click command is rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The order (0 mantissa, 1 tip, 2
        // card number, 3 password) must match the flag mapping and the masks in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordMantissaField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChargeTipField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNoField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordMantissaField(ObservableField<String> ViewModelPasswordMantissaField, int fieldId) {
        // ObservableField.set notifies with property id 0, so only that id marks the field dirty.
        // Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeTipField(ObservableField<String> ViewModelChargeTipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNoField(ObservableField<String> ViewModelCardNoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(ObservableField<String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipIIRechargeViewModel viewModel = mViewModel;
        String viewModelPasswordMantissaFieldGet = null;
        String viewModelChargeTipFieldGet = null;
        String viewModelCardNoFieldGet = null;
        ObservableField<String> viewModelPasswordField = null;
        BindingCommand viewModelBtnClickBC = null;
        String viewModelPasswordFieldGet = null;
        ObservableField<String> viewModelPasswordMantissaField = null;
        ObservableField<String> viewModelChargeTipField = null;
        ObservableField<String> viewModelCardNoField = null;

        // 0x31 covers the mantissa (0x1), the view model (0x10) and invalidate-all (0x20). For
        // example, after only cardNoField changes the flags are 0x4. Then 0x4 & 0x31 is 0, so this
        // block is skipped, while 0x4 & 0x34 is 0x4, so only the card number is read and pushed to
        // ETVIPCardNew.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordMantissaField
                    viewModelPasswordMantissaField = viewModel.passwordMantissaField;
                }
                // Registers a listener on the current field under id 0, so its changes reach
                // onFieldChange. Passing null when there is no view model drops any earlier
                // registration, and a new view model's field replaces the old one.
                updateRegistration(0, viewModelPasswordMantissaField);


                // With no view model or no field, the value stays null and null is what setText
                // receives.
                if (viewModelPasswordMantissaField != null) {
                    // read viewModel.passwordMantissaField.get()
                    viewModelPasswordMantissaFieldGet = viewModelPasswordMantissaField.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chargeTipField
                    viewModelChargeTipField = viewModel.chargeTipField;
                }
                updateRegistration(1, viewModelChargeTipField);


                if (viewModelChargeTipField != null) {
                    // read viewModel.chargeTipField.get()
                    viewModelChargeTipFieldGet = viewModelChargeTipField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardNoField
                    viewModelCardNoField = viewModel.cardNoField;
                }
                updateRegistration(2, viewModelCardNoField);


                if (viewModelCardNoField != null) {
                    // read viewModel.cardNoField.get()
                    viewModelCardNoFieldGet = viewModelCardNoField.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.passwordField;
                }
                updateRegistration(3, viewModelPasswordField);


                if (viewModelPasswordField != null) {
                    // read viewModel.passwordField.get()
                    viewModelPasswordFieldGet = viewModelPasswordField.get();
                }
        }
        // btnClickBC is a plain field, not an observable, so it is re-read only when the view
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnClickBC
                    viewModelBtnClickBC = viewModel.btnClickBC;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.ETVIPCardNew, viewModelCardNoFieldGet);
        }
        // The watchers are installed only on the invalidate-all pass. They read mViewModel at each
        // edit, so they keep writing to whichever view model is current after setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.ETVIPCardNew, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ETVIPCardNewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ETVIPCardNewPWD1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ETVIPCardNewPWD1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordMantissa, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordMantissaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.ETVIPCardNewPWD1, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed when there is no view model.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelBtnClickBC, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.edtPasswordMantissa, viewModelPasswordMantissaFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelChargeTipFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordMantissaField
        flag 1 (0x2L): viewModel.chargeTipField
        flag 2 (0x4L): viewModel.cardNoField
        flag 3 (0x8L): viewModel.passwordField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
