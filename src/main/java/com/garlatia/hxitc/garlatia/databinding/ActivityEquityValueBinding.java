/*
 * Gives typed access to the equity-value screen's views: two clickable linear layouts, a top
 * relative layout and five text views, plus a nullable slot for an EquityValueViewModel. The
 * inflate overloads build the tree from R.layout.activity_equity_value, and bind wraps a tree
 * inflated earlier from that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel to store the
 * model and refresh the click handlers, and getViewModel only reads back what it stored.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.equity.EquityValueViewModel;

public abstract class ActivityEquityValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCommon;

  @NonNull
  public final RelativeLayout rellTop;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected EquityValueViewModel mViewModel;

  /**
   * The subclass passes views it has already found, in the order of these parameters, and each
   * becomes an unchanging public field; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityEquityValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear, LinearLayout linearCommon, RelativeLayout rellTop, TextView textView10,
      TextView textView2, TextView textView3, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.linearCommon = linearCommon;
    this.rellTop = rellTop;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations must store the model and request a rebind, or the layouts keep the previous
   * model's click commands.
   */
  public abstract void setViewModel(@Nullable EquityValueViewModel viewModel);

  @Nullable
  public EquityValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEquityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the fixed layout; with attachToRoot false root lends only layout
    // parameters and the tree is not added.
    return (ActivityEquityValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equity_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquityValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquityValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a tree with no parent, which the caller must attach.
    return (ActivityEquityValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_equity_value, null, false, component);
  }

  public static ActivityEquityValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquityValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_equity_value; the cast depends
    // on the view coming from that layout.
    return (ActivityEquityValueBinding)bind(component, view, R.layout.activity_equity_value);
  }
}
