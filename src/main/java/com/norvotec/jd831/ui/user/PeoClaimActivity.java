/*
 * Runs a paged, filterable list of records that can still be claimed, 20 rows per page. A search
 * from either text field, a pull-to-refresh, a load-more or a bus event sets page and isShow, then
 * calls getData. getData posts the filters as SM2-encrypted JSON and writes the reply into the
 * recycler. The fields page, totalPage, isShow and icCheck are shared by these callbacks and by
 * the request callback, which rolls back page on failure and re-enables searching in onFinished.
 */
package com.norvotec.jd831.ui.user;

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
import com.norvotec.jd831.adapter.PeoRenLingHolder;
import com.norvotec.jd831.bean.PeoRLListEntity;
import com.norvotec.jd831.databinding.ActivitySearchListBinding;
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

public class PeoClaimActivity extends XBaseActivity<ActivitySearchListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * One-based number of the page last requested. It is reset to 1 for a new search, refresh or
     * event, and is stepped back by one when a later page fails, so the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply. It is 0 until then, so onLoadMore refuses to load
     * before any data has arrived.
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson with the load dialog. It is true only for searches started
     * from the keyboard, and false for refresh, load-more and bus-triggered reloads.
     */
    private boolean isShow = true;
    /**
     * Gate for keyboard searches. It is cleared when a search starts and set again in onFinished,
     * so repeated IME actions during one request do not queue extra requests.
     */
    private boolean icCheck = true;

    @Override
    protected ActivitySearchListBinding getViewBinding() {
        return ActivitySearchListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new PeoRenLingHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Both search fields behave the same: an IME action starts a fresh search from page 1 and
        // hides the keyboard. Returning false leaves the default editor handling in place.
        binding.listSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (icCheck) {
                page = 1;
                isShow = true;
                getData();
                icCheck = false;
            }
            XAppUtil.closeSoftInput(this);
            return false;
        });
        binding.listSearchArea.setOnEditorActionListener((v, actionId, event) -> {
            if (icCheck) {
                page = 1;
                isShow = true;
                getData();
                icCheck = false;
            }
            XAppUtil.closeSoftInput(this);
            return false;
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/listNoXzApp");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        // Empty filters are left out of the body rather than sent as empty strings; with both
        // fields empty, only page and rows are sent.
        if (!TextUtils.isEmpty(binding.listSearch.getText().toString())) {
            map.put("xm", binding.listSearch.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.listSearchArea.getText().toString())) {
            map.put("hjdzDzmc", binding.listSearchArea.getText().toString());
        }
        String data = new Gson().toJson(map);
        // The JSON body is encrypted with SM2Utils.encrypt, keyed by the "params_token" value from
        // the shared cache, before it is posted.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String res) {
                XResultData<XResultPageData<PeoRLListEntity>> listData = new Gson().fromJson(res, new TypeToken<XResultData<XResultPageData<PeoRLListEntity>>>() {
                }.getType());
                // A non-zero status is treated as an error. For example, if loading page 3 fails,
                // page drops back to 2 and the current rows stay as they are.
                if (listData.getStatus() != 0) {
                    XToastUtil.showToast(PeoClaimActivity.this, listData.getErrorInfo());
                    if (page > 1) {
                        page -= 1;
                    }
                    return;
                }
                if (listData.getData() != null) {
                    totalPage = listData.getData().getTotalPage();
                    if (listData.getData().getRecords() != null && listData.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 goes through setData and later pages through addDataAll, so a new
                        // search starts from a fresh list while paging extends it.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, listData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, listData.getData().getRecords());
                        }
                    } else {
                        // An empty later page changes nothing on screen; only an empty first page
                        // clears the list and shows the no-data view.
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
            }

            @Override
            public void onFailed(int errorType, String message) {
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success and after failure alike, ending the pull or load-more
                // animation and re-opening keyboard searches.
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
        // With totalPage 3: page 1 becomes 2, page 2 becomes 3, and at page 3 it returns false
        // without a request.
        if (page < totalPage) {
            isShow = false;
            page += 1;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEvent(PeoRLListEntity event) {
        if (event != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops calling onEvent on this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
