package com.obtaren.track;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    /**
     * Filled on first use and reused afterwards, so the first call needs a non-null context; the
     * cache has no synchronization.
     */
    private static ConnectivityManager connectivityManager = null;
    private static TelephonyManager telephonyManager = null;

    private static ConnectivityManager getConnectivityManager(Context c) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) c.getApplicationContext().getSystemService(StringDecoder.decode(""));
        }
        return connectivityManager;
    }

    private static TelephonyManager getTelephonyManager(Context c) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) c.getApplicationContext().getSystemService(StringDecoder.decode(""));
        }
        return telephonyManager;
    }

    public static String getNetworkType(Context context) {
        String type = StringDecoder.decode("");
        // No active network returns the initial default label. getNetworkType makes no permission
        // check and catches nothing, so a failure propagates to the caller.
        NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
        if (networkInfo == null) {
            return type;
        }
        final int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            type = StringDecoder.decode("");
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            final int networkType = networkInfo.getSubtype();
            // Roaming takes precedence over the subtype, so a roaming LTE link gets the roaming
            // label rather than the LTE one.
            if(getTelephonyManager(context).isNetworkRoaming()){
                type = StringDecoder.decode("");
            }else{
                // GPRS, EDGE and CDMA set the label and reach the final return. The other listed
                // subtypes return directly, and unlisted ones get the default-case label.
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        type = 		StringDecoder.decode("")				;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return 		StringDecoder.decode("")				;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        return 		StringDecoder.decode("")				;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 		StringDecoder.decode("")				;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 		StringDecoder.decode("")				;
                    default:
                        return StringDecoder.decode("");
                }
            }
        } else {
            // Transports other than Wi-Fi and mobile all share this one label.
            type = StringDecoder.decode("");
        }
        return type;
    }

    /**
     * 判断网络是否可用
     */

    public static boolean isNetworkAvailable(Context context) {
        context = ContextProvider.getContext(context);
        // Without the checked permission the method reports false even when a network is
        // connected.
        if(PermissionUtils.hasPermission(context, 		StringDecoder.decode("")		)){
            if(getConnectivityManager(context) != null){
                NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
                if (networkInfo != null) {
                    // isAvailable reports whether connectivity is possible, which is not the same
                    // as being connected.
                    return networkInfo.isAvailable();
                }
            }
        }
        return false;
    }
}
