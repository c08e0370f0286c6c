/*
 * Shows a paged list of warning tasks, filtered by type, region and warning kind, loaded 20 rows
 * at a time through an encrypted JSON POST. page and totalPage are shared by onRefresh,
 * onLoadMore, the EventBus handler and the response callbacks. Callers set page first and then
 * call getData, and the callbacks step page back when a later page fails. Any TaskSpListEntity
 * event posted while the screen is alive reloads from page 1.
 */
package com.norvotec.jd831.ui.works.yujing;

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
import com.norvotec.jd831.adapter.TaskCenYjczHolder;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.YuJingTaskEntity;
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

public class TaskYjczListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {


    /**
     * Read from the shared cache key "taskty", not from the Intent, and sent as "type".
     */
    private String sfYuQi;
    private String cslxId;
    private String dwDms;
    private String xzqhdj;
    /**
     * Set from each successful response, and onLoadMore compares page against it. Before the first
     * reply it is 0, so no load-more can start.
     */
    private int totalPage;
    /**
     * The page to request, counted from 1. The callbacks treat it as the page their reply belongs
     * to.
     */
    private int page = 1;
    private boolean isShowDialog = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void initView() {
        sfYuQi = XShareCacheUtils.getInstance().getString("taskty");
        cslxId = getIntent().getStringExtra("lxid");
        dwDms = getIntent().getStringExtra("dwDms");
        xzqhdj = getIntent().getStringExtra("xzqhdj");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskCenYjczHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        EventBus.getDefault().register(this);
    }


    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/xqtaskList");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("xzqhdm", dwDms);
        map.put("xzqhdj", xzqhdj);
        map.put("type", sfYuQi);
        map.put("yjlx", cslxId);
        map.put("rows", 20);
        // The whole JSON body is encrypted through SM2Utils with the cached "params_token" value
        // before it is posted.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<XResultPageData<YuJingTaskEntity>> data = new Gson().fromJson(response, new TypeToken<XResultData<XResultPageData<YuJingTaskEntity>>>() {
                }.getType());
                if (data.getStatus() == 0 && data.getData() != null) {
                    totalPage = data.getData().getTotalPage();
                    if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the rows and later pages append them. For example, with
                        // totalPage 3, a refresh shows rows 1-20 and two load-mores add rows
                        // 21-60.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, data.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, data.getData().getRecords());
                        }
                    } else {
                        // An empty later page leaves both the rows and the advanced page number
                        // unchanged.
                        if (page==1){
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                }else {
                    // A failed status clears the list when loading page 1. On a later page it
                    // steps the page back, so the next load-more asks for it again.
                    if (page==1){
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed request on a later page undoes onLoadMore's increment. If page 2 fails,
                // page goes back to 1, so the next load-more asks for page 2 again. On page 1
                // nothing changes and the old rows stay.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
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
        // Advances only while page < totalPage. Returning true means a request was started.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * Delivered on the main thread. A null event is ignored, and any other event resets to page 1
     * and reloads with isShowDialog false.
     */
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
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

}
