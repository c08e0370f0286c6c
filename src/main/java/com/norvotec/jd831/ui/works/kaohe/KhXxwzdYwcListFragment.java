/*
 * Shows a paged, pull-to-refresh list of AppUserListEntity records from the same xxwzd endpoint,
 * with the request type fixed to "1" and 20 rows per page. lazyLoad encrypts a JSON body built
 * from xzqhdm and the shared page counter and posts it. On success it replaces the list for page 1
 * or appends for later pages. onRefresh and onLoadMore set page and isShow before calling
 * lazyLoad. It uses no EventBus, and a fab click opens PaiChaPlaceAddActivity.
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
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.KhXxwzlYwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceAddActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_kh_list)
public class KhXxwzdYwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    /**
     * One-based page number that onLoadMore advances; it is rolled back when a later page fails,
     * returns no data or returns a non-zero status, so that page is retried.
     */
    private int page = 1;
    /**
     * Zero until the first response with data, which makes onLoadMore refuse to load before then.
     */
    private int totalPage = 0;

    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String type;

    /**
     * True only for the first lazyLoad; refresh and load-more clear it before calling lazyLoad,
     * and it is passed to postJson after the loading dialog.
     */
    private boolean isShow = true;

    /**
     * onCreate reads the arguments back under the same keys "kssj", "jssj", "xzqhdm" and "type".
     */
    public static KhXxwzdYwcListFragment newInstance(String startDate, String endDate, String xzqhdm, String type) {
        KhXxwzdYwcListFragment fragment = new KhXxwzdYwcListFragment();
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
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // type reaches only the holder; the request always sends "1".
        recycler.getAdapter().bindHolder(new KhXxwzlYwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void lazyLoad() {
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xxwzd/xxwzdMd");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xzqhdm", xzqhdm);
        map.put("type", "1");
        map.put("page", page);
        map.put("rows", 20);
        String paramsJson = new Gson().toJson(map);
        // The request body is the encrypted JSON, using the key cached under "params_token".
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), paramsJson);
        XHttpUtils.postJson(getActivity(), requestParams, params, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<AppUserListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the list; a later page appends, so page 3 adds its
                            // rows after those from pages 1 and 2.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page keeps the list and page unchanged, and totalPage
                            // from this response then limits further loads.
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
                            // A missing data object on a later page steps back, for example from 4
                            // to 3, so the next load-more asks for page 4 again.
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
                // Page 1 failures leave the list as it is; only later pages are rolled back.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after every response, ending the pull or load-more state either way.
                recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Event({R.id.fab})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The activity opens only when isFastClick returns true.
                if (ButtonUtils.isFastClick()) {
                    XIntentUtil.redirectToNextActivity(getActivity(), PaiChaPlaceAddActivity.class);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset to 1 so the success branch replaces the list instead of appending.
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 2, page 1 advances to 2 and loads; at page 2 it returns false and sends
        // no request.
        if (page < totalPage) {
            page++;
            isShow = false;
            lazyLoad();
            return true;
        }
        return false;
    }
}
