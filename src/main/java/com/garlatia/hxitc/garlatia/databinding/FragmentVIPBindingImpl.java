/*
 * Connects a fragment layout to a CommonFragmentViewModel. The view model's discount and notice
 * text fields are kept in two-way sync with an EditText and a TextView, and its two commands are
 * set on the confirm button and a TextView. All change state lives in one bit set, mDirtyFlags,
 * guarded by this object's lock. Setters and field listeners set bits and request a rebind;
 * executeBindings takes and clears the bits, then updates only the views whose inputs changed. Two
 * inverse listeners carry typed text back into the view model's fields.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.MyGridView;

/**
 * Bit layout of mDirtyFlags: 0x1 means the discount field changed, 0x2 the notice field changed,
 * 0x4 the view model was replaced, and 0x8 a full refresh was requested by invalidateAll. Each
 * view update in executeBindings is guarded by the mask of the bits it depends on.
 */
public class FragmentVIPBindingImpl extends FragmentVIPBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views found by their id. executeBindings never writes them; they
        // reach the base class as plain fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_MemberRecharge_Money, 5);
        sViewsWithIds.put(R.id.gridView_common, 6);
        sViewsWithIds.put(R.id.txt_zkm, 7);
        sViewsWithIds.put(R.id.RG_MenberRecharge_Way, 8);
        sViewsWithIds.put(R.id.Rbtn_MemberRecharge_Alipay, 9);
        sViewsWithIds.put(R.id.Rbtn_MemberRecharge_Weixin, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentVIPBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array, one slot per view
        // index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVIPBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can watch, matching ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[4]
            , (MyGridView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its value and the text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. The masks 0xd, 0xc, 0xe and 0x8 in
                // executeBindings all contain 0x8, so it alone selects every update and older bits
                // add nothing.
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
        // Id 1 is the only variable accepted. Any other id returns false, so the caller can tell
        // it was not applied.
        if (1 == variableId) {
            setViewModel((CommonFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches all three read blocks in executeBindings, since it is in 0xd, 0xc and
            // 0xe. It does not match the watcher block, which tests 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the discount field and 1
        // for the notice field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeToUsersField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountField(android.databinding.ObservableField<java.lang.String> ViewModelDiscountField, int fieldId) {
        // Field id 0 is what an ObservableField sends when its value is set, meaning the whole
        // value changed. Other ids leave the flags alone and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeToUsersField(android.databinding.ObservableField<java.lang.String> ViewModelNoticeToUsersField, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are updated sets fresh bits and is handled on the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDiscountFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelConfirmOnclick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelGetCouPonBC = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDiscountField = null;
        android.databinding.ObservableField<java.lang.String> ViewModelNoticeToUsersField = null;
        java.lang.String ViewModelNoticeToUsersFieldGet = null;
        com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: typing sets only 0x1. 0x1 & 0xd is nonzero, so the discount value is
            // re-read. 0x1 & 0xc and 0x1 & 0xe are zero, so the commands and the notice text are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.discountField
                        ViewModelDiscountField = ViewModel.discountField;
                    }
                    // Registering even when the field is null drops the listener on any earlier
                    // field. A replaced or cleared view model therefore stops sending changes into
                    // slot 0; slot 1 below works the same way.
                    updateRegistration(0, ViewModelDiscountField);


                    if (ViewModelDiscountField != null) {
                        // read ViewModel.discountField.get()
                        ViewModelDiscountFieldGet = ViewModelDiscountField.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.confirmOnclick
                        ViewModelConfirmOnclick = ViewModel.confirmOnclick;
                        // read ViewModel.getCouPonBC
                        ViewModelGetCouPonBC = ViewModel.getCouPonBC;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noticeToUsersField
                        ViewModelNoticeToUsersField = ViewModel.noticeToUsersField;
                    }
                    updateRegistration(1, ViewModelNoticeToUsersField);


                    if (ViewModelNoticeToUsersField != null) {
                        // read ViewModel.noticeToUsersField.get()
                        ViewModelNoticeToUsersFieldGet = ViewModelNoticeToUsersField.get();
                    }
            }
        }
        // Both commands come from the view model alone, so only bits 0x4 and 0x8 re-apply them.
        // With a null view model both are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, ViewModelConfirmOnclick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelGetCouPonBC, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value. Writing back what the user just typed therefore does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelDiscountFieldGet);
        }
        // Watchers are attached only on a full refresh. The listeners read mViewModel each time
        // they fire, so a new view model needs no new watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelNoticeToUsersFieldGet);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView2 and stores the current text in the discount
        // field. That sets bit 0x1 through onFieldChange, and the rebind that follows finds the
        // text already matching. If the view model or its field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.discountField.get()
            //         is ViewModel.discountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.discountField != null
            boolean ViewModelDiscountFieldJavaLangObjectNull = false;
            // ViewModel
            com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel ViewModel = mViewModel;
            // ViewModel.discountField
            android.databinding.ObservableField<java.lang.String> ViewModelDiscountField = null;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelDiscountField = ViewModel.discountField;

                ViewModelDiscountFieldJavaLangObjectNull = (ViewModelDiscountField) != (null);
                if (ViewModelDiscountFieldJavaLangObjectNull) {




                    ViewModelDiscountField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for mboundView3: its text goes into noticeToUsersField, whose change
        // callback sets bit 0x2. Nothing is stored while mViewModel or that field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModel.noticeToUsersField.get()
            //         is ViewModel.noticeToUsersField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.noticeToUsersField != null
            boolean ViewModelNoticeToUsersFieldJavaLangObjectNull = false;
            // ViewModel.noticeToUsersField
            android.databinding.ObservableField<java.lang.String> ViewModelNoticeToUsersField = null;
            // ViewModel
            com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel ViewModel = mViewModel;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelNoticeToUsersField = ViewModel.noticeToUsersField;

                ViewModelNoticeToUsersFieldJavaLangObjectNull = (ViewModelNoticeToUsersField) != (null);
                if (ViewModelNoticeToUsersFieldJavaLangObjectNull) {




                    ViewModelNoticeToUsersField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
