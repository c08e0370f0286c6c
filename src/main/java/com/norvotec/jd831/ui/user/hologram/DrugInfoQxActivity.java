/*
 * Shows one person's summary, looked up by the "id" extra. getData sends an SM2-encrypted query
 * and fills in the name, masked ID number, phone and the fzrdh contact. It also picks a header
 * icon and background from the fxdj code. onClick reads this loaded state, so both call buttons
 * show a toast until a response has arrived. The bt_info and bt_zq buttons pass the same id on to
 * PeopleInfoQxActivity and GuanKZqQxListActivity.
 */
package com.norvotec.jd831.ui.user.hologram;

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
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityDrugQxInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.xutils.http.RequestParams;

public class DrugInfoQxActivity extends XBaseActivity<ActivityDrugQxInfoBinding> implements View.OnClickListener {

    /**
     * Person id from the launching intent; it goes into the lookup query and is passed on as "id"
     * to both detail screens.
     */
    private String peoId;
    private String yyjzbh;
    private String yyjzbhOne;
    /**
     * Set only by getData, so it is null until a successful response arrives.
     */
    private String fzrdh;//负责人电话

    @Override
    protected ActivityDrugQxInfoBinding getViewBinding() {
        return ActivityDrugQxInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btLine.setOnClickListener(this);
        binding.btHelp.setOnClickListener(this);
        binding.btInfo.setOnClickListener(this);
        binding.btZq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.bt_help) {
            // Before a response, or when the response has no contact phone, fzrdh is null or empty
            // and the toast is shown instead of the call dialog.
            if (!TextUtils.isEmpty(fzrdh)) {
                DialogUtils.showCallDialog(this, fzrdh, (title, content) -> {
                    XTelUtils.callPhone(this, fzrdh);
                });
            } else {
                XToastUtil.showToast(DrugInfoQxActivity.this, "暂无电话");
            }
        } else if (v.getId() == R.id.bt_line) {
            // The number is read back from tvPhone rather than from a field; getData may write the
            // placeholder "无" there, so both that placeholder and an unfilled view count as having
            // no number.
            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString()) && !binding.tvPhone.getText().toString().equals("无")) {
                DialogUtils.showCallDialog(this, binding.tvPhone.getText().toString(), (title, content) -> {
                    XTelUtils.callPhone(this, binding.tvPhone.getText().toString());
                });
            } else {
                XToastUtil.showToast(DrugInfoQxActivity.this, "暂无电话");
            }
        } else if (v.getId() == R.id.bt_info) {
            Bundle bundle = new Bundle();
            bundle.putString("id", peoId);
            XIntentUtil.redirectToNextActivity(DrugInfoQxActivity.this, PeopleInfoQxActivity.class, bundle);
        }else if (v.getId() == R.id.bt_zq) {
            Bundle bundle = new Bundle();
            bundle.putString("id", peoId);
            XIntentUtil.redirectToNextActivity(DrugInfoQxActivity.this, GuanKZqQxListActivity.class, bundle);
        }
    }

    @Override
    protected void getData() {
        // The plain query xyrbh=<id> is SM2-encrypted with the token cached under params_token,
        // and the result is appended to the URL as the query parameter.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()
                + "/personinfo/app/xdryJbxx/querySimple?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<PeopleInfoEntity> baseResult = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                // Only a status of 0 with non-null data fills the views; any other result leaves
                // the screen as it was.
                if (baseResult.getStatus() == 0 && baseResult.getData() != null) {
                    //姓名
                    binding.tvName.setText(baseResult.getData().getXm());
                    // When both name and phone are empty the line shows just "无". Otherwise it
                    // renders as name(phone), with each part run through StrUtils.getDev using "无"
                    // as the default.
                    if (TextUtils.isEmpty(baseResult.getData().getFzrxm()) && TextUtils.isEmpty(baseResult.getData().getFzrdh())) {
                        binding.tvHelp.setText("无");
                    } else {
                        binding.tvHelp.setText(StrUtils.getDev(baseResult.getData().getFzrxm(), "无") + "(" + StrUtils.getDev(baseResult.getData().getFzrdh(), "无") + ")");
                    }
                    // Stored for bt_help even when empty, overwriting any value from an earlier
                    // response.
                    fzrdh = baseResult.getData().getFzrdh();
                    // yyjzbhOne always takes the first entry. The loop then stops at the first
                    // entry whose Ryyjzt sjCode is "1" and stores its Yjztbh; for example, sjCodes
                    // [0, 1, 1] pick the second entry. If no entry matches, yyjzbh keeps its
                    // previous value.
                    if (baseResult.getData().getYjztbhList() != null && baseResult.getData().getYjztbhList().size() > 0) {
                        yyjzbhOne = baseResult.getData().getYjztbhList().get(0).getYjztbh();
                        for (int i = 0; i < baseResult.getData().getYjztbhList().size(); i++) {
                            YjztbhListBean jlBean = baseResult.getData().getYjztbhList().get(i);
                            if (jlBean != null && jlBean.getRyyjzt() != null && jlBean.getRyyjzt().getSjCode().equals("1")) {
                                yyjzbh = baseResult.getData().getYjztbhList().get(i).getYjztbh();
                                break;
                            }
                        }
                    }
                    // The ID number is masked by hideIdCard before it is shown.
                    binding.tvIdCard.setText(StrUtils.getDev(StrUtils.hideIdCard(baseResult.getData().getZjhm()), "无"));
                    binding.tvPhone.setText(StrUtils.getDev(baseResult.getData().getLxdh(), "无"));
                    // Codes 1, 2 and 3 each pick their own icon and background pair, and 4 reuses
                    // the pair for 3. A missing fxdj or any other code falls back to the pair for
                    // 1.
                    if (baseResult.getData().getFxdj() != null) {
                        String code = baseResult.getData().getFxdj().getCode();
                        if (code.equals("1")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_lvma);
                            binding.linBg.setBackgroundResource(R.mipmap.ic_qx_lv);
                        } else if (code.equals("2")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_huangma);
                            binding.linBg.setBackgroundResource(R.mipmap.ic_qx_huang);
                        } else if (code.equals("3")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_hongma);
                            binding.linBg.setBackgroundResource(R.mipmap.ic_qx_hong);
                        } else if (code.equals("4")) {
                            binding.ivHead.setImageResource(R.mipmap.ic_hongma);
                            binding.linBg.setBackgroundResource(R.mipmap.ic_qx_hong);
                        } else {
                            binding.ivHead.setImageResource(R.mipmap.ic_lvma);
                            binding.linBg.setBackgroundResource(R.mipmap.ic_qx_lv);
                        }
                    } else {
                        binding.ivHead.setImageResource(R.mipmap.ic_lvma);
                        binding.linBg.setBackgroundResource(R.mipmap.ic_qx_lv);
                    }
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }
}
