/*
 * Backs the registration screen. The screen's text and checkbox fields are bound from the layout,
 * and its click commands either raise SingleLiveEvents for the view to handle or navigate
 * directly. getCode posts an SMS code request and, on a "0" reply, starts a 60-second countdown
 * that rewrites the code button's label and toggles btnGetCodeBoolean. register posts the sign-up
 * request; on success it stores the returned token and chains into getUserInformation, which opens
 * MainActivity, closes this screen and saves the profile values through the repository.
 * getAddressResult fetches city data and hands it to the view through addressResponseEvent.
 */
package com.garlatia.hxitc.garlatia.ui.register;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.CityNameParams;
import com.garlatia.hxitc.garlatia.entity.Login;
import com.garlatia.hxitc.garlatia.entity.MsgSending;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.ui.agreement.ServiceAgreementActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;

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

/**
 * 注册
 **/
public class RegisterViewModel extends BaseViewModel<DemoRepository> {
    //用户名
    public ObservableField<String> userNameField = new ObservableField<>("");
    //城市名
    public ObservableField<String> cityNameField = new ObservableField<>("");
    //手机号
    public ObservableField<String> phoneField = new ObservableField<>("");
    //验证码
    public ObservableField<String> smsCodeField = new ObservableField<>("");
    //是否同意
    public ObservableField<Boolean> agreeField = new ObservableField<>(false);
    //验证码按钮显示文字
    public ObservableField<String> btnCodeString = new ObservableField<>("验证码");
    //是否重新获取验证码
    public SingleLiveEvent<Boolean> btnGetCodeBoolean = new SingleLiveEvent<>();
    //客服电话显示文字
    public ObservableField<String> callPhoneField = new ObservableField<>("客服电话:400-000-0000");
    //点击注册
    public SingleLiveEvent<Boolean> registerClickEvent = new SingleLiveEvent<>();
    //注册按钮是否有效
    public SingleLiveEvent<Boolean> registerButtonEnableEvent = new SingleLiveEvent<>();
    //获取验证码
    public SingleLiveEvent<Boolean> smsCodeEvent = new SingleLiveEvent<>();
    //获取城市名结果
    public SingleLiveEvent<AddressResult> addressResponseEvent = new SingleLiveEvent<>();
    //点击城市名选择
    public SingleLiveEvent<Boolean> chooseCityClickEvent = new SingleLiveEvent<>();
    //拨打电话
    public SingleLiveEvent<Boolean> sendPhoneEvent = new SingleLiveEvent<>();


