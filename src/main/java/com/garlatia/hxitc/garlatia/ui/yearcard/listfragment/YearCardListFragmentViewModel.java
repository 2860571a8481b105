/*
 * Sends status, token and project as a JSON body through the repository's getYearCardResponse call
 * and sets each parsed response on the event the fragment observes. The subscription goes to
 * addSubscribe, so the base view model holds it. A failure is logged with its stack trace and
 * never reaches the event; when its message contains 504 a short network toast is shown first.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.listfragment;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model of one page of the user's year-card coupons. Each response goes to the fragment
 * through getYearCardResponseEvent.
 */
public class YearCardListFragmentViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "YearCardListFragmentViewModel";
    public SingleLiveEvent<YearCardResponse> getYearCardResponseEvent = new SingleLiveEvent<>();

    public YearCardListFragmentViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The parameters run status, token, project, unlike getCoupon in the coupon dialog's view
     * model, where project comes before token.
     */
    public void getYearCardResponse(String status, String token, String project) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject removes a key whose value is null, so a null argument is left
            // out of the body rather than sent as null.
            jsonObject.put("status", status);
            jsonObject.put("token", token);
            jsonObject.put("project", project);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The scheduler transformer must stay ahead of subscribe, because LiveData only allows
        // setValue on the main thread.
        addSubscribe(model.getYearCardResponse(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnError(throwable -> {
                    // doOnError runs before the error consumer below, so a 504 failure both shows
                    // the toast and is logged with its stack trace.
                    if (throwable.getMessage().contains("504")) {
                        ToastUtils.showShort("请检查网络");
                    }
                })
                .subscribe(yearCardResponse -> {
                    Log.e(TAG, "getYearCardResponse: yearCardResponse=" + new Gson().toJson(yearCardResponse));
                    getYearCardResponseEvent.setValue(yearCardResponse);
                }, throwable -> Log.e(TAG, "getYearCardResponse: ", throwable)));
    }
}
