/*
 * Connects the main activity layout to a MainViewModel in both directions: text, visibility and
 * click commands go from the model to the views, and edits to nine text views go back into the
 * model's ObservableFields. Any change first sets a bit in mDirtyFlags under the instance lock and
 * then asks for a rebind. A setViewModel call sets bit 11 and a change to one of eleven
 * observables sets bits 0 to 10, reported back through onFieldChange. executeBindings later copies
 * and clears the bits, re-reads only the model members whose bits are set, moves its listener
 * registrations onto the current observables, and writes the results into the views. The inverse
 * listeners run the other way: a text change in a bound view is copied into the matching field,
 * which sets that field's bit, so the next pass writes the text back.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

    /**
     * Concrete binding for the main layout. Beyond the views the parent class takes in its
     * constructor, it holds the views it reaches on its own (the mboundView fields), one inverse
     * text listener per two-way view, and the dirty-bit bookkeeping.
     */
    public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings an array index for each view that is found by its id alone. The
        // indexes run from 21 to 46, which is 26 entries after the bound views at 0 to 20. That is
        // why the constructor asks for an array of 47 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 21);
        sViewsWithIds.put(R.id.rell_main, 22);
        sViewsWithIds.put(R.id.dragView, 23);
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.ll_up_drawer, 25);
        sViewsWithIds.put(R.id.ll_up_top, 26);
        sViewsWithIds.put(R.id.ll_up_shopcar, 27);
        sViewsWithIds.put(R.id.imageView_shoppingcart, 28);
        sViewsWithIds.put(R.id.txt_count_num, 29);
        sViewsWithIds.put(R.id.vf_up_washway, 30);
        sViewsWithIds.put(R.id.et_up_replacewash, 31);
        sViewsWithIds.put(R.id.btn_up_replacewash, 32);
        sViewsWithIds.put(R.id.ll_up_replacewash, 33);
        sViewsWithIds.put(R.id.tv_up_replacemobile, 34);
        sViewsWithIds.put(R.id.iv_up_closereplace, 35);
        sViewsWithIds.put(R.id.listView, 36);
        sViewsWithIds.put(R.id.tv_back, 37);
        sViewsWithIds.put(R.id.linear_top, 38);
        sViewsWithIds.put(R.id.rell, 39);
        sViewsWithIds.put(R.id.imageView2, 40);
        sViewsWithIds.put(R.id.linear_userName, 41);
        sViewsWithIds.put(R.id.textView6, 42);
        sViewsWithIds.put(R.id.txt_platform_function, 43);
        sViewsWithIds.put(R.id.gridView, 44);
        sViewsWithIds.put(R.id.txt_ptxh, 45);
        sViewsWithIds.put(R.id.gridView_Assemble, 46);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Two-way text view for viewModel.phoneNum: executeBindings writes it at flag 0x400 and
     * mboundView10androidTextAttrChanged reads it back.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Two-way text view for viewModel.balanceField, written when bit 0x4 is set.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Two-way text view for viewModel.yearCardCouponField, written when bit 0x20 is set.
     */
    private final android.widget.TextView mboundView16;
    /**
     * Layout bound only to a click command, viewModel.commonCardCouponBC. It is rebound only when
     * the model is replaced or everything is invalidated.
     */
    private final android.widget.LinearLayout mboundView17;
    /**
     * Two-way text view for viewModel.commonCouponField, written when bit 0x10 is set.
     */
    private final android.widget.TextView mboundView18;
    /**
     * Bound to the click command viewModel.openYearCardBC. It is the only view whose visibility
     * follows viewModel.AnnualCardVisibility.
     */
    private final android.widget.TextView mboundView19;
    /**
     * One of three views bound to viewModel.shoppingCartBC. The other two are mboundView1 and
     * btnPlaceOrder.
     */
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView10's text changes, through the watcher attached in executeBindings'
        // 0x1000 block, and pushes the current text into viewModel.phoneNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.phoneNum
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;


            // mViewModel is read once into a local, so a setViewModel call on another thread
            // cannot swap the model between the null check and the set. If the model or its
            // phoneNum is null, the typed text stays only in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them through
                    // registration 10. That marks bit 0x400, and the next pass writes the same
                    // text back into mboundView10.
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for mboundView12: copies its text into viewModel.balanceField whenever
        // the view's text changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.balanceField.get()
            //         is viewModel.balanceField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balanceField != null
            boolean viewModelBalanceFieldJavaLangObjectNull = false;
            // viewModel.balanceField
            android.databinding.ObservableField<java.lang.String> viewModelBalanceField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;


            // A null model or a null balanceField drops the edit without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBalanceField = viewModel.balanceField;

                viewModelBalanceFieldJavaLangObjectNull = (viewModelBalanceField) != (null);
                if (viewModelBalanceFieldJavaLangObjectNull) {




                    // This write comes back through onFieldChange case 2 as bit 0x4, so the next
                    // executeBindings re-reads balanceField and sets the same text on mboundView12
                    // again.
                    viewModelBalanceField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for mboundView16: keeps viewModel.yearCardCouponField equal to the
        // view's current text.
        @Override
        public void onChange() {
            // Inverse of viewModel.yearCardCouponField.get()
            //         is viewModel.yearCardCouponField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.yearCardCouponField != null
            boolean viewModelYearCardCouponFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.yearCardCouponField
            android.databinding.ObservableField<java.lang.String> viewModelYearCardCouponField = null;


            // Both the model and yearCardCouponField must be non-null for the text to be stored.
            // Otherwise the change is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYearCardCouponField = viewModel.yearCardCouponField;

                viewModelYearCardCouponFieldJavaLangObjectNull = (viewModelYearCardCouponField) != (null);
                if (viewModelYearCardCouponFieldJavaLangObjectNull) {




                    // Registration 5 reports this write as bit 0x20, which schedules mboundView16
                    // to be set from the field again.
                    viewModelYearCardCouponField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for mboundView18: copies its text into viewModel.commonCouponField.
        @Override
        public void onChange() {
            // Inverse of viewModel.commonCouponField.get()
            //         is viewModel.commonCouponField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commonCouponField
            android.databinding.ObservableField<java.lang.String> viewModelCommonCouponField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.commonCouponField != null
            boolean viewModelCommonCouponFieldJavaLangObjectNull = false;


            // The same two null guards apply: no model or no commonCouponField means the text is
            // not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommonCouponField = viewModel.commonCouponField;

                viewModelCommonCouponFieldJavaLangObjectNull = (viewModelCommonCouponField) != (null);
                if (viewModelCommonCouponFieldJavaLangObjectNull) {




                    // The change returns through onFieldChange case 4 and sets bit 0x10.
                    viewModelCommonCouponField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener textView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for textView4, a view the parent class holds: keeps
        // viewModel.userNameField in step with its text.
        @Override
        public void onChange() {
            // Inverse of viewModel.userNameField.get()
            //         is viewModel.userNameField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userNameField != null
            boolean viewModelUserNameFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.userNameField
            android.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;


            // A null model or field leaves userNameField untouched, even though the view shows the
            // new text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNameField = viewModel.userNameField;

                viewModelUserNameFieldJavaLangObjectNull = (viewModelUserNameField) != (null);
                if (viewModelUserNameFieldJavaLangObjectNull) {




                    // Reported back through registration 9 as bit 0x200, which makes the next pass
                    // set textView4 again.
                    viewModelUserNameField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener textView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for textView5: writes its text into viewModel.equityValueField.
        @Override
        public void onChange() {
            // Inverse of viewModel.equityValueField.get()
            //         is viewModel.equityValueField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.equityValueField != null
            boolean viewModelEquityValueFieldJavaLangObjectNull = false;
            // viewModel.equityValueField
            android.databinding.ObservableField<java.lang.String> viewModelEquityValueField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;


            // Nothing is stored while mViewModel or its equityValueField is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEquityValueField = viewModel.equityValueField;

                viewModelEquityValueFieldJavaLangObjectNull = (viewModelEquityValueField) != (null);
                if (viewModelEquityValueFieldJavaLangObjectNull) {




                    // Comes back through onFieldChange case 3 as bit 0x8.
                    viewModelEquityValueField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener txtPickUpPartsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for txtPickUpParts: writes its text into
        // viewModel.pickUpPartsAddressField. The same view also carries the pickUpPartsCLick
        // command.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickUpPartsAddressField.get()
            //         is viewModel.pickUpPartsAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtPickUpParts);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.pickUpPartsAddressField != null
            boolean viewModelPickUpPartsAddressFieldJavaLangObjectNull = false;
            // viewModel.pickUpPartsAddressField
            android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;


            // Guards against a missing model or field. In either case the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;

                viewModelPickUpPartsAddressFieldJavaLangObjectNull = (viewModelPickUpPartsAddressField) != (null);
                if (viewModelPickUpPartsAddressFieldJavaLangObjectNull) {




                    // Reported through registration 0 as bit 0x1, so txtPickUpParts is set from
                    // the field on the next pass.
                    viewModelPickUpPartsAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener txtTotalPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for txtTotalPrice: writes its text into viewModel.totalCostField.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalCostField.get()
            //         is viewModel.totalCostField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtTotalPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalCostField != null
            boolean viewModelTotalCostFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.totalCostField
            android.databinding.ObservableField<java.lang.String> viewModelTotalCostField = null;


            // No model or no totalCostField means the text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalCostField = viewModel.totalCostField;

                viewModelTotalCostFieldJavaLangObjectNull = (viewModelTotalCostField) != (null);
                if (viewModelTotalCostFieldJavaLangObjectNull) {




                    // Returns through onFieldChange case 8 as bit 0x100.
                    viewModelTotalCostField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener txtWashAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse listener for txtWashAddress: writes its text into
        // viewModel.washClothesAddressField. The view is also bound to the txt_wash_address click
        // command.
        @Override
        public void onChange() {
            // Inverse of viewModel.washClothesAddressField.get()
            //         is viewModel.washClothesAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtWashAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.washClothesAddressField != null
            boolean viewModelWashClothesAddressFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // viewModel.washClothesAddressField
            android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;


            // A null model or field leaves washClothesAddressField unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWashClothesAddressField = viewModel.washClothesAddressField;

                viewModelWashClothesAddressFieldJavaLangObjectNull = (viewModelWashClothesAddressField) != (null);
                if (viewModelWashClothesAddressFieldJavaLangObjectNull) {




                    // Reported through registration 6 as bit 0x40, so txtWashAddress is rewritten
                    // on the next pass.
                    viewModelWashClothesAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree once and returns a 47-slot array. Indexes 0 to 20
     * hold the views that carry binding expressions, and 21 to 46 hold those listed in
     * sViewsWithIds.
     */
    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array is passed to the private constructor, which picks views out of it by fixed
        // index. A slot whose view is missing from the layout stays null, and later calls on it
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots, ids 0 to 10, which match the
        // updateRegistration calls and the onFieldChange cases. The casts after it hand the parent
        // class its views in the order it declares them, so that order and these indexes must
        // change together.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[31]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyGridView) bindings[44]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyGridView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyListView) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v7.widget.CardView) bindings[39]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.garlatia.hxitc.garlatia.ui.widget.ScrollLayout) bindings[24]
            , (com.garlatia.hxitc.garlatia.ui.widget.DidiLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these views, so each view's tag is
        // free once binding is set up.
        this.btnPlaceOrder.setTag(null);
        this.drawerLayout.setTag(null);
        this.imageViewSet.setTag(null);
        this.ivUpLocation.setTag(null);
        this.linearLeft.setTag(null);
        this.linearMid.setTag(null);
        this.linearlayoutLeft.setTag(null);
        // Views with binding expressions that the parent class does not hold are picked out of the
        // array here and kept in this class's own final fields.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.txtPhone.setTag(null);
        this.txtPickUpParts.setTag(null);
        this.txtTotalPrice.setTag(null);
        this.txtWashAddress.setTag(null);
        // Ties the root view to this binding object so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // The first pass is scheduled here. Until it runs, no listener is registered on the model
        // and no click command is attached.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 12 (0x1000). Every mask tested in executeBindings
     * includes that bit, so the next pass re-reads all members and also runs the block that
     * attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it drops any other pending bits.
                // Nothing is lost, because 0x1000 alone already selects every block.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings. The views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and the change callbacks use to
        // write them.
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
        // Id 1 is the only variable this layout accepts, and it is the same id that setViewModel
        // passes to notifyPropertyChanged. A value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model and schedules a pass that re-reads every member from it.
     */
    @Override
    public void setViewModel(com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel) {
        // The reference is stored before the bit is raised, so any pass that sees bit 11 also sees
        // the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 11 (0x800) is included in every mask from 0x1800 up. So all eleven observables
            // and all click commands are re-read, and each registration moves from the old model's
            // field to the new one. Example: setViewModel(null) sets 0x800, and the pass then
            // clears all registrations, sets every text to null, and makes the two visibility
            // bindings VISIBLE.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that the viewModel variable, id 1, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type stored in that slot, for example 1 and 7 are ObservableInt
        // and the rest are ObservableField of String. Renumbering a slot in executeBindings
        // without changing it here would send a change to the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPickUpPartsAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnnualCardVisibility((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBalanceField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEquityValueField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCommonCouponField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelYearCardCouponField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWashClothesAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCouponVisibility((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTotalCostField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 10 is ignored and asks for no rebind.
        return false;
    }
    /**
     * Slot 0: a change to pickUpPartsAddressField marks bit 0 (0x1).
     */
    private boolean onChangeViewModelPickUpPartsAddressField(android.databinding.ObservableField<java.lang.String> ViewModelPickUpPartsAddressField, int fieldId) {
        // A plain set() on an ObservableField or ObservableInt notifies with property id 0. Any
        // other property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in under the lock, so bits raised by other changes since the
                    // last pass are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to AnnualCardVisibility marks bit 1 (0x2), which later reaches only
     * mboundView19's visibility.
     */
    private boolean onChangeViewModelAnnualCardVisibility(android.databinding.ObservableInt ViewModelAnnualCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a balanceField change marks bit 2 (0x4).
     */
    private boolean onChangeViewModelBalanceField(android.databinding.ObservableField<java.lang.String> ViewModelBalanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: an equityValueField change marks bit 3 (0x8), which rewrites textView5.
     */
    private boolean onChangeViewModelEquityValueField(android.databinding.ObservableField<java.lang.String> ViewModelEquityValueField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: a commonCouponField change marks bit 4 (0x10), which rewrites mboundView18.
     */
    private boolean onChangeViewModelCommonCouponField(android.databinding.ObservableField<java.lang.String> ViewModelCommonCouponField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: a yearCardCouponField change marks bit 5 (0x20), which rewrites mboundView16.
     */
    private boolean onChangeViewModelYearCardCouponField(android.databinding.ObservableField<java.lang.String> ViewModelYearCardCouponField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: a washClothesAddressField change marks bit 6 (0x40), which rewrites txtWashAddress.
     */
    private boolean onChangeViewModelWashClothesAddressField(android.databinding.ObservableField<java.lang.String> ViewModelWashClothesAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: a couponVisibility change marks bit 7 (0x80), which updates both linearMid and
     * linearlayoutLeft.
     */
    private boolean onChangeViewModelCouponVisibility(android.databinding.ObservableInt ViewModelCouponVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: a totalCostField change marks bit 8 (0x100), which rewrites txtTotalPrice.
     */
    private boolean onChangeViewModelTotalCostField(android.databinding.ObservableField<java.lang.String> ViewModelTotalCostField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: a userNameField change marks bit 9 (0x200), which rewrites textView4.
     */
    private boolean onChangeViewModelUserNameField(android.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: a phoneNum change marks bit 10 (0x400), which rewrites mboundView10.
     */
    private boolean onChangeViewModelPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass therefore raises a fresh bit for the next pass instead of being erased at the end
        // of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.commonCardCouponBC
        BindingCommand viewModelCommonCardCouponBC = null;
        // viewModel.settingOnClick
        BindingCommand viewModelSettingOnClick = null;
        // viewModel.pickUpPartsAddressField.get()
        java.lang.String viewModelPickUpPartsAddressFieldGet = null;
        // viewModel.pickUpPartsAddressField
        android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;
        // viewModel.yearCardCouponField.get()
        java.lang.String viewModelYearCardCouponFieldGet = null;
        // viewModel.locateBC
        BindingCommand viewModelLocateBC = null;
        // viewModel.balanceField.get()
        java.lang.String viewModelBalanceFieldGet = null;
        // viewModel.userNameField
        android.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        // viewModel.commonCouponField.get()
        java.lang.String viewModelCommonCouponFieldGet = null;
        // viewModel.serviceTelephone
        BindingCommand viewModelServiceTelephone = null;
        // viewModel.pickUpPartsCLick
        BindingCommand viewModelPickUpPartsCLick = null;
        // viewModel.equityValueField
        android.databinding.ObservableField<java.lang.String> viewModelEquityValueField = null;
        // viewModel.couponVisibility
        android.databinding.ObservableInt viewModelCouponVisibility = null;
        // viewModel.personalClick
        BindingCommand viewModelPersonalClick = null;
        // viewModel.openYearCardBC
        BindingCommand viewModelOpenYearCardBC = null;
        // viewModel.equityValueField.get()
        java.lang.String viewModelEquityValueFieldGet = null;
        // viewModel.txt_wash_address
        BindingCommand viewModelTxtWashAddress = null;
        // viewModel.equityValueBC
        BindingCommand viewModelEquityValueBC = null;
        // viewModel.yearCardCouponBC
        BindingCommand viewModelYearCardCouponBC = null;
        // viewModel.commonCouponField
        android.databinding.ObservableField<java.lang.String> viewModelCommonCouponField = null;
        // viewModel.phoneNum
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        // viewModel.washClothesAddressField.get()
        java.lang.String viewModelWashClothesAddressFieldGet = null;
        // viewModel.balanceField
        android.databinding.ObservableField<java.lang.String> viewModelBalanceField = null;
        // viewModel.couponVisibility.get()
        int viewModelCouponVisibilityGet = 0;
        // viewModel.phoneNum.get()
        java.lang.String viewModelPhoneNumGet = null;
        // viewModel.AnnualCardVisibility.get()
        int viewModelAnnualCardVisibilityGet = 0;
        // viewModel.AnnualCardVisibility
        android.databinding.ObservableInt viewModelAnnualCardVisibility = null;
        // viewModel.userNameField.get()
        java.lang.String viewModelUserNameFieldGet = null;
        // viewModel.totalCostField.get()
        java.lang.String viewModelTotalCostFieldGet = null;
        // viewModel.totalCostField
        android.databinding.ObservableField<java.lang.String> viewModelTotalCostField = null;
        // viewModel.yearCardCouponField
        android.databinding.ObservableField<java.lang.String> viewModelYearCardCouponField = null;
        // viewModel.shoppingCartBC
        BindingCommand viewModelShoppingCartBC = null;
        // viewModel.washClothesAddressField
        android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;

        // 0x1fff covers bits 0 to 12. If none is set, nothing is read and every view block below
        // is skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // read viewModel
            com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel viewModel = mViewModel;
            // The click commands are plain members, not observables, so they are re-read only when
            // the model is replaced (0x800) or everything is invalidated (0x1000). Example: a
            // balanceField change alone (0x4) leaves every click handler as it was.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // With a null model every command local stays null, and the views are bound to
                    // null commands.
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelServiceTelephone = viewModel.serviceTelephone;
                        viewModelShoppingCartBC = viewModel.shoppingCartBC;
                        viewModelEquityValueBC = viewModel.equityValueBC;
                        viewModelSettingOnClick = viewModel.settingOnClick;
                        viewModelPickUpPartsCLick = viewModel.pickUpPartsCLick;
                        viewModelLocateBC = viewModel.locateBC;
                        viewModelOpenYearCardBC = viewModel.openYearCardBC;
                        viewModelTxtWashAddress = viewModel.txt_wash_address;
                        viewModelYearCardCouponBC = viewModel.yearCardCouponBC;
                        viewModelPersonalClick = viewModel.personalClick;
                        viewModelCommonCardCouponBC = viewModel.commonCardCouponBC;
                    }
            }
            // Runs for bit 0, 11 or 12. Each field block below follows the same pattern: fetch the
            // observable from the model, register it, then read its value.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpPartsAddressField
                        viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;
                    }
                    // Moves slot 0's listener onto whatever object is current, replacing the
                    // listener on the previous field. With a null argument the slot is left with
                    // no listener.
                    updateRegistration(0, viewModelPickUpPartsAddressField);


                    // If the field itself is null, the view gets null text rather than a failure.
                    if (viewModelPickUpPartsAddressField != null) {
                        // read viewModel.pickUpPartsAddressField.get()
                        viewModelPickUpPartsAddressFieldGet = viewModelPickUpPartsAddressField.get();
                    }
            }
            // Runs for bit 1, 11 or 12.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AnnualCardVisibility
                        viewModelAnnualCardVisibility = viewModel.AnnualCardVisibility;
                    }
                    // Slot 1 is the ObservableInt that onFieldChange case 1 casts back.
                    updateRegistration(1, viewModelAnnualCardVisibility);


                    // When the model or field is null the value stays 0, which is View.VISIBLE, so
                    // mboundView19 is shown.
                    if (viewModelAnnualCardVisibility != null) {
                        // read viewModel.AnnualCardVisibility.get()
                        viewModelAnnualCardVisibilityGet = viewModelAnnualCardVisibility.get();
                    }
            }
            // Runs for bit 2, 11 or 12, and refreshes balanceField's registration and value.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceField
                        viewModelBalanceField = viewModel.balanceField;
                    }
                    // Must stay slot 2 to match onFieldChange.
                    updateRegistration(2, viewModelBalanceField);


                    if (viewModelBalanceField != null) {
                        // read viewModel.balanceField.get()
                        viewModelBalanceFieldGet = viewModelBalanceField.get();
                    }
            }
            // Runs for bit 3, 11 or 12.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.equityValueField
                        viewModelEquityValueField = viewModel.equityValueField;
                    }
                    updateRegistration(3, viewModelEquityValueField);


                    if (viewModelEquityValueField != null) {
                        // read viewModel.equityValueField.get()
                        viewModelEquityValueFieldGet = viewModelEquityValueField.get();
                    }
            }
            // Runs for bit 4, 11 or 12.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commonCouponField
                        viewModelCommonCouponField = viewModel.commonCouponField;
                    }
                    updateRegistration(4, viewModelCommonCouponField);


                    if (viewModelCommonCouponField != null) {
                        // read viewModel.commonCouponField.get()
                        viewModelCommonCouponFieldGet = viewModelCommonCouponField.get();
                    }
            }
            // Runs for bit 5, 11 or 12.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearCardCouponField
                        viewModelYearCardCouponField = viewModel.yearCardCouponField;
                    }
                    updateRegistration(5, viewModelYearCardCouponField);


                    if (viewModelYearCardCouponField != null) {
                        // read viewModel.yearCardCouponField.get()
                        viewModelYearCardCouponFieldGet = viewModelYearCardCouponField.get();
                    }
            }
            // Runs for bit 6, 11 or 12.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.washClothesAddressField
                        viewModelWashClothesAddressField = viewModel.washClothesAddressField;
                    }
                    updateRegistration(6, viewModelWashClothesAddressField);


                    if (viewModelWashClothesAddressField != null) {
                        // read viewModel.washClothesAddressField.get()
                        viewModelWashClothesAddressFieldGet = viewModelWashClothesAddressField.get();
                    }
            }
            // Runs for bit 7, 11 or 12. A null model or field again leaves 0, which is VISIBLE.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisibility
                        viewModelCouponVisibility = viewModel.couponVisibility;
                    }
                    updateRegistration(7, viewModelCouponVisibility);


                    if (viewModelCouponVisibility != null) {
                        // read viewModel.couponVisibility.get()
                        viewModelCouponVisibilityGet = viewModelCouponVisibility.get();
                    }
            }
            // Runs for bit 8, 11 or 12.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCostField
                        viewModelTotalCostField = viewModel.totalCostField;
                    }
                    updateRegistration(8, viewModelTotalCostField);


                    if (viewModelTotalCostField != null) {
                        // read viewModel.totalCostField.get()
                        viewModelTotalCostFieldGet = viewModelTotalCostField.get();
                    }
            }
            // Runs for bit 9, 11 or 12.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameField
                        viewModelUserNameField = viewModel.userNameField;
                    }
                    updateRegistration(9, viewModelUserNameField);


                    if (viewModelUserNameField != null) {
                        // read viewModel.userNameField.get()
                        viewModelUserNameFieldGet = viewModelUserNameField.get();
                    }
            }
            // Runs for bit 10, 11 or 12. The masks for bits 0 to 10 are each 0x1800 ORed with one
            // bit, here 0x1800 | 0x400 = 0x1c00.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    updateRegistration(10, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // The view phase reuses the same masks as the reads above, so a view is only touched
            // when its value was just read. shoppingCartBC is attached here and again to
            // mboundView1 and mboundView6.
            ViewAdapter.onClickCommand(this.btnPlaceOrder, viewModelShoppingCartBC, false);
            ViewAdapter.onClickCommand(this.imageViewSet, viewModelSettingOnClick, false);
            ViewAdapter.onClickCommand(this.ivUpLocation, viewModelLocateBC, false);
            ViewAdapter.onClickCommand(this.linearLeft, viewModelPersonalClick, false);
            ViewAdapter.onClickCommand(this.linearMid, viewModelYearCardCouponBC, false);
            ViewAdapter.onClickCommand(this.linearlayoutLeft, viewModelEquityValueBC, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelShoppingCartBC, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelCommonCardCouponBC, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelOpenYearCardBC, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelShoppingCartBC, false);
            ViewAdapter.onClickCommand(this.txtPhone, viewModelServiceTelephone, false);
            ViewAdapter.onClickCommand(this.txtPickUpParts, viewModelPickUpPartsCLick, false);
            ViewAdapter.onClickCommand(this.txtWashAddress, viewModelTxtWashAddress, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // A single couponVisibility value drives two views, so they always share one
            // visibility.
            this.linearMid.setVisibility(viewModelCouponVisibilityGet);
            this.linearlayoutLeft.setVisibility(viewModelCouponVisibilityGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The phone text is written before the 0x1000 block attaches watchers, so on the first
            // pass this write does not reach the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPhoneNumGet);
        }
        // Bit 12 is raised only by invalidateAll, so the watchers are attached on the first pass
        // and not on every model change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the inverse listener is passed, with null before, during and after text
            // callbacks. This is what links each of the nine views to its listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPickUpParts, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPickUpPartsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTotalPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTotalPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtWashAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtWashAddressandroidTextAttrChanged);
        }
        // Writes balanceField into mboundView12.
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelBalanceFieldGet);
        }
        // Writes yearCardCouponField into mboundView16.
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelYearCardCouponFieldGet);
        }
        // Writes commonCouponField into mboundView18.
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelCommonCouponFieldGet);
        }
        // AnnualCardVisibility controls only mboundView19. The value is passed straight to
        // setVisibility, so it is expected to be a View visibility constant.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView19.setVisibility(viewModelAnnualCardVisibilityGet);
        }
        // Writes userNameField into textView4.
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelUserNameFieldGet);
        }
        // Writes equityValueField into textView5.
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelEquityValueFieldGet);
        }
        // Writes pickUpPartsAddressField into txtPickUpParts.
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickUpParts, viewModelPickUpPartsAddressFieldGet);
        }
        // Writes totalCostField into txtTotalPrice.
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalPrice, viewModelTotalCostFieldGet);
        }
        // Writes washClothesAddressField into txtWashAddress. This is the last block of the view
        // phase.
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWashAddress, viewModelWashClothesAddressFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pickUpPartsAddressField
        flag 1 (0x2L): viewModel.AnnualCardVisibility
        flag 2 (0x4L): viewModel.balanceField
        flag 3 (0x8L): viewModel.equityValueField
        flag 4 (0x10L): viewModel.commonCouponField
        flag 5 (0x20L): viewModel.yearCardCouponField
        flag 6 (0x40L): viewModel.washClothesAddressField
        flag 7 (0x80L): viewModel.couponVisibility
        flag 8 (0x100L): viewModel.totalCostField
        flag 9 (0x200L): viewModel.userNameField
        flag 10 (0x400L): viewModel.phoneNum
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
