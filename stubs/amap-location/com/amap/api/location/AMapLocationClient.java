// Stand-in for the AMap location SDK (needs AMap's servers and a device fix). The fix comes from the
// system property stub.location = "lat,lon,address,city[,province,district,adcode,citycode]"
// (e.g. "28.2282,112.9388,湖南省长沙市岳麓区岳麓大道218号,长沙市,湖南省,岳麓区,430104,0731").
// When it is unset or unreadable each report carries error code 13 (no fix: no GPS, Wi-Fi or cell data).
// Reports arrive on the main thread, once or every interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final int ERROR_NO_FIX = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.onceLocation) {
            handler.postDelayed(report, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(fix());
        }
    }

    private static AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("stub.location");
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.address = parts[2].trim();
            location.city = parts[3].trim();
        } catch (RuntimeException e) {
            location.errorCode = ERROR_NO_FIX;
            location.errorInfo = "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用";
            return location;
        }
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        location.province = parts.length > 4 ? parts[4].trim() : "";
        location.district = parts.length > 5 ? parts[5].trim() : "";
        location.adCode = parts.length > 6 ? parts[6].trim() : "";
        location.cityCode = parts.length > 7 ? parts[7].trim() : "";
        return location;
    }
}
