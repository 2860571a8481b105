/*
 * Declares the view handles and view-model slot of the year card tab screen, and the static ways
 * to get a binding for it. inflate creates the tree from activity_tab_year_card, and bind wraps
 * one already created from it. The data binding library supplies the concrete subclass, which
 * fills the view fields and implements setViewModel.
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
import com.garlatia.hxitc.garlatia.ui.yearcard.activity.TabYearCardViewModel;

/**
 * Binding for the activity_tab_year_card layout: top bar, tabs and pager, with a TabYearCardViewModel.
 */
public abstract class ActivityTabYearCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rellTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null before that
   * call.
   */
  @Bindable
  protected TabYearCardViewModel mViewModel;

  /**
   * The views are assigned by position in the order top bar, tabs, pager, and the subclass must
   * pass them that way.
   */
  protected ActivityTabYearCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rellTop, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rellTop = rellTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TabYearCardViewModel viewModel);

  @Nullable
  public TabYearCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityTabYearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabYearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabYearCardBinding>inflateInternal(inflater, R.layout.activity_tab_year_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityTabYearCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabYearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabYearCardBinding>inflateInternal(inflater, R.layout.activity_tab_year_card, null, false, component);
  }

  /**
   * For a view already inflated from activity_tab_year_card, using the default component.
   */
  public static ActivityTabYearCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabYearCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabYearCardBinding)bind(component, view, R.layout.activity_tab_year_card);
  }
}
