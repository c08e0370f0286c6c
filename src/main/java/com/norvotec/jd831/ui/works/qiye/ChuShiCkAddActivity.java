/*
 * Edits the HxpAllBean rows of one entry passed in the intent, then hands the finished list back
 * to ChuShiCkActivity as an XieYiShiEventEntity. Rows start from the gList extra; without it,
 * there is one blank row tagged with the entry's bh, and the add button appends more blank rows.
 * Spec rows arrive as HxpGgBean events: po picks the row, and poz decides whether to replace or
 * append. Confirming requires each row to have an hxpBh and at least one spec before the list is
 * posted and the screen closes.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CangKuCshTwoListAdapter;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpAllBean;
import com.norvotec.jd831.bean.HxpEntity;
import com.norvotec.jd831.bean.HxpGgBean;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityCangKuInitListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuShiCkAddActivity extends XBaseActivity<ActivityCangKuInitListBinding> implements View.OnClickListener {


    private CangHxpListEntity.CkxxListBean ckxxListBean;
    private List<HxpEntity> hxpChoiceList;
    private CangKuCshTwoListAdapter cshTwoListAdapter;
    /**
     * Replaced outright by the gList extra when one is passed, so edits then go into that list
     * object.
     */
    private List<HxpAllBean> hxpGgListAll = new ArrayList<>();

    @Override
    protected ActivityCangKuInitListBinding getViewBinding() {
        return ActivityCangKuInitListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.btAddHxp.setVisibility(View.VISIBLE);
        ckxxListBean = (CangHxpListEntity.CkxxListBean) getIntent().getSerializableExtra("info");
        hxpChoiceList = (List<HxpEntity>) getIntent().getSerializableExtra("hxp");
        List<HxpAllBean> hxpGgListAllChuShi = (List<HxpAllBean>) getIntent().getSerializableExtra("gList");
        // The adapter is only built when info is present and the hxp list is non-empty. Otherwise
        // it stays null and the add button returns early.
        if (ckxxListBean != null && hxpChoiceList != null && hxpChoiceList.size() > 0) {
            if (hxpGgListAllChuShi == null) {
                HxpAllBean hxpAllBean = new HxpAllBean();
                hxpAllBean.setCkBh(ckxxListBean.getBh());
                hxpGgListAll.add(hxpAllBean);
            } else {
                hxpGgListAll = hxpGgListAllChuShi;
            }
            cshTwoListAdapter = new CangKuCshTwoListAdapter(this, ckxxListBean, hxpGgListAll, hxpChoiceList);
            binding.mRecycle.setAdapter(cshTwoListAdapter);
        }
        binding.base.btRight.setOnClickListener(this);
        binding.base.tvRight.setText(getString(R.string.sure));
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        binding.btAddHxp.setOnClickListener(this);
    }

    @Override
    protected void getData() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_add_hxp) {
            if (cshTwoListAdapter == null) {
                return;
            }
            HxpAllBean hxpAllBean = new HxpAllBean();
            // New rows get the entry's bh as ckBh, and ChuShiCkActivity's onEvent matches on that
            // value.
            hxpAllBean.setCkBh(ckxxListBean.getBh());
            hxpGgListAll.add(hxpAllBean);
            cshTwoListAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.bt_right) {
            if (hxpGgListAll != null && hxpGgListAll.size() > 0) {
                // Stops at the first incomplete row and names its 1-based position. Example: a
                // third row without specs reports 3.
                for (int i = 0; i < hxpGgListAll.size(); i++) {
                    HxpAllBean hxpAllBean = hxpGgListAll.get(i);
                    if (TextUtils.isEmpty(hxpGgListAll.get(i).getHxpBh())) {
                        XToastUtil.showToast(this, "请填写化学品信息");
                        return;
                    } else {
                        if (hxpAllBean.getGgBeanList().size() <= 0) {
                            XToastUtil.showToast(this, "请填写化学品" + (i + 1) + "的库存规格信息");
                            return;
                        }
                    }
                }
                XieYiShiEventEntity eventEntity = new XieYiShiEventEntity();
                eventEntity.setHxpGgListAll(hxpGgListAll);
                // The event carries this same list object, and ChuShiCkActivity stores it on the
                // matching entry.
                EventBus.getDefault().post(eventEntity);
                finish();
            } else {
                XToastUtil.showToast(this, "请新建化学品");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HxpGgBean info) {
        if (info != null) {
            // po must be a valid index into hxpGgListAll. A poz of -1 appends the spec; any other
            // value overwrites the spec at that index.
            HxpAllBean hxpAllBean = hxpGgListAll.get(info.getPo());
            if (info.getPoz() > -1) {
                hxpAllBean.getGgBeanList().set(info.getPoz(), info);
            } else {
                hxpAllBean.getGgBeanList().add(info);
            }
            // This relies on the adapter existing, which is only true when initView built it.
            cshTwoListAdapter.notifyDataSetChanged();
            Log.i("kkk", "onEvent: " + new Gson().toJson(hxpGgListAll));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
