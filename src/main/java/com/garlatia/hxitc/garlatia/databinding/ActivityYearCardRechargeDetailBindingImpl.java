/*
 * Binds the year-card recharge detail layout to a YearCardRechargeDetailViewModel. On each rebind
 * it copies the model's priceField into txtNumber and attaches the model's back, aggreementBC and
 * buyYearcardBC commands as click handlers on three views. Text typed into txtNumber flows back
 * into priceField through an inverse listener, so the price is two-way. A bit mask records what
 * changed: setViewModel, the field-change callback and invalidateAll write it under the instance
 * lock, and executeBindings takes a snapshot of it and clears it before touching views. The
 * constructor ends with invalidateAll, so the first pass runs every branch.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.detail.YearCardRechargeDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityYearCardRechargeDetailBindingImpl extends ActivityYearCardRechargeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 20-slot array that mapBindings fills. Slots 5 to 19 are
        // views that are only looked up by id. Slots 0 to 4 are not listed here and hold the views
        // this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rell_top, 5);
        sViewsWithIds.put(R.id.rell, 6);
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.txt_introduce, 8);
        sViewsWithIds.put(R.id.txt_content, 9);
        sViewsWithIds.put(R.id.txt_prointroduce, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.txt_common_count, 12);
        sViewsWithIds.put(R.id.txt_post_count, 13);
        sViewsWithIds.put(R.id.txt_luxury_count, 14);
        sViewsWithIds.put(R.id.txt_common, 15);
        sViewsWithIds.put(R.id.txt_time, 16);
        sViewsWithIds.put(R.id.txt_gift, 17);
        sViewsWithIds.put(R.id.txt_gif_m, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priceField.get()
            //         is viewModel.priceField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtNumber);
            // localize variables for thread safety
            // null checks on viewModel and viewModel.priceField
            boolean viewModelPriceFieldJavaLangObjectNull = false;
            // viewModel
            YearCardRechargeDetailViewModel viewModel = mViewModel;
            // viewModel.priceField
            ObservableField<String> viewModelPriceField = null;

            // The one boolean is reused for both null checks: first the view model, then its
            // priceField.
            viewModelPriceFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPriceFieldJavaLangObjectNull) {

                viewModelPriceField = viewModel.priceField;

                viewModelPriceFieldJavaLangObjectNull = (viewModelPriceField) != (null);
                if (viewModelPriceFieldJavaLangObjectNull) {

                    viewModelPriceField.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change mask: 0x1 is a priceField value change, 0x2 is a new view model reference,
     * and 0x4 is a full rebind. It starts with all bits set, but the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityYearCardRechargeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityYearCardRechargeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observation slots. Slot 0 is used for priceField through
        // updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[19]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            );
        // Each bound view is stored and its tag cleared, then setRootTag marks the root with this
        // binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.txtNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 sits inside every mask
                // executeBindings tests (0x7, 0x6 and 0x4), so one pass rebinds the commands,
                // re-reads the price and installs the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setViewModel((YearCardRechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YearCardRechargeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the commands and priceField, but it does not
            // reinstall the text watcher, which needs 0x4. notifyPropertyChanged(1) tells
            // observers of the bindable viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (priceField) is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceField(ObservableField<String> ViewModelPriceField, int fieldId) {
        // Only property id 0 marks the price dirty; any other id is ignored and returns false.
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
        // The snapshot and clear happen under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPriceFieldGet = null;
        YearCardRechargeDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPriceField = null;
        BindingCommand viewModelBuyYearcardBC = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelAggreementBC = null;

        // 0x7 covers every bit, so the price is re-read on any change. The nested 0x6 test reads
        // the commands only when the model reference changed or a full rebind is pending.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyYearcardBC
                    viewModelBuyYearcardBC = viewModel.buyYearcardBC;
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                    // read viewModel.aggreementBC
                    viewModelAggreementBC = viewModel.aggreementBC;
                }
            }

                if (viewModel != null) {
                    // read viewModel.priceField
                    viewModelPriceField = viewModel.priceField;
                }
                // Points observation slot 0 at the current priceField, which is null when there is
                // no view model, so later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelPriceField);


                if (viewModelPriceField != null) {
                    // read viewModel.priceField.get()
                    viewModelPriceFieldGet = viewModelPriceField.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, all three commands are still null when they are handed to
            // onClickCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAggreementBC, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelBuyYearcardBC, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a price edit alone leaves dirtyFlags at 0x1. 0x1 & 0x6 is 0, so the click
            // handlers are skipped and only this text update runs.
            TextViewBindingAdapter.setText(this.txtNumber, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only for bit 0x4, which only invalidateAll sets, so the watcher is attached on
            // the constructor's pass and not on each price change.
            TextViewBindingAdapter.setTextWatcher(this.txtNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.priceField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
