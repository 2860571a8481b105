/*
 * Pages through Pic2 photos. It builds a new fit-center ImageView for each page the pager asks for
 * and removes it when the pager drops that page. The view itself serves as the page key, which
 * isViewFromObject checks by identity.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;

import java.util.List;

/**
 * Full-screen pages of an order's photos, one image per page.
 */
public class ImgStrPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<OrderDetail.Pic2> list;

    public ImgStrPagerAdapter(Context mContext, List<OrderDetail.Pic2> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(list.get(position).getpic()).into(imageView);
        // Adding the view to the container is this adapter's job in instantiateItem; without this
        // step the pager would count the page but show nothing on it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
