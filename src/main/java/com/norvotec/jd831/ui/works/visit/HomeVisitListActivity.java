/*
 * Lists one person's home visits page by page in a refreshable list, with a person header and a
 * summary row above the visit rows. getData posts an encrypted page request, then replaces or
 * appends the visit rows depending on page. onRefresh resets page to 1, and onLoadMore advances it
 * while it stays below totalPage. A failed or rejected later page rolls page back, so the same
 * page is requested again. The add button opens HomeVisitAddActivity, and any VisitListEntity
 * event reloads from the first page.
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
import com.norvotec.jd831.adapter.HomeVisitListHolder;
import com.norvotec.jd831.adapter.TimeTopHolder;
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

public class HomeVisitListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * Person id from the "id" extra; sent as xyrbh and passed to the add screen.
     */
    private String peoId;
    /**
     * Person header, shown in slot 0 and passed to the add screen; may be null.
     */
    private PeopleInfoEntity peopleListEntity;
    /**
     * Page currently requested, starting at 1.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response arrives, so onLoadMore refuses to load before then.
     */
    private int totalPage = 0;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Three holders are registered; setData and addDataAll below address slots 0, 1 and 2.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new TimeTopHolder());
        binding.recycler.getAdapter().bindHolder(new HomeVisitListHolder());

        binding.recycler.setOnPullLoadMoreListener(this);

        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            // The header row is filled only when the caller passed an "info" extra.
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
                XIntentUtil.redirectToNextActivity(this, HomeVisitAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/homevisiting/app/jf/page");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // For page 2 the body carries xyrbh, page 2 and rows 20.
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        // The JSON body is encrypted with SM2Utils, using the cached "params_token" value, before
        // it is posted.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<VisitListEntity>> data = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<VisitListEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        // totalPage is refreshed on every successful page, so onLoadMore compares
                        // against the latest count.
                        totalPage = data.getData().getTotalPage();
                        // Slot 1 takes the page's extra data on every response, not only on the
                        // first page.
                        binding.recycler.getAdapter().setData(1, data.getData().getExtra());

                        if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the visit rows and later pages append, e.g. page 2
                            // adds rows 21 to 40 at 20 rows per page.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, data.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(2, data.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves both the rows and page unchanged.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(2, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(2, new ArrayList<>());
                        } else {
                            // A missing data block on a later page steps page back, e.g. from 3 to
                            // 2, so the next load asks for page 3 again.
                            page--;
                        }
                    }
                } else {
                    XToastUtil.showToast(HomeVisitListActivity.this, data.getErrorInfo());
                    // Same rollback on a server error; page never drops below 1.
                    if (page > 1)
                        page--;
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (page > 1)
                    page--;
            }

            @Override
            public void onFinished() {
                // Ends the refresh or load-more indicator once the request is over.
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
        // Example: with totalPage 3 and page 3, no request is made and false is returned.
        if (page < totalPage) {
            page++;
            getData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * A posted non-null VisitListEntity reloads from page 1, so the list reflects changes made on
     * other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//此方法在UI线程运行
    public void onEvent(VisitListEntity visitListEntity) {
        if (visitListEntity != null) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
