/*
 * Adds a status record for one person. The "code" extra picks which form section is shown, and the
 * fields are filled through date pickers, dictionary dialogs, area pickers, the InputInfoActivity
 * text editor and image grids. Submit checks the visible section and posts an SM2-encrypted JSON
 * body, either to a status endpoint or, for a check task, to the check endpoint. Text typed in the
 * editor comes back over EventBus as InputEntity, and a PeoStatusEntity event closes the screen.
 * All image grids share the field from: the tapped grid sets it, the camera uses it as request
 * code, and the upload answer reads it back.
 */
package com.norvotec.jd831.ui.user.edit;

import android.Manifest;
import android.app.Activity;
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
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HeChaJumpBean;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityPeoStatusEditBinding;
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
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * @Description 新增人员状态
 */
public class PeopleStatusAddActivity extends XBaseActivity<ActivityPeoStatusEditBinding> implements View.OnClickListener {
    /**
     * Values read from the Intent in initView, plus codes picked in dialogs. lxCode comes from the
     * "code" extra and decides both the visible section and the branch taken in postData and
     * postHeChaData; it is also sent as ejztlx. After a successful save, renWu is compared with
     * "2" to decide whether TaskApprovalFactory.sendGiveUp runs with pro. rwbh is sent as bh
     * inside the "csxj" wrapper or as rwzqBh otherwise. Each *Code field holds a dictionary code
     * whose display name sits in a TextView; the submit checks test that TextView's text, not the
     * code field.
     */
    private String lxCode, peoID, name, renWu, pro, yjztbh, rwbh, ksjySheAnCode, rjSheAnCode, ydwfQkCode, ydwfLxCode, csZt, bgtjCode, bgtjHJdCode, cwlxCode;
    /**
     * Five-level area codes for the type 11 execution place, filled from indexes 0 to 4 of the
     * AreaPickerViewDialog code list and sent as the zxd*Qhdm keys. They stay null until the
     * picker answers, but postData reaches them only after the picker's TextView has text.
     */
    private String shengId, cityId, quId, zhenId, jieId;
    /**
     * The same five levels for the execution place picked in the type 12 section. postData sends
     * them under the same zxd*Qhdm keys as type 11, so only the set that belongs to the current
     * type ends up in a body.
     */
    private String shengHjdId, cityHjdId, quHjdId, zhenHjdId, jieHjdId;
    /**
     * Residence codes written by both residence pickers, tv_ydfw_bg_jzd and tv_hjd_bg_jzd.
     * Whichever picker answered last decides what is sent as jzd*Qhdm for type 11 or 12.
     */
    private String shengJzdId, cityJzdId, quJzdId, zhenJzdId, jieJzdId;
    /**
     * One ImageAddUtil per image grid, all built in getData. imageAddImg is the general attachment
     * grid sent as ksws. The other ten feed the hjdqyhj array of type 11 (numbers 2 to 10) or type
     * 12 (number 11). uploadFile picks among them by the value of from.
     */
    private ImageAddUtil imageAddImg, imageAddYdSqs, imageAddYdZmcl, imageAddYdGkHan, imageAddYdXxb, imageAddYdFyj, imageAddYdXyS, imageAddHjdSPb, imageAddHjdZxh, imageAddHjdTzs, imgAddHjdQyHjzmImg;
    /**
     * Because one field serves every grid, an upload lands in the grid tapped most recently when
     * the server answers, which is the grid tapped before picking as long as no other grid is
     * tapped in between.
     */
    private int from = 0; //当前上传图片所属控件 0：无 1-11：对应各图片控件，同时作为拍照请求码
    /**
     * Read from the "from" extra. When empty, postData uses the plain status endpoint. "csxj"
     * switches it to the other endpoint and wraps the body with csZt and bh.
     */
    private String fromPage; //来源页面
    private String ejztLx;
    private String syqyHjdYdCode = "1";//是否迁移户口 1是 0否 异地
    private String syqyHjdCode = "0";//是否迁移户口 1是 0否 户籍地
    /**
     * Starts at "1". If the yes/no dialog is never opened, postData still stops first because
     * tvCqwbdIsGajg is empty, and only that dialog fills it while also updating this field.
     */
    private String sfPcs = "1"; //是否报送公安机关
    @Override
    protected ActivityPeoStatusEditBinding getViewBinding() {
        // Binding inflated for XBaseActivity; every view reference in this class goes through
        // binding.
        return ActivityPeoStatusEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Each extra is read once here, and a missing extra leaves its field null. name only
        // labels the type at the top of the form; lxCode is what drives the sections and the
        // submit branches.
        lxCode = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        peoID = getIntent().getStringExtra("bh");
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        yjztbh = getIntent().getStringExtra("yjzt");
        rwbh = getIntent().getStringExtra("rwbh");
        csZt = getIntent().getStringExtra("csZt");
        fromPage = getIntent().getStringExtra("from");
        binding.tvPeoType.setText(name);
        // Sets the hint under the general attachment grid. Case 14 below replaces it with
        // StrUtils.getPhotoText3.
        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        // With no type code, no section is switched here, so the layout's own default visibilities
        // stay as they are.
        if (!TextUtils.isEmpty(lxCode)){
            // Each case shows its own section. Every case except 1 and 2 hides ksjyXs, the section
            // those two types share. Cases 9, 11 and 12 also hide the remark row, and 11 and 12
            // hide the general attachment row, so those two types submit images only through their
            // own grids. Example: code "6" shows xzjl and hides ksjyXs, and postData later checks
            // the four xzjl fields in order.
            switch (lxCode){
                case "1"://刑事拘留
                    binding.ksjyXs.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.linXsJy.setVisibility(View.VISIBLE);
                    binding.ksjyXs.tvXsUnitTitle.setText("执行单位名称");
                    break;
                // Type 2 reuses the type 1 section but hides its linXsJy block and relabels
                // etUnit. postData then sends that text as jydd instead of zhxdwDwmc and skips the
                // unit address check.
                case "2":
                    binding.ksjyXs.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.linXsJy.setVisibility(View.GONE);
                    binding.ksjyXs.tvXsUnitTitle.setText("羁押地点");
                    binding.ksjyXs.etUnit.setHint("请输入羁押地点");
                    break;
                case "3"://接受治疗
                    binding.jsyc.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "4"://出国出境
                    binding.cgcj.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "5"://死亡
                    binding.siwang.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "6"://行政拘留
                    binding.xzjl.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "7"://接受强制治疗正在治疗
                    binding.jsycZyzl.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "8"://指定居所   监视居住
                    binding.zdjuJs.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "9"://脱失脱管
                    binding.tstg.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.linRemark.setVisibility(View.GONE);
                    break;
                case "10"://入监
                    binding.rj.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "11"://异地服务
                    // Type 11 opens ydfw and both document blocks. ydHjSqBg stays visible until a
                    // service type is picked; then the type dialog swaps it with ydHjZxTz or keeps
                    // it.
                    binding.ydfw.lin.setVisibility(View.VISIBLE);
                    binding.ydfwHjdqy.lin.setVisibility(View.VISIBLE);
                    binding.ydHjSqBg.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.linRemark.setVisibility(View.GONE);
                    binding.linDiFj.setVisibility(View.GONE);
                    StrUtils.getPhotoVideoText(binding.ydfwHjdqy.tvImgYdfwSqsInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydfwHjdqy.tvYdfwZmImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjSqBg.tvSjskJsxyImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjSqBg.tvSjskYdfwryBiaoImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjSqBg.tvSjskYdLsHanImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjSqBg.tvSjskZlsXyfyImgInfo, null);

                    // Hints for the ydHjZxTz grids are set here even though that block only
                    // becomes visible once service type "3" is picked.
                    StrUtils.getPhotoVideoText(binding.ydHjZxTz.tvSjskSqbImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjZxTz.tvSjskHanImgInfo, null);
                    StrUtils.getPhotoVideoText(binding.ydHjZxTz.tvSjskTzsImgInfo, null);
                    break;
                case "12"://户籍地迁移
                    // Type 12 hides the type 11 document blocks and shows only the household-proof
                    // grid. postData requires at least one image there, tagged
                    // ejzt_hjdqy_hjqyzm_zp.
                    binding.hjdqy.lin.setVisibility(View.VISIBLE);
                    binding.ydfwHjdqy.lin.setVisibility(View.GONE);
                    binding.ydHjZxTz.lin.setVisibility(View.GONE);
                    binding.ydfwHjzm.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.linRemark.setVisibility(View.GONE);
                    binding.linDiFj.setVisibility(View.GONE);
                    StrUtils.getPhotoVideoText(binding.ydfwHjzm.tvYdfwHjzmImgInfo, null);
                    break;
                case "13":
                    binding.qbhs.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    break;
                case "14"://信息错误
                    // Type 14 relabels the attachment row with the proof title and marks it
                    // required with ivFjTag. It also fills the person fields from the xyrXm,
                    // xyrIdCard and xyrHjd extras. postData sends none of those three values, only
                    // cwLx and the attachments.
                    binding.cwxx.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.tvFjTitle.setText(getString(R.string.zhengming_fj));
                    binding.tvCwxxInfo.setVisibility(View.VISIBLE);
                    binding.ivFjTag.setVisibility(View.VISIBLE);

                    binding.cwxx.tvCwxxName.setText(getIntent().getStringExtra("xyrXm"));
                    binding.cwxx.etCwxxCard.setText(getIntent().getStringExtra("xyrIdCard"));
                    binding.cwxx.etCwxxHjd.setText(getIntent().getStringExtra("xyrHjd"));
                    StrUtils.getPhotoText3(binding.tvImgInfo);
                    break;
                case "15"://超期未报到
                    // Type 15 starts with the attachment marked required. Picking "1" in the
                    // yes/no dialog later moves the required marker to the remark instead.
                    binding.cqwbd.lin.setVisibility(View.VISIBLE);
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.tvFjTitle.setText("报送公安文书");
                    binding.ivFjTag.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any other code hides the submit button, so this screen cannot post that
                    // status, and a toast points the user to the desktop client.
                    binding.ksjyXs.lin.setVisibility(View.GONE);
                    binding.btSure.setVisibility(View.GONE);
                    XToastUtil.showToast(PeopleStatusAddActivity.this,"请前往电脑端操作");
                    break;
            }
        }

        // Registered here and unregistered in onDestroy. Both onEvent methods therefore receive
        // events for the whole life of the activity, including while InputInfoActivity is on top
        // of it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Every tappable field of every section shares this listener, and onClick dispatches on
        // the view id. Fields in hidden sections cannot be tapped, so in practice only the current
        // type's handlers run. The remark row is wired for all types.
        binding.btSure.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.ksjyXs.tvXsRsTime.setOnClickListener(this);
        binding.ksjyXs.tvXsRsCase.setOnClickListener(this);
        binding.ksjyXs.tvXsSaLx.setOnClickListener(this);
        binding.jsyc.tvJsycTime.setOnClickListener(this);
        binding.siwang.tvSwTime.setOnClickListener(this);
        binding.siwang.tvSwCase.setOnClickListener(this);
        binding.xzjl.tvXzTime.setOnClickListener(this);
        binding.xzjl.tvXzCase.setOnClickListener(this);
        binding.jsycZyzl.tvJsycRyTime.setOnClickListener(this);
        binding.zdjuJs.tvZdjsTime.setOnClickListener(this);
        binding.cgcj.tvCgcjTime.setOnClickListener(this);
        binding.tstg.tvTstgTime.setOnClickListener(this);
        binding.tstg.tvTstgQk.setOnClickListener(this);
        binding.rj.tvRjLqTime.setOnClickListener(this);
        binding.rj.tvRjTime.setOnClickListener(this);
        binding.rj.tvRjSaLx.setOnClickListener(this);
        binding.ydfw.tvYdwfQk.setOnClickListener(this);
        binding.ydfw.tvYdwfLx.setOnClickListener(this);
        binding.ydfw.tvYdfwKsTime.setOnClickListener(this);
        binding.ydfw.tvYdfwBgZxd.setOnClickListener(this);
        binding.ydfw.tvYdfwQyhj.setOnClickListener(this);
        binding.ydfw.tvYdfwBgtj.setOnClickListener(this);
        binding.ydfw.tvYdfwBgJzd.setOnClickListener(this);
        binding.hjdqy.tvHjdKsTime.setOnClickListener(this);
        binding.hjdqy.tvHjdBgZxd.setOnClickListener(this);
        binding.hjdqy.tvHjdQyhj.setOnClickListener(this);
        binding.hjdqy.tvHjdBgtj.setOnClickListener(this);
        binding.hjdqy.tvHjdBgJzd.setOnClickListener(this);
        binding.qbhs.tvQbhsKssj.setOnClickListener(this);
        binding.cwxx.tvCwxxType.setOnClickListener(this);
        binding.cqwbd.tvCqwbdIsGajg.setOnClickListener(this);
        binding.cqwbd.tvCqwbdTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Submit. A HeChaJumpBean under "param" means the screen was opened for a check task, and
        // the form goes to postHeChaData; otherwise it goes to postData. Submission only proceeds
        // when ButtonUtils.isFastClick returns true.
        if (v.getId() == R.id.bt_sure) {
            if (ButtonUtils.isFastClick()) {
                HeChaJumpBean bean = (HeChaJumpBean) getIntent().getSerializableExtra("param");
                if (bean != null) {//核查
                    postHeChaData(bean);
                } else {
                    postData();
                }
            }

        } else if (v.getId() == R.id.tv_xs_rs_time) {//选择入所时间
            // Pattern used by every date field. The lower bound is set in year 1900 (Calendar
            // months are zero-based, so 0 is January). The upper bound and the preselected value
            // are the current moment, so future dates cannot be picked. Only the year, month and
            // day wheels are shown, and the chosen Date is stored as yyyy-MM-dd text that postData
            // reads back and sends unchanged.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                // MM is the month and mm would be minutes. The field is later sent as plain text,
                // so a wrong letter here would reach the server unnoticed.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.ksjyXs.tvXsRsTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_xs_rs_case) {//输入入所原因
            // Opens InputInfoActivity for longer text and passes the current text as info, so
            // editing starts from it. onEvent(InputEntity) writes an entity with tab 1 into
            // tvXsRsCase, so this number must stay in step with that mapping.
            Bundle bundle = new Bundle();
            bundle.putString("title", "入所原因");
            bundle.putString("hint", "请输入所原因");
            bundle.putString("info", binding.ksjyXs.tvXsRsCase.getText().toString());
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_remark) {//输入备注
            // Tab 2 is the remark. onEvent maps it to tvRemark, which postData sends as bz for
            // every type and, for type 15 with sfPcs "1", requires.
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            bundle.putString("info", binding.tvRemark.getText().toString());
            bundle.putInt("tab", 2);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_jsyc_time) {//选择接受治疗时间
            // Treatment date for type 3, sent as zlsj and required before submit.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.jsyc.tvJsycTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.bt_peo_type) {//修改人员状态类型
            // Loads the "ryejzt" dictionary and lets the user change lxCode and the shown type
            // name. The visible section was chosen in initView and is not switched here, so only
            // the submit branch follows the new code.
            FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "ryejzt", list -> {
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, (ArrayList<ZiDianEntity>) list);
                typeDialog.setOnClickDataListener(() -> {
                    binding.tvPeoType.setText(typeDialog.getData().getMc());
                    lxCode = typeDialog.getData().getDm();
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_cgcj_time) {//选择出国出境时间
            // Departure date for type 4, sent as cgsj. It is the only field that type checks.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.cgcj.tvCgcjTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_sw_time) {//选择死亡时间
            // Date of death for type 5, sent as swsj and checked before the place of death.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.siwang.tvSwTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_sw_case) {//输入死亡原因
            // Tab 3 returns into tvSwCase, sent as swyy. It is the one type 5 value that postData
            // does not require.
            Bundle bundle = new Bundle();
            bundle.putString("title", "死亡原因");
            bundle.putString("hint", "请输入死亡原因");
            bundle.putString("info", binding.siwang.tvSwCase.getText().toString());
            bundle.putInt("tab", 3);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_xz_time) {//选择行政拘留时间
            // Entry date for type 6, sent as rsrq. It is the first of the four type 6 checks.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.xzjl.tvXzTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_xz_case) {//输入入所原因
            // Tab 4 returns into tvXzCase, which type 6 requires and sends as rsyy.
            Bundle bundle = new Bundle();
            bundle.putString("title", "入所原因");
            bundle.putString("hint", "请输入入所原因");
            bundle.putString("info", binding.xzjl.tvXzCase.getText().toString());
            bundle.putInt("tab", 4);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_jsyc_ry_time) {//选择接受强制治疗正在治疗入院时间
            // Admission date for type 7, sent as rysj together with the hospital name etJsby.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.jsycZyzl.tvJsycRyTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_zdjs_time) {//指定居所执行时间
            // Execution date for type 8, sent as zxsj and required along with the document number.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.zdjuJs.tvZdjsTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_tstg_time) {//选择脱管时间
            // Confirmation date for type 9, sent as qrsj.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.tstg.tvTstgTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_tstg_qk) {//输入情况说明
            // Tab 5 returns into tvTstgQk, which type 9 requires and sends as qksm. The remark row
            // is hidden for this type, so this text carries the explanation.
            Bundle bundle = new Bundle();
            bundle.putString("title", "情况说明");
            bundle.putString("hint", "请输入情况说明");
            bundle.putString("info", binding.tstg.tvTstgQk.getText().toString());
            bundle.putInt("tab", 5);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_rj_lq_time) {//选择领取时间
            // Collection date for type 10, sent as lqsj. The type 10 checks test it after the unit
            // and sentence fields.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.rj.tvRjLqTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_rj_time) {//选择入监时间
            // Prison entry date for type 10, sent as rjsj.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.rj.tvRjTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_rj_sa_lx) {//选择涉案类型
            // Case-type list from StrUtils.getSheAnTypeList. The name goes to tvRjSaLx, which
            // postData checks; the code goes to rjSheAnCode, which is sent as salx. Both are set
            // in the same callback, so they stay in step.
            CodeNameDialog aTypeDialog = new CodeNameDialog((Activity) mContext, StrUtils.getSheAnTypeList());
            aTypeDialog.setOnClickDataListener(() -> {
                binding.rj.tvRjSaLx.setText(aTypeDialog.getCode().getName());
                rjSheAnCode = aTypeDialog.getCode().getCode();
            });
            aTypeDialog.show();
        } else if (v.getId() == R.id.tv_xs_sa_lx) {//选择涉案类型
            // Same list for the shared type 1 and 2 section. The code is stored separately in
            // ksjySheAnCode, so a pick here does not touch the type 10 value.
            CodeNameDialog aTypeDialog = new CodeNameDialog((Activity) mContext, StrUtils.getSheAnTypeList());
            aTypeDialog.setOnClickDataListener(() -> {
                binding.ksjyXs.tvXsSaLx.setText(aTypeDialog.getCode().getName());
                ksjySheAnCode = aTypeDialog.getCode().getCode();
            });
            aTypeDialog.show();
        } else if (v.getId() == R.id.tv_ydwf_qk) {//选择异地服务情况
            // Loads the "ydgkqk" dictionary. The code is sent as ydgkqk for type 11, and the name
            // is what the submit check tests.
            FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "ydgkqk", list -> {
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, (ArrayList<ZiDianEntity>) list);
                typeDialog.setOnClickDataListener(() -> {
                    binding.ydfw.tvYdwfQk.setText(typeDialog.getData().getMc());
                    ydwfQkCode = typeDialog.getData().getDm();
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_ydwf_lx) {//选择异地服务类型
            // Loads the "ydgklx" dictionary. The code chosen here decides which document block is
            // visible, how the change condition is filled, and which documents postData requires.
            FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "ydgklx", list -> {
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, (ArrayList<ZiDianEntity>) list);
                typeDialog.setOnClickDataListener(() -> {
                    binding.ydfw.tvYdwfLx.setText(typeDialog.getData().getMc());
                    ydwfLxCode = typeDialog.getData().getDm();
                    // Service types "1" and "2" show the ydHjSqBg documents, and "3" shows the
                    // ydHjZxTz documents. Type "1" also fixes the change condition to code "3" and
                    // disables its field, so onClick for tvYdfwBgtj no longer fires. Types "2" and
                    // "3" clear the condition and enable the field again, so a value kept from an
                    // earlier pick is never sent. A code other than these three only updates the
                    // text and ydwfLxCode.
                    if (typeDialog.getData().getDm().equals("1") || typeDialog.getData().getDm().equals("2")) {
                        binding.ydHjSqBg.lin.setVisibility(View.VISIBLE);
                        binding.ydHjZxTz.lin.setVisibility(View.GONE);
                        if (ydwfLxCode.equals("1")) {//变更条件固定为临时外出
                            binding.ydfw.tvYdfwBgtj.setText("临时外出");
                            bgtjCode = "3";
                            binding.ydfw.tvYdfwBgtj.setEnabled(false);
                        } else {
                            binding.ydfw.tvYdfwBgtj.setText("");
                            bgtjCode = "";
                            binding.ydfw.tvYdfwBgtj.setEnabled(true);
                        }
                    } else if (typeDialog.getData().getDm().equals("3")) {
                        binding.ydHjZxTz.lin.setVisibility(View.VISIBLE);
                        binding.ydHjSqBg.lin.setVisibility(View.GONE);
                        binding.ydfw.tvYdfwBgtj.setText("");
                        bgtjCode = "";
                        binding.ydfw.tvYdfwBgtj.setEnabled(true);
                    }
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_ydfw_ks_time) {//选择异地开始时间
            // Start date for type 11. postData appends " 00:00:00", so the yyyy-MM-dd text is sent
            // as a full date and time under ydgkkssj.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.ydfw.tvYdfwKsTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_ydfw_bg_zxd) {//点击选择异地服务执行地
            // Area picker for the type 11 execution place, guarded by isFastClick so a quick
            // double tap does not open two pickers. The callback reads indexes 0 to 4 of
            // codesList, so it expects all five levels. The names are joined by
            // StrUtils.listToStringText, and that text is what the submit check tests.
            if (ButtonUtils.isFastClick()) {
                AreaPickerViewDialog pvDialog = new AreaPickerViewDialog(PeopleStatusAddActivity.this, "999999");
                pvDialog.show();
                pvDialog.setAreaPickerViewCallback((namesList, codesList) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(codesList));
                    shengId = codesList.get(0);
                    cityId = codesList.get(1);
                    quId = codesList.get(2);
                    zhenId = codesList.get(3);
                    jieId = codesList.get(4);
                    binding.ydfw.tvYdfwBgZxd.setText(StrUtils.listToStringText(namesList));
                });
            }
        } else if (v.getId() == R.id.tv_ydfw_bgtj) {//点击选择异地服务变更条件
            // The allowed change conditions depend on the service type, so the dictionary is only
            // loaded once ydwfLxCode is set.
            if (TextUtils.isEmpty(ydwfLxCode)) {
                XToastUtil.showToast(PeopleStatusAddActivity.this, "请选择异地服务类型");
            } else {
                FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "zxdbg_bgtj", list -> {
                    // A fresh list holds the filtered entries. For service types "2" and "3" only
                    // conditions "1" and "2" are kept. Type "1" never reaches this dialog while
                    // its field is disabled.
                    ArrayList<ZiDianEntity> mList = new ArrayList<>();
                    //类型为2或3时只保留变更条件1和2
                    for (int i = 0; i < list.size(); i++) {
                        if (ydwfLxCode.equals("3") || ydwfLxCode.equals("2")) {
                            if (list.get(i).getDm().equals("1") || list.get(i).getDm().equals("2")) {
                                mList.add(list.get(i));
                            }
                        }
                    }
                    BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, mList);
                    typeDialog.setOnClickDataListener(() -> {
                        binding.ydfw.tvYdfwBgtj.setText(typeDialog.getData().getMc());
                        bgtjCode = typeDialog.getData().getDm();
                    });
                    typeDialog.show();
                });
            }
        } else if (v.getId() == R.id.tv_hjd_ks_time) {//选择户籍地迁移开始时间
            // Start date for type 12. Like type 11, it is sent with " 00:00:00" appended, under
            // hjdqykssj.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.hjdqy.tvHjdKsTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_hjd_bg_zxd) {//点击选择户籍地迁移执行地
            // Area picker for the type 12 execution place. It fills the *HjdId fields, so a type
            // 11 pick made earlier on the same screen is not overwritten.
            if (ButtonUtils.isFastClick()) {
                AreaPickerViewDialog pvDialog = new AreaPickerViewDialog(PeopleStatusAddActivity.this, "999999");
                pvDialog.show();
                pvDialog.setAreaPickerViewCallback((namesList, codesList) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(codesList));
                    shengHjdId = codesList.get(0);
                    cityHjdId = codesList.get(1);
                    quHjdId = codesList.get(2);
                    zhenHjdId = codesList.get(3);
                    jieHjdId = codesList.get(4);
                    binding.hjdqy.tvHjdBgZxd.setText(StrUtils.listToStringText(namesList));
                });
            }
        } else if (v.getId() == R.id.tv_ydfw_qyhj) {//是否迁移户籍 异地

        } else if (v.getId() == R.id.tv_hjd_qyhj) {//是否迁移户籍 户籍地

        } else if (v.getId() == R.id.tv_hjd_bgtj) {//点击选择户籍地执行服务变更条件
            // Change-condition dictionary for type 12. Unlike type 11, the full list is offered
            // and the code goes to bgtjHJdCode.
            FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "zxdbg_bgtj", list -> {
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, (ArrayList<ZiDianEntity>) list);
                typeDialog.setOnClickDataListener(() -> {
                    bgtjHJdCode = typeDialog.getData().getDm();
                    binding.hjdqy.tvHjdBgtj.setText(typeDialog.getData().getMc());
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_ydfw_bg_jzd) {//点击选择变更后实际居住地
            // Residence picker for type 11. It writes the shared *JzdId fields that tv_hjd_bg_jzd
            // also writes.
            if (ButtonUtils.isFastClick()) {
                AreaPickerViewDialog pvDialog = new AreaPickerViewDialog(PeopleStatusAddActivity.this, "999999");
                pvDialog.show();
                pvDialog.setAreaPickerViewCallback((namesList, codesList) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(codesList));
                    shengJzdId = codesList.get(0);
                    cityJzdId = codesList.get(1);
                    quJzdId = codesList.get(2);
                    zhenJzdId = codesList.get(3);
                    jieJzdId = codesList.get(4);
                    binding.ydfw.tvYdfwBgJzd.setText(StrUtils.listToStringText(namesList));
                });
            }
        } else if (v.getId() == R.id.tv_hjd_bg_jzd) {//点击选择变更后实际居住地
            // Residence picker for type 12, writing the same *JzdId fields as the type 11 picker.
            // Only the matching TextView differs.
            if (ButtonUtils.isFastClick()) {
                AreaPickerViewDialog pvDialog = new AreaPickerViewDialog(PeopleStatusAddActivity.this, "999999");
                pvDialog.show();
                pvDialog.setAreaPickerViewCallback((namesList, codesList) -> {
                    Log.i("ppp", "onClick: " + new Gson().toJson(codesList));
                    shengJzdId = codesList.get(0);
                    cityJzdId = codesList.get(1);
                    quJzdId = codesList.get(2);
                    zhenJzdId = codesList.get(3);
                    jieJzdId = codesList.get(4);
                    binding.hjdqy.tvHjdBgJzd.setText(StrUtils.listToStringText(namesList));
                });
            }
        } else if (v.getId() == R.id.tv_qbhs_kssj) {//选择开始执行时间
            // Start date for type 13, sent as zxsj with the organ and reason fields.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.qbhs.tvQbhsKssj.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar)
                    .setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvTime = builder.build();
            pvTime.show();
        } else if (v.getId() == R.id.tv_cwxx_type) {//选择错误信息类别
            // Loads the "rycwlx" dictionary for type 14. The code is stored in cwlxCode and is the
            // only type 14 field sent as cwLx.
            FactoryUtils.getBaseDataType(PeopleStatusAddActivity.this, "rycwlx", list -> {
                BaseZiDianDialog typeDialog = new BaseZiDianDialog(PeopleStatusAddActivity.this, (ArrayList<ZiDianEntity>) list);
                typeDialog.setOnClickDataListener(() -> {
                    binding.cwxx.tvCwxxType.setText(typeDialog.getData().getMc());
                    cwlxCode  = typeDialog.getData().getDm();
                });
                typeDialog.show();
            });
        } else if (v.getId() == R.id.tv_cqwbd_is_gajg) {//选择是否报送公安机关
            // Yes/no list from StrUtils.getOneNoList. The picked code replaces sfPcs and switches
            // which of the remark or attachment the submit rules require.
            CodeNameDialog isGaJgDialog = new CodeNameDialog(PeopleStatusAddActivity.this, StrUtils.getOneNoList());
            isGaJgDialog.setOnClickDataListener(() -> {
                binding.cqwbd.tvCqwbdIsGajg.setText(isGaJgDialog.getCode().getName());
                sfPcs = isGaJgDialog.getCode().getCode();
                // "1" hides the police-organ name row and shows the remark marker. Any other code
                // shows the name row and the attachment marker. These markers match what postData
                // checks for type 15.
                if (isGaJgDialog.getCode().getCode().equals("1")) {
                    binding.cqwbd.linCqwvbGajg.setVisibility(View.GONE);
                    binding.ivFjTag.setVisibility(View.GONE);
                    binding.ivBzTag.setVisibility(View.VISIBLE);
                } else {
                    binding.cqwbd.linCqwvbGajg.setVisibility(View.VISIBLE);
                    binding.ivFjTag.setVisibility(View.VISIBLE);
                    binding.ivBzTag.setVisibility(View.GONE);
                }
            });
            isGaJgDialog.show();
        } else if (v.getId() == R.id.tv_cqwbd_time) {//选择超期未报到超期时间
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(1900, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            // Overdue date for type 15, sent as cqwbdsj. The builder options match the other
            // pickers, only set in a different order.
            TimePickerBuilder builder = new TimePickerBuilder(this, (Date date, View v1) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//日期格式
                String time = sdf.format(date);
                binding.cqwbd.tvCqwbdTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                    .setDate(endCalendar);

            TimePickerView pvTime = builder.build();
            pvTime.show();
        }
    }

    /**
     * @Description 初始化图片控件
     */
    @Override
    protected void getData() {
        // Despite the name, this only builds the grids and their listeners. It reads lxCode, which
        // initView fills from the Intent, so it needs initView to have run with a non-null "code"
        // extra.
        imageAddImg = new ImageAddUtil(PeopleStatusAddActivity.this, binding.gridImg);
        // Types 14 and 15 cap the attachment grid at 4 images, the same count the gallery below
        // allows per pick. Other types keep ImageAddUtil's own limit.
        if (lxCode.equals("14") || lxCode.equals("15")) {
            imageAddImg.setMax(4);
        }
        // Pattern for every grid. The listener first stores the grid number in from, then the
        // photo dialog offers the camera ("1") or the gallery. The camera path goes through
        // requestPermission and onPermissionOpenAll, which uses from as the request code. The
        // gallery path uses PictureConfig.CHOOSE_REQUEST, so for gallery picks only from tells
        // uploadFile which grid to fill.
        imageAddImg.setOnImageAddListener(()-> {
            from = 1;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")){//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                }else {
                    // Gallery picks go through ImageFileCompressEngine, and onActivityResult
                    // uploads the compressed path when there is one. Only this grid sets a
                    // selection limit here; each selected image becomes its own upload.
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(4)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });

        });
        // Grid 2, the personal application in the type 11 block ydfwHjdqy. Its images are tagged
        // ejzt_ydgk_grsqs_zp and required for every service type.
        imageAddYdSqs = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydfwHjdqy.gridYdfwSqs);
        imageAddYdSqs.setOnImageAddListener(()->{
            from = 2;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 3, the change-proof material in the same block. Tagged ejzt_ydgk_bgzmcl_zp and,
        // like grid 2, always required for type 11.
        imageAddYdZmcl = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydfwHjdqy.gridYdfwZmImg);
        imageAddYdZmcl.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 4 in ydHjSqBg. Tagged ejzt_ydgk_sjskydzxlsgk_zp and required when the service type
        // is set and is not "3".
        imageAddYdGkHan = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjSqBg.gridSjskYdLsHanImg);
        imageAddYdGkHan.setOnImageAddListener(() -> {
            from = 4;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 5 in ydHjSqBg. Tagged ejzt_ydgk_sjskglryxx_zp and under the same rule as grid 4.
        imageAddYdXxb = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjSqBg.gridSjskYdfwryBiaoImg);
        imageAddYdXxb.setOnImageAddListener(() -> {
            from = 5;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 6 in ydHjSqBg. Tagged ejzt_ydgk_sjskzlsxy_zp and again required unless the service
        // type is "3".
        imageAddYdFyj = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjSqBg.gridSjskZlsXyfyImg);
        imageAddYdFyj.setOnImageAddListener(() -> {
            from = 6;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 7 in ydHjSqBg. Tagged ejzt_ydgk_sjskjsxys_zp; postData sends its images but has no
        // required check for it.
        imageAddYdXyS = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjSqBg.gridSjskJsxyImg);
        imageAddYdXyS.setOnImageAddListener(() -> {
            from = 7;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 8 in ydHjZxTz. Tagged ejzt_ydgk_bgsjskzxdspb_zp and required only for service type
        // "3".
        imageAddHjdSPb = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjZxTz.gridSjskSqbImg);
        imageAddHjdSPb.setOnImageAddListener(() -> {
            from = 8;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 9 in ydHjZxTz. Tagged ejzt_ydgk_bgsjskzxdh_zp and required only for service type
        // "3".
        imageAddHjdZxh = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjZxTz.gridSjskHanImg);
        imageAddHjdZxh.setOnImageAddListener(() -> {
            from = 9;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 10 in ydHjZxTz. Tagged ejzt_ydgk_bgsjskzxdtzs_zp and required only for service type
        // "3".
        imageAddHjdTzs = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydHjZxTz.gridSjskTzsImg);
        imageAddHjdTzs.setOnImageAddListener(() -> {
            from = 10;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Grid 11, the household-proof grid of type 12. Tagged ejzt_hjdqy_hjqyzm_zp and required
        // for that type.
        imgAddHjdQyHjzmImg = new ImageAddUtil(PeopleStatusAddActivity.this, binding.ydfwHjzm.gridYdfwHjzmImg);
        imgAddHjdQyHjzmImg.setOnImageAddListener(() -> {
            from = 11;
            DialogUtils.showPhotoDialog(PeopleStatusAddActivity.this, (flag, type) -> {
                if (flag.equals("1")) {//拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(PeopleStatusAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    /**
     * @Description 提交状态信息
     */
    private void postData() {
        // The endpoint depends on fromPage. No value gives the ryztxz path, and "csxj" gives the
        // csmdRwWc path; the csxj case also changes the shape of the body further down.
        String path = "";
        if (TextUtils.isEmpty(fromPage)){
            path = "/personinfo/app/ryejzt/ryztxz";
        } else if (fromPage.equals("csxj")){
            path = "/personinfo/app/csmd/csmdRwWc";
        }
        // Both headers declare JSON. The body handed to XHttpUtils.postJson with these params is
        // the string returned by SM2Utils.encrypt.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + path);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            // Fields common to every type. The type branch below adds its own keys and may return
            // early; then nothing is sent, and the toast names only the first missing item.
            JSONObject object = new JSONObject();
            object.put("ejztlx", lxCode);
            object.put("xyrbh", peoID);
            object.put("yjztbh", yjztbh);

            // Checks run in screen order and stop at the first empty one. Example: type 1 with the
            // unit name and address filled but no deciding organ shows only the organ toast. The
            // entry date, reason and case type are not looked at until the organ is filled.
            if (lxCode.equals("1")) {//刑事拘留
                if (TextUtils.isEmpty(binding.ksjyXs.etUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行单位名称");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etUnitDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行单位详细地址");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入所原因");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                object.put("zhxdwDwmc",binding.ksjyXs.etUnit.getText().toString());
                object.put("zhxdwDwdz",binding.ksjyXs.etUnitDz.getText().toString());
                object.put("jdjg",binding.ksjyXs.etJdJg.getText().toString());
                object.put("rsrq",binding.ksjyXs.tvXsRsTime.getText().toString());
                object.put("rsyy",binding.ksjyXs.tvXsRsCase.getText().toString());
                // salx is the code from the case-type dialog, while the check above tests the
                // displayed name. The dialog callback sets both, so a non-empty name means a code
                // was stored.
                object.put("salx",ksjySheAnCode);
            } else if (lxCode.equals("2")) {
                if (TextUtils.isEmpty(binding.ksjyXs.etUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请输入羁押地点");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入所原因");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                // Type 2 sends the etUnit text as jydd. The unit address field is neither checked
                // nor sent for this type.
                object.put("jydd",binding.ksjyXs.etUnit.getText().toString());
                object.put("jdjg",binding.ksjyXs.etJdJg.getText().toString());
                object.put("rsrq",binding.ksjyXs.tvXsRsTime.getText().toString());
                object.put("rsyy",binding.ksjyXs.tvXsRsCase.getText().toString());
                object.put("salx",ksjySheAnCode);
            } else if (lxCode.equals("3")) {//接受治疗
                if (TextUtils.isEmpty(binding.jsyc.etZlJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入治疗机构");
                    return;
                }if (TextUtils.isEmpty(binding.jsyc.tvJsycTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择治疗时间");
                    return;
                }
                // Type 3 sends the typed institution and the picked date text as they are.
                object.put("zljg",binding.jsyc.etZlJg.getText().toString());
                object.put("zlsj",binding.jsyc.tvJsycTime.getText().toString());
            } else if (lxCode.equals("4")) {//出国出境
                if (TextUtils.isEmpty(binding.cgcj.tvCgcjTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择离开时间");
                    return;
                }
                object.put("cgsj",binding.cgcj.tvCgcjTime.getText().toString());
            } else if (lxCode.equals("5")) {//死亡
                if (TextUtils.isEmpty(binding.siwang.tvSwTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择死亡时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.siwang.etSwDiDian.getText().toString())) {
                    XToastUtil.showToast(this,"请输入死亡地点");
                    return;
                }
                object.put("swsj",binding.siwang.tvSwTime.getText().toString());
                object.put("swdd",binding.siwang.etSwDiDian.getText().toString());
                // swyy is sent even when empty; it is the only type 5 value without a check.
                object.put("swyy",binding.siwang.tvSwCase.getText().toString());
            } else if (lxCode.equals("6")) {//行政拘留
                if (TextUtils.isEmpty(binding.xzjl.tvXzTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.etXzJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.tvXzCase.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.etXzDiDian.getText().toString())) {
                    XToastUtil.showToast(this,"请输入拘留地点");
                    return;
                }
                // Type 6 sends the entry date, deciding organ, reason from the text editor and
                // detention place; all four are checked above.
                object.put("rsrq",binding.xzjl.tvXzTime.getText().toString());
                object.put("jdjg",binding.xzjl.etXzJdJg.getText().toString());
                object.put("rsyy",binding.xzjl.tvXzCase.getText().toString());
                object.put("jldd",binding.xzjl.etXzDiDian.getText().toString());
            } else if (lxCode.equals("7")) {//接受强制治疗正在治疗
                if (TextUtils.isEmpty(binding.jsycZyzl.tvJsycRyTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入院时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.jsycZyzl.etJsby.getText().toString())) {
                    XToastUtil.showToast(this,"请输入精神病院");
                    return;
                }
                object.put("rysj",binding.jsycZyzl.tvJsycRyTime.getText().toString());
                object.put("jsbyMc",binding.jsycZyzl.etJsby.getText().toString());
            } else if (lxCode.equals("8")) {//指定居所   监视居住
                if (TextUtils.isEmpty(binding.zdjuJs.tvZdjsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择执行时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.zdjuJs.etZdjsWsh.getText().toString())) {
                    XToastUtil.showToast(this,"请输入文书号");
                    return;
                }
                // Type 8 sends the execution date text and the typed document number, both
                // required.
                object.put("zxsj",binding.zdjuJs.tvZdjsTime.getText().toString());
                object.put("wsh",binding.zdjuJs.etZdjsWsh.getText().toString());
            } else if (lxCode.equals("9")) {//脱失脱管
                if (TextUtils.isEmpty(binding.tstg.tvTstgTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择确认时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.tstg.tvTstgQk.getText().toString())) {
                    XToastUtil.showToast(this,"请输入情况说明");
                    return;
                }
                // Type 9 sends the confirmation date and the explanation text. The remark row is
                // hidden for this type, but bz is still added below.
                object.put("qrsj",binding.tstg.tvTstgTime.getText().toString());
                object.put("qksm",binding.tstg.tvTstgQk.getText().toString());
            } else if (lxCode.equals("10")) {//入监
                if (TextUtils.isEmpty(binding.rj.tvRjUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请选择对接单位");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjYpxq.getText().toString())) {
                    XToastUtil.showToast(this,"请输入原判刑期");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjLqTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择领取时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjLqName.getText().toString())) {
                    XToastUtil.showToast(this,"请输入领取人姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入监时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入监原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                // djdw is the text of tvRjUnit itself, not a code. The other type 10 values are
                // also sent as displayed text, except salx.
                object.put("djdw",binding.rj.tvRjUnit.getText().toString());
                object.put("ypxq",binding.rj.etRjYpxq.getText().toString());
                object.put("lqsj",binding.rj.tvRjLqTime.getText().toString());
                object.put("rjsj",binding.rj.tvRjTime.getText().toString());
                object.put("rjyy",binding.rj.etRjCase.getText().toString());
                object.put("lqrxm",binding.rj.etRjLqName.getText().toString());
                object.put("salx",rjSheAnCode);
            } else if (lxCode.equals("11")) {//异地服务
                if (TextUtils.isEmpty(binding.ydfw.tvYdwfQk.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务情况");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdwfLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwKsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务开始时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgZxd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择申请变更执行地");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgJzd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更后实际居住地");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.etSjDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入实际居住地详细地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwQyhj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否迁移户籍");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgtj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更条件");
                    return;
                }
                // hjdArray collects every type 11 document in the order of the blocks below, each
                // item tagged with its own lx. The per-block arrays exist only for the required
                // checks. Grids are read whether or not their block is visible, so images left in
                // a hidden block are still sent.
                JSONArray hjdArray = new JSONArray();
                JSONArray hjzmArray = new JSONArray();//个人申请书
                if (imageAddYdSqs != null && imageAddYdSqs.getPaths() != null && imageAddYdSqs.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdSqs.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        // Each item maps getSavePath to lj, getOriginName to mc,
                        // StrUtils.getFileType of the original name to hz, and getFileSize to dx.
                        // All of these come from the OssFileEntity stored by uploadFile.
                        item.put("lj", imageAddYdSqs.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdSqs.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdSqs.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdSqs.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_grsqs_zp");
                        hjzmArray.put(item);
                        hjdArray.put(item);
                    }
                }
                // The if branch is empty, so only the else does anything: with no personal
                // application image the toast shows and nothing is sent.
                if (hjzmArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传个人申请书");
                    return;
                }
                JSONArray bgzmclArray = new JSONArray();//变更证明材料
                if (imageAddYdZmcl != null && imageAddYdZmcl.getPaths() != null && imageAddYdZmcl.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdZmcl.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdZmcl.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdZmcl.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdZmcl.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdZmcl.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgzmcl_zp");
                        bgzmclArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (bgzmclArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传变更证明材料");
                    return;
                }
                JSONArray zwpzArray = new JSONArray();//协助异地执行/临时管控工作的函
                if (imageAddYdGkHan != null && imageAddYdGkHan.getPaths() != null && imageAddYdGkHan.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdGkHan.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdGkHan.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdGkHan.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdGkHan.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdGkHan.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskydzxlsgk_zp");
                        zwpzArray.put(item);
                        hjdArray.put(item);
                    }
                }
                // The ydHjSqBg documents are required when ydwfLxCode is set and differs from "3".
                // With "3" they become optional and the three ydHjZxTz documents become required
                // instead. Example: service type "2" with a letter and an info form but no order
                // copy stops at the order-copy toast.
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {//类型不为3时必传
                    if (zwpzArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传关于协助开展社区戒毒社区康复异地执行/临时管控工作的函");
                        return;
                    }
                }
                JSONArray glryxxArray = new JSONArray();//管理服务人员信息表
                if (imageAddYdXxb != null && imageAddYdXxb.getPaths() != null && imageAddYdXxb.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdXxb.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdXxb.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdXxb.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdXxb.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdXxb.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskglryxx_zp");
                        glryxxArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {
                    if (glryxxArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传社区戒毒社区康复异地管理服务人员信息表");
                        return;
                    }
                }
                JSONArray zlsxyfyArray = new JSONArray();//责令书及协议复印件
                if (imageAddYdFyj != null && imageAddYdFyj.getPaths() != null && imageAddYdFyj.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdFyj.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdFyj.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdFyj.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdFyj.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdFyj.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskzlsxy_zp");
                        zlsxyfyArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {
                    if (zlsxyfyArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传社区戒毒社区康复责令书及协议复印件");
                        return;
                    }
                }
                // The agreement grid is collected into hjdArray with its lx tag, but no service
                // type requires it.
                JSONArray gdlsxyArray = new JSONArray();
                if (imageAddYdXyS != null && imageAddYdXyS.getPaths() != null && imageAddYdXyS.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdXyS.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdXyS.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdXyS.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdXyS.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdXyS.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskjsxys_zp");
                        gdlsxyArray.put(item);
                        hjdArray.put(item);
                    }
                }
                JSONArray bgsjskzxdspbArray = new JSONArray();//变更社区戒毒社区康复执行地审批表
                if (imageAddHjdSPb != null && imageAddHjdSPb.getPaths() != null && imageAddHjdSPb.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdSPb.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdSPb.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdSPb.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdSPb.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdSPb.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdspb_zp");
                        bgsjskzxdspbArray.put(item);
                        hjdArray.put(item);
                    }
                }
                // For service type "3" the approval form, the letter and the notice must each have
                // at least one image, checked in that order.
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (bgsjskzxdspbArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传变更社区戒毒社区康复执行地审批表");
                        return;
                    }
                }
                JSONArray zlscqdwArray = new JSONArray();//变更社区戒毒社区康复执行地的函
                if (imageAddHjdZxh != null && imageAddHjdZxh.getPaths() != null && imageAddHjdZxh.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdZxh.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdZxh.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdZxh.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdZxh.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdZxh.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdh_zp");
                        zlscqdwArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (zlscqdwArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传关于变更社区戒毒社区康复执行地的函");
                        return;
                    }
                }
                JSONArray bgsjskzxtzsArray = new JSONArray();//变更社区戒毒社区康复执行地通知书
                if (imageAddHjdTzs != null && imageAddHjdTzs.getPaths() != null && imageAddHjdTzs.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdTzs.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdTzs.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdTzs.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdTzs.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdTzs.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdtzs_zp");
                        bgsjskzxtzsArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (bgsjskzxtzsArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传变更社区戒毒社区康复执行地通知书");
                        return;
                    }
                }
                // Type 11 sends its documents under hjdqyhj, the same key that type 12 uses for
                // its proof images.
                object.put("hjdqyhj", hjdArray);//涉及的附件图片
                object.put("ydgkqk", ydwfQkCode);//异地管控情况
                object.put("ydgklx", ydwfLxCode);//异地管控类型
                object.put("jdjg", binding.ydfw.etJdJg.getText().toString());//决定机关
                // A picked value in yyyy-MM-dd form is sent as that text plus " 00:00:00". The
                // other types send their dates without a time part.
                object.put("ydgkkssj", binding.ydfw.tvYdfwKsTime.getText().toString() + " 00:00:00");//异地管控开始时间
                object.put("zxdShenQhdm", shengId);//执行地省区划代码
                object.put("zxdShiQhdm", cityId);//执行地市区划代码
                object.put("zxdQxQhdm", quId);//执行地县区区划代码
                object.put("zxdXzQhdm", zhenId);//执行地乡镇区划代码
                object.put("zxdSqQhdm", jieId);//执行地社区区划代码
                // sfQyhj is taken from syqyHjdYdCode, not from tvYdfwQyhj; that TextView is only
                // checked for non-empty text above.
                object.put("sfQyhj", syqyHjdYdCode);//是否迁移户籍
                object.put("bgtj", bgtjCode);//变更条件
                //变更后实际居住地
                object.put("jzdXqDz", binding.ydfw.etSjDz.getText().toString());//居住地详情地址
                // These residence codes come from the shared *JzdId fields, so they reflect the
                // last residence picker that answered.
                object.put("jzdShenQhdm", shengJzdId);//居住地省区划代码
                object.put("jzdShiQhdm", cityJzdId);//居住地市区划代码
                object.put("jzdQxQhdm", quJzdId);//居住地县区区划代码
                object.put("jzdXzQhdm", zhenJzdId);//居住地乡镇区划代码
                object.put("jzdSqQhdm", jieJzdId);//居住地社区区划代码

            } else if (lxCode.equals("12")) {//户籍地迁移
                if (TextUtils.isEmpty(binding.hjdqy.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdKsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务开始时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgZxd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择申请变更执行地");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgJzd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更后实际居住地");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.etHjdSjDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入实际居住地详细地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdQyhj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否迁移户籍");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgtj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更条件");
                    return;
                }
                // Type 12 has a single proof grid. hjdArray and hjzmArray end up holding the same
                // items, and the second is used only for the required check.
                JSONArray hjdArray = new JSONArray();
                JSONArray hjzmArray = new JSONArray();//户籍地迁移证明图片
                if (imgAddHjdQyHjzmImg != null && imgAddHjdQyHjzmImg.getPaths() != null && imgAddHjdQyHjzmImg.getPaths().size() > 0) {
                    for (int i = 0; i < imgAddHjdQyHjzmImg.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imgAddHjdQyHjzmImg.getPaths().get(i).getSavePath());
                        item.put("mc", imgAddHjdQyHjzmImg.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imgAddHjdQyHjzmImg.getPaths().get(i).getOriginName()));
                        item.put("dx", imgAddHjdQyHjzmImg.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_hjdqy_hjqyzm_zp");
                        hjzmArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (hjzmArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传户籍地迁移证明(派出所证明/户口本/加盖公章的情况说明等)");
                    return;
                }
                object.put("hjdqyhj", hjdArray);//户籍地迁移涉及的附件图片
                object.put("jdjg", binding.hjdqy.etJdJg.getText().toString());//决定机关
                // Type 12 also appends " 00:00:00" to its start date and sends it as hjdqykssj.
                object.put("hjdqykssj", binding.hjdqy.tvHjdKsTime.getText().toString() + " 00:00:00");//户籍地管控开始时间
                object.put("zxdShenQhdm", shengHjdId);//执行地省区划代码
                object.put("zxdShiQhdm", cityHjdId);//执行地市区划代码
                object.put("zxdQxQhdm", quHjdId);//执行地县区区划代码
                object.put("zxdXzQhdm", zhenHjdId);//执行地乡镇区划代码
                object.put("zxdSqQhdm", jieHjdId);//执行地社区区划代码
                // sfQyhj for type 12 comes from syqyHjdCode, which starts at "0", unlike the type
                // 11 field, which starts at "1".
                object.put("sfQyhj", syqyHjdCode);//是否迁移户籍
                object.put("bgtj", bgtjHJdCode);//变更条件
                //变更后实际居住地
                object.put("jzdXqDz", binding.hjdqy.etHjdSjDz.getText().toString());//居住地详情地址
                object.put("jzdShenQhdm", shengJzdId);//居住地省区划代码
                object.put("jzdShiQhdm", cityJzdId);//居住地市区划代码
                object.put("jzdQxQhdm", quJzdId);//居住地县区区划代码
                object.put("jzdXzQhdm", zhenJzdId);//居住地乡镇区划代码
                object.put("jzdSqQhdm", jieJzdId);//居住地社区区划代码
            } else if (lxCode.equals("13")) {
                if (TextUtils.isEmpty(binding.qbhs.tvQbhsKssj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择开始执行时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.qbhs.etQbhsJdjg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.qbhs.etQbhsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行原因");
                    return;
                }
                // Type 13 sends the picked start date and the two typed fields, all required
                // above.
                object.put("zxsj",binding.qbhs.tvQbhsKssj.getText().toString());
                object.put("jdjg",binding.qbhs.etQbhsJdjg.getText().toString());
                object.put("zxyy",binding.qbhs.etQbhsCase.getText().toString());
            } else if (lxCode.equals("14")) {//信息错误
                if (TextUtils.isEmpty(binding.cwxx.tvCwxxType.getText().toString())) {
                    XToastUtil.showToast(this,"请选择错误信息类型");
                    return;
                }
                // Type 14 sends only cwLx here. Its proof attachment is checked after the common
                // attachment array is built.
                object.put("cwLx",cwlxCode);
            }else if (lxCode.equals("15")) {//超期未报到
                if (TextUtils.isEmpty(binding.cqwbd.tvCqwbdIsGajg.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否报送公安机关");
                    return;
                }
                // Only sfPcs "0" requires the police-organ name. A null sfPcs skips this check,
                // though the field is never null here because it starts at "1" and is only
                // replaced by dialog codes.
                if (!TextUtils.isEmpty(sfPcs)) {
                    if (sfPcs.equals("0")){
                        if (TextUtils.isEmpty(binding.cqwbd.etCqwbdGajg.getText().toString())) {
                            XToastUtil.showToast(this,"请输入报送公安机关名称");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(binding.cqwbd.tvCqwbdTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择超期未报到时间");
                    return;
                }
                object.put("cqwbdsj",binding.cqwbd.tvCqwbdTime.getText().toString());
                object.put("sfBsgajg",sfPcs);
                // gajgMc is sent for both sfPcs values. With "1" its row is hidden, and whatever
                // text the field holds goes out.
                object.put("gajgMc",binding.cqwbd.etCqwbdGajg.getText().toString());
            }
            // General attachments from imageAddImg carry no lx tag. They are added as ksws only
            // when there is at least one, so an empty grid leaves the key out.
            JSONArray fjArray = new JSONArray();//附件图片
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    item.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    item.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    item.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    fjArray.put(item);
                }
            }
            // Type 14 always needs an attachment. Type 15 needs one only when sfPcs is "0";
            // together with the remark rule below, type 15 always needs either the remark or the
            // attachment and organ name.
            if (lxCode.equals("14")) {
                if (fjArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传证明附件");
                    return;
                }
            } else if (lxCode.equals("15")) {
                if (sfPcs.equals("0")){
                    if (fjArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传报送公安文书");
                        return;
                    }
                }
            }
            if (fjArray.length() > 0) {
                object.put("ksws", fjArray);
            }

            // For type 15 the remark and the attachment are alternatives: sfPcs "1" requires the
            // remark, and "0" requires the attachment and the police-organ name. The sfPcs dialog
            // shows the matching required markers through ivBzTag and ivFjTag.
            if (lxCode.equals("15")) {//超期未报到
                if (sfPcs.equals("1")){
                    if (TextUtils.isEmpty(binding.tvRemark.getText().toString())) {
                        XToastUtil.showToast(this,"请上传备注");
                        return;
                    }
                }
            }

            // bz, tjrxm and sjLy are added last for every type. tjrxm is the logged-in user's name
            // from UserInfoUtils.
            object.put("bz", binding.tvRemark.getText().toString());
            object.put("tjrxm", UserInfoUtils.getUserInfo().getUserName());
            object.put("sjLy", "3");
            // Type 14 is submitted only after the user confirms a dialog saying an approved record
            // deletes the person for good. The other types post at once. For the "csxj" entry this
            // path wraps the body the same way as the other types.
            if (lxCode.equals("14")){//错误信息需确认
                // body14 is fixed before the dialog opens, so the confirm lambda only captures a
                // finished body. Unlike the path for other types, rwzqBh is never added here.
                JSONObject body14 = !TextUtils.isEmpty(fromPage) && fromPage.equals("csxj")
                        ? new JSONObject().put("csZt", csZt).put("bh", rwbh).put("lgEjztDTO", object)
                        : object;
                DialogUtils.showSureOptions2(PeopleStatusAddActivity.this, "警告", "信息错误上报一旦通过，对应人员就会被删除，不可恢复！", "确认提交", (dialog, which) -> {
                    // Encryption and the request sit inside the confirm callback, so nothing is
                    // sent unless DialogUtils calls it. The first argument to SM2Utils.encrypt is
                    // the value cached under "params_token".
                    String encryptedJson = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), body14.toString());
                    // This postJson overload takes no boolean flags, unlike the call used for the
                    // other types.
                    XHttpUtils.postJson(PeopleStatusAddActivity.this, params, encryptedJson, DialogUtils.showLoadDialog(this,getString(R.string.submiting)), new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            // Status 0 is the only success value. Any other status shows the
                            // server's errorInfo and leaves the screen open with the form as
                            // filled.
                            XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {}.getType());
                            if (resultData.getStatus() == 0) {//接口请求成功
                                // With renWu "2" the task is first given up through
                                // TaskApprovalFactory.sendGiveUp with pro, and the toast, event
                                // and finish wait for its callback. Any other renWu, or none,
                                // finishes at once with the save message. The PeoStatusEntity post
                                // also reaches this activity's own onEvent(PeoStatusEntity), since
                                // it is registered.
                                if (!TextUtils.isEmpty(renWu)){
                                    if (renWu.equals("2")){
                                        TaskApprovalFactory.sendGiveUp(PeopleStatusAddActivity.this, pro, result -> {
                                            XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.add_sucess));
                                            EventBus.getDefault().post(new PeoStatusEntity());
                                            finish();
                                        });
                                    }else {
                                        XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.save_sucess));
                                        EventBus.getDefault().post(new PeoStatusEntity());
                                        finish();
                                    }
                                }else {
                                    XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.save_sucess));
                                    EventBus.getDefault().post(new PeoStatusEntity());
                                    finish();
                                }
                            } else {//接口请求失败
                                XToastUtil.showToast(PeopleStatusAddActivity.this, resultData.getErrorInfo());
                            }

                        }

                        // No handling of transport failures or completion is added here, so the
                        // form stays on screen unchanged.
                        @Override
                        public void onFailed(int errCode, String eMsg) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                });

            }else {
                String encryptedJson;
                // Example: with fromPage "csxj" and rwbh "R1", the body sent is {csZt, bh:"R1",
                // lgEjztDTO:{...form...}}. With no fromPage, the form object itself is sent with
                // rwzqBh:"R1" added. rwzqBh is left out when rwbh is empty.
                if (!TextUtils.isEmpty(fromPage)){
                    if (fromPage.equals("csxj")){
                        JSONObject mainObject = new JSONObject();
                        mainObject.put("csZt",csZt);
                        mainObject.put("bh",rwbh);
                        mainObject.put("lgEjztDTO",object);
                        encryptedJson = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), mainObject.toString());
                    }else {
                        if (!TextUtils.isEmpty(rwbh)){
                            object.put("rwzqBh", rwbh);
                        }
                        encryptedJson = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString());
                    }
                }else {
                    if (!TextUtils.isEmpty(rwbh)){
                        object.put("rwzqBh", rwbh);
                    }
                    encryptedJson = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString());
                }
                // This overload takes two extra true flags after the load dialog. Success handling
                // matches the type 14 callback.
                XHttpUtils.postJson(PeopleStatusAddActivity.this, params, encryptedJson, DialogUtils.showLoadDialog(this,getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {}.getType());
                        // The same three outcomes as the type 14 path: give up the task first for
                        // renWu "2", otherwise close with the save message, and on a non-zero
                        // status show errorInfo.
                        if (resultData.getStatus() == 0) {//接口请求成功
                            if (!TextUtils.isEmpty(renWu)){
                                if (renWu.equals("2")){
                                    TaskApprovalFactory.sendGiveUp(PeopleStatusAddActivity.this, pro, result -> {
                                        XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.add_sucess));
                                        EventBus.getDefault().post(new PeoStatusEntity());
                                        finish();
                                    });
                                }else {
                                    XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.save_sucess));
                                    EventBus.getDefault().post(new PeoStatusEntity());
                                    finish();
                                }
                            }else {
                                XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.save_sucess));
                                EventBus.getDefault().post(new PeoStatusEntity());
                                finish();
                            }
                        } else {//接口请求失败
                            XToastUtil.showToast(PeopleStatusAddActivity.this, resultData.getErrorInfo());
                        }
                    }

                    // As in the type 14 path, failure and completion add nothing, so a failed
                    // request leaves the form open.
                    @Override
                    public void onFailed(int errCode, String eMsg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }

        } catch (JSONException e) {

        }
    }

    /**
     * @Description 核查提交
     */
    private void postHeChaData(HeChaJumpBean bean) {
        // Submits a check task. It runs the same per-type checks and builds the same keys as
        // postData, nested under lgEjztDTO inside an outer object built from the HeChaJumpBean.
        // Unlike postData, it has no type 14 confirmation, no attachment requirement for types 14
        // and 15, no remark rule for type 15, no rwzqBh and no csxj wrapper.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/ryhcRw.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        // The outer object carries the bean's id and check fields, with gyQk taken from getGyQkDm.
        // It also repeats xyrbh and sjLy, which the inner object carries too.
        JSONObject mObject = new JSONObject();
        try {
            mObject.put("bh",bean.getBh());
            mObject.put("xyrbh",peoID);
            mObject.put("sjLy","3");
            mObject.put("nfDw",bean.getNfDw());
            mObject.put("hcMs",bean.getHcMs());
            mObject.put("dwQk",bean.getDwQk());
            mObject.put("gyQk",bean.getGyQkDm());

            JSONObject object = new JSONObject();
            object.put("ejztlx", lxCode);
            object.put("xyrbh", peoID);
            object.put("yjztbh", yjztbh);

            // A failed check returns from inside the try, so the request at the end of the method
            // is never reached.
            if (lxCode.equals("1")) {//刑事拘留
                if (TextUtils.isEmpty(binding.ksjyXs.etUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行单位名称");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etUnitDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行单位详细地址");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入所原因");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                object.put("zhxdwDwmc",binding.ksjyXs.etUnit.getText().toString());
                object.put("zhxdwDwdz",binding.ksjyXs.etUnitDz.getText().toString());
                object.put("jdjg",binding.ksjyXs.etJdJg.getText().toString());
                object.put("rsrq",binding.ksjyXs.tvXsRsTime.getText().toString());
                object.put("rsyy",binding.ksjyXs.tvXsRsCase.getText().toString());
                object.put("salx",ksjySheAnCode);
            } else if (lxCode.equals("2")) {
                if (TextUtils.isEmpty(binding.ksjyXs.etUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请输入羁押地点");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsRsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入所原因");
                    return;
                }if (TextUtils.isEmpty(binding.ksjyXs.tvXsSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                object.put("jydd",binding.ksjyXs.etUnit.getText().toString());
                object.put("jdjg",binding.ksjyXs.etJdJg.getText().toString());
                object.put("rsrq",binding.ksjyXs.tvXsRsTime.getText().toString());
                object.put("rsyy",binding.ksjyXs.tvXsRsCase.getText().toString());
                object.put("salx",ksjySheAnCode);
            } else if (lxCode.equals("3")) {//接受治疗
                if (TextUtils.isEmpty(binding.jsyc.etZlJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入治疗机构");
                    return;
                }if (TextUtils.isEmpty(binding.jsyc.tvJsycTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择治疗时间");
                    return;
                }
                object.put("zljg",binding.jsyc.etZlJg.getText().toString());
                object.put("zlsj",binding.jsyc.tvJsycTime.getText().toString());
            } else if (lxCode.equals("4")) {//出国出境
                if (TextUtils.isEmpty(binding.cgcj.tvCgcjTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择离开时间");
                    return;
                }
                object.put("cgsj",binding.cgcj.tvCgcjTime.getText().toString());
            } else if (lxCode.equals("5")) {//死亡
                if (TextUtils.isEmpty(binding.siwang.tvSwTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择死亡时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.siwang.etSwDiDian.getText().toString())) {
                    XToastUtil.showToast(this,"请输入死亡地点");
                    return;
                }
                object.put("swsj",binding.siwang.tvSwTime.getText().toString());
                object.put("swdd",binding.siwang.etSwDiDian.getText().toString());
                object.put("swyy",binding.siwang.tvSwCase.getText().toString());
            } else if (lxCode.equals("6")) {//行政拘留
                if (TextUtils.isEmpty(binding.xzjl.tvXzTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.etXzJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.tvXzCase.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入所原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.xzjl.etXzDiDian.getText().toString())) {
                    XToastUtil.showToast(this,"请输入拘留地点");
                    return;
                }
                object.put("rsrq",binding.xzjl.tvXzTime.getText().toString());
                object.put("jdjg",binding.xzjl.etXzJdJg.getText().toString());
                object.put("rsyy",binding.xzjl.tvXzCase.getText().toString());
                object.put("jldd",binding.xzjl.etXzDiDian.getText().toString());
            } else if (lxCode.equals("7")) {//接受强制治疗正在治疗
                if (TextUtils.isEmpty(binding.jsycZyzl.tvJsycRyTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入院时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.jsycZyzl.etJsby.getText().toString())) {
                    XToastUtil.showToast(this,"请输入精神病院");
                    return;
                }
                object.put("rysj",binding.jsycZyzl.tvJsycRyTime.getText().toString());
                object.put("jsbyMc",binding.jsycZyzl.etJsby.getText().toString());
            } else if (lxCode.equals("8")) {//指定居所   监视居住
                if (TextUtils.isEmpty(binding.zdjuJs.tvZdjsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择执行时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.zdjuJs.etZdjsWsh.getText().toString())) {
                    XToastUtil.showToast(this,"请输入文书号");
                    return;
                }
                object.put("zxsj",binding.zdjuJs.tvZdjsTime.getText().toString());
                object.put("wsh",binding.zdjuJs.etZdjsWsh.getText().toString());
            } else if (lxCode.equals("9")) {//脱失脱管
                if (TextUtils.isEmpty(binding.tstg.tvTstgTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择确认时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.tstg.tvTstgQk.getText().toString())) {
                    XToastUtil.showToast(this,"请输入情况说明");
                    return;
                }
                object.put("qrsj",binding.tstg.tvTstgTime.getText().toString());
                object.put("qksm",binding.tstg.tvTstgQk.getText().toString());
            } else if (lxCode.equals("10")) {//入监
                if (TextUtils.isEmpty(binding.rj.tvRjUnit.getText().toString())) {
                    XToastUtil.showToast(this,"请选择对接单位");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjYpxq.getText().toString())) {
                    XToastUtil.showToast(this,"请输入原判刑期");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjLqTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择领取时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjLqName.getText().toString())) {
                    XToastUtil.showToast(this,"请输入领取人姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择入监时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.etRjCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入入监原因");
                    return;
                }
                if (TextUtils.isEmpty(binding.rj.tvRjSaLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择涉案类型");
                    return;
                }
                object.put("djdw",binding.rj.tvRjUnit.getText().toString());
                object.put("ypxq",binding.rj.etRjYpxq.getText().toString());
                object.put("lqsj",binding.rj.tvRjLqTime.getText().toString());
                object.put("rjsj",binding.rj.tvRjTime.getText().toString());
                object.put("rjyy",binding.rj.etRjCase.getText().toString());
                object.put("lqrxm",binding.rj.etRjLqName.getText().toString());
                object.put("salx",rjSheAnCode);
            } else if (lxCode.equals("11")) {//异地服务
                if (TextUtils.isEmpty(binding.ydfw.tvYdwfQk.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务情况");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdwfLx.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwKsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务开始时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgZxd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择申请变更执行地");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgJzd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更后实际居住地");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.etSjDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入实际居住地详细地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwQyhj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否迁移户籍");
                    return;
                }
                if (TextUtils.isEmpty(binding.ydfw.tvYdfwBgtj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更条件");
                    return;
                }
                // Same document rules as the type 11 branch of postData: a change to one branch
                // must be repeated in the other to keep both submissions in step.
                JSONArray hjdArray = new JSONArray();
                JSONArray hjzmArray = new JSONArray();//个人申请书
                if (imageAddYdSqs != null && imageAddYdSqs.getPaths() != null && imageAddYdSqs.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdSqs.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdSqs.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdSqs.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdSqs.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdSqs.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_grsqs_zp");
                        hjzmArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (hjzmArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传个人申请书");
                    return;
                }
                JSONArray bgzmclArray = new JSONArray();//变更证明材料
                if (imageAddYdZmcl != null && imageAddYdZmcl.getPaths() != null && imageAddYdZmcl.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdZmcl.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdZmcl.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdZmcl.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdZmcl.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdZmcl.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgzmcl_zp");
                        bgzmclArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (bgzmclArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传变更证明材料");
                    return;
                }
                JSONArray zwpzArray = new JSONArray();//协助异地执行/临时管控工作的函
                if (imageAddYdGkHan != null && imageAddYdGkHan.getPaths() != null && imageAddYdGkHan.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdGkHan.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdGkHan.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdGkHan.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdGkHan.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdGkHan.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskydzxlsgk_zp");
                        zwpzArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {//类型不为3时必传
                    if (zwpzArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传关于协助开展社区戒毒社区康复异地执行/临时管控工作的函");
                        return;
                    }
                }
                JSONArray glryxxArray = new JSONArray();//管理服务人员信息表
                if (imageAddYdXxb != null && imageAddYdXxb.getPaths() != null && imageAddYdXxb.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdXxb.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdXxb.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdXxb.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdXxb.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdXxb.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskglryxx_zp");
                        glryxxArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {
                    if (glryxxArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传社区戒毒社区康复异地管理服务人员信息表");
                        return;
                    }
                }
                JSONArray zlsxyfyArray = new JSONArray();//责令书及协议复印件
                if (imageAddYdFyj != null && imageAddYdFyj.getPaths() != null && imageAddYdFyj.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdFyj.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdFyj.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdFyj.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdFyj.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdFyj.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskzlsxy_zp");
                        zlsxyfyArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && !ydwfLxCode.equals("3")) {
                    if (zlsxyfyArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传社区戒毒社区康复责令书及协议复印件");
                        return;
                    }
                }
                JSONArray gdlsxyArray = new JSONArray();
                if (imageAddYdXyS != null && imageAddYdXyS.getPaths() != null && imageAddYdXyS.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddYdXyS.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddYdXyS.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddYdXyS.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddYdXyS.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddYdXyS.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_sjskjsxys_zp");
                        gdlsxyArray.put(item);
                        hjdArray.put(item);
                    }
                }
                JSONArray bgsjskzxdspbArray = new JSONArray();//变更社区戒毒社区康复执行地审批表
                if (imageAddHjdSPb != null && imageAddHjdSPb.getPaths() != null && imageAddHjdSPb.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdSPb.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdSPb.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdSPb.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdSPb.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdSPb.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdspb_zp");
                        bgsjskzxdspbArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (bgsjskzxdspbArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传变更社区戒毒社区康复执行地审批表");
                        return;
                    }
                }
                JSONArray zlscqdwArray = new JSONArray();//变更社区戒毒社区康复执行地的函
                if (imageAddHjdZxh != null && imageAddHjdZxh.getPaths() != null && imageAddHjdZxh.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdZxh.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdZxh.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdZxh.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdZxh.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdZxh.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdh_zp");
                        zlscqdwArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (zlscqdwArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传关于变更社区戒毒社区康复执行地的函");
                        return;
                    }
                }
                JSONArray bgsjskzxtzsArray = new JSONArray();//变更社区戒毒社区康复执行地通知书
                if (imageAddHjdTzs != null && imageAddHjdTzs.getPaths() != null && imageAddHjdTzs.getPaths().size() > 0) {
                    for (int i = 0; i < imageAddHjdTzs.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imageAddHjdTzs.getPaths().get(i).getSavePath());
                        item.put("mc", imageAddHjdTzs.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imageAddHjdTzs.getPaths().get(i).getOriginName()));
                        item.put("dx", imageAddHjdTzs.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_ydgk_bgsjskzxdtzs_zp");
                        bgsjskzxtzsArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (!TextUtils.isEmpty(ydwfLxCode) && ydwfLxCode.equals("3")) {
                    if (bgsjskzxtzsArray.length() > 0) {

                    } else {
                        XToastUtil.showToast(this,"请上传变更社区戒毒社区康复执行地通知书");
                        return;
                    }
                }
                object.put("hjdqyhj", hjdArray);//涉及的附件图片
                object.put("ydgkqk", ydwfQkCode);//异地管控情况
                object.put("ydgklx", ydwfLxCode);//异地管控类型
                object.put("jdjg", binding.ydfw.etJdJg.getText().toString());//决定机关
                object.put("ydgkkssj", binding.ydfw.tvYdfwKsTime.getText().toString() + " 00:00:00");//异地管控开始时间
                object.put("zxdShenQhdm", shengId);//执行地省区划代码
                object.put("zxdShiQhdm", cityId);//执行地市区划代码
                object.put("zxdQxQhdm", quId);//执行地县区区划代码
                object.put("zxdXzQhdm", zhenId);//执行地乡镇区划代码
                object.put("zxdSqQhdm", jieId);//执行地社区区划代码
                object.put("sfQyhj", syqyHjdYdCode);//是否迁移户籍
                object.put("bgtj", bgtjCode);//变更条件
                //变更后实际居住地
                object.put("jzdXqDz", binding.ydfw.etSjDz.getText().toString());//居住地详情地址
                object.put("jzdShenQhdm", shengJzdId);//居住地省区划代码
                object.put("jzdShiQhdm", cityJzdId);//居住地市区划代码
                object.put("jzdQxQhdm", quJzdId);//居住地县区区划代码
                object.put("jzdXzQhdm", zhenJzdId);//居住地乡镇区划代码
                object.put("jzdSqQhdm", jieJzdId);//居住地社区区划代码

            } else if (lxCode.equals("12")) {//户籍地迁移
                if (TextUtils.isEmpty(binding.hjdqy.etJdJg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入决定机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdKsTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择异地服务开始时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgZxd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择申请变更执行地");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgJzd.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更后实际居住地");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.etHjdSjDz.getText().toString())) {
                    XToastUtil.showToast(this,"请输入实际居住地详细地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdQyhj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否迁移户籍");
                    return;
                }
                if (TextUtils.isEmpty(binding.hjdqy.tvHjdBgtj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择变更条件");
                    return;
                }
                JSONArray hjdArray = new JSONArray();
                JSONArray hjzmArray = new JSONArray();//户籍地迁移证明图片
                if (imgAddHjdQyHjzmImg != null && imgAddHjdQyHjzmImg.getPaths() != null && imgAddHjdQyHjzmImg.getPaths().size() > 0) {
                    for (int i = 0; i < imgAddHjdQyHjzmImg.getPaths().size(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("lj", imgAddHjdQyHjzmImg.getPaths().get(i).getSavePath());
                        item.put("mc", imgAddHjdQyHjzmImg.getPaths().get(i).getOriginName());
                        item.put("hz", StrUtils.getFileType(imgAddHjdQyHjzmImg.getPaths().get(i).getOriginName()));
                        item.put("dx", imgAddHjdQyHjzmImg.getPaths().get(i).getFileSize());
                        item.put("lx", "ejzt_hjdqy_hjqyzm_zp");
                        hjzmArray.put(item);
                        hjdArray.put(item);
                    }
                }
                if (hjzmArray.length() > 0) {

                } else {
                    XToastUtil.showToast(this,"请上传户籍地迁移证明(派出所证明/户口本/加盖公章的情况说明等)");
                    return;
                }
                // Type 12 here mirrors postData, including the shared *JzdId residence codes.
                object.put("hjdqyhj", hjdArray);//户籍地迁移涉及的附件图片
                object.put("jdjg", binding.hjdqy.etJdJg.getText().toString());//决定机关
                object.put("hjdqykssj", binding.hjdqy.tvHjdKsTime.getText().toString() + " 00:00:00");//户籍地管控开始时间
                object.put("zxdShenQhdm", shengHjdId);//执行地省区划代码
                object.put("zxdShiQhdm", cityHjdId);//执行地市区划代码
                object.put("zxdQxQhdm", quHjdId);//执行地县区区划代码
                object.put("zxdXzQhdm", zhenHjdId);//执行地乡镇区划代码
                object.put("zxdSqQhdm", jieHjdId);//执行地社区区划代码
                object.put("sfQyhj", syqyHjdCode);//是否迁移户籍
                object.put("bgtj", bgtjHJdCode);//变更条件
                //变更后实际居住地
                object.put("jzdXqDz", binding.hjdqy.etHjdSjDz.getText().toString());//居住地详情地址
                object.put("jzdShenQhdm", shengJzdId);//居住地省区划代码
                object.put("jzdShiQhdm", cityJzdId);//居住地市区划代码
                object.put("jzdQxQhdm", quJzdId);//居住地县区区划代码
                object.put("jzdXzQhdm", zhenJzdId);//居住地乡镇区划代码
                object.put("jzdSqQhdm", jieJzdId);//居住地社区区划代码
            } else if (lxCode.equals("13")) {
                if (TextUtils.isEmpty(binding.qbhs.tvQbhsKssj.getText().toString())) {
                    XToastUtil.showToast(this,"请选择开始执行时间");
                    return;
                }
                if (TextUtils.isEmpty(binding.qbhs.etQbhsJdjg.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行机关");
                    return;
                }
                if (TextUtils.isEmpty(binding.qbhs.etQbhsCase.getText().toString())) {
                    XToastUtil.showToast(this,"请输入执行原因");
                    return;
                }
                object.put("zxsj",binding.qbhs.tvQbhsKssj.getText().toString());
                object.put("jdjg",binding.qbhs.etQbhsJdjg.getText().toString());
                object.put("zxyy",binding.qbhs.etQbhsCase.getText().toString());
            } else if (lxCode.equals("14")) {//信息错误
                if (TextUtils.isEmpty(binding.cwxx.tvCwxxType.getText().toString())) {
                    XToastUtil.showToast(this,"请选择错误信息类型");
                    return;
                }
                object.put("cwLx",cwlxCode);
            }else if (lxCode.equals("15")) {//超期未报到
                if (TextUtils.isEmpty(binding.cqwbd.tvCqwbdIsGajg.getText().toString())) {
                    XToastUtil.showToast(this,"请选择是否报送公安机关");
                    return;
                }
                if (!TextUtils.isEmpty(sfPcs)) {
                    if (sfPcs.equals("0")){
                        if (TextUtils.isEmpty(binding.cqwbd.etCqwbdGajg.getText().toString())) {
                            XToastUtil.showToast(this,"请输入报送公安机关名称");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(binding.cqwbd.tvCqwbdTime.getText().toString())) {
                    XToastUtil.showToast(this,"请选择超期未报到时间");
                    return;
                }
                object.put("cqwbdsj",binding.cqwbd.tvCqwbdTime.getText().toString());
                object.put("sfBsgajg",sfPcs);
                object.put("gajgMc",binding.cqwbd.etCqwbdGajg.getText().toString());
            }
            // General attachments are optional here for every type and are added as ksws only when
            // at least one exists.
            JSONArray fjArray = new JSONArray();//附件图片
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject item = new JSONObject();
                    item.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    item.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    item.put("hz", StrUtils.getFileType(imageAddImg.getPaths().get(i).getOriginName()));
                    item.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    fjArray.put(item);
                }
            }
            if (fjArray.length() > 0) {
                object.put("ksws", fjArray);
            }
            object.put("bz", binding.tvRemark.getText().toString());
            object.put("tjrxm", UserInfoUtils.getUserInfo().getUserName());
            object.put("sjLy", "3");
            // The form object is attached last, after all of its keys are in place.
            mObject.put("lgEjztDTO", object);
        } catch (JSONException e) {

        }

        // The request is built outside the try. The body is the encrypted text of mObject, and the
        // same "params_token" value is passed to SM2Utils.encrypt.
        XHttpUtils.postJson(PeopleStatusAddActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), mObject.toString()), DialogUtils.showLoadDialog(this,getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {}.getType());
                // Besides PeoStatusEntity, a check submission also posts TaskSpListEntity, so
                // subscribers to that event can refresh before this screen finishes.
                if (resultData.getStatus() == 0) {//接口请求成功
                    XToastUtil.showToast(PeopleStatusAddActivity.this, getString(R.string.sub_sucess));
                    EventBus.getDefault().post(new PeoStatusEntity());
                    EventBus.getDefault().post(new TaskSpListEntity());
                    finish();
                } else {//接口请求失败
                    XToastUtil.showToast(PeopleStatusAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String eMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera, or a result without data, uploads nothing and leaves from
        // as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // Gallery results are read with PictureSelector.obtainSelectorList. Each image
                    // is uploaded separately, preferring the compressed path, then the real path,
                    // then the plain path; an image with all three empty is skipped.
                    ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                    if (images != null) {
                        for (LocalMedia image : images) {
                            if (!TextUtils.isEmpty(image.getCompressPath())) {
                                uploadFile(image.getCompressPath());
                            } else if (!TextUtils.isEmpty(image.getRealPath())) {
                                uploadFile(image.getRealPath());
                            } else if (!TextUtils.isEmpty(image.getPath())) {
                                uploadFile(image.getPath());
                            }
                        }
                    }
                    break;
                // Java requires distinct case labels, so the library constants above cannot share
                // a value with the grid numbers 1 to 11 used as camera request codes.
                case 1://拍照
                case 2://拍照
                case 3://拍照
                case 4://拍照
                case 5://拍照
                case 6://拍照
                case 7://拍照
                case 8://拍照
                case 9://拍照
                case 10://拍照
                case 11://拍照
                    // CameraActivity returns the photo's file path under "path". Any of the eleven
                    // codes leads to the same upload, and the grid is chosen later from the from
                    // field rather than from this request code.
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;
            }
        }
    }

    /**
     * @param path 上传文件
     */
    private void uploadFile(String path) {
        // One multipart upload per file under the "file" part, each with its own loading dialog. A
        // gallery pick of four images therefore means four requests.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        File file = new File(path);
        params.addBodyParameter("file", file);
        XHttpUtils.uploadFile(PeopleStatusAddActivity.this, params, DialogUtils.showLoadDialog(this,getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // The TypeToken gives Gson the nested list type, so getData returns the uploaded
                // file's OssFileEntity list; the casts below rely on that.
                XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData<List<OssFileEntity>>>() {}.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entry of a non-empty list is used. An empty or null list on
                    // status 0 adds nothing and shows no message.
                    if (resultData.getData() != null && ((List<OssFileEntity>) resultData.getData()).size() > 0) {//获取图片地址成功
                        // Routing by from. Example: tapping the change-proof grid sets from to 3,
                        // the camera returns with request code 3, and on success this chain adds
                        // the file to imageAddYdZmcl and refreshes it with notifyData.
                        if (from == 1) {
                            imageAddImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddImg.notifyData();
                        } else if (from == 2) {
                            imageAddYdSqs.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdSqs.notifyData();
                        } else if (from == 3) {
                            imageAddYdZmcl.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdZmcl.notifyData();
                        } else if (from == 4) {
                            imageAddYdGkHan.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdGkHan.notifyData();
                        } else if (from == 5) {
                            imageAddYdXxb.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdXxb.notifyData();
                        } else if (from == 6) {
                            imageAddYdFyj.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdFyj.notifyData();
                        } else if (from == 7) {
                            imageAddYdXyS.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddYdXyS.notifyData();
                        } else if (from == 8) {
                            imageAddHjdSPb.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddHjdSPb.notifyData();
                        } else if (from == 9) {
                            imageAddHjdZxh.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddHjdZxh.notifyData();
                        } else if (from == 10) {
                            imageAddHjdTzs.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imageAddHjdTzs.notifyData();
                        } else if (from == 11) {
                            imgAddHjdQyHjzmImg.addImage(((List<OssFileEntity>) resultData.getData()).get(0));
                            imgAddHjdQyHjzmImg.notifyData();
                        }

                    }
                } else {
                    // A non-zero status shows the server's errorInfo, and no grid changes.
                    XToastUtil.showToast(PeopleStatusAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String eMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * @Description 调用摄像头拍照
     */
    @Override
    protected void onPermissionOpenAll() {
        // Hook that follows requestPermission. When from is set, it starts CameraActivity with
        // from as the request code, so the photo returns through cases 1 to 11 of
        // onActivityResult.
        super.onPermissionOpenAll();
        // from is 0 until a grid listener has run, so this permission callback never opens the
        // camera before a grid was tapped.
        if (from != 0) {
            Intent intent = new Intent(PeopleStatusAddActivity.this, CameraActivity.class);
            startActivityForResult(intent, from);
        }
    }

    /**
     * @Description 接收输入内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        // Maps tab numbers from InputInfoActivity back to fields, using the same numbers onClick
        // put into each bundle: 1 entry reason, 2 remark, 3 death reason, 4 detention reason, 5
        // explanation. Any other tab is ignored.
        if (entity != null) {
            if (entity.getTab() == 1) {
                binding.ksjyXs.tvXsRsCase.setText(entity.getInfo());
            } else if (entity.getTab() == 2) {
                binding.tvRemark.setText(entity.getInfo());
            } else if (entity.getTab() == 3) {
                binding.siwang.tvSwCase.setText(entity.getInfo());
            } else if (entity.getTab() == 4) {
                binding.xzjl.tvXzCase.setText(entity.getInfo());
            } else if (entity.getTab() == 5) {
                binding.tstg.tvTstgQk.setText(entity.getInfo());
            }
        }
    }

    /**
     * @Description 接收状态提交完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity entity) {
        // Any PeoStatusEntity closes this screen, including the one this activity posts itself
        // after a successful save.
        if (entity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so no events are delivered
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
