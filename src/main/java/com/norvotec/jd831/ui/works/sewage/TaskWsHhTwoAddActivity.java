/*
 * Android screen that records one task's sample: it shows a number fetched from the sewage API,
 * lets the user choose that number or a typed or scanned one, and gathers photos and videos before
 * submitting everything as one JSON record. Tapping an add cell in either grid stores a mode in
 * from and requests permissions; onPermissionOpenAll then starts the camera or video activity,
 * onActivityResult uploads the returned file, and the upload callback adds the returned file
 * entity to its grid. postData reads both grids, rejects the submit if either is empty, encrypts
 * the body and posts it. The activity is registered on EventBus from initView to onDestroy so that
 * posted String events can fill the code field.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.norvotec.jd831.bean.QysjdBean;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiShjcTwoAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.QrCodeActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The activity is its own click and radio-group listener, so initListener wires every control to
 * this instance.
 */
public class TaskWsHhTwoAddActivity extends XBaseActivity<ActivityWuShuiShjcTwoAddBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    //任务编号
    private String taskBh;
    //图片
    private ImageAddUtil imageAddImg;
    //视频
    private ImageAddUtil imageAddVideo;
    //选择类型：1图片，2视频
    private int from = 0;
    /**
     * Taken from the "fromT" extra: "hy" changes the video heading, and "cy" sets ybLx to "4" and
     * decides which refresh event is posted after a successful save.
     */
    private String fromString;
    /**
     * Set in getData only when the "xzqhdm" extra is non-empty, from the "xzbh" extra; postData
     * passes it to StrUtils.getDev together with the jcInfo entity's own value.
     */
    private String cydBh;
    /**
     * Stays "2" unless the intent carries a non-empty "from" extra, in which case initView sets it
     * to "1"; it is sent unchanged as wsCyDx.
     */
    private String wsCyDx = "2";
    //样本编号来源：1系统编号，2扫码/手填
    private String xTSm = "1";

    @Override
    protected ActivityWuShuiShjcTwoAddBinding getViewBinding() {
        return ActivityWuShuiShjcTwoAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        StrUtils.getPhotoVideoText2(null, null, null, binding.tvVideoInfo);
        StrUtils.getPhotoText(binding.tvImgInfo);
        // Photo grid: the add callback sets from to 1 before asking for permissions, because
        // onPermissionOpenAll reads from to decide which capture activity to start.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setMax(4);
        imageAddImg.setOnImageAddListener(() -> {
            //权限判断（动态权限申请）
            from = 1;
            requestPermission(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        // Video grid, handled the same way with from set to 2; its permission list also asks for
        // RECORD_AUDIO.
        imageAddVideo = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideo.setMax(4);
        imageAddVideo.setOnImageAddListener(() -> {
            //权限判断（动态权限申请）
            from = 2;
            requestPermission(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        setTitle(getIntent().getStringExtra("title"));
        fromString = getIntent().getStringExtra("fromT");
        taskBh = getIntent().getStringExtra("bh");

        //混样时标题显示视频
        if (fromString.equals("hy")) {
            binding.tvHyspTitle.setText("混样过程（视频）：");
        }
        //带来源进入时采样对象为1
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            wsCyDx = "1";
        }
        // Registered here and unregistered in onDestroy, so onEvent only receives posts while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.ivQrcode.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The number request runs asynchronously; tvXtNum is filled only when that call returns
        // status 0.
        getYbBh();

        // cydBh is filled only when the "xzqhdm" extra is present; otherwise it stays null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("xzqhdm"))) {
            cydBh = getIntent().getStringExtra("xzbh");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.iv_qrcode) {
            // No result is requested from this activity; etQrcode is filled by onEvent when a
            // String is posted on the bus.
            XIntentUtil.redirectToNextActivity(this, QrCodeActivity.class);
        }
    }

    /**
     * Builds the save body, stops with a toast if no video or no photo has been uploaded, then
     * posts the encrypted body. On status 0 it posts a refresh event and closes the screen.
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        JSONObject jsonObject = new JSONObject();
        try {
            String ybBh = "";
            // The source follows the radio choice: with rb_no checked xTSm is "2", so the etQrcode
            // text is sent even if it is empty; otherwise the fetched number in tvXtNum is sent.
            if (xTSm.equals("1")) {
                ybBh = binding.tvXtNum.getText().toString();
            } else {
                ybBh = binding.etQrcode.getText().toString();
            }
            jsonObject.put("ybBh", ybBh);
            jsonObject.put("sjLy", "3");

            jsonObject.put("rwBh", taskBh);
            // jcInfo is optional; when it is absent, the keys cydBh, cydMc, cydQhdm, rwzBh and
            // rwzMc are left out of the body entirely.
            WsRwInfoEntity infoEntity = (WsRwInfoEntity) getIntent().getSerializableExtra("jcInfo");
            if (infoEntity != null) {
                jsonObject.put("cydBh", StrUtils.getDev(infoEntity.getCydBh(), cydBh));
                jsonObject.put("cydMc", StrUtils.getDev(infoEntity.getCydMc(), getIntent().getStringExtra("mc")));
                jsonObject.put("cydQhdm", StrUtils.getDev(infoEntity.getCydQhdm(), getIntent().getStringExtra("xzqhdm")));

                jsonObject.put("rwzBh", infoEntity.getRwzBh());
                jsonObject.put("rwzMc", infoEntity.getRwzMc());
            }

            // "cy" gives "4"; any other fromT value, "hy" included, gives "2".
            jsonObject.put("ybLx", fromString.equals("cy") ? "4" : "2");
            // sjInfo is optional, like jcInfo; without it, sjdBh, ksSj and jsSj are left out.
            QysjdBean bean = (QysjdBean) getIntent().getSerializableExtra("sjInfo");
            if (bean != null) {
                jsonObject.put("sjdBh", bean.getBh());
                jsonObject.put("ksSj", bean.getKsSj());
                jsonObject.put("jsSj", bean.getJsSj());
            }

            jsonObject.put("wsCyDx", wsCyDx);

            //视频基本信息
            JSONArray spArray = new JSONArray();
            if (imageAddVideo != null && imageAddVideo.getPaths() != null && imageAddVideo.getPaths().size() > 0) {
                // Each uploaded entity becomes an object {lj, mc, hz, dx}; hz is worked out from
                // the original file name by StrUtils.getFileType.
                for (int i = 0; i < imageAddVideo.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", imageAddVideo.getPaths().get(i).getSavePath());
                    item.put("mc", imageAddVideo.getPaths().get(i).getOriginName());
                    item.put("hz", StrUtils.getFileType(imageAddVideo.getPaths().get(i).getOriginName()));
                    item.put("dx", imageAddVideo.getPaths().get(i).getFileSize());
                    spArray.put(item);
                }
            }
            // The check runs before the request is built, so returning here sends nothing. Videos
            // are checked first, so when both grids are empty only the video message is shown.
            if (spArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传取样过程视频");
                return;
            }
            jsonObject.put("spList", spArray);

            //样本照片基本信息
            JSONArray zpArray = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    item.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    item.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    item.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    zpArray.put(item);
                }
            }
            // The same rule applies to photos: at least one uploaded photo is required before
            // anything is sent.
            if (zpArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传采样样本照片");
                return;
            }
            jsonObject.put("zpList", zpArray);

        } catch (JSONException e) {
        }
        // The JSON text is passed through SM2Utils.encrypt with the "params_token" value cached in
        // XShareCacheUtils, and a loading dialog is shown while the post is running.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()),
                DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        XResultData resultData = gson.fromJson(data, new TypeToken<XResultData>() {
                        }.getType());

                        // Only status 0 counts as success; any other status shows the server's
                        // errorInfo and leaves the screen open so the user can retry.
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(TaskWsHhTwoAddActivity.this, getString(R.string.sub_sucess));
                            // "cy" posts an empty WsRwInfoEntity and other modes post an empty
                            // TaskSpListEntity; the object carries no data and only signals a
                            // refresh.
                            if (fromString.equals("cy")) {
                                //抽样工作刷新
                                EventBus.getDefault().post(new WsRwInfoEntity());
                            } else {
                                //后续采样刷新
                                EventBus.getDefault().post(new TaskSpListEntity());
                            }
                            finish();
                        } else {
                            XToastUtil.showToast(TaskWsHhTwoAddActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or a result without data, leaves both grids unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // The request codes 1 and 211 must match the ones used in onPermissionOpenAll: 1
            // returns a photo path and 211 a video path.
            case 1:
                uploadFile(data.getStringExtra("path"));
                break;
            case 211:
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    uploadFileVideo(path);
                }
                break;
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // from is 0 until an add cell is tapped; in that state a permission grant starts no
        // capture activity.
        if (from == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 1);
        } else if (from == 2) {
            Intent intent = new Intent(this, VideoRecordActivity.class);
            startActivityForResult(intent, 211);
        }
    }

    //上传图片
    private void uploadFile(String path) {
        // Sends the photo as the multipart "file" field. On status 0 only the first entity of the
        // returned list is added, and an empty list adds nothing.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        XResultData<List<OssFileEntity>> fileEntityList = gson.fromJson(data, new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                        if (fileEntityList.getStatus() == 0) {
                            if (fileEntityList.getData() != null && fileEntityList.getData().size() > 0) {
                                imageAddImg.addImage(fileEntityList.getData().get(0));
                                imageAddImg.notifyData();
                            }
                        } else {
                            XToastUtil.showToast(TaskWsHhTwoAddActivity.this, fileEntityList.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    //上传视频
    private void uploadFileVideo(String path) {
        // Uses the same upload endpoint and rules as uploadFile, but the result goes into the
        // video grid.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Gson gson = new Gson();
                        XResultData<List<OssFileEntity>> fileEntityList = gson.fromJson(data, new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                        if (fileEntityList.getStatus() == 0) {
                            if (fileEntityList.getData() != null && fileEntityList.getData().size() > 0) {
                                imageAddVideo.addImage(fileEntityList.getData().get(0));
                                imageAddVideo.notifyData();
                            }
                        } else {
                            XToastUtil.showToast(TaskWsHhTwoAddActivity.this, fileEntityList.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Exactly one input is visible at a time, and xTSm is kept in step so postData reads the
        // field the user can see.
        if (checkedId == R.id.rb_yes) {
            binding.tvXtNum.setVisibility(View.VISIBLE);
            binding.linQrcode.setVisibility(View.GONE);
            xTSm = "1";
        } else if (checkedId == R.id.rb_no) {
            binding.linQrcode.setVisibility(View.VISIBLE);
            binding.tvXtNum.setVisibility(View.GONE);
            xTSm = "2";
        }
    }

    //获取样本编号
    private void getYbBh() {
        // This GET passes null for the dialog, so no loading indicator appears; on any status
        // other than 0, tvXtNum is left unchanged.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/getNumberCode");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");


        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                XResultData<String> resultData = gson.fromJson(data, new TypeToken<XResultData<String>>() {
                }.getType());

                if (resultData.getStatus() == 0) {
                    binding.tvXtNum.setText(resultData.getData());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Events are delivered on the main thread, so the view can be updated directly. Any String
     * posted on the default bus lands here, and an empty one keeps the current text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        if (!TextUtils.isEmpty(code)) {
            binding.etQrcode.setText(code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this ended screen no longer receives String
        // events.
        EventBus.getDefault().unregister(this);
    }
}
