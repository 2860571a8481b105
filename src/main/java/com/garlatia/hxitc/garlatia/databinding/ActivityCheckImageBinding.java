/*
 * Gives typed access to the two views of the check-image layout, a close button and an image view,
 * plus a nullable slot for a CheckImageViewModel. The inflate overloads create the view tree from
 * R.layout.activity_check_image, and bind wraps a tree that already exists; each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent(). Storing the model and
 * updating views belongs to a concrete subclass through setViewModel.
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

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.checkimg.CheckImageViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.BamImageView;

public abstract class ActivityCheckImageBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnCheckImgClose;

  @NonNull
  public final BamImageView ImgVCheckImgImg;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel only returns this value.
   */
  @Bindable
  protected CheckImageViewModel mViewModel;

  /**
   * Both views are located by the subclass before this runs and are fixed for the binding's
   * lifetime; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityCheckImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnCheckImgClose, BamImageView ImgVCheckImgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCheckImgClose = BtnCheckImgClose;
    this.ImgVCheckImgImg = ImgVCheckImgImg;
  }

  public abstract void setViewModel(@Nullable CheckImageViewModel viewModel);

  @Nullable
  public CheckImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return (ActivityCheckImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached tree that the caller must place in a parent.
    return (ActivityCheckImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_image, null, false, component);
  }

  public static ActivityCheckImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from activity_check_image; the cast expects
    // that layout and no other.
    return (ActivityCheckImageBinding)bind(component, view, R.layout.activity_check_image);
  }
}
