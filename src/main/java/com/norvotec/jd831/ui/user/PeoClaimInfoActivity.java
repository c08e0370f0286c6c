/*
 * Confirms the claim of one record passed in through the intent extra "info". The user picks an
 * area; its deepest selected code is resolved into up to five region-level codes. The user then
 * picks a responsible person from a list fetched for the fourth-level code. postData checks that
 * both choices were made and posts the record's bh, the person and the region codes as
 * SM2-encrypted JSON. On success it posts an empty PeoRLListEntity on the bus and closes.
 */
package com.norvotec.jd831.ui.user;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeoRLListEntity;
import com.norvotec.jd831.databinding.ActivityPeoRenLingInfoBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseWorkDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * description 确认认领
 */

public class PeoClaimInfoActivity extends XBaseActivity<ActivityPeoRenLingInfoBinding> {
    /**
     * Record from the intent; null when the "info" extra is absent, in which case ryBh and ryQuDm
     * stay null.
     */
    private PeoRLListEntity peoRLListEntity;
    /**
     * Region codes of levels 0 to 4 of the resolved area, filled in that order by the
     * getCodeAreaName callback.
     */
    private String shengIdh;
    private String quIdh;
    private String cityIdh;
    private String zhenIdh;
    private String jieIdh;
    /**
     * Id of the person picked in BaseWorkDialog; it is sent alongside the displayed name.
     */
    private String fzrbh;
    private String ryBh;
    /**
     * Region code from the record, used to seed AreaPickerViewDialog.
     */
    private String ryQuDm;

    @Override
    protected ActivityPeoRenLingInfoBinding getViewBinding() {
        return ActivityPeoRenLingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoRLListEntity = (PeoRLListEntity) getIntent().getSerializableExtra("info");
        if (peoRLListEntity != null) {
            binding.tvName.setText(peoRLListEntity.getXm());
            binding.tvIdCard.setText(StrUtils.hideIdCard(peoRLListEntity.getZjhm()));
            ryBh = peoRLListEntity.getBh();
            ryQuDm = peoRLListEntity.getHjdQxQhdm();
        }
    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(view -> {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        });
        binding.tvZrr.setOnClickListener(view -> {
            // zhenIdh is set only when the area lookup returned at least four levels, so the
            // person list cannot be opened before a deep enough area is chosen.
            if (TextUtils.isEmpty(zhenIdh)) {
                XToastUtil.showToast(this, getString(R.string.choice_area));
                return;
            }
            // The person list is fetched for the fourth-level code; choosing an entry writes its
            // yhXm into tvZrr and its id into fzrbh.
            FactoryUtils.getWorkList(PeoClaimInfoActivity.this, zhenIdh, datas -> {
                BaseWorkDialog workDialog = new BaseWorkDialog(PeoClaimInfoActivity.this, (ArrayList) datas);
                workDialog.setOnClickDataListener(() -> {
                    binding.tvZrr.setText(workDialog.getData().getYhXm());
                    fzrbh = workDialog.getData().getId();
                });
                workDialog.show();
            });
        });
        binding.tvArea.setOnClickListener(view -> {
            AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this, ryQuDm);
            areaPickerViewDialog.show();
            areaPickerViewDialog.setAreaPickerViewCallback((areaNames, selectRegionCodes) -> {
                Log.i("ppp", "onClick: " + new Gson().toJson(selectRegionCodes));
                binding.tvArea.setText(StrUtils.listToStringText(areaNames));
                // Only the last code in selectRegionCodes, the deepest level chosen, is resolved.
                // The callback must deliver at least one code.
                FactoryUtils.getCodeAreaName(this, selectRegionCodes.get(selectRegionCodes.size() - 1), data -> {
                    // Levels beyond a shorter returned list are cleared.
                    shengIdh = cityIdh = quIdh = zhenIdh = jieIdh = null;
                    // For example, a three-entry result sets shengIdh, cityIdh and quIdh, and
                    // leaves zhenIdh and jieIdh null, so the responsible-person picker then
                    // refuses to open.
                    if (data.size() >= 1) {
                        shengIdh = data.get(0).getXzqhdm();
                    }
                    if (data.size() >= 2) {
                        cityIdh = data.get(1).getXzqhdm();
                    }
                    if (data.size() >= 3) {
                        quIdh = data.get(2).getXzqhdm();
                    }
                    if (data.size() >= 4) {
                        zhenIdh = data.get(3).getXzqhdm();
                    }
                    if (data.size() >= 5) {
                        jieIdh = data.get(4).getXzqhdm();
                    }
                });
            });
        });
    }

    protected void postData() {
        // Validation checks the displayed texts, not the stored codes, so region levels that were
        // not resolved can still be null here.
        if (TextUtils.isEmpty(binding.tvArea.getText().toString())) {
            XToastUtil.showToast(PeoClaimInfoActivity.this, getString(R.string.choice_area));
            return;
        }
        if (TextUtils.isEmpty(binding.tvZrr.getText().toString())) {
            XToastUtil.showToast(PeoClaimInfoActivity.this, getString(R.string.choice_zrr));
            return;
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/updateXzApp");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        // Gson leaves null map values out by default, so region levels that were not resolved are
        // absent from the JSON rather than sent as null.
        map.put("bh", ryBh);
        map.put("fzrxm", binding.tvZrr.getText().toString());
        map.put("fzrbh", fzrbh);
        map.put("hjdShenQhdm", shengIdh);
        map.put("hjdShiQhdm", cityIdh);
        map.put("hjdQxQhdm", quIdh);
        map.put("hjdXzQhdm", zhenIdh);
        map.put("hjdSqQhdm", jieIdh);
        String data = new Gson().toJson(map);
        XHttpUtils.postJson(PeoClaimInfoActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                XResultData listData = new Gson().fromJson(res, new TypeToken<XResultData>() {
                }.getType());
                // Status 0 means success; the empty entity posted here is what makes
                // PeoClaimActivity reload its first page before this screen finishes.
                if (listData.getStatus() == 0) {
                    XToastUtil.showToast(PeoClaimInfoActivity.this, getString(R.string.renling_sucess));
                    EventBus.getDefault().post(new PeoRLListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(PeoClaimInfoActivity.this, listData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void getData() {

    }
}
