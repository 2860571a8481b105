/*
 * Declares the view handles and view-model slot for the VIP recharge layout, plus the static entry
 * points that inflate that layout or bind an existing view to it. The subclass supplies
 * setViewModel and all binding logic. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_vip_i_i_recharge, filling in DataBindingUtil's default component
 * when none is given, and casts the result to this type.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.vipii.VipIIRechargeViewModel;

public abstract class FragmentVipIIRechargeBinding extends android.databinding.ViewDataBinding {

    public final EditText ETVIPCardNew;
    public final EditText ETVIPCardNewPWD1;
    public final Button btnConfirm;
    public final EditText edtPasswordMantissa;
    /**
     * Written by the subclass's setViewModel. It stays null until a view model is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected VipIIRechargeViewModel mViewModel;

    /**
     * The view fields are final, so the subclass must pass in the views it has already mapped.
     * localFieldCount sizes the slots for the observables the subclass watches.
     */
    protected FragmentVipIIRechargeBinding(Object bindingComponent, View root, int localFieldCount, EditText ETVIPCardNew, EditText ETVIPCardNewPWD1, Button btnConfirm, EditText edtPasswordMantissa) {
        super(bindingComponent, root, localFieldCount);
        this.ETVIPCardNew = ETVIPCardNew;
        this.ETVIPCardNewPWD1 = ETVIPCardNewPWD1;
        this.btnConfirm = btnConfirm;
        this.edtPasswordMantissa = edtPasswordMantissa;
    }

    public abstract void setViewModel(VipIIRechargeViewModel viewModel);

    public VipIIRechargeViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentVipIIRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null container and attachToParent false, so the caller gets an unattached root.
     */
    @Deprecated
    public static FragmentVipIIRechargeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentVipIIRechargeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipIIRechargeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (FragmentVipIIRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_i_i_recharge, container, attachToParent, bindingComponent);
    }

    public static FragmentVipIIRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipIIRechargeBinding bind(View view, Object bindingComponent) {
        return (FragmentVipIIRechargeBinding) bind(bindingComponent, view, R.layout.fragment_vip_i_i_recharge);
    }
}
