/*
 * Abstract binding for the activity_main layout. It holds final references to the layout's views
 * and the MainViewModel variable, and leaves storing that variable to a subclass through
 * setViewModel. The static inflate and bind methods are how an instance is obtained. The shorter
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call into ViewDataBinding with R.layout.activity_main and cast the result. Views are passed in
 * once through the constructor and never reassigned, so callers can hold on to them for the life
 * of the binding.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.DidiLayout;
import com.garlatia.hxitc.garlatia.ui.widget.MyGridView;
import com.garlatia.hxitc.garlatia.ui.widget.MyListView;
import com.garlatia.hxitc.garlatia.ui.widget.ScrollLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected MainViewModel mViewModel;

    //放一些常用的控件
    public final Button btnPlaceOrder;
    public final Button btnUpReplacewash;
    public final RelativeLayout dragView;
    public final DrawerLayout drawerLayout;
    public final EditText etUpReplacewash;
    /**
     * gridView and gridViewAssemble are typed as MyGridView and listView as MyListView, so the
     * matching views in the layout must be of those widget types.
     */
    public final MyGridView gridView;
    public final MyGridView gridViewAssemble;
    public final ImageView imageView2;
    public final ImageView imageViewSet;
    public final ImageView imageViewShoppingcart;
    public final ImageView ivUpClosereplace;
    public final ImageView ivUpLocation;
    public final RelativeLayout linearLeft;
    public final LinearLayout linearMid;
    public final RelativeLayout linearTop;
    public final LinearLayout linearUserName;
    public final LinearLayout linearlayoutLeft;
    public final MyListView listView;
    public final LinearLayout llUpDrawer;
    public final LinearLayout llUpReplacewash;
    public final LinearLayout llUpShopcar;
    public final LinearLayout llUpTop;
    public final CardView rell;
    public final RelativeLayout rellMain;
    public final ScrollLayout scroll;
    public final DidiLayout slidingLayout;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView tvBack;
    public final TextView tvUpReplacemobile;
    public final TextView txtCountNum;
    public final TextView txtPhone;
    public final TextView txtPickUpParts;
    public final TextView txtPlatformFunction;
    public final TextView txtPtxh;
    public final TextView txtTotalPrice;
    public final TextView txtWashAddress;
    public final ViewFlipper vfUpWashway;
    /**
     * Only a subclass can call this, passing views already found in the inflated layout.
     * localFieldCount is forwarded unchanged to set how many observable fields the subclass
     * tracks.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button btnPlaceOrder,
                                  Button btnUpReplacewash,
                                  RelativeLayout dragView,
                                  DrawerLayout drawerLayout,
                                  EditText etUpReplacewash,
                                  MyGridView gridView,
                                  MyGridView gridViewAssemble,
                                  ImageView imageView2,
                                  ImageView imageViewSet,
                                  ImageView imageViewShoppingcart,
                                  ImageView ivUpClosereplace,
                                  ImageView ivUpLocation,
                                  RelativeLayout linearLeft,
                                  LinearLayout linearMid,
                                  RelativeLayout linearTop,
                                  LinearLayout linearUserName,
                                  LinearLayout linearlayoutLeft,
                                  MyListView listView,
                                  LinearLayout llUpDrawer,
                                  LinearLayout llUpReplacewash,
                                  LinearLayout llUpShopcar,
                                  LinearLayout llUpTop,
                                  CardView rell,
                                  RelativeLayout rellMain,
                                  ScrollLayout scroll,
                                  DidiLayout slidingLayout,
                                  TextView textView4,
                                  TextView textView5,
                                  TextView textView6,
                                  TextView tvBack,
                                  TextView tvUpReplacemobile,
                                  TextView txtCountNum,
                                  TextView txtPhone,
                                  TextView txtPickUpParts,
                                  TextView txtPlatformFunction,
                                  TextView txtPtxh,
                                  TextView txtTotalPrice,
                                  TextView txtWashAddress,
                                  ViewFlipper vfUpWashway) {
        // Must come first, as Java requires, so the base class is set up before the view fields
        // are filled.
        super(bindingComponent, root, localFieldCount);
        // Plain assignments with no checks, so a null view argument becomes a null field.
        this.btnPlaceOrder = btnPlaceOrder;
        this.btnUpReplacewash = btnUpReplacewash;
        this.dragView = dragView;
        this.drawerLayout = drawerLayout;
        this.etUpReplacewash = etUpReplacewash;
        this.gridView = gridView;
        this.gridViewAssemble = gridViewAssemble;
        this.imageView2 = imageView2;
        this.imageViewSet = imageViewSet;
        this.imageViewShoppingcart = imageViewShoppingcart;
        this.ivUpClosereplace = ivUpClosereplace;
        this.ivUpLocation = ivUpLocation;
        this.linearLeft = linearLeft;
        this.linearMid = linearMid;
        this.linearTop = linearTop;
        this.linearUserName = linearUserName;
        this.linearlayoutLeft = linearlayoutLeft;
        this.listView = listView;
        this.llUpDrawer = llUpDrawer;
        this.llUpReplacewash = llUpReplacewash;
        this.llUpShopcar = llUpShopcar;
        this.llUpTop = llUpTop;
        this.rell = rell;
        this.rellMain = rellMain;
        this.scroll = scroll;
        this.slidingLayout = slidingLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvBack = tvBack;
        this.tvUpReplacemobile = tvUpReplacemobile;
        this.txtCountNum = txtCountNum;
        this.txtPhone = txtPhone;
        this.txtPickUpParts = txtPickUpParts;
        this.txtPlatformFunction = txtPlatformFunction;
        this.txtPtxh = txtPtxh;
        this.txtTotalPrice = txtTotalPrice;
        this.txtWashAddress = txtWashAddress;
        this.vfUpWashway = vfUpWashway;
    }

    /**
     * getViewModel returns only what the implementing subclass stores in mViewModel.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    /**
     * Returns null until a view model has been stored.
     */
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_main under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The variant that the three-argument overload delegates to. The cast throws
     * ClassCastException if the binding built for activity_main is not an ActivityMainBinding.
     */
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the result is not attached anywhere.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_main view instead of inflating a new one.
     */
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(View view, Object bindingComponent) {
        // Passes R.layout.activity_main so the base class builds the binding for that layout; the
        // view given must come from that layout.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
