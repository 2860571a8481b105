/*
 * Holds the events and request logic behind the equity exchange screen. Two binding commands raise
 * firstEvent or secondEvent, which the activity turns into its amount dialog, and a third command
 * finishes the screen. exchangeOfEquityValue posts a JSON body through the repository and pushes
 * the parsed response into equityValueResponseSingleLiveEvent for the activity to act on. Request
 * failures are logged, with a toast only when the error message mentions 504, the HTTP
 * gateway-timeout status.
 */
package com.garlatia.hxitc.garlatia.ui.equity;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.EquityValueResponse;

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

public class EquityValueViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "EquityValueViewModel";
    /**
     * In this class these events are only ever set to true, by firstBC and secondBC respectively.
     */
    public SingleLiveEvent<Boolean> firstEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> secondEvent = new SingleLiveEvent<>();
    /**
     * 权益值兑换
     */
    public SingleLiveEvent<EquityValueResponse> equityValueResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Each call posts true, which the activity's observer maps to dialog type "1"; secondBC does
     * the same for type "2".
     */
    public BindingCommand firstBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            firstEvent.setValue(true);
        }
    });

    public BindingCommand secondBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            secondEvent.setValue(true);
        }
    });

    /**
     * Closes the screen through the base view model's finish.
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public EquityValueViewModel(Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * 权益值兑换
     */
    public void exchangeOfEquityValue(String status, String project, String token, String type, String counts) {
        // The body carries five string fields; counts stays the text the user typed rather than a
        // number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("token", token);
            jsonObject.put("type", type);
            jsonObject.put("counts", counts);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the object as built
            // so far.
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The JSON text is sent as a UTF-8 request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The subscription is handed to addSubscribe from the base view model rather than kept in
        // this class.
        addSubscribe(model.getEquityValueResponse(requestBody)
                .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())  //网络错误的过滤和预处理
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Gson is used here only to quote the message inside the log line.
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);
                        // Only messages containing "504" raise the network toast; every other
                        // error is just logged.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("\u8bf7\u68c0\u67e5\u7f51\u7edc");
                        }
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<EquityValueResponse>() {
                    @Override
                    public void accept(EquityValueResponse equityValueResponse) throws Exception {
                        // Logs the whole response as JSON at error level, then passes it unchanged
                        // to the activity's observer, which checks its code.
                        Log.e(TAG, "exchangeOfEquityValue: equityValueResponse=" + new Gson().toJson(equityValueResponse), null);
                        equityValueResponseSingleLiveEvent.setValue(equityValueResponse);
                    }
                }, new Consumer<Throwable>() {
                    // Although empty, this error consumer is needed: without it RxJava would send
                    // the error to its global handler as an unhandled error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logging and the toast are already handled in doOnError.
                    }
                }));
    }

}
