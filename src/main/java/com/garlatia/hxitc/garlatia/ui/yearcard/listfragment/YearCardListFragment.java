/*
 * Shows one tab of year-card coupons. On creation it asks the view model for "plusCoupon" cards
 * with the stored token. When a successful reply arrives, it filters the cards by the tab index
 * and binds them to a new list adapter. Tab 0 keeps every card in state "0", and tabs 1 to 3 also
 * require wash type "1", "2" or "3". Cards whose id matches the stored coupon id are flagged
 * checked. remove later drops the card whose id is stored under the withdraw key.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.listfragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardListBinding;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.YearCardCouponAdapter;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class YearCardListFragment extends BaseFragment<FragmentYearCardListBinding, YearCardListFragmentViewModel> {
    private String TAG = "YearCardListFragment";
    /**
     * Read from the arguments in initData; stays 0 when no arguments were set, which selects the
     * unfiltered tab.
     */
    private int index;
    /**
     * Cleared and refilled on every successful reply, then passed to a new adapter; remove edits
     * it and notifies that adapter.
     */
    public List<YearCardResponse.DataBean> list = new ArrayList<>();
    /**
     * True only while the visibility hint is set and the fragment is actually shown.
     */
    private boolean isVisable = false;
    /**
     * Null until the first successful reply, replaced on each later one.
     */
    public YearCardCouponAdapter adapter;

    /**
     * The tab index travels in the argument bundle so it is still available when the fragment is
     * recreated.
     */
    public static YearCardListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index",index);
        YearCardListFragment fragment = new YearCardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_year_card_list;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public YearCardListFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，默认会调用AndroidViewModel持有Application的构造函数
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(YearCardListFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        // Sent after index is read, so the observer filters the reply with the correct tab.
        viewModel.getYearCardResponse("plusCoupon",viewModel.model.getToken(),"Android");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions must hold; a hint that arrives before the fragment is added leaves the
        // flag false.
        if (getUserVisibleHint() && isVisible()) {
            //可见
            isVisable = true;
        } else {
            //不可见
            isVisable = false;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getYearCardResponseEvent.observe(this, new Observer<YearCardResponse>() {
            @Override
            public void onChanged(YearCardResponse yearCardResponse) {
                // A nonzero code is ignored, leaving the previous list and adapter on screen.
                if(yearCardResponse.getCode()==0){
                    // Cleared first so a repeated reply does not list the same cards twice.
                    list.clear();
                    // An index outside 0 to 3 matches no case, so an empty list is bound.
                    switch (index) {
                        case 0:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                // Only tab 0 requires state "0" before checking. Other tabs check
                                // any card with the stored id, though they still list only state
                                // "0" cards. Example: stored id "7", card id "7" with state "1":
                                // tab 0 neither checks nor lists it.
                                if(dataBean.getId().equals(viewModel.model.getData(Globle.couPonId)) && dataBean.getState().equals("0")){
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getState().equals("0")) {
                                    list.add(dataBean);
                                }
                            }
                            break;
                        case 1:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if(dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    dataBean.setChecked(true);
                                }
                                // Example: a state "0" card with wash type "2" appears on tab 0
                                // and tab 2, but not on tab 1.
                                if (dataBean.getWashType().equals("1") && dataBean.getState().equals("0")) {
                                    list.add(dataBean);
                                }
                            }
                            break;
                        case 2:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if(dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getWashType().equals("2") && dataBean.getState().equals("0")) {
                                    list.add(dataBean);
                                }
                            }
                            break;
                        case 3:
                            for (int i = 0; i < yearCardResponse.getData().size(); i++) {
                                YearCardResponse.DataBean dataBean = yearCardResponse.getData().get(i);
                                if(dataBean.getId().equals(viewModel.model.getData(Globle.couPonId))){
                                    dataBean.setChecked(true);
                                }
                                if (dataBean.getWashType().equals("3") && dataBean.getState().equals("0")) {
                                    list.add(dataBean);
                                }
                            }
                            break;
                    }
                    Log.e(TAG, "onChanged: list="+new Gson().toJson(list) );
                    // A fresh adapter replaces the old one on each reply instead of refreshing it.
                    adapter = new YearCardCouponAdapter(list,getActivity());
                    binding.listView.setAdapter(adapter);
                }
            }
        });
    }
    /**
     * Removes at most one card, the first whose id equals the stored withdraw id, then refreshes
     * the adapter. An empty stored id or an empty list does nothing. The list is only filled where
     * the adapter is also set, so a non-empty list implies an adapter exists.
     */
    public void remove(){
        for (int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty(viewModel.model.getData(Globle.withDrawYearCardId))){
                String id = viewModel.model.getData(Globle.withDrawYearCardId);
                if (id.equals(list.get(i).getId())) {
                    // Breaking right after the removal stops the loop before the shifted indices
                    // are read.
                    list.remove(list.get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


}
