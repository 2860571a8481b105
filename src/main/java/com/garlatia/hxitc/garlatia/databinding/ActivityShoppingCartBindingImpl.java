/*
 * Keeps the views of a shopping-cart screen in step with a ShoppingCartViewModel in both
 * directions. Each of the view model's fourteen observable fields owns one bit of mDirtyFlags,
 * from 0x1 up to 0x2000. Replacing the view model sets 0x4000 and invalidateAll sets 0x8000.
 * onFieldChange and setViewModel only raise bits and ask for a rebind. executeBindings later takes
 * and clears all bits under the object lock, re-reads only the values whose mask hits,
 * re-registers the field objects and writes text, checked state and click commands into the views.
 * The inverse listeners run the other way, copying a view's text or checked state into its field,
 * whose change then comes back through onFieldChange.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;

/**
 * Holds the views that executeBindings and the listeners reach directly, one inverse listener per
 * two-way binding, and the dirty bit set. The view model is kept in mViewModel, inherited from
 * ActivityShoppingCartBinding, and each pass and each listener call reads it fresh.
 */
public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so every slot is filled
     * from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 through 35 of the bindings array, for views that are found by id
     * alone. Slots 0 to 24 are filled from the views' binding tags, and together they make up the
     * 36 slots the public constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the cast the private constructor applies to it.
        // For example, slot 25 becomes the MyListView and slot 35 the RadioGroup; a mismatch
        // throws ClassCastException at construction.
        sViewsWithIds.put(R.id.listView_added, 25);
        sViewsWithIds.put(R.id.TV_OrderInfo_Carriage, 26);
        sViewsWithIds.put(R.id.btn_control, 27);
        sViewsWithIds.put(R.id.liearLayout, 28);
        sViewsWithIds.put(R.id.linear_bottom, 29);
        sViewsWithIds.put(R.id.img_right_substitute_wash, 30);
        sViewsWithIds.put(R.id.txt_yhq, 31);
        sViewsWithIds.put(R.id.img_right, 32);
        sViewsWithIds.put(R.id.ImgV_OrderInfo_GetAddress, 33);
        sViewsWithIds.put(R.id.ImgV_OrderInfo_SendAddress, 34);
        sViewsWithIds.put(R.id.rg_payType, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is the slot it is taken from in the private constructor,
     * so mboundView10 is bindings[10]. They are held here so the click, text and checked bindings
     * below can reach views that have no id.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @Nullable
    private final android.widget.TextView mboundView17;
    /**
     * mboundView19 and mboundView20 form a pair driven by one payTypeCheckedField. The first shows
     * the field's value and the second its negation, and each writes back through its own checked
     * listener.
     */
    @Nullable
    private final android.widget.RadioButton mboundView19;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.RadioButton mboundView20;
    @Nullable
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener ETRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Fires through the text watcher that executeBindings puts on ETRemark and copies the
        // current text into userRemarksField. That set returns through onFieldChange case 10,
        // which raises 0x400, so the next pass writes the same text back into ETRemark.
        @Override
        public void onChange() {
            // Inverse of viewModel.userRemarksField.get()
            //         is viewModel.userRemarksField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ETRemark);
            // localize variables for thread safety
            // viewModel.userRemarksField
            android.databinding.ObservableField<java.lang.String> viewModelUserRemarksField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userRemarksField != null
            boolean viewModelUserRemarksFieldJavaLangObjectNull = false;



            // With no view model there is nowhere to store the text, so the edit stays only in the
            // view. It is lost at the next pass that rewrites ETRemark.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserRemarksField = viewModel.userRemarksField;

                // A null field object also drops the edit, and the field keeps whatever value it
                // last held.
                viewModelUserRemarksFieldJavaLangObjectNull = (viewModelUserRemarksField) != (null);
                if (viewModelUserRemarksFieldJavaLangObjectNull) {




                    viewModelUserRemarksField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of TVCarClothsOutOfPocket into paymentField; the set comes back as local
     * field 0 and raises bit 0x1. The field is looked up on mViewModel when the edit happens, not
     * taken from the last pass, so edits made after setViewModel go to the new view model even
     * before its first pass.
     */
    private InverseBindingListener TVCarClothsOutOfPocketandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentField.get()
            //         is viewModel.paymentField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(TVCarClothsOutOfPocket);
            // localize variables for thread safety
            // viewModel.paymentField
            android.databinding.ObservableField<java.lang.String> viewModelPaymentField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.paymentField != null
            boolean viewModelPaymentFieldJavaLangObjectNull = false;



            // Uses the same two-step guard as the remarks listener: a missing view model or a
            // missing field makes the edit a no-op instead of a NullPointerException.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPaymentField = viewModel.paymentField;

                viewModelPaymentFieldJavaLangObjectNull = (viewModelPaymentField) != (null);
                if (viewModelPaymentFieldJavaLangObjectNull) {




                    viewModelPaymentField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of TVCarInfoPackPrice into totalPakagingCostField. The set returns as local
     * field 8 and raises 0x100, which only the reads and writes masked with 0xc100 act on.
     */
    private InverseBindingListener TVCarInfoPackPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalPakagingCostField.get()
            //         is viewModel.totalPakagingCostField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(TVCarInfoPackPrice);
            // localize variables for thread safety
            // viewModel.totalPakagingCostField
            android.databinding.ObservableField<java.lang.String> viewModelTotalPakagingCostField = null;
            // viewModel.totalPakagingCostField != null
            boolean viewModelTotalPakagingCostFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalPakagingCostField = viewModel.totalPakagingCostField;

                viewModelTotalPakagingCostFieldJavaLangObjectNull = (viewModelTotalPakagingCostField) != (null);
                if (viewModelTotalPakagingCostFieldJavaLangObjectNull) {




                    viewModelTotalPakagingCostField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of TVCarInfoWashPrice into totalWashCostField. The set returns as local
     * field 2 and raises 0x4, so the next pass re-reads that field and rewrites that view alone.
     */
    private InverseBindingListener TVCarInfoWashPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalWashCostField.get()
            //         is viewModel.totalWashCostField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(TVCarInfoWashPrice);
            // localize variables for thread safety
            // viewModel.totalWashCostField != null
            boolean viewModelTotalWashCostFieldJavaLangObjectNull = false;
            // viewModel.totalWashCostField
            android.databinding.ObservableField<java.lang.String> viewModelTotalWashCostField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalWashCostField = viewModel.totalWashCostField;

                viewModelTotalWashCostFieldJavaLangObjectNull = (viewModelTotalWashCostField) != (null);
                if (viewModelTotalWashCostFieldJavaLangObjectNull) {




                    viewModelTotalWashCostField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of TVOrderInfoCarriageHint into freightField. The set returns as local field
     * 12 and raises 0x1000, the bit tested by the 0xd000 masks.
     */
    private InverseBindingListener TVOrderInfoCarriageHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.freightField.get()
            //         is viewModel.freightField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(TVOrderInfoCarriageHint);
            // localize variables for thread safety
            // viewModel.freightField
            android.databinding.ObservableField<java.lang.String> viewModelFreightField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.freightField != null
            boolean viewModelFreightFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFreightField = viewModel.freightField;

                viewModelFreightFieldJavaLangObjectNull = (viewModelFreightField) != (null);
                if (viewModelFreightFieldJavaLangObjectNull) {




                    viewModelFreightField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView11 into couponField; the set returns as local field 11 and
     * raises 0x800. The RelativeLayout mboundView10 has a separate binding that runs
     * setCouponClick when clicked.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponField.get()
            //         is viewModel.couponField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.couponField
            android.databinding.ObservableField<java.lang.String> viewModelCouponField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponField != null
            boolean viewModelCouponFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponField = viewModel.couponField;

                viewModelCouponFieldJavaLangObjectNull = (viewModelCouponField) != (null);
                if (viewModelCouponFieldJavaLangObjectNull) {




                    viewModelCouponField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView17 into timeField. The set returns as local field 4 and raises
     * 0x10, so only the 0xc010 blocks run for it.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeField.get()
            //         is viewModel.timeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel.timeField
            android.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeField != null
            boolean viewModelTimeFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeField = viewModel.timeField;

                viewModelTimeFieldJavaLangObjectNull = (viewModelTimeField) != (null);
                if (viewModelTimeFieldJavaLangObjectNull) {




                    viewModelTimeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the checked state of mboundView19 straight into payTypeCheckedField. The set returns
     * as local field 9 and raises 0x200, after which the pass rewrites both radio buttons from the
     * new value.
     */
    private InverseBindingListener mboundView19androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payTypeCheckedField.get()
            //         is viewModel.payTypeCheckedField.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView19.isChecked();
            // localize variables for thread safety
            // viewModel.payTypeCheckedField
            android.databinding.ObservableField<java.lang.Boolean> viewModelPayTypeCheckedField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payTypeCheckedField != null
            boolean viewModelPayTypeCheckedFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayTypeCheckedField = viewModel.payTypeCheckedField;

                viewModelPayTypeCheckedFieldJavaLangObjectNull = (viewModelPayTypeCheckedField) != (null);
                if (viewModelPayTypeCheckedFieldJavaLangObjectNull) {




                    // Boxing the primitive means this path stores only TRUE or FALSE, never null.
                    viewModelPayTypeCheckedField.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView2 into clothesCountField. The set returns as local field 13 and
     * raises 0x2000, the bit tested by the 0xe000 masks.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clothesCountField.get()
            //         is viewModel.clothesCountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.clothesCountField != null
            boolean viewModelClothesCountFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel.clothesCountField
            android.databinding.ObservableField<java.lang.String> viewModelClothesCountField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClothesCountField = viewModel.clothesCountField;

                viewModelClothesCountFieldJavaLangObjectNull = (viewModelClothesCountField) != (null);
                if (viewModelClothesCountFieldJavaLangObjectNull) {




                    viewModelClothesCountField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the negation of mboundView20's checked state into the same payTypeCheckedField.
     * Example: the user checks mboundView20, isChecked gives true and the field is set to FALSE.
     * Bit 0x200 is raised, and the next pass sets mboundView19 to false and mboundView20 to
     * !false, which is true.
     */
    private InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !viewModel.payTypeCheckedField.get()
            //         is viewModel.payTypeCheckedField.set((java.lang.Boolean) !callbackArg_0)
            boolean callbackArg_0 = mboundView20.isChecked();
            // localize variables for thread safety
            // viewModel.payTypeCheckedField != null
            boolean viewModelPayTypeCheckedFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.payTypeCheckedField
            android.databinding.ObservableField<java.lang.Boolean> viewModelPayTypeCheckedField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayTypeCheckedField = viewModel.payTypeCheckedField;

                viewModelPayTypeCheckedFieldJavaLangObjectNull = (viewModelPayTypeCheckedField) != (null);
                if (viewModelPayTypeCheckedFieldJavaLangObjectNull) {




                    // The negation keeps the pair opposite; storing the raw state would check
                    // mboundView19 whenever mboundView20 is checked.
                    viewModelPayTypeCheckedField.set(((java.lang.Boolean) (!(callbackArg_0))));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView22 into tipField; the set returns as local field 5 and raises
     * 0x20, read back by the 0xc020 blocks.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipField.get()
            //         is viewModel.tipField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel.tipField != null
            boolean viewModelTipFieldJavaLangObjectNull = false;
            // viewModel.tipField
            android.databinding.ObservableField<java.lang.String> viewModelTipField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTipField = viewModel.tipField;

                viewModelTipFieldJavaLangObjectNull = (viewModelTipField) != (null);
                if (viewModelTipFieldJavaLangObjectNull) {




                    viewModelTipField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView9 into phoneNumField; the set returns as local field 3 and
     * raises 0x8. mboundView8 has a separate binding carrying the substitudeWashPhoneBC click
     * command.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumField.get()
            //         is viewModel.phoneNumField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.phoneNumField
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumField != null
            boolean viewModelPhoneNumFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumField = viewModel.phoneNumField;

                viewModelPhoneNumFieldJavaLangObjectNull = (viewModelPhoneNumField) != (null);
                if (viewModelPhoneNumFieldJavaLangObjectNull) {




                    viewModelPhoneNumField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of txtKeepValuePrice into totalInsuredDetailField; the set returns as local
     * field 6 and raises 0x40.
     */
    private InverseBindingListener txtKeepValuePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalInsuredDetailField.get()
            //         is viewModel.totalInsuredDetailField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtKeepValuePrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.totalInsuredDetailField != null
            boolean viewModelTotalInsuredDetailFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel.totalInsuredDetailField
            android.databinding.ObservableField<java.lang.String> viewModelTotalInsuredDetailField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalInsuredDetailField = viewModel.totalInsuredDetailField;

                viewModelTotalInsuredDetailFieldJavaLangObjectNull = (viewModelTotalInsuredDetailField) != (null);
                if (viewModelTotalInsuredDetailFieldJavaLangObjectNull) {




                    viewModelTotalInsuredDetailField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of txtPickUpPartsAddress into pickUpPartsAddressField; the set returns as
     * local field 1 and raises 0x2. Clicks on LLCarInfoGetAddress run pickUpPartsClick through a
     * different binding.
     */
    private InverseBindingListener txtPickUpPartsAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickUpPartsAddressField.get()
            //         is viewModel.pickUpPartsAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPickUpPartsAddress);
            // localize variables for thread safety
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pickUpPartsAddressField != null
            boolean viewModelPickUpPartsAddressFieldJavaLangObjectNull = false;
            // viewModel.pickUpPartsAddressField
            android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;

                viewModelPickUpPartsAddressFieldJavaLangObjectNull = (viewModelPickUpPartsAddressField) != (null);
                if (viewModelPickUpPartsAddressFieldJavaLangObjectNull) {




                    viewModelPickUpPartsAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of txtWashAddress into washClothesAddressField; the set returns as local
     * field 7 and raises 0x80. Like the other listeners here, it does nothing until a 0x8000 pass
     * has attached it to its view.
     */
    private InverseBindingListener txtWashAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.washClothesAddressField.get()
            //         is viewModel.washClothesAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtWashAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.washClothesAddressField
            android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;
            // viewModel.washClothesAddressField != null
            boolean viewModelWashClothesAddressFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWashClothesAddressField = viewModel.washClothesAddressField;

                viewModelWashClothesAddressFieldJavaLangObjectNull = (viewModelWashClothesAddressField) != (null);
                if (viewModelWashClothesAddressFieldJavaLangObjectNull) {




                    viewModelWashClothesAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 through 0x2000 follow local fields 0 to 13, 0x4000 marks a new
     * view model and 0x8000 a full invalidate. It starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x8000. After construction, every read and write of it
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the view tree under root and returns 36 slots, filled from binding tags
     * and from sViewsWithIds. The private constructor then picks out each slot and casts it to its
     * view type.
     */
    public ActivityShoppingCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observable slots this binding can register, matching
     * ids 0 to 13 in updateRegistration and onFieldChange, so a new observed field needs it
     * raised. The casts are given in the parent constructor's parameter order, and reordering them
     * would put views in the wrong fields.
     */
    private ActivityShoppingCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyListView) bindings[25]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tags that mapBindings matched on, so each bound view ends up with a null tag.
        this.BtnCarInfoPlaceAnOrder.setTag(null);
        this.BtnOrderInfoReturn.setTag(null);
        this.ETRemark.setTag(null);
        this.LLCarInfoGetAddress.setTag(null);
        this.LLCarInfoSentAddress.setTag(null);
        this.TVCarClothsOutOfPocket.setTag(null);
        this.TVCarInfoPackPrice.setTag(null);
        this.TVCarInfoWashPrice.setTag(null);
        this.TVOrderInfoCarriageHint.setTag(null);
        this.imgGetTime.setTag(null);
        // Views with no field in the parent are cast from their slots here and untagged the same
        // way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtKeepValuePrice.setTag(null);
        this.txtPickUpPartsAddress.setTag(null);
        this.txtWashAddress.setTag(null);
        // Ties root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules the first pass with
        // 0x8000. That pass reads all values and attaches the watchers and listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending field bits are dropped. This is harmless because every
     * mask in executeBindings includes 0x8000, so the next pass redoes all reads and writes. That
     * pass also re-attaches the watchers and checked listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Called after the lock is released; it only schedules executeBindings, and the 0x8000 set
        // above is what that pass acts on.
        requestRebind();
    }

    /**
     * Returns true while any bit is raised, from the moment of a change until executeBindings
     * takes the flags. For example, right after setViewModel the value 0x4000 makes it return
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, which it treats as the view model; passing another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and raises 0x4000, which is in every mask except the watcher-only
     * 0x8000 one. The next pass re-reads all fourteen fields and seven commands and moves each
     * registration to the new field objects. Passing null leaves every read value null, so texts
     * are cleared, mboundView19 is unchecked and mboundView20 is checked.
     */
    @Override
    public void setViewModel(@Nullable com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 1 changed; this does not rebind by itself,
        // which is why requestRebind follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with localFieldId being the slot given to
     * updateRegistration: case 0 is paymentField, 9 is payTypeCheckedField and 13 is
     * clothesCountField. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPickUpPartsAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalWashCostField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTipField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalInsuredDetailField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWashClothesAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalPakagingCostField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPayTypeCheckedField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUserRemarksField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCouponField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFreightField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelClothesCountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports from set for a whole-value change; any other id is
     * ignored and returns false, so no rebind is asked for. On a match only 0x1 is raised, which
     * limits the next pass to paymentField and TVCarClothsOutOfPocket.
     */
    private boolean onChangeViewModelPaymentField(android.databinding.ObservableField<java.lang.String> ViewModelPaymentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2 for pickUpPartsAddressField, which the 0xc002 masks turn into a re-read of the
     * field and a setText on txtPickUpPartsAddress.
     */
    private boolean onChangeViewModelPickUpPartsAddressField(android.databinding.ObservableField<java.lang.String> ViewModelPickUpPartsAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4 for totalWashCostField, so only TVCarInfoWashPrice is rewritten on the pass that
     * follows.
     */
    private boolean onChangeViewModelTotalWashCostField(android.databinding.ObservableField<java.lang.String> ViewModelTotalWashCostField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8 for phoneNumField, so the next pass rewrites mboundView9.
     */
    private boolean onChangeViewModelPhoneNumField(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10 for timeField, so the next pass rewrites mboundView17.
     */
    private boolean onChangeViewModelTimeField(android.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20 for tipField, which the 0xc020 masks pick up for mboundView22.
     */
    private boolean onChangeViewModelTipField(android.databinding.ObservableField<java.lang.String> ViewModelTipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40 for totalInsuredDetailField, which the 0xc040 masks pick up for
     * txtKeepValuePrice.
     */
    private boolean onChangeViewModelTotalInsuredDetailField(android.databinding.ObservableField<java.lang.String> ViewModelTotalInsuredDetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x80 for washClothesAddressField; the update lands in txtWashAddress.
     */
    private boolean onChangeViewModelWashClothesAddressField(android.databinding.ObservableField<java.lang.String> ViewModelWashClothesAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x100 for totalPakagingCostField; the update lands in TVCarInfoPackPrice.
     */
    private boolean onChangeViewModelTotalPakagingCostField(android.databinding.ObservableField<java.lang.String> ViewModelTotalPakagingCostField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x200 for payTypeCheckedField, the one field bit that updates two views, mboundView19
     * and mboundView20.
     */
    private boolean onChangeViewModelPayTypeCheckedField(android.databinding.ObservableField<java.lang.Boolean> ViewModelPayTypeCheckedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x400 for userRemarksField; the 0xc400 block writes it into ETRemark.
     */
    private boolean onChangeViewModelUserRemarksField(android.databinding.ObservableField<java.lang.String> ViewModelUserRemarksField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x800 for couponField; the 0xc800 blocks write it into mboundView11.
     */
    private boolean onChangeViewModelCouponField(android.databinding.ObservableField<java.lang.String> ViewModelCouponField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x1000 for freightField; together with the view model and invalidate bits this forms
     * the mask 0xd000.
     */
    private boolean onChangeViewModelFreightField(android.databinding.ObservableField<java.lang.String> ViewModelFreightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2000 for clothesCountField, the highest field bit; together with the two higher
     * bits it forms 0xe000.
     */
    private boolean onChangeViewModelClothesCountField(android.databinding.ObservableField<java.lang.String> ViewModelClothesCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and clears them in one locked step. A change that lands while views are
     * being written therefore raises a fresh bit and a fresh rebind request instead of being wiped
     * by this pass. All reads come first and all view writes follow, each gated by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false and keeps that value when its block is skipped or
        // the view model is null. The write blocks use the same masks, so a default only reaches a
        // view on a pass that also tried to read it.
        java.lang.String viewModelPaymentFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubstitudeWashPhoneBC = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        java.lang.String viewModelPickUpPartsAddressFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPaymentField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlaceOrderClick = null;
        java.lang.String viewModelTotalWashCostFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalWashCostField = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseAddressBC = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        java.lang.String viewModelTimeFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTipField = null;
        java.lang.String viewModelTipFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalInsuredDetailField = null;
        java.lang.String viewModelTotalInsuredDetailFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;
        java.lang.String viewModelWashClothesAddressFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPakagingCostField = null;
        java.lang.String viewModelTotalPakagingCostFieldGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPayTypeCheckedField = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedFieldGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedField = false;
        java.lang.String viewModelUserRemarksFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserRemarksField = null;
        java.lang.String viewModelCouponFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCouponField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetCouponClick = null;
        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeClick = null;
        java.lang.String viewModelPhoneNumFieldGet = null;
        java.lang.Boolean viewModelPayTypeCheckedFieldGet = null;
        java.lang.String viewModelFreightFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPickUpPartsClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelFreightField = null;
        android.databinding.ObservableField<java.lang.String> viewModelClothesCountField = null;
        java.lang.String viewModelClothesCountFieldGet = null;

        // 0xffff covers all sixteen bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {



                // 0xc001 is 0x8000 | 0x4000 | 0x1, so paymentField is read after a full
                // invalidate, a new view model or its own change. Example: flags of 0x1 pass here
                // and fail 0xc002, so only this field is touched.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentField
                            viewModelPaymentField = viewModel.paymentField;
                        }
                        // Moves local field 0's listener to the object just read and drops any
                        // earlier one. A null object leaves the slot without a listener, so that
                        // field's changes go unheard until a later pass reads a non-null object.
                        updateRegistration(0, viewModelPaymentField);


                        if (viewModelPaymentField != null) {
                            // read viewModel.paymentField.get()
                            viewModelPaymentFieldGet = viewModelPaymentField.get();
                        }
                }
                // 0xc000 holds no field bit because the seven BindingCommand values are plain
                // fields with no change events. They are re-read only on a new view model or a
                // full invalidate, so a command swapped in place is not picked up before then.
                if ((dirtyFlags & 0xc000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.substitudeWashPhoneBC
                            viewModelSubstitudeWashPhoneBC = viewModel.substitudeWashPhoneBC;
                            // read viewModel.back
                            viewModelBack = viewModel.back;
                            // read viewModel.placeOrderClick
                            viewModelPlaceOrderClick = viewModel.placeOrderClick;
                            // read viewModel.chooseAddressBC
                            viewModelChooseAddressBC = viewModel.chooseAddressBC;
                            // read viewModel.setCouponClick
                            viewModelSetCouponClick = viewModel.setCouponClick;
                            // read viewModel.chooseTimeClick
                            viewModelChooseTimeClick = viewModel.chooseTimeClick;
                            // read viewModel.pickUpPartsClick
                            viewModelPickUpPartsClick = viewModel.pickUpPartsClick;
                        }
                }
                // Each block follows the same order: read the field object, re-register it under
                // its slot number, then read its value. The slot number passed to
                // updateRegistration must equal the case number in onFieldChange.
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pickUpPartsAddressField
                            viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;
                        }
                        updateRegistration(1, viewModelPickUpPartsAddressField);


                        if (viewModelPickUpPartsAddressField != null) {
                            // read viewModel.pickUpPartsAddressField.get()
                            viewModelPickUpPartsAddressFieldGet = viewModelPickUpPartsAddressField.get();
                        }
                }
                // Slot 2 here, bit 0x4 in the mask; the pair must move together if the field order
                // changes.
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalWashCostField
                            viewModelTotalWashCostField = viewModel.totalWashCostField;
                        }
                        updateRegistration(2, viewModelTotalWashCostField);


                        if (viewModelTotalWashCostField != null) {
                            // read viewModel.totalWashCostField.get()
                            viewModelTotalWashCostFieldGet = viewModelTotalWashCostField.get();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumField
                            viewModelPhoneNumField = viewModel.phoneNumField;
                        }
                        updateRegistration(3, viewModelPhoneNumField);


                        if (viewModelPhoneNumField != null) {
                            // read viewModel.phoneNumField.get()
                            viewModelPhoneNumFieldGet = viewModelPhoneNumField.get();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeField
                            viewModelTimeField = viewModel.timeField;
                        }
                        updateRegistration(4, viewModelTimeField);


                        if (viewModelTimeField != null) {
                            // read viewModel.timeField.get()
                            viewModelTimeFieldGet = viewModelTimeField.get();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tipField
                            viewModelTipField = viewModel.tipField;
                        }
                        updateRegistration(5, viewModelTipField);


                        if (viewModelTipField != null) {
                            // read viewModel.tipField.get()
                            viewModelTipFieldGet = viewModelTipField.get();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalInsuredDetailField
                            viewModelTotalInsuredDetailField = viewModel.totalInsuredDetailField;
                        }
                        updateRegistration(6, viewModelTotalInsuredDetailField);


                        if (viewModelTotalInsuredDetailField != null) {
                            // read viewModel.totalInsuredDetailField.get()
                            viewModelTotalInsuredDetailFieldGet = viewModelTotalInsuredDetailField.get();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.washClothesAddressField
                            viewModelWashClothesAddressField = viewModel.washClothesAddressField;
                        }
                        updateRegistration(7, viewModelWashClothesAddressField);


                        if (viewModelWashClothesAddressField != null) {
                            // read viewModel.washClothesAddressField.get()
                            viewModelWashClothesAddressFieldGet = viewModelWashClothesAddressField.get();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalPakagingCostField
                            viewModelTotalPakagingCostField = viewModel.totalPakagingCostField;
                        }
                        updateRegistration(8, viewModelTotalPakagingCostField);


                        if (viewModelTotalPakagingCostField != null) {
                            // read viewModel.totalPakagingCostField.get()
                            viewModelTotalPakagingCostFieldGet = viewModelTotalPakagingCostField.get();
                        }
                }
                // Unlike the text blocks, this one also derives two booleans, one per radio
                // button, both from a single get().
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.payTypeCheckedField
                            viewModelPayTypeCheckedField = viewModel.payTypeCheckedField;
                        }
                        updateRegistration(9, viewModelPayTypeCheckedField);


                        if (viewModelPayTypeCheckedField != null) {
                            // read viewModel.payTypeCheckedField.get()
                            viewModelPayTypeCheckedFieldGet = viewModelPayTypeCheckedField.get();
                        }
                        // null counts as unchecked; the second radio button shows the opposite state
                        androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedFieldGet = ViewDataBinding.safeUnbox(viewModelPayTypeCheckedFieldGet);
                        // Worked case: get() returns TRUE, so the unboxed value above is true and
                        // this one is Boolean.valueOf(false), unboxed to false.
                        androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedField = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedFieldGet));
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userRemarksField
                            viewModelUserRemarksField = viewModel.userRemarksField;
                        }
                        updateRegistration(10, viewModelUserRemarksField);


                        if (viewModelUserRemarksField != null) {
                            // read viewModel.userRemarksField.get()
                            viewModelUserRemarksFieldGet = viewModelUserRemarksField.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponField
                            viewModelCouponField = viewModel.couponField;
                        }
                        updateRegistration(11, viewModelCouponField);


                        if (viewModelCouponField != null) {
                            // read viewModel.couponField.get()
                            viewModelCouponFieldGet = viewModelCouponField.get();
                        }
                }
                // 0xd000 is 0x8000 | 0x4000 | 0x1000, so freightField's mask starts with d instead
                // of the c seen in the lower fields.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.freightField
                            viewModelFreightField = viewModel.freightField;
                        }
                        updateRegistration(12, viewModelFreightField);


                        if (viewModelFreightField != null) {
                            // read viewModel.freightField.get()
                            viewModelFreightFieldGet = viewModelFreightField.get();
                        }
                }
                // Likewise 0xe000 is 0x8000 | 0x4000 | 0x2000 for clothesCountField.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clothesCountField
                            viewModelClothesCountField = viewModel.clothesCountField;
                        }
                        updateRegistration(13, viewModelClothesCountField);


                        if (viewModelClothesCountField != null) {
                            // read viewModel.clothesCountField.get()
                            viewModelClothesCountFieldGet = viewModelClothesCountField.get();
                        }
                }
        }
        // Attaches the click commands read above, using ViewAdapter.onClickCommand.
        // BtnOrderInfoReturn and mboundView1 share back, and imgGetTime and mboundView16 share
        // chooseTimeClick, so either view of a pair runs the same command. A null command from a
        // missing view model is passed on unchanged.
        if ((dirtyFlags & 0xc000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.BtnCarInfoPlaceAnOrder, viewModelPlaceOrderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.BtnOrderInfoReturn, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.LLCarInfoGetAddress, viewModelPickUpPartsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.LLCarInfoSentAddress, viewModelChooseAddressBC, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgGetTime, viewModelChooseTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelSetCouponClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelChooseTimeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSubstitudeWashPhoneBC, false);
        }
        // Writes userRemarksField into ETRemark under the same 0xc400 mask that read it, so a pass
        // for some other field leaves the typed text alone.
        if ((dirtyFlags & 0xc400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ETRemark, viewModelUserRemarksFieldGet);
        }
        // Only a full invalidate attaches the text watchers and checked listeners, so a new view
        // model does not add them again. They keep working across view models because each
        // listener looks up mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ETRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ETRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVCarClothsOutOfPocket, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVCarClothsOutOfPocketandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVCarInfoPackPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVCarInfoPackPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVCarInfoWashPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVCarInfoWashPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoCarriageHint, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoCarriageHintandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            // For a RadioButton the listener goes through CompoundButtonBindingAdapter instead of
            // a text watcher; both buttons of the pair write payTypeCheckedField.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView19androidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView20androidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtKeepValuePrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtKeepValuePriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPickUpPartsAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPickUpPartsAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtWashAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtWashAddressandroidTextAttrChanged);
        }
        // Each write below uses the mask of its read block. A broader mask would push a still-null
        // local into the view and blank it.
        if ((dirtyFlags & 0xc001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVCarClothsOutOfPocket, viewModelPaymentFieldGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVCarInfoPackPrice, viewModelTotalPakagingCostFieldGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVCarInfoWashPrice, viewModelTotalWashCostFieldGet);
        }
        // Freight uses 0xd000 here too, matching its read.
        if ((dirtyFlags & 0xd000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoCarriageHint, viewModelFreightFieldGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCouponFieldGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTimeFieldGet);
        }
        // Both buttons are written under 0xc200, so they switch together from one value.
        if ((dirtyFlags & 0xc200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedFieldGet);
        }
        // 0xe000 again, matching the clothesCountField read.
        if ((dirtyFlags & 0xe000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelClothesCountFieldGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, androidDatabindingViewDataBindingSafeUnboxViewModelPayTypeCheckedField);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelTipFieldGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneNumFieldGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtKeepValuePrice, viewModelTotalInsuredDetailFieldGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickUpPartsAddress, viewModelPickUpPartsAddressFieldGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // This is the last write, txtWashAddress from washClothesAddressField under 0xc080.
            // Any bits raised while the pass was running wait for the next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtWashAddress, viewModelWashClothesAddressFieldGet);
        }
    }
}
