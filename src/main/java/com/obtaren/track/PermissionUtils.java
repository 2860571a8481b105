package com.obtaren.track;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        try {
            context = ContextProvider.getContext(context);
            // One ContextWrapper layer is unwrapped so the reflective call runs on the base
            // context.
            if(context instanceof ContextWrapper) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            if (context != null) {
                if (NetworkUsageCollector.isPermissionDeclared(context, permission)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If the reflection fails or returns null, the exception is caught and the
                        // result is false.
                        return ((Integer) ReflectUtils.invoke(context, 				StringDecoder.decode("")				, new Class[]{String.class}, new Object[]{permission})).intValue() == 0;
                    } else {
                        // Below API 23 a declared permission counts as granted.
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Returns false if the permission is undeclared or its op is not allowed. An exception thrown
     * in either check skips those returns and ends at true.
     */
    public static boolean hasRequiredPermissions(Context context) {
        try {
            context = ContextProvider.getContext(context);
            if (context == null) {
                return false;
            }
            if (!NetworkUsageCollector.isPermissionDeclared(context,
                    				StringDecoder.decode("")
            )) {
                return false;
            }
            if (!checkAppOp(context, 			StringDecoder.decode("")			)) {
                return false;
            }
        } catch (Throwable e) {
        }
        return true;
    }

    private static boolean checkAppOp(Context context, String permission) {
        try {
            if (context == null || TextUtils.isEmpty(permission)) {
                return false;
            }
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            // Below KitKat, or when the service lookup gives null, the op counts as not allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager ops = (AppOpsManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
                if (ops != null) {
                    // Only MODE_ALLOWED passes; ignored, errored and default modes give false.
                    return ops.checkOpNoThrow(permission, info.uid, info.packageName) == AppOpsManager.MODE_ALLOWED;
                }
            }
        } catch (Throwable e1) {
        }
        return false;
    }
}
