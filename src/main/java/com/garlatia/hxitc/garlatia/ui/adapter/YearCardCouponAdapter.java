/*
 * Fills a list of year-card coupons, one reusable row per coupon, holding each row's views in a
 * ViewHolder stored as the row's tag so recycled rows skip the lookups. The row text comes from
 * the coupon's wash type, wash count, validity span and remark. Pressing a row's button stores
 * that row and coupon in the public fields, then casts the context to TabYearCardActivity and
 * calls its view model. The adapter must therefore be built with that activity as its context.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;
import com.garlatia.hxitc.garlatia.ui.yearcard.activity.TabYearCardActivity;

import java.util.List;

/**
 * The user's year-card coupons in TabYearCardActivity. A row's return button records the row in
 * mPosition and the coupon in id, which the activity's regression observer reads, and asks the
 * server to take the coupon back.
 */
public class YearCardCouponAdapter extends BaseAdapter {
    /**
     * Index of the row whose button was pressed last; it keeps its value until another button is
     * pressed.
     */
    public int mPosition;
    public String id;
    private List<YearCardResponse.DataBean> list;
    private Context mContext;

    /**
     * The list is stored as given, not copied, so changes to it show after notifyDataSetChanged.
     */
    public YearCardCouponAdapter(List<YearCardResponse.DataBean> list, Context mContext) {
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
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, and its views are looked up once and kept in
            // the holder.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_year_card_coupon, null);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_time = convertView.findViewById(R.id.txt_time);
            holder.txt_remark = convertView.findViewById(R.id.txt_remark);
            holder.btn_confirm = convertView.findViewById(R.id.btn_confirm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final YearCardResponse.DataBean dataBean = list.get(position);
        // Wash type "1" reads as a common-clothes coupon and "2" as a luxury one, both with the
        // count; for example, type "1" with count 5 gives "普通衣物免洗券-免洗5件". Any other type reads as
        // a free-postage coupon.
        switch (dataBean.getWashType()) {
            case "1":
                holder.txt_name.setText("普通衣物免洗券" + "-" + "免洗" + dataBean.getWashCount() + "件");
                break;
            case "2":
                holder.txt_name.setText("奢护免洗券" + "-" + "免洗" + dataBean.getWashCount() + "件");
                break;
            default:
                holder.txt_name.setText("包邮券");
                break;
        }
        // Start and end of validity, joined by a dash.
        holder.txt_time.setText(dataBean.getGetTime() + "-" + dataBean.getEndTime());
        holder.txt_remark.setText(dataBean.getRemark());
        // The listener is set on every bind, so a recycled row acts on its current position and
        // coupon.
        holder.btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are set before the request is sent, so they already describe this
                // row when the response comes back.
                mPosition = position;
                id = dataBean.getId();
                ((TabYearCardActivity) mContext).viewModel.getRegression("regression", id);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView txt_name;
        TextView txt_time;
        TextView txt_remark;
        Button btn_confirm;
    }
}
