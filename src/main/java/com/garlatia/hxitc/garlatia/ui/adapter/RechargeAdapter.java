/*
 * Lists recharge options, one row per RechargeList.DataBean, showing each option's name and
 * highlighting any row whose selected flag is set. The adapter only reads that flag, so changing
 * the selection means updating the items and redrawing the list.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.RechargeList;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
    private List<RechargeList.DataBean> list = null;
    private Context mContext;


    public RechargeAdapter(List<RechargeList.DataBean> list, Context mContext) {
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
        // Inflates the layout only when there is no view to reuse, and caches the two widgets in a
        // holder kept as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_memberrecharge, null);
            holder = new ViewHolder();
            holder.TV_MemberItem_Recharge = convertView.findViewById(R.id.TV_MemberItem_Recharge);
            holder.LL_RechargeItem = convertView.findViewById(R.id.LL_RechargeItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.TV_MemberItem_Recharge.setText(String.valueOf(list.get(position).getName()));
        // Both branches set the background and the text colour, so a recycled row that showed a
        // selected option is reset when it shows an unselected one. Selected rows get the ffe100
        // background with #fabe00 text; the others get the dedede background with #333333 text.
        if (list.get(position).getSelected()) {
            holder.LL_RechargeItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_ffe100_r10px));
            holder.TV_MemberItem_Recharge.setTextColor(Color.parseColor("#fabe00"));
        } else {
            holder.LL_RechargeItem.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_dedede_radius10px));
            holder.TV_MemberItem_Recharge.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    class ViewHolder {
        LinearLayout LL_RechargeItem;
        TextView TV_MemberItem_Recharge;
    }
}
