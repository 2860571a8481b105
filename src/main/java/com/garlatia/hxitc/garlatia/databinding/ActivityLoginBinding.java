/*
 * Base binding for the login layout. It holds the eight views found when the layout is inflated,
 * plus the login view model. Callers reach the concrete binding through the static inflate and
 * bind methods, which go through ViewDataBinding with R.layout.activity_login. A subclass
 * implements setViewModel to store the model and schedule the rebind that applies it to these
 * views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.login.LoginViewModel;

/**
 * Binding for the activity_login layout. Fields are in the order ActivityLoginBindingImpl passes
 * them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView TVLoginTel;

  @NonNull
  public final ViewFlipper VFLogin;

  @NonNull
  public final Button btnGetMsgCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtMsgCode;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final LinearLayout linearRegister;

  /**
   * Bindable, so its replacement can be announced by property id. getViewModel returns null until
   * setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TVLoginTel, ViewFlipper VFLogin, Button btnGetMsgCode, Button btnLogin,
      Button btnRegister, EditText edtMsgCode, EditText edtPhoneNum, LinearLayout linearRegister) {
    // Hands the binding component, the root and the number of observable slots to ViewDataBinding
    // before the views are stored, so every field is assigned once, here, and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.TVLoginTel = TVLoginTel;
    this.VFLogin = VFLogin;
    this.btnGetMsgCode = btnGetMsgCode;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.edtMsgCode = edtMsgCode;
    this.edtPhoneNum = edtPhoneNum;
    this.linearRegister = linearRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends its layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login through ViewDataBinding, which returns the binding made for
    // that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one. The cast relies
    // on the layout id matching.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