    /**
     * Gives both events an initial value of false; registerButtonEnableEvent is not changed
     * anywhere else in this class, and btnGetCodeBoolean only becomes true when a countdown
     * finishes.
     */
    public RegisterViewModel(Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
        btnGetCodeBoolean.setValue(false);
        registerButtonEnableEvent.setValue(false);
    }
    //注册点击事件
    public BindingCommand registerClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This command does no validation and does not call register itself; it only sets
            // registerClickEvent to true, so the arguments for register must come from whatever
            // observes that event.
            registerClickEvent.setValue(true);
        }
    });

    //获取验证码
    public BindingCommand smsCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Like registerClick, this does not call getCode directly; it only raises smsCodeEvent
            // and leaves the request parameters to the observer.
            smsCodeEvent.setValue(true);
        }
    });
    //选择城市
    public BindingCommand chooseCityClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            chooseCityClickEvent.setValue(true);
        }
    });
    //返回上一页按钮
    public BindingCommand comeBackLoginBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // finish() comes from the base view model; no field or timer is reset before leaving,
            // and the countdown is only stopped later in onCleared.
            finish();
        }
    });
    //拨打客服电话按钮
    public BindingCommand sendPhoneBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendPhoneEvent.setValue(true);
        }
    });
    //查看服务协议
    public BindingCommand agreementBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike the other commands, this one navigates straight away instead of raising an
            // event for the view.
            startActivity(ServiceAgreementActivity.class);
        }
    });
    /**
     * Seconds shown on the code button. It is decremented before each label update and restored to
     * 60 in onFinish, so every new countdown starts from the top again.
     */
    int countTime = 60;
    //开启倒计时功能
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        // CountDownTimer(60000, 1000) calls onTick about once a second. Because countTime is
        // decremented before formatting, the first tick shows "59s", the next "58s", and so on.
        @Override
        public void onTick(long millisUntilFinished) {
            btnCodeString.set(--countTime + "s");
            // Set to false on every tick and only set back to true in onFinish, so observers see
            // false for the whole countdown.
            btnGetCodeBoolean.setValue(false);
        }

        @Override
        public void onFinish() {
            btnCodeString.set("验证码");
            btnGetCodeBoolean.setValue(true);
            // Without this reset, a second countdown would keep decrementing from where the last
            // run stopped, showing small or negative numbers.
            countTime = 60;
            timer.cancel();

        }
    };
    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown when the view model is cleared, so no further onTick callbacks write
        // to the bound fields after that.
        timer.cancel();
    }
    private String TAG="RegisterViewModel";
    //获取验证码
    public void getCode(String status,String purpose,String project,String mobile){
        JSONObject jsonObject = new JSONObject();

        try {
            // org.json's put removes the key when the value is null, so a null argument leaves
            // that field out of the body instead of sending a JSON null.
            jsonObject.put("status",status);
            jsonObject.put("purpose",purpose);
            jsonObject.put("project",project);
            jsonObject.put("mobile",mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        Log.e(TAG, "getCode: json="+json );
        // The JSON string is sent as the request body with a UTF-8 JSON content type; every
        // request method in this class builds its body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        // The progress dialog opens on subscribe and is dismissed in the success and error
        // consumers below.
        addSubscribe(model.getMsgCodeSendingResult(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog();
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errors whose message contains "504" get a toast. doOnError runs
                        // before the error consumer below, so the same throwable is also logged
                        // there and the dialog is dismissed.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");

                        }
                    }
                })
                .subscribe(new Consumer<MsgSending>() {
                    @Override
                    public void accept(MsgSending msgSending) throws Exception {
                        Log.e(TAG, "accept: MsgSending="+new Gson().toJson(msgSending) );
                        dissmissProgressDialog();
                        // The reply code is a String here. Only "0" starts the countdown, so any
                        // other reply leaves the button label as it was and lets the user ask
                        // again at once.
                        switch (msgSending.getCode()){
                            case "0":

                                ToastUtils.showShort("请求验证码成功");
                                //开启倒计时
                                timer.start();
                                break;
                            // Code "11007" and "error" get fixed messages; any other code falls to
                            // default, which shows the server's codemsg text.
                            case "11007":
                                ToastUtils.showShort("该手机号不存在,请先进行注册");
                                break;
                            case "error":
                                ToastUtils.showShort("服务器繁忙,请稍候重试");
                                break;
                            default:
                                ToastUtils.showShort("错误:"+msgSending.getCodemsg()+",请重试");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Dismissing here as well as in the success consumer keeps the progress
                        // dialog from staying open when the request fails.
                        dissmissProgressDialog();
                        Log.e(TAG, "getCode: error", throwable);
                    }
                }));
    }
    //注册请求
    public void register(String status, String project, String mobile, String name, String code, String city){
        // Same body-building pattern as getCode: a null argument drops its field because put
        // removes null values.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("status",status);
            jsonObject.put("project",project);
            jsonObject.put("mobile",mobile);
            jsonObject.put("name",name);
            jsonObject.put("code",code);
            jsonObject.put("city",city);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        // The sign-up is sent through the repository's login call, whose Login reply carries the
        // code, message and token checked below. Unlike getCode, no exceptionTransformer or 504
        // check is applied, so failures are only logged.
        addSubscribe(model.login(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showProgressDialog();
                    }
                })
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login getCodeOrLogin) throws Exception {
                        dissmissProgressDialog();
                        //0:表示成功
                        Log.e("getCodeOrLogin", "code=" + getCodeOrLogin.getcode());
                        switch (getCodeOrLogin.getcode()){
                            case "0":
                                // The token has to be saved before getUserInformation is called,
                                // because that call reads it back with model.getToken() instead of
                                // reusing this local.
                                String token = getCodeOrLogin.gettoken();
                                //保存用户 token
                                model.saveToken(token);
                                Log.e(TAG, "call: token saved");
                                //请求并保存用户信息
                                getUserInformation("clientInfo",
                                        "Android",
                                        "HuaWei",
                                        Build.VERSION.RELEASE,
                                        model.getToken(),
                                        APKVersionCodeUtils.getVerName(getApplication()));
                                // Shown right after the profile request is started, not when it
                                // completes, so this toast appears even if that request later
                                // fails.
                                ToastUtils.showShort("注册成功");
                                break;
                            case "error":
                                ToastUtils.showShort("服务器繁忙,请稍候重试");
                                break;
                            default:
                                ToastUtils.showShort("错误:"+getCodeOrLogin.getcodemsg()+",请重试");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Mirrors the success path, so a failed sign-up never leaves the progress
                        // dialog open.
                        dissmissProgressDialog();
                        Log.e(TAG, "register: error", throwable);
                    }
                }));
    }
    /**
     *获取用户信息
     */
    private void getUserInformation(String status, String project,String mymodel, String os, String token,String appversion){
        // Called only from register's success branch, after the token has been stored.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status",status);
            js_request.put("project",project);
            js_request.put("model",mymodel);
            js_request.put("os",os);
            js_request.put("token",token);
            js_request.put("appversion",appversion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        // No progress dialog is shown for this request: the doOnSubscribe consumer is empty.
        addSubscribe(model.getUserInfor(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<UserInfor>() {
                    @Override
                    public void accept(UserInfor userInfor) throws Exception {
                        Log.e(TAG, "accept: userInfor="+new Gson().toJson(userInfor) );
                        // Here the reply code is an int. Only 0 is handled; for any other code
                        // nothing is saved and the user stays on this screen.
                        switch (userInfor.getCode()){
                            case 0:

                                // Navigation is requested first, but the rest of this callback
                                // still runs, so the values below are saved after MainActivity has
                                // been started and this screen asked to finish.
                                startActivity(MainActivity.class);
                                finish();
                                //表示获取信息成功
                                //包月权益剩余量
                                String equityValue= userInfor.getData().getPlusInfo().getPlusCount();
                                model.saveData(equityValue , Globle.equityValue);
                                String yearCardCouponCount = userInfor.getData().getPlusInfo().getPlusCouponCount();
                                model.saveData(yearCardCouponCount ,Globle.yearCardCouponCount);
                                //保存手机号
                                model.savePhoneNum(userInfor.getData().getMobile());
                                //保存用户名
                                model.saveUserName(userInfor.getData().getName());
                                //保存余额
                                model.saveBalance(userInfor.getData().getBalance());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the token saved in register stays stored even
                        // when this request fails.
                        Log.e(TAG, "getUserInformation: error", throwable);
                    }
                }));
    }
    /**
     *获取城市名
     */
    public void getAddressResult(String status){
        // This body is built by serialising a CityNameParams with Gson instead of JSONObject, and
        // only its status is set.
        CityNameParams cityNameParams = new CityNameParams();
        cityNameParams.setStatus(status);
        String json = new Gson().toJson(cityNameParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        addSubscribe(model.getCityName(body)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<AddressResult>() {
                    @Override
                    public void accept(AddressResult addressResult) throws Exception {
                        // The whole AddressResult is forwarded without checking its code. Request
                        // errors never reach addressResponseEvent, so the view gets no value at
                        // all on failure.
                        addressResponseEvent.setValue(addressResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getAddressResult: error", throwable);
                    }
                }));
    }
}
