/*
 * Drives the phone-number login screen: bound fields hold the phone number and SMS code, and
 * commands forward button clicks to network calls or to events the screen observes. getCode
 * validates the number, posts a JSON body and, on code "0", starts a 60-second countdown that
 * relabels the code button and toggles its enable event. logIn validates both inputs, posts them,
 * and on success stores the phone number and token and passes the token straight to
 * getUserInformation. getUserInformation then opens MainActivity, closes this screen and saves the
 * profile fields to the repository. The countdown state (countTime, timer) is shared between the
 * timer callbacks and onCleared.
 */
package com.garlatia.hxitc.garlatia.ui.login;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.Login;
import com.garlatia.hxitc.garlatia.entity.MsgSending;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.register.RegisterActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;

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

public class LoginViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "LoginViewModel";

    //手机号的绑定
    public ObservableField<String> phoneNum = new ObservableField<>("");

    //验证码的绑定
    public ObservableField<String> smsCode = new ObservableField<>("");

    //获取验证码按钮field
    public ObservableField<String> btnCodeField = new ObservableField<>("验证码");
    //客服电话field
    public ObservableField<String> customerServiceTelephoneNumbers = new ObservableField<>("客服电话：400-000-0000");
    //用于控制获取验证码按钮是否可得到点击
    public SingleLiveEvent<Boolean> btnGetCodeEnableBooleanEvent = new SingleLiveEvent<>();

    //用于控制登陆按钮是否可得到点击
    public SingleLiveEvent<Boolean> loginBtnEnableBooleanEvent = new SingleLiveEvent<>();
    /**
     * 打电话
     */
    public SingleLiveEvent<Boolean> callEvent = new SingleLiveEvent<>();

    /**
     * Prefills the phone field from the repository, which logIn and getUserInformation write on
     * success. Both enable events start false; in this class only the timer's onFinish sets the
     * code button's event back to true.
     */
    public LoginViewModel(Application application, DemoRepository model) {
        super(application, model);
        Log.e(TAG, "LoginViewModel: ", null);
        //手机号初始化
        phoneNum.set(model.getPhoneNum());

        //初始化获取验证码按钮的是否可用事件
        btnGetCodeEnableBooleanEvent.setValue(false);
        //初始化登陆按钮的是否可用事件
        loginBtnEnableBooleanEvent.setValue(false);
    }


    /**
     * 跳转到注册页面
     */
    public BindingCommand toRegisterBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens registration without calling finish(), unlike the success path in
            // getUserInformation.
            startActivity(RegisterActivity.class);
        }
    });

    /**
     * 倒计时
     */
    int countTime = 60;
    /**
     * Total 60,000 ms with a tick every 1,000 ms; start() is called only from getCode's success
     * branch.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Pre-decrement, so starting from 60 the first tick shows "59s", then "58s". The
            // enable event is re-sent on each tick to keep the button disabled while counting.
            btnCodeField.set(--countTime + "s");
            btnGetCodeEnableBooleanEvent.setValue(false);
        }

        @Override
        public void onFinish() {
            btnCodeField.set("验证码");
            btnGetCodeEnableBooleanEvent.setValue(true);
            // Resets the counter so the next start() shows "59s" again instead of carrying on from
            // wherever the ticks stopped.
            countTime = 60;
            timer.cancel();
        }
    };
    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so its callbacks stop writing to the bound fields once this view
        // model is cleared.
        timer.cancel();
    }

    /**
     * 请求验证码
     */
    public BindingCommand getSmsCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends fixed status, purpose and project values with whatever is currently in the
            // phone field; getCode rejects the number if it is malformed.
            getCode("getCode", "Login", "Android", phoneNum.get());
        }
    });


    /**
     * 登陆
     */
    public SingleLiveEvent<Boolean> loginEvent = new SingleLiveEvent<>();
    /**
     * 登陆按钮点击，通知界面
     */
    public BindingCommand loginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Log.e(TAG, "call: ", null);
            // Sets only a flag; the observer of loginEvent is expected to collect the inputs and
            // call logIn, because the click itself sends no request.
            loginEvent.setValue(true);
        }
    });


    /**
     * Both validations return before any request is built, so a bad phone number or code only
     * shows a toast and no progress dialog appears.
     */
    public void logIn(String status, String project, final String mobile, String code) {

        //1 验证手机号
        if (!MatchUtils.isPhoneNum(mobile)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }

        //2 验证验证码
        if (!MatchUtils.isCodeNum(code)) {
            ToastUtils.showShort("请输入正确的验证码");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("mobile", mobile);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        // The progress dialog is shown on subscribe and dismissed in both the success and the
        // error consumer, so it closes whichever way the call ends.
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
                    public void accept(Login login) throws Exception {
                        Log.e(TAG, "accept: logIn code=" + login.getcode(), null);
                        dissmissProgressDialog();

                        // Compares the server's string code: "0" is success, "error" means the
                        // server is busy, and any other value, for example "11007", falls to
                        // default and shows the server's codemsg.
                        switch (login.getcode()) {
                            case "0":
                                //保存手机号，token
                                model.savePhoneNum(mobile);
                                model.saveToken(login.gettoken());
                                ToastUtils.showShort("登陆成功");
                                // Passes the token from the response directly rather than reading
                                // back the value just saved.
                                getUserInformation("clientInfo", "Android", login.gettoken());
                                break;

                            case "error":
                                ToastUtils.showShort("服务器繁忙,请稍候重试");
                                break;
                            default:
                                ToastUtils.showShort("错误:" + login.getcodemsg() + ",请重试");
                                break;


                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: logIn throwable=" + throwable.getMessage(), null);
                        dissmissProgressDialog();
                        ToastUtils.showShort("请检查网络");
                    }
                }));


    }

    /**
     * 获取验证码
     */
    public void getCode(String status, String purpose, String project, final String mobile) {


        // Only the number format is checked here; a repeat request during the countdown is blocked
        // only by the button's enable event.
        if (!MatchUtils.isPhoneNum(mobile)) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("purpose", purpose);
            jsonObject.put("project", project);
            jsonObject.put("mobile", mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        // exceptionTransformer sits after doOnSubscribe, so doOnError sees the transformed error.
        // That is the error whose message is searched for "504".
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

                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage())
                                , null);
                        // Only a message containing "504" gets the network toast here. Every other
                        // error reaches the subscribe error consumer, which dismisses the dialog
                        // without any message.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                            dissmissProgressDialog();
                        }
                    }
                })
                .subscribe(new Consumer<MsgSending>() {


                    @Override
                    public void accept(MsgSending msgSending) throws Exception {
                        Log.e(TAG, "accept: MsgSending=" + new Gson().toJson(msgSending), null);
                        dissmissProgressDialog();
                        // Only "0" starts the countdown. "11007" has its own message pointing the
                        // user to registration, and other codes show codemsg.
                        switch (msgSending.getCode()) {
                            case "0": {
                                ToastUtils.showShort("请求验证码成功");

                                timer.start();
                                break;

                            }
                            case "error": {
                                ToastUtils.showShort("服务器繁忙,请稍候重试");
                                break;
                            }
                            case "11007": {
                                ToastUtils.showShort("该手机号不存在,请先进行注册");
                                break;

                            }
                            default: {
                                ToastUtils.showShort("错误:" + msgSending.getCodemsg() + ",请重试");

                            }
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dissmissProgressDialog();
                    }
                }));


    }


    /**
     * 获取用户详细资料
     *
     * @param token   User's  token
     */
    private void getUserInformation(String status, String project, String token) {
        // No progress dialog is used here; logIn has already dismissed its own dialog before
        // calling this method.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        addSubscribe(model.getUserInfor(body)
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

                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);

                        // Errors are only logged and, for a "504" message, toasted; the user stays
                        // on the login screen with the token already saved.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");

                        }
                    }
                })
                .subscribe(new Consumer<UserInfor>() {
                    @Override
                    public void accept(UserInfor userInfor) throws Exception {

                        Log.e(TAG, "accept: userInfor=" + new Gson().toJson(userInfor), null);
                        // Here the code is compared as an int, unlike the string codes in logIn
                        // and getCode. Any non-zero code does nothing at all.
                        if (userInfor.getCode() == 0) {
                            // The screen is switched and finished first; the saves below still run
                            // in this same callback.
                            startActivity(MainActivity.class);
                            finish();

                            String yearCardCouponCount = "";
                            String equityValue = "";

                            // Concatenation turns the plus type into a string, so a type of 1 is
                            // saved as "1".
                            String plusType = userInfor.getData().getPlusType() + "";
                            model.saveData(plusType, Globle.plusType);
                            String commonCouponCount = userInfor.getData().getCouponcount();
                            // Year-card coupon count and equity value are read only when the plus
                            // type is 1. For any other type they are saved as empty strings,
                            // overwriting earlier values.
                            if (userInfor.getData().getPlusType() == 1) {
                                yearCardCouponCount = userInfor.getData().getPlusInfo().getPlusCouponCount();
                                equityValue = userInfor.getData().getPlusInfo().getPlusCount();
                            }

                            model.saveData(equityValue, Globle.equityValue);
                            model.saveData(commonCouponCount, Globle.commonCouponCount);
                            model.saveData(yearCardCouponCount, Globle.yearCardCouponCount);

                            model.saveData(commonCouponCount, Globle.commonCouponCount);
                            model.saveData(yearCardCouponCount, Globle.yearCardCouponCount);

                            //保存用户资料
                            model.savePhoneNum(userInfor.getData().getMobile());
                            model.saveUserName(userInfor.getData().getName());
                            model.saveBalance(userInfor.getData().getBalance());
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps RxJava from treating the error as
                    // unhandled; the logging and toast happen in doOnError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 错误已在doOnError中记录
                    }
                }));


    }

    /**
     * 联系客服
     */
    public BindingCommand callBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Carries only a flag; the screen's observer of callEvent performs the call.
            callEvent.setValue(true);
        }
    });

}
