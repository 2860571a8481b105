/*
 * Starts continuous location updates through a lazily created singleton. The first getInstance
 * call builds a client from the given context, applies a default high-accuracy option, overrides
 * part of it in resetOption and starts locating. Later calls return the same instance and ignore
 * their arguments. The client and option parameters are reassigned only locally, so the caller's
 * variables stay unchanged and the created client is reachable only through sLocationClient.
 */
package com.garlatia.hxitc.garlatia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocateUtils {
    /**
     * Null until the first getInstance and never reset afterwards, so a later call cannot
     * reinitialize with a new context or listener.
     */
    static LocateUtils locateUtils = null;
    /**
     * Keeps the client built in initLocation, because the parameter that held it goes out of scope
     * when that method returns.
     */
    private static AMapLocationClient sLocationClient = null;

    LocateUtils(Context mcontext, AMapLocationClient mLocationClient, AMapLocationClientOption mLocationOption, AMapLocationListener mLocationListener){
        initLocation(mcontext,mLocationClient,mLocationOption,mLocationListener);
    }

    public static LocateUtils getInstance(Context mcontext, AMapLocationClient mLocationClient, AMapLocationClientOption mLocationOption, AMapLocationListener mLocationListener) {
        // On any call after the first, all four arguments are ignored, including a different
        // listener.
        if (locateUtils == null) {
            locateUtils = new LocateUtils(mcontext,mLocationClient,mLocationOption,mLocationListener);
        }
        return locateUtils;
    }
    private static void initLocation(Context mcontext, AMapLocationClient mLocationClient, AMapLocationClientOption mLocationOption, AMapLocationListener mLocationListener){
        //创建定位客户端
        mLocationClient=new AMapLocationClient(mcontext);
        sLocationClient = mLocationClient;
        //初始化AMapLocationClientOption对象
        mLocationOption = getDefaultOption();
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        startLocation(mLocationClient,mLocationOption);
    }
    /**
     * The given option is overwritten by resetOption before use. Example: starting from
     * getDefaultOption's 2000 ms interval, 30000 ms timeout and GPS-first false, the client ends
     * with 500 ms, 6000 ms and GPS-first true.
     */
    public static void startLocation(AMapLocationClient mLocationClient, AMapLocationClientOption mLocationOption) {
        // 重置定位参数
        resetOption(mLocationOption);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }
    private static void resetOption(AMapLocationClientOption mLocationOption) {
        mLocationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
        // 设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI
        mLocationOption.setOnceLocationLatest(false);
        // 设置是否使用传感器
        mLocationOption.setSensorEnable(false);
        // Interval and timeout are parsed from string constants; if a string were empty or not a
        // number, the check or the catch would keep the option's earlier value.
        String strInterval = "500";
        if (!TextUtils.isEmpty(strInterval)) {
            try {
                // 设置发送定位请求的时间间隔
                mLocationOption.setInterval(Long.valueOf(strInterval));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        String strTimeout = "6000";
        if (!TextUtils.isEmpty(strTimeout)) {
            try {
                // 设置网络请求超时时间
                mLocationOption.setHttpTimeOut(Long.valueOf(strTimeout));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the starting option; resetOption later replaces its GPS-first flag, interval and
     * timeout.
     */
    private static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有低功耗、仅设备、高精度
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // Called on the class rather than on mOption, so the HTTP protocol setting is not limited
        // to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }
    /**
     * The caller must pass the client to stop. The client created by getInstance is stopped as well.
     */
    public void stopLocation(AMapLocationClient mLocationClient) {
        // 停止定位
        if (sLocationClient != null) {
            // The stored client is stopped first; when the caller passes that same client it is
            // stopped twice, and a null argument still throws on the next line.
            sLocationClient.stopLocation();
        }
        mLocationClient.stopLocation();
    }
}
