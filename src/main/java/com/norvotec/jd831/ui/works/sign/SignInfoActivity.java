/*
 * Shows one sign-in record in detail together with the person it belongs to, and optionally an
 * approval panel. initView reads the intent extras. initListener then either requests the person
 * at once, when there is no tag, or builds the approval panel through TaskApprovalFactory. getData
 * fetches the record and fills the time, type, cycle list, remark, address and media grids. In
 * approval mode it also takes the person number from the record and only then calls getUserData.
 * Both requests send a query string encrypted by SM2Utils with the cached params_token value, and
 * signInfoEntity keeps the loaded record so the edit action can pass it on.
 */
package com.norvotec.jd831.ui.works.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.adapter.SignTimeListAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SignInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ZHouQiEntity;
import com.norvotec.jd831.databinding.ActivitySignInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class SignInfoActivity extends XBaseActivity<ActivitySignInfoBinding> {

    /**
     * Record number, sent as bh=<value> in the detail query.
     */
    private String bh;
    /**
     * Person number for the person request; in approval mode getData overwrites it with the
     * record's xyrbh before calling getUserData.
     */
    private String peoId;
    private String key;
    private String pro;
    /**
     * Empty or null selects the plain view, and any other value selects approval mode; the value
     * is also forwarded to the approval panel and the edit screen.
     */
    private String tag;
    private String aid;
    private String taskId;
    private String spls;
    /**
     * Stays null until getData succeeds with data; the edit action forwards it under "msg".
     */
    private SignInfoEntity signInfoEntity;

    @Override
    protected ActivitySignInfoBinding getViewBinding() {
        return ActivitySignInfoBinding.inflate(getLayoutInflater());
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
        //用于横向显示多个UI
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(SignInfoActivity.this, 3));

        binding.recycleZq.setLayoutManager(new LinearLayoutManager(SignInfoActivity.this));

    }

    @Override
    protected void initListener() {
        // TextUtils.isEmpty treats null and "" alike, so a missing tag extra also gives the plain
        // view, where peoId comes straight from the pid extra read in initView.
        if (TextUtils.isEmpty(tag)){
            getUserData();
        }else {
            // Approval mode reveals the panel; the person request waits until getData has read the
            // person number from the record.
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            TaskApprovalFactory.getSpData(this,
                    binding.linPopup.ivOnDown,
                    binding.linPopup.recycleSp,
                    binding.linPopup.etSpRemark,
                    binding.linPopup.btNo,
                    binding.linPopup.btTg,
                    binding.linPopup.linDspShow,
                    binding.linPopup.linSpth ,
                    binding.linPopup.btFangQi,
                    binding.linPopup.btTgEdit,
                    key,pro,aid,taskId,tag,spls,str->{
                        // Strings sent back by the approval panel; any value other than these
                        // three is ignored because the switch has no default branch.
                        switch (str) {
                            case "pass":
                                // Posts an empty TaskSpListEntity on EventBus for any subscriber
                                // of that type before this screen closes.
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                            case "fin":
                                finish();
                                break;
                            case "edit":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", peoId);
                                bundle.putString("tag", tag);
                                bundle.putString("pro", pro);
                                // Takes the name from the header as it stands when edit is chosen,
                                // that is, whatever getUserData last set.
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putSerializable("msg", signInfoEntity);
                                XIntentUtil.redirectToNextActivity(SignInfoActivity.this, SignAddActivity.class, bundle);
                                break;
                        }
                    });
        }
    }

    @Override
    protected void getData() {
        // The plaintext is form-style, e.g. bh=123, and only its encrypted form travels in the
        // query parameter.
        final String val = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),  "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()  + "/sign/app/qd/qdDetail?query=" + val);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<SignInfoEntity> jsonResult = new Gson().fromJson(result, new TypeToken<XResultData<SignInfoEntity>>() {
                }.getType());
                // Status 0 means success; any other status shows the server's error text and
                // leaves the view unchanged.
                if (jsonResult.getStatus() == 0) {
                    if (jsonResult.getData() != null) {
                        signInfoEntity = jsonResult.getData();
                        binding.tvTime.setText(jsonResult.getData().getLrsj());
                        // An lx of 1 selects the first label, and any other value selects the
                        // second.
                        binding.tvLx.setText(jsonResult.getData().getLx()==1?"代签到":"自签到");
                        // When the cycle list is missing or empty, a single placeholder row with a
                        // fixed label as its start time and an empty end time is shown, so the
                        // list is never blank.
                        if (jsonResult.getData().getLgXdryQdZqs() != null && jsonResult.getData().getLgXdryQdZqs().size()>0){
                            binding.recycleZq.setAdapter(new SignTimeListAdapter(SignInfoActivity.this.mContext, jsonResult.getData().getLgXdryQdZqs()));
                        }else {
                            List<ZHouQiEntity> list=new ArrayList<>();
                            ZHouQiEntity zHouQiEntity=new ZHouQiEntity();
                            zHouQiEntity.setZqKssj("非周期签到");
                            zHouQiEntity.setZqJssj("");
                            list.add(zHouQiEntity);
                            binding.recycleZq.setAdapter(new SignTimeListAdapter(SignInfoActivity.this.mContext, list));
                        }
                        binding.tvRemark.setText(jsonResult.getData().getBz());
                        binding.tvAddress.setText(jsonResult.getData().getDz());
                        binding.gridVideo.setAdapter(new ImaVideoShowAdapter(jsonResult.getData().getSp()));
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(jsonResult.getData().getZp()));
                        // Only approval mode requests the person here, because the plain view
                        // already did so in initListener, so each mode asks for the person once.
                        if (!TextUtils.isEmpty(tag)){
                            peoId=jsonResult.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(SignInfoActivity.this, jsonResult.getErrorInfo());
                }
            }

            // Failures add nothing here beyond XHttpUtils' toast, so the screen stays blank apart
            // from the loading dialog handling.
            @Override
            public void onFailed(int code, String error) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void getUserData() {
        final String val = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + val);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No loading dialog is passed here, unlike getData, so this request runs without a dialog.
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<PeopleInfoEntity> jsonResult = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                // Unlike getData, a non-zero status is dropped without a toast.
                if (jsonResult.getStatus() == 0) {
                    if (jsonResult.getData() != null) {
                        XImageUtils.load(mContext, jsonResult.getData().getXp(), binding.top.ivHead);
                        binding.top.tvName.setText(jsonResult.getData().getXm());
                        //刷新横向显示多个UI
                        binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(SignInfoActivity.this, jsonResult.getData().getRyejzt()));
                        // The sex label gets the ryyjzt name appended after two spaces when
                        // present; if xbdm is null the text stays unset even when ryyjzt exists.
                        if (jsonResult.getData().getXbdm()!=null){
                            binding.top.tvSex.setText(jsonResult.getData().getXbdm().getName() + (jsonResult.getData().getRyyjzt() != null ? "  " + jsonResult.getData().getRyyjzt().getName() : ""));
                        }
                        if (jsonResult.getData().getMzdm()!=null){
                            binding.peo.tvMingZu.setText(jsonResult.getData().getMzdm().getName());
                        }
                        // StrUtils.hideIdCard is applied before display, so the ID number is shown
                        // masked.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(jsonResult.getData().getZjhm()));
                        binding.peo.tvMobile.setText(jsonResult.getData().getLxdh());
                        if (jsonResult.getData().getZzmm()!=null){
                            binding.peo.tvZzmm.setText(jsonResult.getData().getZzmm().getName());
                        }
                        binding.peo.tvBrith.setText(jsonResult.getData().getCsrq());
                        if (jsonResult.getData().getXldm()!=null){
                            binding.peo.tvEdu.setText(jsonResult.getData().getXldm().getName());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }
            @Override
            public void onFinished() {
            }
        });
    }
}
