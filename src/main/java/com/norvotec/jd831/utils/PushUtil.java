/*
 * Registers the device with the push service that matches its manufacturer, uploads the resulting
 * token or user id to the backend, and removes that record again through cleanToken.
 * loginPushDrugPlatform first creates the notification channel. It then picks a vendor SDK by the
 * exact Build.MANUFACTURER string and passes each outcome to bindToken with a numeric phone type.
 * cleanToken walks the same manufacturer switch and deletes the record under the matching type
 * code. bindToken turns the registration into JSON with Gson, encrypts it through SM2Utils with
 * the public key cached under "params_token", and posts it. Several registrations finish in SDK
 * callbacks or on a background thread, so the upload can happen after the login call has returned.
 */
package com.norvotec.jd831.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.vivo.push.PushClient;
import com.vivo.push.ups.VUpsManager;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 消息推送管理
 */
public class PushUtil {
    /**
     * 登陆 消息推送
     */
    public static void loginPushDrugPlatform(Context context) {
        // The channel is created before the vendor switch so that it exists whichever branch runs,
        // including branches that end up binding nothing.
        createChannel(context);
        // Read once here; the alias-based branches send this user id as the token instead of a
        // vendor token.
        String userId = UserInfoUtils.getUserInfo().getUserId();
        String phoneType = Build.MANUFACTURER;
        Log.i("推送", "手机型号: " + phoneType);
        // Matching uses exact strings, so only the listed casings select a vendor; for example
        // "Huawei" matches no case and falls to the default MiPush branch.
        switch (phoneType) {
            case "huawei":
            case "HUAWEI":
                // HmsInstanceId.getToken blocks while it contacts the service, so it runs on a new
                // thread, and bindToken is then called from that thread.
                new Thread(() -> {
                    try {
                        String token = HmsInstanceId.getInstance(context.getApplicationContext()).getToken("YOUR_HUAWEI_APP_ID", "HCM");
                        Log.i("推送", "华为: " + token);
                        // An empty token binds nothing and does not trigger the MiPush fallback;
                        // only an ApiException does.
                        if (!TextUtils.isEmpty(token)) {
                            Log.i("推送", "华为1:" + token);
                            bindToken(context, token, 1);
                        }
                    } catch (ApiException e) {
                        Log.i("推送", "华为: 不行就走小米" + e.getMessage());
                        // On failure the device registers with MiPush instead, and the user id is
                        // bound under type 0, the same record the default branch produces.
                        MiPushClient.registerPush(context.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                        bindToken(context, userId, 0);
                    }
                }).start();
                break;
            case "HONOR":
            case "honor":
                HonorPushClient.getInstance().init(context.getApplicationContext(), true);
                // The token arrives asynchronously; onFailure only logs, so a failed request
                // leaves no binding for this login.
                HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                    @Override
                    public void onSuccess(String pushToken) {
                        Log.i("推送", "honor-pushToken:" + pushToken);
                        bindToken(context, pushToken, 6);
                    }

                    @Override
                    public void onFailure(int catchId, String s) {
                        Log.i("推送", "honor-onFailure:" + catchId + "---" + s);
                    }
                });
                break;
            case "IQOO":
            case "VIVO":
            case "iqoo":
            case "vivo":
                try {
                    PushClient.getInstance(context.getApplicationContext()).initialize();
                    // A state of 0 means push was turned on; any other state moves this device to
                    // the MiPush fallback with type 0.
                    PushClient.getInstance(context.getApplicationContext()).turnOnPush(state -> {
                        Log.i("推送", "VIVO--state=" + state + "---" + userId);
                        if (state == 0) {
                            PushClient.getInstance(context.getApplicationContext()).bindAlias(userId,
                                    code -> Log.i("推送", "vivo绑定别名: " + code + " 注册id：" + PushClient.getInstance(context.getApplicationContext()).getRegId()));
                            // The VUps registration result is only logged; the binding below does
                            // not wait for it and sends the user id, not a vivo token.
                            VUpsManager.getInstance().turnOnPush(context.getApplicationContext(), registerResult -> {
                                if (registerResult.getReturnCode() == 0) {
                                    Log.i("推送", "VIVO-turnOnPush: " + registerResult.getReturnCode());
                                    VUpsManager.getInstance().registerToken(context.getApplicationContext(), "YOUR_VIVO_APP_ID", "YOUR_VIVO_APP_KEY", "YOUR_VIVO_APP_SECRET", registerResult1 -> {
                                        if (registerResult1.getReturnCode() == 0) {
                                            Log.i("推送", "VIVO-registerToken: " + registerResult1.getReturnCode());
                                        }
                                    });
                                }
                            });
                            // The type code comes from Build.BRAND rather than the manufacturer:
                            // brand vivo gives 3, brand iqoo gives 8, and any other brand on a
                            // matching manufacturer binds nothing.
                            if (Build.BRAND.toLowerCase().equals("vivo")) {
                                bindToken(context, userId, 3);
                            } else if (Build.BRAND.toLowerCase().equals("iqoo")) {
                                bindToken(context, userId, 8);
                            }
                        } else {
                            MiPushClient.registerPush(context.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                            bindToken(context, userId, 0);
                        }
                    });
                } catch (VivoPushException e) {
                    // An initialization exception is only printed, with no MiPush fallback, so
                    // nothing is bound for this login.
                    e.printStackTrace();
                }
                break;
            case "REDMI":
            case "redmi":
                MiPushClient.registerPush(context.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                // The user id becomes the MiPush alias and is also sent as the token under type 7.
                MiPushClient.setAlias(context, userId, null);
                bindToken(context, userId, 7);
                break;
            case "OPPO":
            case "oppo":
            case "REALME":
            case "realme":
                HeytapPushManager.init(context.getApplicationContext(), false);
                // Registration completes in onRegister; of the other callbacks only
                // onGetPushStatus does anything.
                HeytapPushManager.register(context.getApplicationContext(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID) {
                        Log.i("推送", "OPPO--:" + responseCode + "---" + registerID);
                        if (responseCode == 0) { //注册成功
                            // As in the vivo branch, Build.BRAND picks the code: oppo gives 2,
                            // realme gives 9, and another brand binds nothing even though
                            // registration succeeded.
                            if (Build.BRAND.toLowerCase().equals("oppo")) {
                                bindToken(context, registerID, 2);
                            } else if (Build.BRAND.toLowerCase().equals("realme")) {
                                bindToken(context, registerID, 9);
                            }
                        } else {//注册失败
                            MiPushClient.registerPush(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                            bindToken(context, userId, 0);
                        }
                    }

                    @Override
                    public void onUnRegister(int responseCode) {
                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {
                        // A non-zero push status makes it ask the SDK for the register id again.
                        if (status != 0) {
                            HeytapPushManager.getRegister();
                        }
                    }

                    @Override
                    public void onGetNotificationStatus(int i, int i1) {
                    }

                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSetPushTime(int i, String s) {
                    }
                });
                break;
            default:
                Log.i("推送", "小米及其他品牌:");
                MiPushClient.registerPush(context.getApplicationContext(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                // Same alias-based binding as the Redmi branch, but stored under type 0.
                MiPushClient.setAlias(context, userId, null);
                bindToken(context, userId, 0);
                break;
        }
    }

    /**
     * 清除推送token
     */
    public static void cleanToken(Context context) {
        // Mirrors the login switch so that the code deleted matches the code bound; for example, a
        // HUAWEI device deletes "1". vivo and iQOO are told apart here by manufacturer, while
        // login told them apart by brand.
        String type = Build.MANUFACTURER;
        switch (type) {
            case "huawei":
            case "HUAWEI":
                // The backend record is removed first, before the vendor token is deleted on the
                // thread below.
                FactoryUtils.delPushToken(context, "1");
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // deleteToken blocks like getToken, so it also runs off the calling
                            // thread; its ApiException is ignored.
                            HmsInstanceId.getInstance(context).deleteToken("YOUR_HUAWEI_APP_ID", "HCM");
                        } catch (ApiException e) {
                        }
                    }
                }.start();
                break;
            case "honor":
            case "HONOR":
                FactoryUtils.delPushToken(context, "6");
                HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                    }

                    @Override
                    public void onFailure(int catchId, String s) {
                    }
                });
                break;
            case "VIVO":
            case "vivo":
                PushClient.getInstance(context.getApplicationContext()).unBindAlias(UserInfoUtils.getUserInfo().getUserId(), null);
                FactoryUtils.delPushToken(context, "3");
                break;
            case "IQOO":
            case "iqoo":
                PushClient.getInstance(context.getApplicationContext()).unBindAlias(UserInfoUtils.getUserInfo().getUserId(), null);
                FactoryUtils.delPushToken(context, "8");
                break;
            case "REDMI":
            case "redmi":
                MiPushClient.unregisterPush(context);
                // The alias is read from the "USER_ID" cache entry, not from UserInfoUtils, which
                // login used to set it.
                MiPushClient.unsetAlias(context, XShareCacheUtils.getInstance().getString("USER_ID"), null);
                FactoryUtils.delPushToken(context, "7");
                break;
            case "OPPO":
            case "oppo":
                HeytapPushManager.unRegister();
                FactoryUtils.delPushToken(context, "2");
                break;
            case "realme":
            case "REALME":
                HeytapPushManager.unRegister();
                FactoryUtils.delPushToken(context, "9");
                break;
            default:
                MiPushClient.unregisterPush(context);
                MiPushClient.unsetAlias(context, XShareCacheUtils.getInstance().getString("USER_ID"), null);
                FactoryUtils.delPushToken(context, "0");
                break;
        }
    }

    /**
     * NotificationChannel exists only from API 26, so older versions skip this. Creating a channel
     * whose id already exists updates that channel instead of adding another, so calling this on
     * every login keeps a single "channel_831".
     */
    private static void createChannel(Context context) {
        //判断手机系统版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//API 26才有的
            //建立消息渠道对象
            NotificationChannel notificationChannel = new NotificationChannel("channel_831", "系统消息", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("系统消息显示！");//渠道说明
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//消息管理者
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);//创建消息通道
            }
        }
    }

    /**
     * 推送-点击跳转
     */
    public static void clickNotification(Context context, String pushExtra) {
    }

    /**
     * 绑定推送
     * 1、华为<br>
     * 2、OPPO<br>
     * 3、VIVO<br>
     * 6、荣耀<br>
     * 7、红米<br>
     * 8、iQOO<br>
     * 9、realme<br>
     * 0、小米<br>
     */
    public static void bindToken(Context context, String token, int phoneType) {
        // Builds the payload from the current user, phoneType and token, encrypts the whole JSON
        // text, and posts the hex ciphertext as text/plain, with Origin-Content-Type naming the
        // JSON inside.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/msg/app/user/saveOrUpdateToken");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        // userId is read again here rather than taken from the caller; the token argument may
        // equal it in the alias branches or be a vendor token.
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());
        map.put("userType", "0");
        // phoneType is sent as a string: Honor's 6 gives a payload such as
        // {"userId":…,"userType":"0","phoneType":"6","appType":"2","token":"<honor token>"}, with
        // key order following the HashMap.
        map.put("phoneType", phoneType + "");
        map.put("appType", "2");
        map.put("token", token);
        // If SM2Utils.encrypt fails it returns null, and that null is passed to postJsonN. Only
        // success is logged; failures are dropped and not retried.
        XHttpUtils.postJsonN(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(final String result) {
                Log.i("推送", "上传推送token:成功 ");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
