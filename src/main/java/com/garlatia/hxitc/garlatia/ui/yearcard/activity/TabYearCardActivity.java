/*
 * Screen with four tabs, each a YearCardListFragment created with an index from 0 to 3, paged
 * through a ViewPager that is tied to a TabLayout. It observes the view model's regression result.
 * On success it removes the chosen item from the current tab's list, saves an id pair through the
 * repository and tells the other three fragments to remove theirs too. The server message is
 * toasted whatever the code.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityTabYearCardBinding;
import com.garlatia.hxitc.garlatia.entity.Regression;
import com.garlatia.hxitc.garlatia.ui.adapter.CouponFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.yearcard.listfragment.YearCardListFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TabYearCardActivity extends BaseActivity<ActivityTabYearCardBinding, TabYearCardViewModel> {
    public List<Fragment> mFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private CouponFragmentAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_year_card;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public TabYearCardViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TabYearCardViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Titles and fragments are added in the same order, so title i labels fragment i once the
        // adapter gets both lists.
        listTitle.add("全部");
        listTitle.add("普通衣物券");
        listTitle.add("奢护券");
        listTitle.add("包邮券");
        mFragment.add(YearCardListFragment.newInstance(0));
        mFragment.add(YearCardListFragment.newInstance(1));
        mFragment.add(YearCardListFragment.newInstance(2));
        mFragment.add(YearCardListFragment.newInstance(3));
        pagerAdapter = new CouponFragmentAdapter(getSupportFragmentManager(), mFragment, listTitle);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Keeps the page on each side of the current one alive along with it.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //退回结果监听
        viewModel.regressionSingleLiveEvent.observe(this, new Observer<Regression>() {
            @Override
            public void onChanged(Regression regression) {
                // Code 0 is the only case that changes the lists; any other code just shows its
                // message below.
                if (regression.getCode() == 0) {
                    // The adapter's mPosition marks the item to drop from the selected tab's list:
                    // with tab 2 selected and mPosition 3, the fourth entry of fragment 2's list
                    // is removed and its adapter redrawn.
                    int position = ((YearCardListFragment) mFragment.get(binding.tabLayout.getSelectedTabPosition())).adapter.mPosition;
                    ((YearCardListFragment) mFragment.get(binding.tabLayout.getSelectedTabPosition())).list.remove(position);
                    ((YearCardListFragment) mFragment.get(binding.tabLayout.getSelectedTabPosition())).adapter.notifyDataSetChanged();
                    // Stores the selected adapter's id together with Globle.withDrawYearCardId
                    // through the repository.
                    viewModel.model.saveData(((YearCardListFragment) mFragment.get(binding.tabLayout.getSelectedTabPosition())).adapter.id, Globle.withDrawYearCardId);

                    // The bound 4 matches the four fragments added in initData; every tab except
                    // the selected one, already updated above, gets remove() called.
                    for (int i = 0; i < 4; i++) {
                        if (binding.tabLayout.getSelectedTabPosition() != i) {
                            ((YearCardListFragment) mFragment.get(i)).remove();
                        }
                    }

                }
                ToastUtils.showShort(regression.getCodemsg());
            }
        });

    }
}
