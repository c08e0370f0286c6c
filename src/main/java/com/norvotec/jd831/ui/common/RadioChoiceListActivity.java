/*
 * Single-choice list of units for the logged-in user's region code. getData builds {"xzqhdm":
 * code} as JSON, encrypts it with SM2Utils using the cached "params_token", and posts it to
 * /personinfo/app/yj/sjdw. The response is parsed as XResultData<List<UnitEntity>>, and a
 * RadioChoiceListAdapter is built with the "val" extra as its single pre-chosen entry. Tapping a
 * row stores that row's UnitEntity and moves the mark through setLast. Confirm posts the stored
 * entity on the EventBus and closes the screen.
 */
package com.norvotec.jd831.ui.common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.RadioChoiceListAdapter;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.databinding.ActivityBaseRecycleWriteListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.OnRecycleItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * 公共单选列表
 */
public class RadioChoiceListActivity extends XBaseActivity<ActivityBaseRecycleWriteListBinding> implements OnRecycleItemClickListener {


    private int fromPage;
    private String title;

    /**
     * Passed to the adapter inside a one-element list as the initial choice; null when the extra
     * is absent.
     */
    private String val;

    /**
     * Set only by onItemClick, so it stays null until the user taps a row, even if "val" already
     * marks one, and confirm asks for a choice until then.
     */
    private UnitEntity unitEntity;

    /**
     * Null until a response with status 0 and a non-empty list arrives; confirm uses this to tell
     * "nothing loaded" from "nothing picked".
     */
    private RadioChoiceListAdapter choiceListAdapter;

    /**
     * 初始化显示View
     */
    @Override
    protected ActivityBaseRecycleWriteListBinding getViewBinding() {
        return ActivityBaseRecycleWriteListBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {

        binding.base.tvRight.setText(getString(R.string.sure));
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));

        fromPage = getIntent().getIntExtra("from",0);
        title = getIntent().getStringExtra("title");
        val = getIntent().getStringExtra("val");

        setTitle(title);
    }

    /**
     * 加载数据
     */
    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/sjdw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<String, String> map = new HashMap<>();
        // For example, a region code "123" serializes to {"xzqhdm":"123"} before encryption.
        map.put("xzqhdm", UserInfoUtils.getUserInfo().getYhXzqhdm());
        String jsonString = new Gson().toJson(map);
        // The encrypted string, not the plain JSON, is what postJson sends.
        String sm2Data = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),jsonString);

        // A new loading dialog is passed in with each call; onFailed and onFinished are left
        // empty.
        XHttpUtils.postJson(mContext, params, sm2Data, DialogUtils.showLoadDialog(mContext,""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                // TypeToken keeps the nested generic type, so Gson builds a List of UnitEntity
                // rather than raw maps.
                Type jsonType = new TypeToken<XResultData<List<UnitEntity>>>(){}.getType();
                XResultData<List<UnitEntity>> entity = gson.fromJson(result,jsonType);
                // Only status 0 is handled; any other status leaves the screen unchanged with no
                // message.
                if (entity.getStatus() == 0) {

                    if (entity.getData()!=null && entity.getData().size() >0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        List<String> choiceInfo = new ArrayList<>();
                        choiceInfo.add(val);
                        // A new adapter is created on each successful load, holding the response
                        // list and the "val" choice.
                        choiceListAdapter = new RadioChoiceListAdapter(RadioChoiceListActivity.this,entity.getData(),choiceInfo);
                        binding.mRecycle.setAdapter(choiceListAdapter);
                        // Rows report taps back to onItemClick on this activity.
                        choiceListAdapter.setOnRecycleItemClickListener(RadioChoiceListActivity.this);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFailed(int code, String result) {

            }

            @Override
            public void onFinished() {

            }
        });



    }

    /**
     * 初始化单击事件
     */
    @Override
    protected void initListener() {

        binding.base.btRight.setOnClickListener(view -> {
            // An adapter with rows but no tapped entry gets "请选择内容"; no adapter or zero rows gets
            // "暂无选择内容".
            if (choiceListAdapter != null && choiceListAdapter.getItemCount() > 0) {
                if (unitEntity != null) {
                    // Posts the UnitEntity itself; fromPage is not attached.
                    EventBus.getDefault().post(unitEntity);
                    finish();
                } else {
                    XToastUtil.showToast(this, "请选择内容");
                }
            } else {
                XToastUtil.showToast(this,"暂无选择内容");
            }
        });

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Assumes the adapter passes a UnitEntity; setLast(position) tells the adapter which row
        // is now chosen.
        unitEntity = (UnitEntity) o;
        choiceListAdapter.setLast(position);
    }
}
