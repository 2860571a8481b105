/*
 * Holds direct references to the registration screen's ten views and its RegisterViewModel slot,
 * plus static factories that create the binding. inflate builds the tree from activity_register,
 * and bind wraps a tree already built from it. In both cases the data binding library creates the
 * concrete subclass, which passes the located views to the protected constructor and implements
 * setViewModel. Callers read the public view fields directly and supply the view model through
 * setViewModel, after which getViewModel returns it.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.register.RegisterViewModel;

/**
 * Binding for the activity_register layout. Fields are in the order ActivityRegisterBindingImpl passes
 * them.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView TVJoinReturn;

  @NonNull
  public final TextView TVLoginTel;

  @NonNull
  public final Button btnGetMsgCode;

  @NonNull
  public final Button btnRegiter;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edtMsgCode;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCityChoose;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null before that
   * call.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Arguments are matched by position. Several share a type (four TextView, three EditText, two
   * Button), so passing two of them in swapped order still compiles but assigns the wrong view to
   * a field. The subclass must keep the order of this parameter list.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TVJoinReturn, TextView TVLoginTel, Button btnGetMsgCode, Button btnRegiter,
      CheckBox cbAgree, EditText edtMsgCode, EditText edtName, EditText edtPhoneNum, TextView txt,
      TextView txtCityChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TVJoinReturn = TVJoinReturn;
    this.TVLoginTel = TVLoginTel;
    this.btnGetMsgCode = btnGetMsgCode;
    this.btnRegiter = btnRegiter;
    this.cbAgree = cbAgree;
    this.edtMsgCode = edtMsgCode;
    this.edtName = edtName;
    this.edtPhoneNum = edtPhoneNum;
    this.txt = txt;
    this.txtCityChoose = txtCityChoose;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * The view must come from activity_register. The default component is used, and the result is
   * cast to this type.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
