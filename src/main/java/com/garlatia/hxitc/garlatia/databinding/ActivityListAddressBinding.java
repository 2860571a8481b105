/*
 * Base binding for the address-list layout. It holds the recycler view, the add-address text and a
 * ListAddressViewModel. The static inflate and bind methods produce the concrete binding for
 * R.layout.activity_list_address through ViewDataBinding. The subclass's setViewModel stores the
 * model and triggers the rebind.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressViewModel;

/**
 * Binding for the activity_list_address layout: the address list and the add-address text, with a
 * ListAddressViewModel.
 */
public abstract class ActivityListAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAddAddress;

  /**
   * Bindable, so its change can be announced by property id. It is null until setViewModel is
   * called.
   */
  @Bindable
  protected ListAddressViewModel mViewModel;

  protected ActivityListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtAddAddress) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve. The list
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtAddAddress = txtAddAddress;
  }

  public abstract void setViewModel(@Nullable ListAddressViewModel viewModel);

  @Nullable
  public ListAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. Whether the view joins root depends only on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListAddressBinding>inflateInternal(inflater, R.layout.activity_list_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityListAddressBinding>inflateInternal(inflater, R.layout.activity_list_address, null, false, component);
  }

  public static ActivityListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that already holds this layout.
    return (ActivityListAddressBinding)bind(component, view, R.layout.activity_list_address);
  }
}
