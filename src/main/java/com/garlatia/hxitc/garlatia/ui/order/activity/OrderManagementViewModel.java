/*
 * Backs the order management screen. cancelOrder sends a cancel request for one order and
 * publishes the server's WithdrawalOrder reply on cancelOrderEvent, which the activity observes to
 * show a toast and update its tabs. backClick closes the screen.
 */
package com.garlatia.hxitc.garlatia.ui.order.activity;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.entity.WithdrawalOrder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderManagementViewModel extends BaseViewModel<DemoRepository> {
    private String TAG = "OrderManagementViewModel";
    public SingleLiveEvent <OrderList> orderListResponseEvent = new SingleLiveEvent<>();
    /**
     * Set only from a successful cancel response; a failed request is logged and leaves it
     * untouched, so observers see replies, not request errors.
     */
    public SingleLiveEvent <WithdrawalOrder> cancelOrderEvent = new SingleLiveEvent<>();

    public OrderManagementViewModel(Application application, DemoRepository demoRepository) {
        super(application, demoRepository);
    }

    /**
     * Command that closes the screen through the base view model's finish().
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //撤单
    public void cancelOrder(String status, String project, String OrderCode,String token) {
        // Request body keys are status, project, orderCode and token; a null argument drops its
        // key, since org.json removes a mapping when given null.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("orderCode", OrderCode);
            js_request.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String requestBody = js_request.toString();
        RequestBody requestBody_r = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        // Only the scheduler transformer is applied, so any error passes unchanged to the error
        // consumer below, which logs it with its stack trace.
        addSubscribe(model.cacelOrder(requestBody_r).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<WithdrawalOrder>() {
                    @Override
                    public void accept(WithdrawalOrder withdrawalOrder) throws Exception {
                        Log.e(TAG, "cancelOrder: cancelOrder=" + new Gson().toJson(withdrawalOrder), null);
                        // setValue publishes the reply to the activity's observer, which checks
                        // its code for "0".
                        cancelOrderEvent.setValue(withdrawalOrder);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "cancelOrder: failed", throwable);
                    }
                }));
    }
}
