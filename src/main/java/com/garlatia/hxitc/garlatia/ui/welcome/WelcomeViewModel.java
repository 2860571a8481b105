/*
 * Backs the launch screen. On creation it copies the stored guide-seen flag from the repository
 * into an observable field that the activity reads. getUserInformation posts device and token
 * details as a JSON body and saves the returned name, balance, phone number, membership type and
 * coupon counts through the repository. It then opens MainActivity on code 0, or LoginActivity on
 * any other code or on an error, and finishes the screen in each case.
 */
package com.garlatia.hxitc.garlatia.ui.welcome;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.ui.login.LoginActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Starts as false and is overwritten in the constructor with the repository's stored value, so
     * readers see the stored value once construction has finished.
     */
    public ObservableField<Boolean> haveOpenGuide  = new ObservableField<>(false);
    private String TAG  = "WelcomeViewModel";
    public WelcomeViewModel(@NonNull Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
        haveOpenGuide.set(model.getHaveOpenGuide());
    }

    public void getUserInformation(String status, String project, String mymodel, String os, String token, String appversion) {
        // If a put throws, the exception is only printed, and the request still goes out with the
        // fields added before it.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("model", mymodel);
            js_request.put("os", os);
            js_request.put("token", token);
            js_request.put("appversion", appversion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Passed to addSubscribe so that the base view model holds the subscription.
        addSubscribe(model.getUserInfor(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable data) throws Exception {
                        Log.e(TAG, "accept: aaa", null);
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<UserInfor>() {
                    @Override
                    public void accept(UserInfor userInfor) throws Exception {
                        Log.e(TAG, "accept: userInfor="+new Gson().toJson(userInfor), null);
                        if (userInfor.getCode() == 0) {
                            String commonCouponCount = "";
                            String yearCardCouponCount = "";
                            String equityValue = "";

                            // The type is stored as its decimal string, so 1 is saved as "1".
                            int plusType = userInfor.getData().getPlusType();

                            model.saveData(plusType+"",Globle.plusType);
                            commonCouponCount = userInfor.getData().getCouponcount();

                            //年卡 普通会员  都需要判断
                            if (plusType == 1) {
                                yearCardCouponCount = userInfor.getData().getPlusInfo().getPlusCouponCount();
                                equityValue = userInfor.getData().getPlusInfo().getPlusCount();
                            }

                            model.saveUserName(userInfor.getData().getName());
                            model.saveBalance(userInfor.getData().getBalance());
                            model.savePhoneNum(userInfor.getData().getMobile());
                            model.saveData(equityValue,Globle.equityValue);
                            model.saveData(commonCouponCount,Globle.commonCouponCount);
                            model.saveData(yearCardCouponCount,Globle.yearCardCouponCount);

                            startActivity(MainActivity.class);
                        } else {
                            startActivity(LoginActivity.class);
                        }
                        // This line runs after either branch, so the screen closes whichever
                        // activity was opened.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: error", throwable);
                        // Any failure that reaches the subscriber, including the "504" case above,
                        // sends the user to login.
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }));
    }
}
