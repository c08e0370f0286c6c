// Stand-in for the vivo push SDK (not obtainable; no push server). turnOnPush takes the reg id
// from the system property stub.push.token (state 0) and hands it to the app's
// OpenClientPushMessageReceiver.onReceiveRegId; state 101 (not supported) when it is unset.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

public class PushClient {

    private static final int NOT_SUPPORTED = 101;
    private static PushClient instance;

    private final Context context;
    private boolean initialized;
    private String regId;
    private String alias;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        // Only sets a flag and never throws, while the vivo SDK validates its setup here and
        // throws VivoPushException on failure.
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        String token = initialized ? System.getProperty("stub.push.token") : null;
        if (token == null) {
            listener.onStateChanged(NOT_SUPPORTED);
            return;
        }
        regId = token;
        listener.onStateChanged(0);
        OpenClientPushMessageReceiver.deliverRegId(context, regId);
    }

    public String getRegId() {
        return regId;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        if (regId != null) {
            this.alias = alias;
        }
        if (listener != null) {
            listener.onStateChanged(regId != null ? 0 : NOT_SUPPORTED);
        }
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        if (listener != null) {
            listener.onStateChanged(0);
        }
    }
}
