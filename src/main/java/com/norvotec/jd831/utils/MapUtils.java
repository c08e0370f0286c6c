/*
 * Two helpers start route planning in an installed map app and one builds a location option. The
 * open methods put the address into a route URI, percent-encoded so that an address with spaces or
 * '&' stays one parameter ("A B" becomes "A%20B"). They hand it to openMap, which aims the intent
 * at that one app's package. A missing app shows a toast instead of crashing.
 */
package com.norvotec.jd831.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocationClientOption;
import com.lannelix.base.utils.XToastUtil;

/**
 * Location option for AMap clients and route planning to an address in the AMap or Baidu Map app.
 */
public class MapUtils {

    /**
     * Repeated high-accuracy fixes every 2 s; callers stop the client themselves.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        return option;
    }

    public static void openGaoDe(Context context, String address) {
        openMap(context, "amapuri://route/plan/?dname=" + Uri.encode(address) + "&dev=0&t=0",
                "com.autonavi.minimap", "请先安装高德地图");
    }

    public static void goToBaiduMap(Context context, String address) {
        openMap(context, "baidumap://map/direction?destination=" + Uri.encode(address) + "&mode=driving&src="
                + context.getPackageName(), "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private static void openMap(Context context, String uri, String packageName, String notInstalled) {
        // NEW_TASK is needed because context may be a non-Activity one, such as the application.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XToastUtil.showToast(context, notInstalled);
        }
    }
}
