/*
 * Android screen that loads a violation report by its number, lets the user confirm or reject it,
 * edit its details and attach photos, then submits the decision to complete a workflow task.
 * getData fetches the report with a query encrypted by SM2Utils and fills the form, including
 * earlier attachments, into the ImageAddUtil grid. Picked photos pass through onActivityResult to
 * uploadFile, and each upload's returned file record joins the same grid. Remark edits happen in
 * InputInfoActivity and return as an EventBus InputEntity, so registration in initView must be
 * paired with the unregister in onDestroy. On submit, isPass, wgxwCode, the form text and the
 * grid's file list form an encrypted JSON body; success broadcasts a TaskSpListEntity and closes
 * the screen.
 */
package com.norvotec.jd831.ui.works.report;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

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
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WeiBaoGaoListEntity;
import com.norvotec.jd831.databinding.ActivityPerWeiGuiReportBinding;
import com.norvotec.jd831.ui.common.InputInfoActivity;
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

public class PerWeiReportActivity extends XBaseActivity<ActivityPerWeiGuiReportBinding> implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Read from the "tid" extra and sent as "taskId" in the completion body.
     */
    private String taskId;
    /**
     * Read from the "pro" extra and sent under the "processIncetance" key.
     */
    private String pro;
    /**
     * Read from the "aid" extra and sent as "assigned".
     */
    private String aid;
    /**
     * Decision sent as "result": "0" while rb_yes is checked (the default), "1" for rb_no; only
     * "0" makes the police office, violation and date fields mandatory.
     */
    private String isPass = "0";
    /**
     * Code of the chosen violation, kept apart from the label shown in tvWgxw; it is set from the
     * loaded report or from the dictionary dialog, and submitted as "wgxw".
     */
    private String wgxwCode;
    /**
     * Taken from the "id" extra; it is the key for loading the report, sent as "bh=" plus this
     * value.
     */
    private String bh;
    /**
     * Holds both attachments loaded with the report and new uploads; its getPaths list becomes
     * fjList on submit.
     */
    private ImageAddUtil imageAddImages;
    private String approval;

    @Override
    protected ActivityPerWeiGuiReportBinding getViewBinding() {
        return ActivityPerWeiGuiReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        XPermissionUtil.initPermission(PerWeiReportActivity.this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE});
        StrUtils.getPhotoVideoText2(null, binding.tvVideoInfo);
        // Needed so onEvent receives the remark text posted back from InputInfoActivity.
        EventBus.getDefault().register(this);
        taskId = getIntent().getStringExtra("tid");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        bh = getIntent().getStringExtra("id");
        imageAddImages = new ImageAddUtil(this, binding.gridVideo);
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvWgxw.setOnClickListener(this);
        binding.tvWgrq.setOnClickListener(this);
        binding.etRemark.setOnClickListener(this);
        // Tapping add in the grid opens a chooser: id "1" opens the camera, any other id opens the
        // gallery. Both compress the image, and both request codes are handled in
        // onActivityResult.
        imageAddImages.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(PerWeiReportActivity.this, (id, s) -> {
                if (id.equals("1")) {
                    //拍照
                    PictureSelector.create(PerWeiReportActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    //从相册选择
                    PictureSelector.create(PerWeiReportActivity.this)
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
        // The plain query "bh=<report number>" is encrypted with the cached params_token and sent
        // as the single query parameter.
        String dataEn = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violationreport/app/wgbg/reportGet.do?query=" + dataEn);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Dialog loadDialog = DialogUtils.showLoadDialog(PerWeiReportActivity.this,"");
        XHttpUtils.get(PerWeiReportActivity.this, params, loadDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<WeiBaoGaoListEntity> resultData = gson.fromJson(result, new TypeToken<XResultData<WeiBaoGaoListEntity>>() {
                }.getType());
                // Status 0 means success; any other status only shows the error text and leaves
                // the form empty.
                if (resultData.getStatus() == 0) {
                    // With no data the form stays blank and the person-type lookup is skipped.
                    if (resultData.getData() == null) {
                        return;
                    }
                    binding.peo.tvName.setText(resultData.getData().getXm());
                    binding.tvXmName.setText(resultData.getData().getXm());
                    binding.peo.tvIdCard.setText(StrUtils.hideIdCard(resultData.getData().getGmsfhm()));
                    // Both this date row and tvWgxw show getWgString, while wgxwCode holds the
                    // code; editing must keep label and code in step.
                    binding.peo.tvDate.setText(resultData.getData().getWgString());
                    // Code "2" shows the check-type and checker rows, code "7" shows the
                    // late-report-time row, and any other non-empty code hides all three. An empty
                    // code leaves visibility as the layout sets it.
                    if (!TextUtils.isEmpty(resultData.getData().getWgxw())) {
                        if (resultData.getData().getWgxw().equals("2")) {
                            binding.peo.linType.setVisibility(View.VISIBLE);
                            binding.peo.linJcr.setVisibility(View.VISIBLE);
                            binding.peo.tvJcType.setText(resultData.getData().getJclx());
                            binding.peo.tvJcr.setText(resultData.getData().getJcr());
                        } else if (resultData.getData().getWgxw().equals("7")) {
                            binding.peo.linZwBdSj.setVisibility(View.VISIBLE);
                            binding.peo.tvZwTime.setText(resultData.getData().getLateReportTime());
                        } else {
                            binding.peo.linType.setVisibility(View.GONE);
                            binding.peo.linJcr.setVisibility(View.GONE);
                            binding.peo.linZwBdSj.setVisibility(View.GONE);
                        }
                    }
                    binding.etGajg.setText(resultData.getData().getGajg());
                    binding.tvWgxw.setText(resultData.getData().getWgString());
                    wgxwCode = resultData.getData().getWgxw();
                    binding.tvWgrq.setText(resultData.getData().getWfsj());
                    binding.etRemark.setText(resultData.getData().getBz());
                    // Each existing attachment is mapped into an OssFileEntity (lj to savePath, mc
                    // to originName, dx to fileSize), so it is resubmitted in fjList exactly like
                    // a new upload. notifyData runs once after the loop.
                    if (resultData.getData().getFjList() != null && resultData.getData().getFjList().size() > 0) {
                        for (int i = 0; i < resultData.getData().getFjList().size(); i++) {
                            OssFileEntity ossFileEntity = new OssFileEntity();
                            ossFileEntity.setSavePath(resultData.getData().getFjList().get(i).getLj());
                            ossFileEntity.setOriginName(resultData.getData().getFjList().get(i).getMc());
                            ossFileEntity.setFileSize(resultData.getData().getFjList().get(i).getDx());
                            imageAddImages.addImage(ossFileEntity);
                        }
                        imageAddImages.notifyData();
                    }
                    // A second, asynchronous lookup by the person's number fills only the
                    // person-type label.
                    FactoryUtils.getUserData(PerWeiReportActivity.this, resultData.getData().getXyrbh(), entity -> {
                        binding.peo.tvPeoType.setText(entity.getRyyjzt().getName());
                    });
                } else {
                    XToastUtil.showToast(PerWeiReportActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wgxw) {
            // Loads the "wgxw" dictionary into a picker; choosing an item shows its mc and stores
            // its dm as wgxwCode.
            FactoryUtils.getBaseDataType(PerWeiReportActivity.this, "wgxw", entityList -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) entityList);
                dialog.setOnClickDataListener(() -> {
                    binding.tvWgxw.setText(dialog.getData().getMc());
                    wgxwCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.tv_wgrq) {
            //选择时间
            Calendar startDate = Calendar.getInstance();
            // The picker allows dates from the first day of 1900 up to now and starts on today,
            // showing only year, month and day columns.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PerWeiReportActivity.this, (date, v1) -> {
                // The result is written back as text in yyyy-MM-dd form and later sent as "wfsj"
                // unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                String date1 = sdf.format(date);
                binding.tvWgrq.setText(date1);
            })//年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        } else if (v.getId() == R.id.et_remark) {
            // The current remark is passed in so it can be edited; the new text comes back through
            // onEvent, not through an activity result.
            Bundle data = new Bundle();
            data.putString("title", "备注");
            data.putString("hint", "请输入备注");
            data.putString("info", binding.etRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(PerWeiReportActivity.this, InputInfoActivity.class, data);
        } else if (v.getId() == R.id.bt_submit) {
            // Validation order: a decision must exist, then with isPass "0" the police office,
            // violation and date must be filled. With "1" these are skipped, but the attachment
            // check further down still applies.
            if (TextUtils.isEmpty(isPass)) {
                XToastUtil.showToast(PerWeiReportActivity.this, "请确认违规行为的信息是否有效");
                return;
            }
            if (isPass.equals("0") && TextUtils.isEmpty(binding.etGajg.getText().toString())) {
                XToastUtil.showToast(PerWeiReportActivity.this, "请输入公安机关");
                return;
            }
            if (isPass.equals("0") && TextUtils.isEmpty(binding.tvWgxw.getText().toString())) {
                XToastUtil.showToast(PerWeiReportActivity.this, "请选择违规行为");
                return;
            }
            if (isPass.equals("0") && TextUtils.isEmpty(binding.tvWgrq.getText().toString())) {
                XToastUtil.showToast(PerWeiReportActivity.this, "请选择违规日期");
                return;
            }
            RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/completeTask");
            params.addHeader("Content-Type", "application/json");
            params.addHeader("Origin-Content-Type", "application/json");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("processIncetance", pro);
                jsonObject.put("taskId", taskId);
                jsonObject.put("assigned", aid);
                jsonObject.put("result", isPass);

                // Task parameters: the remark text goes into both "bz" and "remark", and "wxyy" is
                // always sent empty.
                JSONObject object = new JSONObject();
                object.put("gajg", binding.etGajg.getText().toString());
                object.put("wgxw", wgxwCode);
                object.put("wfsj", binding.tvWgrq.getText().toString());
                object.put("bz", binding.etRemark.getText().toString());
                object.put("wxyy", "");
                object.put("remark", binding.etRemark.getText().toString());
                JSONArray array = new JSONArray();
                // Each file in the grid becomes an object with lj, mc, dx and hz, where hz is
                // derived from the file name by StrUtils.getFileType.
                if (imageAddImages != null && imageAddImages.getPaths() != null && imageAddImages.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddImages.getPaths().size(); i++) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("lj", imageAddImages.getPaths().get(i).getSavePath());
                        jsonObject1.put("mc", imageAddImages.getPaths().get(i).getOriginName());
                        jsonObject1.put("hz", StrUtils.getFileType(imageAddImages.getPaths().get(i).getOriginName()));
                        jsonObject1.put("dx", imageAddImages.getPaths().get(i).getFileSize());
                        array.put(jsonObject1);
                    }
                }
                object.put("fjList", array);
                // The check runs after the array is built, so a submit with no attachment stops
                // here with a toast for both decisions, before any request.
                if (array.length() <= 0) {
                    XToastUtil.showToast(PerWeiReportActivity.this, "请上传附件");
                    return;
                }
                jsonObject.put("parameters", object);
                // The source marker is always "3".
                jsonObject.put("sjLy", "3");
            } catch (JSONException e) {
                return;
            }
            // The whole body is encrypted with the same cached token as the report query before
            // posting.
            String dataEn = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
            Dialog loadDialog = DialogUtils.showLoadDialog(PerWeiReportActivity.this, "提交中...");
            XHttpUtils.postJson(PerWeiReportActivity.this, params, dataEn, loadDialog, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(PerWeiReportActivity.this, "提交成功");
                        // Broadcasts an empty TaskSpListEntity so any subscriber for that type is
                        // notified before this screen closes.
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(PerWeiReportActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorCode, String message) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_yes shows the data section and hides linNo with isPass "0"; rb_no does the reverse
        // with "1". Other ids change nothing.
        if (checkedId == R.id.rb_yes) {
            //是
            binding.linData.setVisibility(View.VISIBLE);
            binding.linNo.setVisibility(View.GONE);
            isPass = "0";
        } else if (checkedId == R.id.rb_no) {
            //否
            isPass = "1";
            binding.linData.setVisibility(View.GONE);
            binding.linNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled, and only the camera and gallery request
        // codes started by the add-image chooser.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (list != null) {
                    for (LocalMedia media : list) {
                        // The compressed file is preferred, then the real path; an item with
                        // neither is skipped. Each item starts its own upload with its own load
                        // dialog.
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
                        } else if (!TextUtils.isEmpty(media.getRealPath())) {
                            uploadFile(media.getRealPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the file as multipart field "file". On status 0 only the first returned record is
     * added to the grid; an empty or null list is ignored, and a non-zero status shows the error
     * text.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        Dialog loadDialog = DialogUtils.showLoadDialog(PerWeiReportActivity.this, getString(R.string.uploading));
        XHttpUtils.uploadFile(PerWeiReportActivity.this, params, loadDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> resultData = gson.fromJson(result,
                        new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() == null ||
                            resultData.getData().size() <= 0) {
                        return;
                    }
                    imageAddImages.addImage(resultData.getData().get(0));
                    imageAddImages.notifyData();
                } else {
                    XToastUtil.showToast(PerWeiReportActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runs on the main thread and replaces the remark text with whatever any posted InputEntity
     * carries while this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        if (event != null) {
            binding.etRemark.setText(event.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView so the destroyed screen no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }
}
