/*
 * Shows a paged list of tasks from /sewage/rwxf/listXqRw for the area code passed in the intent
 * extra "xzqhdm", with rwzt read once from the shared cache key "taskty". The intent extra "from"
 * goes only to the list holder. Refresh, load-more and TaskSpListEntity events all lead to
 * getData, which reads the page and isShow fields. Load-more raises page before its request, and
 * rejected or failed requests lower it again.
 */
package com.norvotec.jd831.ui.works.sewage;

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
import com.norvotec.jd831.adapter.TaskWSJdbListHolder;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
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
 * 任务列表界面
 */
public class TaskWSJdbListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {


    /**
     * One-based page sent as "page"; reset to 1 on refresh and on events.
     */
    private int page = 1;
    /**
     * Zero until the first successful response, so an early load-more sends no request.
     */
    private int totalPage = 0;
    private String rwzt, xzqhdm;
    /**
     * Passed to postJson; stays true only until the first refresh, load-more or event sets it
     * false.
     */
    private boolean isShow = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // If the extra is missing, xzqhdm is null, and Gson's default settings leave null map
        // values out of the JSON body.
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        rwzt = XShareCacheUtils.getInstance().getString("taskty");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(TaskWSJdbListActivity.this));
        // The holder receives the same rwzt that the requests send, plus the "from" extra.
        binding.recycler.getAdapter().bindHolder(new TaskWSJdbListHolder(rwzt, getIntent().getStringExtra("from")));
        binding.recycler.setOnPullLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/listXqRw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("rwzt", rwzt);
        map.put("page", page);
        map.put("rows", 20);
        map.put("xzqhdm", xzqhdm); // 行政区划代码
        String json = new Gson().toJson(map);
        XHttpUtils.postJson(TaskWSJdbListActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json), DialogUtils.showLoadDialog(TaskWSJdbListActivity.this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String json) {
                XResultData<XResultPageData<WsCyRwListEntity>> data = new Gson().fromJson(json, new TypeToken<XResultData<XResultPageData<WsCyRwListEntity>>>() {
                }.getType());
                // Status 0 with non-null data is success; totalPage is updated before the record
                // check, so even an empty page resets the load-more limit.
                if (data.getStatus() == 0 && data.getData() != null) {
                    totalPage = data.getData().getTotalPage();
                    if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the adapter rows and later pages are appended to them.
                        if (page == 1)
                            binding.recycler.getAdapter().setData(0, data.getData().getRecords());
                        else
                            binding.recycler.getAdapter().addDataAll(0, data.getData().getRecords());
                    } else {
                        // An empty page 1 shows the no-data view and clears previously loaded rows
                        // from the adapter.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, new ArrayList<WsCyRwListEntity>());
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String errorString) {
                // Network failure undoes the load-more increment: page 5 falls back to 4, and the
                // next load-more requests 5 again.
                if (page > 1)
                    page--;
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
        // With totalPage 2, page 2 returns false and sends nothing, while page 1 moves to 2 and
        // loads.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity event) {
        // Reloads from page 1 with the dialog flag off whenever a non-null TaskSpListEntity is
        // posted; only the null check reads the event.
        if (event != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
