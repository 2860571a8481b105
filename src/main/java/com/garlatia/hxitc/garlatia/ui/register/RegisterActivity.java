/*
 * Drives a registration screen: it validates a user name, a chosen city, a phone number, an SMS
 * code and an agreement checkbox, then asks the view model to send a code or to register. Text
 * watchers and a checkbox listener push input state into the view model, and observers on its
 * events update button states, show the city-picker dialog and launch the phone dialer. City data
 * comes either from the global Globle.myAddressResult cache or from a "openArea" request whose
 * answer arrives through addressResponseEvent. In parallel an AMap location client runs
 * continuously until that city data is present, then matches the located city against it and fills
 * in the city field.
 */
package com.garlatia.hxitc.garlatia.ui.register;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationClientOption.GeoLanguage;
import com.amap.api.location.AMapLocationListener;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityRegisterBinding;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.adapter.MyExpandableRegisterListViewAdapter;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The base class supplies binding and viewModel, and calls initContentView, initVariableId,
 * initViewModel, initData and initViewObservable on its own schedule.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    private String TAG = "RegisterActivity";
    private TextView txt_location;
    /**
     * City list used both by the picker dialog and by the location listener, which waits for it
     * before picking a city.
     */
    private AddressResult myAddressResult;
    private ExpandableListView expandableListView;
    /**
     * Created once on first use and then reused; its content view is replaced on each opening.
     */
    private Dialog dialog;
    /**
     * Id of the city chosen from the location result, or the saved or fallback id when no match is
     * found.
     */
    private String cityIndex;


    /**
     * Shared option object: getDefaultOption fills it once, and resetOption edits it again before
     * each start.
     */
    private AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;
    private double longitude;
    private double latitude;


    /**
     * Sets a translucent status bar on the window before returning the layout to inflate.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        //透明状态栏
        getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RegisterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Built through the app factory so the view model receives its dependencies;
        // ViewModelProviders returns the same instance across configuration changes.
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Uses the global cache when it is present, and otherwise requests the list, which arrives
        // later through addressResponseEvent.
        if (Globle.myAddressResult != null) {
            myAddressResult = Globle.myAddressResult;
        } else {
            viewModel.getAddressResult("openArea");
        }

        // Must run before startLocation, which uses the client and the option object that
        // initLocation creates.
        initLocation();
        /**
         * 开启定位
         * 地址信息及坐标点 */
        startLocation();

        binding.edtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enable state is only recomputed while the button reads exactly "验证码"; with
                // any other label, typing leaves the button state unchanged.
                if (!viewModel.btnCodeString.get().equals("验证码")) {
                    return;
                }
                if (MatchUtils.isPhoneNum(binding.edtPhoneNum.getText().toString())) {
                    viewModel.btnGetCodeBoolean.setValue(true);
                } else {
                    viewModel.btnGetCodeBoolean.setValue(false);
                }
            }
        });
        binding.edtMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads smsCodeField from the view model rather than the Editable passed in, so
                // the check depends on that field holding the current code.
                if (MatchUtils.isCodeNum(viewModel.smsCodeField.get())) {
                    viewModel.registerButtonEnableEvent.setValue(true);
                } else {
                    viewModel.registerButtonEnableEvent.setValue(false);
                }
            }
        });
        // Mirrors the checkbox into agreeField, which the register check reads before it sends
        // anything.
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewModel.agreeField.set(true);
                } else {
                    viewModel.agreeField.set(false);
                }
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册按钮点击
        viewModel.registerClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Checks run in a fixed order and stop at the first failure with one toast: user
                // name, city, phone, code, agreement. For example, an empty city with a bad phone
                // reports only the city.
                if (aBoolean) {
                    Log.e(TAG, "onChanged: phoneNum=" + viewModel.phoneField.get(), null);
                    if (!MatchUtils.isUserName(viewModel.userNameField.get())) {
                        ToastUtils.showShort("请输入用户名");
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.cityNameField.get())) {
                        ToastUtils.showShort("请选择城市");
                        return;
                    } else if (!MatchUtils.isPhoneNum(viewModel.phoneField.get())) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    } else if (!MatchUtils.isCodeNum(viewModel.smsCodeField.get())) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    } else if (!viewModel.agreeField.get()) {
                        ToastUtils.showShort("请先同意浣洗用户协议");
                        return;
                    }
                    // Validation passes but no request is made when there is no network; the user
                    // sees a long toast instead.
                    if (NetworkUtil.isNetworkAvailable(RegisterActivity.this)) {
                        viewModel.register("codeReg", "Android"
                                , viewModel.phoneField.get()
                                , viewModel.userNameField.get()
                                , viewModel.smsCodeField.get()
                                , viewModel.cityNameField.get());
                    } else {
                        ToastUtils.showLong("请检查网络");
                    }
                }
            }
        });


        //获取验证码
        viewModel.smsCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //处理短信验证码事件
                    if (!MatchUtils.isUserName(viewModel.userNameField.get())) {
                        ToastUtils.showShort("请输入用户名");
                        return;
                    }
                    if (TextUtils.isEmpty(viewModel.cityNameField.get())) {
                        ToastUtils.showShort("请选择城市");
                        return;
                    } else if (!MatchUtils.isPhoneNum(viewModel.phoneField.get())) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }

                    if (NetworkUtil.isNetworkAvailable(RegisterActivity.this)) {
                        // Request type "getCode" with purpose "Reg"; the countdown and the
                        // response handling are left to the view model.
                        viewModel.getCode("getCode", "Reg", "Android", viewModel.phoneField.get());
                    } else {
                        ToastUtils.showLong("请检查网络");
                    }
                }
            }
        });

        //验证码按钮验证
        viewModel.btnGetCodeBoolean.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Sets the enabled state first, because setBackGroundResource picks the drawable
                // from isEnabled.
                if (!aBoolean) {
                    binding.btnGetMsgCode.setEnabled(false);
                } else {
                    binding.btnGetMsgCode.setEnabled(true);
                }
                setBackGroundResource(binding.btnGetMsgCode);
            }
        });
        //注册按钮验证
        viewModel.registerButtonEnableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.btnRegiter.setEnabled(true);
                } else {
                    binding.btnRegiter.setEnabled(false);
                }
                setBackGroundResource(binding.btnRegiter);
            }
        });


        //选择城市
        viewModel.chooseCityClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //监听选择城市点击事件
                    showAdressChooseWindow();

                }

            }
        });

        //地址
        viewModel.addressResponseEvent.observe(this, new Observer<AddressResult>() {
            @Override
            public void onChanged(AddressResult addressResult) {
                // Only a response with code "0" is kept; any other code is ignored and leaves the
                // earlier list in place.
                if (addressResult.getCode().equals("0")) {
                    myAddressResult = addressResult;
                    // The list is only rebuilt when the picker is open; it relies on
                    // expandableListView pointing into the dialog's current view.
                    if (dialog != null && dialog.isShowing()) {
                        MyExpandableRegisterListViewAdapter adapter = new MyExpandableRegisterListViewAdapter(RegisterActivity.this, myAddressResult, binding.txtCityChoose, dialog);
                        expandableListView.setAdapter(adapter);

                    } else {
                        myAddressResult = addressResult;
                    }
                }
            }
        });

        //拨打电话
        viewModel.sendPhoneEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Drops the first five characters of the displayed text and dials the rest;
                    // for example, a 16-character field yields its last 11 characters. Text
                    // shorter than five characters would throw.
                    String phoneNum = viewModel.callPhoneField.get().substring(5);
                    callPhone(phoneNum);
                }
            }
        });

    }

    /**
     * Keeps the background in step with the enabled state: gold when enabled, the "false" drawable
     * otherwise.
     */
    private void setBackGroundResource(View view) {
        if (view.isEnabled()) {
            view.setBackgroundResource(R.drawable.button_background_gold);
        } else {
            view.setBackgroundResource(R.drawable.button_background_false);
        }
    }


    /**
     * Opens the city picker: it inflates a fresh layout each time into the reused dialog and fills
     * its list from the cache or from a new request.
     */
    private void showAdressChooseWindow() {
        if (dialog == null) {
            dialog = new Dialog(this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.window_choose_address, null);
        // Overwrites the field with the list in the newly inflated view, so later address
        // responses fill the dialog that is currently shown.
        expandableListView = view.findViewById(R.id.expandListView);
        txt_location = view.findViewById(R.id.txt_location);
        // Tapping the location text restarts continuous location, which can set the city again
        // once the list is loaded.
        txt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 开启定位
                 * 地址信息及坐标点 */
                startLocation();
            }
        });
        //自定义dialog
        dialog.setContentView(view);
        // The dialog can be closed with Back but not by touching outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            DisplayMetrics outMetrics = getResources().getDisplayMetrics();
            // Asks for the dialog to be as wide as the screen and centered.
            lp.width = outMetrics.widthPixels;
        }
        dialog.show();

        // With no global cache, the adapter is set later by the addressResponseEvent observer;
        // with a cache, it is set at once.
        if (Globle.myAddressResult == null) {
            viewModel.getAddressResult("openArea");
        } else {
            myAddressResult = Globle.myAddressResult;
            // The adapter gets the city text view and the dialog, so choosing an item can write
            // the city and close the picker.
            MyExpandableRegisterListViewAdapter adapter = new MyExpandableRegisterListViewAdapter(this, myAddressResult, binding.txtCityChoose, dialog);
            expandableListView.setAdapter(adapter);

        }

    }


    /**
     * Creates the client with the default options and attaches the listener; startLocation only
     * works after this has run.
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


    /**
     * 开始定位
     *
     */
    private void startLocation() {
        // 设置定位参数
        resetOption();
        // The option object is set again after resetOption changes it, so the client uses the new
        // values.
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Overrides part of getDefaultOption: GPS is preferred (default false), the interval becomes
     * 500 instead of 2000, and the HTTP timeout becomes 6000 instead of 30000.
     */
    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(true);
        // 设置定位缓存机制，开启
        locationOption.setLocationCacheEnable(true);

        // Continuous mode: updates keep coming until stopLocation is called, which the listener
        // does once city data is loaded.
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setSensorEnable(false);

        // Parsed with Long.valueOf; a non-numeric string would be caught and logged, and the
        // earlier interval would be kept.
        String strInterval = "500";
        if (!TextUtils.isEmpty(strInterval)) {
            try {
                // 设置发送定位请求的时间间隔
                locationOption.setInterval(Long.valueOf(strInterval));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        String strTimeout = "6000";
        if (!TextUtils.isEmpty(strTimeout)) {
            try {
                // 设置网络请求超时时间
                locationOption.setHttpTimeOut(Long.valueOf(strTimeout));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Defaults: high-accuracy mode, address lookup, Wi-Fi scanning and caching, continuous
        // updates, no sensors.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // A static setter, so the HTTP protocol applies to all location options, not only this
        // one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * 停止定位
     *
     */
    private void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the continuous updates started in initData so the listener does not keep running
        // after the screen is gone, then releases the client.
        stopLocation();
        locationClient.onDestroy();
    }


    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null result shows "定位失败"; a result with a nonzero error code is only logged, and
            // updates keep coming.
            if (null != location) {
                Log.e(TAG, "onLocationChanged: location=" + location, null);
                Log.e(TAG, "onLocationChanged: code="+location.getErrorCode(), null);
                if (location.getErrorCode()==0){
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    Log.e(TAG, "onLocationChanged: myAddress="+String.valueOf(myAddressResult), null);
                        //地址数据未加载时继续定位
                        if (myAddressResult != null && myAddressResult.getCode().equals("0")) {
                            // Location stops only once a list with code "0" is present; until then
                            // every fix is ignored and updates continue.
                            stopLocation();
                            String cityName = location.getCity();
                            boolean isGetCity = false;
                            Log.e(TAG, "onLocationChanged: cityName="+cityName, null);
                            // Reset so an earlier fix's id does not carry over when this one finds
                            // no match.
                            cityIndex = "";
                            // Scans every city in every group and does not break, so the last
                            // match wins; if two groups list the same city name, the later group's
                            // id is kept.
                            for (int i= 0; i< myAddressResult.getData().size();i++){
                                for (int j=0; j<myAddressResult.getData().get(i).getCity().size(); j++){
                                    if (myAddressResult.getData().get(i).getCity().get(j).getName().equals(cityName)){
                                        cityIndex = myAddressResult.getData().get(i).getCity().get(j).getId();
                                        isGetCity = true;
                                    }
                                }
                            }
                            if (isGetCity) {
                                Log.e(TAG, "onLocationChanged0: cityName="+cityName +"cityIndex="+cityIndex, null);
                                // On a match, the city is shown and saved in the model, so it can
                                // serve as the fallback on a later run.
                                binding.txtCityChoose.setText(cityName);
                                viewModel.model.saveCityIndex(cityIndex);
                                viewModel.model.saveCityName(cityName);
                            }else {
                                // With no match, the last saved city is used instead of the
                                // located one.
                                cityIndex = viewModel.model.getCityIndex();
                                cityName = viewModel.model.getCityName();
                                // With nothing saved either, the fallback is id "1" with name
                                // "日照市"; it is saved so later runs take the saved branch.
                                if (TextUtils.isEmpty(cityIndex)){
                                    cityIndex = "1";
                                    cityName = "日照市";
                                    viewModel.model.saveCityIndex(cityIndex);
                                    viewModel.model.saveCityName(cityName);
                                    binding.txtCityChoose.setText(cityName);
                                }else {
                                    binding.txtCityChoose.setText(cityName);
                                }
                            }
                        }
                }

            } else {
                ToastUtils.showShort("定位失败");
            }
        }
    };

    /**
     * 调用系统拨号界面
     */
    public void callPhone(String phoneNum) {
        // The DIAL action opens the dialer with the number filled in but does not place the call,
        // so no call permission is needed.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        Uri data = Uri.parse("tel:" + phoneNum);
        phoneIntent.setData(data);
        startActivity(phoneIntent);
    }

}
