/*
 * Feeds a list view with one image per banner entry, loading each entry's src with Glide. Rows are
 * bare ImageViews built in code, full width with a height that follows the picture, and they are
 * reused when the list passes one back.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.entity.BannerShow;

import java.util.List;

/**
 * Banner pictures of the main screen's drawer, one full-width image per row.
 */
public class ImageListViewAdapter extends BaseAdapter {
    private List<BannerShow.DataBean.ListBean> list;
    private Context mContext;

    public ImageListViewAdapter(List<BannerShow.DataBean.ListBean> list, Context mContext) {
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
        // A recycled row is always an ImageView created below, so this cast holds as long as only
        // this adapter supplies the list's rows.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Lets the height follow the image's aspect ratio under WRAP_CONTENT, so a 2:1 picture
            // in a 1080 px wide row is 540 px tall.
            imageView.setAdjustViewBounds(true);
        }
        Glide.with(mContext).load(list.get(position).getSrc()).into(imageView);
        return imageView;
    }
}
