/*
 * Declares the web screen's WebView and back-area handles, its WebViewModel slot and the static
 * ways to get a binding. inflate builds the tree from activity_web, and bind wraps an existing
 * one. The data binding library supplies the subclass that fills these fields.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.web.WebViewModel;

/**
 * Binding for the activity_web layout: the WebView and the back area, with a WebViewModel.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebVWeb;

  @NonNull
  public final RelativeLayout rellBack;

  /**
   * Stays null until setViewModel is called on the subclass.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * WebVWeb comes first and rellBack second, and the subclass must pass them in that order.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebVWeb, RelativeLayout rellBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebVWeb = WebVWeb;
    this.rellBack = rellBack;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the tree to root.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * For a view inflated from activity_web, using the default component.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
