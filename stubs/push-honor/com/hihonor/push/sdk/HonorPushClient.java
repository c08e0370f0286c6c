// Stand-in for the Honor push SDK (not obtainable; no push server): getPushToken hands the token
// from the system property stub.push.token to the callback, or fails with 8002001 when it is unset
// or init was not called.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final int ERROR_NOT_AVAILABLE = 8002001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private boolean initialized;
    private String token;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
        initialized = true;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        String value = initialized ? System.getProperty("stub.push.token") : null;
        if (value == null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "push service not available");
            return;
        }
        token = value;
        callback.onSuccess(token);
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        if (token == null) {
            callback.onFailure(ERROR_NOT_AVAILABLE, "no push token");
            return;
        }
        token = null;
        callback.onSuccess(null);
    }
}
