/*
 * Shows a paged list of people for one area and date range, fetched with an SM2-encrypted query.
 * initView reads the Intent values and wires the recycler's layout, holder and pull listener.
 * getData requests the current page, then replaces or appends rows depending on whether it is page
 * 1. onRefresh and onLoadMore move page before calling getData, and the callbacks step page back
 * when a later page fails, so page stays on the last page actually loaded.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.net.Uri;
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
import com.norvotec.jd831.adapter.KhZxlListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.databinding.ActivityKhZxUserListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

public class KaoHeZhiXingActivity extends XBaseActivity<ActivityKhZxUserListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * 1-based number of the page to request; onLoadMore moves it forward, onRefresh resets it, and
     * failed later pages step it back.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it is 0 until then, so onLoadMore does nothing
     * before the first load returns.
     */
    private int totalPage = 0;
    private String startDate;
    private String endDate;
    private String xzqhdm;
    /**
     * Passed to XHttpUtils.get with the loading dialog; it is true only for the first load,
     * because refresh and load-more set it false.
     */
    private boolean isShow = true;

    @Override
    protected ActivityKhZxUserListBinding getViewBinding() {
        return ActivityKhZxUserListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        startDate = getIntent().getStringExtra("kssj");
        endDate = getIntent().getStringExtra("jssj");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        String xzqhmc = getIntent().getStringExtra("xzqhmc");
        String wcl = getIntent().getStringExtra("wcl");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new KhZxlListHolder());
        // Routes pull-to-refresh and load-more gestures to onRefresh and onLoadMore below.
        binding.recycler.setOnPullLoadMoreListener(this);

        binding.tvArea.setText("当前辖区：" + xzqhmc);
        binding.tvWcl.setText("完成率：" + wcl);

    }

    @Override
    protected void getData() {

        // Each date gets a fixed time of day: startDate D is sent as D with an encoded " 00:00:00"
        // and endDate E as E with " 23:59:59", so both end days are fully included; rows is fixed
        // at 20 per page.
        String query = "startDate=" + startDate + Uri.encode(" 00:00:00", "utf-8")
                + "&endDate=" + endDate + Uri.encode(" 23:59:59") + "&page=" + page + "&rows=" + 20 + "&xzqhdm=" + xzqhdm;

        // the query string is SM2-encrypted with the cached token
        String querys = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/kh/zx/xq?query=" + querys);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gs = new Gson();
                XResultData<XResultPageData<AppUserListEntity>> resultData = gs.fromJson(result, new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {
                }.getType());
                // Status 0 is success; any other status clears the list and shows the empty image,
                // even during a load-more.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        // Updated on every successful response so onLoadMore checks against the
                        // newest page count.
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the list so a refresh drops the old rows, and later
                            // pages append to it.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves both the list and page as they are.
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
                            // Null data on a later page takes back the increment from onLoadMore,
                            // so the same page is asked for again.
                            page--;
                        }
                    }
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    // Only a load-more's page is stepped back; page 1 never goes below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            // A failure leaves the list unchanged and takes back a load-more's page, so the next
            // load-more asks for it again. onFinished still stops the pull indicator.
            @Override
            public void onFailed(int code, String error) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, stopping the refresh or load-more indicator
                // either way.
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
        // e.g. totalPage 3: page 2 becomes 3 and loads, while page 3 returns false and sends no
        // request.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            // true reports that a new page request was started; false means there is no further
            // page.
            return true;
        }
        return false;
    }
}
