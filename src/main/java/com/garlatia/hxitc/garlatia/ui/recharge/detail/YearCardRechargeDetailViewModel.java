/*
 * Backs the year-card detail screen by holding the shown price and the agreement flag, gating the
 * buy command on that flag, and sending the create-order request. buyYearcardBC fires agreeEvent
 * only when checked is true. The Activity answers that event by calling buyYearCard, whose parsed
 * response is posted to buyYearCardEvent so the Activity can launch the WeChat payment. Request
 * failures are logged, and errors whose message contains "504" also show a network toast.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.detail;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.WXRechargeData;
import com.garlatia.hxitc.garlatia.entity.WechatPayResponse;
import com.garlatia.hxitc.garlatia.ui.agreement.ServiceAgreementActivity;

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

public class YearCardRechargeDetailViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = YearCardRechargeDetailViewModel.class.getSimpleName();
     //微信充值刷新界面数据
     public SingleLiveEvent<WXRechargeData> wxRechargeDataSingleLiveEvent = new SingleLiveEvent<>();
     /**
      * Set by the Activity to the price already divided by 100.
      */
     public ObservableField<String> priceField = new ObservableField<>("");//价格
     /**
      * Starts false, so buying is refused until the agreement checkbox is ticked.
      */
     public  ObservableField<Boolean> checked=new ObservableField<>(false);//未同意
     //协议
    public BindingCommand aggreementBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ServiceAgreementActivity.class);
        }
    });
    /**
     * Fired with true only from buyYearcardBC; SingleLiveEvent delivers each value once, so a
     * rotation does not resend the order.
     */
    public SingleLiveEvent<Boolean> agreeEvent = new SingleLiveEvent<>();
    public BindingCommand buyYearcardBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Relies on checked never holding null, since get() is unboxed here; it starts false
            // and the Activity only sets true or false.
            if (!checked.get()){
                ToastUtils.showShort("请先阅读同意浣洗用户协议");
            }else {
                agreeEvent.setValue(true);
            }
        }
    });

    public BindingCommand back=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //购买完成事件
    public SingleLiveEvent<WechatPayResponse>  buyYearCardEvent =new SingleLiveEvent<>();

    public YearCardRechargeDetailViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * @param status    	固定值：createOrder
     * @param token     	用户token
     * @param project   	项目，Android
     * @param action    	固定值：createOrder
     * @param pluscardId    充值卡索引
     * @param payScene  	支付场景，APP
     */
    public void buyYearCard(String status,String token,String project,String action,String payScene,String pluscardId ){
        // Builds a JSON body with status, token, project, payScene and pluscardId as string
        // fields.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status",status);
            js_request.put("token",token);
            js_request.put("project",project);
            js_request.put("payScene",payScene);
            js_request.put("pluscardId",pluscardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe registers the subscription with the base ViewModel. setValue in the success
        // consumer is a LiveData call that must run on the main thread.
        addSubscribe(model.buyYearCard(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).compose(RxUtils.exceptionTransformer()).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The null check matters because some throwables carry no message, and
                        // calling contains on null would throw inside the error path.
                        if(throwable.getMessage() != null && throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }

                    }
                }).subscribe(new Consumer<WechatPayResponse>() {
                    @Override
                    public void accept(WechatPayResponse wechatPayResponse) throws Exception {
                        Log.e(TAG, "accept: weChatPayResponse="+wechatPayResponse, null);
                       buyYearCardEvent.setValue(wechatPayResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Supplying an error consumer means a failed request is only logged
                        // instead of surfacing as an unhandled Rx error.
                        Log.e(TAG, "buyYearCard: ", throwable);
                    }
                }));

    }
}
