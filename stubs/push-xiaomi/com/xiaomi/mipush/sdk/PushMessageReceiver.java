// Stand-in for the Xiaomi MiPush SDK (not obtainable): base of the app's receiver; MiPushClient
// sends command results to it as explicit broadcasts.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    /** Sends the command result to every receiver of this app that extends PushMessageReceiver. */
    static void deliver(Context context, MiPushCommandMessage message) {
        ActivityInfo[] receivers;
        try {
            receivers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ActivityInfo receiver : receivers == null ? new ActivityInfo[0] : receivers) {
            try {
                if (PushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(new Intent(ACTION).setClassName(context, receiver.name).putExtra("command", message));
                }
            } catch (ClassNotFoundException ignored) {
                // a receiver of the manifest that is not in this build
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage message = (MiPushCommandMessage) intent.getSerializableExtra("command");
        if (message == null) {
            return;
        }
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
            onReceiveRegisterResult(context, message);
        }
        onCommandResult(context, message);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
