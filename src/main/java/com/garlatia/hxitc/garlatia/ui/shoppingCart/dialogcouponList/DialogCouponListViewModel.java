/*
 * Wraps status, project and token in a JSON body, sends it through the repository's getCoupon call
 * and passes each parsed response to the event the fragment observes. The subscription goes to
 * addSubscribe, so the base view model holds it. A failure never reaches the event: it is logged,
 * and when its message contains 504 a short network toast is shown first.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model of one coupon tab in the cart's coupon dialog. It fetches the user's coupons and
 * hands each response to the fragment through getCouponResponseEvent.
 */
public class DialogCouponListViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "DialogCouponListViewModel";
    public SingleLiveEvent<CouponResponse> getCouponResponseEvent = new SingleLiveEvent<>();

    public DialogCouponListViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    public void getCoupon(String status, String project, String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject removes a key whose value is null, so a null status, project or
            // token is left out of the body rather than sent as null.
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text, for example {"status":"1","project":"p","token":"t"}, sent
        // with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The scheduler transformer must stay ahead of subscribe, because LiveData only allows
        // setValue on the main thread.
        addSubscribe(model.getCoupon(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnError(throwable -> {
                    // doOnError runs before the error consumer below, so a 504 failure both shows
                    // the toast and is logged; other failures are only logged.
                    if (throwable.getMessage().contains("504")) {
                        ToastUtils.showShort("请检查网络");
                    }
                })
                .subscribe(couponResponse -> {
                    Log.e(TAG, "getCoupon: couponResponse=" + new Gson().toJson(couponResponse));
                    getCouponResponseEvent.setValue(couponResponse);
                }, throwable -> Log.e(TAG, "getCoupon: " + throwable.getMessage())));
    }
}
