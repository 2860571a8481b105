/*
 * Keeps the app's small local state as key-value entries in the SPUtils preference store, reached
 * through one process-wide instance from getInstance. The state includes user name, phone,
 * password, token, city, the guide flag, addresses, selected clothes, prices, balance and
 * appointment time. Each getter reads the key its setter wrote, whether that key is a fixed
 * string, a Globle constant, an index-built name or one the caller supplies. A save and a get
 * therefore only meet when the key strings match exactly. The object itself holds no data beyond
 * the static instance reference.
 */
package com.garlatia.hxitc.garlatia.data.source.local;

import android.util.Log;

import com.garlatia.hxitc.garlatia.data.source.LocalDataSource;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * @Package: com.garlatia.hxitc.garlatia.data.source.local
 * @ClassName: LocalDataSourceImpl
 * @Description: 本地数据的简单管理类
 * 另外本地数据也可以存入数据库，看实际情况吧
 * SharePreference用begin，commit是不一样的，但是只能存储一些键值对信息，如果碰到大量的字符串存储就存不下了
 */
public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * volatile makes the fully built instance visible to other threads once assigned, which the
     * unlocked first check in getInstance relies on.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        // Fast path: after the first creation, calls return without taking the lock.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // only the first one creates the object.
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Only drops the reference, so the next getInstance builds a new object. Stored values
        // survive because they live in the preference store.
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePhoneNum(String phoneNumer) {
        // The key is spelled "phoneNumer" and getPhoneNum reads that exact string, so changing it
        // in only one place would leave saved numbers unread.
        SPUtils.getInstance().put("phoneNumer",phoneNumer);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password",password);
    }

    @Override
    public void saveCityName(String cityName) {
        SPUtils.getInstance().put("cityName",cityName);

    }

    @Override
    public void saveHaveOpenGuide(Boolean haveOpenGuide) {
        SPUtils.getInstance().put("haveOpenGuide",haveOpenGuide);
    }

    @Override
    public void saveUserAddress(List<Address.DataBean> dataBeans) {
        // getUserAddress must pass Address.DataBean.class to rebuild the list elements.
        SPUtils.getInstance().putListData("UserAddress",dataBeans);
    }

    @Override
    public void saveCityIndex(String cityIndex) {
        SPUtils.getInstance().put("CITYINDEX",cityIndex);
    }

    @Override
    public void saveToken(String token){
        SPUtils.getInstance().put("token",token);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPhoneNum() {
        return SPUtils.getInstance().getString("phoneNumer");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public String getCityName(){
        return SPUtils.getInstance().getString("cityName");
    }

    @Override
    public String getCityIndex() {
        return SPUtils.getInstance().getString("CITYINDEX");
    }

    @Override
    public Boolean getHaveOpenGuide() {
        return SPUtils.getInstance().getBoolean("haveOpenGuide");
    }

    @Override
    public List<Address.DataBean> getUserAddress() {
        return SPUtils.getInstance().getListData("UserAddress",Address.DataBean.class);
    }

    @Override
    public void saveClothesPrice(float clothesPrice) {
        // The key comes from Globle and is shared with getClothesPrice, which returns 0.00f when
        // nothing was saved.
        SPUtils.getInstance().put(Globle.saveClothesPrice,clothesPrice);
    }

    @Override
    public void saveBalance(float balance) {
        SPUtils.getInstance().put("balance",balance);
    }

    @Override
    public float getClothesPrice() {
        return SPUtils.getInstance().getFloat(Globle.saveClothesPrice,0.00f);
    }

    @Override
    public HashMap<String, String> getInformation() {
        return SPUtils.getInstance().getHashMapData(Globle.userInformation,String.class);
    }

    @Override
    public void saveInformation(HashMap map) {
        // Takes a raw HashMap, so any value type can be written, but getInformation reads the map
        // back with String values.
        SPUtils.getInstance().putHashMapData(Globle.userInformation,map);
    }

    @Override
    public void saveSelectedClothes(List<ClothingCategory.DataBean.ListBean> data) {
        SPUtils.getInstance().putListData("SelectedClothes",data);
    }

    @Override
    public void saveWashClothesAddress(String washClothesAddress) {
        SPUtils.getInstance().put("WashClothesAddress",washClothesAddress);
    }

    @Override
    public List<ClothingCategory.DataBean.ListBean> getSelectedClothes() {
        List<ClothingCategory.DataBean.ListBean> data=SPUtils.getInstance().getListData("SelectedClothes",ClothingCategory.DataBean.ListBean.class);
        return data;
    }

    @Override
    public void saveShoppingCartTotalPrice(float totalPrice) {
        SPUtils.getInstance().put("ShoppingCartTotalPrice",totalPrice);
    }

    @Override
    public float getShoppingCartTotalPrice() {
        return SPUtils.getInstance().getFloat("ShoppingCartTotalPrice",0.00f);
    }

    @Override
    public void saveInterList(List<Integer> list, int index) {
        // Each index gets its own key; for example, index 3 uses "IntegerList3", and
        // getIntegerList needs the same index to read it back.
        SPUtils.getInstance().putListData("IntegerList"+index,list);
    }

    @Override
    public void saveData(String data, String TAG) {
        // The caller picks the key, so a TAG equal to a fixed key such as "token" replaces that
        // entry. The next line writes both key and value to the debug log.
        SPUtils.getInstance().put(TAG,data);
        Log.d("LocalData#saveData","TAG="+TAG+", data="+data);
    }

    @Override
    public List<Integer> getIntegerList(int index) {
        List<Integer> list=SPUtils.getInstance().getListData("IntegerList"+index,Integer.class);
        return list;
    }

    @Override
    public void saveTimeOfAppointment(String timeOfAppointment) {
        SPUtils.getInstance().put("TimeOfAppointment",timeOfAppointment);
    }

    @Override
    public String getTimeOfAppointment() {
        return SPUtils.getInstance().getString("TimeOfAppointment");
    }

    @Override
    public void savePickUpPartsAddress(String PickUpPartsAddress) {
        SPUtils.getInstance().put("PickUpPartsAddress",PickUpPartsAddress);
    }

    @Override
    public String getPickUpPartsAddress() {
        return SPUtils.getInstance().getString("PickUpPartsAddress");
    }

    @Override
    public String getWashClothesAddress() {
        return SPUtils.getInstance().getString("WashClothesAddress");
    }

    @Override
    public String getData(String TAG) {
        return SPUtils.getInstance().getString(TAG);
    }

    @Override
    public float getBalance() {
        // Unlike getClothesPrice, no default is passed, so an unsaved balance yields whatever the
        // one-argument getFloat of SPUtils returns.
        return SPUtils.getInstance().getFloat("balance");
    }
}
