/*
 * Base fragment that injects its view with xUtils and defers data loading until it is both visible
 * and has its activity created. lazyLoad is called from whichever of setUserVisibleHint or
 * onActivityCreated completes that pair. It also requests runtime permissions through
 * XXPermissions and re-requests missing ones through the hosting activity. Any remaining denial
 * becomes either a single permission error dialog or a call to onPermissionOpenAll.
 */
package com.lannelix.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lannelix.base.utils.XDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public abstract class XBaseFragment extends Fragment {

    /**
     * This class sets it only in setUserVisibleHint, so lazyLoad cannot run until
     * setUserVisibleHint(true) has been called.
     */
    protected boolean isVisibleToUser;
    /**
     * Set after a lazyLoad; it only prevents a reload through prepareFetchData(false).
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    protected final int PERMISSION_REQUEST_CODE = 2097;
    // 权限提示对话框
    private Dialog dialog;
    /**
     * Records that this onCreateView already ran the injection, so onActivityCreated doesn't
     * inject a second time.
     */
    private boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        injected = true;
        // Inflates and binds the layout from xUtils annotations and returns the injected root.
        return x.view().inject(this, inflater, parent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        // Marks the view ready and tries to load; if setUserVisibleHint(true) came first, this
        // call is the one that triggers lazyLoad.
        prepareFetchData();
        // Reached only when a subclass's onCreateView replaces this one without calling it;
        // injection then targets the view that subclass returned.
        if (!injected) {
            x.view().inject(this, this.getView());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Runs on every visibility change: becoming visible after the view exists reloads each
        // time through the forced overload, while becoming hidden loads nothing.
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(true);
    }

    /**
     * Returns true when lazyLoad ran. Example: visible, view ready and data already loaded;
     * forceUpdate false returns false, while true reloads and returns true.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            lazyLoad();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    /**
     * 懒加载数据
     */
    protected abstract void lazyLoad();

    /**
     * 请求权限
     *
     * @param permissions 权限
     */
    protected void requestPermission(String[] permissions) {
        // Kept so that onGranted can reach the requested array, because its own parameter shadows
        // the name permissions.
        final String[] requested = permissions;
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Log.i("jujue", "通过: " + permissions.toString() + "--" + all);
                // On a partial grant, each requested permission still missing is asked again from
                // the hosting activity; getActivity() must be non-null, so the fragment has to be
                // attached when this callback runs.
                if (all) {
                    onPermissionOpenAll();
                } else {
                    // 对仍未授予的权限再次申请
                    List<String> permissionList = new ArrayList<>();
                    for (String permission : requested) {
                        if (PermissionChecker.checkSelfPermission(getActivity(), permission) != PermissionChecker.PERMISSION_GRANTED) {
                            permissionList.add(permission);
                        }
                    }
                    int size = permissionList.size();
                    if (size > 0) {
                        ActivityCompat.requestPermissions(getActivity(), permissionList.toArray(new String[size]), PERMISSION_REQUEST_CODE);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                Log.i("jujue", "onDenied: " + permissions.toString() + "--" + never);
                // Only a denial with never set gets the dialog; a plain denial is logged and
                // nothing else happens. The label follows the same substring rules as in the
                // activity, so [RECORD_AUDIO] gives 录音.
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
                    // The callback resets dialog so a later denial can show a new one; an empty
                    // action opens the system permission settings.
                    if (null == dialog) {
                        dialog = XDialogUtils.showPermissionsErrorDialog(getActivity(), TextUtils.isEmpty(buffer.toString()) ? "" : buffer.toString(), (action, data) -> {
                            if (TextUtils.isEmpty(action)) {
                                // 进入到系统设置权限申请页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            }
                            dialog = null;
                        });
                        dialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so every result delivered to this fragment is judged by
        // the current grant state rather than by grantResults.
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(getActivity(), permission) != PermissionChecker.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.isEmpty()) {
            onPermissionOpenAll();
        } else {
            // Lists every missing category and can stay empty when no rule matches a permission
            // name.
            StringBuffer buffer = new StringBuffer();
            for (String permission : permissionList) {
                if (permission.contains("LOCATION")) {
                    buffer.append("定位");
                }
                if (permission.contains("READ_PHONE_STATE")) {
                    buffer.append("手机状态");
                }
                if (permission.contains("RECORD_AUDIO")) {
                    buffer.append("录音");
                }
                if (permission.contains("WRITE_EXTERNAL_STORAGE") || permission.contains("READ_EXTERNAL_STORAGE")) {
                    buffer.append("存储");
                }
                if (permission.contains("CAMERA")) {
                    buffer.append("相机");
                }
            }
            if (null == dialog) {
                dialog = XDialogUtils.showPermissionsErrorDialog(getActivity(), buffer.toString(), (action, data) -> {
                    if (TextUtils.isEmpty(action)) {
                        // 进入到系统设置权限申请页面
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    }
                    dialog = null;
                });
                dialog.show();
            }
        }
    }

    /**
     * 所有权限都已授予时调用，子类可重写
     */
    protected void onPermissionOpenAll() {

    }
}
