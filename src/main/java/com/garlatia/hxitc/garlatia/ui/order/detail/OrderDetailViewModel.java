/*
 * Fetches the detail of a single order and hands it to the detail screen. The constructor fills
 * the two address fields from values the repository already holds. getOrderDetail builds a JSON
 * body from four strings, posts it through the repository, and publishes the parsed OrderDetail on
 * orderDetailSingleLiveEvent when the call succeeds. Apart from the two addresses, this class
 * never writes the other bound string fields, so whoever observes the event has to fill them from
 * the published detail.
 */
package com.garlatia.hxitc.garlatia.ui.order.detail;

import android.app.Application;
import android.databinding.ObservableField;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;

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

public class OrderDetailViewModel extends BaseViewModel<DemoRepository> {

    private String TAG = "OrderDetailViewModel";

    //洗衣件取件联系地址
    public ObservableField<String> pickUpPartsAddressField = new ObservableField<>("");
    //服装运送地址
    public ObservableField<String> washClothesAddressField = new ObservableField<>("");

    //预计时间
    public ObservableField<String> preTime = new ObservableField<>("");

    //服务项目
    public ObservableField<String> typeField = new ObservableField<>("");

    //洗衣费用
    public ObservableField<String> washCostField = new ObservableField<>("");

    //往返运费
    public ObservableField<String> roundTripFreightField = new ObservableField<>("");

    //打包费用
    public ObservableField<String> packingChargesField = new ObservableField<>("");

    //优惠价格
    public ObservableField<String> couponField = new ObservableField<>("");

    //实际支付金额
    public ObservableField<String> payAmountField = new ObservableField<>("");

    //订单号
    public ObservableField<String> orderIdField = new ObservableField<>("");

    //预约时间
    public ObservableField<String> orderTimeField = new ObservableField<>("");

    //评价时间
    public ObservableField<String> evaluationTimeField = new ObservableField<>("");

    //评价内容
    public ObservableField<String> evaluationContentField = new ObservableField<>("暂无");


    /**
     * Carries each successfully fetched OrderDetail to its observer; the success consumer in
     * getOrderDetail is its only writer.
     */
    public SingleLiveEvent<OrderDetail> orderDetailSingleLiveEvent = new SingleLiveEvent<>();


    /**
     * The addresses are read once, here, so a later change stored in the repository only shows up
     * in a newly built view model.
     */
    public OrderDetailViewModel(Application application, DemoRepository model) {
        super(application, model);
        this.pickUpPartsAddressField.set(model.getPickUpPartsAddress());
        this.washClothesAddressField.set(model.getWashClothesAddress());
    }

    /**
     * Bound to the back control; it only delegates to the base class finish().
     */
    public BindingCommand backOnclickBC = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * The four arguments are sent unchanged as the JSON keys status, project, token and
     * orderIndex. A JSONException is only printed, so the request still goes out with whatever
     * keys were added before the failure.
     */
    public void getOrderDetail(String status, String project, String token, String orderIndex) {
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("project", project);
            js_request.put("token", token);
            js_request.put("orderIndex", orderIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request);
        // The transformers apply in order, so the exception conversion runs after thread
        // scheduling, and doOnError sees the converted throwable; addSubscribe gives the
        // subscription to the base view model.
        addSubscribe(model.getOrderDetailResponse(body)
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
                        // Only an error whose message contains "504" shows the network toast and
                        // closes the progress dialog; every other error is only logged.
                        if (throwable.getMessage().contains("504")) {
                            //网络超时
                            ToastUtils.showShort("请检查网络");
                            dissmissProgressDialog();
                        }
                    }
                })
                .subscribe(new Consumer<OrderDetail>() {
                    @Override
                    public void accept(OrderDetail orderDetail) throws Exception {
                        Log.e(TAG, "getOrderDetail: orderDetail=" + new Gson().toJson(orderDetail), null);
                        // The detail is published as it arrives, without checks; an observer
                        // receives the value exactly as the repository parsed it.
                        orderDetailSingleLiveEvent.setValue(orderDetail);
                    }
                }, new Consumer<Throwable>() {
                    // This empty error consumer is still needed, because in RxJava a subscribe
                    // call with no error handler routes failures to the global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Already logged by the doOnError hook above.
                    }
                })
        );

    }
}
