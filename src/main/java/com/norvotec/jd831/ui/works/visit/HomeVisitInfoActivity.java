/*
 * Shows one home visit record, fetched by its number, with the profile of the person it belongs
 * to, and either an edit button or an approval panel. initView reads the intent extras that
 * initListener and getData depend on, so it has to run first. With no "tag" extra the person id
 * comes from the intent and the profile loads at once. With a tag the approval panel is shown, and
 * the person id is taken from the fetched record before the profile loads. EventBus registration
 * in initView is paired with unregistering in onDestroy.
 */
package com.norvotec.jd831.ui.works.visit;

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
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.VisitInfoEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.databinding.ActivityJiafangInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class HomeVisitInfoActivity extends XBaseActivity<ActivityJiafangInfoBinding> {

    /**
     * Visit number appended to the request path in getData.
     */
    private String vBh;
    /**
     * Person id used by getUserData and passed to the edit screen; in approval mode it is
     * overwritten with the record's xyrbh.
     */
    private String peoId;
    private String ryyxEdit;//为空时可以编辑
    /**
     * Empty or absent means plain viewing; any other value switches the screen into approval mode
     * and is passed on to the approval helper and the edit screen.
     */
    private String tag;
    private String taskId;
    private String key;
    private String pro;
    private String aid;
    private String spls;

    @Override
    protected ActivityJiafangInfoBinding getViewBinding() {
        return ActivityJiafangInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Any extra may be absent, in which case its field stays null and TextUtils.isEmpty treats
        // it as empty.
        vBh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

        // Person status tags are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        // Registered here so onEvent can close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        if (TextUtils.isEmpty(tag)) {
            // The edit button is set up only when ryyxEdit is empty; otherwise btRight keeps its
            // default look and gets no click handler here.
            if (TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.edit));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
                binding.base.btRight.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);
                    bundle.putString("name", binding.top.tvName.getText().toString());
                    // visitInfoEntity holds the record stored by the last successful getData, and
                    // is still null if none has arrived yet.
                    bundle.putSerializable("msg", visitInfoEntity);
                    XIntentUtil.redirectToNextActivity(this, HomeVisitAddActivity.class, bundle);
                });
            }
            // In view mode the person id is already known from the intent, so the profile is
            // requested without waiting for the visit record.
            getUserData();
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The helper receives the approval views and the task extras and reports back through
            // a string action; any action other than the three handled below is ignored.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg,
                    binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit,
                    key, pro, aid, taskId, tag, spls, action2 -> {
                        switch (action2) {
                            case "fin":
                                finish();
                                break;
                            case "edit":
                                // Same extras as the view-mode edit, plus tag and pro, so the edit
                                // screen knows it was opened from an approval.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", peoId);
                                bundle.putString("tag", tag);
                                bundle.putString("pro", pro);
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putSerializable("msg", visitInfoEntity);
                                XIntentUtil.redirectToNextActivity(this, HomeVisitAddActivity.class, bundle);
                                break;
                            case "pass":
                                // An empty TaskSpListEntity is posted so subscribers to that type
                                // can react before this screen closes.
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                        }
                    });
        }
    }

    /**
     * Set in getData and handed to the edit screen as the "msg" extra.
     */
    private VisitInfoEntity visitInfoEntity;

    @Override
    protected void getData() {
        // The visit number is appended to the path to select the record.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/homevisiting/app/jf/getByBh/" + vBh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<VisitInfoEntity> data = gson.fromJson(result, new TypeToken<XResultData<VisitInfoEntity>>() {
                }.getType());
                // Status 0 is success; any other status shows the server's error text and leaves
                // the screen as it was.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        visitInfoEntity = data.getData();
                        binding.tvJfDate.setText(data.getData().getZq());
                        binding.tvTime.setText(data.getData().getJfsj());
                        // lx is a coded value; the type line stays blank when it is missing.
                        if (data.getData().getLx() != null) {
                            binding.tvType.setText(data.getData().getLx().getName());
                        }
                        binding.tvWork.setText(data.getData().getGzryxm());
                        binding.tvInfo.setText(data.getData().getJfnr());
                        // The four region names and dz are joined with no separator; a null part
                        // is left out.
                        binding.tvAddress.setText(StrUtils.getDev(data.getData().getShengQhmc(), "") + StrUtils.getDev(data.getData().getShiQhmc(), "") + StrUtils.getDev(data.getData().getQuQhmc(), "") + StrUtils.getDev(data.getData().getXzQhmc(), "") + StrUtils.getDev(data.getData().getDz(), ""));

                        // Videos and photos each get their own grid, both using the same adapter
                        // type.
                        binding.gridVideo.setAdapter(new ImaVideoShowAdapter(data.getData().getSp()));
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getZp()));

                        if (!TextUtils.isEmpty(data.getData().getApproval()) && data.getData().getApproval().equals("2")) {//审批状态为2时隐藏编辑按钮
                            binding.base.btRight.setVisibility(View.GONE);
                        }

                        // In approval mode the person id is not in the intent, so it is taken from
                        // the record's xyrbh and the profile is loaded only now.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = data.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(HomeVisitInfoActivity.this, data.getErrorInfo());
                }
            }

            // Failures leave the screen unchanged and show no message.
            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getUserData() {
        // FactoryUtils.getUserData fetches the person and calls back with the entity; the views
        // below are filled on each callback.
        FactoryUtils.getUserData(this, peoId, entity -> {
            XImageUtils.load(mContext, entity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(entity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, entity.getRyejzt()));
            if (entity.getXbdm() != null) {
                // The sex and ryyjzt names share one line, separated by two spaces, e.g. "A  B";
                // without ryyjzt only the sex name is shown.
                binding.top.tvSex.setText(entity.getXbdm().getName() + (entity.getRyyjzt() != null ? "  " + entity.getRyyjzt().getName() : ""));
            }
            // Coded fields are written only when present, so a missing code leaves whatever the
            // view already shows.
            if (entity.getMzdm() != null) {
                binding.peo.tvMingZu.setText(entity.getMzdm().getName());
            }

            // The id number is shown through StrUtils.hideIdCard rather than as received.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
            binding.peo.tvMobile.setText(entity.getLxdh());

            if (entity.getZzmm() != null) {
                binding.peo.tvZzmm.setText(entity.getZzmm().getName());
            }
            binding.peo.tvBrith.setText(entity.getCsrq());

            if (entity.getXldm() != null) {
                binding.peo.tvEdu.setText(entity.getXldm().getName());
            }
        });
    }

    /**
     * Any non-null VisitListEntity posted on EventBus closes this screen; HomeVisitListActivity
     * reloads its list on the same event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
//此方法在UI线程运行
    public void onEvent(VisitListEntity visitListEntity) {
        if (visitListEntity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
