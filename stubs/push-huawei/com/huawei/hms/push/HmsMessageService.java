// Stand-in for Huawei HMS push (not obtainable): base Service of the app's push service; without a
// push server no messages arrive; when HMS Core starts it, it hands over the push token, here the system
// property stub.push.token.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = System.getProperty("stub.push.token");
        if (token != null) {
            onNewToken(token);
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
