/*
 * Implements HttpDataSource as a process-wide singleton around one DemoApiService. getInstance
 * creates the instance lazily with double-checked locking on the class, and destroyInstance clears
 * it, so the next getInstance call builds a fresh one with whatever service it is given. Most
 * methods hand their arguments to the matching service call and return that Observable unchanged;
 * login() and loadMore() instead build local values and emit them after a three-second delay. No
 * method here subscribes, so no work starts until a caller subscribes.
 */
package com.garlatia.hxitc.garlatia.data.source.http;

import com.garlatia.hxitc.garlatia.data.source.HttpDataSource;
import com.garlatia.hxitc.garlatia.data.source.http.service.DemoApiService;
import com.garlatia.hxitc.garlatia.entity.AddUserAddressResult;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.BannerShow;
import com.garlatia.hxitc.garlatia.entity.CheckAddress;
import com.garlatia.hxitc.garlatia.entity.CheckOnlineResponse;
import com.garlatia.hxitc.garlatia.entity.CheckYearCardResponse;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.entity.DelAddress;
import com.garlatia.hxitc.garlatia.entity.DemoEntity;
import com.garlatia.hxitc.garlatia.entity.DirectPayResponse;
import com.garlatia.hxitc.garlatia.entity.EquityValueResponse;
import com.garlatia.hxitc.garlatia.entity.ImgReturn;
import com.garlatia.hxitc.garlatia.entity.Login;
import com.garlatia.hxitc.garlatia.entity.MsgSending;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.entity.OrderResponse;
import com.garlatia.hxitc.garlatia.entity.PayResponse;
import com.garlatia.hxitc.garlatia.entity.RechargeCoupon;
import com.garlatia.hxitc.garlatia.entity.RechargeList;
import com.garlatia.hxitc.garlatia.entity.RechargeResponse;
import com.garlatia.hxitc.garlatia.entity.Regression;
import com.garlatia.hxitc.garlatia.entity.SubmitResponse;
import com.garlatia.hxitc.garlatia.entity.UpdateVersion;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.entity.WXRechargeData;
import com.garlatia.hxitc.garlatia.entity.WechatPayResponse;
import com.garlatia.hxitc.garlatia.entity.WithdrawalOrder;
import com.garlatia.hxitc.garlatia.entity.YearCardListResponse;
import com.garlatia.hxitc.garlatia.entity.YearCardResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile makes the write in getInstance visible to threads that read INSTANCE outside the
     * lock, which the unsynchronized first check in getInstance relies on.
     */
    private volatile static HttpDataSourceImpl INSTANCE = null;
    private DemoApiService apiService;

    /**
     * The apiService argument is used only when the instance is created; later calls ignore it and
     * return the existing instance, so getInstance(a) followed by getInstance(b) gives an object
     * backed by a both times.
     */
    public static HttpDataSourceImpl getInstance(DemoApiService apiService) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // Returns the shared instance; a caller can't tell from it whether its own apiService was
        // used.
        return INSTANCE;
    }

    /**
     * Objects already handed out keep their old service; only later getInstance calls see the
     * reset.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpDataSourceImpl(DemoApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<Object> login() {
        // No request is made: one new Object is emitted after three seconds and the stream
        // completes; delay with no scheduler argument moves the emission onto RxJava's computation
        // scheduler.
        return Observable.just(new Object()).delay(3, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Login> HxLogin(String phoneNum, String smsCode) {
        return null;
    }

    @Override
    public Observable<DemoEntity> loadMore() {

        // Observable.create runs this callback once per subscriber, so each subscription builds
        // its own entity.
        return Observable.create(new ObservableOnSubscribe<DemoEntity>() {
            @Override
            public void subscribe(ObservableEmitter<DemoEntity> observableEmitter) throws Exception {
                DemoEntity demoEntity = new DemoEntity();
                List<DemoEntity.ItemsEntity> itemsEntities = new ArrayList<>();
                // Ten items, each with id -1 and the same fixed name string.
                for (int i = 0; i < 10; i++) {
                    DemoEntity.ItemsEntity itemsEntity = new DemoEntity.ItemsEntity();
                    itemsEntity.setId(-1);
                    itemsEntity.setName("模拟条目");
                    itemsEntities.add(itemsEntity);
                }
                demoEntity.setItems(itemsEntities);
                // The one entity reaches subscribers three seconds after subscription because of
                // the delay below, on the computation scheduler.
                observableEmitter.onNext(demoEntity);
            }
        }).delay(3, TimeUnit.SECONDS);
    }

    /**
     * From here on, each method is a pass-through that adds no scheduler, mapping or error
     * handling, so threading and errors are whatever the service's Observable provides.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return apiService.demoGet();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String id) {
        return apiService.demoPost(id);
    }

    @Override
    public Observable<AddressResult> getCityName(RequestBody requestBody) {
        return apiService.getCityName(requestBody);
    }

    @Override
    public Observable<MsgSending> getMsgCodeSendingResult(RequestBody requestBody) {
        return apiService.getMsgCodeSendingResult(requestBody);
    }

    @Override
    public Observable<Login> login(RequestBody requestBody) {
        // This overload of login reaches the network, unlike the no-argument one above.
        return apiService.login(requestBody);
    }

    @Override
    public Observable<UserInfor> getUserInfor(RequestBody requestBody) {
        return apiService.getUserInfor(requestBody);
    }

    @Override
    public Observable<ClothingCategory> getClothingCategory(RequestBody requestBody) {
        return apiService.getClothingCategory(requestBody);
    }

    @Override
    public Observable<Address> getLoadAddressList(RequestBody requestBody) {
        return apiService.getLoadAddressList(requestBody);
    }

    @Override
    public Observable<BannerShow> getBannerImage(RequestBody requestBody) {
        return apiService.getBannerImage(requestBody);
    }

    @Override
    public Observable<AddUserAddressResult> addUserAddress(RequestBody requestBody) {
        return apiService.addUserAddress(requestBody);
    }

    @Override
    public Observable<ImgReturn> uploadImage(RequestBody requestBody) {
        // Delegates to upLoadImage, whose name differs from this method's in letter case.
        return apiService.upLoadImage(requestBody);
    }

    @Override
    public Observable<OrderResponse> placeOrder(RequestBody requestBody) {
        // placeOrder forwards to placeAnOrder.
        return apiService.placeAnOrder(requestBody);
    }

    @Override
    public Observable<CouponResponse> getCoupon(RequestBody requestBody) {
        // getCoupon forwards to getcouponResponse.
        return apiService.getcouponResponse(requestBody);
    }

    @Override
    public Observable<OrderList> getOrderResponse(RequestBody requestBody) {
        return apiService.getOrderResponse(requestBody);
    }

    @Override
    public Observable<WithdrawalOrder> cacelOrder(RequestBody requestBody) {
        // cacelOrder forwards to cancelMyOrder.
        return apiService.cancelMyOrder(requestBody);
    }

    @Override
    public Observable<OrderDetail> getOrderDetailResponse(RequestBody requestBody) {
        // Forwards to getOrderDetail, which has no Response suffix.
        return apiService.getOrderDetail(requestBody);
    }

    @Override
    public Observable<RechargeList> getActivityList(RequestBody requestBody) {
        return apiService.getActivityList(requestBody);
    }

    @Override
    public Observable<WXRechargeData> getWechatPayResponse(RequestBody requestBody) {
        return apiService.getWechatPayResponse(requestBody);
    }

    @Override
    public Observable<DelAddress> getWechatPayResultResponse(RequestBody requestBody) {
        return apiService.getWechatPayResultResponse(requestBody);
    }

    @Override
    public Observable<YearCardResponse> getYearCardResponse(RequestBody requestBody) {
        return apiService.getYearCardResponse(requestBody);
    }

    @Override
    public Observable<EquityValueResponse> getEquityValueResponse(RequestBody requestBody) {
        return apiService.getEquityValueResponse(requestBody);
    }

    @Override
    public Observable<RechargeResponse> rechargeByI(RequestBody requestBody) {
        // rechargeByI forwards to rechargeByVipI.
        return apiService.rechargeByVipI(requestBody);
    }

    @Override
    public Observable<Regression> regression(RequestBody requestBody) {
        return apiService.regression(requestBody);
    }

    @Override
    public Observable<WechatPayResponse> buyYearCard(RequestBody requestBody) {
        return apiService.buyYearCard(requestBody);
    }

    @Override
    public Observable<YearCardListResponse> getYearCardList(RequestBody requestBody) {
        return apiService.getYearCardList(requestBody);
    }

    @Override
    public Observable<UpdateVersion> getVersionInformation(RequestBody requestBody) {
        return apiService.getVersionInformation(requestBody);
    }

    @Override
    public Observable<CheckAddress> checkAddress(RequestBody requestBody) {
        // checkAddress forwards to checkAddresByDirectPay.
        return apiService.checkAddresByDirectPay(requestBody);
    }

    @Override
    public Observable<RechargeCoupon> getRechargeCouponList(RequestBody requestBody) {
        return apiService.getRechargeCouponList(requestBody);
    }

    @Override
    public Observable<WechatPayResponse> wechatPayResponse(RequestBody requestBody) {
        return apiService.wechatPayResponse(requestBody);
    }

    @Override
    public Observable<SubmitResponse> submit(RequestBody requestBody) {
        return apiService.submit(requestBody);
    }

    @Override
    public Observable<PayResponse> prePay(RequestBody requestBody) {
        return apiService.prePay(requestBody);
    }

    @Override
    public Observable<CheckOnlineResponse> checkOnline(RequestBody requestBody) {
        return apiService.checkOnline(requestBody);
    }

    @Override
    public Observable<DirectPayResponse> directPay(RequestBody requestBody) {
        return apiService.directPay(requestBody);
    }

    @Override
    public Observable<CheckYearCardResponse> checkYearCard(RequestBody requestBody) {
        // Like the rest, returns the service's Observable without subscribing to it.
        return apiService.checkYearCard(requestBody);
    }
}
