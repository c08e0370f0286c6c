/*
 * Shows an editable list of relatives (BfqyBean) for a leave request and sends the list back over
 * EventBus when saved. The list is seeded from a XieYiShiEventEntity passed in the "info" extra,
 * and the add button appends blank rows to it. The save button posts a new XieYiShiEventEntity
 * wrapping the same list on the default EventBus and closes the screen. Each change to the list is
 * followed by notifyDataSetChanged on an adapter built over that same list object.
 */
package com.norvotec.jd831.ui.works.leave;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannelix.base.base.XBaseActivity;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.LeaveFriendsAddListAdapter;
import com.norvotec.jd831.bean.BfqyBean;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityLeaveFriendsAddBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假的亲友
 */
public class LeaveFriendsActivity extends XBaseActivity<ActivityLeaveFriendsAddBinding> {
    /**
     * The same list object is handed to the adapter in initView and to the posted entity on save,
     * so rows added here appear in both.
     */
    private List<BfqyBean> bfqyBeanList = new ArrayList<>();
    private LeaveFriendsAddListAdapter listAdapter;

    @Override
    protected ActivityLeaveFriendsAddBinding getViewBinding() {
        return ActivityLeaveFriendsAddBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        /**亲友信息*/
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.bae.tvRight.setText(getString(R.string.save));
        binding.bae.tvRight.setTextColor(getResources().getColor(R.color.color_main));

        listAdapter = new LeaveFriendsAddListAdapter(this, bfqyBeanList);
        binding.recycler.setAdapter(listAdapter);
        // When the "info" extra is absent, the list stays empty and the user starts with no rows.
        XieYiShiEventEntity entity = (XieYiShiEventEntity) getIntent().getSerializableExtra("info");
        if (entity != null) {
            bfqyBeanList.addAll(entity.getBfqyBeanList());
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        binding.bae.btRight.setOnClickListener(view -> {
            // Saving an empty list does nothing: no event is posted and the screen stays open.
            if (bfqyBeanList != null && bfqyBeanList.size() > 0) {
                XieYiShiEventEntity entity = new XieYiShiEventEntity();
                entity.setBfqyBeanList(bfqyBeanList);
                EventBus.getDefault().post(entity);
                finish();
            }
        });

        /**增加联络亲友信息*/
        binding.btAdd.setOnClickListener(view -> {
            // A new row has every text field set to an empty string and bh fixed to "1".
            BfqyBean bfqyBean = new BfqyBean();
            bfqyBean.setXm("");
            bfqyBean.setJtzz("");
            bfqyBean.setLxdh("");
            bfqyBean.setGx("");
            bfqyBean.setBh("1");
            bfqyBeanList.add(bfqyBean);
            listAdapter.notifyDataSetChanged();
        });


    }

    @Override
    protected void getData() {

    }
}
