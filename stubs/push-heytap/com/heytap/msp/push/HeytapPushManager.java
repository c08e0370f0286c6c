// Stand-in for the HeyTap (OPPO) push SDK (not obtainable; no push server): register hands the
// register id from the system property stub.push.token to onRegister (code 0), or code -1 when it
// is unset or init was not called.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    private static boolean initialized;
    private static ICallBackResultService callback;
    private static String registerId;

    public static void init(Context context, boolean debugMode) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callBackResultService) {
        callback = callBackResultService;
        registerId = initialized ? System.getProperty("stub.push.token") : null;
        getRegister();
    }

    /** Reports the current register id again to the callback given to register. */
    public static void getRegister() {
        if (callback != null) {
            callback.onRegister(registerId != null ? 0 : -1, registerId);
        }
    }

    public static void unRegister() {
        registerId = null;
        if (callback != null) {
            callback.onUnRegister(0);
        }
    }
}
