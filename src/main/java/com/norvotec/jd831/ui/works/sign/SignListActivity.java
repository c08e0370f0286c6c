/*
 * Lists one person's sign-in records in a pull-to-refresh, paged list under header sections.
 * initView reads the extras, registers the section holders, fills the person sections from the
 * passed entity, requests the next sign-in cycle and registers on EventBus. getData posts an
 * SM2-encrypted JSON body for the current page of 20 rows, then replaces or appends records. The
 * page and totalPage fields are shared by getData, onRefresh, onLoadMore and the event handlers:
 * each sets page before calling getData, and responses for a page that is no longer current are
 * dropped.
 */
package com.norvotec.jd831.ui.works.sign;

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
import com.norvotec.jd831.adapter.AllCodeTop1Holder;
import com.norvotec.jd831.adapter.PeoTypeAllTopHolder;
import com.norvotec.jd831.adapter.SignListHolder;
import com.norvotec.jd831.adapter.SignTimeTopHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.bean.ZHouQiEntity;
import com.norvotec.jd831.databinding.ActivityUrineListBinding;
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

public class SignListActivity extends XBaseActivity<ActivityUrineListBinding> implements XRefreshLayout.PullLoadMoreListener {

    private String peoId;
    /**
     * Forwarded to the add screen; a YjztbhListBean event replaces it.
     */
    private String yjztbh;
    private PeopleInfoEntity peopleListEntity;
    /**
     * One-based current page; totalPage comes from the last successful response and stays 0 until
     * then, so onLoadMore refuses to load before the first page arrives.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Passed to postJson alongside the loading dialog; refresh, load-more and event reloads set it
     * to false, and nothing sets it back.
     */
    private boolean isShow = true;

    @Override
    protected ActivityUrineListBinding getViewBinding() {
        return ActivityUrineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId= getIntent().getStringExtra("id");
        yjztbh= getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The index passed to setData selects a section: 0 takes the next cycle, 1 and 2 the
        // person, and 3 the records.
        binding.recycler.getAdapter().bindHolder(new SignTimeTopHolder());
        binding.recycler.getAdapter().bindHolder(new AllCodeTop1Holder());
        binding.recycler.getAdapter().bindHolder(new PeoTypeAllTopHolder());
        binding.recycler.getAdapter().bindHolder(new SignListHolder());

        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity= (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without an info extra, sections 1 and 2 receive no data and the add screen gets a null
        // info.
        if (peopleListEntity!=null){
            binding.recycler.getAdapter().setData(1,peopleListEntity);
            binding.recycler.getAdapter().setData(2,peopleListEntity);
        }
        getNextTime();
        // Paired with unregister in onDestroy; without that pairing EventBus would keep delivering
        // to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(view -> {
            // ButtonUtils.isFastClick gates repeated taps before the add screen is opened.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle=new Bundle();
                bundle.putString("id",peoId);
                bundle.putString("yjztbh",yjztbh);
                bundle.putSerializable("info",peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, SignAddActivity.class,bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sign/app/qd/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        // Captures the page at send time so that the callbacks can tell whether page has moved on
        // since.
        final int reqPage = page;
        map.put("page", page);
        map.put("rows", 20);
        final String val = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        XHttpUtils.postJson(this, params, val, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Example: a load for page 3 is in flight when a refresh sets page to 1; the late
                // page-3 reply has reqPage 3, which is not 1, so it is discarded instead of being
                // appended to the fresh list.
                if (reqPage != page) {
                    return;
                }
                XResultData<XResultPageData<SignListEntity>> jsonResult = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<SignListEntity>>>() {
                }.getType());
                if (jsonResult.getStatus() == 0) {
                    if (jsonResult.getData() != null) {
                        totalPage = jsonResult.getData().getTotalPage();
                        if (jsonResult.getData().getRecords() != null && jsonResult.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces section 3 and later pages append to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(3, jsonResult.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(3, jsonResult.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the rows already shown; only an empty
                            // first page clears the list and shows the no-data view.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(3, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(3, new ArrayList<>());
                        }
                    }
                } else {
                    XToastUtil.showToast(SignListActivity.this, jsonResult.getErrorInfo());
                    // Rolls back the increment made by onLoadMore: a failed page 2 resets page to
                    // 1, so the next load-more asks for page 2 again.
                    if (page > 1) {
                        page -= 1;
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Same rollback for transport failures, but only while the failed request is still
                // the current one, so a stale failure cannot undo a newer page change.
                if (reqPage == page && page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onFinished() {
                // Runs on success and on failure alike, so the refresh or load-more indicator
                // always stops.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    private void getNextTime() {
        final String val = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + peoId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()  + "/rule/app/rwzq/getNextQdzq?query=" + val);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<ZHouQiEntity> jsonResult = new Gson().fromJson(result, new TypeToken<XResultData<ZHouQiEntity>>() {
                }.getType());
                if (jsonResult.getStatus() == 0) {
                    if (jsonResult.getData() != null){
                        // A null result still sets an empty ZHouQiEntity so section 0 has an item;
                        // a non-zero status leaves the section unset.
                        binding.recycler.getAdapter().setData(0,jsonResult.getData());
                    }else {
                        binding.recycler.getAdapter().setData(0,new ZHouQiEntity());
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }
            @Override
            public void onFinished() {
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
        // Example: with totalPage 3 and page 3 nothing is requested and false is returned; with
        // page 2, page becomes 3 before the request.
        if (page < totalPage) {
            page += 1;
            isShow = false;
            getData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * A SignListEntity event reloads the list from page 1 without the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity bean) {
        if (bean != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YjztbhListBean bean) {
        if (bean != null) {
            page = 1;
            isShow = false;
            // The new value is the one the add button forwards from now on.
            yjztbh= bean.getYjztbh();
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
