// Stand-in for DeviceLibrary (com.zy.devicelibrary, not obtainable): device identifiers from
// Settings.Secure and TelephonyManager ("" when Android refuses them).
package com.zy.devicelibrary.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zy.devicelibrary.UtilsApp;

/**
 * Both getters read through UtilsApp.getApp(), so UtilsApp.init must run first.
 */
public class GeneralUtils {

    public static String getAndroidID() {
        String id = Settings.Secure.getString(UtilsApp.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMeid() {
        try {
            TelephonyManager manager = (TelephonyManager) UtilsApp.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String meid = manager.getMeid();
            return meid == null ? "" : meid;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
