/*
 * Requests the user's coupon list for a given status. getCoupon packs its three arguments into a
 * JSON body and sends it through the repository's getCoupon call. Each decoded CouponResponse is
 * published on getCouponResponseEvent for an observer to render. Errors are logged, with a short
 * toast when the message mentions 504, and never reach the event.
 */
package com.garlatia.hxitc.garlatia.ui.mycoupon.fragment;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;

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

public class PesonalCouponListViewModel extends BaseViewModel<DemoRepository> {
    private String TAG="PesonalCouponListViewModel";
    /**
     * One-shot event that carries each successful coupon response to its observer; it is never set
     * on failure.
     */
    public SingleLiveEvent<CouponResponse> getCouponResponseEvent=new SingleLiveEvent<>();
    public PesonalCouponListViewModel(Application application, DemoRepository demoModel) {
        super(application, demoModel);
    }
    public void getCoupon(String status,String project,String token){
        // A null argument makes org.json drop that key rather than write a null, so the body then
        // has fewer fields. With a non-null key and string values, put does not throw, so the
        // catch is not reached.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("status",status);
            jsonObject.put("project",project);
            jsonObject.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestBody=jsonObject.toString();
        RequestBody requestBody_r=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        // addSubscribe registers the subscription with the base view model. The scheduler and
        // exception transformers run before the callbacks below see any item or error.
        addSubscribe(model.getCoupon(requestBody_r)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,"accept: throwable="+new Gson().toJson(throwable.getMessage()),null);
                        // Only a message containing 504 raises the toast; every other error is
                        // just logged here and again in the subscribe error callback.
                        if (throwable.getMessage().contains("504")){
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CouponResponse>() {
                    @Override
                    public void accept(CouponResponse couponResponse) throws Exception {
                        Log.e(TAG,"getCoupon: couponResponse="+new Gson().toJson(couponResponse),null);
                        // setValue hands the response to the observer of getCouponResponseEvent;
                        // nothing else is done with it here.
                        getCouponResponseEvent.setValue(couponResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG,"getCoupon: error="+throwable,null);
                    }
                }));
    }
}
