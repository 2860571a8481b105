/*
 * Loads the order list for AllOrderFragment. getOrderResponse posts a JSON body with status,
 * project and token through the repository and publishes the parsed OrderList on
 * orderListResponseEvent. The fragment observes that event and sets the two visibility values,
 * which start with the list shown and the placeholder picture hidden.
 */
package com.garlatia.hxitc.garlatia.ui.order.fragment.allorder;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.OrderList;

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

public class AllOrderViewModel extends BaseViewModel<DemoRepository> {

    private String TAG ="AllOrderViewModel";
    /**
     * Holds View visibility constants for the layout binding; the fragment always sets these two
     * to opposite values.
     */
    public ObservableInt pictureVisibilty = new ObservableInt(View.GONE);
    public ObservableInt listViewVisibilty = new ObservableInt(View.VISIBLE);
    public AllOrderViewModel(Application application,DemoRepository model) {

        super(application, model);
    }

    /**
     * The arguments become the JSON keys status, project and token. A JSONException is only
     * printed, and the request is still sent.
     */
    public void getOrderResponse(String status, String project, String token) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request);
        // The exception conversion runs after thread scheduling, so doOnError receives the
        // converted throwable.
        addSubscribe(model.getOrderResponse(body)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: throwable=" + new Gson().toJson(throwable.getMessage()), null);
                        // Only a message containing "504" shows the toast. Unlike the detail view
                        // model, no progress dialog is closed here.
                        if (throwable.getMessage().contains("504")) {
                            //网络超时
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<OrderList>() {
                    @Override
                    public void accept(OrderList orderList) throws Exception {
                        Log.e(TAG, "getOrderResponse: orderList=" + new Gson().toJson(orderList), null);
                        orderListResponseEvent.setValue(orderList);

                    }
                }, new Consumer<Throwable>() {
                    // This empty consumer keeps RxJava from routing the failure to its global
                    // error handler; the error was already logged above.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged in doOnError.
                    }
                })
        );
    }

    /**
     * SingleLiveEvent that delivers each order list to the fragment's observer.
     */
    public SingleLiveEvent<OrderList> orderListResponseEvent = new SingleLiveEvent<>();

    public ObservableField<String> typeField = new ObservableField<>("");
}
