package com.norvotec.jd831.ui.works.chat;

import android.util.Log;

/**
 * Verbose log lines of the call screens, under one tag.
 */
public class ShowLogUtil {
    private static final String TAG = "ShowLogUtil";

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }
}
