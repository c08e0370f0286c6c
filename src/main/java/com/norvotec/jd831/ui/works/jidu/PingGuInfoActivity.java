/*
 * Shows one assessment record, fetched by its "id" extra (bh), together with the assessed person's
 * profile. The "tag" extra picks one of two modes. With no tag, the profile loads at once from
 * "pid", and an edit button is offered unless "ryyxEdit" is set. With a tag, TaskApprovalFactory
 * sets up an approval panel, and the profile loads only after the record arrives, using the person
 * id stored in the record. The loaded record is kept in `pingGuInfoEntity` and handed to
 * PingGuAddActivity when editing. Any PingGuListEntity event closes the screen, and the EventBus
 * registration is dropped in onDestroy.
 */
package com.norvotec.jd831.ui.works.jidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.bean.PingGuInfoEntity;
import com.norvotec.jd831.bean.PingGuListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPingguInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PingGuInfoActivity extends XBaseActivity<ActivityPingguInfoBinding> {

    /**
     * aid, key, pro and spls come from intent extras and are handed to TaskApprovalFactory; pro is
     * also forwarded when editing from the approval panel.
     */
    private String aid;
    /**
     * Record key from the "id" extra; it is the only value sent in getData's encrypted query.
     */
    private String bh;
    /**
     * Person id; in plain mode it comes from the "pid" extra, and in approval mode getData
     * overwrites it with the record's xyrbh before loading the profile.
     */
    private String peoId;
    /**
     * Mode switch: empty means plain view, non-empty means approval panel.
     */
    private String tag;
    private String taskId;
    private String ryyxEdit;
    private String key;
    private String pro;
    private String spls;
    /**
     * Last successfully loaded record, null until getData succeeds; both edit paths bundle it as
     * "msg", so an edit before the load passes null.
     */
    private PingGuInfoEntity pingGuInfoEntity;

    @Override
    protected ActivityPingguInfoBinding getViewBinding() {
        return ActivityPingguInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

        if (TextUtils.isEmpty(tag)) {
            // The edit button is set up only when ryyxEdit is empty; it can still be hidden later
            // by the record's approval value.
            if (TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.edit));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
                binding.base.btRight.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);
                    // name and wkname are read from views that getUserData fills, so they are
                    // empty if the profile has not loaded yet.
                    bundle.putString("name", binding.top.tvName.getText().toString());
                    bundle.putString("wkname", binding.tvGlyr.getText().toString());
                    bundle.putSerializable("msg", pingGuInfoEntity);
                    XIntentUtil.redirectToNextActivity(this, PingGuAddActivity.class, bundle);
                });
            }
            // In plain mode the profile request starts here, alongside the record request.
            getUserData();
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The callback receives an action string: "pass" notifies and closes, "fin" only
            // closes, "edit" opens the add screen with tag and pro included; any other action does
            // nothing.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                    binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi,
                    binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, spls, action -> {
                        switch (action) {
                            case "pass":
                                // Posts a TaskSpListEntity so that any subscribers of that type
                                // are notified before this screen finishes.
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
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putString("wkname", binding.tvGlyr.getText().toString());
                                bundle.putSerializable("msg", pingGuInfoEntity);
                                XIntentUtil.redirectToNextActivity(this, PingGuAddActivity.class, bundle);
                                break;
                        }
                    });
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void getData() {
        // The plain query "bh=<bh>" is encrypted with the cached "params_token" and appended to
        // the URL as the query parameter.
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + bh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/drugAssess/getAssesse?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<PingGuInfoEntity>>() {
                }.getType();
                XResultData<PingGuInfoEntity> entity = new Gson().fromJson(result, type);
                if (entity.getStatus() == 0) {
                    if (entity.getData() != null) {
                        pingGuInfoEntity = entity.getData();
                        // With a start date, the view shows "start至end"; without one, it shows a
                        // fixed label, and the end date is not used.
                        if (!TextUtils.isEmpty(entity.getData().getPgQsrq())) {
                            binding.tvJfDate.setText(entity.getData().getPgQsrq() + "至" + entity.getData().getPgZzrq());
                        } else {
                            binding.tvJfDate.setText("非周期评估");
                        }
                        binding.tvTime.setText(entity.getData().getPgsj());
                        binding.tvUnit.setText(entity.getData().getPgdw());
                        binding.tvWork.setText(entity.getData().getBrcs());
                        binding.tvLxrcs.setText(entity.getData().getZylxrcs());

                        binding.tvPgQk.setText(entity.getData().getGzxzPg());
                        binding.tvGzQm.setText(entity.getData().getGzxzQm());
                        binding.tvGzTime.setText(entity.getData().getGzxzPgrq());
                        binding.tvZzjg.setText(entity.getData().getFxdj());
                        binding.tvCbjg.setText(entity.getData().getCbPgJg());
                        binding.tvLhdf.setText(entity.getData().getPgFz());
                        binding.tvFxxwf.setText(entity.getData().getFxXwFz());

                        // The low-risk row is kept only when cbPgJg equals "低风险"; there sfTg 1
                        // shows "未通过" and any other value, e.g. 0, shows "通过". In every other case
                        // the row is hidden.
                        if (!TextUtils.isEmpty(entity.getData().getCbPgJg()) && entity.getData().getCbPgJg().equals("低风险")) {
                            binding.tvDfxYz.setText(entity.getData().getSfTg() == 1 ? "未通过" : "通过");
                        } else {
                            binding.linDfx.setVisibility(View.GONE);
                        }

                        binding.tvXybJh.setText(entity.getData().getXybgzjh());
                        binding.tvXybQm.setText(entity.getData().getXybgzjhQm());
                        binding.tvXybTime.setText(entity.getData().getXybgzjhRq());

                        binding.tvPcsZrmj.setText(entity.getData().getPcszrmj());
                        binding.tvPcsZrld.setText(entity.getData().getPcszrld());
                        binding.tvWangGe.setText(entity.getData().getSswg());
                        binding.tvWangGeYuan.setText(entity.getData().getWgy());
                        binding.tvCsGb.setText(entity.getData().getCsgb());
                        binding.tvZjGb.setText(entity.getData().getZjpagb());

                        binding.tvJdNr.setText(entity.getData().getXzjdbPg());
                        binding.tvJdQm.setText(entity.getData().getXzjdbQm());
                        binding.tvJdTime.setText(entity.getData().getXzjdbPgrq());

                        // The mc names are joined with no separator; if the list is null or empty,
                        // tvFxDj is left unchanged.
                        if (entity.getData().getFxdjList() != null && entity.getData().getFxdjList().size() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < entity.getData().getFxdjList().size(); i++) {
                                stringBuilder.append(entity.getData().getFxdjList().get(i).getMc());
                            }
                            binding.tvFxDj.setText(stringBuilder);
                        }

                        // The icon is chosen by the first characters of fxdj: a value starting
                        // with "特高" does not start with "高" or "中", so it reaches the third
                        // branch, and any other non-empty value gets the low icon. An empty fxdj
                        // leaves the icon as laid out.
                        if (!TextUtils.isEmpty(entity.getData().getFxdj())) {
                            if (entity.getData().getFxdj().startsWith("高")) {
                                binding.ivTag.setImageResource(R.mipmap.ic_gao);
                            } else if (entity.getData().getFxdj().startsWith("中")) {
                                binding.ivTag.setImageResource(R.mipmap.ic_zhong);
                            } else if (entity.getData().getFxdj().startsWith("特高")) {
                                binding.ivTag.setImageResource(R.mipmap.ic_te_gao);
                            } else {
                                binding.ivTag.setImageResource(R.mipmap.ic_di);
                            }
                        }

                        binding.tvRemark.setText(entity.getData().getBz());
                        // The attachment grid is rebuilt from fjList on every successful load.
                        FileAllTypeAdapter adapter = new FileAllTypeAdapter(PingGuInfoActivity.this, entity.getData().getFjList());
                        binding.gridImg.setAdapter(adapter);

                        // An approval value of "2" hides the right-hand button, which removes the
                        // edit entry in plain mode.
                        if (!TextUtils.isEmpty(entity.getData().getApproval()) && entity.getData().getApproval().equals("2")) {
                            binding.base.btRight.setVisibility(View.GONE);
                        }
                        // In approval mode, the profile can load only now, because the person id
                        // comes from the record.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = entity.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(PingGuInfoActivity.this, entity.getErrorInfo());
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

    private void getUserData() {
        // FactoryUtils fetches the profile for the current peoId; the callback fills the header
        // and detail views, and it skips coded fields (sex, ethnicity, political status,
        // education) that are null.
        FactoryUtils.getUserData(this, peoId, entity -> {
            XImageUtils.load(mContext, entity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(entity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this, entity.getRyejzt()));
            if (entity.getXbdm() != null) {
                // Example: a sex name "男" plus a non-null ryyjzt named "X" gives "男  X", joined by
                // two spaces; without ryyjzt only the sex name is shown.
                binding.top.tvSex.setText(entity.getXbdm().getName() + (entity.getRyyjzt() != null ? "  " + entity.getRyyjzt().getName() : ""));
            }
            if (entity.getMzdm() != null) {
                binding.peo.tvMingZu.setText(entity.getMzdm().getName());
            }
            // The id number is displayed only in the form returned by StrUtils.hideIdCard.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(entity.getZjhm()));
            binding.peo.tvMobile.setText(entity.getLxdh());
            if (entity.getZzmm() != null) {
                binding.peo.tvZzmm.setText(entity.getZzmm().getName());
            }

            binding.peo.tvBrith.setText(entity.getCsrq());
            if (entity.getXldm() != null) {
                binding.peo.tvEdu.setText(entity.getXldm().getName());
            }
            // tvGlyr is filled only here, and its text is what both edit paths send as "wkname".
            binding.tvGlyr.setText(entity.getFzrxm());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PingGuListEntity pingGuListEntity) {
        // Any non-null PingGuListEntity event closes this detail screen.
        if (pingGuListEntity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so no events reach the
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
