/*
 * Abstract binding for the fragment_v_i_p layout: it exposes a LinearLayout, a RadioGroup holding
 * two RadioButtons, a confirm Button, a MyGridView and a TextView, and holds a
 * CommonFragmentViewModel that a subclass sets. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_v_i_p. Overloads without a
 * component argument forward DataBindingUtil's default component, and the data binding library
 * picks the concrete subclass from the layout id. All seven view fields are final and set once in
 * the constructor.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragmentViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.MyGridView;

public abstract class FragmentVIPBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLMemberRechargeMoney;
    @NonNull
    public final RadioGroup RGMenberRechargeWay;
    @NonNull
    public final RadioButton RbtnMemberRechargeAlipay;
    @NonNull
    public final RadioButton RbtnMemberRechargeWeixin;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final MyGridView gridViewCommon;
    @NonNull
    public final TextView txtZkm;

    @Bindable
    protected CommonFragmentViewModel mViewModel;

    /**
     * The subclass passes the seven views already cast from its bindings array, in this parameter
     * order; _localFieldCount is how many observable fields it will register.
     */
    protected FragmentVIPBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LLMemberRechargeMoney, RadioGroup RGMenberRechargeWay, RadioButton RbtnMemberRechargeAlipay
        , RadioButton RbtnMemberRechargeWeixin, Button btnConfirm, MyGridView gridViewCommon, TextView txtZkm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLMemberRechargeMoney = LLMemberRechargeMoney;
        this.RGMenberRechargeWay = RGMenberRechargeWay;
        this.RbtnMemberRechargeAlipay = RbtnMemberRechargeAlipay;
        this.RbtnMemberRechargeWeixin = RbtnMemberRechargeWeixin;
        this.btnConfirm = btnConfirm;
        this.gridViewCommon = gridViewCommon;
        this.txtZkm = txtZkm;
    }

    public abstract void setViewModel(@Nullable CommonFragmentViewModel viewModel);

    @Nullable public CommonFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; a null component means no custom DataBindingComponent for binding
        // adapters.
        return ViewDataBinding.<FragmentVIPBinding>inflateInternal(inflater, R.layout.fragment_v_i_p, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVIPBinding>inflateInternal(inflater, R.layout.fragment_v_i_p, null, false, component);
    }
    @NonNull
    public static FragmentVIPBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVIPBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVIPBinding)bind(component, view, R.layout.fragment_v_i_p);
    }
}
