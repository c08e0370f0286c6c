/*
 * Receives events from the CIM SDK broadcast and hands each received message to the listeners
 * registered with CIMListenerManager. A private helper can also build a status-bar notification
 * that shows the message text and opens ChatActivity when tapped.
 */
package com.norvotec.jd831.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.farsunset.cim.sdk.android.CIMEventBroadcastReceiver;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;
import com.lannelix.base.XBaseApp;
import com.norvotec.jd831.BaseApp;
import com.norvotec.jd831.ui.works.chat.ChatActivity;

/**
 * 消息广播接收器
 */
public final class CIMPushMessageReceiver extends CIMEventBroadcastReceiver {

    @Override
    public void onMessageReceived(Message message, Intent intent) {
        // The receiver shows nothing itself; the screens registered with CIMListenerManager react
        // to the message.
        CIMListenerManager.notifyOnMessageReceived(message);
    }

    private void showMessageNotification(Message message) {
        // 显示通知栏
        NotificationManager notificationManager = ContextCompat.getSystemService(XBaseApp.instance(), NotificationManager.class);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(XBaseApp.instance(), XBaseApp.NOTIFICATION_CHANNEL_ID);
        Intent mIntent = new Intent();
        mIntent.setClass(BaseApp.instance(), ChatActivity.class);

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates its extras instead of creating a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(XBaseApp.instance(), 1, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once the user taps it and opens the chat screen.
        notification.setAutoCancel(true);
        notification.setContentIntent(pendingIntent);
        notification.setWhen(System.currentTimeMillis());
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notification.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
        notification.setContentTitle(XBaseApp.NOTIFICATION_CHANNEL_NAME);
        notification.setContentText(message.getContent());
        // The fixed id 0 makes each new message replace the previous notification rather than
        // stack below it.
        notificationManager.notify(0, notification.build());
    }
}
