/*
 * Builds centered Android dialogs with a transparent window background from layouts for a denied
 * permission, a login failure, a network error and a GPS prompt. Each button reports to an
 * OnResult callback with ("", "") or ("1", "1") and then dismisses the dialog, but which button
 * sends which pair differs between dialogs. The first three builders return a dialog that is not
 * yet shown and cannot be cancelled, so the caller must call show(); showOpenGps shows its dialog
 * itself and tracks it in a static field. Every builder casts the context to Activity to read the
 * screen width.
 */
package com.lannelix.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannelix.base.R;

public class XDialogUtils {

    /**
     * Holds the dialog from the latest showOpenGps call while it is open; its dismiss listener
     * clears it only if it still points at that same dialog, so closing an older dialog does not
     * clear a newer one.
     */
    private static Dialog dialogGps;

    /**
     * Returns an unshown dialog naming the denied permission: the settings button reports ("", "")
     * and the close button reports ("1", "1").
     */
    public static Dialog showPermissionsErrorDialog(Context context, String name, final OnResult result) {
        final Dialog dialog = new Dialog(context, R.style.dialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_permiss_error, null);
        // Removes the default window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // its two buttons do.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        // The width is 85% of the screen width, truncated: 1080 px gives 918 px.
        mParams.width = (int) (dm.widthPixels * 0.85);
        dialog.getWindow().setAttributes(mParams);

        TextView btnSet = (TextView) v.findViewById(R.id.bt_sure);
        TextView btnClose = (TextView) v.findViewById(R.id.bt_cancel);
        TextView tvInfo = (TextView) v.findViewById(R.id.tv_info);

        // Puts the given name into a fixed message saying that permission was refused and pointing
        // the user to Settings, then Permission management.
        tvInfo.setText("您已拒绝使用" + name + "权限，建议点击“设置”-“权限管理”-打开所需权限");
        // The callback runs before dismiss, so it still sees the dialog open.
        btnSet.setOnClickListener(v1 -> {
            result.onSuccess("", "");
            dialog.dismiss();
        });
        btnClose.setOnClickListener(v12 -> {
            result.onSuccess("1", "1");
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> dialog1.dismiss());
        return dialog;
    }

    /**
     * Returns an unshown login-failure dialog; here the confirm button reports ("1", "1") and
     * cancel reports ("", ""), the reverse of the other two builders.
     */
    public static Dialog showLoginFailureDialog(Context context, final OnResult result) {
        final Dialog dialog = new Dialog(context, R.style.dialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_login_out, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        // The width is 80% of the screen width: 1080 px gives 864 px.
        mParams.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(mParams);

        TextView btnConfir = (TextView) v.findViewById(R.id.bt_sure);
        TextView btnCancel = (TextView) v.findViewById(R.id.bt_cancel);

        btnConfir.setOnClickListener(v1 -> {
            result.onSuccess("1", "1");
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v12 -> {
            result.onSuccess("", "");
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> dialog1.dismiss());
        return dialog;
    }

    /**
     * Returns an unshown network-error dialog. The settings button reports ("", "") and the close
     * button reports ("1", "1"); XNetworkUtil branches on that empty action.
     */
    public static Dialog showNetErrorDialog(Context context, final OnResult result) {
        final Dialog dialog = new Dialog(context, R.style.dialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_net_error, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        mParams.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(mParams);

        TextView btnSet = (TextView) v.findViewById(R.id.bt_sure);
        TextView btnClose = (TextView) v.findViewById(R.id.bt_cancel);
        btnSet.setOnClickListener(v1 -> {
            result.onSuccess("", "");
            dialog.dismiss();
        });
        btnClose.setOnClickListener(v12 -> {
            result.onSuccess("1", "1");
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> dialog1.dismiss());
        return dialog;
    }

    /**
     * Unlike the other builders, this one shows the dialog itself and allows an outside touch to
     * close it. The instance is kept in a static field until it is dismissed.
     */
    public static Dialog showOpenGps(Context context, final OnResult result) {
        final Dialog dialog = new Dialog(context, R.style.dialogStyle);
        // Stored before any setup so the dismiss listener below can compare against it.
        dialogGps = dialog;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_location_gps, null);
        dialogGps.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogGps.setContentView(v);
        dialogGps.setCanceledOnTouchOutside(true);
        if (dialogGps != null && !dialogGps.isShowing()) {
            // The dialog becomes visible before gravity and width are set; the later setAttributes
            // call updates the window that is already showing.
            dialogGps.show();
        }
        dialogGps.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams mParams = dialogGps.getWindow().getAttributes();
        mParams.width = (int) (dm.widthPixels * 0.8);
        dialogGps.getWindow().setAttributes(mParams);

        TextView btnCanale = (TextView) v.findViewById(R.id.bt_cancel);
        TextView btnOk = (TextView) v.findViewById(R.id.bt_sure);
        // Cancel reports ("", "") and only closes the dialog.
        btnCanale.setOnClickListener(v1 -> {
            result.onSuccess("", "");
            dialog.dismiss();
        });
        // OK reports ("1", "1"), closes the dialog, then opens the system location-source settings
        // screen in a new task.
        btnOk.setOnClickListener(v12 -> {
            result.onSuccess("1", "1");
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        dialogGps.setOnDismissListener(dialog1 -> {
            dialog1.dismiss();
            // Identity check, so a dismiss from an earlier GPS dialog does not clear the field for
            // a newer one.
            if (dialogGps == dialog1) {
                dialogGps = null;
            }
        });
        return dialogGps;
    }

    /**
     * Button result callback; every builder passes the same string for action and data, either ""
     * or "1".
     */
    public interface OnResult {
        void onSuccess(String action, String data);
    }
}
