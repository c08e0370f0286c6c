/*
 * Lists one person's visit records page by page, under a header row built from the
 * PeopleInfoEntity passed in the intent. The adapter is used in two sections: section 0 holds the
 * header and section 1 the records, which getData replaces on page 1 and extends on later pages.
 * onRefresh, onLoadMore and the VisitListEntity event all set the shared page counter and then
 * call getData. Failure paths step the counter back so that a later load-more asks for the same
 * page again. The floating button opens VisitEduAddActivity for the same person.
 */
package com.norvotec.jd831.ui.works.visit;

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
import com.norvotec.jd831.adapter.AllCodeTopHolder;
import com.norvotec.jd831.adapter.ZouVisitListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.databinding.ActivityJiafangListBinding;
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
 * 功能作用：走访谈心谈话列表
 */
public class VisitEduListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String peoId;

    /**
     * One-based page counter shared by getData and the refresh, load-more and event handlers.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set from each successful response; while it is 0, onLoadMore sends no request.
     */
    private int totalPage = 0;

    private PeopleInfoEntity peopleListEntity;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new ZouVisitListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // The header entity fills section 0; without an "info" extra no header is set.
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, VisitEduAddActivity.class, bundle);
            }
        });
    }


    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/homevisiting/app/zfjy/page");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The body asks for the person's xyrbh, the page number and the rows per page, for example
        // page 2 with 20 rows.
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", pageSize);
        // The JSON body is passed through SM2Utils.encrypt together with the cached params_token
        // before it is posted.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<VisitListEntity>> data = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<VisitListEntity>>>() {
                }.getType());

                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        totalPage = data.getData().getTotalPage();
                        // A non-empty page hides the empty hint; page 1 replaces section 1, and
                        // later pages append to it.
                        if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, data.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(1, data.getData().getRecords());
                            }
                        } else {
                            // An empty page 1 shows the empty hint and clears section 1; an empty
                            // later page leaves both the list and the counter as they are.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(1, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(1, new ArrayList<>());
                        } else {
                            // Rolls back the counter when a later page returns no data object, so
                            // the next load-more requests that page again.
                            page--;
                        }
                    }

                } else {
                    XToastUtil.showToast(VisitEduListActivity.this, data.getErrorInfo());
                    // An error status shows the server text and rolls back any page above 1.
                    if (page > 1)
                        page--;
                }
            }

            @Override
            public void onFailed(int code, String err) {
                if (page > 1)
                    page--;
            }

            @Override
            public void onFinished() {
                // Ends the refresh or load-more indicator whether the call succeeded or failed.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }


    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Loads only while pages remain: with totalPage 3, a load-more at page 3 returns false and
        // sends no request.
        if (page < totalPage) {
            page++;
            getData();
            return true;
        }
        return false;
    }


    /**
     * Any non-null VisitListEntity on the bus reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisitListEntity visitListEntity) {
        if (visitListEntity != null) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
