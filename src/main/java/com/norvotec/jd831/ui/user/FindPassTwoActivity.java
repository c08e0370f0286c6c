/*
 * Runs the second step of a password reset: it takes the ID card, mobile number and verification
 * code passed from FindPassActivity and shows the ID card. It checks that the new password was
 * typed twice and matches. It then posts the four values as SM2-encrypted JSON to the
 * change-password endpoint. On success it posts a LoginEntity on EventBus and finishes, so
 * FindPassActivity closes as well.
 */
package com.norvotec.jd831.ui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.databinding.ActivityFindPassTwoBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class FindPassTwoActivity extends XBase2Activity<ActivityFindPassTwoBinding> {
    /**
     * These three fields are filled once in initView from the intent extras and read only in
     * postData.
     */
    private String card;
    private String tell;
    private String code;

    @Override
    protected ActivityFindPassTwoBinding getViewBinding() {
        return ActivityFindPassTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        card = getIntent().getStringExtra("card");
        tell = getIntent().getStringExtra("tell");
        code = getIntent().getStringExtra("code");

        binding.tvIdCard.setText(card);
    }

    @Override
    protected void initListener() {
        // Both entries must be non-empty and pass StrUtils.isPassWord before they are compared.
        // For example, two valid entries "abc123" and "abc124" reach the mismatch toast only after
        // both pass the format check.
        binding.btNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPassWord.getText().toString())) {
                XToastUtil.showToast(this, "请输入密码");
            } else if (!StrUtils.isPassWord(binding.etPassWord.getText().toString())) {
                XToastUtil.showToast(this, getString(R.string.inpuet_pwd));
            } else if (TextUtils.isEmpty(binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, "请再次输入密码");
            } else if (!StrUtils.isPassWord(binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, getString(R.string.inpuet_pwd));
            } else if (!TextUtils.equals(binding.etPassWord.getText().toString(), binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, "两次输入的密码不一致");
            } else {
                if (ButtonUtils.isFastClick()) {
                    postData();
                }
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void postData() {
        // Only randomKey goes in the URL here. The encrypted data is sent as the request body
        // instead of a query parameter.
        String random = XShareCacheUtils.getInstance().getString("randomKey");

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/changePassword"
                + "?randomKey=" + random);
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");

        // The server expects these keys. The verification code is sent under "yzm", and the
        // password is read from the field at submit time.
        Map<String, Object> cMap = new HashMap<>();
        cMap.put("idCard", card);
        cMap.put("phoneNum", tell);
        cMap.put("password", binding.etPassWord.getText().toString());
        cMap.put("yzm", code);
        String json = new Gson().toJson(cMap);
        // The whole JSON object is encrypted with the cached login_key, and the ciphertext is the
        // body handed to postJsonNoToken.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("login_key"), json);

        XHttpUtils.postJsonNoToken(this, params, query, DialogUtils.showLoadDialog(this, getString(R.string.submiting)),
                true, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData response = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // On status 0, the LoginEntity post makes FindPassActivity.onEvent finish
                        // the first screen, and finish() closes this one. Other statuses show
                        // errorInfo and keep the form open so the user can retry.
                        if (response.getStatus() == 0) {
                            XToastUtil.showToast(FindPassTwoActivity.this, getString(R.string.update_sucess));

                            EventBus.getDefault().post(new LoginEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(FindPassTwoActivity.this, response.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFailed(int status, String msg) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }
}
