/*
 * A form screen that creates or updates a punishment record for one person and sends it to the
 * server as SM2-encrypted JSON. initView and getData fill the person, risk-level and status fields
 * from intent extras; a "msg" extra also pre-fills the date, the measure and the attachments for
 * editing. Each image from the camera or gallery is uploaded first, and the file entity the server
 * returns is kept in the ImageAddUtil grid. postData then checks the date, the measure and that at
 * least one image exists, and posts everything. On success it posts a SignListEntity event and
 * finishes.
 */
package com.norvotec.jd831.ui.works.punish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PunishListEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.databinding.ActivityPunishAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The activity listens for clicks on the submit button, the date field and the measure field, and
 * onClick dispatches on the view id.
 */
public class PunishAddActivity extends XBaseActivity<ActivityPunishAddBinding> implements View.OnClickListener {
    /**
     * A non-empty punishBh marks edit mode. It can send the request to the update endpoint and
     * adds "bh" to the body.
     */
    private String peoId, punishBh, workName;
    private PeopleInfoEntity peopleListEntity;
    private String cjCsCode;
    private String fxLvl;
    private ImageAddUtil imageAddImg;
    /**
     * Starts at 1 and becomes 0 when the photo dialog chooses the camera. onPermissionOpenAll
     * starts CameraActivity only while it is 0.
     */
    private int from = 1;
    /**
     * A renWu of "2" forces the save endpoint even when punishBh is set, and after a successful
     * save it calls sendGiveUp with pro. When pro is non-empty, "bh" is left out of the body.
     */
    private String yjBh, yjMc, rwMs, renWu, pro;

    @Override
    protected ActivityPunishAddBinding getViewBinding() {
        return ActivityPunishAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Asks for storage access as the screen opens. The camera permission is requested only
        // when the user picks the camera.
        XPermissionUtil.initPermission(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        yjBh = getIntent().getStringExtra("yjztbh");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // Only the first entry of the list is read. A yjBh passed directly in the intent takes
            // priority over that entry's value.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null) {
                if (TextUtils.isEmpty(yjBh)) {
                    yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                }
                yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getCode();
            }
            // workName holds the name sent later as "tjrXm".
            binding.tvName.setText(peopleListEntity.getXm());
            workName = peopleListEntity.getFzrxm();
            if (peopleListEntity.getFxdj() != null) {
                fxLvl = peopleListEntity.getFxdj().getCode();
            }
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        renWu = getIntent().getStringExtra("tag");
        rwMs = getIntent().getStringExtra("rwMs");
        pro = getIntent().getStringExtra("pro");
    }

