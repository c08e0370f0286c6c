/*
 * Builds a report form for one person and submits it with photo attachments. initView reads the
 * "id", "tag" and "info" extras and fills the name and the first yjztbhList entry. When "tag" is
 * set, getData reloads those values through FactoryUtils.getUserData. Each photo, taken with
 * CameraActivity or picked in the gallery, is uploaded on its own, and the returned file entity is
 * added to the ImageAddUtil grid. The remark text comes back from InputInfoActivity as an
 * InputEntity EventBus event. postData validates the form, sends SM2-encrypted JSON and, on status
 * 0, posts a WeiBaoGaoListEntity event and finishes.
 */
package com.norvotec.jd831.ui.works.report;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiBaoGaoListEntity;
import com.norvotec.jd831.databinding.ActivityWeiReportAddBinding;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 违规报告-新增
 */
public class WeiReportAddActivity extends XBaseActivity<ActivityWeiReportAddBinding> implements View.OnClickListener {
    /**
     * Set to 1 when the user picks the camera option; onPermissionOpenAll opens CameraActivity
     * only while this is 1.
     */
    private int from = 0;
    /**
     * Person id from the "id" extra; it is sent as xyrbh and passed to FactoryUtils.getUserData.
     */
    private String peoId;
    private String renWu;
    /**
     * Optional entity from the "info" extra; when it is absent, the name and yj fields stay null
     * unless getData reloads them.
     */
    private PeopleInfoEntity peopleListEntity;
    private String workID;
    /**
     * Both values are sent as yjztbh and yjztmc; Android's JSONObject.put drops a key whose value
     * is null, so the request omits them when no entry was found.
     */
    private String yjBh;
    private String yjMc;
    /**
     * Dictionary code (dm) of the chosen item; postData checks the label shown in tvWgXw, not this
     * field.
     */
    private String wgxwCode;
    /**
     * Holds the uploaded file entities; postData turns its getPaths list into fjList.
     */
    private ImageAddUtil imageAddImages;

    @Override
    protected ActivityWeiReportAddBinding getViewBinding() {
        return ActivityWeiReportAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Storage permissions are requested up front; the camera path asks again with CAMERA
        // added.
        XPermissionUtil.initPermission(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        });
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");

