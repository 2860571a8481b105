/*
 * Backs the order screen: bound fields hold the text the layout shows, and click commands only
 * raise single-shot events that the view observes. Each request method builds a JSON body from its
 * string arguments, posts it through the repository, and either hands the parsed reply to an event
 * or acts on it. Payment runs in order: checkAddress validates the order and, on code 0, calls
 * prePay with the returned pay id and the total in hundredths; prePay's reply leaves through
 * payResponseSingleLiveEvent. A successful placeOrder opens the main screen, wipes the saved cart
 * with setState and closes this screen.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CheckAddress;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.entity.ImgReturn;
import com.garlatia.hxitc.garlatia.entity.OrderResponse;
import com.garlatia.hxitc.garlatia.entity.PayResponse;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.math.BigDecimal;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单
 */
public class ShoppingCartViewModel extends BaseViewModel<DemoRepository> {
    /**
     * These bound text fields start empty, or at "0.0元" for the cost lines, so the layout has a
     * value before any price is known; no method in this class writes them, so other code must
     * keep them current.
     */
    public ObservableField<String> timeField = new ObservableField<>("");//取衣或送衣时间
    public ObservableField<String> phoneNumField = new ObservableField<>("");//联系电话
    public ObservableField<String> clothesCountField = new ObservableField<>("");//件数
    public ObservableField<String> totalWashCostField = new ObservableField<>("0.0元");//洗涤费用
    public ObservableField<String> totalInsuredDetailField = new ObservableField<>("0.0元");//保险费用
    public ObservableField<String> totalPakagingCostField = new ObservableField<>("0.0元");//包装费
    public ObservableField<String> paymentField = new ObservableField<>("0.0元");//实付
    public ObservableField<String> pickUpPartsAddressField = new ObservableField<>("");//取衣地址
    public ObservableField<String> washClothesAddressField = new ObservableField<>("");//送衣地址
    public ObservableField<String> userRemarksField = new ObservableField<>("");//备注
    public ObservableField<Boolean> payTypeCheckedField = new ObservableField<>(true);//支付方式 支付宝/微信

    public ObservableField<String> tipField = new ObservableField<>("");//提示
    public ObservableField<String> freightField = new ObservableField<>("");//运费
    public ObservableField<String> couponField = new ObservableField<>("");//优惠券

    /**
     * Single-shot events: each setValue is delivered once to an observer, so a click or reply is
     * not acted on again when the view re-subscribes.
     */
    public SingleLiveEvent<Boolean> requestCameraPermissions = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> washAddressEvent = new SingleLiveEvent<>();//去设置送洗地址
    public SingleLiveEvent<Boolean> pickUpPartsEvent = new SingleLiveEvent<>();//去设置取衣地址
    public SingleLiveEvent<Boolean> chooseTimeEvent = new SingleLiveEvent<>();//选择时间
    public SingleLiveEvent<ImgReturn> uploadImageEvent = new SingleLiveEvent<>();//上传图片
    public SingleLiveEvent<Boolean> placeOrderEvent = new SingleLiveEvent<>();//下订单
    public SingleLiveEvent<Boolean> setCouponClickEvent = new SingleLiveEvent<>();//使用优惠券
    public SingleLiveEvent<CouponResponse> getCouponResponseEvent = new SingleLiveEvent<>();

