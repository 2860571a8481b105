/*
 * Fills the rows of a coupon picker opened from the shopping cart, and reuses row views through a
 * ViewHolder stored in each view's tag. For every row it reads the chosen coupon id from the
 * ShoppingCartActivity view model and checks the box of the matching coupon. It then styles the
 * row from the coupon state alone and writes the amount text from the coupon type. The adapter's
 * context must therefore be a ShoppingCartActivity.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.garlatia.hxitc.garlatia.utils.DateUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.math.BigDecimal;
import java.util.List;

public class DialogCouponAdapter extends BaseAdapter {

    /**
     * Held by reference. getCount and getView read it directly, so it must not change without
     * notifying the adapter.
     */
    private List<CouponResponse.DataBean> list;
    private Context mContext;
    public String id;

    private String TAG = "TicketAdapter";

    public DialogCouponAdapter(List<CouponResponse.DataBean> list, Context mContext) {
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

    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows once
     * it is notified.
     */
    public List getList() {
        return list;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final ViewHolder holder;
        // Inflates only when there is no recycled view. Otherwise the tag holds the holder built
        // for that view, and all its fields are rewritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_coupon, null);

            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_remark = convertView.findViewById(R.id.txt_remark);
            holder.txt_number = convertView.findViewById(R.id.txt_number);
            holder.cardView = convertView.findViewById(R.id.cardView);
            holder.txt_method = convertView.findViewById(R.id.txt_method);
            holder.rell = convertView.findViewById(R.id.rell);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CouponResponse.DataBean dataBean = list.get(position);

        // mark the coupon that is currently chosen for the cart
        String curCoupt = "";
        // Casting the context throws ClassCastException outside ShoppingCartActivity. The stored
        // id is read on every bind, so after the selection changes the boxes update only when rows
        // are bound again. A row is checked only when its id equals the stored one, and a null row
        // id throws NullPointerException.
        if (!TextUtils.isEmpty(((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.couPonId))) {
            curCoupt = ((ShoppingCartActivity) mContext).viewModel.model.getData(Globle.couPonId);
        }
        holder.checkbox.setChecked(dataBean.getId().equals(curCoupt));
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // Background and label come from the state alone, and the end time is not consulted, so an
        // expired unused coupon still shows 立即使用 on yellow. A state with no case keeps the styling
        // the recycled view last had, and a null state throws NullPointerException.
        switch (dataBean.getState()) {
            case "-1": {
                holder.txt_method.setText("立即激活");
                holder.txt_name.setTextColor(Color.parseColor("#000000"));//title
                holder.txt_time.setTextColor(Color.parseColor("#A0A0A0"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#c0c0c0"));//remark
                holder.txt_number.setTextColor(Color.parseColor("#ffffff"));
                holder.txt_method.setTextColor(Color.parseColor("#ffffff"));
                holder.rell.setBackgroundColor(Color.parseColor("#FFE100"));

                break;
            }
            case "0": {
                holder.txt_method.setText("立即使用");
                holder.txt_name.setTextColor(Color.parseColor("#000000"));//title
                holder.txt_time.setTextColor(Color.parseColor("#A0A0A0"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#c0c0c0"));//remark
                holder.txt_number.setTextColor(Color.parseColor("#ffffff"));
                holder.txt_method.setTextColor(Color.parseColor("#ffffff"));
                holder.rell.setBackgroundColor(Color.parseColor("#FFE100"));
                break;
            }
            case "1": {
                holder.txt_method.setText("已使用");
                holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));//title
                holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));//remark
                holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                holder.txt_method.setTextColor(Color.parseColor("#d3d3d3"));
                holder.rell.setBackgroundColor(Color.parseColor("#808080"));
                break;
            }
            case "2": {
                holder.txt_method.setText("已销毁");
                holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));//title
                holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));//remark
                holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                holder.txt_method.setTextColor(Color.parseColor("#d3d3d3"));
                holder.rell.setBackgroundColor(Color.parseColor("#808080"));
                break;
            }
        }


        // Only the amount text depends on the type, computed with the same ×0.01 rule as the
        // coupon list. A type with no case leaves the recycled view's previous amount.
        switch (dataBean.getType()) {
            case "1": {
                // The same amount rule as the coupon list: divided by 100 keeping any fraction,
                // e.g. "990" shows "9.9元". A value that is not a number throws
                // NumberFormatException.
                int value = Integer.valueOf(list.get(position).getRule().getValue());
                holder.txt_number.setText(new BigDecimal(value).movePointLeft(2).stripTrailingZeros().toPlainString() + "元");
                break;
            }
            // Counts and discounts are shown as given, with 件 or 折 appended.
            case "2": {
                holder.txt_number.setText(list.get(position).getRule().getWashCount() + "件");
                break;
            }
            case "3": {
                holder.txt_number.setText(String.valueOf(list.get(position).getRule().getDiscount()) + "折");
                break;
            }
        }

        holder.txt_name.setText(list.get(position).getName());
        // The end time is converted to text by concatenation before formatting, and the begin and
        // end dates are joined with a dash.
        holder.txt_time.setText(DateUtils.timeStamp2Date(list.get(position).getBeginTime(), "") + "—" + DateUtils.timeStamp2Date(list.get(position).getEndTime() + "", ""));
        return convertView;
    }

    /**
     * Holds the looked-up views of one row. One is created per inflated view and kept in its tag.
     */
    class ViewHolder {
        RelativeLayout cardView;

        CheckBox checkbox;
        private TextView txt_method;
        TextView txt_name;
        TextView txt_time;
        TextView txt_number;

        RelativeLayout rell;
        private TextView txt_remark;
    }
}
