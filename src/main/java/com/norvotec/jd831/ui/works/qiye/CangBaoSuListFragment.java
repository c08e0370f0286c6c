/*
 * Shows a paged, pull-to-refresh list of history records from /precursor/app/yzd/history/list,
 * using queryType "2" and 20 rows per request with an SM2-encrypted body. lazyLoad always sends
 * the current page value, so onRefresh, onLoadMore and the QiYeSxBean handler first set page (and
 * isShow) and then call it. The response callback replaces or appends adapter data depending on
 * whether page is 1, and rolls page back when a later page fails, so the next load-more retries
 * the same page.
 */
package com.norvotec.jd831.ui.works.qiye;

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
public class CangBaoSuListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Taken from the last successful response. It stays 0 until then, so onLoadMore declines to
     * load before the first answer arrives.
     */
    private int totalPage = 0;

    /**
     * Passed to postJson with the loading dialog; it is true only for the first load, because
     * every other entry point sets it to false.
     */
    private boolean isShow = true;

    public CangBaoSuListFragment() {
    }

    public static CangBaoSuListFragment newInstance() {
        return new CangBaoSuListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册事件接收
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        RequestParams param = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/history/list");
        param.addHeader("Content-Type", "application/json");
        param.addHeader("Origin-Content-Type", "application/json");


        Map<String, Object> params = new HashMap<>();
        params.put("queryType", "2");
        params.put("page", page);
        params.put("rows", 20);

        String res = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(params));

        XHttpUtils.postJson(getActivity(), param, res, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<CangLsjlListEntity>> bean = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<CangLsjlListEntity>>>() {
                }.getType());
                if (bean.getStatus() == 0 && bean.getData() != null) {
                    totalPage = bean.getData().getTotalPage();
                    if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        // Page 1 replaces the adapter's data, and later pages append to it.
                        if (page == 1) {
                            recycler.getAdapter().setData(0, bean.getData().getRecords());
                        } else {
                            recycler.getAdapter().addDataAll(0, bean.getData().getRecords());
                        }
                    } else {
                        // An empty later page leaves the rows already shown in place.
                        if (page == 1) {
                            recycler.getAdapter().setData(0, new ArrayList<>());
                            ivNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (page == 1) {
                        recycler.getAdapter().setData(0, new ArrayList<>());
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Rolls back the failed page so that the next load-more asks for the same
                        // number again.
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Runs after any outcome and ends the refresh or load-more indicator.
                recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int ex, String result) {
                // Network failures get the same rollback for pages after the first.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QiYeSxBean event) {
        // Only type "2", the same value this fragment sends as queryType, triggers a quiet reload
        // from page 1.
        if (event != null && event.getType().equals("2")) {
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
        // For example, with page 2 and totalPage 3 it requests page 3 and returns true; at page 3
        // it returns false and nothing more loads.
        if (page < totalPage) {
            page++;
            isShow = false;
            lazyLoad();
            return true;
        } else {
            return false;
        }
    }
}
