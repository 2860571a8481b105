/*
 * Gives typed access to the image, radio group, three text views and plain view of the
 * activity_order_success layout, plus its OrderSuccessViewModel variable. The static inflate and
 * bind methods create the binding, or attach it to an existing view, through ViewDataBinding. They
 * use DataBindingUtil's default component unless one is passed, and a subclass provides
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
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.success.OrderSuccessViewModel;

/**
 * getViewModel returns only what a subclass stored in mViewModel, so each implementation of
 * setViewModel has to assign that field.
 */
public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {

    @Bindable
    protected OrderSuccessViewModel mViewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioGroup rgOrderSuccess;
    @NonNull
    public final TextView txtDeclare;
    @NonNull
    public final TextView txtDeclareContent;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View view;

    /**
     * Stores each view once; _localFieldCount and _bindingComponent go straight to
     * ViewDataBinding.
     */
    protected ActivityOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RadioGroup rgOrderSuccess, TextView txtDeclare, TextView txtDeclareContent
        , TextView txtTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rgOrderSuccess = rgOrderSuccess;
        this.txtDeclare = txtDeclare;
        this.txtDeclareContent = txtDeclareContent;
        this.txtTitle = txtTitle;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable OrderSuccessViewModel viewModel);

    @Nullable
    public OrderSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, null, false, component);
    }
    public static ActivityOrderSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderSuccessBinding)bind(component, view, R.layout.activity_order_success);
    }
}
