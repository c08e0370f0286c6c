/*
 * Permission and location helpers: one narrows a permission list to those not yet granted and asks
 * for them all in one system request, and the other reports whether GPS or network location is
 * switched on.
 */
package com.lannelix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具
 */
public class XPermissionUtil {

    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives it and can match on it.
     */
    private static final int PERMISSION_REQUEST_CODE = 2098;

    /**
     * 申请尚未授予的权限，结果回到 activity 的 onRequestPermissionsResult
     */
    public static void initPermission(Activity activity, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        // When every permission is already granted, or the array is empty, nothing is requested
        // and no result callback arrives.
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(activity, list.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * 定位服务（GPS 或网络定位）是否打开
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough, so a device with only network location switched on counts as
        // enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
