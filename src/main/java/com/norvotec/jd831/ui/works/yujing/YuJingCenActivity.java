/*
 * Shows a paged, pull-to-refresh list of tasks filtered by a status code czzt, plus a count per
 * status on three tab buttons. getData posts the filter, page number, page size 20 and the user's
 * xzqhdm, then fills or extends the list from the response. It also calls getYujingNum each time
 * to refresh the counts. The fields page, totalPage, czzt and isShowDialog are shared by the tab
 * clicks, refresh, load-more and the EventBus handler, and each of these sets them before calling
 * getData.
 */
package com.norvotec.jd831.ui.works.yujing;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.YuJingListHolder;
import com.norvotec.jd831.bean.TaskNumEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.YuJinListEntity;
import com.norvotec.jd831.databinding.ActivityYuJingCenListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class YuJingCenActivity extends XBaseActivity<ActivityYuJingCenListBinding> implements XRefreshLayout.PullLoadMoreListener, View.OnClickListener {
    /**
     * The 1-based page to request. Tabs, refresh and events reset it to 1, and it steps back by
     * one when a later page fails, so the next load-more asks for that page again.
     */
    private int page = 1;
    /**
     * Taken from the latest successful response. It stays 0 until then, so onLoadMore refuses to
     * load before the first page arrives.
     */
    private int totalPage;
    private String czzt; //处置状态(1待处置 2处置中 3已处置
    /**
     * Passed to XHttpUtils.postJson along with the loading dialog. Tab clicks set it to true,
     * while refresh, load-more and events set it to false.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityYuJingCenListBinding getViewBinding() {
        return ActivityYuJingCenListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        czzt = getIntent().getStringExtra("czzt");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new YuJingListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Registering lets onEvent receive TaskSpListEntity posts, such as the one
        // YuJingCZActivity sends after a successful submit; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btCcz.setOnClickListener(this);
        binding.btYcz.setOnClickListener(this);
        binding.btDcz.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/yjList");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("czzt", czzt);
        map.put("page", page);
        map.put("rows", 20);
        map.put("xzqhdm", UserInfoUtils.getUserInfo().getYhXzqhdm());
        // The map is serialised to JSON and passed through SM2Utils.encrypt with the cached
        // params_token, and the result becomes the request body.
        String postData = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        XHttpUtils.postJson(this, params, postData, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<YuJinListEntity>> resultBean = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<YuJinListEntity>>>() {
                }.getType());
                if (resultBean.getStatus() == 0 && resultBean.getData() != null) {
                    totalPage = resultBean.getData().getTotalPage();
                    if (resultBean.getData().getRecords() != null && resultBean.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        // Page 1 replaces the adapter's section 0, and later pages append to it.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultBean.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultBean.getData().getRecords());
                        }
                    } else {
                        // An empty later page changes nothing and leaves the rows already shown.
                        if (page == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // A non-zero status on page 3 sets page back to 2, so the next onLoadMore
                        // retries page 3.
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                // Transport failures follow the same rule: a later page is rolled back, and a
                // failed first page shows the empty state.
                if (page > 1) {
                    page--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                // Runs after both success and failure to end the pull or load-more indicator.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
        // Starts alongside the list request instead of waiting for it, so the counts refresh on
        // every reload.
        getYujingNum();
    }

    /**
     * 统计
     */
    private void getYujingNum() {
        // Unlike the list call, this filter goes in the URL. The string xzqhdm=<code> is encrypted
        // and appended as the query parameter, and no dialog is shown.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "xzqhdm=" + UserInfoUtils.getUserInfo().getYhXzqhdm());
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/yjNum?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(this, params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<TaskNumEntity> resultBean = gson.fromJson(result, new TypeToken<XResultData<TaskNumEntity>>() {
                }.getType());
                if (resultBean.getStatus() == 0 && resultBean.getData() != null) {
                    // Each count goes to its badge through StrUtils.setTextHintNum. On failure or
                    // a non-zero status, the previous numbers stay.
                    StrUtils.setTextHintNum(resultBean.getData().getDcz(), binding.tvDwc);
                    StrUtils.setTextHintNum(resultBean.getData().getCzz(), binding.tvCcz);
                    StrUtils.setTextHintNum(resultBean.getData().getYcz(), binding.tvYcz);
                }
            }

            @Override
            public void onFailed(int status, String errorInfo) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its czzt code ("1", "2" or "3") and restarts from page 1 with isShowDialog
        // true.
        if (v.getId() == R.id.bt_dcz) {
            czzt = "1";
            isShowDialog = true;
            page = 1;
            getData();
        } else if (v.getId() == R.id.bt_ccz) {
            czzt = "2";
            isShowDialog = true;
            page = 1;
            getData();
        } else if (v.getId() == R.id.bt_ycz) {
            czzt = "3";
            isShowDialog = true;
            page = 1;
            getData();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // For example, with totalPage 3, page 2 moves to 3 and loads it; at page 3 the method
        // returns false and requests nothing.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity bean) {
        // Any posted TaskSpListEntity reloads the current filter from page 1 with isShowDialog
        // false.
        if (bean != null) {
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
