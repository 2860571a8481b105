/*
 * Declares the service agreement screen's binding: one TextView and a bindable
 * ServieceAgressmentViewModel, with inflate and bind helpers that all use the
 * activity_service_agreement layout.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.agreement.ServieceAgressmentViewModel;

public abstract class ActivityServiceAgreementBinding extends ViewDataBinding {
    public final TextView TVServeProtocolProtocol;

    protected ActivityServiceAgreementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView TVServeProtocolProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TVServeProtocolProtocol = TVServeProtocolProtocol;
    }

    @Bindable
    protected ServieceAgressmentViewModel mViewModel;

    public abstract void setViewModel(ServieceAgressmentViewModel viewModel);

    public ServieceAgressmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component on to the deprecated
     * overloads.
     */
    public static ActivityServiceAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root and returns its binding. The cast relies
        // on that layout's binding being this type.
        return (ActivityServiceAgreementBinding)inflateInternal(inflater, R.layout.activity_service_agreement, root, attachToRoot, component);
    }
    public static ActivityServiceAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceAgreementBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityServiceAgreementBinding)inflateInternal(inflater, R.layout.activity_service_agreement, null, false, component);
    }
    public static ActivityServiceAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceAgreementBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout. A view from a different layout gives a
        // different binding type, and the cast throws.
        return (ActivityServiceAgreementBinding)bind(component, view, R.layout.activity_service_agreement);
    }
}
