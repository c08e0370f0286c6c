/*
 * Shows one check request and the person it concerns. getData fetches the request by its number
 * and shows the result section that matches hcJg. getUserData fetches the person's summary for the
 * header and personal-detail rows. When the "spls" extra is empty, the person is fetched right
 * away by the "pid" extra. Otherwise the person's number is taken from the request data, so the
 * person is fetched only after the request loads. The screen registers with EventBus and closes
 * when a TalkListEntity event arrives, such as the one HeChaAddActivity posts after a submit.
 */
package com.norvotec.jd831.ui.works.hecha;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.HeChaInfoEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.databinding.ActivityHechaInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 核查请求详情
 */
public class HeChaInfoActivity extends XBaseActivity<ActivityHechaInfoBinding> {

    /**
     * Taken from the "id" extra. getData sends it as bh.
     */
    private String bh;

    private String peoId;

    /**
     * Whether this is empty decides where peoId comes from: the "pid" extra when it is empty, or
     * the request's xyrbh when it is set.
     */
    private String spls;

    @Override
    protected ActivityHechaInfoBinding getViewBinding() {
        return ActivityHechaInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        spls = getIntent().getStringExtra("spls");
        // The person's status list is shown in three columns.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this, 3));
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Without "spls", peoId from the extra is already known, so the person can be fetched at
        // once.
        if (TextUtils.isEmpty(spls)) {
            getUserData();
        }
    }

