/*
 * Shows a paged list of history records fetched from /precursor/app/yzd/history/list with
 * queryType "0", inside a pull-to-refresh recycler. Every request goes through lazyLoad, which
 * reads the shared page counter. onRefresh and a matching QiYeSxBean event reset the counter to 1,
 * and onLoadMore advances it while it is below totalPage. The response callback replaces the rows
 * on page 1, appends them on later pages, and steps the counter back when a later page fails.
 * totalPage is learned only from a successful response, so load-more stays off until the first
 * page has arrived.
 */
package com.norvotec.jd831.ui.works.qiye;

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
import com.norvotec.jd831.adapter.CangLsCodeListHolder;
import com.norvotec.jd831.bean.CangLsjlListEntity;
import com.norvotec.jd831.bean.QiYeSxBean;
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

@SuppressWarnings("all")
@ContentView(R.layout.fragment_list)
public class CangChuListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;

    private String type;
    /**
     * 1-based index of the page last requested; it is raised before a load-more request and
     * lowered again if that later page fails or comes back with a nonzero status.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; it stays 0 until then, which makes
     * onLoadMore return false.
     */
    private int totalPage = 0;
    /**
     * Handed to XHttpUtils.postJson on every request; only the first load sees true, because each
     * reload path sets it to false before calling lazyLoad.
     */
    private boolean isShowDialog = true;

    public static CangChuListFragment newInstance() {
        CangChuListFragment fragment = new CangChuListFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onViewCreated registers too, and EventBus throws if the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.getAdapter().bindHolder(new CangLsCodeListHolder());
        recycler.setOnPullLoadMoreListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {

        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() +
                "/precursor/app/yzd/history/list");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        // The plain body is a JSON object with queryType "0", the current page and 20 rows per
        // page; it is sent only after SM2Utils.encrypt with the value cached under params_token.
        Map<String, Object> maps = new HashMap<>();
        maps.put("queryType", "0");
        maps.put("page", page);
        maps.put("rows", 20);
        String parmJson = new Gson().toJson(maps);
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), parmJson);

        XHttpUtils.postJson(getActivity(), requestParams, query, DialogUtils.showLoadDialog(getActivity(), ""), isShowDialog,
                new XHttpResponseCallBack() {

                    @Override
                    public void onSuccess(String result) {
                        XResultData<XResultPageData<CangLsjlListEntity>> baseResult = new Gson().fromJson(result,
                                new TypeToken<XResultData<XResultPageData<CangLsjlListEntity>>>() {
                                }.getType());
                        if (baseResult.getStatus() == 0 && baseResult.getData() != null) {
                            totalPage = baseResult.getData().getTotalPage();
                            if (baseResult.getData().getRecords() != null && baseResult.getData().getRecords().size() > 0) {
                                ivNoData.setVisibility(View.GONE);
                                // Page 1 replaces the rows so a refresh drops old entries; later
                                // pages append through addDataAll.
                                if (page == 1) {
                                    recycler.getAdapter().setData(0, baseResult.getData().getRecords());
                                } else {
                                    recycler.getAdapter().addDataAll(0, baseResult.getData().getRecords());
                                }
                            } else {
                                // An empty later page leaves the shown rows and the raised page
                                // value as they are.
                                if (page == 1) {
                                    recycler.getAdapter().setData(0, new ArrayList<>());
                                    ivNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A nonzero status or missing data clears the list on page 1; on a
                            // later page it undoes the increment from onLoadMore, so the same page
                            // is asked for next time.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, new ArrayList<>());
                                ivNoData.setVisibility(View.VISIBLE);
                            } else {
                                page--;
                            }
                        }

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // A failure rolls back a load-more increment; the check keeps page from
                        // dropping below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Stops the pull indicator that onRefresh or onLoadMore started.
                        recycler.setPullLoadMoreCompleted();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QiYeSxBean bean) {
        if (bean != null) {
            // Only events whose type is "0" reload this list, starting again from page 1 with the
            // flag set to false.
            if (bean.getType().equals("0")) {
                page = 1;
                isShowDialog = false;
                lazyLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Example: with totalPage 3 and page 2, page 3 is requested and true returned; at page 3
        // it returns false and no request is made.
        if (page < totalPage) {
            page++;
            isShowDialog = false;
            lazyLoad();
            return true;
        }
        return false;
    }
}
