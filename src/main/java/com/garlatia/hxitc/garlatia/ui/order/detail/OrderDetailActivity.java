/*
 * Shows one order's details. initData reads the order id, status, timestamps and state from the
 * launching intent, sets a status label, highlights a step indicator, shows a blocking loading
 * dialog and asks the view model for the order. The reply arrives through
 * orderDetailSingleLiveEvent. The observer closes the dialog and, when the code is "0", fills the
 * view model's fields, the three rating bars and the clothing list, taking displayed times from
 * the intent and everything else from the reply.
 */
package com.garlatia.hxitc.garlatia.ui.order.detail;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityOrderDetailBinding;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;
import com.garlatia.hxitc.garlatia.ui.adapter.OrderInfoClothsAdapter;
import com.garlatia.hxitc.garlatia.utils.DateUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {


    /**
     * Intent extras read once in initData; OrderId is echoed into orderIdField and sent as the
     * lookup key.
     */
    private String OrderId;
    private String OrderStatus;
    /**
     * Timestamps formatted through DateUtils.timeStamp2Date when the reply arrives, not taken from
     * the reply.
     */
    private String OrderTime;
    private String SendTime;
    /**
     * State code that selects the status label, separate from OrderStatus, which drives the step
     * indicator.
     */
    private String state;
    /**
     * The loading dialog created by showDialog and closed by dismissMyDialog.
     */
    Dialog dialog = null;

    private String TAG = "OrderDetailActivity";

    @Override
    public int initContentView( Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderDetailViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(OrderDetailActivity.this.getApplication());
        return ViewModelProviders.of(this,factory).get(OrderDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        OrderId = getIntent().getStringExtra("OrderId");
        OrderStatus = getIntent().getStringExtra("OrderStatus");
        OrderTime = getIntent().getStringExtra("OrderTime");
        SendTime = getIntent().getStringExtra("SendTime");
        SendTime = getIntent().getStringExtra("SendTime");
        state = getIntent().getStringExtra("state");
        // States share labels in pairs: "2" and "3", "4" and "5", "6" and "7" each map to one
        // label; a value outside "0" to "9" leaves typeField as it was.
        switch (state) {
            case "0":
                viewModel.typeField.set("新订单");
                break;
            case "1":
                viewModel.typeField.set("已接单");
                break;
            case "2":
                viewModel.typeField.set("已揽件");
                break;
            case "3":
                viewModel.typeField.set("已揽件");
                break;
            case "4":
                viewModel.typeField.set("洗涤中");
                break;
            case "5":
                viewModel.typeField.set("洗涤中");
                break;
            case "6":
                viewModel.typeField.set("送衣中");
                break;
            case "7":
                viewModel.typeField.set("送衣中");
                break;
            case "8":
                viewModel.typeField.set("待评价");
                break;
            case "9":
                viewModel.typeField.set("已评价");
                break;
            default:
        }

        // The dialog is shown before the request so it covers the wait; the observer dismisses it
        // on any reply, whatever its code.
        showDialog();
        viewModel.getOrderDetail("orderInfo", "Android", viewModel.model.getToken(), OrderId);

        // OrderStatus sets how many of the six steps get the highlighted background and dark text.
        // "0" or "1" lights 2, "3" lights 3, "4" to "6" light 4, "7" lights 5, and anything else,
        // including "2", "8" and "9", lights all 6. For example "5" highlights VStatus1 to
        // VStatus4.
        if (OrderStatus.equals("0") || OrderStatus.equals("1")) {
            binding.VStatus1.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus2.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.TVStatus1.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus2.setTextColor(Color.parseColor("#333333"));
        } else if (OrderStatus.equals("3")) {
            binding.VStatus1.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus2.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus3.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.TVStatus1.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus2.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus3.setTextColor(Color.parseColor("#333333"));
        } else if (OrderStatus.equals("5") || OrderStatus.equals("6") || OrderStatus.equals("4")) {
            binding.VStatus1.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus2.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus3.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus4.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.TVStatus1.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus2.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus3.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus4.setTextColor(Color.parseColor("#333333"));
        } else if (OrderStatus.equals("7")) {
            binding.VStatus1.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus2.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus3.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus4.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus5.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.TVStatus1.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus2.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus3.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus4.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus5.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.VStatus1.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus2.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus3.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus4.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus5.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.VStatus6.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            binding.TVStatus1.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus2.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus3.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus4.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus5.setTextColor(Color.parseColor("#333333"));
            binding.TVStatus6.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订单详情
        viewModel.orderDetailSingleLiveEvent.observe(this, new Observer<OrderDetail>() {
            @Override
            public void onChanged(OrderDetail orderDetail) {
                // Dismissed before the code check, so a non-"0" reply also clears the dialog but
                // fills none of the fields.
                dismissMyDialog();
                Log.e(TAG, "onChanged: orderDetail=" + new Gson().toJson(orderDetail), null);
                if (orderDetail.getcode().equals("0")) {
                    OrderDetail.Info info = orderDetail.getdata();
                    viewModel.pickUpPartsAddressField.set(orderDetail.getdata().getback().getaddress());
                    viewModel.washClothesAddressField.set(orderDetail.getdata().getsend().getaddress());
                    // Prices are shown with a unit suffix appended, so a washingprice of 30
                    // displays as 30元; the coupon value is shown as received.
                    viewModel.washCostField.set(info.getwashingprice() + "元");
                    viewModel.roundTripFreightField.set(info.getpostprice() + "元");
                    viewModel.packingChargesField.set(info.getpackprice() + "元");
                    viewModel.couponField.set(info.getcoupon());
                    viewModel.payAmountField.set(info.getpayprice()+"元");
                    viewModel.orderIdField.set(OrderId);
                    // Both times come from the intent extras, formatted as year-month-day
                    // hour:minute:second.
                    viewModel.preTime.set(DateUtils.timeStamp2Date(SendTime, "yyyy-MM-dd HH:mm:ss"));
                    viewModel.orderTimeField.set(DateUtils.timeStamp2Date(OrderTime, "yyyy-MM-dd HH:mm:ss"));

                    // Evaluation time and text are set only when present, so an unevaluated order
                    // keeps the fields' earlier values.
                    if (!TextUtils.isEmpty(info.getevaluate().gettime())) {
                        viewModel.evaluationTimeField.set(DateUtils.timeStamp2Date(info.getevaluate().gettime(), "yyyy-MM-dd HH:mm:ss"));
                    }
                    if (!TextUtils.isEmpty(info.getevaluate().getinfo())) {
                        viewModel.evaluationContentField.set(info.getevaluate().getinfo());
                    }


                    // Each score defaults to 0 when its field is null, so a missing rating shows
                    // zero stars. A present value is parsed as a base-10 integer, e.g. "4" gives
                    // four stars.
                    int washNum = 0;
                    int logisticsNum = 0;
                    int customerServiceNum = 0;
                    if (info.getevaluate().getwash() != null) {
                        washNum = Integer.parseInt(info.getevaluate().getwash());
                    }
                    if (info.getevaluate().getlogistics() != null) {
                        logisticsNum = Integer.parseInt(info.getevaluate().getlogistics());
                    }
                    if (info.getevaluate().getcustomservice() != null) {
                        customerServiceNum = Integer.parseInt(info.getevaluate().getcustomservice());
                    }
                    Log.e(TAG, "onChanged: washNum=" + washNum + "logisticsNum=" + logisticsNum + "customerServiceNum=" + customerServiceNum, null);
                    binding.myRatingBarWash.setStar(washNum);
                    binding.myRatingBarLogistics.setStar(logisticsNum);
                    binding.myRatingBarCustomerService.setStar(customerServiceNum);
                    List<OrderDetail.ClothsInfo>  list=orderDetail.getdata().getlist();
                    // A fresh adapter is built from the reply's item list on every successful
                    // reply.
                    OrderInfoClothsAdapter adapter=new OrderInfoClothsAdapter(list,OrderDetailActivity.this);
                    binding.listView.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * Inflates the loading layout into a dialog that neither the back key nor an outside touch can
     * close, so only dismissMyDialog removes it. Each call creates a new Dialog and replaces the
     * stored reference.
     */
    public void showDialog() {
        View v_dialog = LayoutInflater.from(OrderDetailActivity.this)
                .inflate(R.layout.dialog_loading, null);
        dialog = new Dialog(OrderDetailActivity.this, R.style.DialogTheme);
        dialog.setContentView(v_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissMyDialog() {
        // Skips a dialog never created or already closed, so calling this twice has no further
        // effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
