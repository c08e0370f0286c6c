/*
 * Records the end of a person's status: initView reads the start time and the status record from
 * the intent and relabels the date field for the status type code, the date picker limits the end
 * date to the span from that start day to today, and photos taken with the camera or picked from
 * the gallery are uploaded at once, each one saved in imageAddImg. Pressing the end button sends
 * the ids, end date and saved attachments as JSON, passed through SM2Utils.encrypt with the cached
 * params_token. When the server replies with status 0, an event goes out on EventBus and the
 * screen closes.
 */
package com.norvotec.jd831.ui.user.edit;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeoStatusInfoEntity;
import com.norvotec.jd831.databinding.ActivityPeoStatusEndBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人员状态-（结束）
 */
public class PeopleStatusEndActivity extends XBaseActivity<ActivityPeoStatusEndBinding> {

    /**
     * These are copied from the intent in initView and sent in loadData's request body, except
     * kssj, which only sets the earliest date the picker allows.
     */
    private String kssj, ejztbh, ejztlx, workName, peoID;
    /**
     * Holds the files the server has already accepted from uploadFile; it is created in getData,
     * and loadData reads its entries to build the attachment list.
     */
    private ImageAddUtil imageAddImg;
    private PeoStatusInfoEntity peoStatusInfo;
    /**
     * Set to 0 only when the camera option is chosen, so that onPermissionOpenAll opens
     * CameraActivity; while it stays at the initial 1, a permission grant opens nothing.
     */
    private int from = 1;
    @Override
    protected ActivityPeoStatusEndBinding getViewBinding() {
        return ActivityPeoStatusEndBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);

