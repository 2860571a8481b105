/*
 * Base binding for the guide layout. It holds the pager, the enter button and the view model. Its
 * static inflate and bind methods return the concrete binding that ViewDataBinding creates for
 * R.layout.activity_guide. A subclass implements setViewModel to store the model and schedule a
 * rebind.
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
import com.garlatia.hxitc.garlatia.ui.guide.GuideViewModel;

/**
 * Binding for the activity_guide layout: the guide pager and the enter button, with a GuideViewModel.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Marked bindable, so a change to it can be announced by property id. It stays null until
   * setViewModel runs.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, ViewPager vpGuide) {
    // _localFieldCount is the number of observable slots a subclass may register, and the guide
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.vpGuide = vpGuide;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back unattached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
