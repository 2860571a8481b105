/*
 * Lists one tab of the user's coupons and applies a chosen coupon to the shopping-cart price. When
 * the fragment is set up, initData reads the tab index from the arguments and asks the view model
 * for coupons. The observer in initViewObservable filters the response by that index, marks the
 * coupon whose id matches the stored selection, and builds a new adapter; when nothing matches, it
 * shows the rell view instead of the list. setPriceByCoupon stores the coupon, totals the selected
 * clothes, applies the coupon's type and limitType rules, raises the result to a minimum charge,
 * saves the total and opens MainActivity. Values pass between screens through the model's
 * saveData/getData under Globle keys.
 */
package com.garlatia.hxitc.garlatia.ui.mycoupon.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentPesonalCouponListBinding;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponListAdapter;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人优惠券列表
 */
public class PesonalCouponListFragment extends BaseFragment<FragmentPesonalCouponListBinding, PesonalCouponListViewModel> {


    /**
     * Replaced by a new instance on every coupon response. It wraps the shared list, so the list
     * must be refilled before the adapter is created.
     */
    public CouponListAdapter adapter;
    /**
     * Coupons that pass this tab's filter. The list is cleared and refilled on each response, and
     * every new adapter is given this same list.
     */
    public List<CouponResponse.DataBean> list = new ArrayList<>();
    /**
     * Tab index read from the "index" argument. Values 0 to 4 choose a filter in the observer; any
     * other value leaves the list empty.
     */
    private int index;

