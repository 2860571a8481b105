/*
 * Shows the user's saved addresses and lets them pick one or add a new one. initData reads the
 * "type" extra and asks ListAddressViewModel for the "showAddress" list. Each result it posts on
 * getListData reaches initViewObservable, which swaps in the new list, sorts it and builds a fresh
 * adapter with a row click handler. Picking a row returns that address to the caller and closes
 * the screen; when type is 0 it also saves the row's city index, a city-changed flag and the city
 * name. An address returned by AddAddressActivity goes to the top of the list before a reload.
 */
package com.garlatia.hxitc.garlatia.ui.address.list;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityListAddressBinding;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.adapter.ListAddressRecyclerViewAdapter;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressActivity;
import com.garlatia.hxitc.garlatia.ui.myinterface.onAddressListItemClickListener;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.SortAdrressComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 功能：我的地址列表页面
 */
public class ListAddressActivity extends BaseActivity<ActivityListAddressBinding,ListAddressViewModel> {


    /**
     * Stays null until the first successful load or the first added address; onActivityResult
     * checks it to choose between refreshing and building.
     */
    private ListAddressRecyclerViewAdapter addressRecyclerViewAdapter;
    private String TAG="ListAddressActivity";
    /**
     * Only 0 and 1 pick a toast text, and only 0 updates the saved city. It defaults to 0 when the
     * extra is absent and is also passed to the adapter and the add screen.
     */
    private int type;
    /**
     * Each successful load replaces this field with the response's list instead of filling it. The
     * click handler reads the field when the row is clicked, not when the listener was made.
     */
    private List<Address.DataBean> list=new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list_address;
    }

    @Override
    public int initVariableId() {
        // Returned to the base class as the binding variable id for the view model.
        return 1;
    }

    @Override
    public ListAddressViewModel initViewModel() {
        // The factory gives the view model its repository. ViewModelProviders returns the same
        // instance while this activity's scope lives.
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(ListAddressViewModel.class);
    }


    @Override
    public void initData() {
         type =getIntent().getIntExtra("type",0);
        Log.e(TAG, "initData: type="+type,null);

        Log.e(TAG, "initData: token set="+(viewModel.token.get()!=null),null);
        // The token is the one the view model read from the repository in its constructor, so it
        // may be null; the log above reports that. The list arrives later, through getListData.
        viewModel.requestNetWork("showAddress",viewModel.token.get());


        binding.txtAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ListAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("type",type);
                // Request code 2 is matched in onActivityResult, together with result code 3 from
                // the add screen.
                startActivityForResult(intent,2);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored. With this pair, data must be non-null and
        // carry the DATABEAN extra.
        if(requestCode==2&&resultCode==3){
            Address.DataBean dataBean= (Address.DataBean) data.getSerializableExtra("DATABEAN");
            Log.e(TAG, "onActivityResult: dataBean="+dataBean,null);
            // Index 0 shows the new address first until the reload replaces and re-sorts the list.
            list.add(0,dataBean);
            if(addressRecyclerViewAdapter!=null){
                addressRecyclerViewAdapter.notifyDataSetChanged();
            }else{
                // This branch runs only when no load has succeeded yet, so the adapter is built
                // here on the still-empty field list.
                addressRecyclerViewAdapter=new ListAddressRecyclerViewAdapter(ListAddressActivity.this,list,type);
                binding.recyclerView.setAdapter(addressRecyclerViewAdapter);

                LinearLayoutManager manager=new LinearLayoutManager(this);
                binding.recyclerView.setLayoutManager(manager);

            }
            // The saved address comes back without its id (and, when no list had loaded, without
            // a row listener): the reload brings it from the server with both.
            viewModel.requestNetWork("showAddress",viewModel.token.get());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getListData.observe(this, new Observer<Address>() {
            @Override
            public void onChanged(Address address) {
                // The view model already posts only code "0" responses with non-null data, so this
                // check always passes for its events.
                if(address.getCode().equals("0")){
                    list=address.getData();

                    SortAdrressComparator comp=new SortAdrressComparator();
                    // Sorts in place the very list object taken from the response.
                    Collections.sort(list,comp);

                    // A new adapter is built on each load, replacing any made in onActivityResult.
                    addressRecyclerViewAdapter=new ListAddressRecyclerViewAdapter(ListAddressActivity.this,list,type);
                    binding.recyclerView.setAdapter(addressRecyclerViewAdapter);

                    LinearLayoutManager manager=new LinearLayoutManager(ListAddressActivity.this);
                    binding.recyclerView.setLayoutManager(manager);


                    addressRecyclerViewAdapter.setOnItemClickListner(new onAddressListItemClickListener() {
                        @Override
                        public void onItemCLick(View view, int position) {
                            if(type==0){
                                ToastUtils.showShort("已设置为取件地址");
                            }else if(type==1){
                                ToastUtils.showShort("已设置为净衣送达");
                            }

                            Intent intent=new Intent();
                            // The cast picks the Serializable overload of putExtra, the same form
                            // onActivityResult reads back with getSerializableExtra.
                            intent.putExtra("itemAddress",(Serializable) list.get(position));
                            // The caller can tell this result apart by the result code
                            // Globle.AddressListBack.
                            setResult(Globle.AddressListBack,intent);


                            if (type==0){
                                // The old index is read before saving so the comparison below can
                                // see whether the pick changed the city.
                                String orignalCityIndex=viewModel.model.getCityIndex();

                             Log.e(TAG, "onItemCLick: CityIndex="+list.get(position).getCityIndex()+"cityName="+list.get(position).getName(),null);

                             AddressResult myAddressResult=Globle.myAddressResult;
                             viewModel.model.saveCityIndex(list.get(position).getCityIndex());

                                String NowCityIndex=viewModel.model.getCityIndex();

                                // The flag is stored as the string "true" or "false" under
                                // Globle.cityChange. For example, a saved "5" followed by a picked
                                // "7" stores "true"; picking "5" again stores "false".
                                if(!NowCityIndex.equals(orignalCityIndex)){
                                    viewModel.model.saveData("true", Globle.cityChange);
                                }else{
                                    viewModel.model.saveData("false", Globle.cityChange);
                                }


                             // Scans every city of every entry in Globle.myAddressResult and saves
                             // the name of each city whose id equals the picked index. If none
                             // match, the saved name is left as it was; if several match, the last
                             // one wins.
                             for (int i=0;i<myAddressResult.getData().size();i++){
                                 for (int j=0;j<myAddressResult.getData().get(i).getCity().size();j++){
                                     if(myAddressResult.getData().get(i).getCity().get(j).getId().equals(list.get(position).getCityIndex())){
                                         viewModel.model.saveCityName(myAddressResult.getData().get(i).getCity().get(j).getName());
                                     }
                                 }
                             }
                            }

                            // Runs after setResult, so the caller receives the chosen address.
                            finish();
                        }
                    });


                }
            }
        });
    }
}
