package com.garlatia.hxitc.garlatia.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of a fixed set of tab fragments. Titles pair with fragments by index; TabLayout's
 * setupWithViewPager reads them through getPageTitle.
 */
public class CouponFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragment;
    private List<String> listTitle;

    public CouponFragmentAdapter(FragmentManager fm, List<Fragment> mFragment, List<String> listTitle) {
        super(fm);
        this.mFragment = mFragment;
        this.listTitle = listTitle;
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
        return listTitle.get(position);
    }
}
