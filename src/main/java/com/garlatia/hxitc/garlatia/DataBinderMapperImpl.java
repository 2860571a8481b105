/*
 * Maps layout resource ids to the binding classes for this module's 35 layouts, and maps view tag
 * strings back to layout ids. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local
 * number from 1 to 35. getDataBinder switches on that number, checks the root view's tag, and
 * builds the matching binding. getLayoutId goes the other way through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns two mappers from
 * library modules. All lookup tables are static, filled once in static initializers, and only read
 * afterwards.
 */
package com.garlatia.hxitc.garlatia;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.databinding.ActivityAddAddressBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityCheckImageBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityCheckMutiImageBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityEquityValueBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityGuideBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityListAddressBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityLoginBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityMainBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityMapBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderDetailBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderManagementBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderSuccessBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityRechargeOnlineBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityRegisterBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityServiceAgreementBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivitySettingBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityShoppingCartBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityTabCouponBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityTabYearCardBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityWebBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityWelcomeBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityWxPayEntryBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.ActivityYearCardRechargeDetailBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentAllOrderBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentBasePagerBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentCommonClothesBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentDialogCouponListBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentMainBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentPesonalCouponListBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentVIPBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentVIPCardBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentVipIIRechargeBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardListBindingImpl;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardRechargeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper instance holds no state of its own, so any number of instances share the same static
 * tables. Adding a layout means changing four places together: a new LAYOUT_ constant, a put in
 * the static block below, a switch case in getDataBinder, and a tag key in InnerLayoutIdLookup. If
 * any one is missing, that layout either gets null back or fails with an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 35. Zero is kept free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCHECKIMAGE = 2;

  private static final int LAYOUT_ACTIVITYCHECKMUTIIMAGE = 3;

  private static final int LAYOUT_ACTIVITYEQUITYVALUE = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYLISTADDRESS = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAP = 9;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYORDERMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYRECHARGEONLINE = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 17;

  private static final int LAYOUT_ACTIVITYTABCOUPON = 18;

  private static final int LAYOUT_ACTIVITYTABYEARCARD = 19;

  private static final int LAYOUT_ACTIVITYWEB = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 22;

  private static final int LAYOUT_ACTIVITYYEARCARDRECHARGEDETAIL = 23;

  private static final int LAYOUT_FRAGMENTALLORDER = 24;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 25;

  private static final int LAYOUT_FRAGMENTCOMMONCLOTHES = 26;

  private static final int LAYOUT_FRAGMENTDIALOGCOUPONLIST = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTPESONALCOUPONLIST = 29;

  private static final int LAYOUT_FRAGMENTVIP = 30;

  private static final int LAYOUT_FRAGMENTVIPCARD = 31;

  private static final int LAYOUT_FRAGMENTVIPIIRECHARGE = 32;

  private static final int LAYOUT_FRAGMENTYEARCARD = 33;

  private static final int LAYOUT_FRAGMENTYEARCARDLIST = 34;

  /**
   * This is the highest local id. It equals the number of layouts and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTYEARCARDRECHARGE = 35;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 35
   * matches the number of puts, so the array is not expected to grow while it is filled. A larger
   * count would still work, because the capacity is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Every resource id is registered exactly once. A duplicate put would overwrite the earlier
    // value, so two layouts can never share a slot here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_image, LAYOUT_ACTIVITYCHECKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_muti_image, LAYOUT_ACTIVITYCHECKMUTIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equity_value, LAYOUT_ACTIVITYEQUITYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_address, LAYOUT_ACTIVITYLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_management, LAYOUT_ACTIVITYORDERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_online, LAYOUT_ACTIVITYRECHARGEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_agreement, LAYOUT_ACTIVITYSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_coupon, LAYOUT_ACTIVITYTABCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_year_card, LAYOUT_ACTIVITYTABYEARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_year_card_recharge_detail, LAYOUT_ACTIVITYYEARCARDRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_clothes, LAYOUT_FRAGMENTCOMMONCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_coupon_list, LAYOUT_FRAGMENTDIALOGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pesonal_coupon_list, LAYOUT_FRAGMENTPESONALCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_i_p, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_i_p_card, LAYOUT_FRAGMENTVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_i_i_recharge, LAYOUT_FRAGMENTVIPIIRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_card, LAYOUT_FRAGMENTYEARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_card_list, LAYOUT_FRAGMENTYEARCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_card_recharge, LAYOUT_FRAGMENTYEARCARDRECHARGE);
  }

  /**
   * Builds the binding for a single root view. It first converts the resource id to a local id,
   * then requires a non-null tag, then accepts only the exact tag string registered for that
   * layout. For example, layoutId R.layout.activity_login becomes 7, and a tag of
   * "layout/activity_login_0" then returns a new ActivityLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that is not registered gives 0 here, which skips the whole block and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known to this mapper. For an unknown layout, a view
      // without a tag does not trigger the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails at once. It does not return null, so the
        // caller learns that the view was not inflated with the expected markup.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 35 local ids has its own case, and every case either returns or throws. So
      // inside this block the code never reaches the return at the end. The tag is compared with
      // "literal".equals(tag), which works for any Object tag: a tag that is not a String, or a
      // String that differs, goes to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // A wrong tag is reported with the value actually received, for example a tag string
          // that belongs to another layout. The layout name in the message comes from the case,
          // not from the tag.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKIMAGE: {
          if("layout/activity_check_image_0".equals(tag)) {
            return new ActivityCheckImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMUTIIMAGE: {
          if("layout/activity_check_muti_image_0".equals(tag)) {
            return new ActivityCheckMutiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_muti_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUITYVALUE: {
          if("layout/activity_equity_value_0".equals(tag)) {
            return new ActivityEquityValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equity_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTADDRESS: {
          if("layout/activity_list_address_0".equals(tag)) {
            return new ActivityListAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGEMENT: {
          if("layout/activity_order_management_0".equals(tag)) {
            return new ActivityOrderManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESS: {
          if("layout/activity_order_success_0".equals(tag)) {
            return new ActivityOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEONLINE: {
          if("layout/activity_recharge_online_0".equals(tag)) {
            return new ActivityRechargeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEAGREEMENT: {
          if("layout/activity_service_agreement_0".equals(tag)) {
            return new ActivityServiceAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          // Only this layout expects the "layout-v17/" folder prefix instead of "layout/". The
          // matching key in InnerLayoutIdLookup uses the same prefix. Any root view tagged with a
          // plain "layout/activity_shopping_cart_0" would be rejected here.
          if("layout-v17/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABCOUPON: {
          if("layout/activity_tab_coupon_0".equals(tag)) {
            return new ActivityTabCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABYEARCARD: {
          if("layout/activity_tab_year_card_0".equals(tag)) {
            return new ActivityTabYearCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_year_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYEARCARDRECHARGEDETAIL: {
          if("layout/activity_year_card_recharge_detail_0".equals(tag)) {
            return new ActivityYearCardRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_year_card_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDER: {
          if("layout/fragment_all_order_0".equals(tag)) {
            return new FragmentAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCLOTHES: {
          if("layout/fragment_common_clothes_0".equals(tag)) {
            return new FragmentCommonClothesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_clothes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCOUPONLIST: {
          if("layout/fragment_dialog_coupon_list_0".equals(tag)) {
            return new FragmentDialogCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPESONALCOUPONLIST: {
          if("layout/fragment_pesonal_coupon_list_0".equals(tag)) {
            return new FragmentPesonalCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pesonal_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_v_i_p_0".equals(tag)) {
            return new FragmentVIPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_i_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPCARD: {
          if("layout/fragment_v_i_p_card_0".equals(tag)) {
            return new FragmentVIPCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_i_p_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPIIRECHARGE: {
          if("layout/fragment_vip_i_i_recharge_0".equals(tag)) {
            return new FragmentVipIIRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_i_i_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARCARD: {
          if("layout/fragment_year_card_0".equals(tag)) {
            return new FragmentYearCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARCARDLIST: {
          if("layout/fragment_year_card_list_0".equals(tag)) {
            return new FragmentYearCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARCARDRECHARGE: {
          if("layout/fragment_year_card_recharge_0".equals(tag)) {
            return new FragmentYearCardRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_card_recharge is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP. A null result
    // means this mapper does not handle the layout; it does not mean the view failed a check.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null array or an empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The unregistered-layout rule is the same as in the single-view overload: a local id of 0
    // skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only that it is non-null. No case here creates a
      // binding, so for every input that does not throw, the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the resource id for a view tag. Both a null tag and an unregistered tag give 0, which
   * is also the value the other lookups use for "not found". For example, "layout/fragment_main_0"
   * returns R.layout.fragment_main, while "layout/fragment_main_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys for the first time runs that nested class's static
    // initializer. The HashMap is therefore built on the first call to this method, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Id 0 gives "_all", id 1 gives "viewModel", and any
   * other id gives null, because SparseArray.get returns null for missing keys. The lookup is
   * direct, so no separate check for unknown ids is needed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two library modules whose layouts this mapper does not cover. A new
   * list and new mapper instances are created on each call, so the caller may keep or change the
   * returned list freely. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids paired with their names. It is a nested class so that the table is built
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries below. Keys 0 and 1 are dense, so lookups stay small.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from a root view's tag string to its layout resource id. Each key must equal,
   * character for character, the tag accepted by the matching case in getDataBinder. Otherwise
   * getLayoutId and getDataBinder would disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is sized at 35 for the 35 tags. The load factor means it may still resize once
     * while being filled, which does not change the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_check_image_0", R.layout.activity_check_image);
      sKeys.put("layout/activity_check_muti_image_0", R.layout.activity_check_muti_image);
      sKeys.put("layout/activity_equity_value_0", R.layout.activity_equity_value);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_list_address_0", R.layout.activity_list_address);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_management_0", R.layout.activity_order_management);
      sKeys.put("layout/activity_order_success_0", R.layout.activity_order_success);
      sKeys.put("layout/activity_recharge_online_0", R.layout.activity_recharge_online);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_service_agreement_0", R.layout.activity_service_agreement);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      // This key has the "layout-v17/" prefix, matching the shopping cart case in getDataBinder.
      // getLayoutId therefore returns 0 for the same name written under a plain "layout/" prefix.
      sKeys.put("layout-v17/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_tab_coupon_0", R.layout.activity_tab_coupon);
      sKeys.put("layout/activity_tab_year_card_0", R.layout.activity_tab_year_card);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      sKeys.put("layout/activity_year_card_recharge_detail_0", R.layout.activity_year_card_recharge_detail);
      sKeys.put("layout/fragment_all_order_0", R.layout.fragment_all_order);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_common_clothes_0", R.layout.fragment_common_clothes);
      sKeys.put("layout/fragment_dialog_coupon_list_0", R.layout.fragment_dialog_coupon_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_pesonal_coupon_list_0", R.layout.fragment_pesonal_coupon_list);
      sKeys.put("layout/fragment_v_i_p_0", R.layout.fragment_v_i_p);
      sKeys.put("layout/fragment_v_i_p_card_0", R.layout.fragment_v_i_p_card);
      sKeys.put("layout/fragment_vip_i_i_recharge_0", R.layout.fragment_vip_i_i_recharge);
      sKeys.put("layout/fragment_year_card_0", R.layout.fragment_year_card);
      sKeys.put("layout/fragment_year_card_list_0", R.layout.fragment_year_card_list);
      // The last key of the 35. Each tag here ends in "_0", so a tag with any other suffix gives 0
      // from getLayoutId.
      sKeys.put("layout/fragment_year_card_recharge_0", R.layout.fragment_year_card_recharge);
    }
  }
}
