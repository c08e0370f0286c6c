/*
 * Offers a single action: freezing the logged-in account and logging out. A tap on bt_login goes
 * through onClick to getLogin. getLogin sends the user id with freeze=1, encrypted, to the freeze
 * endpoint using the GET helper that carries the token. Only when the server answers with status 0
 * is the local user info cleared, each activity in XBaseApp's list finished, and the login screen
 * opened.
 */
package com.norvotec.jd831.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.databinding.ActivitySetBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.xutils.http.RequestParams;

/**
 * 设置
 */
public class SetActivity extends XBase2Activity<ActivitySetBinding> implements View.OnClickListener {
    @Override
    protected ActivitySetBinding getViewBinding() {
        return ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        binding.btLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_login) {//冻结账号并退出登录
            getLogin();
        }
    }

    /**
     * 冻结账号并退出登录
     */
    private void getLogin() {
        // Unlike registration, the query here is encrypted with the params_token cache entry, not
        // with login_key.
        String key = XShareCacheUtils.getInstance().getString("params_token");
        String str = "userId=" + UserInfoUtils.getUserInfo().getUserId()+"&freeze=1";

        //请求参数处理，进行加密
        String query = SM2Utils.encrypt(key, str);
        RequestParams rParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/user/freeze?query=" + query);
        rParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        rParams.addHeader("Origin-Content-Type", "application/json");

        final Dialog myDialog = DialogUtils.showLoadDialog(this, "");

        XHttpUtils.get(this, rParams, myDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<String> data = gson.fromJson(result, new TypeToken<XResultData<String>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    // The order is: clear the user info, finish every activity in XBaseApp's list,
                    // open LoginActivity from this activity, then finish this one.
                    UserInfoUtils.clearUserInfo();
                    XBaseApp.instance();
                    for (Activity activity : XBaseApp.getActivities()) {
                        activity.finish();
                    }
                    XIntentUtil.redirectToNextActivity(SetActivity.this, LoginActivity.class);
                    finish();
                } else {
                    // On a nonzero status nothing is cleared and the session stays as it was, with
                    // the server's error shown.
                    XToastUtil.showToast(SetActivity.this, data.getErrorInfo());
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
}
