package com.norvotec.jd831.utils;

/**
 * Reads data out of an 18-digit Chinese ID number.
 */
public class IDCardUtils {

    /**
     * Birth date of the number (digits 7 to 14) as yyyy-MM-dd.
     */
    public static String getBirthday(String idCard) {
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
