/*
 * Shows a paged list of records from "/personinfo/app/chcz/list", with pull-to-refresh, load-more,
 * a keyword search box and reloads triggered by PeoRLListEntity events. Each of these paths sets
 * page and isShow and then calls getData. getData sends the page number, 20 rows and the optional
 * keywords as JSON encrypted with SM2Utils under the cached "params_token". The callback replaces
 * the list for page 1, appends for later pages and stores totalPage, which onLoadMore checks
 * before it asks for more.
 */
package com.norvotec.jd831.ui.works.report;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ChaHuoListHolder;
import com.norvotec.jd831.bean.ChaHuoListEntity;
import com.norvotec.jd831.bean.PeoRLListEntity;
import com.norvotec.jd831.databinding.ActivityChaHuoListBinding;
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

public class ChaHuoListActivity extends XBaseActivity<ActivityChaHuoListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * page counts from 1. totalPage stays 0 until a response carries data, so onLoadMore refuses
     * to load before then.
     */
    private int page = 1, totalPage = 0;
    /**
     * isShow is true only for the first load and for searches, and is passed to postJson with the
     * load dialog. icCheck is cleared when a search starts and set again in onFinished.
     */
    private boolean isShow = true, icCheck = true;

    @Override
    protected ActivityChaHuoListBinding getViewBinding() {
        return ActivityChaHuoListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new ChaHuoListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.listSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Two quick search actions send one request, because the second finds icCheck false
            // until the first request finishes.
            if (icCheck) {
                page = 1;
                isShow = true;
                getData();
                icCheck = false;
            }
            XAppUtil.closeSoftInput(this);
            // Returning false leaves the editor's default action handling in place.
            return false;
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/chcz/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<Object, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        // An empty box leaves keywords out, so the body holds only page and rows.
        if (!TextUtils.isEmpty(binding.listSearch.getText().toString()))
            map.put("keywords", binding.listSearch.getText().toString());
        String jsonString = new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonString);
        XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<XResultPageData<ChaHuoListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<ChaHuoListEntity>> data = gson.fromJson(result, type);
                // Only status 0 is handled as success; any other status shows errorInfo, leaves
                // the list unchanged and steps a later page back.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        totalPage = data.getData().getTotalPage();
                        // totalPage is updated even when this page has no records.
                        if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            if (page == 1)
                                binding.recycler.getAdapter().setData(0, data.getData().getRecords());
                            else
                                binding.recycler.getAdapter().addDataAll(0, data.getData().getRecords());
                        } else {
                            // An empty later page changes nothing and page is not stepped back.
                            // For example, if page 3 comes back empty, the list stays as it is and
                            // page stays 3.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    XToastUtil.showToast(ChaHuoListActivity.this, data.getErrorInfo());
                    if (page > 1)
                        page--;
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // Stepping back lets the next load-more retry the same page. For example, if page
                // 2 fails, page drops to 1 and the next load-more asks for 2 again.
                if (page > 1)
                    page--;
            }

            @Override
            public void onFinished() {
                // Stops the pull indicator and re-enables search.
                binding.recycler.setPullLoadMoreCompleted();
                icCheck = true;
            }
        });
    }


    @Override
    public void onRefresh() {
        XAppUtil.closeSoftInput(this);
        page = 1;
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        XAppUtil.closeSoftInput(this);
        // With page 2 and totalPage 3, this fetches page 3. At page 3 it returns false, so the
        // view is told there is nothing more to load.
        if (page < totalPage) {
            isShow = false;
            page++;
            getData();
            return true;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoRLListEntity entity) {
        // Any non-null event reloads from page 1 on the main thread, and the event's contents are
        // never read.
        if (entity != null) {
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
