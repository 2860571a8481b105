/*
 * Holds final references to the four views of the activity_wx_pay_entry layout and a slot for a
 * WXPayEntryViewModel. It also gives the static entry points that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the overload marked
 * deprecated that takes one. The constructor sets every view field once, and setViewModel is left
 * to a subclass.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.utils.WXPayEntryViewModel;

/**
 * Binding for the activity_wx_pay_entry layout: the two buttons, the result image and the notice, with
 * a WXPayEntryViewModel.
 */
public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnWash;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtNotice;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected WXPayEntryViewModel mViewModel;

  protected ActivityWxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnWash, ImageView imageView, TextView txtNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnWash = btnWash;
    this.imageView = imageView;
    this.txtNotice = txtNotice;
  }

  public abstract void setViewModel(@Nullable WXPayEntryViewModel viewModel);

  @Nullable
  public WXPayEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, null, false, component);
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to the inherited static ViewDataBinding.bind, not the
    // two-argument bind above, so it does not recurse; the cast assumes the view came from this
    // layout.
    return (ActivityWxPayEntryBinding)bind(component, view, R.layout.activity_wx_pay_entry);
  }
}
