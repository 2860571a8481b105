package com.garlatia.hxitc.garlatia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The version of this installed app, as the update checks compare it with the server's.
 */
public class APKVersionCodeUtils {

    /**
     * versionCode from the manifest; 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * versionName from the manifest, which the requests send as the app version; "" when the package cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
