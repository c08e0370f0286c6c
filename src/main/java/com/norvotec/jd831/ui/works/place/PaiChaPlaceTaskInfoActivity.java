/*
 * Shows one task's name, description, start time and end time, taken from the PlaceAreaTaskEntity
 * passed as the serializable extra "rwms". It has no listeners and loads nothing from the network.
 */
package com.norvotec.jd831.ui.works.place;

import com.lannelix.base.base.XBaseActivity;
import com.norvotec.jd831.bean.PlaceAreaTaskEntity;
import com.norvotec.jd831.databinding.ActivityPlaceTaskInfoBinding;

public class PaiChaPlaceTaskInfoActivity extends XBaseActivity<ActivityPlaceTaskInfoBinding> {
    private PlaceAreaTaskEntity rwms;


    @Override
    protected ActivityPlaceTaskInfoBinding getViewBinding() {
        return ActivityPlaceTaskInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The cast needs the extra to be a PlaceAreaTaskEntity; if the extra is missing, rwms is
        // null and the text views keep their layout defaults.
        rwms = (PlaceAreaTaskEntity) getIntent().getSerializableExtra("rwms");
        if (rwms != null) {
            binding.tvRwMc.setText(rwms.getRwmc());
            binding.tvInfo.setText(rwms.getRwms());
            binding.tvKsTime.setText(rwms.getRwkssj());
            binding.tvJsTime.setText(rwms.getRwjssj());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {

    }
}
