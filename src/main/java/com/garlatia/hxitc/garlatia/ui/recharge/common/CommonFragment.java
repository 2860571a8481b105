/*
 * Runs the ordinary-recharge page: it loads recharge options into a grid, lets the user pick one,
 * offers a coupon dialog for that pick, and starts a WeChat payment for it. initData registers the
 * WeChat API and requests the option list. initViewObservable wires one observer per view-model
 * event (option list, confirm click, pay response, dialog request, coupon list). The selected
 * option's price and id are fragment fields, set by grid clicks and read by the order, dialog and
 * coupon requests. The dialog's views exist only after showDialog first runs, and the coupon-list
 * observer writes to them.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.common;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentVIPBinding;
import com.garlatia.hxitc.garlatia.entity.RechargeCoupon;
import com.garlatia.hxitc.garlatia.entity.RechargeList;
import com.garlatia.hxitc.garlatia.entity.WechatPayResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.RechargeAdapter;
import com.garlatia.hxitc.garlatia.ui.adapter.RechargeCouponAdapter;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommonFragment extends BaseFragment<FragmentVIPBinding,CommonFragmentViewModel> {

    /**
     * Created and registered in initData; used only when a pay response arrives, so initData must
     * run first.
     */
    IWXAPI api;
    private RechargeAdapter adapter;
    private RechargeAdapter activityRechargeAdapter;
    List<RechargeList.DataBean> activitylist = new ArrayList<>();
    List<RechargeList.DataBean> list = new ArrayList<>();
    Dialog dialog = null;
    private ListView listView;
    private RelativeLayout rell_nodata;
    private ImageView imageView;
    private String TAG = "CommonFragment";
    public String couponId;
    /**
     * Copied from the view model's discountField just before each order request.
     */
    public String discountId;
    /**
     * Price of the selected grid entry; empty after a deselect and null until the first click.
     */
    private String price;
    /**
     * Id of the selected grid entry, with the same empty/null states as price; the dialog request
     * checks both states before it opens the coupon list.
     */
    private String id;

    /**
     * Creates the fragment with an empty arguments bundle; it reads no arguments.
     */
    public static CommonFragment newInstance() {
        Bundle args = new Bundle();
        CommonFragment fragment = new CommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_v_i_p;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public CommonFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CommonFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化微信支付配置
        api = WXAPIFactory.createWXAPI(getActivity(),Globle.APP_ID,true);
        api.registerApp(Globle.APP_ID);

        // The result comes back through activityListEvent, observed in initViewObservable.
        viewModel.getActivityList("rechargeList",viewModel.model.getToken(),"Android");

        // Reads the notice text from a raw resource into noticeToUsersField, so the bound layout
        // can display it.
        String noticeToUsers = NetDataUtil.readFromRaw(R.raw.commontip,getActivity());
        viewModel.noticeToUsersField.set(noticeToUsers);

    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //活动列表
        viewModel.activityListEvent.observe(this, new Observer<RechargeList>() {
            @Override
            public void onChanged(RechargeList rechargeList) {
              // On code "0" the entries are copied into the existing list object. On any other
              // code, list is replaced by the returned data list itself.
              if(rechargeList.getCode().equals("0")){
                  list.clear();
                  for (int i=0;i<rechargeList.getData().size();i++){
                      list.add(rechargeList.getData().get(i));
                  }
                  adapter = new RechargeAdapter(list, getActivity());
                  binding.gridViewCommon.setAdapter(adapter);
              }else {
                  list.clear();
                  list = rechargeList.getData();
                  adapter = new RechargeAdapter(list, getActivity());
                  binding.gridViewCommon.setAdapter(adapter);
              }


                // Set again each time the list event fires. The listener reads the field list at
                // click time, so it follows whichever list was assigned last.
                binding.gridViewCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Single selection: every other entry is cleared and the clicked one
                        // toggles. Example: entry 1 is selected and the user taps 1 again, so all
                        // entries end up false and price and id go back to empty. If the user then
                        // taps 2, entry 2 turns true and price and id take its values.
                        price = "";
                        id = "";
                        for (int j=0;j<list.size();j++){
                            if(j != i){
                                list.get(j).setSelected(false);
                            }
                        }
                        list.get(i).setSelected(!list.get(i).getSelected());
                        Log.e(TAG,"onItemClick: boolean="+list.get(i).getSelected());
                        if(list.get(i).getSelected()){
                            // Redraws the grid so each cell reflects its new selected flag.
                            adapter.notifyDataSetChanged();
                            price = list.get(i).getPrice();
                            id = list.get(i).getId();
                        }else{
                            adapter.notifyDataSetChanged();
                            price = "";
                            id = "";
                        }
                    }
                });
            }
        });


        //确认支付点击事件
        viewModel.confirmClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    // The discount is read at click time, so any edit made through the binding
                    // before confirming is included.
                    discountId = viewModel.discountField.get();
                    // Sends the current selection with payType "APP". Whatever couponId holds at
                    // that moment goes along with it.
                    viewModel.confirmRechargeNew("createPayOrder",id,couponId,discountId,"APP",price,viewModel.model.getToken(),"Android");
                }
            }
        });

        //微信支付
        viewModel.wxRechargeDataSingleLiveEvent.observe(this, new Observer<WechatPayResponse>() {
            @Override
            public void onChanged(WechatPayResponse wechatPayResponse) {
                 Log.e(TAG,"onChanged: wxRechargeData="+new Gson().toJson(wechatPayResponse));
                    // Copies the server's prepay fields one-to-one into the WeChat PayReq.
                    PayReq req = new PayReq();
                    req.appId = wechatPayResponse.getData().getAppid();
                    req.partnerId = wechatPayResponse.getData().getPartnerid();
                    req.prepayId = wechatPayResponse.getData().getPrepayid();
                    req.nonceStr = wechatPayResponse.getData().getNoncestr();
                    req.timeStamp = wechatPayResponse.getData().getTimestamp();
                    req.packageValue = wechatPayResponse.getData().getPackageX();
                    req.sign = wechatPayResponse.getData().getSign();
                    req.extData = "app data"; // optional
                    // Stores the order number and a check-type label in the repository under the
                    // Globle keys before the request leaves the app.
                    viewModel.model.saveData(wechatPayResponse.getData().getOut_trade_no(),Globle.out_trade_no);
            viewModel.model.saveData("在线支付检查",Globle.checkType);
                    api.sendReq(req);
            }
        });

        //显示dialog
        viewModel.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                 if(aBoolean){
                     // The coupon dialog opens only when an option is selected; otherwise the user
                     // is asked, through a toast, to choose a recharge type first.
                     if(id!=null && !id.isEmpty()){
                         showDialog();
                     }else{
                         ToastUtils.showShort("请先选择充值类型");
                     }
                 }
            }
        });

        //优惠券list
        viewModel.rechargeCouponSingleLiveEvent.observe(this, new Observer<RechargeCoupon>() {
            @Override
            public void onChanged(RechargeCoupon rechargeCoupon) {
                // Code 0 with a non-empty list shows the list. An empty list, or any other code,
                // shows the no-data panel instead. Coupon requests start only from showDialog, so
                // listView and rell_nodata are set by then.
                if(rechargeCoupon.getCode() == 0){
                    List<RechargeCoupon.DataBean> list =  rechargeCoupon.getData();
                    if(list.size()>0){
                        rell_nodata.setVisibility(View.INVISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        RechargeCouponAdapter adapter = new RechargeCouponAdapter(list,getActivity());
                        listView.setAdapter(adapter);
                    }else{
                        rell_nodata.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.INVISIBLE);
                    }
                }else{
                    rell_nodata.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void showDialog(){
        // The dialog is built once. Later calls show it again and request the coupon list for
        // the id that is currently selected.
        if(dialog != null){
            dialog.show();
            // Each reopen requests coupons again, so the list matches the option selected now, not
            // the one from the first opening.
            viewModel.getCouponList("getCoupon",viewModel.model.getToken(),"Android",id);
        }else{
            dialog = new Dialog(getActivity(), R.style.DialogTheme);
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recharge_coupon_list, null);
            dialog.setContentView(inflate);
            // The back key can close the dialog, but a tap outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            if (window != null) {
                // Sets bottom gravity, a width of screen width minus 100 px and a height of screen
                // height minus 300 px; on a 1080×1920 display that gives 980×1620.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = getResources().getDisplayMetrics().widthPixels - 100;
                params.height = getResources().getDisplayMetrics().heightPixels - 300;
            }
            // These views are kept in fields so the coupon-list observer can reach them after the
            // dialog is built.
            listView = inflate.findViewById(R.id.listView);
            rell_nodata = inflate.findViewById(R.id.rell_nodata);
            imageView = inflate.findViewById(R.id.imageView);
            ImageButton imageButton_cancel = inflate.findViewById(R.id.imageButton_cancel);
            dialog.show();

            //优惠券请求获取
            viewModel.getCouponList("getCoupon",viewModel.model.getToken(),"Android",id);
            //取消
            imageButton_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisssDialog();
                }
            });
        }
    }

    /**
     * Dismisses without discarding, so the next showDialog reuses the same dialog and views.
     */
    public void dissmisssDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
