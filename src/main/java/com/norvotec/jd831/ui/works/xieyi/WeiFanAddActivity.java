/*
 * Collects one violation-of-agreement record for a person and submits it as a single JSON POST.
 * The text fields are filled by opening InputInfoActivity or WeiFanTypeActivity. Their replies
 * come back as EventBus events, and the onEvent handlers route them into the matching views and
 * fields. The type event is kept whole so postData can add its extra fields. Images come from a
 * camera screen or a gallery picker; each one is uploaded when it arrives, and the returned file
 * record is added to imageAddImg, whose list postData reads later. On a successful save a
 * WeiFanXieYiInfoEntity event is posted and the screen closes.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiFanTypeEventEntity;
import com.norvotec.jd831.bean.WeiFanXieYiInfoEntity;
import com.norvotec.jd831.databinding.ActivityWeiFanAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class WeiFanAddActivity extends XBaseActivity<ActivityWeiFanAddBinding> implements View.OnClickListener {

    /**
     * Person passed in under the "info" extra. When it is present, it supplies the displayed name
     * and, if no "yjztbh" extra was given, a fallback value for yjBh.
     */
    private PeopleInfoEntity peopleListEntity;

    /**
     * peoId comes from the "id" extra and is sent as xyrbh; renWu comes from "tag" and, when
     * non-empty, triggers a user lookup by peoId. getStringExtra returns null for an absent extra,
     * so in that case the empty default is replaced by null.
     */
    private String peoId = "", renWu;

    /**
     * Holds the uploaded images shown in gridImg; postData refuses to submit while it has no
     * entries.
     */
    private ImageAddUtil imageAddImg;

    /**
     * Set to 1 before the camera permission request so that onPermissionOpenAll knows it should
     * open the camera screen.
     */
    private int from = 0;

    /**
     * Resolved in order of precedence: the "yjztbh" extra, then the first list entry of the passed
     * person, then the first entry from the fetched user data. Each later source only fills it
     * while it is still empty.
     */
    private String yjBh = "";

    /**
     * Last selection received from WeiFanTypeActivity. It is handed back to that screen when
     * reopened and read by postData for the type-specific fields.
     */
    private WeiFanTypeEventEntity weiFanTypeEvent;
    /**
     * Sent as wfxylx; it stays empty until a type event arrives.
     */
    private String wfTypeCode = "";

    @Override
    protected ActivityWeiFanAddBinding getViewBinding() {
        return ActivityWeiFanAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        yjBh = getIntent().getStringExtra("yjztbh");

        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null){
            // The list must be non-null, non-empty and have a non-null first element, and yjBh
            // must still be empty, so an explicit extra is never overridden.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null
                && TextUtils.isEmpty(yjBh)){
                yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
            }
            binding.tvName.setText(peopleListEntity.getXm());
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);

        // Uploaded OssFileEntity records are added to this helper, and its getPaths list is what
        // postData later turns into the qjs array.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            // A dialog value of "1" chooses the camera; any other value opens the gallery picker.
            DialogUtils.showPhotoDialog(this, (value, name) -> {
                if (value.equals("1")) {
                    // The camera screen is not started here. It starts from onPermissionOpenAll
                    // once the permissions are granted, which is why from must be set first.
                    from = 1;
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // The picker returns through onActivityResult with CHOOSE_REQUEST. Because a
                    // compression engine is attached, returned items may report isCompressed and
                    // carry a compress path.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Registration happens before any child screen can reply, so InputEntity and
        // WeiFanTypeEventEntity events are received; it is balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(renWu)){
            // The callback overwrites the name already set from the passed entity and only fills
            // yjBh if it is still empty after the extra and the entity were checked.
            FactoryUtils.getUserData(this, peoId, userEntity -> {
                if (userEntity.getYjztbhList() != null && userEntity.getYjztbhList().size() > 0 && userEntity.getYjztbhList().get(0) != null
                        && TextUtils.isEmpty(yjBh)){
                    yjBh = userEntity.getYjztbhList().get(0).getYjztbh();
                }
                binding.tvName.setText(userEntity.getXm());
            });
        }
    }

    @Override
    protected void initListener() {
        binding.tvPgDate.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvDeal.setOnClickListener(this);
        binding.tvWfShi.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvWfType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pg_date){
            // The picker range runs from 1 January 1900 to the current moment, starts at now, and
            // shows only year, month and day (the first three type flags). The chosen date is
            // written as yyyy-MM-dd, for example 2020-03-05, and postData sends it as wfxysj.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePicker =  new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateTime = dateFormat.format(date);
                binding.tvPgDate.setText(dateTime);
            }).setRangDate(startDate,endDate).setDate(endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            timePicker.show();
        }else if (v.getId() == R.id.bt_sure){
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()){
                postData();
            }
        }else if (v.getId() == R.id.tv_wf_shi){
            Bundle bundle = new Bundle();
            bundle.putString("title", "违法协议事实");
            bundle.putString("hint", "请输入违法协议事实");
            // The current text is passed along so the input screen can start from it. The tab
            // value comes back inside the InputEntity so onEvent can tell which field to fill.
            bundle.putString("info", binding.tvWfShi.getText().toString());
            // Tab 1 is routed to tvWfShi in onEvent.
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        }else if (v.getId() == R.id.tv_deal){
            Bundle bundle = new Bundle();
            bundle.putString("title", "处理情况");
            bundle.putString("hint", "请输入处理情况");
            bundle.putString("info", binding.tvDeal.getText().toString());
            // Tab 2 is routed to tvDeal in onEvent.
            bundle.putInt("tab", 2);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        }else if (v.getId() == R.id.tv_remark){
            // No tab is put here, so the reply relies on onEvent's else branch, which handles
            // every tab other than 1 and 2 by filling tvRemark.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        }else if (v.getId() == R.id.tv_wf_type){
            Bundle bundle = new Bundle();
            // Passing the previous selection lets the type screen reopen with the earlier choice;
            // on the first visit the bundle is empty.
            if (weiFanTypeEvent != null){
                bundle.putSerializable("info", weiFanTypeEvent);
            }
            XIntentUtil.redirectToNextActivity(this, WeiFanTypeActivity.class, bundle);
        }
    }

    private void postData() {
        // The checks run in this order, and the first empty field shows its toast and stops
        // submission. The remark field is optional.
        if (TextUtils.isEmpty(binding.tvPgDate.getText().toString())){
            XToastUtil.showToast(this, "请选择违反协议时间");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWfShi.getText().toString())){
            XToastUtil.showToast(this, "请输入违反协议事实");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDeal.getText().toString())){
            XToastUtil.showToast(this, "请输入处理情况");
            return;
        }
        if (TextUtils.isEmpty(binding.tvWfType.getText().toString())){
            XToastUtil.showToast(this, "请选择违反协议类型");
            return;
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/saveWfxy");
        // The body is sent as a JSON string; see the encryption step below.
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("xyrbh",peoId);//协议人

            jsonObject.put("xyrxm", binding.tvName.getText().toString());//协议人
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("sjLy", "3");
            jsonObject.put("wfxysj", binding.tvPgDate.getText().toString());//违法协议时间
            jsonObject.put("wfxyss", binding.tvWfShi.getText().toString());//违法协议事实

            jsonObject.put("clqk", binding.tvDeal.getText().toString());//处理情况
            jsonObject.put("wfxylx", wfTypeCode);//协议类型

            jsonObject.put("bz", binding.tvRemark.getText().toString());//备注

            // Coordinates are whatever was last stored under "lon" and "lat" in the shared cache;
            // nothing here refreshes them.
            jsonObject.put("lng", XShareCacheUtils.getInstance().getString("lon"));
            jsonObject.put("lat", XShareCacheUtils.getInstance().getString("lat"));
            JSONArray jsonArray3 = new JSONArray();
            // The extra fields depend on the chosen type. With tabFrom 2, the return and
            // completion dates are sent and at least one return-proof image (hgzm) is required,
            // otherwise nothing is submitted. Any other tabFrom sends getOther() under "qtlx".
            if (weiFanTypeEvent != null){
                if (weiFanTypeEvent.getTabFrom() == 2){
                    jsonObject.put("qrhgrq", weiFanTypeEvent.getHuiTime());
                    jsonObject.put("wgwcrq", weiFanTypeEvent.getOutTime());

                    jsonArray3 = new JSONArray();
                    if (weiFanTypeEvent.getImgList() != null && weiFanTypeEvent.getImgList().size() > 0){
                        for (int k = 0;k < weiFanTypeEvent.getImgList().size();k++){
                            JSONObject jsonObject1 = new JSONObject();
                            // Each image becomes an object with save path (lj), original name
                            // (mc), size (dx) and a fixed extension "jpeg", whatever the real file
                            // type is.
                            jsonObject1.put("lj", weiFanTypeEvent.getImgList().get(k).getSavePath());
                            jsonObject1.put("mc", weiFanTypeEvent.getImgList().get(k).getOriginName());
                            jsonObject1.put("hz", "jpeg");
                            jsonObject1.put("dx", weiFanTypeEvent.getImgList().get(k).getFileSize());
                            jsonArray3.put(jsonObject1);
                        }
                    }
                    if (jsonArray3.length() > 0){
                        jsonObject.put("hgzm", jsonArray3);
                    }else {
                        XToastUtil.showToast(this, "请上回归证明");
                        return;
                    }
                }else {
                    jsonObject.put("qtlx", weiFanTypeEvent.getOther());//其他说明
                }
            }

            // Uses the same object shape as the hgzm array, built from imageAddImg. At least one
            // image is required under qjs, so submitting with an empty grid shows a toast and
            // sends nothing.
            JSONArray jsonArray2 = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0){
                for (int j = 0;j < imageAddImg.getPaths().size();j++){
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("lj", imageAddImg.getPaths().get(j).getSavePath());
                    jsonObject1.put("mc", imageAddImg.getPaths().get(j).getOriginName());
                    jsonObject1.put("hz", "jpeg");
                    jsonObject1.put("dx", imageAddImg.getPaths().get(j).getFileSize());

                    jsonArray2.put(jsonObject1);
                }
            }
            if (jsonArray2.length() > 0){
                jsonObject.put("qjs", jsonArray2);
            }else {
                XToastUtil.showToast(this, "请上传劝诫书");
                return;
            }
            // The complete JSON text is passed to SM2Utils.encrypt together with the cached
            // "params_token" value, and the returned string becomes the request body.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
            XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    // Only status 0 counts as success; any other status shows the server's error
                    // text and keeps the form open for another try.
                    XResultData xBaseEntity = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (xBaseEntity.getStatus() == 0) {
                        XToastUtil.showToast(WeiFanAddActivity.this, getString(R.string.add_sucess));
                        // An empty WeiFanXieYiInfoEntity is posted on the default bus before
                        // finishing, so any subscriber for that type is notified of the new
                        // record.
                        EventBus.getDefault().post(new WeiFanXieYiInfoEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(WeiFanAddActivity.this, xBaseEntity.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int state, String error) {

                }

                @Override
                public void onFinished() {

                }
            });
        }catch (JSONException ignored){

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null){
            // Request code 1 is the CameraActivity started in onPermissionOpenAll, which returns
            // the file location in the "path" extra.
            if (requestCode == 1){
                uploadFile(data.getStringExtra("path"));
            }else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA){
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null){
                    // Each selected item is uploaded with its own request. The compressed file is
                    // preferred, then the real path, and an item with neither is skipped.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()){
                            //已压缩
                            uploadFile(media.getCompressPath());
                        }else {
                            if (!TextUtils.isEmpty(media.getRealPath())){
                                uploadFile(media.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    private void uploadFile(String photoPath) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(photoPath);
        // The file goes out as a multipart body part named "file".
        params.addBodyParameter("file", file);
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The response data is read as a list of OssFileEntity. The raw XResultData type
                // makes the casts below necessary.
                XResultData xBaseEntity = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (xBaseEntity.getStatus() == 0) {
                    if (xBaseEntity.getData() != null && ((List<OssFileEntity>)xBaseEntity.getData()).size() > 0){
                        // Only the first returned record is added, one per uploaded file, and
                        // notifyData then redraws the grid.
                        imageAddImg.addImage(((List<OssFileEntity>)xBaseEntity.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(WeiFanAddActivity.this, xBaseEntity.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int state, String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (from == 1){
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        if (entity != null){
            if (entity.getTab() == 1){
                binding.tvWfShi.setText(entity.getInfo());
            }else if (entity.getTab() == 2){
                binding.tvDeal.setText(entity.getInfo());
            }else {
                binding.tvRemark.setText(entity.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiFanTypeEventEntity entity) {
        if (entity != null){
            weiFanTypeEvent = entity;
            wfTypeCode = entity.getCode();
            binding.tvWfType.setText(entity.getType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in initView so the bus stops delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
