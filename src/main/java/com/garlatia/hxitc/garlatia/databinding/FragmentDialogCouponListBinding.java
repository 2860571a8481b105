/*
 * Abstract binding for the coupon-list dialog layout: it exposes the layout's ListView and holds a
 * DialogCouponListViewModel that a subclass sets. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_dialog_coupon_list. The
 * overloads without a component argument forward DataBindingUtil's default component, and the data
 * binding library picks the concrete subclass from the layout id.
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
import android.widget.ListView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListViewModel;

public abstract class FragmentDialogCouponListBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    @Bindable
    protected DialogCouponListViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass will register; the listView
     * argument arrives already cast from the subclass's bindings array.
     */
    protected FragmentDialogCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable DialogCouponListViewModel viewModel);

    @Nullable public DialogCouponListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogCouponListBinding>inflateInternal(inflater, R.layout.fragment_dialog_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogCouponListBinding>inflateInternal(inflater, R.layout.fragment_dialog_coupon_list, null, false, component);
    }
    @NonNull
    public static FragmentDialogCouponListBinding bind(@NonNull View view) {
        // The cast in the overload below assumes view is the root of a fragment_dialog_coupon_list
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogCouponListBinding)bind(component, view, R.layout.fragment_dialog_coupon_list);
    }
}
