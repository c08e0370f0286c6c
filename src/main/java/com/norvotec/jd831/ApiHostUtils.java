/*
 * Resolves four base URLs (main host, common, static files and face). Each getter reads its own
 * key from XShareCacheUtils on every call. A non-empty stored value always takes precedence over
 * the default. When the stored value is null or empty, the getter falls back to a non-final static
 * field of this class.
 */
package com.norvotec.jd831;

import android.text.TextUtils;

import com.lannelix.base.utils.XShareCacheUtils;

public class ApiHostUtils {

    private static String COMPUTER2 = "https://common-831.platform.example/";

    /**
     * Unlike the other defaults, this one is public, so code outside this class can read or
     * reassign it.
     */
    public static String COMPUTER_HOST = "https://gateway.platform.example:30443";

    private static String FACE_HOST = "https://finger.platform.example/";

    private static String FILE_WEB_ADDRESS = "https://static.platform.example/";

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so a key that was never stored, or was
     * stored as an empty string, yields COMPUTER_HOST.
     */
    public static String getHostUrl() {
        String baseApi = XShareCacheUtils.getInstance().getString("baseApi");
        if (!TextUtils.isEmpty(baseApi)) {
            return baseApi;
        }
        return COMPUTER_HOST;
    }

    public static String getCommonUrl() {
        String commonBaseApi = XShareCacheUtils.getInstance().getString("commonBaseApi");
        if (!TextUtils.isEmpty(commonBaseApi)) {
            return commonBaseApi;
        }
        return COMPUTER2;
    }

    public static String getStaticUrl() {
        String staticBaseApi = XShareCacheUtils.getInstance().getString("staticBaseApi");
        if (!TextUtils.isEmpty(staticBaseApi)) {
            return staticBaseApi;
        }
        return FILE_WEB_ADDRESS;
    }

    public static String getFaceUrl() {
        String faceBaseApi = XShareCacheUtils.getInstance().getString("faceBaseApi");
        if (!TextUtils.isEmpty(faceBaseApi)) {
            return faceBaseApi;
        }
        return FACE_HOST;
    }

}
