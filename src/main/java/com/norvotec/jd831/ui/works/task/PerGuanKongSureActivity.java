/*
 * Screen where the user records whether a tracked person's movement was confirmed for one security
 * task cycle, then submits that record. initView reads the task, cycle, person and region codes
 * from the intent, and getData fills the person header. The click handlers open code-name dialogs,
 * an area picker and a date picker; each stores the chosen code in a field and shows or hides the
 * sections that depend on it. The radio group switches qrDx between the confirmed ("1") and
 * not-confirmed ("2") branches. postData checks only that branch's inputs, then posts an encrypted
 * JSON body. Picking an area also starts a region check whose answer can set nfJh to "3" and hide
 * the return section.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPerGuanKongSureBinding;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.CodeNameDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * description: 人员动向确认
 */
public class PerGuanKongSureActivity extends XBaseActivity<ActivityPerGuanKongSureBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private String abrwbh;//安保任务编号
    private String zqbh;//周期编号
    private String xyrbh;//人员编号
    /**
     * Read from the "abq" extra and compared against the picked district code in surePeoIsAnBaoQu.
     */
    private String abMbXzqhdm;//安保行政区划代码

    //确认动向
    private String sfBd = "";//是否在本地 1是  2否
    /**
     * The six area fields are filled together by the area picker callback, and postData sends all
     * of them; only shengQhdm is checked as proof that a region was picked.
     */
    private String shengQhdm;//选择省行政区划代码
    private String shengQhmc;//选择省行政区划名称
    private String shiQhdm;//市
    private String shiQhmc;
    private String quQhdm;//区
    private String quQhmc;
    /**
     * "" means nothing chosen yet, and "1" or "2" come from the dialog. "3" is set by
     * surePeoIsAnBaoQu when the district is outside the task region. postData's date and reason
     * checks test only "1" and "2", so "3" skips both.
     */
    private String nfJh = "";//能否劝返

    //确认走访不动向
    private String bnYn = "";
    /**
     * Defaults to "1", so if the radio group is never touched postData checks and sends the
     * confirmed branch.
     */
    private String qrDx = "1";//确认动向


    @Override
    protected ActivityPerGuanKongSureBinding getViewBinding() {
        return ActivityPerGuanKongSureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        abrwbh = getIntent().getStringExtra("abrwbh");//安保任务编号
        zqbh = getIntent().getStringExtra("zqbh");//周期编号
        xyrbh = getIntent().getStringExtra("xyrbh");//人员编号
        abMbXzqhdm = getIntent().getStringExtra("abq");//安保行政区划代码
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(this);//单选组
        binding.tvSureStatus.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.tvQhStatus.setOnClickListener(this);
        binding.tvQhTime.setOnClickListener(this);
        binding.tvNoDxCase.setOnClickListener(this);

        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // Fills the header asynchronously from xyrbh. A null ryyjzt leaves the type label as it is
        // in the layout; the household area text comes from a second lookup on the person's area
        // code.
        FactoryUtils.getUserData(this, xyrbh, anDisAllDetailEntity -> {
            binding.peo.tvName.setText(anDisAllDetailEntity.getXm());
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(anDisAllDetailEntity.getZjhm()));
            if (anDisAllDetailEntity.getRyyjzt() != null)
                binding.peo.tvPeoType.setText(anDisAllDetailEntity.getRyyjzt().getName());
            binding.peo.tvMobile.setText(anDisAllDetailEntity.getLxdh());
            FactoryUtils.getCodeAreaName(this, anDisAllDetailEntity.getHjdSqQhdm(), list -> binding.peo.tvHjdArea.setText(StrUtils.getShowAreaListText(list)));
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure_status) {
            // sfBd takes the chosen code; code "2" (not local) reveals linYd, where the area and
            // return fields sit, and any other code hides it again.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getIsYiDiList());
            dialog.setOnClickDataListener(() -> {
                sfBd = dialog.getCode().getCode();
                binding.tvSureStatus.setText(dialog.getCode().getName());
                if (dialog.getCode().getCode().equals("2")) {//1.是2否
                    binding.linYd.setVisibility(View.VISIBLE);
                } else {
                    binding.linYd.setVisibility(View.GONE);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.tv_area) {
            // The callback reads index 0, 1 and 2 of both lists as province, city and district. If
            // a list is shorter, get throws and the empty catch swallows it, so fields assigned
            // before the failing index keep their new values while the label and the region check
            // are skipped.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, "999999", 3);
            dialog.show();
            dialog.setAreaPickerViewCallback((area, areadm) -> {
                try {
                    shengQhdm = areadm.get(0);
                    shengQhmc = area.get(0);
                    shiQhdm = areadm.get(1);
                    shiQhmc = area.get(1);
                    quQhdm = areadm.get(2);
                    quQhmc = area.get(2);
                    binding.tvArea.setText(shengQhmc + "" + shiQhmc + "" + quQhmc);
                    // The region check runs after every complete pick, using the quQhdm just
                    // stored.
                    surePeoIsAnBaoQu();
                } catch (Exception ignored) {
                }
            });

        } else if (view.getId() == R.id.tv_qh_status) {
            // Code "2" shows the reason input and hides the date; any other code does the reverse.
            // postData then requires only the visible one, keyed on nfJh being "2" or "1".
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getIsQuanJieList());
            dialog.setOnClickDataListener(() -> {
                nfJh = dialog.getCode().getCode();
                binding.tvQhStatus.setText(dialog.getCode().getName());
                if (dialog.getCode().getCode().equals("2")) {//不能劝返/接回
                    binding.tvQfTitle.setText("不能劝返/接回原因：");
                    binding.tvQfTitle.setVisibility(View.VISIBLE);
                    binding.tvQhTime.setVisibility(View.GONE);
                    binding.etQhCase.setVisibility(View.VISIBLE);
                } else {
                    binding.tvQfTitle.setText("预计返回时间：");
                    binding.tvQfTitle.setVisibility(View.VISIBLE);
                    binding.tvQhTime.setVisibility(View.VISIBLE);
                    binding.etQhCase.setVisibility(View.GONE);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.tv_no_dx_case) {
            // Code "2" reveals the remark field and its extra section, and postData then insists
            // the remark is not empty.
            CodeNameDialog dialog = new CodeNameDialog(this, StrUtils.getNoDongXiangList());
            dialog.setOnClickDataListener(() -> {
                bnYn = dialog.getCode().getCode();
                binding.tvNoDxCase.setText(dialog.getCode().getName());
                if (dialog.getCode().getCode().equals("2")) {
                    binding.tvNoDxRemark.setVisibility(View.VISIBLE);
                    binding.linNoDxQiTa.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoDxRemark.setVisibility(View.GONE);
                    binding.linNoDxQiTa.setVisibility(View.GONE);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.bt_submit) {
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_qh_time) {
            // The picker is limited to 1 Jan 1900 (Calendar months start at 0) through the current
            // moment, so future dates cannot be chosen. Only the year, month and day columns are
            // enabled, and the result is written as yyyy-MM-dd.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            Calendar selectedDate = Calendar.getInstance();
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvQhTime.setText(df.format(date));
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .setRangDate(startDate, selectedDate)
                    .setDate(selectedDate)
                    .build().show();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Switching branches does not clear values picked in the other branch; postData reads only
        // the current branch's fields.
        if (i == R.id.rb_no) {//不确认动向
            binding.linNoDx.setVisibility(View.VISIBLE);
            binding.tvSureTitle.setVisibility(View.GONE);
            binding.tvSureStatus.setVisibility(View.GONE);
            qrDx = "2";
        } else if (i == R.id.rb_yes) {//确认动向
            binding.tvSureTitle.setVisibility(View.VISIBLE);
            binding.tvSureStatus.setVisibility(View.VISIBLE);
            binding.linNoDx.setVisibility(View.GONE);
            qrDx = "1";
        }
    }


    /**
     * 提交确认动向信息
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/dtqr/sureTrend");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("abrwbh", abrwbh);//任务编号
        map.put("zqbh", zqbh);//周期编号
        map.put("xyrbh", xyrbh);//人员编号
        // The data source is sent as the fixed code "3".
        map.put("sjLy", "3");//数据来源
        map.put("qrDx", qrDx);//是否确认动向  1是  2否
        // The checks run in order and stop at the first toast. For example, sfBd "2", a picked
        // region, nfJh "1" and an empty date return with "请选择日期". With sfBd "1" every later check
        // is skipped, and the area fields go out with whatever they hold, even unset.
        if (qrDx.equals("1")) {
            if (TextUtils.isEmpty(sfBd)) {
                XToastUtil.showToast(this, "请选择是否在本地");
                return;
            }
            if (sfBd.equals("2") && TextUtils.isEmpty(shengQhdm)) {
                XToastUtil.showToast(this, "请选择行政区划");
                return;
            }
            if (sfBd.equals("2") && !TextUtils.isEmpty(shengQhdm) && TextUtils.isEmpty(nfJh)) {
                XToastUtil.showToast(this, "请选择能否劝返/接回");
                return;
            }
            if (sfBd.equals("2") && !TextUtils.isEmpty(shengQhdm) && nfJh.equals("1") && TextUtils.isEmpty(binding.tvQhTime.getText().toString())) {
                XToastUtil.showToast(this, "请选择日期");
                return;
            }
            if (sfBd.equals("2") && !TextUtils.isEmpty(shengQhdm) && nfJh.equals("2") && TextUtils.isEmpty(binding.etQhCase.getText().toString())) {
                XToastUtil.showToast(this, "请输入不能劝返/接回原因");
                return;
            }
            map.put("sfBd", sfBd);//是否在本地1是 2否
            map.put("shengQhdm", shengQhdm);
            map.put("shengQhmc", shengQhmc);
            map.put("shiQhdm", shiQhdm);
            map.put("shiQhmc", shiQhmc);
            map.put("quQhdm", quQhdm);
            map.put("quQhmc", quQhmc);
            // Both the reason text and the return date are read straight from their widgets and
            // sent even when hidden, so stale input from an earlier choice goes along.
            map.put("bnYy", binding.etQhCase.getText().toString());//不能劝返原因
            map.put("nfJh", nfJh);//能否劝返  1是 2否
            map.put("yjFhSj", binding.tvQhTime.getText().toString());//预计返回时间
        } else {//不确认动向
            if (TextUtils.isEmpty(bnYn)) {
                XToastUtil.showToast(this, "请选择不确认动向原因");
                return;
            }
            // bz is put before the remark check; when that check fails, the method returns and the
            // map is simply dropped.
            map.put("bz", binding.tvNoDxRemark.getText().toString());//其他备注
            map.put("bnYn", bnYn);
            if (bnYn.equals("2") && TextUtils.isEmpty(binding.tvNoDxRemark.getText().toString())) {
                XToastUtil.showToast(this, "请输入备注");
                return;
            }
        }
        //加密
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        // The map is serialized with Gson, encrypted with SM2 under the cached "params_token", and
        // posted with a submitting dialog handed to XHttpUtils.
        XHttpUtils.postJson(this, params, query, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The raw XResultData type leaves the data payload untyped; only the status and
                // the error text are read.
                Type type = new TypeToken<XResultData>() {
                }.getType();
                XResultData<String> data = new Gson().fromJson(result, type);
                if (data.getStatus() == 0) {
                    XToastUtil.showToast(PerGuanKongSureActivity.this, getString(R.string.sub_sucess));
                    // the task lists reload, as after the other task screens
                    EventBus.getDefault().post(new TaskSpListEntity());
                    // A not-confirmed submission with reason code "1" opens
                    // PeopleStatusAddActivity preset to status code "9", passing the person number
                    // and the "yjzt" extra. This screen finishes whether or not it is opened.
                    if (qrDx.equals("2") && bnYn.equals("1")) {
                        Bundle bl = new Bundle();
                        bl.putString("code", "9");
                        bl.putString("name", "脱失脱管");
                        bl.putString("bh", xyrbh);
                        bl.putString("yjzt", getIntent().getStringExtra("yjzt"));
                        XIntentUtil.redirectToNextActivity(PerGuanKongSureActivity.this, PeopleStatusAddActivity.class, bl);
                    }
                    finish();
                } else {
                    XToastUtil.showToast(PerGuanKongSureActivity.this, data.getErrorInfo());
                }
            }

            // No message is shown on a failed request here; the screen stays open with its inputs
            // intact.
            @Override
            public void onFailed(int errorCode, String result) {

            }

            @Override
            public void onFinished() {

            }

        });
    }


    /**
     * 判断所选区划是否属于安保区划
     */
    private void surePeoIsAnBaoQu() {
        // The task region code and the picked district code go in as a form-style string, which is
        // SM2-encrypted and appended as the query parameter.
        String url = "xzqhdm1=" + abMbXzqhdm + "&xzqhdm2=" + quQhdm;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), url);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/xzqh/isParentOrEq?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<Boolean>>() {
                }.getType();
                XResultData<Boolean> data = new Gson().fromJson(result, type);
                // A true answer (district inside the task region) shows the return section and
                // clears a previous "3", so the user must choose again. A false answer hides it
                // and sets nfJh to "3". A non-zero status or null data changes nothing.
                if (data.getStatus() == 0 && data.getData() != null) {
                    if (data.getData()) {
                        if ("3".equals(nfJh)) nfJh = "";
                        binding.linQfJh.setVisibility(View.VISIBLE);//能否劝返/接回
                        binding.tvQfTitle.setVisibility(View.VISIBLE);
                        binding.tvQhTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.linQfJh.setVisibility(View.GONE);
                        nfJh = "3";
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String result) {

            }

            @Override
            public void onFinished() {

            }

        });
    }

}
