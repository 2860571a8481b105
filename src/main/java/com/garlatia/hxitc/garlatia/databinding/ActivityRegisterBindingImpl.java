/*
 * Keeps the register screen's views and a RegisterViewModel in sync in both directions. Each of
 * six ObservableField<String> values in the view model owns one bit of mDirtyFlags, the view model
 * reference owns bit 6 (0x40), and a full rebind owns bit 7 (0x80). Setters and field-change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock, and re-reads and pushes only the values whose masks match. Six InverseBindingListener
 * fields carry text changed in the views back into the matching fields, which then flow out again
 * through the same dirty-bit path.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts. sViewsWithIds lists views that have an id but no binding expression, so
     * mapBindings still collects cb_agree, at slot 11 of the twelve slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_agree, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root FrameLayout and the LinearLayout at slot 2 are held here and reached only through
     * the bindings array. mboundView2 is the click target for chooseCityClick.
     */
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener TVLoginTelandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to TVLoginTel on a full rebind. It reads mViewModel at the moment of each
        // change, so a later setViewModel needs no new watcher. If the view model or its
        // callPhoneField is null, the new text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.callPhoneField.get()
            //         is viewModel.callPhoneField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(TVLoginTel);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.callPhoneField
            ObservableField<java.lang.String> viewModelCallPhoneField = null;
            // viewModel.callPhoneField != null
            boolean viewModelCallPhoneFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCallPhoneField = viewModel.callPhoneField;

                viewModelCallPhoneFieldJavaLangObjectNull = (viewModelCallPhoneField) != (null);
                if (viewModelCallPhoneFieldJavaLangObjectNull) {




                    // Setting the field fires onFieldChange with local id 2, which marks bit 0x4
                    // and rebinds TVLoginTel. TextViewBindingAdapter.setText leaves a view alone
                    // when its text already matches, so this write-back does not loop.
                    viewModelCallPhoneField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener btnGetMsgCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as above, from btnGetMsgCode's text into btnCodeString, which is local
        // id 5 and bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.btnCodeString.get()
            //         is viewModel.btnCodeString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnGetMsgCode);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btnCodeString
            ObservableField<java.lang.String> viewModelBtnCodeString = null;
            // viewModel.btnCodeString != null
            boolean viewModelBtnCodeStringJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtnCodeString = viewModel.btnCodeString;

                viewModelBtnCodeStringJavaLangObjectNull = (viewModelBtnCodeString) != (null);
                if (viewModelBtnCodeStringJavaLangObjectNull) {




                    viewModelBtnCodeString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtMsgCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from edtMsgCode into smsCodeField, which is local id 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCodeField.get()
            //         is viewModel.smsCodeField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMsgCode);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCodeField
            ObservableField<java.lang.String> viewModelSmsCodeField = null;
            // viewModel.smsCodeField != null
            boolean viewModelSmsCodeFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCodeField = viewModel.smsCodeField;

                viewModelSmsCodeFieldJavaLangObjectNull = (viewModelSmsCodeField) != (null);
                if (viewModelSmsCodeFieldJavaLangObjectNull) {




                    viewModelSmsCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from edtName into userNameField, which is local id 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.userNameField.get()
            //         is viewModel.userNameField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userNameField
            ObservableField<java.lang.String> viewModelUserNameField = null;
            // viewModel.userNameField != null
            boolean viewModelUserNameFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNameField = viewModel.userNameField;

                viewModelUserNameFieldJavaLangObjectNull = (viewModelUserNameField) != (null);
                if (viewModelUserNameFieldJavaLangObjectNull) {




                    viewModelUserNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from edtPhoneNum into phoneField, which is local id 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.get()
            //         is viewModel.phoneField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhoneNum);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneField
            ObservableField<java.lang.String> viewModelPhoneField = null;
            // viewModel.phoneField != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneField = viewModel.phoneField;

                viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {




                    // Example: typing "123" sets phoneField, onFieldChange(1) ORs in 0x2, and the
                    // next pass matches only the 0xc2 branches. That pass re-reads phoneField and
                    // calls setText on edtPhoneNum, which already holds "123" and so is left
                    // untouched.
                    viewModelPhoneField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtCityChooseandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, from txtCityChoose into cityNameField, which is local id 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityNameField.get()
            //         is viewModel.cityNameField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtCityChoose);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cityNameField
            ObservableField<java.lang.String> viewModelCityNameField = null;
            // viewModel.cityNameField != null
            boolean viewModelCityNameFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityNameField = viewModel.cityNameField;

                viewModelCityNameFieldJavaLangObjectNull = (viewModelCityNameField) != (null);
                if (viewModelCityNameFieldJavaLangObjectNull) {




                    viewModelCityNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private     long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-slot array, with the bound views at their own
        // indexes and cb_agree at 11, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable fields this binding can listen to, local ids
        // 0 to 5 in onFieldChange. The order of the casts must match the parameter order of the
        // ActivityRegisterBinding constructor, or views land in the wrong fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used during mapping are cleared from each view, and setRootTag records this binding
        // on root.
        this.TVJoinReturn.setTag(null);
        this.TVLoginTel.setTag(null);
        this.btnGetMsgCode.setTag(null);
        this.btnRegiter.setTag(null);
        this.edtMsgCode.setTag(null);
        this.edtName.setTag(null);
        this.edtPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txt.setTag(null);
        this.txtCityChoose.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x80, which every mask in executeBindings includes, so the first
        // pass binds all values, click commands and the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. The full-rebind bit alone already selects
                // every step, including the watcher step that runs only under 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 1 is the viewModel variable, the same id setViewModel passes to
            // notifyPropertyChanged. Any other id returns false so the caller can tell the
            // variable is not part of this layout. A value of the wrong type for id 1 throws
            // ClassCastException.
            if (1 == variableId) {
                setViewModel((com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the watcher-only 0x80. The next pass therefore
            // re-reads all six fields and six click commands from the new model and moves each
            // field registration onto it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, from 0
        // (cityNameField) to 5 (btnCodeString). Returning true asks the base class for a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCallPhoneField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCodeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnCodeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityNameField(android.databinding.ObservableField<java.lang.String> ViewModelCityNameField, int fieldId) {
        // ObservableField reports set() with field id 0, so only whole-value changes mark bit 0x1.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Same rule, marking bit 0x2 for phoneField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallPhoneField(android.databinding.ObservableField<java.lang.String> ViewModelCallPhoneField, int fieldId) {
        // Same rule, marking bit 0x4 for callPhoneField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(android.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        // Same rule, marking bit 0x8 for userNameField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCodeField(android.databinding.ObservableField<java.lang.String> ViewModelSmsCodeField, int fieldId) {
        // Same rule, marking bit 0x10 for smsCodeField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCodeString(android.databinding.ObservableField<java.lang.String> ViewModelBtnCodeString, int fieldId) {
        // Same rule, marking bit 0x20 for btnCodeString.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every read in this pass comes from the same model.
        com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel viewModel = mViewModel;
        // Locals stay null when their branch is skipped. Each is used later only under the same
        // mask, so an unchanged view is never set to null.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSmsCodeClick = null;
        java.lang.String viewModelUserNameFieldGet = null;
        java.lang.String viewModelBtnCodeStringGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendPhoneBC = null;
        java.lang.String viewModelCallPhoneFieldGet = null;
        java.lang.String viewModelSmsCodeFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCityNameField = null;
        java.lang.String viewModelPhoneFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementBC = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        java.lang.String viewModelCityNameFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCallPhoneField = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsCodeField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComeBackLoginBC = null;
        android.databinding.ObservableField<java.lang.String> viewModelBtnCodeString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCityClick = null;

        // 0xff covers all eight bits, so with nothing dirty no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only when the model bit or the full-rebind bit is set, so a change
            // in one text field does not re-read them. A null model leaves all six null, and null
            // is then handed to onClickCommand.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCodeClick
                        viewModelSmsCodeClick = viewModel.smsCodeClick;
                        // read viewModel.sendPhoneBC
                        viewModelSendPhoneBC = viewModel.sendPhoneBC;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                        // read viewModel.agreementBC
                        viewModelAgreementBC = viewModel.agreementBC;
                        // read viewModel.comeBackLoginBC
                        viewModelComeBackLoginBC = viewModel.comeBackLoginBC;
                        // read viewModel.chooseCityClick
                        viewModelChooseCityClick = viewModel.chooseCityClick;
                    }
            }
            // 0xc1 is full rebind 0x80, model 0x40 and cityNameField 0x1. With dirtyFlags 0x1,
            // only this branch and the txtCityChoose setText run.
            if ((dirtyFlags & 0xc1L) != 0) {


                    viewModelCityNameField = null;
                    if ((dirtyFlags & 0xc1L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cityNameField
                            viewModelCityNameField = viewModel.cityNameField;
                        }
                        // updateRegistration points the listener for local id 0 at the current
                        // field object, or drops it when the field is null, so changes to a
                        // replaced field stop reaching this binding.
                        updateRegistration(0, viewModelCityNameField);


                        // A null field leaves the text null, and txtCityChoose is then given null.
                        if (viewModelCityNameField != null) {
                            // read viewModel.cityNameField.get()
                            viewModelCityNameFieldGet = viewModelCityNameField.get();
                        }
                    }
            }
            // 0xc2 adds phoneField bit 0x2, so 0x2 & 0xc2 = 0x2 selects this branch.
            if ((dirtyFlags & 0xc2L) != 0) {


                    viewModelPhoneField = null;
                    if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.phoneField
                            viewModelPhoneField = viewModel.phoneField;
                        }
                        updateRegistration(1, viewModelPhoneField);


                        if (viewModelPhoneField != null) {
                            // read viewModel.phoneField.get()
                            viewModelPhoneFieldGet = viewModelPhoneField.get();
                        }
                    }
            }
            // 0xc4 adds callPhoneField bit 0x4, and its value goes to TVLoginTel.
            if ((dirtyFlags & 0xc4L) != 0) {


                    viewModelCallPhoneField = null;
                    if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.callPhoneField
                            viewModelCallPhoneField = viewModel.callPhoneField;
                        }
                        updateRegistration(2, viewModelCallPhoneField);


                        if (viewModelCallPhoneField != null) {
                            // read viewModel.callPhoneField.get()
                            viewModelCallPhoneFieldGet = viewModelCallPhoneField.get();
                        }
                    }
            }
            // 0xc8 adds userNameField bit 0x8, and its value goes to edtName.
            if ((dirtyFlags & 0xc8L) != 0) {


                    viewModelUserNameField = null;
                    if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.userNameField
                            viewModelUserNameField = viewModel.userNameField;
                        }
                        updateRegistration(3, viewModelUserNameField);


                        if (viewModelUserNameField != null) {
                            // read viewModel.userNameField.get()
                            viewModelUserNameFieldGet = viewModelUserNameField.get();
                        }
                    }
            }
            // 0xd0 adds smsCodeField bit 0x10, and its value goes to edtMsgCode.
            if ((dirtyFlags & 0xd0L) != 0) {


                    viewModelSmsCodeField = null;
                    if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.smsCodeField
                            viewModelSmsCodeField = viewModel.smsCodeField;
                        }
                        updateRegistration(4, viewModelSmsCodeField);


                        if (viewModelSmsCodeField != null) {
                            // read viewModel.smsCodeField.get()
                            viewModelSmsCodeFieldGet = viewModelSmsCodeField.get();
                        }
                    }
            }
            // 0xe0 adds btnCodeString bit 0x20, and its value becomes btnGetMsgCode's label.
            if ((dirtyFlags & 0xe0L) != 0) {


                    viewModelBtnCodeString = null;
                    if ((dirtyFlags & 0xe0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.btnCodeString
                            viewModelBtnCodeString = viewModel.btnCodeString;
                        }
                        updateRegistration(5, viewModelBtnCodeString);


                        if (viewModelBtnCodeString != null) {
                            // read viewModel.btnCodeString.get()
                            viewModelBtnCodeStringGet = viewModelBtnCodeString.get();
                        }
                    }
            }
        }
        // Click commands are rebound under the same mask that re-read them. mboundView2 takes
        // chooseCityClick and txt takes agreementBC.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.TVJoinReturn, viewModelComeBackLoginBC, false);
            ViewAdapter.onClickCommand(this.TVLoginTel, viewModelSendPhoneBC, false);
            ViewAdapter.onClickCommand(this.btnGetMsgCode, viewModelSmsCodeClick, false);
            ViewAdapter.onClickCommand(this.btnRegiter, viewModelRegisterClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelChooseCityClick, false);
            ViewAdapter.onClickCommand(this.txt, viewModelAgreementBC, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.TVLoginTel, viewModelCallPhoneFieldGet);
        }
        // Watchers are attached only on a full rebind. They read mViewModel at change time, so a
        // model swap needs no new watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.TVLoginTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVLoginTelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.btnGetMsgCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnGetMsgCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtMsgCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMsgCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtCityChoose, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCityChooseandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Pushes the btnCodeString value read above into btnGetMsgCode's text.
            TextViewBindingAdapter.setText(this.btnGetMsgCode, viewModelBtnCodeStringGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.edtMsgCode, viewModelSmsCodeFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.edtName, viewModelUserNameFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Pushes phoneField's value read above into edtPhoneNum.
            TextViewBindingAdapter.setText(this.edtPhoneNum, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Pushes cityNameField's value read above into txtCityChoose.
            TextViewBindingAdapter.setText(this.txtCityChoose, viewModelCityNameFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cityNameField
        flag 1 (0x2L): viewModel.phoneField
        flag 2 (0x4L): viewModel.callPhoneField
        flag 3 (0x8L): viewModel.userNameField
        flag 4 (0x10L): viewModel.smsCodeField
        flag 5 (0x20L): viewModel.btnCodeString
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
