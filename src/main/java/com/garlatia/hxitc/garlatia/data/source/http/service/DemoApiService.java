/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls. Retrofit builds the
 * implementation at runtime. It resolves each relative path against the base URL of the Retrofit
 * instance and converts each reply into the declared entity type. Most methods POST a RequestBody
 * that the caller builds, and several methods share one path, so the body content and the result
 * type are all that separate them. Each call returns a cold RxJava Observable, or a Single for the
 * navigation-image list, and sends nothing until subscribed. The user-info method gives an
 * absolute URL, which replaces the base URL for that call.
 */
package com.garlatia.hxitc.garlatia.data.source.http.service;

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
import com.garlatia.hxitc.garlatia.data.dto.WrapperResponse;
import com.garlatia.hxitc.garlatia.home.model.HomeNavLinkDto;
import com.garlatia.hxitc.garlatia.ui.login.LoginResult;
import com.garlatia.hxitc.garlatia.ui.login.User;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ================================================
 * 此类提供 {@link Retrofit} 中所需要的所有参数
 * item: 这里应该是网络访问封装类
 */
public interface DemoApiService {

    @FormUrlEncoded
    @POST("proj/hxService/action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);

    /**
     * The catalog value is fixed inside the path, so every call asks for catalog 1. The path also
     * lacks the proj/hxService/ prefix that demoPost uses, so the two methods resolve to different
     * URLs under the same base.
     */
    @GET("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * login2 and login post the same kind of body to the same path, and the declarations differ
     * only in the type the reply is converted into: LoginResult here, Login below.
     * getMsgCodeSendingResult also posts to this path, so the body a caller builds decides which
     * user action the server runs.
     */
    @POST("proj/hxService/userService/userAction.php")
    Observable<LoginResult> login2(@Body RequestBody requestBody);

    /**
     * As with every Observable here, the request runs on subscription. Each new subscription sends
     * it again, so a caller that subscribes twice sends two login requests.
     */
    @POST("proj/hxService/userService/userAction.php")
    Observable<Login> login(@Body RequestBody requestBody);

    /**
     * Shares wash/plusService/payAction.php with buyYearCard, so only the caller's body and the
     * reply type (CheckYearCardResponse versus WechatPayResponse) tell the two apart. Both paths
     * are rooted at wash/ rather than proj/hxService/, so they resolve into a different path tree
     * under the same base URL.
     */
    @POST("wash/plusService/payAction.php")
    Observable<CheckYearCardResponse> checkYearCard(@Body RequestBody requestBody);

    /**
     * Shares wash/plusService/plusAction.php with regression, which reads the reply as Regression
     * instead of EquityValueResponse. HTTP error statuses and replies that cannot be converted
     * reach the subscriber through onError, not as a returned value.
     */
    @POST("wash/plusService/plusAction.php")
    Observable<EquityValueResponse> getEquityValueResponse(@Body RequestBody requestBody);

    /**
     * 获取消息编码
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/userService/userAction.php")
    Observable<MsgSending> getMsgCodeSendingResult(@Body RequestBody requestBody);

    /**
     * 直接支付检查
     *
     * @param requestBody
     * @return
     */
    @POST("wash/orderService/orderAction.php")
    Observable<CheckAddress> checkAddresByDirectPay(@Body RequestBody requestBody);

    /**
     * 下单
     *
     * @param requestBody
     * @return
     */
    @POST("wash/orderService/orderAction.php")
    Observable<SubmitResponse> submit(@Body RequestBody requestBody);

    /**
     * 检查年会员支付情况
     *
     * @param requestBody
     * @return
     */
    @POST("wxpay/wxPayCheck.php")
    Observable<CheckOnlineResponse> checkOnline(@Body RequestBody requestBody);

    /**
     * 洗衣服下订单的支付
     *
     * @param requestBody
     * @return
     */
    @POST("wash/payService/payAction.php")
    Observable<PayResponse> prePay(@Body RequestBody requestBody);


    /**
     * 获取充值活动列表
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/rechargeService/rechargeAction.php")
    Observable<RechargeList> getActivityList(@Body RequestBody requestBody);

    /**
     * 普通洗衣服下单
     *
     * @param requestBody
     * @return
     */
    @POST("wash/orderService/orderAction.php")
    Observable<OrderResponse> placeAnOrder(@Body RequestBody requestBody);


    /**
     * 加载城市列表
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/addressService/addressAction.php")
    Observable<AddressResult> getCityName(@Body RequestBody requestBody);

    /**
     * 取消订单
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/orderService/orderAction.php")
    Observable<WithdrawalOrder> cancelMyOrder(@Body RequestBody requestBody);

    /**
     * 年会员续费
     *
     * @param requestBody
     * @return
     */
    @POST("wash/plusService/payAction.php")
    Observable<WechatPayResponse> buyYearCard(@Body RequestBody requestBody);

    /**
     * 获取优惠券列表
     *
     * @param requestBody
     * @return
     */
    @POST("wash/couponService/couponAction.php")
    Observable<CouponResponse> getcouponResponse(@Body RequestBody requestBody);


    /**
     * 获取订单列表
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/orderService/orderAction.php")
    Observable<OrderList> getOrderResponse(@Body RequestBody requestBody);

    /**
     * 获取订单详情
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/orderService/orderAction.php")
    Observable<OrderDetail> getOrderDetail(@Body RequestBody requestBody);

    /**
     * 会员续费
     *
     * @param requestBody
     * @return
     */
    @POST("wash/plusService/plusManage.php")
    Observable<YearCardListResponse> getYearCardList(@Body RequestBody requestBody);


    /**
     * 获取会员中心列表
     *
     * @param requestBody
     * @return
     */
    @POST("wash/couponService/couponAction.php")
    Observable<YearCardResponse> getYearCardResponse(@Body RequestBody requestBody);

    /**
     * 上传图片
     *
     * @param requestBody
     * @return
     */
    @POST("kd/washing/v1/couponService/couponAction.php")
    Observable<ImgReturn> upLoadImage(@Body RequestBody requestBody);

    /**
     * 加载图片
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/commonService/commonAction.php")
    Observable<BannerShow> getBannerImage(@Body RequestBody requestBody);

    /**
     * 直接支付
     *
     * @param requestBody
     * @return
     */
    @POST("wash/payService/payAction.php")
    Observable<DirectPayResponse> directPay(@Body RequestBody requestBody);

    /**
     * 版本升级
     *
     * @param requestBody
     * @return
     */
    @POST("proj/apk_download/appManage.php")
    Observable<UpdateVersion> getVersionInformation(@Body RequestBody requestBody);

    /**
     * 洗衣服
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/classService/classAction.php")
    Observable<ClothingCategory> getClothingCategory(@Body RequestBody requestBody);

    /**
     * 获取用户相关信息
     *
     * @param requestBody
     * @return
     */
    @POST("wash/userService/userAction.php")
    Observable<UserInfor> getUserInfor(@Body RequestBody requestBody);

    /**
     * 保存用户相关信息
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/addressService/addressAction.php")
    Observable<ClothingCategory> saveUserInfor(@Body RequestBody requestBody);

    /**
     * 添加用户地址
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/addressService/addressAction.php")
    Observable<AddUserAddressResult> addUserAddress(@Body RequestBody requestBody);


    /**
     * 加载地址列表
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/addressService/addressAction.php")
    Observable<Address> getLoadAddressList(@Body RequestBody requestBody);

    /**
     * 年会员回路
     *
     * @param requestBody
     * @return
     */
    @POST("wash/plusService/plusAction.php")
    Observable<Regression> regression(@Body RequestBody requestBody);


    /**
     * 微信APP支付
     *
     * @param requestBody
     * @return
     */
    @POST("wxpay/appPay.php")
    Observable<WXRechargeData> getWechatPayResponse(@Body RequestBody requestBody);


    /**
     * 支付检查
     *
     * @param requestBody
     * @return
     */
    @POST("wxpay/appPayCheck.php")
    Observable<DelAddress> getWechatPayResultResponse(@Body RequestBody requestBody);

    /**
     * MVIP支付
     *
     * @param requestBody
     * @return
     */
    @POST("proj/hxService/rechargeService/rechargeAction.php")
    Observable<RechargeResponse> rechargeByVipI(@Body RequestBody requestBody);


    /**
     * 微信支付
     *
     * @param requestBody
     * @return
     */
    @POST("wxpay/pay.php")
    Observable<WechatPayResponse> wechatPayResponse(@Body RequestBody requestBody);

    /**
     * 充值优惠
     *
     * @param requestBody
     * @return
     */
    @POST("wxpay/pay.php")
    Observable<RechargeCoupon> getRechargeCouponList(@Body RequestBody requestBody);

    /**
     * 首页导航图片列表
     *
     * @param status
     */
    @GET("wash/indexPage/getimageslist.php")
    Single<WrapperResponse<List<HomeNavLinkDto>>> getNavLinks(@Query("status") int status);

    /**
     * 用户基本信息
     *
     * @param json
     * @return
     */
    @POST("https://service.example/wash/userService/userAction.php")
    Observable<User> getUserInfo(@Body RequestBody json);
}
