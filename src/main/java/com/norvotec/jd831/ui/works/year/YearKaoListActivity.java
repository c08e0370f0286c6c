/*
 * Shows a paged list of yearly check records for the person whose id arrives as the "id" extra;
 * each page is requested by an SM2-encrypted JSON POST. The adapter uses three data slots: 0 holds
 * the person info from the intent, 1 holds the page's extra data, and 2 holds the record rows. The
 * page and totalPage fields drive pull-to-refresh and load-more, and a failed page request rolls
 * page back. A YearKaoListEntity event reloads page 1 without the loading dialog, and the floating
 * button opens YearKaoAddActivity.
 */
package com.norvotec.jd831.ui.works.year;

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
import com.norvotec.jd831.adapter.YearKaoListHolder;
import com.norvotec.jd831.adapter.YearTimeTopHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.YearKaoListEntity;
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

public class YearKaoListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {
    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    private String yjztbh;
    /**
     * One-based page index; totalPage stays 0 until the first successful response, so onLoadMore
     * refuses every request before then.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Passed to postJson together with the loading dialog; onEvent sets it to false, and nothing
     * sets it back to true.
     */
    private boolean isShow=true;
    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new YearTimeTopHolder());
        binding.recycler.getAdapter().bindHolder(new YearKaoListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Slot 0 is filled only when an "info" extra is present.
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick returns true.
            if(ButtonUtils.isFastClick()){
                Bundle b = new Bundle();
                b.putString("id",peoId);
                b.putSerializable("info",peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, YearKaoAddActivity.class,b);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/yearcheck/app/drugYearCheck/lists");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        // Asks for the current page with 20 rows per page.
        map.put("page", page);
        map.put("rows", 20);
        // request body is SM2-encrypted with the cached token
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(YearKaoListActivity.this, ""),isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<YearKaoListEntity>> resp = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<YearKaoListEntity>>>() {
                }.getType());
                if (resp.getStatus() == 0) {
                    if(resp.getData()!=null){
                        totalPage = resp.getData().getTotalPage();
                        // Slot 1 is replaced on every successful response, later pages included.
                        binding.recycler.getAdapter().setData(1, resp.getData().getExtra());
                        if(resp.getData().getRecords()!=null&&resp.getData().getRecords().size()>0){
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces the rows and later pages append; for example,
                            // loading page 2 of 3 adds up to 20 rows below the first 20.
                            if(YearKaoListActivity.this.page==1){
                                binding.recycler.getAdapter().setData(2, resp.getData().getRecords());
                            }else{
                                binding.recycler.getAdapter().addDataAll(2, resp.getData().getRecords());
                            }
                        }else{
                            // An empty later page keeps the rows already shown. Only an empty
                            // first page clears them and shows the no-data view.
                            if(YearKaoListActivity.this.page==1){
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(2, new ArrayList<>());
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(YearKaoListActivity.this, resp.getErrorInfo());
                    // Stepping back lets the next load-more ask for the same page again; if page 3
                    // fails, page returns to 2, and the next onLoadMore requests 3 again.
                    if (page > 1) {
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onFinished() {
                // The pull or load-more indicator is ended here, whichever way the request ends.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Loads the next page only while page is below totalPage; for example, page 3 with
        // totalPage 3 returns false and sends no request.
        if (page < totalPage) {
            page = page + 1;
            getData();
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YearKaoListEntity event) {
        if (event != null) {
            // Reloads from page 1 so rows changed elsewhere replace the list, with the loading
            // dialog suppressed.
            page=1;
            isShow=false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
