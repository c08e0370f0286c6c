/*
 * Shows a paged list of records for one person, whose id arrives as the "id" intent extra. The
 * person's "info" object goes in adapter section 0, above the records in section 1. getData posts
 * a JSON body holding the id, the current page and a fixed 20 rows, encrypted with the cached
 * "params_token". On success it replaces section 1 for page 1 and appends for later pages.
 * Pull-to-refresh, load-more and a posted OnePeoCeListEntity event all change the shared page
 * counter and call getData again; the floating button opens CareOnePeoCeAddActivity with the same
 * id and info.
 */
package com.norvotec.jd831.ui.works.care;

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
import com.norvotec.jd831.adapter.AllCodeTopHolder;
import com.norvotec.jd831.adapter.CareOnePeoCeListHolder;
import com.norvotec.jd831.bean.OnePeoCeListEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.databinding.ActivityJiafangListBinding;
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

public class CareOnePeoPolicyListActivity extends XBaseActivity<ActivityJiafangListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * The page number starts at 1. Load-more raises it before requesting, and a failed later page
     * lowers it again, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Set from every successful response that has data. It stays 0 until then, so onLoadMore
     * returns false before the first page arrives.
     */
    private int totalPage = 0;
    private PeopleInfoEntity peopleListEntity;
    private String peoId;
    /**
     * True only for the first getData call from the base class; refresh, load-more and the event
     * handler all set it to false before requesting, and nothing sets it back.
     */
    private boolean isShow = true;

    @Override
    protected ActivityJiafangListBinding getViewBinding() {
        return ActivityJiafangListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        peoId = getIntent().getStringExtra("id");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The holders are bound in this order; the code fills section 0 with the person info and
        // section 1 with the fetched records.
        binding.recycler.getAdapter().bindHolder(new AllCodeTopHolder());
        binding.recycler.getAdapter().bindHolder(new CareOnePeoCeListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        // Without an "info" extra, section 0 is never filled and only the records appear.
        if (peopleListEntity != null) {
            binding.recycler.getAdapter().setData(0, peopleListEntity);
        }
        // Paired with the unregister in onDestroy; onEvent receives nothing without it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.fab.setOnClickListener(view -> {
            if (ButtonUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", peoId);
                bundle.putSerializable("info", peopleListEntity);
                XIntentUtil.redirectToNextActivity(this, CareOnePeoCeAddActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/listYrycJl");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xyrbh", peoId);
        map.put("page", page);
        map.put("rows", 20);
        // The map is turned into JSON by Gson, encrypted with the cached token, and the result is
        // posted as the body; a new load dialog is built on every call.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<OnePeoCeListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<OnePeoCeListEntity>>>() {
                }.getType());
                // Status 0 is the only success value; any other status toasts errorInfo.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            // On page 1 the records replace section 1, so a refresh after three
                            // loaded pages (60 rows) leaves only the first 20.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(1, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(1, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves the list and the page counter unchanged.
                            if (page == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.recycler.getAdapter().setData(1, new ArrayList<>());
                            }
                        }
                    }
                } else {
                    XToastUtil.showToast(CareOnePeoPolicyListActivity.this, resultData.getErrorInfo());
                    // Page 1 is never lowered, so the counter cannot drop below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A transport failure shows no message; it only steps back from a later page.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Ends the refresh layout's pull or load-more state for this request.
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
        // With totalPage 3 and page 3, no request is made and false tells the layout that nothing
        // more is loading.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any non-null entity posted on the bus reloads from page 1 on the main thread; the entity's
     * content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnePeoCeListEntity entity) {
        if (entity != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
