/*
 * Shows a paged list of records for the person whose id arrives in the "id" extra, with that
 * person's info from the "info" extra as a header row. Each request posts the person id, the page
 * number and 20 rows as encrypted JSON, and the results fill adapter slot 1 while slot 0 keeps the
 * header. Pull-to-refresh restarts at page 1, load-more advances while page is below totalPage,
 * and a WeiFanListEntity event received over EventBus reloads from page 1. The floating button
 * opens YanWeiFanAddActivity with the same id and info.
 */
package com.norvotec.jd831.ui.works.xieyi;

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
import com.norvotec.jd831.adapter.WeiFanXieYiYanListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.WeiFanListEntity;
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

public class YanWeiFanListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Current page, counted from 1; onLoadMore raises it before the request and the failure paths
     * lower it again, so the next load-more retries the same page.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so onLoadMore sends
     * nothing before the first page arrives (1 < 0 is false).
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson with each request; it is true only for the first load and is
     * cleared by refresh, load-more and the event reload.
     */
    private boolean isShow = true;
    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Person id, sent as xyrbh in every request and handed to the list holder and to the add
        // screen.
        peoId = getIntent().getStringExtra("id");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new WeiFanXieYiYanListHolder(this.peoId));
        binding.recycler.setOnPullLoadMoreListener(this);
        if (getIntent().getSerializableExtra("info") != null) {
            peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
            // Slot 0 holds the single header entity, while setData and addDataAll below only touch
            // slot 1, so the header stays through every refresh.
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        // Registered here and unregistered in onDestroy, so onEvent can trigger reloads only while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, YanWeiFanAddActivity.class, bundle);
            }
        });
    }
    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/listYzwfxys");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        String strParam = new Gson().toJson(map);

        String token = XShareCacheUtils.getInstance().getString("params_token");
        //网络请求加密
        String result = SM2Utils.encrypt(token, strParam);
        XHttpUtils.postJson(this, params, result, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();

                XResultData<XResultPageData<WeiFanListEntity>> resultData = gson.fromJson(response, new TypeToken<XResultData<XResultPageData<WeiFanListEntity>>>() {
                }.getType());
                //返回状态码 0-成功
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        // totalPage is updated on every successful response, even an empty one,
                        // and bounds onLoadMore; for example, with totalPage 3 and page 3,
                        // load-more sends nothing.
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 comes from refresh, the event or the first load, and replaces
                            // slot 1; later pages append to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(1, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the list as it is; only an empty first
                            // page clears slot 1 and shows the no-data text.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(1, new ArrayList<>());
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(YanWeiFanListActivity.this, resultData.getErrorInfo());
                    // Undoes the increment made in onLoadMore: going from page 2 back to 1 lets
                    // the next load-more ask for page 2 again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, and ends the refresh or load-more indicator
                // in either case.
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
        // Returns true only when a further page is requested; once page has reached totalPage,
        // nothing is sent.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(WeiFanListEntity event) {
        // Any non-null WeiFanListEntity on the bus triggers a quiet reload from page 1, whatever
        // its content.
        if (event != null){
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
