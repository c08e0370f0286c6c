/*
 * Receives OPPO data messages and logs each one after the SDK's default processing. It then calls
 * the same PushUtil.clickNotification that the tap handlers use, with empty content.
 */
package com.norvotec.jd831.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.norvotec.jd831.utils.PushUtil;

public class OppoAppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        Log.i("推送","oppo: "+message.toString()+"---"+context);
        PushUtil.clickNotification(context,"");
    }

}
