/*
 * Base activity that adds itself to XBaseApp's activity list on create and removes itself on
 * destroy. It locks the screen to portrait and drops touch events that come too soon after the
 * last one. requestPermission asks through XXPermissions. If only some permissions are granted, it
 * asks again for the missing ones with the framework dialog under PERMISSION_REQUEST_CODE.
 * onRequestPermissionsResult then calls the onGrantedAll or onDenied hook that subclasses
 * override. go2setting and getPermissionToast help explain a denial and send the user to the app's
 * settings page.
 */
package com.norvotec.jd831.ui.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lannelix.base.XBaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc： 调用必备
 */
public abstract class UIActivity extends AppCompatActivity {
    // 统一存取权限请求码
    protected final int PERMISSION_REQUEST_CODE = 2097;
    /**
     * Time in ms of the last accepted touch. It starts at 0, so the first touch always passes.
     */
    private long mLastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XBaseApp.getActivities().add(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //全局强制竖屏
    }

    /**
     * 是否不是双击
     */
    private boolean isNotFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        // Example: last accepted at 10000 and now 10300 gives 300, so the touch is rejected and
        // the timestamp stays. At 10600 it is accepted and becomes the new reference. abs also
        // accepts a clock that moved back more than 500 ms.
        if (Math.abs(timeD) > 500) {
            mLastClickTime = time;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every MotionEvent that reaches the activity, not only taps, falls under the same 500 ms
        // window. Events that are too soon are consumed by returning true and never reach super.
        if (isNotFastDoubleClick()) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 请求权限
     */
    protected void requestPermission(String[] permissions) {
        // Keeps the original array, because the callback's own parameter named permissions hides
        // it.
        final String[] requestedPermissions = permissions;
        XXPermissions.with(this)
                // 申请权限
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            onGrantedAll();
                            return;
                        }

                        List<String> mNeedPermissions = new ArrayList<>();
                        // Checks every originally requested permission, not just the granted list,
                        // and collects those still missing.
                        for (String permission : requestedPermissions) {
                            if (PermissionChecker.checkSelfPermission(UIActivity.this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                                mNeedPermissions.add(permission);
                            }
                        }
                        int count = mNeedPermissions.size();
                        if (count > 0) {
                            // The result comes back in onRequestPermissionsResult under
                            // PERMISSION_REQUEST_CODE.
                            ActivityCompat.requestPermissions(UIActivity.this,
                                    mNeedPermissions.toArray(new String[count]), PERMISSION_REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the permission settings page. An ordinary
                        // denial has no follow-up here.
                        if (never) {
                            XXPermissions.startPermissionActivity(UIActivity.this, permissions);
                        }
                    }
                });
    }
    /**
     * 用户全部同意所有权限
     */
    protected void onGrantedAll() {
    }

    /**
     * 去设置页
     *
     * @param finishOnCancel 点击取消时，是否finish页面
     */
    protected void go2setting(String toastMsg, boolean finishOnCancel) {
        try {
            // The dialog can't be dismissed by tapping outside it. "设置" opens this app's detail
            // page in system settings through a package URI. Any exception while building or
            // showing the dialog is swallowed.
            new AlertDialog.Builder(this).setTitle("提示").setMessage(toastMsg)
                    .setCancelable(false)
                    .setPositiveButton("设置", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        if (finishOnCancel) {
                            finish();
                        }
                    }).create().show();
        } catch (Exception ignored) {
        }
    }

    /**
     * 判断是否有权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Reads each permission's current state with checkSelfPermission instead of using
            // grantResults.
            case PERMISSION_REQUEST_CODE: {
                List<String> mDiniedPermission = new ArrayList<>();
                for (String permission : permissions) {
                    // From Android 10 (Q) onward, READ_PHONE_STATE never counts as denied here.
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        continue;
                    }
                    if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                        mDiniedPermission.add(permission);
                    }
                }
                if (mDiniedPermission.isEmpty()) {
                    //全部允许的情况下
                    onGrantedAll();
                } else {
                    // Only the permissions still missing are passed to the hook, never the full
                    // request.
                    onDenied(mDiniedPermission);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 某个权限被拒绝
     */
    protected void onDenied(List<String> permissions) {
    }

    /**
     * 通知所需权限
     */
    protected String getPermissionToast(List<String> permissions) {
        // Builds one numbered line per group, and location counts once even when both coarse and
        // fine are present. Example: [CAMERA, RECORD_AUDIO] gives "1.相机权限（摄像头）;\n2.录音权限（麦克风）;\n".
        // The result is an empty string when nothing matches.
        StringBuilder strBuilder = new StringBuilder();
        int index = 0;
        if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                || permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            strBuilder.append(++index).append(".获取位置信息;").append("\n");
        }
        if (permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            strBuilder.append(++index).append(".文件读写;").append("\n");
        }
        if (permissions.contains(Manifest.permission.CAMERA)) {
            strBuilder.append(++index).append(".相机权限（摄像头）;").append("\n");
        }
        if (permissions.contains(Manifest.permission.RECORD_AUDIO)) {
            strBuilder.append(++index).append(".录音权限（麦克风）;").append("\n");
        }
        return strBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XBaseApp.getActivities().remove(this);
    }
}
