/*
 * Holds the member-card recharge form state and sends the recharge request. btnClickBC checks that
 * the card number, password and tail digits are all filled in, then posts true to
 * rechargeBooleanEvent so the fragment can ask for confirmation. The fragment then calls
 * rechargeByVipII, which builds a JSON body and posts it through the repository's rechargeByI. A
 * reply is passed on through rechargeResponseSingleLiveEvent, while a failure is only logged, plus
 * a toast for a 504 message.
 */
package com.garlatia.hxitc.garlatia.ui.recharge.vipii;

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

public class VipIIRechargeViewModel extends BaseViewModel<DemoRepository> {

    private String TAG = "VipCardViewModel";
    /**
     * One-shot event that carries each server reply to the fragment, which decides success from
     * its code.
     */
    public SingleLiveEvent<RechargeResponse> rechargeResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * The input fields start as empty strings, so untouched inputs fail the TextUtils.isEmpty
     * checks below.
     */
    public ObservableField<String> cardNoField = new ObservableField<String>("");
    /**
     * Tells the fragment to show the confirm dialog; it is set only after every input passes.
     */
    public SingleLiveEvent<Boolean> rechargeBooleanEvent = new SingleLiveEvent<>();
    public ObservableField<String> passwordField = new ObservableField<String>("");
    public ObservableField<String> passwordMantissaField = new ObservableField<String>("");
    public ObservableField<String> chargeTipField = new ObservableField<String>("");
    public ObservableField<Boolean> checkedField = new ObservableField<>(false);
    //充值按钮的点击，校验输入后弹出确认框
    public BindingCommand btnClickBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Checks run in order and only the first missing input is reported; with both card
            // number and password empty, only the card-number toast appears.
            if (TextUtils.isEmpty(cardNoField.get())) {
                ToastUtils.showShort("请输入卡片编码");
            }else if (TextUtils.isEmpty(passwordField.get())){
                ToastUtils.showShort("请输入密码");
            }else if (TextUtils.isEmpty(passwordMantissaField.get())){
                ToastUtils.showShort("请输入尾数");
            }else {
                rechargeBooleanEvent.setValue(true);
            }
        }
    });
    public BindingCommand agreementOnclick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


                startActivity(ServiceAgreementActivity.class);

        }
    });

    public VipIIRechargeViewModel(Application application, DemoRepository model) {
        super(application, model);
    }




    /**
     * 会员卡充值
     */
    public void rechargeByVipII(String status, String token, String project, String cardNO, String cardpwd1, String cardpwd2) {

        // The keys built here (status, token, project, cardNO, cardpwd1, cardpwd2) form the whole
        // request body.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("status", status);
            jsonObject.put("token", token);
            jsonObject.put("project", project);
            jsonObject.put("cardNO", cardNO);
            jsonObject.put("cardpwd1", cardpwd1);
            jsonObject.put("cardpwd2", cardpwd2);
        } catch (JSONException e) {
            // If a put throws, the error is only printed and the body is still sent with whatever
            // keys were added before it.
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe hands the subscription to the base view model. The chain applies the
        // library's thread switching, then its network-error conversion, before the error toast
        // and the two consumers run.
        addSubscribe(model.rechargeByI(requestBody)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an error whose message contains "504" shows the network toast;
                        // every error also reaches the error consumer below.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }

                    }
                })
                .subscribe(new Consumer<RechargeResponse>() {
                    @Override
                    public void accept(RechargeResponse rechargeResponse) throws Exception {
                        Log.e(TAG, "rechargeByVipI: rechargeResponse=" + new Gson().toJson(rechargeResponse), null);
                        // Posting the reply here triggers the fragment's observer, which shows the
                        // result and closes the dialog.
                        rechargeResponseSingleLiveEvent.setValue(rechargeResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No event is posted on failure, so the fragment gets no signal and its
                        // dialog stays as it was.
                        Log.e(TAG, "rechargeByVipI: error", throwable);
                    }
                })
        );
    }

}
