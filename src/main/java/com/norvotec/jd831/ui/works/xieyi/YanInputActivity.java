/*
 * Lets the user enter or assemble text and hands it back over EventBus. Any existing text arrives
 * in the info extra. Tapping the save label posts the text as an InputEntity and closes the
 * screen. btChoice opens YanXieYiShiShiListActivity with bh and code, and a XieYiShiEventEntity
 * received while this screen is registered replaces the field's text with the joined entries.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.os.Bundle;
import android.text.TextUtils;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityYanXieyiInputBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YanInputActivity extends XBaseActivity<ActivityYanXieyiInputBinding> {
    private String info;
    private String bh;
    private String code;

    @Override
    protected ActivityYanXieyiInputBinding getViewBinding() {
        return ActivityYanXieyiInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        // Registration lets onEvent receive a list posted while this screen is open. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        info = getIntent().getStringExtra("info");
        bh = getIntent().getStringExtra("bh");
        code = getIntent().getStringExtra("code");
        // An empty or missing info extra leaves the field as laid out.
        if (!TextUtils.isEmpty(info)) {
            binding.etInfo.setText(info);
        }
    }

    @Override
    protected void initListener() {
        binding.baseTop.tvRight.setOnClickListener(view -> {
            // Blank text shows a toast and keeps the screen open, and nothing is posted.
            if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
                XToastUtil.showToast(this, getString(R.string.input_wfxy_shi));
                return;
            }
            // The text is posted together with the fixed value 1 to whichever subscriber listens
            // for InputEntity.
            InputEntity entity = new InputEntity(binding.etInfo.getText().toString(), 1);
            EventBus.getDefault().post(entity);
            XAppUtil.closeSoftInput(this);
            finish();
        });
        // bh and code are only forwarded here and are not used elsewhere in this screen.
        binding.btChoice.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("bh", bh);
            bundle.putString("code", code);
            XIntentUtil.redirectToNextActivity(YanInputActivity.this, YanXieYiShiShiListActivity.class, bundle);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity data) {
        // Only a non-empty list is used. Each entry adds wfxysj, the wfxylx name and 确认人： with
        // tjrxm, with no separator between entries. The result replaces the current text rather
        // than appending to it.
        if (data != null && data.getEntityList() != null && data.getEntityList().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < data.getEntityList().size(); i++) {
                buffer.append(data.getEntityList().get(i).getWfxysj() + data.getEntityList().get(i).getWfxylx().getName() + "确认人：" + data.getEntityList().get(i).getTjrxm());
            }
            binding.etInfo.setText(buffer);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
