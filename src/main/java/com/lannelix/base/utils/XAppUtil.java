/*
 * Static helpers that read device and app facts through an Activity: hide the soft keyboard, pick
 * a device identifier, load the app's own package info and read the screen width in pixels.
 */
package com.lannelix.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * 应用工具
 */
public class XAppUtil {

    /**
     * 关闭软键盘
     */
    public static void closeSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden for the whole window
        // whichever view has focus; flag 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 设备号：Android 10 以下且有手机状态权限时取 IMEI，否则取 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Activity activity) {
        // The version check comes first because from Android 10 getDeviceId throws
        // SecurityException for ordinary apps even when READ_PHONE_STATE is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static PackageInfo getPackageInfo(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name, so the checked exception is wrapped in
            // an unchecked one rather than pushed onto every caller.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 屏幕宽度（px）
     */
    public static int screenWidth(Activity activity) {
        // Width for the current orientation, so the value changes when the screen rotates.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
