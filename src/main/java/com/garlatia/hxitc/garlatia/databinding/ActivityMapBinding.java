/*
 * Abstract binding for the activity_map layout that keeps final references to seven views and a
 * MapViewModel. Its inflate and bind factories supply the default binding component when none is
 * given and cast the ViewDataBinding result. Storing the view model is left to a subclass through
 * setViewModel.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.map.MapViewModel;

public abstract class ActivityMapBinding extends ViewDataBinding {

    /**
     * Null until a subclass stores a model through setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected MapViewModel mViewModel;

    //放一些常用的控件
    public final EditText keyWord;
    public final LinearLayout linear;
    public final RelativeLayout linearTop;
    public final ListView listView;
    public final MapView mapView;
    public final RelativeLayout rellLocate;
    public final TextView txtChooseAddress;



    /**
     * Views arrive already looked up, and localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityMapBinding(Object bindingComponent, View root, int localFieldCount,
                                 EditText keyWord,
                                 LinearLayout linear,
                                 RelativeLayout linearTop,
                                 ListView listView,
                                 MapView mapView,
                                 RelativeLayout rellLocate,
                                 TextView txtChooseAddress) {
        super(bindingComponent, root, localFieldCount);
        this.keyWord = keyWord;
        this.linear = linear;
        this.linearTop = linearTop;
        this.listView = listView;
        this.mapView = mapView;
        this.rellLocate = rellLocate;
        this.txtChooseAddress = txtChooseAddress;

    }

    public abstract void setViewModel(MapViewModel viewModel);

    public MapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same delegation as ActivityMainBinding's factories, but with R.layout.activity_map.
     */
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching the result.
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, bindingComponent);
    }
    public static ActivityMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMapBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for activity_map is not an
        // ActivityMapBinding.
        return (ActivityMapBinding)bind(bindingComponent, view, R.layout.activity_map);
    }
}
