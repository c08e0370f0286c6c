/*
 * A form for one spec row: quantity, capacity, capacity unit and unit, optionally prefilled from
 * an info extra. On submit it checks the four fields and looks for an existing spec with the same
 * capacity, capacity unit and unit. It then posts an HxpGgBean with po and poz, so
 * ChuShiCkAddActivity can append the spec or overwrite one. The capacity-unit picker narrows its
 * choices according to dw.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.text.TextUtils;
import android.view.View;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgBean;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.databinding.ActivityCangKuHxpGgAddBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DecimalInputTextWatcher;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChuShiCkHxpAddActivity extends XBaseActivity<ActivityCangKuHxpGgAddBinding> implements View.OnClickListener {


    /**
     * Row index from the po extra, sent back unchanged so the receiver knows which HxpAllBean the
     * spec belongs to.
     */
    private int postion;
    private String dw;
    /**
     * Spec index from the poz extra. A value of -1 makes the receiver append, and a matching spec
     * found on submit replaces the value.
     */
    private int postionZ = -1;

    @Override
    protected ActivityCangKuHxpGgAddBinding getViewBinding() {
        return ActivityCangKuHxpGgAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        postion = getIntent().getIntExtra("po", -1);
        postionZ = getIntent().getIntExtra("poz", -1);
        dw = getIntent().getStringExtra("dw");
    }

    @Override
    protected void initListener() {
        binding.btAddHxp.setOnClickListener(this);
        binding.tvGgDw.setOnClickListener(this);
        binding.tvUnit.setOnClickListener(this);
        binding.etNum.addTextChangedListener(new DecimalInputTextWatcher(binding.etNum, 6, 1));
    }

    @Override
    protected void getData() {
        HxpGgBean hxpGgBean = (HxpGgBean) getIntent().getSerializableExtra("info");
        if (hxpGgBean != null) {
            binding.etGg.setText(hxpGgBean.getGgSl());
            binding.etNum.setText(hxpGgBean.getSl());
            binding.tvGgDw.setText(hxpGgBean.getGgDw());
            binding.tvUnit.setText(hxpGgBean.getDw());
            // When a spec is being edited, dw follows the prefilled capacity unit instead of the
            // dw extra, and dw decides the picker choices.
            dw = hxpGgBean.getGgDw();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_add_hxp) {
            if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
                XToastUtil.showToast(this, "请输入库存数量");
            } else if (TextUtils.isEmpty(binding.etGg.getText().toString())) {
                XToastUtil.showToast(this, "请输入容量");
            } else if (TextUtils.isEmpty(binding.tvGgDw.getText().toString())) {
                XToastUtil.showToast(this, "请选择容量单位");
            } else if (TextUtils.isEmpty(binding.tvUnit.getText().toString())) {
                XToastUtil.showToast(this, "请选择单位");
            } else {
                // A spec with the same capacity unit, unit and capacity text counts as the same
                // spec. Its index becomes poz, so it is overwritten rather than added twice.
                // Capacity is compared as the string form of the stored value against the typed
                // text, so only an exact textual match counts.
                List<HxpGgIntBean> list = (List<HxpGgIntBean>) getIntent().getSerializableExtra("list");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getGgDw().equals(binding.tvGgDw.getText().toString()) && list.get(i).getDw().equals(binding.tvUnit.getText().toString()) && ("" + list.get(i).getGgSl()).equals(binding.etGg.getText().toString())) {
                            postionZ = i;
                            // The first matching spec wins.
                            break;
                        }
                    }
                }
                if (ButtonUtils.isFastClick()) {
                    HxpGgBean hxpGgBean = new HxpGgBean();
                    hxpGgBean.setGgSl(binding.etGg.getText().toString());
                    hxpGgBean.setSl(binding.etNum.getText().toString());
                    hxpGgBean.setGgDw(binding.tvGgDw.getText().toString());
                    hxpGgBean.setDw(binding.tvUnit.getText().toString());
                    // po and poz let ChuShiCkAddActivity find the row and choose between replacing
                    // and appending.
                    hxpGgBean.setPo(postion);
                    hxpGgBean.setPoz(postionZ);
                    EventBus.getDefault().post(hxpGgBean);
                    finish();
                }
            }
        } else if (v.getId() == R.id.tv_unit) {
            BaseStringDialog dialog = new BaseStringDialog(this, StrUtils.getDwList());
            dialog.setOnClickDataListener(() -> {
                binding.tvUnit.setText(dialog.getWork());
            });
            dialog.show();
        } else if (v.getId() == R.id.tv_gg_dw) {
            ArrayList<String> list = null;
            // With no dw the picker offers getMlList; L or mL offers getLMLList; Kg or g offers
            // getKgGList. Choosing a value here does not update dw.
            if (TextUtils.isEmpty(dw)) {
                list = StrUtils.getMlList();
            } else {
                if (dw.equals("L") || dw.equals("mL")) {
                    list = StrUtils.getLMLList();
                } else if (dw.equals("Kg") || dw.equals("g")) {
                    list = StrUtils.getKgGList();
                }
            }
            BaseStringDialog dialog = new BaseStringDialog(this, list);
            dialog.setOnClickDataListener(() -> {
                binding.tvGgDw.setText(dialog.getWork());
            });
            dialog.show();
        }
    }
}
