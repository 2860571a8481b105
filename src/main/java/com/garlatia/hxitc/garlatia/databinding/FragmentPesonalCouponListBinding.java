/*
 * Abstract binding for the personal coupon-list layout: it exposes the layout's ListView and a
 * RelativeLayout named rell, and holds a PesonalCouponListViewModel that a subclass sets. Each
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_pesonal_coupon_list. Overloads without a component argument forward
 * DataBindingUtil's default component, and the data binding library chooses the concrete subclass
 * from the layout id.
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
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.mycoupon.fragment.PesonalCouponListViewModel;

public abstract class FragmentPesonalCouponListBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout rell;

    @Bindable
    protected PesonalCouponListViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's bindings array and are stored in final
     * fields, so they stay fixed for the binding's life.
     */
    protected FragmentPesonalCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, RelativeLayout rell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rell = rell;
    }

    public abstract void setViewModel(@Nullable PesonalCouponListViewModel viewModel);

    @Nullable public PesonalCouponListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPesonalCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPesonalCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; a null component means no custom DataBindingComponent for binding
        // adapters.
        return ViewDataBinding.<FragmentPesonalCouponListBinding>inflateInternal(inflater, R.layout.fragment_pesonal_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPesonalCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPesonalCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPesonalCouponListBinding>inflateInternal(inflater, R.layout.fragment_pesonal_coupon_list, null, false, component);
    }
    @NonNull
    public static FragmentPesonalCouponListBinding bind(@NonNull View view) {
        // The cast in the overload below assumes view is the root of a
        // fragment_pesonal_coupon_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPesonalCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPesonalCouponListBinding)bind(component, view, R.layout.fragment_pesonal_coupon_list);
    }
}
