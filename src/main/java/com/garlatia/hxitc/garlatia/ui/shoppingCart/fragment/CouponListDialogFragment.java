/*
 * Shows the shopping cart's coupon picker as a bottom dialog with two tabs, ordinary coupons and
 * year-card coupons, each a child fragment in a ViewPager linked to a TabLayout. Its "no coupon"
 * button recalculates the cart without a discount. It reads the host ShoppingCartActivity's
 * selected clothes, totals the checked ones, and applies a minimum wash charge that depends on the
 * stored pay type. It then writes the amounts into the activity's view-model fields, clears the
 * stored coupon keys, closes the activity's dialog and asks the view model to re-check coupon use.
 * The host must be a ShoppingCartActivity, since each of these steps casts getActivity() to it.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListFragment;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description：购物车优惠券Dialog
 */
public class CouponListDialogFragment extends DialogFragment {
    public List<Fragment> mFragment = new ArrayList<>();//tabLayout下viewPager放的fragment
    private ViewPager mViewPager;
    private CouponFragmentAdapter pagerAdapter;
    public TabLayout tabLayout;
    private String TAG = "CouponListDialogFragment";
    private List<String> listTitle = new ArrayList<>();//标题

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window setup comes before inflating. It anchors the dialog to the bottom center with the
        // bottom-sheet animation. requestFeature(FEATURE_NO_TITLE) must run before the
        // DialogFragment installs this view as the dialog content, because a window rejects
        // feature requests once its content is set.
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        wlp.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(wlp);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog closes it, as the cancel button below does.
        getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(R.layout.dialog_usableticket, container, false);

