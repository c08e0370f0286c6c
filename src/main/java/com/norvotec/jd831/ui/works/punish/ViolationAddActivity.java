/*
 * Records a control-measure (violation) entry for one person and submits it encrypted to the
 * server. The form is prefilled from intent extras: either a PeopleInfoEntity ("info") for a new
 * entry, or an existing ViolationListEntity ("msg") whose fields and attachments are copied in.
 * The date comes from a picker, the type from a CodeNameDialog, and the measure text from
 * InputInfoActivity, which replies through an EventBus InputEntity event. Each photo or video
 * taken or picked is uploaded right away and kept in imageAddImg. On confirm, postData validates
 * the form, posts JSON built from these fields, and on success broadcasts a SignListEntity refresh
 * event and closes.
 */
package com.norvotec.jd831.ui.works.punish;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.ViolationListEntity;
import com.norvotec.jd831.databinding.ActivityViolationAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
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

/**
 * 描述：执行工作-违规记录-添加
 */
public class ViolationAddActivity extends XBaseActivity<ActivityViolationAddBinding> implements View.OnClickListener {

    /**
     * Person passed as the "info" extra; supplies the displayed name and the first yjztbh entry.
     */
    private PeopleInfoEntity peopleListEntity;
    /**
     * Starts from the "id" extra and is overwritten by msg.getXyrbh() when an existing record is
     * passed; sent as "xyrbh".
     */
    private String peoId;//人员编号
    /**
     * Holds "1" or "2", set either by the type dialog or from an existing record; sent as "lxqf".
     */
    private String lxqf;
    /**
     * Value of the "tag" extra; when it equals "2", a successful save also calls
     * TaskApprovalFactory.sendGiveUp before closing.
     */
    private String renWu;
    private String rwMs;
    /**
     * Passed unchanged to TaskApprovalFactory.sendGiveUp.
     */
    private String pro;

    //图片上传
    private ImageAddUtil imageAddImg;//图片
    /**
     * yjztbh of the person's first list entry, or of the existing record; sent as "yjztbh".
     */
    private String yjBh;
    /**
     * Code of the first entry's getRyyjzt(); sent as "ryyjzt". It is set only from the "info"
     * extra, not from an existing record.
     */
    private String yjMc;

    /**
     * 1/拍照录制
     */
    private int from = 0;

