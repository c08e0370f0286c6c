/*
 * Handles vivo push. A tapped notification passes its content to PushUtil.clickNotification. When
 * a registration id arrives, the device is bound to the current user's id as an alias.
 */
package com.norvotec.jd831.service;

import android.content.Context;
import android.util.Log;

import com.norvotec.jd831.utils.PushUtil;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        PushUtil.clickNotification(context,msg.getContent());
    }
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i("推送", "VIVO注册id"+regId);
        // This relies on UserInfoUtils returning a user when registration completes. The null
        // listener means the bind result is not observed.
        PushClient.getInstance(context).bindAlias(UserInfoUtils.getUserInfo().getUserId(), null);
    }

}
