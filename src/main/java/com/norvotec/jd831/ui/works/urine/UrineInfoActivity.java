/*
 * Shows one record, loaded by the "id" extra, together with the linked person's profile, and in
 * tag mode an approval panel as well. initView reads the intent extras and registers with
 * EventBus. initListener either loads the profile at once (no tag) or builds the approval panel
 * through TaskApprovalFactory. getData fills the record views, keeps the record for the edit path
 * and, in tag mode, takes the person id from the record before loading the profile. A
 * UrineListEntity event closes the screen, and onDestroy ends the EventBus registration.
 */
package com.norvotec.jd831.ui.works.urine;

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
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.UrineInfoEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.databinding.ActivityUrineInfoBinding;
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

/**
 * 尿检列表详情
 */
public class UrineInfoActivity extends XBaseActivity<ActivityUrineInfoBinding> {

    /**
     * peoId starts as the "pid" extra and, in tag mode, is replaced by the record's xyrbh; a
     * non-empty tag switches the screen into approval mode.
     */
    private String peoId, tag;
    private String bh;
    /**
     * Passed unchanged to TaskApprovalFactory.getSpData; pro is also forwarded to the edit screen.
     */
    private String taskId, key, pro, aid, spls;
    /**
     * Null until getData succeeds, so an "edit" before then forwards null as "msg".
     */
    private UrineInfoEntity urineInfoEntity;

    @Override
    protected ActivityUrineInfoBinding getViewBinding() {
        return ActivityUrineInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // The "id" extra becomes bh, which getData appends to the record URL path.
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

        // Person status tags are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Without a tag the person id is already known from the intent, so the profile loads now;
        // in tag mode it is only known from the record, so getData calls getUserData after reading
        // it.
        if (TextUtils.isEmpty(tag)) {
            getUserData();
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The callback gets a code string: "pass" and "fin" close the screen, "edit" opens
            // UrineAddActivity with the current data, and any other code is ignored.
            TaskApprovalFactory.getSpData(UrineInfoActivity.this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, spls, code -> {
                switch (code) {
                    case "pass":
                        // An empty TaskSpListEntity is posted on the default bus before finishing,
                        // so subscribers of that type learn of the pass.
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                        break;
                    case "edit":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", peoId);
                        bundle.putString("tag", tag);
                        bundle.putString("pro", pro);
                        bundle.putString("name", binding.top.tvName.getText().toString());
                        // The record object is forwarded as a Serializable so the edit screen can
                        // start from the loaded values.
                        bundle.putSerializable("msg", urineInfoEntity);
                        XIntentUtil.redirectToNextActivity(UrineInfoActivity.this, UrineAddActivity.class, bundle);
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
        // bh goes into the path as is, with no encoding.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/check/app/jc/getByBh/" + bh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<UrineInfoEntity> data = new Gson().fromJson(result, new TypeToken<XResultData<UrineInfoEntity>>() {
                }.getType());
                // Status 0 means success; a null payload on success leaves every view unchanged.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        urineInfoEntity = data.getData();
                        // The period text is zq when non-empty; with no start time it is the fixed
                        // fallback literal; otherwise start and end are joined by 至, e.g. start A
                        // and end B give "A至B".
                        if(!TextUtils.isEmpty(data.getData().getZq())){
                            binding.tvZhouqi.setText(data.getData().getZq());
                        }else{
                            if(TextUtils.isEmpty(data.getData().getZqKssj())){
                                binding.tvZhouqi.setText("非周期检测");
                            }else{
                                binding.tvZhouqi.setText(data.getData().getZqKssj() + "至" + data.getData().getZqJssj());
                            }
                        }

                        binding.tvTime.setText(data.getData().getSj());
                        // lx, fs and jg are coded objects whose names are shown only when present;
                        // otherwise the view keeps its layout text.
                        if (data.getData().getLx() != null) {
                            binding.tvLx.setText(data.getData().getLx().getName());
                        }
                        if (data.getData().getFs() != null) {
                            binding.tvType.setText(data.getData().getFs().getName());
                        }
                        if (data.getData().getJg() != null) {
                            binding.tvResult.setText(data.getData().getJg().getName());
                        }
                        binding.tvJcry.setText(data.getData().getJcryxm());
                        binding.tvWorkName.setText(data.getData().getGzryxm());
                        binding.tvRemark.setText(data.getData().getBz());

                        // Five place parts, each passed through StrUtils.getDev with an empty
                        // default, are joined with no separator.
                        binding.tvAddress.setText(StrUtils.getDev(data.getData().getShengQhmc(), "") + StrUtils.getDev(data.getData().getShiQhmc(), "") + StrUtils.getDev(data.getData().getQuQhmc(), "") + StrUtils.getDev(data.getData().getXzQhmc(), "") + StrUtils.getDev(data.getData().getDz(), ""));
                        // Videos, images and other attachments each go into their own grid.
                        binding.gridVideo.setAdapter(new ImaVideoShowAdapter(data.getData().getSp()));
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getBg()));
                        binding.gridFj.setAdapter(new FileAllTypeAdapter(UrineInfoActivity.this, data.getData().getQtFj()));
                        // An approval value of "2" hides the right button of the top bar; the
                        // isEmpty check runs first, so a null value never reaches equals.
                        if (!TextUtils.isEmpty(data.getData().getApproval()) && data.getData().getApproval().equals("2")) {
                            binding.base.btRight.setVisibility(View.GONE);
                        }
                        // In tag mode the profile request is chained here, so it always uses the
                        // person id taken from the record.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = data.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    // A non-zero status shows the server message. Network failures are reported
                    // only by XHttpUtils' toast.
                    XToastUtil.showToast(UrineInfoActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errType, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads the person profile for peoId without a loading dialog; a non-zero status or a failure
     * leaves the profile views as they are.
     */
    private void getUserData() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // The plain query "xyrbh=<peoId>" is encrypted with SM2Utils.encrypt, using the cached
        // params_token as its first argument, and the result is put unencoded into the URL.
        String query = SM2Utils.encrypt(token, "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<PeopleInfoEntity> data = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        XImageUtils.load(mContext, data.getData().getXp(), binding.top.ivHead);
                        binding.top.tvName.setText(data.getData().getXm());
                        binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(UrineInfoActivity.this, data.getData().getRyejzt()));
                        if (data.getData().getXbdm() != null) {
                            // Shows the sex name, followed by two spaces and the ryyjzt name when
                            // that is present; X and Y give "X  Y".
                            binding.top.tvSex.setText(data.getData().getXbdm().getName() + (data.getData().getRyyjzt() != null ? "  " + data.getData().getRyyjzt().getName() : ""));
                        }
                        if (data.getData().getMzdm() != null) {
                            binding.peo.tvMingZu.setText(data.getData().getMzdm().getName());
                        }
                        // The ID number is passed through StrUtils.hideIdCard before it is shown.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(data.getData().getZjhm()));
                        binding.peo.tvMobile.setText(data.getData().getLxdh());
                        if (data.getData().getZzmm() != null) {
                            binding.peo.tvZzmm.setText(data.getData().getZzmm().getName());
                        }
                        binding.peo.tvBrith.setText(data.getData().getCsrq());
                        if (data.getData().getXldm() != null) {
                            binding.peo.tvEdu.setText(data.getData().getXldm().getName());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errType, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Delivered on the main thread; any UrineListEntity posted on the default bus closes this
     * screen, while UrineListActivity reloads on the same type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrineListEntity addEntity) {
        if (addEntity != null) {
            finish();
        }
    }
}
