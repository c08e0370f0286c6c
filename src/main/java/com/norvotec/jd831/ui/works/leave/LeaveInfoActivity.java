/*
 * Shows one leave record together with details of the person on leave. Which mode it runs in
 * depends on the "tag" extra. With an empty tag, the person is looked up at once by the "pid"
 * extra, and an edit button can open LeaveAddActivity. With a non-empty tag, TaskApprovalFactory
 * shows an approval panel, and the person id comes from the loaded leave record's getXyrbh, so the
 * person request waits for getData. The activity stays registered on the default EventBus from
 * initView until onDestroy and closes itself when a LeaveListEntity arrives.
 */
package com.norvotec.jd831.ui.works.leave;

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
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.LeaveFriendsInfoAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.LeaveInfoEntity;
import com.norvotec.jd831.bean.LeaveListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityLeaveInfoBinding;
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

import java.lang.reflect.Type;

/**
 * 请假详情
 */
public class LeaveInfoActivity extends XBaseActivity<ActivityLeaveInfoBinding> {

    private String bh;//请假记录编号
    private String peoId;//请假人id
    private String ryyxEdit;
    private String tag;//审批标识
    private String taskId;//任务id
    /**
     * key, pro and aid are passed unchanged to TaskApprovalFactory, and pro is also forwarded to
     * the edit screen in approval mode.
     */
    private String key;
    private String pro;
    private String aid;
    /**
     * The empty default is overwritten in initView, and getStringExtra returns null when "spls" is
     * missing.
     */
    private String spls = "";
    /**
     * Null until getData succeeds; both edit paths put it in the bundle as "msg", so tapping edit
     * before the record loads forwards null.
     */
    private LeaveInfoEntity leaveInfoEntity;


