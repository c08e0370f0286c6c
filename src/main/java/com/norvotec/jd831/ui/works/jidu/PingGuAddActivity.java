/*
 * Creates or edits one quarterly assessment record for a person, then submits it as encrypted
 * JSON. initView reads the intent extras and, when a tag is given, fetches the person's data.
 * getData fills the form from an existing record when the "msg" extra is present. Most fields are
 * edited in other activities, whose results come back as EventBus events; the onEvent overloads
 * turn those events into field values and scores. Choosing risk levels triggers getCbPgPoint, and
 * the quantified-assessment event adds up the score strings. postData validates the form, and
 * postPingGu builds, encrypts and posts the JSON, broadcasts a PingGuListEntity and finishes.
 */
package com.norvotec.jd831.ui.works.jidu;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.LiangHuaEntity;
import com.norvotec.jd831.bean.LiangHuaFenEntity;
import com.norvotec.jd831.bean.LiangHuaPostEntity;
import com.norvotec.jd831.bean.LveEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PgChuBuEntity;
import com.norvotec.jd831.bean.PgLowLvlEntity;
import com.norvotec.jd831.bean.PingGuInfoEntity;
import com.norvotec.jd831.bean.PingGuInputEntity;
import com.norvotec.jd831.bean.PingGuListEntity;
import com.norvotec.jd831.databinding.ActivityPingguAddBinding;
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

/**
 * 季度评估添加
 */
public class PingGuAddActivity extends XBaseActivity<ActivityPingguAddBinding> implements View.OnClickListener {

    /**
     * Grid of attached images. It is filled by uploadFile replies and, in edit mode, by the
     * record's existing attachments, and its getPaths list becomes the required fjList in the
     * submitted JSON.
     */
    private ImageAddUtil imageAddImg;
    /**
     * hjdQxQhdm comes from the person info and is sent as xzqhdm to getCbPgPoint and as qxdm to
     * PingGuLvlActivity; approval is set only from an existing record and is sent back unchanged.
     */
    private String hjdQxQhdm, approval;
    /**
     * Set only in edit mode; when non-empty it selects the update path (unless the tag is "2") and
     * the edit-success message.
     */
    private String pingBh;
    /**
     * Flat list of low-risk verification items, taken from an existing record or from a
     * non-quantified LiangHuaPostEntity, and sent as subItemList.
     */
    private List<PgLowLvlEntity.SubItemListBean> subItemListBeanList;
    //选中的评估项
    private List<LiangHuaEntity> listChoiceBean;
    /**
     * Unselected quantified items; only their options whose bh matches an ffxList entry count
     * toward the score or are submitted.
     */
    private List<LiangHuaEntity> listNoBean;
    /**
     * Both are taken from the quantified-assessment event; the df values of fxList are summed into
     * fxXwFz, and ffxList filters listNoBean by bh.
     */
    private List<LiangHuaFenEntity> ffxList, fxList;
    /**
     * Holds the chosen risk-level codes; submission stops with a toast if it holds no codes.
     */
    private LveEntity lveEntity;
    /**
     * 人员信息id
     */
    private String peoId = "", group = "", groupName = "", groupTime = "";
    /**
     * Text, signer name and time for the three sections edited in PingGuInputActivity; each triple
     * is joined with commas to prefill that page and is replaced by PingGuInputEntity events.
     */
    private String next = "", nextName = "", nextTime = "", jdbXz = "", jdbXzName = "", jdbXzTime = "";
    /**
     * The score strings start at "0" so each StrUtils.add chain has a starting value; pgFz
     * combines lhFz, cbpgPoint and fxXwFz. An empty sfTg means the low-risk verification has not
     * been done.
     */
    private String yjBh = "", yjMc = "", pro, renWu, fxdjListString = "", cbpgPoint = "0", pgFz = "0", lhFz = "0",
            sfTg = "", fxXwFz = "0", cbPgJg = "";
    private int from = 1;
    /**
     * Set to 1 when the camera option is picked, so that onPermissionOpenAll opens CameraActivity;
     * nothing here sets it back to 0.
     */
    private int choiceOpen = 0;

