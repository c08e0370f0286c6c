/*
 * Shows the fields of a RybdListEntity passed in the "info" extra and offers two actions. One
 * opens TaskWensShuLookActivity with bh and ryzt, and the other opens PeopleTypeInfoActivity with
 * id, ryzt and the displayed type text. The screen registers on the EventBus in initView and
 * closes when a PeopleTypeInfoEntity event arrives.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.view.View;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.databinding.ActivityDaiBaoDaoAddBinding;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.utils.StrUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDaiBaoDaoActivity extends XBaseActivity<ActivityDaiBaoDaoAddBinding> implements View.OnClickListener {
    /**
     * Filled only in getData from the entity; if the "info" extra is missing they stay null and
     * the buttons forward nulls.
     */
    private String peoId, bh;
    private String yyjzbh;

    @Override
    protected ActivityDaiBaoDaoAddBinding getViewBinding() {
        return ActivityDaiBaoDaoAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The data comes entirely from the serialized intent extra, with no network request.
        RybdListEntity entity = (RybdListEntity) getIntent().getSerializableExtra("info");
        if (entity != null) {
            bh = entity.getBh();
            peoId = entity.getXyrbh();
            yyjzbh = entity.getRyyjzt();
            binding.tvAjName.setText(entity.getXm());
            binding.tvIdCard.setText(StrUtils.hideIdCard(entity.getSfzhm()));
            binding.tvPeoType.setText(entity.getRylx());
            binding.tvHjd.setText(entity.getHjdz());
            binding.tvJdTime.setText(entity.getQssj());
            binding.tvZwBdTime.setText(entity.getJzsj());
        }
    }

    @Override
    protected void initListener() {
        binding.btLook.setOnClickListener(this);
        binding.btUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_look) {
            Bundle bundle = new Bundle();
            bundle.putString("bh", bh);
            bundle.putString("ryzt", yyjzbh);
            XIntentUtil.redirectToNextActivity(this, TaskWensShuLookActivity.class, bundle);
        } else if (v.getId() == R.id.bt_update) {
            Bundle bundle = new Bundle();
            bundle.putString("id", peoId);
            bundle.putString("ryzt", yyjzbh);
            // ryztmc is the label currently shown, which getData set from the entity's rylx.
            bundle.putString("ryztmc", binding.tvPeoType.getText().toString());
            XIntentUtil.redirectToNextActivity(this, PeopleTypeInfoActivity.class, bundle);
        }
    }

    /**
     * Any non-null event closes this screen on the main thread; it is unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
