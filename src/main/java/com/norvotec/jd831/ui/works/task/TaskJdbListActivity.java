/*
 * Shows task summaries and task lists for one of several work types, named by the codes "rygk",
 * "sdpc", "jdxj", "wsjc", "rybd" and "yjcz", across two tabs that use the type values "1" and "2".
 * The intent supplies the starting type, the "sfyq" value and a menu list whose first entry picks
 * the starting work type; getData then fetches the tab counters and that work type's area summary.
 * All nine lists are separate recyclers in one layout, and most mode changes hide every recycler
 * but one before a request refills it. The fields gkTypeCode, type, sfyq, xzqhdm, page and
 * totalPage are shared state that the click handlers, both EventBus handlers and the request
 * methods read and rewrite, so the order in which a branch assigns them decides what the next
 * request sends. Responses are parsed with Gson into XResultData wrappers, and only a status of 0
 * counts as success.
 */
package com.norvotec.jd831.ui.works.task;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TaskCenListHolder;
import com.norvotec.jd831.adapter.TaskJdbCityHolder;
import com.norvotec.jd831.adapter.TaskJdbJdxcCityHolder;
import com.norvotec.jd831.adapter.TaskJdbRyXxCityHolder;
import com.norvotec.jd831.adapter.TaskJdbSdpcCityHolder;
import com.norvotec.jd831.adapter.TaskJdbWsCityHolder;
import com.norvotec.jd831.adapter.TaskJdbYJczCityHolder;
import com.norvotec.jd831.adapter.TaskJdxjListHolder;
import com.norvotec.jd831.adapter.TaskPlaceListHolder;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.bean.TaskNumEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityTaskJdbBinding;
import com.norvotec.jd831.ui.works.sewage.TaskWSJdbDfpListActivity;
import com.norvotec.jd831.ui.works.yujing.TaskYjczListActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseMenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class TaskJdbListActivity extends XBaseActivity<ActivityTaskJdbBinding> implements View.OnClickListener, XRefreshLayout.PullLoadMoreListener {

    /**
     * Code of the work type being shown. Every branch in showTopUI and in both onEvent handlers
     * dispatches on it. It starts as "rygk", so those dispatches still match a branch when the
     * intent carries no menu list.
     */
    private String gkTypeCode = "rygk";
    /**
     * Paired with type by showTopUI: type "1" sets it to "0" and type "2" sets it to "1". Only the
     * sdpc requests send it (getSdpcAreaDataList and getSheDuPaiChaList), and it is mirrored into
     * the "taskyq" cache key. initView overwrites the initializer with the intent extra, which is
     * null when that extra is absent.
     */
    private String sfyq = "0";
    /**
     * Menu entries from the "info" intent extra. Entry 0 picks the starting work type, and the
     * whole list feeds the BaseMenuDialog behind bt_gk_lx.
     */
    private List<MenuEntity> entityList;

    /**
     * Area code that filters the requests. Some requests drop it when empty, and every caller of
     * getJdxjAreaDataList empties it first. onEvent(TaskDataNewEntity) sets it from the posted
     * entity, where its length decides between a summary and a detail list.
     */
    private String xzqhdm;
    /**
     * One-based page number shared by the two paged lists, recycleTask (getTaskList) and
     * recyclerJdxjTask (getJdxjList). Only one of them is visible at a time, and every path that
     * shows one resets this to 1 before its first request.
     */
    private int page = 1;
    /**
     * Last page reported by the latest successful paged response; the load-more listeners advance
     * page only while page < totalPage. It stays 0 until such a response arrives, so a load-more
     * before that returns false.
     */
    private int totalPage;
    /**
     * Read only by getTaskList and getJdxjList, which pass it to postJson. Pull-to-refresh and
     * load-more set it to false, and the mode switches set it back to true.
     */
    private boolean isShowDialog = true;
    /**
     * Tab value sent as "type", "appRwZt" or "rwzt" depending on the endpoint; showTopUI only ever
     * assigns "1" or "2". initView overwrites the initializer from the intent before any request
     * is built.
     */
    private String type = "1";

    /**
     * Inflates the layout whose generated binding supplies the nine recyclers and header views
     * that every method below uses.
     */
    @Override
    protected ActivityTaskJdbBinding getViewBinding() {
        return ActivityTaskJdbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Clears the two cache keys this screen writes, so values from an earlier visit do not
        // linger until a branch rewrites them. getData writes "taskty" or "taskyq" again for the
        // starting work type, and nothing in this activity reads either key back.
        XShareCacheUtils.getInstance().remove("taskyq");
        XShareCacheUtils.getInstance().remove("taskty");
        // Both extras are read before any request is built, because showTopUITwo, the branches in
        // getData and every request method use these fields.
        type = getIntent().getStringExtra("type");
        sfyq = getIntent().getStringExtra("sfyq");
        // Each of the nine recyclers gets a vertical layout manager and its own row holder. Only
        // binding.recycle uses this activity's own onRefresh and onLoadMore; initListener gives
        // the other eight their own anonymous listeners.
        binding.recycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.getAdapter().bindHolder(new TaskJdbCityHolder());
        binding.recycle.setOnPullLoadMoreListener(this);

        // Paged task list that replaces the rygk summary when an area code of twelve or more
        // characters is chosen; getTaskList fills it.
        binding.recycleTask.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycleTask.getAdapter().bindHolder(new TaskCenListHolder());

        // Area summary for sdpc, filled by getSdpcAreaDataList. The place list below replaces it
        // for codes of twelve or more characters and is filled by getSheDuPaiChaList.
        binding.recycleSdpc.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycleSdpc.getAdapter().bindHolder(new TaskJdbSdpcCityHolder());

        binding.recyclerPlace.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPlace.getAdapter().bindHolder(new TaskPlaceListHolder());

        // Summary and paged list for jdxj, filled by getJdxjAreaDataList and getJdxjList
        // respectively.
        binding.recyclerJdxj.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerJdxj.getAdapter().bindHolder(new TaskJdbJdxcCityHolder());

        binding.recyclerJdxjTask.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerJdxjTask.getAdapter().bindHolder(new TaskJdxjListHolder());

        // Summaries for wsjc, rybd and yjcz. They have no paged counterpart in this activity; for
        // yjcz, a long code opens a separate activity instead.
        binding.recyclerWsjc.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerWsjc.getAdapter().bindHolder(new TaskJdbWsCityHolder());

        binding.recyclerRybd.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRybd.getAdapter().bindHolder(new TaskJdbRyXxCityHolder());

        binding.recyclerYjcz.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerYjcz.getAdapter().bindHolder(new TaskJdbYJczCityHolder());
        // Registration here pairs with unregistration in onDestroy. The two onEvent methods
        // receive posts only between those calls, and they are not sticky, so posts made earlier
        // are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // The five header controls share onClick, which tells them apart by view id.
        binding.btXzqh.setOnClickListener(this);
        binding.btGkLx.setOnClickListener(this);
        binding.btJdbDwc.setOnClickListener(this);
        binding.btJdbYq.setOnClickListener(this);
        binding.tvWsDfp.setOnClickListener(this);
        // Pulling the task list restarts at page 1 without the loading dialog. Load-more fetches
        // the next page only while pages remain: with totalPage 3, load-more at page 2 moves to
        // page 3, requests it and returns true; at page 3 it returns false so the layout stops
        // asking.
        binding.recycleTask.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isShowDialog = false;
                getTaskList();
            }

            @Override
            public boolean onLoadMore() {
                if (page < totalPage) {
                    page++;
                    isShowDialog = false;
                    getTaskList();
                    return true;
                }
                return false;
            }
        });
        // The summary lists have no paging. Their onLoadMore always returns false, and a refresh
        // repeats the request with the current type, sfyq and xzqhdm.
        binding.recycleSdpc.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getSdpcAreaDataList();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });

        binding.recyclerPlace.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Repeats the place request for the area already held in xzqhdm.
                getSheDuPaiChaList();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });
        // getJdxjAreaDataList leaves dwDms out of its body only when xzqhdm is empty. Clearing it
        // here makes the refresh fetch the unfiltered summary rather than one filtered by the last
        // posted area.
        binding.recyclerJdxj.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                xzqhdm = "";
                page = 1;
                isShowDialog = false;
                getJdxjAreaDataList();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });
        // Same paging rule as the rygk task list, but for getJdxjList. The two lists share page
        // and totalPage, which works only because just one of them is visible at a time.
        binding.recyclerJdxjTask.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isShowDialog = false;
                getJdxjList();
            }

            @Override
            public boolean onLoadMore() {
                if (page < totalPage) {
                    page++;
                    isShowDialog = false;
                    getJdxjList();
                    return true;
                }
                return false;
            }
        });
        // The wsjc refresh also re-reads the count shown on tvWsDfp, so the list and the label
        // both follow the current area and tab.
        binding.recyclerWsjc.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getWsjcAreaDataList();
                getWsjcDfpNum();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });
        binding.recyclerRybd.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The rybd and yjcz refreshes repeat their summary with the current xzqhdm and
                // type.
                getryXXAreaDataList();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });
        binding.recyclerYjcz.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getYjczAreaDataList();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        // The counters load first and do not depend on the work type. Unlike showTopUI,
        // showTopUITwo only colours the tab buttons for the intent's type and starts no request,
        // which leaves the single list fetch to the branch below.
        taskNum();
        showTopUITwo(type);
        // The cast is unchecked, so the extra must hold MenuEntity items. If the list is missing
        // or empty, no branch runs, nothing is fetched and gkTypeCode keeps "rygk". Entry 0 must
        // have a non-null gnbsf, since equals is called on it.
        entityList = (List<MenuEntity>) getIntent().getSerializableExtra("info");
        if (entityList != null && entityList.size() > 0) {
            binding.tvGkType.setText(entityList.get(0).getGnmc());
            gkTypeCode = entityList.get(0).getGnbsf();
            // Each branch shows exactly one recycler, sets the area filter and calls that work
            // type's summary request. The rygk, sdpc and yjcz modes keep the area button VISIBLE;
            // jdxj, wsjc and rybd make it INVISIBLE, which hides it but keeps its space in the
            // layout. A gnbsf matching none of the six codes leaves every view as inflated and
            // loads nothing.
            if (entityList.get(0).getGnbsf().equals("rygk")) {
                XShareCacheUtils.getInstance().putString("taskty", type);
                binding.recycle.setVisibility(View.VISIBLE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.btXzqh.setVisibility(View.VISIBLE);
                binding.recyclerWsjc.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                // The first summary is scoped to the signed-in user's own area code.
                xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                getDataList();
            } else if (entityList.get(0).getGnbsf().equals("sdpc")) {
                binding.btXzqh.setVisibility(View.VISIBLE);
                binding.recycle.setVisibility(View.GONE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.VISIBLE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.recyclerWsjc.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                // Only the sdpc branch stores sfyq under "taskyq"; the other five branches store
                // type under "taskty".
                XShareCacheUtils.getInstance().putString("taskyq", sfyq);
                getSdpcAreaDataList();
            } else if (entityList.get(0).getGnbsf().equals("jdxj")) {
                binding.btXzqh.setVisibility(View.INVISIBLE);
                binding.recycle.setVisibility(View.GONE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.VISIBLE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.recyclerWsjc.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                XShareCacheUtils.getInstance().putString("taskty", type);
                // jdxj starts unfiltered, because getJdxjAreaDataList leaves dwDms out when xzqhdm
                // is empty.
                xzqhdm = "";
                page = 1;
                isShowDialog = true;
                getJdxjAreaDataList();
            } else if (entityList.get(0).getGnbsf().equals("wsjc")) {
                binding.btXzqh.setVisibility(View.INVISIBLE);
                binding.recycle.setVisibility(View.GONE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.recyclerWsjc.setVisibility(View.VISIBLE);
                binding.tvWsDfp.setVisibility(View.VISIBLE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                XShareCacheUtils.getInstance().putString("taskty", type);
                xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                page = 1;
                isShowDialog = true;
                // Two requests run together here: the wsjc summary into recyclerWsjc and the count
                // into tvWsDfp, a label that only the wsjc mode makes visible.
                getWsjcAreaDataList();
                getWsjcDfpNum();
            } else if (entityList.get(0).getGnbsf().equals("rybd")) {
                binding.btXzqh.setVisibility(View.INVISIBLE);
                binding.recycle.setVisibility(View.GONE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.recyclerWsjc.setVisibility(View.GONE);
                binding.tvWsDfp.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.VISIBLE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                XShareCacheUtils.getInstance().putString("taskty", type);
                xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                page = 1;
                isShowDialog = true;
                getryXXAreaDataList();
            } else if (entityList.get(0).getGnbsf().equals("yjcz")) {
                binding.btXzqh.setVisibility(View.VISIBLE);
                binding.recycle.setVisibility(View.GONE);
                binding.recycleTask.setVisibility(View.GONE);
                binding.recycleSdpc.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);
                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerJdxjTask.setVisibility(View.GONE);
                binding.recyclerWsjc.setVisibility(View.GONE);
                binding.tvWsDfp.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.VISIBLE);
                XShareCacheUtils.getInstance().putString("taskty", type);
                xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                page = 1;
                isShowDialog = true;
                getYjczAreaDataList();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Work-type picker over the same entries that getData used. The cast assumes the
        // deserialized list is an ArrayList.
        if (view.getId() == R.id.bt_gk_lx) {
            if (entityList != null && entityList.size() > 0) {
                BaseMenuDialog dialog = new BaseMenuDialog(this, (ArrayList<MenuEntity>) entityList);
                dialog.setOnClickDataListener(() -> {
                    // gkTypeCode is updated before the empty check. Picking an entry with an empty
                    // code therefore stores that empty code and leaves the views as they were, and
                    // later tab switches and events match no branch and load nothing.
                    binding.tvGkType.setText(dialog.getData().getGnmc());
                    gkTypeCode = dialog.getData().getGnbsf();
                    if (!TextUtils.isEmpty(dialog.getData().getGnbsf())) {
                        // Same six branches as getData, with these differences: rygk clears
                        // xzqhdm, so its summary is not limited to the user's area, and yjcz also
                        // resets the area label to its default text. The cache keys are written as
                        // in getData, except that rygk writes neither key.
                        if (dialog.getData().getGnbsf().equals("rygk")) {
                            binding.recycle.setVisibility(View.VISIBLE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.GONE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.GONE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.GONE);
                            binding.btXzqh.setVisibility(View.VISIBLE);
                            binding.tvWsDfp.setVisibility(View.GONE);
                            binding.recyclerRybd.setVisibility(View.GONE);
                            binding.recyclerYjcz.setVisibility(View.GONE);
                            xzqhdm = "";
                            getDataList();
                        } else if (dialog.getData().getGnbsf().equals("sdpc")) {
                            binding.btXzqh.setVisibility(View.VISIBLE);
                            binding.recycle.setVisibility(View.GONE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.VISIBLE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.GONE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.GONE);
                            binding.tvWsDfp.setVisibility(View.GONE);
                            binding.recyclerRybd.setVisibility(View.GONE);
                            binding.recyclerYjcz.setVisibility(View.GONE);
                            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                            XShareCacheUtils.getInstance().putString("taskyq", sfyq);
                            getSdpcAreaDataList();
                        } else if (dialog.getData().getGnbsf().equals("jdxj")) {
                            binding.btXzqh.setVisibility(View.INVISIBLE);
                            binding.recycle.setVisibility(View.GONE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.GONE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.VISIBLE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.GONE);
                            binding.tvWsDfp.setVisibility(View.GONE);
                            binding.recyclerRybd.setVisibility(View.GONE);
                            binding.recyclerYjcz.setVisibility(View.GONE);
                            XShareCacheUtils.getInstance().putString("taskty", type);
                            xzqhdm = "";
                            page = 1;
                            isShowDialog = true;
                            getJdxjAreaDataList();
                        } else if (dialog.getData().getGnbsf().equals("wsjc")) {
                            binding.btXzqh.setVisibility(View.INVISIBLE);
                            binding.recycle.setVisibility(View.GONE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.GONE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.GONE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.VISIBLE);
                            binding.tvWsDfp.setVisibility(View.VISIBLE);
                            binding.recyclerRybd.setVisibility(View.GONE);
                            binding.recyclerYjcz.setVisibility(View.GONE);
                            XShareCacheUtils.getInstance().putString("taskty", type);
                            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                            page = 1;
                            isShowDialog = true;
                            getWsjcAreaDataList();
                            getWsjcDfpNum();
                        } else if (dialog.getData().getGnbsf().equals("rybd")) {
                            binding.btXzqh.setVisibility(View.INVISIBLE);
                            binding.recycle.setVisibility(View.GONE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.GONE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.GONE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.GONE);
                            binding.tvWsDfp.setVisibility(View.GONE);
                            binding.recyclerRybd.setVisibility(View.VISIBLE);
                            binding.recyclerYjcz.setVisibility(View.GONE);
                            XShareCacheUtils.getInstance().putString("taskty", type);
                            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                            page = 1;
                            isShowDialog = true;
                            getryXXAreaDataList();
                        } else if (dialog.getData().getGnbsf().equals("yjcz")) {
                            binding.btXzqh.setVisibility(View.VISIBLE);
                            binding.recycle.setVisibility(View.GONE);
                            binding.recycleTask.setVisibility(View.GONE);
                            binding.recycleSdpc.setVisibility(View.GONE);
                            binding.recyclerPlace.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.GONE);
                            binding.recyclerJdxjTask.setVisibility(View.GONE);
                            binding.recyclerWsjc.setVisibility(View.GONE);
                            binding.tvWsDfp.setVisibility(View.GONE);
                            binding.recyclerRybd.setVisibility(View.GONE);
                            binding.recyclerYjcz.setVisibility(View.VISIBLE);
                            XShareCacheUtils.getInstance().putString("taskty", type);
                            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                            binding.tvXzQy.setText("行政区划");
                            page = 1;
                            isShowDialog = true;
                            getYjczAreaDataList();
                        }
                    }
                });
                dialog.show();
            }
        } else if (view.getId() == R.id.bt_xzqh) {
            // Area picker rooted at the user's own area code. The callback takes the last entry of
            // each list as the chosen area: for names [A, B, C] and codes [a, b, c] it stores c
            // and shows C, so both lists must be non-empty. showTopUI(type) then reloads the
            // current tab. Its jdxj branch clears the chosen code and its rybd branch replaces it
            // with the user's area, so the pick filters only rygk, sdpc, wsjc and yjcz.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
            dialog.show();
            dialog.setAreaPickerViewCallback((nameList, codeList) -> {
                xzqhdm = codeList.get(codeList.size() - 1);
                binding.tvXzQy.setText(nameList.get(nameList.size() - 1));
                // Paging and the dialog flag are reset before the reload, so a later switch into a
                // paged list starts from page 1.
                isShowDialog = true;
                page = 1;
                showTopUI(type);
            });
        } else if (view.getId() == R.id.bt_jdb_dwc) {
            // The two tab buttons go through showTopUI, which sets type and sfyq as a pair,
            // refreshes the counters and reloads the visible summary.
            showTopUI("1");
        } else if (view.getId() == R.id.bt_jdb_yq) {
            showTopUI("2");
        } else if (view.getId() == R.id.tv_ws_dfp) {
            // Opens TaskWSJdbDfpListActivity; the label that triggers it is visible only after a
            // wsjc branch shows it.
            XIntentUtil.redirectToNextActivity(this, TaskWSJdbDfpListActivity.class);
        }
    }

    /**
     * Loads the rygk area summary into binding.recycle and also serves that recycler's pull
     * refresh through onRefresh. The plain filter is, for example, "type=1&xzqhdm=" followed by
     * the code. It is encrypted with the cached "params_token" value and sent as the query
     * parameter; an empty xzqhdm drops the area part, so only "type=1" is encrypted.
     */
    private void getDataList() {
        String query;
        if (TextUtils.isEmpty(xzqhdm)) {
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                    "type=" + type);
        } else {
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                    "type=" + type + "&xzqhdm=" + xzqhdm);
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findUndealByAreaAndLx?query=" + query);
        // Every request in this activity sets both headers; the Content-Type value differs by
        // endpoint and body form.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is created for each call. onFinished ends the pull animation of
        // binding.recycle after success or failure, so a refresh started by the gesture always
        // stops spinning.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                        new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                        }.getType());
                // A non-zero status or null data leaves the current rows in place. A failed
                // request clears them, so another tab's rows do not stay under this one.
                if (data != null && data.getStatus() == 0 && data.getData() != null) {
                    // An empty list within an accepted response shows ivNoData and empties the
                    // adapter. ivNoData is one view shared by all nine lists, so whichever request
                    // finishes last decides whether it shows.
                    if (data.getData() != null && data.getData().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        binding.recycle.getAdapter().setData(0, data.getData());
                    } else {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycle.getAdapter().setData(0, new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.recycle.getAdapter().setData(0, new ArrayList<>());
            }

            @Override
            public void onFinished() {
                binding.recycle.setPullLoadMoreCompleted();
            }
        });
    }


    /**
     * sdpc area summary, built on the same encrypted-query pattern as getDataList but keyed by
     * sfyq; after tab "2" the plain filter begins with "sfyq=1". Unlike getDataList, a status-0
     * response with null data also clears the rows, because the null check sits inside the status
     * branch.
     */
    private void getSdpcAreaDataList() {
        String query;
        if (TextUtils.isEmpty(xzqhdm)) {
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                    "sfyq=" + sfyq);
        } else {
            query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                    "sfyq=" + sfyq + "&xzqhdm=" + xzqhdm);
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/countByXzqh?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                        new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                        }.getType());
                if (data != null && data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        binding.recycleSdpc.getAdapter().setData(0, data.getData());
                    } else {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycleSdpc.getAdapter().setData(0, new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.recycleSdpc.getAdapter().setData(0, new ArrayList<>());
            }

            @Override
            public void onFinished() {
                // Ends the pull animation of recycleSdpc in every outcome, which the refresh
                // listener on that recycler relies on.
                binding.recycleSdpc.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * jdxj summary sent as an encrypted JSON POST. The map holds appRwZt set to the tab type and
     * adds dwDms only for a non-empty xzqhdm. Every caller in this activity empties xzqhdm first,
     * so on tab 1 the plain body is just {"appRwZt":"1"}.
     */
    private void getJdxjAreaDataList() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwgl/wdXqRw");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("appRwZt", type);
        if (!TextUtils.isEmpty(xzqhdm)) {
            map.put("dwDms", xzqhdm);
        }
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                                }.getType());
                        // A non-zero status leaves the current rows untouched; only a failed call
                        // or an empty accepted response clears them.
                        if (data != null && data.getStatus() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                binding.ivNoData.setVisibility(View.GONE);
                                binding.recyclerJdxj.getAdapter().setData(0, data.getData());
                            } else {
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recyclerJdxj.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerJdxj.getAdapter().setData(0, new ArrayList<>());
                    }

                    @Override
                    public void onFinished() {
                        binding.recyclerJdxj.setPullLoadMoreCompleted();
                    }
                });
    }

    /**
     * 污水检测
     */
    private void getWsjcAreaDataList() {
        // The plain body holds rwzt set to the tab type and, when non-empty, xzqhdm; on tab 2 with
        // a code it has both keys before encryption. The result rules match getJdxjAreaDataList: a
        // non-zero status keeps the rows, and an empty list or a failed call clears them.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getDqsl");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(xzqhdm)) {
            map.put("xzqhdm", xzqhdm);
        }
        map.put("rwzt", type);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                                }.getType());
                        if (data != null && data.getStatus() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                binding.ivNoData.setVisibility(View.GONE);
                                binding.recyclerWsjc.getAdapter().setData(0, data.getData());
                            } else {
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recyclerWsjc.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerWsjc.getAdapter().setData(0, new ArrayList<>());
                    }

                    @Override
                    public void onFinished() {
                        binding.recyclerWsjc.setPullLoadMoreCompleted();
                    }
                });
    }

    /**
     * 待分配污水数量
     */
    private void getWsjcDfpNum() {
        // Unlike the wsjc list request, this body always carries xzqhdm, even when empty,
        // alongside the fixed cxfs "2" and the tab type as rwzt.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getXqRwsl");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("cxfs", "2");
        map.put("xzqhdm", xzqhdm);
        map.put("rwzt", type);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<TaskNumEntity> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<TaskNumEntity>>() {
                                }.getType());
                        // Only a status-0 response with data rewrites the label, placing getDfpsl
                        // between the parentheses. Any other status or a failed call leaves the
                        // previous text, including the count from an earlier area or tab.
                        if (data != null && data.getStatus() == 0 && data.getData() != null) {
                            binding.tvWsDfp.setText("待分配污水采样任务("+data.getData().getDfpsl()+")");
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * rybd summary. xzqhdm always goes into the encrypted query, even when empty. Unlike the other
     * summary requests, a failed call keeps the current rows, because onFailed does nothing; only
     * onFinished runs.
     */
    private void getryXXAreaDataList() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "xzqhdm=" + xzqhdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/dbd/xq/tj?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                        new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                        }.getType());
                if (data != null && data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        binding.recyclerRybd.getAdapter().setData(0, data.getData());
                    } else {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerRybd.getAdapter().setData(0, new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onFinished() {
                // Without this, a rybd pull refresh would keep spinning after a failure, since
                // onFailed above touches nothing.
                binding.recyclerRybd.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * 预警处置
     */
    private void getYjczAreaDataList() {
        // yjcz summary: the encrypted JSON map carries xzqhdm and the tab type. The result rules
        // match the other summaries: a non-zero status keeps the rows, and an empty list or a
        // failed call clears them.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/xqtask");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("xzqhdm", xzqhdm);
        map.put("type", type);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<List<TaskDataNewEntity>> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<List<TaskDataNewEntity>>>() {
                                }.getType());
                        if (data != null && data.getStatus() == 0) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                binding.ivNoData.setVisibility(View.GONE);
                                binding.recyclerYjcz.getAdapter().setData(0, data.getData());
                            } else {
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recyclerYjcz.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerYjcz.getAdapter().setData(0, new ArrayList<>());
                    }

                    @Override
                    public void onFinished() {
                        binding.recyclerYjcz.setPullLoadMoreCompleted();
                    }
                });
    }

    /**
     * Switches to tab "1" or "2" and reloads the current work type. Steps: restyle the two
     * buttons, refresh the counters, set type and sfyq as a pair, mirror both into the cache, then
     * dispatch on gkTypeCode. type is assigned before the dispatch because every request below
     * reads it. Any selectType other than "1" or "2" does nothing at all.
     */
    private void showTopUI(String selectType) {
        switch (selectType) {
            case "1":
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvYqNum.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwcT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#ffffff"));
                // taskNum does not read type, so fetching the counters before type changes gives
                // the same result.
                taskNum();
                type = "1";
                sfyq = "0";
                XShareCacheUtils.getInstance().putString("taskyq", sfyq);
                XShareCacheUtils.getInstance().putString("taskty", type);
                // Area handling differs by branch. rygk, sdpc and wsjc keep whatever xzqhdm holds;
                // jdxj clears it; rybd resets it to the user's area; yjcz keeps it and falls back
                // to the user's area only when empty. The rygk, sdpc, jdxj and wsjc branches leave
                // the area button's visibility as it was.
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.VISIBLE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    // type is already "1" from above, so this assignment does not change what
                    // getDataList sends.
                    type = "1";
                    getDataList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.VISIBLE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSdpcAreaDataList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    xzqhdm = "";
                    getJdxjAreaDataList();
                } else if (gkTypeCode.equals("wsjc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.VISIBLE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getWsjcAreaDataList();
                    // The count request runs beside the list request, and the label is shown
                    // before its text updates, so it may briefly keep the previous count.
                    binding.tvWsDfp.setVisibility(View.VISIBLE);
                    getWsjcDfpNum();
                } else if (gkTypeCode.equals("rybd")) {
                    // rybd forces the area button INVISIBLE and the user's own area, whatever was
                    // picked before the tab switch.
                    binding.btXzqh.setVisibility(View.INVISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                    page = 1;
                    isShowDialog = true;
                    getryXXAreaDataList();
                } else if (gkTypeCode.equals("yjcz")) {
                    binding.btXzqh.setVisibility(View.VISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    // A code picked earlier survives tab switches here; only an empty value is
                    // replaced by the user's area.
                    if (TextUtils.isEmpty(xzqhdm))
                        xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                    page = 1;
                    isShowDialog = true;
                    getYjczAreaDataList();
                }
                break;
            // Mirror of case "1" with the highlight reversed, type "2" and sfyq "1"; a later
            // getSdpcAreaDataList then encrypts a filter starting with "sfyq=1". The rygk branch
            // here does not reassign type, since it is already "2".
            case "2":
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYqNum.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#333333"));
                taskNum();
                type = "2";
                sfyq = "1";
                XShareCacheUtils.getInstance().putString("taskyq", sfyq);
                XShareCacheUtils.getInstance().putString("taskty", type);
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.VISIBLE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getDataList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.VISIBLE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSdpcAreaDataList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    xzqhdm = "";
                    getJdxjAreaDataList();
                } else if (gkTypeCode.equals("wsjc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.VISIBLE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getWsjcAreaDataList();
                    binding.tvWsDfp.setVisibility(View.VISIBLE);
                    getWsjcDfpNum();
                } else if (gkTypeCode.equals("rybd")) {
                    binding.btXzqh.setVisibility(View.INVISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                    page = 1;
                    isShowDialog = true;
                    getryXXAreaDataList();
                } else if (gkTypeCode.equals("yjcz")) {
                    binding.btXzqh.setVisibility(View.VISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    if (TextUtils.isEmpty(xzqhdm))
                        xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                    page = 1;
                    isShowDialog = true;
                    getYjczAreaDataList();
                }
                break;
        }
    }



    /**
     * Styles the tab buttons for the given type only. It changes no field and starts no request,
     * which lets getData load its list once on its own. The parameter shadows the field; any value
     * other than "1" or "2" leaves the inflated styling.
     */
    private void showTopUITwo(String type) {
        switch (type) {
            case "1":
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvYqNum.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwcT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "2":
                binding.btJdbYq.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btJdbDwc.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYqNum.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDqcNum.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    /**
     * Fetches the two counts shown on the tab buttons with the fixed filter "cxfw=other", so the
     * result does not depend on work type, tab or area. It goes through getN with a null dialog
     * argument and false, unlike the other requests, which each create a loading dialog.
     */
    private void taskNum() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "cxfw=other");
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findTotalNum?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(this, params, null, false, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                XResultData<TaskNumEntity> data = new Gson().fromJson(result,
                        new TypeToken<XResultData<TaskNumEntity>>() {
                        }.getType());
                // A status-0 response with data writes getYqrw into tvYqNum and getDwcrw into
                // tvDqcNum, on both tabs.
                if (data.getStatus() == 0 && data.getData() != null) {
                    binding.tvYqNum.setText(data.getData().getYqrw());
                    binding.tvDqcNum.setText(data.getData().getDwcrw());
                } else {
                    // Any other status shows the server's error text as a toast. A failed call
                    // shows nothing and keeps the previous counts.
                    XToastUtil.showToast(TaskJdbListActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Pull-to-refresh for binding.recycle, wired in initView; it repeats getDataList with the
     * current type and xzqhdm.
     */
    @Override
    public void onRefresh() {
        getDataList();
    }

    /**
     * binding.recycle is a summary without paging, so load-more is always declined.
     */
    @Override
    public boolean onLoadMore() {
        return false;
    }

    /**
     * Runs on the main thread for each TaskDataNewEntity posted to the default bus, so it may
     * touch the views directly. It copies the entity's name into the area label, highlights it and
     * stores the entity's code as xzqhdm. The code must be non-null, because its length is read
     * next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskDataNewEntity entity) {
        if (entity != null) {
            binding.tvXzQy.setText(entity.getXzqhmc());
            binding.tvXzQy.setTextColor(getResources().getColor(R.color.color_main));
            xzqhdm = entity.getXzqhdm();
            // 区划代码不少于12位时展示任务列表，否则展示区域统计
            if (entity.getXzqhdm().length() >= 12) {
                Log.i("hhh", "onEventkkkk:111 ");
                // Codes of twelve or more characters lead to a detail view: rygk shows the paged
                // task list, sdpc the place list and jdxj the paged jdxj list. yjcz instead opens
                // TaskYjczListActivity. For wsjc and rybd only the label and xzqhdm change.
                // Example: a twelve-character code takes this branch, while a six-character code
                // takes the else branch.
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.VISIBLE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    // The task list starts a fresh query at page 1 with the dialog shown, so an
                    // earlier page count from another area is not reused.
                    page = 1;
                    isShowDialog = true;
                    getTaskList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.VISIBLE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSheDuPaiChaList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.VISIBLE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getJdxjList();
                } else if (gkTypeCode.equals("yjcz")) {
                    // The bundle passes the code as "dwDms" and getDqdj as "xzqhdj"; this screen's
                    // own lists stay as they were.
                    Bundle bundle = new Bundle();
                    bundle.putString("dwDms", entity.getXzqhdm());
                    bundle.putString("xzqhdj", entity.getDqdj());
                    XIntentUtil.redirectToNextActivity(this, TaskYjczListActivity.class, bundle);
                }
            } else {
                // Shorter codes reload the same summary with the stored code as its filter. In the
                // jdxj branch xzqhdm is cleared, so its summary stays unfiltered. rybd has no
                // branch here, so for it only the label and xzqhdm change.
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.VISIBLE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getDataList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.VISIBLE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSdpcAreaDataList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    xzqhdm = "";
                    getJdxjAreaDataList();
                } else if (gkTypeCode.equals("wsjc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.VISIBLE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getWsjcAreaDataList();
                    binding.tvWsDfp.setVisibility(View.VISIBLE);
                    getWsjcDfpNum();
                } else if (gkTypeCode.equals("yjcz")) {
                    binding.btXzqh.setVisibility(View.VISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    page = 1;
                    isShowDialog = true;
                    getYjczAreaDataList();
                }
            }
        }
    }

    /**
     * Acts as a reload trigger: the entity's fields are never read, and the handler re-runs the
     * current mode with the xzqhdm already stored. xzqhdm must be non-null here, since its length
     * is checked. With twelve or more characters only rygk, sdpc and jdxj reload their detail
     * lists; shorter codes reload the summary for any of the six work types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity entity) {
        if (entity != null) {
            if (xzqhdm.length() >= 12) {
                Log.i("hhh", "onEvent: " + xzqhdm);
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.VISIBLE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getTaskList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.VISIBLE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSheDuPaiChaList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.VISIBLE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getJdxjList();
                }
            } else {
                // The short-code branches follow the same area rules as showTopUI: jdxj clears
                // xzqhdm, and rybd resets it to the user's area.
                if (gkTypeCode.equals("rygk")) {
                    binding.recycle.setVisibility(View.VISIBLE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getDataList();
                } else if (gkTypeCode.equals("sdpc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.VISIBLE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSdpcAreaDataList();
                } else if (gkTypeCode.equals("jdxj")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    xzqhdm = "";
                    getJdxjAreaDataList();
                } else if (gkTypeCode.equals("wsjc")) {
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.VISIBLE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    getWsjcAreaDataList();
                    binding.tvWsDfp.setVisibility(View.VISIBLE);
                    getWsjcDfpNum();
                } else if (gkTypeCode.equals("rybd")) {
                    binding.btXzqh.setVisibility(View.INVISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
                    page = 1;
                    isShowDialog = true;
                    getryXXAreaDataList();
                } else if (gkTypeCode.equals("yjcz")) {
                    binding.btXzqh.setVisibility(View.VISIBLE);
                    binding.recycle.setVisibility(View.GONE);
                    binding.recycleTask.setVisibility(View.GONE);
                    binding.recycleSdpc.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerJdxjTask.setVisibility(View.GONE);
                    binding.recyclerWsjc.setVisibility(View.GONE);
                    binding.tvWsDfp.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    // Unlike the tab switch, yjcz here keeps xzqhdm as it is, even when empty.
                    XShareCacheUtils.getInstance().putString("taskty", type);
                    page = 1;
                    isShowDialog = true;
                    getYjczAreaDataList();
                }
            }
        }
    }

    /**
     * Fetches one page of 20 jdxj tasks for the current tab and area. page and rows travel in the
     * encrypted JSON body, and dwDms is always included. isShowDialog is passed along so refresh
     * and load-more run without the dialog.
     */
    private void getJdxjList() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwgl/wdXqRwLb");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("appRwZt", type);
        map.put("page", page);
        map.put("dwDms", xzqhdm);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<XResultPageData<TaskJdxjListEntity>> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<XResultPageData<TaskJdxjListEntity>>>() {
                                }.getType());
                        // Page 1 replaces the rows and later pages append, so a pull refresh
                        // starts a fresh list. An empty later page keeps both the rows and the
                        // advanced page number.
                        if (data.getStatus() == 0 && data.getData() != null) {
                            // Every status-0 response resets totalPage, so the load-more limit
                            // follows the current area and tab.
                            totalPage = data.getData().getTotalPage();
                            if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                                binding.ivNoData.setVisibility(View.GONE);
                                binding.recyclerJdxjTask.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    binding.recyclerJdxjTask.getAdapter().setData(0, data.getData().getRecords());
                                } else {
                                    binding.recyclerJdxjTask.getAdapter().addDataAll(0, data.getData().getRecords());
                                }
                            } else {
                                if (page == 1) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                    binding.recyclerJdxjTask.getAdapter().setData(0, new ArrayList<>());
                                    binding.recyclerJdxjTask.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (page == 1) {
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recyclerJdxjTask.getAdapter().setData(0, new ArrayList<>());
                                binding.recyclerJdxjTask.setVisibility(View.VISIBLE);
                            } else {
                                // A rejected later page steps page back by one, so the next
                                // load-more asks for the same page again: at page 2, load-more
                                // moves to 3, the server rejects it, and page returns to 2.
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failed call gets the same rollback; page 1 is never decremented, so
                        // page stays one-based.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Ends the refresh or load-more animation in every outcome.
                        binding.recyclerJdxjTask.setPullLoadMoreCompleted();
                    }
                });
    }

    /**
     * sdpc place list for one area. The plain filter "sfyq=" plus the value, then "&xzqhdm=" plus
     * the code, is encrypted like the other queries, and both parts are always present.
     */
    private void getSheDuPaiChaList() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "sfyq=" + sfyq + "&xzqhdm=" + xzqhdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/dpccs?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PlaceTaskListEntity>> data = new Gson().fromJson(result,
                        new TypeToken<XResultData<List<PlaceTaskListEntity>>>() {
                        }.getType());
                // Any non-success or empty response clears the list and shows ivNoData. A failed
                // call changes nothing but the pull animation.
                if (data.getStatus() == 0 && data.getData() != null && data.getData().size() > 0) {
                    binding.recyclerPlace.getAdapter().setData(0, data.getData());
                    binding.ivNoData.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerPlace.getAdapter().setData(0, new ArrayList<>());
                    binding.ivNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onFinished() {
                binding.recyclerPlace.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Same paging logic as getJdxjList, applied to the rygk task list; here the filter keys are
     * named type and xzqhdm instead of appRwZt and dwDms.
     */
    private void getTaskList() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findRwList");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("xzqhdm", xzqhdm);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                        new Gson().toJson(map)),
                DialogUtils.showLoadDialog(this, ""), isShowDialog, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        XResultData<XResultPageData<TaskCenListEntity>> data = new Gson().fromJson(result,
                                new TypeToken<XResultData<XResultPageData<TaskCenListEntity>>>() {
                                }.getType());
                        if (data.getStatus() == 0 && data.getData() != null) {
                            totalPage = data.getData().getTotalPage();
                            if (data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                                binding.ivNoData.setVisibility(View.GONE);
                                binding.recycleTask.setVisibility(View.VISIBLE);
                                // Page 1 replaces and later pages append. A rejected later page,
                                // or a failed one, steps page back, exactly as in getJdxjList.
                                if (page == 1) {
                                    binding.recycleTask.getAdapter().setData(0, data.getData().getRecords());
                                } else {
                                    binding.recycleTask.getAdapter().addDataAll(0, data.getData().getRecords());
                                }
                            } else {
                                if (page == 1) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                    binding.recycleTask.getAdapter().setData(0, new ArrayList<>());
                                    binding.recycleTask.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (page == 1) {
                                binding.ivNoData.setVisibility(View.VISIBLE);
                                binding.recycleTask.getAdapter().setData(0, new ArrayList<>());
                                binding.recycleTask.setVisibility(View.VISIBLE);
                            } else {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinished() {
                        binding.recycleTask.setPullLoadMoreCompleted();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The base class runs its own teardown first; unregistering afterwards pairs with the
        // register call in initView.
        super.onDestroy();
        // Without this, the default bus would keep a reference to this activity and go on
        // delivering events to it after destruction.
        EventBus.getDefault().unregister(this);
    }
}
