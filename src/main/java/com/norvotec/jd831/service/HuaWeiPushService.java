/*
 * Handles Huawei HMS push callbacks. Incoming messages are only logged as JSON after the SDK's own
 * handling. Each new token is bound through PushUtil.bindToken with code 1, the same helper the
 * Honor service calls with code 6.
 */
package com.norvotec.jd831.service;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.lannelix.base.XBaseApp;
import com.norvotec.jd831.utils.PushUtil;

public class HuaWeiPushService extends HmsMessageService {
    public HuaWeiPushService() {
    }
    /**
     * 当收到消息时触发
     * @param message 收到的消息
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i("推送:","华为onMessageReceived: "+new Gson().toJson(message));
    }
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is bound before it is logged, right after the SDK's default token handling.
        PushUtil.bindToken(XBaseApp.instance(),token,1);
        Log.i("推送:","华为onNewToken: "+token);
    }
}
