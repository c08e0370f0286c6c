/*
 * Handles Honor push callbacks. A new token goes to PushUtil.bindToken with code 6, and a data
 * message calls PushUtil.clickNotification with empty content.
 */
package com.norvotec.jd831.service;

import android.util.Log;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.lannelix.base.XBaseApp;
import com.norvotec.jd831.utils.PushUtil;

public class HonorAppMsgService extends HonorMessageService {
    public HonorAppMsgService() {
    }
    @Override
    public void onNewToken(String token) {
        Log.i("推送", "荣耀onNewToken: "+token);
        PushUtil.bindToken(XBaseApp.instance(),token,6);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        // The payload is not read here; empty content is passed on.
        PushUtil.clickNotification(XBaseApp.instance(),"");
    }

}
