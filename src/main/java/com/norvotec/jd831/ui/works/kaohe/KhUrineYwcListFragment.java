/*
 * Shows a paged list of AppUserListEntity records with sfwc true, from the pageNjRwKhlXq or
 * pageMjRwKhlXq endpoint chosen by type, for the date range and xzqhdm given to newInstance.
 * onCreate reads the arguments, onViewCreated sets up the list, and lazyLoad sends an encrypted
 * GET and fills the list in its callback. The page and totalPage fields are shared by that
 * callback and the refresh and load-more handlers. Refresh restarts at page 1, load more advances
 * while pages remain, and failures on later pages step page back. A click on the fab view opens
 * PaiChaPlaceAddActivity.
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
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.KhUrineYwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceAddActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_kh_list)
public class KhUrineYwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {


    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;

    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String type;

    /**
     * 1-based page that lazyLoad sends; the callback reads it again when the response arrives to
     * choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page count from the last successful response with data; at 0, onLoadMore loads nothing.
     */
    private int totalPage = 0;
    /**
     * Flag passed to XHttpUtils.get with the load dialog; it is true for the first load, and
     * onRefresh and onLoadMore set it false.
     */
    private boolean isShow = true;

    /**
     * Arguments are kept in the bundle so they survive fragment re-creation, and onCreate reads
     * them back by the same keys.
     */
    public static KhUrineYwcListFragment newInstance(String startDate, String endDate, String xzqhdm,String type) {
        KhUrineYwcListFragment fragment = new KhUrineYwcListFragment();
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same type string given to newInstance is handed to the row holder.
        recycler.getAdapter().bindHolder(new KhUrineYwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
    }


    @Override
    protected void lazyLoad() {
        String url = "";
        // Only "nj" selects the Nj endpoint; any other type selects the Mj one, and a null type
        // throws here.
        if (type.equals("nj")){
            url = "/rule/web/rwzq/pageNjRwKhlXq";
        }else {
            url = "/rule/web/rwzq/pageMjRwKhlXq";
        }
        // Dates are widened to whole days by the encoded time suffixes, and each request asks for
        // 20 rows with sfwc=true.
        String query = "startDate=" + startDate + Uri.encode(" 00:00:00", "utf-8") +
                "&endDate=" + endDate + Uri.encode(" 23:59:59") + "&page=" + page + "&rows=20&xzqhdm=" + xzqhdm + "&sfwc=true";
        // the query string is SM2-encrypted with the cached token and sent as one parameter
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url + "?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // The callback reads the page field when the response arrives, not the value that was
        // sent, to decide how to apply the rows.
        XHttpUtils.get(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<AppUserListEntity>> xResultData = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>() {
                }.getType());
                // A status of 0 counts as success; any other status is treated like an empty
                // result.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        // totalPage is updated before the records check, so onLoadMore's bound
                        // always follows the latest data.
                        totalPage = xResultData.getData().getTotalPage();
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the list, and later pages append under the adapter's
                            // first argument 0.
                            if (page == 1) {
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            } else {
                                recycler.getAdapter().addDataAll(0, xResultData.getData().getRecords());
                            }
                        } else {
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
                            // This undoes onLoadMore's increment: if page 4 returns no data
                            // object, page goes back to 3 and the next load more asks for 4 again.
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
                // Failures roll back only pages above 1, so page stays at least 1.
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


    /**
     * xUtils binds this private method to clicks on the fab view, and the add screen opens only
     * when ButtonUtils.isFastClick returns true.
     */
    @Event(value = {
            R.id.fab
    }, type = View.OnClickListener.class)
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                if (ButtonUtils.isFastClick()) {
                    XIntentUtil.redirectToNextActivity(getActivity(), PaiChaPlaceAddActivity.class);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh resets to page 1, so the response replaces the current rows.
        page = 1;
        isShow = false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Example: with totalPage 3 and page 3, this returns false and sends nothing.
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
