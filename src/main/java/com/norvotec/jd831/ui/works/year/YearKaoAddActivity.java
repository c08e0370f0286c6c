/*
 * Collects and submits a yearly check form for one person, used both to add a new record and to
 * edit one passed in. Intent extras fill the person fields in initView and, in edit mode, the
 * whole form in getData. Text sections are edited in InputInfoActivity or PingGuInputActivity and
 * come back through EventBus to the two onEvent handlers. Images from the camera or gallery are
 * uploaded one by one, and each returned file entry is kept in ImageAddUtil. postData then reads
 * the views, the section fields and the image list, and sends them as SM2-encrypted JSON to a save
 * or update endpoint. The EventBus registration made in initView is released in onDestroy.
 */
package com.norvotec.jd831.ui.works.year;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PingGuInputEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.bean.YearInfoEntity;
import com.norvotec.jd831.bean.YearKaoListEntity;
import com.norvotec.jd831.databinding.ActivityYearKaoAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.works.jidu.PingGuInputActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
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

public class YearKaoAddActivity extends XBaseActivity<ActivityYearKaoAddBinding> implements View.OnClickListener {
    /**
     * Holds every uploaded or preloaded attachment; postData turns its getPaths() list into fjList
     * and refuses to submit while it is empty.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Set only from the "msg" extra in getData and sent back unchanged; in add mode it stays null,
     * and Android's JSONObject.put with a null value leaves the "approval" key out.
     */
    private String approval;
    /**
     * Person id from the "id" extra; used for the FactoryUtils lookup and sent as xyrbh.
     */
    private String peoId = "";
    /**
     * Work-group section as text, signer and time, filled by tab 1 of onEvent(PingGuInputEntity)
     * or by getData; starts empty so the first edit screen gets ",,".
     */
    private String group = "";
    private String groupName = "";
    private String groupTime = "";
    /**
     * Next-step plan section (tab 2), kept as the same text, signer and time triple as the group
     * section.
     */
    private String next = "";
    private String nextName = "";
    private String nextTime = "";
    /**
     * Section for tab 3, stored the same way; the three time values pass through dealTime before
     * upload.
     */
    private String jdbXz = "";
    private String jdbXzName = "";
    private String jdbXzTime = "";
    /**
     * Taken first from the "yjztbh" extra; the first entry of the person's yjztbh list fills it
     * only while it is still empty, so an explicit extra wins.
     */
    private String yjBh = "";
    private String yjMc = "";
    /**
     * Empty in add mode; once getData sets it from the record, postData reports an edit and may
     * use the update endpoint.
     */
    private String yearBh="";
    /**
     * From the "tag" extra; the value "2" sends a save instead of an update and runs sendGiveUp
     * after success.
     */
    private String renWu;
    /**
     * From the "pro" extra; when it is non-empty, the record bh is left out of the body and the
     * value is passed to sendGiveUp.
     */
    private String pro;

