/*
 * Pages through care tasks filtered by appRwZt (the cached "taskty"), rwLx (the "lxid" extra) and
 * dwdm (the "dwDms" extra). getData posts an encrypted JSON query for the current page with 20
 * rows; page 1 replaces the list and later pages append to it. Pull-to-refresh, load-more and a
 * TaskSpListEntity event all set page and isShowDialog and then call getData, and a failed later
 * page rolls the counter back.
 */
package com.norvotec.jd831.ui.works.task;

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
import com.norvotec.jd831.adapter.TaskCenPagaHolder;
import com.norvotec.jd831.bean.PagaListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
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

public class TaskCareListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String sfYuQi,cslxId,dwDms;
    /**
     * page is 1-based; totalPage comes from the last successful response and stays 0 before one,
     * so load-more does nothing until then. isShowDialog starts true and every reload path sets it
     * false, so only the first load can show the dialog.
     */
    private int page = 1,totalPage;
    //判断是否需要弹窗
    private boolean isShowDialog = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Unlike the other two filters, this one comes from the shared cache rather than the
        // Intent.
        sfYuQi = XShareCacheUtils.getInstance().getString("taskty");
        cslxId = getIntent().getStringExtra("lxid");
        dwDms = getIntent().getStringExtra("dwDms");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskCenPagaHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/listXtblRw");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        Map<String,Object> map = new HashMap<>();
        map.put("appRwZt",sfYuQi);
        map.put("page", page);
        map.put("dwdm",dwDms);
        map.put("rwLx",cslxId);
        map.put("rows", 20);

        XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PagaListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<PagaListEntity>>>() {}.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // totalPage is refreshed on each successful response, so the load-more limit
                    // follows the server's latest count.
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords()!=null&&resultData.getData().getRecords().size()>0){
                        binding.tvNoData.setVisibility(View.GONE);
                        // For example, page 1 replaces the rows and page 3 appends them; an empty
                        // later page leaves both the rows and the page counter as they are.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    }else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                }else {
                    // On an error status, page 1 clears the list and shows the no-data view, while
                    // a later page steps back: a failed page 3 returns the counter to 2, so the
                    // next load-more asks for 3 again.
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }


            @Override
            public void onFinished() {
                // Runs after both success and failure, ending the refresh or load-more indicator.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The guard keeps page at 1 or above when the first page fails.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 3, page 2 moves on to page 3 and returns true, while page 3 returns false
        // and sends no request.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity entity) {
        if(entity!=null) {
            // Reloads from page 1 without the dialog when a TaskSpListEntity is posted.
            page = 1;
            isShowDialog = false;
            getData();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
