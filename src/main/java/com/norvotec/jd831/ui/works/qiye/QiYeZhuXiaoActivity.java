/*
 * Collects the data for a company deregistration request and submits it as SM2-encrypted JSON. The
 * form holds a destruction unit name, a date picked with a time picker, uploaded proof images and
 * a handler signature. initView registers for EventBus and reads the warehouse list passed in the
 * intent. Images come from the camera or the gallery; each one is uploaded and the returned file
 * entity is added to the image grid. SignatureActivity returns the signature as a SignQzBean event
 * that onEvent stores. A successful submission opens LoginActivity and finishes every activity
 * that XBaseApp tracks.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SignQzBean;
import com.norvotec.jd831.databinding.ActivityQiYeZhuXiaoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.SignatureActivity;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 企业注销
 */
public class QiYeZhuXiaoActivity extends XBaseActivity<ActivityQiYeZhuXiaoBinding> implements View.OnClickListener {

    /**
     * Grid of uploaded proof images; postData reads its getPaths() entities to build the xhpz
     * array, and uploadFile appends to it.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Signature file entity, set only by onEvent for events whose from is "1"; while it is null,
     * postData shows a toast and sends nothing.
     */
    private OssFileEntity ossFileCgy;
    /**
     * Warehouse list taken from the "info" intent extra; when it is null or empty, the zxXqList
     * key is left out of the request.
     */
    private List<CanKuAllMsgEntity> entityList;
    /**
     * Starts at 1 and is set to 0 when the camera is chosen; onPermissionOpenAll launches
     * CameraActivity only while it is 0.
     */
    private int from = 1;

    @Override
    protected ActivityQiYeZhuXiaoBinding getViewBinding() {
        return ActivityQiYeZhuXiaoBinding.inflate(getLayoutInflater());
    }

    @Override

    protected void initView() {
        // Paired with unregister in onDestroy; without it, onEvent never receives the SignQzBean
        // posted for the signature screen.
        EventBus.getDefault().register(this);

        // Unchecked cast of the serializable extra; if the extra is missing, the field stays null.
        entityList = (List<CanKuAllMsgEntity>) getIntent().getSerializableExtra("info");

    }

    @Override
    protected void initListener() {

        binding.btSure.setOnClickListener(this);
        binding.tvXhTime.setOnClickListener(this);
        binding.btCgyQz.setOnClickListener(this);
    }

