/*
 * Shows a paged list of AppUserListEntity records for a date range and xzqhdm given through
 * newInstance, fetched from one of two server paths chosen by type. onCreate reads the arguments,
 * onViewCreated wires the XRecyclerView holder and pull listener, and lazyLoad builds an encrypted
 * query, sends a GET and fills or appends to the adapter. The page and totalPage fields are shared
 * by lazyLoad, onRefresh, onLoadMore and the EventBus handlers: refreshes and events reset page to
 * 1, load-more advances it, and failures roll it back. Each successful response with data also
 * posts its total on EventBus as a KhNumBean.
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
import com.norvotec.jd831.adapter.KhJfWwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.bean.KhNumBean;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.VisitListEntity;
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

/**
 * 功能描述：考核未完成列表（jf/th）
 */
@ContentView(R.layout.fragment_kh_list)
public class KhJfThWwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Current 1-based page sent by lazyLoad; page 1 replaces the adapter's data and higher pages
     * append to it.
     */
    private int page=1;
    /**
     * Page count from the last successful response; while it is 0, onLoadMore compares 1 < 0 and
     * refuses to advance.
     */
    private int totalPage=0;
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String type;//jf 或 th
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    private String xzqhdm;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    /**
     * Passed to XHttpUtils.get with the loading dialog; it stays true only until a refresh,
     * load-more or event reload sets it false.
     */
    private boolean isShow=true;

    public KhJfThWwcListFragment() {
    }

    /**
     * Puts the four values in the argument Bundle under the keys onCreate reads back, so they are
     * restored when the system recreates the fragment.
     */
    public static KhJfThWwcListFragment newInstance(String kssj, String jssj, String xzqhdm, String type) {
        KhJfThWwcListFragment fragment = new KhJfThWwcListFragment();
        Bundle args = new Bundle();
        args.putString("kssj", kssj);
        args.putString("jssj", jssj);
        args.putString("xzqhdm", xzqhdm);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startDate = getArguments().getString("kssj");
            endDate = getArguments().getString("jssj");
            xzqhdm = getArguments().getString("xzqhdm");
            type = getArguments().getString("type");
        }
        // Guarded because onViewCreated repeats the registration, and registering the same
        // subscriber twice must be avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Adapter
        recycler.getAdapter().bindHolder(new KhJfWwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
        // onDestroyView unregisters, and when the view is rebuilt for the same instance onCreate
        // does not run again, so this call restores event delivery.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad(){
        String url;
        // Any type other than jf, th included, takes the th path; type must be non-null here
        // because equals is called on it.
        if (type.equals("jf")){
            url="/rule/app/kh/jf/xq";
        }else {
            url="/rule/app/kh/th/xq";
        }
        // Only the time suffixes are percent-encoded, e.g. " 23:59:59" becomes "%2023%3A59%3A59";
        // the dates and xzqhdm are inserted as given, and rows=20 sets the page size.
        String params="startDate="+startDate+ Uri.encode(" 00:00:00", "utf-8")
                +"&endDate="+endDate+Uri.encode(" 23:59:59")+"&page="+page+"&rows=20"
                +"&xzqhdm="+xzqhdm+"&sfwc=false";
        // The whole query string is encrypted with the token cached under params_token and sent as
        // the single query parameter of the URL.
        String token= XShareCacheUtils.getInstance().getString("params_token");
        String encrypt = SM2Utils.encrypt(token, params);

        RequestParams requestParams=new RequestParams(ApiHostUtils.getHostUrl()+url+"?query="+encrypt);
        requestParams.addHeader("Content-Type","application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(getActivity(), requestParams, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the nested generic types so Gson builds the records as
                // AppUserListEntity objects.
                XResultData<XResultPageData<AppUserListEntity>> xResultData= new Gson().fromJson(result,new TypeToken<XResultData<XResultPageData<AppUserListEntity>>>(){}.getType());
                if (xResultData.getStatus()== 0){
                    if (xResultData.getData()!=null){
                        // totalPage is updated on every successful page, so onLoadMore always
                        // checks against the latest count from the server.
                        totalPage=xResultData.getData().getTotalPage();
                        // Posted for every successful response with data, refreshes and appended
                        // pages alike, carrying getTotal() rather than the size of this page.
                        EventBus.getDefault().post(new KhNumBean(xResultData.getData().getTotal()));
                        if (xResultData.getData().getRecords()!=null&&xResultData.getData().getRecords().size()>0){
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces section 0 so a refresh drops old rows; later pages
                            // append to it.
                            if (page==1){
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            }else {
                                recycler.getAdapter().addDataAll(0,xResultData.getData().getRecords());
                            }
                        }else {
                            // An empty page 1 clears the list and shows the empty image; an empty
                            // later page leaves both the list and page unchanged.
                            if (page==1){
                                ivNoData.setVisibility(View.VISIBLE);
                                recycler.getAdapter().setData(0,new ArrayList<>());
                            }
                        }
                    }else {
                        // With no data object, a page beyond the first is rolled back, e.g. page 3
                        // returns to 2, so the next load-more asks for page 3 again.
                        if (page==1){
                            ivNoData.setVisibility(View.VISIBLE);
                            recycler.getAdapter().setData(0,new ArrayList<>());
                        }else {
                            page--;
                        }
                    }
                }else {
                    if (page==1){
                        ivNoData.setVisibility(View.VISIBLE);
                        recycler.getAdapter().setData(0,new ArrayList<>());
                    }else {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {
                // A failed request rolls back a load-more increment but never takes page below 1,
                // and the list is left as it was.
                if (page>1){
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Releases the refresh or load-more gesture after each request so the list can be
                // pulled again.
                recycler.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * A VisitListEntity posted on the bus reloads from page 1 on the main thread, as the adapter
     * and views must be touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisitListEntity entity) {
        if (entity != null) {
            page=1;
            isShow=false;
            lazyLoad();
        }
    }

    /**
     * Same reload from page 1 when a TalkListEntity is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity entity) {
        if (entity != null) {
            page=1;
            isShow=false;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations in onCreate and onViewCreated so events stop reaching a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes lazyLoad replace the list rather than append.
        page=1;
        isShow=false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Advances only while pages remain, e.g. page 2 of totalPage 3 loads page 3, while page 3
        // of 3 returns false and sends no request.
        if (page<totalPage){
            page++;
            isShow=false;
            lazyLoad();
            return true;
        }else {
            return false;
        }
    }
}
