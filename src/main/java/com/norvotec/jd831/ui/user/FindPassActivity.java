/*
 * Runs the first step of a password reset: it checks the ID card number, mobile number and
 * verification code the user types in, and asks the server to text a code to that number. The code
 * button builds a query string, encrypts it with SM2Utils using the cached login_key, and sends it
 * with a GET through XHttpUtils.getNoToken. The next button passes the three values to
 * FindPassTwoActivity. The screen is registered on EventBus for its whole life, so a LoginEntity
 * posted after a successful change closes it too.
 */
package com.norvotec.jd831.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.databinding.ActivityFindPassBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class FindPassActivity extends XBase2Activity<ActivityFindPassBinding> {
    @Override
    protected ActivityFindPassBinding getViewBinding() {
        return ActivityFindPassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Registration happens here and is undone in onDestroy; without it onEvent never runs and
        // this screen stays open after the reset finishes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        // An empty field gets one toast. A value that does not start with "1" or is shorter than
        // 11 characters gets another. For example, "1380013" (7 characters) is rejected and
        // "13800138000" passes. Longer values also pass.
        binding.btCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "请输入手机号");
            } else if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "请输入正确的手机号");
            } else {
                // The request is sent only when ButtonUtils.isFastClick() returns true.
                if (ButtonUtils.isFastClick()) {
                    sendMsgCode();
                }
            }
        });

        // Checks run in a fixed order (ID card, mobile, code), so only the first failing field's
        // toast is shown. The ID card is only required to have at least 18 characters.
        binding.btNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etIdCard.getText().toString())) {
                XToastUtil.showToast(this, "请输入身份证号");
            } else if (binding.etIdCard.getText().toString().length() < 18) {
                XToastUtil.showToast(this, "请输入正确的身份证号");
            } else if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "请输入手机号");
            } else if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "请输入正确的手机号");
            } else if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                XToastUtil.showToast(this, "请输入验证码");
            } else {
                // These keys must match the getStringExtra calls in FindPassTwoActivity.initView,
                // or the next screen receives null.
                Bundle bundle = new Bundle();
                bundle.putString("card", binding.etIdCard.getText().toString());
                bundle.putString("tell", binding.etMobile.getText().toString());
                bundle.putString("code", binding.etCode.getText().toString());
                XIntentUtil.redirectToNextActivity(this, FindPassTwoActivity.class,bundle);
            }
        });
    }

    private void sendMsgCode() {
        // randomKey travels in plain form in the URL, next to the encrypted query.
        String random = XShareCacheUtils.getInstance().getString("randomKey");
        // The payload is a form-style "phone=<number>" string rather than JSON. The SM2 ciphertext
        // of it becomes the query parameter.
        String json = "phone=" + binding.etMobile.getText().toString();
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("login_key"), json);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/msg/sendForgetCode"
                + "?query=" + query + "&randomKey=" + random);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.getNoToken(this, params, DialogUtils.showLoadDialog(this, ""),
                new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData response = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // Status 0 means the code was sent. Any other status shows the server's
                        // errorInfo text.
                        if (response.getStatus() == 0) {
                            XToastUtil.showToast(FindPassActivity.this, getString(R.string.send_sucess));
                        } else {
                            XToastUtil.showToast(FindPassActivity.this, response.getErrorInfo());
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

    /**
     * Runs on the main thread so finish() is called from the UI thread. Any non-null LoginEntity
     * closes this screen, including the one FindPassTwoActivity posts after a successful change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEntity event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView so the bus holds no reference to a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
