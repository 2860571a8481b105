/*
 * Binds a list of coupon beans to checkbox rows in the shopping cart's coupon dialog and turns a
 * tap into a single coupon selection. When a row is checked, its bean becomes the only checked one
 * in this list. Every bean in the YearCardFragment held at dialog.mFragment index 1 is then
 * unchecked, and that fragment's adapter is refreshed. Finally the coupon goes to the fragment of
 * the selected tab through setPriceByCoupon, and the dialog is dismissed. mContext must be a
 * ShoppingCartActivity with its dialog built; the casts throw ClassCastException otherwise.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListFragment;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragment;
import com.garlatia.hxitc.garlatia.utils.DateUtils;

import java.util.List;

/**
 * The list passed in is kept by reference, so the checked flags written here land in the caller's
 * beans and any code holding that list sees the selection.
 */
public class TicketAdapter extends BaseAdapter {
    public String id;
    private String TAG = "TicketAdapter" ;
    private Context mContext;

    private List<CouponResponse.DataBean> list;

    public TicketAdapter(List<CouponResponse.DataBean> list, Context mContext) {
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
        // Row ids are simply positions, so an id is only meaningful against the current list
        // order.
        return position;
    }

    public List getList() {
        return list;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_coupon,null);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_remark = convertView.findViewById(R.id.txt_remark);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CouponResponse.DataBean dataBean = list.get(position);
        // The listener is detached before restoring the bean's state, so that setChecked on a
        // recycled row cannot fire the listener left over from the row it showed before.
        holder.checkbox.setOnCheckedChangeListener(null);
        if(dataBean.isChecked()){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }
        // Only the checking transition does any work; unchecking a box leaves every bean flag
        // unchanged.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Log.e(TAG, "onCheckedChanged: bbb", null);
                if(isChecked){

                    for(int i = 0 ; i<list.size() ; i++){
                        if(i != position){
                            list.get(i).setChecked(false);
                        }else{
                            list.get(i).setChecked(true);
                        }
                    }
                    //取消选择洗衣卡页面的选择
                    for(int i = 0 ; i<((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).list.size() ; i++){
                        ((YearCardFragment)((ShoppingCartActivity)mContext).dialog.mFragment.get(1)).list.get(i).setChecked(false);
                    }
                    YearCardFragment cardFragment = (YearCardFragment) ((ShoppingCartActivity)mContext) .dialog.mFragment.get(1);
                    cardFragment.adapter.notifyDataSetChanged();


                    // This local position shadows the row position; it is the selected tab index
                    // and picks which dialog fragment receives the coupon.
                    int position = ((ShoppingCartActivity)mContext).dialog.tabLayout.getSelectedTabPosition();
                    DialogCouponListFragment fragment = (DialogCouponListFragment) ((ShoppingCartActivity)mContext).dialog.mFragment.get(position);
                    fragment.setPriceByCoupon(mContext,dataBean);

                    // Redrawing after the flag loop is what makes the other rows' checkboxes
                    // appear unchecked.
                    TicketAdapter.this.notifyDataSetChanged();

                    ((ShoppingCartActivity)mContext).dialog.dismiss();



                }
            }
        });
        switch (dataBean.getState()){
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
            case "-1":
                break;
        }
        switch (dataBean.getType()){
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
        }

        holder.txt_name.setText(list.get(position).getName());
        // Both the begin and the end timestamps go through DateUtils.timeStamp2Date with an empty
        // format argument and are joined by a dash; the end time is concatenated onto "" so that a
        // String is passed.
        holder.txt_time.setText(DateUtils.timeStamp2Date(list.get(position).getBeginTime(),"")+"—"+DateUtils.timeStamp2Date(""+list.get(position).getEndTime(),""));
        return convertView;
    }

    /**
     * Caches the row's child views on the row's tag; only txt_name, txt_time, txt_remark and
     * checkbox are filled in, and the other fields stay null.
     */
    class ViewHolder{

        TextView txt_name;
        TextView txt_time;
        TextView txt_number;
        TextView txt_remark;
        TextView txt_method;
        CheckBox checkbox;
        RelativeLayout rell,cardView;

    }
}
