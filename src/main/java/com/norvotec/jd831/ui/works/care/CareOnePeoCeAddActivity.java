/*
 * Shows a form for creating or editing one person's support-plan record, split into a plan
 * section, a materials section and a help-outcome section, with a radio group choosing which one
 * is visible. Header data comes from intent extras and from a follow-up person lookup. Edit mode
 * refills every section from a "msg" extra. Images picked for a section are uploaded at once, and
 * the returned file entries go into that section's ImageAddUtil grid; the `from` field remembers
 * which grid asked. Remarks and outcome choices come back from child screens as EventBus events.
 * On submit, postData checks the fields, builds a nested JSON body, encrypts it, posts it, and on
 * success broadcasts an OnePeoCeListEntity event and finishes.
 */
package com.norvotec.jd831.ui.works.care;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.norvotec.jd831.bean.OnePeoCeInfoEntity;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityOnePeoCeAddBinding;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.MulChoiceListActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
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
 * @Description 一人一策
 */
public class CareOnePeoCeAddActivity extends XBaseActivity<ActivityOnePeoCeAddBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Person record passed as the "info" extra. When it is present, initView takes the name,
     * responsible staff, masked ID number and first yjztbh from it instead of from loose extras.
     */
    private PeopleInfoEntity peopleListEntity;
    /**
     * peoId is sent as xyrbh and bfLx as the type code, while bfLxName is only displayed. A
     * non-empty careBh puts initView into preset help mode and is sent as tjBh. yjBh is sent as
     * yjztbh. The flag fields on the next line default to "0", so an untouched yes/no choice still
     * passes postData's emptiness checks.
     */
    private String peoId, bfLx, bfLxName, careBh, yjBh;
    //以下是一人一策
    private String onePeoCeBh, jlBh, sfBfjh = "0", pagaLbCode, zlSPCode = "0", zlGaCode, sfWcbfCode = "0", sfTj = "0";
    /**
     * Outcome choices for the help section. It is set from the "bfcx" extra, from edit data, or
     * from an EventBus event. postData sends the bfCx of only those entries whose isChoice is
     * true.
     */
    private ZiDianEventEntity helpCxEntity;
    /**
     * One grid per section: imageAddImg holds plan attachments (jhzdFj), imageAddZiFj holds
     * materials attachments (zltjFj) and imageAddHelpFj holds outcome attachments (bfcgFj).
     */
    private ImageAddUtil imageAddHelpFj, imageAddZiFj, imageAddImg;
    /**
     * Section that last opened the picker: 0 plan, 1 materials, 2 help. All three sections use the
     * same request codes, so this field is the only way uploadFile can tell which grid a returned
     * file belongs to. Any value other than 0 or 1 lands in the help grid.
     */
    private int from = 0;

    /**
     * Inflates the view binding whose sections (plan, zl, help) are reached through `binding` in
     * every method below.
     */
    @Override
    protected ActivityOnePeoCeAddBinding getViewBinding() {
        return ActivityOnePeoCeAddBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills the header from extras, wires the three image grids to the picker, subscribes to
     * EventBus and, when careBh is set, locks the form into the help-completed mode.
     */
    @Override
    protected void initView() {
        // Asks for external storage read and write access before any picker can be opened from the
        // grids below.
        XPermissionUtil.initPermission(CareOnePeoCeAddActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        bfLxName = getIntent().getStringExtra("bf");
        bfLx = getIntent().getStringExtra("bfCode");
        careBh = getIntent().getStringExtra("bh");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // yjBh is read only when the list is non-null, non-empty and its first element is
            // non-null. Otherwise it stays null until getUserData may fill it.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null) {
                yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvWorkName.setText(peopleListEntity.getFzrxm());
            // The ID number is never shown in full; StrUtils.hideIdCard masks it before display.
            binding.tvIdCard.setText(StrUtils.hideIdCard(peopleListEntity.getZjhm()));
        } else {
            // Without an "info" entity, the same four header values come from separate string
            // extras.
            yjBh = getIntent().getStringExtra("yjBh");
            binding.tvName.setText(getIntent().getStringExtra("name"));
            binding.tvWorkName.setText(getIntent().getStringExtra("work"));
            binding.tvIdCard.setText(StrUtils.hideIdCard(getIntent().getStringExtra("card")));
        }

        // Sets the photo hint text under each of the three attachment grids.
        StrUtils.getPhotoVideoText2(binding.plan.tvPhotoInfo, null);
        StrUtils.getPhotoVideoText2(binding.zl.tvPhotoInfo, null);
        StrUtils.getPhotoVideoText2(binding.help.tvPhotoInfo, null);

        // Plan grid. Tapping add records from = 0 before the dialog opens, so the later upload
        // lands here. Dialog type "1" opens the camera; any other type opens the gallery. Both
        // paths compress images through ImageFileCompressEngine.
        imageAddImg = new ImageAddUtil(CareOnePeoCeAddActivity.this, binding.plan.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            DialogUtils.showPhotoDialog(CareOnePeoCeAddActivity.this, (type, name) -> {
                if (type.equals("1")) {
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    //打开相册
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Materials grid, the same flow with from = 1.
        imageAddZiFj = new ImageAddUtil(CareOnePeoCeAddActivity.this, binding.zl.gridImg);
        imageAddZiFj.setOnImageAddListener(() -> {
            from = 1;
            DialogUtils.showPhotoDialog(CareOnePeoCeAddActivity.this, (type, name) -> {
                if (type.equals("1")) {
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    //打开相册
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Help-outcome grid, the same flow with from = 2.
        imageAddHelpFj = new ImageAddUtil(CareOnePeoCeAddActivity.this, binding.help.gridImg);
        imageAddHelpFj.setOnImageAddListener(() -> {
            from = 2;
            DialogUtils.showPhotoDialog(CareOnePeoCeAddActivity.this, (type, name) -> {
                if (type.equals("1")) {
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA);
                } else {
                    //打开相册
                    PictureSelector.create(CareOnePeoCeAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Registers the onEvent handlers for remark and outcome results; onDestroy unregisters
        // them.
        EventBus.getDefault().register(this);
        // Preset help mode. The type is fixed to the passed name, sfTj becomes "1", the header is
        // refreshed from the server, the help tab is selected, and "completed" is forced to "1"
        // and locked. The plan container is hidden and the help details are shown directly rather
        // than relying on the radio listener.
        if (!TextUtils.isEmpty(careBh)) {
            binding.tvYrycType.setText(bfLxName);
            // Disabling the field and clearing its drawables stops taps from opening the type
            // dialog and removes the arrow hint.
            binding.tvYrycType.setEnabled(false);
            binding.tvYrycType.setCompoundDrawables(null, null, null, null);
            sfTj = "1";
            getUserData();
            binding.radioGroup.check(R.id.rb_help);
            sfWcbfCode = "1";
            binding.help.tvSfHelp.setText(StrUtils.getIsWanChengText("1"));
            binding.help.tvSfHelp.setEnabled(false);
            binding.plan.linOne.setVisibility(View.GONE);
            binding.help.linIs.setVisibility(View.VISIBLE);
            binding.help.linThree.setVisibility(View.VISIBLE);
            binding.help.tvHelpCx.setEnabled(false);
            // The outcome picker is disabled in this mode, so this extra is the only source of
            // outcomes. Its four fields are copied into a fresh entry marked as chosen, which lets
            // postData pass the check that a completed help needs at least one outcome.
            ZiDianEntity ziDianEntity = (ZiDianEntity) getIntent().getSerializableExtra("bfcx");
            if (ziDianEntity != null) {
                binding.help.tvHelpCx.setText(ziDianEntity.getBfCxMc());
                List<ZiDianEntity> ziDianEntityList = new ArrayList<>();
                ZiDianEntity ziDianEntity1 = new ZiDianEntity();
                ziDianEntity1.setBfCxMc(ziDianEntity.getBfCxMc());
                ziDianEntity1.setBfCx(ziDianEntity.getBfCx());
                ziDianEntity1.setBfLx(ziDianEntity.getBfLx());
                ziDianEntity1.setBfLxMc(ziDianEntity.getBfLxMc());
                ziDianEntity1.setChoice(true);
                ziDianEntityList.add(ziDianEntity1);
                helpCxEntity = new ZiDianEventEntity();
                helpCxEntity.setZiDianEntityList(ziDianEntityList);
            }
        }
    }

    /**
     * Every clickable field and the submit button share this activity's onClick, which dispatches
     * by view ID; tab changes go to onCheckedChanged.
     */
    @Override
    protected void initListener() {
        binding.tvYrycType.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.plan.tvOnePfjh.setOnClickListener(this);
        binding.plan.tvOnePlanTime.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.plan.tvGaType.setOnClickListener(this);
        binding.zl.tvSpzl.setOnClickListener(this);
        binding.zl.tvPagaType.setOnClickListener(this);
        binding.zl.tvZlscTime.setOnClickListener(this);
        binding.help.tvSfHelp.setOnClickListener(this);
        binding.help.tvCxTime.setOnClickListener(this);
        binding.help.tvRemark.setOnClickListener(this);
        binding.help.tvHelpCx.setOnClickListener(this);

    }

    /**
     * Edit mode: when a "msg" extra is present, restores the record's IDs and flags and refills
     * all three sections, including their attachment grids and outcome list.
     */
    @Override
    protected void getData() {
        //这里是编辑
        OnePeoCeInfoEntity onePeoCeInfoEntity = (OnePeoCeInfoEntity) getIntent().getSerializableExtra("msg");
        if (onePeoCeInfoEntity != null) {
            // These values override what initView read. onePeoCeBh is sent as the inner bh and
            // also selects the edit-success message; jlBh is sent as the outer bh.
            sfTj = onePeoCeInfoEntity.getSfTj();
            careBh = onePeoCeInfoEntity.getTjBh();
            onePeoCeBh = onePeoCeInfoEntity.getBh();
            jlBh = onePeoCeInfoEntity.getJlBh();
            peoId = onePeoCeInfoEntity.getXyrbh();
            // Refreshes the header from the server because edit mode may not carry the person's
            // display extras.
            getUserData();
            if (onePeoCeInfoEntity.getBfLx() != null) {
                bfLx = onePeoCeInfoEntity.getBfLx().getCode();
                binding.tvYrycType.setText(onePeoCeInfoEntity.getBfLx().getName());
            }
            // sfBfjh is replaced only by a non-empty value, so the "0" default survives a missing
            // flag. "0" hides the plan detail block and any other code shows it.
            if (!TextUtils.isEmpty(onePeoCeInfoEntity.getSfBfjh())) {
                sfBfjh = onePeoCeInfoEntity.getSfBfjh();
                binding.plan.tvOnePfjh.setText(StrUtils.getIsQiYongText(onePeoCeInfoEntity.getSfBfjh()));
                if (onePeoCeInfoEntity.getSfBfjh().equals("0")) {
                    binding.plan.linIs.setVisibility(View.GONE);
                } else {
                    binding.plan.linIs.setVisibility(View.VISIBLE);
                }
            }
            binding.plan.etPlanDec.setText(onePeoCeInfoEntity.getBfjhsm());
            binding.plan.etPlanName.setText(onePeoCeInfoEntity.getCyry());
            if (onePeoCeInfoEntity.getJhBfCx() != null) {
                pagaLbCode = onePeoCeInfoEntity.getJhBfCx().getBfCx();
                binding.plan.tvGaType.setText(onePeoCeInfoEntity.getJhBfCx().getBfCxMc());
            }
            binding.plan.tvOnePlanTime.setText(onePeoCeInfoEntity.getJhwcsj());
            // Each stored attachment is rebuilt as an OssFileEntity (lj to savePath, mc to
            // originName, dx to fileSize), the same shape postData reads back when building
            // jhzdFj.
            if (onePeoCeInfoEntity.getJhzdFj() != null && onePeoCeInfoEntity.getJhzdFj().size() > 0) {
                for (int k = 0; k < onePeoCeInfoEntity.getJhzdFj().size(); k++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(onePeoCeInfoEntity.getJhzdFj().get(k).getLj());
                    ossFileEntity.setOriginName(onePeoCeInfoEntity.getJhzdFj().get(k).getMc());
                    ossFileEntity.setFileSize(onePeoCeInfoEntity.getJhzdFj().get(k).getDx());
                    imageAddImg.addImage(ossFileEntity);
                    imageAddImg.notifyData();
                }
            }
            // The materials flag is copied as given. "0" hides the materials detail block and
            // other codes show it.
            zlSPCode = onePeoCeInfoEntity.getSfTjzl();
            binding.zl.tvSpzl.setText(StrUtils.getIsXuYaoText(onePeoCeInfoEntity.getSfTjzl()));
            if (onePeoCeInfoEntity.getSfTjzl().equals("0")) {
                binding.zl.linIs.setVisibility(View.GONE);
            } else {
                binding.zl.linIs.setVisibility(View.VISIBLE);
            }
            binding.zl.etUnit.setText(onePeoCeInfoEntity.getSpdw());
            if (onePeoCeInfoEntity.getZlBfCx() != null) {
                zlGaCode = onePeoCeInfoEntity.getZlBfCx().getBfCx();
                binding.zl.tvPagaType.setText(onePeoCeInfoEntity.getZlBfCx().getBfCxMc());
            }
            binding.zl.etZlDec.setText(onePeoCeInfoEntity.getZlsm());
            binding.zl.tvZlscTime.setText(onePeoCeInfoEntity.getTjsj());
            // Materials attachments are rebuilt the same way into imageAddZiFj.
            if (onePeoCeInfoEntity.getZltjFj() != null && onePeoCeInfoEntity.getZltjFj().size() > 0) {
                for (int k = 0; k < onePeoCeInfoEntity.getZltjFj().size(); k++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(onePeoCeInfoEntity.getZltjFj().get(k).getLj());
                    ossFileEntity.setOriginName(onePeoCeInfoEntity.getZltjFj().get(k).getMc());
                    ossFileEntity.setFileSize(onePeoCeInfoEntity.getZltjFj().get(k).getDx());
                    imageAddZiFj.addImage(ossFileEntity);
                    imageAddZiFj.notifyData();
                }
            }
            sfWcbfCode = onePeoCeInfoEntity.getSfWcbf();
            binding.help.tvSfHelp.setText(StrUtils.getIsWanChengText(onePeoCeInfoEntity.getSfWcbf()));
            // Compared as "0".equals(...), so a null flag falls through to the else branch and
            // shows the help detail block.
            if ("0".equals(onePeoCeInfoEntity.getSfWcbf())) {
                binding.help.linIs.setVisibility(View.GONE);
            } else {
                binding.help.linIs.setVisibility(View.VISIBLE);
            }
            binding.help.tvCxTime.setText(onePeoCeInfoEntity.getCxsxsj());
            binding.help.tvRemark.setText(onePeoCeInfoEntity.getBfcgbz());
            //帮扶成效
            if (onePeoCeInfoEntity.getBfcxs() != null && onePeoCeInfoEntity.getBfcxs().size() > 0) {
                // Outcome text is built by StrUtils.listToZiDianText. Each saved outcome is copied
                // into a fresh entry marked as chosen, so an unchanged edit resubmits the same
                // bfcxs.
                binding.help.tvHelpCx.setText(StrUtils.listToZiDianText(onePeoCeInfoEntity.getBfcxs()));
                List<ZiDianEntity> list = new ArrayList<>();
                for (int i = 0; i < onePeoCeInfoEntity.getBfcxs().size(); i++) {
                    ZiDianEntity ziDianEntity = new ZiDianEntity();
                    ziDianEntity.setBfCxMc(onePeoCeInfoEntity.getBfcxs().get(i).getBfCxMc());
                    ziDianEntity.setBfCx(onePeoCeInfoEntity.getBfcxs().get(i).getBfCx());
                    ziDianEntity.setBfLx(onePeoCeInfoEntity.getBfcxs().get(i).getBfLx());
                    ziDianEntity.setBfLxMc(onePeoCeInfoEntity.getBfcxs().get(i).getBfLxMc());
                    ziDianEntity.setChoice(true);
                    list.add(ziDianEntity);
                }
                helpCxEntity = new ZiDianEventEntity();
                helpCxEntity.setZiDianEntityList(list);
            }
            // Outcome attachments are rebuilt into imageAddHelpFj.
            if (onePeoCeInfoEntity.getBfcgFj() != null && onePeoCeInfoEntity.getBfcgFj().size() > 0) {
                for (int k = 0; k < onePeoCeInfoEntity.getBfcgFj().size(); k++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(onePeoCeInfoEntity.getBfcgFj().get(k).getLj());
                    ossFileEntity.setOriginName(onePeoCeInfoEntity.getBfcgFj().get(k).getMc());
                    ossFileEntity.setFileSize(onePeoCeInfoEntity.getBfcgFj().get(k).getDx());
                    imageAddHelpFj.addImage(ossFileEntity);
                    imageAddHelpFj.notifyData();
                }
            }
        }

    }

    /**
     * Shows exactly one section container per tab and hides the other two. Unknown IDs fall into
     * default and change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            default:
                break;
            case R.id.rb_help:
                binding.help.linThree.setVisibility(View.VISIBLE);
                binding.plan.linOne.setVisibility(View.GONE);
                binding.zl.linTwo.setVisibility(View.GONE);
                break;
            case R.id.rb_plan:
                binding.plan.linOne.setVisibility(View.VISIBLE);
                binding.zl.linTwo.setVisibility(View.GONE);
                binding.help.linThree.setVisibility(View.GONE);
                break;
            case R.id.rb_zl:
                binding.zl.linTwo.setVisibility(View.VISIBLE);
                binding.help.linThree.setVisibility(View.GONE);
                binding.plan.linOne.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // postData runs only when ButtonUtils.isFastClick returns true, which keeps rapid taps
        // from sending duplicate saves.
        if (view.getId() == R.id.bt_sure) {
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_yryc_type) {
            //一人一策的帮扶类型
            FactoryUtils.getBaseDataType(CareOnePeoCeAddActivity.this, "bf_lx", list -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(CareOnePeoCeAddActivity.this, (ArrayList<ZiDianEntity>) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.tvYrycType.setText(baseZiDianDialog.getData().getMc());
                    bfLx = baseZiDianDialog.getData().getDm();
                });
                baseZiDianDialog.show();
            });
        } else if (view.getId() == R.id.tv_one_pfjh) {
            //是否启用帮扶计划
            CodeNameDialog qibiandialog = new CodeNameDialog(CareOnePeoCeAddActivity.this, StrUtils.getIsQiYongList());
            qibiandialog.setOnClickDataListener(() -> {
                binding.plan.tvOnePfjh.setText(qibiandialog.getCode().getName());
                sfBfjh = qibiandialog.getCode().getCode();
                if (qibiandialog.getCode().getCode().equals("0")) {
                    binding.plan.linIs.setVisibility(View.GONE);
                } else {
                    binding.plan.linIs.setVisibility(View.VISIBLE);
                }
            });
            qibiandialog.show();
        } else if (view.getId() == R.id.tv_one_plan_time) {
            //帮扶计划完成时间
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(CareOnePeoCeAddActivity.this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                binding.plan.tvOnePlanTime.setText(dateString);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.tv_ga_type) {
            //计划平安关爱的类别
            FactoryUtils.getCareHelpType(CareOnePeoCeAddActivity.this, "", (list) -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(CareOnePeoCeAddActivity.this, (ArrayList<ZiDianEntity>) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.plan.tvGaType.setText(baseZiDianDialog.getData().getBfCxMc());
                    pagaLbCode = baseZiDianDialog.getData().getBfCx();
                });
                baseZiDianDialog.show();
            });
        } else if (view.getId() == R.id.tv_spzl) {
            //是否需要提交资料审批
            CodeNameDialog qibiandialog = new CodeNameDialog(CareOnePeoCeAddActivity.this, StrUtils.getIsXuYaoList());
            qibiandialog.setOnClickDataListener(() -> {
                binding.zl.tvSpzl.setText(qibiandialog.getCode().getName());
                zlSPCode = qibiandialog.getCode().getCode();
                if (qibiandialog.getCode().getCode().equals("0")) {
                    binding.zl.linIs.setVisibility(View.GONE);
                } else {
                    binding.zl.linIs.setVisibility(View.VISIBLE);
                }
            });
            qibiandialog.show();
        } else if (view.getId() == R.id.tv_paga_type) {
            //资料提交的平安关爱的类别
            FactoryUtils.getCareHelpType(CareOnePeoCeAddActivity.this, "", (list) -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(CareOnePeoCeAddActivity.this, (ArrayList<ZiDianEntity>) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.zl.tvPagaType.setText(baseZiDianDialog.getData().getBfCxMc());
                    zlGaCode = baseZiDianDialog.getData().getBfCx();
                });
                baseZiDianDialog.show();
            });
        } else if (view.getId() == R.id.tv_zlsc_time) {
            //资料上传时间
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(CareOnePeoCeAddActivity.this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                binding.zl.tvZlscTime.setText(dateString);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            pvTime.show();
        } else if (view.getId() == R.id.tv_sf_help) {
            //是否已经完成帮扶
            CodeNameDialog qibiandialog = new CodeNameDialog(CareOnePeoCeAddActivity.this, StrUtils.getIsWanChengList());
            qibiandialog.setOnClickDataListener(() -> {
                binding.help.tvSfHelp.setText(qibiandialog.getCode().getName());
                sfWcbfCode = qibiandialog.getCode().getCode();
                if (qibiandialog.getCode().getCode().equals("0")) {
                    binding.help.linIs.setVisibility(View.GONE);
                } else {
                    binding.help.linIs.setVisibility(View.VISIBLE);
                }
            });
            qibiandialog.show();

        } else if (view.getId() == R.id.tv_cx_time) {
            //生效时间
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            TimePickerView pvTime = new TimePickerBuilder(CareOnePeoCeAddActivity.this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = sdf.format(date);
                binding.help.tvCxTime.setText(dateString);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build();
            pvTime.show();

        } else if (view.getId() == R.id.tv_remark) {
            //备注
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.help.tvRemark.getText().toString());
            XIntentUtil.redirectToNextActivity(CareOnePeoCeAddActivity.this, InputInfoActivity.class, bundle);
        } else if (view.getId() == R.id.tv_help_cx) {
            //帮扶成效
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            bundle.putString("param", "kdx");
            bundle.putString("title", "帮扶成效（可多选)");
            XIntentUtil.redirectToNextActivity(CareOnePeoCeAddActivity.this, MulChoiceListActivity.class, bundle);
        }
    }

    /**
     * 新增编辑一人一策
     */
    private void postData() {
        // Checks and builds the save request in one pass. Any failed check shows a toast and
        // returns before anything is sent. The checks run in order: type, plan, materials,
        // completion, outcomes. Plan, materials and help values are sent even when their flag is
        // "0", as whatever the fields currently hold.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/saveYryc");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject jsonObject = new JSONObject();
            // The outer bh is included only when editing, so a new record omits it.
            if (!TextUtils.isEmpty(jlBh)) {
                jsonObject.put("bh", jlBh);
            }
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("bfLx", bfLx);
            // The data-source marker is always "3" from this screen.
            jsonObject.put("sjLy", "3");
            JSONObject jsonAppYryc = new JSONObject();

            if (!TextUtils.isEmpty(onePeoCeBh)) {
                jsonAppYryc.put("bh", onePeoCeBh);
            }
            // Checking after partial JSON building costs nothing, because the objects are
            // discarded on return.
            if (TextUtils.isEmpty(bfLx)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择一人一策帮扶类型");
                return;
            }
            if (TextUtils.isEmpty(sfBfjh)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择是否启用帮扶计划");
                return;
            }
            // Each plan requirement applies only when sfBfjh is "1": description, participants,
            // category and completion date.
            if (!TextUtils.isEmpty(sfBfjh) && sfBfjh.equals("1") && TextUtils.isEmpty(binding.plan.etPlanDec.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请输入帮扶计划说明");
                return;
            }
            if (!TextUtils.isEmpty(sfBfjh) && sfBfjh.equals("1") && TextUtils.isEmpty(binding.plan.etPlanName.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请输入计划参与平安关爱的人员");
                return;
            }
            if (!TextUtils.isEmpty(sfBfjh) && sfBfjh.equals("1") && TextUtils.isEmpty(pagaLbCode)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择计划平安关爱的类别");
                return;
            }
            if (!TextUtils.isEmpty(sfBfjh) && sfBfjh.equals("1") && TextUtils.isEmpty(binding.plan.tvOnePlanTime.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择帮扶计划（预计）完成时间");
                return;
            }
            jsonAppYryc.put("sfBfjh", sfBfjh);
            jsonAppYryc.put("bfjhsm", binding.plan.etPlanDec.getText().toString());
            jsonAppYryc.put("cyry", binding.plan.etPlanName.getText().toString());
            jsonAppYryc.put("jhBfCx", pagaLbCode);
            jsonAppYryc.put("jhwcsj", binding.plan.tvOnePlanTime.getText().toString());
            // Plan attachments always send hz as "jpeg". jhzdFj is added only when the grid has
            // entries.
            JSONArray jsonArray = new JSONArray();
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject jsonAdd = new JSONObject();
                    jsonAdd.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    jsonAdd.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    jsonAdd.put("hz", "jpeg");
                    jsonAdd.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    jsonArray.put(jsonAdd);
                }
                jsonAppYryc.put("jhzdFj", jsonArray);
            }
            // sfBfjh cannot be empty here because of the earlier check, so the equals call is
            // reached only with a value. An enabled plan with no attachment is rejected.
            if (sfBfjh.equals("1") && jsonArray.length() <= 0) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请上传计划制定附件");
                return;
            }

            if (TextUtils.isEmpty(zlSPCode)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择是否需要提交资料审批");
                return;
            }
            // Materials requirements apply only when zlSPCode is "1": unit, category, description
            // and upload date.
            if (!TextUtils.isEmpty(zlSPCode) && zlSPCode.equals("1") && TextUtils.isEmpty(binding.zl.etUnit.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请输入审批单位");
                return;
            }
            if (!TextUtils.isEmpty(zlSPCode) && zlSPCode.equals("1") && TextUtils.isEmpty(zlGaCode)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择资料提交的平安关爱的类别");
                return;
            }
            if (!TextUtils.isEmpty(zlSPCode) && zlSPCode.equals("1") && TextUtils.isEmpty(binding.zl.etZlDec.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请输入资料说明");
                return;
            }
            if (!TextUtils.isEmpty(zlSPCode) && zlSPCode.equals("1") && TextUtils.isEmpty(binding.zl.tvZlscTime.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择资料上传时间");
                return;
            }

            jsonAppYryc.put("sfTjzl", zlSPCode);
            jsonAppYryc.put("spdw", binding.zl.etUnit.getText().toString());
            jsonAppYryc.put("zlBfCx", zlGaCode);
            jsonAppYryc.put("zlsm", binding.zl.etZlDec.getText().toString());
            jsonAppYryc.put("tjsj", binding.zl.tvZlscTime.getText().toString());

            JSONArray jsonArray1 = new JSONArray();
            // Materials attachments are built like plan attachments and also hard-code "jpeg".
            // zltjFj is added only when non-empty.
            if (imageAddZiFj != null && imageAddZiFj.getPaths() != null && imageAddZiFj.getPaths().size() > 0) {
                for (int i = 0; i < imageAddZiFj.getPaths().size(); i++) {
                    JSONObject jsonAdd = new JSONObject();
                    jsonAdd.put("lj", imageAddZiFj.getPaths().get(i).getSavePath());
                    jsonAdd.put("mc", imageAddZiFj.getPaths().get(i).getOriginName());
                    jsonAdd.put("hz", "jpeg");
                    jsonAdd.put("dx", imageAddZiFj.getPaths().get(i).getFileSize());
                    jsonArray1.put(jsonAdd);
                }
                jsonAppYryc.put("zltjFj", jsonArray1);
            }
            // Approval requested with no materials attachment stops the save.
            if (zlSPCode.equals("1") && jsonArray1.length() <= 0) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请上传资料附件");
                return;
            }

            if (TextUtils.isEmpty(sfWcbfCode)) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择是否已经完成帮扶");
                return;
            }
            // A completed help needs an effective date. The remark is optional and is sent as
            // shown.
            if (!TextUtils.isEmpty(sfWcbfCode) && sfWcbfCode.equals("1") && TextUtils.isEmpty(binding.help.tvCxTime.getText().toString())) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择成效生效时间");
                return;
            }
            jsonAppYryc.put("sfWcbf", sfWcbfCode);
            jsonAppYryc.put("cxsxsj", binding.help.tvCxTime.getText().toString());
            jsonAppYryc.put("bfcgbz", binding.help.tvRemark.getText().toString());

            // Only entries whose isChoice is true contribute their bfCx codes. bfcxs is always
            // sent, possibly as an empty array.
            JSONArray jsonArray2 = new JSONArray();
            if (helpCxEntity != null && helpCxEntity.getZiDianEntityList() != null && helpCxEntity.getZiDianEntityList().size() > 0) {
                for (int i = 0; i < helpCxEntity.getZiDianEntityList().size(); i++) {
                    if (helpCxEntity.getZiDianEntityList().get(i).isChoice()) {
                        jsonArray2.put(helpCxEntity.getZiDianEntityList().get(i).getBfCx());
                    }
                }
            }
            jsonAppYryc.put("bfcxs", jsonArray2);
            // Completed help with no chosen outcome stops the save. With sfWcbfCode "0" an empty
            // list is accepted.
            if (sfWcbfCode.equals("1") && jsonArray2.length() <= 0) {
                XToastUtil.showToast(CareOnePeoCeAddActivity.this, "请选择帮扶成效");
                return;
            }

            JSONArray jsonArray3 = new JSONArray();
            // Outcome attachments take hz from StrUtils.getFileType on the original name rather
            // than a fixed type. No minimum count is enforced, and bfcgFj is always sent.
            if (imageAddHelpFj != null && imageAddHelpFj.getPaths() != null && imageAddHelpFj.getPaths().size() > 0) {
                for (int i = 0; i < imageAddHelpFj.getPaths().size(); i++) {
                    JSONObject jsonAdd = new JSONObject();
                    jsonAdd.put("lj", imageAddHelpFj.getPaths().get(i).getSavePath());
                    jsonAdd.put("mc", imageAddHelpFj.getPaths().get(i).getOriginName());
                    jsonAdd.put("hz", StrUtils.getFileType(imageAddHelpFj.getPaths().get(i).getOriginName()));
                    jsonAdd.put("dx", imageAddHelpFj.getPaths().get(i).getFileSize());
                    jsonArray3.put(jsonAdd);
                }
            }
            jsonAppYryc.put("bfcgFj", jsonArray3);
            // The three sections travel together as the nested bfjdXz object next to the person,
            // type and submit flag.
            jsonObject.put("bfjdXz", jsonAppYryc);
            jsonObject.put("sfTj", sfTj);
            // tjBh is sent only in preset help mode or when an edited record carries it.
            if (!TextUtils.isEmpty(careBh)) {
                jsonObject.put("tjBh", careBh);
            }
            // The whole JSON string is passed through SM2Utils.encrypt with the cached
            // "params_token" before posting. A submitting dialog is handed to the call.
            XHttpUtils.postJson(
                    CareOnePeoCeAddActivity.this,
                    params,
                    SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()),
                    DialogUtils.showLoadDialog(CareOnePeoCeAddActivity.this, getString(R.string.submiting)),
                    true, true,
                    new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String res) {
                            // Parsed as a raw XResultData because only the status and error text
                            // are needed.
                            XResultData resultData = new Gson().fromJson(res, new TypeToken<XResultData>() {
                            }.getType());
                            if (resultData.getStatus() == 0) {
                                // A non-empty onePeoCeBh means an existing record was saved, which
                                // selects the edit message over the add message.
                                if (!TextUtils.isEmpty(onePeoCeBh)) {
                                    XToastUtil.showToast(CareOnePeoCeAddActivity.this, getString(R.string.edit_sucess));
                                } else {
                                    XToastUtil.showToast(CareOnePeoCeAddActivity.this, getString(R.string.add_sucess));
                                }
                                // The empty OnePeoCeListEntity works as a signal to any subscriber
                                // of that type, and the screen then closes.
                                EventBus.getDefault().post(new OnePeoCeListEntity());
                                finish();
                            } else {
                                // Any non-zero status keeps the form open and shows the server's
                                // error text.
                                XToastUtil.showToast(CareOnePeoCeAddActivity.this, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException e) {
        }
    }

    /**
     * Handles only successful camera or gallery results. Each returned item is uploaded
     * separately, using the compressed path when compression ran and otherwise the real path when
     * one exists. Items with neither are skipped. Selecting three images therefore causes three
     * uploads, each placed by the current `from`.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null) {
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

    private void uploadFile(String path) {
        // Sends the file as the multipart "file" parameter while an uploading dialog is shown.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(CareOnePeoCeAddActivity.this, params, DialogUtils.showLoadDialog(CareOnePeoCeAddActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                // The response data is a list of OssFileEntity, but only its first entry is added
                // to the grid.
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(res, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        // `from` is read when the response arrives, so it selects the grid whose
                        // add button was tapped most recently.
                        if (from == 0) {
                            imageAddImg.addImage(resultData.getData().get(0));
                            imageAddImg.notifyData();
                        } else if (from == 1) {
                            imageAddZiFj.addImage(resultData.getData().get(0));
                            imageAddZiFj.notifyData();
                        } else {
                            imageAddHelpFj.addImage(resultData.getData().get(0));
                            imageAddHelpFj.notifyData();
                        }
                    }
                } else {
                    // A non-zero status shows the server message and adds nothing to any grid.
                    XToastUtil.showToast(CareOnePeoCeAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取人员基础信息
     */
    private void getUserData() {
        // Builds the query "xyrbh=<peoId>", encrypts it with the cached token and passes it as the
        // single query parameter of a GET with no loading dialog.
        String param = "xyrbh=" + peoId;
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), param);
        RequestParams params1 = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + encrypt);
        params1.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params1.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(
                CareOnePeoCeAddActivity.this,
                params1,
                null,
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String res) {
                        // The TypeToken names PeopleInfoEntity as the data type, so Gson builds
                        // that class and the casts below hold.
                        XResultData resultData = new Gson().fromJson(res, new TypeToken<XResultData<PeopleInfoEntity>>() {
                        }.getType());
                        if (resultData.getStatus() == 0 && resultData.getData() != null) {
                            // Overwrites yjBh and the header fields only on a successful, non-null
                            // result. The first yjztbh is used only when the list is valid.
                            if (((PeopleInfoEntity) resultData.getData()).getYjztbhList() != null && ((PeopleInfoEntity) resultData.getData()).getYjztbhList().size() > 0 && ((PeopleInfoEntity) resultData.getData()).getYjztbhList().get(0) != null) {
                                yjBh = ((PeopleInfoEntity) resultData.getData()).getYjztbhList().get(0).getYjztbh();
                            }
                            binding.tvName.setText(((PeopleInfoEntity) resultData.getData()).getXm());
                            binding.tvWorkName.setText(((PeopleInfoEntity) resultData.getData()).getFzrxm());
                            binding.tvIdCard.setText(StrUtils.hideIdCard(((PeopleInfoEntity) resultData.getData()).getZjhm()));

                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }


                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Delivered on the main thread, so writing to the remark view is allowed. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        //更新备注界面
        if (event != null) {
            binding.help.tvRemark.setText(event.getInfo());
        }
    }

    /**
     * Replaces the whole outcome selection with the event's list. postData later filters it by
     * isChoice. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEventEntity event) {
        //更新帮扶成效
        if (event != null) {
            helpCxEntity = event;
            binding.help.tvHelpCx.setText(StrUtils.listToZiDianText(event.getZiDianEntityList()));
        }
    }

    /**
     * Unregisters from EventBus, matching the registration in initView, so no events reach this
     * screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
