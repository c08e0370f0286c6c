/*
 * Shows one punishment record together with the person it belongs to, in one of two modes chosen
 * by the "tag" extra. Without a tag, it loads the person straight from the "pid" extra and offers
 * an edit button that opens PunishAddActivity with the record. With a tag, it shows an approval
 * panel built by TaskApprovalFactory and learns the person id only from the fetched record.
 * getData fetches the record by the "id" extra and getUserData fetches the person by peoId; both
 * are GET requests whose query text is run through SM2Utils.encrypt with the cached
 * "params_token". It listens on EventBus from initView until onDestroy and closes itself when a
 * SignListEntity arrives.
 */
package com.norvotec.jd831.ui.works.punish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PunishListEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPunishInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PunishInfoActivity extends XBaseActivity<ActivityPunishInfoBinding> {
    /**
     * All come from intent extras except workName, which getUserData fills from the person's
     * getFzrxm and the approval "edit" path forwards as "work"; key, pro, aid, taskId, tag and
     * spls are handed to TaskApprovalFactory.
     */
    private String bh, peoId, workName, pro, key, spls;
    private String tag, taskId, aid;
    /**
     * The record last loaded by getData; it stays null until that request succeeds, and both edit
     * paths pass it as the "msg" extra.
     */
    private PunishListEntity punishListEntity;

    @Override
    protected ActivityPunishInfoBinding getViewBinding() {
        return ActivityPunishInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        // Person status entries from getUserData are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        // This registration is paired with the unregister in onDestroy; without it the
        // SignListEntity subscriber below never receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // An empty or missing tag means plain viewing: the person id is already known from "pid",
        // so the person is loaded at once instead of waiting for the record.
        if (TextUtils.isEmpty(tag)) {
            getUserData();
            binding.base.tvRight.setText(getString(R.string.edit));
            binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
            binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
            binding.base.btRight.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putString("name", binding.top.tvName.getText().toString());
                bundle.putSerializable("msg", punishListEntity);
                XIntentUtil.redirectToNextActivity(this, PunishAddActivity.class, bundle);
            });
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // In approval mode the factory wires the panel's views to the approval named by key,
            // pro, aid, taskId, tag and spls, and reports outcomes through this callback as a type
            // string; strings other than the three below do nothing.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth,binding.linPopup.btFangQi,binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, spls, type -> {
                    switch (type){
                        case "fin":
                            finish();
                            break;
                        case "pass":
                            // An empty TaskSpListEntity is posted before closing so that
                            // subscribers elsewhere can react to the approval.
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                            break;
                        case "edit":
                            // Unlike the plain edit button, this also forwards tag, pro and the
                            // responsible person's name so the edit screen keeps the approval
                            // context.
                            Bundle bundle = new Bundle();
                            bundle.putString("id", peoId);
                            bundle.putString("tag", tag);
                            bundle.putString("pro", pro);
                            bundle.putString("name", binding.top.tvName.getText().toString());
                            bundle.putString("work", workName);
                            bundle.putSerializable("msg", punishListEntity);
                            XIntentUtil.redirectToNextActivity(PunishInfoActivity.this, PunishAddActivity.class, bundle);
                            break;
                    }
            });
        }
    }

    @Override
    protected void getData() {
        // The plain text "bh=<record id>" is encrypted with the cached params_token and the result
        // is sent as the query parameter.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/punish/app/punish/getOne?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                XResultData<PunishListEntity> resultData = new Gson().fromJson(data, new TypeToken<XResultData<PunishListEntity>>() {
                }.getType());
                // Status 0 is success; any other status shows the server's error text as a toast.
                if (resultData.getStatus() == 0) {
                    // A success with null data leaves every view and punishListEntity unchanged.
                    if (resultData.getData() != null) {
                        punishListEntity = resultData.getData();
                        binding.tvCjTime.setText(resultData.getData().getSxrq());
                        // cs is optional; when it is absent the label keeps its previous text.
                        if (resultData.getData().getCs() != null) {
                            binding.tvCjCs.setText(resultData.getData().getCs().getName());
                        }
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(resultData.getData().getFjList()));
                        // In approval mode the person id comes from the record, overwriting any
                        // "pid" extra, and only then is the person loaded; without a tag
                        // getUserData has already run from initListener.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = resultData.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(PunishInfoActivity.this, resultData.getErrorInfo());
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
     * Loads the person named by peoId and fills the header and detail views; it passes no dialog
     * and shows nothing for a non-zero status.
     */
    private void getUserData() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                XResultData<PeopleInfoEntity> resultData = new Gson().fromJson(data, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        XImageUtils.load(mContext, resultData.getData().getXp(), binding.top.ivHead);
                        binding.top.tvName.setText(resultData.getData().getXm());
                        // Kept for the approval "edit" path, which sends it as "work".
                        workName = resultData.getData().getFzrxm();
                        // Each coded field is set only when present, so a missing code leaves that
                        // view's previous text.
                        if (resultData.getData().getRyejzt() != null) {
                            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(PunishInfoActivity.this, resultData.getData().getRyejzt()));
                        }
                        if (resultData.getData().getXbdm() != null) {
                            binding.top.tvSex.setText(resultData.getData().getXbdm().getName());
                        }
                        if (resultData.getData().getMzdm() != null) {
                            binding.peo.tvMingZu.setText(resultData.getData().getMzdm().getName());
                        }
                        // The ID number is passed through StrUtils.hideIdCard before display.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(resultData.getData().getZjhm()));
                        binding.peo.tvMobile.setText(resultData.getData().getLxdh());
                        if (resultData.getData().getZzmm() != null) {
                            binding.peo.tvZzmm.setText(resultData.getData().getZzmm().getName());
                        }
                        binding.peo.tvBrith.setText(resultData.getData().getCsrq());
                        if (resultData.getData().getXldm() != null) {
                            binding.peo.tvEdu.setText(resultData.getData().getXldm().getName());
                        }
                    }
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
     * Any non-null SignListEntity posted on the bus closes this screen, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity signListEntity) {
        if (signListEntity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
