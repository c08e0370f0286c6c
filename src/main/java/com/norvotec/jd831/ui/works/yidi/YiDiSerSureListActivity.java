/*
 * Shows a paginated list fetched from the listYdfw endpoint, 20 rows per page, optionally filtered
 * by an area chosen in a picker dialog. Pull-to-refresh, the area picker and EventBus events each
 * reset to page 1, while load-more advances the page. getData encrypts the query and posts it, and
 * its callback either replaces or appends adapter rows depending on the page. The callback drops
 * responses for a page that is no longer current. The right header button opens
 * YiDiSerSureMdListActivity.
 */
package com.norvotec.jd831.ui.works.yidi;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData1;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.YiDiSureListHolder;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.databinding.ActivityYidiSerSureListBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class YiDiSerSureListActivity extends XBaseActivity<ActivityYidiSerSureListBinding>
        implements XRefreshLayout.PullLoadMoreListener {
    /**
     * One-based page number shared by getData and its callback; it is rolled back when a later
     * page fails.
     */
    private int page = 1;
    /**
     * Set from each successful response; onLoadMore compares against it, so it stays 0 and blocks
     * load-more until a page has loaded.
     */
    private int totalPage = 0;
    /**
     * True only for area-picker reloads (and the initial value); refresh, load-more and events
     * load without the loading dialog.
     */
    private boolean isShowDialog = true;
    /**
     * Last code from the area picker; while it is empty, no areaId is sent and the server applies
     * its own default scope.
     */
    private String areaId;

    @Override
    protected ActivityYidiSerSureListBinding getViewBinding() {
        return ActivityYidiSerSureListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new YiDiSureListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Registered here and unregistered in onDestroy, so onEvent only fires while this activity
        // exists.
        EventBus.getDefault().register(this);
        binding.base.tvRight.setText(getString(R.string.sming_dan));
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        LoginEntity loginEntity = UserInfoUtils.getUserInfo();
        // A user whose level code is "5" gets their own unit shown as a fixed area label, and
        // initListener refuses to open the picker for them.
        if (loginEntity != null && !TextUtils.isEmpty(loginEntity.getXzqhdj()) && loginEntity.getXzqhdj().equals("5")) {
            binding.tvXzQy.setText(loginEntity.getYhssdw());
            binding.tvXzQy.setTextColor(Color.parseColor("#0053E2"));
        }
    }

    @Override
    protected void initListener() {
        binding.btXzqy.setOnClickListener(view -> {
            LoginEntity loginEntity = UserInfoUtils.getUserInfo();
            // The picker is offered only when the level code is present and not "5"; a missing
            // user or empty level also falls through to the toast.
            if (loginEntity != null && !TextUtils.isEmpty(loginEntity.getXzqhdj()) && !loginEntity.getXzqhdj().equals("5")) {
                AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(YiDiSerSureListActivity.this,
                        UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                areaPickerViewDialog.show();
                areaPickerViewDialog.setAreaPickerViewCallback((names, codes) -> {
                    // The callback lists names and codes from top level down, so the last entry is
                    // the most specific selection.
                    areaId = codes.get(codes.size() - 1);
                    binding.tvXzQy.setText(names.get(names.size() - 1));
                    binding.tvXzQy.setTextColor(Color.parseColor("#0053E2"));
                    isShowDialog = true;
                    // A new filter must restart at page 1 so the callback replaces rows instead of
                    // appending them.
                    page = 1;
                    getData();
                });
            } else {
                XToastUtil.showToast(this, "您只能查看当前辖区内容");
            }
        });
        binding.base.btRight.setOnClickListener(view -> {
            if (ButtonUtils.isFastClick()) {
                XIntentUtil.redirectToNextActivity(YiDiSerSureListActivity.this, YiDiSerSureMdListActivity.class);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/listYdfw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }
        // Captured so the callback can tell whether page moved on before the response arrived,
        // e.g. page 2 is in flight, the user refreshes to page 1, and the late page 2 reply is
        // then ignored.
        final int reqPage = page;
        map.put("page", page);
        map.put("rows", 20);
        String encryptStr = "";
        Gson gson = new Gson();
        // The JSON query is encrypted with the cached params_token as the key, and only the
        // ciphertext is posted as the body.
        encryptStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gson.toJson(map));

        XHttpUtils.postJson(this, params, encryptStr, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String content) {
                if (reqPage != page) {
                    return;
                }
                Gson gson = new Gson();
                XResultData<XResultPageData1<YiDiSerSureListEntity>> resultData = gson.fromJson(content,
                        new TypeToken<XResultData<XResultPageData1<YiDiSerSureListEntity>>>() {
                        }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData() != null && resultData.getData().getRecords() != null &&
                            resultData.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the adapter contents and later pages append to them.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    }
                } else {
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page again.
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only the request for the current page may roll back; a stale failure must not
                // decrement a page set by a newer request.
                if (reqPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, so the refresh and load-more indicators
                // always stop.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 3: at page 2 this moves to 3 and loads; at page 3 it returns false and
        // nothing is requested.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * Delivered on the main thread because it touches views through getData; any non-null entity
     * posted to the bus silently reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YiDiSerSureListEntity entity) {
        if (null != entity) {
            page = 1;
            isShowDialog = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
