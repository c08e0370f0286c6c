/*
 * Shows a paged, pull-to-refresh list of personnel records drawn with TaskCenRybdHolder. getData
 * posts an SM2-encrypted JSON body with the page number, the two intent filters and a page size of
 * 20. The shared page counter is reset to 1 by onRefresh, raised by onLoadMore while pages remain,
 * and lowered again when a later page fails. The first page replaces the list and later pages
 * append to it.
 */
package com.norvotec.jd831.ui.works.task;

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
import com.norvotec.jd831.adapter.TaskCenRybdHolder;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class TaskRyXxListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * dwDms and cslxId come from the intent and are sent as "xzqhdm" and "rwLx"; sfYuQi is read
     * from the shared cache key "taskty".
     */
    private String dwDms, cslxId, sfYuQi;
    /**
     * The page counter starts at 1 and is raised before a load-more request, so a failed request
     * must lower it again.
     */
    private int page = 1;
    /**
     * Taken from the last successful response; it is 0 until then, so onLoadMore returns false
     * before the first page arrives.
     */
    private int totalPage;
    /**
     * Only the first load shows the dialog; refresh and load-more set this to false and nothing
     * sets it back.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        sfYuQi = XShareCacheUtils.getInstance().getString("taskty");
        cslxId = getIntent().getStringExtra("lxid");
        dwDms = getIntent().getStringExtra("dwDms");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskCenRybdHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/dbd/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> parme = new HashMap<>();
        parme.put("page", page);
        parme.put("xzqhdm", dwDms);
        parme.put("rwLx", cslxId);
        parme.put("rows", 20);
        String s = new Gson().toJson(parme);
        // The JSON is encrypted with the cached "params_token", and the result is posted as the
        // request body.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), s);
        XHttpUtils.postJson(this, params, query, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<RybdListEntity>> resultData = new Gson().fromJson(result,
                        new TypeToken<XResultData<XResultPageData<RybdListEntity>>>() {
                        }.getType());

                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list in adapter slot 0, while later pages are
                        // appended.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        // An empty later page keeps the existing rows and leaves page where it is.
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    // An error status clears the list on page 1, while on a later page it lowers
                    // page so the next load-more asks for the same page again. For example, a
                    // failed page 3 sets page back to 2, and the next load-more requests 3 again.
                    if (page == 1) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                // A network failure rolls back later pages the same way but leaves the page 1 list
                // untouched.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs on success and failure alike, so the refresh or load-more indicator always
                // stops.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 3, load-more works at pages 1 and 2; at page 3 it returns false and sends
        // no request.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        } else {
            return false;
        }
    }
}
