// Stand-in for the vivo push SDK (not obtainable; no push server): turnOnPush / registerToken
// answer from the system property stub.push.token (code 0 with the token, 101 when it is unset).
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {

    private static final VUpsManager INSTANCE = new VUpsManager();

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    private static int code() {
        return System.getProperty("stub.push.token") != null ? 0 : 101;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        callback.onResult(new CodeResult(code()));
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallback callback) {
        callback.onResult(new TokenResult(code(), System.getProperty("stub.push.token")));
    }
}
