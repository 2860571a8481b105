/*
 * Declares the app's on-device key-value store, with save/get pairs for session data (token, phone
 * number, password, user name), the chosen city, prices and balance, addresses, the clothes
 * selection and a few flags. Every value has its own dedicated pair, apart from the generic
 * saveData/getData pair, which takes a key.
 */
package com.garlatia.hxitc.garlatia.data.source;

import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;

import java.util.HashMap;
import java.util.List;

public interface LocalDataSource{
    void saveData(String key, String data);

    String getData(String key);

    void saveSelectedClothes(List<ClothingCategory.DataBean.ListBean> list);

    List<ClothingCategory.DataBean.ListBean> getSelectedClothes();

    /**
     * saveInformation accepts a raw HashMap while getInformation declares HashMap<String,String>,
     * so only String keys and values match what readers expect back.
     */
    void saveInformation(HashMap map);

    HashMap<String,String> getInformation();

    void saveToken(String token);

    String getToken();

    void savePhoneNum(String phoneNum);

    String getPhoneNum();

    void savePassword(String password);

    String getPassword();

    void saveCityName(String token);

    String getCityName();

    void saveCityIndex(String token);

    String getCityIndex();

    void saveUserName(String token);

    String getUserName();

    void saveClothesPrice(float price);

    float getClothesPrice();

    void saveShoppingCartTotalPrice(float price);

    float getShoppingCartTotalPrice();

    void saveBalance(float balance);

    float getBalance();

    void saveUserAddress(List<Address.DataBean> userAddress);

    List<Address.DataBean> getUserAddress();

    void saveWashClothesAddress(String washClothesAddress);

    String getWashClothesAddress();

    void savePickUpPartsAddress(String pickUpPartsAddress);

    String getPickUpPartsAddress();

    void saveTimeOfAppointment(String time);

    String getTimeOfAppointment();

    void saveHaveOpenGuide(Boolean openGuide);

    Boolean getHaveOpenGuide();

    /**
     * Lists are told apart by the int type, so saveInterList(list, t) pairs with getIntegerList(t)
     * for the same t.
     */
    void saveInterList(List<Integer> list, int type);

    List<Integer> getIntegerList(int type);

}
