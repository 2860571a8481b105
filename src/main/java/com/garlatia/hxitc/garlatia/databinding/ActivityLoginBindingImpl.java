/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Each change is
 * first recorded as a bit in mDirtyFlags: invalidateAll, setViewModel and the four
 * onChangeViewModel handlers set bits and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads only the view-model members their bits select, and
 * pushes those values into the views. The reverse path runs through the four
 * InverseBindingListener fields, which executeBindings installs as text watchers, and each copies
 * a view's current text back into the matching ObservableField. Local field ids 0 to 3 tie each
 * observed field to its bit, both in updateRegistration and in onFieldChange.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Inherits the bound view fields and mViewModel from ActivityLoginBinding; this class adds the
 * change tracking and the code that moves values between views and view model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts are merged into this binding, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression but still need a field are found by id and put in
     * fixed slots of the bindings array: VF_Login at 8 and linear_register at 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VF_Login, 8);
        sViewsWithIds.put(R.id.linear_register, 9);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener TVLoginTelandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when TVLoginTel's text changes once its watcher is installed. The new text goes
        // into customerServiceTelephoneNumbers, and when the view model or that field is null the
        // edit is not copied back.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerServiceTelephoneNumbers.get()
            //         is viewModel.customerServiceTelephoneNumbers.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVLoginTel);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerServiceTelephoneNumbers
            android.databinding.ObservableField<java.lang.String> viewModelCustomerServiceTelephoneNumbers = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.login.LoginViewModel viewModel = mViewModel;



            // One boolean serves both null checks; the second check runs only when a view model
            // exists.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerServiceTelephoneNumbers = viewModel.customerServiceTelephoneNumbers;

                viewModelJavaLangObjectNull = (viewModelCustomerServiceTelephoneNumbers) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelCustomerServiceTelephoneNumbers and sets flag 0x1, so the
                    // next pass writes this value to the view again.
                    viewModelCustomerServiceTelephoneNumbers.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for btnGetMsgCode's text and btnCodeField, the field whose flag is 0x8.
     */
    private InverseBindingListener btnGetMsgCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.btnCodeField.get()
            //         is viewModel.btnCodeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnGetMsgCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btnCodeField
            android.databinding.ObservableField<java.lang.String> viewModelBtnCodeField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtnCodeField = viewModel.btnCodeField;

                viewModelJavaLangObjectNull = (viewModelBtnCodeField) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelBtnCodeField.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for edtMsgCode and smsCode, the field whose flag is 0x4.
     */
    private InverseBindingListener edtMsgCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMsgCode);
            // localize variables for thread safety
            // viewModel.smsCode
            android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.smsCode;

                viewModelJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSmsCode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for edtPhoneNum and phoneNum, the field whose flag is 0x2.
     */
    private InverseBindingListener edtPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPhoneNum.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects the layout's views into a 10-slot array, indices 0 to 9, and hands that array to
     * the private constructor.
     */
    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 used with
        // updateRegistration and onFieldChange. Each cast expects its slot to hold the view type
        // shown and throws ClassCastException otherwise.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags are reset to null once the views have been taken out of the bindings array.
        this.TVLoginTel.setTag(null);
        this.btnGetMsgCode.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.edtMsgCode.setTag(null);
        this.edtPhoneNum.setTag(null);
        // Slots 0 and 4 are kept only in this class, as the root FrameLayout and an inner
        // LinearLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind. The field initializer of mDirtyFlags has already run by
        // the time this body executes, so its all-ones value is replaced with 0x20 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask tested in
            // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x20). Any earlier pending
            // bits are therefore not needed for the full refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel. Any other id is ignored and reported as not set, and a non-LoginViewModel
        // object fails the cast.
        if (1 == variableId) {
            setViewModel((com.garlatia.hxitc.garlatia.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.garlatia.hxitc.garlatia.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 matches masks 0x30, 0x31, 0x32, 0x34 and 0x38 but not 0x20. A new view
            // model therefore refreshes all texts and click commands, while the text watchers stay
            // installed; they read mViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // routes one observed field to its flag-setting handler. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerServiceTelephoneNumbers((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnCodeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerServiceTelephoneNumbers(android.databinding.ObservableField<java.lang.String> ViewModelCustomerServiceTelephoneNumbers, int fieldId) {
        // ObservableField reports its changes with field id 0. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for phoneNum, recorded as flag 0x2.
     */
    private boolean onChangeViewModelPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for smsCode, recorded as flag 0x4.
     */
    private boolean onChangeViewModelSmsCode(android.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for btnCodeField, recorded as flag 0x8.
     */
    private boolean onChangeViewModelBtnCodeField(android.databinding.ObservableField<java.lang.String> ViewModelBtnCodeField, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.customerServiceTelephoneNumbers
        android.databinding.ObservableField<java.lang.String> viewModelCustomerServiceTelephoneNumbers = null;
        // viewModel.loginClick
        BindingCommand viewModelLoginClick = null;
        // viewModel.toRegisterBC
        BindingCommand viewModelToRegisterBC = null;
        // viewModel.phoneNum.get()
        java.lang.String viewModelPhoneNumGet = null;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel.btnCodeField.get()
        java.lang.String viewModelBtnCodeFieldGet = null;
        // viewModel.phoneNum
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        // viewModel.smsCode
        android.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.callBC
        BindingCommand viewModelCallBC = null;
        // viewModel
        com.garlatia.hxitc.garlatia.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel.customerServiceTelephoneNumbers.get()
        java.lang.String viewModelCustomerServiceTelephoneNumbersGet = null;
        // viewModel.getSmsCode
        BindingCommand viewModelGetSmsCode = null;
        // viewModel.btnCodeField
        android.databinding.ObservableField<java.lang.String> viewModelBtnCodeField = null;

        // Skips every read when none of the six known bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {



            // The four click commands are reread only when the view model itself changed (0x10) or
            // on a full refresh (0x20). With a null view model they stay null.
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loginClick
                        viewModelLoginClick = viewModel.loginClick;
                        // read viewModel.toRegisterBC
                        viewModelToRegisterBC = viewModel.toRegisterBC;
                        // read viewModel.callBC
                        viewModelCallBC = viewModel.callBC;
                        // read viewModel.getSmsCode
                        viewModelGetSmsCode = viewModel.getSmsCode;
                    }
                }
            // Example: after only phoneNum changes, dirtyFlags is 0x2. This block and the 0x34 and
            // 0x38 blocks are skipped, and only the 0x32 block reads anything.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerServiceTelephoneNumbers
                            viewModelCustomerServiceTelephoneNumbers = viewModel.customerServiceTelephoneNumbers;
                        }
                        // Registers slot 0 on whatever field object the current view model holds,
                        // so swapping view models moves the listener to the new field object.
                        updateRegistration(0, viewModelCustomerServiceTelephoneNumbers);

                        // With no view model or no field the text stays null, and null is what
                        // setText receives below.
                        if (viewModelCustomerServiceTelephoneNumbers != null) {
                            // read viewModel.customerServiceTelephoneNumbers.get()
                            viewModelCustomerServiceTelephoneNumbersGet = viewModelCustomerServiceTelephoneNumbers.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNum
                            viewModelPhoneNum = viewModel.phoneNum;
                        }
                        // Same steps for phoneNum on slot 1.
                        updateRegistration(1, viewModelPhoneNum);

                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.smsCode;
                        }
                        // Same steps for smsCode on slot 2.
                        updateRegistration(2, viewModelSmsCode);

                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.get()
                            viewModelSmsCodeGet = viewModelSmsCode.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnCodeField
                            viewModelBtnCodeField = viewModel.btnCodeField;
                        }
                        // Same steps for btnCodeField on slot 3.
                        updateRegistration(3, viewModelBtnCodeField);

                        if (viewModelBtnCodeField != null) {
                            // read viewModel.btnCodeField.get()
                            viewModelBtnCodeFieldGet = viewModelBtnCodeField.get();
                        }
            }
        }
        // Writes to views happen only after all reads. Each write uses the same mask as its read
        // block, so a view is touched only when its value was reread.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVLoginTel, viewModelCustomerServiceTelephoneNumbersGet);
        }
        // Only a full refresh (0x20) installs the watchers. The listener objects are fixed fields
        // that look up mViewModel when they fire, so they stay valid across view-model swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVLoginTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVLoginTelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnGetMsgCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetMsgCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMsgCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMsgCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumandroidTextAttrChanged);
        }
        // Binds each view's click to its view-model command, passing false as the third argument
        // for all four.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.TVLoginTel, viewModelCallBC, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGetMsgCode, viewModelGetSmsCode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, viewModelToRegisterBC, false);
        }
        // btnGetMsgCode is both written here from btnCodeField and watched for text changes, so
        // its text and that field follow each other in both directions.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetMsgCode, viewModelBtnCodeFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMsgCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNum, viewModelPhoneNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerServiceTelephoneNumbers
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.btnCodeField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
