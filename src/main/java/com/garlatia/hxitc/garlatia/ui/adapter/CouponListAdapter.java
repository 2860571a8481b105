/*
 * Fills each row of a coupon list from a list of CouponResponse.DataBean, and reuses row views
 * through a ViewHolder kept in each view's tag. getView first sets the row click, then picks the
 * background and the amount text from the coupon type. It then sets the status label and colours
 * from the state. For used, destroyed or expired coupons this replaces the background that the
 * type chose. The end time is checked against the current time only when a row is bound, so a
 * coupon that expires while shown looks expired only after its row is bound again.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponActivity;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.utils.DateUtils;

import java.math.BigDecimal;
import java.util.List;

public class CouponListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. The row count and every row come from this list, so a caller
     * that changes it must notify the adapter.
     */
    private List<CouponResponse.DataBean> list;
    private Context mContext;
    public String id;
    private String TAG = "CouponListAdapter";

    public CouponListAdapter(List<CouponResponse.DataBean> list, Context mContext) {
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
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List getList() {
        return list;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final ViewHolder holder;
        // A view is inflated only when no recycled one is passed in. The holder stored in its tag
        // saves the lookups on later binds. Every field is set again below because a recycled view
        // still shows its previous row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, null);

            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_remark = convertView.findViewById(R.id.txt_remark);
            holder.txt_use_type = convertView.findViewById(R.id.txt_use_type);
            holder.txt_number = convertView.findViewById(R.id.txt_number);
            holder.rell = convertView.findViewById(R.id.rell);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponResponse.DataBean dataBean = list.get(position);

        // only an unused, not yet expired coupon leads to the main page
        holder.rell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time is divided by 1000 before it is compared with the end time; for
                // example, 1700000000500 becomes 1700000000. At exactly the end value the coupon
                // is neither clickable here nor marked expired below, because that check uses >.
                // The cast needs the context to be a TabCouponActivity; any other context throws
                // ClassCastException on click.
                if (dataBean.getState().equals("0")&&DateUtil.getCurTimeLong()/1000< dataBean.getEndTime()){
                    ((TabCouponActivity)mContext).startActivity(MainActivity.class);
                }

            }
        });

        // Both switches compare strings, and a null type or state throws NullPointerException. A
        // value with no case keeps the number text and background that the recycled view already
        // had.
        switch (dataBean.getType()) {
            case "1": {
                // Inactive (-1) and unused (0) coupons get the type's coloured shape, and every
                // other state gets grey here; the state switch below may override either.
                if (dataBean.getState().equals("-1") || dataBean.getState().equals("0")) {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_gold);
                } else {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_grey);
                }
                // The rule value is parsed as an int and divided by 100 keeping any fraction,
                // e.g. "1250" shows "12.5元". A value that is not a number throws
                // NumberFormatException.
                int value = Integer.valueOf(list.get(position).getRule().getValue());
                holder.txt_number.setText(new BigDecimal(value).movePointLeft(2).stripTrailingZeros().toPlainString() + "元");
                break;
            }
            case "2": {

                if (dataBean.getState().equals("-1") || dataBean.getState().equals("0")) {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_wink);
                } else {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_grey);
                }
                // Wash-count coupons show the count with 件 appended.
                holder.txt_number.setText(list.get(position).getRule().getWashCount() + "件");
                break;
            }
            case "3": {
                if (dataBean.getState().equals("-1") || dataBean.getState().equals("0")) {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_red);
                } else {
                    holder.rell.setBackgroundResource(R.drawable.shape_coupon_grey);
                }
                // Discount coupons show the discount as given, with 折 appended.
                holder.txt_number.setText(String.valueOf(list.get(position).getRule().getDiscount()) + "折");
                break;
            }
        }

        // This switch runs after the type switch, so its background settings win. A -1 state
        // always ends on the gold shape whatever the type, and used, destroyed or expired rows end
        // on a plain grey colour.
        switch (dataBean.getState()) {
            case "-1": {
                holder.txt_use_type.setText("立即激活");
                holder.rell.setBackgroundResource(R.drawable.shape_coupon_gold);
                holder.txt_name.setTextColor(Color.parseColor("#000000"));//title
                holder.txt_time.setTextColor(Color.parseColor("#A0A0A0"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#c0c0c0"));//remark

                holder.txt_number.setTextColor(Color.parseColor("#ffffff"));
                holder.txt_use_type.setTextColor(Color.parseColor("#ffffff"));

                // Only a time strictly later than the end value counts as expired. The whole row
                // is then greyed and labelled 已过期, although the state is still -1.
                if (DateUtil.getCurTimeLong()/1000 > dataBean.getEndTime()){
                    holder.txt_use_type.setText("已过期");
                    holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_use_type.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.rell.setBackgroundColor(Color.parseColor("#dddddd"));
                }
                break;
            }
            case "0": {
                holder.txt_use_type.setText("立即使用");
                holder.txt_name.setTextColor(Color.parseColor("#000000"));//title
                holder.txt_time.setTextColor(Color.parseColor("#A0A0A0"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#c0c0c0"));//remark

                holder.txt_number.setTextColor(Color.parseColor("#ffffff"));
                holder.txt_use_type.setTextColor(Color.parseColor("#ffffff"));
                // The same expiry check as for state -1; it replaces the 立即使用 label and its
                // colours.
                if (DateUtil.getCurTimeLong()/1000 > dataBean.getEndTime()){
                    holder.txt_use_type.setText("已过期");
                    holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_use_type.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.rell.setBackgroundColor(Color.parseColor("#dddddd"));
                }
                break;
            }
            case "1": {
                holder.txt_use_type.setText("已使用");
                holder.rell.setBackgroundColor(Color.parseColor("#dddddd"));
                holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));//title
                holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));//remark

                holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                holder.txt_use_type.setTextColor(Color.parseColor("#d3d3d3"));
                break;
            }
            // A destroyed coupon is already grey, so past its end time only the label changes to
            // 已过期. The colour calls repeat the same values.
            case "2": {

                holder.txt_use_type.setText("已销毁");
                holder.rell.setBackgroundColor(Color.parseColor("#dddddd"));
                holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));//title
                holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));//time
                holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));//remark
                holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                holder.txt_use_type.setTextColor(Color.parseColor("#d3d3d3"));
                if (DateUtil.getCurTimeLong()/1000 > dataBean.getEndTime()){
                    holder.txt_use_type.setText("已过期");
                    holder.txt_name.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_time.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_remark.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_number.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.txt_use_type.setTextColor(Color.parseColor("#d3d3d3"));
                    holder.rell.setBackgroundColor(Color.parseColor("#dddddd"));
                }
                break;
            }
        }

        // The end time is numeric in the expiry checks above, so it is turned into text by
        // concatenation before formatting. The begin and end dates are joined with a dash.
        holder.txt_name.setText(list.get(position).getName());
        holder.txt_time.setText(DateUtils.timeStamp2Date(list.get(position).getBeginTime(), "") + "—" + DateUtils.timeStamp2Date(list.get(position).getEndTime() + "", ""));

        return convertView;
    }

    /**
     * Caches one row's views. It lives in the row view's tag, so one holder exists per inflated
     * view, not per item.
     */
    class ViewHolder {
        RelativeLayout rell;

        private TextView txt_remark;
        private TextView txt_use_type;
        TextView txt_name;
        TextView txt_time;
        TextView txt_number;
    }
}
