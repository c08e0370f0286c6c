/*
 * Collects one detection record for a person and submits it, either as a new record or as an edit
 * of an existing one. initView reads intent extras (person id, task tag, task mode, preset method)
 * and fills the person and worker fields, which an asynchronous user-data lookup may overwrite
 * later. getData sets up three media grids and, when a record arrives as the "msg" extra, loads
 * its values and files. Click handlers open pickers and dialogs that write chosen codes into
 * fields; remark text and map address come back as EventBus events, and captured or picked files
 * are uploaded one at a time and appended to their grid. postData checks the form, serialises the
 * fields to JSON, encrypts it with SM2Utils under the cached "params_token", posts it, and on
 * success broadcasts a UrineListEntity and finishes.
 */
package com.norvotec.jd831.ui.works.urine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.UrineInfoEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.databinding.ActivityUrineAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.FileAddUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseWorkDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;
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

/**
 * Form state lives in fields beside the views: for type, method, result and area the code is kept
 * next to its display label, and postData sends the field value for these, not the label text.
 */
public class UrineAddActivity extends XBaseActivity<ActivityUrineAddBinding> implements View.OnClickListener {

    /**
     * Person id from the "id" extra; sent as xyrbh and passed to the user-data lookup in initView.
     */
    private String peoId;
    /**
     * Worker id sent as gzrybh. Several sources write it and the last write wins: the "info"
     * extra, the lookup callback, the khl override, the worker dialog and a record passed to
     * getData.
     */
    private String workID;
    private String rwMs;
    private String pro;
    private String yjBh;
    private String yjMc;
    /**
     * The "tag" extra. When non-empty, initView runs the lookup and applies the task mode. The
     * value "2" means a new save is always posted and sendGiveUp runs before the screen closes.
     */
    private String renWu;
    private PeopleInfoEntity peopleListEntity;
    private ImageAddUtil imageAddImg;
    private ImageAddUtil imageAddVideos;
    private FileAddUtils imageAddFuJian;
    private String sheng;
    private String city;
    private String qu;
    private String zhen;
    private String shengId;
    private String quId;
    private String cityId;
    private String zhenId;
    /**
     * Defaults to "0", so a type is sent even if none is picked, and the method list is then
     * queried for "0".
     */
    private String lxTypeCode = "0";
    /**
     * Stays null until a method is picked, preset by the "rwlx" extra or loaded from a record.
     * postData checks the method label, not this code.
     */
    private String fsTypeCode;
    private String resultCode;
    /**
     * Record number. It is set only when a passed record is edited with renWu not "2". When
     * present, postData calls updateByBh and adds "bh" to the body.
     */
    private String urineBh;
    /**
     * Copied from a passed record and sent back unchanged; it stays null for a new record.
     */
    private String approval;
    /**
     * When non-empty, the lookup callback replaces the worker with the logged-in user after
     * filling it from the lookup.
     */
    private String khl;

