/*
 * Acts as one shared data entry point that implements both the remote and local data-source
 * interfaces by handing each interface call to one of two delegates fixed at construction. Remote
 * calls return the delegate's RxJava Observable unchanged, and local reads and writes run
 * synchronously on the caller's thread. The only added behaviour is a debug log in saveData. One
 * instance is shared through a double-checked lock, and destroyInstance drops it so the next
 * getInstance builds a new one from whatever sources it is given.
 */
package com.garlatia.hxitc.garlatia.data;

import android.util.Log;

import com.garlatia.hxitc.garlatia.data.source.HttpDataSource;
import com.garlatia.hxitc.garlatia.data.source.LocalDataSource;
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

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

/**
 * my DataManager
 * Delegates remote calls to the HTTP data source and storage to the local data source.
 */

public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Marked volatile so that the double-checked lock in getInstance is correct under the Java
     * memory model. Without it, a thread could see a non-null reference before the constructor's
     * field writes are visible.
     */
    private volatile static DemoRepository INSTANCE = null;
    /**
     * Receives every network-backed call. It is final and assigned once, so an instance never
     * switches sources; replacing it takes destroyInstance followed by a new getInstance.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Receives every storage call, such as credentials, token, city, cart state and addresses.
     * Like the HTTP source, it is fixed for the life of the instance.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private so that instances come only from getInstance. Null is not checked here, so a null
     * source only fails later, on the first forwarded call.
     */
    private DemoRepository(HttpDataSource httpDataSource,
                           LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * The arguments matter only on the call that creates the instance. For example, getInstance(a,
     * b) followed by getInstance(c, d) returns the same repository, still wrapping a and b, and c
     * and d are silently ignored.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // This unlocked check lets every call after the first return without entering the
        // synchronized block.
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                // Rechecked under the lock because two threads can both pass the outer check. The
                // second thread to get the lock then finds the instance already built and does not
                // construct another.
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Clears the reference without taking the lock. Callers that already hold the old instance
     * keep using its old sources, and only later getInstance calls build a new one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The Observable is returned as is. No scheduler, retry or error mapping is added here, so
     * threading and failure handling depend on the source and on the subscriber.
     */
    @Override
    public Observable<Object> login() {
        return mHttpDataSource.login();
    }

    @Override
    public Observable<Login> HxLogin(String phone, String msgCode) {
        return mHttpDataSource.HxLogin(phone, msgCode);
    }

    @Override
    public Observable<DemoEntity> loadMore() {
        return mHttpDataSource.loadMore();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return mHttpDataSource.demoGet();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return mHttpDataSource.demoPost(catalog);
    }

    /**
     * It shares its name with the no-argument getCityName further down, but this overload goes to
     * the network while that one reads local storage.
     */
    @Override
    public Observable<AddressResult> getCityName(RequestBody requestBody) {
        return mHttpDataSource.getCityName(requestBody);
    }

    @Override
    public Observable<MsgSending> getMsgCodeSendingResult(RequestBody requestBody) {
        return mHttpDataSource.getMsgCodeSendingResult(requestBody);
    }

    /**
     * This overload with a request body is distinct from the no-argument login above. The argument
     * list alone decides which source method runs.
     */
    @Override
    public Observable<Login> login(RequestBody requestBody) {
        return mHttpDataSource.login(requestBody);
    }

    @Override
    public Observable<UserInfor> getUserInfor(RequestBody requestBody) {
        return mHttpDataSource.getUserInfor(requestBody);
    }

    @Override
    public Observable<ClothingCategory> getClothingCategory(RequestBody requestBody) {
        return mHttpDataSource.getClothingCategory(requestBody);
    }

    @Override
    public Observable<Address> getLoadAddressList(RequestBody requestBody) {
        return mHttpDataSource.getLoadAddressList(requestBody);
    }

    @Override
    public Observable<BannerShow> getBannerImage(RequestBody requestBody) {
        return mHttpDataSource.getBannerImage(requestBody);
    }

    @Override
    public Observable<AddUserAddressResult> addUserAddress(RequestBody requestBody) {
        return mHttpDataSource.addUserAddress(requestBody);
    }

    @Override
    public Observable<ImgReturn> uploadImage(RequestBody requestBody) {
        return mHttpDataSource.uploadImage(requestBody);
    }

    @Override
    public Observable<OrderResponse> placeOrder(RequestBody requestBody) {
        return mHttpDataSource.placeOrder(requestBody);
    }

    @Override
    public Observable<CouponResponse> getCoupon(RequestBody requestBody) {
        return mHttpDataSource.getCoupon(requestBody);
    }

    @Override
    public Observable<OrderList> getOrderResponse(RequestBody requestBody) {
        return mHttpDataSource.getOrderResponse(requestBody);
    }

    /**
     * The request body is passed through untouched. Building and validating it is left to the
     * caller, here and in the other remote calls.
     */
    @Override
    public Observable<WithdrawalOrder> cacelOrder(RequestBody requestBody) {
        return mHttpDataSource.cacelOrder(requestBody);
    }

    @Override
    public Observable<OrderDetail> getOrderDetailResponse(RequestBody requestBody) {
        return mHttpDataSource.getOrderDetailResponse(requestBody);
    }

    @Override
    public Observable<RechargeList> getActivityList(RequestBody requestBody) {
        return mHttpDataSource.getActivityList(requestBody);
    }

    @Override
    public Observable<WXRechargeData> getWechatPayResponse(RequestBody requestBody) {
        return mHttpDataSource.getWechatPayResponse(requestBody);
    }

    @Override
    public Observable<DelAddress> getWechatPayResultResponse(RequestBody requestBody) {
        return mHttpDataSource.getWechatPayResultResponse(requestBody);
    }

    @Override
    public Observable<YearCardResponse> getYearCardResponse(RequestBody requestBody) {
        return mHttpDataSource.getYearCardResponse(requestBody);
    }

    @Override
    public Observable<EquityValueResponse> getEquityValueResponse(RequestBody requestBody) {
        return mHttpDataSource.getEquityValueResponse(requestBody);
    }

    @Override
    public Observable<RechargeResponse> rechargeByI(RequestBody requestBody) {
        return mHttpDataSource.rechargeByI(requestBody);
    }

    @Override
    public Observable<Regression> regression(RequestBody requestBody) {
        return mHttpDataSource.regression(requestBody);
    }

    @Override
    public Observable<WechatPayResponse> buyYearCard(RequestBody requestBody) {
        return mHttpDataSource.buyYearCard(requestBody);
    }

    @Override
    public Observable<YearCardListResponse> getYearCardList(RequestBody requestBody) {
        return mHttpDataSource.getYearCardList(requestBody);
    }

    @Override
    public Observable<UpdateVersion> getVersionInformation(RequestBody requestBody) {
        return mHttpDataSource.getVersionInformation(requestBody);
    }

    @Override
    public Observable<CheckAddress> checkAddress(RequestBody requestBody) {
        return mHttpDataSource.checkAddress(requestBody);
    }

    @Override
    public Observable<RechargeCoupon> getRechargeCouponList(RequestBody requestBody) {
        return mHttpDataSource.getRechargeCouponList(requestBody);
    }

    @Override
    public Observable<WechatPayResponse> wechatPayResponse(RequestBody requestBody) {
        return mHttpDataSource.wechatPayResponse(requestBody);
    }

    @Override
    public Observable<SubmitResponse> submit(RequestBody requestBody) {
        return mHttpDataSource.submit(requestBody);
    }

    @Override
    public Observable<PayResponse> prePay(RequestBody requestBody) {
        return mHttpDataSource.prePay(requestBody);
    }

    @Override
    public Observable<CheckOnlineResponse> checkOnline(RequestBody requestBody) {
        return mHttpDataSource.checkOnline(requestBody);
    }

    @Override
    public Observable<DirectPayResponse> directPay(RequestBody requestBody) {
        return mHttpDataSource.directPay(requestBody);
    }

    @Override
    public Observable<CheckYearCardResponse> checkYearCard(RequestBody requestBody) {
        return mHttpDataSource.checkYearCard(requestBody);
    }

    /**
     * The local writes from here on return nothing, so any failure inside the local source
     * surfaces only as an exception thrown from it.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePhoneNum(String phoneNumer) {
        mLocalDataSource.savePhoneNum(phoneNumer);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPhoneNum() {
        return mLocalDataSource.getPhoneNum();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * It returns the value the local source holds; that value is written through saveToken further
     * down.
     */
    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    /**
     * This reads local storage, unlike the getCityName(RequestBody) overload, which makes a
     * network request. The stored value is written through saveCityName.
     */
    @Override
    public String getCityName() {
        return mLocalDataSource.getCityName();
    }

    @Override
    public String getCityIndex() {
        return mLocalDataSource.getCityIndex();
    }

    @Override
    public Boolean getHaveOpenGuide() {
        return mLocalDataSource.getHaveOpenGuide();
    }

    /**
     * The list comes straight from the local source with no defensive copy made here.
     */
    @Override
    public List<Address.DataBean> getUserAddress() {
        return mLocalDataSource.getUserAddress();
    }

    /**
     * Prices and balance are handled as float throughout this interface, both when saved and when
     * read back through getClothesPrice and getBalance.
     */
    @Override
    public void saveClothesPrice(float price) {
        mLocalDataSource.saveClothesPrice(price);
    }

    @Override
    public void saveBalance(float balance) {
        mLocalDataSource.saveBalance(balance);
    }

    @Override
    public float getClothesPrice() {
        return mLocalDataSource.getClothesPrice();
    }

    @Override
    public HashMap<String, String> getInformation() {
        return mLocalDataSource.getInformation();
    }

    /**
     * The map parameter is a raw HashMap, so the compiler does not check entry types here, even
     * though getInformation hands maps back typed as String to String.
     */
    @Override
    public void saveInformation(HashMap hashMap) {
        mLocalDataSource.saveInformation(hashMap);
    }

    /**
     * This pairs with getSelectedClothes. The list object is passed on as given, without being
     * copied here.
     */
    @Override
    public void saveSelectedClothes(List<ClothingCategory.DataBean.ListBean> list) {
        mLocalDataSource.saveSelectedClothes(list);
    }

    @Override
    public List<ClothingCategory.DataBean.ListBean> getSelectedClothes() {
        return mLocalDataSource.getSelectedClothes();
    }

    /**
     * Shopping-cart totals are kept apart from the single clothes price saved by saveClothesPrice.
     */
    @Override
    public void saveShoppingCartTotalPrice(float price) {
        mLocalDataSource.saveShoppingCartTotalPrice(price);
    }

    @Override
    public float getShoppingCartTotalPrice() {
        return mLocalDataSource.getShoppingCartTotalPrice();
    }

    /**
     * The position argument is passed unchanged to the local source, as it is in getIntegerList.
     */
    @Override
    public void saveInterList(List<Integer> list, int position) {
        mLocalDataSource.saveInterList(list, position);
    }

    @Override
    public void saveData(String data, String TAG) {
        // The log writes the full data value to debug output, with no separator between the tag
        // and "data=". For example, TAG "a" with data "b" logs "TAG=adata=b".
        Log.d("DemoRepository#saveData", "TAG=" + TAG + "data=" + data);
        // The argument order is data first, then TAG, matching the interface signature.
        mLocalDataSource.saveData(data, TAG);
    }

    @Override
    public List<Integer> getIntegerList(int position) {
        return mLocalDataSource.getIntegerList(position);
    }

    /**
     * The appointment time is stored as a plain string, and no format is checked here.
     */
    @Override
    public void saveTimeOfAppointment(String timeOfAppointment) {
        mLocalDataSource.saveTimeOfAppointment(timeOfAppointment);
    }

    @Override
    public String getTimeOfAppointment() {
        return mLocalDataSource.getTimeOfAppointment();
    }

    /**
     * Pick-up and washing addresses are saved separately as strings, each with its own getter
     * further down.
     */
    @Override
    public void savePickUpPartsAddress(String pickUpPartsAddress) {
        mLocalDataSource.savePickUpPartsAddress(pickUpPartsAddress);
    }

    @Override
    public void saveWashClothesAddress(String washClothesAddress) {
        mLocalDataSource.saveWashClothesAddress(washClothesAddress);
    }

    @Override
    public String getPickUpPartsAddress() {
        return mLocalDataSource.getPickUpPartsAddress();
    }

    @Override
    public String getWashClothesAddress() {
        return mLocalDataSource.getWashClothesAddress();
    }

    @Override
    public float getBalance() {
        return mLocalDataSource.getBalance();
    }

    /**
     * The key is passed through unchanged; whatever the local source returns for it, including a
     * missing value, comes back as is.
     */
    @Override
    public String getData(String key) {
        return mLocalDataSource.getData(key);
    }

    /**
     * It stores the value that getToken returns. Nothing here clears or checks it.
     */
    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public void saveCityName(String cityName) {
        mLocalDataSource.saveCityName(cityName);
    }

    /**
     * This takes a boxed Boolean, so null is passed on rather than rejected here. Its getter
     * likewise returns a boxed Boolean.
     */
    @Override
    public void saveHaveOpenGuide(Boolean haveOpenGuide) {
        mLocalDataSource.saveHaveOpenGuide(haveOpenGuide);
    }

    /**
     * This replaces whatever the local source keeps for user addresses. It is independent of the
     * remote address list fetched through getLoadAddressList.
     */
    @Override
    public void saveUserAddress(List<Address.DataBean> address) {
        mLocalDataSource.saveUserAddress(address);
    }

    /**
     * It stores the value read back by getCityIndex, separately from the city name saved by
     * saveCityName.
     */
    @Override
    public void saveCityIndex(String cityIndex) {
        mLocalDataSource.saveCityIndex(cityIndex);
    }
}
