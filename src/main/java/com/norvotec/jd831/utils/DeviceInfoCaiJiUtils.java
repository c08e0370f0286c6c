/*
 * Gathers build and hardware properties of the device into a map, serializes it to JSON with Gson,
 * encrypts that text with SM2 using a cached params_token, and posts the ciphertext to the log
 * endpoint through XHttpUtils.postJsonN. The post is handled through callbacks: a successful
 * response is only logged, and the failure and completion callbacks do nothing.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.zy.devicelibrary.utils.GeneralUtils;
import com.zy.devicelibrary.utils.OtherUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class DeviceInfoCaiJiUtils {

    /** 提交设备信息 */
    public static void postDeviceInfo(Context context) {
        // The endpoint is built from the host that ApiHostUtils returns at call time.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/log/gzry/xzsbxx");
        requestParams.addHeader("Content-Type","application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type","application/json");

        Map<String,Object> map = new HashMap<>();
        // The Build string fields are lower-cased, and the SDK level is sent as a string.
        map.put("sbxh", Build.MODEL.toLowerCase()); // 设备型号
        map.put("shpp", Build.BRAND.toLowerCase()); // 生产商
        map.put("cpmc", Build.PRODUCT.toLowerCase()); // 产品名称
        map.put("xtbb", Build.VERSION.RELEASE.toLowerCase()); // 系统版本
        map.put("sdkBbh", String.valueOf(Build.VERSION.SDK_INT)); // SDK版本号
        map.put("wlcc", OtherUtils.getScreenSizeOfDevice2()); // 物理尺寸
        map.put("zzs", Build.MANUFACTURER.toLowerCase()); // 制造商
        map.put("zbmc", Build.BOARD.toLowerCase()); // 主板名称
        map.put("sbxlh", OtherUtils.getSerialNumbers()); // 设备序列号
        map.put("xspcs", Build.DISPLAY.toLowerCase()); // 显示屏参数
        map.put("sbzw", Build.FINGERPRINT.toLowerCase()); // 设备指纹
        map.put("yjmc", Build.HARDWARE.toLowerCase()); // 硬件名称
        map.put("sbcs", Build.DEVICE.toLowerCase()); // 设备参数
        map.put("jdbb", OtherUtils.getBaseband_Ver()); // 基带版本
        map.put("sfpb", OtherUtils.isTabletDevice()); // 是否平板
        // StrUtils.getDev combines the MEID and the Android ID into this identifier.
        map.put("sbwybsf", StrUtils.getDev(GeneralUtils.getMeid(),GeneralUtils.getAndroidID())); // 设备唯一识别符

        // The encryption key is read from the shared cache, so it must be stored before this
        // method runs.
        String paramsToken = XShareCacheUtils.getInstance().getString("params_token");
        String jsonParams = new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(paramsToken, jsonParams);

        XHttpUtils.postJsonN(context, requestParams, encrypt, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The response is only logged under the tag ppp; nothing else reacts to it.
                Log.i("ppp","onSuccess:设备数据提交 "+result);
            }

            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
