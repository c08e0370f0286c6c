/*
 * Shows a person's details, fetched by the "ywbh" value from the intent, and lets the user record
 * an outcome (xjqkCode) for that task. initView reads the intent extras and sets up a grid that
 * holds up to four images, and getData fills the list with label/value rows from an SM2-encrypted
 * query. Picking an outcome in the dialog shows or hides the extension and handover sections.
 * Submit then either posts the form (codes 2 and 3) or opens a follow-up screen (codes 4 and 5).
 * Each photo from the gallery or the camera is uploaded first, and postData sends the returned
 * file records; the screen closes after a successful post or when a PeopleTypeInfoEntity event
 * arrives.
 */
package com.norvotec.jd831.ui.works.task;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.norvotec.jd831.adapter.CodeNameComListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.CsXjInfoEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityCsxjInfoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.CodeNameDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

public class TaskCsxjInfoActivity extends XBaseActivity<ActivityCsxjInfoBinding> implements View.OnClickListener {
    /**
     * peoId and yjztbh come from the "id" and "yjztbh" extras and are only forwarded to the
     * follow-up screens opened from onClick.
     */
    private String peoId, yjztbh;
    /**
     * bh is the "ywbh" extra, used in the detail query and the submitted JSON and forwarded as
     * "rwbh". xjqkCode is the code picked in the outcome dialog; it stays null until a choice is
     * made, which submit checks first.
     */
    private String bh, xjqkCode;
    private String xm;
    /**
     * Holds the uploaded file records shown in the grid; postData reads its paths to build the
     * image array.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Set to 2 by the add-image action so that onPermissionOpenAll starts the camera only for that
     * flow.
     */
    private int from = 0;
    /**
     * Code picked in the control-mode dialog; it is sent as csGkfs, and only for outcome 2.
     */
    private String cshGkfs;