    @Override
    protected void getData() {
        // The plain "bh=..." text is encrypted with the cached "params_token" and sent as the
        // query parameter value.
        String params = "bh=" + bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/findHcqqById.do?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<HeChaInfoEntity> heChaInfoEntity = new Gson().fromJson(s, new TypeToken<XResultData<HeChaInfoEntity>>() {
                }.getType());
                if (heChaInfoEntity.getStatus() == 0) {
                    if (heChaInfoEntity.getData() != null) {
                        // hcJg picks which result section becomes visible. Values other than 1 to
                        // 4 show no section, but the common fields below are still filled.
                        if (heChaInfoEntity.getData().getHcJg() == 1) {
                            binding.tvDshInfo.setVisibility(View.VISIBLE);
                        } else if (heChaInfoEntity.getData().getHcJg() == 2) {
                            binding.linDw.setVisibility(View.VISIBLE);
                            binding.linGyqk.setVisibility(View.VISIBLE);
                            binding.linHcr.setVisibility(View.VISIBLE);
                            binding.linHcrTime.setVisibility(View.VISIBLE);
                            // For hcJg 2 the location line is a fixed text, and the custody
                            // details come from gyQk.
                            binding.tvDwQk.setText("已被关押（收戒/服刑/行拘/刑拘）");
                            binding.tvGyQk.setText(heChaInfoEntity.getData().getGyQk());
                            binding.tvHcr.setText(heChaInfoEntity.getData().getHcXm());
                            binding.tvHcTime.setText(heChaInfoEntity.getData().getHcSj());
                        } else if (heChaInfoEntity.getData().getHcJg() == 3) {
                            binding.linDw.setVisibility(View.VISIBLE);
                            binding.linShm.setVisibility(View.VISIBLE);
                            binding.linHcr.setVisibility(View.VISIBLE);
                            binding.linHcrTime.setVisibility(View.VISIBLE);
                            // For hcJg 3 the location line is a fixed text, and the region,
                            // address and phone come from the shm fields.
                            binding.tvDwQk.setText("已在社会面找到");
                            // Five region names are concatenated with no separator; a null part
                            // is left out.
                            binding.tvShXq.setText(StrUtils.getDev(heChaInfoEntity.getData().getShmShengQhmc(), "") +
                                    StrUtils.getDev(heChaInfoEntity.getData().getShmShiQhmc(), "") +
                                    StrUtils.getDev(heChaInfoEntity.getData().getShmQuQhmc(), "") +
                                    StrUtils.getDev(heChaInfoEntity.getData().getShmXzQhmc(), "") +
                                    StrUtils.getDev(heChaInfoEntity.getData().getShmSqQhmc(), ""));
                            binding.tvShmJzdz.setText(heChaInfoEntity.getData().getShmDz());
                            binding.tvGxLxfs.setText(heChaInfoEntity.getData().getShmDh());
                            binding.tvHcr.setText(heChaInfoEntity.getData().getHcXm());
                            binding.tvHcTime.setText(heChaInfoEntity.getData().getHcSj());
                        } else if (heChaInfoEntity.getData().getHcJg() == 4) {
                            // For hcJg 4 only the remark and its own attachment grid are shown,
                            // with no checker or time rows.
                            binding.linWfdw.setVisibility(View.VISIBLE);
                            binding.tvBeiZhu.setText(heChaInfoEntity.getData().getHcBz());
                            binding.gridWfdwFj.setAdapter(new ImaVideoShowAdapter(heChaInfoEntity.getData().getWfdwFjList()));
                        }
                        // The submit time, description, submitter and attachments are set whatever
                        // the hcJg value.
                        binding.tvTjTime.setText(heChaInfoEntity.getData().getLrsj());
                        binding.tvHcMs.setText(heChaInfoEntity.getData().getHcMs());
                        binding.tvTjr.setText(heChaInfoEntity.getData().getLrrxm());
                        binding.gridFj.setAdapter(new ImaVideoShowAdapter(heChaInfoEntity.getData().getFjList()));

                        // With "spls" set, the person's number is known only from this response,
                        // so the person fetch is chained here.
                        if (!TextUtils.isEmpty(spls)) {
                            peoId = heChaInfoEntity.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(HeChaInfoActivity.this, heChaInfoEntity.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getUserData() {
        String params = "xyrbh=" + peoId;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl()
                + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // No loading dialog is passed for this request. Failures and non-zero statuses leave the
        // header unchanged.
        XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<PeopleInfoEntity> entityXResultData = new Gson().fromJson(s,
                        new TypeToken<XResultData<PeopleInfoEntity>>() {
                        }.getType());
                if (entityXResultData.getStatus() == 0) {
                    if (entityXResultData.getData() != null) {
                        XImageUtils.load(mContext, entityXResultData.getData().getXp(), binding.top.ivHead);
                        binding.top.tvName.setText(entityXResultData.getData().getXm());
                        // The status grid is built from the person's ryejzt list.
                        binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(HeChaInfoActivity.this,
                                entityXResultData.getData().getRyejzt()));
                        // The sex name and the ryyjzt name are joined by two spaces. For example,
                        // sex "M" with status "X" shows "M  X", and with no ryyjzt it shows just
                        // "M". If xbdm is null the row is not set.
                        if (entityXResultData.getData().getXbdm() != null) {
                            binding.top.tvSex.setText(entityXResultData.getData().getXbdm().getName()
                                    + (entityXResultData.getData().getRyyjzt() != null
                                    ? "  " + entityXResultData.getData().getRyyjzt().getName() : ""));
                        }

                        if (entityXResultData.getData().getMzdm() != null) {
                            binding.peo.tvMingZu.setText(entityXResultData.getData().getMzdm().getName());
                        }
                        // The ID number is shown through StrUtils.hideIdCard, as in
                        // HeChaAddActivity.
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(entityXResultData.getData().getZjhm()));
                        binding.peo.tvMobile.setText(entityXResultData.getData().getLxdh());

                        if (entityXResultData.getData().getZzmm() != null) {
                            binding.peo.tvZzmm.setText(entityXResultData.getData().getZzmm().getName());
                        }

                        binding.peo.tvBrith.setText(entityXResultData.getData().getCsrq());

                        if (entityXResultData.getData().getXldm() != null) {
                            binding.peo.tvEdu.setText(entityXResultData.getData().getXldm().getName());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * It runs on the main thread and closes this screen for any non-null TalkListEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity info) {
        if (info != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering events to this finished screen and
        // from keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
