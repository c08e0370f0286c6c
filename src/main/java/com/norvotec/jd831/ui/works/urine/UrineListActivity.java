/*
 * Shows a paged list of records for one person, with header rows in adapter slots 0 to 2 and
 * records in slot 3. Refresh, load-more and both EventBus events set page and then call getData.
 * getData sends an encrypted JSON body and applies a reply only if page has not changed since the
 * request. When a later page fails or is empty, page is rolled back so the next load-more asks for
 * the same page again.
 */
package com.norvotec.jd831.ui.works.urine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.AllCodeTop1Holder;
import com.norvotec.jd831.adapter.PeoTypeAllTopHolder;
import com.norvotec.jd831.adapter.UrineListHolder;
import com.norvotec.jd831.adapter.UrineTimeHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityUrineListBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 尿检列表
 */
public class UrineListActivity extends XBaseActivity<ActivityUrineListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * peoId comes from the "id" extra; yjztbh starts from its extra, is replaced by YjztbhListBean
     * events and is only forwarded to the add screen.
     */
    private String peoId, yjztbh;
    /**
     * page is 1-based; totalPage is 0 until the first reply, so onLoadMore refuses before any data
     * has arrived.
     */
    private int page = 1, totalPage = 0;
    /**
     * Passed as postJson's flag; every shown path sets it to false before calling getData.
     */
    private boolean isShow = false;
    private PeopleInfoEntity peopleListEntity;

    @Override
    protected ActivityUrineListBinding getViewBinding() {
        return ActivityUrineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Slots used below: 0 gets the page extra, 1 and 2 get the person, 3 gets the records.
        binding.recycler.getAdapter().bindHolder(new UrineTimeHolder());
        binding.recycler.getAdapter().bindHolder(new AllCodeTop1Holder());
        binding.recycler.getAdapter().bindHolder(new PeoTypeAllTopHolder());
        binding.recycler.getAdapter().bindHolder(new UrineListHolder());

        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity= (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Header slots 1 and 2 are filled only when the intent carries "info".
        if(peopleListEntity!=null){
            binding.recycler.getAdapter().setData(1, peopleListEntity);
            binding.recycler.getAdapter().setData(2, peopleListEntity);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putString("yjztbh", yjztbh);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(UrineListActivity.this, UrineAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/check/app/jc/page");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The body holds xyrbh, page and a fixed rows of 20; it is serialised with Gson and
        // encrypted with the cached token before postJson sends it.
        Map map = new HashMap();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);

        String token = XShareCacheUtils.getInstance().getString("params_token");
        String query = SM2Utils.encrypt(token, new Gson().toJson(map));
        // Captures the requested page; if a refresh resets page to 1 while a reply for page 3 is
        // pending, that reply sees 3 != 1 and is dropped.
        final int reqPage = page;
        XHttpUtils.postJson(this, params, query, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                if (reqPage != page)
                    return;
                XResultData<XResultPageData<UrineListEntity>> data = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<UrineListEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        // totalPage and the slot 0 extra are updated by every applied reply.
                        totalPage = data.getData().getTotalPage();
                        binding.recycler.getAdapter().setData(0, data.getData().getExtra());
                        if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the records; later pages are appended.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(3, data.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(3, data.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the list and page unchanged.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(3, new ArrayList());
                            }
                        }
                    } else {
                        // A missing payload on a later page rolls page back, e.g. 3 becomes 2, so
                        // the next load-more asks for page 3 again.
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(3, new ArrayList());
                        } else {
                            page--;
                        }
                    }
                } else {
                    // A non-zero status shows the server message. Request failures get only
                    // XHttpUtils' toast and still reach onFinished.
                    XToastUtil.showToast(UrineListActivity.this, data.getErrorInfo());
                    // An error status rolls back a later page in the same way.
                    if (page > 1)
                        page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success and failure alike, so the pull indicator always stops.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int errType, String errMsg) {
                // Rolls back only when this request is still the current one, so a stale failure
                // does not undo a newer page change.
                if (reqPage == page && page > 1)
                    page--;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, which replaces the record list.
        page = 1;
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Loads only while pages remain; with totalPage 3 and page 3 it returns false and no
        // request is sent.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * Reloads from page 1 on any UrineListEntity; UrineInfoActivity closes on the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrineListEntity addEntity) {
        if (addEntity != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    /**
     * Stores the new yjztbh for the add screen, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YjztbhListBean msgEntity) {
        if (msgEntity != null) {
            page = 1;
            isShow = false;
            yjztbh = msgEntity.getYjztbh();
            getData();
        }
    }
}
