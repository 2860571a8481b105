/*
 * Binds the VIP card layout to a VipCardViewModel. Three of the view model's text fields (card
 * number, password and charge tip) are kept in two-way sync with two EditTexts and a TextView, and
 * its button command is set on the confirm button. Setters and field listeners record what changed
 * as bits in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and
 * clears those bits and updates only the views that depend on them. Three inverse listeners push
 * typed text back into the matching fields, which in turn sets bits for the next pass.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 charge tip field, 0x2 password field, 0x4 card number field, 0x8
 * view model replaced, 0x10 full refresh. Each mask in executeBindings is 0x18 plus the bit of the
 * one field it shows.
 */
public class FragmentVIPCardBindingImpl extends FragmentVIPCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills only the slots of bound views. Here those are indexes
        // 0 to 4, read by the private constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentVIPCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root layout at 0, card number at 1, password at 2, charge tip
        // TextView at 3 and button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVIPCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields can be watched, matching ids 0, 1 and 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Each bound view loses the tag used to find it during mapping. setRootTag then ties this
        // binding to the root view.
        this.ETVIPCardOld.setTag(null);
        this.btnConfirm.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x10 is in every mask used by executeBindings,
                // so it already selects every update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1 is accepted. Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((VipCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches all four read masks (0x18, 0x19, 0x1a and 0x1c). It does not match the
            // watcher block, which tests 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable 1, then requests a rebind rather than updating views
        // here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index passed to updateRegistration: 0 for charge tip, 1 for
        // password and 2 for card number. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChargeTipField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNoField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChargeTipField(android.databinding.ObservableField<java.lang.String> ViewModelChargeTipField, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField sends on set, marks the field
        // dirty and returns true. Other ids schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(android.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNoField(android.databinding.ObservableField<java.lang.String> ViewModelCardNoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass sets new bits for
        // the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> ViewModelChargeTipField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelBtnClickBC = null;
        android.databinding.ObservableField<java.lang.String> ViewModelPasswordField = null;
        java.lang.String ViewModelPasswordFieldGet = null;
        java.lang.String ViewModelChargeTipFieldGet = null;
        java.lang.String ViewModelCardNoFieldGet = null;
        com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelCardNoField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setViewModel sets 0x8. 0x8 & 0x18, 0x19, 0x1a and 0x1c are all nonzero, so
            // the command and all three fields are re-read and their listeners move to the new
            // fields. 0x8 & 0x10 is zero, so the watchers stay as they are.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.btnClickBC
                        ViewModelBtnClickBC = ViewModel.btnClickBC;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.chargeTipField
                        ViewModelChargeTipField = ViewModel.chargeTipField;
                    }
                    // Called even with null, so a field from an earlier view model stops feeding
                    // changes into slot 0. The same holds for slots 1 and 2 below.
                    updateRegistration(0, ViewModelChargeTipField);


                    if (ViewModelChargeTipField != null) {
                        // read ViewModel.chargeTipField.get()
                        ViewModelChargeTipFieldGet = ViewModelChargeTipField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.passwordField
                        ViewModelPasswordField = ViewModel.passwordField;
                    }
                    updateRegistration(1, ViewModelPasswordField);


                    if (ViewModelPasswordField != null) {
                        // read ViewModel.passwordField.get()
                        ViewModelPasswordFieldGet = ViewModelPasswordField.get();
                    }
            }
            // Example: typing in ETVIPCardOld stores the text in cardNoField, which sets only 0x4.
            // Of the masks below only 0x1c matches, so just the card number is re-read and set
            // back.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardNoField
                        ViewModelCardNoField = ViewModel.cardNoField;
                    }
                    updateRegistration(2, ViewModelCardNoField);


                    if (ViewModelCardNoField != null) {
                        // read ViewModel.cardNoField.get()
                        ViewModelCardNoFieldGet = ViewModelCardNoField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText skips the view when its text already equals the value, so writing back what
            // the user typed does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ETVIPCardOld, ViewModelCardNoFieldGet);
        }
        // Watchers are attached only on a full refresh. They read mViewModel each time they fire,
        // so a new view model needs no new watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ETVIPCardOld, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , ETVIPCardOldandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , edtPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the command is null too and is passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, ViewModelBtnClickBC, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, ViewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelChargeTipFieldGet);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener ETVIPCardOldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires on each text change in ETVIPCardOld and stores the current text in cardNoField,
        // which then sets bit 0x4. Nothing is stored while the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.cardNoField.get()
            //         is ViewModel.cardNoField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ETVIPCardOld);
            // localize variables for thread safety
            // ViewModel
            com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel ViewModel = mViewModel;
            // ViewModel.cardNoField != null
            boolean ViewModelCardNoFieldJavaLangObjectNull = false;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.cardNoField
            android.databinding.ObservableField<java.lang.String> ViewModelCardNoField = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelCardNoField = ViewModel.cardNoField;

                ViewModelCardNoFieldJavaLangObjectNull = (ViewModelCardNoField) != (null);
                if (ViewModelCardNoFieldJavaLangObjectNull) {




                    ViewModelCardNoField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same for edtPassword: its text goes to passwordField, whose change callback then sets
        // bit 0x2.
        @Override
        public void onChange() {
            // Inverse of ViewModel.passwordField.get()
            //         is ViewModel.passwordField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.passwordField != null
            boolean ViewModelPasswordFieldJavaLangObjectNull = false;
            // ViewModel
            com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel ViewModel = mViewModel;
            // ViewModel.passwordField
            android.databinding.ObservableField<java.lang.String> ViewModelPasswordField = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPasswordField = ViewModel.passwordField;

                ViewModelPasswordFieldJavaLangObjectNull = (ViewModelPasswordField) != (null);
                if (ViewModelPasswordFieldJavaLangObjectNull) {




                    ViewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same for the TextView mboundView3 and chargeTipField, whose change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of ViewModel.chargeTipField.get()
            //         is ViewModel.chargeTipField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.chargeTipField != null
            boolean ViewModelChargeTipFieldJavaLangObjectNull = false;
            // ViewModel.chargeTipField
            android.databinding.ObservableField<java.lang.String> ViewModelChargeTipField = null;
            // ViewModel
            com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel ViewModel = mViewModel;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelChargeTipField = ViewModel.chargeTipField;

                ViewModelChargeTipFieldJavaLangObjectNull = (ViewModelChargeTipField) != (null);
                if (ViewModelChargeTipFieldJavaLangObjectNull) {




                    ViewModelChargeTipField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
