/*
 * Shows orders in four tabs, each an AllOrderFragment created with index 0 to 3, inside a
 * ViewPager linked to a TabLayout. initData builds the titles and fragments in matching order and
 * hands both lists to the adapter. initViewObservable watches the view model's cancel-order event
 * and, on success, calls remove() on every tab fragment.
 */
package com.garlatia.hxitc.garlatia.ui.order.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderManagementBinding;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.entity.WithdrawalOrder;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 总的订单管理界面
 */
public class OrderManagementActivity extends BaseActivity<ActivityOrderManagementBinding,OrderManagementViewModel> {
    private String TAG = "OrderManagementActivity";

    public CouponFragmentAdapter adapter;
    /**
     * Holds the tab fragments; cancel handling casts each of the first four to AllOrderFragment,
     * so every entry must be one.
     */
    public List<Fragment> mFragment = new ArrayList<>();
    /**
     * Tab titles, index-aligned with mFragment: title i labels fragment i.
     */
    private List<String> listTitle= new ArrayList<>();
    List<OrderList.DataBean> goingOnList = new ArrayList<>();//进行中的订单集合
    List<OrderList.DataBean> evaluatedList = new ArrayList<>();//待评价的订单集合
    List<OrderList.DataBean> completedList = new ArrayList<>();//已完成的订单集合
    private List<OrderList.DataBean> list = new ArrayList<>();


    // 页面布局
    @Override
    public int initContentView( Bundle savedInstanceState) {
        return R.layout.activity_order_management;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderManagementViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(OrderManagementViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        listTitle.add("全部");
        listTitle.add("进行中");
        listTitle.add("待评价");
        listTitle.add("已完成");
        // The index passed to newInstance matches the tab position, so fragment 2 sits under the
        // third title.
        mFragment.add(AllOrderFragment.newInstance(0));
        mFragment.add(AllOrderFragment.newInstance(1));
        mFragment.add(AllOrderFragment.newInstance(2));
        mFragment.add(AllOrderFragment.newInstance(3));
        adapter = new CouponFragmentAdapter(getSupportFragmentManager(), mFragment, listTitle);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the adapter already set above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //撤单
        viewModel.cancelOrderEvent.observe(this, new Observer<WithdrawalOrder>() {
            @Override
            public void onChanged(WithdrawalOrder withdrawalOrder) {
                // A code of "0" counts as success; any other code in the reply shows the failure
                // toast. Request errors never reach this observer, because the view model only
                // logs them.
                if (withdrawalOrder.getcode().equals("0")){
                    ToastUtils.showShort("撤单成功");
                    // The bound 4 matches the four fragments added in initData; adding a tab means
                    // raising it too.
                    for (int i=0;i<4;i++) {
                        ((AllOrderFragment)mFragment.get(i)).remove();
                    }
                }else {
                    ToastUtils.showShort("撤单失败");
                }
            }
        });
    }
}
