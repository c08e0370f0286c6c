// Stand-in for the Xiaomi MiPush SDK (not obtainable; no push server). registerPush takes the
// reg id from the system property stub.push.token and reports it, like the alias commands, to the
// app's PushMessageReceiver (result code 70000001 when the property is unset).
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.Collections;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    private static final long ERROR_SERVICE_UNAVAILABLE = 70000001;

    private static String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        regId = System.getProperty("stub.push.token");
        send(context, COMMAND_REGISTER, regId);
    }

    public static void unregisterPush(Context context) {
        regId = null;
    }

    public static void setAlias(Context context, String alias, String category) {
        send(context, COMMAND_SET_ALIAS, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        send(context, COMMAND_UNSET_ALIAS, alias);
    }

    private static void send(Context context, String command, String argument) {
        long code = regId == null ? ERROR_SERVICE_UNAVAILABLE : 0;
        PushMessageReceiver.deliver(context, new MiPushCommandMessage(command, code, Collections.singletonList(argument)));
    }
}