    @Override
    protected ActivityYearKaoAddBinding getViewBinding() {
        return ActivityYearKaoAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Storage permissions are requested up front; camera permission is asked separately when
        // the camera is chosen.
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        renWu=getIntent().getStringExtra("tag");
        pro=getIntent().getStringExtra("pro");
        yjBh=getIntent().getStringExtra("yjztbh");
        // The optional "info" person entity fills the name, yjBh and yjMc without a network call.
        PeopleInfoEntity entity= (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if(entity!=null) {
            // Checks size and a null first entry before reading, so an empty or null list leaves
            // yjBh as it was.
            if(entity.getYjztbhList()!=null&&entity.getYjztbhList().size()>0&&entity.getYjztbhList().get(0)!=null&&TextUtils.isEmpty(yjBh)){
                yjBh=entity.getYjztbhList().get(0).getYjztbh();
            }
            if(entity.getRyyjzt()!=null){
                yjMc=entity.getRyyjzt().getName();
            }
            binding.tvName.setText(entity.getXm());
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Choice "1" marks from = 1 before requesting permissions, so onPermissionOpenAll knows to
        // open CameraActivity; any other choice opens the image-only gallery with compression, and
        // its result arrives as CHOOSE_REQUEST.
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (choice, text) -> {
            if (choice.equals("1")) {
                from = 1;
                requestPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
        // Registration is needed for the onEvent handlers to receive results from the input
        // screens; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // With a task tag, the person is loaded again by id and the callback fills the same fields
        // as the info entity, still keeping an existing yjBh.
        if(!TextUtils.isEmpty(renWu)){
            FactoryUtils.getUserData(this,peoId,userEntity -> {
                if(userEntity.getYjztbhList()!=null&&userEntity.getYjztbhList().size()>0&&userEntity.getYjztbhList().get(0)!=null&&TextUtils.isEmpty(yjBh)){
                    yjBh=userEntity.getYjztbhList().get(0).getYjztbh();
                }
                if(userEntity.getRyyjzt()!=null){
                    yjMc=userEntity.getRyyjzt().getName();
                }
                binding.tvName.setText(userEntity.getXm());
            });
        }
    }

    @Override
    protected void initListener() {
        // The section TextViews and their filled-in layouts share handlers, so a section stays
        // editable after its TextView is hidden.
        binding.tvPgDate.setOnClickListener(this);
        binding.tvKsTime.setOnClickListener(this);
        binding.tvJsTime.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvPgTime.setOnClickListener(this);
        binding.tvLxrSu.setOnClickListener(this);
        binding.tvChengSu.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvPgGroup.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvJdb.setOnClickListener(this);
        binding.linGzJh.setOnClickListener(this);
        binding.linGz.setOnClickListener(this);
        binding.linJdb.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ks_time) {
            // Start and end date pickers show year, month and day only, with no range limit, and
            // write yyyy-MM-dd text.
            new TimePickerBuilder(this, (date, v) -> {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = format.format(date);
                binding.tvKsTime.setText(dateStr);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        } else if (view.getId() == R.id.tv_js_time) {
            new TimePickerBuilder(this, (date, v) -> {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = format.format(date);
                binding.tvJsTime.setText(dateStr);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        } else if (view.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true, which keeps repeated
            // taps from sending more than one request.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_pg_time) {
            // The check date is limited to the range from 1 January 1900 up to now and opens on
            // today, so no future date can be picked.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            new TimePickerBuilder(this, (date, v) -> {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = format.format(date);
                binding.tvPgTime.setText(dateStr);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build().show();
        } else if (view.getId() == R.id.tv_cheng_su) {
            // Tab 1 and tab 2 are what onEvent(InputEntity) uses to route the returned text back
            // to the matching field.
            Bundle bundle = new Bundle();
            bundle.putString("title", "本人陈述");
            bundle.putString("hint", "请输入本人陈述");
            bundle.putString("info", binding.tvChengSu.getText().toString());
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_lxr_su) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "主要联系人陈述");
            bundle.putString("hint", "请输入主要联系人陈述");
            bundle.putString("info", binding.tvLxrSu.getText().toString());
            bundle.putInt("tab", 2);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_remark) {
            // The remark screen gets no tab; onEvent(InputEntity) sends every tab other than 1 and
            // 2 to the remark field.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_pg_group || view.getId() == R.id.lin_gz) {
            // Current values go over as one comma-joined "text,signer,time" string, and the edited
            // result comes back through onEvent(PingGuInputEntity) with the same tab.
            Bundle bundle = new Bundle();
            bundle.putString("title", "工作小组评估情况");
            bundle.putInt("tab", 1);
            bundle.putString("info", group + "," + groupName + "," + groupTime);
            XIntentUtil.redirectToNextActivity(this, PingGuInputActivity.class, bundle);
        } else if (view.getId() == R.id.tv_next || view.getId() == R.id.lin_gz_jh) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "下一步工作计划");
            bundle.putInt("tab", 2);
            bundle.putString("info", next + "," + nextName + "," + nextTime);
            XIntentUtil.redirectToNextActivity(this, PingGuInputActivity.class, bundle);
        } else if (view.getId() == R.id.tv_jdb || view.getId() == R.id.lin_jdb) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "街道（乡镇）禁毒办评估情况");
            bundle.putString("info", jdbXz + "," + jdbXzName + "," + jdbXzTime);
            bundle.putInt("tab", 3);
            XIntentUtil.redirectToNextActivity(this, PingGuInputActivity.class, bundle);
        }
    }

    @Override
    protected void getData() {
        // The "msg" extra switches the screen to edit mode; without it the form starts blank.
        YearInfoEntity infoEntity= (YearInfoEntity) getIntent().getSerializableExtra("msg");
        if(infoEntity!=null){
            setTitle("年度考察编辑");
            // The record number becomes a string here, which makes postData treat this as an edit.
            yearBh=infoEntity.getBh()+"";
            yjBh=infoEntity.getYjztbh()+"";
            yjMc=infoEntity.getYjztmc();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            // Server dates are shown in yyyy-MM-dd only when present, so an empty value keeps the
            // picker placeholder.
            if(!TextUtils.isEmpty(infoEntity.getKcQsrq())){
                binding.tvKsTime.setText(XDateUtil.getStringByFormat(infoEntity.getKcQsrq(),"yyyy-MM-dd"));
            }
            if(!TextUtils.isEmpty(infoEntity.getKcZzrq())){
                binding.tvJsTime.setText(XDateUtil.getStringByFormat(infoEntity.getKcZzrq(),"yyyy-MM-dd"));
            }
            binding.etPgUnit.setText(infoEntity.getKcdw());
            if(!TextUtils.isEmpty(infoEntity.getKcsj())){
                // Check time is shown as received; dealTime leaves it unchanged on submit if it
                // already ends in ":00".
                binding.tvPgTime.setText(infoEntity.getKcsj());
            }
            binding.tvChengSu.setText(infoEntity.getBrcs());
            binding.tvLxrSu.setText(infoEntity.getZylxrcs());
            // The hidden TextView still gets the text because postData checks the section is
            // filled by reading it, while the visible layout shows the details.
            binding.tvPgGroup.setText(infoEntity.getGzxzKc());
            group=infoEntity.getGzxzKc();
            groupName=infoEntity.getGzxzQm();
            groupTime=infoEntity.getGzxzKcrq();
            binding.tvPgGroup.setVisibility(View.GONE);
            binding.linGz.setVisibility(View.VISIBLE);
            binding.tvPgQk.setText(infoEntity.getGzxzKc());
            binding.tvGzQm.setText(infoEntity.getGzxzQm());
            binding.tvGzTime.setText(infoEntity.getGzxzKcrq());
            binding.tvNext.setText(infoEntity.getXybgzjh());
            binding.tvNext.setVisibility(View.GONE);
            next=infoEntity.getXybgzjh();
            nextName=infoEntity.getXybgzjhQm();
            nextTime=infoEntity.getXybgzjhRq();
            binding.linGzJh.setVisibility(View.VISIBLE);
            binding.tvXybJh.setText(infoEntity.getXybgzjh());
            binding.tvXybQm.setText(infoEntity.getXybgzjhQm());
            binding.tvXybTime.setText(infoEntity.getXybgzjhRq());
            binding.tvJdb.setText(infoEntity.getXzjdbKc());
            binding.tvJdb.setVisibility(View.GONE);
            jdbXz=infoEntity.getXzjdbKc();
            jdbXzName=infoEntity.getXzjdbQm();
            jdbXzTime=infoEntity.getXzjdbKcrq();
            binding.linJdb.setVisibility(View.VISIBLE);
            binding.tvJdNr.setText(infoEntity.getXzjdbKc());
            binding.tvJdQm.setText(infoEntity.getXzjdbQm());
            binding.tvJdTime.setText(infoEntity.getXzjdbKcrq());
            approval=infoEntity.getApproval();
            // Each stored file becomes an OssFileEntity with path, name and size, so it is sent
            // again in fjList just like a newly uploaded one.
            if(infoEntity.getFjList()!=null&&infoEntity.getFjList().size()>0){
                for(int i=0;i<infoEntity.getFjList().size();i++){
                    OssFileEntity entity=new OssFileEntity();
                    entity.setSavePath(infoEntity.getFjList().get(i).getLj());
                    entity.setOriginName(infoEntity.getFjList().get(i).getMc());
                    entity.setFileSize(infoEntity.getFjList().get(i).getDx());
                    imageAddImg.addImage(entity);
                    imageAddImg.notifyData();
                }
            }
            binding.tvRemark.setText(infoEntity.getBz());
        }
    }

    private void postData() {
        // Checks run in screen order and stop at the first empty field with a toast; the contact
        // statement and remark may stay empty.
        if (TextUtils.isEmpty(binding.etPgUnit.getText().toString())) {
            XToastUtil.showToast(this, "请输入考察单位");
            return;
        }
        if (TextUtils.isEmpty(binding.tvPgTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择考察日期");
            return;
        }
        if (TextUtils.isEmpty(binding.tvChengSu.getText().toString())) {
            XToastUtil.showToast(this, "请输入本人陈述");
            return;
        }
        // These three checks read the hidden section TextViews, which getData and onEvent keep
        // filled alongside the fields that are sent.
        if (TextUtils.isEmpty(binding.tvPgGroup.getText().toString())) {
            XToastUtil.showToast(this, "请输入工作小组评估情况");
            return;
        }
        if (TextUtils.isEmpty(binding.tvNext.getText().toString())) {
            XToastUtil.showToast(this, "请输入下一步工作计划");
            return;
        }
        if (TextUtils.isEmpty(binding.tvJdb.getText().toString())) {
            XToastUtil.showToast(this, "请输入街道（乡镇）禁毒办评估情况");
            return;
        }
        // Endpoint choice: no yearBh gives save; a yearBh with renWu "2" also gives save; a yearBh
        // with any other or no tag gives update.
        String path="";
        if (TextUtils.isEmpty(yearBh)){
            path="/yearcheck/app/drugYearCheck/save";
        }else {
            if(TextUtils.isEmpty(renWu)||!renWu.equals("2")){
                path="/yearcheck/app/drugYearCheck/update";
            }else {
                path="/yearcheck/app/drugYearCheck/save";
            }
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + path);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject object1 = new JSONObject();
            // bh is sent only for an existing record opened without a "pro" extra, so the task
            // flow saves a new record.
            if(!TextUtils.isEmpty(yearBh)&&TextUtils.isEmpty(pro)){
                object1.put("bh",yearBh);
            }
            object1.put("xyrbh", peoId);
            object1.put("xyrxm", binding.tvName.getText().toString());
            object1.put("yjztbh", yjBh);
            object1.put("yjztmc", yjMc);
            object1.put("kcdw", binding.etPgUnit.getText().toString());
            // dealTime turns a picked yyyy-MM-dd into "yyyy-MM-dd 00:00:00" and sends an empty
            // string when nothing was chosen.
            object1.put("kcsj", dealTime(binding.tvPgTime.getText().toString()));
            object1.put("brcs", binding.tvChengSu.getText().toString());
            object1.put("zylxrcs", binding.tvLxrSu.getText().toString());
            object1.put("gzxzKc", group);
            object1.put("gzxzQm", groupName);
            object1.put("gzxzKcrq", dealTime(groupTime));
            object1.put("xybgzjh", next);
            object1.put("xybgzjhQm", nextName);
            object1.put("xybgzjhRq", dealTime(nextTime));
            object1.put("xzjdbKc", jdbXz);
            object1.put("xzjdbQm", jdbXzName);
            object1.put("xzjdbKcrq", dealTime(jdbXzTime));
            object1.put("bz", binding.tvRemark.getText().toString());
            // Both values are fixed constants in every request.
            object1.put("sjLy", "3");
            object1.put("approval", approval);
            // Longitude and latitude come from the shared cache under "lon" and "lat".
            object1.put("lng", XShareCacheUtils.getInstance().getString("lon"));
            object1.put("lat", XShareCacheUtils.getInstance().getString("lat"));
            JSONArray array = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject object2 = new JSONObject();
                    object2.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    object2.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    // The extension is always sent as "jpeg", whatever the uploaded file was.
                    object2.put("hz", "jpeg");
                    object2.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    array.put(object2);
                }
            }
            // The attachment check comes after the body is built, so a missing image is reported
            // only after every text field has passed.
            if (array.length()<=0){
                XToastUtil.showToast(this, "请上传附件");
                return;
            }
            object1.put("fjList", array);
            // The whole JSON body is encrypted with SM2Utils using the cached "params_token" value
            // before posting, and a loading dialog is shown during the request.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object1.toString()),
                    DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                    true, true, new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            XResultData data = new Gson().fromJson(result, new TypeToken<XResultData>() {
                            }.getType());
                            // A status of 0 means success; any other status shows the server's
                            // errorInfo and keeps the form open.
                            if (data.getStatus() == 0) {
                                // In the task flow the give-up call with pro runs first; the
                                // success toast, the UrineListEntity event and finish happen only
                                // in its callback.
                                if(!TextUtils.isEmpty(renWu)&&renWu.equals("2")){
                                    TaskApprovalFactory.sendGiveUp(YearKaoAddActivity.this,pro,giveUpResult -> {
                                        XToastUtil.showToast(YearKaoAddActivity.this, getString(R.string.add_sucess));
                                        EventBus.getDefault().post(new UrineListEntity());
                                        finish();
                                    });
                                }else {
                                    // yearBh decides whether the toast reports an edit or an add;
                                    // posting YearKaoListEntity lets subscribers of that event
                                    // refresh before this screen closes.
                                    if (!TextUtils.isEmpty(yearBh)) {
                                        XToastUtil.showToast(YearKaoAddActivity.this, getString(R.string.edit_sucess));
                                    } else {
                                        XToastUtil.showToast(YearKaoAddActivity.this, getString(R.string.add_sucess));
                                    }
                                    EventBus.getDefault().post(new YearKaoListEntity());
                                    finish();
                                }
                            } else {
                                XToastUtil.showToast(YearKaoAddActivity.this, data.getErrorInfo());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 is the CameraActivity start in onPermissionOpenAll, which returns the
            // photo file path in the "path" extra.
            if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null) {
                    // Each picked image is uploaded in its own request, using the compressed file
                    // when there is one and otherwise the real path if it is not empty.
                    for (LocalMedia media : result) {
                        if (media.isCompressed()) {
                            uploadFile(media.getCompressPath());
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

    private void uploadFile(String path) {
        // The file is sent as a multipart "file" part under the loading dialog.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(YearKaoAddActivity.this, params,
                DialogUtils.showLoadDialog(YearKaoAddActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().
                        fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                        }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entry of the returned list is added, so one request adds at
                    // most one image to the grid.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(YearKaoAddActivity.this, resultData.getErrorInfo());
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

    /**
     * Set to 1 when the camera is chosen; onPermissionOpenAll opens the camera only for that
     * value.
     */
    private int from = 0;

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Runs once the requested permissions are granted, so the camera opens only after both the
        // camera choice and the grant.
        if (from == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        if (entity != null) {
            if (entity.getTab() == 1) {
                binding.tvChengSu.setText(entity.getInfo());
            } else if (entity.getTab() == 2) {
                binding.tvLxrSu.setText(entity.getInfo());
            } else {
                binding.tvRemark.setText(entity.getInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PingGuInputEntity entity) {
        if (entity != null) {
            if (entity.getTab() == 1) {
                binding.tvPgGroup.setText(entity.getInfo());
                binding.tvPgGroup.setVisibility(View.GONE);
                group = entity.getInfo();
                groupName = entity.getName();
                groupTime = entity.getTime();
                binding.linGz.setVisibility(View.VISIBLE);
                binding.tvPgQk.setText(entity.getInfo());
                binding.tvGzQm.setText(entity.getName());
                binding.tvGzTime.setText(entity.getTime());
            } else if (entity.getTab() == 2) {
                binding.tvNext.setText(entity.getInfo());
                binding.tvNext.setVisibility(View.GONE);
                next = entity.getInfo();
                nextName = entity.getName();
                nextTime = entity.getTime();
                binding.linGzJh.setVisibility(View.VISIBLE);
                binding.tvXybJh.setText(entity.getInfo());
                binding.tvXybQm.setText(entity.getName());
                binding.tvXybTime.setText(entity.getTime());
            } else if (entity.getTab() == 3) {
                binding.tvJdb.setText(entity.getInfo());
                binding.tvJdb.setVisibility(View.GONE);
                jdbXz = entity.getInfo();
                jdbXzName = entity.getName();
                jdbXzTime = entity.getTime();
                binding.linJdb.setVisibility(View.VISIBLE);
                binding.tvJdNr.setText(entity.getInfo());
                binding.tvJdQm.setText(entity.getName());
                binding.tvJdTime.setText(entity.getTime());
            }
        }
    }

    /**
     * Normalizes a date for the server: an empty value becomes "", a value ending in ":00" is kept
     * as a full timestamp, and anything else gets " 00:00:00" appended, so "yyyy-MM-dd" becomes
     * "yyyy-MM-dd 00:00:00".
     */
    private String dealTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        if (time.endsWith(":00")) {
            return time;
        } else {
            return time + " 00:00:00";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so EventBus keeps no reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }


}
