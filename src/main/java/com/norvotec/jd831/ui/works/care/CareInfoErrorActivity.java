/*
 * Lets a user report that a person's help information is wrong by choosing an error type from the
 * "yw_lx" dictionary, writing a description and attaching photos, then submitting. Each photo,
 * whether from the camera screen or the picture selector, is uploaded on its own as soon as it
 * comes back, and ImageAddUtil keeps the server's file entities for the grid. Submit checks the
 * two text fields and builds a JSON body from the "bh" extra, the chosen code, the description and
 * those entities. It encrypts the body with SM2Utils and posts it. On success it posts an
 * OnePeoCeInfoEntity event and closes the screen.
 */
package com.norvotec.jd831.ui.works.care;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OnePeoCeInfoEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.databinding.ActivityCareInfoErrorBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//关怀帮扶-帮扶信息错误
public class CareInfoErrorActivity extends XBaseActivity<ActivityCareInfoErrorBinding> implements View.OnClickListener {

    /**
     * Read in onPermissionOpenAll, where only 0 launches the camera. The value stays 0 once the
     * camera option has been picked.
     */
    private int from = 1; //1-相册 0-照相
    private ImageAddUtil imageAddImg;
    /**
     * Dictionary code of the chosen error type. It is null until the dialog returns a choice and
     * is sent as ywLx.
     */
    private String msgTypeCode;
    /**
     * Record number from the "bh" intent extra, sent as the body's bh field.
     */
    private String bh;

    @Override
    protected ActivityCareInfoErrorBinding getViewBinding() {
        return ActivityCareInfoErrorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        StrUtils.getPhotoVideoText(binding.tvPhotoInfo, null);

        // Holds the uploaded file entities behind the image grid; the submit step reads them back
        // through getPaths.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (type, content) -> {
                // Type "1" from the photo dialog means the camera. Any other type opens the
                // picture selector for images, with Glide loading and file compression, and its
                // result returns under PictureConfig.CHOOSE_REQUEST.
                if (type.equals("1")) {
                    from = 0;
                    // Camera, write-storage and read-storage permissions are requested together.
                    // The camera screen opens from onPermissionOpenAll, not here.
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(CareInfoErrorActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    protected void initListener() {
        binding.tvMsgType.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_msg_type) {
            // The list is fetched for dictionary type "yw_lx". The shown text and the code are set
            // together only when an item is chosen, so empty text means no code.
            FactoryUtils.getBaseDataType(this, "yw_lx", list -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(CareInfoErrorActivity.this, (ArrayList) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.tvMsgType.setText(baseZiDianDialog.getData().getMc());
                    msgTypeCode = baseZiDianDialog.getData().getDm();
                });
                baseZiDianDialog.show();
            });

        } else if (v.getId() == R.id.bt_submit) {
            // The request object is built before validation; a failed check simply returns and the
            // object is dropped.
            RequestParams request = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/saveXxyw");
            request.addHeader("Content-Type", "application/json");
            request.addHeader("Origin-Content-Type", "application/json");

            // Validation looks at the shown text, not msgTypeCode, which relies on both being set
            // in the same listener.
            if (TextUtils.isEmpty(binding.tvMsgType.getText().toString())) {
                XToastUtil.showToast(this, "请选择信息有误类型");
                return;
            }

            if (TextUtils.isEmpty(binding.etMsgDec.getText().toString())) {
                XToastUtil.showToast(this, "请输入信息有误说明");
                return;
            }

            JSONObject jsonObject = new JSONObject();
            // If building the JSON throws a JSONException, nothing is posted and the user sees no
            // message.
            try {
                jsonObject.put("bh", bh);
                jsonObject.put("ywLx", msgTypeCode);
                jsonObject.put("ywSm", binding.etMsgDec.getText().toString());
                jsonObject.put("sjLy", "3");

                //上传图片
                JSONArray jsonArrayImg = new JSONArray();
                // Each uploaded entity becomes one object with its save path, original name, file
                // size and a fixed "jpg" suffix. With no images, the xxywFj key is left out of the
                // body.
                if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                        JSONObject imgObject = new JSONObject();
                        imgObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                        imgObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                        imgObject.put("hz", "jpg");
                        imgObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                        jsonArrayImg.put(imgObject);
                    }
                    jsonObject.put("xxywFj", jsonArrayImg);
                }

                // The whole JSON body is passed to SM2Utils.encrypt with the cached params_token,
                // and the encrypted text is what postJson sends.
                String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());

                XHttpUtils.postJson(this, request, query, DialogUtils.showLoadDialog(this, "提交中..."), new XHttpResponseCallBack() {

                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(CareInfoErrorActivity.this, getString(R.string.sub_sucess));
                            // The event is posted before finish so subscribers elsewhere can
                            // refresh their data.
                            EventBus.getDefault().post(new OnePeoCeInfoEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(CareInfoErrorActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {

                    }
                });
            } catch (JSONException e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 1 matches the startActivityForResult call in onPermissionOpenAll. The
            // camera screen returns its file path in the "path" extra.
            if (requestCode == 1) {//相机回调
                // 获得采集到的图片或者视频地址值
                String path = data.getStringExtra("path");
                uploadFile(path);

            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {//相册回调
                ArrayList<LocalMedia> lists = PictureSelector.obtainSelectorList(data);
                if (lists != null) {
                    for (LocalMedia item : lists) {
                        // Each selected item is uploaded separately. The compressed file is used
                        // when compression ran; otherwise the real path is used, and the item is
                        // skipped when that path is empty.
                        if (item.isCompressed()) {
                            String path = item.getCompressPath();//压缩后的地址
                            uploadFile(path);
                        } else {
                            if (!TextUtils.isEmpty(item.getRealPath())) {
                                uploadFile(item.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the file as multipart field "file". An image is added to the grid only after the
     * server returns it, and only the first returned entity is used. Failures add nothing.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // The response is parsed as a list of OssFileEntity but held in a raw
                    // XResultData, so the data is cast back to the list type before its size and
                    // first item are read.
                    if (resultData.getData() != null && ((List<OssFileEntity>) resultData.getData()).size() > 0) {
                        imageAddImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(CareInfoErrorActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Only the camera choice needs this callback, because the gallery choice has already
        // opened the selector directly.
        if (from == 0) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry ends the method early.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The condition does not depend on i, so the loop acts as one check that runs only when
        // permissions is non-empty. The break stops it after one re-request.
        for (int i = 0; i < permissions.length; i++) {
            // If every permission in this result was granted but location or camera is still
            // missing, asks again for location and camera.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA});
                break;
            }
        }
    }
}