    /**
     * Each click command does no work itself; it sets true on its matching event so the observing
     * view can open the picker or start the action.
     */
    public BindingCommand pickUpPartsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickUpPartsEvent.setValue(true);
        }
    });
    public BindingCommand chooseAddressBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            washAddressEvent.setValue(true);
        }
    });

    public BindingCommand chooseTimeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chooseTimeEvent.setValue(true);
        }
    });
    public BindingCommand placeOrderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            placeOrderEvent.setValue(true);
        }
    });

    /**
     * Closes the screen through the base view model, without any request and without clearing
     * saved order data.
     */
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand setCouponClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setCouponClickEvent.setValue(true);
        }
    });

    /**
     * Follows the same pattern as the commands above: the click only raises
     * substitudeWashPhoneEvent for the view to handle.
     */
    public SingleLiveEvent<Boolean> substitudeWashPhoneEvent = new SingleLiveEvent<>();//代人送洗
    public BindingCommand substitudeWashPhoneBC = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            substitudeWashPhoneEvent.setValue(true);
        }
    });

    /**
     * Carries the price list fetched by getSecondClothesList out to the view.
     */
    public SingleLiveEvent<ClothingCategory>
            secondgetClothesDataEvent = new SingleLiveEvent<ClothingCategory>();

    /**
     * Carry the year-card reply and the prepayment reply out to the view; neither value is read
     * inside this class.
     */
    public SingleLiveEvent<YearCardResponse> getYearCardResponseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PayResponse> payResponseSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Closes the progress dialog when a request that opened it fails.
     */
    private final Consumer<Throwable> dismissOnError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            // Shared by UploadPicture, placeOrder, checkAddress and prePay, the four requests that
            // show the dialog; it shows no message of its own.
            dissmissProgressDialog();
        }
    };
    private String TAG = "ShoppingCartViewModel";

    /**
     * Passes both to BaseViewModel, which exposes the repository as model for every request below.
     */
    public ShoppingCartViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }

    /**
     * 日志输出用，隐藏请求中的token
     */
    private String maskToken(JSONObject jsonObject) {
        try {
            // Re-parsing the serialized text gives a separate copy, so the token is replaced only
            // in the logged text; for example {"token":"abc","total":"25"} is logged as
            // {"token":"***","total":"25"}.
            JSONObject copy = new JSONObject(jsonObject.toString());
            if (copy.has("token")) {
                copy.put("token", "***");
            }
            return copy.toString();
        } catch (JSONException e) {
            // A parse failure logs an empty string instead of falling back to the unmasked text.
            return "";
        }
    }

    public void UploadPicture(String status, String project, String token, String src) {

        // Unlike placeOrder, checkAddress and prePay, the dialog opens as soon as this method
        // runs, before the request is subscribed.
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the keys after it are left out and the request is still sent with what
        // was added; every request builder here behaves the same way.
        try {
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("token", token);
            jsonObject.put("src", src);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        // Sent as a JSON body with a UTF-8 charset, the same form every request in this class
        // uses.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // addSubscribe keeps the subscription with the base view model; the consumers call
        // LiveData setValue, which needs the main thread, so schedulersTransformer must deliver
        // results there.
        addSubscribe(model.uploadImage(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an error message containing "504" produces the network toast; other
                        // errors reach the error consumer silently, which here just closes the
                        // dialog.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<ImgReturn>() {
                    @Override
                    public void accept(ImgReturn imgReturn) throws Exception {
                        Log.e(TAG, "UploadPicture: imgReturn=" + new Gson().toJson(imgReturn), null);
                        // Closes the dialog opened at the start of the call before the uploaded
                        // image result is handed on.
                        dissmissProgressDialog();
                        uploadImageEvent.setValue(imgReturn);
                    }
                }, dismissOnError)
        );
    }

    /**
     * 下单
     * token                   string     用户唯一id
     * list                        JSONArray  洗衣列表
     * send                   string      快递单号
     * back                  string      邮寄地址ID
     * starttime          string      预约时间
     * coupon            string      使用的优惠券id
     * remark             string      备注
     * mobile             string      联系方式
     * couponType    string     优惠券类型
     * payType        String      支付类型
     */
    public void placeOrder(String token, String total, String status, String project, String send,
                           String back, String coupon, String remark, String starttime, String mobile,
                           String couponType, String payType, String postCoupon, JSONArray jsonArray) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // total goes out as the caller's string; checkAddress scales the same string to
            // hundredths before prepayment.
            jsonObject.put("total", total);
            jsonObject.put("list", jsonArray);
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("send", send);
            jsonObject.put("back", back);
            jsonObject.put("coupon", coupon);
            jsonObject.put("remark", remark);
            jsonObject.put("starttime", starttime);
            jsonObject.put("mobile", mobile);
            jsonObject.put("couponType", couponType);
            jsonObject.put("payType", payType);
            jsonObject.put("postCoupon", postCoupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        // The log text comes from maskToken so the token is hidden there, while the body still
        // uses json, serialized from the unmasked object.
        Log.e(TAG, "placeOrder: json=" + maskToken(jsonObject), null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.placeOrder(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Opening the dialog on subscribe ties it to the moment the request
                        // starts; both the success consumer and dismissOnError close it.
                        showProgressDialog();
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<OrderResponse>() {
                    @Override
                    public void accept(OrderResponse orderResponse) throws Exception {
                        Log.e(TAG, "placeOrder: orderResponse=" + new Gson().toJson(orderResponse), null);
                        dissmissProgressDialog();
                        // Code 0 counts as success: the server's message is shown, the main screen
                        // starts, setState wipes the saved cart, and this screen closes. The wipe
                        // happens only on this branch, so any other result keeps the cart for
                        // another attempt.
                        if (orderResponse.getCode() == 0) {
                            ToastUtils.showShort(orderResponse.getCodemsg());

                            startActivity(MainActivity.class);
                            setState();
                            finish();

                        } else if (orderResponse.getCode() == 1
                                && orderResponse.getCodemsg().equals("login")) {
                            ToastUtils.showShort("登录过期，请重新登录");
                        } else {
                            ToastUtils.showShort(orderResponse.getCodemsg());
                        }
                    }
                }, dismissOnError)
        );
    }

    /**
     * 校验地址信息，通过后发起预支付
     * total                   string      总费用
     * coupon    string     使用的优惠券id
     * remark             string      备注
     * mobile             string      联系方式
     * list                        JSONArray  洗衣列表
     * starttime          string      预约时间
     * send                   string      快递单号
     * back                  string      邮寄地址ID
     * payType        String      支付类型
     * scene           String     场景
     */
    public void checkAddress(String token, String total, String status, String project, String send,
                             String back, String coupon, String remark, String starttime, String mobile,
                             String couponType, String payType, String postCoupon, JSONArray jsonArray,
                             String scene) {
        // Builds the same fields as placeOrder plus scene; this body goes to the address check,
        // not to order creation.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("list", jsonArray);
            jsonObject.put("starttime", starttime);
            jsonObject.put("send", send);//快递单号
            jsonObject.put("back", back);//邮寄地址ID
            jsonObject.put("total", total);
            jsonObject.put("coupon", coupon);
            jsonObject.put("mobile", mobile);
            jsonObject.put("remark", remark);
            jsonObject.put("payType", payType);//支付类型
            jsonObject.put("scene", scene);
            jsonObject.put("token", token);
            jsonObject.put("project", project);
            jsonObject.put("couponType", couponType);
            jsonObject.put("postCoupon", postCoupon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        Log.e(TAG, "placeOrder: json=" + maskToken(jsonObject), null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.checkAddress(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showProgressDialog();
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<CheckAddress>() {
                    @Override
                    public void accept(CheckAddress checkAddressResponse) throws Exception {
                        Log.e(TAG, "placeOrder: checkAddress=" + new Gson().toJson(checkAddressResponse), null);
                        dissmissProgressDialog();
                        // Only code 0 moves on to prePay; any other code shows the server's
                        // message and ends the flow with the dialog already closed.
                        if (checkAddressResponse.getCode() == 0) {
                            // Total may carry a decimal part. The price sent is total times
                            // 100 as a whole number, so "25" is sent as "2500".
                            String s = new BigDecimal(total).multiply(new BigDecimal(100)).intValue() + "";
                            // intValue drops any fraction left after scaling, so "19.995" is sent
                            // as 1999. The pay id comes from this reply, and the token is read
                            // from the repository instead of reusing the token argument.
                            prePay("createOrder", "APP", "Android",
                                    checkAddressResponse.getData().getPayId(), s, model.getToken());
                        } else {
                            ToastUtils.showShort(checkAddressResponse.getCodemsg());
                        }
                    }
                }, dismissOnError)
        );
    }

    //预支付

    public void prePay(String status, String payScene, String project, String payId, String price, String token) {
        // Requests payment details for one pay id and a price in hundredths; checkAddress fixes
        // status, payScene and project as "createOrder", "APP" and "Android".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("payScene", payScene);
            jsonObject.put("project", project);
            jsonObject.put("payId", payId);
            jsonObject.put("price", price);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        Log.e(TAG, "prePay: json=" + maskToken(jsonObject), null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.prePay(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showProgressDialog();
                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<PayResponse>() {
                    @Override
                    public void accept(PayResponse payResponse) throws Exception {
                        Log.e(TAG, "prePay: orderResponse=" + new Gson().toJson(payResponse), null);
                        dissmissProgressDialog();
                        // The reply is passed on unexamined, whatever its code, so the observer
                        // must check whether prepayment succeeded.
                        payResponseSingleLiveEvent.setValue(payResponse);
                    }
                }, dismissOnError)
        );
    }

    /**
     * 获取衣物套餐价格列表
     */
    public void getSecondClothesList(String status, String cityIndex) {
        // No progress dialog is shown for this lookup, and errors are only logged, so a failed
        // load leaves secondgetClothesDataEvent unchanged.
        JSONObject js_request = new JSONObject();
        try {
            js_request.put("status", status);
            js_request.put("cityIndex", cityIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = js_request.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.getClothingCategory(body).compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable o) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A 504 still shows the network toast before the logging consumer runs, as
                        // in every request here.
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<ClothingCategory>() {
                    @Override
                    public void accept(@NonNull ClothingCategory clothingCategory) throws Exception {
                        Log.e(TAG, "accept: getClothesList137", null);
                        secondgetClothesDataEvent.setValue(clothingCategory);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getSecondClothesList: error", throwable);
                    }
                }));

    }

    /**
     * 是否能使用优惠券
     */
    public void judgeUseCoupon(String status, String project, String token) {
        // Asks whether a coupon can be used and forwards the CouponResponse without inspecting it;
        // like the price list, it shows no dialog and only logs errors.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("project", project);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.getCoupon(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<CouponResponse>() {
                    @Override
                    public void accept(CouponResponse couponResponse) throws Exception {
                        Log.e(TAG, "getCoupon: couponResponse=" + new Gson().toJson(couponResponse), null);
                        getCouponResponseEvent.setValue(couponResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "judgeUseCoupon: error", throwable);
                    }
                })
        );
    }

    /**
     * 是否购买过年卡
     */
    public void getYearCardResponse(
            String status,
            String token,
            String project,
            String appversion,
            String os,
            String mobileModel
    ) {
        // The device model goes out under the key "model", while appversion and os keep their
        // parameter names.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("token", token);
            jsonObject.put("project", project);
            jsonObject.put("appversion", appversion);
            jsonObject.put("os", os);
            jsonObject.put("model", mobileModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscribe(model.getYearCardResponse(body).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .compose(RxUtils.exceptionTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable.getMessage().contains("504")) {
                            ToastUtils.showShort("请检查网络");
                        }
                    }
                })
                .subscribe(new Consumer<YearCardResponse>() {
                    @Override
                    public void accept(YearCardResponse yearCardResponse) throws Exception {
                        Log.e(TAG, "getYearCardResponse: yearCardResponse=" + new Gson().toJson(yearCardResponse), null);
                        // The reply is forwarded as received; no code check happens here.
                        getYearCardResponseEvent.setValue(yearCardResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getYearCardResponse: error", throwable);
                    }
                })
        );
    }


    /**
     * 更改数据状态
     */
    public void setState() {
        // Overwrites each saved order value with an empty string and the cart selection with null,
        // so the next order starts blank; it runs only after placeOrder receives code 0.
        model.saveData("", Globle.yearCardEntity);//年卡

        model.saveSelectedClothes(null);
        // Clears six indexed lists, slots 0 through 5; any slot above 5 would survive this reset.
        for (int i = 0; i < 6; i++
        ) {
            model.saveInterList(null, i);
        }
        model.saveTimeOfAppointment("");//日期
        model.saveData("", Globle.startTime);//时间
        model.saveData("", Globle.saveClothesPrice);//洗衣费
        model.saveData("", Globle.payType);//支付方式
        model.saveData("", Globle.totalCost);//总费用
        model.saveData("", Globle.substituteWash);//替别人洗

        model.saveData("", Globle.yearCardEntity);//年卡
        model.saveData("", Globle.postCouponId);//快递、减免券
        model.saveData("", Globle.couPonEntity);//优惠券
        model.saveData("", Globle.couPonId);//优惠券
        model.saveData("", Globle.couponType);//优惠券
        model.saveData("", Globle.couponName);//优惠券
        model.saveData("", Globle.freight);//  运费

        model.saveData("", Globle.freightForFree);//最低免邮费

        model.saveData("", Globle.equityValue);
        model.saveData("", Globle.yearCardCouponCount);//  年卡券可用数量
        model.saveData("", Globle.commonCouponCount);// 普通券可用数量

        // The version and plusType values are wiped as well, so they stay empty until something
        // saves them again.
        model.saveData("", Globle.appVersion);//   版本
        model.saveData("", Globle.plusType);
    }


}
