/*
 * Shows the detail of one record identified by bh, fetched from the getWfxyDetail endpoint,
 * together with a person summary fetched from querySimple. Intent extras read in initView pick the
 * mode. With no tag, the person is loaded at once from the pid extra and the right button can open
 * WeiFanCheXiaoActivity. With a tag, an approval panel is built by TaskApprovalFactory, and the
 * person id is taken from the detail response instead. Both requests encrypt their query text with
 * SM2Utils and the cached params_token, and a posted WeiFanXieYiInfoEntity event reloads the
 * detail.
 */
package com.norvotec.jd831.ui.works.xieyi;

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
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WeiFanXieYiInfoEntity;
import com.norvotec.jd831.databinding.ActivityWeiFanInfoBinding;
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

public class WeiFanXieYiInfoActivity extends XBaseActivity<ActivityWeiFanInfoBinding> {
    private String bh;//违反协议编号
    private String peoId;
    private String ryyxEdit;//是否有编辑权限  为空证明可以编辑
    /**
     * When non-empty, this switches the screen into approval mode. initListener then builds the
     * approval panel instead of loading the person and wiring the right button.
     */
    private String tag;
    private String taskId;

    /**
     * key, pro, aid and spls are only forwarded, together with taskId and tag, to
     * TaskApprovalFactory.getSpData. spls is first passed through StrUtils.getDev with "xieyi".
     */
    private String key;
    private String pro;
    private String aid;
    private String spls;

