// Stand-in for the vivo push SDK (not obtainable): base of the app's receiver; PushClient sends it
// the reg id as an explicit broadcast.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    private static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    /** Sends the reg id to every receiver of this app that extends OpenClientPushMessageReceiver. */
    public static void deliverRegId(Context context, String regId) {
        ActivityInfo[] receivers;
        try {
            receivers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
            try {
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(new Intent(ACTION).setClassName(context, receiver.name).putExtra("regId", regId));
                }
            } catch (ClassNotFoundException ignored) {
                // a receiver of the manifest that is not in this build
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra("regId");
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
