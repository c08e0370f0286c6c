/*
 * Fetches the user's entries from the myHistoryTask endpoint twenty rows at a time and shows them
 * in a pull-to-refresh list. getData encrypts the page and row count with the cached token into a
 * GET query. In the callback, page 1 replaces the list and later pages append. onRefresh and
 * onLoadMore both steer the request through the shared page counter, and onFinished ends the pull
 * or load state. Because no page total is read from the reply, an empty page is the only sign that
 * the list has ended.
 */
package com.norvotec.jd831.ui.works.task;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData1;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.TaskLsSpListHolder;
import com.norvotec.jd831.bean.TaskLsSpListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

/**
 * 历史审批列表
 */
public class TaskLiShiSpListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * 1-based page number. It is reset on refresh and advanced on every load-more, and stepped
     * back when a later page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Only the first load passes true. Refresh and load-more set it to false, and nothing sets it
     * back.
     */
    private boolean isShowDialog = true;


    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskLsSpListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void getData() {


        // Paging is the only data sent. No filter or sort parameter goes with it.
        String p = "page=" + page + "&rows=20";

        String token = XShareCacheUtils.getInstance().getString("params_token");
        String sm2Params = SM2Utils.encrypt(token,p);
        // No content-type headers are added to this GET. The encrypted query is appended straight
        // to the URL.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/myHistoryTask?query=" + sm2Params);
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String content) {
                // Parsing and view updates sit in a try block. A malformed reply, or a data object
                // of another shape, then steps a later page back instead of throwing out of the
                // callback.
                try {
                    final Gson gson = new Gson();
                    Type type = new TypeToken<XResultData<XResultPageData1<TaskLsSpListEntity>>>() {
                    }.getType();
                    XResultData resultData = gson.fromJson(content, type);
                    if (resultData.getStatus() == 0) {
                        if (resultData.getData() != null) {
                            if(resultData.getData()!=null && ((XResultPageData1)resultData.getData()).getRecords()!=null && ((XResultPageData1)resultData.getData()).getRecords().size()>0) {
                                binding.tvNoData.setVisibility(View.GONE);
                                // Page 1 replaces the list and later pages append. An empty later
                                // page leaves the list as it is and steps the page back, since only
                                // page 1 clears the list and shows the empty view.
                                if (page == 1) {
                                    binding.recycler.getAdapter().setData(0, ((XResultPageData1)resultData.getData()).getRecords());
                                } else {
                                    binding.recycler.getAdapter().addDataAll(0, ((XResultPageData1)resultData.getData()).getRecords());
                                }
                            }else{

                                if (page == 1) {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                } else {
                                    page--;
                                }
                            }
                        }else{
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            } else {
                                page--;
                            }
                        }

                    }else{
                        // A non-zero status on page 1 clears the list and shows the empty view. On
                        // a later page it only steps the counter back.
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        } else {
                            page--;
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // On page 1 the caught exception leaves the list and the empty view as they
                    // were, because only later pages are touched here.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A network failure keeps the list. On a later page the counter drops back; for
                // example, a failed page 4 sets it to 3, so the next pull asks for 4 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRefresh() {
        // Refresh returns to page 1 without the dialog. Because page 1 uses setData, the old rows
        // are replaced rather than added to.
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // No total page count is kept. Every pull requests the next page and always reports true;
        // an empty or failed reply adds nothing and steps the page back.
        page++;
        isShowDialog = false;
        getData();
        return true;
    }
}