    @Override
    protected void getData() {

        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // The photo dialog callback compares its type with "1" to pick the camera route; any other
        // value opens the gallery.
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(QiYeZhuXiaoActivity.this, (type, url) -> {

            if (type.equals("1")) {
                // Flags the camera route before the permission request, because the camera is only
                // started later in onPermissionOpenAll once permissions are granted.
                from = 0;
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                // The gallery selection is fixed at exactly one image, and its result returns to
                // onActivityResult under request code 188.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setMaxSelectNum(1)// 最大图片选择数量
                        .setMinSelectNum(1)
                        .forResult(188);
            }
        }));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_xh_time) {
            // The boolean array enables only the year, month and day columns; the chosen day is
            // written as a four-digit year, a two-digit month and a two-digit day joined by
            // hyphens.
            TimePickerView pickerView = new TimePickerBuilder(this, (date, v1) -> {
                String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvXhTime.setText(format);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).build();
            pickerView.show();
        } else if (v.getId() == R.id.bt_cgy_qz) {
            // Passes from "1" so the SignQzBean event coming back can be matched in onEvent; the
            // signature arrives through EventBus, not through onActivityResult.
            XIntentUtil.redirectToNextActivity(this, SignatureActivity.class, "from", "1");
        }
    }

    /**
     * Validates in a fixed order: unit name, date, proof images, then signature. Each failed check
     * shows a toast and returns before any request is sent. Only after all checks pass does it
     * build the JSON and post it encrypted.
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/yzdQyZx");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // These checks run before any JSON is built, so an empty unit name or date stops the
        // method with only a toast.
        if (TextUtils.isEmpty(binding.etXhUnit.getText().toString())) {
            XToastUtil.showToast(this, "请输入销毁单位名称");
            return;
        }
        if (TextUtils.isEmpty(binding.tvXhTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择销毁日期");
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put("xhDw", binding.etXhUnit.getText().toString());
            object.put("xhDate", binding.tvXhTime.getText().toString());
            // sjLy is always "3", both at top level and on every file item below.
            object.put("sjLy", "3");
            JSONArray arr = new JSONArray();
            //仓库列表
            if (entityList != null && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    //化学品列表
                    List<CanKuAllMsgEntity.YzdKcHxpListBean> yzdKcHxpList = entityList.get(i).getYzdKcHxpList();
                    if (yzdKcHxpList != null && yzdKcHxpList.size() > 0) {
                        for (int j = 0; j < yzdKcHxpList.size(); j++) {
                            //规格列表
                            List<HxpGgIntBean> ggIntBeans = yzdKcHxpList.get(j).getYzdKcHxpGgList();
                            if (ggIntBeans != null && ggIntBeans.size() > 0) {
                                for (int z = 0; z < ggIntBeans.size(); z++) {
                                    JSONObject item = new JSONObject();
                                    // Each row repeats its warehouse number and its chemical
                                    // number and name next to the spec's own quantity and unit
                                    // fields.
                                    item.put("ckBh", entityList.get(i).getCkBh());
                                    item.put("hxpBh", yzdKcHxpList.get(j).getHxpBh());
                                    item.put("hxpMc", yzdKcHxpList.get(j).getHxpMc());
                                    item.put("ggSl", ggIntBeans.get(z).getGgSl());
                                    item.put("ggDw", ggIntBeans.get(z).getGgDw());
                                    item.put("dw", ggIntBeans.get(z).getDw());
                                    item.put("sl", ggIntBeans.get(z).getSl());
                                    arr.put(item);
                                }
                            }
                        }
                    }
                }
                object.put("zxXqList", arr);
            }

            //销毁凭证
            JSONArray xhPzArr = new JSONArray();
            // Each uploaded proof becomes one item carrying its saved path, original name,
            // extension from StrUtils.getFileType and size. The entry and editor ids are both the
            // current user id, added only when user info exists.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject xhPzItem = new JSONObject();
                    xhPzItem.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    xhPzItem.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    xhPzItem.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    xhPzItem.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    xhPzItem.put("sjLy", "3");
                    if (UserInfoUtils.getUserInfo() != null) {
                        xhPzItem.put("lrrbh", UserInfoUtils.getUserInfo().getUserId());//录入人编号
                        xhPzItem.put("bjrbh", UserInfoUtils.getUserInfo().getUserId());//编辑人
                    }
                    xhPzArr.put(xhPzItem);
                }
            }
            // At least one proof image must have been uploaded; otherwise nothing is sent.
            if (xhPzArr.length() <= 0) {
                XToastUtil.showToast(this, "请上传销毁凭证");
                return;
            }
            object.put("xhpz", xhPzArr);


            //经办人
            JSONArray jbrQzArr = new JSONArray();
            // The signature is sent as a one-element array with the same file fields as a proof
            // item.
            if (ossFileCgy != null) {
                JSONObject jbrQzItem = new JSONObject();
                jbrQzItem.put("lj", ossFileCgy.getSavePath());
                jbrQzItem.put("mc", ossFileCgy.getOriginName());
                jbrQzItem.put("hz", StrUtils.getFileType(ossFileCgy.getOriginName()));
                jbrQzItem.put("dx", ossFileCgy.getFileSize());
                jbrQzItem.put("sjLy", "3");
                if (UserInfoUtils.getUserInfo() != null) {
                    jbrQzItem.put("lrrbh", UserInfoUtils.getUserInfo().getUserId());//录入人编号
                    jbrQzItem.put("bjrbh", UserInfoUtils.getUserInfo().getUserId());//编辑人
                }
                jbrQzArr.put(jbrQzItem);
            }
            if (jbrQzArr.length() <= 0) {
                XToastUtil.showToast(this, "请经办人签字");
                return;
            }
            object.put("jbrqz", jbrQzArr);

            if (TextUtils.isEmpty(binding.tvXhTime.getText().toString())) {
                XToastUtil.showToast(this, "请选择销毁日期");
                return;
            }
            // The description field is optional and may be sent as an empty string.
            object.put("xhSm", binding.etCase.getText().toString());

            // The JSON text is encrypted by SM2Utils.encrypt, which gets the string cached under
            // params_token as its first argument. The loading dialog is handed to XHttpUtils
            // together with the callback.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()),
                    DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            XResultData data = new Gson().fromJson(result, new TypeToken<XResultData>() {
                            }.getType());
                            // Status 0 means success: toast, start LoginActivity, finish every
                            // tracked activity, then this one. Any other status shows the server's
                            // error info and leaves the form as it is.
                            if (data.getStatus() == 0) {
                                XToastUtil.showToast(QiYeZhuXiaoActivity.this, getString(R.string.zhuxiao_sucess));
                                XIntentUtil.redirectToNextActivity(QiYeZhuXiaoActivity.this, LoginActivity.class);
                                // The redirect to LoginActivity is issued before this loop
                                // finishes the activities the app keeps in its list.
                                for (Activity activity : XBaseApp.instance().getActivities()) {
                                    activity.finish();
                                }
                                finish();
                            } else {
                                XToastUtil.showToast(QiYeZhuXiaoActivity.this, data.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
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
        // Only OK results that carry data are handled. Request 1 is the camera, which returns a
        // "path" extra, and 188 is the gallery.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            } else if (requestCode == 188) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null) {
                    for (LocalMedia media : result) {
                        // Prefers the compressed file; otherwise uses the real path if it is
                        // non-empty, and skips media that have neither.
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the file as the multipart "file" field. On status 0 the first returned entity is added
     * to the image grid, which is where postData later reads the proofs; any other status shows
     * the error info.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file",
                new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override

            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> data = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        // Only the first entity is used, even if the server returns several.
                        imageAddImg.addImage(data.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(QiYeZhuXiaoActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Called by the base class once all requested permissions are granted; request code 1
        // matches the camera branch in onActivityResult.
        if (from == 0) {
            startActivityForResult(new Intent(QiYeZhuXiaoActivity.this, CameraActivity.class), 1);
        }
    }

    //监听eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignQzBean bean) {
        // Events whose from is not "1" are ignored. A match stores the entity for postData, shows
        // the image in ivCgyQz and hides tvCgy.
        if (bean != null && bean.getFrom().equals("1")) {
            ossFileCgy = bean.getOssFileEntity();
            XImageUtils.loadFit(this, ossFileCgy.getSavePath(), binding.ivCgyQz);
            binding.tvCgy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
