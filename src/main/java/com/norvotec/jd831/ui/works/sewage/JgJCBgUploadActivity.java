/*
 * Form for uploading an inspection report file against a task the user picks. After the
 * permissions are granted, a photo is taken in CameraActivity, uploaded to a file endpoint, and
 * the returned file entity is kept in ImageAddUtil, which is capped at one entry. The task comes
 * from a dialog filled asynchronously by FactoryUtils. postData checks the task, report name,
 * report number and file in that order, builds a JSON object from them plus the organisation
 * number and name, and posts it SM2-encrypted. On success it posts a TalkListEntity event and
 * closes the screen.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiJcBgscBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class JgJCBgUploadActivity extends XBaseActivity<ActivityWuShuiJcBgscBinding> implements View.OnClickListener {

    private String taskBh;
    private String jgBh;
    /**
     * Holds the uploaded file entries shown in the grid; uploadFile uses it without a null check,
     * so it must exist before a camera result arrives.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Records which action asked for permissions, so onPermissionOpenAll knows to open the camera;
     * only the add-image click sets it, to 1.
     */
    private int from = 0;

    @Override
    protected ActivityWuShuiJcBgscBinding getViewBinding() {
        return ActivityWuShuiJcBgscBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvGlRw.setOnClickListener(this);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setMax(1);
        imageAddImg.setOnImageAddListener(() -> {
            from = 1;
            // The result arrives in onPermissionOpenAll once all of these are granted.
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });
    }

    @Override
    protected void getData() {
        LoginEntity entity = UserInfoUtils.getUserInfo();
        if (entity != null) {
            binding.tvJcjg.setText(entity.getYhssdw());
            binding.tvScr.setText(entity.getUserName());
            // Read only when user info exists; otherwise jgBh stays null, and org.json's put with
            // a null value leaves the key out of the request.
            jgBh = XShareCacheUtils.getInstance().getString("JG_BH");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_gl_rw) {
            // The task list is fetched asynchronously, and the dialog is built inside the callback
            // from the returned list.
            FactoryUtils.getWsJgBgTaskList(this, strings -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) strings);
                dialog.setOnClickDataListener(() -> {
                    // taskBh and the label are set together here, so the non-empty label check in
                    // postData also means a task was chosen.
                    taskBh = dialog.getData().getBh();
                    binding.tvGlRw.setText(dialog.getData().getMc());
                });
                dialog.show();
            });
        }
    }

    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwz/bg/sc");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The first field that fails validation shows a toast and returns before any request is
        // sent.
        if (TextUtils.isEmpty(binding.tvGlRw.getText().toString())) {
            XToastUtil.showToast(this, "请选择检测报告对应的任务");
            return;
        }
        if (TextUtils.isEmpty(binding.etBgMc.getText().toString())) {
            XToastUtil.showToast(this, "请输入报告名称");
            return;
        }
        if (TextUtils.isEmpty(binding.etBgNum.getText().toString())) {
            XToastUtil.showToast(this, "请输入报告编号");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rwzBh", taskBh);
            jsonObject.put("rwzMc", binding.tvGlRw.getText().toString());
            jsonObject.put("bgBh", binding.etBgNum.getText().toString());
            jsonObject.put("sjLy", "3");
            jsonObject.put("bgMc", binding.etBgMc.getText().toString());
            jsonObject.put("jgBh", jgBh);
            jsonObject.put("jgMc", binding.tvJcjg.getText().toString());
            // Each pass writes the same three keys, so the request carries the last entry's path,
            // name and size; with the cap of one, that is the single uploaded file.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    jsonObject.put("bgLj", imageAddImg.getPaths().get(i).getSavePath());
                    jsonObject.put("bgFjMc", imageAddImg.getPaths().get(i).getOriginName());
                    jsonObject.put("bgFjDx", imageAddImg.getPaths().get(i).getFileSize());
                }
            } else {
                // A missing file stops the submission here, after the other fields have already
                // been written into jsonObject.
                XToastUtil.showToast(this, "请上传检测报告");
                return;
            }
        } catch (JSONException ignored) {
        }
        // The body is encrypted with the key cached under "params_token", the same scheme used for
        // the list requests.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData xResultData = new Gson().fromJson(s, new TypeToken<XResultData>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    XToastUtil.showToast(JgJCBgUploadActivity.this, getString(R.string.sub_sucess));
                    // Notifies any registered subscriber that a report was added before this
                    // screen closes.
                    EventBus.getDefault().post(new TalkListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(JgJCBgUploadActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onPermissionOpenAll, and
        // CameraActivity returns the photo's file path in the "path" extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Other permission requests leave from at 0 and do not open the camera.
        if (from == 1) {
            Intent intent = new Intent(JgJCBgUploadActivity.this, CameraActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        // Sent as a multipart file part named "file".
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<List<OssFileEntity>> xResultData = new Gson().fromJson(s, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Only the first returned entity is added; a non-zero status or an empty list
                // leaves the grid unchanged.
                if (xResultData.getStatus() == 0 && xResultData.getData() != null && xResultData.getData().size() > 0) {
                    imageAddImg.addImage(xResultData.getData().get(0));
                    // Redraws the grid so the new thumbnail appears.
                    imageAddImg.notifyData();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initView() {

    }
}
