// Stand-in for DeviceLibrary (com.zy.devicelibrary, not obtainable): screen size, serial, baseband
// version and tablet check read from DisplayMetrics, Build and the configuration.
package com.zy.devicelibrary.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zy.devicelibrary.UtilsApp;

import java.util.Locale;

/**
 * getScreenSizeOfDevice2 and isTabletDevice read through UtilsApp.getApp(), so UtilsApp.init must
 * run first; getSerialNumbers gives Build.UNKNOWN on a SecurityException.
 */
public class OtherUtils {

    /** Diagonal of the screen in inches, e.g. "6.1". */
    public static String getScreenSizeOfDevice2() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) UtilsApp.getApp().getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealMetrics(metrics);
        double x = metrics.widthPixels / metrics.xdpi;
        double y = metrics.heightPixels / metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(x * x + y * y));
    }

    public static String getSerialNumbers() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    public static String getBaseband_Ver() {
        String version = Build.getRadioVersion();
        return version == null ? "" : version;
    }

    public static boolean isTabletDevice() {
        int size = UtilsApp.getApp().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
