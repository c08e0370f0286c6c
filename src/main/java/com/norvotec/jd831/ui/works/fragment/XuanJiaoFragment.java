/*
 * Shows one of three paged lists, switched by three image tabs: a linear article list, a
 * two-column grid and a second linear list. Each tab posts the page number and row count as
 * SM2-encrypted JSON to its own endpoint. onViewCreated gives each XRecyclerView a layout manager,
 * a holder and a pull listener; lazyLoad picks the starting list from the cached work area id;
 * onClick swaps tab icons and visibility and reloads from page 1. All three lists share the page,
 * totalPage and isShow fields and the single ivNoData image. Each callback replaces the list on
 * page 1, appends on later pages and steps page back when a later page fails.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.XuanJiaoHomeListHolder;
import com.norvotec.jd831.adapter.XuanJiaoNRListHolder;
import com.norvotec.jd831.adapter.XuanJiaoVideoGridHolder;
import com.norvotec.jd831.bean.WxDyListEntity;
import com.norvotec.jd831.bean.XuanjiaoNrListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * The fragment itself is the pull listener of mRecycle, which is why the class-level onRefresh and
 * onLoadMore call homeLoad, while the grid and the second list get anonymous listeners that call
 * their own loaders.
 */
@ContentView(R.layout.fragment_xuan_jiao)
public class XuanJiaoFragment extends XBaseFragment implements XRefreshLayout.PullLoadMoreListener {



    @ViewInject(R.id.mRecycle)
    private XRecyclerView mRecycle;
    @ViewInject(R.id.mRecycle_video)
    private XRecyclerView mRecycleVideo;

    @ViewInject(R.id.mRecycle_nr)
    private XRecyclerView mRecycleNeiRong;

    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    @ViewInject(R.id.iv_wx)
    private ImageView ivWx;

    @ViewInject(R.id.iv_dy)
    private ImageView ivDy;

    @ViewInject(R.id.iv_nr)
    private ImageView ivNr;

    /**
     * A 1-based page for whichever list is loading. Every tab tap and refresh resets it to 1 and
     * load more raises it. A failed later page lowers it again, so that page is requested again on
     * the next pull.
     */
    private int page = 1;
    /**
     * Page count from the latest status-0 response that carried data, from any of the three lists.
     * It starts at 0, so load more returns false until such a response has arrived.
     */
    private int totalPage = 0;

    /**
     * True for tab taps and the area-43 start in lazyLoad, false for pull refresh and load more;
     * it is passed to postJson next to the load dialog on each request.
     */
    private boolean isShow = true;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle.getAdapter().bindHolder(new XuanJiaoHomeListHolder());
        mRecycle.setOnPullLoadMoreListener(this);