    @Override
    protected ActivityWeiFanInfoBinding getViewBinding() {
        return ActivityWeiFanInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        String title = getIntent().getStringExtra("title");
        // Registration here is paired with unregister in onDestroy, so onEvent can reload the
        // detail only while this screen exists.
        EventBus.getDefault().register(this);
        // A title extra also hides the right button. The detail response can show it again when
        // sfcx is 0.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            binding.base.btRight.setVisibility(View.GONE);
        }

        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");

        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");

    }

    @Override
    protected void initListener() {
        // initListener reads tag and ryyxEdit, which are set in initView, so initView must have
        // run first. Without a tag the person id already came in the pid extra, so the person
        // request starts immediately. In approval mode it waits for the detail response.
        if (TextUtils.isEmpty(tag)) {
            getUserData();
            // An empty ryyxEdit means editing is allowed. The right button then gets the
            // R.string.chexiao label and icon, and it opens WeiFanCheXiaoActivity with bh under
            // the key "bh".
            if (TextUtils.isEmpty(ryyxEdit)) {
                binding.base.tvRight.setText(getString(R.string.chexiao));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_che_hui);
                binding.base.btRight.setOnClickListener(view -> XIntentUtil.redirectToNextActivity(WeiFanXieYiInfoActivity.this, WeiFanCheXiaoActivity.class, "bh", bh));
            }
        } else {
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // A callback result of "pass" posts an empty TaskSpListEntity on the bus before
            // closing, so subscribers can refresh. "fin" only closes, and any other result leaves
            // the screen open.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark, binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi, binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, StrUtils.getDev(spls, "xieyi"), result -> {
                switch (result) {
                    case "pass":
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
        // The plain text, for example bh=A1, is encrypted and sent as the single query parameter,
        // so bh must already hold the intent's id extra.
        String content = "bh=" + bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), content);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/getWfxyDetail?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is passed here, while the person request passes null and shows none.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<WeiFanXieYiInfoEntity> resultData = gson.fromJson(result, new TypeToken<XResultData<WeiFanXieYiInfoEntity>>() {
                }.getType());
                // Only status 0 fills the views. Any other status shows errorInfo as a toast and
                // leaves the screen unchanged, and null data is silently ignored.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        binding.tvWfDate.setText(resultData.getData().getWfxysj());
                        binding.tvRemark.setText(resultData.getData().getBz());
                        // sfcx 0 shows the right button and hides ivCheXiao. Any other value does
                        // the reverse.
                        if (resultData.getData().getSfcx() == 0) {
                            binding.base.btRight.setVisibility(View.VISIBLE);
                            binding.ivCheXiao.setVisibility(View.GONE);
                        } else {
                            binding.base.btRight.setVisibility(View.GONE);
                            binding.ivCheXiao.setVisibility(View.VISIBLE);
                        }
                        // sfyzwfxy 1 selects the linWfYan layout with its own text fields. Every
                        // other value uses the linWf layout, and each branch hides the other.
                        if (resultData.getData().getSfyzwfxy() == 1) {
                            binding.wfInfo.linWfYan.setVisibility(View.VISIBLE);
                            binding.wfInfo.linWf.setVisibility(View.GONE);
                            binding.wfInfo.tvWfShiYan.setText(resultData.getData().getWfxyss());
                            binding.wfInfo.tvDealYan.setText(resultData.getData().getClqk());
                            if (resultData.getData().getYzwfxylx() != null) {
                                binding.wfInfo.tvYzwfType.setText(resultData.getData().getYzwfxylx().getName());
                            }
                            binding.wfInfo.tvIsYjPcs.setText(StrUtils.getIsYesNoText(resultData.getData().getSfPcs()));
                            // The linPcsName row is shown only when sfPcs is exactly "1". This
                            // code never hides it again.
                            if (!TextUtils.isEmpty(resultData.getData().getSfPcs()) && resultData.getData().getSfPcs().equals("1")) {
                                binding.wfInfo.linPcsName.setVisibility(View.VISIBLE);
                                binding.wfInfo.tvYjPcs.setText(resultData.getData().getPcsmc());
                            }
                        } else {
                            binding.wfInfo.linWf.setVisibility(View.VISIBLE);
                            binding.wfInfo.linWfYan.setVisibility(View.GONE);
                            binding.wfInfo.tvWfShi.setText(resultData.getData().getWfxyss());
                            binding.wfInfo.tvDeal.setText(resultData.getData().getClqk());
                            if (resultData.getData().getWfxylx() != null) {
                                // Code "2" shows the type row, the out and return dates and the
                                // hgzm media grid. Code "3" shows the qtlx text in linOther. Any
                                // other code only fills and shows tvWfType.
                                if (resultData.getData().getWfxylx().getCode().equals("2")) {
                                    binding.wfInfo.tvWfType.setVisibility(View.GONE);
                                    binding.wfInfo.linType.setVisibility(View.VISIBLE);
                                    binding.wfInfo.tvWflx.setText(resultData.getData().getWfxylx().getName());
                                    binding.wfInfo.linOut.setVisibility(View.VISIBLE);
                                    binding.wfInfo.linHui.setVisibility(View.VISIBLE);
                                    binding.wfInfo.tvOutTime.setText(resultData.getData().getWgwcrq());
                                    binding.wfInfo.tvHuiTime.setText(resultData.getData().getQrhgrq());
                                    binding.wfInfo.linHui.setVisibility(View.VISIBLE);
                                    binding.wfInfo.linZm.setVisibility(View.VISIBLE);
                                    binding.wfInfo.gridImgZm.setAdapter(new ImaVideoShowAdapter(resultData.getData().getHgzm()));
                                } else if (resultData.getData().getWfxylx().getCode().equals("3")) {//其他
                                    binding.wfInfo.tvWfType.setVisibility(View.GONE);
                                    binding.wfInfo.linType.setVisibility(View.VISIBLE);
                                    binding.wfInfo.tvWflx.setText(resultData.getData().getWfxylx().getName());
                                    binding.wfInfo.linOther.setVisibility(View.VISIBLE);
                                    binding.wfInfo.tvOther.setText(resultData.getData().getQtlx());
                                } else {
                                    binding.wfInfo.tvWfType.setVisibility(View.VISIBLE);
                                    binding.wfInfo.tvWfType.setText(resultData.getData().getWfxylx().getName());
                                }
                            }
                            // The hgzm grid adapter is set for every type in this branch, not only
                            // for code "2".
                            binding.wfInfo.gridImgZm.setAdapter(new ImaVideoShowAdapter(resultData.getData().getHgzm()));
                        }

                        binding.gridQjs.setAdapter(new ImaVideoShowAdapter(resultData.getData().getQjs()));
                        // This runs after the sfcx check, so a non-null sfyx other than "0" hides
                        // the right button even when sfcx is 0.
                        if (resultData.getData().getSfyx() != null && !resultData.getData().getSfyx().equals("0")) {
                            binding.base.btRight.setVisibility(View.GONE);
                        }
                        // In approval mode the person id becomes xyrbh from the detail. The person
                        // request starts only here, so it never runs before a successful detail
                        // response.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = resultData.getData().getXyrbh();
                            getUserData();
                        }
                    }
                } else {
                    XToastUtil.showToast(WeiFanXieYiInfoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String content) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fills the header and person section from querySimple using the current peoId. It is called
     * from initListener in normal mode and from the detail callback in approval mode. A non-zero
     * status or null data leaves the views as they were, without a toast.
     */
    private void getUserData() {
        String content = "xyrbh=" + peoId;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), content);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<PeopleInfoEntity> resultData = gson.fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        XImageUtils.load(mContext, resultData.getData().getXp(), binding.ivHead);
                        binding.tvName.setText(resultData.getData().getXm());
                        binding.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(WeiFanXieYiInfoActivity.this, resultData.getData().getRyejzt()));

                        if (resultData.getData().getXbdm() != null) {
                            // The sex name is followed by two spaces and the ryyjzt name when
                            // ryyjzt is present. Otherwise it stands alone.
                            binding.tvSex.setText(resultData.getData().getXbdm().getName() + (resultData.getData().getRyyjzt() != null ? "  " + resultData.getData().getRyyjzt().getName() : ""));
                        }
                        if (resultData.getData().getMzdm() != null) {
                            // Each dictionary field is set only when its object is non-null, and
                            // its name passes through StrUtils.getDev with "无".
                            binding.peo.tvMingZu.setText(StrUtils.getDev(resultData.getData().getMzdm().getName(), "无"));
                        }
                        binding.peo.tvIdCard.setText(StrUtils.hideIdCard(resultData.getData().getZjhm()));
                        binding.peo.tvMobile.setText(resultData.getData().getLxdh());
                        if (resultData.getData().getZzmm() != null) {
                            binding.peo.tvZzmm.setText(StrUtils.getDev(resultData.getData().getZzmm().getName(), "无"));
                        }
                        binding.peo.tvBrith.setText(resultData.getData().getCsrq());
                        if (resultData.getData().getXldm() != null) {
                            binding.peo.tvEdu.setText(StrUtils.getDev(resultData.getData().getXldm().getName(), "无"));
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String content) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Any non-null WeiFanXieYiInfoEntity posted on the bus triggers a full detail reload on the
     * main thread. The payload itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiFanXieYiInfoEntity data) {
        if (data != null) {
            getData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep referencing this finished activity and could
        // still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