        v.findViewById(R.id.imageButton_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tabLayout = v.findViewById(R.id.tabLayout);
        mViewPager = v.findViewById(R.id.mViewPager);

        listTitle.add("普通优惠券");
        listTitle.add("年卡优惠券");
        // Both child fragments get -1 and are appended in the same order as the titles, so
        // position 0 is the ordinary-coupon tab and position 1 the year-card tab.
        mFragment.add(DialogCouponListFragment.newInstance(-1));
        mFragment.add(YearCardFragment.newInstance(-1));
        //给ViewPager设置适配器
        pagerAdapter = new CouponFragmentAdapter(getChildFragmentManager(), mFragment, listTitle);
        mViewPager.setAdapter(pagerAdapter);

        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(mViewPager);

        //默认显示第一页
        mViewPager.setCurrentItem(0);
        v.findViewById(R.id.btn_nouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All amounts start at 0, and freight stays 0 unless the minimum rule below raises
                // the wash charge.
                float totalWashCost = 0;
                float totalInsuredDetailPrice = 0;
                float pakagingCost = 0;
                float myTotalCost = 0;
                float myTotalWashCost = 0;
                float freight = 0;
                List<ClothingCategory.DataBean.ListBean> listClothes = ((ShoppingCartActivity) getActivity()).viewModel.model.getSelectedClothes();
                Comparator comp = new SortComparator();//由于挑过来的衣服是按照选择顺序添加的
                Collections.sort(listClothes, comp);//所以要按照id排下序
                Log.e(TAG, "onClick: listClothes=" + new Gson().toJson(listClothes), null);
                int checkedCount = 0;
                for (int i = 0; i < listClothes.size(); i++) {//遍历所有衣服
                    // Unchecked clothes add nothing and are not counted, so checkedCount ends as
                    // the number of checked items.
                    if (listClothes.get(i).getPictureChecked()) {//只计算勾选的衣服
                        if (listClothes.get(i).getInsured()) {//如果是投保了
                            totalInsuredDetailPrice = totalInsuredDetailPrice + listClothes.get(i).getInsuredDetailCost();//将所有衣服的投保保价金额加一起
                        } else {
                            totalInsuredDetailPrice = totalInsuredDetailPrice + 0;
                        }
                        if (listClothes.get(i).getAddPackaging()) {
                            // Packaging is a flat 10 for each checked item that has packaging
                            // added; for example, three such items add 30.
                            pakagingCost = pakagingCost + 10;
                        } else {
                            pakagingCost = pakagingCost + 0;
                        }
                        totalWashCost = totalWashCost + listClothes.get(i).getWashCost();
                        checkedCount++;
                    }
                }
                // The sums only grow inside the checked branch, so with nothing checked this total
                // is 0; otherwise it is replaced by the recalculation below.
                myTotalCost = totalWashCost + totalInsuredDetailPrice + pakagingCost;
                myTotalWashCost = totalWashCost;//动态判断金额总数
                // This tests the checked count. With nothing checked the tip is cleared, freight
                // stays 0 and the total is just the unfloored sum.
                if (checkedCount == 0) {
                    ((ShoppingCartActivity) getActivity()).viewModel.tipField.set("");
                } else {
                    // The stored pay type sets the floor for the wash charge: 30 for balance
                    // payment, 45 otherwise. Below the floor, the gap becomes freight and the wash
                    // charge is raised to the floor.
                    if (((ShoppingCartActivity) getActivity()).viewModel.model.getData(Globle.payType).equals("余额支付")) {//根据支付方式确定是否包邮，脏洗费总数是否超过30，不超过30的话运费就是30-总数
                        if (myTotalWashCost < 30) {//余额支付
                            // Example: balance payment with a wash cost of 20 gives freight 10 and
                            // a wash charge of 30.
                            freight = 30 - myTotalWashCost;
                            myTotalWashCost = 30;
                            ((ShoppingCartActivity) getActivity()).viewModel.tipField.set("已节省15元");
                        } else {
                            freight = 0;
                            ((ShoppingCartActivity) getActivity()).viewModel.tipField.set("");
                        }
                    } else {//非余额支付
                        if (myTotalWashCost < 45) {
                            // Example: another pay type with a wash cost of 40 gives freight 5 and
                            // a wash charge of 45; a wash cost of 45 or more leaves freight at 0.
                            freight = 45 - myTotalWashCost;
                            myTotalWashCost = 45;
                            ((ShoppingCartActivity) getActivity()).viewModel.tipField.set("余额支付可节省15元");
                        } else {
                            freight = 0;
                            ((ShoppingCartActivity) getActivity()).viewModel.tipField.set("");
                        }
                    }
                    // The total uses the raised wash charge, so freight is already inside it and
                    // is not added again. Example: wash 20 on balance payment, 5 insured and one
                    // packaged item give 30 + 5 + 10 = 45.
                    myTotalCost = myTotalWashCost + totalInsuredDetailPrice + pakagingCost;
                }
                // The display fields get the amounts with a "元" suffix. The model then stores
                // "不包邮" (no free-postage voucher), the new total and empty coupon fields, so later
                // steps see no coupon applied.
                Log.e(TAG, "onClick: myTotalCost=" + myTotalCost, null);
                ((ShoppingCartActivity) getActivity()).viewModel.freightField.set(freight + "元");
                ((ShoppingCartActivity) getActivity()).viewModel.totalWashCostField.set(myTotalWashCost + "元");
                ((ShoppingCartActivity) getActivity()).viewModel.totalPakagingCostField.set(pakagingCost + "元");
                ((ShoppingCartActivity) getActivity()).viewModel.totalInsuredDetailField.set(totalInsuredDetailPrice + "元");
                ((ShoppingCartActivity) getActivity()).viewModel.paymentField.set(myTotalCost + "元");
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("不包邮", Globle.freightForFree);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.postCouponId);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData(myTotalCost + "", Globle.totalCost);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.couPonId);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.couPonEntity);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.couponName);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.couponType);
                ((ShoppingCartActivity) getActivity()).viewModel.model.saveData("", Globle.yearCardEntity);
                ((ShoppingCartActivity) getActivity()).dialog.dismiss();
                ((ShoppingCartActivity) getActivity()).viewModel.judgeUseCoupon("coupon", "Android", ((ShoppingCartActivity) getActivity()).viewModel.model.getToken());
            }
        });
        return v;
    }

    /**
     * Sizing runs in onStart, when the dialog's window exists, so it is applied each time the
     * dialog starts. Each step is skipped if the window, the activity or its window manager is
     * null.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            // The transparent color replaces the dialog's default background, so only the inflated
            // layout is drawn.
            ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(dw);
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    int y = 1800;
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams params = window.getAttributes();//转成layout处理
                    params.gravity = Gravity.BOTTOM;//固定对齐方式
                    // The window keeps the width already in its attributes and gets a fixed height
                    // of y pixels, aligned to the bottom.
                    window.setLayout(params.width, y);
                }
            }
        }
    }
}
