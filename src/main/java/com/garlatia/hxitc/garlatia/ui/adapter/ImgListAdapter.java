/*
 * Fills a horizontal list with square thumbnails of Pic2 photos, loading each pic with Glide. Each
 * view is built in code once and then reused whenever it comes back as convertView.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;

import java.util.List;

/**
 * Thumbnails of one ordered garment's extra photos, shown in a HorizontalListView.
 */
public class ImgListAdapter extends BaseAdapter {
    private List<OrderDetail.Pic2> list;
    private Context mContext;

    public ImgListAdapter(List<OrderDetail.Pic2> list, Context mContext) {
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
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 60dp square thumbnails
            int size = (int) (60 * mContext.getResources().getDisplayMetrics().density);
            // The size line turns 60 dp into pixels: at density 3.0 that is 180 px, and the int
            // cast drops any fraction, so density 1.5 gives exactly 90.
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // CENTER_CROP fills the whole square and trims the longer side, so tall and wide
            // photos both show as full squares.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(mContext).load(list.get(position).getpic()).into(imageView);
        return imageView;
    }
}
