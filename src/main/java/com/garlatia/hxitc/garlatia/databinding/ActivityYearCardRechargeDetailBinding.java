/*
 * Holds final references to the sixteen views of the activity_year_card_recharge_detail layout and
 * a slot for a YearCardRechargeDetailViewModel. The sixteen are one CheckBox, one LinearLayout,
 * one RelativeLayout and thirteen TextViews. The static inflate overloads create the layout, and
 * the bind overloads attach to a view already inflated from it; each overload without a component
 * argument supplies DataBindingUtil's default component. A subclass passes the views in through
 * the constructor and implements setViewModel.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.detail.YearCardRechargeDetailViewModel;

/**
 * Binding for the activity_year_card_recharge_detail layout. Fields are in the order
 * ActivityYearCardRechargeDetailBindingImpl passes them.
 */
public abstract class ActivityYearCardRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout rell;

  @NonNull
  public final RelativeLayout rellTop;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtCommon;

  @NonNull
  public final TextView txtCommonCount;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGifM;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtIntroduce;

  @NonNull
  public final TextView txtLuxuryCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtPostCount;

  @NonNull
  public final TextView txtProintroduce;

  @NonNull
  public final TextView txtTime;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected YearCardRechargeDetailViewModel mViewModel;

  /**
   * Parameters are positional, so the compiler catches a swap only across types. Exchanging
   * txtName and txtNumber, both TextView, would compile and bind the wrong views, while rell
   * (LinearLayout) and rellTop (RelativeLayout) cannot be exchanged.
   */
  protected ActivityYearCardRechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout rell, RelativeLayout rellTop, TextView textView11,
      TextView txtCommon, TextView txtCommonCount, TextView txtContent, TextView txtGifM,
      TextView txtGift, TextView txtIntroduce, TextView txtLuxuryCount, TextView txtName,
      TextView txtNumber, TextView txtPostCount, TextView txtProintroduce, TextView txtTime) {
    // The count goes straight to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.rell = rell;
    this.rellTop = rellTop;
    this.textView11 = textView11;
    this.txtCommon = txtCommon;
    this.txtCommonCount = txtCommonCount;
    this.txtContent = txtContent;
    this.txtGifM = txtGifM;
    this.txtGift = txtGift;
    this.txtIntroduce = txtIntroduce;
    this.txtLuxuryCount = txtLuxuryCount;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtPostCount = txtPostCount;
    this.txtProintroduce = txtProintroduce;
    this.txtTime = txtTime;
  }

  public abstract void setViewModel(@Nullable YearCardRechargeDetailViewModel viewModel);

  @Nullable
  public YearCardRechargeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYearCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYearCardRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_year_card_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYearCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearCardRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityYearCardRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_year_card_recharge_detail, null, false, component);
  }

  public static ActivityYearCardRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYearCardRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited static ViewDataBinding.bind rather than the
    // two-argument bind here; the cast assumes the view was inflated from this layout.
    return (ActivityYearCardRechargeDetailBinding)bind(component, view, R.layout.activity_year_card_recharge_detail);
  }
}