    @Override
    protected ActivityPingguAddBinding getViewBinding() {
        return ActivityPingguAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Storage permissions are requested as soon as the screen opens, before any image is
        // picked or uploaded.
        XPermissionUtil.initPermission(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        // Extras: id is the person id, tag selects the task mode ("2" forces the save path and the
        // give-up call), pro is passed to TaskApprovalFactory, and yjztbh is the preset value for
        // yjBh.
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        yjBh = getIntent().getStringExtra("yjztbh");
        // The optional person info fills the name fields; yjBh falls back to the first yjztbh
        // entry only when no yjztbh extra was given, while yjMc is always taken from that first
        // entry's ryyjzt.
        PeopleInfoEntity info = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (info != null) {
            hjdQxQhdm = info.getHjdQxQhdm();
            if (info.getYjztbhList() != null && info.getYjztbhList().size() > 0 && info.getYjztbhList().get(0) != null) {
                if (TextUtils.isEmpty(yjBh))
                    yjBh = info.getYjztbhList().get(0).getYjztbh();
                yjMc = info.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(info.getXm());
            binding.tvWorkName.setText(info.getFzrxm());
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Tapping the add cell opens the photo dialog: type "1" goes through the camera permission
        // request, and any other type opens the image gallery with the compress engine, whose
        // result returns as CHOOSE_REQUEST.
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            DialogUtils.showPhotoDialog(PingGuAddActivity.this, (type, name) -> {
                if (type.equals("1")) {
                    choiceOpen = 1;
                    // Once all of these are granted, onPermissionOpenAll sees choiceOpen == 1 and
                    // starts CameraActivity with request code 1.
                    requestPermission(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PingGuAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Registered before any child activity can post, so that the onEvent overloads receive
        // their results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // In task mode the person is fetched again asynchronously, and the reply overwrites
        // hjdQxQhdm and the names; here yjMc comes from the entity's own ryyjzt rather than from
        // the first list entry.
        if (!TextUtils.isEmpty(renWu)) {
            FactoryUtils.getUserData(this, peoId, entity -> {
                hjdQxQhdm = entity.getHjdQxQhdm();
                if (entity.getYjztbhList() != null && entity.getYjztbhList().size() > 0 && entity.getYjztbhList().get(0) != null) {
                    if (TextUtils.isEmpty(yjBh))
                        yjBh = entity.getYjztbhList().get(0).getYjztbh();
                }
                if (entity.getRyyjzt() != null)
                    yjMc = entity.getRyyjzt().getName();
                binding.tvName.setText(entity.getXm());
                binding.tvWorkName.setText(entity.getFzrxm());
            });
        }
    }

    @Override
    protected void initListener() {
        // Every listener routes to onClick, which branches on the view id.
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
        binding.tvLvl.setOnClickListener(this);
        binding.tvLowLvl.setOnClickListener(this);
        binding.linGzJh.setOnClickListener(this);
        binding.linGz.setOnClickListener(this);
        binding.linJdb.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The three date pickers match: year, month and day only, a range from 1900-01-01 up to
        // the current moment, the current date preselected, and output as yyyy-MM-dd; dealTime
        // adds the time part when the form is submitted.
        if (view.getId() == R.id.tv_ks_time) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();

            TimePickerView pvTime = new TimePickerBuilder(PingGuAddActivity.this, (date, v) -> {
                String sendTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvKsTime.setText(sendTime);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.tv_js_time) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PingGuAddActivity.this, (date, v) -> {
                String sendTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvJsTime.setText(sendTime);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true, so a rapid second tap
            // does not submit twice.
            if (ButtonUtils.isFastClick()) {//防止双击
                postData();
            }
        } else if (view.getId() == R.id.tv_pg_time) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(PingGuAddActivity.this, (date, v) -> {
                String sendTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvPgTime.setText(sendTime);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.tv_cheng_su) {
            // Free-text entry with tab 1; the text returns as an InputEntity carrying the same
            // tab, and onEvent(InputEntity) writes it to tvChengSu.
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
            // No tab is put here, and onEvent(InputEntity) writes any tab other than 1 and 2 to
            // the remark view.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_pg_group || view.getId() == R.id.lin_gz) {
            // The section values are sent as "text,name,time", so a section not yet filled is sent
            // as ",,"; tab 1 tells onEvent(PingGuInputEntity) which section to update.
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
        } else if (view.getId() == R.id.tv_lvl) {
            // The risk-level page gets the current comma-joined codes and the ids it needs; its
            // choice returns as an LveEntity.
            Bundle bundle = new Bundle();
            bundle.putString("info", fxdjListString);
            bundle.putString("qxdm", hjdQxQhdm);
            bundle.putString("xyrbh", peoId);
            bundle.putString("ryyjzt", yjBh);
            XIntentUtil.redirectToNextActivity(this, PingGuLvlActivity.class, bundle);
        } else if (view.getId() == R.id.tv_low_lvl) {
            XIntentUtil.redirectToNextActivity(this, PingLowLvlActivity.class);
        }
    }

    @Override
    protected void getData() {
        // Edit mode applies only when a "msg" record is passed; without one the form stays blank
        // and postData saves a new record.
        PingGuInfoEntity info = (PingGuInfoEntity) getIntent().getSerializableExtra("msg");
        if (info != null) {
            setTitle("季度评估编辑");
            // String concatenation turns a null bh into the text "null", which still counts as
            // non-empty.
            pingBh = info.getBh() + "";
            yjBh = info.getYjztbh() + "";
            yjMc = info.getYjztmc();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            binding.tvWorkName.setText(getIntent().getStringExtra("wkname"));
            // A record with a start date shows "start至end"; a record without one is labelled
            // 非周期评估.
            if (!TextUtils.isEmpty(info.getPgQsrq()))
                binding.tvPgDate.setText(info.getPgQsrq() + "至" + info.getPgZzrq());
            else
                binding.tvPgDate.setText("非周期评估");
            binding.tvKsTime.setText(info.getPgQsrq());
            binding.tvJsTime.setText(info.getPgZzrq());
            binding.etPgUnit.setText(info.getPgdw());//评估单位
            binding.tvPgTime.setText(info.getPgsj());
            binding.tvChengSu.setText(info.getBrcs());
            binding.tvLxrSu.setText(info.getZylxrcs());
            binding.tvPgGroup.setText(info.getGzxzPg());
            group = info.getGzxzPg();
            groupName = info.getGzxzQm();
            groupTime = info.getGzxzPgrq();
            // Each section gets the same treatment as in onEvent(PingGuInputEntity): the single
            // text view is hidden and the detail layout with text, name and time is shown, while
            // the hidden view keeps the text that postData checks.
            binding.tvPgGroup.setVisibility(View.GONE);
            binding.linGz.setVisibility(View.VISIBLE);
            binding.tvPgQk.setText(info.getGzxzPg());
            binding.tvGzQm.setText(info.getGzxzQm());
            binding.tvGzTime.setText(info.getGzxzPgrq());
            binding.tvNext.setText(info.getXybgzjh());
            binding.tvNext.setVisibility(View.GONE);
            next = info.getXybgzjh();
            nextName = info.getXybgzjhQm();
            nextTime = info.getXybgzjhRq();
            binding.linGzJh.setVisibility(View.VISIBLE);
            binding.tvXybJh.setText(info.getXybgzjh());
            binding.tvXybQm.setText(info.getXybgzjhQm());
            binding.tvXybTime.setText(info.getXybgzjhRq());
            binding.tvJdb.setText(info.getXzjdbPg());
            binding.tvJdb.setVisibility(View.GONE);
            jdbXz = info.getXzjdbPg();
            jdbXzName = info.getXzjdbQm();
            jdbXzTime = info.getXzjdbPgrq();
            binding.linJdb.setVisibility(View.VISIBLE);
            binding.tvJdNr.setText(info.getXzjdbPg());
            binding.tvJdQm.setText(info.getXzjdbQm());
            binding.tvJdTime.setText(info.getXzjdbPgrq());
            binding.input.etPcsMj.setText(info.getPcszrmj());
            binding.input.etPcsZrld.setText(info.getPcszrld());
            binding.input.etWangGe.setText(info.getSswg());
            binding.input.etWangGeyuan.setText(info.getWgy());
            binding.input.etCunSheGb.setText(info.getCsgb());
            binding.input.etZhenJieGb.setText(info.getZjpagb());
            approval = info.getApproval();
            // The stored risk codes are joined into fxdjListString and wrapped in a new LveEntity,
            // so postData's fxList check passes without opening the risk-level page again.
            if (info.getFxdjList() != null && info.getFxdjList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < info.getFxdjList().size(); i++) {
                    list.add(info.getFxdjList().get(i).getDm());
                }
                binding.tvLvl.setText("已完成");
                fxdjListString = StrUtils.listToString(list);
                lveEntity = new LveEntity();
                lveEntity.setDm(list);
            }

            // Each stored attachment is rebuilt as an OssFileEntity with its path, name and size,
            // so that it is resubmitted in fjList; the grid refreshes after each image.
            if (info.getFjList() != null && info.getFjList().size() > 0) {
                for (int i = 0; i < info.getFjList().size(); i++) {
                    OssFileEntity bean = new OssFileEntity();
                    bean.setSavePath(info.getFjList().get(i).getLj());
                    bean.setOriginName(info.getFjList().get(i).getMc());
                    bean.setFileSize(info.getFjList().get(i).getDx());
                    imageAddImg.addImage(bean);
                    imageAddImg.notifyData();
                }
            }
            binding.tvRemark.setText(info.getBz());
            // The risk-level and low-level buttons are disabled in edit mode, so the stored scores
            // below are not recalculated.
            binding.tvLvl.setEnabled(false);
            binding.tvLowLvl.setEnabled(false);
            lhFz = info.getLhFz();
            cbPgJg = info.getCbPgJg();
            cbpgPoint = info.getJcFz();
            fxXwFz = info.getFxXwFz();
            // The total is rebuilt from the three stored part scores in the same order as in the
            // quantified-assessment event.
            pgFz = StrUtils.add(StrUtils.add(lhFz, cbpgPoint), fxXwFz);//评估分值
            sfTg = info.getSfTg() + "";
            // The nested groups are flattened into one list, and null groups are skipped.
            if (info.getSubItemList() != null && info.getSubItemList().size() > 0) {
                subItemListBeanList = new ArrayList<>();
                for (int i = 0; i < info.getSubItemList().size(); i++) {
                    PgLowLvlEntity bean = info.getSubItemList().get(i);
                    if (bean != null) {
                        subItemListBeanList.addAll(bean.getSubItemList());
                    }
                }
            }
            // Only the selected items are restored; listNoBean, fxList and ffxList stay null in
            // edit mode, so postPingGu resubmits only these items.
            if (info.getLhpgTmXzList() != null && info.getLhpgTmXzList().size() > 0) {
                listChoiceBean = info.getLhpgTmXzList();
            }
        }
    }

    private void postData() {
        // The checks run in a fixed order, and the first empty field shows its toast and stops;
        // the three section checks read the hidden text views that getData and onEvent keep
        // filled.
        if (TextUtils.isEmpty(binding.etPgUnit.getText().toString())) {
            XToastUtil.showToast(this, "请输入评估单位");
            return;
        }
        if (TextUtils.isEmpty(binding.tvPgTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择评估日期");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etPcsMj.getText().toString())) {
            XToastUtil.showToast(this, "请输入派出所责任民警");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etPcsZrld.getText().toString())) {
            XToastUtil.showToast(this, "请输入派出所责任领导");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etWangGe.getText().toString())) {
            XToastUtil.showToast(this, "请输入所属网格");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etWangGeyuan.getText().toString())) {
            XToastUtil.showToast(this, "请输入网格员");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etCunSheGb.getText().toString())) {
            XToastUtil.showToast(this, "请输入村(社)干部");
            return;
        }
        if (TextUtils.isEmpty(binding.input.etZhenJieGb.getText().toString())) {
            XToastUtil.showToast(this, "请输入镇街干部");
            return;
        }
        if (TextUtils.isEmpty(binding.tvChengSu.getText().toString())) {
            XToastUtil.showToast(this, "请输入本人陈述");
            return;
        }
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
        if (TextUtils.isEmpty(binding.tvLvl.getText().toString())) {
            XToastUtil.showToast(this, "请选择风险等级");
            return;
        }
        // A new record, or any submission with tag "2", goes to saveAssess; otherwise the existing
        // record goes to updateAssess.
        if (TextUtils.isEmpty(pingBh) || (!TextUtils.isEmpty(renWu) && renWu.equals("2"))) {
            postPingGu("/assess/app/drugAssess/saveAssess");
        } else {
            postPingGu("/assess/app/drugAssess/updateAssess");
        }
    }

    /**
     * 提交信息
     */
    private void postPingGu(String path) {
        // Both headers declare JSON; the body is the encrypted JSON string built below.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + path);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject obj = new JSONObject();
            // When the intent extra "pro" is set, "bh" is left out even in edit mode, and the
            // server gets a record with no bh.
            if (!TextUtils.isEmpty(pingBh) && TextUtils.isEmpty(this.pro))
                obj.put("bh", pingBh);
            obj.put("xyrxm", binding.tvName.getText().toString()); //吸毒人员姓名
            obj.put("xyrbh", peoId); //吸毒人员编号
            obj.put("yjztbh", yjBh);
            obj.put("yjztmc", yjMc); //  吸毒人员预警状态名称（描述）
            obj.put("pgdw", binding.etPgUnit.getText().toString()); //  评估单位
            // Each date is passed through dealTime, so a picker value like yyyy-MM-dd is sent as
            // yyyy-MM-dd 00:00:00 and an empty date is sent as "".
            obj.put("pgsj", dealTime(binding.tvPgTime.getText().toString())); // 评估时间
            obj.put("brcs", binding.tvChengSu.getText().toString()); //  本人陈述
            obj.put("zylxrcs", binding.tvLxrSu.getText().toString()); //   主要联系人陈述
            // 工作小组评估情况
            obj.put("gzxzPg", group);
            obj.put("gzxzQm", groupName);
            obj.put("gzxzPgrq", dealTime(groupTime));
            //下一步工作计划
            obj.put("xybgzjh", next);
            obj.put("xybgzjhQm", nextName);
            obj.put("xybgzjhRq", dealTime(nextTime));
            obj.put("xzjdbPg", jdbXz);
            obj.put("xzjdbQm", jdbXzName);
            obj.put("pcszrmj", binding.input.etPcsMj.getText().toString()); //    派出所责任民警
            obj.put("pcszrld", binding.input.etPcsZrld.getText().toString()); //  派出所责任领导
            obj.put("sswg", binding.input.etWangGe.getText().toString()); //    所属网格
            obj.put("wgy", binding.input.etWangGeyuan.getText().toString()); //     网格员
            obj.put("csgb", binding.input.etCunSheGb.getText().toString());
            obj.put("zjpagb", binding.input.etZhenJieGb.getText().toString()); // 镇街干部

            obj.put("xzjdbPgrq", dealTime(jdbXzTime));
            obj.put("bz", binding.tvRemark.getText().toString());

            // The risk codes are sent twice: once as the comma-joined fxdj string and once as the
            // fxList array built below.
            obj.put("fxdj", fxdjListString);//风险等级
            obj.put("approval", approval);
            // Coordinates are read from the shared cache under the keys "lon" and "lat", as
            // already stored; nothing here refreshes them.
            obj.put("lng", XShareCacheUtils.getInstance().getString("lon"));//经度
            obj.put("lat", XShareCacheUtils.getInstance().getString("lat"));//纬度

            //风险评估列表
            JSONArray fxArray = new JSONArray();
            // One {"dm": code} object per chosen risk code; with no codes, the toast below aborts
            // before anything is sent.
            if (lveEntity != null && lveEntity.getDm() != null && lveEntity.getDm().size() > 0) {
                for (int i = 0; i < lveEntity.getDm().size(); i++) {
                    JSONObject fxObject = new JSONObject();
                    fxObject.put("dm", lveEntity.getDm().get(i));
                    fxArray.put(fxObject);
                }
            }
            if (fxArray.length() <= 0) {
                XToastUtil.showToast(this, "请进行风险评估");
                return;
            }
            obj.put("fxList", fxArray);
            obj.put("pgFz", pgFz);//评估分值
            //量化评估提交
            if (listChoiceBean != null && listChoiceBean.size() > 0) {
                JSONArray lhPgTmXzList = new JSONArray();
                for (int i = 0; i < listChoiceBean.size(); i++) {
                    JSONObject pgObject = new JSONObject();
                    pgObject.put("yjLx", listChoiceBean.get(i).getYjLx());
                    pgObject.put("ejLx", listChoiceBean.get(i).getEjLx());
                    pgObject.put("sjLx", listChoiceBean.get(i).getSjLx());
                    // Each selected item is sent with its yjLx, ejLx and sjLx and with all of its
                    // options as {bh, ms, fz, df} under lhpgXxXzList.
                    if (listChoiceBean.get(i) != null && listChoiceBean.get(i).getLhpgXxList() != null) {
                        JSONArray lhpgXxListBeans = new JSONArray();
                        for (int j = 0; j < listChoiceBean.get(i).getLhpgXxList().size(); j++) {
                            LiangHuaEntity.LhpgXxListBean bean = listChoiceBean.get(i).getLhpgXxList().get(j);
                            JSONObject pgObject1 = new JSONObject();
                            pgObject1.put("bh", bean.getBh());
                            pgObject1.put("ms", bean.getMs());
                            pgObject1.put("fz", bean.getFz());
                            pgObject1.put("df", bean.getDf());
                            lhpgXxListBeans.put(pgObject1);
                        }
                        pgObject.put("lhpgXxXzList", lhpgXxListBeans);
                    }
                    lhPgTmXzList.put(pgObject);
                }

                // Each fxList entry becomes its own item whose option list holds that entry's
                // single option.
                if (fxList != null && fxList.size() > 0) {
                    for (int i = 0; i < fxList.size(); i++) {
                        JSONObject pgObject = new JSONObject();
                        pgObject.put("yjLx", fxList.get(i).getYjLx());
                        pgObject.put("ejLx", fxList.get(i).getEjLx());
                        pgObject.put("sjLx", fxList.get(i).getSjLx());
                        JSONArray lhpgXxListBeans = new JSONArray();
                        JSONObject pgObject1 = new JSONObject();
                        pgObject1.put("bh", fxList.get(i).getBh());
                        pgObject1.put("ms", fxList.get(i).getMs());
                        pgObject1.put("fz", fxList.get(i).getFz());
                        pgObject1.put("df", fxList.get(i).getDf());
                        lhpgXxListBeans.put(pgObject1);
                        pgObject.put("lhpgXxXzList", lhpgXxListBeans);
                        lhPgTmXzList.put(pgObject);
                    }
                }

                // An unselected item is sent with only the options whose bh appears in ffxList; a
                // bh listed twice in ffxList adds that option twice, and an item with no match
                // gets an empty option list.
                if (listNoBean != null && listNoBean.size() > 0) {
                    for (int i = 0; i < listNoBean.size(); i++) {
                        JSONObject pgObject = new JSONObject();
                        pgObject.put("yjLx", listNoBean.get(i).getYjLx());
                        pgObject.put("ejLx", listNoBean.get(i).getEjLx());
                        pgObject.put("sjLx", listNoBean.get(i).getSjLx());
                        if (listNoBean.get(i) != null && listNoBean.get(i).getLhpgXxList() != null) {
                            JSONArray lhpgXxListBeans = new JSONArray();
                            for (int j = 0; j < listNoBean.get(i).getLhpgXxList().size(); j++) {
                                LiangHuaEntity.LhpgXxListBean bean = listNoBean.get(i).getLhpgXxList().get(j);
                                for (int k = 0; k < ffxList.size(); k++) {
                                    if (bean.getBh().equals(ffxList.get(k).getBh())) {
                                        JSONObject pgObject1 = new JSONObject();
                                        pgObject1.put("bh", bean.getBh());
                                        pgObject1.put("ms", bean.getMs());
                                        pgObject1.put("fz", bean.getFz());
                                        pgObject1.put("df", bean.getDf());
                                        lhpgXxListBeans.put(pgObject1);
                                    }
                                }
                            }
                            pgObject.put("lhpgXxXzList", lhpgXxListBeans);
                        }
                        lhPgTmXzList.put(pgObject);
                    }
                }
                obj.put("lhpgTmXzList", lhPgTmXzList);
                obj.put("lhFz", lhFz);
                obj.put("cbPgJg", cbPgJg);
                obj.put("jcFz", cbpgPoint);
                obj.put("fxXwFz", fxXwFz);
            }
            //低风险评估验证提交
            if (subItemListBeanList != null && subItemListBeanList.size() > 0) {
                JSONArray subItemList = new JSONArray();
                for (int i = 0; i < subItemListBeanList.size(); i++) {
                    JSONObject pgObject = new JSONObject();
                    pgObject.put("mc", subItemListBeanList.get(i).getMc());
                    pgObject.put("sfTg", subItemListBeanList.get(i).getSfTg());
                    pgObject.put("zddmDm", subItemListBeanList.get(i).getZddmDm());
                    pgObject.put("lx", subItemListBeanList.get(i).getLx());
                    subItemList.put(pgObject);
                }
                obj.put("subItemList", subItemList);
                obj.put("sfTg", sfTg);
            }
            // The low-risk panel becomes visible only when the total score is at least 70; in that
            // case the submission stops until the low-level result has set sfTg.
            if (binding.linLow.getVisibility() == View.VISIBLE && TextUtils.isEmpty(sfTg)) {
                XToastUtil.showToast(this, "请进行低风险验证");
                return;
            }
            obj.put("sjLy", "3"); //业务来源
            JSONArray imgs = new JSONArray();
            // Every attachment is sent with the fixed extension "jpeg" and its stored path, name
            // and size; at least one attachment is required.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject rewardObject = new JSONObject();
                    rewardObject.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    rewardObject.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    rewardObject.put("hz", "jpeg");
                    rewardObject.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    imgs.put(rewardObject);
                }
            }
            if (imgs.length() <= 0) {
                XToastUtil.showToast(this, "请上传附件");
                return;
            }
            obj.put("fjList", imgs);

            // The JSON text is encrypted with SM2Utils.encrypt using the cached params_token, and
            // the "submitting" dialog is passed in for the duration of the request.
            XHttpUtils.postJson(this, params,
                    SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), obj.toString()),
                    DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            // The reply is read as an XResultData, where status 0 means success
                            // and any other status shows the server's error text.
                            XResultData res = new Gson().fromJson(s, new TypeToken<XResultData>() {
                            }.getType());
                            if (res.getStatus() == 0) {
                                // In task mode the screen finishes only after
                                // TaskApprovalFactory.sendGiveUp with the pro extra calls back;
                                // the toast, refresh event and finish all happen inside that
                                // callback.
                                if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                                    TaskApprovalFactory.sendGiveUp(PingGuAddActivity.this, PingGuAddActivity.this.pro, result -> {
                                        XToastUtil.showToast(PingGuAddActivity.this, getString(R.string.add_sucess));
                                        EventBus.getDefault().post(new PingGuListEntity());
                                        finish();
                                    });
                                } else {
                                    if (!TextUtils.isEmpty(pingBh)) {
                                        XToastUtil.showToast(PingGuAddActivity.this, getString(R.string.edit_sucess));
                                    } else {
                                        XToastUtil.showToast(PingGuAddActivity.this, getString(R.string.add_sucess));
                                    }
                                    // PingGuListEntity is posted so that registered list screens
                                    // can refresh before this screen closes.
                                    EventBus.getDefault().post(new PingGuListEntity());
                                    finish();
                                }
                            } else {
                                XToastUtil.showToast(PingGuAddActivity.this, res.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMessage) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException e) {

        }
    }

    /**
     * 获取初步评估分值及等级
     */
    private void getCbPgPoint() {
        // The query is built as "xzqhdm=<hjdQxQhdm>&fxdj=<comma-joined codes>", encrypted with the
        // cached params_token and appended as the single query parameter.
        String checkString = "xzqhdm=" + hjdQxQhdm + "&fxdj=" + fxdjListString;
        String result = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), checkString);
        RequestParams p = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/lhpg/getFirstRiskInfo?query=" + result);
        p.addHeader("Content-Type", "application/x-www-form-urlencoded");
        p.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, p, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<PgChuBuEntity> res = new Gson().fromJson(s, new TypeToken<XResultData<PgChuBuEntity>>() {
                }.getType());
                if (res.getStatus() == 0) {
                    // A missing score falls back to "0" through StrUtils.getDev. pgFz is not
                    // recomputed here: the new cbpgPoint takes effect only when the next
                    // quantified-assessment event arrives, so the order in which replies and
                    // events arrive affects the total.
                    cbpgPoint = StrUtils.getDev(res.getData().getScore(), "0");
                    cbPgJg = res.getData().getFirstRiskStr();
                } else {
                    XToastUtil.showToast(PingGuAddActivity.this, res.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. Request code 1 comes from
        // CameraActivity with a "path" extra, and picker results use the compressed path when
        // there is one, else the real path, skipping empty paths. Each file is uploaded
        // separately.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    for (LocalMedia localMedia : selectList) {
                        if (localMedia.isCompressed()) {
                            uploadFile(localMedia.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                uploadFile(localMedia.getRealPath());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Permission grants for other purposes do nothing here; only the camera choice opens
        // CameraActivity.
        if (choiceOpen == 1) {//打开摄像头
            startActivityForResult(new Intent(PingGuAddActivity.this, CameraActivity.class), 1);
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile(String path) {
        // The file is posted as the multipart field "file", and only the first OssFileEntity in
        // the reply is added to the grid.
        RequestParams p = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        p.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, p, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<List<OssFileEntity>> res = new Gson().fromJson(s, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (res.getStatus() == 0) {
                    if (res.getData() != null && res.getData().size() > 0) {
                        imageAddImg.addImage(res.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PingGuAddActivity.this, res.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * EventBus数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity info) {
        // Tab 1 is the personal statement, tab 2 the contact's statement, and every other tab the
        // remark.
        if (info != null) {
            if (info.getTab() == 1) {
                binding.tvChengSu.setText(info.getInfo());
            } else if (info.getTab() == 2) {
                binding.tvLxrSu.setText(info.getInfo());
            } else {
                binding.tvRemark.setText(info.getInfo());
            }
        }
    }

    /**
     * EventBus数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PingGuInputEntity info) {
        // Each tab stores its text, name and time and swaps the single text view for the detail
        // layout; tabs other than 1, 2 and 3 are ignored.
        if (info != null) {
            if (info.getTab() == 1) {
                binding.tvPgGroup.setText(info.getInfo());
                binding.tvPgGroup.setVisibility(View.GONE);
                group = info.getInfo();
                groupName = info.getName();
                groupTime = info.getTime();
                binding.linGz.setVisibility(View.VISIBLE);
                binding.tvPgQk.setText(info.getInfo());
                binding.tvGzQm.setText(info.getName());
                binding.tvGzTime.setText(info.getTime());
            } else if (info.getTab() == 2) {
                binding.tvNext.setText(info.getInfo());
                binding.tvNext.setVisibility(View.GONE);
                next = info.getInfo();
                nextName = info.getName();
                nextTime = info.getTime();
                binding.linGzJh.setVisibility(View.VISIBLE);
                binding.tvXybJh.setText(info.getInfo());
                binding.tvXybQm.setText(info.getName());
                binding.tvXybTime.setText(info.getTime());
            } else if (info.getTab() == 3) {
                binding.tvJdb.setText(info.getInfo());
                binding.tvJdb.setVisibility(View.GONE);
                jdbXz = info.getInfo();
                jdbXzName = info.getName();
                jdbXzTime = info.getTime();
                binding.linJdb.setVisibility(View.VISIBLE);
                binding.tvJdNr.setText(info.getInfo());
                binding.tvJdQm.setText(info.getName());
                binding.tvJdTime.setText(info.getTime());
            }
        }
    }

    /**
     * EventBus数据回调风险预警
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LveEntity lveEntity) {
        // A new risk-level choice replaces the codes, rebuilds fxdjListString and requests the
        // initial score and grade for those codes.
        if (lveEntity != null) {
            this.lveEntity = lveEntity;
            fxdjListString = StrUtils.listToString(lveEntity.getDm());
            getCbPgPoint();
        }
    }

    /**
     * EventBus数据回调量化评估
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiangHuaPostEntity postEntity) {
        if (postEntity != null) {
            // from == 1 carries the quantified-assessment result; any other value carries the
            // low-level verification items.
            if (postEntity.getFrom() == 1) {
                // All scores are reset first, so each event recalculates them from scratch:
                // scopeDf sums fz over every option of the selected items, dfDf sums df over the
                // ffxList entries matched by bh, and fxXwFz sums df over fxList.
                String scopeDf = "0", dfDf = "0";
                fxXwFz = "0";
                pgFz = "0";
                lhFz = "0";
                if (postEntity.getListChoiceBean() != null) {
                    listChoiceBean = postEntity.getListChoiceBean();
                    for (int i = 0; i < postEntity.getListChoiceBean().size(); i++) {
                        LiangHuaEntity lha = postEntity.getListChoiceBean().get(i);
                        if (lha != null && lha.getLhpgXxList() != null) {
                            for (int j = 0; j < lha.getLhpgXxList().size(); j++) {
                                scopeDf = StrUtils.add(scopeDf, lha.getLhpgXxList().get(j).getFz());
                            }
                        }
                    }
                }
                // A null ffxList in the event keeps the list from the previous event.
                if (postEntity.getFfxList() != null) {
                    ffxList = postEntity.getFfxList();
                }

                if (postEntity.getListNoBean() != null) {
                    listNoBean = postEntity.getListNoBean();
                    for (int i = 0; i < postEntity.getListNoBean().size(); i++) {
                        LiangHuaEntity lha = postEntity.getListNoBean().get(i);
                        if (lha != null && lha.getLhpgXxList() != null) {
                            for (int j = 0; j < lha.getLhpgXxList().size(); j++) {
                                for (int k = 0; k < ffxList.size(); k++) {
                                    if (lha.getLhpgXxList().get(j).getBh().equals(ffxList.get(k).getBh())) {
                                        dfDf = StrUtils.add(dfDf, ffxList.get(k).getDf());
                                    }
                                }
                            }
                        }
                    }
                }
                if (postEntity.getFxList() != null) {
                    fxList = postEntity.getFxList();
                    for (int i = 0; i < postEntity.getFxList().size(); i++) {
                        fxXwFz = StrUtils.add(fxXwFz, postEntity.getFxList().get(i).getDf());
                    }
                }
                Log.i("ppp", "onEvent: " + scopeDf + "//" + dfDf);
                // lhFz is scopeDf plus dfDf, and the total adds cbpgPoint, which stays "0" until
                // getCbPgPoint has replied.
                lhFz = StrUtils.add(scopeDf, dfDf);//量化分值
                pgFz = StrUtils.add(StrUtils.add(lhFz, cbpgPoint), fxXwFz);//评估分值
                // Only the low-risk panel depends on the band: for example, 75 shows linLow, while
                // 45, 10 and 0 hide it. Every band marks the level as done and disables its
                // button, so it can be chosen only once.
                int fen = Integer.parseInt(pgFz);
                if (fen >= 70) {
                    binding.tvLvl.setText("已完成");
                    binding.linLow.setVisibility(View.VISIBLE);
                    binding.tvLvl.setEnabled(false);
                } else if (fen >= 30 && fen <= 69) {
                    binding.tvLvl.setText("已完成");
                    binding.linLow.setVisibility(View.GONE);
                    binding.tvLvl.setEnabled(false);
                } else if (fen >= 1 && fen <= 29) {//低风险
                    binding.tvLvl.setText("已完成");
                    binding.linLow.setVisibility(View.GONE);
                    binding.tvLvl.setEnabled(false);
                } else {
                    binding.tvLvl.setText("已完成");
                    binding.linLow.setVisibility(View.GONE);
                    binding.tvLvl.setEnabled(false);
                }
                Log.i("ppp", "onEvent: " + cbpgPoint + "//" + lhFz + "//" + fxXwFz + "//" + pgFz);
            } else {
                // Any item with choiceSFtg "1" makes sfTg "1" (failed), otherwise it is "2"
                // (passed); for example, items "2", "1", "2" stop at the second one and give "1".
                if (postEntity.getPgLowLvlEntityList() != null && postEntity.getPgLowLvlEntityList().size() > 0) {
                    subItemListBeanList = postEntity.getPgLowLvlEntityList();
                    sfTg = "";
                    for (int i = 0; i < postEntity.getPgLowLvlEntityList().size(); i++) {
                        if (postEntity.getPgLowLvlEntityList().get(i).getChoiceSFtg().equals("1")) {
                            sfTg = "1";
                            break;
                        }
                    }
                    if (TextUtils.isEmpty(sfTg)) {
                        sfTg = "2";
                    }

                    if (!TextUtils.isEmpty(sfTg)) {
                        if (sfTg.equals("1")) {
                            binding.tvLowLvl.setText("未通过");
                        } else {
                            binding.tvLowLvl.setText("通过");
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty input gives "", a value ending in ":00" is returned unchanged, and anything else gets
     * " 00:00:00" appended, so yyyy-MM-dd becomes yyyy-MM-dd 00:00:00.
     */
    private String dealTime(String time) {
        if (TextUtils.isEmpty(time))
            return "";
        if (time.endsWith(":00"))
            return time;
        time += " 00:00:00";
        return time;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so that events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
