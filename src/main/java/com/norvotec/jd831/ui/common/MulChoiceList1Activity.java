/*
 * Shows a multi-select list of units loaded for the logged-in user's unit code. On confirm, it
 * posts the checked entries on the EventBus, tagged with the caller's "from" value, and closes.
 * initView reads the intent extras and chooses the list holder. If the incoming ZiDianEventEntity
 * carries a non-empty list, MulCHoiceLIst1Holder is built with that list; otherwise a plain
 * MulCHoiceLIstHolder is used. getData fills adapter data slot 0, and the confirm listener later
 * reads that same slot and filters it by isChoice.
 */
package com.norvotec.jd831.ui.common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.MulCHoiceLIst1Holder;
import com.norvotec.jd831.adapter.MulCHoiceLIstHolder;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityChoiceListBinding;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MulChoiceList1Activity extends XBaseActivity<ActivityChoiceListBinding> {

    /**
     * Caller's "from" extra, default 0; it is copied into the posted event so the receiver can
     * match the result to its request.
     */
    private int fromPage;
    private String title;
    /**
     * Earlier selection passed in as the "val" extra; null when the extra is absent.
     */
    private ZiDianEventEntity ziDianEvent;

    /**
     * 初始化显示View
     */
    @Override
    protected ActivityChoiceListBinding getViewBinding() {
        return ActivityChoiceListBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {

        binding.base.tvRight.setText(getString(R.string.sure));
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        fromPage = getIntent().getIntExtra("from",0);
        title = getIntent().getStringExtra("title");
        // getSerializableExtra returns null when "val" is missing, which leads to the else branch;
        // an extra of another type would throw ClassCastException here.
        ziDianEvent = (ZiDianEventEntity) getIntent().getSerializableExtra("val");
        // Only a non-null event with a non-empty list gets the holder that is given that list.
        if (ziDianEvent!=null && ziDianEvent.getZiDianEntityList()!=null && ziDianEvent.getZiDianEntityList().size() >0) {
            binding.recycler.getAdapter().bindHolder(new MulCHoiceLIst1Holder(ziDianEvent.getZiDianEntityList()));
        } else {
            binding.recycler.getAdapter().bindHolder(new MulCHoiceLIstHolder());
        }

        setTitle(title);
    }

    /**
     * 加载数据
     */
    @Override
    protected void getData() {
        // The result arrives through the callback; a non-empty list replaces slot 0, while a null
        // or empty one only shows the no-data text and leaves slot 0 as it was.
        FactoryUtils.getUnit1(this, UserInfoUtils.getUserInfo().getYhDwdm(), list -> {
            if (list != null && list.size() >0) {
                binding.tvNoData.setVisibility(View.GONE);
                binding.recycler.getAdapter().setData(0,list);

            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 初始化单击事件
     */
    @Override
    protected void initListener() {

        binding.base.btRight.setOnClickListener(view -> {
            // If nothing has been loaded yet, slot 0 is null and the tap does nothing.
            if (binding.recycler.getAdapter().getData(0) != null) {
                List<ZiDianEntity> ziDianEntityList = binding.recycler.getAdapter().getData(0);
                if (ziDianEntityList != null && ziDianEntityList.size() >0) {
                    List<ZiDianEntity> list = new ArrayList<>();
                    // Keeps checked rows in list order; for example, five rows with rows 1 and 3
                    // checked give a two-item list.
                    for (int i = 0; i < ziDianEntityList.size(); i++) {
                        if (ziDianEntityList.get(i).isChoice()) {
                            list.add(ziDianEntityList.get(i));
                        }
                    }
                    // A non-empty selection is posted as a normal, non-sticky event before finish;
                    // an empty one only shows a toast and the screen stays open.
                    if (list.size() >0) {
                        ZiDianEventEntity ziDianEventEntity = new ZiDianEventEntity();
                        ziDianEventEntity.setZiDianEntityList(list);
                        ziDianEventEntity.setFrom(fromPage);
                        EventBus.getDefault().post(ziDianEventEntity);
                        finish();
                    } else  {
                        XToastUtil.showToast(this,"请选择内容");
                    }
                }
            }
        });

    }
}
