/*
 * Fetches low-risk check groups, each with sub-items, shows them through PingGuLowLvlAdapter and,
 * on the next button, posts the chosen sub-items as a LiangHuaPostEntity before closing. The
 * adapter is created only after a successful non-empty response, which is also when the next
 * button is revealed, so the click handler checks it for null. The post also reaches other
 * registered LiangHuaPostEntity subscribers, such as PingGuLvlActivity, which finishes on
 * receiving it.
 */
package com.norvotec.jd831.ui.works.jidu;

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
import com.norvotec.jd831.adapter.PingGuLowLvlAdapter;
import com.norvotec.jd831.bean.LiangHuaPostEntity;
import com.norvotec.jd831.bean.PgLowLvlEntity;
import com.norvotec.jd831.databinding.ActivityPingguLowLvlBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * 低风险量表请求
 */
public class PingLowLvlActivity extends XBaseActivity<ActivityPingguLowLvlBinding> {

    /**
     * Null until getData succeeds with at least one group.
     */
    private PingGuLowLvlAdapter pingGuLowLvlAdapter;

    @Override
    protected ActivityPingguLowLvlBinding getViewBinding() {
        return ActivityPingguLowLvlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btNext.setOnClickListener(v -> {
            if (pingGuLowLvlAdapter != null && pingGuLowLvlAdapter.getList() != null && pingGuLowLvlAdapter.getList().size() > 0) {
                List<PgLowLvlEntity.SubItemListBean> items = new ArrayList<>();
                // Counts every sub-item across all groups so the total can be compared with the
                // number chosen.
                int itemSize = 0;
                for (int j = 0; j < pingGuLowLvlAdapter.getList().size(); j++) {
                    PgLowLvlEntity group = pingGuLowLvlAdapter.getList().get(j);
                    if (group != null && group.getSubItemList() != null && group.getSubItemList().size() > 0) {
                        for (int i = 0; i < group.getSubItemList().size(); i++) {
                            itemSize++;
                            if (group.getSubItemList().get(i).isChoice()) {
                                items.add(group.getSubItemList().get(i));
                            }
                        }
                    }
                }
                // Proceeds only when every sub-item is chosen; for example, two groups with 3 and
                // 2 sub-items need all 5 ticked, and 4 of 5 shows the choice_low_lvl toast
                // instead.
                if (items.size() > 0 && itemSize == items.size()) {
                    LiangHuaPostEntity postEntity = new LiangHuaPostEntity();
                    postEntity.setFrom(2);
                    postEntity.setPgLowLvlEntityList(items);
                    // The post happens before finish, so subscribers receive the chosen items as
                    // this screen closes.
                    EventBus.getDefault().post(postEntity);
                    finish();
                } else {
                    XToastUtil.showToast(this, getString(R.string.choice_low_lvl));
                }
            }
        });
    }

    @Override
    protected void getData() {
        // The fixed query string is encrypted with the cached params_token and placed in the URL.
        String code = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=");
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/drugAssess/listLowRiskCheck?query=" + code);
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PgLowLvlEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<PgLowLvlEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // A null or empty list leaves the adapter unset and the button hidden, so the
                    // click handler then does nothing.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        pingGuLowLvlAdapter = new PingGuLowLvlAdapter(PingLowLvlActivity.this, resultData.getData());
                        binding.recycle.setAdapter(pingGuLowLvlAdapter);
                        binding.btNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    XToastUtil.showToast(PingLowLvlActivity.this, resultData.getErrorInfo());
                }
            }

            // Failures show no message and leave the screen empty.
            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
