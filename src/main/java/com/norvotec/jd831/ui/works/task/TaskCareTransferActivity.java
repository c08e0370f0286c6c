/*
 * Shows one task, picked by the gaBh intent extra, and submits its outcome. getData fills the
 * read-only detail fields. The radio group sets isPass and chooses which input section is visible.
 * postData checks the visible section's fields and sends one JSON body through SM2Utils.encrypt.
 * Each attachment goes from the photo dialog to the camera or gallery, back through
 * onActivityResult, and is uploaded alone in uploadFile. The upload lands in the grid chosen by
 * the shared from field, so from must be set before any picker opens.
 */
package com.norvotec.jd831.ui.works.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PagaInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityTaskCareTransferBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * @Description: 帮扶转办
 */
public class TaskCareTransferActivity extends XBaseActivity<ActivityTaskCareTransferBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * imageAddWcFile holds uploads for the isPass "0" branch and is sent as bfcgFj.
     * imageAddWfWcFile holds uploads for the "1" branch and is sent as wfblFj. Both grids keep
     * their entries after the radio choice changes.
     */
    private ImageAddUtil imageAddWcFile, imageAddWfWcFile;

    /**
     * Key of the task. It is read once from the intent and used both in the detail query and in
     * the submitted body.
     */
    private String gaBh;
    /**
     * Set only from the dialog opened by tv_wfbl_care, as the picked entry's getDm(). It is sent
     * as wfblyy and cleared when rb_yes is checked.
     */
    private String wfblCode;
    /**
     * Starts as "0", so postData checks the completion branch unless rb_no is checked first.
     */
    private String isPass = "0"; //是否通过  0通过，1不通过
    /**
     * Starts at 0. With 0, onPermissionOpenAll does not open the camera and uploadFile adds
     * nothing to either grid.
     */
    private int from = 0; //1办结附件，2无法办理附件

    @Override
    protected ActivityTaskCareTransferBinding getViewBinding() {
        return ActivityTaskCareTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every later request depends on this value. A missing extra leaves it null, and the query
        // and body then carry null.
        this.gaBh = getIntent().getStringExtra("gaBh");

        // initListener attaches add listeners to these two helpers, so initView must create them
        // first.
        this.imageAddWcFile = new ImageAddUtil(this, binding.gridWcFile);
        this.imageAddWfWcFile = new ImageAddUtil(this, binding.gridWfwcFile);
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        StrUtils.getPhotoVideoText(binding.tvVideoInfo, null);
    }

    @Override
    protected void initListener() {
        this.binding.btSubmit.setOnClickListener(this);
        this.binding.radioGroup.setOnCheckedChangeListener(this);
        this.binding.tvBjTime.setOnClickListener(this);
        this.binding.tvWfblCare.setOnClickListener(this);
        // Both add listeners work the same way apart from the from value they store. The dialog
        // answer "1" goes to the camera through a permission request. Any other answer opens a
        // gallery of images only, compressed, with request code CHOOSE_REQUEST.
        this.imageAddWcFile.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (data, name) -> {
                // Set before the camera or gallery opens, because the later upload reads it to
                // pick the grid.
                from = 1;
                if (data.equals("1")) {
                    // The camera is not opened here. It opens in onPermissionOpenAll, which checks
                    // from again.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        this.imageAddWfWcFile.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (data, name) -> {
                // Marks the picked file for the second grid.
                from = 2;
                if (data.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

    }

    @Override
    protected void getData() {
        // The query string has the form gaBh=<value>. It is passed through SM2Utils.encrypt with
        // the cached params_token and added to the URL as the query parameter.
        String jmStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "gaBh=" + gaBh);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/getXtzbXq?query=" + jmStr);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<PagaInfoEntity> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<PagaInfoEntity>>() {
                }.getType());
                // Only status 0 fills the views. A non-zero status shows getErrorInfo, and a null
                // data object changes nothing.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        binding.peo.tvName.setText(xResultData.getData().getXm());
                        // The ID number is shown through StrUtils.hideIdCard, not as it arrives.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(xResultData.getData().getZjhm()));
                        binding.peo.tvMobile.setText(xResultData.getData().getLxdh());
                        binding.peo.tvHjdArea.setText(xResultData.getData().getHjdzDzmc());

                        //提交部署信息
                        if (xResultData.getData().getBfCx() != null) {
                            binding.tvTjLb.setText(xResultData.getData().getBfCx().getBfCxMc());
                        }
                        binding.tvTjCare.setText(xResultData.getData().getTjyy());
                        binding.tvXtdwXzqh.setText(xResultData.getData().getDwXzqhmc());
                        binding.tvXtDw.setText(xResultData.getData().getDwmc());
                        binding.tvSqr.setText(xResultData.getData().getLrrxm());
                        // tvSqrDh and peo.tvMobile both show getLxdh() from the same response.
                        binding.tvSqrDh.setText(xResultData.getData().getLxdh());

                        //附件
                        FileAllTypeAdapter fileAllTypeAdapter = new FileAllTypeAdapter(TaskCareTransferActivity.this, xResultData.getData().getXtzbWj());
                        binding.gridImg.setAdapter(fileAllTypeAdapter);

                        //备注
                        binding.tvBeiZhu.setText(xResultData.getData().getBz());
                    }
                } else {
                    XToastUtil.showToast(TaskCareTransferActivity.this, xResultData.getErrorInfo());
                }
            }

            // Network failures end here with no message beyond what XHttpUtils itself shows.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_bj_time) {
            // The picker can pick from 1900-01-01 up to the current moment, starts on today and
            // shows year, month and day only. The pick is written as yyyy-MM-dd, and postData
            // later sends it as cxsxsj.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String sDate = format.format(date);
                binding.tvBjTime.setText(sDate);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setRangDate(startDate, endDate).setDate(endDate).setSubmitColor(getResources().getColor(R.color.black)).build().show();
        } else if (v.getId() == R.id.tv_wfbl_care) {
            // Entries of the "wfblyy" type are loaded and shown in a BaseZiDianDialog. The picked
            // entry's getMc() is what the user sees and its getDm() is what gets sent.
            FactoryUtils.getBaseDataType(this, "wfblyy", list -> {
                BaseZiDianDialog baseDialog = new BaseZiDianDialog(this, (ArrayList) list);
                baseDialog.setOnClickDataListener(() -> {
                    binding.tvWfblCare.setText(baseDialog.getData().getMc());
                    wfblCode = baseDialog.getData().getDm();
                });
                baseDialog.show();
            });
        }
    }

    /**
     * 提交数据
     */
    private void postData() {
        //办结时间
        if (isPass.equals("0")) {
            if (TextUtils.isEmpty(binding.tvBjTime.getText().toString())) {
                XToastUtil.showToast(this, "请选择办结时间");
                return;
            }
        }

        //未处理办理原因
        if (isPass.equals("1")) {
            // The check is on the visible text, not on wfblCode. Both are set together in the
            // dialog callback and cleared together when rb_yes is checked.
            if (TextUtils.isEmpty(binding.tvWfblCare.getText().toString())) {
                XToastUtil.showToast(this, "请选择办无法办理原因");
                return;
            }
        }

        //未处理备注
        if (isPass.equals("1")) {
            if (TextUtils.isEmpty(binding.etWfwcRemark.getText().toString())) {
                XToastUtil.showToast(this, "请输入备注");
                return;
            }
        }

        String url = ApiHostUtils.getHostUrl() + "/care/app/pagaTj/clXtbl";

        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        // The whole body is built in plain JSON and passed through SM2Utils.encrypt as one string
        // before posting.
        try {

            // 下面是明文的json格式
            JSONObject dataJSON = new JSONObject();

            dataJSON.put("gaBh", gaBh);
            // sjLy is "3" both at the top level and in every attachment entry.
            dataJSON.put("sjLy", "3");

            //上传附件
            JSONArray uploadArray = new JSONArray();
            // This array is built from the first grid whatever isPass is, but it is required and
            // sent only when isPass is "0".
            if (imageAddWcFile != null) {
                if (imageAddWcFile.getPaths() != null) {
                    if (imageAddWcFile.getPaths().size() > 0) {
                        for (int i = 0; i < imageAddWcFile.getPaths().size(); i++) {
                            JSONObject uploadDate = new JSONObject();
                            // Each attachment is sent with lj, mc, hz and dx taken from the stored
                            // OssFileEntity. hz is the type StrUtils.getFileType reads from the
                            // original name. lrrbh and bjrbh are both the current user's ID.
                            uploadDate.put("lj", imageAddWcFile.getPaths().get(i).getSavePath());
                            uploadDate.put("mc", imageAddWcFile.getPaths().get(i).getOriginName());
                            uploadDate.put("hz", StrUtils.getFileType(imageAddWcFile.getPaths().get(i).getOriginName()));
                            uploadDate.put("dx", imageAddWcFile.getPaths().get(i).getFileSize());
                            uploadDate.put("sjLy", "3");
                            uploadDate.put("lrrbh", UserInfoUtils.getUserInfo().getUserId());
                            uploadDate.put("bjrbh", UserInfoUtils.getUserInfo().getUserId());
                            uploadArray.put(uploadDate);
                        }
                    }
                }
            }

            //判断是否成功是否有图片和视频(成功必须有)
            if (isPass.equals("0") && uploadArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传相关文件");
                return;
            }

            //处理选项
            if (isPass.equals("0")) {
                dataJSON.put("cxsxsj", binding.tvBjTime.getText().toString());
                dataJSON.put("bz", binding.etWcRemark.getText().toString());
                dataJSON.put("bfcgFj", uploadArray);

            } else {
                // In the "1" branch the remark comes from et_wfwc_remark. wfblyy carries the
                // picked code.
                dataJSON.put("bz", binding.etWfwcRemark.getText().toString());
                dataJSON.put("wfblyy", wfblCode);

                //上传附件
                if (imageAddWfWcFile != null) {
                    if (imageAddWfWcFile.getPaths() != null) {
                        if (imageAddWfWcFile.getPaths().size() > 0) {
                            // wfblFj is added only when the second grid has at least one upload,
                            // so with none the key is left out. These entries have no lrrbh or
                            // bjrbh keys.
                            JSONArray wfblArray = new JSONArray();
                            for (int i = 0; i < imageAddWfWcFile.getPaths().size(); i++) {
                                JSONObject uploadDate = new JSONObject();
                                uploadDate.put("lj", imageAddWfWcFile.getPaths().get(i).getSavePath());
                                uploadDate.put("mc", imageAddWfWcFile.getPaths().get(i).getOriginName());
                                uploadDate.put("hz", StrUtils.getFileType(imageAddWfWcFile.getPaths().get(i).getOriginName()));
                                uploadDate.put("dx", imageAddWfWcFile.getPaths().get(i).getFileSize());
                                uploadDate.put("sjLy", "3");
                                wfblArray.put(uploadDate);
                            }

                            dataJSON.put("wfblFj", wfblArray);
                        }
                    }
                }
            }

            String jmStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), dataJSON.toString());

            XHttpUtils.postJson(this, requestParams, jmStr, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData<?> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<?>>() {
                    }.getType());
                    // On status 0 the screen shows the success text, posts an empty
                    // TaskSpListEntity on the default EventBus for any subscriber, and closes. Any
                    // other status only shows getErrorInfo and keeps the form.
                    if (xResultData.getStatus() == 0) {
                        XToastUtil.showToast(TaskCareTransferActivity.this, getString(R.string.submit_scess));
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(TaskCareTransferActivity.this, xResultData.getErrorInfo());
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking one option clears the text inputs of the other section, so hidden values are
        // never sent. Uploaded attachments in either grid are kept.
        switch (checkedId) {
            case R.id.rb_yes:
                binding.linData.setVisibility(View.VISIBLE);
                binding.linNo.setVisibility(View.GONE);
                isPass = "0";

                wfblCode = "";
                binding.tvWfblCare.setText("");
                binding.etWfwcRemark.setText("");

                break;
            case R.id.rb_no:
                isPass = "1";
                binding.linData.setVisibility(View.GONE);
                binding.linNo.setVisibility(View.VISIBLE);

                binding.tvBjTime.setText("");
                binding.etWcRemark.setText("");

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            // Request code 1 is the one onPermissionOpenAll uses for CameraActivity, which returns
            // the file under the path extra.
            case 1:
                String path = data.getStringExtra("path");
                uploadFile(path);
                break;
            case PictureConfig.CHOOSE_REQUEST:
            case PictureConfig.REQUEST_CAMERA:
                // Each chosen item is uploaded by its own request. A compressed copy is used
                // first, then the real path, and an item with neither is skipped.
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (list != null) {
                    for (LocalMedia media : list) {
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 上传文件
     *
     * @param path
     */
    private void uploadFile(String path) {
        // The file is sent as a multipart body part named file. The path is not checked for
        // existence before the request.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        requestParams.addBodyParameter("file", file);

        XHttpUtils.uploadFile(this, requestParams, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> ossFileEntityXResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // A successful response can carry a list, but only its first OssFileEntity is
                // added. The grid is picked by from as it is when the response arrives, not when
                // the upload started.
                if (ossFileEntityXResultData.getStatus() == 0) {
                    if (ossFileEntityXResultData.getData() != null) {
                        if (ossFileEntityXResultData.getData().size() > 0) {
                            if (from == 1) {
                                imageAddWcFile.addImage(ossFileEntityXResultData.getData().get(0));
                                // addImage alone does not refresh the grid, so notifyData follows
                                // each add.
                                imageAddWcFile.notifyData();
                            } else if (from == 2) {
                                imageAddWfWcFile.addImage(ossFileEntityXResultData.getData().get(0));
                                imageAddWfWcFile.notifyData();
                            }
                        }
                    }

                } else {
                    XToastUtil.showToast(TaskCareTransferActivity.this, ossFileEntityXResultData.getErrorInfo());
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
        // The camera opens only after a photo dialog has set from. Its result returns with request
        // code 1.
        if (from == 1 || from == 2) {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("info", "info");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission in this result ends the handling, with no message.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (int i = 0; i < permissions.length; i++) {
            // If every permission in this result was granted but location or camera is still
            // missing, the full set of four is requested again, once per result.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
            }
        }
    }
}
