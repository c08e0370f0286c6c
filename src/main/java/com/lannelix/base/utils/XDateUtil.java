/*
 * Date helpers that create a new SimpleDateFormat with the China locale on every call, so no
 * formatter instance is shared between threads. Parsing returns null on failure, and the
 * string-taking methods fall back to returning their input unchanged, so callers can pass server
 * text straight to display.
 */
package com.lannelix.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class XDateUtil {

    /**
     * Pattern that getIntervalTime and getIntervalForYMD require; strings in any other shape come
     * back unchanged.
     */
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按格式取当前时间
     */
    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    /**
     * 按格式解析日期，null 或解析失败返回 null。只解析开头部分，如 "yyyy-MM-dd" 可解析 "2024-05-01 08:00:00"
     */
    public static Date getDateByFormat(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            // Parsing and formatting both use the device's default time zone.
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String getStringByFormat(long millis, String format) {
        return getStringByFormat(new Date(millis), format);
    }

    /**
     * 日期字符串换成另一格式，如 "2024-05-01 08:00:00" 按 "yyyy-MM-dd" 得 "2024-05-01"；解析失败原样返回
     */
    public static String getStringByFormat(String str, String format) {
        Date date = getDateByFormat(str, format);
        return date == null ? str : getStringByFormat(date, format);
    }

    /**
     * 距今的时间描述：刚刚、n分钟前、n小时前，一天以上显示到分钟
     */
    public static String getIntervalTime(String str) {
        Date date = getDateByFormat(str, FULL);
        if (date == null) {
            return str;
        }
        // Integer division floors, so 59 seconds ago gives 0 and "刚刚". A future time gives zero or
        // less, which also lands in that branch. Example: 150 minutes ago passes the 60 check, and
        // 150 / 60 = 2 gives "2小时前".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        // From 1440 minutes (one full day) on, the absolute time is shown instead of a relative
        // one.
        return getStringByFormat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 列表时间：当天显示时分，否则显示年月日；解析失败原样返回
     */
    public static String getIntervalForYMD(String str) {
        Date date = getDateByFormat(str, FULL);
        if (date == null) {
            return str;
        }
        String day = getStringByFormat(date, "yyyy-MM-dd");
        // Compares calendar days as formatted strings, so a time at 23:59 yesterday shows its date
        // while 00:01 today shows "00:01".
        return day.equals(getCurrentDate("yyyy-MM-dd")) ? getStringByFormat(date, "HH:mm") : day;
    }
}
