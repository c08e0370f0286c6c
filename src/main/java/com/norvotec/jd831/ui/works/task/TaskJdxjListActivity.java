/*
 * Shows a paged list of task entries, twenty per page, filtered by the type and unit codes from
 * the intent and the state value kept in shared cache. getData posts those filters with the
 * current page as encrypted JSON. Its callback replaces the list for page 1, appends for later
 * pages and reads totalPage from the reply. onRefresh and onLoadMore move the shared page counter
 * and call getData again, and onFinished ends the pull or load state.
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
import com.norvotec.jd831.adapter.TaskJdxjXqListHolder;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.databinding.ActivityBaseListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class TaskJdxjListActivity extends XBaseActivity<ActivityBaseListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * 1-based page sent with each request. Refresh resets it and load-more advances it. A later
     * page that fails or has a non-zero status steps it back.
     */
    private int page = 1;
    /**
     * Stays 0 until a reply with data sets it, so load-more requests nothing before the first page
     * has loaded.
     */
    private int totalPage;
    private String cslxId;
    private String sfYuQi;
    /**
     * Only the first load passes true. Refresh and load-more set it to false, and nothing sets it
     * back.
     */
    private boolean isShowDialog = true;
    private String dwDms;

    @Override
    protected ActivityBaseListBinding getViewBinding() {
        return ActivityBaseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Read from shared cache, not the intent, so it holds whatever is stored under "taskty"
        // when the screen opens.
        sfYuQi = XShareCacheUtils.getInstance().getString("taskty");
        cslxId = getIntent().getStringExtra("lxid");
        dwDms = getIntent().getStringExtra("dwDms");

        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskJdxjXqListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void getData() {

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwgl/wdXqRwLb");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appRwZt", sfYuQi);
        hashMap.put("page", page);
        hashMap.put("dwDms", dwDms);
        hashMap.put("rwLx", cslxId);
        hashMap.put("rows", 20);
        String token = XShareCacheUtils.getInstance().getString("params_token");
        // The filter map is serialised to JSON and encrypted with the cached token, and the
        // encrypted string is the whole request body.
        String sm2Params = SM2Utils.encrypt(token, new Gson().toJson(hashMap));
        XHttpUtils.postJson(this, params, sm2Params, DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String content) {
                final Gson gson = new Gson();
                Type type = new TypeToken<XResultData<XResultPageData<TaskJdxjListEntity>>>() {
                }.getType();
                XResultData resultData = gson.fromJson(content, type);
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = ((XResultPageData) resultData.getData()).getTotalPage();
                        // An empty later page neither appends nor steps the page back. The counter
                        // stays advanced while the list is unchanged.
                        if(((XResultPageData)resultData.getData()).getRecords()!=null && ((XResultPageData)resultData.getData()).getRecords().size()>0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, ((XResultPageData)resultData.getData()).getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(0, ((XResultPageData)resultData.getData()).getRecords());
                            }
                        }else{
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }

                    }else{
                        // Null data leaves totalPage as it was. On a later page the counter drops
                        // back; for example, page 3 with no data returns it to 2, so the next
                        // load-more asks for 3 again.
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
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A network failure on page 1 keeps the shown list. On later pages it rolls the
                // counter back so the same page is retried.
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
        page = 1;
        isShowDialog = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Example: with totalPage 3, load-more fetches pages 2 and 3. At page 3 this returns false
        // and no request is made.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            getData();
            return true;
        }
        return false;
    }

}
