/*
 * Shows year-card wash coupons in the second tab of the shopping cart's coupon dialog and prices
 * the cart when one is picked. Checking a row makes it the only checked card here and unchecks
 * every coupon in the DialogCouponListFragment held at mFragment index 0. setPriceByYearCard then
 * saves the card as JSON, recomputes wash, freight, packaging and insurance costs, and writes them
 * into the activity's viewModel fields and model store. After that, the YearCardFragment's num
 * decides between opening the postage-coupon dialog and recording no free shipping and closing.
 * mContext must be a ShoppingCartActivity.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartViewModel;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListFragment;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list is kept by reference, so checked flags set in the listener are written into the
 * caller's beans.
 */
public class YearCardAdapter extends BaseAdapter {
    public String id;
    private String TAG = "TicketAdapter" ;
    private Context mContext;

    private List<YearCardResponse.DataBean> list;

    public YearCardAdapter(List<YearCardResponse.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List getList() {
        return list;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_year_card,null);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_remark = convertView.findViewById(R.id.txt_remark);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YearCardResponse.DataBean dataBean = list.get(position);
        // Only washType "1" and "2" produce a label; any other value leaves txt_name as it was, so
        // a recycled row would keep the text of the row it showed before.
        switch (dataBean.getWashType()){
            case "1":
                holder.txt_name.setText("普通衣物免洗券"+"-"+"免洗"+dataBean.getWashCount()+"件");
                break;
            case "2":
                holder.txt_name.setText("奢护免洗券"+"-"+"免洗"+dataBean.getWashCount()+"件");
                break;
        }

        holder.txt_time.setText(dataBean.getGetTime()+"-"+dataBean.getEndTime());
        holder.txt_remark.setText(dataBean.getRemark());
        // The listener is removed before the checkbox is restored from the bean, so rebinding a
        // recycled row does not trigger the selection and pricing logic for the wrong position.
        holder.checkbox.setOnCheckedChangeListener(null);
        if(dataBean.isChecked()){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    // num and couponId are read from the YearCardFragment before anything changes;
                    // num is the postage-coupon count that chooses the branch below.
                    int num = ((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).num;
                    String id = ((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).couponId ;
                    Log.e(TAG, "onCheckedChanged: id="+id, null);
                    Log.e(TAG, "包邮券数量: num="+num, null);
                    for(int i = 0 ; i<list.size() ; i++){
                        list.get(i).setChecked(false);
                    }
                    list.get(position).setChecked(true);
                    // Selecting a year card clears every coupon flag in the first tab, so only one
                    // discount kind is checked across both tabs.
                    for(int i = 0 ; i<((DialogCouponListFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(0)).list.size() ; i++){
                        ((DialogCouponListFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(0)).list.get(i).setChecked(false);
                    }
                    ((DialogCouponListFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(0)).adapter.notifyDataSetChanged();
                    // Pricing runs before the branch below saves freightForFree, so its shipping
                    // decision uses whatever value was stored earlier.
                    setPriceByYearCard(dataBean,mContext);
                    YearCardAdapter.this.notifyDataSetChanged();
                    // With postage coupons available, the fragment's postage dialog is opened with
                    // the count and id. Otherwise no free shipping is recorded, the post coupon id
                    // is emptied, the dialog is dismissed and the activity's setPrice runs with
                    // those saved values.
                    if(num > 0){
                        ((YearCardFragment) ((ShoppingCartActivity)mContext) .dialog.mFragment.get(1)).showPostCounPonDialog(num+"", id);
                    }else{
                        ((YearCardFragment) ((ShoppingCartActivity)mContext) .dialog.mFragment.get(1)).dissmisssDialog();
                        ((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).viewModel.model.saveData("不包邮" , Globle.freightForFree);
                        ((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).viewModel.model.saveData("" , Globle.postCouponId);

                        ((ShoppingCartActivity)mContext).dialog.dismiss();
                        ((ShoppingCartActivity) mContext).setPrice();
                    }
                }
            }
        });

        return convertView;
    }


    /**
     * Computes the amount payable when the year card is applied and publishes it. The Context
     * parameter shadows the field and must also be a ShoppingCartActivity. The card is first
     * persisted as JSON under Globle.yearCardEntity, then costs are summed, the free garments are
     * removed, and a shipping threshold is applied.
     */
    public void setPriceByYearCard(YearCardResponse.DataBean dataBean, Context mContext) {

        try {
            JSONObject jsonObject = new JSONObject() ;
            jsonObject.put("id",dataBean.getId()) ;
            jsonObject.put("state" , dataBean.getState());
            jsonObject.put("getTime" , dataBean.getGetTime());
            jsonObject.put("endTime" , dataBean.getEndTime());
            jsonObject.put("washType" , dataBean.getWashType());
            jsonObject.put("washCount" , dataBean.getWashCount());
            jsonObject.put("remark" , dataBean.getRemark());

            ((ShoppingCartViewModel)((ShoppingCartActivity) mContext) .viewModel).
                    model.saveData(jsonObject.toString() , Globle.yearCardEntity) ;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //计算已选择的衣物总的清洗价格
        float totalWashCost = 0;
        float totalInsuredDetailCost = 0;
        float toatalPackagingCost = 0;
        float myTotalCost = 0;
        float myTotalWashCost = 0 ;
        float realTotalWashCost = 0;
        float freight = 0;
        List<ClothingCategory.DataBean.ListBean> listClothes = ((ShoppingCartActivity)
                mContext).viewModel.model.getSelectedClothes();
        // This sorts the list returned by getSelectedClothes in place. Because the first washCount
        // garments of each group are the free ones, the SortComparator ordering decides which
        // garments the card covers.
        Comparator comp = new SortComparator();
        Collections.sort(listClothes,comp);


        // Only garments with a checked picture count toward the totals. Each insured garment adds
        // its insured cost, each one with added packaging adds a fixed 10, and every counted
        // garment adds its wash cost.
        for (int i = 0; i< listClothes.size(); i++){
            if(listClothes.get(i).getPictureChecked()){
                if(listClothes.get(i).getInsured()){
                    totalInsuredDetailCost += listClothes.get(i).getInsuredDetailCost();
                }else{
                    totalInsuredDetailCost += 0;
                }
                if(listClothes.get(i).getAddPackaging()){
                    toatalPackagingCost += 10;
                }else{
                    toatalPackagingCost += 0;
                }
                totalWashCost +=  listClothes.get(i).getWashCost();

            }
        }
        // This is the default for a washType other than "1" or "2": no garment is free and the
        // full wash cost is charged.
        realTotalWashCost = totalWashCost ;

        //设置实付款与费用明细
        switch (dataBean.getWashType()){

            case "1":
                List<ClothingCategory.DataBean.ListBean> mListClothes = new ArrayList<ClothingCategory.DataBean.ListBean>();
                List<ClothingCategory.DataBean.ListBean> listClothes_other = new ArrayList<ClothingCategory.DataBean.ListBean>();

                mListClothes.clear();

                // For type "1", garments whose index is not 1 are eligible and garments with index
                // 1 are always paid. Garments with an unchecked picture are skipped.
                for(int i = 0 ; i < listClothes.size() ; i++){
                    if(!listClothes.get(i).getPictureChecked()) continue;
                    if(listClothes.get(i).getIndex()!= 1){
                        mListClothes.add(listClothes.get(i));
                    }else{
                        listClothes_other.add(listClothes.get(i));
                    }
                }
                //随后的需要计算金额

                int count = Integer.parseInt(dataBean.getWashCount());
                // The first count eligible garments are skipped, and the rest of them plus every
                // index-1 garment are charged. For example, with washCount 2, eligible costs [20,
                // 15, 10] after sorting and one index-1 garment costing 40, the result is 10 + 40
                // = 50. If count is at least the number of eligible garments, all of them are
                // free.
                for(int i = count; i< mListClothes.size() ; i++){
                    myTotalWashCost += mListClothes.get(i).getWashCost() ;
                }
                for(int i = 0 ; i<listClothes_other.size() ;i++){
                    myTotalWashCost += listClothes_other.get(i).getWashCost();
                }
                realTotalWashCost = myTotalWashCost ;
                break;
            // A luxury card mirrors type "1" but with the groups swapped: index-1 garments are
            // eligible for free washes, and all other garments are always charged.
            case "2":
                List<ClothingCategory.DataBean.ListBean> list_luxuryProducts = new ArrayList<ClothingCategory.DataBean.ListBean>();
                List<ClothingCategory.DataBean.ListBean> list_other = new ArrayList<ClothingCategory.DataBean.ListBean>();
                list_luxuryProducts.clear();
                for(int i = 0 ; i<listClothes.size() ; i++){
                    if(!listClothes.get(i).getPictureChecked()) continue;
                    if(listClothes.get(i).getIndex() == 1){
                        list_luxuryProducts.add(listClothes.get(i));
                    }else{
                        list_other.add(listClothes.get(i));
                    }
                }
                // A washCount that is not numeric throws NumberFormatException out of this method,
                // after the JSON has already been saved.
                int count_luxury = Integer.parseInt(dataBean.getWashCount());
                for(int i = count_luxury ; i<list_luxuryProducts.size() ; i++){
                    myTotalWashCost += list_luxuryProducts.get(i).getWashCost() ;
                }
                for(int i = 0 ; i<list_other.size() ; i++){
                    myTotalWashCost += list_other.get(i).getWashCost();
                }
                realTotalWashCost = myTotalWashCost ;
                break;
        }

        // An empty selection clears the tip and leaves freight and payment at 0. The check
        // truncates to int, so a wash total such as 0.5 also counts as zero here.
        if (((int)realTotalWashCost == 0) && (listClothes.size() == 0)){
            ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
        }else{

            // Balance payment uses a threshold of 30. Below it, the total is raised to 30 and the
            // difference becomes freight, unless the stored freightForFree value equals the
            // free-shipping marker; an empty value counts as not free. For example, a wash total
            // of 18 gives freight 12 and a total of 30.
            if(((ShoppingCartActivity) mContext).viewModel
                    .model.getData(Globle.payType).equals("余额支付")){
                if(realTotalWashCost < 30){
                    //不包邮金额小于30
                    if (!TextUtils.isEmpty(((ShoppingCartActivity) mContext).viewModel
                            .model.getData(Globle.freightForFree))){
                        //不为空
                        if(((ShoppingCartActivity) mContext).viewModel
                                .model.getData(Globle.freightForFree).equals("包邮")){
                            myTotalCost = realTotalWashCost; //不计算运费
                        }else {
                            // Freight is just the top-up to the threshold, so wash total plus
                            // freight always equals 30 on this path.
                            freight = 30 - realTotalWashCost ; //算运费
                            myTotalCost = 30 ;
                            ((ShoppingCartActivity) mContext).viewModel.tipField.set("已节省15元");
                        }

                    }else{
                        //不赋值默认为不包邮
                        freight = 30 - realTotalWashCost ; //算运费
                        myTotalCost = 30 ;
                        ((ShoppingCartActivity) mContext).viewModel.tipField.set("已节省15元");
                    }


                }else {
                    //不包邮金额大于等于30
                    myTotalCost = realTotalWashCost ;
                    ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
                }

                ((ShoppingCartActivity) mContext).viewModel.
                        totalWashCostField.set(realTotalWashCost+"元");

            }else{
                //不为余额支付

                if(realTotalWashCost < 45){
                    //不包邮金额小于45
                    if (!TextUtils.isEmpty(((ShoppingCartActivity) mContext).viewModel
                            .model.getData(Globle.freightForFree))){
                        //不为空
                        if(((ShoppingCartActivity) mContext).viewModel
                                .model.getData(Globle.freightForFree).equals("包邮")){
                            myTotalCost = realTotalWashCost; //不计算运费
                        }else {
                            // Other payment types use a threshold of 45 in the same way. For
                            // example, a wash total of 30 that is not free gives freight 15 and a
                            // total of 45.
                            freight = 45 - realTotalWashCost ; //算运费
                            myTotalCost = 45 ;
                            ((ShoppingCartActivity) mContext).viewModel.
                                    tipField.set("余额支付可节省15元");
                        }

                    }else{
                        //不赋值默认为不包邮
                        freight = 45 - realTotalWashCost ; //算运费
                        myTotalCost = 45 ;
                        ((ShoppingCartActivity) mContext).viewModel.
                                tipField.set("余额支付可节省15元");
                    }


                }else {
                    //不包邮金额大于等于45
                    freight = 0 ;   //不计算运费
                    myTotalCost = realTotalWashCost ;
                    ((ShoppingCartActivity) mContext).viewModel.tipField.set("");
                }

                ((ShoppingCartActivity) mContext).viewModel.
                        totalWashCostField.set(realTotalWashCost*1.5+"元");

            }
            // Packaging and insurance are added after the shipping threshold, so they never help
            // reach it. Continuing the example of 45, one packaged garment gives 55.
            myTotalCost = myTotalCost + toatalPackagingCost + totalInsuredDetailCost ;


        }
        //设置到金额的地方
        ((ShoppingCartActivity) mContext).viewModel.freightField.set(freight+"元");
        ((ShoppingCartActivity) mContext).viewModel.
                totalPakagingCostField.set(toatalPackagingCost+"元");
        ((ShoppingCartActivity) mContext).viewModel.
                totalInsuredDetailField.set(totalInsuredDetailCost+"元");
        String name ;
        // The label is rebuilt from washType as in getView, and no name is saved for other types.
        // After this, totalWashCostField is written once more with the unscaled realTotalWashCost,
        // which is the value it holds on return. The payment, the total cost, coupon type "1" and
        // the card id are also saved to the model.
        switch (dataBean.getWashType()){

            case "1":
                name = "普通衣物免洗券"+"-"+"免洗"+dataBean.getWashCount()+"件";
                ((ShoppingCartActivity) mContext).viewModel.couponField.set(name);
                ((ShoppingCartActivity) mContext).viewModel.model.saveData(name , Globle.couponName);

                break;
            case "2":
                name = "奢护免洗券"+"-"+"免洗"+dataBean.getWashCount()+"件";
                ((ShoppingCartActivity) mContext).viewModel.couponField.set(name);
                ((ShoppingCartActivity) mContext).viewModel.model.saveData(name , Globle.couponName);
                break;
        }

        ((ShoppingCartActivity) mContext).viewModel.
                totalWashCostField.set(realTotalWashCost+"元");
        ((ShoppingCartActivity) mContext).viewModel.
                paymentField.set(myTotalCost+"元");
        ((ShoppingCartActivity) mContext).viewModel.model.
                saveData("1" , Globle.couponType);
        ((ShoppingCartActivity) mContext).viewModel.model.
                saveData(myTotalCost+"" , Globle.totalCost);
        ((ShoppingCartActivity) mContext).viewModel.model.
                saveData(dataBean.getId()+"" , Globle.couPonId);
    }

    /**
     * Holds the row views found at inflation; all four fields are assigned when a row is created
     * and are reused when it is recycled.
     */
    class ViewHolder{

        TextView txt_name;
        TextView txt_time;
        TextView txt_remark;
        CheckBox checkbox;

    }
}
