/*
 * Creates a location client, registers the listener and starts it twice. The first start uses the
 * shared option with the sign-in purpose, stopped and restarted so that purpose takes effect. The
 * second uses a fresh high-accuracy option that asks for an address every 1000 ms and replaces the
 * first on the client. Client and option live in public static fields, so each init call
 * overwrites what the last one stored.
 */
package com.garlatia.hxitc.garlatia.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GoldLocationUtil {
    public static AMapLocationClient mLocationClient = null;
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Created once per class load and reused by every init call, unlike mLocationOption, which is
     * new on each call.
     */
    static AMapLocationClientOption option = new AMapLocationClientOption();
    public static void init(Context mcontext, AMapLocationListener mLocationListener){
        //配置定位信息
        mLocationClient = new AMapLocationClient(mcontext);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //定位场景设置：SignIn表示签到定位，Sport表示运动姿态定位。options用于手动设置定位场景
        mLocationOption = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(true);
        // This replaces the sign-in option, so from here the client runs with the high-accuracy
        // settings only.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }
}
