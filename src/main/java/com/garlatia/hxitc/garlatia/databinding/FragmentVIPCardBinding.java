/*
 * Declares the typed binding for the fragment_v_i_p_card layout. It exposes the card-number and
 * password EditTexts and the confirm Button as final fields and holds the VipCardViewModel
 * variable, leaving setViewModel to a subclass. Every static inflate and bind method goes through
 * ViewDataBinding with that layout id, using the default binding component unless one is given.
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

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardViewModel;

public abstract class FragmentVIPCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText ETVIPCardOld;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText edtPassword;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it as it is, which is null
     * until it is set.
     */
    @Bindable
    protected VipCardViewModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass may watch; it is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentVIPCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText ETVIPCardOld
        , Button btnConfirm
        , EditText edtPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ETVIPCardOld = ETVIPCardOld;
        this.btnConfirm = btnConfirm;
        this.edtPassword = edtPassword;
    }
    public abstract void setViewModel(@Nullable VipCardViewModel viewModel);

    @Nullable
    public VipCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVIPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVIPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentVIPCardBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVIPCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVIPCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVIPCardBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_card, null, false, component);
    }
    public static FragmentVIPCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVIPCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was already inflated from
        // fragment_v_i_p_card.
        return (FragmentVIPCardBinding)bind(component, view, R.layout.fragment_v_i_p_card);
    }
}
