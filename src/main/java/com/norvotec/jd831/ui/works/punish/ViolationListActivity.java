/*
 * Lists one person's control-measure records 20 at a time, under a header row built from the
 * PeopleInfoEntity passed in the intent. The adapter is given two holders, with the header set at
 * index 0 and the records at index 1. The fields page, totalPage and isShow are shared by getData,
 * onRefresh, onLoadMore and onEvent: each caller sets page first and then calls getData, which
 * remembers the page it asked for. The floating button opens ViolationAddActivity, and a
 * SignListEntity event reloads from the first page.
 */
package com.norvotec.jd831.ui.works.punish;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData2;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.AllCodeTopHolder;
import com.norvotec.jd831.adapter.ViolationListHolder;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.ViolationListEntity;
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

public class ViolationListActivity extends XBaseActivity<ActivityUrineListBinding> implements XRefreshLayout.PullLoadMoreListener  {

    /**
     * peoId is sent as xyrbh in every list request and is forwarded to the add screen.
     */
    private String peoId,yjztbh="";
    /**
     * One-based page number of the most recent request.
     */
    private int page=1;
    /**
     * Taken from the last successful reply; at 0 before any reply, onLoadMore refuses to load
     * further pages.
     */
    private int totalPage=0;
    /**
     * True only for the first load; refresh, load-more and event reloads set it to false before
     * calling getData, which passes it to XHttpUtils.postJson along with the loading dialog.
     */
    private boolean isShow=true;
    private PeopleInfoEntity peopleListEntity;

    @Override
    protected ActivityUrineListBinding getViewBinding() {
        return ActivityUrineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId=getIntent().getStringExtra("id");
        yjztbh=getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Two holder types are bound to match the header at index 0 and the record rows at index
        // 1.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new ViolationListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity= (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without an "info" extra no header is set, and the list starts directly with the records.
        if (peopleListEntity!=null){
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()){
                Bundle bundle=new Bundle();
                bundle.putString("id",peoId);
                bundle.putSerializable("info",peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, ViolationAddActivity.class,bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+"/personinfo/app/xdryGkcs/findControlMeasure.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        // Remembers which page this request was for, so the callbacks can recognise replies that
        // are out of date.
        final int reqPage = page;
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token") , new Gson().toJson(map)), DialogUtils.showLoadDialog(ViolationListActivity.this,""),isShow,new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops stale replies: if a refresh resets page to 1 while page 3 is still in
                // flight, the late page-3 reply is ignored instead of being appended.
                if (reqPage != page) {
                    return;
                }
                XResultData resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData2<ViolationListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (null == resultData.getData()) {
                        return;
                    }
                    totalPage = ((XResultPageData2) resultData.getData()).getTotalPage();
                    if (null != ((XResultPageData2) resultData.getData()).getRecords() && ((XResultPageData2) resultData.getData()).getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the rows and later pages append; an empty page 1 clears
                        // the list and shows the no-data view, while an empty later page changes
                        // nothing.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(1, ((XResultPageData2) resultData.getData()).getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(1, ((XResultPageData2) resultData.getData()).getRecords());
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(1, new ArrayList<>());
                        }
                    }
                } else {
                    XToastUtil.showToast(ViolationListActivity.this, resultData.getErrorInfo());
                    // Undoes the step made by onLoadMore so the same page is tried again: if page
                    // 3 fails, page falls back to 2 and the next load-more asks for 3 again.
                    if (reqPage == page && page > 1) {
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                // Applies the same rollback after a transport failure.
                if (reqPage == page && page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, so the pull or load-more indicator always
                // stops.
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
        // With totalPage 3, pages 1 and 2 advance and trigger a fetch, while page 3 returns false
        // and no request is sent.
        if (page < totalPage) {
            page = page + 1;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * A non-null SignListEntity, such as the one posted after a delete, reloads the list from page
     * 1 without the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity listEntity) {
        if (listEntity != null) {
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
