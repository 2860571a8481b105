/*
 * Shows the list of year cards and opens the detail screen for the one tapped. initData asks the
 * view model for the list, and initViewObservable waits for the reply event. On code 0 it swaps in
 * the returned list, builds a new YearCardRechargeAdapter for the list view and sets an item-click
 * handler. That handler passes the tapped entry to YearCardRechargeDetailActivity under the extra
 * key "bean".
 */
package com.garlatia.hxitc.garlatia.ui.recharge.yearcard;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentYearCardRechargeBinding;
import com.garlatia.hxitc.garlatia.entity.YearCardListResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.YearCardRechargeAdapter;
import com.garlatia.hxitc.garlatia.ui.recharge.detail.YearCardRechargeDetailActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class YearCardRechargeFragment extends BaseFragment<FragmentYearCardRechargeBinding, YearCardRechargeFragmentViewModel> {

    public YearCardRechargeAdapter adapter;
    /**
     * Points at the list from the latest successful reply, so click positions match the adapter's
     * rows.
     */
    List<YearCardListResponse.DataBean> list = new ArrayList<>();
    private String TAG="YearCardRechargeFragment";

    public static YearCardRechargeFragment newInstance() {
        Bundle args = new Bundle();
        YearCardRechargeFragment fragment = new YearCardRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_year_card_recharge;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public YearCardRechargeFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(YearCardRechargeFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Most arguments are fixed strings; only the token (from the repository) and the app
        // version name (from APKVersionCodeUtils) vary.
        viewModel.getYearCardList("list",
                viewModel.model.getToken(),
                "Android", "10.0", APKVersionCodeUtils.getVerName(getActivity()),

                "iPhone", "list");


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.yearCardListResponseSingleLiveEvent.observe(this, new Observer<YearCardListResponse>() {
            @Override
            public void onChanged(YearCardListResponse yearCardListResponse) {

                // The code is compared as the integer 0; any other code leaves the list, adapter
                // and click handler as they were.
                if (yearCardListResponse.getCode() == 0) {
                    list.clear();
                    // The field is pointed at the reply's own list object, and the same object is
                    // given to the new adapter.
                    list=yearCardListResponse.getData();
                    adapter=new YearCardRechargeAdapter(list,getActivity());
                    binding.listView.setAdapter(adapter);

                    // The listener is set again on each reply and reads the list field at click
                    // time, so it always uses the latest data.
                    binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent =new Intent(getActivity(), YearCardRechargeDetailActivity.class);
                            // Putting the bean into the Intent needs DataBean to be Serializable
                            // or Parcelable for the putExtra overload to apply.
                            intent.putExtra("bean",list.get(position));
                            getActivity().startActivity(intent);
                        }
                    });
                }


            }
        });


    }

}
