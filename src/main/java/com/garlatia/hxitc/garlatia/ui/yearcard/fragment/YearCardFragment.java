/*
 * Shows the user's free-wash coupons as a list filtered by a tab index, and applies a chosen
 * coupon to the shopping-cart price. newInstance stores the index in the arguments, initData reads
 * it and requests the coupons, and the observer filters the response into list and binds a new
 * YearCardAdapter. setPriceByYearCard and showPostCounPonDialog are called with, or use, a
 * ShoppingCartActivity: they read the selected clothes and settings from its model, write price
 * fields to its view model, and store the chosen coupon id, which the next filtering pass uses to
 * mark that coupon as checked.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.fragment;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardBinding;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.YearCardAdapter;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class YearCardFragment extends BaseFragment<FragmentYearCardBinding, YearCardFragmentViewModel> {

    /**
     * Replaced by a new instance on every successful response, so any reference held elsewhere can
     * point at an adapter that is no longer on screen.
     */
    public YearCardAdapter adapter;
    /**
     * One instance shared with each adapter built from it; it is cleared and refilled on each
     * response rather than replaced.
     */
    public List<YearCardResponse.DataBean> list = new ArrayList<>();
    /**
     * Selects the filter in onChanged: -1 is the cart coupon picker, 0 to 3 filter by state "0",
     * "-1", "1" and "2", and 4 keeps every entry. It stays 0 when the fragment has no arguments.
     */
    private int index;
    /**
     * Incremented for each unused washType "3" entry seen in the -1 filter.
     */
    public int num = 0;
    /**
     * Id of the last unused washType "3" entry seen in the -1 filter.
     */
    public String couponId;
    public String id;
    /**
     * Built once by showPostCounPonDialog and then reused; null until the first call.
     */
    Dialog dialog = null;
    /**
     * Kept in a field because the confirm listener is created only once, and must read the id from
     * the most recent call.
     */
    private String dialogPostCouponId;
    private String TAG = "YearCardFragment";

    // 实例化fragment
    public static YearCardFragment newInstance(int index) {
        // The index goes into the arguments rather than a field, so it can be read back in
        // initData; the arguments survive the fragment being recreated.
        YearCardFragment fragment = new YearCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_year_card;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    //注意AppViewModelFactory的获取方式
    @Override
    public YearCardFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives each tab fragment its own view model instance rather than
        // one shared through the activity.
        return ViewModelProviders.of(this, factory).get(YearCardFragmentViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments no request is sent, so the list stays empty.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            // Sends the coupon type "plusCoupon", the stored token, the platform, the app version
            // name, the OS release and the device brand.
            viewModel.getYearCardResponse("plusCoupon",viewModel.model.getToken(),
                    "Android", APKVersionCodeUtils.getVerName(getActivity()),
                    Build.VERSION.RELEASE,Build.BRAND);

        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //观察对象数据的变化
        viewModel.getYearCardResponseEvent.observe(this, new Observer<YearCardResponse>() {
            @Override
            public void onChanged(YearCardResponse yearCardResponse) {
                Log.e(TAG, "onChanged: getSelectedClothes"+new Gson().toJson(viewModel.model.getSelectedClothes()) );
                // Any non-zero code leaves the list and adapter as they were.
                if (yearCardResponse.getCode() == 0) {
                    // Clearing first stops a repeated response from duplicating entries.
                    list.clear();
//                    washType类别，1普免票，2奢护票
                    switch (index) {
                        // Cart picker mode: only unused coupons (state "0") that can apply to the
                        // selected clothes are listed. Each washType "3" coupon is counted instead
                        // of listed.
                        case -1:
//                            优惠券
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                Log.e(TAG, "onChanged: dataBean="+new Gson().toJson(dataBean) );

                                // couPonId holds the id that setPriceByYearCard last saved, so the
                                // coupon already applied shows as checked. The same check is
                                // repeated in every case.
                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                    // Entries in any other state are dropped without a washType
                                    // check.
                                    if (dataBean.getState().equals("0")) {

                                        // A selected item whose getIndex() is 1 counts as luxury
                                        // and any other value counts as common. The two loops can
                                        // both set their flag when the cart mixes both kinds.
                                        boolean containsLuxury = false;
                                        boolean containsCommon = false;
                                        for (int j = 0; j < viewModel.model.getSelectedClothes().size(); j++) {
                                            if (viewModel.model.getSelectedClothes().get(j).getIndex() == 1) {
                                                containsLuxury = true;
                                                break;
                                            }
                                        }
                                        for (int j = 0; j < viewModel.model.getSelectedClothes().size(); j++) {
                                            if (viewModel.model.getSelectedClothes().get(j).getIndex() != 1) {
                                                containsCommon = true;
                                                break;
                                            }
                                        }
                                        // The first matching branch wins. For example, a cart with
                                        // one luxury and one common item lists both washType "1"
                                        // and "2" coupons. A cart holding only luxury items lists
                                        // washType "2" coupons and skips washType "1".
                                        if (containsCommon&&dataBean.getWashType().equals("1")){
                                            Log.e(TAG, "onChanged: 242="+new Gson().toJson(dataBean) );

                                            list.add(dataBean);
                                        }else if (containsLuxury&&dataBean.getWashType().equals("2")){
                                            list.add(dataBean);
                                        }else if (dataBean.getWashType().equals("3")){
                                            // num is not reset in this method, so it keeps growing
                                            // across responses.
                                            num = num+1;
                                            couponId = dataBean.getId();
                                        }
                                    }
                                Log.e(TAG, "onChanged: list="+list );
                                }
                            break;

                        // Unlike case -1, no washType or cart check is made here; every state "0"
                        // entry is listed.
                        case 0:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);

                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getState().equals("0")) {
                                    list.add(dataBean);
                                }
                                Log.e(TAG, "onChanged: list="+list );
                            }

                            break;
                        // Lists only entries whose state is "-1".
                        case 1:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getState().equals("-1")) {

                                    list.add(dataBean);
                                }
                            }

                            break;

                        // Lists only entries whose state is "1".
                        case 2:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getState().equals("1")) {

                                    list.add(dataBean);
                                }
                            }
                            break;

                        // Lists only entries whose state is "2".
                        case 3:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getState().equals("2")) {

                                    list.add(dataBean);
                                }
                            }
                            break;

                        // Lists every entry regardless of state.
                        case 4:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if (dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                    dataBean.setChecked(true);
                                }
                                list.add(dataBean);
                            }
                            break;
                    }
                    Log.e(TAG, "onChanged: list="+new Gson().toJson(list) );
                    // A fresh adapter is bound on each response instead of notifying the old one.
                    adapter = new YearCardAdapter(list, getActivity());
                    binding.listView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Applies dataBean to the cart held by mContext, which must be a ShoppingCartActivity or the
     * casts throw. It snapshots the coupon, removes the free items from the wash cost, and adds
     * the freight minimum, packaging and insurance. It then publishes the results and saves the
     * coupon id under couPonId, which onChanged uses to mark the checked entry.
     */
    public void setPriceByYearCard(YearCardResponse.DataBean dataBean, Context mContext) {
        JSONObject jsonObject_yearCard = null;
        try {
            // The snapshot saved under yearCardEntity holds id, state, getTime, endTime, washType,
            // washCount and remark. A JSONException only skips the save; the price calculation
            // still runs.
            jsonObject_yearCard = new JSONObject();
            jsonObject_yearCard.put("id",dataBean.getId());
            jsonObject_yearCard.put("state",dataBean.getState());
            jsonObject_yearCard.put("getTime",dataBean.getGetTime());
            jsonObject_yearCard.put("endTime",dataBean.getEndTime());
            jsonObject_yearCard.put("washType",dataBean.getWashType());
            jsonObject_yearCard.put("washCount",dataBean.getWashCount());
            jsonObject_yearCard.put("remark",dataBean.getRemark());
            ((ShoppingCartActivity) mContext).viewModel.model.saveData(jsonObject_yearCard.toString(), Globle.yearCardEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<ClothingCategory.DataBean.ListBean> lisClothes = ((ShoppingCartActivity) mContext).viewModel.model.getSelectedClothes();

        Comparator comp = new SortComparator();
        // Sorts the selected-clothes list in place. The order set by SortComparator decides which
        // items the coupon makes free, since the first washCount items of the matching kind are
        // skipped below.
        Collections.sort(lisClothes, comp);

        // myTotalCost stays 0 when the empty-cart branch below is taken.
        float totalWashCost = 0.0f, myTotalCost = 0.0f, totalInsuredDetailCost = 0, toatalPackagingCost = 0;
        for (int i = 0; i < lisClothes.size(); i++) {

            // Only items with getPictureChecked() true contribute to any total. The else branches
            // add zero and change nothing.
            if (lisClothes.get(i).getPictureChecked()) {
                if (lisClothes.get(i).getInsured()) {
                    totalInsuredDetailCost = totalInsuredDetailCost + lisClothes.get(i).getInsuredDetailCost();
                } else {
                    totalInsuredDetailCost = totalInsuredDetailCost + 0.0f;
                }
                if (lisClothes.get(i).getAddPackaging()) {
                    // Packaging is a flat 10 per checked item that has it added, so three such
                    // items add 30.
                    toatalPackagingCost = toatalPackagingCost + 10.0f;
                } else {
                    toatalPackagingCost = toatalPackagingCost + 0.0f;
                }
                totalWashCost = totalWashCost + lisClothes.get(i).getWashCost();
            }
        }
        float freight = 0.0f;

        float myTotalWashCost = 0.0f;
        // For a washType other than "1" or "2", the full wash cost is kept and no item is free.
        float realTotalWashCost = totalWashCost;
        switch (dataBean.getWashType()) {
            // A common-clothes coupon makes free the first washCount checked items whose index is
            // not 1; luxury items are always charged.
            case "1":
                List<ClothingCategory.DataBean.ListBean> mListClothes = new ArrayList<>();
                List<ClothingCategory.DataBean.ListBean> listClothes_other = new ArrayList<>();
                mListClothes.clear();
                for (int i = 0; i < lisClothes.size(); i++) {
                    if (!lisClothes.get(i).getPictureChecked()) {
                        continue;
                    }
                    if (lisClothes.get(i).getIndex() != 1) {
                        mListClothes.add(lisClothes.get(i));
                    } else {
                        listClothes_other.add(lisClothes.get(i));
                    }
                }
                // Integer.parseInt throws NumberFormatException if washCount is not a plain
                // integer.
                int count = Integer.parseInt(dataBean.getWashCount());

                // For example, with washCount "2", common items costing 20, 15 and 12 in sorted
                // order, and one luxury item at 50, the loop adds only 12. The luxury loop then
                // adds 50, giving 62. A count at or above the list size adds nothing from this
                // list.
                for (int i = count; i < mListClothes.size(); i++) {
                    myTotalWashCost = myTotalWashCost + mListClothes.get(i).getWashCost();
                }
                for (int j = 0; j < listClothes_other.size(); j++) {

                    myTotalWashCost = myTotalWashCost + listClothes_other.get(j).getWashCost();
                }

                realTotalWashCost = myTotalWashCost;

                break;
            // Mirrors case "1" with the roles swapped: the first washCount luxury items (index 1)
            // are free and every other checked item is charged.
            case "2":
                List<ClothingCategory.DataBean.ListBean> list_luxuryProducts = new ArrayList<>();
                List<ClothingCategory.DataBean.ListBean> list_other = new ArrayList<>();
                list_luxuryProducts.clear();
                for (int i = 0; i < lisClothes.size(); i++) {
                    if (!lisClothes.get(i).getPictureChecked()) {
                        continue;
                    }
                    if (lisClothes.get(i).getIndex() == 1) {
                        list_luxuryProducts.add(lisClothes.get(i));
                    } else {
                        list_other.add(lisClothes.get(i));
                    }
                }
                int count_luxury = Integer.parseInt(dataBean.getWashCount());

                // For example, with washCount "1" and luxury items at 80 and 60, only the 60 is
                // charged, plus all non-luxury checked items.
                for (int i = count_luxury; i < list_luxuryProducts.size(); i++) {
                    myTotalWashCost = myTotalWashCost + list_luxuryProducts.get(i).getWashCost();
                }
                for (int j = 0; j < list_other.size(); j++) {

                    myTotalWashCost = myTotalWashCost + list_other.get(j).getWashCost();
                }

                realTotalWashCost = myTotalWashCost;
                break;
        }

        // Both conditions must hold. A non-empty cart whose free items bring the cost to 0 still
        // takes the else branch, where the freight minimum applies.
        if ((int) realTotalWashCost == 0 && lisClothes.size() == 0) {
            ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
        } else {
            float mediaCost = 0;
            // Paying by balance sets a 30 minimum for the wash cost. When the freightForFree
            // setting is "包邮", the minimum is waived and the wash cost is used as is.
            if (((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.payType).equals("余额支付")) {
                if (realTotalWashCost < 30.0f) {
                    if (!TextUtils.isEmpty(((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.freightForFree))) {
                        if (((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.freightForFree).equals("包邮")) {
                            freight = 0.0f;
                            mediaCost = realTotalWashCost;
                        } else {
                            mediaCost = 30.0f;
                            // The freight tops the wash cost up to the minimum. For example, a
                            // wash cost of 18 gives freight 12 and mediaCost 30. A wash cost of 0
                            // with items in the cart gives freight 30.
                            freight = (mediaCost - realTotalWashCost);
                            ((ShoppingCartActivity) mContext).viewModel.tipField.set("已节省"+15+"元");
                        }
                    } else {
                        mediaCost = 30.0f;
                        freight = (mediaCost - realTotalWashCost);
                        ((ShoppingCartActivity) mContext).viewModel.tipField.set("已节省"+15+"元");
                    }

                } else {
                    freight = 0.0f;
                    mediaCost = realTotalWashCost;
                    ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
                }
                ((ShoppingCartActivity) mContext).viewModel.totalWashCostField.set(realTotalWashCost + "元");
            } else {
                // Other payment types use a 45 minimum, with the same waiver rule. The 1.5-times
                // value written to totalWashCostField here is later overwritten with
                // realTotalWashCost near the end of this method, so the unscaled value is what
                // remains.
                if (realTotalWashCost < 45.0f) {
                    if (!TextUtils.isEmpty(((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.freightForFree))) {
                        if (((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.freightForFree).equals("包邮")) {
                            freight = 0.0f;
                            mediaCost = realTotalWashCost;
                        } else {
                            mediaCost = 45.0f;
                            freight = (mediaCost - realTotalWashCost);
                            ((ShoppingCartActivity) mContext).viewModel.tipField.set("余额支付可节省"+15+"元");
                        }
                    } else {
                        mediaCost = 45.0f;
                        freight = (mediaCost - realTotalWashCost);
                        ((ShoppingCartActivity) mContext).viewModel.tipField.set("余额支付可节省"+15+"元");
                    }
                } else {
                    freight = 0.0f;
                    mediaCost = realTotalWashCost;
                    ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
                }
                ((ShoppingCartActivity) mContext).viewModel.totalWashCostField.set((double) realTotalWashCost * 1.5 + "元");
            }
            // The total is the wash cost after the freight minimum, plus packaging and insurance.
            // For example, mediaCost 30, two packaged items (20) and insurance 5 give 55.
            myTotalCost = mediaCost + toatalPackagingCost + totalInsuredDetailCost;

        }
        //                运费
        ((ShoppingCartActivity) mContext).viewModel.freightField.set(freight + "元");
//                包装费
        ((ShoppingCartActivity) mContext).viewModel.totalPakagingCostField.set(toatalPackagingCost + "元");
//                保价费
        ((ShoppingCartActivity) mContext).viewModel.totalInsuredDetailField.set(totalInsuredDetailCost + "元");
//            使用优惠券
        switch (dataBean.getWashType()) {
            // Only washType "1" and "2" set a coupon label and save it under couponName. For other
            // types, both are left as they were, while the total, couponType "1" and couPonId are
            // still saved after this switch.
            case "1":
                ((ShoppingCartActivity) mContext).viewModel.couponField.set("普通衣物免洗券-免洗" + (dataBean).getWashCount() + "件");
                ((ShoppingCartActivity) mContext).viewModel.model.saveData("普通衣物免洗券-免洗" + (dataBean).getWashCount() + "件", Globle.couponName);
                break;
            case "2":
                ((ShoppingCartActivity) mContext).viewModel.couponField.set("奢护免洗券-免洗" + (dataBean).getWashCount() + "件");
                ((ShoppingCartActivity) mContext).viewModel.model.saveData("奢护免洗券-免洗" + (dataBean).getWashCount() + "件", Globle.couponName);
                break;
        }
//        洗护费
        ((ShoppingCartActivity) mContext).viewModel.totalWashCostField.set(realTotalWashCost + "元");
//                总费用
        ((ShoppingCartActivity) mContext).viewModel.paymentField.set(myTotalCost + "元");
        ((ShoppingCartActivity) mContext).viewModel.model.saveData(myTotalCost + "", Globle.totalCost);
        ((ShoppingCartActivity) mContext).viewModel.model.saveData("1", Globle.couponType);
        ((ShoppingCartActivity) mContext).viewModel.model.saveData((dataBean).getId(), Globle.couPonId);
    }

    /**
     * The dialog is built on the first call only. Later calls reuse the same dialog, updating its
     * count text and the postCounponId that confirming saves.
     */
    public void showPostCounPonDialog(String number, String postCounponId) {
        // Updated on every call, even when the dialog already exists, so confirming saves the id
        // passed most recently.
        dialogPostCouponId = postCounponId;
        // On reuse, only the count text changes; the listeners from the first build stay attached.
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.txt_number)).setText("您共有" + number + "张包邮券，确定使用一张吗？");
            dialog.show();
        } else {
            //包邮券dialog
            dialog = new Dialog(getActivity(), R.style.DialogTheme);

            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_free_shipping, null);

            dialog.setContentView(inflate);

            // Since the dialog stays cancelable, the back key dismisses it without running either
            // listener, so no shipping setting is saved.
            dialog.setCanceledOnTouchOutside(false);
            // 设置点击屏幕Dialog不消失

            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // The dialog is centered and sized to the screen width minus 100 pixels.
                layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
            }
            TextView txt_confirm = inflate.findViewById(R.id.txt_confirm);
            TextView txt_cancel = inflate.findViewById(R.id.txt_cancel);

            TextView txt_number = inflate.findViewById(R.id.txt_number);
            txt_number.setText("您共有" + number + "张包邮券，确定使用一张吗？");
            dialog.show();
            // Declining saves "不包邮" under freightForFree and clears the post coupon id. It then
            // closes the activity's own dialog and recalculates the price, so getActivity() must
            // be a ShoppingCartActivity.
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisssDialog();
                    viewModel.model.saveData("不包邮", Globle.freightForFree);
                    viewModel.model.saveData("", Globle.postCouponId);
                    ((ShoppingCartActivity) getActivity()).dialog.dismiss();
                    ((ShoppingCartActivity) getActivity()).setPrice();
                }
            });

            // Accepting saves "包邮" under freightForFree, which setPriceByYearCard reads to waive
            // the freight minimum, before the activity recalculates the price.
            txt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisssDialog();
                    //                           包邮
                    viewModel.model.saveData("包邮", Globle.freightForFree);

                    Log.e(TAG, "onClick: postCounPonId=" + dialogPostCouponId);
                    // The id is read from the field at click time, not captured when the listener
                    // was built, so a reused dialog saves the latest id.
                    viewModel.model.saveData(dialogPostCouponId, Globle.postCouponId);
                    ((ShoppingCartActivity) getActivity()).dialog.dismiss();
                    ((ShoppingCartActivity) getActivity()).setPrice();
                }
            });

        }


    }
    /**
     * Calling this before the dialog has been built, or while it is hidden, does nothing.
     */
    public void dissmisssDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

}
