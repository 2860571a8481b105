package com.obtaren.track;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

/**
 * 进程工具类
 */
public class ProcessUtils {


    /**
     * 判断当前是否在主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 获取进程名称
     */
    public static String getCurrentProcessName(Context cxt) {
        try {
            int pId = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) cxt.getSystemService(StringDecoder.decode(""));
            if (am != null) {
                // A null list throws in the loop and is caught. The method then returns the empty
                // string, just as it does when no entry matches the pid.
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pId) {
                        return info.processName;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * @return true : 是主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningAppProcessInfo> list = null;
            if (am != null) {
                list = am.getRunningAppProcesses();
            }
            if (list == null) {
                return false;
            }
            String currentPn = 		""				;
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Later matches overwrite earlier ones; with no match currentPn stays empty and
                // the final comparison fails.
                if (info.pid == pid && info.processName != null) {
                    currentPn = info.processName;
                }
            }
            String mainPn = null;
            if (context.getApplicationInfo() != null) {
                mainPn = context.getApplicationInfo().processName;
            }
            // Falls back to the package name, which Android uses as the process name when none is
            // declared.
            if (mainPn == null) {
                mainPn = context.getPackageName();
            }
            return mainPn.equals(currentPn);
        } catch (Exception e) {
            // Any exception counts as not being the main process.
            return false;
        }
    }
}
