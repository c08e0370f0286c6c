/*
 * Shows one person's details and the punishment codes for one task, then lets the user choose risk
 * levels and submit them. initView reads the task number "bh", the person id and the "info" entity
 * from the Intent, fills the person panel through an asynchronous callback and registers with
 * EventBus. getData loads the task's code list with an SM2-encrypted query. A chosen selection
 * arrives as a LveEntity event, which is kept in lveEntity and shown in the label. Submit builds a
 * JSON body from peoId, bh and that entity's codes, encrypts it and posts it.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.norvotec.jd831.adapter.PunishTaskCodeListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.LveEntity;
import com.norvotec.jd831.bean.PunishCodeBean;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPunishGkShengjiBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class PunishGKActivity extends XBaseActivity<ActivityPunishGkShengjiBinding> implements View.OnClickListener {
    /**
     * fxdjListString and todayLvl stay null until a LveEntity event or the user-data callback sets
     * them, and are then passed on as they are, null included.
     */
    private String peoId, bh, fxdjListString,todayLvl;
    private CodeNameEntity codeNameEntity;
    private LveEntity lveEntity;
    @Override
    protected ActivityPunishGkShengjiBinding getViewBinding() {
        return ActivityPunishGkShengjiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        bh = getIntent().getStringExtra("bh");
        peoId = getIntent().getStringExtra("id");

        // When no "info" extra is present the cast yields null and the person-type label is left
        // unchanged.
        codeNameEntity = (CodeNameEntity) getIntent().getSerializableExtra("info");
        if (codeNameEntity!=null){
            binding.peo.tvRylx.setText(codeNameEntity.getName());
        }
        // The callback fills the panel later; todayLvl is set only when the returned record has a
        // risk level, so an early tap on tv_sj_lvl can pass null.
        FactoryUtils.getUserData(this,peoId,xryInfoEntity -> {
            binding.peo.tvName.setText(xryInfoEntity.getXm());
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(xryInfoEntity.getZjhm()));
            binding.peo.tvMobile.setText(xryInfoEntity.getLxdh());
            if (xryInfoEntity.getFxdj()!=null){
                binding.peo.tvLvl.setText(xryInfoEntity.getFxdj().getName());
                todayLvl = xryInfoEntity.getFxdj().getCode();
            }
        });

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvSjLvl.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The query "bh=<bh>" is encrypted with the cached params_token, and the resulting string
        // becomes the value of the query parameter.
        String encrypts = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"bh="+bh);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/punish/app/punish/listByZqBh?query="+encrypts);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PunishCodeBean>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<PunishCodeBean>>>() {}.getType());
                // Both status 0 and non-null data are needed; each successful load replaces the
                // adapter with a new one, and anything else shows the server's error text.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    binding.mRecycle.setAdapter(new PunishTaskCodeListAdapter(PunishGKActivity.this, resultData.getData()));
                }else {
                    XToastUtil.showToast(PunishGKActivity.this, resultData.getErrorInfo());
                }
            }
            @Override
            public void onFailed(int code, String msg) {}
            @Override
            public void onFinished() {}
        });
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.bt_submit){
            // The submit goes ahead only when ButtonUtils.isFastClick() returns true; otherwise
            // the tap is dropped after its "too fast" toast.
            if (!ButtonUtils.isFastClick()) {
                return;
            }
            RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/updateFxgk");
            requestParams.addHeader("Content-Type", "application/json");
            requestParams.addHeader("Origin-Content-Type", "application/json");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("xyrbh", peoId);
                jsonObject.put("rwbh",bh);
                JSONArray lvlArray = new JSONArray();
                // Each code is sent as its toString form, so dm values ["1","3"] become fxgk
                // ["1","3"]; with no event received yet, lveEntity is null and the array stays
                // empty.
                if(lveEntity!=null&&lveEntity.getDm()!=null&&lveEntity.getDm().size()>0){
                    for (int k = 0; k < lveEntity.getDm().size(); k++) {
                        lvlArray.put(lveEntity.getDm().get(k).toString());
                    }
                }

                // "bz" is added only for a non-empty reason, so a blank reason leaves the key out
                // of the body.
                if(lveEntity!=null&&!TextUtils.isEmpty(lveEntity.getReason())) {
                    jsonObject.put("bz", lveEntity.getReason());
                }
                // The check runs after the body is built but before any request, so an empty
                // selection only shows the toast and nothing is sent.
                if(lvlArray.length()<=0) {
                    XToastUtil.showToast(this,"请选择风险等级");
                    return;
                }
                jsonObject.put("fxgk", lvlArray);

                // The whole JSON text, not single fields, is encrypted with params_token and sent
                // as the body.
                XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),jsonObject.toString()), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {}.getType());
                        // Only status 0 posts TaskSpListEntity and closes the screen; that post
                        // makes TaskCareListActivity reload from page 1. Any other status leaves
                        // the screen open and shows the server's message.
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(PunishGKActivity.this, resultData.getErrorInfo());
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(PunishGKActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {}

                    @Override
                    public void onFinished() {}
                });
            } catch (JSONException e) {}
        }else if(v.getId() == R.id.tv_sj_lvl){
            Bundle bundle = new Bundle();
            // "info" carries the selected codes joined by StrUtils.listToString, and "lvl" carries
            // the current level code from the user data.
            bundle.putString("info", fxdjListString);
            bundle.putString("lvl",todayLvl);
            XIntentUtil.redirectToNextActivity(PunishGKActivity.this, PunishFxLvlActivity.class,bundle);
        }
    }


    /**
     * Delivered on the main thread; each event replaces the previous selection, and a null event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LveEntity entity) {
        if(entity!=null) {
            lveEntity = entity;
            // The label shows the names (mc), while fxdjListString keeps the codes (dm), which are
            // handed back to the picker when it is reopened.
            binding.tvSjLvl.setText(StrUtils.listToString(entity.getMc()));
            fxdjListString = StrUtils.listToString(entity.getDm());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView, so events stop reaching
        // this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