        kssj = getIntent().getStringExtra("kssj");
        peoStatusInfo = (PeoStatusInfoEntity) getIntent().getSerializableExtra("info");
        if(peoStatusInfo!=null){
            peoID = peoStatusInfo.getBh();
            ejztbh= peoStatusInfo.getEjztbh();
            workName = StrUtils.getDev(peoStatusInfo.getQrrxm(),peoStatusInfo.getTjrxm());
            if (peoStatusInfo.getEjztlx()!=null){
                // ejztlx keeps the code even when it is empty, and the switch runs only for a
                // non-empty code; codes not listed here, such as "5" or "14", keep the layout's
                // default title and hint.
                ejztlx = peoStatusInfo.getEjztlx().getCode();
                if(!TextUtils.isEmpty(peoStatusInfo.getEjztlx().getCode())){
                    switch (peoStatusInfo.getEjztlx().getCode()) {
                        case "1":
                        case "2":
                            binding.tvTitle.setText("出所时间");
                            binding.tvInfo.setHint("请选择出所时间");
                            break;
                        case "3":
                            binding.tvTitle.setText("结束治疗时间");
                            binding.tvInfo.setHint("请选择结束治疗时间");
                            break;
                        case "4":
                            binding.tvTitle.setText("回国时间");
                            binding.tvInfo.setHint("请选择回国时间");
                            break;
                        case "6":
                            binding.tvTitle.setText("释放时间");
                            binding.tvInfo.setHint("请选择释放时间");
                            break;
                        case "7":
                            binding.tvTitle.setText("结束时间");
                            binding.tvInfo.setHint("请选择结束时间");
                            break;
                        case "8":
                            binding.tvTitle.setText("解除时间");
                            binding.tvInfo.setHint("请选择解除时间");
                            break;
                        case "9":
                            binding.tvTitle.setText("回归管控时间");
                            binding.tvInfo.setHint("请选择回归管控时间");
                            break;
                        case "10":
                            binding.tvTitle.setText("出监时间");
                            binding.tvInfo.setHint("请选择出所时间");
                            break;
                        case "11":
                            binding.tvTitle.setText("异地服务结束时间");
                            binding.tvInfo.setHint("请选择异地服务结束时间");
                            break;
                        case "12":
                            binding.tvTitle.setText("户籍地迁移结束时间");
                            binding.tvInfo.setHint("请选择户籍地迁移结束时间");
                            break;
                        case "13":
                            binding.tvTitle.setText("结束执行时间");
                            binding.tvInfo.setHint("请选择结束执行时间");
                            break;
                        // Only type 15 also changes the attachment title and hides ivTag, matching
                        // loadData, where this type may be submitted with no attachments.
                        case "15":
                            binding.tvTitle.setText("结束超期未报到时间");
                            binding.tvInfo.setHint("请选择结束超期未报到时间");
                            binding.tvFjTitle.setText("证明文件（尿检单或现场拍摄人员照片）");
                            binding.ivTag.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void getData() {
        // Built here, so uploadFile and loadData expect getData to have run before any image is
        // added or the form is submitted.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                // Type "1" is the camera: permissions are requested first and the camera screen
                // opens only from onPermissionOpenAll. Any other choice opens the gallery, whose
                // picks come back to onActivityResult under CHOOSE_REQUEST.
                if (type.equals("1")) {
                    from = 0;
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,});
                } else {
                    PictureSelector.create(PeopleStatusEndActivity.this)
                            .openGallery(SelectMimeType.ofAll())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    protected void initListener() {
        //结束
        binding.btEnd.setOnClickListener(v -> {
            // An empty date stops the submit, and the toast reuses the hint that initView set for
            // this status type as its message.
            if (TextUtils.isEmpty(binding.tvInfo.getText().toString())) {
                XToastUtil.showToast(this,binding.tvInfo.getHint().toString());
                return;
            }
            // loadData runs only when ButtonUtils.isFastClick returns true.
            if(ButtonUtils.isFastClick()){
                loadData();
            }
        });

        binding.tvInfo.setOnClickListener(v -> {
            // With no usable kssj these defaults stand; month 0 becomes -1 after the minus one
            // below, which a lenient Calendar rolls back to the last month of the year before
            // 1900.
            int year = 1900, month = 0, day = 1;
            if (!TextUtils.isEmpty(kssj)) {
                // kssj is trimmed by StrUtils.jieQuTime and is expected in yyyy-MM-dd form, split
                // on dashes into year, 1-based month and day.
                String ksrq = StrUtils.jieQuTime(kssj);
                if (!TextUtils.isEmpty(ksrq) && ksrq.contains("-")) {
                    String[] split = ksrq.split("-");
                    if (split != null && split.length > 0) {
                        year = Integer.parseInt(ksrq.split("-")[0]);
                        month = Integer.parseInt(ksrq.split("-")[1]);
                        day = Integer.parseInt(ksrq.split("-")[2]);

                        Log.i("ppp", "initListener: ");
                    }
                }
            }
            // Calendar months start at 0, hence month - 1 for the 1-based month parsed above.
            Calendar startDate = Calendar.getInstance();
            startDate.set(year, month - 1, day);
            // endDate is the current moment, so the picker's range ends today and it opens on
            // today.
            Calendar endDate = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v2) -> {
                // The chosen date is written as yyyy-MM-dd, the exact text loadData sends as jssj.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                binding.tvInfo.setText(time);
            });
            // The flags show only the year, month and day columns, with no time columns.
            builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build().show();
        });
    }

    /**
     * Builds the body from the fields set in initView, the picked date and the uploaded files,
     * checks the attachment rule, and only then posts.
     */
    protected void loadData() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/jszt");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("bh", peoID);
            jsonObject.put("ejztbh", ejztbh);
            jsonObject.put("ejztlx", ejztlx);
            jsonObject.put("jssj", binding.tvInfo.getText().toString());
            jsonObject.put("qrrxm", workName);
            JSONArray jsonArray = new JSONArray();
            // Each uploaded file becomes one object holding its save path (lj), original name
            // (mc), size (dx) and a suffix (hz) fixed to jpeg for every file.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    object.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    object.put("hz", "jpeg");
                    object.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    jsonArray.put(object);
                }
            }
            // Type "15" may be submitted without files; any other type with an empty list shows a
            // toast and returns before any request is sent.
            if("15".equals(ejztlx)){ //超期未报到无需上传附件

            }else{
                if (jsonArray.length() <= 0) {
                    XToastUtil.showToast(this, "请上传附件");
                    return;
                }
            }
            // jsws is added only when there is at least one file, so a type 15 submission with no
            // files carries no jsws key at all.
            if (jsonArray.length() > 0) {
                jsonObject.put("jsws", jsonArray);
            }
            //status ：0 成功
            XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                    jsonObject.toString()), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                // On status 0, an empty PeoStatusEntity is posted on EventBus before the screen
                // closes, so subscribers can react to the change; any other status shows the
                // server's errorInfo and leaves the form open for another try.
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        EventBus.getDefault().post(new PeoStatusEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(PeopleStatusEndActivity.this, resultData.getErrorInfo());
                    }
                }
                @Override
                public void onFailed(int errCode, String msg) {
                }
                @Override
                public void onFinished() {
                }
            });
        } catch (JSONException e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Request code 1 is the CameraActivity started in onPermissionOpenAll, which
                // returns the photo's file path under "path".
                case 1:
                    //获取图片路径
                    String filepath = data.getStringExtra("path");
                    uploadFile(filepath);
                    break;
                // One gallery result may hold several media, and each is uploaded in its own
                // request; for each media the compressed path is tried first, then the real path,
                // then the plain path, and a media with none of them is skipped.
                case PictureConfig.CHOOSE_REQUEST:  //选择相册后的回调
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null) {
                        for (LocalMedia media : result) {
                            if (!TextUtils.isEmpty(media.getCompressPath()))  //压缩图片路径
                            {
                                uploadFile(media.getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(media.getRealPath()))  //真实路径
                                {
                                    uploadFile(media.getRealPath());
                                } else {
                                    if (!TextUtils.isEmpty(media.getPath()))  //图片路径
                                    {
                                        uploadFile(media.getPath());
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Any permission grant lands here, but only the camera choice, which set from to 0, opens
        // the camera screen.
        if(from == 0) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 文件上传
     *
     * @param path 文件路径
     */
    private void uploadFile(String path) {
        // The file goes up as a multipart field named "file", with a loading dialog shown during
        // the upload.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        requestParams.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, requestParams, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Only the first OssFileEntity in the returned list is kept and any further
                // entries are ignored; adding it and refreshing the grid makes its save path, name
                // and size available to loadData.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && ((List<OssFileEntity>) resultData.getData()).size() > 0) {
                        imageAddImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PeopleStatusEndActivity.this, resultData.getErrorInfo());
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
}
