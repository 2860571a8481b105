/*
 * Hosts four recharge pages in a tabbed view pager. initData builds a list of tab titles and a
 * matching list of fragments, hands both to a CouponFragmentAdapter, and links the tab strip to
 * the pager. The launching intent's "position" extra picks the page shown first, and the view
 * model comes from the app's shared factory.
 */
package com.garlatia.hxitc.garlatia.ui.recharge;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityRechargeOnlineBinding;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.vipii.VipIIRechargeFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.yearcard.YearCardRechargeFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RechargeOnlineActivity extends BaseActivity<ActivityRechargeOnlineBinding,RechargeViewModel> {
    /**
     * Parallel to listTitle: the fragment at index i is the page for the title at index i, so both
     * lists must be filled in the same order.
     */
    public List<Fragment> mFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    public CouponFragmentAdapter adapter;
    private int index;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_online;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }
    @Override
    public void initData() {
        super.initData();

        if(getIntent() != null){
            // getIntExtra returns 0 when the extra is missing, so a launch without "position"
            // behaves like position 0.
            index = getIntent().getIntExtra("position",0);
        }
        listTitle.add("普通充值");
        listTitle.add("年卡充值");
        listTitle.add("VIP卡充值");
        listTitle.add("VIP2.0充值");

        mFragment.add(CommonFragment.newInstance());
        mFragment.add(YearCardRechargeFragment.newInstance());
        mFragment.add(VipCardFragment.newInstance());
        mFragment.add(VipIIRechargeFragment.newInstance());

        // The adapter must be on the pager before setupWithViewPager, because the tab strip builds
        // its tabs from the adapter's page titles at that call.
        adapter = new CouponFragmentAdapter(getSupportFragmentManager(), mFragment, listTitle);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Only 0 and 1 move the pager here; any other value, for example 2, leaves it on the page
        // it shows right after setAdapter.
        if(index == 0){
            binding.viewPager.setCurrentItem(0);
        }else if(index == 1){
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public RechargeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RechargeViewModel.class);
    }

}
