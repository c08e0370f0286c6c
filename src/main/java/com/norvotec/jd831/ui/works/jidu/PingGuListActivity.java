/*
 * Shows a paged list of assessment records for the person whose id arrives in the intent, with an
 * optional person header and a summary section above the records. getData posts an encrypted JSON
 * page request. It writes adapter section 1 from the result's extra field and section 2 from its
 * records, replacing the records on page 1 and appending them after that. Pull-to-refresh,
 * load-more and an EventBus PingGuListEntity event all lead into getData after adjusting the
 * shared page and isShow fields. The floating button opens PingGuAddActivity with the same id and
 * header info, and the bus registration made in initView is undone in onDestroy.
 */
package com.norvotec.jd831.ui.works.jidu;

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
import com.norvotec.jd831.adapter.PingGuListHolder;
import com.norvotec.jd831.adapter.PingGuTimeTopHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PingGuListEntity;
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
 * 戒毒评估列表页
 */
public class PingGuListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {

    //当前页
    private int page = 1;
    /**
     * Page count reported by the server; it stays 0 until the first successful response, so
     * load-more is refused before then.
     */
    private int totalPage = 0;
    /**
     * Passed to postJson together with the load dialog; it is true only for the first getData
     * call, because every later path sets it false before requesting.
     */
    private boolean isShow = true;
    private String peoId, yjztbh;
    private PeopleInfoEntity peopleListEntity;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new PingGuTimeTopHolder());
        binding.recycler.getAdapter().bindHolder(new PingGuListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Section 0 is filled only when the caller passed a header entity; otherwise the list
        // starts at the summary and record sections.
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) binding.recycler.getAdapter().setData(0, peopleListEntity);
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // isFastClick gates repeated taps so that one double tap does not open two add
            // screens.
            if (!ButtonUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", peoId);
            bundle.putSerializable("info", peopleListEntity);
            XIntentUtil.redirectToNextActivity(this, PingGuAddActivity.class, bundle);
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/assess/app/drugAssess/listAssesses");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        // The JSON map is encrypted with the cached params_token before posting, so the body sent
        // is the encrypt result even though the headers declare JSON.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PingGuListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<PingGuListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        // Summary section 1 is rewritten on every successful page, not only on
                        // page 1.
                        totalPage = resultData.getData().getTotalPage();
                        binding.recycler.getAdapter().setData(1, resultData.getData().getExtra());
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the record section so a refresh drops stale rows;
                            // later pages append to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(2, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves existing rows in place; only an empty
                            // first page clears the records and shows the empty view.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(2, new ArrayList<>());
                            }
                        }
                    }

                } else {
                    XToastUtil.showToast(PingGuListActivity.this, resultData.getErrorInfo());
                    // Rolls the counter back after a rejected load-more so the next load-more asks
                    // for the same page again; for example, a failed page 3 sets page back to 2.
                    if (page > 1) page--;
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // The same rollback as for a rejected status, applied when the request itself
                // fails.
                if (page > 1) page--;

            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, so the pull or load-more indicator is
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
        // With page 2 and totalPage 3 this requests page 3 and returns true; at page 3 it returns
        // false and nothing is fetched.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    //接收通知后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PingGuListEntity info) {
        // Any non-null PingGuListEntity posted on the bus reloads from page 1; the event's
        // contents are not read.
        if (info != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
