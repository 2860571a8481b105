/*
 * Lists coupons and checks the box of the one whose id equals the tab fragment's couponId. A row
 * click writes that row's id into the fragment, redraws the rows so the check moves, then closes
 * the dialog. Rows are inflated once and then reused through a ViewHolder tag.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.RechargeCoupon;
import com.garlatia.hxitc.garlatia.ui.recharge.RechargeOnlineActivity;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragment;

import java.util.List;

/**
 * Coupons for the selected recharge option, listed in CommonFragment's dialog. The context must
 * be RechargeOnlineActivity with CommonFragment at tab 0: tapping a row stores the coupon id as
 * the fragment's couponId, which the next recharge order sends, and closes the dialog.
 */
public class RechargeCouponAdapter extends BaseAdapter {
    private List<RechargeCoupon.DataBean> list;
    private Context mContext;

    public RechargeCouponAdapter(List<RechargeCoupon.DataBean> list, Context mContext) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_coupon, null);
            holder = new ViewHolder();
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Looked up again on every bind rather than cached. If mContext is not a
        // RechargeOnlineActivity, or tab 0 is not a CommonFragment, this line throws
        // ClassCastException.
        final CommonFragment fragment = (CommonFragment) ((RechargeOnlineActivity) mContext).mFragment.get(0);
        final RechargeCoupon.DataBean dataBean = list.get(position);
        holder.txt_name.setText(dataBean.getName());
        // A coupon with a null id is never checked. With couponId "7", only the row whose id is
        // "7" shows a check.
        holder.checkbox.setChecked(dataBean.getId() != null && dataBean.getId().equals(fragment.couponId));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.couponId = dataBean.getId();
                // notifyDataSetChanged rebinds the visible rows, so the old check clears and the
                // tapped row's box turns on before the dialog closes.
                notifyDataSetChanged();
                fragment.dissmisssDialog();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView txt_name;
        CheckBox checkbox;
    }
}
