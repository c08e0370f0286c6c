/*
 * Shows a paged list of records for the person id passed in the intent, with an optional header
 * row built from a serialized PeopleInfoEntity extra. getData posts an SM2-encrypted JSON request
 * for 20 rows of the current page and fills adapter section 1, replacing the rows on page 1 and
 * appending on later pages. Pull-to-refresh, load-more and a posted WeiBaoGaoListEntity event all
 * move the shared page counter and then call getData. The floating button opens
 * WeiReportAddActivity with the same id and header entity.
 */
package com.norvotec.jd831.ui.works.report;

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
import com.norvotec.jd831.adapter.WeiReportListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiBaoGaoListEntity;
import com.norvotec.jd831.databinding.ActivityJiafangListBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class WeiReportListActivity extends XBaseActivity<ActivityJiafangListBinding> implements
        XRefreshLayout.PullLoadMoreListener {
    private PeopleInfoEntity peopleListEntity;
    /**
     * One-based page number shared by every request path; load-more raises it before the request,
     * and the failure paths lower it again so the next load-more asks for the same page.
     */
    private int page = 1;
    private String peoId;
    /**
     * Page count derived from the server total; it stays 0 until a successful response, so
     * onLoadMore refuses to load anything before the first page arrives.
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson with the loading dialog; it is true only for the first load,
     * and refresh, load-more and the event handler set it to false.
     */
    private boolean isShow = true;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Section 0 of the adapter holds the header entity and section 1 holds the records,
        // matching the setData(0, …) and setData(1, …) calls below.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new WeiReportListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        // Needed for onEvent to receive reload events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(view -> {
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, WeiReportAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violationreport/app/wgbg/appPageList.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("xyrbh", peoId);
        hashMap.put("page", page);
        hashMap.put("rows", 20);
        // The map is serialized to JSON and encrypted with SM2 using the key cached under
        // "params_token".
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(hashMap)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String s) {
                XResultData<XResultPageData<WeiBaoGaoListEntity>> xResultData = new Gson().fromJson(s, new TypeToken<XResultData<XResultPageData<WeiBaoGaoListEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        totalPage = StrUtils.getAllPageCount(xResultData.getData().getTotal());
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // The first page replaces section 1, so a refresh drops stale rows;
                            // later pages are appended.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, xResultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(1, xResultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the rows already shown untouched and
                            // shows no empty hint.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(1, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(1, new ArrayList<>());
                        }
                    }
                } else {
                    // A non-zero status rolls the page back, so a failed page 3 returns the
                    // counter to 2.
                    if (page > 1) {
                        page--;
                    }
                    XToastUtil.showToast(WeiReportListActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success and after failure, so the refresh or load-more spinner is
                // always stopped.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // With page 2 and totalPage 3, this loads page 3 and returns true; at page 3 it returns
        // false.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * Delivered on the main thread because getData and its callback touch views; the reload
     * restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiBaoGaoListEntity entity) {
        if (entity != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
