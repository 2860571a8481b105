/*
 * Lists the coupons fetched for the current token, filters them by the index given to newInstance,
 * and lets the user pick one. initData sends the request. The observer in initViewObservable then
 * fills list, marks the coupon whose id is already stored as checked, and builds a new
 * TicketAdapter. For index -1 a coupon is kept only if judgeExitOrNot finds that the selected
 * clothes meet its rule; a click then saves it through setPriceByCoupon, which writes the coupon
 * keys into the model's storage and asks ShoppingCartActivity to reprice. Other indexes filter by
 * state only, and a click either reopens the cart or shows a toast.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentDialogCouponListBinding;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.TicketAdapter;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.fragment.CouponListDialogFragment;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragment;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.SortComparator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogCouponListFragment extends BaseFragment<FragmentDialogCouponListBinding, DialogCouponListViewModel> {
    /**
     * Filter mode read from the arguments in initData. The click handler reuses it, and -1 is the
     * mode in which picking a coupon applies it to the cart.
     */
    private int index;
    /**
     * Coupons currently shown. It is cleared and refilled on every response, and the click handler
     * indexes into it by list position, so it must stay in step with the adapter.
     */
    public List<CouponResponse.DataBean> list = new ArrayList<>();
    /**
     * Replaced with a new TicketAdapter on each response. The click handler calls
     * notifyDataSetChanged on whichever instance is current.
     */
    public TicketAdapter adapter;
    private String TAG = "DialogCouponListFragment";
    public String id;

    /**
     * The index must go through the arguments Bundle, because initData reads it only from
     * getArguments(). A fragment created any other way never requests coupons.
     */
    public static DialogCouponListFragment newInstance(int i) {
        DialogCouponListFragment fragment = new DialogCouponListFragment();
        Bundle args = new Bundle();
        args.putInt("index", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dialog_coupon_list;
    }

    @Override
    public int initVariableId() {
        // The data-binding variable id under which the base class binds the view model. It must
        // match the id used in the fragment_dialog_coupon_list layout.
        return 1;
    }

    @Override
    public DialogCouponListViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment instance, so
        // each instance has its own request and response event.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        DialogCouponListViewModel registerViewModel = ViewModelProviders.of(this, factory).get(DialogCouponListViewModel.class);
        return registerViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            // The request goes out only when arguments are present. The response arrives through
            // getCouponResponseEvent, which initViewObservable observes, and the token comes from
            // the view model's own model.
            viewModel.getCoupon("coupon", "Android", viewModel.model.getToken());

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs once per emitted response. All filtering and the adapter setup happen here, so the
        // list and the click listener exist only after the first response.
        viewModel.getCouponResponseEvent.observe(this, (CouponResponse couponResponse) ->
        {
            // A response with null data changes nothing, so the previous list and adapter stay on
            // screen.
            if (couponResponse.getData() != null) {
                // Clearing first keeps a second emission from appending duplicates to the list
                // already shown.
                list.clear();
                switch (index) {
                    case -1:
                    /*可使用*/
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            // Restores the mark on the coupon whose id was saved under couPonId by
                            // setPriceByCoupon, so a reopened list shows the current choice. Items
                            // are only ever set to checked here, never cleared.
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            Log.e(TAG, "onChanged: "+System.currentTimeMillis(), null);
                            Log.e(TAG, "onChanged: endTiem=" + item.getEndTime(), null);
                            /*先判断有效期和状态,再判断是否可用*/
                            if (item.getGetTime() < item.getEndTime() && item.getState().equals("0")) {
                                if (item.getType().equals("1")) {
                                    if (!(item.getLimitType().equals("1"))) {
                                        // Besides the rule check, the current time in milliseconds
                                        // divided by 1000 must lie strictly between beginTime
                                        // (parsed from a string) and endTime. For example, at
                                        // 1700000000500 ms the value 1700000000 must exceed
                                        // beginTime and be below endTime. A beginTime that is not
                                        // a long string makes Long.parseLong throw.
                                        if (judgeExitOrNot(getActivity(), item) && DateUtil.getCurTimeLong()/1000 > Long.parseLong(item.getBeginTime()) && DateUtil.getCurTimeLong()/1000 < item.getEndTime()) {

                                            list.add(item);

                                        }
                                    }
                                } else {
                                    // Same test as for type "1". judgeExitOrNot sorts and re-sums
                                    // the selected clothes again for every candidate coupon.
                                    if (judgeExitOrNot(getActivity(), item) && DateUtil.getCurTimeLong()/1000 > Long.parseLong(item.getBeginTime()) && DateUtil.getCurTimeLong()/1000 < item.getEndTime()) {

                                        list.add(item);
                                    }
                                }
                            }
                            Log.e(TAG, "onChanged: list=" + list, null);
                        }
                        break;
                    // Keeps state "0" coupons without any date or rule check. As in every state
                    // filter, a type "1" coupon with limitType "1" is dropped.
                    case 0:
                        /*可使用*/
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            if (item.getState().equals("0")) {
                                if (item.getType().equals("1")) {
                                    if (!(item.getLimitType().equals("1"))) {
                                        list.add(item);
                                    }
                                } else {
                                    list.add(item);
                                }
                            }
                            Log.e(TAG, "onChanged: list=" + list, null);
                        }
                        break;
                    // Keeps only coupons whose state is "-1". A click on one of these shows a
                    // toast in the default click branch below.
                    case 1:
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            if (item.getState().equals("-1")) {
                                if (item.getType().equals("1")) {
                                    if (!(item.getLimitType().equals("1"))) {
                                        list.add(item);
                                    }
                                } else {
                                    list.add(item);
                                }
                            }
                        }
                        break;
                    // Keeps only coupons whose state is "1".
                    case 2:
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            if (item.getState().equals("1")) {
                                if (item.getType().equals("1")) {
                                    if (!(item.getLimitType().equals("1"))) {
                                        list.add(item);
                                    }
                                } else {
                                    list.add(item);
                                }
                            }
                        }
                        break;
                    // Keeps only coupons whose state is "2".
                    case 3:
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            if (item.getState().equals("2")) {
                                if (item.getType().equals("1")) {
                                    if (!(item.getLimitType().equals("1"))) {
                                        list.add(item);
                                    }
                                } else {
                                    list.add(item);
                                }
                            }
                        }
                        break;
                    // No filter: every returned coupon is shown, including type "1" with limitType
                    // "1".
                    case 4:
                        for (int i = 0; i < couponResponse.getData().size(); i++) {
                            CouponResponse.DataBean item = couponResponse.getData().get(i);
                            if (item.getId().equals(viewModel.model.getData(Globle.couPonId))) {
                                item.setChecked(true);
                            }
                            list.add(item);
                        }
                        break;
                    default:
                        break;
                }
                // A new adapter is built on every response and bound to the same list object,
                // which is why the click code can change list items and then notify the adapter.
                adapter = new TicketAdapter(list, getActivity());
                binding.listView.setAdapter(adapter);
                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e(TAG, "onItemClick: ", null);
                        // Read before any state changes, so item is the coupon that was clicked,
                        // not a neighbour.
                        CouponResponse.DataBean item = list.get(position);
                        switch (index) {
                            //在购物车中选取
                            case -1:
                                // Clears every check in this list before setting the clicked one,
                                // so at most one coupon in this list is marked.
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setChecked(false);
                                }
                                list.get(position).setChecked(true);
                                adapter.notifyDataSetChanged();
                                Log.e(TAG, "onItemClick: dataBean=" + new Gson().toJson(item), null);
                                // Assumes the parent is a CouponListDialogFragment whose mFragment
                                // entry 1 is a YearCardFragment; any other parent makes the casts
                                // throw ClassCastException. Every year-card item is unchecked and
                                // its adapter notified, so a coupon choice and a year-card choice
                                // are not marked together. setPriceByCoupon likewise clears
                                // yearCardEntity.
                                for (int i = 0; i < ((YearCardFragment) ((CouponListDialogFragment) getParentFragment()).mFragment.get(1)).list.size(); i++) {
                                    ((YearCardFragment) ((CouponListDialogFragment) getParentFragment()).mFragment.get(1)).list.get(i).setChecked(false);
                                }
                                ((YearCardFragment) ((CouponListDialogFragment) getParentFragment()).mFragment.get(1)).adapter.notifyDataSetChanged();
                                ((ShoppingCartActivity) getActivity()).dialog.dismiss();
                                // Runs after the dialog is dismissed. It still needs getActivity()
                                // to be a ShoppingCartActivity, because it ends by calling
                                // setPrice on it.
                                setPriceByCoupon(getActivity(), item);
                                break;
                            default:
                                // For indexes other than -1 the coupon is not applied. State "0"
                                // leaves for ShoppingCartActivity and finishes the current
                                // activity, state "-1" only shows a toast, and other states do
                                // nothing.
                                switch (item.getState()) {
                                    case "0":
                                        // startActivity here takes a class and comes from the base
                                        // fragment. The finish() that follows removes the current
                                        // activity so back does not return to it.
                                        startActivity(ShoppingCartActivity.class);
                                        getActivity().finish();
                                        break;
                                    case "-1":
                                        ToastUtils.showShort("激活");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                });

            }
        });

    }


    /*保存所选优惠券并刷新价格*/
    public void setPriceByCoupon(Context context, CouponResponse.DataBean dataBean) {

        // The JSON mirrors the coupon's fields, with its rule in a nested object. This is the form
        // later read back from the couPonEntity key.
        JSONObject jo = new JSONObject();
        try {
            jo.put("beginTime", dataBean.getBeginTime());
            jo.put("commodity_Indexs", dataBean.getCommodity_Indexs());
            jo.put("commodityclass_Indexs", dataBean.getCommodityclass_Indexs());
            jo.put("endTime", dataBean.getEndTime());
            jo.put("getTime", dataBean.getGetTime());
            jo.put("id", dataBean.getId());
            jo.put("limitType", dataBean.getLimitType());
            jo.put("name", dataBean.getName());
            jo.put("postType", dataBean.getPostType());
            jo.put("remark", dataBean.getRemark());
            // Reads all five rule values through getRule(). A coupon with a null rule throws
            // NullPointerException here, which the JSONException catch does not handle.
            JSONObject subJo = new JSONObject();
            subJo.put("premise", dataBean.getRule().getPremise());
            subJo.put("discount", dataBean.getRule().getDiscount());
            subJo.put("premiseCount", dataBean.getRule().getPremiseCount());
            subJo.put("washCount", dataBean.getRule().getWashCount());
            subJo.put("value", dataBean.getRule().getValue());
            jo.put("rule", subJo);
            jo.put("type", dataBean.getType());
            jo.put("state", dataBean.getState());
            // First save of the entity. The same string is written again after the try block, so
            // the key holds jo's content even if a put failed partway.
            viewModel.model.saveData(jo.toString(), Globle.couPonEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Resets the related cart keys: a fixed freight text, an empty postCouponId and couponType
        // "0". Together with the entity these describe the chosen coupon to whatever reads them.
        viewModel.model.saveData("不包邮", Globle.freightForFree);
        viewModel.model.saveData("", Globle.postCouponId);
        viewModel.model.saveData("0", Globle.couponType);
        // Concatenating with "" stores a String. A null id or name becomes the text "null", and
        // that text no longer equals a real id in the restore check in the observer.
        viewModel.model.saveData(dataBean.getId() + "", Globle.couPonId);
        viewModel.model.saveData(dataBean.getName() + "", Globle.couponName);
        viewModel.model.saveData(jo.toString(), Globle.couPonEntity);
        // Clearing yearCardEntity means only one discount source stays saved, matching the
        // unchecking of year-card items in the click handler.
        viewModel.model.saveData("", Globle.yearCardEntity);
        Log.e(TAG, "setPriceByCoupon: " + viewModel.model.getData(Globle.couPonEntity), null);
        Log.e(TAG, "setCoupon: dateBean=" + new Gson().toJson(dataBean), null);

        ((ShoppingCartActivity) getActivity()).setPrice();
    }

    /*判断是否符合可使用*/
    public boolean judgeExitOrNot(Context context, CouponResponse.DataBean dataBean) {
        // Stays false unless a branch below sets it. Any unknown type, limitType or postType, or
        // an empty clothes list, therefore means the coupon does not qualify.
        boolean isExit = false;
        Log.e(TAG, "setCoupon: dateBean=" + new Gson().toJson(dataBean), null);
        float allDiscount = 0.00f;
        /****************计算订单总金额******************/
        float detalInsure = 0f;
        float boxPrice = 0f;
        float totalCosterNot = 0f;
        // Sorts the list that getSelectedClothes returns, in place, using SortComparator. The
        // count-based branches below depend on this order, because they skip the first washCount
        // entries.
        List<ClothingCategory.DataBean.ListBean> listClothes_counting = viewModel.model.getSelectedClothes();
        Comparator comp = new SortComparator();
        Collections.sort(listClothes_counting, comp);
        Log.e(TAG, "onClick: listClothes=" + new Gson().toJson(listClothes_counting), null);

        // Only items whose getPictureChecked() is true count toward the money totals. The class,
        // id and count checks further down walk the whole list whatever this flag is.
        for (int i = 0; i < listClothes_counting.size(); i++) {
            if (listClothes_counting.get(i).getPictureChecked()) {
                //计算总金额
                if (listClothes_counting.get(i).getInsured() == true) {
                    detalInsure = detalInsure + listClothes_counting.get(i).getInsuredDetailCost();
                } else {
                    detalInsure = detalInsure + 0f;
                }
                if (listClothes_counting.get(i).getAddPackaging() == true) {
                    // Each item with added packaging adds a flat 10 to boxPrice. For example, 2
                    // packaged shirts washing at 30 each, one insured at 5, give totalCosterNot
                    // 60, detalInsure 5, boxPrice 20 and totalMoneyDetail 85.
                    boxPrice = boxPrice + 10f;
                } else {
                    boxPrice = boxPrice + 0f;
                }
                totalCosterNot += listClothes_counting.get(i).getWashCost();

            }
        }
        //订单中所有衣服总金额
        float totalMoneyDetail = totalCosterNot + detalInsure + boxPrice;

        // The size test is on the whole list, so a list with items but none checked still enters
        // the rules with money totals of 0.
        if (listClothes_counting.size() != 0) {
            // Locale.US fixes '.' as the decimal separator, so Float.valueOf can parse the
            // formatted text. A comma from another locale would throw NumberFormatException. The
            // pattern rounds to one decimal, half-even by default: a premise of "1999" becomes
            // 19.99, then "20.0", then 20.0.
            DecimalFormat df2 = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
            switch (dataBean.getType()) {
                //                    满足特定金额
                case "1":
                    switch (dataBean.getLimitType()) {
                        case "0":
                            if (dataBean.getPostType().equals("0")) {
                                // postType "0" compares the full total (wash, insurance and
                                // boxes); postType "1" compares wash cost only. With premise
                                // "5000" the threshold is 50.0: a total of 85 qualifies, and the
                                // test is strict, so a total of exactly 50.0 does not.
                                isExit = totalMoneyDetail > Float.valueOf(df2.format(Float.valueOf(dataBean.getRule().getPremise()) / 100));
                            } else if (dataBean.getPostType().equals("1")) {
                                isExit = totalCosterNot > Float.valueOf(df2.format(Float.valueOf(dataBean.getRule().getPremise()) / 100));
                            }
                            break;
                        /*限制衣服*/
                        case "2":
                            // For type "1" only limitType "0" and "2" are handled. limitType "1"
                            // leaves isExit false, and the observer filters those coupons out
                            // anyway.
                            float totalCoster = 0.00f;

                            // The class index wins when both index strings are set. When both are
                            // empty, neither branch runs and the coupon does not qualify.
                            if (!TextUtils.isEmpty(dataBean.getCommodityclass_Indexs())) {

                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    // Sums wash cost of every item whose classId equals the single
                                    // index string, including unchecked items. Only an exact
                                    // string match counts.
                                    if (dataBean.getCommodityclass_Indexs().equals(listClothes_counting.get(j).getClassId())) {
                                        totalCoster += listClothes_counting.get(j).getWashCost();
                                    }
                                }
                                // Only postType "1" is tested. Any other postType leaves isExit
                                // false even if the matching items pass the threshold.
                                if (dataBean.getPostType().equals("1")) {
                                    isExit = totalCoster > Float.valueOf(df2.format(Float.valueOf(dataBean.getRule().getPremise()) / 100));
                                }
                            } else if (!TextUtils.isEmpty(dataBean.getCommodity_Indexs())) {
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (dataBean.getCommodity_Indexs().equals(listClothes_counting.get(j).getId())) {
                                        totalCoster += listClothes_counting.get(j).getWashCost();
                                    }
                                }
                                if (dataBean.getPostType().equals("1")) {
                                    if (totalCoster > Float.valueOf(df2.format(Float.valueOf(dataBean.getRule().getPremise()) / 100))) {
                                        // Rule value is scaled by 100 the same way as premise, for
                                        // example "500" becomes 5.0. The result is stored but only
                                        // isExit is returned.
                                        allDiscount = Float.valueOf(df2.format(Float.valueOf(dataBean.getRule().getValue()) / 100));
                                        totalCoster = totalCoster - allDiscount;
                                        isExit = true;
                                    } else {
                                        isExit = false;
                                    }
                                }
                            }
                            break;
                    }
                    break;
                //满足特定件数
                case "2":
                    float totalCoster_count = 0.00f;
                    switch (dataBean.getLimitType()) {
                        case "0":
                            // premiseCount is already an int, while washCount is a string. A
                            // washCount that is not an integer string makes Integer.parseInt
                            // throw.
                            int premise = dataBean.getRule().getPremiseCount();
                            int cancel = Integer.parseInt(dataBean.getRule().getWashCount());
                            // Qualifies when the number of selected items, checked or not, is
                            // strictly greater than premiseCount. With premiseCount 2, three items
                            // qualify and two do not. The following sum skips the first washCount
                            // items of the sorted list and does not affect the result.
                            if (listClothes_counting.size() > premise) {
                                for (int k = cancel; k < listClothes_counting.size(); k++) {
                                    totalCoster_count += listClothes_counting.get(k).getWashCost();
                                }
                                isExit = true;
                            } else {
                                isExit = false;
                            }
                            break;
                        case "1":
                            // limitType "1" counts only items that do NOT match the class index,
                            // or the id index when no class is set. The count must exceed
                            // premiseCount.
                            List<ClothingCategory.DataBean.ListBean> mListClothes = new ArrayList<>();
                            mListClothes.clear();

                            if (!TextUtils.isEmpty(dataBean.getCommodityclass_Indexs())) {

                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    // Calls equals on the item's classId, so an item with a null
                                    // classId throws here.
                                    if (!listClothes_counting.get(j).getClassId().equals(dataBean.getCommodityclass_Indexs())) {
                                        mListClothes.add(listClothes_counting.get(j));
                                    }
                                }
                                int counts = Integer.parseInt(dataBean.getRule().getWashCount());
                                if (mListClothes.size() > dataBean.getRule().getPremiseCount()) {
                                    for (int k = counts; k < mListClothes.size(); k++) {
                                        totalCoster_count += mListClothes.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            } else if (!TextUtils.isEmpty(dataBean.getCommodity_Indexs())) {
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (!listClothes_counting.get(j).getId().equals(dataBean.getCommodity_Indexs())) {
                                        mListClothes.add(listClothes_counting.get(j));
                                    }
                                }
                                int counts = Integer.parseInt(dataBean.getRule().getWashCount());
                                // Same strict count test as the class branch, applied to items
                                // whose id differs from the index. If neither index is set, isExit
                                // stays false.
                                if (mListClothes.size() > dataBean.getRule().getPremiseCount()) {
                                    for (int k = counts; k < mListClothes.size(); k++) {
                                        totalCoster_count += mListClothes.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            }
                            break;
                        case "2":
                            /*限制品类*/
                            Log.d("优惠券允许", "限制品类");
                            // limitType "2" counts only matching items. mListClothes_other is
                            // filled in the class branch only and is added to the sum that does
                            // not affect the result.
                            List<ClothingCategory.DataBean.ListBean> mListClothes_agree = new ArrayList<>();
                            List<ClothingCategory.DataBean.ListBean> mListClothes_other = new ArrayList<>();

                            mListClothes_agree.clear();
                            if (!TextUtils.isEmpty(dataBean.getCommodityclass_Indexs())) {

                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (listClothes_counting.get(j).getClassId().equals(dataBean.getCommodityclass_Indexs())) {
                                        mListClothes_agree.add(listClothes_counting.get(j));
                                    } else {
                                        mListClothes_other.add(listClothes_counting.get(j));
                                    }
                                }
                                int counts = Integer.parseInt(dataBean.getRule().getWashCount());
                                // Strict: with premiseCount 1, two matching shirts qualify and one
                                // does not. washCount only sets where the ignored sum starts.
                                if (mListClothes_agree.size() > dataBean.getRule().getPremiseCount()) {
                                    for (int k = counts; k < mListClothes_agree.size(); k++) {
                                        totalCoster_count += mListClothes_agree.get(k).getWashCost();
                                    }
                                    for (int k = 0; k < mListClothes_other.size(); k++) {
                                        totalCoster_count += mListClothes_other.get(k).getWashCost();

                                    }
                                    isExit = true;
                                }
                            } else if (!TextUtils.isEmpty(dataBean.getCommodity_Indexs())) {
                                // The id branch fills only the matching list, so its loop over
                                // mListClothes_other adds nothing.
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (listClothes_counting.get(j).getId().equals(dataBean.getCommodity_Indexs())) {
                                        mListClothes_agree.add(listClothes_counting.get(j));
                                    }
                                }
                                int counts = Integer.parseInt(dataBean.getRule().getWashCount());
                                if (mListClothes_agree.size() > dataBean.getRule().getPremiseCount()) {
                                    for (int k = counts; k < mListClothes_agree.size(); k++) {
                                        totalCoster_count += mListClothes_agree.get(k).getWashCost();
                                    }
                                    for (int k = 0; k < mListClothes_other.size(); k++) {
                                        totalCoster_count += mListClothes_other.get(k).getWashCost();

                                    }
                                    isExit = true;
                                }
                            }
                            break;
                    }
                    break;
                //折扣
                case "3":
                    // For discount coupons (type "3") the checks below set isExit without any
                    // threshold. The sums are computed but are not part of the result.
                    float totalCoster_agree3 = 0.00f;
                    switch (dataBean.getLimitType()) {
                        case "0":
                            float allDiscount_count = 0.00f;
                            if (dataBean.getPostType().equals("0")) {
                                // Any discount multiplies the full total for postType "0" or the
                                // wash-only total for postType "1". Both postTypes qualify, so
                                // type "3" with limitType "0" fails only for other postTypes or an
                                // empty list.
                                allDiscount_count = dataBean.getRule().getDiscount() * totalMoneyDetail;
                                isExit = true;
                            } else if (dataBean.getPostType().equals("1")) {
                                allDiscount_count = dataBean.getRule().getDiscount() * totalCosterNot;
                                isExit = true;
                            }
                            break;
                        case "1":
                            List<ClothingCategory.DataBean.ListBean> mListClothes_limit = new ArrayList<>();

                            mListClothes_limit.clear();
                            // Items outside the class (or id) go into totalCoster_agree3, and
                            // matching items go into mListClothes_limit. Only postType "1" then
                            // qualifies, provided an index string is set.
                            if (!TextUtils.isEmpty(dataBean.getCommodityclass_Indexs())) {

                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (!listClothes_counting.get(j).getClassId().equals(dataBean.getCommodityclass_Indexs())) {
                                        totalCoster_agree3 += listClothes_counting.get(j).getWashCost();
                                    } else {
                                        mListClothes_limit.add(listClothes_counting.get(j));
                                    }
                                }
                                if (dataBean.getPostType().equals("1")) {
                                    // Applies the discount to the non-matching sum and then adds
                                    // the matching items at full price. With discount 0.8,
                                    // non-matching 50 and matching 20, the result is 40 + 20 = 60.
                                    totalCoster_agree3 = totalCoster_agree3 * dataBean.getRule().getDiscount();
                                    for (int k = 0; k < mListClothes_limit.size(); k++) {
                                        totalCoster_agree3 += mListClothes_limit.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            } else if (!TextUtils.isEmpty(dataBean.getCommodity_Indexs())) {
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (!listClothes_counting.get(j).getId().equals(dataBean.getCommodity_Indexs())) {
                                        totalCoster_agree3 += listClothes_counting.get(j).getWashCost();
                                    } else {
                                        mListClothes_limit.add(listClothes_counting.get(j));
                                    }
                                }
                                if (dataBean.getPostType().equals("1")) {
                                    totalCoster_agree3 = totalCoster_agree3 * dataBean.getRule().getDiscount();
                                    for (int k = 0; k < mListClothes_limit.size(); k++) {
                                        totalCoster_agree3 += mListClothes_limit.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            }
                            break;
                        case "2":
                            List<ClothingCategory.DataBean.ListBean> mListClothes_other = new ArrayList<>();
                            mListClothes_other.clear();
                            // The reverse of limitType "1": matching items are discounted and the
                            // others are added at full price. Qualification still needs only
                            // postType "1" and a non-empty index string.
                            if (!TextUtils.isEmpty(dataBean.getCommodityclass_Indexs())) {
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (listClothes_counting.get(j).getClassId().equals(dataBean.getCommodityclass_Indexs())) {
                                        totalCoster_agree3 += listClothes_counting.get(j).getWashCost();
                                    } else {
                                        mListClothes_other.add(listClothes_counting.get(j));
                                    }
                                }
                                if (dataBean.getPostType().equals("1")) {
                                    // With discount 0.5, matching 40 and others 30, the sum
                                    // becomes 20 + 30 = 50. As in the other discount cases, this
                                    // value is not returned.
                                    totalCoster_agree3 = totalCoster_agree3 * dataBean.getRule().getDiscount();
                                    for (int k = 0; k < mListClothes_other.size(); k++) {
                                        totalCoster_agree3 += mListClothes_other.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            } else if (!TextUtils.isEmpty(dataBean.getCommodity_Indexs())) {
                                for (int j = 0; j < listClothes_counting.size(); j++) {
                                    if (listClothes_counting.get(j).getId().equals(dataBean.getCommodity_Indexs())) {
                                        totalCoster_agree3 += listClothes_counting.get(j).getWashCost();
                                    } else {
                                        mListClothes_other.add(listClothes_counting.get(j));
                                    }
                                }
                                if (dataBean.getPostType().equals("1")) {
                                    totalCoster_agree3 = totalCoster_agree3 * dataBean.getRule().getDiscount();
                                    for (int k = 0; k < mListClothes_other.size(); k++) {
                                        totalCoster_agree3 += mListClothes_other.get(k).getWashCost();
                                    }
                                    isExit = true;
                                }
                            }
                            break;
                    }
                    break;
            }
        }

        // The only output is whether the coupon qualifies. The observer uses it, together with the
        // date check, to decide whether the coupon is shown when index is -1.
        return isExit;
    }
}
