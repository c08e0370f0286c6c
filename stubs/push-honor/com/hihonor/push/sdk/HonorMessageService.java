// Stand-in for the Honor push SDK (not obtainable): base Service of the app's push service; without
// a push server no messages arrive; when the Honor push service starts it, it hands over the push
// token, here the system property stub.push.token.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {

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

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }
}
