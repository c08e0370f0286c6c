// Stand-in for the CIM SDK (com.farsunset.cim, not obtainable): base of the app's receiver;
// CIMPushManager sends each received Message to it as an explicit broadcast.
package com.farsunset.cim.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.farsunset.cim.sdk.android.model.Message;

public abstract class CIMEventBroadcastReceiver extends BroadcastReceiver {

    static final String ACTION_MESSAGE_RECEIVED = "com.farsunset.cim.MESSAGE_RECEIVED";
    static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            onMessageReceived((Message) intent.getSerializableExtra(EXTRA_MESSAGE), intent);
        }
    }

    public abstract void onMessageReceived(Message message, Intent intent);
}
