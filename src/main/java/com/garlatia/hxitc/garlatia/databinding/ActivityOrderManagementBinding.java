/*
 * Gives typed access to the top bar, tab strip and pager of the activity_order_management layout,
 * plus its OrderManagementViewModel variable. inflate builds the layout and bind wraps a view
 * already inflated from it; both go through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed. ActivityOrderManagementBindingImpl supplies the body of
 * setViewModel.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementViewModel;

public abstract class ActivityOrderManagementBinding extends ViewDataBinding {

    @Bindable
    protected OrderManagementViewModel mViewModel;
    @NonNull
    public final RelativeLayout linearTop;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are stored once here; the view model is set separately through setViewModel.
     */
    protected ActivityOrderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout linearTop, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTop = linearTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Callers set the model through this method rather than through mViewModel, so the subclass
     * can mark it dirty and rebind.
     */
    public abstract void setViewModel(@Nullable OrderManagementViewModel viewModel);

    @Nullable
    public OrderManagementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderManagementBinding>inflateInternal(inflater, R.layout.activity_order_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderManagementBinding>inflateInternal(inflater, R.layout.activity_order_management, null, false, component);
    }
    public static ActivityOrderManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderManagementBinding)bind(component, view, R.layout.activity_order_management);
    }
}
