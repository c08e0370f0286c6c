/*
 * Shows a work menu for one person and passes that person's id and serialized info on to the list
 * screen behind each button. Both values are read once from the launching intent in initView.
 * Every button handler copies them into a new Bundle under the same "info" and "id" keys, and
 * every handler does nothing when the info is missing.
 */
package com.norvotec.jd831.ui.works;

import android.os.Bundle;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityMenuWorksBinding;
import com.norvotec.jd831.ui.works.leave.LeaveListActivity;
import com.norvotec.jd831.ui.works.talk.TalkListActivity;
import com.norvotec.jd831.ui.works.urine.UrineListActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitListActivity;

public class MenuWorkActivity extends XBaseActivity<ActivityMenuWorksBinding> {
    /**
     * Person id from the "id" extra; it may be null, and it is forwarded as is.
     */
    private String peoId;

    /**
     * Serialized person record from the "info" extra; when it is null, every menu button does
     * nothing.
     */
    private PeopleInfoEntity peopleListEntity;
    @Override
    protected ActivityMenuWorksBinding getViewBinding() {
        return ActivityMenuWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initListener() {
        // Each handler builds a fresh Bundle, so the screens it opens never share one instance.
        binding.btJiaFang.setOnClickListener(v -> {
            if(peopleListEntity!=null) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info", peopleListEntity);
                bundle.putString("id", peoId);
                XIntentUtil.redirectToNextActivity(this, HomeVisitListActivity.class,bundle);
            }

        });
        binding.btUnie.setOnClickListener(v -> {
            if(peopleListEntity!=null) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",peopleListEntity);
                bundle.putString("id",peoId);
                XIntentUtil.redirectToNextActivity(this, UrineListActivity.class,bundle);

            }
        });

        binding.btLeave.setOnClickListener(v -> {
            if(peopleListEntity!=null) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",peopleListEntity);
                bundle.putString("id",peoId);
                XIntentUtil.redirectToNextActivity(this, LeaveListActivity.class,bundle);

            }
        });

        binding.btTalk.setOnClickListener(v -> {
            if(peopleListEntity!=null) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",peopleListEntity);
                bundle.putString("id",peoId);
                XIntentUtil.redirectToNextActivity(this, TalkListActivity.class,bundle);

            }
        });
        // Opens the same list screen as btLeave, with the same two extras.
        binding.btWfxy.setOnClickListener(v -> {
            if(peopleListEntity!=null) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",peopleListEntity);
                bundle.putString("id",peoId);
                XIntentUtil.redirectToNextActivity(this, LeaveListActivity.class,bundle);

            }
        });
    }

    /**
     * Nothing is loaded here; the menu depends only on the intent extras.
     */
    @Override
    protected void getData() {

    }
}
