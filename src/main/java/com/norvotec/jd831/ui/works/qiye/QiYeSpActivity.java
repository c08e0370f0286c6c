/*
 * Shows a screen whose finish button opens LoginActivity and then closes every activity that
 * XBaseApp tracks, along with this one.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.app.Activity;
import android.view.View;

import com.lannelix.base.XBaseApp;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.databinding.ActivityQiYeSpBinding;
import com.norvotec.jd831.ui.user.LoginActivity;

public class QiYeSpActivity extends XBaseActivity<ActivityQiYeSpBinding> {

    @Override
    protected ActivityQiYeSpBinding getViewBinding() {
        return ActivityQiYeSpBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        binding.btFinish.setOnClickListener(v -> {
            XIntentUtil.redirectToNextActivity(this, LoginActivity.class);
            // Login is launched before the loop, so the new screen survives while every activity
            // started earlier is finished.
            for (Activity activity : XBaseApp.instance().getActivities()) {
                activity.finish();
            }
            finish();
        });
    }

    @Override
    protected void getData() {

    }
}
