/*
 * Collects a warehouse keeper's registration (unit name, credit code, the warehouses picked for
 * that code and one face photo), submits it, then moves on to the next screen. Warehouse choices
 * come back from MulChoiceListActivity over EventBus and are held in ziDianEvent, and editing the
 * credit code drops them. A photo from the camera or the gallery first passes the face check in
 * faceZc. Only if that check succeeds is it uploaded by uploadFile, whose result fills headUrl.
 * addInfo refuses to submit until headUrl is set, then posts the encrypted JSON and on success
 * calls getQiYeCangKuMsg to choose between MainActivity and QiYeSpActivity.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import com.norvotec.jd831.bean.QiYeInitEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityCangRegBinding;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.MulChoiceListActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class CangRegActivity extends XBaseActivity<ActivityCangRegBinding> implements View.OnClickListener {

    /**
     * Warehouses chosen in the list screen. Null until an event with from 1 arrives, and reset to
     * null whenever the credit code text changes. The bh value of each entry becomes part of ckBhs
     * in the submission.
     */
    private ZiDianEventEntity ziDianEvent;
    /**
     * Uploaded photo record returned by the upload endpoint. It is set only after both the face
     * check and the upload succeed, and addInfo requires it before anything is sent.
     */
    private OssFileEntity headUrl;
    /**
     * Records which photo option was picked. Starts at 1 and is set to 0 only in the camera
     * branch; onPermissionOpenAll opens the camera only while it is 0. The gallery branch leaves
     * it unchanged.
     */
    private int from = 1;


    @Override
    protected ActivityCangRegBinding getViewBinding() {
        return ActivityCangRegBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so that onEvent receives the warehouse
        // choices posted while this activity is alive.
        EventBus.getDefault().register(this);
        binding.two.tvZpTitle.setText("仓管员照片上传");
        binding.two.linTwo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        binding.btNext.setOnClickListener(this);
        binding.one.tvCangKu.setOnClickListener(this);
        binding.two.ivTwoHead.setOnClickListener(this);
        binding.one.etTyshDn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the credit code clears the warehouse selection, because that list
                // was opened with the code passed as val. With the text emptied, addInfo refuses
                // to submit until warehouses are picked again.
                binding.one.tvCangKu.setText("");
                ziDianEvent = null;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cang_ku) {//仓库
            // The warehouse list is queried by the credit code, so the picker is not opened
            // without one.
            if (TextUtils.isEmpty(binding.one.etTyshDn.getText().toString())) {
                XToastUtil.showToast(this, "请输入统一社会信用代码");
                return;
            }
            Bundle bundle = new Bundle();
            // onEvent checks for this same value 1 on the returned event and ignores events with
            // any other from.
            bundle.putInt("from", 1);
            bundle.putString("param", "cklb");
            bundle.putString("val", binding.one.etTyshDn.getText().toString());
            bundle.putString("title", "仓库列表");
            XIntentUtil.redirectToNextActivity(this, MulChoiceListActivity.class, bundle);
        } else if (view.getId() == R.id.bt_next) {
            addInfo();
        } else if (view.getId() == R.id.iv_two_head) {
            // Reply "1" from the dialog means the camera; any other reply opens the gallery.
            DialogUtils.showPhotoDialog(this, (msg, o) -> {
                if (msg.equals("1")) {//拍照
                    from = 0;
                    // The camera screen is opened from onPermissionOpenAll once these permissions
                    // are granted, which is why from must be set before the request.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {//相册
                    // Gallery picking is limited to exactly one image. The image runs through the
                    // compress engine and comes back to onActivityResult with request code 188.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(188);
                }
            });
        }
    }


    /**
     * Validates the form in a fixed order (unit name, credit code, warehouse text, then the
     * uploaded photo) and stops at the first gap with a toast. The body built below holds only
     * ckBhs and ryzp.
     */
    private void addInfo() {
        if (TextUtils.isEmpty(binding.one.etDwMc.getText().toString())) {
            XToastUtil.showToast(this, "请输入单位名称");
            return;
        }
        if (TextUtils.isEmpty(binding.one.etTyshDn.getText().toString())) {
            XToastUtil.showToast(this, "请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(binding.one.tvCangKu.getText().toString())) {
            XToastUtil.showToast(this, "请选择您负责的仓库");
            return;
        }

        if (headUrl == null) {
            XToastUtil.showToast(this, "请上传照片");
            return;
        }


        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/saveYzdCkZc");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray ckBhs = new JSONArray();
            // Each selected entry contributes its bh. With no entries, ckBhs goes out as an empty
            // array.
            if (ziDianEvent != null && ziDianEvent.getZiDianEntityList() != null && ziDianEvent.getZiDianEntityList().size() > 0) {
                for (int i = 0; i < ziDianEvent.getZiDianEntityList().size(); i++) {
                    ckBhs.put(ziDianEvent.getZiDianEntityList().get(i).getBh());
                }
            }
            jsonObject.put("ckBhs", ckBhs);

            // ryzp is a one-element array describing the uploaded photo: lj is the stored path, mc
            // the original name, hz its file type, dx the size, and sjLy a fixed "3".
            if (headUrl != null) {
                JSONArray ryzp = new JSONArray();
                JSONObject ownerImage = new JSONObject();
                ownerImage.put("lj", headUrl.getSavePath());
                ownerImage.put("mc", headUrl.getOriginName());
                ownerImage.put("hz", StrUtils.getFileType(headUrl.getOriginName()));
                ownerImage.put("dx", headUrl.getFileSize());
                ownerImage.put("sjLy", "3");

                // lrrbh and bjrbh both get the current user id, and both are left out when no user
                // info is available.
                if (UserInfoUtils.getUserInfo() != null) {
                    ownerImage.put("lrrbh", UserInfoUtils.getUserInfo().getUserId());
                    ownerImage.put("bjrbh", UserInfoUtils.getUserInfo().getUserId());
                }
                ryzp.put(ownerImage);
                jsonObject.put("ryzp", ryzp);
            }


            // The whole JSON string is encrypted with the params_token value from the shared cache
            // before it is posted.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
            XHttpUtils.postJson(CangRegActivity.this, requestParams, encrypt, DialogUtils.showLoadDialog(CangRegActivity.this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 means the data was saved. The activity then asks the server which
                    // screen comes next instead of navigating straight away.
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(CangRegActivity.this, getString(R.string.save_sucess));
                        getQiYeCangKuMsg();
                    } else {
                        XToastUtil.showToast(CangRegActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int err_code, String msg) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException e) {

        }


    }

    /**
     * Queries the registration state after a successful save. ck "1" opens MainActivity with a
     * from extra and ck "2" opens QiYeSpActivity, and each finishes this screen. Any other ck
     * value, null data or a non-zero status leaves the user on this screen.
     */
    private void getQiYeCangKuMsg() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/getSfZcCk");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<QiYeInitEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<QiYeInitEntity>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() == null) {
                        return;
                    }
                    if (resultData.getData().getCk().equals("1")) {
                        XIntentUtil.redirectToNextActivity(CangRegActivity.this, MainActivity.class, "from", "from");
                        finish();
                    }

                    if (resultData.getData().getCk().equals("2")) {
                        XIntentUtil.redirectToNextActivity(CangRegActivity.this, QiYeSpActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onFailed(int err_code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. Request 1 is the CameraActivity
        // launched in onPermissionOpenAll and delivers a path extra; 188 and 909 are picker
        // results.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 1) {
                    String path = data.getStringExtra("path");
                    faceZc(path);
                } else if (requestCode == 188 || requestCode == 909) {
                    // 图片、视频、音频选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        // The compressed file is preferred, with the real path as fallback, and an
                        // item with neither is skipped. Every path goes to faceZc, not straight to
                        // upload.
                        for (LocalMedia localMedia : selectList) {
                            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                faceZc(localMedia.getCompressPath());
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                faceZc(localMedia.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends the file as a multipart field named file. On status 0 the first returned record
     * becomes headUrl and is shown in the photo view. An empty list leaves the previous headUrl
     * and image untouched.
     */
    private void uploadFile(String path) {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        requestParams.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, requestParams, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() == null || resultData.getData().size() <= 0) {
                        return;
                    }
                    headUrl = resultData.getData().get(0);
                    XImageUtils.load(CangRegActivity.this, resultData.getData().get(0).getSavePath(), binding.two.ivTwoHead);
                    XToastUtil.showToast(CangRegActivity.this, getString(R.string.upload_sucess));
                } else {
                    XToastUtil.showToast(CangRegActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int err_code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Acts only when from is 0. The CameraActivity result comes back to onActivityResult as
        // request code 1.
        if (from == 0) {//拍照
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("info", "info");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Face check before upload: the image is read as Base64 into a map of image and image_type
     * BASE64, encrypted with the cached params_token, and posted. Only status 0 with data true
     * passes the same path on to uploadFile. Otherwise the server's error text is shown and
     * headUrl stays as it was.
     */
    private void faceZc(String path) {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/face/library/qdzc");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        Map<String, Object> map = new HashMap<>();
        map.put("image", FileUtil.imageToBase64(path));
        map.put("image_type", "BASE64");
        String json = new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json);
        XHttpUtils.postJson(this, requestParams, encrypt, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<Boolean> resultData = new Gson().fromJson(result, new TypeToken<XResultData<Boolean>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData()) {
                    uploadFile(path);
                } else {
                    XToastUtil.showToast(CangRegActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int err_code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Delivered on the main thread, so the text view can be updated directly here. Events whose
     * from is not 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEventEntity ziDianEventEntity) {
        if (ziDianEventEntity == null) {
            return;
        }
        if (ziDianEventEntity.getFrom() == 1) {
            ziDianEvent = ziDianEventEntity;
            // The text is built from the selected entries by StrUtils.listToZiDianText, and
            // addInfo checks this text for emptiness.
            binding.one.tvCangKu.setText(StrUtils.listToZiDianText(ziDianEventEntity.getZiDianEntityList()));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
