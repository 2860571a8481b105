/*
 * Gives typed access to the views of the activity_order_detail layout and to its
 * OrderDetailViewModel variable. The static inflate and bind methods create a binding, or attach
 * one to an existing view, through ViewDataBinding. The object they return is a concrete subclass
 * that supplies setViewModel. The constructor only stores the view references it is handed, so
 * each public view field is fixed once the binding is built, while the view model lives in
 * mViewModel and can change later.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.HorizontalListView;
import com.garlatia.hxitc.garlatia.ui.widget.MyListView;
import com.xl.ratingbar.MyRatingBar;

/**
 * getViewModel reads only mViewModel, so subclasses must keep that field current when they
 * implement setViewModel.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @Bindable
    protected OrderDetailViewModel mViewModel;
    /**
     * Each view field below is final and marked non-null. It is set once in the constructor from a
     * view found in the inflated layout.
     */
    @NonNull
    public final HorizontalListView HLVEvaImgList;
    @NonNull
    public final LinearLayout LLNewCloths;
    @NonNull
    public final LinearLayout LLOrderInfoEva;
    @NonNull
    public final LinearLayout LLWardrobeCloths;
    @NonNull
    public final MyListView LVOrderInfoWardrobe;
    @NonNull
    public final TextView TVHintGet;
    @NonNull
    public final TextView TVHintSend;
    @NonNull
    public final TextView TVOrderInfoCarriage;
    @NonNull
    public final TextView TVOrderInfoCarriageHint;
    @NonNull
    public final TextView TVOrderInfoEvaContent;
    @NonNull
    public final TextView TVOrderInfoEvaName;
    @NonNull
    public final TextView TVOrderInfoEvaNum;
    @NonNull
    public final TextView TVOrderInfoEvaTime;
    @NonNull
    public final TextView TVOrderInfoGetAddress;
    @NonNull
    public final TextView TVOrderInfoGetTime;
    @NonNull
    public final TextView TVOrderInfoOrderNumber;
    @NonNull
    public final TextView TVOrderInfoOrderTime;
    @NonNull
    public final TextView TVOrderInfoPickPrice;
    @NonNull
    public final TextView TVOrderInfoSentAddress;
    @NonNull
    public final TextView TVOrderInfoTicket;
    @NonNull
    public final TextView TVOrderInfoTotalPrice;
    @NonNull
    public final TextView TVOrderInfoWardrobePrice;
    @NonNull
    public final TextView TVOrderInfoWashPrice;
    @NonNull
    public final TextView TVStatus1;
    @NonNull
    public final TextView TVStatus2;
    @NonNull
    public final TextView TVStatus3;
    @NonNull
    public final TextView TVStatus4;
    @NonNull
    public final TextView TVStatus5;
    @NonNull
    public final TextView TVStatus6;
    @NonNull
    public final View VStatus1;
    @NonNull
    public final View VStatus2;
    @NonNull
    public final View VStatus3;
    @NonNull
    public final View VStatus4;
    @NonNull
    public final View VStatus5;
    @NonNull
    public final View VStatus6;
    @NonNull
    public final MyListView listView;
    @NonNull
    public final MyRatingBar myRatingBarCustomerService;
    @NonNull
    public final MyRatingBar myRatingBarLogistics;
    @NonNull
    public final MyRatingBar myRatingBarWash;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register,
     * and _bindingComponent is passed on unchanged. The view arguments come in the same order as
     * the fields they fill.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalListView HLVEvaImgList, LinearLayout LLNewCloths, LinearLayout LLOrderInfoEva, LinearLayout LLWardrobeCloths
        , MyListView LVOrderInfoWardrobe, TextView TVHintGet, TextView TVHintSend, TextView TVOrderInfoCarriage
        , TextView TVOrderInfoCarriageHint, TextView TVOrderInfoEvaContent, TextView TVOrderInfoEvaName, TextView TVOrderInfoEvaNum
        , TextView TVOrderInfoEvaTime, TextView TVOrderInfoGetAddress, TextView TVOrderInfoGetTime, TextView TVOrderInfoOrderNumber
        , TextView TVOrderInfoOrderTime, TextView TVOrderInfoPickPrice, TextView TVOrderInfoSentAddress, TextView TVOrderInfoTicket
        , TextView TVOrderInfoTotalPrice, TextView TVOrderInfoWardrobePrice, TextView TVOrderInfoWashPrice, TextView TVStatus1
        , TextView TVStatus2, TextView TVStatus3, TextView TVStatus4, TextView TVStatus5
        , TextView TVStatus6, View VStatus1, View VStatus2, View VStatus3
        , View VStatus4, View VStatus5, View VStatus6, MyListView listView
        , MyRatingBar myRatingBarCustomerService, MyRatingBar myRatingBarLogistics, MyRatingBar myRatingBarWash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HLVEvaImgList = HLVEvaImgList;
        this.LLNewCloths = LLNewCloths;
        this.LLOrderInfoEva = LLOrderInfoEva;
        this.LLWardrobeCloths = LLWardrobeCloths;
        this.LVOrderInfoWardrobe = LVOrderInfoWardrobe;
        this.TVHintGet = TVHintGet;
        this.TVHintSend = TVHintSend;
        this.TVOrderInfoCarriage = TVOrderInfoCarriage;
        this.TVOrderInfoCarriageHint = TVOrderInfoCarriageHint;
        this.TVOrderInfoEvaContent = TVOrderInfoEvaContent;
        this.TVOrderInfoEvaName = TVOrderInfoEvaName;
        this.TVOrderInfoEvaNum = TVOrderInfoEvaNum;
        this.TVOrderInfoEvaTime = TVOrderInfoEvaTime;
        this.TVOrderInfoGetAddress = TVOrderInfoGetAddress;
        this.TVOrderInfoGetTime = TVOrderInfoGetTime;
        this.TVOrderInfoOrderNumber = TVOrderInfoOrderNumber;
        this.TVOrderInfoOrderTime = TVOrderInfoOrderTime;
        this.TVOrderInfoPickPrice = TVOrderInfoPickPrice;
        this.TVOrderInfoSentAddress = TVOrderInfoSentAddress;
        this.TVOrderInfoTicket = TVOrderInfoTicket;
        this.TVOrderInfoTotalPrice = TVOrderInfoTotalPrice;
        this.TVOrderInfoWardrobePrice = TVOrderInfoWardrobePrice;
        this.TVOrderInfoWashPrice = TVOrderInfoWashPrice;
        this.TVStatus1 = TVStatus1;
        this.TVStatus2 = TVStatus2;
        this.TVStatus3 = TVStatus3;
        this.TVStatus4 = TVStatus4;
        this.TVStatus5 = TVStatus5;
        this.TVStatus6 = TVStatus6;
        this.VStatus1 = VStatus1;
        this.VStatus2 = VStatus2;
        this.VStatus3 = VStatus3;
        this.VStatus4 = VStatus4;
        this.VStatus5 = VStatus5;
        this.VStatus6 = VStatus6;
        this.listView = listView;
        this.myRatingBarCustomerService = myRatingBarCustomerService;
        this.myRatingBarLogistics = myRatingBarLogistics;
        this.myRatingBarWash = myRatingBarWash;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind; the
     * parameter may be null.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

    @Nullable
    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_order_detail instead of inflating a new one.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
