/*
 * Lists one person's talk records page by page, under header rows. The adapter has three holder
 * slots: 0 is the person summary passed in the intent, 1 is the page's "extra" block and 2 is the
 * records. getData posts an SM2-encrypted JSON body with the shared page counter. That counter is
 * changed by pull-to-refresh, by load-more and by a TalkListEntity event, and answers for a page
 * no longer current are dropped. The floating button opens TalkAddActivity for the same person.
 */
package com.norvotec.jd831.ui.works.talk;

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
import com.norvotec.jd831.adapter.TalkListHolder;
import com.norvotec.jd831.adapter.TalkTimeTopHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TalkListEntity;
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

public class TalkListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {

    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    /**
     * page is 1-based; totalPage is 0 until the first answer arrives, which blocks load-more.
     * isShow is passed with the loading dialog and is cleared by every later reload.
     */
    private int page = 1;
    private int totalPage = 0;
    private boolean isShow = true;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The binding order fixes the slot indexes used by setData and addDataAll: 0 summary, 1
        // time header, 2 records.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new TalkTimeTopHolder());
        binding.recycler.getAdapter().bindHolder(new TalkListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // The summary row is filled only when the caller passed "info"; slot 0 stays empty
        // otherwise.
        if (peopleListEntity != null)
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // Repeated taps in quick succession are ignored, so only one add screen opens.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);//人员ID
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, TalkAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/page");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The body holds xyrbh, page and rows 20, is serialized by Gson and then encrypted with
        // SM2 under the cached "params_token".
        Map map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        String json = new Gson().toJson(map);
        // The requested page is captured so that answers can be matched. If page 3 is pending and
        // the user refreshes, page becomes 1, and the late answer for 3 is discarded.
        final int reqPage = page;
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                if (reqPage != page)
                    return;
                XResultData<XResultPageData<TalkListEntity>> res = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<TalkListEntity>>>() {
                }.getType());
                if (res.getStatus() == 0) {
                    if (res.getData() != null) {
                        // The slot 1 header is replaced by every accepted answer, including later
                        // pages.
                        binding.recycler.getAdapter().setData(1, res.getData().getExtra());
                        totalPage = res.getData().getTotalPage();
                        if (res.getData().getRecords() != null && res.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the records and later pages append, so a refresh
                            // drops earlier pages.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, res.getData().getRecords());
                            } else
                                binding.recycler.getAdapter().addDataAll(2, res.getData().getRecords());
                        } else {
                            // An empty page 1 clears the list and shows the no-data view; an empty
                            // later page leaves the list as it is.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, new ArrayList<>());
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(TalkListActivity.this, res.getErrorInfo());
                    // On a server error the counter steps back, so the next load-more asks for the
                    // same page again.
                    if (page > 1)
                        page--;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // The rollback applies only when this request is still the current page, so a
                // stale failure cannot undo a newer refresh.
                if (reqPage == page && page > 1)
                    page--;
            }

            @Override
            public void onFinished() {
                // Runs for stale answers too, ending whichever pull or load indicator is active.
                binding.recycler.setPullLoadMoreCompleted();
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
        // With page 2 and totalPage 3, page 3 is requested and true is returned; at page 3 nothing
        // is sent and false is returned.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity msg) {
        // Any non-null TalkListEntity reloads from page 1 without the loading dialog.
        if (msg != null) {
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
