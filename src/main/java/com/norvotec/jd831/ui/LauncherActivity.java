/*
 * Picks the first screen at launch and then finishes itself. A saved auto_token leads to
 * MainActivity, with a "from" extra chosen by the logged-in user's type code. Without a token, a
 * saved baseApi leads to LoginActivity, and otherwise ChangeWorkActivity opens.
 */
package com.norvotec.jd831.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.ui.works.ChangeWorkActivity;
import com.norvotec.jd831.utils.UserInfoUtils;

public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createStatusBarConfig();
        super.onCreate(savedInstanceState);
        if(!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("auto_token"))){
            LoginEntity loginEntity = UserInfoUtils.getUserInfo();
            // When the user info is missing or has an empty type code, plain MainActivity opens,
            // the same as for unknown codes.
            if(loginEntity!=null && !TextUtils.isEmpty(loginEntity.getRysflxdm())) {
                // For example, "yzdqycgy" gives from="from", "wsjcjg" gives from="ws", and any
                // other non-empty code gives no extra.
                if (loginEntity.getRysflxdm().equals("yzdqyxxy") || loginEntity.getRysflxdm().equals("yzdqycgy")){
                    XIntentUtil.redirectToNextActivity(this, MainActivity.class,"from","from");
                }else if (loginEntity.getRysflxdm().equals("wsjcjg")){
                    XIntentUtil.redirectToNextActivity(this, MainActivity.class,"from","ws");
                }else {
                    XIntentUtil.redirectToNextActivity(this, MainActivity.class);
                }
            }else {
                XIntentUtil.redirectToNextActivity(this, MainActivity.class);
            }
        }else{
            // A stored baseApi without a token leads to login; when neither value is stored,
            // ChangeWorkActivity opens first.
            if(!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("baseApi"))){
                XIntentUtil.redirectToNextActivity(this, LoginActivity.class);
            }else {
                XIntentUtil.redirectToNextActivity(this, ChangeWorkActivity.class);
            }
        }
        // Finishing removes this activity from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    /**
     * Makes the status bar transparent with dark text and the navigation bar white. This is called
     * before super.onCreate in onCreate.
     */
    protected void createStatusBarConfig() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //状态栏透明
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }
}
