/*
 * Declares the binding type for the all-orders fragment layout. It holds the layout's ImageView
 * and ListView plus an AllOrderViewModel, and offers static factories that either inflate
 * R.layout.fragment_all_order or bind a view already inflated from it. Subclasses supply
 * setViewModel; the shown FragmentAllOrderBindingImpl stores the model and schedules a rebind.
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
import android.widget.ImageView;
import android.widget.ListView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderViewModel;

public abstract class FragmentAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listView;

  @Bindable
  protected AllOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch;
   * FragmentAllOrderBindingImpl passes 2.
   */
  protected FragmentAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable AllOrderViewModel viewModel);

  @Nullable
  public AllOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAllOrderBinding)ViewDataBinding.<FragmentAllOrderBinding>inflateInternal(inflater, R.layout.fragment_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not part of any view
    // hierarchy yet.
    return (FragmentAllOrderBinding)ViewDataBinding.<FragmentAllOrderBinding>inflateInternal(inflater, R.layout.fragment_all_order, null, false, component);
  }

  public static FragmentAllOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_all_order, because the result is cast to this type.
    return (FragmentAllOrderBinding)bind(component, view, R.layout.fragment_all_order);
  }
}
