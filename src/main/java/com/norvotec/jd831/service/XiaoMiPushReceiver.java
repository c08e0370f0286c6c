/*
 * Handles Xiaomi push. A notification tap passes the message content to
 * PushUtil.clickNotification, and arrivals are only logged. After a successful registration, the
 * alias is set to the user id cached under USER_ID.
 */
package com.norvotec.jd831.service;

import android.content.Context;
import android.util.Log;

import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.utils.PushUtil;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaoMiPushReceiver extends PushMessageReceiver {


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through messages get only the SDK's default handling.
        super.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        String content = message.getContent();
        Log.i("推送", "xiaomi11: "+content);
        PushUtil.clickNotification(context,content);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Log.i("推送", "xiaomi: "+message.toString());
    }

    /**
     * Command results arrive here and are not acted on.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Only the "register" command with result code 0 counts as success; any other command or a
        // failure code leaves the alias unset.
        if ("register".equals(message.getCommand())) {
            if (message.getResultCode() == 0) {
                Log.e("小米推送","设置别名");
                // The alias comes from the cached USER_ID string, whereas the vivo receiver reads
                // the id from UserInfoUtils.
                MiPushClient.setAlias(context, XShareCacheUtils.getInstance().getString("USER_ID"), null);
            }
        }
    }

}
