/*
 * Shows a paged, pull-to-refresh list of AppUserListEntity records fetched from the xxwzd endpoint
 * with the request type fixed to "2", 20 rows per page. lazyLoad builds a JSON body from xzqhdm
 * and the shared page counter, encrypts it with the cached "params_token", and posts it. On
 * success it replaces the list for page 1 or appends for later pages, and posts the total as a
 * KhNumBean over EventBus. onRefresh, onLoadMore and the PeoTypeListEntity event each set page and
 * isShow and then call lazyLoad. The fragment registers with EventBus on creation and unregisters
 * when its view is destroyed.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.KhXxwzdWwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.bean.KhNumBean;
import com.norvotec.jd831.bean.PeoTypeListEntity;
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
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_kh_list)
public class KhXxwzdWwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    /**
     * One-based page number sent with each request; onLoadMore advances it, and it is stepped back
     * when a later page fails or returns no data, so the next load asks for the same page again.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response with data arrives, so onLoadMore returns false before then
     * because 1 < 0 is false.
     */
    private int totalPage = 0;

    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String type;

    /**
     * Passed to postJson as the flag after the loading dialog; it is true only for the first load,
     * since refresh, load-more and the event all clear it.
     */
    private boolean isShow = true;

    /**
     * The argument keys "kssj", "jssj", "xzqhdm" and "type" must match the keys onCreate reads
     * back.
     */
    public static KhXxwzdWwcListFragment newInstance(String startDate, String endDate, String xzqhdm, String type) {
        KhXxwzdWwcListFragment fragment = new KhXxwzdWwcListFragment();
        Bundle args = new Bundle();
        args.putString("kssj", startDate);
        args.putString("jssj", endDate);
        args.putString("xzqhdm", xzqhdm);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            startDate = bundle.getString("kssj");
            endDate = bundle.getString("jssj");
            xzqhdm = bundle.getString("xzqhdm");
            type = bundle.getString("type");
        }

        // onViewCreated registers too, and EventBus rejects a second registration of the same
        // subscriber, so each call checks first; the check in onViewCreated re-registers after
        // onDestroyView when the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type argument goes only to the holder; the request body always sends "2".
        recycler.getAdapter().bindHolder(new KhXxwzdWwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xxwzd/xxwzdMd");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xzqhdm", xzqhdm);
        // The body is serialised to JSON and then encrypted with the cached "params_token" before
        // posting.
        map.put("type", "2");
        map.put("page", page);
        map.put("rows", 20);
        String paramsJson = new Gson().toJson(map);
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), paramsJson);
        XHttpUtils.postJson(getActivity(), requestParams, params, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<AppUserListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        // Posted after every successful response that has data, including later
                        // pages, so listeners get the current total each time.
                        EventBus.getDefault().post(new KhNumBean(resultData.getData().getTotal()));
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the list, for example after a refresh; later pages
                            // append, so page 2 adds its 20 rows after the first 20.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // Empty records on a later page keep the list and page as they are;
                            // onLoadMore then compares page with the new totalPage.
                            if (page == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            recycler.getAdapter().setData(0, new ArrayList<>());
                        } else {
                            // Rolling back from 3 to 2 means the next onLoadMore requests page 3
                            // again instead of skipping it.
                            page--;
                        }
                    }
                } else {
                    if (page == 1) {
                        ivNoData.setVisibility(View.VISIBLE);
                        recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
                // A failure on page 1 leaves the current list and the no-data image untouched.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, ending the refresh or load-more indicator either
                // way.
                recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // With page 2 and totalPage 3, page 3 is loaded and true is returned; at page 3 nothing is
        // loaded and false is returned.
        if (page < totalPage) {
            page++;
            isShow = false;
            lazyLoad();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoTypeListEntity entity) {
        if (entity != null) {
            page = 1;
            isShow = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration in onCreate or onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
