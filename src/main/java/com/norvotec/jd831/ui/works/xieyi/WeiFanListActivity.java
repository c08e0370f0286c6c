/*
 * Shows a paged list of records for one person, taken from the "id" extra. The person's info
 * entity goes in adapter index 0 and the records in index 1. getData posts SM2-encrypted JSON with
 * the current page and a fixed 20 rows. Pull-to-refresh, load-more and a WeiFanXieYiInfoEntity
 * event all change page before reloading. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.norvotec.jd831.ui.works.xieyi;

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
import com.norvotec.jd831.adapter.WeiFanXieYiListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiFanListEntity;
import com.norvotec.jd831.bean.WeiFanXieYiInfoEntity;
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

//违反协议列表
public class WeiFanListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    /**
     * One-based page last requested. It is rolled back when a later page fails, so the next
     * load-more retries that page.
     */
    private int page = 1;
    /**
     * Taken from each successful reply; it stays 0 until the first one, so load-more refuses
     * before any data arrives.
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
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new WeiFanXieYiListHolder(peoId));
        binding.recycler.setOnPullLoadMoreListener(this);

        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without the info extra, index 0 stays empty and the add screen receives null as "info".
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        // Required for onEvent to receive reload signals; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(view -> {
            //添加记录
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info",peopleListEntity);
                XIntentUtil.redirectToNextActivity(WeiFanListActivity.this, WeiFanAddActivity.class ,bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/listWfxys");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);

        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<WeiFanListEntity>>>() {
                        }.getType());
                        if (resultData.getStatus() == 0) {
                            if (resultData.getData() != null) {
                                // Updated on every successful reply, even when that page has no
                                // records.
                                totalPage = ((XResultPageData<?>) resultData.getData()).getTotalPage();
                                if (((XResultPageData<?>) resultData.getData()).getRecords() != null && ((XResultPageData<?>) resultData.getData()).getRecords().size() > 0) {
                                    binding.tvNoData.setVisibility(View.GONE);
                                    // A first-page reply replaces index 1, while page 3 appends
                                    // its records to what pages 1 and 2 loaded.
                                    if (page == 1) {
                                        binding.recycler.getAdapter().setData(1, ((XResultPageData<WeiFanListEntity>) resultData.getData()).getRecords());
                                    } else {
                                        binding.recycler.getAdapter().addDataAll(1, ((XResultPageData<WeiFanListEntity>) resultData.getData()).getRecords());
                                    }
                                } else {
                                    // An empty first page clears the list and shows the no-data
                                    // view. An empty later page leaves the loaded items as they
                                    // are.
                                    if (page == 1) {
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                        binding.recycler.getAdapter().setData(1, new ArrayList<>());
                                    }
                                }
                            }
                        } else {
                            XToastUtil.showToast(WeiFanListActivity.this, resultData.getErrorInfo());
                            // If page 2 fails, page drops back to 1, so the next load-more asks
                            // for page 2 again. A failed first page needs no rollback.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Runs after success or failure, so the refresh or load-more indicator
                        // always stops.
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
        // With totalPage 3, calls move page 1→2→3 and return true; once page is 3 they return
        // false without a request.
        if (page < totalPage) {
            page++;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiFanXieYiInfoEntity taskRecordEntity) {
        // A posted entity, such as the one sent after a successful revocation, resets to page 1
        // and reloads on the main thread.
        if (taskRecordEntity != null) {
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