    @Override
    protected ActivityCsxjInfoBinding getViewBinding() {
        return ActivityCsxjInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("ywbh");
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        xm = getIntent().getStringExtra("xm");
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        imageAddImg = new ImageAddUtil(this, binding.gridSmwj);
        // The gallery limit below comes from the free slots: with one image already added,
        // setMaxSelectNum(4 - 1) allows three more.
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> {
            // Set before the dialog opens so that the later permission callback can tell this
            // request came from the image grid.
            from = 2;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                // Option "1" only requests the permissions here; the camera screen itself is
                // started in onPermissionOpenAll, and its result comes back with request code 1.
                if (type.equals("1")) {//拍摄
                    requestPermission(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    });
                } else {
                    // Gallery picks return through onActivityResult with
                    // PictureConfig.CHOOSE_REQUEST and are compressed by ImageFileCompressEngine.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4 - imageAddImg.getSize())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Registered so that onEvent can close this screen; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The plain query "bh=<value>" is SM2-encrypted with the cached params_token and passed as
        // the single query parameter.
        String sendQuery = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/csmd/csmdInfo?query=" + sendQuery);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<CsXjInfoEntity> entityXResultData = new Gson().fromJson(result, new TypeToken<XResultData<CsXjInfoEntity>>() {
                }.getType());
                // Status 0 counts as success; any other status or a null data field leaves the
                // list without an adapter.
                if (entityXResultData.getStatus() == 0) {
                    if (entityXResultData.getData() != null) {
                        List<CodeNameEntity> infoList = new ArrayList<>();
                        infoList.add(new CodeNameEntity("姓名:\u3000\u3000\u3000\u3000", entityXResultData.getData().getXm()));
                        infoList.add(new CodeNameEntity("身份证:\u3000\u3000\u3000", StrUtils.hideIdCard(entityXResultData.getData().getZjhm())));
                        infoList.add(new CodeNameEntity("性别:\u3000\u3000\u3000\u3000", StrUtils.getSexText(entityXResultData.getData().getXbdm())));
                        infoList.add(new CodeNameEntity("家庭住址:\u3000\u3000", entityXResultData.getData().getJtzz()));
                        infoList.add(new CodeNameEntity("戒毒所名称:\u3000", entityXResultData.getData().getJdsMc()));
                        infoList.add(new CodeNameEntity("解除日期:\u3000\u3000", entityXResultData.getData().getJcrq()));
                        binding.mRecycle.setAdapter(new CodeNameComListAdapter(TaskCsxjInfoActivity.this, infoList));
                    }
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

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvXjQk.setOnClickListener(this);
        binding.tvQjycTime.setOnClickListener(this);
        binding.tvXjTime.setOnClickListener(this);
        binding.tvCshGkfs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Submit needs a chosen outcome, and the action runs only when ButtonUtils.isFastClick()
        // returns true.
        if (v.getId() == R.id.bt_submit) {
            if (TextUtils.isEmpty(xjqkCode)) {
                XToastUtil.showToast(this, "请选择衔接情况");
                return;
            }
            if (ButtonUtils.isFastClick()) {
                // Codes 3 and 2 are posted from here. Code 4 opens PeopleTypeInfoActivity and code
                // 5 opens PeopleStatusAddActivity with code "1" preset, and both pass the outcome
                // as csZt. Any other code does nothing on submit.
                if (xjqkCode.equals("3") || xjqkCode.equals("2")) {
                    postData();
                } else if (xjqkCode.equals("4")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rwbh", bh);
                    bundle.putString("from", "csxj");
                    bundle.putString("id", peoId);
                    bundle.putString("csZt", xjqkCode);
                    XIntentUtil.redirectToNextActivity(this, PeopleTypeInfoActivity.class, bundle);
                } else if (xjqkCode.equals("5")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "1");
                    bundle.putString("name", "看守所羁押");
                    bundle.putString("bh", peoId);
                    bundle.putString("from", "csxj");
                    bundle.putString("yjzt", yjztbh);
                    bundle.putString("rwbh", bh);
                    bundle.putString("xyrXm", xm);
                    bundle.putString("csZt", xjqkCode);
                    XIntentUtil.redirectToNextActivity(mContext, PeopleStatusAddActivity.class, bundle);
                }
            }
        } else if (v.getId() == R.id.tv_xj_qk) {
            // The outcome list comes from StrUtils.getCsztList; the listener reads the chosen
            // entry back from dialog.getCode().
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getCsztList());
            dialog.setOnClickDataListener(() -> {
                binding.tvXjQk.setText(dialog.getCode().getName());
                xjqkCode = dialog.getCode().getCode();
                // Code 3 shows the extension section and titles the grid as extension proof, and
                // code 2 shows the handover section with its photo title. Any other code hides
                // both sections and the grid, but images already added stay in imageAddImg.
                if (xjqkCode.equals("3")) {//强戒延期
                    binding.linYq.setVisibility(View.VISIBLE);
                    binding.tvWjTitle.setText("强戒延长证明文件");
                    binding.tvWjTitle.setVisibility(View.VISIBLE);
                    binding.gridSmwj.setVisibility(View.VISIBLE);
                    binding.linZc.setVisibility(View.GONE);
                } else if (xjqkCode.equals("2")) { //出所衔接
                    binding.linYq.setVisibility(View.GONE);
                    binding.linZc.setVisibility(View.VISIBLE);
                    binding.tvWjTitle.setText("出所衔接照片");
                    binding.tvWjTitle.setVisibility(View.VISIBLE);
                    binding.gridSmwj.setVisibility(View.VISIBLE);
                } else {
                    binding.linYq.setVisibility(View.GONE);
                    binding.linZc.setVisibility(View.GONE);
                    binding.tvWjTitle.setVisibility(View.GONE);
                    binding.gridSmwj.setVisibility(View.GONE);
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.tv_qjyc_time) {
            // Date-only picker, with year, month and day enabled and time fields off; it writes
            // yyyy-MM-dd into the field, whose text postData sends as qjRq.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvQjycTime.setText(sdf.format(date));
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_xj_time) {
            // Same picker for the handover date, which postData requires for outcome 2 and sends
            // as xjRq.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvXjTime.setText(sdf.format(date));
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_csh_gkfs) {
            // The control-mode list comes from StrUtils.getCshgkztList; the name goes to the field
            // and the code to cshGkfs.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getCshgkztList());
            dialog.setOnClickDataListener(() -> {
                binding.tvCshGkfs.setText(dialog.getCode().getName());
                cshGkfs = dialog.getCode().getCode();
            });
            dialog.show();
        }
    }

    /**
     * Builds the JSON body with bh, a fixed sjLy of "3", csZt and the image array. The checks run
     * after the array is built, and each failing check shows a toast and returns before any
     * request is sent.
     */
    private void postData() {
        JSONObject object = new JSONObject();
        try {
            object.put("bh", bh);
            object.put("sjLy", "3");
            object.put("csZt", xjqkCode);
            JSONArray imgArray = new JSONArray();
            // Each uploaded file becomes an object with save path lj, original name mc, type hz
            // derived from the save path, size dx and the cached USER_ID as lrrbh.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    fileObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    fileObject.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getSavePath()));
                    fileObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    fileObject.put("lrrbh", XShareCacheUtils.getInstance().getString("USER_ID"));
                    imgArray.put(fileObject);
                }
            }
            // At least one uploaded image is required for both outcome 2 and outcome 3.
            if (imgArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传出所衔接照片");
                return;
            }
            if (xjqkCode.equals("2") && TextUtils.isEmpty(binding.tvXjTime.getText().toString())) {
                XToastUtil.showToast(this, "请选择衔接日期");
                return;
            }
            // This check reads the field text, which the control-mode dialog sets together with
            // cshGkfs.
            if (xjqkCode.equals("2") && TextUtils.isEmpty(binding.tvCshGkfs.getText().toString())) {
                XToastUtil.showToast(this, "请选择出所后管控方式");
                return;
            }
            // The same image array goes under csxjZp for outcome 2 or under qjYcWj for outcome 3,
            // so only one of these keys is ever present.
            if (xjqkCode.equals("2")) { //出所衔接
                object.put("csxjZp", imgArray);
                object.put("xjRq", binding.tvXjTime.getText().toString());
                object.put("csGkfs", cshGkfs);
            }
            if (xjqkCode.equals("3")) {//强戒延期
                object.put("qjYcWj", imgArray);
                object.put("qjRq", binding.tvQjycTime.getText().toString());
            }

        } catch (JSONException e) {
            // A JSON error is rethrown unchecked instead of being shown to the user.
            throw new RuntimeException(e);
        }
        // The body is the JSON text SM2-encrypted with params_token, posted with JSON headers.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/csmd/csmdRwWc");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.postJson(this, params,
                SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData data = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // On status 0, a TaskSpListEntity event is posted for other subscribers
                        // and the screen closes; otherwise the server's errorInfo is shown and the
                        // form stays open.
                        if (data.getStatus() == 0) {
                            XToastUtil.showToast(TaskCsxjInfoActivity.this, getString(R.string.sub_sucess));
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(TaskCsxjInfoActivity.this, data.getErrorInfo());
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

    /**
     * For each gallery item, the compressed path is used first, then the real path, then the plain
     * path. The size check in whole megabytes (bytes / 1,000,000, truncated) applies only to the
     * last two. For example, 25,400,000 bytes gives 25, so a confirmation dialog is shown and that
     * file uploads only from its callback. 19,999,999 bytes gives 19 and uploads at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
                if (media != null) {
                    for (LocalMedia localMedia : media) {
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            uploadFile(localMedia.getCompressPath());
                        } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            long size = FileUtil.getFileSize(localMedia.getRealPath()) / 1000000;
                            if (size >= 20) {
                                DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (type, name) -> {
                                    uploadFile(localMedia.getRealPath());
                                });
                                // continue skips the direct upload, so a large file is sent only
                                // if the dialog callback runs.
                                continue;
                            }
                            uploadFile(localMedia.getRealPath());
                        } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                            long size = FileUtil.getFileSize(localMedia.getPath()) / 1000000;
                            if (size >= 20) {
                                DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (type, name) -> {
                                    uploadFile(localMedia.getPath());
                                });
                                continue;
                            }
                            uploadFile(localMedia.getPath());
                        }
                    }
                }
            } else if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Without the from flag, any other permission grant on this screen would also open the
        // camera.
        if (from == 2) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    /**
     * Sends one file as multipart field "file", so several gallery picks make one request each,
     * each with its own loading dialog. On status 0, only the first returned record is added and
     * the grid is refreshed.
     */
    private void uploadFile(String filePath) {
        RequestParams request = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        request.addBodyParameter("file", new File(filePath));
        XHttpUtils.uploadFile(this, request, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String input) {
                XResultData<List<OssFileEntity>> data = new Gson().fromJson(input, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        imageAddImg.addImage(data.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(TaskCsxjInfoActivity.this, data.getErrorInfo());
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

    /**
     * Any non-null PeopleTypeInfoEntity posted while this screen is registered closes it on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy matches the register call in initView and stops
        // events reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
