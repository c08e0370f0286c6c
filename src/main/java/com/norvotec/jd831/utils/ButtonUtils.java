/*
 * Returns true when a click may proceed, or shows a toast and returns false when it comes within
 * 1000 ms of the previous call; one static timestamp is shared app-wide.
 */
package com.norvotec.jd831.utils;

import com.lannelix.base.XBaseApp;
import com.lannelix.base.utils.XToastUtil;

/**
 * 防重复点击工具类
 */
public class ButtonUtils {
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    private static long lastClickTime;

    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < MIN_DELAY_TIME) {
            XToastUtil.showToast(XBaseApp.instance(), "提交过快，请勿重复提交");
            flag = false;
        }
        // This is set even on rejected clicks, so taps every 500 ms stay blocked.
        lastClickTime = currentClickTime;
        return flag;
    }
}
