/*
 * Hosts five coupon lists in a swipeable pager with matching tabs. initData pairs each title with
 * a PesonalCouponListFragment created with an index from 0 to 4, gives both lists to
 * CouponFragmentAdapter, links the tab bar to the pager and opens on the first page. A tab
 * listener writes a value through the view model's repository on every selection.
 */
package com.garlatia.hxitc.garlatia.ui.mycoupon;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityTabCouponBinding;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.mycoupon.fragment.PesonalCouponListFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TabCouponActivity extends BaseActivity<ActivityTabCouponBinding, TabCouponViewModel> {
    private CouponFragmentAdapter  pagerAdapter;
    /**
     * mFragment and listTitle are filled in parallel: the title at position i labels the fragment
     * at position i, so both lists must keep the same length and order.
     */
    public List<Fragment> mFragment = new ArrayList<>();
    private List<String> listTitle=new ArrayList<>();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_coupon;
    }



    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public TabCouponViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModel(Application)构造方法
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory is needed because TabCouponViewModel takes a repository in its constructor
        // as well as the Application.
        return ViewModelProviders.of(this, factory).get(TabCouponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        listTitle.add("可使用");
        listTitle.add("待激活");
        listTitle.add("已使用");
        listTitle.add("已过期");
        listTitle.add("全部");
        mFragment.add(PesonalCouponListFragment.newInstance(0));
        mFragment.add(PesonalCouponListFragment.newInstance(1));
        mFragment.add(PesonalCouponListFragment.newInstance(2));
        mFragment.add(PesonalCouponListFragment.newInstance(3));
        mFragment.add(PesonalCouponListFragment.newInstance(4));
        pagerAdapter = new CouponFragmentAdapter(getSupportFragmentManager(), mFragment,listTitle);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager); //绑定viewpager
        binding.viewPager.setCurrentItem(0);

        //注册tablayout的tag标签的监听事件

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On every selection, whichever tab it is, the same value "0" is stored under
                // Globle.couponType; the tab argument is not read.
                viewModel.model.saveData("0", Globle.couponType);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }
}
