/*
 * Lets the user complete one task passed in by Intent. It lists the task's details, collects up to
 * four photos and up to four videos, and submits a description together with the uploaded file
 * records. Each picked or captured file is uploaded at once through uploadFile. The returned
 * record is added to the grid chosen by the shared field from, which each grid's add listener sets
 * before the camera, recorder or gallery opens. postData then reads the stored records back from
 * both grids, builds a JSON body, passes it through SM2Utils.encrypt and posts it; on success it
 * posts a TaskSpListEntity event and closes.
 */
package com.norvotec.jd831.ui.works.yujing;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CodeNameComListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.YuJingTaskEntity;
import com.norvotec.jd831.databinding.ActivityYuJingCzBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class YuJingCZActivity extends XBaseActivity<ActivityYuJingCzBinding> implements View.OnClickListener {
    /**
     * Records which grid started the current pick: 2 for photos, 3 for videos. onPermissionOpenAll
     * and uploadFile both branch on it, so it must be set before any camera, recorder or gallery
     * screen opens. It stays 0 until a grid is tapped, and while it is 0 an upload lands in
     * neither grid.
     */
    private int from = 0;
    /**
     * Both hold the uploaded file records that postData reads back, and setMax caps each at four.
     */
    private ImageAddUtil imageAddImg, imageAddVideo;

    /**
     * Read from the Intent extra "bh" and sent back unchanged as the bh field of the submission.
     */
    private String bh;
    private YuJingTaskEntity yuJingTaskEntity;

    @Override
    protected ActivityYuJingCzBinding getViewBinding() {
        return ActivityYuJingCzBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        binding.mRecycleInfo.setLayoutManager(new LinearLayoutManager(this));
        imageAddImg = new ImageAddUtil(this, binding.gridSmwj);
        imageAddImg.setMax(4);
        // Dialog option "1" only asks for camera and storage permissions, and the camera itself
        // opens in onPermissionOpenAll; any other option opens the image gallery directly.
        imageAddImg.setOnImageAddListener(() -> {
            from = 2;
            DialogUtils.showPhotoDialog(YuJingCZActivity.this, (s, s1) -> {
                if (s.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // Allows only the slots left: with one photo already uploaded, 4 - 1 = 3 more
                    // can be picked. Results come back under PictureConfig.CHOOSE_REQUEST, the
                    // same code the video gallery uses, so from decides which grid they land in.
                    PictureSelector.create(YuJingCZActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4 - imageAddImg.getSize())
                            .setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        imageAddVideo = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideo.setMax(4);
        imageAddVideo.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(YuJingCZActivity.this, (s, s1) -> {
                if (s.equals("1")) {
                    // Recording also needs RECORD_AUDIO; once all are granted, onPermissionOpenAll
                    // starts VideoRecordActivity with request code 211.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // The video gallery picks exactly one file per visit, so reaching the
                    // four-item cap takes four separate picks.
                    PictureSelector.create(YuJingCZActivity.this).openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1).setMinSelectNum(1)
                            .setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    protected void getData() {
        // Without the "info" extra no adapter is set and the detail list stays empty.
        yuJingTaskEntity = (YuJingTaskEntity) getIntent().getSerializableExtra("info");
        if (yuJingTaskEntity != null) {
            List<CodeNameEntity> list = new ArrayList<>();
            list.add(new CodeNameEntity("任务名称：　　", yuJingTaskEntity.getRwmc()));
            list.add(new CodeNameEntity("任务描述：　　", yuJingTaskEntity.getRwms()));
            list.add(new CodeNameEntity("开始时间：　　", yuJingTaskEntity.getKssj()));
            list.add(new CodeNameEntity("结束时间：　　", yuJingTaskEntity.getJssj()));
            list.add(new CodeNameEntity("下发人：　　　", yuJingTaskEntity.getXfrxm()));
            // Unlike the other five rows, this one passes a third argument "1" to CodeNameEntity.
            list.add(new CodeNameEntity("联系电话：　　", yuJingTaskEntity.getXfrdh(), "1"));
            binding.mRecycleInfo.setAdapter(new CodeNameComListAdapter(this, list));
        }
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick() returns true, so taps the helper
            // rejects send nothing.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        }
    }

    /**
     * 提交
     */
    private void postData() {
        JSONObject json = new JSONObject();
        try {
            // Checks run in order and stop at the first failure: first an empty description, then
            // no uploaded photos. Each shows a toast and returns before any request is built.
            if (TextUtils.isEmpty(binding.etCzjgMs.getText().toString())) {
                XToastUtil.showToast(YuJingCZActivity.this, "请输入处置结果描述");
                return;
            }
            JSONArray jsonArraySmzp = new JSONArray();
            // Each record becomes {lj, mc, hz, dx}: the save path, the original name, the type
            // StrUtils.getFileType derives from the save path, and the file size.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    jsonObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    jsonObject.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getSavePath()));
                    jsonObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    jsonArraySmzp.put(jsonObject);
                }
            }
            // Photos are required, so an empty array aborts the submission. Videos below are
            // optional, and czjgsp is left out entirely when none were uploaded.
            if (jsonArraySmzp.length() > 0) {
                json.put("czjgzp", jsonArraySmzp);
            } else {
                XToastUtil.showToast(YuJingCZActivity.this, "请上传处置结果附件（照片）");
                return;
            }
            if (imageAddVideo != null && imageAddVideo.getPaths() != null && imageAddVideo.getPaths().size() > 0) {
                JSONArray jsonArraySmspd = new JSONArray();
                for (int i = 0; i < imageAddVideo.getPaths().size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lj", imageAddVideo.getPaths().get(i).getSavePath());
                    jsonObject.put("mc", imageAddVideo.getPaths().get(i).getOriginName());
                    jsonObject.put("hz", StrUtils.getFileType(imageAddVideo.getPaths().get(i).getSavePath()));
                    jsonObject.put("dx", imageAddVideo.getPaths().get(i).getFileSize());
                    jsonArraySmspd.put(jsonObject);
                }
                json.put("czjgsp", jsonArraySmspd);
            }
            json.put("bh", bh);
            json.put("czjgms", binding.etCzjgMs.getText().toString());
        } catch (JSONException e) {
            // A JSONException here is rethrown unchecked instead of being shown to the user.
            throw new RuntimeException(e);
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/wcrw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The whole JSON body goes through SM2Utils.encrypt with the cached params_token value,
        // and the result is the posted payload.
        String postData = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json.toString());
        XHttpUtils.postJson(this, params, postData, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultBean = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // Status 0 means success; any other status keeps the screen open and shows the
                // server's errorInfo.
                if (resultBean.getStatus() == 0) {
                    XToastUtil.showToast(YuJingCZActivity.this, getString(R.string.sub_sucess));
                    //刷新页面数据
                    EventBus.getDefault().post(new TaskSpListEntity());
                    // The TaskSpListEntity posted just before is what YuJingCenActivity's onEvent
                    // listens for to reload its first page. finish comes after, so the event is
                    // already sent when the screen closes.
                    finish();
                } else {
                    XToastUtil.showToast(YuJingCZActivity.this, resultBean.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String errorInfo) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so backing out of a picker adds
        // nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1: //相机拍照
                    // CameraActivity and VideoRecordActivity both return the captured file's
                    // location in the "path" extra.
                    uploadFile(data.getStringExtra("path"));
                    break;
                case PictureConfig.CHOOSE_REQUEST: //相册选择文件
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        // For each item, the first non-empty of the compressed path, the real path
                        // and then the path is uploaded.
                        for (LocalMedia item : selectList) {
                            if (!TextUtils.isEmpty(item.getCompressPath())) {
                                uploadFile(item.getCompressPath()); //已压缩
                            } else {
                                if (!TextUtils.isEmpty(item.getRealPath())){
                                    // The size check uses integer division by 1,000,000:
                                    // 25,000,000 gives 25 and shows the warning dialog, while
                                    // 19,999,999 gives 19 and uploads at once. A large file is
                                    // uploaded only from the dialog's callback.
                                    if (FileUtil.getFileSize(item.getRealPath()) / 1000000 >= 20) {
                                        DialogUtils.showVideoError(this, getString(R.string.tishi), StrUtils.getBigFileTypeInfo(item.getRealPath()), (s, s1) -> {
                                            uploadFile(item.getRealPath());
                                        });
                                        continue;
                                    } else {
                                        uploadFile(item.getRealPath()); //未压缩
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(item.getPath())) {
                                        // Applies the same threshold of 20 when only getPath is
                                        // set. An item with all three paths empty is skipped.
                                        if (FileUtil.getFileSize(item.getPath()) / 1000000 >= 20) {
                                            DialogUtils.showVideoError(this, getString(R.string.tishi), StrUtils.getBigFileTypeInfo(item.getPath()), (s, s1) -> {
                                                uploadFile(item.getPath());
                                            });
                                            continue;
                                        } else {
                                            uploadFile(item.getPath()); //未压缩
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 211: //录像
                    String videoFile = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(videoFile)) {
                        uploadFile(videoFile);
                    }
                    break;
            }
        }
    }


    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // from == 2 opens the photo camera with request 1, and from == 3 opens the recorder with
        // request 211; any other value starts nothing.
        if (from == 2 || from == 4) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        } else if (from == 3) {
            startActivityForResult(new Intent(this, VideoRecordActivity.class), 211);
        }
    }

    /**
     * Uploads one local file as the multipart field "file". On status 0 it appends the first
     * returned OssFileEntity to the grid chosen by from as it stands when the response arrives.
     * Later entries in the returned list are ignored, and an empty list adds nothing.
     */
    private void uploadFile(String file) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(file));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> resultBean = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultBean.getStatus() == 0) {
                    if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                        if (from == 2) {
                            imageAddImg.addImage(resultBean.getData().get(0));
                            imageAddImg.notifyData();
                        } else if (from == 3) {
                            imageAddVideo.addImage(resultBean.getData().get(0));
                            imageAddVideo.notifyData();
                        }
                    }
                } else {
                    XToastUtil.showToast(YuJingCZActivity.this, resultBean.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String errorInfo) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
