/*
 * Shows a paged list of inspection records for one inspection, identified by the "id" extra. The
 * first adapter section holds a header built from the "info" extra, and the second section holds
 * the records. getData posts encrypted JSON carrying sdpcId, page and rows, and it shares page,
 * totalPage and isShow with the refresh, load-more and event handlers. Page 1 replaces the
 * records, later pages append them, and a failed later page rolls page back. The activity
 * registers with EventBus in initView and unregisters in onDestroy, and any PlaceTaskListEntity
 * event reloads from page 1.
 */
package com.norvotec.jd831.ui.works.place;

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
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.PaiPlaceCodeListHolder;
import com.norvotec.jd831.adapter.PlaceTopHolder;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.bean.PlaceCodeListEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.databinding.ActivityPaiChaCodePlaceListBinding;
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

public class PaiChaPlaceCodeListActivity extends XBaseActivity<ActivityPaiChaCodePlaceListBinding> implements XRefreshLayout.PullLoadMoreListener {

    private String sdpcId;
    /**
     * One-based page number. onLoadMore increments it before the request, and the failure paths
     * decrement it, so a retry asks for the same page again.
     */
    private int page = 1;
    /**
     * Taken from the last successful response. It stays 0 until then, so onLoadMore refuses to
     * page before the first load succeeds.
     */
    private int totalPage = 0;
    private PlacceAreaListEntity placceAreaList;
    /**
     * Passed to postJson alongside the loading dialog. It starts true for the first load, and
     * onRefresh, onLoadMore and onEvent all set it false.
     */
    private boolean isShow = true;

    @Override
    protected ActivityPaiChaCodePlaceListBinding getViewBinding() {
        return ActivityPaiChaCodePlaceListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        sdpcId = getIntent().getStringExtra("id");
        binding.base.tvRight.setText(getString(R.string.edit));
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // setData and addDataAll below address these sections by index, 0 for the header and 1 for
        // the records.
        binding.recycler.getAdapter().bindHolder(new PlaceTopHolder());
        binding.recycler.getAdapter().bindHolder(new PaiPlaceCodeListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        placceAreaList = (PlacceAreaListEntity) getIntent().getSerializableExtra("info");
        if (placceAreaList != null) {
            // Without the "info" extra, section 0 gets no data.
            binding.recycler.getAdapter().setData(0, placceAreaList);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(view -> {
            // Returns early whenever ButtonUtils.isFastClick() reports false.
            if (!ButtonUtils.isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", sdpcId);
            bundle.putSerializable("info", placceAreaList);
            XIntentUtil.redirectToNextActivity(this, PaiChaPlaceCodeAddActivity.class, bundle);
        });
        // The edit button passes only the id, not the "info" extra that the add screen receives.
        binding.base.btRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", sdpcId);
            XIntentUtil.redirectToNextActivity(this, PaiChaPlaceAddActivity.class, bundle);
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/pcjl/cxcspcjl");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("sdpcId", sdpcId);
        map.put("page", page);
        // Page size is fixed at 20 records.
        map.put("rows", 20);
        String json = new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json);
        XHttpUtils.postJson(this, params, encrypt, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                XResultData<XResultPageData<PlaceCodeListEntity>> resultData = gson.fromJson(response,
                        new TypeToken<XResultData<XResultPageData<PlaceCodeListEntity>>>() {
                        }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        // totalPage is refreshed on every successful reply, even when no records
                        // come back.
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null) {
                            if (resultData.getData().getRecords().size() > 0) {
                                binding.tvNoData.setVisibility(View.GONE);
                                // Page 1 replaces section 1, so a refresh discards earlier pages.
                                // Later pages are appended to it.
                                if (page == 1) {
                                    binding.recycler.getAdapter().setData(1, resultData.getData().getRecords());
                                } else {
                                    binding.recycler.getAdapter().addDataAll(1, resultData.getData().getRecords());
                                }
                            } else {
                                // An empty later page changes nothing, and tvNoData keeps its
                                // current state.
                                if (page == 1) {
                                    binding.recycler.getAdapter().setData(1, new ArrayList<PlaceCodeListEntity>());
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, new ArrayList<PlaceCodeListEntity>());
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceCodeListActivity.this, resultData.getErrorInfo());
                    // Rolls back the increment from onLoadMore. For example, a failed page 3
                    // resets page to 2, so the next load-more requests page 3 again.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh or load-more indicator after success and failure alike.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String message) {
                if (page > 1) {
                    page--;
                }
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
        // With totalPage 3 and page 3, this returns false and makes no request.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceTaskListEntity event) {
        // The event's contents are not read. Any non-null event triggers a reload from page 1.
        if (event != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
