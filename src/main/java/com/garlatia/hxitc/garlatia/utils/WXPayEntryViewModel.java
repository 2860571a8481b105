/*
 * Checks payment outcomes with the server. Each of the three request methods packs its arguments
 * into a JSON body, sends it through a different repository call and, on success, pushes the typed
 * response into its own SingleLiveEvent for the screen to observe. The three Rx chains share one
 * shape: a scheduler transformer, a subscribe-time log, an exception transformer, a toast when the
 * error message contains 504, and then a subscriber that publishes the result or logs the error.
 * Every subscription goes to the base view model's addSubscribe, and each request type reports on
 * its own event, so overlapping calls do not mix results.
 */
package com.garlatia.hxitc.garlatia.utils;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CheckOnlineResponse;
import com.garlatia.hxitc.garlatia.entity.CheckYearCardResponse;
import com.garlatia.hxitc.garlatia.entity.DirectPayResponse;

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

public class WXPayEntryViewModel extends BaseViewModel<DemoRepository> {
    /**
     * One event per request type; SingleLiveEvent hands each value to observers once, and setValue
     * is only allowed on the main thread, so the chain must deliver results there.
     */
    public SingleLiveEvent<CheckOnlineResponse> getWxpayResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CheckYearCardResponse> checkYearCardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DirectPayResponse> directPayResponseSingleLiveEvent = new SingleLiveEvent<>();


    //给ToolBar的继续充值按钮设置
    public BindingCommand continueRechargeBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    private String TAG = "WXPayEntryViewModel";

    /**
     * The repository passed here is reached as model in the request methods.
     */
    public WXPayEntryViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getWxpayResult(String status,String out_trade_no, String token, String project) {
        // org.json removes a key whose value is null, so a null argument leaves that field out of
        // the body instead of failing; with literal keys the JSONException branch is not expected
        // to run.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("out_trade_no", out_trade_no);
            js_request.put("token", token);
            js_request.put("project", project);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        String json = js_request.toString();

        // 日志中不输出token
        Log.e(TAG, "getWxpayResult: status=" + status + ", out_trade_no=" + out_trade_no + ", project=" + project, null);
        // Posted as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe keeps the resulting Disposable with the view model.
        addSubscribe(model.checkOnline(requestBody)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e(TAG, "accept: aaa", null);
                    }
                }).compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs after exceptionTransformer, so it sees the converted throwable;
                        // only messages containing 504 raise the network toast, and the error
                        // still reaches the error consumer below.
                        if(throwable.getMessage() != null && throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                }).subscribe(new Consumer<CheckOnlineResponse>() {
                    @Override
                    public void accept(CheckOnlineResponse checkOnlineResponse) throws Exception {
                        Log.i(TAG, "accept: checkOnlineResponse=" + new Gson().toJson(checkOnlineResponse), null);
                        // Publishes the response to observers of getWxpayResultEvent.
                        getWxpayResultEvent.setValue(checkOnlineResponse);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Without this consumer an error would go to RxJava's global error
                        // handler; here it is only logged.
                        Log.e(TAG, "getWxpayResult: error", throwable);
                    }
                })
        );

    }

    /**
     * Same chain as getWxpayResult, with payScene added, sent through checkYearCard and published
     * to checkYearCardEvent.
     */
    public void checkYearCard(String status,String payScene, String out_trade_no, String token, String project) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("payScene", payScene);
            js_request.put("out_trade_no", out_trade_no);
            js_request.put("token", token);
            js_request.put("project", project);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        String json = js_request.toString();

        // 日志中不输出token
        Log.e(TAG, "checkYearCard: status=" + status + ", payScene=" + payScene + ", out_trade_no=" + out_trade_no
                + ", project=" + project, null);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.checkYearCard(requestBody)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e(TAG, "accept: aaa", null);
                    }
                }).compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable.getMessage() != null && throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                }).subscribe(new Consumer<CheckYearCardResponse>() {
                    @Override
                    public void accept(CheckYearCardResponse checkYearCardResponse) throws Exception {
                        Log.i(TAG, "accept: checkOnlineResponse=" + new Gson().toJson(checkYearCardResponse), null);
                        checkYearCardEvent.setValue(checkYearCardResponse);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "checkYearCard: error", throwable);
                    }
                })
        );

    }

    /**
     * Here project comes before out_trade_no, unlike checkYearCard, so callers must match
     * positions; the JSON key order does not matter to the body's meaning.
     */
    public void directPayCheck(String status,String payScene, String project,
                          String out_trade_no, String token) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("payScene", payScene);
            js_request.put("project", project);
            js_request.put("out_trade_no", out_trade_no);
            js_request.put("token", token);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        String json = js_request.toString();

        // 日志中不输出token
        Log.e(TAG, "directPayCheck: status=" + status + ", payScene=" + payScene + ", project=" + project
                + ", out_trade_no=" + out_trade_no, null);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Sent through directPay; unlike the other two, the success path publishes without logging
        // the response first.
        addSubscribe(model.directPay(requestBody)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e(TAG, "accept: aaa", null);
                    }
                }).compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(throwable.getMessage() != null && throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                }).subscribe(new Consumer<DirectPayResponse>() {
                    @Override
                    public void accept(final DirectPayResponse directPayResponse) throws Exception {
                        directPayResponseSingleLiveEvent.setValue(directPayResponse);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "directPayCheck: error", throwable);
                    }
                })
        );
    }



}
