/*
 * Shows a paged list of status records for one person, whose id comes from the intent extra "id",
 * and lets the user start adding a new record. getData posts the page number, the person id and a
 * fixed page size as a body built by SM2Utils.encrypt. Page 1 replaces the adapter rows and later
 * pages append to them. The fields page and totalPage are shared state: onRefresh and the EventBus
 * onEvent reset page to 1, onLoadMore advances it only while it is below totalPage, and failed
 * requests step it back. The header action picks a dictionary item in a dialog and forwards it,
 * with the person's intent extras, to PeopleStatusAddActivity.
 */
package com.norvotec.jd831.ui.user.edit;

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
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.PeoStatusListHolder;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.databinding.ActivityPeoStatusListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 人员动态列表
 */
public class PeopleStatusListActivity extends XBaseActivity<ActivityPeoStatusListBinding> implements XRefreshLayout.PullLoadMoreListener {
    /**
     * Current 1-based page sent by getData; load-more raises it before the request.
     */
    private int page = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, so onLoadMore returns
     * false before the first result arrives.
     */
    private int totalPage = 0;
    /**
     * Sent as xyrbh in every request and passed on as "bh" to the add screen.
     */
    private String peoID;

    @Override
    protected ActivityPeoStatusListBinding getViewBinding() {
        return ActivityPeoStatusListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager( new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new PeoStatusListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        binding.base.tvRight.setText("新增");
        binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        // Each request sends this id, so it has to be read before getData runs.
        peoID = getIntent().getStringExtra("id");
        // Registering lets onEvent receive posted PeoStatusEntity objects and reload from the
        // first page.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Dictionary items of type "ryejzt" are fetched on every tap, and the picker dialog is
        // built from the list handed to the callback.
        binding.base.tvRight.setOnClickListener(view -> FactoryUtils.getBaseDataType(PeopleStatusListActivity.this, "ryejzt", list -> {
            BaseZiDianDialog dialog = new BaseZiDianDialog(PeopleStatusListActivity.this, (ArrayList) list);
            dialog.setOnClickDataListener(() -> {
                Bundle bundle = new Bundle();
                // The item picked in the dialog supplies its getDm and getMc values as "code" and
                // "name".
                bundle.putString("code", dialog.getData().getDm());
                bundle.putString("name", dialog.getData().getMc());
                bundle.putString("bh", peoID);
                // These extras are copied unchanged from this activity's own intent.
                bundle.putString("yjzt", getIntent().getStringExtra("yjzt"));
                bundle.putString("xyrXm", getIntent().getStringExtra("xyrXm"));
                bundle.putString("xyrIdCard", getIntent().getStringExtra("xyrIdCard"));
                bundle.putString("xyrHjd", getIntent().getStringExtra("xyrHjd"));
                XIntentUtil.redirectToNextActivity(PeopleStatusListActivity.this, PeopleStatusAddActivity.class, bundle);
            });
            dialog.show();
        }));
    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/dqztlb");
        params.addHeader("Content-Type","application/json");
        params.addHeader("Origin-Content-Type","application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("xyrbh", peoID);
        // With a page size of 20 and a totalPage of 3, load-more requests pages 2 and 3 and then
        // stops.
        map.put("rows", 20);
        String accessToken = XShareCacheUtils.getInstance().getString("params_token");
        // The map is serialized to JSON and passed, with the cached "params_token" value, to
        // SM2Utils.encrypt; its result is the posted body.
        String enPub = SM2Utils.encrypt(accessToken, new Gson().toJson(map));
        XHttpUtils.postJson(this, params, enPub, DialogUtils.showLoadDialog(PeopleStatusListActivity.this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                XResultData<XResultPageData<PeoStatusEntity>> xResultData = new Gson().fromJson(jsonStr, new TypeToken<XResultData<XResultPageData<PeoStatusEntity>>>() {
                }.getType());
                // Only status 0 is handled as success.
                if (xResultData.getStatus() == 0){
                    if (xResultData.getData() != null){
                        totalPage = xResultData.getData().getTotalPage();
                        if ( xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0){
                            binding.ivNoData.setVisibility(View.GONE);
                            if (page == 1){
                                // setData at index 0 replaces the rows for a refresh, while
                                // addDataAll appends the rows of a later page.
                                binding.recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            }else {
                                binding.recycler.getAdapter().addDataAll(0, xResultData.getData().getRecords());
                            }
                        }else {
                            // An empty later page leaves the existing rows and the no-data image
                            // as they are.
                            if (page == 1){
                                binding.recycler.getAdapter().setData(0, new ArrayList());
                                binding.ivNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        if (page == 1){
                            binding.recycler.getAdapter().setData(0, new ArrayList());
                            binding.ivNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // When the status is non-zero, the server message is shown and the current
                    // rows are kept. A later page steps back, so the next load-more asks for it again.
                    XToastUtil.showToast(PeopleStatusListActivity.this, xResultData.getErrorInfo());
                    if (page > 1){
                        page -= 1;
                    }
                }
            }
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // A network failure shows nothing and only undoes the page step.
                if (page > 1){
                    page -= 1;
                }
            }
            @Override
            public void onFinished() {
                // Ends the pull or load-more indicator whether the request succeeded or failed.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity data) {
        if (data != null) {
            // Any non-null entity triggers a reload from page 1; its fields are not read.
            page = 1;
            getData();
        }
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // For example, page 2 with totalPage 2 returns false and sends no request.
        if (page < totalPage){
            this.page += 1;
            getData();
            return true;
        }
        return false;
    }
}
