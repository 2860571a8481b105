/*
 * Holds direct references to the settings screen's icon, its six row containers and two labels, a
 * SettingViewModel slot, and static factories for the binding. inflate creates the tree from
 * activity_setting, and bind wraps one already created from it. The data binding library supplies
 * the concrete subclass, which locates the views, passes them to the protected constructor and
 * implements setViewModel. Callers use the public view fields directly and set the view model
 * through setViewModel, after which getViewModel returns it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.set.SettingViewModel;

/**
 * Binding for the activity_setting layout. Fields are in the order ActivitySettingBindingImpl passes
 * them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgVSettingIcon;

  @NonNull
  public final LinearLayout LLSettingAbout;

  @NonNull
  public final LinearLayout LLSettingLogout;

  @NonNull
  public final LinearLayout LLSettingQuestion;

  @NonNull
  public final LinearLayout LLSettingSwitch;

  @NonNull
  public final LinearLayout LLSettingUpdate;

  @NonNull
  public final LinearLayout LLSettingWeiXin;

  @NonNull
  public final TextView TVSettingLogoff;

  @NonNull
  public final TextView TVSettingUserName;

  /**
   * Written only by the subclass's setViewModel. It stays null until then.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Arguments are assigned by position. Six parameters are LinearLayout and two are TextView, so
   * swapping any two of the same type compiles but wires the wrong row or label. The subclass must
   * follow this exact order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgVSettingIcon, LinearLayout LLSettingAbout, LinearLayout LLSettingLogout,
      LinearLayout LLSettingQuestion, LinearLayout LLSettingSwitch, LinearLayout LLSettingUpdate,
      LinearLayout LLSettingWeiXin, TextView TVSettingLogoff, TextView TVSettingUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVSettingIcon = ImgVSettingIcon;
    this.LLSettingAbout = LLSettingAbout;
    this.LLSettingLogout = LLSettingLogout;
    this.LLSettingQuestion = LLSettingQuestion;
    this.LLSettingSwitch = LLSettingSwitch;
    this.LLSettingUpdate = LLSettingUpdate;
    this.LLSettingWeiXin = LLSettingWeiXin;
    this.TVSettingLogoff = TVSettingLogoff;
    this.TVSettingUserName = TVSettingUserName;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_setting. The default component is used, and the
   * result is cast to this type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
