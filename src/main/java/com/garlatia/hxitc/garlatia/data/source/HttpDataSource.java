/*
 * Declares the remote operations the app's callers use, each returning an RxJava Observable of a
 * typed result. HttpDataSourceImpl satisfies it by forwarding most methods straight to a
 * DemoApiService call; login(), loadMore() and HxLogin do not call the service. Most methods take
 * a prebuilt okhttp3 RequestBody, so encoding the request payload is left to callers, and the
 * interface itself adds no validation or threading.
 */
package com.garlatia.hxitc.garlatia.data.source;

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

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

public interface HttpDataSource {
    /**
     * The no-argument overload makes no request: the implementation emits one placeholder Object
     * after three seconds.
     */
    Observable<Object> login();

    Observable<Login> HxLogin(String phoneNum, String smsCode);
    /**
     * This overload forwards the RequestBody to the service's login call and yields a Login; it is
     * separate from HxLogin, which takes the phone number and code as plain strings.
     */
    Observable<Login> login(RequestBody requestBody);

    Observable<UserInfor> getUserInfor(RequestBody requestBody);

    /**
     * Produces ten generated items locally rather than fetching a page.
     */
    Observable<DemoEntity> loadMore();

    /**
     * demoGet and demoPost are the only calls whose results are wrapped in BaseResponse.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<BaseResponse<DemoEntity>> demoPost(String id);

    Observable<AddressResult> getCityName(RequestBody requestBody);

    Observable<MsgSending> getMsgCodeSendingResult(RequestBody requestBody);

    Observable<ClothingCategory> getClothingCategory(RequestBody requestBody);

    Observable<Address> getLoadAddressList(RequestBody requestBody);

    Observable<BannerShow> getBannerImage(RequestBody requestBody);

    Observable<AddUserAddressResult> addUserAddress(RequestBody requestBody);

    /**
     * Forwards to the service's upLoadImage.
     */
    Observable<ImgReturn> uploadImage(RequestBody requestBody);

    /**
     * Forwards to the service's placeAnOrder.
     */
    Observable<OrderResponse> placeOrder(RequestBody requestBody);

    Observable<CouponResponse> getCoupon(RequestBody requestBody);

    Observable<OrderList> getOrderResponse(RequestBody requestBody);

    /**
     * The implementation forwards this to the service's cancelMyOrder.
     */
    Observable<WithdrawalOrder> cacelOrder(RequestBody requestBody);

    Observable<OrderDetail> getOrderDetailResponse(RequestBody requestBody);

    Observable<RechargeList> getActivityList(RequestBody requestBody);

    Observable<WXRechargeData> getWechatPayResponse(RequestBody requestBody);

    Observable<DelAddress> getWechatPayResultResponse(RequestBody requestBody);

    Observable<YearCardResponse> getYearCardResponse(RequestBody requestBody);

    Observable<EquityValueResponse> getEquityValueResponse(RequestBody requestBody);

    /**
     * Forwards to the service's rechargeByVipI.
     */
    Observable<RechargeResponse> rechargeByI(RequestBody requestBody);

    Observable<Regression> regression(RequestBody requestBody);

    Observable<WechatPayResponse> buyYearCard(RequestBody requestBody);

    Observable<YearCardListResponse> getYearCardList(RequestBody requestBody);

    Observable<UpdateVersion> getVersionInformation(RequestBody requestBody);

    /**
     * Forwards to the service's checkAddresByDirectPay rather than to a method of the same name.
     */
    Observable<CheckAddress> checkAddress(RequestBody requestBody);

    Observable<RechargeCoupon> getRechargeCouponList(RequestBody requestBody);

    Observable<WechatPayResponse> wechatPayResponse(RequestBody requestBody);

    Observable<SubmitResponse> submit(RequestBody requestBody);

    /**
     * prePay, checkOnline and directPay each map one-to-one onto the service methods of the same
     * name.
     */
    Observable<PayResponse> prePay(RequestBody requestBody);

    Observable<CheckOnlineResponse> checkOnline(RequestBody requestBody);

    Observable<DirectPayResponse> directPay(RequestBody requestBody);

    Observable<CheckYearCardResponse> checkYearCard(RequestBody requestBody);
}
