/*
 * Shows one talk record, fetched by its number, together with the profile of the person it
 * concerns. The "tag" extra picks the mode. When it is empty, the person is loaded at once from
 * the "pid" extra and an edit button may open TalkAddActivity. When it is set, an approval panel
 * is wired through TaskApprovalFactory, and the person id is read from the fetched record, so the
 * profile request waits for getData. Any TalkListEntity posted on EventBus closes the screen, and
 * the subscription lasts from initView to onDestroy.
 */
package com.norvotec.jd831.ui.works.talk;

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
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.adapter.TalkNeiRongAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TalkInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.databinding.ActivityTalkInfoBinding;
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

public class TalkInfoActivity extends XBaseActivity<ActivityTalkInfoBinding> {

    /**
     * All of these are filled from intent extras in initView. Only tag and ryyxEdit steer the UI;
     * key, pro, aid, spls and taskId go to the approval helper, and pro also goes to the edit
     * screen.
     */
    private String bh, peoId, ryyxEdit, tag, taskId, key, pro, aid, spls;
    /**
     * Stays null until getData succeeds, so an edit click before the response arrives passes null
     * as "msg".
     */
    private TalkInfoEntity talkInfoEntity;

    @Override
    protected ActivityTalkInfoBinding getViewBinding() {
        return ActivityTalkInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // "id" is the talk number, put into the request path; "pid" is the person id used by
        // getUserData in own-record mode.
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        //审批
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

        // Status tags of the person are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleNr.setLayoutManager(new LinearLayoutManager(this));

        // Paired with the unregister in onDestroy; without it, onEvent never fires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // An empty tag means the viewer's own record; anything else means the record is being
        // viewed for approval.
        if (TextUtils.isEmpty(tag)) {
            //我的谈话
            if (TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.edit));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
                // The edit screen gets the person id, the name as currently displayed and the
                // loaded record, so it can prefill its form.
                binding.base.btRight.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);//人员ID
                    bundle.putString("name", binding.top.tvName.getText().toString());
                    bundle.putSerializable("msg", talkInfoEntity);
                    XIntentUtil.redirectToNextActivity(this, TalkAddActivity.class, bundle);
                });
            }
            // Here peoId already came from the intent, so the profile is requested without waiting
            // for the talk record.
            getUserData();
        } else {
            //待我审批--谈话信息查看
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The helper receives the popup views plus the approval ids and reports the user's
            // choice back as an action string.
            TaskApprovalFactory.
                    getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg,
                            binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit,
                            key, pro, aid, taskId, tag, spls,
                            action -> {
                                switch (action) {
                                    // "pass" and "fin" both just close this screen. Any other
                                    // action string falls through the switch and does nothing.
                                    case "pass":
                                    case "fin":
                                        finish();
                                        break;
                                    // Unlike the own-record edit, this one also passes tag and
                                    // pro.
                                    case "edit":
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", peoId);//人员ID
                                        bundle.putString("name", binding.top.tvName.getText().toString());
                                        bundle.putSerializable("msg", talkInfoEntity);
                                        bundle.putString("tag", tag);
                                        bundle.putString("pro", pro);
                                        XIntentUtil.redirectToNextActivity(this, TalkAddActivity.class, bundle);
                                        break;
                                }
                            });
        }
    }

    @Override
    protected void getData() {
        // The talk number is appended as a path segment; a null bh becomes the literal text
        // "null".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/getByBh" + "/" + bh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is shown; onFailed and onFinished are empty, so a failed request leaves
        // every field blank.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<TalkInfoEntity> res = new Gson().fromJson(result, new TypeToken<XResultData<TalkInfoEntity>>() {
                }.getType());
                // Status 0 means success. Status 0 with null data changes nothing, and any other
                // status only shows the server's error text.
                if (res.getStatus() == 0) {
                    if (res.getData() != null) {
                        talkInfoEntity = res.getData();
                        // A ready-made period string wins; otherwise start and end are joined,
                        // e.g. start "A" and end "B" give "A 至 B", and missing ends show as
                        // "null".
                        if (!TextUtils.isEmpty(res.getData().getZq())) {
                            binding.tvJfDate.setText(res.getData().getZq());
                        } else {
                            binding.tvJfDate.setText(res.getData().getZqKssj() + " 至 " + res.getData().getZqJssj());
                        }
                        binding.tvTime.setText(res.getData().getThsj());
                        // Type and manner are code objects; when one is null its text view keeps
                        // its previous content.
                        if (res.getData().getThlx() != null)
                            binding.tvJfType.setText(res.getData().getThlx().getName());
                        if (res.getData().getThfs() != null)
                            binding.tvJfFangShi.setText(res.getData().getThfs().getName());
                        binding.tvWork.setText(res.getData().getGzryxm());
                        binding.tvGaiYao.setText(res.getData().getThgy());
                        // The four region names and the place are joined with no separator, and
                        // any null part is left out.
                        binding.tvThAddress.setText(StrUtils.getDev(res.getData().getShengQhmc(), "") + StrUtils.getDev(res.getData().getShiQhmc(), "") + StrUtils.getDev(res.getData().getQuQhmc(), "") + StrUtils.getDev(res.getData().getXzQhmc(), "") + StrUtils.getDev(res.getData().getThdd(), ""));
                        // Attachments, photos or videos, and the talk content each get a fresh
                        // adapter per response.
                        binding.gridFj.setAdapter(new FileAllTypeAdapter(TalkInfoActivity.this, res.getData().getThfj()));
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(res.getData().getThzp()));
                        binding.recycleNr.setAdapter(new TalkNeiRongAdapter(TalkInfoActivity.this, res.getData().getNr()));
                        //谈话已审核通过不能修改
                        if (!TextUtils.isEmpty(res.getData().getApproval()) && res.getData().getApproval().equals("2")) {
                            binding.base.btRight.setVisibility(View.GONE);
                        }
                        // In approval mode the person id exists only inside the record, which is
                        // why the profile request is chained here.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = res.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(TalkInfoActivity.this, res.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 人员信息
     */
    private void getUserData() {
        // The query "xyrbh=<id>" is encrypted with SM2 under the cached "params_token" and sent as
        // the query parameter; a null peoId is sent as "xyrbh=null".
        String param = "xyrbh=" + peoId;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), param);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No loading dialog, and a non-zero status is ignored silently, so the header can stay
        // empty.
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<PeopleInfoEntity> res = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (res.getStatus() == 0) {
                    if (res.getData() != null) {
                        XImageUtils.load(mContext, res.getData().getXp(), binding.top.ivHead);
                        binding.top.tvName.setText(res.getData().getXm());
                        binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(TalkInfoActivity.this, res.getData().getRyejzt()));

                        // Sex and ryyjzt share one view, separated by two spaces; a null ryyjzt
                        // leaves the sex followed by the spaces.
                        if (res.getData().getXbdm() != null)
                            binding.top.tvSex.setText(res.getData().getXbdm().getName() + "  " + (res.getData().getRyyjzt() != null ? res.getData().getRyyjzt().getName() : ""));

                        if (res.getData().getMzdm() != null)
                            binding.peo.tvMingZu.setText(res.getData().getMzdm().getName());
                        // The ID number is masked by StrUtils.hideIdCard before display.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(res.getData().getZjhm()));
                        binding.peo.tvMobile.setText(res.getData().getLxdh());

                        if (res.getData().getZzmm() != null)
                            binding.peo.tvZzmm.setText(res.getData().getZzmm().getName());
                        binding.peo.tvBrith.setText(res.getData().getCsrq());

                        if (res.getData().getXldm() != null)
                            binding.peo.tvEdu.setText(res.getData().getXldm().getName());
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Delivered on the main thread; any non-null TalkListEntity, whatever its content, closes the
     * detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity msg) {
        if (msg != null) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
