/*
 * Shows the details of the person whose id arrives in the "id" extra, loaded through
 * FactoryUtils.getUserData, and on submit opens LeaveTrendTstgActivity with that id, the "bh"
 * extra and the name taken from getFzrxm(). The screen is registered on EventBus from initView
 * until onDestroy. It finishes itself when a non-null TaskSpListEntity event arrives, which
 * LeaveTrendTstgActivity posts after a successful save.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.view.View;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityLeaveTrendSureBinding;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.StrUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveTrendSureActivity extends XBaseActivity<ActivityLeaveTrendSureBinding> implements View.OnClickListener {

    private String peoId;
    private String bh;
    /**
     * Set only inside the getUserData callback, so a submit tapped before the data arrives passes
     * null as "name".
     */
    private String workName;

    @Override
    protected ActivityLeaveTrendSureBinding getViewBinding() {
        return ActivityLeaveTrendSureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        this.bh = getIntent().getStringExtra("bh");
        this.peoId = getIntent().getStringExtra("id");

        // Paired with unregister in onDestroy; without it the onEvent subscription would never
        // fire.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {

        binding.btSubmit.setOnClickListener(this);

    }

    @Override
    protected void getData() {

        FactoryUtils.getUserData(this, this.peoId, people -> {

            binding.peo.tvName.setText(people.getXm());
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(people.getZjhm()));
            binding.peo.tvMobile.setText(people.getLxdh());
            // When getFxdj() is null, tvLvl keeps whatever text the layout gave it.
            if(people.getFxdj()!=null){
                binding.peo.tvLvl.setText(people.getFxdj().getName());
            }

            // Becomes the "name" extra, which the next screen shows in tvTjr.
            this.workName = people.getFzrxm();

        });

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt_submit){

            Bundle bundle = new Bundle();
            bundle.putString("name", this.workName);
            bundle.putString("id", this.peoId);
            bundle.putString("bh", this.bh);
            XIntentUtil.redirectToNextActivity(this, LeaveTrendTstgActivity.class, bundle);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity eventData) {

        // Any non-null TaskSpListEntity closes this screen; its contents are not read.
        if (eventData != null){

            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
