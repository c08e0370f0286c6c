/*
 * Shows one report, identified by the "id" extra. getData fetches it with an SM2-encrypted query
 * and fills the text fields and the attachment grid. The "tag" extra chooses the mode. With no
 * tag, the person comes from "pid", and a delete action appears unless "ryyxEdit" is set. With a
 * tag, an approval panel is built by TaskApprovalFactory, and the person is loaded only after the
 * report supplies its xyrbh. A successful delete posts WeiBaoGaoListEntity and closes the screen;
 * an approval result posts TaskSpListEntity.
 */
package com.norvotec.jd831.ui.works.report;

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
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WeiBaoGaoListEntity;
import com.norvotec.jd831.databinding.ActivityWeiReportInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * 违规报告-详情
 */
public class WeiReportInfoActivity extends XBaseActivity<ActivityWeiReportInfoBinding> {
    /**
     * Report number from the "id" extra, used in both the get and the delete requests.
     */
    private String bh;
    /**
     * Person id from "pid"; in approval mode it is replaced by the report's xyrbh once the report
     * loads.
     */
    private String peoId;
    /**
     * Any non-empty value hides the delete action.
     */
    private String ryyxEdit;
    /**
     * Empty means view mode; non-empty means approval mode, which is passed to
     * TaskApprovalFactory.
     */
    private String tag;
    private String taskId;
    private String key;
    private String pro;
    private String aid;
    private String spls;

    @Override
    protected ActivityWeiReportInfoBinding getViewBinding() {
        return ActivityWeiReportInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        // Person status tags are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
    }

    @Override
    protected void initListener() {
        if (TextUtils.isEmpty(tag)) {
            if(TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.shanchu));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.red));
                // Delete is bound to the right title button and calls delData directly.
                binding.base.btRight.setOnClickListener(v -> delData());
            }
            // In view mode the person panel loads at once from pid, without waiting for the
            // report.
            getUserData();
        } else {
            // The approval panel is shown only in this mode; TaskApprovalFactory gets its views,
            // the key, pro, aid and tid extras and the tag.
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, StrUtils.getDev(spls, "xieyi"), type -> {
                // "pass" signals the task list through TaskSpListEntity before closing, "fin" only
                // closes, and any other type is ignored.
                switch (type) {
                    case "pass"://通过刷新待办列表
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                        break;
                    case "fin":
                        finish();
                        break;
                }
            });
        }
    }

    @Override
    protected void getData() {
        // The query is the string "bh=" plus the number, encrypted with the cached "params_token"
        // and appended as the query parameter.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violationreport/app/wgbg/reportGet.do?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String message) {
                Gson gson = new Gson();
                XResultData<WeiBaoGaoListEntity> basePrResult = gson.fromJson(message, new TypeToken<XResultData<WeiBaoGaoListEntity>>() {
                }.getType());
                // Status 0 with data fills the screen; status 0 with null data leaves it
                // unchanged, and any other status shows the server's error text.
                if (basePrResult.getStatus() == 0) {
                    if (basePrResult.getData() != null) {
                        binding.tvGaJg.setText(basePrResult.getData().getGajg());
                        binding.tvJfXw.setText(basePrResult.getData().getWgString());
                        binding.tvBei.setText(basePrResult.getData().getBz());
                        binding.gridFj.setAdapter(new ImaVideoShowAdapter(basePrResult.getData().getFjList()));
                        // The person id in approval mode exists only in the report, so the person
                        // panel has to wait for this response.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = basePrResult.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(WeiReportInfoActivity.this, basePrResult.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int errCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fills the header and personal details from FactoryUtils.getUserData; the dictionary-backed
     * fields are set only when their entity is non-null, so missing ones keep their layout
     * default.
     */
    private void getUserData() {
        FactoryUtils.getUserData(this, peoId, userEntity -> {
            XImageUtils.load(mContext, userEntity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(userEntity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, userEntity.getRyejzt()));
            if (userEntity.getXbdm() != null) {
                // The sex name and the status name are joined by two spaces; without a status only
                // the sex name is shown.
                binding.top.tvSex.setText(userEntity.getXbdm().getName() + (userEntity.getRyyjzt() != null ? "  " + userEntity.getRyyjzt().getName() : ""));
            }
            if (userEntity.getMzdm() != null) {
                binding.peo.tvMingZu.setText(userEntity.getMzdm().getName());
            }
            // The id number is shown masked through StrUtils.hideIdCard.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(userEntity.getZjhm()));
            binding.peo.tvMobile.setText(userEntity.getLxdh());
            if (userEntity.getZzmm() != null) {
                binding.peo.tvZzmm.setText(userEntity.getZzmm().getName());
            }
            binding.peo.tvBrith.setText(userEntity.getCsrq());
            if (userEntity.getXldm() != null) {
                binding.peo.tvEdu.setText(userEntity.getXldm().getName());
            }

        });
    }

    /**
     * Sends {"bh": number}, serialized by Gson and encrypted with the cached "params_token"; on
     * status 0 it posts WeiBaoGaoListEntity and finishes, otherwise it shows the error text.
     */
    private void delData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violationreport/app/wgbg/reportDel.do");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, String> sendData = new HashMap<>();
        sendData.put("bh", bh);

        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(sendData)),
                DialogUtils.showLoadDialog(this, "提交中..."), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        Gson gson = new Gson();
                        XResultData result = gson.fromJson(message, new TypeToken<XResultData>() {
                        }.getType());
                        if (result.getStatus() == 0) {
                            XToastUtil.showToast(WeiReportInfoActivity.this, getString(R.string.del_sucess));
                            EventBus.getDefault().post(new WeiBaoGaoListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(WeiReportInfoActivity.this, result.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int error, String message) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }
}
