/*
 * Shows a paged list of records for the person id passed as the "id" extra, 20 rows per request.
 * getData posts an SM2-encrypted JSON body containing the current page. It replaces the list for
 * page 1 and appends to it for later pages. onRefresh and onLoadMore set page before calling
 * getData, and the callbacks roll page back when a later page fails.
 */
package com.norvotec.jd831.ui.user.hologram;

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
import com.norvotec.jd831.adapter.GuanKongZqListHolder;
import com.norvotec.jd831.bean.GkzqListEntity;
import com.norvotec.jd831.databinding.ActivityQxListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * @Describe 管控周期
 */
public class GuanKZqQxListActivity extends XBaseActivity<ActivityQxListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * One-based page number; it is changed before getData is called and read again inside its
     * callback.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. It is 0 until then, so onLoadMore
     * refuses to load before the first page arrives.
     */
    private int totalPage;
    private String peoId;
    /**
     * Only the first getData shows the loading dialog; both pull actions set this to false, and
     * nothing sets it back.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityQxListBinding getViewBinding() {
        return ActivityQxListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new GuanKongZqListHolder(peoId));
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/smgkzq");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        // Paging is done on the server through page and rows; rows is fixed at 20.
        map.put("page", page);//页数
        map.put("rows", 20);//每页条数
        String post = new Gson().toJson(map);
        // The JSON body is SM2-encrypted with the token cached under params_token before it is
        // posted.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), post),
                DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<XResultPageData<GkzqListEntity>> basePage = new Gson()
                                .fromJson(result, new TypeToken<XResultData<XResultPageData<GkzqListEntity>>>() {
                                }.getType());
                        if (basePage.getStatus() == 0 && basePage.getData() != null) {
                            totalPage = basePage.getData().getTotalPage();
                            if (basePage.getData().getRecords() != null && basePage.getData().getRecords().size() > 0) {
                                binding.tvNoData.setVisibility(View.GONE);
                                // Page 1 replaces the adapter data, so a refresh drops the old
                                // rows; later pages append.
                                if (page == 1) {
                                    binding.recycler.getAdapter().setData(0, basePage.getData().getRecords());
                                } else {
                                    binding.recycler.getAdapter().addDataAll(0, basePage.getData().getRecords());
                                }
                            } else {
                                // An empty later page changes nothing and keeps the incremented
                                // page number.
                                if (page == 1) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                }
                            }
                        } else {
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            } else {
                                // A bad status on a later page undoes the increment from
                                // onLoadMore. For example, if page 3 fails, page goes back to 2,
                                // so the next load-more asks for page 3 again.
                                page -= 1;
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Runs after both success and failure to stop the refresh or load-more
                        // indicator.
                        binding.recycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Same rollback as for a bad status; a failed page 1 has no increment to
                        // undo.
                        if (page > 1) {
                            page -= 1;
                        }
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
        // Returns false without sending a request once the last page has been reached, for example
        // page 3 with totalPage 3.
        if (page < totalPage) {
            page += 1;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }
}
