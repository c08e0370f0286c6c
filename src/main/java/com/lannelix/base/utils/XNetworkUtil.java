/*
 * Checks whether a network is connected and raises the network-error dialog from XDialogUtils. A
 * static alertDialog shared by all methods stops a second copy from opening while one is showing.
 * show() always raises it as an overlay window whose buttons both open system Settings.
 * setNetworkMethod raises it only when no network is connected; there the settings button opens
 * Settings and the close button can finish the Activity. dismiss() closes and clears it.
 */
package com.lannelix.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lannelix.base.XBaseApp;

/**
 * 描述:网络判断
 */
public class XNetworkUtil {
    /**
     * Set by show and setNetworkMethod and cleared by dismiss or the setNetworkMethod callback;
     * while it is showing, both show methods return early.
     */
    public static  Dialog alertDialog = null;

    public static void setNetworkMethod(Context context) {
        // With hasFinish false, the close button only dismisses and leaves the Activity open.
        setNetworkMethod(context, false);
    }

    public static void show(Context context) {
        if (null != alertDialog && alertDialog.isShowing()) {
            return;
        }
        // The callback ignores action, so both buttons open main Settings, started through
        // XBaseApp.instance() with new-task and clear-top flags instead of the passed context.
        alertDialog = XDialogUtils.showNetErrorDialog(context, (action, data) -> {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            XBaseApp.instance().startActivity(intent);
        });

        // A fresh LayoutParams replaces the whole attribute set, including the 80% width from
        // XDialogUtils. API 26+ needs TYPE_APPLICATION_OVERLAY and older versions use
        // TYPE_SYSTEM_ALERT; both window types need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            alertDialog.getWindow().setAttributes(params);
        } else {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        alertDialog.show();
    }

    public static void dismiss() {
        // The field is cleared only when the dialog was showing; a built but hidden dialog stays
        // referenced.
        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }

    }

    public static void setNetworkMethod(Context context, final boolean hasFinish) {
        if (null != alertDialog && alertDialog.isShowing()) {
            return;
        }
        // Casts to Activity, so a non-Activity context throws here even though isNetworkAvailable
        // accepts any Context.
        if (!isNetworkAvailable((Activity) context)) {
            alertDialog = XDialogUtils.showNetErrorDialog(context, (action, data) -> {
                // Cleared first so the next call can build a new dialog, whichever button was
                // pressed.
                alertDialog = null;
                // An empty action comes from the settings button and opens Settings; "1" comes
                // from the close button and finishes the Activity only when hasFinish is true.
                if (TextUtils.isEmpty(action)) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                } else {
                    if (hasFinish) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                }
            });
            alertDialog.show();
        }
    }


    public static boolean isNetworkAvailable(Context activity) {
        // A null context counts as connected, so callers show no dialog.
        if (activity== null) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            // Returns true as soon as any reported network is CONNECTED; a null or empty array, or
            // no connected entry, gives false.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
