/*
 * Lists the punishment records of one person, 20 per page, under two header slots that show the
 * person passed in the "info" extra. getData posts an encrypted JSON filter (person id, yjztbh,
 * page, rows) and either replaces or appends the records depending on page. onRefresh and
 * onLoadMore move the shared page counter and call getData again. Responses for a page that is no
 * longer current are dropped, and a failed later page steps the counter back so it can be asked
 * for again. EventBus messages reload from page 1, optionally with a new yjztbh filter, and the
 * floating button opens PunishAddActivity for this person.
 */
package com.norvotec.jd831.ui.works.punish;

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
import com.norvotec.jd831.adapter.PunishListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PunishListEntity;
import com.norvotec.jd831.bean.SignListEntity;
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

public class PunishListActivity extends XBaseActivity<ActivityUrineListBinding> implements XRefreshLayout.PullLoadMoreListener {

    private String peoId;
    /**
     * initView overwrites this default with the extra, which may be null; YjztbhListBean events
     * replace it later.
     */
    private String yjztbh = "";
    private PeopleInfoEntity peopleListEntity;
    /**
     * page is the page last requested; totalPage comes from the latest successful response, and
     * while it is 0 onLoadMore never advances.
     */
    private int page = 1, totalPage = 0;
    /**
     * True only for the first load; every later reload sets it false before calling getData, and
     * it is handed to postJson alongside the dialog.
     */
    private boolean isShow = true;

    @Override
    protected ActivityUrineListBinding getViewBinding() {
        return ActivityUrineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Data slots 0 and 1 receive the person entity and slot 2 the punishment records.
        binding.recycler.getAdapter().bindHolder(new AllCodeTop1Holder());
        binding.recycler.getAdapter().bindHolder(new PeoTypeAllTopHolder());
        binding.recycler.getAdapter().bindHolder(new PunishListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without the "info" extra the two header slots stay unset.
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
            binding.recycler.getAdapter().setData(1, peopleListEntity);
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
                XIntentUtil.redirectToNextActivity(this, PunishAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/punish/app/punish/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> mapCase = new HashMap<>();
        mapCase.put("xyrbh", peoId);
        mapCase.put("yjztbh", yjztbh);
        mapCase.put("page", page);
        mapCase.put("rows", 20);
        // The counter is snapshotted so the callbacks can tell whether this response still matches
        // the current page.
        final int reqPage = page;
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(mapCase)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                // For example, with a page-2 request in flight a refresh sets page to 1; the late
                // page-2 reply sees reqPage 2 != 1 and is ignored, so it cannot append to the
                // refreshed list.
                if (reqPage != page) {
                    return;
                }
                XResultData<XResultPageData<PunishListEntity>> resultData = new Gson().fromJson(data, new TypeToken<XResultData<XResultPageData<PunishListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces slot 2 and later pages append, so the list grows 20,
                            // 40, 60 records as pages arrive.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(2, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the list as it is; only an empty first
                            // page shows the no-data text and clears the records.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(2, new ArrayList());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(2, new ArrayList());
                        }
                    }
                } else {
                    XToastUtil.showToast(PunishListActivity.this, resultData.getErrorInfo());
                    // A server error on page n > 1 rolls the counter back to n - 1, so the next
                    // load-more asks for page n again; page 1 never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // The same rollback for failed requests, applied only when the failure belongs to
                // the current page; a stale failure leaves page untouched.
                if (reqPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // This runs for every request, stale or not, so the pull state always ends.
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
        // false and sends nothing.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * A SignListEntity reloads the first page with the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity signListEntity) {
        if (signListEntity != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YjztbhListBean yjztbhListBean) {
        if (yjztbhListBean != null) {
            page = 1;
            isShow = false;
            // The new filter applies to this request and to every later refresh and load-more.
            yjztbh = yjztbhListBean.getYjztbh();
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
