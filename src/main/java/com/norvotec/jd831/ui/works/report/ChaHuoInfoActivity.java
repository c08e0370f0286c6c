/*
 * Shows the details of one record passed in the launching intent as the serializable "info" extra
 * by copying its fields into the bound views. It keeps the record's getXyrbh value so that the
 * button can open PeopleInfoActivity with that value as the "id" extra.
 */
package com.norvotec.jd831.ui.works.report;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.bean.ChaHuoListEntity;
import com.norvotec.jd831.databinding.ActivityChahuoInfoBinding;
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

public class ChaHuoInfoActivity extends XBaseActivity<ActivityChahuoInfoBinding> {
    /**
     * Stays null until getData finds an entity, so a click with no "info" extra passes a null
     * "id".
     */
    private String peoId;
    private ChaHuoListEntity chaHuoListEntity;

    @Override
    protected ActivityChahuoInfoBinding getViewBinding() {
        return ActivityChahuoInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initListener() {
        binding.btUodate.setOnClickListener(view -> {
            // The lambda reads peoId when the button is clicked, not when the listener is set, so
            // it gets the value from getData whichever of the two runs first.
            XIntentUtil.redirectToNextActivity(ChaHuoInfoActivity.this, PeopleInfoActivity.class, "id", peoId);
        });
    }

    @Override
    protected void getData() {
        // With the extra absent the result is null and every view keeps its layout default; an
        // extra of another type fails at this cast.
        chaHuoListEntity = (ChaHuoListEntity) getIntent().getSerializableExtra("info");
        if (chaHuoListEntity != null) {
            peoId = chaHuoListEntity.getXyrbh();
            binding.peo.tvHjdArea.setText(chaHuoListEntity.getHjd());
            // The ID number is passed through StrUtils.hideIdCard instead of being shown as
            // received.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(chaHuoListEntity.getZjhm()));
            binding.peo.tvName.setText(chaHuoListEntity.getXm());
            binding.peo.tvMobile.setText(chaHuoListEntity.getYjztmc());
            binding.tvAjName.setText(chaHuoListEntity.getAjmc());
            binding.tvChTime.setText(chaHuoListEntity.getChsj());
            binding.tvChDd.setText(chaHuoListEntity.getChdd());
            binding.tvChDw.setText(chaHuoListEntity.getChdw());
            binding.tvWfSs.setText(chaHuoListEntity.getWfss());
            binding.tvWfzj.setText(chaHuoListEntity.getWfzj());
            binding.tvGaiSu.setText(chaHuoListEntity.getGrgs());
            binding.tvZhr.setText(chaHuoListEntity.getChrmc());
        }
    }
}
