/*
 * Declares the view handles and view-model slot of the online recharge screen, and the static ways
 * to get a binding for it. inflate builds the view tree from activity_recharge_online, and bind
 * wraps a tree already built from it. Either way the data binding library returns the concrete
 * subclass, which fills the view fields and implements setViewModel.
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
import com.garlatia.hxitc.garlatia.ui.recharge.RechargeViewModel;

/**
 * Binding for the activity_recharge_online layout: top bar, tabs and pager, with a RechargeViewModel.
 */
public abstract class ActivityRechargeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rellTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until that call, which is
   * why getViewModel is nullable.
   */
  @Bindable
  protected RechargeViewModel mViewModel;

  /**
   * The subclass has already located these views. It must pass them in the order top bar, tabs,
   * pager, and they are kept for the life of the binding.
   */
  protected ActivityRechargeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rellTop, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rellTop = rellTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeOnlineBinding>inflateInternal(inflater, R.layout.activity_recharge_online, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeOnlineBinding>inflateInternal(inflater, R.layout.activity_recharge_online, null, false, component);
  }

  /**
   * The view must have been inflated from activity_recharge_online. The default component is used.
   */
  public static ActivityRechargeOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeOnlineBinding)bind(component, view, R.layout.activity_recharge_online);
  }
}
