/*
 * Base activity that inflates a subclass-supplied view binding, styles the status bar, locks
 * portrait orientation, requests location permissions, registers itself in the app-wide activity
 * list and sets up an optional toolbar. Only then does it call the subclass hooks initView,
 * getData and initListener, in that order. Permission outcomes come from the XXPermissions
 * callback, or from a direct system request answered in onRequestPermissionsResult. Each outcome
 * ends in onPermissionOpenAll, a toast, or one shared error dialog held in the dialog field.
 * onDestroy removes the activity from the shared list that onCreate added it to.
 */
package com.lannelix.base.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lannelix.base.R;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XDialogUtils;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.XToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 类的基类
 *
 * @param <T> ViewBinding
 */
public abstract class XBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Assigned to this in onCreate, so it stays null until onCreate runs.
     */
    protected Context mContext;
    /**
     * ViewBinding
     */
    protected T binding;
    /**
     * 标题栏
     */
    protected XToolbar toolbar;

    /**
     * Tags the direct system permission request made from onGranted, so onRequestPermissionsResult
     * can recognise its answer.
     */
    protected final int PERMISSION_REQUEST_CODE = 2097;

    // 权限提示对话框
    private Dialog dialog;

    /**
     * Requested again on every onCreate, covering both coarse and fine location.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Subclasses may return null; then no content view is set here, and the toolbar lookup
        // below only finds a view that was set some other way.
        binding = getViewBinding();
        if (null != binding) {
            setContentView(binding.getRoot());
        }
        // Subclasses skip the ImmersionBar styling by overriding isStatusBarEnabled to return
        // false.
        if (isStatusBarEnabled()){
            //创建系统状态栏配置
            createStatusBarConfig();
        }
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 权限
        requestPermission(permissions);
        // 添加到 Activity 栈
        XBaseApp.getActivities().add(this);
        // 找到 toolbar
        toolbar = (XToolbar) findViewById(R.id.toolbar);
        // The toolbar is optional: only layouts containing a view with id toolbar get one, and the
        // cast above requires that view to be an XToolbar.
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            // 修改返回图标
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_black_back);
            // getSupportActionBar is non-null here because setSupportActionBar was just given a
            // non-null toolbar; taps on the up icon arrive in onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            // 设置返回图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs before the subclass hooks, so the location-services prompt can appear on first
        // display; the hooks then see a ready binding, content view and toolbar.
        isOpenGps();
        // 初始化界面
        initView();
        // 准备数据
        getData();
        // 事件监听
        initListener();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow set in onCreate closes the activity and consumes the event; any other item
        // is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 请求权限
     *
     * @param permissions 权限
     */
    public void requestPermission(String[] permissions) {
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // all is true only when every requested permission was granted. Otherwise each
                // entry of the method's own array is rechecked, and the missing ones are requested
                // directly from the system. Example: [COARSE, FINE] with only COARSE granted
                // re-requests just FINE.
                if (all) {
                    onPermissionOpenAll();
                } else {
                    // 对仍未授予的权限再次申请
                    List<String> permissionList = new ArrayList<>();
                    for (String permission : permissions) {
                        if (PermissionChecker.checkSelfPermission(XBaseActivity.this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                            permissionList.add(permission);
                        }
                    }
                    int size = permissionList.size();
                    if (size > 0) {
                        ActivityCompat.requestPermissions(XBaseActivity.this, permissionList.toArray(new String[size]), PERMISSION_REQUEST_CODE);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // With never set, a label is built by substring matching on each denied name.
                // Example: [ACCESS_FINE_LOCATION, CAMERA] gives 定位相机, and a name that matches no
                // rule adds nothing.
                if (never) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < permissions.size(); i++) {
                        if (permissions.get(i).contains("LOCATION")) {
                            buffer.append("定位");
                        }
                        if (permissions.get(i).contains("READ_PHONE_STATE")) {
                            buffer.append("手机状态");
                        }
                        if (permissions.get(i).contains("RECORD_AUDIO")) {
                            buffer.append("录音");
                        }
                        if (permissions.get(i).contains("WRITE_EXTERNAL_STORAGE") || permissions.get(i).contains("READ_EXTERNAL_STORAGE")) {
                            buffer.append("存储");
                        }
                        if (permissions.get(i).contains("CAMERA")) {
                            buffer.append("相机");
                        }
                    }
                    // dialog is non-null only while an error dialog is open, so repeated denials
                    // don't stack dialogs; the callback clears it on any action so a later denial
                    // can show a new one.
                    if (null == dialog) {
                        dialog = XDialogUtils.showPermissionsErrorDialog(XBaseActivity.this,
                                TextUtils.isEmpty(buffer.toString()) ? "" : buffer.toString(), (action, data) -> {
                                    // An empty action opens the system settings page for the
                                    // denied permissions; any other action only resets the guard.
                                    if (TextUtils.isEmpty(action)) {
                                        // 进入到系统设置权限申请页面
                                        XXPermissions.startPermissionActivity(XBaseActivity.this, permissions);
                                    }
                                    dialog = null;
                                });
                        dialog.show();
                    }
                } else {
                    // A denial without never just shows a toast, with no retry.
                    XToastUtil.showToast(XBaseActivity.this, "获取应用权限失败");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request issued from onGranted is handled; any other code falls through to
        // default.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: // 权限申请
                List<String> permissionList = new ArrayList<>();
                for (String permission : permissions) {
                    // On Android 10 and above, READ_PHONE_STATE is excluded from the check, so its
                    // absence alone doesn't block onPermissionOpenAll.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permission.equals("android.permission.READ_PHONE_STATE")) {
                        continue;
                    }
                    // grantResults is not read; each permission's current state is queried again
                    // instead.
                    if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
                        permissionList.add(permission);
                    }
                }
                if (permissionList.isEmpty()) {
                    onPermissionOpenAll();
                } else {
                    // The label stays 部分 unless any missing permission is a location one, which
                    // switches it to 定位.
                    String message = "部分";
                    for (String permission : permissionList) {
                        if (permission.contains("LOCATION")) {
                            message = "定位";
                        }
                    }
                    if (null == dialog) {
                        dialog = XDialogUtils.showPermissionsErrorDialog(XBaseActivity.this, message, (action, data) -> {
                            if (TextUtils.isEmpty(action)) {
                                // 进入到系统设置权限申请页面
                                XXPermissions.startPermissionActivity(this, permissions);
                            }
                            dialog = null;
                        });
                        dialog.show();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置系统状态栏配置
     */
    protected void createStatusBarConfig() {
        // Transparent status bar with dark icons and a white navigation bar.
        ImmersionBar.with(this)
                // 透明状态栏
                .transparentStatusBar()
                .statusBarDarkFont(true)
                // 导航栏颜色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 准备数据
     */
    protected abstract void getData();

    /**
     * 事件监听
     */
    protected abstract void initListener();

    /**
     * ViewBinding
     *
     * @return ViewBinding
     */
    protected abstract T getViewBinding();

    /**
     * 是否启动沉浸式状态栏
     *
     * @return true启动沉浸式状态栏
     */
    protected boolean isStatusBarEnabled(){
        // By default, every subclass that doesn't override this gets the immersive status bar.
        return true;
    };

    /**
     * 所有权限都已授予时调用，子类可重写
     */
    protected void onPermissionOpenAll() {

    }

    /**
     * Checks whether location services are on, not whether permission is held; if they are off, a
     * GPS prompt is shown whose callback does nothing here.
     */
    protected void isOpenGps(){
        if(!XPermissionUtil.isLocServiceEnable(this)){
            XDialogUtils.showOpenGps(this,(action,data)->{});
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭软键盘
        XAppUtil.closeSoftInput(this);
        // Matches the add in onCreate, so the shared activity list drops destroyed activities.
        XBaseApp.getActivities().remove(this);
    }
}
