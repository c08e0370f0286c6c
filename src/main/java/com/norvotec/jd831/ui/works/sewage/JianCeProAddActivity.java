/*
 * Lets the user edit a list of detection items, starts it from the "info" intent extra, and
 * returns the list by posting an event. The activity and WsJcProAddListAdapter share one list
 * object. Edits to it show on screen only after notifyDataSetChanged. The add button appends a
 * blank row. The confirm button checks the rows in order and posts XieYiShiEventEntity only when
 * every row has both a name and a concentration, then closes.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.WsJcProAddListAdapter;
import com.norvotec.jd831.bean.WsJcProBean;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityLeaveFriendsAddBinding;
import com.norvotec.jd831.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 检测项目
 */
public class JianCeProAddActivity extends XBaseActivity<ActivityLeaveFriendsAddBinding> {

    /**
     * Passed to the adapter by reference, so adding to this list changes what the adapter shows.
     */
    private List<WsJcProBean> bfqyBeanList = new ArrayList<>();
    private WsJcProAddListAdapter listAdapter;

    @Override
    protected void getData() {
    }

    @Override
    protected ActivityLeaveFriendsAddBinding getViewBinding() {
        return ActivityLeaveFriendsAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.bae.tvRight.setText(getString(R.string.sure));
        binding.bae.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.tvTitle.setText(getString(R.string.jc_pro));
        binding.btAdd.setText(getString(R.string.add_jc_pro));

        listAdapter = new WsJcProAddListAdapter(this, bfqyBeanList);
        binding.recycler.setAdapter(listAdapter);

        // If the extra is absent the list stays empty, and confirm then asks the user to add
        // items.
        List<WsJcProBean> list = (List<WsJcProBean>) getIntent().getSerializableExtra("info");
        if (list != null) {
            bfqyBeanList.addAll(list);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {

        binding.bae.btRight.setOnClickListener(v -> {
            if (bfqyBeanList != null && bfqyBeanList.size() > 0) {
                // The loop stops at the first bad row, so at most one of these two indexes ends up
                // set. Example: rows [name "A", ndz ""] and [name "", ...] stop at row 0 with
                // ndzPosn = 0, and the toast names row 1.
                int itemPosn = -1;
                int ndzPosn = -1;
                for (int i = 0; i < bfqyBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(bfqyBeanList.get(i).getMbwMc())) {
                        if (TextUtils.isEmpty(bfqyBeanList.get(i).getNdz())) {
                            ndzPosn = i;
                            break;
                        }
                    } else {
                        itemPosn = i;
                        break;
                    }
                }
                if (itemPosn > -1) {
                    // Turns the 0-based index into the 1-based row number shown in the toast.
                    itemPosn = itemPosn + 1;
                    XToastUtil.showToast(this, "第" + itemPosn + "行检测项目为空");
                    return;
                }
                if (ndzPosn > -1) {
                    ndzPosn = ndzPosn + 1;
                    XToastUtil.showToast(this, "第" + ndzPosn + "行为浓度为空");
                    return;
                }

                // The event is posted and the screen closed only when ButtonUtils.isFastClick()
                // returns true. Otherwise the tap is ignored.
                if (ButtonUtils.isFastClick()) {
                    XieYiShiEventEntity eventEntity = new XieYiShiEventEntity();
                    // The event carries this same list instance that the adapter edited.
                    eventEntity.setWsJcProBeanList(bfqyBeanList);
                    EventBus.getDefault().post(eventEntity);
                    finish();
                }
            } else {
                XToastUtil.showToast(this, "请上传检测项目");
            }
        });

        binding.btAdd.setOnClickListener(v -> { //添加检测项目
            if (ButtonUtils.isFastClick()) {
                // All three fields start as empty strings, so confirm reports the new row as
                // missing a name until the user fills it in.
                WsJcProBean infoBean = new WsJcProBean();
                infoBean.setNdz("");
                infoBean.setQrjxfl("");
                infoBean.setMbwMc("");
                bfqyBeanList.add(infoBean);
                listAdapter.notifyDataSetChanged();
            }
        });
    }
}
