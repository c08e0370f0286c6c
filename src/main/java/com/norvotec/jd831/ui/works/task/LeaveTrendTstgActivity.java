/*
 * Collects a date, a written description and uploaded photos, then posts them as an SM2-encrypted
 * JSON save request for the "id" and "bh" extras received from the previous screen. Photos come
 * from PictureSelector, either camera or gallery. Each returned file is uploaded at once in
 * uploadFile, and the server's OssFileEntity is kept in imageAddImages. On submit those kept
 * entries are turned into the ksws array. A successful save posts a TaskSpListEntity on EventBus
 * before finishing, so subscribed screens such as LeaveTrendSureActivity close as well.
 */
package com.norvotec.jd831.ui.works.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityLeaveTrendTstgBinding;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class LeaveTrendTstgActivity extends XBaseActivity<ActivityLeaveTrendTstgBinding> implements View.OnClickListener {

    /**
     * Owns the photo grid and the list of uploaded file entries read at submit; created in
     * initListener, which is why submit checks it for null.
     */
    private ImageAddUtil imageAddImages;
    private String peoId;
    private String bh;
    private String name;

    @Override
    protected ActivityLeaveTrendTstgBinding getViewBinding() {
        return ActivityLeaveTrendTstgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        this.bh = getIntent().getStringExtra("bh");
        this.peoId = getIntent().getStringExtra("id");
        // Shown in tvTjr only; it is not part of the save request.
        this.name = getIntent().getStringExtra("name");

        binding.tvTjr.setText(this.name);

        StrUtils.getPhotoVideoText(binding.tvPhotoInfo, null);

    }

    @Override
    protected void initListener() {

        binding.btSubmit.setOnClickListener(this);
        binding.tvSureTime.setOnClickListener(this);

        imageAddImages = new ImageAddUtil(this, binding.gridImg);
        // Tapping the add tile opens a dialog. Type "1" opens the camera with REQUEST_CAMERA, and
        // anything else opens the gallery with CHOOSE_REQUEST. Both compress through
        // ImageFileCompressEngine, and both results come back through onActivityResult.
        imageAddImages.setOnImageAddListener(() -> {
            DialogUtils.showPhotoDialog(this, (type, str) -> {
                if (type.equals("1")){
                    PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                }else {
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });


    }

    @Override
    protected void getData() {



    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_sure_time){

            // Calendar months are zero-based, so (1900, 0, 1) is the first of January 1900.
            // endDate is the current moment and is both the range end and the initial selection,
            // so future dates cannot be picked.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();

            // The boolean array selects year, month and day and hides hours, minutes and seconds,
            // so the callback formats the pick as yyyy-MM-dd.
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String timeStr = simpleDateFormat.format(date);
                binding.tvSureTime.setText(timeStr);
            }).setType(new boolean[]{true, true, true,false,false,false}).setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).setRangDate(startDate, endDate).setDate(endDate).build();

            pvTime.show();

        }
        if (v.getId() == R.id.bt_submit){

            // tvSureTime is filled only by the picker, so empty text means no date was chosen. The
            // date is checked before the description, and the first missing field stops the
            // submit.
            if (TextUtils.isEmpty(binding.tvSureTime.getText().toString())){

                XToastUtil.showToast(this, "请选择确认时间");
                return;

            }

            if (TextUtils.isEmpty(binding.etDec.getText().toString())){

                XToastUtil.showToast(this, "请输入一段说明");
                return;

            }

            RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+"/leave/app/qj/dxqr/save");
            params.addHeader("Content-Type", "application/json");
            params.addHeader("Origin-Content-Type", "application/json");

            try {

                JSONObject jsonObject = new JSONObject();

                // The person id and bh come from the intent extras; zt and sjLy are sent as the
                // fixed strings "1" and "3".
                jsonObject.put("xyrbh", this.peoId);
                jsonObject.put("zqBh", this.bh);
                jsonObject.put("zt", "1");
                jsonObject.put("sjLy", "3");


                JSONObject ejzt = new JSONObject();
                ejzt.put("qrsj", binding.tvSureTime.getText().toString());
                ejzt.put("qksm", binding.etDec.getText().toString());



                // Each uploaded entry becomes one object holding its save path (lj), original name
                // (mc), size (dx) and a fixed hz of "jpeg". For example, three uploaded photos
                // give a three-element array.
                JSONArray ksws = new JSONArray();
                if (imageAddImages != null && imageAddImages.getPaths() != null && imageAddImages.getPaths().size() > 0) {

                    for (int i = 0; i < imageAddImages.getPaths().size(); i++) {

                        JSONObject fjObj = new JSONObject();
                        fjObj.put("lj", imageAddImages.getPaths().get(i).getSavePath());
                        fjObj.put("mc", imageAddImages.getPaths().get(i).getOriginName());
                        fjObj.put("hz", "jpeg");
                        fjObj.put("dx", imageAddImages.getPaths().get(i).getFileSize());
                        ksws.put(fjObj);
                    }

                }

                // When nothing was uploaded, the ksws key is left out of ejzt entirely rather than
                // sent as an empty array.
                if (ksws.length() > 0) {
                    ejzt.put("ksws", ksws);
                }

                jsonObject.put("ejzt", ejzt);

                // The JSON text is encrypted with SM2Utils.encrypt using the cached "params_token"
                // value, and the loading dialog is shown while the request runs. A JSONException
                // while building the body means no request is sent.
                XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, this.getString(R.string.submiting)), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {

                        Gson gson = new Gson();
                        XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>(){}.getType());
                        // Only status 0 closes the screen; any other status shows the server's
                        // error text and leaves the form open.
                        if (resultData.getStatus() == 0){
                            XToastUtil.showToast(LeaveTrendTstgActivity.this, resultData.getErrorInfo());

                            // Posted before finish so that LeaveTrendSureActivity, which
                            // subscribes to this type, closes together with this screen.
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();

                        } else {
                            XToastUtil.showToast(LeaveTrendTstgActivity.this, resultData.getErrorInfo());
                        }

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFailed(int errorCode, String message) {

                    }
                });

            } catch (JSONException e) {
            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null result intent is ignored, and nothing is uploaded.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {

                // Every selected picture is uploaded separately, each with its own loading dialog.
                // The compressed file is used when present; otherwise the real path is used, and
                // media whose real path is empty are skipped.
                ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            uploadFile(path);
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
     * Sends the file as the multipart "file" field. On status 0, only the first OssFileEntity of
     * the returned list is added to the grid, and an empty or null list adds nothing. Any other
     * status shows the server's error text.
     */
    private void uploadFile(String path) {

        String uploadUrl = ApiHostUtils.getHostUrl()+"/certificat/upload";
        RequestParams params = new RequestParams(uploadUrl);
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this,params, DialogUtils.showLoadDialog(this, this.getString(R.string.uploading)), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {

                Gson gson=new Gson();
                XResultData<List<OssFileEntity>> resultData= gson.fromJson(result,new TypeToken<XResultData<List<OssFileEntity>>>(){}.getType());
                if (resultData.getStatus() == 0) {

                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        // addImage stores the entry that submit later reads, and notifyData
                        // redraws the grid to show it.
                        imageAddImages.addImage(resultData.getData().get(0));
                        imageAddImages.notifyData();
                    }

                } else {
                    XToastUtil.showToast(LeaveTrendTstgActivity.this,  resultData.getErrorInfo());
                }

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(int errorCode, String message) {

            }
        });

    }
}
