/*
 * Shows a paged list of KhlvPlaceEntity records for a date range and xzqhdm given through
 * newInstance, requested from a single server path with an rwlx chosen by type. lazyLoad builds a
 * map of the filters, serialises it to JSON, encrypts it with the cached token and posts it, then
 * replaces or appends the adapter data. The page and totalPage fields are shared by lazyLoad,
 * onRefresh, onLoadMore and the PlaceTaskListEntity handler, which reset, advance or roll back
 * page. Each successful response with data posts its total on EventBus as a KhNumBean.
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
import com.norvotec.jd831.adapter.KhPlaceWwcListHolder;
import com.norvotec.jd831.bean.KhNumBean;
import com.norvotec.jd831.bean.KhlvPlaceEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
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

/**
 * 功能描述：考核场所任务未完成列表
 */
@ContentView(R.layout.fragment_kh_list)
public class KhPlaceWwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Current 1-based page; page 1 replaces the adapter's data and higher pages append.
     */
    private int page=1;
    /**
     * Page count from the last successful response; while it is 0, onLoadMore never advances.
     */
    private int totalPage=0;
    private String startDate;//开始时间
    private String endDate;//结束时间
    private String type;//zqpc 对应 zqrw，其余对应 lsrw
    @ViewInject(R.id.recycler)
    private XRecyclerView recycler;
    private String xzqhdm;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    /**
     * Passed to XHttpUtils.postJson with the loading dialog; true until a refresh, load-more or
     * event reload sets it false.
     */
    private boolean isShow=true;

    public KhPlaceWwcListFragment() {
    }

    /**
     * Keeps the values in the argument Bundle under the keys onCreate reads, so they are restored
     * when the fragment is recreated.
     */
    public static KhPlaceWwcListFragment newInstance(String kssj, String jssj, String xzqhdm, String type) {
        KhPlaceWwcListFragment fragment = new KhPlaceWwcListFragment();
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
        // Guarded because onViewCreated repeats the registration, and the same subscriber must not
        // be registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Adapter
        recycler.getAdapter().bindHolder(new KhPlaceWwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
        // onDestroyView unregisters, and onCreate does not run again when the view is rebuilt for
        // the same instance, so this call restores event delivery.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad(){
        String rwlxType;
        // type must be non-null here because equals is called on it.
        if (type.equals("zqpc")){
            rwlxType="zqrw";
        }else {
            rwlxType="lsrw";
        }
        // Unlike a GET query, the filters travel in the request body, so the URL carries no
        // parameters.
        RequestParams requestParams=new RequestParams(ApiHostUtils.getHostUrl()+"/sdpc/rwxf/wcqkLbApp");
        requestParams.addHeader("Content-Type","application/json");
        requestParams.addHeader("Origin-Content-Type","application/json");

        // Gson serialises this map to a JSON object; page and rows stay numbers while sfwc is sent
        // as the string "0".
        Map<String, Object> map=new HashMap<>();
        map.put("rwlx",rwlxType);
        map.put("xzqhdm",xzqhdm);
        // The times are appended with a plain space, e.g. " 00:00:00", because the JSON body needs
        // no percent-encoding.
        map.put("startTime",startDate+" 00:00:00");
        map.put("endTime",endDate+" 23:59:59");
        map.put("sfwc","0");
        // Sends the current page with 20 records per page.
        map.put("page",page);
        map.put("rows",20);

        // The JSON text is encrypted with the token cached under params_token, and the encrypted
        // string becomes the whole POST body.
        String token= XShareCacheUtils.getInstance().getString("params_token");
        String params=new Gson().toJson(map);
        String encrypt = SM2Utils.encrypt(token, params);

        XHttpUtils.postJson(getActivity(), requestParams, encrypt, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the nested generic types so Gson builds the records as
                // KhlvPlaceEntity objects.
                XResultData<XResultPageData<KhlvPlaceEntity>> xResultData= new Gson().fromJson(result,new TypeToken<XResultData<XResultPageData<KhlvPlaceEntity>>>(){}.getType());
                if (xResultData.getStatus()== 0){
                    if (xResultData.getData()!=null){
                        totalPage=xResultData.getData().getTotalPage();
                        // Posted for every successful response with data, refreshes and appended
                        // pages alike, carrying getTotal() rather than the size of this page.
                        EventBus.getDefault().post(new KhNumBean(xResultData.getData().getTotal()));
                        if (xResultData.getData().getRecords()!=null&&xResultData.getData().getRecords().size()>0){
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces section 0 so a refresh drops old rows; later pages
                            // append.
                            if (page==1){
                                recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                            }else {
                                recycler.getAdapter().addDataAll(0,xResultData.getData().getRecords());
                            }
                        }else {
                            // An empty page 1 clears the list and shows the empty image; an empty
                            // later page changes neither the list nor page.
                            if (page==1){
                                ivNoData.setVisibility(View.VISIBLE);
                                recycler.getAdapter().setData(0,new ArrayList<>());
                            }
                        }
                    }else {
                        // With no data object, a page beyond the first is rolled back, e.g. 3 to
                        // 2, so the next load-more requests page 3 again.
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
                // A failed request undoes a load-more increment but keeps page at least 1, leaving
                // the list unchanged.
                if (page>1){
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Releases the refresh or load-more gesture after each request.
                recycler.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * A PlaceTaskListEntity posted on the bus reloads from page 1 on the main thread, where the
     * adapter and views must be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceTaskListEntity entity) {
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
        // of 3 returns false and sends nothing.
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
