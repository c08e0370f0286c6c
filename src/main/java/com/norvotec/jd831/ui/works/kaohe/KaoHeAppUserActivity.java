/*
 * Shows a paged list of per-user records for one area and date range, loaded from an endpoint that
 * takes a single encrypted query parameter. initView reads the date range, area code and header
 * texts from the launching intent and wires the list to this listener. getData builds the query
 * for the current page, encrypts it with SM2Utils using a cached token and sends it; the response
 * replaces the list on page 1 and appends on later pages. onRefresh resets to page 1, onLoadMore
 * moves forward while pages remain, and failed or rejected later pages roll the page back so the
 * next load-more asks for it again.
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
import com.norvotec.jd831.adapter.KhAppUserListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.databinding.ActivityKhZxUserListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 记录各用户使用APP情况
 */
public class KaoHeAppUserActivity extends XBaseActivity<ActivityKhZxUserListBinding>  implements XRefreshLayout.PullLoadMoreListener {
    private String startDate,endDate, xzqhdm;
    /**
     * One-based page to request next; totalPage comes from the last successful payload and stays 0
     * until then, so onLoadMore declines before any page has arrived.
     */
    private int page = 1;
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.get with the loading dialog; starts true and is set false by both pull
     * gestures, never back to true here.
     */
    private boolean isShow = true;

    @Override
    protected ActivityKhZxUserListBinding getViewBinding() {
        return ActivityKhZxUserListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Extras "kssj", "jssj" and "xzqhdm" are held for every request; "xzqhmc" and "wcl" are
        // only shown in the header.
        startDate = getIntent().getStringExtra("kssj");
        endDate = getIntent().getStringExtra("jssj");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        String xzqhmc = getIntent().getStringExtra("xzqhmc");
        String wcl = getIntent().getStringExtra("wcl");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new KhAppUserListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);

        binding.tvArea.setText("当前辖区：" + xzqhmc);
        binding.tvWcl.setText("完成率：" + wcl);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {
        // The start date gets an encoded " 00:00:00" and the end date an encoded " 23:59:59", so
        // both bounds cover whole days; rows is fixed at 20 per page.
        String query = "startDate="+startDate+ Uri.encode(" 00:00:00", "utf-8") +"&endDate="+endDate+ Uri.encode(" 23:59:59")+"&page=" + page + "&rows=20&xzqhdm=" + xzqhdm;
        // The plain query is encrypted with the token cached under "params_token", and the result
        // is the only URL parameter.
        String queryRequest = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+ "/personinfo/xdry/kh/listAppRateDownDetails?query=" + queryRequest);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""),
                isShow, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        XResultData<XResultPageData<AppUserListEntity>> data = gson.fromJson(result,
                                new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {}.getType());
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                // totalPage is refreshed on every successful payload, so a
                                // shrinking result set also limits later load-more calls.
                                totalPage = data.getData().getTotalPage();
                                if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // Page 1 replaces section 0 of the adapter; later pages append
                                    // to it.
                                    if (page == 1) {
                                        binding.recycler.getAdapter().setData(0, data.getData().getRecords());
                                    } else {
                                        binding.recycler.getAdapter().addDataAll(0, data.getData().getRecords());
                                    }
                                } else {
                                    // An empty later page keeps both the list and the page number,
                                    // so load-more keeps moving forward while page is below
                                    // totalPage.
                                    if (page == 1) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                    }
                                }
                            } else {
                                // With no payload, page 1 clears the list; a later page only steps
                                // page back by one.
                                if (page == 1) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                } else {
                                    page--;
                                }
                            }
                        } else {
                            // A non-zero status clears the list and shows the no-data image even
                            // on a later page, then steps page back.
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Ends the pull or load indicator when the request finishes.
                        binding.recycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onFailed(int failType, String des) {
                        // A failure keeps the shown list and steps back only past page 1, so page
                        // never drops below 1.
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
        // Example: with totalPage 3 and page 3 nothing is sent and false is returned; with page 2
        // it becomes 3 and a request starts.
        if (page < totalPage) {
            page ++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }
}