    @Override
    protected ActivityLeaveInfoBinding getViewBinding() {
        return ActivityLeaveInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every extra is read here and later methods use these fields; a missing extra leaves its
        // field null.
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

        // Status tags are laid out in a three-column grid.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleQy.setLayoutManager(new LinearLayoutManager(this));
        // Registration is needed for onEvent to receive LeaveListEntity; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        if (TextUtils.isEmpty(tag)) {
            // In this mode peoId is already known from "pid", so the person request does not wait
            // for the leave record.
            getUserData();
            // The edit button is configured only when "ryyxEdit" is missing or empty; otherwise
            // the title button keeps its layout defaults.
            if (TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.edit));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
                binding.base.btRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);
                    // Name and phone are read from the views that getUserData fills, so if that
                    // request has not returned yet they carry whatever the layout shows.
                    bundle.putString("name", binding.top.tvName.getText().toString());
                    bundle.putString("tell", binding.peo.tvMobile.getText().toString());
                    bundle.putSerializable("msg", leaveInfoEntity);
                    XIntentUtil.redirectToNextActivity(this, LeaveAddActivity.class, bundle);
                });
            }
        } else {
            // Approval mode: the panel is made visible, and the approval controls, ids and a
            // callback are handed to TaskApprovalFactory.
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            //审批处理
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                    binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow,
                    binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit,
                    key, pro, aid, taskId, tag, spls, action -> {
                        // The callback handles three action strings; any other value is ignored.
                        switch (action) {
                            case "edit":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", peoId);
                                // Unlike the plain edit button, this path also forwards tag and
                                // pro to LeaveAddActivity.
                                bundle.putString("tag", tag);
                                bundle.putString("pro", pro);
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putString("tell", binding.peo.tvMobile.getText().toString());
                                bundle.putSerializable("msg", leaveInfoEntity);
                                XIntentUtil.redirectToNextActivity(this, LeaveAddActivity.class, bundle);
                                break;
                            case "pass":
                                // Posts an empty TaskSpListEntity before closing so that its
                                // subscribers learn an approval passed.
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
        // bh is appended as a path segment; if the "id" extra was missing, Java string
        // concatenation puts the text "null" into the URL.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/leave/app/qj/getByBh/" + bh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is passed for this request, while the person request passes none.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String json) {
                Type type = new TypeToken<XResultData<LeaveInfoEntity>>() {
                }.getType();
                XResultData<LeaveInfoEntity> data = new Gson().fromJson(json, type);
                // The screen is only updated when status is 0 and data is non-null; any other
                // response, and any failure (onFailed is empty), leaves it unchanged.
                if (data.getStatus() == 0 && data.getData() != null) {
                    leaveInfoEntity = data.getData();
                    //行政区划
                    binding.tvWcd.setText(StrUtils.getDev(data.getData().getShengQhmc(), "") +
                            "" + StrUtils.getDev(data.getData().getShiQhmc(), "") +
                            "" + StrUtils.getDev(data.getData().getQuQhmc(), "") +
                            "" + StrUtils.getDev(data.getData().getXzQhmc(), ""));
                    binding.tvJfMobile.setText(data.getData().getJrlxdh());

                    // The period is shown as start, "至", end; for example start "A" and end "B"
                    // display "A至B".
                    binding.tvType.setText(data.getData().getKssj() + "至" +
                            data.getData().getJssj());
                    binding.tvWork.setText(data.getData().getDbrxm());
                    binding.tvDbrDh.setText(data.getData().getDbrdh());
                    binding.tvInfo.setText(data.getData().getYy());
                    binding.tvRemark.setText(data.getData().getBz());

                    /**请假人亲属*/
                    if (data.getData().getBfqy() != null && data.getData().getBfqy().size() > 0) {
                        binding.tvQy.setVisibility(View.GONE);
                        binding.recycleQy.setVisibility(View.VISIBLE);
                        LeaveFriendsInfoAdapter adapter = new LeaveFriendsInfoAdapter(LeaveInfoActivity.this, data.getData().getBfqy());
                        binding.recycleQy.setAdapter(adapter);
                    } else {
                        binding.tvQy.setVisibility(View.VISIBLE);
                        binding.recycleQy.setVisibility(View.GONE);
                    }

                    ImaVideoShowAdapter imaShowAdapter = new ImaVideoShowAdapter(data.getData().getSmjlj());
                    binding.gridImg.setAdapter(imaShowAdapter);


                    // An approval value of "2" or "0" hides the title button; any other value,
                    // including an empty one, leaves its visibility as it was.
                    if (!TextUtils.isEmpty(data.getData().getApproval()) &&
                            (data.getData().getApproval().equals("2") ||
                                    data.getData().getApproval().equals("0")))
                        binding.base.btRight.setVisibility(View.GONE);

                    // In approval mode the person id is first known here, so the person request is
                    // chained after the leave record loads.
                    if (!TextUtils.isEmpty(tag)) {
                        peoId = data.getData().getXyrbh();
                        getUserData();
                    }

                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void getUserData() {
        // The token stored under "params_token" is passed with the text "xyrbh=" plus peoId to
        // SM2Utils.encrypt, and the result becomes the query parameter.
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String queryInfo = SM2Utils.encrypt(token, "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple" + "?query=" + queryInfo);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String json) {
                Type type = new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType();
                XResultData<PeopleInfoEntity> data = new Gson().fromJson(json, type);
                // As with the leave record, only status 0 with non-null data updates the views,
                // and failures are silent.
                if (data.getStatus() == 0 && data.getData() != null) {
                    XImageUtils.load(mContext, data.getData().getXp(), binding.top.ivHead);
                    binding.top.tvName.setText(data.getData().getXm());
                    binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(LeaveInfoActivity.this,
                            data.getData().getRyejzt()));

                    // Sex is shown only when present; if yjztbhList is non-empty, the first
                    // entry's status name is appended after two spaces, for example "A  B".
                    if (data.getData().getXbdm() != null) {
                        if (data.getData().getYjztbhList() != null &&
                                data.getData().getYjztbhList().size() > 0) {
                            binding.top.tvSex.setText(data.getData().getXbdm().getName() + "  " +
                                    data.getData().getYjztbhList().get(0).getRyyjzt().getName());
                        } else {
                            binding.top.tvSex.setText(data.getData().getXbdm().getName());
                        }
                    }

                    //民族
                    if (data.getData().getMzdm() != null)
                        binding.peo.tvMingZu.setText(data.getData().getMzdm().getName());

                    // The ID number is displayed through StrUtils.hideIdCard rather than as
                    // received.
                    binding.peo.tvIdCard.setText(StrUtils.hideIdCard(data.getData().getZjhm()));
                    // This phone text is what the edit bundles later send as "tell".
                    binding.peo.tvMobile.setText(data.getData().getLxdh());

                    //政治面貌
                    if (data.getData().getZzmm() != null)
                        binding.peo.tvZzmm.setText(data.getData().getZzmm().getName());

                    //出生日期
                    binding.peo.tvBrith.setText(data.getData().getCsrq());

                    //文化程度
                    if (data.getData().getXldm() != null)
                        binding.peo.tvEdu.setText(data.getData().getXldm().getName());


                    // reload only when the person id actually changed, otherwise this would request forever
                    if (!TextUtils.isEmpty(tag) && !TextUtils.equals(peoId, data.getData().getXyrbh())) {
                        // In approval mode peoId was already set from the leave record's getXyrbh,
                        // so a second request happens only when the person record reports a
                        // different value.
                        peoId = data.getData().getXyrbh();
                        getUserData();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Any non-null LeaveListEntity posted while this screen is registered closes it, and delivery
     * happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveListEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initView; without it the bus would
        // keep a reference to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
