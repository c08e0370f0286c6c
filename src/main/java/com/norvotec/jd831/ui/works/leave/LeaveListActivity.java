/*
 * Shows a paged list of leave records for one person, with that person's info in two header rows
 * and a button that opens LeaveAddActivity with the same id, yjztbh and info extras. getData posts
 * the page number, 20 rows and the person id as an encrypted JSON body, then either replaces or
 * extends the list depending on page. onRefresh, onLoadMore and the two EventBus handlers all set
 * page and isShow before calling it, so the shared page, totalPage and isShow fields decide what
 * each request does. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.norvotec.jd831.ui.works.leave;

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
import com.norvotec.jd831.adapter.LeaveListHolder;
import com.norvotec.jd831.adapter.LeaveTopHolder;
import com.norvotec.jd831.adapter.PeoTypeAllTopHolder;
import com.norvotec.jd831.bean.LeaveListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.YjztbhListBean;
import com.norvotec.jd831.databinding.ActivityUrineListBinding;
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

public class LeaveListActivity extends XBaseActivity<ActivityUrineListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * peoId is sent as xyrbh in every page request; yjztbh is only forwarded to LeaveAddActivity
     * and replaced by YjztbhListBean events.
     */
    private String peoId, yjztbh;
    private PeopleInfoEntity peopleListEntity;

    /**
     * page is 1-based and always holds the page last requested; totalPage stays 0 until a
     * successful response sets it, so onLoadMore refuses before then.
     */
    private int page = 1, totalPage = 0;
    /**
     * True only until the first refresh, load-more or event sets it false; it is handed to
     * XHttpUtils.postJson together with the load dialog.
     */
    private boolean isShow = true;

    @Override
    protected ActivityUrineListBinding getViewBinding() {
        return ActivityUrineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        yjztbh = getIntent().getStringExtra("yjztbh");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new LeaveTopHolder());
        binding.recycler.getAdapter().bindHolder(new PeoTypeAllTopHolder());
        binding.recycler.getAdapter().bindHolder(new LeaveListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Slots 0 and 1 of the adapter both take the info object; without it the header rows stay
        // empty while slot 2 still fills with records.
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
            binding.recycler.getAdapter().setData(1, peopleListEntity);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(v -> {
            // The add screen opens only when ButtonUtils.isFastClick returns true; the three
            // extras mirror what this activity itself read from its intent.
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putString("yjztbh", yjztbh);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, LeaveAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/leave/app/qj/page");
        //设置请求头
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        // The JSON map is encrypted by SM2Utils with the cached params_token value, so the posted
        // body is that encrypted string, not the raw map.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<LeaveListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<LeaveListEntity>>>() {
                }.getType());
                // Only status 0 counts as success; any other status shows errorInfo and rolls page
                // back the same way a failed request does.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // Page 1 replaces slot 2, later pages append to it: with 20 rows per
                            // page, loading page 2 after page 1 leaves up to 40 records.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(2, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(2, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the current list and the no-data label
                            // untouched; only an empty first page clears slot 2 and shows the
                            // label.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(2, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(2, new ArrayList<>());
                        }
                    }
                } else {
                    XToastUtil.showToast(LeaveListActivity.this, resultData.getErrorInfo());
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull or load-more indicator on the recycler once the request is over.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int errCode, String result) {
                // A failed later page is requested again on the next load-more.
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
        // Example: with totalPage 3, pages 2 and 3 load in turn; at page 3 it returns false so no
        // further request is made.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    /**
     * Any non-null LeaveListEntity posted on EventBus reloads the list from page 1 without the
     * load dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveListEntity msg) {
        if (msg != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YjztbhListBean yjztbhListBean) {
        if (yjztbhListBean != null) {
            page = 1;
            isShow = false;
            // The new yjztbh is kept for the next add screen; the reload itself still sends only
            // peoId, page and rows.
            yjztbh = yjztbhListBean.getYjztbh();
            getData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
