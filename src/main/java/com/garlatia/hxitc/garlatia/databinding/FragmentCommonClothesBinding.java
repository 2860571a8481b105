/*
 * Declares the binding type for the fragment_common_clothes layout. It exposes a RecyclerView, a
 * SmartRefreshLayout from the scwang smartrefresh library, and a RelativeLayout named rell, and it
 * holds an ItemClothesViewModel. Static factories either inflate R.layout.fragment_common_clothes
 * or bind a view already inflated from it. Subclasses implement setViewModel.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.main.itemclothes.ItemClothesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommonClothesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rell;

  @Bindable
  protected ItemClothesViewModel mViewModel;

  /**
   * The three views are stored in final fields once, so their references do not change after
   * construction.
   */
  protected FragmentCommonClothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rell = rell;
  }

  public abstract void setViewModel(@Nullable ItemClothesViewModel viewModel);

  @Nullable
  public ItemClothesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommonClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommonClothesBinding)ViewDataBinding.<FragmentCommonClothesBinding>inflateInternal(inflater, R.layout.fragment_common_clothes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached and the caller has to
    // place it.
    return (FragmentCommonClothesBinding)ViewDataBinding.<FragmentCommonClothesBinding>inflateInternal(inflater, R.layout.fragment_common_clothes, null, false, component);
  }

  public static FragmentCommonClothesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonClothesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_common_clothes.
    return (FragmentCommonClothesBinding)bind(component, view, R.layout.fragment_common_clothes);
  }
}
