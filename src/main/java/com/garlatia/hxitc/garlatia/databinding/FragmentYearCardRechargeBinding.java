/*
 * Declares the binding type for the fragment_year_card_recharge layout: it exposes that layout's
 * ListView as a final field, stores a view model and offers static factories. Each inflate or bind
 * overload without a component fetches DataBindingUtil's default component and delegates to its
 * deprecated counterpart. That counterpart calls inflateInternal or bind with this layout's id.
 * Subclasses must supply setViewModel.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.yearcard.YearCardRechargeFragmentViewModel;

public abstract class FragmentYearCardRechargeBinding extends ViewDataBinding {
  public final ListView listView;

  @Bindable
  protected YearCardRechargeFragmentViewModel mViewModel;

  protected FragmentYearCardRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public YearCardRechargeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(YearCardRechargeFragmentViewModel viewModel);

  public static FragmentYearCardRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed straight through: true adds the inflated layout to root, while false
   * uses root only for layout parameters.
   */
  @Deprecated
  public static FragmentYearCardRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentYearCardRechargeBinding>inflateInternal(inflater, R.layout.fragment_year_card_recharge, root, attachToRoot, component);
  }

  public static FragmentYearCardRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearCardRechargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so nothing is attached and the root's layout parameters come from the
    // layout alone.
    return ViewDataBinding.<FragmentYearCardRechargeBinding>inflateInternal(inflater, R.layout.fragment_year_card_recharge, null, false, component);
  }

  public static FragmentYearCardRechargeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearCardRechargeBinding bind(View view,
      Object component) {
    // Finds or creates the binding for a view inflated from this layout and casts the result to
    // this type.
    return (FragmentYearCardRechargeBinding)bind(component, view, R.layout.fragment_year_card_recharge);
  }
}
