/*
 * Loads all person types from the server into a recycler and records the user's choice for each
 * list position. On confirm, it joins the chosen codes and names, picks out the code from position
 * 0 and the code from another position, and opens PeopleAddActivity with them in a bundle. Any
 * PeoTypeListEntity posted on the event bus closes this screen.
 */
package com.norvotec.jd831.ui.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.PeoAllTypeListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.databinding.ActivityPeopleTypeChoiceBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PeopleChoiceTypeActivity extends XBaseActivity<ActivityPeopleTypeChoiceBinding> {
    private PeoAllTypeListAdapter allTypeListAdapter;
    /**
     * Choices keyed by adapter position as a string. put replaces an earlier choice for the same
     * position, so each position holds only its latest pick.
     */
    private Map<String, CodeNameEntity> stringMap = new HashMap<>();

    @Override
    protected ActivityPeopleTypeChoiceBinding getViewBinding() {
        return ActivityPeopleTypeChoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(view -> {
            // Confirm is refused until at least one position has a choice, including when the type
            // list never loaded.
            if (stringMap.size() <= 0) {
                XToastUtil.showToast(this, "请选择类型");
                return;
            }
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            String status = "", superStatus = "";
            // A HashMap does not keep insertion order, so the joined codes and names follow its
            // iteration order, not the order of the list.
            for (Map.Entry<String, CodeNameEntity> entry : stringMap.entrySet()) {
                codes.add(entry.getValue().getCode());
                names.add(entry.getValue().getName());
                // Position "0" supplies the "code" value; the code from any other position goes to
                // "other", and each such entry overwrites the last.
                if (entry.getKey().equals("0")) {
                    status = entry.getValue().getCode();
                } else {
                    superStatus = entry.getValue().getCode();
                }
            }
            Bundle bundle = new Bundle();
            // "type" and "name" carry every chosen code and name, joined by StrUtils.listToString.
            bundle.putString("type", StrUtils.listToString(codes));
            bundle.putString("name", StrUtils.listToString(names));
            bundle.putString("code", status);
            bundle.putString("other", superStatus);
            XIntentUtil.redirectToNextActivity(this, PeopleAddActivity.class, bundle);
        });
    }

    @Override
    protected void getData() {
        // A plain GET with no parameters; the reply is a list of types.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/xdryJbxx/findAllType");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(PeopleChoiceTypeActivity.this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                XResultData<List<PeoTypeListEntity>> listData = new Gson().fromJson(res, new TypeToken<XResultData<List<PeoTypeListEntity>>>() {
                }.getType());
                if (listData.getStatus() == 0) {
                    // The adapter is created only for a status of 0 with non-null data. Otherwise
                    // the list stays empty and confirm keeps showing its warning.
                    if (listData.getData() != null) {
                        allTypeListAdapter = new PeoAllTypeListAdapter(PeopleChoiceTypeActivity.this, listData.getData());
                        binding.mRecycle.setAdapter(allTypeListAdapter);
                        allTypeListAdapter.setOnItemDataListener((position, codeNameEntity) -> {
                            stringMap.put(position + "", codeNameEntity);
                        });
                    }
                }
            }

            @Override
            public void onFailed(int errorType, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(PeoTypeListEntity typeListEntity) {
        if (typeListEntity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
