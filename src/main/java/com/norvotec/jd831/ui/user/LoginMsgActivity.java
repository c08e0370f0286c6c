/*
 * Handles login with a phone number and SMS code. The code button validates the phone and calls
 * sendMsgCode, which encrypts "phone=…" and sends it in the URL; when the server accepts it, the
 * countdown on btCode starts. The login button validates phone and code, encrypts "phone=…&code=…"
 * and posts it to /certificat/msgLogin. Both requests use the "login_key" cached by
 * LoginActivity's key fetch and the cached randomKey, so a key must already have been fetched
 * there. A successful login stores the tokens the same way the password login does, but not the
 * credentials, and opens MainActivity.
 */
package com.norvotec.jd831.ui.user;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTimeCountUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.databinding.ActivityLoginMsgBinding;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.xutils.http.RequestParams;

public class LoginMsgActivity extends XBase2Activity<ActivityLoginMsgBinding> implements View.OnClickListener {
    /**
     * Countdown bound to btCode, built in getData with 60000 and 1000, started only after a send
     * succeeds and cancelled in onDestroy.
     */
    private XTimeCountUtil timeCountUtil;

    @Override
    protected ActivityLoginMsgBinding getViewBinding() {
        return ActivityLoginMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {
        timeCountUtil = new XTimeCountUtil(this, 60000, 1000, binding.btCode);
    }

    @Override
    protected void onDestroy() {
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Same area-id rule as LoginActivity, but here it runs once in initView rather than on
        // every resume.
        String country = XShareCacheUtils.getInstance().getString("check_work_area_id");
        if (!TextUtils.isEmpty(country)) {
            if (country.startsWith("43")) {
                binding.btRegister.setVisibility(View.GONE);
            } else {
                binding.btRegister.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.btPassWord.setOnClickListener(this);
        binding.btCode.setOnClickListener(this);
        binding.btPwd.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_login) {
            // The phone must be non-empty, start with "1" and be at least 11 characters, and
            // longer input also passes: "1380013" fails on length, "23800138000" fails on the
            // prefix, and "138001380001" passes.
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                return;
            }
            if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                return;
            }

            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u5bc6\u7801");
                return;
            }
            // The code field only has to be non-empty; its length and format are not checked.
            if (ButtonUtils.isFastClick()) {
                getLogin();
            }
        } else if (v.getId() == R.id.bt_register) {
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(this, RegisterActivity.class);
            }
        } else if (v.getId() == R.id.bt_pass_word) {
            XIntentUtil.redirectToNextActivity(this, FindPassActivity.class);
        } else if (v.getId() == R.id.bt_code) {
            // Uses the same phone checks as login, so a code is never requested for a number the
            // login check would reject.
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                return;
            }
            if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                return;
            }
            sendMsgCode();
        } else if (v.getId() == R.id.bt_pwd) {
            // bt_pwd and iv_back both simply close this screen.
            finish();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void getLogin() {
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        // Headers mark the body as text/plain and declare the encrypted plaintext as form-encoded.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/msgLogin" + "?randomKey=" + randomKey);
        requestParams.addHeader("Content-Type", "text/plain");
        requestParams.addHeader("Origin-Content-Type", "application/x-www-form-urlencoded");
        // The phone and code are joined into a form-style string without escaping, then encrypted
        // with the cached login_key.
        String query = "phone=" + binding.etMobile.getText().toString() + "&code=" + binding.etCode.getText().toString();
        String encryptQuery = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("login_key"), query);
        XHttpUtils.postJson(this, requestParams, encryptQuery, DialogUtils.showLoadDialog(this, getString(R.string.logining)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Unlike LoginActivity, the reply is parsed directly, with no JSON validity check
                // or runOnUiThread wrapper.
                XResultData<LoginEntity> responseData = new Gson().fromJson(result, new TypeToken<XResultData<LoginEntity>>() {
                }.getType());
                if (responseData.getStatus() == 0) {
                    if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().getAuthorization())) {
                        UserInfoUtils.saveUserInfo(responseData.getData());
                        // Accepted only with a non-empty userId and an empty yhXdryId, the same
                        // rule as the password login.
                        if (!TextUtils.isEmpty(responseData.getData().getUserId()) && TextUtils.isEmpty(responseData.getData().getYhXdryId())) {
                            XShareCacheUtils.getInstance().putString("USER_ID", responseData.getData().getUserId());
                            XShareCacheUtils.getInstance().putString("auto_token", responseData.getData().getAuthorization());
                            XShareCacheUtils.getInstance().putString("params_token", responseData.getData().getPublicKey());
                            XToastUtil.showToast(LoginMsgActivity.this, getString(R.string.login_sucess));
                            if (!TextUtils.isEmpty(responseData.getData().getRysflxdm())) {
                                // "yzdqyxxy" and "yzdqycgy" open MainActivity with from=from, and
                                // any other or empty value opens it plainly; every accepted path
                                // then finishes this screen.
                                if (responseData.getData().getRysflxdm().equals("yzdqyxxy") || responseData.getData().getRysflxdm().equals("yzdqycgy")) {
                                    XIntentUtil.redirectToNextActivity(LoginMsgActivity.this, MainActivity.class, "from", "from");
                                } else {
                                    XIntentUtil.redirectToNextActivity(LoginMsgActivity.this, MainActivity.class);
                                }
                            } else {
                                XIntentUtil.redirectToNextActivity(LoginMsgActivity.this, MainActivity.class);
                            }
                            finish();
                        } else {
                            XToastUtil.showToast(LoginMsgActivity.this, getString(R.string.login_error));
                        }
                    }
                } else {
                    XToastUtil.showToast(LoginMsgActivity.this, responseData.getErrorInfo());
                }
            }

            // Request failures produce no message on this screen.
            @Override
            public void onFailed(int code, String errorInfo) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Encrypts "phone=…" with the cached login_key and sends the ciphertext as the query parameter
     * of a GET made without a token.
     */
    private void sendMsgCode() {
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String query = "phone=" + binding.etMobile.getText().toString();
        String encryptQuery = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("login_key"), query);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/msg/sendLoginCode" + "?query=" + encryptQuery + "&randomKey=" + randomKey);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getNoToken(this, requestParams, DialogUtils.showLoadDialog(this, getString(R.string.sending)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData responseData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // Only status 0 starts the countdown; any other status shows errorInfo and leaves
                // btCode tappable.
                if (responseData.getStatus() == 0) {
                    timeCountUtil.start();
                    XToastUtil.showToast(LoginMsgActivity.this, getString(R.string.send_sucess));
                } else {
                    XToastUtil.showToast(LoginMsgActivity.this, responseData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String errorInfo) {
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
