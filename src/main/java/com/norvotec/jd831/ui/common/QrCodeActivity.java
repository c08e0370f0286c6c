/*
 * Portrait-only QR scanning screen. It hosts a zxing CaptureFragment inflated with the my_camera
 * layout and receives decode results through AnalyzeCallback. A non-empty decoded string is posted
 * as a sticky EventBus event, and then the screen closes. On API 23 and above it requests the
 * camera permission; if the permission is still missing after the response, a dialog offers to
 * open this app's system settings. A torch button flips the light, with the on/off state kept in
 * isOpen.
 */
package com.norvotec.jd831.ui.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norvotec.jd831.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;

public class QrCodeActivity extends AppCompatActivity implements CodeUtils.AnalyzeCallback {

    /**
     * A new fragment is created in each onCreate and replaces whatever is in fl_my_container.
     */
    protected CaptureFragment captureFragment;

    protected ImageView ivBack;
    protected ImageView ivLight;

    protected TextView tvQrCodeDesc;

    /**
     * Torch state as this screen sees it, starting from off; only the light button changes it.
     */
    private boolean isOpen = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the scanner to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_qr_code);
        initView();
        captureFragment = new CaptureFragment();
        // The arguments are set before the transaction, so the fragment uses my_camera as its
        // layout.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(this);
        // commit() is asynchronous; the fragment attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();



        //判断摄像机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from API 23; on older versions the permission is
            // granted at install.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 30; the result handler does not check it.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 30);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the live permission state instead of grantResults; this is reached only after the
        // API 23+ request, where checkSelfPermission is available.
        if (checkSelfPermission(Manifest.permission.CAMERA) !=  PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("没有权限");//设置对话框标题
            builder.setMessage("是否去授予打开相机权限");//设置显示的内容
            // Opens this package's app-details settings page; the scanner does not wait for a
            // result.
            builder.setPositiveButton("去设置", (dialog, which) -> {
                Intent mIntent = new Intent();
                mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri mUri = Uri.fromParts("package", this.getPackageName(), null);
                mIntent.setData(mUri);
                this.startActivity(mIntent);
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }



    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        if (!TextUtils.isEmpty(result)) {
            // Sticky, so a subscriber that registers after this screen finishes still receives it;
            // it is posted as a plain String, so subscribers must accept String. An empty result
            // is ignored and scanning continues.
            EventBus.getDefault().postSticky(result);
            finish();
        }

    }

    @Override
    public void onAnalyzeFailed() {
    }

    private void initView() {

        ivBack = findViewById(R.id.iv_back);
        ivLight = findViewById(R.id.iv_light);

        ivBack.setOnClickListener(view -> finish());

        ivLight.setOnClickListener(view -> {
            // Each tap flips between on and off and keeps isOpen in step.
            if (!isOpen) {
                CodeUtils.isLightEnable(true);
                isOpen = true;
            } else {
                CodeUtils.isLightEnable(false);
                isOpen = false;
            }
        });

        tvQrCodeDesc = findViewById(R.id.tv_qr_code_desc);

    }
}
