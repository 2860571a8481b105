/*
 * Fetches the year-card list for YearCardRechargeFragment. getYearCardList puts its arguments into
 * a JSON object and posts it as the body of the repository's getYearCardList call. A reply is
 * passed to the fragment through yearCardListResponseSingleLiveEvent. A failure is logged, with a
 * network toast only when the message contains "504".
 */
package com.garlatia.hxitc.garlatia.ui.recharge.yearcard;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.YearCardListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class YearCardRechargeFragmentViewModel extends BaseViewModel<DemoRepository> {
    private String TAG="YearCardRechargeFragmentViewModel";

    /**
     * One-shot event that delivers each list reply to the fragment, which checks the code before
     * showing it.
     */
    public SingleLiveEvent<YearCardListResponse> yearCardListResponseSingleLiveEvent = new SingleLiveEvent<>();

    public YearCardRechargeFragmentViewModel(Application application, DemoRepository model) {
        super(application, model);
    }



    //获取年卡列表
    public void getYearCardList(String status, String token, String project, String os,String appversion,
                                String mymodel, String action) {

        // The body carries the keys token, project, os, appversion, model and action, taken from
        // the matching parameters.
        JSONObject js_request = new JSONObject();

        try {
            js_request.put("token", token);
            js_request.put("project", project);

            js_request.put("os", os);
            js_request.put("appversion", appversion);

            // The mymodel parameter is sent under the key "model".
            js_request.put("model", mymodel);
            js_request.put("action", action);

        } catch (JSONException e) {
            // On a JSONException the error is only printed and the request still goes out with the
            // keys added so far.
            e.printStackTrace();
        }
        String json = js_request.toString();//将要提交给服务器的数据进行json格式封装

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Uses the same chain as the member-card recharge: thread switching and error conversion
        // from the library's RxUtils, then toast, log and event.
        addSubscribe(model.getYearCardList(requestBody)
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
                        // Only an error message containing "504" triggers the network toast; any
                        // error still reaches the error consumer below.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }

                    }
                })
                .subscribe(new Consumer<YearCardListResponse>() {
                    @Override
                    public void accept(YearCardListResponse yearCardList) throws Exception {
                        Log.e(TAG, "accept: rechargeList=" + new Gson().toJson(yearCardList), null);
                        // Setting the value runs the fragment's observer, which rebuilds the
                        // adapter when the code is 0.
                        yearCardListResponseSingleLiveEvent.setValue(yearCardList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged and no event is posted, so the fragment keeps
                        // showing whatever list it had.
                        Log.e(TAG, "accept: getYearCardList failed", throwable);
                    }
                })
        );
    }
}
