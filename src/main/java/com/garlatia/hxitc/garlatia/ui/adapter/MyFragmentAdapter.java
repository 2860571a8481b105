package com.garlatia.hxitc.garlatia.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.main.itemclothes.ItemClothesFragment;

import java.util.List;

/**
 * Pager of one clothes tab per category, titled with the category name. A state adapter, because
 * MainFragment builds new tab fragments and a new adapter on every reload of the categories and
 * the old pages must not come back.
 */
public class MyFragmentAdapter extends FragmentStatePagerAdapter {
    private List<ItemClothesFragment> mFragment;
    private List<ClothingCategory.DataBean> list;

    public MyFragmentAdapter(FragmentManager fm, List<ItemClothesFragment> mFragment, List<ClothingCategory.DataBean> list) {
        super(fm);
        this.mFragment = mFragment;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
