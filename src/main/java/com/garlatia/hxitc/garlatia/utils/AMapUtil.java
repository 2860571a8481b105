package com.garlatia.hxitc.garlatia.utils;

public class AMapUtil {

    /**
     * True for null, "" and text of spaces only.
     */
    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }
}
