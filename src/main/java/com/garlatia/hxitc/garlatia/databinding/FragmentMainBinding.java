/*
 * Holds final references to the eleven views of the fragment_main layout and a slot for a
 * MainFragmentViewModel. The eleven are a Button, a CardView, two ImageViews, a ViewPager, four
 * RelativeLayouts, a TabLayout and a TextView. Static inflate overloads create the layout, and
 * bind overloads wrap a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the overload that takes one. A
 * subclass fills the fields through the constructor and implements setViewModel.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragmentViewModel;

/**
 * Binding for the fragment_main layout. Fields are in the order FragmentMainBindingImpl passes them.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseCity;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imagNull;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its m prefix, mViewPager is a public final view field like the others, not protected
   * state like mViewModel.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rell;

  @NonNull
  public final RelativeLayout rellLocate;

  @NonNull
  public final RelativeLayout rellNull;

  @NonNull
  public final RelativeLayout rellSideSlip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCity;

  /**
   * Null until a subclass's setViewModel stores a value, and getViewModel returns that reference
   * as is.
   */
  @Bindable
  protected MainFragmentViewModel mViewModel;

  /**
   * Views are matched by position; the four RelativeLayout parameters share a type, so exchanging
   * any two of them still compiles.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseCity, CardView cardView, ImageView imagNull, ImageView imageView,
      ViewPager mViewPager, RelativeLayout rell, RelativeLayout rellLocate,
      RelativeLayout rellNull, RelativeLayout rellSideSlip, TabLayout tabLayout, TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCity = btnChooseCity;
    this.cardView = cardView;
    this.imagNull = imagNull;
    this.imageView = imageView;
    this.mViewPager = mViewPager;
    this.rell = rell;
    this.rellLocate = rellLocate;
    this.rellNull = rellNull;
    this.rellSideSlip = rellSideSlip;
    this.tabLayout = tabLayout;
    this.txtCity = txtCity;
  }

  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // place it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the inherited static ViewDataBinding.bind, so it does
    // not loop back into the bind methods here.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