    @Override
    protected void initListener() {
        // Passing this::onClick gives the same handler as registering this.
        binding.btSure.setOnClickListener(this::onClick);
        binding.tvCjTime.setOnClickListener(this);
        binding.tvCjCs.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // An answer of "1" from the photo dialog means the camera; any other answer opens the
        // gallery.
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (s, s1) -> {
            if (s.equals("1")) {
                from = 0;
                // The camera opens only after every requested permission is granted, through
                // onPermissionOpenAll and its check of from == 0.
                requestPermission(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                // Gallery images pass through ImageFileCompressEngine, and the result comes back
                // in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(PunishAddActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setRecordVideoMaxSecond(10)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
        // When this extra is present, the screen edits an existing record. Its values overwrite
        // peoId, workName, yjBh and yjMc, which initView may already have set.
        PunishListEntity entity = (PunishListEntity) getIntent().getSerializableExtra("msg");
        if (entity != null) {
            peoId = entity.getXyrbh();
            punishBh = entity.getBh();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            workName = getIntent().getStringExtra("work");
            yjBh = entity.getYjztbh();
            yjMc = entity.getRyyjzt().getCode();
            // Uses the same yyyy-MM-dd pattern as the date picker, so postData can append the time
            // of day in the same way for new and edited records.
            binding.tvCjTime.setText(XDateUtil.getStringByFormat(entity.getSxrq(), "yyyy-MM-dd"));
            if (entity.getCs() != null) {
                cjCsCode = entity.getCs().getCode();
                binding.tvCjCs.setText(entity.getCs().getName());
            }
            if (entity.getFxdj() != null) {
                fxLvl = entity.getFxdj().getCode();
            }
            // Existing attachments become OssFileEntity objects, with lj as the save path, mc as
            // the original name and dx as the size. They are then resubmitted with the same fields
            // as new uploads.
            if (entity.getFjList() != null && entity.getFjList().size() > 0) {
                for (int i = 0; i < entity.getFjList().size(); i++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(entity.getFjList().get(i).getLj());
                    ossFileEntity.setOriginName(entity.getFjList().get(i).getMc());
                    ossFileEntity.setFileSize(entity.getFjList().get(i).getDx());
                    imageAddImg.addImage(ossFileEntity);
                    imageAddImg.notifyData();
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick() returns true for this tap.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_cj_time) {
            // setType below enables only year, month and day. The chosen date is shown as
            // yyyy-MM-dd text, which postData reads back.
            TimePickerBuilder timePickerView = new TimePickerBuilder(this, (date, v1) -> {
                String time;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                time = sdf.format(date);
                binding.tvCjTime.setText(time);
            });
            timePickerView.setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        } else if (v.getId() == R.id.tv_cj_cs) {
            // Loads the dictionary type "cj_cs" and shows it in a picker dialog. The chosen item's
            // mc is displayed and its dm is stored in cjCsCode, which is the value actually sent
            // as "cs".
            FactoryUtils.getBaseDataType(this, "cj_cs", baseZiDianItems -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(PunishAddActivity.this, (ArrayList) baseZiDianItems);
                dialog.setOnClickDataListener(() -> {
                    binding.tvCjCs.setText(dialog.getData().getMc());
                    cjCsCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        }
    }

    private void postData() {
        RequestParams params;
        // With punishBh set and renWu null, or anything other than "2", the update URL is used.
        // With renWu "2", or with an empty punishBh, the save URL is used.
        if (!TextUtils.isEmpty(punishBh) && (TextUtils.isEmpty(renWu) || !renWu.equals("2"))) {
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/punish/app/punish/update");
        } else {
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/punish/app/punish/save");
        }
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // Both checks read the displayed text, not cjCsCode. A check that fails shows a toast and
        // returns before any request is sent.
        if (TextUtils.isEmpty(binding.tvCjTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择惩戒生效日期");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCjCs.getText().toString())) {
            XToastUtil.showToast(this, "请选择惩戒措施");
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            // In the task flow, where pro is non-empty, no "bh" is sent, so the server receives
            // the request without a record number.
            if (!TextUtils.isEmpty(punishBh) && TextUtils.isEmpty(pro)) {
                jsonObject.put("bh", punishBh);
            }
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("xm", binding.tvName.getText().toString());
            jsonObject.put("tjrXm", workName);
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("ryyjzt", yjMc);
            // A date of the form yyyy-MM-dd becomes "yyyy-MM-dd 00:00:00", which is midnight of
            // the chosen day.
            jsonObject.put("sxrq", binding.tvCjTime.getText().toString() + " 00:00:00");
            jsonObject.put("cs", cjCsCode);
            jsonObject.put("fxdj", fxLvl);
            jsonObject.put("sjLy", "3");
            JSONArray compressedImg = new JSONArray();
            // Each attachment becomes an object with lj, mc and dx. Its hz is always "jpeg",
            // whatever the file's real type.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject obj = new JSONObject();
                    obj.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    obj.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    obj.put("hz", "jpeg");
                    obj.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    compressedImg.put(obj);
                }
            }
            // At least one uploaded image is required. Without one, no request is sent.
            if (compressedImg.length() <= 0) {
                XToastUtil.showToast(this, "请上传图片");
                return;
            }
            jsonObject.put("fjList", compressedImg);
            // The JSON text is encrypted with SM2Utils, using the "params_token" value from the
            // shared cache, and posted with a "submitting" load dialog.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // A status of 0 means success. Any other status shows the server's error info
                    // and leaves the screen open so the user can retry.
                    if (resultData.getStatus() == 0) {
                        // Task mode "2": report the task before closing
                        if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                            // In task mode, the success toast, the event and finish all wait for
                            // sendGiveUp's callback. Until that callback runs, the activity stays
                            // open.
                            TaskApprovalFactory.sendGiveUp(PunishAddActivity.this, pro, giveUpResult -> {
                                XToastUtil.showToast(PunishAddActivity.this, getString(R.string.add_sucess));
                                // An empty SignListEntity is posted on the EventBus as a signal to
                                // subscribers.
                                EventBus.getDefault().post(new SignListEntity());
                                finish();
                            });
                        } else {
                            XToastUtil.showToast(PunishAddActivity.this, getString(R.string.add_sucess));
                            EventBus.getDefault().post(new SignListEntity());
                            finish();
                        }
                    } else {
                        XToastUtil.showToast(PunishAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorType, String result) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or carry no data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 is the CameraActivity started from onPermissionOpenAll, and it
                // returns the photo's file path in the "path" extra.
                case 1:
                    uploadFile(data.getStringExtra("path"));
                    break;
                // For gallery and camera results, the compressed path is used when the media was
                // compressed, and the real path otherwise. Media with neither is skipped, and each
                // selected file is uploaded separately.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                uploadFile(media.getCompressPath());
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                    break;
            }
        }
    }

    private void uploadFile(String path) {
        // Sends one file as the multipart "file" field. Several selected files start several
        // uploads, and each one adds its own entity when it succeeds.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entity in the returned list is added to the grid, and
                    // notifyData refreshes it.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }

                } else {
                    XToastUtil.showToast(PunishAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String result) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Permission grants that did not come from the camera choice leave from at 1, so they
        // launch nothing.
        if (from == 0) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }
}
