/*
 * Backs the order-success screen. It holds the disclaimer text bound to the layout, turns the back
 * and submit buttons into actions, and sends the order decision to the server. The submit button
 * only raises submitEvent; the activity validates the choice and then calls update. update posts a
 * JSON body through the repository and hands the parsed SubmitResponse back on
 * submitResponseEvent. Network errors do not reach that event; they are logged, and a message
 * containing 504 also shows a toast.
 */
package com.garlatia.hxitc.garlatia.ui.success;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.SubmitResponse;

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

public class OrderSuccessViewModel extends BaseViewModel<DemoRepository> {
    public ObservableField<String> disclaimerField = new ObservableField<>("");
    private String TAG = "OrderSuccessViewModel";
    /**
     * 返回
     */
    public BindingCommand backBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * A single-shot event, so one button press reaches the observer once rather than being
     * replayed to a new observer.
     */
    public SingleLiveEvent<Boolean> submitEvent = new SingleLiveEvent<>();
    public BindingCommand submitBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // No validation happens here; the activity decides whether anything is sent.
            submitEvent.setValue(true);
        }
    });

    public SingleLiveEvent<SubmitResponse> submitResponseEvent = new SingleLiveEvent<>();
    public OrderSuccessViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Description：提交是否愿意
     */
    public void update(String status, String token1
            , String project
            , String orderId
            , String extra
    ) {
        // The five arguments become one JSON object. If a put fails, the trace is printed and
        // whatever was already added is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("token", token1);
            jsonObject.put("project", project);
            jsonObject.put("orderId", orderId);
            jsonObject.put("extra", extra);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The JSON string is sent as a UTF-8 application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe registers the subscription with the base view model, so it can be disposed
        // along with it.
        addSubscribe(model.submit(requestBody)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<SubmitResponse>() {
                    @Override
                    public void accept(SubmitResponse submitResponse) throws Exception {
                        Log.e(TAG, "rechargeByVipI: rechargeResponse=" + new Gson().toJson(submitResponse), null);
                        // The response goes to the activity, which picks its toast from the
                        // response code.
                        submitResponseEvent.setValue(submitResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "update: submit failed", throwable);
                    }
                })
        );
    }
}
