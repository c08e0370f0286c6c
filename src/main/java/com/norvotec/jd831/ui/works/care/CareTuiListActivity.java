/*
 * Shows a paged list of records, 20 per page, fetched with a GET whose "page" and "rows" query is
 * encrypted with the cached token, all in adapter section 0. getData, onRefresh, onLoadMore and
 * two EventBus handlers share the page, totalPage and dialog-flag fields. A non-null
 * CareTuiListEntity or OnePeoCeListEntity posted on the bus reloads from page 1. A non-zero status
 * shows no toast; instead it empties the list on page 1 or steps back on a later page.
 */
package com.norvotec.jd831.ui.works.care;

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
import com.norvotec.jd831.adapter.CareTuiListHolder;
import com.norvotec.jd831.bean.CareTuiListEntity;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class CareTuiListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * The page number starts at 1 and is raised by load-more before the request; failures on later
     * pages lower it again.
     */
    private int page = 1;
    /**
     * Set from each successful response that has data; 0 until then, so load-more does nothing
     * before the first page.
     */
    private int totalPage = 0;
    /**
     * True only for the first request; every later path sets it to false before calling getData.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Only one holder is bound, so all records go to section 0.
        binding.recycler.getAdapter().bindHolder(new CareTuiListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Paired with the unregister in onDestroy; both onEvent handlers depend on it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {
        // For the first call the plain text is "page=1&rows=20", which is then encrypted before it
        // goes into the URL.
        String query = "page=" + page + "&" + "rows=20";
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/listAppPagaTj?query=" + SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query));
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<CareTuiListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<CareTuiListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        // Updated even when the records list is empty.
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the whole list, and later pages append to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the list and the counter as they are.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        // A null data object on page 1 shows the empty view just like an empty
                        // records list.
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    // A non-zero status on page 1 also clears the list; on a later page it steps
                    // back. No error message is shown.
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // If page 2 fails, the counter returns to 1, so the next load-more
                        // requests page 2 again.
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A transport failure gives no message; page 1 is never lowered, so the counter
                // stays at least 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Ends the refresh layout's pull or load-more state for this request.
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
        // With totalPage 2 and page 2, false is returned and no request is sent.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Either event type causes the same reload from page 1 on the main thread; the entity's fields
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CareTuiListEntity entity) {
        if (entity != null) {
            page = 1;
            isShowDialog = false;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnePeoCeListEntity entity) {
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
