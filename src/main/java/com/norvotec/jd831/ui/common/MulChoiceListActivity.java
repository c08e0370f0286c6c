/*
 * Multi-select screen whose data source is chosen by the "param" extra. "kdx" loads care-help
 * types, "cklb" loads the warehouse list for "val", "zfxjdw" loads units for the user's unit code,
 * and any other value, including null or empty, is passed as the key to getBaseDataType. Every
 * source writes into adapter data slot 0. The confirm button collects the checked entries from
 * that slot and posts them with the "from" value.
 */
package com.norvotec.jd831.ui.common;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.MulCHoiceLIstHolder;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityChoiceListBinding;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MulChoiceListActivity extends XBaseActivity<ActivityChoiceListBinding> {


    /**
     * Used only by the "cklb" branch as the warehouse lookup argument.
     */
    private String val;
    private String title;
    /**
     * Selects the loader in getData; a null or empty value falls through to the final branch.
     */
    private String param;
    private int fromPage;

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
        // This screen always uses the plain holder, with no earlier selection handed in.
        binding.recycler.getAdapter().bindHolder(new MulCHoiceLIstHolder());
        // Default 0 when the caller sends no "from"; echoed back in the posted event.
        fromPage = getIntent().getIntExtra("from",0);
        param = getIntent().getStringExtra("param");
        val = getIntent().getStringExtra("val");
        title = getIntent().getStringExtra("title");
        setTitle(title);
    }

    /**
     * 加载数据
     */
    @Override
    protected void getData() {

        // The isEmpty test runs first, so a null param never reaches equals.
        if (!TextUtils.isEmpty(param) && param.equals("kdx")) {
            // The list is set without a null or empty check, so the no-data text is never toggled
            // on this branch.
            FactoryUtils.getCareHelpType(this, "", list -> {
                binding.recycler.getAdapter().setData(0,list);
            });
        } else if (!TextUtils.isEmpty(param) && param.equals("cklb")) {
            //仓库
            FactoryUtils.getCangKuList(this, val, list -> {
                if (list != null && list.size() >0) {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.recycler.getAdapter().setData(0,list);

                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
        } else if (!TextUtils.isEmpty(param) && param.equals("zfxjdw")) {
            // Relies on getUserInfo() returning a user, because getYhDwdm() is called on it
            // directly.
            FactoryUtils.getUnit1(this, UserInfoUtils.getUserInfo().getYhDwdm(), list -> {
                if (list != null && list.size() >0) {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.recycler.getAdapter().setData(0,list);

                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Fallback branch: param is passed exactly as received, so "abc" is looked up as "abc"
            // and null stays null; as in "kdx", the no-data text is not touched.
            FactoryUtils.getBaseDataType(this, param, list -> {
                binding.recycler.getAdapter().setData(0,list);
            });
        }
    }

    /**
     * 初始化单击事件
     */
    @Override
    protected void initListener() {

        binding.base.btRight.setOnClickListener(view -> {
            // Nothing happens until some loader has filled slot 0.
            if (binding.recycler.getAdapter().getData(0) != null) {
                List<ZiDianEntity> ziDianEntityList = binding.recycler.getAdapter().getData(0);
                if (ziDianEntityList != null && ziDianEntityList.size() >0) {
                    List<ZiDianEntity> list = new ArrayList<>();
                    // Collects the entries whose isChoice flag is set, keeping their list order.
                    for (int i = 0; i < ziDianEntityList.size(); i++) {
                        if (ziDianEntityList.get(i).isChoice()) {
                            list.add(ziDianEntityList.get(i));
                        }
                    }
                    // Posts the selection together with fromPage and closes; with nothing checked
                    // it shows a toast and stays open.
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
