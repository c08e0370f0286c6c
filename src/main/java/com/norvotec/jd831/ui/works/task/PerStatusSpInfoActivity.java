/*
 * Approval detail screen for a person's control-status record. getData fetches the record by its
 * number with an encrypted GET and fills the times, end status and attachment grid; getUserData
 * fills the person header and profile from peoId. When the "tag" extra is present,
 * TaskApprovalFactory wires the approval panel and peoId is taken from the fetched record;
 * otherwise the "pid" extra is used straight away. The panel callback either closes the screen or
 * posts a TaskSpListEntity event and closes it.
 */
package com.norvotec.jd831.ui.works.task;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.PerStatusSpInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPerSsatusSpInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

import java.lang.reflect.Type;

/**
 * description: 审批-人员管控状态详情
 */
public class PerStatusSpInfoActivity extends XBaseActivity<ActivityPerSsatusSpInfoBinding> {
    private String bh;//人员状态审批编号
    private String tag;//是否展示审批功能
    /**
     * These extras are only handed on unchanged to TaskApprovalFactory.getSpData, except spls,
     * which first passes through StrUtils.getDev with "xieyi".
     */
    private String taskId;
    private String key;
    private String pro;
    private String aid;
    private String spls;
    private String peoId;

    @Override
    protected ActivityPerSsatusSpInfoBinding getViewBinding() {
        return ActivityPerSsatusSpInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        peoId = getIntent().getStringExtra("pid");

        // A three-column grid for the status list whose adapter getUserData sets.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initListener() {
        // With a tag the approval panel is shown, and the person data waits for the detail
        // response. Without one, the person lookup runs directly here with the "pid" extra.
        if (!TextUtils.isEmpty(tag)) {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // Only "fin" and "pass" are acted on: "fin" closes the screen, and "pass" also posts a
            // TaskSpListEntity event before closing. Any other value is ignored.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp,
                    binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg,
                    binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, StrUtils.getDev(spls, "xieyi"), s -> {
                        switch (s) {
                            case "fin":
                                finish();
                                break;
                            case "pass":
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                        }
                    });
        } else {
            getUserData();//获取个人信息
        }


    }

    @Override
    protected void getData() {
        // The record number is encrypted with the cached "params_token" and sent as the single
        // query parameter.
        String url = "bh=" + bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), url);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/getByBh?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<PerStatusSpInfoEntity>>() {
                }.getType();
                XResultData<PerStatusSpInfoEntity> data = new Gson().fromJson(result, type);
                // A non-zero status shows the server's error text. Status 0 with null data leaves
                // the fields blank and, when tagged, never loads the person.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        binding.tvKsTime.setText(data.getData().getKssj());
                        binding.tvJsTime.setText(data.getData().getJssj());
                        if (data.getData().getDylxzt() != null)
                            binding.tvEndZt.setText(data.getData().getDylxzt().getName());
                        // The record's zmws list feeds the image and video grid adapter.
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getZmws()));

                        // With a tag, peoId comes from the detail's xyrbh instead of the "pid"
                        // extra, and the person lookup uses it.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = data.getData().getXyrbh();
                            getUserData();//获取个人信息
                        }
                    }
                } else {
                    XToastUtil.showToast(PerStatusSpInfoActivity.this, data.getErrorInfo());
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

    /**
     * 获取人员信息
     */
    private void getUserData() {
        // Each code-name field is null-checked before use. The sex line joins the sex name and the
        // ryyjzt name with two spaces, with an empty second part when ryyjzt is absent. If xbdm is
        // null, the line is not set at all.
        FactoryUtils.getUserData(this, peoId, anDisAllDetailEntity -> {
            XImageUtils.load(mContext, anDisAllDetailEntity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(anDisAllDetailEntity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, anDisAllDetailEntity.getRyejzt()));
            if (anDisAllDetailEntity.getXbdm() != null)
                binding.top.tvSex.setText(anDisAllDetailEntity.getXbdm().getName() + "  " + (anDisAllDetailEntity.getRyyjzt() != null ? anDisAllDetailEntity.getRyyjzt().getName() : ""));
            if (anDisAllDetailEntity.getMzdm() != null)
                binding.peo.tvMingZu.setText(anDisAllDetailEntity.getMzdm().getName());
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(anDisAllDetailEntity.getZjhm()));
            binding.peo.tvMobile.setText(anDisAllDetailEntity.getLxdh());
            if (anDisAllDetailEntity.getZzmm() != null)
                binding.peo.tvZzmm.setText(anDisAllDetailEntity.getZzmm().getName());
            binding.peo.tvBrith.setText(anDisAllDetailEntity.getCsrq());
            if (anDisAllDetailEntity.getXldm() != null)
                binding.peo.tvEdu.setText(anDisAllDetailEntity.getXldm().getName());
        });
    }
}
