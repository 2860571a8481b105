/*
 * Lets the user enter a contact name, phone number, city, map-picked address and house number,
 * then submits them through AddAddressViewModel. initData starts continuous location updates and
 * loads the list of open cities, either from the shared Globle cache or through getAddressResult,
 * whose reply comes back via cityNameSingleLiveEvent. Each location fix updates the coordinates,
 * and once the city list is loaded with code "0", the located city name is matched against it.
 * Updates then stop, and the matched city, the stored city or a fixed fallback fills the city
 * field and is persisted. The city dialog reuses the same event, so a reply that arrives while the
 * dialog is showing fills the dialog's list instead. An intent delivered to onNewIntent carries
 * the map-picked address in its "MapAddress" extra.
 */
package com.garlatia.hxitc.garlatia.ui.address.add;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.databinding.ActivityAddAddressBinding;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.adapter.MyExpandableListViewAdapter;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding, AddAddressViewModel> {

    /**
     * City list used to match the located city. It stays null until the Globle cache or a server
     * reply supplies it, and while it is null the location listener only records coordinates.
     */
    private AddressResult myAddressResult;
    /**
     * Address type taken from the launching intent's "type" extra (0 when absent). It is passed to
     * addUserAddress and copied into the returned bean.
     */
    private int type;
    /**
     * Created on the first dialog open and reused after that. Whether it is showing decides where
     * a city-list reply is routed.
     */
    Dialog dialogChooseNewCity = null;
    /**
     * City id sent with the new address. Location matching or stored data fills it, and it is read
     * again from stored data at submit time if it is still empty.
     */
    public String cityIndex;
    /**
     * Assigned only in showAdressChooseWindow, so it is null until the dialog has been opened
     * once.
     */
    private ExpandableListView expandableListView;
    /**
     * Both coordinates stay 0.0 until a successful fix with a nonzero latitude arrives, and stored
     * values can replace them at submit time.
     */
    private double longitude;//地图定位的经度
    private double latitude;//地图定位的纬度
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null) {
             String address = intent.getStringExtra("MapAddress");
             Log.e(TAG, "onNewIntent: address="+address, null);
             binding.txtChooseAddressByMap.setText(address);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public int initVariableId() {

        return 1;
    }

    private String TAG = "AddAddressActivity";
    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        // initLocation must run first, because startLocation uses the locationClient and
        // locationOption that it creates.
        initLocation();
        startLocation();
        // A cached list is reused. Otherwise the request's reply lands in myAddressResult through
        // the observer in initViewObservable, as long as the dialog is not showing at that moment.
        if ((Globle.myAddressResult != null)) {
            myAddressResult = Globle.myAddressResult;
        } else {
            viewModel.getAddressResult("openArea");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the view model's city name is written through saveData under the
        // Globle.addressCityName key.
        viewModel.model.saveData(viewModel.cityName.get(), Globle.addressCityName);
    }

    private AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;

    /**
     * Creates the client with the default options and attaches the listener. startLocation later
     * adjusts the same option object through resetOption and applies it again.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                Log.e(TAG, "onLocationChanged: location="+location, null);
                // Coordinates change only on error code 0 with a nonzero latitude, so a failed fix
                // keeps the previous values.
                if (location.getErrorCode() == 0 && location.getLatitude()!=0) {
                     longitude = location.getLongitude();
                     latitude = location.getLatitude();
                }
                // Matching waits for the city list with code "0". Until then, updates keep
                // arriving and only refresh the coordinates. Once matching runs, updates are
                // stopped.
                if(myAddressResult != null && myAddressResult.getCode().equals("0")) {
                    locationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                    String cityName = location.getCity();
                    Log.e(TAG, "onLocationChanged: cityName="+cityName, null);
                    cityIndex = "";
                    boolean isLocationAddress = false;
                    // Scans every city in every group for an exact name match, and the last
                    // match's id wins. For example, a located name equal to city 2 of group 0 sets
                    // cityIndex to that city's id and isLocationAddress to true.
                    for(int i = 0; i < myAddressResult.getData().size(); i++){
                                 for(int c = 0; c < myAddressResult.getData().get(i).getCity().size(); c++){
                                     if(myAddressResult.getData().get(i).getCity().get(c).getName().equals(cityName)){
                                         cityIndex = myAddressResult.getData().get(i).getCity().get(c).getId();
                                         isLocationAddress = true;
                                     }
                                 }
                    }
                    if(isLocationAddress) {
                        Log.e(TAG, "onLocationChanged0: cityName="+cityName +"cityIndex="+cityIndex, null );
                        binding.txtChooseCity.setText(cityName);
                        viewModel.model.saveCityIndex(cityIndex);
                        viewModel.model.saveCityName(cityName);
                    } else{
                        // With no match, the previously stored city is shown. If no city index was
                        // stored, a fixed default index and name are saved and shown instead.
                        cityIndex = viewModel.model.getCityIndex();
                        cityName = viewModel.model.getCityName();
                        if(TextUtils.isEmpty(cityIndex)){
                            cityIndex = "1";
                            cityName = "日照市";
                            viewModel.model.saveCityIndex(cityIndex);
                            viewModel.model.saveCityName(cityName);
                            binding.txtChooseCity.setText(cityName);
                        } else{
                            binding.txtChooseCity.setText(cityName);
                        }
                    }
                }
            } else {
                // Reached only when the callback delivers a null location. A non-null location
                // with a nonzero error code shows no toast.
                ToastUtils.showShort("定位失败");
            }
        }
    };
    /**
     * 开始定位
     * */
    private void startLocation(){
        //重新设置定位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    /**
     * 重新设置定位参数
     * */
    private void resetOption() {

        // Overrides part of getDefaultOption on the same object: GPS-first is turned on, the
        // interval drops from 2000 to 500 ms and the HTTP timeout drops from 30000 to 6000 ms.
        locationOption.setNeedAddress(true);//是否需要地址描述
        locationOption.setGpsFirst(true);//是否优先返回GPS定位结果
        locationOption.setLocationCacheEnable(true);//设置是否使用缓存定位，默认为true。
        locationOption.setOnceLocation(false);//是否单次定位。
        locationOption.setOnceLocationLatest(false);//如果设置为true，会返回3s内精度最高的几次定位结果

        locationOption.setSensorEnable(false);//传感器

        // The fixed strings are parsed with Long.valueOf. The empty checks and the catch blocks
        // only matter if these strings become empty or non-numeric.
        String strInterval = "500";
        if (!TextUtils.isEmpty(strInterval)) {
            try {
                // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
                locationOption.setInterval(Long.valueOf(strInterval));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        String strTimeout = "6000";
        if (!TextUtils.isEmpty(strTimeout)) {
            try {
                // 设置网络请求超时时间。默认为30秒。仅在设备模式下生效
                locationOption.setHttpTimeOut(Long.valueOf(strTimeout));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

   /**
     * 获取默认option 设置
     */
    private AMapLocationClientOption getDefaultOption() {
        // Base settings: high-accuracy mode, a 2000 ms interval, a 30000 ms HTTP timeout,
        // continuous updates and returned address text, which city matching needs through getCity.
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）

        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Updates are stopped before the client is destroyed. Both calls rely on locationClient
        // having been created in initData.
        stopLocation();
        locationClient.onDestroy();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }
    @Override
    public AddAddressViewModel initViewModel() {
        // The shared factory supplies the repository that AddAddressViewModel's constructor
        // requires.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddAddressViewModel.class);
    }

    @Override
    public void initViewObservable() {

        //获取城市选项内容
        viewModel.cityNameSingleLiveEvent.observe(this, new Observer<AddressResult>(){
            @Override
            public void onChanged(final AddressResult addressResult) {
                // Replies whose code is not "0" are ignored, so neither the dialog nor
                // myAddressResult changes.
                if (addressResult.getCode().equals("0")) {
                    // While the dialog is open, the reply becomes a new adapter for its list,
                    // which is given the city TextView and the dialog. Otherwise it is kept for
                    // location matching.
                    if(dialogChooseNewCity!=null && dialogChooseNewCity.isShowing()) {
                            Log.e("getCityList返回数据：", new Gson().toJson(addressResult));
                            MyExpandableListViewAdapter myExpandableListViewAdapter = new MyExpandableListViewAdapter(AddAddressActivity.this, addressResult, binding.txtChooseCity, dialogChooseNewCity);
                            expandableListView.setAdapter(myExpandableListViewAdapter);
                    } else{
                        myAddressResult = addressResult;
                        Log.e(TAG, "onChanged: myAddressResult="+myAddressResult, null);
                    }
                }
            }
        });
        //添加地址完成
        viewModel.addAddressClickEvent.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fields are checked in the order name, phone, city, map address and house number.
                // The first failure shows a toast and aborts the submit.
                String userName = binding.edtContact.getText().toString();
                String UserPhoneNum = binding.edtPhoneNum.getText().toString();
                String CityName = binding.txtChooseCity.getText().toString();
                String address = binding.txtChooseAddressByMap.getText().toString();
                String UserHouseNumber = binding.edtHouseNumber.getText().toString();
                // Joins the three parts with no separator, so "A" + "B" + "12" gives "AB12".
                String detailAdress = CityName + address + UserHouseNumber;
                // The view model only ever posts true here, through saveAddAddressClick.
                if(aBoolean){
                    if (!MatchUtils.isUserName(userName)) {
                        ToastUtils.showShort("请填写姓名");
                        return;
                    } else if (!MatchUtils.isPhoneNum(UserPhoneNum)) {
                        ToastUtils.showShort("请填写正确手机号");
                        return;
                    } else if(TextUtils.isEmpty(CityName)){
                        ToastUtils.showShort("请选择城市");
                        return;
                    } else if(TextUtils.isEmpty(address)){
                        ToastUtils.showShort("请选择具体地址");
                        return;
                    } else if(TextUtils.isEmpty(UserHouseNumber)){
                        ToastUtils.showShort("请填写楼宇房号");
                        return;
                    }
                    String userUuid = viewModel.model.getToken();
                    Log.e(TAG, "onChanged: latitude="+latitude, null);

                    // cityIndex is empty when neither location matching nor the city dialog set
                    // it, so the stored address city index is used.
                    if(TextUtils.isEmpty(cityIndex)){
                        cityIndex = viewModel.model.getData(Globle.cityAddressIndex);
                    }
                    // Stored Globle.jd and Globle.wd values, when present, replace latitude and
                    // longitude respectively. Double.parseDouble throws NumberFormatException for
                    // a non-numeric stored string.
                    if(!TextUtils.isEmpty(viewModel.model.getData(Globle.jd))){
                        latitude = Double.parseDouble(viewModel.model.getData(Globle.jd));
                        Log.e(TAG, "onChanged:jd= "+latitude, null );
                    }
                    if(!TextUtils.isEmpty(viewModel.model.getData(Globle.wd))){
                        longitude = Double.parseDouble(viewModel.model.getData(Globle.wd));
                    }
                    // The coordinates become strings by concatenation, so 0.0 is sent as "0.0"
                    // when no fix and no stored value exist. The activity passes itself because
                    // addUserAddress casts the context to set the result.
                    viewModel.addUserAddress(type,"addAddress","Android", userUuid, CityName, cityIndex, detailAdress, UserHouseNumber, UserPhoneNum, userName,longitude+"",latitude+"", AddAddressActivity.this);//新增地址
                }
            }
        });
        //弹出地址选择
        viewModel.showAddressDialogEvent.observe(this, new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                    // Every event opens the dialog again and rebuilds its content.
                    showAdressChooseWindow();//城市弹窗
            }
        });
    }
    //定位城市弹窗
    private void showAdressChooseWindow() {
        // The dialog object is reused, but the layout is inflated on every call, so
        // expandableListView always refers to the list currently shown.
        if(dialogChooseNewCity==null)
            dialogChooseNewCity = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.window_choose_address, null);
        expandableListView = view.findViewById(R.id.expandListView);
        TextView txt_location = view.findViewById(R.id.txt_location);//定位
        dialogChooseNewCity.setContentView(view);
        dialogChooseNewCity.setCanceledOnTouchOutside(false);
        dialogChooseNewCity.setCancelable(true);
        Window window = dialogChooseNewCity.getWindow();
        if(window != null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Centers the dialog and sets its width to the full screen width in pixels.
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        }
        dialogChooseNewCity.show();
        // show() runs before the request, so the reply finds the dialog showing, and the observer
        // puts the list into the dialog rather than into myAddressResult.
        if(Globle.myAddressResult == null){
            viewModel.getAddressResult("openArea");
        } else{
            Log.e(TAG, "showAdressChooseWindow: Globle.myAddressResult="+Globle.myAddressResult, null);
            myAddressResult = Globle.myAddressResult;
            MyExpandableListViewAdapter myExpandableListViewAdapter = new MyExpandableListViewAdapter(AddAddressActivity.this, myAddressResult, binding.txtChooseCity, dialogChooseNewCity);
            expandableListView.setAdapter(myExpandableListViewAdapter);
        }

    }

}
