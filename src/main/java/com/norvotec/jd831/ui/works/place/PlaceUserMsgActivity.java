/*
 * Edits a list of place users and hands the result back over EventBus. An "info" extra seeds the
 * list, and the add button appends blank entries. Save keeps only entries whose name field is
 * filled, posts them as a XieYiShiEventEntity and closes the screen.
 */
package com.norvotec.jd831.ui.works.place;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannelix.base.base.XBaseActivity;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.PlaceUserMsgAddListAdapter;
import com.norvotec.jd831.bean.PlaceUserEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityLeaveFriendsAddBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 场所使用人信息页面
 */
public class PlaceUserMsgActivity extends XBaseActivity<ActivityLeaveFriendsAddBinding> {

    /**
     * The same list instance is handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private List<PlaceUserEntity> bfqyBeanList = new ArrayList<>();
    private PlaceUserMsgAddListAdapter listAdapter;

    @Override
    protected ActivityLeaveFriendsAddBinding getViewBinding() {
        return ActivityLeaveFriendsAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        binding.bae.tvRight.setText(getString(R.string.save));
        binding.bae.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.btAdd.setText("新增使用人");
        binding.tvTitle.setText("使用人信息");

        listAdapter = new PlaceUserMsgAddListAdapter(this, bfqyBeanList);
        binding.recycler.setAdapter(listAdapter);

        XieYiShiEventEntity entity = (XieYiShiEventEntity) getIntent().getSerializableExtra("info");
        if (entity != null) {
            bfqyBeanList.addAll(entity.getPlaceUserEntityList());
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        binding.bae.btRight.setOnClickListener(v -> {
            //提交
            if (bfqyBeanList != null && bfqyBeanList.size() > 0) {
                XieYiShiEventEntity entity = new XieYiShiEventEntity();
                List<PlaceUserEntity> tempList = new ArrayList<>();
                for (int i = 0; i < bfqyBeanList.size(); i++) {
                    // Entries with an empty name are dropped. If none are left, nothing is posted
                    // but the screen still finishes.
                    if (!TextUtils.isEmpty(bfqyBeanList.get(i).getSyrXm())) {
                        tempList.add(bfqyBeanList.get(i));
                    }
                }
                if (tempList.size() > 0) {
                    entity.setPlaceUserEntityList(tempList);
                    EventBus.getDefault().post(entity);
                }

                finish();
            }
        });

        //添加使用人
        binding.btAdd.setOnClickListener(view -> {
            // A new row starts with all three fields as empty strings. It is discarded at save
            // unless a name is entered.
            PlaceUserEntity entity = new PlaceUserEntity();
            entity.setSyrLxdh("");
            entity.setSyrSfhm("");
            entity.setSyrXm("");
            bfqyBeanList.add(entity);
            listAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void getData() {
    }

}
