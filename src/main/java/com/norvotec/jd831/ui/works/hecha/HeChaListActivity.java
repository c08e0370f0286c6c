/*
 * Shows a paged list of records for one person: section 0 of the adapter holds the person header
 * passed in the intent, and section 1 holds the records fetched from the server. getData posts an
 * SM2-encrypted JSON body that carries the person id, the current page and a page size of 20. It
 * either replaces or appends section 1, and if a request fails it rolls `page` back.
 * Pull-to-refresh and each `TalkListEntity` event restart from page 1, while load-more advances
 * `page` only while it is below `totalPage`. The EventBus registration made in initView is undone
 * in onDestroy.
 */
package com.norvotec.jd831.ui.works.hecha;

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
import com.norvotec.jd831.adapter.HeChaListHolder;
import com.norvotec.jd831.bean.HeChaListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.databinding.ActivityJiafangListBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class HeChaListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Header entity taken from the "info" extra; it is shown in section 0 and forwarded unchanged
     * to the add screen.
     */
    private PeopleInfoEntity peopleListEntity;
    /**
     * Person key from the "id" extra, sent to the server as "xyrbh" and forwarded to the add
     * screen.
     */
    private String peoId;
    /**
     * 1-based page to request next; it is decremented again when a later page fails, so a retry
     * asks for the same page.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; at 0 before any load, `page < totalPage` is
     * false and load-more does nothing.
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson with the loading dialog; it starts true for the first request
     * and is cleared by refresh, load-more and event reloads.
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
        // The setData calls in this class use section 0 for the person header and section 1 for
        // the fetched records.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new HeChaListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without an "info" extra, section 0 stays empty, and the add screen receives null for
        // "info".
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        // Needed for onEvent to receive TalkListEntity; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, HeChaAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/hcqq/findHcqqList.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("xyrbh", peoId);
        stringObjectMap.put("page", page);
        stringObjectMap.put("rows", 20);
        // The JSON, e.g. {"xyrbh":id,"page":2,"rows":20}, is encrypted with the "params_token"
        // value from the shared cache and sent as the body.
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(stringObjectMap));
        XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<XResultPageData<HeChaListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<HeChaListEntity>> entity = new Gson().fromJson(result, type);
                if (entity.getStatus() == 0) {
                    if (entity.getData() != null) {
                        // totalPage is refreshed on every successful response that has data, even
                        // when the page is empty.
                        totalPage = entity.getData().getTotalPage();
                        if (entity.getData().getRecords() != null && entity.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces section 1; later pages are appended to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, entity.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(1, entity.getData().getRecords());
                            }
                        } else {
                            // An empty first page shows the no-data view and clears section 1; an
                            // empty later page leaves the list unchanged.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(1, new ArrayList<>());
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(HeChaListActivity.this, entity.getErrorInfo());
                    // Example: loading page 3 fails, so page drops back to 2, and the next
                    // onLoadMore asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs in onFinished after both success and failure, so the refresh/load-more
                // indicator is reset either way.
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
        // Example: with totalPage 3, calls at page 1 and 2 load pages 2 and 3; at page 3 it
        // returns false.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity event) {
        // A non-null TalkListEntity event reloads the list from page 1 without the first-load
        // flag.
        if (event != null) {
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
