/*
 * Shows a paged list of tasks fetched from /sewage/rwxf/listJgRw, filtered by one of two tab
 * values, plus two count badges fetched from /sewage/rwxf/getJgRwsl. The type field holds the
 * selected tab value, and both requests read it, so the only code that changes it also resets page
 * and reloads. Pull-to-refresh, load-more, the tab buttons and three EventBus event types all end
 * in loadData, and all but load-more also call taskNum. Load-more advances page before its
 * request, and the rejection and failure paths step it back.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TaskWSJgListHolder;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.TaskNumEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityTaskJgBinding;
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

public class TaskJGListActivity extends XBaseActivity<ActivityTaskJgBinding> implements View.OnClickListener, XRefreshLayout.PullLoadMoreListener {


    /**
     * One-based page number sent as "page"; reset to 1 whenever the list is rebuilt and raised by
     * one per load-more.
     */
    private int page = 1;
    /**
     * Page count from the last successful list response; while it is still 0, load-more sends no
     * request.
     */
    private int totalPage;
    /**
     * Passed to postJson with each list request; tab switches set it true, while refresh,
     * load-more and event reloads set it false.
     */
    private boolean isShowDialog = true;
    /**
     * Selected tab value sent as "rwzt" by both loadData and taskNum; starts as "1" to match the
     * first showTopUI call from getData.
     */
    private String type = "1";

    @Override
    protected ActivityTaskJgBinding getViewBinding() {
        return ActivityTaskJgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Clears any tab value left in the shared cache under "taskws" before showTopUI writes the
        // current one.
        XShareCacheUtils.getInstance().remove("taskws");
        binding.recycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(TaskJGListActivity.this));
        binding.recycle.getAdapter().bindHolder(new TaskWSJgListHolder());
        binding.recycle.setOnPullLoadMoreListener(this);
        // Paired with the unregister call in onDestroy, so the event handlers below run only
        // between these two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btJdbDwc.setOnClickListener(this);
        binding.btJdbYq.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The first load goes through the tab switch, so the buttons, type, cache entry, counts
        // and first page start out in one consistent state.
        showTopUI("1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge counts are fetched again on every resume without reloading the list.
        taskNum(); // 获取任务数量
    }


    protected void loadData() {
        // Requests page "page" of 20 rows for the current tab; the JSON body is passed through
        // SM2Utils.encrypt with the cached params_token before posting.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/listJgRw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("rwzt", type);
        map.put("page", page);
        map.put("rows", 20);
        String json = new Gson().toJson(map);
        XHttpUtils.postJson(TaskJGListActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json), DialogUtils.showLoadDialog(TaskJGListActivity.this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<XResultPageData<WsCyRwListEntity>> data = new Gson().fromJson(json, new TypeToken<XResultData<XResultPageData<WsCyRwListEntity>>>() {
                }.getType());
                // Status 0 with a non-null data block counts as success; anything else goes to the
                // else branch below.
                if (data.getStatus() == 0 && data.getData() != null) {
                    // Stored before the record check, so an empty page still updates the load-more
                    // limit.
                    totalPage = data.getData().getTotalPage();

                    if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        // Page 1 replaces the adapter contents and later pages are appended to
                        // them.
                        if (page == 1)
                            binding.recycle.getAdapter().setData(0, data.getData().getRecords());
                        else
                            binding.recycle.getAdapter().addDataAll(0, data.getData().getRecords());
                    } else {
                        // An empty later page leaves the rows already shown; only an empty first
                        // page clears the list and shows the empty image.
                        if (page == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycle.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    // A rejected first page is shown as empty; a rejected later page rolls page
                    // back, so if page 3 is rejected it returns to 2 and the next load-more asks
                    // for 3 again.
                    if (page == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycle.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                binding.recycle.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String errorString) {
                // A network failure rolls back a load-more increment the same way; page 1 is never
                // lowered.
                if (page > 1) page--;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_jdb_dwc) {
            showTopUI("1");
        } else if (v.getId() == R.id.bt_jdb_yq) {
            showTopUI("2");
        }
    }

    /**
     * Highlights the chosen button and its labels, then sets type, refreshes the counts, writes
     * the tab value to the cache and reloads from page 1. type must be assigned before taskNum and
     * loadData because both read it. Values other than "1" and "2" match no case and change
     * nothing.
     */
    private void showTopUI(String str) {
        switch (str) {
            case "1":
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvYqNum.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwcT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#ffffff"));
                type = "1";
                taskNum(); // 获取任务数量
                XShareCacheUtils.getInstance().putString("taskws", "1");
                page = 1;
                // Resets the flag that an earlier refresh, load-more or event may have set to
                // false.
                isShowDialog = true;
                loadData();
                break;
            case "2":
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYqNum.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#333333"));
                type = "2";
                XShareCacheUtils.getInstance().putString("taskws", "2");
                taskNum();
                page = 1;
                isShowDialog = true;
                loadData();
                break;
        }
    }

    private void taskNum() {
        // Fetches the two badge counts, with "cxfs" fixed to "3" and the current tab as "rwzt".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getJgRwsl");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("cxfs", "3");
        map.put("rwzt", type);
        String json = new Gson().toJson(map);
        // No loading dialog is passed. Failures leave the old counts shown.
        XHttpUtils.postJson(TaskJGListActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json), null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<TaskNumEntity> data = new Gson().fromJson(json, new TypeToken<XResultData<TaskNumEntity>>() {
                }.getType());
                // Only a status-0 response with data updates the two count views.
                if (data.getStatus() == 0 && data.getData() != null) {
                    binding.tvYqNum.setText(data.getData().getYqsl());
                    binding.tvDqcNum.setText(data.getData().getDwcsl());
                }
            }

            @Override
            public void onFailed(int code, String errorString) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 for the current tab and also refreshes the counts; type is
        // left unchanged.
        page = 1;
        isShowDialog = false;
        loadData();
        taskNum(); // 获取任务数量
    }

    @Override
    public boolean onLoadMore() {
        // Sends a request only while pages remain: with totalPage 3, page 2 becomes 3 and loads,
        // while at page 3 it returns false and sends nothing.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            loadData();
            return true;
        }
        return false;
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity event) {
        // Each of the three event types triggers the same reload of page 1 and the counts; only
        // the null check reads the event.
        if (event != null) {
            page = 1;
            isShowDialog = false;
            loadData();
            taskNum();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity event) {
        if (event != null) {
            page = 1;
            isShowDialog = false;
            loadData();
            taskNum();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WsRwInfoEntity event) {
        if (event != null) {
            page = 1;
            isShowDialog = false;
            loadData();
            taskNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
