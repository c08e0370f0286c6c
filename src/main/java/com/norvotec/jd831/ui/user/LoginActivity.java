/*
 * Handles username and password sign-in against the configured host. Each resume requests a login
 * key from /certificat/getLoginKey, keeping it in loginKey and in the shared cache, and sets the
 * register button from the cached work area id. The login button checks the fields and fetches a
 * key first if none is held. It then SM2-encrypts a JSON of username and password with that key
 * and posts it along with the cached randomKey. A successful reply stores tokens and the typed
 * credentials in the shared cache and routes on the returned rysflxdm value, while five taps on
 * the tv view show and then hide a field that overrides the cached baseApi address.
 */
package com.norvotec.jd831.ui.user;

import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XNetworkUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.databinding.ActivityLoginBinding;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.common.WebHtmlActivity;
import com.norvotec.jd831.ui.works.ChangeWorkActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseStringDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends XBase2Activity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Key returned by getLoginKeyData and used by getLogin as the SM2 encryption key; empty until
     * a fetch succeeds, and an empty reply never overwrites it.
     */
    private String loginKey = "";
    /**
     * True means the next tap on btShowPwd reveals the password; the flag flips after every tap.
     */
    private boolean isShow = true;
    /**
     * Tap count on the tv view; taps 1, 2 and 4 do nothing visible, and it resets to 0 only at the
     * fifth tap.
     */
    private int num = 0;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Fills in credentials that getLogin saved after an earlier successful login and ticks the
        // agreement box, so a returning user can press login straight away.
        if (!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("ZHANG_HA0"))){
            binding.etMobile.setText(XShareCacheUtils.getInstance().getString("ZHANG_HA0"));
            binding.etPassWord.setText(XShareCacheUtils.getInstance().getString("MI_MA"));
            binding.checkbox.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is empty because only the side effects matter here: loginKey and the cached
        // "login_key" are refreshed on every resume.
        getLoginKeyData(new DialogUtils.OnResult() {
            @Override
            public void onSuccess(String key, String state) {

            }
        });
        // Runs on every resume, so the register button follows whatever area id is cached at that
        // moment.
        getHuNanHintReg();
    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(this);
        binding.btRegister.setOnClickListener(this);
        binding.btPassWord.setOnClickListener(this);
        binding.btShowPwd.setOnClickListener(this);
        binding.btTk.setOnClickListener(this);
        binding.btXy.setOnClickListener(this);
        binding.btArea.setOnClickListener(this);
        binding.btCode.setOnClickListener(this);
        // Third tap shows the server address input, fifth tap hides and clears it
        binding.tv.setOnClickListener(v -> {
            num++;
            if (num == 3) {
                binding.lin.setVisibility(View.VISIBLE);
                // Prefills the field with the currently cached baseApi so it can be edited rather
                // than retyped.
                binding.etZs.setText(XShareCacheUtils.getInstance().getString("baseApi"));
            } else if (num == 5) {
                binding.lin.setVisibility(View.GONE);
                binding.etZs.setText("");
                num = 0;
            }
        });
        binding.btDialog.setOnClickListener(v -> {
            BaseStringDialog dialog = new BaseStringDialog(this, StrUtils.getIpTestList());
            // After an entry is picked, the old cached login_key is removed and a new key
            // requested; loginKey changes only if the server returns a non-empty key.
            dialog.setOnClickDataListener(() -> {
                binding.etZs.setText(dialog.getWork());
                XShareCacheUtils.getInstance().remove("login_key");
                getLoginKeyData(new DialogUtils.OnResult() {
                    @Override
                    public void onSuccess(String key, String state) {

                    }
                });
            });
            dialog.show();
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order: username, password, then the agreement checkbox; the first failure
        // shows a toast and stops.
        if (v.getId() == R.id.bt_login) {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u7528\u6237\u540d");
                return;
            }

            if (TextUtils.isEmpty(binding.etPassWord.getText().toString())) {
                XToastUtil.showToast(this, "\u8bf7\u8f93\u5165\u5bc6\u7801");
                return;
            }

            if (!binding.checkbox.isChecked()) {
                XToastUtil.showToast(this, "\u8bf7\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56");
                return;
            }
            // An empty override field leaves the stored baseApi as it was.
            if (!TextUtils.isEmpty(binding.etZs.getText().toString())){
                XShareCacheUtils.getInstance().putString("baseApi",binding.etZs.getText().toString());
            }
            if (ButtonUtils.isFastClick()) {
                // The same dialog is passed to getLogin's request on both branches below, so one
                // dialog covers the key fetch and the login.
                Dialog loginDialog = DialogUtils.showLoadDialog(this, getString(R.string.logining));
                if (TextUtils.isEmpty(loginKey)) {
                    // The offline check is done only when a key must be fetched, and it returns
                    // before the dialog is shown.
                    if (!XNetworkUtil.isNetworkAvailable(this)) {
                        XToastUtil.showToast(this, "\u5f53\u524d\u7f51\u7edc\u4e0d\u4e0a\u7f51,\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u6253\u5f00");
                        return;
                    }
                    if (loginDialog != null) {
                        loginDialog.show();
                    }

                    getLoginKeyData(new DialogUtils.OnResult() {
                        @Override
                        public void onSuccess(String key, String state) {
                            // Login continues only when the fetch produced a non-empty key;
                            // otherwise the dialog is closed and nothing else happens, as the
                            // fetch path has already shown any toast.
                            if (!TextUtils.isEmpty(key)) {
                                Log.i("hhh", "onClick:444 ");
                                getLogin(loginDialog);
                            } else {
                                Log.i("hhh", "onClick:3333 ");
                                if (loginDialog != null) {
                                    loginDialog.dismiss();
                                }
                            }
                        }
                    });
                }else{
                    getLogin(loginDialog);
                }

            }
        } else if (v.getId() == R.id.bt_register) {
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(this, RegisterActivity.class);
            }
        } else if (v.getId() == R.id.bt_pass_word) {
            XIntentUtil.redirectToNextActivity(this, FindPassActivity.class);
        } else if (v.getId() == R.id.bt_show_pwd) {
            // Reveal swaps to the visible-text transformation and icon 2; hide restores password
            // masking and icon 1.
            if (isShow) {
                binding.btShowPwd.setImageResource(R.mipmap.icon_chakan_2);
                binding.etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.btShowPwd.setImageResource(R.mipmap.icon_chakan_1);
                binding.etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isShow = !isShow;
        } else if (v.getId() == R.id.bt_tk) {
            XIntentUtil.redirectToNextActivity(this, WebHtmlActivity.class);
        } else if (v.getId() == R.id.bt_xy) {
            // bt_tk opens the web page with no extras, while bt_xy passes the user agreement
            // string as "title".
            XIntentUtil.redirectToNextActivity(this, WebHtmlActivity.class, "title", getString(R.string.user_xy));
        } else if (v.getId() == R.id.bt_area) {
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(this, ChangeWorkActivity.class, "from", "from");
            }
        } else if (v.getId() == R.id.bt_code) {
            XIntentUtil.redirectToNextActivity(this, LoginMsgActivity.class);
        }
    }

    /**
     * Serialises the current fields to {"username":…,"password":…} with Gson, encrypts that JSON
     * with loginKey and posts the ciphertext to /certificat/login with the cached randomKey in the
     * URL; the reply is handled on the UI thread.
     */
    private void getLogin(Dialog loginDialog) {
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("username", binding.etMobile.getText().toString());
        objectMap.put("password", binding.etPassWord.getText().toString());
        String json = new Gson().toJson(objectMap);
        String query = SM2Utils.encrypt(loginKey, json);
        XHttpUtils.postJson(this, ApiHostUtils.getHostUrl() + "/certificat/login?randomKey=" + randomKey, query, loginDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    // A reply that is not valid JSON is dropped without a message; status 0 is
                    // success and any other status shows the server's errorInfo.
                    if (StrUtils.isJSONValid(result)) {
                        XResultData<LoginEntity> responseData = new Gson().fromJson(result, new TypeToken<XResultData<LoginEntity>>() {
                        }.getType());
                        if (responseData.getStatus() == 0) {
                            // A status-0 reply without an authorization token is ignored silently.
                            if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().getAuthorization())) {
                                UserInfoUtils.saveUserInfo(responseData.getData());
                                // The login is accepted only when userId is non-empty and yhXdryId
                                // is empty; otherwise the login error toast shows, although
                                // saveUserInfo has already run.
                                if (!TextUtils.isEmpty(responseData.getData().getUserId()) && TextUtils.isEmpty(responseData.getData().getYhXdryId())) {
                                    XShareCacheUtils.getInstance().putString("USER_ID", responseData.getData().getUserId());
                                    XShareCacheUtils.getInstance().putString("auto_token", responseData.getData().getAuthorization());
                                    XShareCacheUtils.getInstance().putString("params_token", responseData.getData().getPublicKey());
                                    // The typed username and password are saved under these keys
                                    // so initView can prefill them next time.
                                    XShareCacheUtils.getInstance().putString("ZHANG_HA0", binding.etMobile.getText().toString());
                                    XShareCacheUtils.getInstance().putString("MI_MA", binding.etPassWord.getText().toString());
                                    XToastUtil.showToast(LoginActivity.this, getString(R.string.login_sucess));
                                    // Routing by rysflxdm: "yzdqyxxy" and "yzdqycgy" go to the
                                    // FactoryUtils helpers, "wsjcjg" opens MainActivity with
                                    // from=ws, and any other or empty value opens plain
                                    // MainActivity; only the last two paths call finish here.
                                    if (!TextUtils.isEmpty(responseData.getData().getRysflxdm())) {
                                        if (responseData.getData().getRysflxdm().equals("yzdqyxxy")) {
                                            FactoryUtils.getQiYeCangKuInit(LoginActivity.this);
                                        } else if (responseData.getData().getRysflxdm().equals("yzdqycgy")) {
                                            FactoryUtils.getQiYeCangKuMsg(LoginActivity.this);
                                        } else if (responseData.getData().getRysflxdm().equals("wsjcjg")) {
                                            XIntentUtil.redirectToNextActivity(LoginActivity.this, MainActivity.class, "from", "ws");
                                        } else {
                                            XIntentUtil.redirectToNextActivity(LoginActivity.this, MainActivity.class);
                                            finish();
                                        }
                                    } else {
                                        XIntentUtil.redirectToNextActivity(LoginActivity.this, MainActivity.class);
                                        finish();
                                    }
                                } else {
                                    XToastUtil.showToast(LoginActivity.this, getString(R.string.login_error));
                                }
                            }
                        } else {
                            XToastUtil.showToast(LoginActivity.this, responseData.getErrorInfo());
                        }
                    }
                });
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                // Failures produce no toast; they are reported to the crash-report service with
                // the host, username, device brand and model, and errorInfo joined by "--".
                CrashReport.postCatchedException(new IllegalArgumentException("\u767b\u5f55\u8bf7\u6c42\u5f02\u5e3844\uff1a"
                        + ApiHostUtils.getHostUrl() + objectMap.get("username")
                        + "--" + Build.BRAND.trim()
                        + "--" + Build.MODEL.trim()
                        + "--" + errorInfo));
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Requests a login key without showing a dialog; the success and failure paths each end in one
     * onResult.onSuccess call, with the key in both arguments on success and two empty strings
     * otherwise, so callers test the first argument.
     */
    protected void getLoginKeyData(DialogUtils.OnResult onResult) {
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        XHttpUtils.get(this, ApiHostUtils.getHostUrl() + "/certificat/getLoginKey?randomKey=" + randomKey, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    if (StrUtils.isJSONValid(result)) {
                        XResultData<String> responseData = new Gson().fromJson(result, new TypeToken<XResultData<String>>() {
                        }.getType());
                        if (responseData.getStatus() == 0) {
                            if (!TextUtils.isEmpty(responseData.getData())) {
                                // The key is kept in loginKey for getLogin and under "login_key"
                                // in the cache, where LoginMsgActivity reads it for its own
                                // encryption.
                                loginKey = responseData.getData();
                                XShareCacheUtils.getInstance().putString("login_key", responseData.getData());
                                onResult.onSuccess(responseData.getData(), responseData.getData());
                            } else {
                                // Status 0 with empty data yields an empty result with no toast,
                                // and the previous loginKey stays in place.
                                onResult.onSuccess("", "");
                            }
                        } else {
                            XToastUtil.showToast(LoginActivity.this, responseData.getErrorInfo());
                            onResult.onSuccess("", "");
                        }
                    } else {
                        XToastUtil.showToast(LoginActivity.this, getString(R.string.service_erroe));
                        onResult.onSuccess("", "");
                    }
                });
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                // Network failure returns the empty result without a toast.
                onResult.onSuccess("", "");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Hides the register button when the selected work area id starts with "43".
     */
    private void getHuNanHintReg() {
        // A missing or empty area id leaves the button's current visibility unchanged.
        String country = XShareCacheUtils.getInstance().getString("check_work_area_id");
        if (!TextUtils.isEmpty(country)) {
            if (country.startsWith("43")) {
                binding.btRegister.setVisibility(View.GONE);
            } else {
                binding.btRegister.setVisibility(View.VISIBLE);
            }
        }
    }
}
