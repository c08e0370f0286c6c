/*
 * Shows a paged list of AppUserListEntity records for a date range and xzqhdm given through
 * newInstance, fetched from a server path chosen by type with sfwc=true in the query. onCreate
 * reads the arguments, onViewCreated binds the holder and pull listener, and lazyLoad encrypts the
 * query, sends a GET and replaces or appends the adapter data. The page and totalPage fields tie
 * lazyLoad to onRefresh and onLoadMore: refresh resets page to 1, load-more advances it, and
 * failed loads roll it back.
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
import com.norvotec.jd831.adapter.KhJfYwcListHolder;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 功能描述：考核已完成列表（jf/th）
 */
@ContentView(R.layout.fragment_kh_list)
public class KhJfThYwcListFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Current 1-based page; page 1 replaces the adapter's data and higher pages append to it.
     */
    private int page=1;
    /**
     * Page count from the last successful response; while it is 0, onLoadMore never advances.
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
     * Passed to XHttpUtils.get with the loading dialog; true until the first refresh or load-more
     * sets it false.
     */
    private boolean isShow=true;

    public KhJfThYwcListFragment() {
    }

    /**
     * Keeps the values in the argument Bundle under the keys onCreate reads, so they are restored
     * when the fragment is recreated.
     */
    public static KhJfThYwcListFragment newInstance(String kssj, String jssj, String xzqhdm, String type) {
        KhJfThYwcListFragment fragment = new KhJfThYwcListFragment();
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Adapter
        recycler.getAdapter().bindHolder(new KhJfYwcListHolder(type));
        recycler.setOnPullLoadMoreListener(this);
    }

    @Override
    protected void lazyLoad(){
        String url;
        // Any type other than jf takes the th path; type must be non-null because equals is called
        // on it.
        if (type.equals("jf")){
            url="/rule/app/kh/jf/xq";
        }else {
            url="/rule/app/kh/th/xq";
        }
        // Only the time suffixes are percent-encoded, e.g. " 00:00:00" becomes "%2000%3A00%3A00";
        // dates and xzqhdm go in unchanged and rows=20 sets the page size.
        String params="startDate="+startDate+ Uri.encode(" 00:00:00", "utf-8")
                +"&endDate="+endDate+Uri.encode(" 23:59:59")+"&page="+page+"&rows=20"
                +"&xzqhdm="+xzqhdm+"&sfwc=true";
        // The query string is encrypted with the token cached under params_token and sent as the
        // query parameter of the URL.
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
                        // Updated on each successful page so onLoadMore checks the latest count
                        // from the server.
                        totalPage=xResultData.getData().getTotalPage();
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
                // the list as it was.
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

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes lazyLoad replace the list rather than append.
        page=1;
        isShow=false;
        lazyLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Advances only while pages remain, e.g. page 3 of totalPage 3 returns false and sends no
        // request.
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