    @Override
    protected ActivityUrineAddBinding getViewBinding() {
        return ActivityUrineAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Only storage is requested here; camera and audio are requested when media is added.
        XPermissionUtil.initPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        rwMs = getIntent().getStringExtra("rwMs");
        pro = getIntent().getStringExtra("pro");
        yjBh = getIntent().getStringExtra("yjztbh");
        khl = getIntent().getStringExtra("khl");
        // The optional "info" extra fills the person and worker right away, before the lookup
        // returns.
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            workID=peopleListEntity.getFzrbh();
            // An explicit yjBh is matched against the list to find its name. Example: list [A, B]
            // with yjBh equal to B's yjztbh gives B's name. With no match, yjMc stays null and
            // yjBh keeps the extra's value. With no yjBh, the first entry supplies both values.
            if (peopleListEntity.getYjztbhList()!=null&&peopleListEntity.getYjztbhList().size()>0){
                if (!TextUtils.isEmpty(yjBh)){
                    for (int i = 0; i < peopleListEntity.getYjztbhList().size(); i++) {
                        if(yjBh.equals(peopleListEntity.getYjztbhList().get(i).getYjztbh())){
                            yjMc=peopleListEntity.getYjztbhList().get(i).getRyyjzt().getName();
                            break;
                        }
                    }
                }else {
                    yjBh=peopleListEntity. getYjztbhList().get(0).getYjztbh();
                    yjMc=peopleListEntity. getYjztbhList().get(0).getRyyjzt().getName();
                }
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvWorkName.setText(peopleListEntity.getFzrxm());
        }
        StrUtils.getPhotoVideoText2(binding.tvImgInfo, binding.tvVideoInfo, binding.tvFjInfo);
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(renWu)){
            // The callback runs asynchronously and overwrites workID and both names set from
            // "info". yjBh is taken from the first list entry only if it is still empty. yjMc is
            // taken from the entity's own getRyyjzt, so it can replace the name matched above.
            FactoryUtils.getUserData(this, peoId, entity -> {
                workID=entity.getFzrbh();
                if (entity.getYjztbhList()!=null&&entity.getYjztbhList().size()>0){
                    if (entity.getYjztbhList().get(0)!=null&&TextUtils.isEmpty(yjBh)){
                        yjBh=entity.getYjztbhList().get(0).getYjztbh();
                    }
                }
                if (entity.getRyyjzt()!=null){
                    yjMc=entity.getRyyjzt().getName();
                }
                binding.tvName.setText(entity.getXm());
                binding.tvWorkName.setText(entity.getFzrxm());
                if (!TextUtils.isEmpty(khl)){
                    workID=UserInfoUtils.getUserInfo().getUserId();
                    binding.tvWorkName.setText(UserInfoUtils.getUserInfo().getUserName());
                }
            });
            // Only "0", "1" and "2" are mapped. Each one sets lxTypeCode, shows a fixed label and
            // disables the type field. Any other value leaves the default "0" and the field stays
            // editable.
            if (!TextUtils.isEmpty(rwMs)){
                if (rwMs.equals("2")) {
                    lxTypeCode = "2";
                    binding.tvJcLx.setText("安保任务");
                    binding.tvJcLx.setEnabled(false);
                } else if (rwMs.equals("0")) {
                    lxTypeCode = "0";
                    binding.tvJcLx.setText("正常检测");
                    binding.tvJcLx.setEnabled(false);
                } else if (rwMs.equals("1")) {
                    lxTypeCode = "1";
                    binding.tvJcLx.setText("抽查检测");
                    binding.tvJcLx.setEnabled(false);
                }
            }
            // A preset method disables tvJcType. Because the type handler clears the method only
            // while that view is enabled, a preset method is never cleared.
            CodeNameEntity codeNameEntity = (CodeNameEntity) getIntent().getSerializableExtra("rwlx");
            if(codeNameEntity!=null){
                binding.tvJcType.setText(codeNameEntity.getName());
                fsTypeCode=codeNameEntity.getCode();
                binding.tvJcType.setEnabled(false);
            }
        }
    }

    @Override
    protected void initListener() {
        // All listed views route to the single onClick below, which dispatches on view id.
        binding.tvWorkName.setOnClickListener(this);
        binding.tvJcType.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.btJcDate.setOnClickListener(this);
        binding.tvJcLx.setOnClickListener(this);
        binding.btJcResult.setOnClickListener(this);
        binding.btJcTime.setOnClickListener(this);
        binding.tvJcArea.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_work_name) {
            // The worker list is fetched again on every click. Picking an entry sets both the
            // displayed name and workID, with the numeric id turned into a string.
            FactoryUtils.getWorkList(this, list -> {
                BaseWorkDialog workDialog = new BaseWorkDialog(this, (ArrayList) list);
                workDialog.setOnClickDataListener(() -> {
                    binding.tvWorkName.setText(workDialog.getData().getYhXm());
                    workID= String.valueOf(workDialog.getData().getId());
                });
                workDialog.show();
            });
        }else if(v.getId() == R.id.tv_jc_type){
            // The method list is fetched for the current lxTypeCode. Changing the type afterwards
            // clears an fsTypeCode that was chosen here, unless a task locked the method.
            getJianCheType(lxTypeCode);
        }else if (v.getId() == R.id.tv_jc_lx) {
            // Type options come from the dictionary key "lg_xdry_jc_lx". Each entry's getMc is the
            // label and getDm is the code.
            FactoryUtils.getBaseDataType(this, "lg_xdry_jc_lx", list -> {
                BaseZiDianDialog ziDianDialog = new BaseZiDianDialog(this, (ArrayList) list);
                ziDianDialog.setOnClickDataListener(() -> {
                    binding.tvJcLx.setText(ziDianDialog.getData().getMc());
                    String newLx = ziDianDialog.getData().getDm();
                    // Example: lxTypeCode is "0" and "1" is picked while tvJcType is enabled.
                    // fsTypeCode becomes null and its label is emptied, so postData stops at the
                    // method check until a method is picked for the new type.
                    if (!TextUtils.equals(newLx, lxTypeCode) && binding.tvJcType.isEnabled()) {
                        fsTypeCode = null;
                        binding.tvJcType.setText("");
                    }
                    lxTypeCode = newLx;
                });
                ziDianDialog.show();
            });
        } else if (v.getId() == R.id.bt_jc_time) {
            // Dates run from 1 Jan 1900 to now and start at now. Only the year, month and day
            // columns are shown. Only the formatted text is kept, and postData reads it back as
            // "sj".
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pickerViewDate = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.btJcTime.setText(time);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pickerViewDate.show();
        } else if (v.getId() == R.id.bt_jc_result) {
            // Result options come from the dictionary key "lg_xdry_jc_jg". The label goes to the
            // view and the code to resultCode, which postData sends as "jg".
            FactoryUtils.getBaseDataType(this, "lg_xdry_jc_jg", list -> {
                BaseZiDianDialog ziDianDialog = new BaseZiDianDialog(this, (ArrayList) list);
                ziDianDialog.setOnClickDataListener(() -> {
                    binding.btJcResult.setText(ziDianDialog.getData().getMc());
                    resultCode = ziDianDialog.getData().getDm();
                });
                ziDianDialog.show();
            });
        } else if (v.getId() == R.id.tv_jc_area) {
            // The area picker is created with the root code and depth shown. Its callback returns
            // parallel lists of names and codes, from the top level down.
            AreaPickerViewDialog addressDialog = new AreaPickerViewDialog(this, "999999", 4);
            addressDialog.show();
            // Levels are filled only as far as the picker returned codes. If a shorter path is
            // picked later, deeper levels are cleared, so they are neither shown nor sent.
            addressDialog.setAreaPickerViewCallback((addressNames, addressCodes) -> {
                shengId = cityId = quId = zhenId = null;
                sheng = city = qu = zhen = null;
                if (addressCodes.size() >= 1) {
                    shengId = addressCodes.get(0);
                    sheng = addressNames.get(0);
                }

                if (addressCodes.size() >= 2) {
                    cityId = addressCodes.get(1);
                    city = addressNames.get(1);
                }

                if (addressCodes.size() >= 3) {
                    quId = addressCodes.get(2);
                    qu = addressNames.get(2);
                }

                if (addressCodes.size() >= 4) {
                    zhenId = addressCodes.get(3);
                    zhen = addressNames.get(3);
                }
                // Example: a two-level pick sets sheng/shengId and city/cityId, and qu, zhen and
                // their ids stay null after the reset above.
                binding.tvJcArea.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));

            });
        } else if (v.getId() == R.id.tv_remark) {
            // Tab 1 is the value onEvent(InputEntity) checks before writing the remark, and the
            // current text is passed to prefill the editor. The edited text comes back through
            // EventBus, not onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putInt("tab", 1);
            bundle.putString("info", binding.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        }else if(v.getId()==R.id.tv_address){
            // The map picker's choice comes back as a MapChoiceEntity event, which sets the
            // address text and the coordinates sent as lat/lng.
            XIntentUtil.redirectToNextActivity(this,MapPickerActivity.class);
        }
    }

    @Override
    protected void getData() {
        // The add button of each grid records its kind in "from" before any permission prompt,
        // because onPermissionOpenAll reads "from" to choose what to launch. Images use from 0,
        // which leads to CameraActivity with request code 1.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            requestPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        });

        imageAddVideos = new ImageAddUtil(this, binding.gridVideo);
        // Videos use from 1, which leads to VideoRecordActivity with request code 211 once camera,
        // audio and storage are granted.
        imageAddVideos.setOnImageAddListener(() -> {
            from = 1;
            requestPermission(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        });

        imageAddFuJian = new FileAddUtils(this, binding.gridFj);
        // Attachments skip the permission step and open PictureSelector directly. Setting from to
        // 3 makes a later onPermissionOpenAll launch nothing. Camera capture allows any media
        // type, with video capped at 10 seconds.
        imageAddFuJian.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(this, (s, s1) -> {
                if (s.equals("1")) {
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofAll())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setRecordVideoMaxSecond(10)
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofAll())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // The "msg" extra carries an existing record. Without it, the form starts empty apart from
        // what initView filled.
        UrineInfoEntity urineInfoEntity = (UrineInfoEntity) getIntent().getSerializableExtra("msg");
        if (urineInfoEntity != null) {
            // With tag "2", the record only seeds the form and urineBh stays null, so postData
            // creates a new record through save. Otherwise the record is edited in place.
            if (!TextUtils.isEmpty(renWu)&&renWu.equals("2")){
                setTitle("检测上传");
            }else {
                setTitle("检测记录编辑");
                urineBh=""+urineInfoEntity.getBh();
            }
            // String concatenation gives the text "null" when a getter returns null, and that text
            // is then stored and sent.
            workID=""+urineInfoEntity.getGzrybh();
            yjBh=""+urineInfoEntity.getYjztbh();
            yjMc=urineInfoEntity.getYjztmc();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            binding.tvWorkName.setText(urineInfoEntity.getGzryxm());
            binding.btJcTime.setText(urineInfoEntity.getSj());
            binding.tvAddress.setText(urineInfoEntity.getDz());
            // Label and code are restored as a pair, so submitting without changes sends the
            // original method, type and result codes.
            binding.tvJcType.setText(urineInfoEntity.getFs().getName());
            fsTypeCode=urineInfoEntity.getFs().getCode();
            binding.tvJcLx.setText(urineInfoEntity.getLx().getName());
            lxTypeCode=urineInfoEntity.getLx().getCode();
            binding.btJcResult.setText(urineInfoEntity.getJg().getName());
            resultCode=urineInfoEntity.getJg().getCode();
            binding.etJcRy.setText(urineInfoEntity.getJcryxm());
            // Area levels are restored directly into the fields, so they are sent even if the area
            // picker is never opened.
            shengId = urineInfoEntity.getShengQhdm();
            sheng =  urineInfoEntity.getShengQhmc();
            cityId =  urineInfoEntity.getShiQhdm();
            city =  urineInfoEntity.getShiQhmc();
            quId =  urineInfoEntity.getQuQhdm();
            qu =  urineInfoEntity.getQuQhmc();
            zhenId =  urineInfoEntity.getXzQhdm();
            zhen =  urineInfoEntity.getXzQhmc();
            binding.tvJcArea.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));
            binding.tvRemark.setText(urineInfoEntity.getBz());
            approval=urineInfoEntity.getApproval();

            // Each stored file (lj, mc, dx) becomes an OssFileEntity. postData reverses this
            // mapping when it builds bg, sp and qtFj. notifyData runs once after each loop, not
            // once per file.
            if (urineInfoEntity.getBg() != null && urineInfoEntity.getBg().size() > 0) {
                for (int i = 0; i < urineInfoEntity.getBg().size(); i++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(urineInfoEntity.getBg().get(i).getLj());
                    ossFileEntity.setOriginName(urineInfoEntity.getBg().get(i).getMc());
                    ossFileEntity.setFileSize(urineInfoEntity.getBg().get(i).getDx());
                    imageAddImg.addImage(ossFileEntity);
                }
                imageAddImg.notifyData();
            }

            if (urineInfoEntity.getSp() != null && urineInfoEntity.getSp().size() > 0) {
                for (int i = 0; i < urineInfoEntity.getSp().size(); i++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(urineInfoEntity.getSp().get(i).getLj());
                    ossFileEntity.setOriginName(urineInfoEntity.getSp().get(i).getMc());
                    ossFileEntity.setFileSize(urineInfoEntity.getSp().get(i).getDx());
                    imageAddVideos.addImage(ossFileEntity);
                }
                imageAddVideos.notifyData();
            }

            if (urineInfoEntity.getQtFj() != null && urineInfoEntity.getQtFj().size() > 0) {
                for (int i = 0; i < urineInfoEntity.getQtFj().size(); i++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(urineInfoEntity.getQtFj().get(i).getLj());
                    ossFileEntity.setOriginName(urineInfoEntity.getQtFj().get(i).getMc());
                    ossFileEntity.setFileSize(urineInfoEntity.getQtFj().get(i).getDx());
                    imageAddFuJian.addImage(ossFileEntity);
                }
                imageAddFuJian.notifyData();
            }
        }
    }

    /**
     * Sends the form. On invalid input it only shows a toast and returns, leaving the screen open.
     */
    private void postData() {
        String url;
        // New records and tag-"2" uploads use save. Only an edit with a known urineBh uses
        // updateByBh.
        if (TextUtils.isEmpty(urineBh)||(!TextUtils.isEmpty(renWu)&&renWu.equals("2"))) {
            url = "/check/app/jc/save";
        } else {
            url = "/check/app/jc/updateByBh";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        // The checks run in order: worker, method, time, result. Each checks the visible label,
        // and the first failure shows its toast and returns. Address, area, remark and the media
        // grids besides images are optional.
        if (TextUtils.isEmpty(binding.tvWorkName.getText().toString())) {
            XToastUtil.showToast(this, "请选择工作人员");
            return;
        }
        if (TextUtils.isEmpty(binding.tvJcType.getText().toString())) {
            XToastUtil.showToast(this, "请选择检测方式");
            return;
        }
        if (TextUtils.isEmpty(binding.btJcTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择检测时间");
            return;
        }
        if (TextUtils.isEmpty(binding.btJcResult.getText().toString())) {
            XToastUtil.showToast(this, "请选择检测结果");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // "bh" is included only for edits, which tells updateByBh which record to change.
            if (!TextUtils.isEmpty(urineBh)){
                object.put("bh",urineBh);
            }
            object.put("xyrxm", binding.tvName.getText().toString());
            object.put("xyrbh", peoId);
            object.put("gzrybh", workID);
            object.put("gzryxm", binding.tvWorkName.getText().toString());
            object.put("sj", binding.btJcTime.getText().toString());
            object.put("dz", binding.tvAddress.getText().toString());
            object.put("lx", lxTypeCode);
            object.put("fs", fsTypeCode);
            object.put("jg", resultCode);
            object.put("yjztbh", yjBh);
            object.put("yjztmc", yjMc);
            // org.json's put removes the key when the value is null, so unset area levels, an
            // unpicked method or result, and missing coordinates are left out of the body.
            object.put("shengQhdm", shengId);
            object.put("shengQhmc", sheng);
            object.put("shiQhdm", cityId);
            object.put("shiQhmc", city);
            object.put("quQhdm", quId);
            object.put("quQhmc", qu);
            object.put("xzQhdm", zhenId);
            object.put("xzQhmc", zhen);
            // sjLy and scLx are sent as fixed values on every submit.
            object.put("sjLy", "3");
            object.put("bz", binding.tvRemark.getText().toString());
            object.put("scLx", "1");
            object.put("approval",approval);
            // The coordinates are set only by the map picker event. If no address was picked on
            // the map, they stay null and are omitted.
            object.put("lng",mLongitude);
            object.put("lat",mLatitude);

            JSONArray imgArray = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths()!=null&& imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject imgObject = new JSONObject();
                    imgObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    imgObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    // Images always declare "jpeg", while videos and attachments take their type
                    // from StrUtils.getFileType on the saved path.
                    imgObject.put("hz", "jpeg");
                    imgObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    imgArray.put(imgObject);
                }
            }
            // At least one image is required. This check runs only after the JSON has been built,
            // so it is the last check before sending.
            if(imgArray.length()<=0){
                XToastUtil.showToast(this,"请上传图片");
                return;
            }
            object.put("bg", imgArray);

            // Videos and attachments are optional. When a grid is empty, its "sp" or "qtFj" key is
            // left out instead of being sent as an empty array.
            if (imageAddVideos != null && imageAddVideos.getPaths()!=null&& imageAddVideos.getPaths().size() > 0) {
                JSONArray videoArray = new JSONArray();
                for (int i = 0; i < imageAddVideos.getPaths().size(); i++) {
                    JSONObject videoObject = new JSONObject();
                    videoObject.put("lj", imageAddVideos.getPaths().get(i).getSavePath());
                    videoObject.put("mc", imageAddVideos.getPaths().get(i).getOriginName());
                    videoObject.put("hz", StrUtils.getFileType(imageAddVideos.getPaths().get(i).getSavePath()));
                    videoObject.put("dx", imageAddVideos.getPaths().get(i).getFileSize());
                    videoArray.put(videoObject);
                }
                object.put("sp", videoArray);
            }

            if (imageAddFuJian != null && imageAddFuJian.getPaths()!=null&& imageAddFuJian.getPaths().size() > 0) {
                JSONArray fjArray = new JSONArray();
                for (int i = 0; i < imageAddFuJian.getPaths().size(); i++) {
                    JSONObject fjObject = new JSONObject();
                    fjObject.put("lj", imageAddFuJian.getPaths().get(i).getSavePath());
                    fjObject.put("mc", imageAddFuJian.getPaths().get(i).getOriginName());
                    fjObject.put("hz", StrUtils.getFileType(imageAddFuJian.getPaths().get(i).getSavePath()));
                    fjObject.put("dx", imageAddFuJian.getPaths().get(i).getFileSize());
                    fjArray.put(fjObject);
                }
                object.put("qtFj", fjArray);
            }

            // The whole JSON body is encrypted as one string with the cached "params_token" before
            // posting.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString());
            XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 means success. Any other status shows the server's errorInfo and
                    // keeps the form open for another try.
                    if (resultData.getStatus() == 0) {
                        if(!TextUtils.isEmpty(renWu)&&renWu.equals("2")){
                            // In task-upload mode, the toast, the list event and finish all wait
                            // for the sendGiveUp callback, so the screen stays open until that
                            // call answers.
                            TaskApprovalFactory.sendGiveUp(UrineAddActivity.this, pro, s -> {
                                XToastUtil.showToast(UrineAddActivity.this, getString(R.string.add_sucess));
                                // The empty UrineListEntity carries no data. It only tells
                                // subscribers to the list that records have changed.
                                EventBus.getDefault().post(new UrineListEntity());
                                finish();
                            });
                        }else{
                            // The edit or add message follows whether a record number was sent,
                            // which matches the endpoint chosen above.
                            if(!TextUtils.isEmpty(urineBh)){
                                XToastUtil.showToast(UrineAddActivity.this, getString(R.string.edit_sucess));
                            }else{
                                XToastUtil.showToast(UrineAddActivity.this, getString(R.string.add_sucess));
                            }
                            EventBus.getDefault().post(new UrineListEntity());
                            finish();
                        }
                    } else {
                        XToastUtil.showToast(UrineAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorCode, String msg) {

                }

                @Override
                public void onFinished() {

                }
            });

        } catch (JSONException e) {
        }
    }

    /**
     * Media kind for the pending permission request: 0 means image, 1 video, 3 attachment. The
     * initial 2 matches no branch in onPermissionOpenAll.
     */
    private int from = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled, so a cancelled camera or
        // picker adds nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                String path = data.getStringExtra("path");
                uploadFile(path);
            } else if (requestCode == 211) {
                // Request 211 comes from VideoRecordActivity. An empty path is ignored instead of
                // uploaded.
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    uploadFileVideo(path);
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA||requestCode==PictureConfig.CHOOSE_REQUEST) {
                // Every selected item is uploaded separately, so picking three files starts three
                // uploads, each with its own loading dialog. For each item the compressed path is
                // preferred, then the real path, then the plain path, and an item with none is
                // skipped.
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null) {
                    for (LocalMedia media : result) {
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            uploadFjFile(media.getCompressPath());
                        }else if(!TextUtils.isEmpty(media.getRealPath())){
                            uploadFjFile(media.getRealPath());
                        }else if(!TextUtils.isEmpty(media.getPath())){
                            uploadFjFile(media.getPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads one captured image and appends the first returned file entity to the image grid. The
     * server's lj, mc and dx values later become the "bg" entries.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // When the upload succeeds but returns an empty list, nothing is added and no
                // message is shown.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(UrineAddActivity.this, resultData.getErrorInfo());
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

    /**
     * Same upload as uploadFile, but the result is added to the attachment grid that feeds "qtFj".
     */
    private void uploadFjFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddFuJian.addImage(resultData.getData().get(0));
                        imageAddFuJian.notifyData();
                    }
                } else {
                    XToastUtil.showToast(UrineAddActivity.this, resultData.getErrorInfo());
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

    /**
     * Same upload again, with the result going to the video grid that feeds "sp".
     */
    private void uploadFileVideo(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddVideos.addImage(resultData.getData().get(0));
                        imageAddVideos.notifyData();
                    }
                } else {
                    XToastUtil.showToast(UrineAddActivity.this, resultData.getErrorInfo());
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
        if (from == 0) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        } else if (from == 1) {
            startActivityForResult(new Intent(this, VideoRecordActivity.class), 211);
        }
    }

    /**
     * Fetches the methods allowed for a type. The string "lx=" plus the code is encrypted and
     * passed as the query parameter, and the request shows no loading dialog.
     */
    private void getJianCheType(String lxCode){
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"lx="+lxCode);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/check/app/jc/getCheckWayByLx?query="+query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null,new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<CodeNameEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<CodeNameEntity>>>() {
                }.getType());
                // With status 0 and an empty list, no dialog opens and no message is shown, and
                // fsTypeCode keeps its value.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().size() > 0) {
                        CodeNameDialog dialog = new CodeNameDialog(UrineAddActivity.this, (ArrayList<CodeNameEntity>) resultData.getData());
                        dialog.setOnClickDataListener(() -> {
                            binding.tvJcType.setText(dialog.getCode().getName());
                            fsTypeCode=dialog.getCode().getCode();
                        });
                        dialog.show();
                    }
                } else {
                    XToastUtil.showToast(UrineAddActivity.this, resultData.getErrorInfo());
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

    /**
     * Receives remark text from InputInfoActivity. Only events with tab 1, the value sent from the
     * remark click, update the remark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity data) {
        if (data != null) {
            if (data.getTab() == 1) {
                binding.tvRemark.setText(data.getInfo());
            }
        }
    }

    /**
     * Kept as strings built from the picked coordinates and sent as "lat" and "lng". Both stay
     * null until a map choice arrives.
     */
    private String mLatitude;
    private String mLongitude;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity data) {
        if(data!=null){
            binding.tvAddress.setText(data.getAddress());
            mLatitude=data.getLat()+"";
            mLongitude=data.getLon()+"";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the registration made in initView, so event delivery to this activity stops
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
