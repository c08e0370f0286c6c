/*
 * Shows a paged list of place records that can be searched by keyword. lazyLoad builds a JSON body
 * holding the page, the keyword, 20 rows per page and empty filter lists. It encrypts the body
 * with the cached token and POSTs it. Page 1 replaces the rows and later pages are added to the
 * end. Search, refresh, load-more and the EventBus reload event all share the page, totalPage and
 * keyWork fields. A failed later page moves page back by one. The floating button opens
 * PaiChaPlaceAddActivity.
 */
package com.norvotec.jd831.ui.works.place;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.PaiPlaceAreaListHolder;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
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
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_place_list)
public class PlaceAllListFragment extends XBaseFragment implements TextView.OnEditorActionListener, XRefreshLayout.PullLoadMoreListener {
    /**
     * Read from the arguments in onCreate; newInstance always stores an empty string here.
     */
    private String type;
    /**
     * Starts at 1 and holds the page most recently asked for.
     */
    private int page = 1;
    /**
     * Stays 0 until a successful response carries data, so load-more refuses to run before then.
     */
    private int totalPage = 0;

    @ViewInject(R.id.list_search)
    private EditText editText;

    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;


    //定获取焦点搜索一次
    private boolean icCheck = true;
    /**
     * Sent as "keyword" with every request, so refresh and load-more keep the current search
     * filter.
     */
    private String keyWork = "";

    /**
     * The "type" argument is always set to the empty string.
     */
    public static PlaceAllListFragment newInstance() {
        PlaceAllListFragment fragment = new PlaceAllListFragment();
        Bundle args = new Bundle();
        args.putString("type", "");
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
        // Both onCreate and onViewCreated register, so the isRegistered check stops EventBus from
        // throwing on a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        editText.setOnEditorActionListener(this);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.getAdapter().bindHolder(new PaiPlaceAreaListHolder());
        recycler.setOnPullLoadMoreListener(this);
    }

    /**
     * Passed to postJson with the loading dialog. It starts true, and refresh, load-more and the
     * reload event set it to false; nothing here sets it back, so later requests all pass false.
     */
    private boolean isShow = true;


    @Override
    protected void lazyLoad() {
        // Search, refresh, load-more and the reload event also call this directly, and it reads
        // page, keyWork and isShow at the moment it is called.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/sdcs/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        String data;
        String encrypt;
        map.put("ckbr", "");
        map.put("page", page);
        map.put("keyword", keyWork);
        // With 20 rows per page, a totalPage of 3 lets load-more ask for pages 2 and 3.
        map.put("rows", 20);
        map.put("cslys", new ArrayList<>());
        map.put("fxdjs", new ArrayList<>());
        map.put("cslx", new ArrayList<>());
        String token = XShareCacheUtils.getInstance().getString("params_token");
        data = new Gson().toJson(map);
        encrypt = SM2Utils.encrypt(token, data);

        XHttpUtils.postJson(getActivity(), params, encrypt, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PlacceAreaListEntity>> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<PlacceAreaListEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        // Updated from every successful response that has data, so a refresh can
                        // lower or raise the page limit.
                        totalPage = xResultData.getData().getTotalPage();
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the rows after a refresh or a new search; later
                            // pages are added to the rows already shown.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, xResultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page keeps the rows already shown and leaves page
                            // where it is.
                            if (page == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                recycler.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    // A non-zero status clears the list and shows the placeholder whatever page
                    // was asked for; a later page is stepped back, so the next load-more asks again.
                    ivNoData.setVisibility(View.VISIBLE);
                    recycler.getAdapter().setData(0, new ArrayList<>());
                    if (page > 1) {
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Moving back one page lets the next load-more ask for the same page again; page 1
                // is never reduced, and the rows are not changed.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onFinished() {
                recycler.setPullLoadMoreCompleted();
                // Reopens the keyboard-search gate once the request has finished.
                icCheck = true;
            }
        });
    }

    @Event(value = {R.id.fab},
            type = View.OnClickListener.class)
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // The add screen opens only when ButtonUtils.isFastClick returns true.
                if (ButtonUtils.isFastClick()) {
                    XIntentUtil.redirectToNextActivity(getActivity(), PaiChaPlaceAddActivity.class);
                }
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            keyWork = editText.getText().toString();
        } else {
            keyWork = "";
        }
        // A new search starts again at page 1 so its results replace the rows; keyboard actions
        // during a running request only update keyWork.
        if (icCheck) {
            page = 1;
            lazyLoad();
            icCheck = false;
        }
        XAppUtil.closeSoftInput(getActivity());
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlacceAreaListEntity placeListShowEvent) {
        if (placeListShowEvent != null) {
            page = 1;
            isShow = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens in onCreate and onViewCreated, so reload events stop arriving while
        // the view is destroyed and resume when it is recreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Refresh always goes back to page 1, and that response replaces the rows.
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // For example, with page 2 and totalPage 3 it asks for page 3 and returns true; with page
        // 3, or with totalPage still 0, it returns false.
        if (page < totalPage) {
            this.page = page + 1;
            isShow = false;
            lazyLoad();
            return true;
        }
        return false;
    }
}
