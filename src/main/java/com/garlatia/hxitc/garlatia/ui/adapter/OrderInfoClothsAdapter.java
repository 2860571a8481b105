/*
 * Binds one row per garment of an order detail: each OrderDetail.ClothsInfo supplies a name, a
 * main picture loaded with Glide, a horizontal strip of extra pictures, a declared value, a
 * washing price, and two labelled buttons. The style of those buttons shows whether the item has
 * insurance info and packaging info. getView inflates the row layout only when there is no view to
 * reuse, caches its widgets in a ViewHolder kept as the view's tag, and then rebinds every widget
 * from the item at that position. Tapping the main picture opens a single-image viewer. Tapping in
 * the picture strip opens a multi-image viewer at the tapped index.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;
import com.garlatia.hxitc.garlatia.ui.checkimg.CheckImageActivity;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiImageActivity;
import com.garlatia.hxitc.garlatia.ui.widget.HorizontalListView;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the caller's list by reference, so the row count and content follow whatever that list
 * holds when the view asks. The list must not be null, because getCount calls size on it.
 */
public class OrderInfoClothsAdapter extends BaseAdapter {
    private List<OrderDetail.ClothsInfo> list = null;
    private Context mContext;

    public OrderInfoClothsAdapter(List<OrderDetail.ClothsInfo> list, Context mContext) {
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
        final ViewHolder holder;
        // A new row is inflated without a parent and its widgets are looked up once. Later calls
        // reuse the holder from the tag instead of searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderinfocloths, null);
            holder = new ViewHolder();
            holder.HLV_OrderCloths_Img = convertView.findViewById(R.id.HLV_OrderCloths_Img);
            holder.ImgV_OrderInfoClothsItem = convertView.findViewById(R.id.ImgV_OrderInfoClothsItem);
            holder.TV_OrderInfoClothsItem_Name = convertView.findViewById(R.id.TV_OrderInfoClothsItem_Name);
            holder.TV_OrderInfoClothsItem_WashPrice = convertView.findViewById(R.id.TV_OrderInfoClothsItem_WashPrice);
            holder.TV_OrderInfoClothsItem_ClothsValue = convertView.findViewById(R.id.TV_OrderInfoClothsItem_ClothsValue);
            holder.btn_insrure = convertView.findViewById(R.id.btn_insured_price);
            holder.btn_packaging = convertView.findViewById(R.id.btn_add_packaging);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background, label and colour, so a recycled row never keeps the
        // styling of the item it showed before. An empty or null valueinfo marks the item as not
        // insured.
        if (TextUtils.isEmpty(list.get(position).getvalueinfo())) {
            holder.btn_insrure.setBackgroundResource(R.drawable.shape_grey_stroke);
            holder.btn_insrure.setText("未保价");
            holder.btn_insrure.setTextColor(Color.GRAY);

        } else {
            holder.btn_insrure.setBackgroundResource(R.drawable.shape_yellow_stroke);
            holder.btn_insrure.setText("已保价");
            holder.btn_insrure.setTextColor(Color.RED);
        }

        // Same rule for packinfo: an empty or null value marks the item as unpackaged, and both
        // branches restyle the button fully for recycled rows.
        if (TextUtils.isEmpty(list.get(position).getpackinfo())) {
            holder.btn_packaging.setBackgroundResource(R.drawable.shape_grey_stroke);
            holder.btn_packaging.setText("未包装");
            holder.btn_packaging.setTextColor(Color.GRAY);

        } else {
            holder.btn_packaging.setBackgroundResource(R.drawable.shape_yellow_stroke);
            holder.btn_packaging.setText("已包装");
            holder.btn_packaging.setTextColor(Color.RED);
        }

        holder.TV_OrderInfoClothsItem_Name.setText(list.get(position).getname());
        // The strip is hidden when the item has no extra pictures. Otherwise a new ImgListAdapter
        // is built for this item on every bind.
        final List<OrderDetail.Pic2> imglist = list.get(position).getplantpic().getpic2();
        if (imglist.size() == 0) {
            holder.HLV_OrderCloths_Img.setVisibility(View.GONE);
        } else {
            holder.HLV_OrderCloths_Img.setVisibility(View.VISIBLE);
            ImgListAdapter adapter = new ImgListAdapter(imglist, mContext);
            holder.HLV_OrderCloths_Img.setAdapter(adapter);
        }
        // The value text reuses valueinfo, so an item shown as not insured also shows 0元;
        // valueinfo "50" renders as 50元.
        if (TextUtils.isEmpty(list.get(position).getvalueinfo())) {
            holder.TV_OrderInfoClothsItem_ClothsValue.setText("0元");
        } else {
            holder.TV_OrderInfoClothsItem_ClothsValue.setText(list.get(position).getvalueinfo() + "元");
        }
        // The washing price falls back to 0元 when empty; otherwise the raw string gets the 元
        // suffix, so "12" shows as 12元.
        if (TextUtils.isEmpty(list.get(position).getwashingprice())) {
            holder.TV_OrderInfoClothsItem_WashPrice.setText("0元");
        } else {
            holder.TV_OrderInfoClothsItem_WashPrice.setText(list.get(position).getwashingprice() + "元");
        }
        Glide.with(mContext).load(list.get(position).getplantpic().getpic1()).into(holder.ImgV_OrderInfoClothsItem);

        // Listeners are replaced on every bind so they capture the current position and picture
        // list, not those of the row this view showed earlier.
        holder.ImgV_OrderInfoClothsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("ImgUrl", list.get(position).getplantpic().getpic1());
                intent.setClass(mContext, CheckImageActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Here position is the index inside the picture strip and shadows the row position. It is
        // sent as the starting index along with the whole picture list, which is cast to
        // Serializable so it can travel in the Intent.
        holder.HLV_OrderCloths_Img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("isInteger",false);
                intent.putExtra("ImgList", (Serializable) imglist);
                intent.putExtra("position", position);
                intent.setClass(mContext, CheckMutiImageActivity.class);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView TV_OrderInfoClothsItem_WashPrice;
        TextView TV_OrderInfoClothsItem_Name;
        TextView TV_OrderInfoClothsItem_ClothsValue;
        TextView TV_OrderInfoClothsItem_PackPrice;
        ImageView ImgV_OrderInfoClothsItem;
        HorizontalListView HLV_OrderCloths_Img;
        Button btn_insrure;
        Button btn_packaging;
    }
}
