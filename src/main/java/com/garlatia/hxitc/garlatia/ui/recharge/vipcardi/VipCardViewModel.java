/*
 * Holds the card-number recharge form and sends the recharge request for the card tab. btnClickBC
 * checks that the card number and password are both filled before firing rechargeEvent. The
 * fragment handles that event by showing a confirmation dialog, whose confirm button calls
 * rechargeByVipI. The parsed server reply is posted to rechargeResponseSingleLiveEvent for the
 * fragment to report, and request failures are logged.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.vipcardi;

import android.app.Application;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.RechargeResponse;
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

public class VipCardViewModel extends BaseViewModel<DemoRepository> {

    private String TAG = VipCardViewModel.class.getSimpleName();
    //充值事件
    public SingleLiveEvent<Boolean> rechargeEvent = new SingleLiveEvent<>();
    // 充值
    public SingleLiveEvent<RechargeResponse> rechargeResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Two-way bound inputs; their values are read when confirm is tapped.
     */
    public ObservableField<String> cardNoField = new ObservableField<>("");//卡号
    public ObservableField<String> passwordField = new ObservableField<>("");//密码
    public ObservableField<String> chargeTipField = new ObservableField<>("");//充值提示

    public VipCardViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public BindingCommand btnClickBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty treats null and "" alike, so a field that was never edited is also
            // rejected.
            if (TextUtils.isEmpty(cardNoField.get())){
                ToastUtils.showShort("请输入卡片编码");
            }else if (TextUtils.isEmpty(passwordField.get())){
                ToastUtils.showShort("请输入密码");
            }else {
                rechargeEvent.setValue(true);
            }
        }
    });
    public BindingCommand agreementOnclick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ServiceAgreementActivity.class);
        }
    });



    /**
     * 会员卡充值
     * @param status       	固定值：cardRecharge1
     * @param token     	用户token
     * @param project  	    项目
     * @param cardNO  	    充值卡号
     * @param cardpwd  	    充值卡密码
     */
    public void rechargeByVipI(String status, String token, String project, String cardNO, String cardpwd){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status",status);
            jsonObject.put("token",token);
            jsonObject.put("project",project);
            jsonObject.put("cardNO",cardNO);
            jsonObject.put("cardpwd",cardpwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        addSubscribe(model.rechargeByI(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).compose(RxUtils.exceptionTransformer()).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errors whose message contains "504" show the network toast; all
                        // others are just logged by the error consumer below.
                        if(throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }

                    }
                }).subscribe(new Consumer<RechargeResponse>() {
                    @Override
                    public void accept(RechargeResponse rechargeResponse) throws Exception {
                        Log.e(TAG, "rechargeByVipI: rechargeResponse="+new Gson().toJson(rechargeResponse), null);
                        // Passes every reply to the fragment, whether it reports success or not.
                        rechargeResponseSingleLiveEvent.setValue(rechargeResponse);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handling the error here keeps a failed request from surfacing as an
                        // unhandled Rx error; the dialog stays open with confirm disabled.
                        Log.e(TAG, "rechargeByVipI: " + throwable.getMessage());
                    }
                }));
    }

}
