/*
 * Shows a paged history list, queried with queryType 1 at twenty rows per page, in a
 * pull-to-refresh RecyclerView. page and totalPage track the paging. A refresh or a QiYeSxBean
 * event of type 1 resets to page 1, load-more advances while page is below totalPage, and every
 * path goes through lazyLoad. Page 1 results replace the list and toggle the empty image; later
 * pages append, and a failed later page rolls page back so that it is requested again.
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

@ContentView(R.layout.fragment_list)
public class CangRuListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener{


    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    /**
     * Current page, counted from 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Total pages from the last response that carried data. It stays 0 until then, so onLoadMore
     * requests nothing before the first load returns.
     */
    private int totalPage = 0;
    /**
     * Passed to postJson together with the loading dialog. Starts true for the first load, and
     * every reload started from this class sets it to false first.
     */
    private boolean isShow = true;
    private String keyWork = "";

    public static CangRuListFragment newInstance() {
        CangRuListFragment fragment = new CangRuListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because onViewCreated registers too. onDestroyView unregisters,
        // so a recreated view registers again in onViewCreated.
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
        // Fetches the current page. The body of queryType 1, page and rows 20 is encrypted with
        // the cached params_token.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/history/list");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");


        Map<String, Object> map = new HashMap<>();
        map.put("queryType", "1");
        map.put("page", page);
        map.put("rows", 20);
        String json = new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json);

        XHttpUtils.postJson(getActivity(), requestParams, encrypt, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<CangLsjlListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<CangLsjlListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() == null) {
                        // Only page 1 clears the list and shows the empty image. An empty later
                        // page keeps the rows already shown.
                        if (page == 1) {
                            recycler.getAdapter().setData(0, new ArrayList<>());
                            ivNoData.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    // totalPage is updated even when this page has no records.
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() == null || resultData.getData().getRecords().size() <= 0) {
                        if (page == 1) {
                            recycler.getAdapter().setData(0, new ArrayList<>());
                            ivNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivNoData.setVisibility(View.GONE);
                        if (page == 1) {
                            recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            // Later pages append, so page 2 adds rows 21 to 40 below the first 20.
                            recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    }

                } else {
                    // A non-zero status on page 1 empties the list. On a later page it steps page
                    // back so that the next load-more asks for the same page again.
                    if (page == 1) {
                        recycler.getAdapter().setData(0, new ArrayList<>());
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onFailed(int err_code, String msg) {
                // On a request failure page 1 stays as it is and later pages step back; for
                // example, a failed page 3 leaves page at 2.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinished() {
                // Always ends the refresh or load-more spinner, whatever the outcome.
                recycler.setPullLoadMoreCompleted();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QiYeSxBean event) {
        if (event == null) {
            return;
        }
        // Type 1 reloads from the first page without the loading dialog; other types are ignored.
        if (event.getType().equals("1")) {
            page = 1;
            isShow = false;
            lazyLoad();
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
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Example: with totalPage 3, page 2 moves to 3 and loads it. At page 3 it returns false
        // and nothing is requested.
        if (page < totalPage) {
            page = page + 1;
            isShow = false;
            lazyLoad();
            return true;
        }
        return false;
    }
}
