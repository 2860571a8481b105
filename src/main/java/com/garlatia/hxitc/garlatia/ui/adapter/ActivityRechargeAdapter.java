/*
 * Backs a list of recharge options, where each row shows the option's name. A row is drawn with a
 * red outline and red text when its bean reports itself selected, and grey otherwise. The adapter
 * holds the caller's list itself rather than a copy, so changing selection means updating the
 * beans and then asking the list to redraw.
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

public class ActivityRechargeAdapter extends BaseAdapter {

    private List<RechargeList.DataBean> datas;
    private Context mContext;



    /**
     * The list must not be null, because getCount and getView call it directly; later edits to it
     * show once the adapter is told to refresh.
     */
    public ActivityRechargeAdapter(List<RechargeList.DataBean> data, Context mContext) {
        this.datas = data;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated and its views looked up only when no recycled view is passed in;
            // the holder rides in the view's tag so reuse skips the lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_memberrecharge, null);
            holder = new ViewHolder();
            holder.TV_MemberItem_Recharge = convertView.findViewById(R.id.TV_MemberItem_Recharge);
            holder.LL_RechargeItem = convertView.findViewById(R.id.LL_RechargeItem);
            holder.ll_activitytime= convertView.findViewById(R.id.ll_activitytime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.TV_MemberItem_Recharge.setText(String.valueOf(datas.get(position).getName()));
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (datas.get(position).getSelected())
        {
            holder.LL_RechargeItem.setBackgroundDrawable(mContext.getResources()
                    .getDrawable(R.drawable.background_f36162_r10px));
            holder.TV_MemberItem_Recharge.setTextColor(Color.parseColor("#f36162"));
        }
        else {
            holder.LL_RechargeItem.setBackgroundDrawable(mContext.getResources()
                    .getDrawable(R.drawable.background_dedede_radius10px));
            holder.TV_MemberItem_Recharge.setTextColor(Color.parseColor("#333333"));
        }

            return convertView;
    }

     class ViewHolder {
        TextView TV_MemberItem_Recharge;
        LinearLayout LL_RechargeItem;
          TextView ll_activitytime;
         boolean Choose = true;
    }
}
