/*
 * Lists entries fetched in one unpaged request to /precursor/app/yzdqy/listCkKcXx and lets the
 * user continue to QiYeZhuXiaoActivity with them. getData fills both the recycler and entityList,
 * and the next button later sends entityList as the "info" extra. Pull-to-refresh repeats getData,
 * and load-more is always refused.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.CangKuListHolder;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;
import com.norvotec.jd831.databinding.ActivityCangKuListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class CangKuListActivity extends XBaseActivity<ActivityCangKuListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Last non-empty result. An empty or failed refresh does not clear it, so the button can still
     * pass the rows from an earlier load.
     */
    private List<CanKuAllMsgEntity> entityList;

    @Override
    protected ActivityCangKuListBinding getViewBinding() {
        return ActivityCangKuListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(CangKuListActivity.this));
        binding.recycler.getAdapter().bindHolder(new CangKuListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        // Any non-empty "from" extra hides the next button, which leaves the list with no way
        // forward to QiYeZhuXiaoActivity.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            binding.btNext.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        binding.btNext.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Without data the bundle stays empty, and QiYeZhuXiaoActivity is opened anyway.
            if (entityList != null && entityList.size() > 0) {
                // The cast relies on the list Gson built for the response, which by Gson's default
                // is an ArrayList and therefore Serializable.
                bundle.putSerializable("info", (Serializable) entityList);
            }
            XIntentUtil.redirectToNextActivity(CangKuListActivity.this, QiYeZhuXiaoActivity.class, bundle);
        });
    }

    @Override
    protected void getData() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() +
                "/precursor/app/yzdqy/listCkKcXx");
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(CangKuListActivity.this, requestParams, DialogUtils.showLoadDialog(CangKuListActivity.this, ""), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                XResultData<List<CanKuAllMsgEntity>> baseResult = new Gson().fromJson(result,
                        new TypeToken<XResultData<List<CanKuAllMsgEntity>>>() {
                        }.getType());
                // A nonzero status and an empty or null list both end the same way: the no-data
                // text is shown and the recycler is emptied.
                if (baseResult.getStatus() == 0) {
                    if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                        entityList = baseResult.getData();
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.recycler.getAdapter().setData(0, baseResult.getData());
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    }
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                }
            }

            // A failure leaves the previous rows on screen.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onFinished() {
                // Stops the refresh indicator started by onRefresh.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Always false because the endpoint returns the whole list at once.
        return false;
    }
}