        mRecycleVideo.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRecycleVideo.getAdapter().bindHolder(new XuanJiaoVideoGridHolder());
        // Same paging rule as the fragment's own onLoadMore, but each pull reloads the grid
        // through getVideoData.
        mRecycleVideo.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isShow = false;
                getVideoData();

            }

            @Override
            public boolean onLoadMore() {
                // Example: with totalPage 3 and page 3 this returns false and sends nothing; with
                // page 2 it raises page to 3 and requests it.
                if (page < totalPage) {
                    page++;
                    isShow = false;
                    getVideoData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mRecycleNeiRong.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleNeiRong.getAdapter().bindHolder(new XuanJiaoNRListHolder());
        // Pulls on the second linear list go to getXJListData under the same page rules.
        mRecycleNeiRong.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isShow = false;
                getXJListData();
            }

            @Override
            public boolean onLoadMore() {
                if (page < totalPage) {
                    page++;
                    isShow = false;
                    getXJListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    @Override
    protected void lazyLoad() {

        // Work area ids starting with "43" get the article tab selected and ivNr hidden. Any other
        // id loads the getXJListData list without changing tab icons, visibility or isShow.
        if (!XShareCacheUtils.getInstance().getString("check_work_area_id").startsWith("43")) {
            getXJListData();
        } else {
            ivNr.setVisibility(View.GONE);
            ivWx.setImageResource(R.mipmap.ic_wx_true);
            ivDy.setImageResource(R.mipmap.ic_dy);
            mRecycle.setVisibility(View.VISIBLE);
            mRecycleVideo.setVisibility(View.GONE);
            mRecycleNeiRong.setVisibility(View.GONE);
            // Reset paging before homeLoad so the first response replaces the list instead of
            // appending to it.
            page = 1;
            isShow = true;
            homeLoad();
        }

    }

    protected void homeLoad() {

        String url = ApiHostUtils.getHostUrl() + "/wsdatas/app/article/articleListApp.do";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("rows", 20);

        // The body is the page and rows map as JSON, encrypted by SM2Utils.encrypt with the cached
        // params_token. Rows is 20 in all three loaders.
        String pStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(maps));
        // The callbacks below read the page field when they run, not the value that was sent, so
        // replace versus append and the step-back follow page at response time.
        XHttpUtils.postJson(getActivity(), requestParams, pStr, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {


            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<XResultData<XResultPageData<WxDyListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<WxDyListEntity>> resultData = new Gson().fromJson(result, type);
                // Any status other than 0 shows errorInfo and leaves the list and ivNoData as they
                // were; a later page steps back so the next load more asks for it again.
                if (resultData.getStatus() == 0) {

                    if (resultData.getData() != null) {
                        // totalPage is taken from every status-0 response that has data, even when
                        // its records list is empty.
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's items; later pages append theirs after
                            // the ones already shown.
                            if (page == 1) {
                                mRecycle.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                mRecycle.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty later page changes nothing, leaving earlier pages and
                            // ivNoData as they were. Only an empty first page clears the list and
                            // shows ivNoData.
                            if (page == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                mRecycle.getAdapter().setData(0, new ArrayList<>());
                            }
                        }

                    } else {
                        if (page == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            mRecycle.getAdapter().setData(0, new ArrayList<>());
                        }
                    }

                } else {
                    XToastUtil.showToast(getActivity(), resultData.getErrorInfo());
                    if (page > 1) {
                        page--;
                    }
                }


            }

            @Override
            public void onFinished() {
                // Ends the pull indicator of mRecycle; neither onSuccess nor onFailed does this
                // themselves.
                mRecycle.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                // Stepping back keeps page at the last page actually shown. For example, a failed
                // load of page 4 returns page to 3, so the next load more asks for 4 again. Page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    /**
     * Loads the two-column grid from wxDyListApp, decoding the same WxDyListEntity page type as
     * homeLoad and applying the same replace, append and step-back rules to mRecycleVideo.
     */
    private void getVideoData() {

        String url = ApiHostUtils.getHostUrl() + "/wsdatas/app/article/wxDyListApp.do";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("rows", 20);

        String pStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(maps));
        XHttpUtils.postJson(getActivity(), requestParams, pStr, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {

                Type type = new TypeToken<XResultData<XResultPageData<WxDyListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<WxDyListEntity>> resultData = new Gson().fromJson(result, type);
                if (resultData.getStatus() == 0) {

                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            // ivNoData is one view shared by all three lists: any non-empty result
                            // hides it, and only an empty or missing page-1 result shows it.
                            ivNoData.setVisibility(View.GONE);
                            if (page == 1) {
                                mRecycleVideo.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                mRecycleVideo.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            if (page == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                mRecycleVideo.getAdapter().setData(0, new ArrayList<>());
                            }
                        }

                    } else {
                        if (page == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            mRecycleVideo.getAdapter().setData(0, new ArrayList<>());
                        }
                    }

                } else {
                    XToastUtil.showToast(getActivity(), resultData.getErrorInfo());
                    if (page > 1) {
                        page--;
                    }
                }


            }

            @Override
            public void onFinished() {
                // Ends only the grid's pull indicator, since each loader completes just its own
                // list.
                mRecycleVideo.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    /**
     * Loads the second linear list from the propaganda xcnr page endpoint as XuanjiaoNrListEntity
     * records, applying the same paging and ivNoData rules to mRecycleNeiRong.
     */
    private void getXJListData() {

        String url = ApiHostUtils.getHostUrl() + "/propaganda/app/xcnr/page";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        Map<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("rows", 20);

        String pStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(maps));
        XHttpUtils.postJson(getActivity(), requestParams, pStr, DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {

                Type type = new TypeToken<XResultData<XResultPageData<XuanjiaoNrListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<XuanjiaoNrListEntity>> resultData = new Gson().fromJson(result, type);
                if (resultData.getStatus() == 0) {

                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {

                            ivNoData.setVisibility(View.GONE);
                            if (page == 1) {
                                mRecycleNeiRong.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                mRecycleNeiRong.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            if (page == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                mRecycleNeiRong.getAdapter().setData(0, new ArrayList<>());
                            }
                        }

                    } else {
                        if (page == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            mRecycleNeiRong.getAdapter().setData(0, new ArrayList<>());
                        }
                    }

                } else {
                    // Non-zero status shows errorInfo and steps a later page back, so the next
                    // load more requests the same page.
                    XToastUtil.showToast(getActivity(), resultData.getErrorInfo());
                    if (page > 1) {
                        page--;
                    }
                }


            }

            @Override
            public void onFinished() {
                // Ends the pull indicator of mRecycleNeiRong only.
                mRecycleNeiRong.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Each tab sets its own icon to the selected image and the other two to plain ones, shows only
     * its own list, then reloads from page 1 with isShow true. The wx branch sets the same list
     * state as the area-43 path in lazyLoad, except that lazyLoad hides ivNr rather than resetting
     * its icon.
     */
    @Event(value = {R.id.iv_wx, R.id.iv_dy, R.id.iv_nr}, type = View.OnClickListener.class)
    private void onClick(View v) {

        if (v.getId() == R.id.iv_wx) {

            ivWx.setImageResource(R.mipmap.ic_wx_true);
            ivDy.setImageResource(R.mipmap.ic_dy);
            ivNr.setImageResource(R.mipmap.ic_feiji);
            mRecycle.setVisibility(View.VISIBLE);
            mRecycleVideo.setVisibility(View.GONE);
            mRecycleNeiRong.setVisibility(View.GONE);
            // Page must be 1 before loading, or the response would be appended to the previous
            // tab's page count instead of replacing the list.
            page = 1;
            isShow = true;
            homeLoad();

        } else if (v.getId() == R.id.iv_dy) {

            ivWx.setImageResource(R.mipmap.ic_wx);
            ivDy.setImageResource(R.mipmap.ic_dy_true);
            ivNr.setImageResource(R.mipmap.ic_feiji);
            mRecycleVideo.setVisibility(View.VISIBLE);
            mRecycle.setVisibility(View.GONE);
            mRecycleNeiRong.setVisibility(View.GONE);
            page = 1;
            isShow = true;
            getVideoData();
        } else if (v.getId() == R.id.iv_nr) {

            ivNr.setImageResource(R.mipmap.ic_feiji_t);
            ivWx.setImageResource(R.mipmap.ic_wx);
            ivDy.setImageResource(R.mipmap.ic_dy);
            mRecycleVideo.setVisibility(View.GONE);
            mRecycle.setVisibility(View.GONE);
            mRecycleNeiRong.setVisibility(View.VISIBLE);
            page = 1;
            isShow = true;
            getXJListData();
        }


    }

    @Override
    public void onRefresh() {
        // Pull refresh on mRecycle reloads page 1 with isShow false, so the list is replaced when
        // the response arrives.
        page = 1;
        isShow = false;
        homeLoad();
    }

    @Override
    public boolean onLoadMore() {
        // Returns true only when a further page was requested. For example, page 1 of totalPage 1
        // returns false and page stays at 1.
        if (page < totalPage) {
            page++;
            isShow = false;
            homeLoad();
            return true;
        } else {
            return false;
        }


    }
}