    /**
     * Stores the tab index in the arguments bundle under the key "index", which is the key
     * initData reads it back from.
     */
    public static PesonalCouponListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        PesonalCouponListFragment fragment = new PesonalCouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String TAG = "PesonalCouponListFragment";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pesonal_coupon_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PesonalCouponListViewModel initViewModel() {
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        // The factory supplies the view model whose model is used for all reads and saves below.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each tab gets its own view model and its own response event.
        return ViewModelProviders.of(this,factory).get(PesonalCouponListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, index stays 0 and no request is sent, so the list is never filled.
        if(getArguments() != null){
            index = getArguments().getInt("index");
            // The result arrives later through getCouponResponseEvent, which is observed in
            // initViewObservable; nothing is filtered here.
            viewModel.getCoupon("coupon","Android",viewModel.model.getToken());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getCouponResponseEvent.observe(this, new Observer<CouponResponse>() {
            @Override
            public void onChanged(@Nullable CouponResponse couponResponse) {
                // A response whose data is null is ignored: the list, the view visibility and the
                // adapter keep their previous state.
                if(couponResponse.getData() != null){
                    Log.e(TAG, "onChanged: data=" + new Gson().toJson(couponResponse.getData()), null);
                    // Clearing first keeps a repeated response from adding the same coupons twice.
                    list.clear();
                    switch (index){

                        case 0:

                            // Tab 0 keeps coupons with state "0" whose validity window contains
                            // the current time. Type "1" coupons with limitType "1" are dropped.
                            for (int i = 0;i < couponResponse.getData().size();i++){
                                CouponResponse.DataBean bean = couponResponse.getData().get(i);
                                // Marks the coupon that setPriceByCoupon last saved under
                                // Globle.couPonId, so the adapter can show it as selected. Marking
                                // happens before filtering, so a marked coupon can still be left
                                // out of this tab.
                                if(bean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    bean.setChecked(true);
                                }

                                if(bean.getState().equals("0")){
                                    if(bean.getType().equals("1")){
                                        if(!bean.getLimitType().equals("1")){
                                            // The current time is divided by 1000 before the
                                            // comparison, and both bounds are strict. Example:
                                            // begin 1000, end 2000: at 1500 the coupon is listed,
                                            // at 1000 or 2000 it is not. beginTime is a string
                                            // parsed here, so a non-numeric value throws
                                            // NumberFormatException. endTime is already a number.
                                            if((DateUtil.getCurTimeLong() / 1000) > Long.parseLong(bean.getBeginTime())
                                                    && (DateUtil.getCurTimeLong() / 1000) < bean.getEndTime()){
                                                list.add(bean);
                                            }
                                        }
                                    }else{
                                        if((DateUtil.getCurTimeLong() / 1000) > Long.parseLong(bean.getBeginTime())
                                                && (DateUtil.getCurTimeLong() / 1000) < bean.getEndTime()){
                                            list.add(bean);

                                        }
                                    }
                                }
                                // Logs the growing list once per coupon, not once per response.
                                Log.e(TAG, "onChanged: list=" + list, null);
                            }

                            break;
                        case 1:

                            // Tab 1 keeps coupons with state "-1", with no time check. It drops
                            // the same type "1" / limitType "1" combination as tab 0.
                            for (int i = 0;i < couponResponse.getData().size();i++){
                                CouponResponse.DataBean bean = couponResponse.getData().get(i);
                                if(bean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    bean.setChecked(true);
                                }
                                if(bean.getState().equals("-1")){
                                    if(bean.getType().equals("1")){
                                        if(!bean.getLimitType().equals("1")){
                                            list.add(bean);
                                        }
                                    }else{
                                        list.add(bean);
                                    }
                                }
                            }
                            break;
                        case 2:
                            // Tab 2 uses the same rules as tab 1, but for state "1".
                            for (int i = 0;i < couponResponse.getData().size();i++){
                                CouponResponse.DataBean bean = couponResponse.getData().get(i);
                                if(bean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    bean.setChecked(true);
                                }

                                if(bean.getState().equals("1")){
                                    if(bean.getType().equals("1")){
                                        if(!bean.getLimitType().equals("1")){
                                            list.add(bean);
                                        }
                                    }else{
                                        list.add(bean);
                                    }
                                }
                            }
                            break;
                        case 3:
                            // Tab 3 keeps any coupon whose endTime is before the current second,
                            // unless its state is "2". Type and limitType are ignored. A state "0"
                            // coupon past its end therefore shows here and not in tab 0.
                            for (int i = 0;i < couponResponse.getData().size();i++){
                                CouponResponse.DataBean bean = couponResponse.getData().get(i);
                                if(bean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    bean.setChecked(true);
                                }
                                if((DateUtil.getCurTimeLong() / 1000) > bean.getEndTime()){
                                    if(!bean.getState().equals("2")){
                                        list.add(bean);
                                    }
                                }
                            }
                            break;
                        case 4:
                            // Tab 4 lists every coupon without filtering, still marking the stored
                            // selection.
                            for (int i = 0;i < couponResponse.getData().size();i++){
                                CouponResponse.DataBean bean = couponResponse.getData().get(i);
                                if(bean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                   bean.setChecked(true);
                                }
                                list.add(bean);
                            }
                            break;
                    }

                    // An empty result hides the list and shows rell. INVISIBLE keeps the hidden
                    // view's layout space, so the two views can overlap without the screen
                    // shifting.
                    if(list.size() == 0){
                        binding.listView.setVisibility(View.INVISIBLE);
                        binding.rell.setVisibility(View.VISIBLE);
                    }else{
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.rell.setVisibility(View.INVISIBLE);
                    }
                    // A new adapter is built each time rather than updating the old one.
                    // getActivity() must be non-null when the response arrives.
                    adapter = new CouponListAdapter(list,getActivity());
                    binding.listView.setAdapter(adapter);
                }
            }
        });
    }
    /**
     * Stores the given coupon as the current selection, then recomputes the cart price. It first
     * gathers the wash, insurance and packaging totals of the checked clothes. It then applies the
     * coupon's type (1 subtracts a fixed amount, 2 waives washes by count, 3 multiplies by a
     * discount factor), limitType and postType. Finally it enforces a minimum charge that depends
     * on the pay type, saves the total under Globle.totalCost and opens MainActivity. In the
     * branch that clears the cart tip, context must be a ShoppingCartActivity.
     */
    public void setPriceByCoupon(Context context, CouponResponse.DataBean data){

        // The JSON mirrors the coupon's fields, with its rule as a nested object, and is stored
        // under Globle.couPonEntity. On a JSONException only the stack trace is printed, and the
        // partly filled object is still saved.
        JSONObject couponObject = new JSONObject();
        try {
            couponObject.put("beginTime",data.getBeginTime());
            couponObject.put("commodity_Indexs",data.getCommodity_Indexs());
            couponObject.put("commodityclass_Indexs",data.getCommodityclass_Indexs());
            couponObject.put("endTime",data.getEndTime());
            couponObject.put("getTime",data.getGetTime());
            couponObject.put("id",data.getId());
            couponObject.put("limitType",data.getLimitType());
            couponObject.put("name",data.getName());
            couponObject.put("postType",data.getPostType());
            couponObject.put("remark",data.getRemark());
            JSONObject ruleObject = new JSONObject();
            // data.getRule() must be non-null, or this line throws before anything is saved.
            ruleObject.put("premise",data.getRule().getPremise());
            ruleObject.put("discount",data.getRule().getDiscount());
            ruleObject.put("premiseCount",data.getRule().getPremiseCount());
            ruleObject.put("washCount",data.getRule().getWashCount());
            ruleObject.put("value",data.getRule().getValue());
            couponObject.put("rule",ruleObject);
            couponObject.put("type",data.getType());
            couponObject.put("state",data.getState());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The coupon and its id are saved before any price work. An exception thrown later, for
        // example from parseInt, leaves them stored without a new total.
        viewModel.model.saveData(couponObject.toString(),Globle.couPonEntity);
        viewModel.model.saveData(data.getId(),Globle.couPonId);
        Log.e(TAG, "setPriceByCoupon: " + viewModel.model.getData(Globle.couPonEntity), null);
        Log.e(TAG, "setCoupon: dateBean=" + new Gson().toJson(data), null);

        // basePrice and discountPrice hold wash cost only; insurance and packaging are added at
        // the end. countPrice becomes non-zero early only in branches that already include those
        // extras.
        float basePrice = 0;//衣物的洗衣价格总和
        float insuredDetailPrice = 0;//保险价
        float postPrice = 0;//包装费
        float discountPrice = 0;//优惠后洗衣总价
        float saveBasePrice=0;//用于本值的保存
        float countPrice=0;//衣物洗衣总的总的价格
        float diffPrice=0;//未付运费价格
        // Sorted in place, so the index-based skipping in the type "2" rules depends on the order
        // SortComparator gives.
        List<ClothingCategory.DataBean.ListBean> mListClothes = viewModel.model.getSelectedClothes();

        Comparator comp = new SortComparator();
        Collections.sort(mListClothes,comp);
        Log.e(TAG, "onClick: listClothes=" + new Gson().toJson(mListClothes), null);
        // Only items with getPictureChecked() true add to the three totals, and packaging costs a
        // flat 10 per item. Example: two checked items washing at 20 and 30, one insured at 5 and
        // one packaged, give basePrice 50, insuredDetailPrice 5 and postPrice 10.
        for (int i = 0; i < mListClothes.size(); i++) {
            if(mListClothes.get(i).getPictureChecked()){
                if (mListClothes.get(i).getInsured()) {
                    insuredDetailPrice += mListClothes.get(i).getInsuredDetailCost(); //计算是否勾选保险费用
                } else {
                    insuredDetailPrice += 0.00f;
                }
                if (mListClothes.get(i).getAddPackaging()) {
                    postPrice += 10; //计算是否勾选中是否进行包装
                } else {
                    postPrice += 0.00f;
                }
                //如果洗衣价格为0，则不参与价格的运算
                if (mListClothes.get(i).getWashCost() != 0) {
                    basePrice += mListClothes.get(i).getWashCost(); //计算了洗衣总的价格
                }
            }
        }

        // Keeps the untouched wash total, which the many fallback branches restore into
        // discountPrice.
        saveBasePrice=basePrice;

        // With no clothes at all, every rule is skipped and discountPrice stays at saveBasePrice
        // (0). The floor step below is also skipped, so countPrice stays 0.
        if(mListClothes.size() != 0){
            // Rule amounts are divided by 100, formatted to one decimal and parsed back. US
            // symbols make the decimal separator a dot, which Float.valueOf needs. Example:
            // premise "5000" gives 50.0, "1234" gives 12.34 and formats as "12.3", and "50" gives
            // ".5", which still parses.
            DecimalFormat df = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
            //优惠卷生效
            switch (data.getType()) {
                case "1":
                    switch (data.getLimitType()){

                        case "0"://全部可用
                            // With postType "0", the threshold is compared against wash plus
                            // insurance plus packaging, and the result goes straight into
                            // countPrice. Example: 50 + 5 + 10 = 65 beats premise 50, so with
                            // value 10, countPrice is 55. Below the threshold countPrice stays 0,
                            // and the total is rebuilt from discountPrice later.
                            if(data.getPostType().equals("0")){
                                float totalPrice=basePrice+insuredDetailPrice+postPrice;
                                if(totalPrice>Float.valueOf(df.format(Float.valueOf(data.getRule().getPremise())/100))){

                                    float discount=Float.valueOf(df.format(Float.valueOf(data.getRule().getValue())/100));

                                    countPrice= totalPrice-discount;
                                }
                                discountPrice = saveBasePrice;
                            }else if(data.getPostType().equals("1")
                                    && basePrice>Float.valueOf(df.format(Float.valueOf(data.getRule().getPremise())/100))){

                                float discount=Float.valueOf(df.format(Float.valueOf(data.getRule().getValue())/100));

                                discountPrice= basePrice-discount;
                            }else{
                                discountPrice = saveBasePrice;
                            }

                            break;
                        // limitType "2" checks the threshold against the wash cost of items
                        // matching the coupon's class, or else its commodity id. The class is
                        // tested first, so if both are set, only the class is used. The discount
                        // is still subtracted from the whole basePrice. These sums include items
                        // whose picture is not checked.
                        case "2": //限制品类
                            if(!TextUtils.isEmpty(data.getCommodityclass_Indexs())){
                                //说明选中的是某个拖类
                                float limitTotal=0;//存储需要打折的总价格
                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(data.getCommodityclass_Indexs().equals(mListClothes.get(i).getClassId())){
                                        limitTotal+=mListClothes.get(i).getWashCost();
                                    }

                                }

                                // Only postType "1" applies this rule; any other postType keeps
                                // the plain wash total.
                                if(data.getPostType().equals("1")){

                                    if(limitTotal>Float.valueOf(df.format(Float.valueOf(data.getRule().getPremise())/100))){
                                        float discount=Float.valueOf(df.format(Float.valueOf(data.getRule().getValue())/100));
                                        discountPrice= basePrice-discount;
                                    }else{
                                        discountPrice = basePrice;
                                    }

                                }else{

                                    discountPrice = saveBasePrice;
                                }


                            }else if(!TextUtils.isEmpty(data.getCommodity_Indexs())){
                                //说明选中的是某个衣物,循环找到这个衣服的价格

                                float limitTotal=0;//存储需要打折的总价格
                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(data.getCommodity_Indexs().equals(mListClothes.get(i).getId())){
                                        limitTotal+=mListClothes.get(i).getWashCost();
                                    }
                                }

                                if(data.getPostType().equals("1")){

                                    if(limitTotal>Float.valueOf(df.format(Float.valueOf(data.getRule().getPremise())/100))){
                                        float discount=Float.valueOf(df.format(Float.valueOf(data.getRule().getValue())/100));
                                        discountPrice= basePrice-discount;
                                    }else{
                                        discountPrice = basePrice;
                                    }

                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else{
                                //说明选中的是所有商品
                                discountPrice = saveBasePrice;
                            }
                            break;
                        default:
                            discountPrice = saveBasePrice;
                            break;
                    }
                    break;
                case "2":
                    switch (data.getLimitType()){
                        // Once the cart holds more than premiseCount items, skipping the loop from
                        // index 0 to washCount frees the first washCount items in sorted order.
                        // Example: premiseCount 2, washCount "1" and costs [10, 20, 30] give 50.
                        // If washCount is at least the item count, the price becomes 0. The count
                        // and sum cover all items, checked or not.
                        case "0"://满足件数后免去前几件的洗衣费
                            int premise= data.getRule().getPremiseCount();
                            int cancel=Integer.parseInt(data.getRule().getWashCount());
                            if(mListClothes.size()> premise){
                                float price =0;
                                for (int k = cancel; k < mListClothes.size(); k++) {
                                    price+=mListClothes.get(k).getWashCost();
                                }
                                discountPrice=price;
                            }else{
                                discountPrice = saveBasePrice;
                            }

                            break;
                        // Items matching the named class or id are left out of the offer and
                        // charged in full into discountPrice. The other items go to
                        // mListClothes_limit for the count rule. Example: excluded 15, others [10,
                        // 20, 30], premiseCount 2 and washCount 1 give 15 + 50 = 65.
                        case "1"://排除指定品类或商品
                            List<ClothingCategory.DataBean.ListBean> mListClothes_limit = new ArrayList<>();
                            mListClothes_limit.clear();
                            if(!TextUtils.isEmpty(data.getCommodityclass_Indexs())) {
                                //说明选中的是某个拖类

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if (!mListClothes.get(i).getClassId().equals(data.getCommodityclass_Indexs())) {
                                        mListClothes_limit.add(mListClothes.get(i));
                                    }else{
                                        discountPrice+=mListClothes.get(i).getWashCost();
                                    }
                                }
                                //继续满减
                                int washCount=Integer.parseInt(data.getRule().getWashCount());
                                int premiseCount=data.getRule().getPremiseCount();
                                // When too few items remain, discountPrice is replaced by
                                // saveBasePrice, which drops the amount accumulated above.
                                if(mListClothes_limit.size()>premiseCount){
                                    float discount_price=0.00f;
                                    for (int i = washCount; i <mListClothes_limit.size() ; i++) {
                                        discount_price+=mListClothes_limit.get(i).getWashCost();
                                    }
                                    discountPrice+=discount_price;
                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else if(!TextUtils.isEmpty(data.getCommodity_Indexs())){
                                //说明选中的是某个衣物,循环找到这个衣服的价格
                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if (!mListClothes.get(i).getId().equals(data.getCommodity_Indexs())) {
                                        mListClothes_limit.add(mListClothes.get(i));
                                    }else{
                                        discountPrice+=mListClothes.get(i).getWashCost();
                                    }
                                }

                                int washCount=Integer.parseInt(data.getRule().getWashCount());
                                int premiseCount=data.getRule().getPremiseCount();
                                if(mListClothes_limit.size()>premiseCount){
                                    float discount_price=0.00f;
                                    for (int i = washCount; i <mListClothes_limit.size() ; i++) {
                                        discount_price+=mListClothes_limit.get(i).getWashCost();
                                    }
                                    discountPrice+=discount_price;
                                }else{
                                    discountPrice = saveBasePrice;
                                }


                            }else {
                                //说明选中的是所有商品,继续满减

                               discountPrice = saveBasePrice;
                            }

                            break;
                        // The reverse of limitType "1": only matching items get free washes, and
                        // every other item is charged in full. Example: matching [10, 20], other
                        // [30], premiseCount 1 and washCount 1 give 20 + 30 = 50.
                        case "2"://限制品类
                            Log.d("优惠券允许", "限制品类");
                            List<ClothingCategory.DataBean.ListBean> mListClothes_agree = new ArrayList<>();
                            List<ClothingCategory.DataBean.ListBean> mListClothes_other = new ArrayList<>();
                            mListClothes_agree.clear();
                            if(!TextUtils.isEmpty(data.getCommodityclass_Indexs())) {
                                //说明选中的是某个拖类

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if (mListClothes.get(i).getClassId().equals(data.getCommodityclass_Indexs())) {
                                        mListClothes_agree.add(mListClothes.get(i));
                                    }else{
                                        mListClothes_other.add(mListClothes.get(i));
                                    }
                                }
                                int washCount=Integer.parseInt(data.getRule().getWashCount());
                                int premiseCount=data.getRule().getPremiseCount();
                                // The item-count threshold here counts only the matching items,
                                // not the whole cart.
                                if(mListClothes_agree.size()>premiseCount){
                                    float discount_price=0.00f;
                                    for (int i = washCount; i <mListClothes_agree.size() ; i++) {
                                        discount_price+=mListClothes_agree.get(i).getWashCost();
                                    }
                                    for (int i = 0; i <mListClothes_other.size() ; i++) {
                                        discount_price+=mListClothes_other.get(i).getWashCost();
                                    }
                                    discountPrice=discount_price;
                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else if(!TextUtils.isEmpty(data.getCommodity_Indexs())){
                                //说明选中的是某个衣物,循环找到这个衣服的价格
                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if (mListClothes.get(i).getId().equals(data.getCommodity_Indexs())) {
                                        mListClothes_agree.add(mListClothes.get(i));
                                    }else{
                                        mListClothes_other.add(mListClothes.get(i));
                                    }
                                }

                                int washCount=Integer.parseInt(data.getRule().getWashCount());
                                int premiseCount=data.getRule().getPremiseCount();
                                if(mListClothes_agree.size()>premiseCount){
                                    float discount_price=0.00f;
                                    for (int i = washCount; i <mListClothes_agree.size() ; i++) {
                                        discount_price+=mListClothes_agree.get(i).getWashCost();
                                    }
                                    for (int i = 0; i <mListClothes_other.size() ; i++) {
                                        discount_price+=mListClothes_other.get(i).getWashCost();
                                    }
                                    discountPrice=discount_price;
                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else {
                                //说明选中的是所有商品

                                discountPrice = saveBasePrice;
                            }

                            break;
                        default:
                            discountPrice = saveBasePrice;
                            break;
                    }
                    break;
                case "3":
                    switch (data.getLimitType()){
                        // postType "0" multiplies wash plus insurance plus packaging by the
                        // discount into countPrice. postType "1" multiplies only the wash total.
                        // Example: basePrice 100 and discount 0.8 give 80 under postType "1".
                        case "0"://全部商品打折
                            if(data.getPostType().equals("0")){
                                //全场通用

                                float totalPrice=basePrice+insuredDetailPrice+postPrice;
                                countPrice=(float) (totalPrice*data.getRule().getDiscount());
                                discountPrice = saveBasePrice;
                            }else if(data.getPostType().equals("1")){
                                discountPrice = (float) (basePrice*data.getRule().getDiscount());
                            }else{
                                discountPrice = saveBasePrice;
                            }
                            break;
                        // Items outside the named class or id are summed, multiplied by the
                        // discount, and then the named items are added back at full price.
                        // Example: outside [50, 50], named [20] and discount 0.9 give 90 + 20 =
                        // 110.
                        case "1"://指定品类或商品以外的衣物打折
                            List<ClothingCategory.DataBean.ListBean> mListClothes_limit = new ArrayList<>();
                            mListClothes_limit.clear();

                            if(!TextUtils.isEmpty(data.getCommodityclass_Indexs())){
                                //说明选中的是某个拖类

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(!mListClothes.get(i).getClassId().equals(data.getCommodityclass_Indexs())){
                                        discountPrice +=mListClothes.get(i).getWashCost();
                                    }else{
                                        mListClothes_limit.add(mListClothes.get(i));
                                    }
                                }
                                if(data.getPostType().equals("1")){
                                    discountPrice = (float) (discountPrice *data.getRule().getDiscount());
                                    for (int i = 0; i < mListClothes_limit.size(); i++) {
                                        discountPrice+=mListClothes_limit.get(i).getWashCost();
                                    }

                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else if(!TextUtils.isEmpty(data.getCommodity_Indexs())){
                                //说明选中的是某个衣物,循环找到这个衣服的价格

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(!mListClothes.get(i).getId().equals(data.getCommodity_Indexs())){
                                        discountPrice +=mListClothes.get(i).getWashCost();
                                    }else{
                                        mListClothes_limit.add(mListClothes.get(i));
                                    }
                                }
                                if(data.getPostType().equals("1")){
                                    discountPrice = (float) (discountPrice *data.getRule().getDiscount());
                                    for (int i = 0; i < mListClothes_limit.size(); i++) {
                                        discountPrice+=mListClothes_limit.get(i).getWashCost();
                                    }

                                }else{
                                    discountPrice = saveBasePrice;
                                }

                            }else{
                                //说明选中的是所有商品

                                discountPrice = saveBasePrice;
                            }
                            break;
                        // Items matching the named class or id are discounted and all others are
                        // added at full price. The list called mListClothes_agree holds the
                        // non-matching items here. Example: matching [40], others [60] and
                        // discount 0.5 give 20 + 60 = 80.
                        case "2": //指定品类或商品打折
                            List<ClothingCategory.DataBean.ListBean> mListClothes_agree = new ArrayList<>();
                            mListClothes_agree.clear();

                            if(!TextUtils.isEmpty(data.getCommodityclass_Indexs())){
                                //说明选中的是某个拖类

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(mListClothes.get(i).getClassId().equals(data.getCommodityclass_Indexs())){
                                        discountPrice +=mListClothes.get(i).getWashCost();
                                    }else{
                                        mListClothes_agree.add(mListClothes.get(i));
                                    }
                                }
                                // Any postType other than "1" discards the sum built in the loop
                                // and restores saveBasePrice.
                                if(data.getPostType().equals("1")){
                                    discountPrice = (float) (discountPrice *data.getRule().getDiscount());
                                    for (int i = 0; i < mListClothes_agree.size(); i++) {
                                        discountPrice+=mListClothes_agree.get(i).getWashCost();
                                    }

                                }else{
                                    discountPrice = saveBasePrice;
                                }


                            }else if(!TextUtils.isEmpty(data.getCommodity_Indexs())){
                                //说明选中的是某个衣物,循环找到这个衣服的价格

                                for (int i = 0; i < mListClothes.size(); i++) {
                                    if(mListClothes.get(i).getId().equals(data.getCommodity_Indexs())){

                                        discountPrice +=mListClothes.get(i).getWashCost();

                                    }else{

                                        mListClothes_agree.add(mListClothes.get(i));

                                    }
                                }



                                if(data.getPostType().equals("1")){
                                    discountPrice = (float) (discountPrice *data.getRule().getDiscount());
                                    for (int i = 0; i < mListClothes_agree.size(); i++) {
                                        discountPrice+=mListClothes_agree.get(i).getWashCost();
                                    }

                                }else{
                                    discountPrice = saveBasePrice;
                                }


                            }else{
                                //说明选中的是所有商品

                                discountPrice = saveBasePrice;

                            }


                            break;
                        default:
                            discountPrice = saveBasePrice;
                            break;
                    }
                    break;
                default:
                    discountPrice = saveBasePrice;
                    break;
            }
        }else{
            discountPrice = saveBasePrice;
        }

        // Raises the wash price to a floor: 30 when the stored pay type is 余额支付, otherwise 45.
        // diffPrice records the shortfall. Example: discountPrice 20 under 余额支付 gives diffPrice 10
        // and discountPrice 30. getData(Globle.payType) must be non-null here, or equals throws.
        if(mListClothes.size() != 0){
            if(viewModel.model.getData(Globle.payType).equals("余额支付")){
                if(discountPrice < 30){
                    diffPrice = 30 - discountPrice;
                    discountPrice = 30;

                }
            }else{
                // When the price already reaches 45 under a non-余额支付 pay type, the cart's tipField
                // is cleared through a cast of context. In that case context must be a
                // ShoppingCartActivity, or a ClassCastException is thrown.
                if(discountPrice < 45){
                    diffPrice = 45 - discountPrice;
                    discountPrice = 45;

                }else{
                    ((ShoppingCartActivity)context).viewModel.tipField.set("");

                }
            }
            // A countPrice already set by a postType "0" rule is kept as is, so it is not raised
            // to the floor. Otherwise the floored wash price gets insurance and packaging added
            // back. Example: 45 + 5 + 10 = 60. A computed countPrice of exactly 0 is treated as
            // unset.
            countPrice=countPrice!=0?countPrice:discountPrice+insuredDetailPrice+postPrice;

        }


        // Resets the free-freight label, the post coupon id and the coupon type before saving the
        // total. The total is stored as a float string, for example "55.0", or "0.0" for an empty
        // cart.
        viewModel.model.saveData("不包邮",Globle.freightForFree);
        viewModel.model.saveData("",Globle.postCouponId);
        viewModel.model.saveData("0",Globle.couponType);
        viewModel.model.saveData(countPrice + "",Globle.totalCost);
        // Saves the coupon id again under the same key already written before the price work.
        viewModel.model.saveData(data.getId()+ "",Globle.couPonId);
        // Opens MainActivity only after all values are saved, so any screen that reads them there
        // gets the new coupon and total.
        startActivity(MainActivity.class);
        Log.e(TAG, "onClick: Globle.couponType=" + viewModel.model.getData(Globle.couponType), null);
    }
}