    @Override
    protected ActivityViolationAddBinding getViewBinding() {
        return ActivityViolationAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // Only index 0 is read. A null list, an empty list or a null first element leaves yjBh
            // and yjMc null.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0) {
                if (peopleListEntity.getYjztbhList().get(0) != null) {
                    yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                    yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getCode();
                }
            }
            binding.tvName.setText(peopleListEntity.getXm());
        }
        StrUtils.getPhotoVideoText(null, binding.tvImgInfo);
        renWu = getIntent().getStringExtra("tag");
        rwMs = getIntent().getStringExtra("rwMs");
        pro = getIntent().getStringExtra("pro");
        // Registration lets onEvent receive the measure text sent back by InputInfoActivity; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // All four views share the single onClick dispatcher below, which switches on the view id.
        binding.btSure.setOnClickListener(this);
        binding.tvWgTime.setOnClickListener(this);
        binding.tvWgXw.setOnClickListener(this);
        binding.tvCsNr.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        //图片添加
        imageAddImg = new ImageAddUtil(ViolationAddActivity.this, binding.gridImg);
        //设置添加图片监听
        imageAddImg.setOnImageAddListener(() ->
                DialogUtils.showPhotoDialog(ViolationAddActivity.this, (status, type) -> {
                    // The camera choice does not open the camera directly: it sets from = 1 and
                    // asks for permissions, and onPermissionOpenAll starts CameraActivity with
                    // request code 1 once all are granted.
                    if (status.equals("1")) {
                        from = 1;
                        requestPermission(new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE});
                    } else {
                        // The gallery accepts all media types, compresses images and caps recorded
                        // video at 10 seconds; results return under CHOOSE_REQUEST.
                        PictureSelector.create(ViolationAddActivity.this)
                                .openGallery(SelectMimeType.ofAll())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setRecordVideoMaxSecond(10)//视频长度
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }));
        // With a "msg" extra the screen edits an existing record: peoId and yjBh set in initView
        // are replaced, and the name comes from the "name" extra instead of the person entity.
        ViolationListEntity msg = (ViolationListEntity) getIntent().getSerializableExtra("msg");
        if (msg != null) {
            peoId = msg.getXyrbh();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            yjBh = msg.getYjztbh();
            binding.tvWgTime.setText(msg.getGksj());
            // Only "1" and "2" map to a label. Any other value is kept in lxqf but leaves the type
            // text empty, so postData stops at its first check with the choose-type toast.
            if (msg.getLxqf() != null) {
                lxqf = msg.getLxqf();
                if (msg.getLxqf().equals("1")) {
                    binding.tvWgXw.setText("风险管控措施");
                } else if (msg.getLxqf().equals("2")) {
                    binding.tvWgXw.setText("脱失脱管措施");
                }
            }
            binding.tvCsNr.setText(msg.getCsnr());
            // Each existing attachment is rebuilt as an OssFileEntity from lj, mc and dx. It then
            // sits in imageAddImg beside new uploads and is sent again in fjList on submit.
            if (msg.getFjList() != null && msg.getFjList().size() > 0) {
                for (int i = 0; i < msg.getFjList().size(); i++) {
                    OssFileEntity file = new OssFileEntity();
                    file.setSavePath(msg.getFjList().get(i).getLj());
                    file.setOriginName(msg.getFjList().get(i).getMc());
                    file.setFileSize(msg.getFjList().get(i).getDx());
                    imageAddImg.addImage(file);
                    imageAddImg.notifyData();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {//确定
            // postData runs only when ButtonUtils.isFastClick() returns true, so that helper
            // decides whether a repeated tap is ignored.
            if (!ButtonUtils.isFastClick()) {
                return;
            }
            postData();
        } else if (v.getId() == R.id.tv_wg_time) {//违规时间
            // The chosen date is formatted as year-month-day with zero padding, so day 5 of month
            // 3 shows as "…-03-05". That text is what gets sent as "gksj".
            TimePickerBuilder builder = new TimePickerBuilder(ViolationAddActivity.this, (date, v1) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);
                binding.tvWgTime.setText(time);
            });
            // The flags enable year, month and day and hide hour, minute and second.
            builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        } else if (v.getId() == R.id.tv_wg_xw) {//违规行为
            // Picking an item stores its code in lxqf and shows its name, keeping the sent code
            // and the visible label in step.
            CodeNameDialog nameDialog = new CodeNameDialog(ViolationAddActivity.this, StrUtils.getWgXwList());// 1/风险管控措施 2/脱失脱管措施
            nameDialog.setOnClickDataListener(() -> {
                lxqf = nameDialog.getCode().getCode();
                binding.tvWgXw.setText(nameDialog.getCode().getName());
            });
            nameDialog.show();
        } else if (v.getId() == R.id.tv_cs_nr) {//措施内容
            // tab 1 tags this request. The text does not come back through onActivityResult but as
            // an InputEntity event, which onEvent accepts only when its tab is 1.
            Bundle bundle = new Bundle();
            bundle.putString("title", "措施内容");
            bundle.putString("hint", "请输入措施内容");
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(ViolationAddActivity.this, InputInfoActivity.class, bundle);
        }
    }

    private void postData() {
        // The request object is built before validation; a failed check returns without sending
        // it.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryGkcs/addControlMeasure.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The checks run in order: type, then date, then content. The first empty one shows its
        // toast and stops. The type check reads the label text, not lxqf.
        if (TextUtils.isEmpty(binding.tvWgXw.getText().toString())) {
            XToastUtil.showToast(ViolationAddActivity.this, "请选择类型区分");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWgTime.getText().toString())) {
            XToastUtil.showToast(ViolationAddActivity.this, "请选择违规日期");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCsNr.getText().toString())) {
            XToastUtil.showToast(ViolationAddActivity.this, "请输入措施内容");
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so a missing peoId,
            // yjBh, yjMc or lxqf is left out of the body rather than sent as null.
            obj.put("xyrbh", peoId);//人员编号
            obj.put("yjztbh", yjBh);
            obj.put("ryyjzt", yjMc);
            obj.put("gksj", binding.tvWgTime.getText().toString());//违规时间
            obj.put("csnr", binding.tvCsNr.getText().toString());//措施内容
            obj.put("lxqf", lxqf);//1/风险管控措施 2/脱失脱管措施
            // The data source is always "3" for entries created here.
            obj.put("sjLy", "3");//数据来源
            JSONArray fileList = new JSONArray();//附件列表
            // One object is built per attachment held by imageAddImg, prefilled or newly uploaded.
            // "hz" is fixed to "jpeg" for every entry.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("lj", imageAddImg.getPaths().get(i).getSavePath());//保存路径
                    fileObj.put("mc", imageAddImg.getPaths().get(i).getOriginName());//附件名称
                    fileObj.put("hz", "jpeg");//图片后缀
                    fileObj.put("dx", imageAddImg.getPaths().get(i).getFileSize());//文件大小
                    fileList.put(fileObj);
                }
            }
            obj.put("fjList", fileList);
            // The JSON text is encrypted with SM2Utils.encrypt using the cached "params_token"
            // value, and that ciphertext is what is posted. A loading dialog is shown for the
            // request.
            XHttpUtils.postJson(ViolationAddActivity.this, params,
                    SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), obj.toString()),
                    DialogUtils.showLoadDialog(ViolationAddActivity.this, getString(R.string.submiting)), true, true,
                    new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                            }.getType());
                            // Status 0 means the server accepted the entry; any other status shows
                            // the server's errorInfo and leaves the form open so the user can
                            // submit again.
                            if (resultData.getStatus() == 0) {
                                // When renWu is "2", the success toast, the refresh event and
                                // finish() all wait for the sendGiveUp callback, so the screen
                                // stays open until that call reports back.
                                if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                                    TaskApprovalFactory.sendGiveUp(ViolationAddActivity.this, pro, giveUpResult -> {
                                        XToastUtil.showToast(ViolationAddActivity.this, getString(R.string.add_sucess));
                                        // An empty SignListEntity serves only as a refresh signal
                                        // to EventBus subscribers.
                                        EventBus.getDefault().post(new SignListEntity());//通知刷新列表
                                        finish();
                                    });
                                } else {
                                    XToastUtil.showToast(ViolationAddActivity.this, getString(R.string.add_sucess));
                                    EventBus.getDefault().post(new SignListEntity());//通知刷新列表
                                    finish();
                                }
                            } else {
                                XToastUtil.showToast(ViolationAddActivity.this, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
        } catch (JSONException ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Code 1 matches the CameraActivity launch in onPermissionOpenAll; that screen
                // returns a single file path in the "path" extra.
                case 1://拍照页面回调
                    String photoPath = data.getStringExtra("path");
                    uploadFile(photoPath);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (list != null) {
                        // For each picked item the compressed path is preferred, then the real
                        // path, then the plain path. Each file is uploaded on its own, so picking
                        // three files makes three upload requests.
                        for (LocalMedia media : list) {
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                uploadFile(media.getCompressPath());
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                uploadFile(media.getPath());
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path) {
        // The file goes as a multipart body part named "file"; the server's reply is a list of
        // stored-file entities.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        params.addBodyParameter("file", file);
        XHttpUtils.uploadFile(ViolationAddActivity.this, params,
                DialogUtils.showLoadDialog(ViolationAddActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                        if (resultData.getStatus() == 0) {
                            // Only the first entity in the returned list is added to the grid, and
                            // nothing is added on an empty or null list.
                            if (resultData.getData() != null && resultData.getData().size() > 0) {
                                imageAddImg.addImage(resultData.getData().get(0));//添加图片
                                imageAddImg.notifyData();
                            }
                        } else {
                            XToastUtil.showToast(ViolationAddActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // The from flag limits this to the camera request, so permission grants for any other
        // purpose do not open the camera.
        if (from == 1) {//拍照录制
            startActivityForResult(new Intent(ViolationAddActivity.this, CameraActivity.class), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity msg) {
        // Events with another tab value are ignored, so input meant for other screens does not
        // overwrite the measure text.
        if (msg != null && msg.getTab() == 1) {
            binding.tvCsNr.setText(msg.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the event delivery started in initView, so a finished activity
        // no longer receives InputEntity events.
        EventBus.getDefault().unregister(this);
    }
}
