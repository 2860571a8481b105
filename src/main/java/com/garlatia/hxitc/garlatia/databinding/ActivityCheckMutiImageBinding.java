/*
 * Gives typed access to a close button and a ViewPager from the multi-image layout, plus a
 * nullable slot for a CheckMutiViewModel. Instances come from the inflate overloads, which create
 * the tree from R.layout.activity_check_muti_image, or from bind, which wraps an existing tree.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * setViewModel is left for a concrete subclass that stores the model and refreshes views.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiViewModel;

public abstract class ActivityCheckMutiImageBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnMultiImgClose;

  @NonNull
  public final ViewPager VPMultiImg;

  /**
   * Stays null until the subclass stores a model; getViewModel just returns this field.
   */
  @Bindable
  protected CheckMutiViewModel mViewModel;

  /**
   * Receives views already located by the subclass; each final field is assigned once, and
   * _localFieldCount is passed on unchanged.
   */
  protected ActivityCheckMutiImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button BtnMultiImgClose, ViewPager VPMultiImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnMultiImgClose = BtnMultiImgClose;
    this.VPMultiImg = VPMultiImg;
  }

  public abstract void setViewModel(@Nullable CheckMutiViewModel viewModel);

  @Nullable
  public CheckMutiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckMutiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMutiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root; when attachToRoot is false root only provides layout
    // parameters.
    return (ActivityCheckMutiImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_muti_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckMutiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckMutiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the returned tree is detached, so the caller must attach getRoot() itself.
    return (ActivityCheckMutiImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_muti_image, null, false, component);
  }

  public static ActivityCheckMutiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckMutiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view previously inflated from activity_check_muti_image; the cast
    // relies on that being the view's layout.
    return (ActivityCheckMutiImageBinding)bind(component, view, R.layout.activity_check_muti_image);
  }
}
