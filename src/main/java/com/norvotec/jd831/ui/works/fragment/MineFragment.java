/*
 * Fills the profile views from the cached login entity in lazyLoad and handles the settings and
 * logout buttons. Logout sends a logout request whose result is ignored, then clears the cached
 * user info. It then finishes every activity the base application tracks, plus the host activity,
 * and starts LoginActivity.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lannelix.base.XBaseApp;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.ui.user.SetActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Profile page with the logged-in user's name, masked phone and unit, the app version, the
 * settings entry and the logout button.
 */
@ContentView(R.layout.fragment_mine)
public class MineFragment extends XBaseFragment {
    @ViewInject(R.id.iv_head)
    private RoundedImageView ivHead;

    @ViewInject(R.id.tv_name)
    private TextView tvName;

    @ViewInject(R.id.tv_mobile)
    private TextView tvMobile;

    @ViewInject(R.id.tv_work_unit)
    private TextView tvWorkUnit;

    @ViewInject(R.id.tv_version)
    private TextView tvVersion;

    @Override
    protected void lazyLoad() {
        LoginEntity info = UserInfoUtils.getUserInfo();
        // When there is no cached login, the name, phone and unit views keep their layout
        // defaults, but the version line below is still set.
        if(info!=null){
            tvName.setText(info.getUserName());
            tvMobile.setText(StrUtils.hidePhoneNum(info.getPhone()));
            tvWorkUnit.setText(info.getYhssdw());
        }
        // The version line is the "version" string resource followed directly by the versionName
        // from this app's package info.
        tvVersion.setText(getString(R.string.version) + XAppUtil.getPackageInfo(getActivity()).versionName);
    }

    @Event(value = {R.id.bt_exit, R.id.bt_more}, type = View.OnClickListener.class)
    private void onClick(View view) {
        if (view.getId() == R.id.bt_more) {
            XIntentUtil.redirectToNextActivity(getActivity(), SetActivity.class);
        } else if (view.getId() == R.id.bt_exit) {
            // The logout request is only started here, and its callbacks do nothing. Clearing the
            // user info and closing the screens therefore go ahead without waiting for the server.
            loginOut();
            UserInfoUtils.clearUserInfo();
            //关闭所有页面
            for (Activity activity : XBaseApp.instance().getActivities()) {
                activity.finish();
            }
            // The host activity is finished before LoginActivity is started. Finishing does not
            // destroy it immediately, so it can still serve as the context for the next line.
            getActivity().finish();
            XIntentUtil.redirectToNextActivity(getActivity(), LoginActivity.class);
        }
    }

    private void loginOut() {
        // The request carries no parameters of its own, only the URL and the two headers.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/loginout");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // getN shows no toast or login-expired dialog: the screens are already closing.
        XHttpUtils.getN(getActivity(), params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
