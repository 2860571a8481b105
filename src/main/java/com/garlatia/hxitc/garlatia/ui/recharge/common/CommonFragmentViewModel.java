/*
 * Backs the ordinary-recharge page with three server calls: the option list, pay-order creation
 * and the coupon list. Each call builds a JSON body, posts it through the repository, and
 * publishes the parsed result on a SingleLiveEvent that the fragment observes. Two binding
 * commands turn layout clicks into events, so the fragment can act using its own selection state.
 * On error, each call logs the message, shows a network toast when the message contains "504", and
 * publishes nothing.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.common;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.RechargeCoupon;
import com.garlatia.hxitc.garlatia.entity.RechargeList;
import com.garlatia.hxitc.garlatia.entity.WechatPayResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonFragmentViewModel extends BaseViewModel<DemoRepository> {
    public CommonFragmentViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    private String TAG ="CommonFragmentViewModel";
    //活动列表Event
    public SingleLiveEvent<RechargeList> activityListEvent = new SingleLiveEvent<>();
    //请求活动列表
    public void getActivityList(String status,String token,String project){
        // Android's JSONObject.put drops the key when the value is null, so a null token leaves
        // "token" out of the body instead of failing.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status",status);
            js_request.put("token",token);
            js_request.put("project",project);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        Log.e(TAG,"getActivityList: status="+status);
        // Posted as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        // Because exceptionTransformer comes before doOnError, the error handler sees the
        // throwable that the transformer produces.
        addSubscribe(model.getActivityList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,"accept: throwable="+new Gson().toJson(throwable.getMessage()));
                        // Only a message containing "504" gets a toast; every other error is only
                        // logged.
                        if(throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<RechargeList>() {
                    @Override
                    public void accept(RechargeList rechargeList) throws Exception {
                        Log.e(TAG,"accept: rechargeList="+new Gson().toJson(rechargeList));
                        activityListEvent.setValue(rechargeList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                }));

    }
    //微信充值事件
    public SingleLiveEvent<WechatPayResponse> wxRechargeDataSingleLiveEvent = new SingleLiveEvent<>();

    //充值优惠券列表
    public SingleLiveEvent<RechargeCoupon> rechargeCouponSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Starts empty and is read by the fragment when the user confirms the order.
     */
    public ObservableField<String> discountField = new ObservableField<>("");
    /**
     * Filled by the fragment from a raw resource for the layout to show.
     */
    public ObservableField<String> noticeToUsersField = new ObservableField<>("");


    //确认充值点击
    public SingleLiveEvent<Boolean> confirmClickEvent = new SingleLiveEvent<>();
    public BindingCommand confirmOnclick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The order is not built here, because the selected id and price live in the fragment;
            // the event lets the fragment call confirmRechargeNew with them.
            confirmClickEvent.setValue(true);
        }
    });
    //提交充值信息
    public void confirmRechargeNew(String status,String payId,String couponId,String discountId,String payType,String price,String token,String project){
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status",status);
            js_request.put("payId",payId);
            js_request.put("couponId",couponId);
            js_request.put("discountId",discountId);
            js_request.put("payType",payType);
            js_request.put("price",price);
            js_request.put("token",token);
            js_request.put("project",project);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        Log.e(TAG,"confirmRechargeNew: payId="+payId+", price="+price);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        addSubscribe(model.wechatPayResponse(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,"accept: throwable="+new Gson().toJson(throwable.getMessage()));
                        if(throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<WechatPayResponse>() {
                    @Override
                    public void accept(WechatPayResponse wechatPayResponse) throws Exception {
                        Log.e(TAG,"confirmRechargeNew: wechatPayResponse="+new Gson().toJson(wechatPayResponse));
                        // The fragment turns this response into a WeChat PayReq.
                        wxRechargeDataSingleLiveEvent.setValue(wechatPayResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                }));

    }
    //显示优惠券listview的dialog事件
    public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    public BindingCommand getCouPonBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment checks that an option is selected before it opens the dialog.
            showDialogEvent.setValue(true);
        }
    });

    //获取优惠券信息
    public void getCouponList(String status,String token,String project,String payId){
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status",status);
            js_request.put("token",token);
            js_request.put("project",project);
            js_request.put("payId",payId);

            Log.e(TAG,"getCouponList: payId="+payId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        addSubscribe(model.getRechargeCouponList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,"getCouponList: throwable="+new Gson().toJson(throwable.getMessage()));
                        if(throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<RechargeCoupon>() {
                    @Override
                    public void accept(RechargeCoupon rechargeCoupon) throws Exception {
                        Log.e(TAG,"getCouponList: rechargeCoupon="+new Gson().toJson(rechargeCoupon));
                        // Delivered to the fragment, which fills the dialog's list or shows its
                        // no-data panel.
                        rechargeCouponSingleLiveEvent.setValue(rechargeCoupon);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                }));
    }
}
