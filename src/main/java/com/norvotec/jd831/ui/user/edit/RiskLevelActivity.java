/*
 * Submits a request to change a person's risk level. It shows the current level from the passed
 * PeopleInfoEntity, offers target levels from the gz_fxdj dictionary, receives a remark from
 * InputInfoActivity through an InputEntity event, and collects up to four uploaded images.
 * postData builds a JSON body with the target code, remark and attachment metadata, encrypts it
 * with the cached params_token key and posts it. On success it posts a PeoStatusEntity for other
 * subscribers and finishes. Attachments are uploaded one at a time as soon as they are picked, so
 * the submit sends only server-side file references.
 */
package com.norvotec.jd831.ui.user.edit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityRiskLevelBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RiskLevelActivity extends XBaseActivity<ActivityRiskLevelBinding> implements View.OnClickListener {

    /**
     * Grid of uploaded images, capped at four and created in getData.
     */
    private ImageAddUtil imageAddImg;
    private String peoId;
    /**
     * Dictionary code (dm) of the chosen target level. It stays null until a level is picked.
     */
    private String mbFxCode;
    private PeopleInfoEntity peopleListEntity;


    @Override
    protected ActivityRiskLevelBinding getViewBinding() {
        return ActivityRiskLevelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");

        // Shows 无 when no info was passed or the info has no current level.
        if (peopleListEntity != null && peopleListEntity.getFxdj() != null) {
            binding.tvDqDj.setText(peopleListEntity.getFxdj().getName());
        } else {
            binding.tvDqDj.setText("无");
        }
        // Registration is needed for onEvent(InputEntity) to receive the remark, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        StrUtils.getPhotoVideoText2(binding.tvImgInfo,null);
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvMbFx.setOnClickListener(this);
        binding.tvGai.setOnClickListener(this);

    }

    @Override
    protected void getData() {
        imageAddImg = new ImageAddUtil(RiskLevelActivity.this, binding.gridImg);
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> {
            // from becomes 1 on any use of the add button. It only matters when the camera choice
            // then requests permissions.
            from = 1;
            DialogUtils.showPhotoDialog(RiskLevelActivity.this, (key, msg) -> {
                        if (key.equals("1")) {
                            requestPermission(new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE});
                        } else {

                            PictureSelector.create(RiskLevelActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(4 - imageAddImg.getSize())// 最大图片选择数量
                                    .setCompressEngine(new ImageFileCompressEngine())//自定义压缩引擎
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    }
            );
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_mb_fx) {
            // Loads the gz_fxdj dictionary and drops entries whose code is 0 or -1 before listing
            // them. Those two codes can therefore never be the target.
            FactoryUtils.getBaseDataType(RiskLevelActivity.this, "gz_fxdj", list -> {
                ArrayList<ZiDianEntity> typeData = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getDm().equals("0") && !list.get(i).getDm().equals("-1")) {
                        typeData.add(list.get(i));
                    }
                }
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(RiskLevelActivity.this, typeData);
                // The label and mbFxCode are set together, so a non-empty label in postData
                // implies a chosen code.
                typeDialog.setOnClickDataListener(() -> {
                    binding.tvMbFx.setText(typeDialog.getData().getMc());
                    mbFxCode = typeDialog.getData().getDm();
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_gai) {
            // Opens the shared input screen for the remark. The text comes back through
            // onEvent(InputEntity), not through an activity result.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(RiskLevelActivity.this, InputInfoActivity.class, bundle);
        }
    }


    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/fxdj/xg/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The required level is checked before any JSON is built or any request is sent. An empty
        // label returns with only a toast.
        if (TextUtils.isEmpty(binding.tvMbFx.getText().toString())) {
            XToastUtil.showToast(this, "请选择风险等级");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("sjLy", "3");
            jsonObject.put("mbDj", mbFxCode);
            // The remark is read from the label text and is an empty string when nothing was
            // entered.
            jsonObject.put("bz", binding.tvGai.getText().toString());

            // Each attachment becomes an object with lj (save path), mc (original name), hz (type
            // derived from the name) and dx (size). With no images, an empty fj array is still
            // sent.
            JSONArray jsonArray = new JSONArray(); // Attachment entries
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject jsonObjectInner = new JSONObject();
                    jsonObjectInner.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    jsonObjectInner.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    jsonObjectInner.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    jsonObjectInner.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    jsonArray.put(jsonObjectInner);
                }

            }
            jsonObject.put("fj", jsonArray);
        } catch (JSONException e) {
        }

        String secretKey = XShareCacheUtils.getInstance().getString("params_token");
        // The whole JSON text is encrypted before sending, so the plain object never reaches the
        // request body.
        String data = SM2Utils.encrypt(secretKey, jsonObject.toString());
        Dialog dialog = DialogUtils.showLoadDialog(RiskLevelActivity.this, getString(R.string.submiting));
        XHttpUtils.postJson(RiskLevelActivity.this, params, data, dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // On status 0 it shows a toast, posts a PeoStatusEntity so subscribers can
                // refresh, then closes. Otherwise it shows the server error and stays open for
                // another try.
                if (resultData.getStatus() == 0) {
                    XToastUtil.showToast(RiskLevelActivity.this, getString(R.string.update_sucess));
                    //通知刷新上一个页面
                    EventBus.getDefault().post(new PeoStatusEntity());

                    finish();
                } else {
                    XToastUtil.showToast(RiskLevelActivity.this, resultData.getErrorInfo());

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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 is the CameraActivity result, which carries the photo path in the
                // path extra.
                case 1:
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;
                // Only gallery results are handled. For each item the compressed path is tried
                // first, then the real path, then the raw path, and an item with none of them is
                // skipped.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        for (LocalMedia media : result) {
                            if (!TextUtils.isEmpty(media.getCompressPath())) {//压缩后的文件
                                uploadFile(media.getCompressPath());
                            } else {//原文件
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    uploadFile(media.getRealPath());
                                } else if (!TextUtils.isEmpty(media.getPath())) {
                                    uploadFile(media.getPath());
                                }
                            }


                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stays 0 until the add button is used; onPermissionOpenAll opens the camera only when it is
     * 1.
     */
    private int from = 0;

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Permission grants triggered before the add button is used do not open the camera.
        if (from == 1) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    /**
     * Uploads one file as the body part named file. On status 0 only the first returned entity is
     * appended to the grid; otherwise the server error is shown.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        Dialog dialog = DialogUtils.showLoadDialog(RiskLevelActivity.this, getString(R.string.uploading));
        XHttpUtils.uploadFile(RiskLevelActivity.this, params, dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(RiskLevelActivity.this, resultData.getErrorInfo());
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
     * Receives the remark typed in InputInfoActivity and shows it in tv_gai, which postData later
     * reads as bz.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        if (null != event) {
            binding.tvGai.setText(event.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
