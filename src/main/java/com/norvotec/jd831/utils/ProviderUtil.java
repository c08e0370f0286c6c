package com.norvotec.jd831.utils;

import android.content.Context;

public class ProviderUtil {

    /**
     * 获取 FileProvider的authority
     *
     * @param context 用于获取包名
     * @return 包名加上 .jd831sssFileProvider
     */
    public static String getFileProviderName(Context context) {
        // Must equal the FileProvider authority declared in the manifest, or URI lookups through
        // the provider fail.
        return context.getPackageName() + ".jd831sssFileProvider";
    }
}
