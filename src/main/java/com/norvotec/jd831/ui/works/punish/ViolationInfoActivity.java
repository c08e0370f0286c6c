/*
 * Shows one control-measure record, fetched by its bh, together with the person it belongs to. It
 * then lets the user either delete the record or act on it through an approval panel. Whether the
 * intent carried a "tag" chooses the mode. Without a tag, the person is loaded at once from the
 * "pid" extra and the top-right button deletes the record. With a tag, TaskApprovalFactory builds
 * the approval panel, and the person's id is taken from the fetched record. Every request goes
 * through XHttpUtils, with its body or query encrypted by SM2Utils using the cached
 * "params_token", and an EventBus subscription lives from initView to onDestroy.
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
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ViolationListEntity;
import com.norvotec.jd831.databinding.ActivityViolationInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class ViolationInfoActivity extends XBaseActivity<ActivityViolationInfoBinding> {
    /**
     * bh identifies the record in both the fetch and the delete request; peoId is the person id
     * that getUserData queries; a non-empty tag switches the screen into approval mode.
     */
    private String bh,peoId,tag,taskId;
    /**
     * Holds the record from the last successful fetch and is forwarded as "msg" to the edit
     * screen; it stays null until getData succeeds.
     */
    private ViolationListEntity violationListEntity;
    /**
     * These extras are only handed on, to the approval panel setup and, for pro, to the edit
     * screen.
     */
    private String key,pro,aid,spls;

    @Override
    protected ActivityViolationInfoBinding getViewBinding() {
        return ActivityViolationInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh=getIntent().getStringExtra("id");
        peoId=getIntent().getStringExtra("pid");
        tag=getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        // Three columns for the status list whose adapter getUserData installs once the person
        // arrives.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this,3));
        // Needed for onEvent to receive SignListEntity posts; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // A null or empty tag means plain view mode: the person header is filled from the pid
        // extra right away and the right button becomes a delete action.
        if (TextUtils.isEmpty(tag)){
            getUserData();
            binding.base.tvRight.setText(getString(R.string.del));
            binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
            binding.base.btRight.setOnClickListener(v -> delData());
        }else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The callback reacts to three action strings: "fin" closes the screen, "edit" opens
            // ViolationAddActivity with the current record, and "pass" posts a TaskSpListEntity
            // for other subscribers before closing; any other string is ignored.
            TaskApprovalFactory.getSpData(this,binding.linPopup.ivOnDown,binding.linPopup.recycleSp,binding.linPopup.etSpRemark,binding.linPopup.btNo,binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi,binding.linPopup.btTgEdit,key,pro,aid,taskId,tag,StrUtils.getDev(spls,"xieyi"),action -> {
                switch (action){
                    case "fin":
                        finish();
                        break;
                    case "edit":
                        Bundle bundle=new Bundle();
                        bundle.putString("id",peoId);
                        bundle.putString("tag",tag);
                        bundle.putString("pro",pro);
                        // The name is read from the header view, so it is empty if the person
                        // request has not finished yet.
                        bundle.putString("name",binding.top.tvName.getText().toString());
                        bundle.putSerializable("msg",violationListEntity);
                        XIntentUtil.redirectToNextActivity(this, ViolationAddActivity.class,bundle);
                        break;
                    case "pass":
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                        break;
                }
            });
        }

    }

    @Override
    protected void getData() {
        // Sends {"bh": bh} as encrypted JSON and fills the record section from the reply.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/app/xdryGkcs/getControlMeasure.do");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("bh", bh);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token") , new Gson().toJson(map)), DialogUtils.showLoadDialog(this,""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<ViolationListEntity>>() {
                }.getType());
                // Status 0 is success; any other status shows the server's error text, while a
                // success with null data returns silently and leaves the views as laid out.
                if (resultData.getStatus() == 0) {
                    if (null == resultData.getData()) {
                        return;
                    }
                    violationListEntity= (ViolationListEntity) resultData.getData();

                    binding.tvWgTime.setText(((ViolationListEntity) resultData.getData()).getGksj());
                    // Only lxqf values "1" and "2" pick one of two fixed labels; null or any other
                    // value leaves the label untouched.
                    if (((ViolationListEntity) resultData.getData()).getLxqf() != null) {
                        if (((ViolationListEntity) resultData.getData()).getLxqf().equals("1")) {
                            binding.tvWgXw.setText("风险管控措施");
                        } else if (((ViolationListEntity) resultData.getData()).getLxqf().equals("2")) {
                            binding.tvWgXw.setText("脱失脱管措施");
                        }
                    }
                    binding.tvCsNr.setText(((ViolationListEntity) resultData.getData()).getCsnr());

                    binding.gridImg.setAdapter(new FileAllTypeAdapter(ViolationInfoActivity.this, ((ViolationListEntity) resultData.getData()).getFjList()));

                    // In approval mode the person id is known only from the record's xyrbh, so the
                    // person request is chained here; in view mode it already ran from
                    // initListener with the pid extra.
                    if (!TextUtils.isEmpty(tag)){
                        peoId=((ViolationListEntity) resultData.getData()).getXyrbh();
                        getUserData();
                    }
                    // An approval value of "2" hides the right button, which in view mode removes
                    // the delete action.
                    if (!TextUtils.isEmpty(((ViolationListEntity) resultData.getData()).getApproval())){
                        if (((ViolationListEntity) resultData.getData()).getApproval().equals("2")){
                            binding.base.btRight.setVisibility(View.GONE);
                        }
                    }
                } else {
                    XToastUtil.showToast(ViolationInfoActivity.this, resultData.getErrorInfo());
                }
            }

            // Failures add nothing here beyond XHttpUtils' own toast. The loading dialog is handed
            // to XHttpUtils.
            @Override
            public void onFailed(int errCode, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Encrypts the plain text "xyrbh=" plus peoId and appends it as the query parameter of a GET
     * sent without a loading dialog; a null peoId becomes the text "xyrbh=null".
     */
    private void getUserData(){
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"xyrbh="+peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+ "/personinfo/app/xdryJbxx/querySimple?query="+query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                // The header is filled only for status 0 with data; any other reply, like a
                // failure, leaves it blank without a message.
                if (resultData.getStatus() == 0 && resultData.getData()!=null) {
                    XImageUtils.load(mContext, ((PeopleInfoEntity)resultData.getData()).getXp(), binding.top.ivHead);

                    binding.top.tvName.setText(((PeopleInfoEntity)resultData.getData()).getXm());
                    // Coded fields are read through getName() and so are null-checked first, while
                    // plain string fields are set directly.
                    if (((PeopleInfoEntity)resultData.getData()).getRyejzt()!=null){
                        binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(ViolationInfoActivity.this,((PeopleInfoEntity)resultData.getData()).getRyejzt()));
                    }
                    if (((PeopleInfoEntity)resultData.getData()).getXbdm()!=null)
                        binding.top.tvSex.setText(((PeopleInfoEntity)resultData.getData()).getXbdm().getName());

                    if (((PeopleInfoEntity)resultData.getData()).getMzdm()!=null)
                        binding.peo.tvMingZu.setText(((PeopleInfoEntity)resultData.getData()).getMzdm().getName());

                    // The id number is masked by StrUtils.hideIdCard before it is shown.
                    binding.peo.tvIdCard.setText(StrUtils.hideIdCard(((PeopleInfoEntity)resultData.getData()).getZjhm()));

                    binding.peo.tvMobile.setText(((PeopleInfoEntity)resultData.getData()).getLxdh());

                    if (((PeopleInfoEntity)resultData.getData()).getZzmm()!=null)
                        binding.peo.tvZzmm.setText(((PeopleInfoEntity)resultData.getData()).getZzmm().getName());

                    binding.peo.tvBrith.setText(((PeopleInfoEntity)resultData.getData()).getCsrq());
                    if (((PeopleInfoEntity)resultData.getData()).getXldm()!=null)
                        binding.peo.tvEdu.setText(((PeopleInfoEntity)resultData.getData()).getXldm().getName());
                }
            }


            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {
            }

        });
    }

    /**
     * Sends the same {"bh": bh} body as getData, but to the delete endpoint, with a "submitting"
     * dialog.
     */
    private void delData(){
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/app/xdryGkcs/delControlMeasure.do");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("bh", bh);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token") , new Gson().toJson(map)), DialogUtils.showLoadDialog(this,"提交中..."), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Parsed without a payload type because only the status and error text are read.
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    XToastUtil.showToast(ViolationInfoActivity.this,getString(R.string.del_sucess));
                    // Lets a subscribed ViolationListActivity reload from page 1; this activity's
                    // own onEvent also matches the event.
                    EventBus.getDefault().post(new SignListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(ViolationInfoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Any non-null SignListEntity, from whichever sender, closes this screen so it never shows a
     * record that may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity listEntity) {
        if (listEntity != null) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
