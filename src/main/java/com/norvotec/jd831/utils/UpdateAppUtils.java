/*
 * Shows an update dialog with the version in the title and the release text as content. Its
 * confirm button starts an AppUpdater download of mUrl that reports progress into the same dialog.
 * The dialog ignores back presses and outside taps, and the only thing in this code that closes it
 * is the download's finish callback.
 */
package com.norvotec.jd831.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.norvotec.cl831.R;

import java.io.File;

public class UpdateAppUtils {


    public static void showUpdateApp(Activity mActivity, String mUrl, String mVersionCode, String mContent) {
        final Dialog dialog = new Dialog(mActivity, R.style.dialogStyle);
        final View view = LayoutInflater.from(mActivity).inflate(com.norvotec.jd831.R.layout.dialog_update, null);
        // A transparent window background lets the inflated layout's own shape show; the width is
        // then set to 85% of the screen, e.g. 1080 px gives 918 px.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (dm.widthPixels * 0.85);
        dialog.getWindow().setAttributes(p);
        dialog.show();
        TextView tvProgress = view.findViewById(com.norvotec.jd831.R.id.tvProgress);
        TextView tvContent = view.findViewById(com.norvotec.jd831.R.id.tvDialogContent);
        TextView tvTitle = view.findViewById(com.norvotec.jd831.R.id.tv_title);
        ProgressBar mProgressBar = view.findViewById(com.norvotec.jd831.R.id.progressBar);
        LinearLayout mLinPro = view.findViewById(com.norvotec.jd831.R.id.lin_pro);
        Button btnDialogConfirm = view.findViewById(com.norvotec.jd831.R.id.btnDialogConfirm);
        tvContent.setText(mContent);
        tvTitle.setText("版本更新:" + mVersionCode);
        // Every tap builds and starts a new AppUpdater, and each one reports into the same
        // progress views.
        btnDialogConfirm.setOnClickListener(v -> {
            new AppUpdater.Builder()
                    .setUrl(mUrl)
                    .build(mActivity).setUpdateCallback(new AppUpdateCallback() {
                @Override
                public void onStart(String url) {
                    super.onStart(url);
                    mLinPro.setVisibility(View.VISIBLE);
                }

                @Override
                public void onProgress(long progress, long total, boolean done) {
                    // Percentage is progress over total times 100, truncated: 512 of 2048 bytes
                    // gives 25. A total of 0 makes the division NaN or infinite, which the cast
                    // turns into 0 or Integer.MAX_VALUE.
                    int rate = (int) ((progress * 1f / total) * 100);
                    tvProgress.setText(rate + "%");
                    mProgressBar.setProgress(rate);
                }

                @Override
                public void onFinish(File file) {
                    // The dialog is dismissed when the downloaded file is ready.
                    dialog.dismiss();
                }


            }).start();
        });
    }
}
