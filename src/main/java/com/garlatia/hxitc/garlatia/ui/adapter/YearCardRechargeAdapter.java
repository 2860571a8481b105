/*
 * Builds one recycled row per year card for sale, with a ViewHolder kept as the row's tag, and
 * shows the card's name and its price converted from fen.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.YearCardListResponse;

import java.util.List;

/**
 * The year cards on sale: name and price per row. The price comes in fen, as the detail screen
 * reads it, and is shown in yuan.
 */
public class YearCardRechargeAdapter extends BaseAdapter {
    private List<YearCardListResponse.DataBean> list;
    private Context mContext;

    public YearCardRechargeAdapter(List<YearCardListResponse.DataBean> list, Context mContext) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to reuse; otherwise the holder is taken
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_year_card_recharge, null);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.txt_number = convertView.findViewById(R.id.txt_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YearCardListResponse.DataBean dataBean = list.get(position);
        holder.txt_name.setText(dataBean.getPcName());
        // The price text is parsed as a double and divided by 100; for example "19900" shows
        // "199.0元" and "150" shows "1.5元". Text that is not a number makes parseDouble throw.
        holder.txt_number.setText(Double.parseDouble(dataBean.getPcPrice()) / 100 + "元");
        return convertView;
    }

    class ViewHolder {
        TextView txt_name;
        TextView txt_number;
    }
}
