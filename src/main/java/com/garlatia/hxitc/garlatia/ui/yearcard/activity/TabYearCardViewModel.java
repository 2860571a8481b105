/*
 * View model that sends a coupon's status and id to the repository's regression call as a JSON
 * body. It hands the parsed Regression to TabYearCardActivity through regressionSingleLiveEvent.
 * Network work runs through the library's scheduler and exception transformers. A failed request
 * never posts a value and only shows a toast when its message contains 504.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.activity;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.Regression;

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

public class TabYearCardViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "TabYearCardViewModel";
    public TabYearCardViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Closes the screen when the bound command runs.
     */
    public BindingCommand backBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Posted only from a successful response, so the observer sees every server reply, non-zero
     * codes included, but nothing for failed requests.
     */
    public SingleLiveEvent<Regression> regressionSingleLiveEvent = new SingleLiveEvent<>();


    public void getRegression(String status, String id) {

        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed, and the request is still sent with
        // whatever fields made it in.
        try {

            jsonObject.put("status", status);
            jsonObject.put("couponId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonObjectString = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectString);
        // The subscription is handed to the base view model through addSubscribe. The exception
        // transformer sits before doOnError, so the message checked there is the converted one.
        addSubscribe(model.regression(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())            // 网络错误的异常转换
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<Regression>() {
                    @Override
                    public void accept(Regression regression) throws Exception {
                        // Logs the whole response as JSON at error level before posting it to the
                        // activity.
                        Log.e(TAG, "getYearCardResponse: yearCardResponse=" + new Gson().toJson(regression), null);
                        regressionSingleLiveEvent.setValue(regression);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already handled in doOnError above; nothing is posted.
                    }
                }));
    }
}
