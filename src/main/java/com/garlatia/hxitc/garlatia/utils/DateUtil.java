package com.garlatia.hxitc.garlatia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * The current time in milliseconds; callers divide by 1000 to compare with second stamps.
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * The current time in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * A stamp in seconds, as the server sends it, shown as "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String stamp) {
        return DateUtils.timeStamp2Date(stamp, "yyyy-MM-dd HH:mm:ss");
    }
}
