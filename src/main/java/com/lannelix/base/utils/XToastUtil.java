/*
 * Shows a short toast; call it on a thread with a Looper, normally the main thread.
 */
package com.lannelix.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示
 */
public class XToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
