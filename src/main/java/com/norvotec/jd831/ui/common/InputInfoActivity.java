package com.norvotec.jd831.ui.common;

import android.text.InputFilter;
import android.text.TextUtils;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.databinding.ActivityInputInfoBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Free-text editor. Extras: "title" (label), "hint", "info" (text to start from), "tab" (handed
 * back unchanged so the caller knows which field to fill) and "len" (optional length limit, as
 * text). Saving posts the text as an InputEntity on EventBus and closes the screen.
 */
public class InputInfoActivity extends XBaseActivity<ActivityInputInfoBinding> {
    private String hint;
    private int tab;

    @Override
    protected ActivityInputInfoBinding getViewBinding() {
        return ActivityInputInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));
    }

    @Override
    protected void getData() {
        hint = getIntent().getStringExtra("hint");
        tab = getIntent().getIntExtra("tab", 0);
        String len = getIntent().getStringExtra("len");
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.etInfo.setHint(hint);
        if (!TextUtils.isEmpty(len)) {
            binding.etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(len))});
        }
        binding.etInfo.setText(getIntent().getStringExtra("info"));
    }

    @Override
    protected void initListener() {
        binding.baseTop.tvRight.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
                XToastUtil.showToast(this, hint);
                return;
            }
            EventBus.getDefault().post(new InputEntity(binding.etInfo.getText().toString(), tab));
            XAppUtil.closeSoftInput(this);
            finish();
        });
    }
}
