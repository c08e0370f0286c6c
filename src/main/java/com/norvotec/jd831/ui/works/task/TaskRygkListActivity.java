/*
 * Shows a pull-to-refresh, paged list of TaskCenListEntity rows fetched by POST from
 * /rule/app/rwzq/findRwList. initView reads the filter values and wires up the list. getData sends
 * the JSON body for the current page, and its callback replaces or appends rows. onRefresh,
 * onLoadMore and the EventBus handler only set page and isShowDialog before calling getData again,
 * so page is the state they all share.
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
import com.norvotec.jd831.adapter.TaskCenListHolder;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 任务列表
 * */
public class TaskRygkListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String type, xzqhdm;
    private String rwlx;
    /**
     * page is 1-based. totalPage comes from the last successful response and stays 0 until then,
     * so onLoadMore will not page before the first result arrives.
     */
    private int page = 1, totalPage;
    /**
     * Starts true, so only the first getData call passes true to XHttpUtils.postJson. Refresh,
     * load-more and the event all set it to false, and nothing sets it back.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // getData sends these three values as they are, so initView must run before it. A missing
        // intent extra leaves its field null.
        type = XShareCacheUtils.getInstance().getString("taskty");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        rwlx = getIntent().getStringExtra("rwlx");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskCenListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Lets onEvent reload the list whenever a TaskSpListEntity is posted. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {

        RequestParams entity = new RequestParams(ApiHostUtils.getHostUrl()+"/rule/app/rwzq/findRwList");
        entity.addHeader("Content-Type","application/json");
        entity.addHeader("Origin-Content-Type","application/json");
        JSONObject object=new JSONObject();
        try {
            object.put("type",type);
            object.put("page",page);
            object.put("xzqhdm",xzqhdm);
            JSONArray array=new JSONArray();
            // rwlx is sent as a one-element JSON array, e.g. ["x"], not as a plain string. rows
            // fixes the page size at 20.
            array.put(rwlx);
            object.put("rwlx",array);
            object.put("rows",20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole JSON body goes through SM2Utils.encrypt with the cached params_token before it
        // is posted. If a put above threw, the partly filled object is still sent.
        XHttpUtils.postJson(this, entity, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString())
                , DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<TaskCenListEntity>> entity = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<TaskCenListEntity>>>() {
                }.getType());
                if (entity.getStatus() == 0&&entity.getData()!=null) {
                    totalPage = entity.getData().getTotalPage();
                    if (entity.getData().getRecords() != null && entity.getData().getRecords().size()>0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list, for the first load or a refresh. Later pages
                        // append, so records build up as the user scrolls.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, entity.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, entity.getData().getRecords());
                        }
                    } else {
                        // An empty later page leaves the shown rows and the advanced page number
                        // as they are. Only an empty first page clears the list and shows the
                        // no-data text.
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                }else{
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Undoes the increment made in onLoadMore so that a retry asks for the
                        // same page. For example, page 3 returning a non-zero status sets page
                        // back to 2.
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int ex, String result) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // The return value tells the list whether a load was started. For example, with totalPage
        // 3, page 2 advances to 3 and fetches, while page 3 returns false.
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
        if (entity != null) {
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
