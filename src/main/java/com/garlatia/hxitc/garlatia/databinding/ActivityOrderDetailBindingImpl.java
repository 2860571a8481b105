/*
 * Keeps the order detail screen's views and an OrderDetailViewModel in step in both directions.
 * Thirteen string ObservableFields of the view model are shown in thirteen TextViews, and a click
 * command from the view model is attached to a RelativeLayout; a text watcher on each of those
 * TextViews writes edited text back into the matching field. The bit mask mDirtyFlags is the
 * shared state: setViewModel, invalidateAll and the onChange handlers only set bits and ask for a
 * rebind, and executeBindings later takes and clears the mask under the object's lock and updates
 * just the views whose bits were set. Field listeners are attached inside executeBindings, so a
 * newly set view model's fields are watched only after the next binding pass.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.view.View;

import com.garlatia.hxitc.garlatia.R;

/**
 * Keeps three views of its own, at slots 0, 1 and 2 of the bindings array. Every other view it
 * sets text on or watches is an inherited field filled by the superclass constructor from the same
 * array.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Stays null because the layout has no included layouts, and mapBindings is given that null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 15 to 41 of the bindings array. mapBindings finds these
        // views by id; this class gives them no binding expression and only passes them on to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is an index the private constructor reads back. Changing a number
        // on one side only would hand the wrong view to a field, or fail a cast at construction.
        sViewsWithIds.put(R.id.TV_Status1, 15);
        sViewsWithIds.put(R.id.V_Status1, 16);
        sViewsWithIds.put(R.id.TV_Status2, 17);
        sViewsWithIds.put(R.id.V_Status2, 18);
        sViewsWithIds.put(R.id.TV_Status3, 19);
        sViewsWithIds.put(R.id.V_Status3, 20);
        sViewsWithIds.put(R.id.TV_Status4, 21);
        sViewsWithIds.put(R.id.V_Status4, 22);
        sViewsWithIds.put(R.id.TV_Status5, 23);
        sViewsWithIds.put(R.id.V_Status5, 24);
        sViewsWithIds.put(R.id.TV_Status6, 25);
        sViewsWithIds.put(R.id.V_Status6, 26);
        sViewsWithIds.put(R.id.TV_HintGet, 27);
        sViewsWithIds.put(R.id.TV_HintSend, 28);
        sViewsWithIds.put(R.id.LL_NewCloths, 29);
        sViewsWithIds.put(R.id.listView, 30);
        sViewsWithIds.put(R.id.LL_WardrobeCloths, 31);
        sViewsWithIds.put(R.id.LV_OrderInfo_Wardrobe, 32);
        sViewsWithIds.put(R.id.TV_OrderInfo_WardrobePrice, 33);
        sViewsWithIds.put(R.id.TV_OrderInfo_CarriageHint, 34);
        sViewsWithIds.put(R.id.LL_OrderInfo_Eva, 35);
        sViewsWithIds.put(R.id.TV_OrderInfo_EvaName, 36);
        sViewsWithIds.put(R.id.TV_OrderInfo_EvaNum, 37);
        sViewsWithIds.put(R.id.myRatingBar_wash, 38);
        sViewsWithIds.put(R.id.myRatingBar_logistics, 39);
        sViewsWithIds.put(R.id.myRatingBar_customer_service, 40);
        sViewsWithIds.put(R.id.HLV_Eva_ImgList, 41);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout from slot 1. executeBindings attaches the view model's backOnclickBC
     * command to it.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The TextView from slot 2. It shows typeField, and mboundView2androidTextAttrChanged writes
     * its edits back into that field.
     */
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener TVOrderInfoCarriageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to TVOrderInfoCarriage under
        // flag 0x4000, each time that view's text changes. It copies the current text into
        // viewModel.roundTripFreightField so the field follows what the view shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.roundTripFreightField.get()
            //         is viewModel.roundTripFreightField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoCarriage);
            // localize variables for thread safety
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roundTripFreightField
            android.databinding.ObservableField<java.lang.String> viewModelRoundTripFreightField = null;
            // viewModel.roundTripFreightField != null
            boolean viewModelRoundTripFreightFieldJavaLangObjectNull = false;



            // The text is read before the null checks. With no view model bound, the edit is
            // dropped and nothing else changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read from the local copy of mViewModel, so a setViewModel call
                // during this method cannot mix two view models.
                viewModelRoundTripFreightField = viewModel.roundTripFreightField;

                // If the view model's field is null, the edit is also dropped rather than
                // throwing.
                viewModelRoundTripFreightFieldJavaLangObjectNull = (viewModelRoundTripFreightField) != (null);
                if (viewModelRoundTripFreightFieldJavaLangObjectNull) {




                    // When the stored reference changes, ObservableField.set notifies with
                    // property id 0. onChangeViewModelRoundTripFreightField then marks flag
                    // 0x1000, and the rebind that follows pushes this string back into
                    // TVOrderInfoCarriage.
                    viewModelRoundTripFreightField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the carriage listener, for TVOrderInfoEvaContent and
     * viewModel.evaluationContentField: read the text, check the view model and the field for
     * null, then set. A set ends in flag 0x40, and the rebind it causes touches only
     * TVOrderInfoEvaContent.
     */
    private android.databinding.InverseBindingListener TVOrderInfoEvaContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.evaluationContentField.get()
            //         is viewModel.evaluationContentField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoEvaContent);
            // localize variables for thread safety
            // viewModel.evaluationContentField != null
            boolean viewModelEvaluationContentFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.evaluationContentField
            android.databinding.ObservableField<java.lang.String> viewModelEvaluationContentField = null;



            // A null view model drops the edit here, before the field is looked up.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEvaluationContentField = viewModel.evaluationContentField;

                viewModelEvaluationContentFieldJavaLangObjectNull = (viewModelEvaluationContentField) != (null);
                if (viewModelEvaluationContentFieldJavaLangObjectNull) {




                    // Reaches onChangeViewModelEvaluationContentField through the listener
                    // registered under local id 6.
                    viewModelEvaluationContentField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoEvaTime's text into viewModel.evaluationTimeField. It does nothing when
     * either the view model or the field is null.
     */
    private android.databinding.InverseBindingListener TVOrderInfoEvaTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.evaluationTimeField.get()
            //         is viewModel.evaluationTimeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoEvaTime);
            // localize variables for thread safety
            // viewModel.evaluationTimeField != null
            boolean viewModelEvaluationTimeFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.evaluationTimeField
            android.databinding.ObservableField<java.lang.String> viewModelEvaluationTimeField = null;



            // The same null guard as every listener in this class, so typing into the view before
            // a view model is set changes nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEvaluationTimeField = viewModel.evaluationTimeField;

                viewModelEvaluationTimeFieldJavaLangObjectNull = (viewModelEvaluationTimeField) != (null);
                if (viewModelEvaluationTimeFieldJavaLangObjectNull) {




                    // The set marks flag 0x20. Since 0x20 lies only in masks 0x7fff and 0x6020,
                    // the next pass rewrites TVOrderInfoEvaTime alone.
                    viewModelEvaluationTimeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoGetAddress's text into viewModel.pickUpPartsAddressField, with the null
     * checks on the view model and the field.
     */
    private android.databinding.InverseBindingListener TVOrderInfoGetAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickUpPartsAddressField.get()
            //         is viewModel.pickUpPartsAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoGetAddress);
            // localize variables for thread safety
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel.pickUpPartsAddressField != null
            boolean viewModelPickUpPartsAddressFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pickUpPartsAddressField
            android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;

                viewModelPickUpPartsAddressFieldJavaLangObjectNull = (viewModelPickUpPartsAddressField) != (null);
                if (viewModelPickUpPartsAddressFieldJavaLangObjectNull) {




                    // The set leads to flag 0x8 through local id 3. The next pass re-reads
                    // pickUpPartsAddressField and updates only TVOrderInfoGetAddress.
                    viewModelPickUpPartsAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoGetTime's text into viewModel.preTime, the field registered under local id
     * 10.
     */
    private android.databinding.InverseBindingListener TVOrderInfoGetTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.preTime.get()
            //         is viewModel.preTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoGetTime);
            // localize variables for thread safety
            // viewModel.preTime != null
            boolean viewModelPreTimeJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel.preTime
            android.databinding.ObservableField<java.lang.String> viewModelPreTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPreTime = viewModel.preTime;

                viewModelPreTimeJavaLangObjectNull = (viewModelPreTime) != (null);
                if (viewModelPreTimeJavaLangObjectNull) {




                    // The set leads to flag 0x400. That bit is tested only by masks 0x7fff and
                    // 0x6400, so only TVOrderInfoGetTime is rewritten.
                    viewModelPreTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoOrderNumber's text into viewModel.orderIdField, the field registered under
     * local id 7.
     */
    private android.databinding.InverseBindingListener TVOrderInfoOrderNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderIdField.get()
            //         is viewModel.orderIdField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoOrderNumber);
            // localize variables for thread safety
            // viewModel.orderIdField != null
            boolean viewModelOrderIdFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderIdField
            android.databinding.ObservableField<java.lang.String> viewModelOrderIdField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderIdField = viewModel.orderIdField;

                viewModelOrderIdFieldJavaLangObjectNull = (viewModelOrderIdField) != (null);
                if (viewModelOrderIdFieldJavaLangObjectNull) {




                    // The set leads to flag 0x80 and a pass that touches only
                    // TVOrderInfoOrderNumber.
                    viewModelOrderIdField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoOrderTime's text into viewModel.orderTimeField, the field registered under
     * local id 9.
     */
    private android.databinding.InverseBindingListener TVOrderInfoOrderTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderTimeField.get()
            //         is viewModel.orderTimeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoOrderTime);
            // localize variables for thread safety
            // viewModel.orderTimeField != null
            boolean viewModelOrderTimeFieldJavaLangObjectNull = false;
            // viewModel.orderTimeField
            android.databinding.ObservableField<java.lang.String> viewModelOrderTimeField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderTimeField = viewModel.orderTimeField;

                viewModelOrderTimeFieldJavaLangObjectNull = (viewModelOrderTimeField) != (null);
                if (viewModelOrderTimeFieldJavaLangObjectNull) {




                    // The set leads to flag 0x200. 0x200 & 0x6200 is nonzero, so
                    // TVOrderInfoOrderTime is rewritten; every other mask misses it.
                    viewModelOrderTimeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoPickPrice's text into viewModel.packingChargesField, the field registered
     * under local id 2.
     */
    private android.databinding.InverseBindingListener TVOrderInfoPickPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.packingChargesField.get()
            //         is viewModel.packingChargesField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoPickPrice);
            // localize variables for thread safety
            // viewModel.packingChargesField != null
            boolean viewModelPackingChargesFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.packingChargesField
            android.databinding.ObservableField<java.lang.String> viewModelPackingChargesField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPackingChargesField = viewModel.packingChargesField;

                viewModelPackingChargesFieldJavaLangObjectNull = (viewModelPackingChargesField) != (null);
                if (viewModelPackingChargesFieldJavaLangObjectNull) {




                    // The set leads to flag 0x4 and a pass that rewrites only
                    // TVOrderInfoPickPrice.
                    viewModelPackingChargesField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoSentAddress's text into viewModel.washClothesAddressField, the field
     * registered under local id 4.
     */
    private android.databinding.InverseBindingListener TVOrderInfoSentAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.washClothesAddressField.get()
            //         is viewModel.washClothesAddressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoSentAddress);
            // localize variables for thread safety
            // viewModel.washClothesAddressField
            android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.washClothesAddressField != null
            boolean viewModelWashClothesAddressFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWashClothesAddressField = viewModel.washClothesAddressField;

                viewModelWashClothesAddressFieldJavaLangObjectNull = (viewModelWashClothesAddressField) != (null);
                if (viewModelWashClothesAddressFieldJavaLangObjectNull) {




                    // The set leads to flag 0x10. Only the 0x6010 blocks react, so
                    // TVOrderInfoSentAddress is the one view updated.
                    viewModelWashClothesAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoTicket's text into viewModel.couponField, the field registered under local
     * id 11.
     */
    private android.databinding.InverseBindingListener TVOrderInfoTicketandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponField.get()
            //         is viewModel.couponField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoTicket);
            // localize variables for thread safety
            // viewModel.couponField != null
            boolean viewModelCouponFieldJavaLangObjectNull = false;
            // viewModel.couponField
            android.databinding.ObservableField<java.lang.String> viewModelCouponField = null;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponField = viewModel.couponField;

                viewModelCouponFieldJavaLangObjectNull = (viewModelCouponField) != (null);
                if (viewModelCouponFieldJavaLangObjectNull) {




                    // The set leads to flag 0x800 and a pass that rewrites only TVOrderInfoTicket.
                    viewModelCouponField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoTotalPrice's text into viewModel.payAmountField, the field registered
     * under local id 1.
     */
    private android.databinding.InverseBindingListener TVOrderInfoTotalPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.payAmountField.get()
            //         is viewModel.payAmountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoTotalPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel.payAmountField != null
            boolean viewModelPayAmountFieldJavaLangObjectNull = false;
            // viewModel.payAmountField
            android.databinding.ObservableField<java.lang.String> viewModelPayAmountField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayAmountField = viewModel.payAmountField;

                viewModelPayAmountFieldJavaLangObjectNull = (viewModelPayAmountField) != (null);
                if (viewModelPayAmountFieldJavaLangObjectNull) {




                    // The set leads to flag 0x2. 0x2 falls only in masks 0x7fff and 0x6002, so
                    // TVOrderInfoTotalPrice alone is rewritten.
                    viewModelPayAmountField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies TVOrderInfoWashPrice's text into viewModel.washCostField, the field registered under
     * local id 8.
     */
    private android.databinding.InverseBindingListener TVOrderInfoWashPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.washCostField.get()
            //         is viewModel.washCostField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(TVOrderInfoWashPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.washCostField
            android.databinding.ObservableField<java.lang.String> viewModelWashCostField = null;
            // viewModel.washCostField != null
            boolean viewModelWashCostFieldJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWashCostField = viewModel.washCostField;

                viewModelWashCostFieldJavaLangObjectNull = (viewModelWashCostField) != (null);
                if (viewModelWashCostFieldJavaLangObjectNull) {




                    // The set leads to flag 0x100 and a pass that touches only
                    // TVOrderInfoWashPrice.
                    viewModelWashCostField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into viewModel.typeField. This is the only listener tied to a view
     * this class holds itself rather than inherits.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeField.get()
            //         is viewModel.typeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
            // viewModel.typeField != null
            boolean viewModelTypeFieldJavaLangObjectNull = false;
            // viewModel.typeField
            android.databinding.ObservableField<java.lang.String> viewModelTypeField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTypeField = viewModel.typeField;

                viewModelTypeFieldJavaLangObjectNull = (viewModelTypeField) != (null);
                if (viewModelTypeFieldJavaLangObjectNull) {




                    // The set leads to flag 0x1 through local id 0. The next pass re-reads
                    // typeField and rewrites only mboundView2.
                    viewModelTypeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root into a 42-entry array, indices 0 to 41. Views
        // with binding expressions are found by their tags, the views in sViewsWithIds by id, and
        // the array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable fields this binding can register, matching local ids
        // 0 to 12 in updateRegistration and onFieldChange. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 13
            , (com.garlatia.hxitc.garlatia.ui.widget.HorizontalListView) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyListView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (com.garlatia.hxitc.garlatia.ui.widget.MyListView) bindings[30]
            , (com.xl.ratingbar.MyRatingBar) bindings[40]
            , (com.xl.ratingbar.MyRatingBar) bindings[39]
            , (com.xl.ratingbar.MyRatingBar) bindings[38]
            );
        // The bound views' tags are cleared once the superclass has stored the views in fields;
        // from here on they are reached only through those fields.
        this.TVOrderInfoCarriage.setTag(null);
        this.TVOrderInfoEvaContent.setTag(null);
        this.TVOrderInfoEvaTime.setTag(null);
        this.TVOrderInfoGetAddress.setTag(null);
        this.TVOrderInfoGetTime.setTag(null);
        this.TVOrderInfoOrderNumber.setTag(null);
        this.TVOrderInfoOrderTime.setTag(null);
        this.TVOrderInfoPickPrice.setTag(null);
        this.TVOrderInfoSentAddress.setTag(null);
        this.TVOrderInfoTicket.setTag(null);
        this.TVOrderInfoTotalPrice.setTag(null);
        this.TVOrderInfoWashPrice.setTag(null);
        // The three views held directly by this class are taken from slots 0, 1 and 2, and their
        // tags are cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Comes last, after every view field is assigned, because the rebind it requests reads
        // those fields. It replaces the all-ones starting mask with 0x4000 alone, which is still
        // enough for a complete first pass.
        invalidateAll();
    }

    /**
     * Sets only flag 14 (0x4000), yet every guarded block in executeBindings uses a mask that
     * contains 0x4000. One pass therefore re-reads all fields and also attaches the text watchers.
     * Example: 0x4000 & 0x6001 = 0x4000, which is nonzero, so typeField is read and mboundView2
     * updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any pending bits. Nothing is lost, because 0x4000
                // already triggers every block those bits would have.
                mDirtyFlags = 0x4000L;
        }
        // Asks for executeBindings to run later instead of running it inline, so several changes
        // in a row are bound in one pass.
        requestRebind();
    }

    /**
     * True from the moment any bit is raised until executeBindings takes the mask and clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags holds, so a bit set in
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only id accepted, and it is routed to setViewModel. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of the wrong type. A null passes
            // the cast and unbinds the view model.
            setViewModel((com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 13 (0x2000). That bit is in every per-field mask
     * and in 0x6000. The next pass re-reads all 13 fields and backOnclickBC from the new object
     * and moves each field registration to it. It skips the watcher block, which needs 0x4000, but
     * the watchers read mViewModel each time they fire, so the ones already attached keep working.
     */
    @Override
    public void setViewModel(com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel ViewModel) {
        // Written outside the lock. Readers copy mViewModel into a local once per call, so each
        // call sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 1 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Only schedules the pass; the views keep showing the old view model's values until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered field reports a change. localFieldId is the id passed to
     * updateRegistration in executeBindings, and a true result tells the caller to request a
     * rebind. Example: a change in payAmountField, registered as id 1, goes to case 1 and sets
     * flag 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPackingChargesField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickUpPartsAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWashClothesAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEvaluationTimeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEvaluationContentField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderIdField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWashCostField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderTimeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPreTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCouponField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRoundTripFreightField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 12 is ignored and causes no rebind.
        return false;
    }
    /**
     * Only property id 0, the id ObservableField uses when its whole value changes, marks flag
     * 0x1. Any other id returns false and nothing is rebound.
     */
    private boolean onChangeViewModelTypeField(android.databinding.ObservableField<java.lang.String> ViewModelTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2 for payAmountField. In the next pass that bit matches only masks 0x7fff and
     * 0x6002, so only TVOrderInfoTotalPrice gets new text.
     */
    private boolean onChangeViewModelPayAmountField(android.databinding.ObservableField<java.lang.String> ViewModelPayAmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4 for packingChargesField, which leads to TVOrderInfoPickPrice being rewritten.
     */
    private boolean onChangeViewModelPackingChargesField(android.databinding.ObservableField<java.lang.String> ViewModelPackingChargesField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8 for pickUpPartsAddressField, which leads to TVOrderInfoGetAddress being
     * rewritten.
     */
    private boolean onChangeViewModelPickUpPartsAddressField(android.databinding.ObservableField<java.lang.String> ViewModelPickUpPartsAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x10 for washClothesAddressField, which leads to TVOrderInfoSentAddress being
     * rewritten.
     */
    private boolean onChangeViewModelWashClothesAddressField(android.databinding.ObservableField<java.lang.String> ViewModelWashClothesAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x20 for evaluationTimeField, which leads to TVOrderInfoEvaTime being rewritten.
     */
    private boolean onChangeViewModelEvaluationTimeField(android.databinding.ObservableField<java.lang.String> ViewModelEvaluationTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x40 for evaluationContentField, which leads to TVOrderInfoEvaContent being
     * rewritten.
     */
    private boolean onChangeViewModelEvaluationContentField(android.databinding.ObservableField<java.lang.String> ViewModelEvaluationContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x80 for orderIdField, which leads to TVOrderInfoOrderNumber being rewritten.
     */
    private boolean onChangeViewModelOrderIdField(android.databinding.ObservableField<java.lang.String> ViewModelOrderIdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x100 for washCostField, which leads to TVOrderInfoWashPrice being rewritten.
     */
    private boolean onChangeViewModelWashCostField(android.databinding.ObservableField<java.lang.String> ViewModelWashCostField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x200 for orderTimeField, which leads to TVOrderInfoOrderTime being rewritten.
     */
    private boolean onChangeViewModelOrderTimeField(android.databinding.ObservableField<java.lang.String> ViewModelOrderTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x400 for preTime, which leads to TVOrderInfoGetTime being rewritten.
     */
    private boolean onChangeViewModelPreTime(android.databinding.ObservableField<java.lang.String> ViewModelPreTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x800 for couponField, which leads to TVOrderInfoTicket being rewritten.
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
     * Marks flag 0x1000 for roundTripFreightField. That bit is tested by masks 0x7fff and 0x7000,
     * so TVOrderInfoCarriage is rewritten.
     */
    private boolean onChangeViewModelRoundTripFreightField(android.databinding.ObservableField<java.lang.String> ViewModelRoundTripFreightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind. It first reads, for every raised flag, the matching field from the
     * current view model, re-registering a listener on it and taking its value. It then writes
     * those values into the views, attaching the text watchers and the click command where their
     * flags ask for it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A field change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.roundTripFreightField.get()
        java.lang.String viewModelRoundTripFreightFieldGet = null;
        // viewModel.typeField.get()
        java.lang.String viewModelTypeFieldGet = null;
        // viewModel.couponField.get()
        java.lang.String viewModelCouponFieldGet = null;
        // viewModel.payAmountField.get()
        java.lang.String viewModelPayAmountFieldGet = null;
        // viewModel.evaluationTimeField.get()
        java.lang.String viewModelEvaluationTimeFieldGet = null;
        // viewModel.packingChargesField
        android.databinding.ObservableField<java.lang.String> viewModelPackingChargesField = null;
        // viewModel.pickUpPartsAddressField
        android.databinding.ObservableField<java.lang.String> viewModelPickUpPartsAddressField = null;
        // viewModel.packingChargesField.get()
        java.lang.String viewModelPackingChargesFieldGet = null;
        // viewModel.washClothesAddressField
        android.databinding.ObservableField<java.lang.String> viewModelWashClothesAddressField = null;
        // viewModel.evaluationContentField.get()
        java.lang.String viewModelEvaluationContentFieldGet = null;
        // viewModel.orderIdField.get()
        java.lang.String viewModelOrderIdFieldGet = null;
        // viewModel.washCostField.get()
        java.lang.String viewModelWashCostFieldGet = null;
        // viewModel.orderIdField
        android.databinding.ObservableField<java.lang.String> viewModelOrderIdField = null;
        // viewModel.evaluationTimeField
        android.databinding.ObservableField<java.lang.String> viewModelEvaluationTimeField = null;
        // viewModel.washClothesAddressField.get()
        java.lang.String viewModelWashClothesAddressFieldGet = null;
        // viewModel
        com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel viewModel = mViewModel;
        // viewModel.orderTimeField.get()
        java.lang.String viewModelOrderTimeFieldGet = null;
        // viewModel.payAmountField
        android.databinding.ObservableField<java.lang.String> viewModelPayAmountField = null;
        // viewModel.preTime.get()
        java.lang.String viewModelPreTimeGet = null;
        // viewModel.evaluationContentField
        android.databinding.ObservableField<java.lang.String> viewModelEvaluationContentField = null;
        // viewModel.orderTimeField
        android.databinding.ObservableField<java.lang.String> viewModelOrderTimeField = null;
        // viewModel.pickUpPartsAddressField.get()
        java.lang.String viewModelPickUpPartsAddressFieldGet = null;
        // viewModel.washCostField
        android.databinding.ObservableField<java.lang.String> viewModelWashCostField = null;
        // viewModel.preTime
        android.databinding.ObservableField<java.lang.String> viewModelPreTime = null;
        // viewModel.couponField
        android.databinding.ObservableField<java.lang.String> viewModelCouponField = null;
        // viewModel.typeField
        android.databinding.ObservableField<java.lang.String> viewModelTypeField = null;
        // viewModel.roundTripFreightField
        android.databinding.ObservableField<java.lang.String> viewModelRoundTripFreightField = null;
        // viewModel.backOnclickBC
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnclickBC = null;


        // 0x7fff covers all 15 flags, so no read below runs when the snapshot is empty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read block fires on its own field bit, on 0x2000 (new view model) or on 0x4000
            // (full invalidation). Example: after only a typeField change the snapshot is 0x1; 0x1
            // & 0x6001 is nonzero, and every other block's mask misses.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no view model set, the local stays null and is passed to
                    // updateRegistration as null.
                    if (viewModel != null) {
                        // read viewModel.typeField
                        viewModelTypeField = viewModel.typeField;
                    }
                    // Moves the listener for local id 0 onto this field object and off any earlier
                    // one. A null here only removes the old listener, so a field from a replaced
                    // view model is no longer watched.
                    updateRegistration(0, viewModelTypeField);

                    // A null field leaves the value null, and the setText for mboundView2 later in
                    // this method receives that null.
                    if (viewModelTypeField != null) {
                        // read viewModel.typeField.get()
                        viewModelTypeFieldGet = viewModelTypeField.get();
                    }
            }
            // The same steps for payAmountField under local id 1. The id must agree with case 1 in
            // onFieldChange, or its changes would mark the wrong flag.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payAmountField
                        viewModelPayAmountField = viewModel.payAmountField;
                    }
                    updateRegistration(1, viewModelPayAmountField);

                    if (viewModelPayAmountField != null) {
                        // read viewModel.payAmountField.get()
                        viewModelPayAmountFieldGet = viewModelPayAmountField.get();
                    }
            }
            // packingChargesField uses local id 2 and bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packingChargesField
                        viewModelPackingChargesField = viewModel.packingChargesField;
                    }
                    updateRegistration(2, viewModelPackingChargesField);

                    if (viewModelPackingChargesField != null) {
                        // read viewModel.packingChargesField.get()
                        viewModelPackingChargesFieldGet = viewModelPackingChargesField.get();
                    }
            }
            // pickUpPartsAddressField uses local id 3 and bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpPartsAddressField
                        viewModelPickUpPartsAddressField = viewModel.pickUpPartsAddressField;
                    }
                    updateRegistration(3, viewModelPickUpPartsAddressField);

                    if (viewModelPickUpPartsAddressField != null) {
                        // read viewModel.pickUpPartsAddressField.get()
                        viewModelPickUpPartsAddressFieldGet = viewModelPickUpPartsAddressField.get();
                    }
            }
            // washClothesAddressField uses local id 4 and bit 0x10.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.washClothesAddressField
                        viewModelWashClothesAddressField = viewModel.washClothesAddressField;
                    }
                    updateRegistration(4, viewModelWashClothesAddressField);

                    if (viewModelWashClothesAddressField != null) {
                        // read viewModel.washClothesAddressField.get()
                        viewModelWashClothesAddressFieldGet = viewModelWashClothesAddressField.get();
                    }
            }
            // evaluationTimeField uses local id 5 and bit 0x20.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.evaluationTimeField
                        viewModelEvaluationTimeField = viewModel.evaluationTimeField;
                    }
                    updateRegistration(5, viewModelEvaluationTimeField);

                    if (viewModelEvaluationTimeField != null) {
                        // read viewModel.evaluationTimeField.get()
                        viewModelEvaluationTimeFieldGet = viewModelEvaluationTimeField.get();
                    }
            }
            // evaluationContentField uses local id 6 and bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.evaluationContentField
                        viewModelEvaluationContentField = viewModel.evaluationContentField;
                    }
                    updateRegistration(6, viewModelEvaluationContentField);

                    if (viewModelEvaluationContentField != null) {
                        // read viewModel.evaluationContentField.get()
                        viewModelEvaluationContentFieldGet = viewModelEvaluationContentField.get();
                    }
            }
            // backOnclickBC is a plain field, not observable, so it has no registration and no
            // flag of its own. It is read again only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnclickBC
                        viewModelBackOnclickBC = viewModel.backOnclickBC;
                    }
            }
            // orderIdField uses local id 7 and bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderIdField
                        viewModelOrderIdField = viewModel.orderIdField;
                    }
                    updateRegistration(7, viewModelOrderIdField);

                    if (viewModelOrderIdField != null) {
                        // read viewModel.orderIdField.get()
                        viewModelOrderIdFieldGet = viewModelOrderIdField.get();
                    }
            }
            // washCostField uses local id 8 and bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.washCostField
                        viewModelWashCostField = viewModel.washCostField;
                    }
                    updateRegistration(8, viewModelWashCostField);

                    if (viewModelWashCostField != null) {
                        // read viewModel.washCostField.get()
                        viewModelWashCostFieldGet = viewModelWashCostField.get();
                    }
            }
            // orderTimeField uses local id 9 and bit 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTimeField
                        viewModelOrderTimeField = viewModel.orderTimeField;
                    }
                    updateRegistration(9, viewModelOrderTimeField);

                    if (viewModelOrderTimeField != null) {
                        // read viewModel.orderTimeField.get()
                        viewModelOrderTimeFieldGet = viewModelOrderTimeField.get();
                    }
            }
            // preTime uses local id 10 and bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preTime
                        viewModelPreTime = viewModel.preTime;
                    }
                    updateRegistration(10, viewModelPreTime);

                    if (viewModelPreTime != null) {
                        // read viewModel.preTime.get()
                        viewModelPreTimeGet = viewModelPreTime.get();
                    }
            }
            // couponField uses local id 11 and bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {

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
            // roundTripFreightField uses local id 12. Its mask 0x7000 is its own bit 0x1000 joined
            // with 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roundTripFreightField
                        viewModelRoundTripFreightField = viewModel.roundTripFreightField;
                    }
                    updateRegistration(12, viewModelRoundTripFreightField);

                    if (viewModelRoundTripFreightField != null) {
                        // read viewModel.roundTripFreightField.get()
                        viewModelRoundTripFreightFieldGet = viewModelRoundTripFreightField.get();
                    }
            }
        }
        // Writes come after all reads. Each setText uses the same mask as its read, so a view is
        // changed only when its value was just read in this pass.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoCarriage, viewModelRoundTripFreightFieldGet);
        }
        // Watchers are attached only on a full invalidation, that is at construction or through
        // invalidateAll, never from setViewModel alone.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Only the inverse listener is given; the three null callbacks mean no before, on or
            // after text hooks are attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoCarriage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoCarriageandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoEvaContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoEvaContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoEvaTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoEvaTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoGetAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoGetAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoGetTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoGetTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoOrderNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoOrderNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoOrderTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoOrderTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoPickPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoPickPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoSentAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoSentAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoTicket, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoTicketandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoTotalPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoTotalPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVOrderInfoWashPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVOrderInfoWashPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The rest of the text writes, each guarded like its read block. Order among them does not
        // matter, because each one touches a different view.
        if ((dirtyFlags & 0x6040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoEvaContent, viewModelEvaluationContentFieldGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoEvaTime, viewModelEvaluationTimeFieldGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoGetAddress, viewModelPickUpPartsAddressFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoGetTime, viewModelPreTimeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoOrderNumber, viewModelOrderIdFieldGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoOrderTime, viewModelOrderTimeFieldGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoPickPrice, viewModelPackingChargesFieldGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoSentAddress, viewModelWashClothesAddressFieldGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoTicket, viewModelCouponFieldGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoTotalPrice, viewModelPayAmountFieldGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVOrderInfoWashPrice, viewModelWashCostFieldGet);
        }
        // The click command is re-attached to mboundView1 whenever the view model changes or
        // everything is invalidated, the same condition as the backOnclickBC read.
        if ((dirtyFlags & 0x6000L) != 0) {

            // With no view model, viewModelBackOnclickBC is null and is passed on to the adapter
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnclickBC, false);
        }
        // mboundView2 gets typeField under mask 0x6001, the same mask as the typeField read near
        // the top of this method.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTypeFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeField
        flag 1 (0x2L): viewModel.payAmountField
        flag 2 (0x4L): viewModel.packingChargesField
        flag 3 (0x8L): viewModel.pickUpPartsAddressField
        flag 4 (0x10L): viewModel.washClothesAddressField
        flag 5 (0x20L): viewModel.evaluationTimeField
        flag 6 (0x40L): viewModel.evaluationContentField
        flag 7 (0x80L): viewModel.orderIdField
        flag 8 (0x100L): viewModel.washCostField
        flag 9 (0x200L): viewModel.orderTimeField
        flag 10 (0x400L): viewModel.preTime
        flag 11 (0x800L): viewModel.couponField
        flag 12 (0x1000L): viewModel.roundTripFreightField
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
