/*
 * Shows a paged list of KhlvPlaceEntity records from the wcqkLbApp endpoint with sfwc set to "1",
 * filtered by the date range, xzqhdm and type passed to newInstance. newInstance packs the four
 * strings into the argument bundle, and onCreate unpacks them. onViewCreated wires the list and
 * makes this fragment its pull listener, and lazyLoad builds and posts the request. The shared
 * page and totalPage fields drive paging: onRefresh resets page to 1, and onLoadMore advances it
 * only while more pages remain. The callback replaces or appends rows depending on page, and steps
 * page back when a later page fails.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.norvotec.jd831.adapter.KhPlaceYwcListHolder;
import com.norvotec.jd831.bean.KhlvPlaceEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The xUtils ContentView annotation inflates fragment_kh_list, which must contain the iv_no_data
 * and recycler views injected below.
 */
@ContentView(R.layout.fragment_kh_list)
public class KhPlaceYwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {


    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;

    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String type;

    /**
     * 1-based page that lazyLoad sends; the callback compares it with 1 to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    /**
     * Page count from the last successful response that had data; it stays 0 until then, so
     * onLoadMore refuses to load more before the first page arrives.
     */
    private int totalPage = 0;
    /**
     * Flag passed to XHttpUtils.postJson alongside the load dialog; it is true for the first load,
     * and onRefresh and onLoadMore set it false before reloading.
     */
    private boolean isShow = true;

    /**
     * Arguments travel in the bundle so they survive fragment re-creation; onCreate reads them
     * back under the same keys.
     */
    public static KhPlaceYwcListFragment newInstance(String startDate, String endDate, String xzqhdm,String type) {
        KhPlaceYwcListFragment fragment = new KhPlaceYwcListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kssj", startDate);
        bundle.putString("jssj", endDate);
        bundle.putString("xzqhdm", xzqhdm);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the fields stay null; lazyLoad calls type.equals, so a type must
        // always be supplied.
        if (bundle != null) {
            startDate = bundle.getString("kssj");
            endDate = bundle.getString("jssj");
            xzqhdm = bundle.getString("xzqhdm");
            type = bundle.getString("type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.getAdapter().bindHolder(new KhPlaceYwcListHolder(type));
        // Pull and load-more gestures on the list call back into onRefresh and onLoadMore of this
        // fragment.
        recycler.setOnPullLoadMoreListener(this);
    }


    @Override
    protected void lazyLoad() {
        String rwlxType = "";
        // Only "zqpc" maps to "zqrw"; every other type value maps to "lsrw".
        if (type.equals("zqpc")){
            rwlxType = "zqrw";
        }else {
            rwlxType = "lsrw";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/wcqkLbApp");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("rwlx", rwlxType);
        map.put("xzqhdm", xzqhdm);
        // Each date is widened to a whole day: a startDate D becomes "D 00:00:00" and an endDate E
        // becomes "E 23:59:59", so both end days are included.
        map.put("startTime", startDate + " 00:00:00");
        map.put("endTime", endDate + " 23:59:59");
        map.put("sfwc", "1");
        map.put("page", page);
        // The page size is fixed at 20 rows, and the server's totalPage is counted against this
        // size.
        map.put("rows", 20);
        // the JSON body is SM2-encrypted with the cached token
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String encrypt = SM2Utils.encrypt(token, new Gson().toJson(map));
        XHttpUtils.postJson(getActivity(), params, encrypt, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<KhlvPlaceEntity>> xResultData = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<KhlvPlaceEntity>>>() {
                }.getType());
                // A status of 0 counts as success; any other status is handled like an empty
                // result.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        // totalPage is taken before the records check, so onLoadMore's bound
                        // follows the latest response even when this page is empty.
                        totalPage = xResultData.getData().getTotalPage();
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the adapter contents (first load or refresh), and
                            // later pages append under the same first argument 0.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, xResultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page leaves both the list and page unchanged.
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
                            // This undoes onLoadMore's increment so the same page is asked for
                            // again: if page 3 fails, page returns to 2 and the next load more
                            // requests 3.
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
            public void onFailed(int errorCode, String errorMsg) {
                // Only pages above 1 are rolled back, so page never drops below 1.
                if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onFinished() {
                // Ends the refresh or load-more indicator once the request completes.
                recycler.setPullLoadMoreCompleted();
            }
        });

    }


    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success handler replace the list rather than append to
        // it.
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 3, the first two calls load pages 2 and 3, and the third call returns
        // false without sending a request.
        if (page < totalPage) {
            page += 1;
            isShow = false;
            lazyLoad();
            return true;
        } else {
            return false;
        }
    }

}
