/*
 * Gets an approximate location from the device's IP address through a key-authenticated web API,
 * and checks whether any location provider is on. getLocationByIP parses the JSON reply with Gson
 * and calls back only when the reply is usable.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.norvotec.jd831.bean.LocationIpEntity;

import org.xutils.http.RequestParams;

public class LocationUtil {

    private static String map_key = "YOUR_AMAP_KEY";
    /**
     * The key is appended once, when the class is initialised, so changing map_key later does not
     * change URL.
     */
    private static String URL = "http://restapi.amap.com/v3/ip?key=" + map_key;

    public static void getLocationByIP(Context mContext, OnLocationIpEntityCallback onLocationIpEntityCallback) {
        XHttpUtils.getNoToken(mContext, new RequestParams(URL), null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                // An empty body, or a null Gson result, skips the callback, and failures do
                // nothing either, so callers must not wait for it.
                if (!TextUtils.isEmpty(res)) {
                    Gson gson = new Gson();
                    LocationIpEntity po = gson.fromJson(res, LocationIpEntity.class);
                    if (po != null) {
                        onLocationIpEntityCallback.onResult(po);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public interface OnLocationIpEntityCallback {
        void onResult(LocationIpEntity entity);
    }

    public static boolean isLocServiceEnable(Context context) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean wifi = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either the GPS or the network provider is enabled.
        return (gps || wifi);
    }
}
