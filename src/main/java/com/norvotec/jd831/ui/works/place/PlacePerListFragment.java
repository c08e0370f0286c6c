/*
 * Shows a paged list of places for the current user, loaded from the "/sdpc/sdcs/list" endpoint.
 * lazyLoad is the single loader: it builds a JSON body for the current page, encrypts it with SM2
 * using the cached "params_token" and posts it. It then replaces or extends the adapter data
 * depending on the page. Pull-to-refresh, load-more, the search box's editor action and a posted
 * PlacceAreaListEntity event each set the shared fields page, isShow and keyWord before calling
 * lazyLoad. The request callbacks adjust page and icCheck after the response.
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
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_place_list)
public class PlacePerListFragment extends XBaseFragment implements TextView.OnEditorActionListener, XRefreshLayout.PullLoadMoreListener {

    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    @ViewInject(R.id.list_search)
    private EditText editText;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    /**
     * One-based page to request next. Refresh, search and events reset it to 1, and onLoadMore
     * raises it. A failed or rejected load lowers it again, so the next load-more asks for the
     * same page.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. It stays 0 until then, so onLoadMore refuses
     * to load more before the first result arrives.
     */
    private int totalPage = 0;
    /**
     * Passed to postJson with every request. It is true only for loads made before the first
     * refresh, load-more or event, because those set it false and nothing sets it back.
     */
    private boolean isShow = true;

    private String type;
    /**
     * Gate for search. onEditorAction clears it when it starts a load and onFinished restores it,
     * so repeated editor actions during one request start no extra loads.
     */
    private boolean icCheck = true;

    /**
     * Keyword from the most recent editor action, not the live field text.
     */
    private String keyWord = "";

    public static PlacePerListFragment newInstance() {
        PlacePerListFragment fragment = new PlacePerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "");
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onViewCreated also registers, and EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onDestroyView unregisters, but a recreated view does not rerun onCreate, so registration
        // is restored here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        editText.setOnEditorActionListener(this);

        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.getAdapter().bindHolder(new PaiPlaceAreaListHolder());
        recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void lazyLoad() {

        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/sdcs/list");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        //parameter
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("ckbr", UserInfoUtils.getUserInfo().getUserId());
        parameterMap.put("page", page);
        // The field's current text only decides whether a keyword is sent; the value is keyWord.
        // For example, after searching "ab" and then typing "abc" without the action key, a
        // refresh sends "ab".
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            parameterMap.put("keyword", keyWord);
        }
        parameterMap.put("rows", 20);
        List<Integer> cslys = new ArrayList<>();
        parameterMap.put("cslys", cslys);
        List<Integer> fxdjs = new ArrayList<>();
        parameterMap.put("fxdjs", fxdjs);
        List<Integer> cslxs = new ArrayList<>();
        parameterMap.put("cslx", cslxs);
        String jsonStr = new Gson().toJson(parameterMap);
        // The encrypted string, not the plain JSON, becomes the posted body.
        jsonStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonStr);

        XHttpUtils.postJson(getActivity(), requestParams, jsonStr, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PlacceAreaListEntity>> data = new Gson().fromJson(
                        result, new TypeToken<XResultData<XResultPageData<PlacceAreaListEntity>>>() {
                }.getType());

                // Status 0 is success: page 1 replaces the rows and later pages append to them.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        // Taken before the records are checked, so even an empty page updates the
                        // page count.
                        totalPage = data.getData().getTotalPage();
                        if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);

                            if (page == 1) {
                                recycler.getAdapter().setData(0, data.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, data.getData().getRecords());
                            }
                        } else if (page == 1) {
                            // An empty page 1 clears the whole list and shows the placeholder;
                            // an empty later page keeps the rows already loaded.
                            ivNoData.setVisibility(View.VISIBLE);
                            recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    } else {
                        ivNoData.setVisibility(View.VISIBLE);
                        recycler.getAdapter().setData(0, new ArrayList<>());
                    }
                } else {
                    // A non-zero status clears the list and shows the placeholder even for a later
                    // page, then undoes that page's increment.
                    ivNoData.setVisibility(View.VISIBLE);
                    recycler.getAdapter().setData(0, new ArrayList<>());
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {
                // On failure the list stays as it was; only the page increment is undone.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure. It stops the refresh or load-more indicator and
                // reopens the search gate.
                recycler.setPullLoadMoreCompleted();
                icCheck = true;
            }
        });
    }

    @Event(value = R.id.fab, type = View.OnClickListener.class)
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                // Opens the add screen only when isFastClick lets the click through.
                if (ButtonUtils.isFastClick()) {
                    XIntentUtil.redirectToNextActivity(getActivity(), PaiChaPlaceAddActivity.class);
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //搜索框
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            keyWord = editText.getText().toString();
        } else {
            keyWord = "";
        }
        // With the gate closed, the keyword is still stored, but only the next refresh or
        // load-more sends it.
        if (icCheck) {
            page = 1;
            lazyLoad();
            icCheck = false;
        }
        XAppUtil.closeSoftInput(getActivity());
        // Returning false leaves the action unconsumed.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlacceAreaListEntity entity) {
        if (entity != null) {
            page = 1;
            isShow = false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreate and onViewCreated.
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
        // With page 2 and totalPage 3, this loads page 3 and returns true. At page 3, it returns
        // false and sends no request.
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
