package com.garlatia.hxitc.garlatia.utils;

/**
 * The input rules of the login, register, address and cart screens.
 */
public class MatchUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9 then nine more.
     */
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * An SMS code: 4 to 6 digits.
     */
    public static boolean isCodeNum(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /**
     * A name is filled in: not null and not blank.
     */
    public static boolean isUserName(String name) {
        return name != null && name.trim().length() > 0;
    }

    /**
     * Whether a price text holds no value above 0: "0", "0.0", "¥0", or a prompt without digits.
     * "¥123" is not zero.
     */
    public static boolean isZero(String price) {
        try {
            return Float.parseFloat(price.replaceAll("[^0-9.]", "")) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * The text of a tab's count badge: "" for 0 (no badge), "99+" above 99, else the number.
     */
    public static String formatBadgeNumber(int count) {
        if (count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
