/*
 * Declares the binding type for the activity_shopping_cart layout. It holds final references to
 * the 24 views of a cart and order screen, plus a bindable ShoppingCartViewModel. A concrete
 * subclass must implement setViewModel to store the model and rebind. The static inflate and bind
 * overloads all name R.layout.activity_shopping_cart. The short forms fill in DataBindingUtil's
 * default component and then call the deprecated overloads that take an explicit component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.MyListView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnCarInfoPlaceAnOrder;

  @NonNull
  public final Button BtnOrderInfoReturn;

  @NonNull
  public final EditText ETRemark;

  @NonNull
  public final ImageView ImgVOrderInfoGetAddress;

  @NonNull
  public final ImageView ImgVOrderInfoSendAddress;

  @NonNull
  public final LinearLayout LLCarInfoGetAddress;

  @NonNull
  public final LinearLayout LLCarInfoSentAddress;

  @NonNull
  public final TextView TVCarClothsOutOfPocket;

  @NonNull
  public final TextView TVCarInfoPackPrice;

  @NonNull
  public final TextView TVCarInfoWashPrice;

  @NonNull
  public final TextView TVOrderInfoCarriage;

  @NonNull
  public final TextView TVOrderInfoCarriageHint;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final ImageView imgGetTime;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightSubstituteWash;

  @NonNull
  public final LinearLayout liearLayout;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * listViewAdded is typed as the app's MyListView widget, not a framework list view.
   */
  @NonNull
  public final MyListView listViewAdded;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView txtKeepValuePrice;

  @NonNull
  public final TextView txtPickUpPartsAddress;

  @NonNull
  public final TextView txtWashAddress;

  @NonNull
  public final TextView txtYhq;

  @Bindable
  protected ShoppingCartViewModel mViewModel;

  /**
   * Every view is passed in by the subclass and stored in its matching final field, so the
   * argument order here must match the order the subclass uses. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnCarInfoPlaceAnOrder, Button BtnOrderInfoReturn, EditText ETRemark,
      ImageView ImgVOrderInfoGetAddress, ImageView ImgVOrderInfoSendAddress,
      LinearLayout LLCarInfoGetAddress, LinearLayout LLCarInfoSentAddress,
      TextView TVCarClothsOutOfPocket, TextView TVCarInfoPackPrice, TextView TVCarInfoWashPrice,
      TextView TVOrderInfoCarriage, TextView TVOrderInfoCarriageHint, Button btnControl,
      ImageView imgGetTime, ImageView imgRight, ImageView imgRightSubstituteWash,
      LinearLayout liearLayout, LinearLayout linearBottom, MyListView listViewAdded,
      RadioGroup rgPayType, TextView txtKeepValuePrice, TextView txtPickUpPartsAddress,
      TextView txtWashAddress, TextView txtYhq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCarInfoPlaceAnOrder = BtnCarInfoPlaceAnOrder;
    this.BtnOrderInfoReturn = BtnOrderInfoReturn;
    this.ETRemark = ETRemark;
    this.ImgVOrderInfoGetAddress = ImgVOrderInfoGetAddress;
    this.ImgVOrderInfoSendAddress = ImgVOrderInfoSendAddress;
    this.LLCarInfoGetAddress = LLCarInfoGetAddress;
    this.LLCarInfoSentAddress = LLCarInfoSentAddress;
    this.TVCarClothsOutOfPocket = TVCarClothsOutOfPocket;
    this.TVCarInfoPackPrice = TVCarInfoPackPrice;
    this.TVCarInfoWashPrice = TVCarInfoWashPrice;
    this.TVOrderInfoCarriage = TVOrderInfoCarriage;
    this.TVOrderInfoCarriageHint = TVOrderInfoCarriageHint;
    this.btnControl = btnControl;
    this.imgGetTime = imgGetTime;
    this.imgRight = imgRight;
    this.imgRightSubstituteWash = imgRightSubstituteWash;
    this.liearLayout = liearLayout;
    this.linearBottom = linearBottom;
    this.listViewAdded = listViewAdded;
    this.rgPayType = rgPayType;
    this.txtKeepValuePrice = txtKeepValuePrice;
    this.txtPickUpPartsAddress = txtPickUpPartsAddress;
    this.txtWashAddress = txtWashAddress;
    this.txtYhq = txtYhq;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so callers should set it
   * before expecting bound values on screen.
   */
  public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public ShoppingCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the deprecated overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot true, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build. The result is cast to this
    // type.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
