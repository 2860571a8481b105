/*
 * Declares the binding type for the activity_tab_coupon layout. It exposes a header
 * RelativeLayout, a TabLayout and a ViewPager, plus a bindable TabCouponViewModel that a concrete
 * subclass stores through setViewModel. The static inflate and bind overloads all target
 * R.layout.activity_tab_coupon. The short forms fill in DataBindingUtil's default component.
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
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponViewModel;

public abstract class ActivityTabCouponBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rellTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Remains null until setViewModel is called, and getViewModel returns it as-is.
   */
  @Bindable
  protected TabCouponViewModel mViewModel;

  /**
   * The subclass passes the three views in this order: header, tabs, pager. _localFieldCount is
   * the number of observable slots it will register.
   */
  protected ActivityTabCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rellTop, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rellTop = rellTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TabCouponViewModel viewModel);

  @Nullable
  public TabCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTabCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityTabCouponBinding>inflateInternal(inflater, R.layout.activity_tab_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityTabCouponBinding>inflateInternal(inflater, R.layout.activity_tab_coupon, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, instead of creating a new one.
   */
  public static ActivityTabCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabCouponBinding)bind(component, view, R.layout.activity_tab_coupon);
  }
}
