/*
 * Shows a paged list of AppUserListEntity records with sfwc false, from the pageNjRwKhlXq or
 * pageMjRwKhlXq endpoint chosen by type, and posts the server's total count on EventBus as a
 * KhNumBean. onCreate reads the newInstance arguments, onViewCreated sets up the list, and
 * lazyLoad sends an encrypted GET query. Paging state is shared by onRefresh, onLoadMore and
 * onEvent, and onEvent reloads page 1 whenever a non-null UrineListEntity is posted. Each request
 * captures its page in reqPage, so the callback chooses between replacing, appending and rolling
 * back by that value and not by a page that a later call changed.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.net.Uri;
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
import com.norvotec.jd831.adapter.KhUrineWwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.bean.KhNumBean;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_kh_list)
public class KhUrineWwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {


    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;

    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String type;

    /**
     * 1-based page of the most recent request; callbacks roll it back only while it still equals
     * the page they asked for.
     */
    private int page = 1;
    /**
     * Page count from the last successful response with data; while it is 0, onLoadMore loads
     * nothing.
     */
    private int totalPage = 0;
    /**
     * Flag passed to XHttpUtils.get with the load dialog; it is true for the first load, and
     * onRefresh, onLoadMore and onEvent clear it.
     */
    private boolean isShow = true;

    public static KhUrineWwcListFragment newInstance(String startDate, String endDate, String xzqhdm,String type) {
        KhUrineWwcListFragment fragment = new KhUrineWwcListFragment();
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
        if (bundle != null) {
            startDate = bundle.getString("kssj");
            endDate = bundle.getString("jssj");
            xzqhdm = bundle.getString("xzqhdm");
            type = bundle.getString("type");
        }
        // The check is needed because onViewCreated registers as well, and EventBus throws when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.getAdapter().bindHolder(new KhUrineWwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
        // This registers again when the view is rebuilt, because onDestroyView unregisters while
        // the fragment instance can live on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void lazyLoad() {
        String url = "";
        // Only "nj" selects the Nj endpoint; any other non-null type selects the Mj one.
        if (type.equals("nj")){
            url = "/rule/web/rwzq/pageNjRwKhlXq";
        }else {
            url = "/rule/web/rwzq/pageMjRwKhlXq";
        }
        // Only the time suffixes are URI-encoded, and the dates, page and xzqhdm go in as given;
        // for page 2 the text ends "&page=2&rows=20&xzqhdm=…&sfwc=false" before encryption.
        String query = "startDate=" + startDate + Uri.encode(" 00:00:00", "utf-8") +
                "&endDate=" + endDate + Uri.encode(" 23:59:59") + "&page=" + page + "&rows=20&xzqhdm=" + xzqhdm + "&sfwc=false";
        // the query string is SM2-encrypted with the cached token and sent as one parameter
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url + "?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // This snapshot keeps the page this request asked for, since a refresh, load more or event
        // may change page before the response arrives.
        final int reqPage = page;
        XHttpUtils.get(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<AppUserListEntity>> xResultData = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        totalPage = xResultData.getData().getTotalPage();
                        // The total record count is posted on every successful response that has
                        // data, later pages included.
                        EventBus.getDefault().post(new KhNumBean(xResultData.getData().getTotal()));
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // reqPage 1 replaces the list, and later pages append under the
                            // adapter's first argument 0.
                            if (reqPage == 1) {
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, xResultData.getData().getRecords());
                            }
                        } else {
                            if (reqPage == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        // Missing data on a later page leaves both page and the list as they are.
                        if (reqPage == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (reqPage == 1) {
                        ivNoData.setVisibility(View.VISIBLE);
                        recycler.getAdapter().setData(0, new ArrayList<>());
                    } else if (page == reqPage) {
                        page = reqPage - 1;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // The same guarded rollback as for an error status; a failed first page leaves
                // page at 1.
                if (reqPage > 1 && page == reqPage) {
                    page = reqPage - 1;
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
        // A refresh restarts from page 1, so the response for it replaces the list.
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // With totalPage 2, one load more fetches page 2, and the next call returns false without
        // a request.
        if (page < totalPage) {
            page += 1;
            isShow = false;
            lazyLoad();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the main thread, so it can touch the list and page directly; any non-null
     * UrineListEntity reloads from page 1 without the dialog flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrineListEntity entity) {
        if (entity != null) {
            page = 1;
            isShow = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view, and onViewCreated registers again if the view is
        // recreated.
        EventBus.getDefault().unregister(this);
    }
}
