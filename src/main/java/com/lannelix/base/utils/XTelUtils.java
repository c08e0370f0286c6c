/*
 * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission, and the user
 * still presses call.
 */
package com.lannelix.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话工具
 */
public class XTelUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
