/*
 * Declares the welcome screen's view handles, its WelcomeViewModel slot and the static ways to
 * obtain a binding. inflate creates the tree from activity_welcome, and bind wraps an existing
 * one. The data binding library supplies the subclass, which locates the four views and implements
 * setViewModel.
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
import android.widget.RelativeLayout;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.welcome.WelcomeViewModel;

/**
 * Binding for the activity_welcome layout: count-down button, poster, poster container and splash
 * image, with a WelcomeViewModel.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCountDown;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final RelativeLayout posterContent;

  @NonNull
  public final ImageView splashImageView;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Arguments are matched by position. Two parameters are ImageView, so passing the splash image
   * and the poster in swapped order would compile but assign the wrong views.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCountDown, ImageView imgPoster, RelativeLayout posterContent,
      ImageView splashImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountDown = btnCountDown;
    this.imgPoster = imgPoster;
    this.posterContent = posterContent;
    this.splashImageView = splashImageView;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the tree to root.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must come from activity_welcome. The default component is used.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
