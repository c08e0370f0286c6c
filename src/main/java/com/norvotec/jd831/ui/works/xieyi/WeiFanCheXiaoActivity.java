/*
 * Collects a revocation reason and optional photos for the record keyed by the "bh" extra, then
 * submits them as an SM2-encrypted JSON request. Photos come from the camera or the gallery
 * through PictureSelector. Each result arriving in onActivityResult is uploaded by uploadFile, and
 * the first file entry the server returns is added to the ImageAddUtil grid. On submit, the grid's
 * entries become the "qjs" array and the user confirms in a dialog. A zero status posts an empty
 * WeiFanXieYiInfoEntity on EventBus and closes the screen.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.WeiFanXieYiInfoEntity;
import com.norvotec.jd831.databinding.ActivityXieyiCheXiaoBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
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

public class WeiFanCheXiaoActivity extends XBaseActivity<ActivityXieyiCheXiaoBinding> {
    /**
     * Record key read from the launching intent and sent unchanged as "bh"; it is null if the
     * extra is missing.
     */
    private String bh;
    /**
     * Created in getData and filled by uploadFile callbacks; the submit handler reads its entries
     * to build the attachment array, and checks it for null because it does not exist before
     * getData runs.
     */
    private ImageAddUtil imageAddImg;

    @Override
    protected ActivityXieyiCheXiaoBinding getViewBinding() {
        return ActivityXieyiCheXiaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        StrUtils.getPhotoVideoText2(null, binding.tvImgInfo);

    }

    @Override
    protected void getData() {
        // The listener fires from the grid's add action; a dialog type of "1" opens the camera,
        // and any other type opens the gallery.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (type, info) -> {
                if (type.equals("1")) {
                    // Both launches use request codes that onActivityResult accepts and handles
                    // the same way, so camera and gallery photos take one upload path.
                    PictureSelector.create(WeiFanCheXiaoActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    PictureSelector.create(WeiFanCheXiaoActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(view -> {
            //提交信息
            if (TextUtils.isEmpty(binding.etCase.getText().toString())) {
                XToastUtil.showToast(this, "请输入撤销原因");
            } else {
                // The request is built only when isFastClick returns true; otherwise the tap does
                // nothing.
                if (ButtonUtils.isFastClick()) {
                    RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/updateUndo");
                    params.addHeader("Content-Type", "application/json");
                    params.addHeader("Origin-Content-Type", "application/json");

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("bh", bh);
                        jsonObject.put("cxyy", binding.etCase.getText().toString());
                        JSONArray jsonArray = new JSONArray();
                        if (imageAddImg != null) {
                            // Each uploaded entry becomes an object with lj, mc, hz and dx, and hz
                            // is always "jpeg" whatever the file was. With no photos, "qjs" is
                            // still sent, as an empty array.
                            if (imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                                    JSONObject object2 = new JSONObject();
                                    object2.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                                    object2.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                                    object2.put("hz", "jpeg");
                                    object2.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                                    jsonArray.put(object2);
                                }
                            }
                        }
                        jsonObject.put("qjs", jsonArray);

                        //确认撤销
                        DialogUtils.showSureOptions(this, getString(R.string.chexiao), getString(R.string.chexiao_info), (type, label) -> {
                            // The body was built before the dialog opened, so it holds the reason
                            // and photos as they were when the button was tapped. It is encrypted
                            // with the cached "params_token" value, and no loading dialog is
                            // passed.
                            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), null, new XHttpResponseCallBack() {
                                @Override
                                public void onSuccess(String result) {
                                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                                    }.getType());
                                    // Status 0 means success. The posted empty entity acts as a
                                    // reload signal, which WeiFanListActivity handles by reloading
                                    // from page 1. Any other status keeps the screen open and
                                    // shows the server's error text.
                                    if (resultData.getStatus() == 0) {
                                        EventBus.getDefault().post(new WeiFanXieYiInfoEntity());
                                        XToastUtil.showToast(WeiFanCheXiaoActivity.this, getString(R.string.chehui_sucess));
                                        finish();
                                    } else {
                                        XToastUtil.showToast(WeiFanCheXiaoActivity.this, resultData.getErrorInfo());
                                    }
                                }

                                // Network failures are ignored here, so the user sees nothing and
                                // can tap submit again.
                                @Override
                                public void onFailed(int errCode, String errMsg) {

                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                        });
                    } catch (JSONException e) {
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {//返回码正常
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //选择图片上传
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    for (LocalMedia localMedia : selectList) {
                        // The compressed copy is preferred because both pickers set a compress
                        // engine. Otherwise the real path is used, and an item with neither path
                        // is skipped. Each picked item starts its own upload, each with its own
                        // loading dialog.
                        if (localMedia.isCompressed()) {
                            uploadFile(localMedia.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                uploadFile(localMedia.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    //上传图片
    private void uploadFile(String path) {
        // Sends the file as a multipart field named "file"; the grid is updated only from the
        // server reply, not from the local path.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));

        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entry of the returned list is added; an empty or missing list
                    // adds nothing and shows no message.
                    if (resultData.getData() != null && ((List<?>) resultData.getData()).size() > 0) {
                        imageAddImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(WeiFanCheXiaoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
