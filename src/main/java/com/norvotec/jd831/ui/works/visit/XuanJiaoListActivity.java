/*
 * Lists activities twenty per page from an encrypted paged POST, optionally filtered by the search
 * text sent as zt. page and totalPage drive pull-to-refresh and load-more. Each path sets page and
 * isShow, then calls getData, which rolls page back when a later page fails. The list also reloads
 * from page 1 whenever a XuanJiaoListEntity event arrives on EventBus, as the detail screen posts
 * after a successful save. Registration happens in initView and ends in onDestroy.
 */
package com.norvotec.jd831.ui.works.visit;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.XuanJiaoListHolder;
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.databinding.ActivityXuanJiaoListBinding;
import com.norvotec.jd831.utils.ButtonUtils;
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

public class XuanJiaoListActivity extends XBaseActivity<ActivityXuanJiaoListBinding> implements XRefreshLayout.PullLoadMoreListener, TextView.OnEditorActionListener {
    /**
     * 1-based page currently requested. It is decremented after a later page fails, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Taken from each response and 0 until the first one arrives. Before then, onLoadMore's check
     * 1 < 0 fails and nothing is loaded.
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson along with the load dialog. Refresh, load-more and events set
     * it false; a search sets it true.
     */
    private boolean isShow = true;

    /**
     * Blocks repeat keyboard searches until the running request's onFinished sets it back to true.
     */
    private boolean icCheck = true;

    @Override
    protected ActivityXuanJiaoListBinding getViewBinding() {
        return ActivityXuanJiaoListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new XuanJiaoListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        binding.etSearch.setHint("请输入活动主题");

        // Paired with the unregister in onDestroy, so onEvent receives list-change events only
        // while this activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.etSearch.setOnEditorActionListener(this);
        binding.fab.setOnClickListener(view -> {
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(this, XuanJiaoAddActivity.class);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/xjhd/page");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        // zt is sent only when the search text is non-empty; otherwise the request is unfiltered.
        if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            map.put("zt", binding.etSearch.getText().toString());
        }
        String mibao = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        XHttpUtils.postJson(this, params, mibao, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<XResultData<XResultPageData<XuanJiaoListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<XuanJiaoListEntity>> object = new Gson().fromJson(data, type);
                if (object.getStatus() == 0) {
                    if (object.getData() != null) {
                        totalPage = object.getData().getTotalPage();
                        if (object.getData().getRecords() != null && object.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's data and later pages append, both in
                            // section 0.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, object.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(0, object.getData().getRecords());
                            }
                        } else {
                            // An empty later page keeps the current rows and leaves page
                            // unchanged.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        } else {
                            // A missing data object on a later page rolls page back.
                            page--;
                        }
                    }
                } else {
                    XToastUtil.showToast(XuanJiaoListActivity.this, object.getErrorInfo());
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull indicator and re-enables keyboard search.
                binding.recycler.setPullLoadMoreCompleted();
                icCheck = true;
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
        // Loads the next page only while pages remain. For example, page 3 with totalPage 3
        // returns false and sends nothing.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XuanJiaoListEntity xuanJiaoListEntity) {
        // Any non-null event reloads page 1 without the dialog flag, keeping the current search
        // text as the filter.
        if (xuanJiaoListEntity != null) {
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

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only one search runs at a time. The keyboard closes either way, and returning false
        // leaves the editor action unconsumed.
        if (icCheck) {
            page = 1;
            isShow = true;
            getData();
            icCheck = false;
        }
        XAppUtil.closeSoftInput(this);
        return false;
    }
}