        if (peopleListEntity != null) {
            workID = peopleListEntity.getFzrbh();
            // Only the first list entry is used, and only if the list is non-null, non-empty and
            // that entry is non-null.
            if (peopleListEntity.getYjztbhList() != null &&
                    peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null) {
                yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                // Here the name comes from the entry's own getRyyjzt, whereas getData reads
                // getRyyjzt on the user entity.
                yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(peopleListEntity.getXm());
        }
        StrUtils.getPhotoVideoText2(null, binding.tvVideoInfo);
        // Registered here and unregistered in onDestroy, so onEvent can deliver the remark from
        // InputInfoActivity.
        EventBus.getDefault().register(this);
        imageAddImages = new ImageAddUtil(this, binding.gridVideo);
        // The photo dialog reports "1" for the camera; any other title opens the gallery.
        imageAddImages.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (title, type) -> {
            if (title.equals("1")) {
                from = 1;
                // The camera is not opened here; onPermissionOpenAll does that, and it checks the
                // flag set just above.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                // Gallery selection is limited to images and compressed; the result arrives in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
    }

    @Override
    protected void getData() {
        // Runs only when the "tag" extra is non-empty; the callback overwrites workID, yjBh, yjMc
        // and the shown name, even if "info" already set them.
        if (!TextUtils.isEmpty(renWu)) {
            FactoryUtils.getUserData(this, peoId, userEntity -> {
                workID = userEntity.getFzrbh();
                if (userEntity.getYjztbhList() != null && userEntity.getYjztbhList().size() > 0 &&
                        userEntity.getYjztbhList().get(0) != null) {
                    yjBh = userEntity.getYjztbhList().get(0).getYjztbh();
                }
                if(userEntity.getRyyjzt() !=null ) {
                    yjMc = userEntity.getRyyjzt().getName();
                }
                binding.tvName.setText(userEntity.getXm());
            });
        }
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvWgXw.setOnClickListener(this);
        binding.tvWgTime.setOnClickListener(this);
        binding.tvWgRemark.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            // When isFastClick returns false the click is dropped, so postData runs only when it
            // returns true.
            if (!ButtonUtils.isFastClick())
                return;
            postData();
        } else if (v.getId() == R.id.tv_wg_xw) {
            // The "wgxw" dictionary is fetched again on every tap; choosing an item sets both the
            // visible label and wgxwCode.
            FactoryUtils.getBaseDataType(this, "wgxw", list -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(this, (ArrayList) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.tvWgXw.setText(baseZiDianDialog.getData().getMc());
                    wgxwCode = baseZiDianDialog.getData().getDm();
                });
                baseZiDianDialog.show();
            });
        }else if(v.getId() == R.id.tv_wg_time){
            // The picker allows any day from 1900-01-01 up to now, defaults to now, shows only
            // year, month and day, and writes the result as yyyy-MM-dd.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerView pickerView = new TimePickerBuilder(this, (date, v13) -> {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String day = formatter.format(date);
                binding.tvWgTime.setText(day);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startCalendar, endCalendar).setDate(endCalendar)
                    .setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build();
            pickerView.show();
        }else if(v.getId() == R.id.tv_wg_remark){
            // The current remark is passed in as "info" so it can be edited; the new text returns
            // as an InputEntity event, not through onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvWgRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: police authority
     * text, behaviour label, date, then at least one attachment.
     */
    private void postData() {
        if(TextUtils.isEmpty(binding.etGajg.getText().toString())){
            XToastUtil.showToast(this,"请输入公安机关");
            return;
        }
        if(TextUtils.isEmpty(binding.tvWgXw.getText().toString())){
            XToastUtil.showToast(this,"请选择违规行为");
            return;
        }
        if(TextUtils.isEmpty(binding.tvWgTime.getText().toString())){
            XToastUtil.showToast(this,"请选择违规日期");
            return;
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violationreport/app/wgbg/reportAdd.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject sendData = new JSONObject();
            sendData.put("xyrbh", peoId);
            sendData.put("yjztbh", yjBh);// 预警状态编号
            sendData.put("yjztmc", yjMc);// 预警状态名称
            sendData.put("gajg", binding.etGajg.getText().toString());//公安机关
            sendData.put("wgxw", wgxwCode);//违规行为
            sendData.put("wfsj", binding.tvWgTime.getText().toString());//违规时间
            sendData.put("bz", binding.tvWgRemark.getText().toString());//违规备注
            sendData.put("sjLy", "3");// 数据来源
            // Coordinates are read from the shared cache under the "lon" and "lat" keys.
            sendData.put("lng", XShareCacheUtils.getInstance().getString("lon"));
            sendData.put("lat", XShareCacheUtils.getInstance().getString("lat"));
            JSONArray fjList = new JSONArray();
            // Each uploaded entity becomes an object with lj (save path), mc (original name), hz
            // (type derived from that name by StrUtils.getFileType) and dx (size).
            if (imageAddImages != null && imageAddImages.getPaths() != null && imageAddImages.getPaths().size() > 0) {
                for (int j = 0; j < imageAddImages.getPaths().size(); j++) {
                    JSONObject field = new JSONObject();
                    field.put("lj", imageAddImages.getPaths().get(j).getSavePath());
                    field.put("mc", imageAddImages.getPaths().get(j).getOriginName());
                    field.put("hz", StrUtils.getFileType(imageAddImages.getPaths().get(j).getOriginName()));
                    field.put("dx", imageAddImages.getPaths().get(j).getFileSize());
                    fjList.put(field);
                }
            }
            sendData.put("fjList", fjList);//上传附件
            // This check runs after the JSON is built but before any request, so a form with no
            // uploaded files is never sent.
            if (fjList.length() <= 0) {
                XToastUtil.showToast(this, "请上传附件");
                return;
            }
            // The whole JSON string is encrypted with SM2Utils.encrypt using the cached
            // "params_token", and the result is posted as the body.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), sendData.toString()),
                    DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String message) {
                            Gson gson = new Gson();
                            XResultData resultData = gson.fromJson(message, new TypeToken<XResultData>() {
                            }.getType());
                            // Status 0 means success; the empty WeiBaoGaoListEntity serves only as
                            // an event signal to subscribers, and the detail screen posts the same
                            // signal after a delete.
                            if (resultData.getStatus() == 0) {
                                XToastUtil.showToast(WeiReportAddActivity.this, getString(R.string.add_sucess));
                                EventBus.getDefault().post(new WeiBaoGaoListEntity());
                                finish();
                            } else {
                                XToastUtil.showToast(WeiReportAddActivity.this, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int error, String message) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException ignored) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is CameraActivity, which returns the file in the "path" extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                // For each selected item the compressed path is used first, then the real path,
                // then the raw path; for example, with no compressed path but a real path, the
                // real path is uploaded. Every item starts its own upload.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    for (LocalMedia localMedia : selectList) {
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            uploadFile(localMedia.getCompressPath());
                        } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            uploadFile(localMedia.getRealPath());
                        } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                            uploadFile(localMedia.getPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the file as the multipart field "file"; on status 0 only the first returned
     * OssFileEntity is added to the grid, and the grid is refreshed.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        params.addBodyParameter("file", file);
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String message) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> fileListEntity = gson.fromJson(message, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (fileListEntity.getStatus() == 0) {
                    if (fileListEntity.getData() != null && fileListEntity.getData().size() > 0) {
                        imageAddImages.addImage(fileListEntity.getData().get(0));
                        imageAddImages.notifyData();
                    }
                } else {
                    XToastUtil.showToast(WeiReportAddActivity.this, fileListEntity.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int error, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Requested permissions all granted: the camera opens only if the camera option set from
        // to 1, with result code 1.
        if (from == 1) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread so the remark TextView can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        if (event != null) {
            binding.tvWgRemark.setText(event.getInfo());
        }
    }
}
