/*
 * Holds typed references to the add-address screen's views and a nullable view-model slot for the
 * layout R.layout.activity_add_address. Callers get an instance either from the inflate overloads,
 * which create the view tree, or from bind, which wraps a view tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Storing the model and refreshing views is left to a concrete subclass
 * through the abstract setViewModel, and getViewModel only reads back what that subclass stored.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnAddAddressReturn;

  @NonNull
  public final TextView TVAddAddressAction;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtHouseNumber;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView txtChooseAddressByMap;

  @NonNull
  public final TextView txtChooseCity;

  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * The subclass locates every view before calling this, so each final field is filled exactly
   * once here; _localFieldCount is handed unchanged to ViewDataBinding and sizes its table of
   * watched observables.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnAddAddressReturn, TextView TVAddAddressAction, Button btnSave, EditText edtContact,
      EditText edtHouseNumber, EditText edtPhoneNum, RelativeLayout title,
      TextView txtChooseAddressByMap, TextView txtChooseCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAddAddressReturn = BtnAddAddressReturn;
    this.TVAddAddressAction = TVAddAddressAction;
    this.btnSave = btnSave;
    this.edtContact = edtContact;
    this.edtHouseNumber = edtHouseNumber;
    this.edtPhoneNum = edtPhoneNum;
    this.title = title;
    this.txtChooseAddressByMap = txtChooseAddressByMap;
    this.txtChooseCity = txtChooseCity;
  }

  /**
   * Implementations must both store the model in mViewModel and schedule a rebind, otherwise the
   * click handlers and city text keep showing the previous model.
   */
  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root and returns the binding built for it;
    // with attachToRoot false the root only supplies layout parameters.
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view tree is returned unattached, so the caller
    // must add getRoot() to a parent or set it as content.
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the ViewDataBinding static bind lookup for a view that was already inflated from this
    // layout; the cast assumes the view really came from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
