/*
 * Runs a screen where a worker records one sewage sample against a task: it loads the task
 * details, asks the server for a system sample number, and collects photos and videos that are
 * each uploaded as soon as they are taken. The task detail is stored in wsRwInfoEntity by getData
 * and read later by postData, which builds an encrypted JSON record from it, from the intent
 * extras and from the two media grids. The field from carries which grid asked for media into the
 * permission callback, and xTSm carries the radio choice between the system number and a scanned
 * or typed number into postData. EventBus registration in initView is paired with unregistration
 * in onDestroy, and while registered, onEvent copies any non-empty String posted on the default
 * bus into the sample number field.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiJcAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.QrCodeActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class TaskWsAddActivity extends XBaseActivity<ActivityWuShuiJcAddBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * taskBh comes from the "bh" extra and is used both as the detail query and as rwBh on submit;
     * qybh, qyKssj and qyJssj are sent only for sampling type code "1"; tag, when non-empty, means
     * the intent already supplies the header name and address.
     */
    private String taskBh, qybh, qyKssj, qyJssj, cydBh, tag;
    /**
     * Set to 1 by the photo grid and 2 by the video grid before permissions are requested;
     * onPermissionOpenAll switches on it, and the starting 0 matches no case, so nothing opens.
     */
    private int from = 0;
    private ImageAddUtil imageAddImg, imageAddVideo;
    private WsRwInfoEntity wsRwInfoEntity;
    /**
     * Sent as wsCyDx; stays "2" unless the intent carries a non-empty "from" extra, which switches
     * it to "1".
     */
    private String wsCyDx = "2";//污水抽样对象

    /**
     * Follows the radio group: "1" sends the text of tvXtNum as ybBh, "2" sends etQrcode and
     * refuses to submit while it is empty.
     */
    private String xTSm = "1";//1系统样本编号 2扫码或输入样本编号

    @Override
    protected ActivityWuShuiJcAddBinding getViewBinding() {
        return ActivityWuShuiJcAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StrUtils.getPhotoVideoText2(null, null, null, binding.tvVideoInfo);
        StrUtils.getPhotoText(binding.tvImgInfo);
        // The intent extras are read once here, and later methods rely on these fields instead of
        // reading the intent again.
        taskBh = getIntent().getStringExtra("bh");
        qybh = getIntent().getStringExtra("qybh");
        qyKssj = getIntent().getStringExtra("qyKssj");
        qyJssj = getIntent().getStringExtra("qyJssj");
        tag = getIntent().getStringExtra("tag");
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setMax(4);
        // The listener records which grid asked before requesting permissions, because the
        // permission callback receives no hint of which add button was tapped.
        imageAddImg.setOnImageAddListener(() -> {
            from = 1;
            requestPermission(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });
        imageAddVideo = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideo.setMax(4);
        imageAddVideo.setOnImageAddListener(() -> {
            from = 2;
            // Video also needs RECORD_AUDIO on top of the permissions the photo grid requests.
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });
        // With a tag the header text comes from the intent, and getData checks the same tag so it
        // does not overwrite these values.
        if (!TextUtils.isEmpty(tag)) {
            binding.top.tvDwMc.setText(getIntent().getStringExtra("mc"));
            binding.top.tvDwDz.setText(getIntent().getStringExtra("dz"));
        }
        // Any non-empty "from" extra changes the sampling object to "1" and hides the linSy
        // section.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            wsCyDx = "1";
            binding.linSy.setVisibility(View.GONE);
        }
        // Must be registered before onEvent can receive scanned values; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.ivQrcode.setOnClickListener(this);

        // The number arrives asynchronously in tvXtNum; if the user submits in mode "1" before it
        // arrives, ybBh is whatever text tvXtNum holds at that moment.
        getYbBh();

        // cydBh is only assigned when "xzbh" is non-empty, otherwise it stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("xzbh"))) {
            cydBh = getIntent().getStringExtra("xzbh");
        }
    }

    @Override
    protected void getData() {
        // The query "bh=<taskBh>" is encrypted with SM2Utils using the stored params_token and
        // sent as the query parameter of a GET.
        String bodyParams = "bh=" + taskBh;
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String data = SM2Utils.encrypt(token, bodyParams);
        String url = ApiHostUtils.getHostUrl() + "/sewage/rwxf/getRwxq?query=" + data;
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(
                        result,
                        new TypeToken<XResultData<WsRwInfoEntity>>() {
                        }.getType()
                );
                // Only status 0 with data present stores the detail; otherwise wsRwInfoEntity
                // stays null and postData leaves out every task-detail field.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    wsRwInfoEntity = (WsRwInfoEntity) resultData.getData();
                    // Without a tag the header shows the sampling point name and address when
                    // cydBh is non-empty, otherwise the csMc and csDz values.
                    if (TextUtils.isEmpty(tag)) {
                        if (!TextUtils.isEmpty(((WsRwInfoEntity) resultData.getData()).getCydBh())) {
                            binding.top.tvDwMc.setText(((WsRwInfoEntity) resultData.getData()).getCydMc());
                            binding.top.tvDwDz.setText(((WsRwInfoEntity) resultData.getData()).getCydDz());
                        } else {
                            binding.top.tvDwMc.setText(((WsRwInfoEntity) resultData.getData()).getCsMc());
                            binding.top.tvDwDz.setText(((WsRwInfoEntity) resultData.getData()).getCsDz());
                        }
                    }

                    // The sampling type code picks the display: "1" shows only the first time
                    // segment, "2" lists every segment one per line, "3" shows "-" for the segment
                    // and only the start date, and any other code shows "-" and leaves tvQyRq
                    // untouched.
                    if (((WsRwInfoEntity) resultData.getData()).getWsCyLx() != null) {
                        if (((WsRwInfoEntity) resultData.getData()).getWsCyLx().getCode().equals("1")) {
                            if (((WsRwInfoEntity) resultData.getData()).getQysjd() != null && ((WsRwInfoEntity) resultData.getData()).getQysjd().size() > 0) {
                                // Each time string is split on a space and index 1 is kept, so a
                                // value like "<day> 08:00" contributes "08:00" and the line reads
                                // "08:00 至 10:00".
                                String[] ksList = ((WsRwInfoEntity) resultData.getData()).getQysjd().get(0).getKsSj().split(" ");
                                String[] jsList = ((WsRwInfoEntity) resultData.getData()).getQysjd().get(0).getJsSj().split(" ");
                                binding.top.tvQySd.setText(ksList[1] + " 至 " + jsList[1]);
                            }
                            // The date shows as "start 至 end" only when an end value exists,
                            // otherwise just the start.
                            if (!TextUtils.isEmpty(((WsRwInfoEntity) resultData.getData()).getCyRqJssj())) {
                                binding.top.tvQyRq.setText(((WsRwInfoEntity) resultData.getData()).getCyRqKssj() + " 至 " + ((WsRwInfoEntity) resultData.getData()).getCyRqJssj());
                            } else {
                                binding.top.tvQyRq.setText(((WsRwInfoEntity) resultData.getData()).getCyRqKssj());
                            }
                        } else if (((WsRwInfoEntity) resultData.getData()).getWsCyLx().getCode().equals("2")) {
                            if (((WsRwInfoEntity) resultData.getData()).getQysjd() != null && ((WsRwInfoEntity) resultData.getData()).getQysjd().size() > 0) {
                                // Each segment appends "start 至 end" plus a newline, for example
                                // two segments give "08:00 至 10:00\n14:00 至 16:00\n".
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < ((WsRwInfoEntity) resultData.getData()).getQysjd().size(); i++) {
                                    String[] ksList = ((WsRwInfoEntity) resultData.getData()).getQysjd().get(i).getKsSj().split(" ");
                                    String[] jsList = ((WsRwInfoEntity) resultData.getData()).getQysjd().get(i).getJsSj().split(" ");
                                    stringBuffer.append(ksList[1] + " 至 " + jsList[1] + "\n");
                                }
                                // substring drops the final newline so the last segment does not
                                // leave a blank line in the view.
                                if (stringBuffer.length() > 0) {
                                    binding.top.tvQySd.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
                                } else {
                                    binding.top.tvQySd.setText("-");
                                }
                            }
                            if (!TextUtils.isEmpty(((WsRwInfoEntity) resultData.getData()).getCyRqJssj())) {
                                binding.top.tvQyRq.setText(((WsRwInfoEntity) resultData.getData()).getCyRqKssj() + " 至 " + ((WsRwInfoEntity) resultData.getData()).getCyRqJssj());
                            } else {
                                binding.top.tvQyRq.setText(((WsRwInfoEntity) resultData.getData()).getCyRqKssj());
                            }
                        } else if (((WsRwInfoEntity) resultData.getData()).getWsCyLx().getCode().equals("3")) {
                            // For code "3" no segments are shown, only the start date.
                            binding.top.tvQySd.setText("-");
                            binding.top.tvQyRq.setText(((WsRwInfoEntity) resultData.getData()).getCyRqKssj());
                        } else {
                            binding.top.tvQySd.setText("-");
                        }
                    }
                    // The sender's name, phone and address are filled for every sampling type once
                    // the detail has loaded.
                    binding.tvSyrName.setText(((WsRwInfoEntity) resultData.getData()).getSyXm());
                    binding.tvSyrDh.setText(((WsRwInfoEntity) resultData.getData()).getSyDh());
                    binding.tvSyDzz.setText(((WsRwInfoEntity) resultData.getData()).getSyDz());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick returns true, so taps it rejects are
            // dropped without any message.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.iv_qrcode) {
            // No result is requested here; a scanned value reaches etQrcode only through onEvent.
            XIntentUtil.redirectToNextActivity(this, QrCodeActivity.class);
        }
    }

    /**
     * Checks run in order: a sample number in mode "2", then at least one video, then at least one
     * photo. Each failing check shows a toast and returns before any request is sent. When all
     * pass, the JSON body is encrypted with the stored token and posted. On status 0 the screen
     * broadcasts a TaskSpListEntity and closes; on any other status it shows the server's error
     * text.
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        // Only the manual mode is checked here; in mode "1" an empty tvXtNum still submits.
        if (xTSm.equals("2") && TextUtils.isEmpty(binding.etQrcode.getText().toString())) {
            XToastUtil.showToast(this, "请输入或扫码获取样本编号");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ybBh", xTSm.equals("1") ? binding.tvXtNum.getText().toString()
                    : binding.etQrcode.getText().toString());
            // sjLy is always the fixed value "3" from this screen.
            jsonObject.put("sjLy", "3");
            jsonObject.put("rwBh", taskBh);
            jsonObject.put("wsCyDx", wsCyDx);
            // Every task-specific field depends on the detail loaded in getData; without it the
            // record carries only the sample number, source, task number, sampling object and
            // media lists.
            if (wsRwInfoEntity != null) {
                // Each of these three pairs the task-detail value with a value from this screen or
                // its intent, passed together to StrUtils.getDev.
                jsonObject.put("cydBh", StrUtils.getDev(wsRwInfoEntity.getCydBh(), cydBh));
                jsonObject.put("cydMc", StrUtils.getDev(wsRwInfoEntity.getCydMc(), binding.top.tvDwMc.getText().toString()));
                jsonObject.put("cydQhdm", StrUtils.getDev(wsRwInfoEntity.getCydQhdm(), getIntent().getStringExtra("xzqhdm")));
                jsonObject.put("rwzBh", wsRwInfoEntity.getRwzBh());
                jsonObject.put("rwzMc", wsRwInfoEntity.getRwzMc());
                if (wsRwInfoEntity.getWsCyLx() != null) {
                    jsonObject.put("ybLx", wsRwInfoEntity.getWsCyLx().getCode());
                    // Time segment fields come from the intent extras and are added only for
                    // sampling type code "1".
                    if (wsRwInfoEntity.getWsCyLx().getCode().equals("1")) {
                        jsonObject.put("sjdBh", qybh);
                        jsonObject.put("ksSj", qyKssj);
                        jsonObject.put("jsSj", qyJssj);
                    }
                }
            }

            // Each uploaded video becomes an object with lj (save path), mc (original name), hz
            // (type from StrUtils.getFileType on that name) and dx (size).
            JSONArray jsonArray = new JSONArray();
            if (imageAddVideo != null) {
                if (imageAddVideo.getPaths() != null && imageAddVideo.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddVideo.getPaths().size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("lj", imageAddVideo.getPaths().get(i).getSavePath());
                        object.put("mc", imageAddVideo.getPaths().get(i).getOriginName());
                        object.put("hz", StrUtils.getFileType(imageAddVideo.getPaths().get(i).getOriginName()));
                        object.put("dx", imageAddVideo.getPaths().get(i).getFileSize()); //文件大小
                        jsonArray.put(object);
                    }
                }
            }
            // Videos are checked before photos, so with neither uploaded only the video message
            // appears.
            if (jsonArray.length() > 0) {
                jsonObject.put("spList", jsonArray);
            } else {
                XToastUtil.showToast(this, "请上传取样过程视频");
                return;
            }
            // Photos are serialised the same way as videos, into zpList.
            JSONArray zpArray = new JSONArray();
            if (imageAddImg != null) {
                if (imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                        object.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                        object.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                        object.put("dx", imageAddImg.getPaths().get(i).getFileSize()); //文件大小
                        zpArray.put(object);
                    }
                }
            }

            if (zpArray.length() > 0) {
                jsonObject.put("zpList", zpArray);
            } else {
                XToastUtil.showToast(this, "请上传采样样本照片");
                return;
            }
        } catch (JSONException e) {
        }
        // The whole JSON text is encrypted with the same params_token used by getData, and the
        // encrypted string is what gets posted.
        XHttpUtils.postJson(this,
                params,
                SM2Utils.encrypt(
                        XShareCacheUtils.getInstance().getString("params_token"),
                        jsonObject.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData resultData = new Gson().fromJson(
                                result,
                                new TypeToken<XResultData<Object>>() {
                                }.getType()
                        );
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(TaskWsAddActivity.this, getString(R.string.sub_sucess));
                            // An empty TaskSpListEntity is posted as a signal to any subscribers
                            // before this screen finishes.
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(TaskWsAddActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored, so the grids stay as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 matches the CameraActivity launch and 211 matches
                // VideoRecordActivity; both return the file under the "path" extra. Unlike the
                // video branch, the photo path is not checked for emptiness before upload.
                case 1:
                    // 拍照
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;
                case 211:
                    // 录像
                    String videoPath = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(videoPath)) {
                        uploadFileVideo(videoPath);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Opens the capture screen chosen by the last tapped grid, using the same request codes
        // that onActivityResult handles.
        switch (from) {
            case 1:
                startActivityForResult(new Intent(TaskWsAddActivity.this, CameraActivity.class), 1);
                break;
            case 2:
                startActivityForResult(new Intent(TaskWsAddActivity.this, VideoRecordActivity.class), 211);
                break;
        }
    }

    /**
     * Uploads one file as multipart field "file"; the server returns a list, and only its first
     * OssFileEntity is appended to the photo grid, which is then refreshed. An empty or missing
     * list adds nothing and shows no message.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(
                        result,
                        new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType()
                );
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && ((List<?>) resultData.getData()).size() > 0) {
                        imageAddImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(TaskWsAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same upload flow as uploadFile, but the returned entry goes to the video grid.
     */
    private void uploadFileVideo(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(
                        result,
                        new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType()
                );
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && ((List<?>) resultData.getData()).size() > 0) {
                        imageAddVideo.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                        imageAddVideo.notifyData();
                    }
                } else {
                    XToastUtil.showToast(TaskWsAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing "no" shows the scan or input row and switches to mode "2"; choosing "yes" shows
        // the system number and switches back to "1". Only the mode changes, and neither field's
        // text is cleared.
        switch (checkedId) {
            case R.id.rb_no:
                binding.linQrcode.setVisibility(View.VISIBLE);
                binding.tvXtNum.setVisibility(View.GONE);
                xTSm = "2";
                break;
            case R.id.rb_yes:
                binding.tvXtNum.setVisibility(View.VISIBLE);
                binding.linQrcode.setVisibility(View.GONE);
                xTSm = "1";
                break;
        }
    }

    // 获取系统样本编号
    private void getYbBh() {
        // Called once from initListener; the number comes back as a plain String in the response
        // data.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/getNumberCode");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A null dialog means the request runs without a loading indicator; a non-zero status
        // leaves tvXtNum unchanged.
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(
                        result,
                        new TypeToken<XResultData<String>>() {
                        }.getType()
                );
                if (resultData.getStatus() == 0) {
                    binding.tvXtNum.setText((String) resultData.getData());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runs on the main thread so the view can be updated directly; it accepts any String event on
     * the default bus and ignores empty ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String result) {
        if (!TextUtils.isEmpty(result)) {
            binding.etQrcode.setText(result);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in initView, so events stop reaching this
        // screen once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
