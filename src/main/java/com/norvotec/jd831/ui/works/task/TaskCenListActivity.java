/*
 * Shows a task center screen: a row of five status tabs, a horizontal menu of work categories, and
 * a set of lists, of which only one is visible at a time. The field from holds the tab and
 * jumpPage holds the menu category; showTopUI combines them. Tabs 1 and 2 set type and sfYuQi and
 * then pick one of seven loaders by jumpPage, while tabs 3 to 5 ignore the menu and call
 * getSpData. Each paged list keeps its own page counter and total-page field, which its loader
 * writes and its pull-to-refresh listener reads. EventBus events rerun taskNum and showTopUI, so
 * the counters and the current list reload.
 */
package com.norvotec.jd831.ui.works.task;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TaskCenListHolder;
import com.norvotec.jd831.adapter.TaskCenMbrwHolder;
import com.norvotec.jd831.adapter.TaskCenPagaHolder;
import com.norvotec.jd831.adapter.TaskCenRybdHolder;
import com.norvotec.jd831.adapter.TaskCenSpListHolder;
import com.norvotec.jd831.adapter.TaskCenSpingListHolder;
import com.norvotec.jd831.adapter.TaskCenYjczHolder;
import com.norvotec.jd831.adapter.TaskChoiceMenuListAdapter;
import com.norvotec.jd831.adapter.TaskJdxjListHolder;
import com.norvotec.jd831.adapter.TaskPlaceListHolder;
import com.norvotec.jd831.adapter.TaskWuShuiListHolder;
import com.norvotec.jd831.bean.LeaveListEntity;
import com.norvotec.jd831.bean.MBrwListEntity;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PagaListEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PingGuListEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.bean.TaskNumEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.bean.WeiFanXieYiInfoEntity;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.bean.YearKaoListEntity;
import com.norvotec.jd831.bean.YuJingTaskEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityTaskCenListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * The activity itself is the pull listener only for binding.recycler, the rygk list. Each other
 * paged list gets its own anonymous listener in initListener, which works on that list's own page
 * fields.
 */
public class TaskCenListActivity extends XBaseActivity<ActivityTaskCenListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * Stays null when the intent carries no non-empty "info" menu list, because getShaiXuanMenu
     * creates it only in that case.
     */
    private TaskChoiceMenuListAdapter choiceMenuListAdapter;
    /**
     * Tab code "1" to "5". It starts as the intent extra "from", and each tab button replaces it.
     * showTopUI switches on it and has no default branch, so any other value restyles nothing and
     * loads nothing. The event handlers also pass it back to showTopUI to reload whichever tab is
     * current.
     */
    private String from;
    /**
     * Page counter for the rygk list. onRefresh and showTopUI reset it to 1, onLoadMore raises it,
     * and loadData lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Total pages from the last successful rygk response. It stays 0 until one arrives, so
     * onLoadMore returns false until then.
     */
    private int totalPage = 0;
    /**
     * Set to 0 by tab 1 and to 1 by tab 2 in showTopUI. It is written to the cache key "taskyq"
     * and sent as "sfyq" by getSheDuPaiChaList.
     */
    private int sfYuQi = 0;
    /**
     * The jdxj pair: jdXjListData writes totalPageJd from each successful response, and the
     * recyclerJdxj listener advances pageJdxj only while it is below that total.
     */
    private int totalPageJd = 0;
    private int pageJdxj = 1;
    private int pageWsjc = 1;
    /**
     * The wsjc pair: wsjcListData writes totalPageWs, and the recyclerWs listener compares
     * pageWsjc against it.
     */
    private int totalPageWs = 0;
    private int pagePaga = 1;
    private int pageRybd = 1;
    /**
     * Both pagaListData and rybdListData write this field. The load-more checks for both
     * recyclerPaga and recyclerRybd read it, so each bound holds whichever of the two lists loaded
     * last.
     */
    private int totalPagePa = 0;
    private int pageMbrw = 1;
    /**
     * The mbrw pair: mbrwListData writes totalMbrw, and the recyclerMbry listener compares
     * pageMbrw against it.
     */
    private int totalMbrw = 0;
    private int pageYjcz = 1;
    /**
     * The yjcz pair: yjczListData writes totalYjcz, and the recyclerYjcz listener compares
     * pageYjcz against it.
     */
    private int totalYjcz = 0;
    /**
     * Entries for the linPaga picker, filled by each getRwxtLx callback in the jdxj branches. It
     * stays null before the first callback, so a linPaga click before then opens nothing.
     */
    private List<ZiDianEntity> dianEntityList;

    /**
     * Current menu category. It stays "" until getShaiXuanMenu sets it from the first menu entry,
     * and menu clicks change it through showIndexData. While it is "", showTopUI on tab 1 or 2
     * matches no branch, so no list loads.
     */
    private String jumpPage = "";
    /**
     * Sent to the server under different keys: "type" by loadData, mbrwListData and yjczListData,
     * "appRwZt" by jdXjListData, and "rwzt" by wsjcListData. It is also passed to getRwxtLx. Only
     * tabs 1 and 2 change it.
     */
    private String type = "1";   //app任务状态，1待完成，2逾期

    /**
     * Passed to each paged POST with the load dialog. Tab and menu switches set it to true, and
     * pull refresh and load more set it to false. The linPaga picker does not touch it, so its
     * loads keep the last value.
     */
    private boolean isShowDialog = true;

    @Override
    protected ActivityTaskCenListBinding getViewBinding() {
        return ActivityTaskCenListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Clears both task cache keys when the screen opens. showTopUI writes them again on tab 1
        // or 2, and the sdpc menu branch writes "taskyq".
        XShareCacheUtils.getInstance().remove("taskyq");
        XShareCacheUtils.getInstance().remove("taskws");
        // This extra is required, because the equals calls below and in getShaiXuanMenu
        // dereference it.
        from = getIntent().getStringExtra("from");
        // Each XRefreshLayout gets a vertical layout manager and one bound holder type. Its loader
        // later fills it through setData and addDataAll.
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new TaskCenListHolder());
        // Only this list routes its pull events to the activity's own onRefresh and onLoadMore.
        // The other lists' listeners are set in initListener.
        binding.recycler.setOnPullLoadMoreListener(this);

        binding.recyclerSp.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSp.getAdapter().bindHolder(new TaskCenSpListHolder());

        binding.recyclerSping.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSping.getAdapter().bindHolder(new TaskCenSpingListHolder());

        // The category menu scrolls sideways. Its adapter is attached only in getShaiXuanMenu, and
        // only when a menu list was passed in.
        binding.mRecycleChoice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        binding.recyclerPlace.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPlace.getAdapter().bindHolder(new TaskPlaceListHolder());

        binding.recyclerJdxj.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerJdxj.getAdapter().bindHolder(new TaskJdxjListHolder());

        binding.recyclerWs.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerWs.getAdapter().bindHolder(new TaskWuShuiListHolder());

        binding.recyclerPaga.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPaga.getAdapter().bindHolder(new TaskCenPagaHolder());

        binding.recyclerRybd.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRybd.getAdapter().bindHolder(new TaskCenRybdHolder());

        binding.recyclerMbry.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMbry.getAdapter().bindHolder(new TaskCenMbrwHolder());

        binding.recyclerYjcz.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerYjcz.getAdapter().bindHolder(new TaskCenYjczHolder());

        // Tabs 3 to 5 load approval lists that do not depend on jumpPage, so the menu row starts
        // hidden for them. The tab buttons toggle it the same way later.
        if (from.equals("3") || from.equals("4") || from.equals("5")) {
            binding.reReceycle.setVisibility(View.GONE);
        }

        // Sets jumpPage from the first menu entry. showTopUI dispatches on that value, so tabs 1
        // and 2 load nothing while it is still "".
        getShaiXuanMenu();

        // Fills the five counters on the tab buttons. Its two requests run without a loading
        // dialog and fail silently.
        taskNum();
        // Subscribes the onEvent methods, which run on the main thread. onDestroy unregisters
        // them.
        EventBus.getDefault().register(this);

        if (from.equals("3") || from.equals("4") || from.equals("5")) {
            binding.reReceycle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Each tab button first stores its code in from, then calls showTopUI to restyle the tabs
        // and reload, then sets the menu row's visibility. Tabs 1 and 2 show the row because their
        // list depends on the menu choice.
        binding.btOne.setOnClickListener(view -> {
            from = "1";
            showTopUI(from);
            binding.reReceycle.setVisibility(View.VISIBLE);
        });
        binding.btYuqi.setOnClickListener(view -> {
            from = "2";
            showTopUI(from);
            binding.reReceycle.setVisibility(View.VISIBLE);
        });
        // Tabs 3, 4 and 5 hide the menu row, because their approval lists come from fixed
        // endpoints in showTopUI and ignore jumpPage.
        binding.btTuihui.setOnClickListener(view -> {
            from = "3";
            showTopUI(from);
            binding.reReceycle.setVisibility(View.GONE);
        });
        binding.btSp.setOnClickListener(view -> {
            from = "4";
            showTopUI(from);
            binding.reReceycle.setVisibility(View.GONE);
        });
        binding.btDsp.setOnClickListener(view -> {
            from = "5";
            showTopUI(from);
            binding.reReceycle.setVisibility(View.GONE);
        });

        // recyclerSp serves tabs 3 and 5, so refresh picks the endpoint from the current from. The
        // second argument to getSpData routes the result: "" to recyclerSp, "1" to recyclerSping.
        binding.recyclerSp.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (from.equals("5")) {//待审批
                    getSpData("/work/processInstance/getMyTask", "");
                } else if (from.equals("4")) {//审批中
                    getSpData("/work/processInstance/getStartByMe", "1");
                } else if (from.equals("3")) {//退回
                    getSpData("/work/processInstance/rejected", "");
                }
            }

            @Override
            public boolean onLoadMore() {
                // The approval lists come back whole from one GET, so there is never a next page.
                // It returns false, as the paged listeners do once their last page is reached.
                return false;
            }
        });

        // Paged jdxj list. Refresh restarts at page 1 without the load dialog. Load more fetches
        // the next page only while pages remain. For example, with totalPageJd 3, two load-mores
        // request pages 2 and 3, and a third returns false without a request.
        binding.recyclerJdxj.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageJdxj = 1;
                isShowDialog = false;
                jdXjListData();
            }

            @Override
            public boolean onLoadMore() {
                // totalPageJd stays 0 until the first successful response, so load more is refused
                // before then. When a request fails, jdXjListData lowers pageJdxj again, so the
                // same page is asked for next time.
                if (pageJdxj < totalPageJd) {
                    pageJdxj += 1;
                    isShowDialog = false;
                    jdXjListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Same paging scheme for the wsjc list, with pageWsjc and totalPageWs. wsjcListData lowers
        // pageWsjc on a failed later page, so a retry asks for it again.
        binding.recyclerWs.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageWsjc = 1;
                isShowDialog = false;
                wsjcListData();
            }

            @Override
            public boolean onLoadMore() {
                if (pageWsjc < totalPageWs) {
                    pageWsjc += 1;
                    isShowDialog = false;
                    wsjcListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Same paging scheme for the paga list. The bound totalPagePa is also written by
        // rybdListData, so it holds whichever of the two responses arrived last.
        binding.recyclerPaga.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pagePaga = 1;
                isShowDialog = false;
                pagaListData();
            }

            @Override
            public boolean onLoadMore() {
                if (pagePaga < totalPagePa) {
                    pagePaga += 1;
                    isShowDialog = false;
                    pagaListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Lets the user pick another entry from the list getRwxtLx returned. The button label
        // becomes "name(count)" from that entry. YwLx "0" loads the paga list, which is visible
        // only while type is "1", and hides the jdxj list. YwLx "1" shows and loads the jdxj list.
        // Any other YwLx only updates the label.
        binding.linPaga.setOnClickListener(view -> {
            // The dialog receives the list cast to ArrayList, so getRwxtLx must deliver an
            // ArrayList or the cast throws.
            if (dianEntityList != null && dianEntityList.size() > 0) {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList<ZiDianEntity>) dianEntityList);
                dialog.setOnClickDataListener(() -> {
                    // The chosen entry is read back through dialog.getData() inside the callback,
                    // so the label and branch follow the user's pick, not the first entry.
                    binding.btPaga.setText(dialog.getData().getYwMc() + "(" + dialog.getData().getYwSl() + ")");
                    if (dialog.getData().getYwLx().equals("0")) {
                        binding.recyclerJdxj.setVisibility(View.GONE);
                        // Going back to page 1 makes the response replace the list instead of
                        // appending to it. isShowDialog is left as the last load set it.
                        pagePaga = 1;
                        pagaListData();
                        if (type.equals("1")) {//代办列表
                            binding.recyclerPaga.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerPaga.setVisibility(View.GONE);
                        }
                    } else if (dialog.getData().getYwLx().equals("1")) {
                        binding.recyclerPaga.setVisibility(View.GONE);
                        binding.recyclerJdxj.setVisibility(View.VISIBLE);
                        // Resets the jdxj page for the same reason, so the first response replaces
                        // whatever the list held before.
                        pageJdxj = 1;
                        jdXjListData();
                    }
                });
                dialog.show();
            }
        });

        binding.recyclerRybd.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageRybd = 1;
                isShowDialog = false;
                rybdListData();
            }

            @Override
            public boolean onLoadMore() {
                if (pageRybd < totalPagePa) {
                    pageRybd += 1;
                    isShowDialog = false;
                    rybdListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        binding.recyclerMbry.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageMbrw = 1;
                isShowDialog = false;
                mbrwListData();
            }

            @Override
            public boolean onLoadMore() {
                if (pageMbrw < totalMbrw) {
                    pageMbrw += 1;
                    isShowDialog = false;
                    mbrwListData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        binding.recyclerYjcz.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageYjcz = 1;
                isShowDialog = false;
                yjczListData();
            }

            @Override
            public boolean onLoadMore() {
                if (pageYjcz < totalYjcz) {
                    pageYjcz += 1;
                    isShowDialog = false;
                    yjczListData();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void getData() {
        showTopUI(from);
    }

    protected void loadData() {
        // Loads the rygk list. The body holds type, page and 20 rows as JSON, SM2-encrypted with
        // the cached params_token. Page 1 replaces the list and later pages append, so the second
        // load-more's 20 records follow the first 40.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findList");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("rows", 20);
        // Builds a dialog through DialogUtils on every call and passes it together with
        // isShowDialog. The callback below runs when the encrypted POST completes.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the nested generic type, XResultData of XResultPageData of
                // TaskCenListEntity, which a plain Class argument would lose.
                XResultData<XResultPageData<TaskCenListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<TaskCenListEntity>>>() {
                }.getType());
                // Only status 0 with non-null data counts as success. Every other response takes
                // the else branch below.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // The total is stored before the records are checked, so even an empty page
                    // updates the bound that onLoadMore compares against.
                    totalPage = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list, which clears the rows of the previous tab or
                        // menu choice. Later pages append.
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        // An empty later page leaves the list and page as they are. The next
                        // load-more is still limited by totalPage.
                        if (page == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    // A non-zero status on page 1 empties the list and shows the empty image. On a
                    // later page it takes back the increment. For example, page 3 fails, page goes
                    // back to 2, and the next load-more requests 3 again.
                    if (page == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        page--;
                    }
                }
            }

            // A failed load-more takes back its page, so the next load-more asks for it again. A
            // failed first page clears the list, as a non-zero status does. onFinished still ends
            // the refresh animation.
            @Override
            public void onFailed(int errCode, String errMsg) {
                if (page > 1) {
                    page--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull animation whether the request succeeded or failed.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }


    /**
     * Loads one of the unpaged approval lists by GET. The "from" parameter shadows the field.
     * Empty routes results to recyclerSp (tabs 3 and 5), and non-empty routes them to
     * recyclerSping (tab 4). Status non-zero, null data, an empty list and a failed request all
     * clear the target list and show the empty image.
     */
    protected void getSpData(String urlPath, String from) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + urlPath);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A GET with no body and no isShowDialog flag. A loading dialog is built on each call.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The data is a plain list with no page wrapper, so there is no total-page count
                // to store.
                XResultData<List<TaskSpListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<TaskSpListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(from)) {
                            binding.recyclerSp.getAdapter().setData(0, resultData.getData());
                        } else {
                            binding.recyclerSping.getAdapter().setData(0, resultData.getData());
                        }
                    } else {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(from)) {
                            binding.recyclerSp.getAdapter().setData(0, new ArrayList<>());
                        } else {
                            binding.recyclerSping.getAdapter().setData(0, new ArrayList<>());
                        }

                    }
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(from)) {
                        binding.recyclerSp.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        binding.recyclerSping.getAdapter().setData(0, new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(from)) {
                    binding.recyclerSp.getAdapter().setData(0, new ArrayList<>());
                } else {
                    binding.recyclerSping.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull animation on the same list the results went to, chosen by the same
                // parameter.
                if (TextUtils.isEmpty(from)) {
                    binding.recyclerSp.setPullLoadMoreCompleted();
                } else {
                    binding.recyclerSping.setPullLoadMoreCompleted();
                }
            }
        });
    }

    private void taskNum() {
        // The query "cxfw=self" is SM2-encrypted with the cached params_token and appended to the
        // URL as it is.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "cxfw=self");
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findTotalNum" + "?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No dialog is passed. An empty onFailed means a network failure leaves the previous
        // counts on screen.
        XHttpUtils.getN(this, params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<TaskNumEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<TaskNumEntity>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Fills the tab 2 and tab 1 counters. A non-zero status shows the server's
                    // error text as a toast instead.
                    binding.tvYq.setText(resultData.getData().getYqrw());
                    binding.tvDwc.setText(resultData.getData().getDwcrw());
                } else {
                    XToastUtil.showToast(TaskCenListActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }

            @Override
            public void onFinished() {
            }
        });

        // A second, independent request that fills the counters for tabs 3, 4 and 5. Its query is
        // not encrypted, and its non-zero status is ignored silently. The two requests may
        // complete in either order.
        RequestParams countParams = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/count");
        countParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        countParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(this, countParams, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<TaskNumEntity> resultData = new Gson().fromJson(result, new TypeToken<XResultData<TaskNumEntity>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    binding.tvTh.setText(resultData.getData().getRejectedToMe());
                    binding.tvSp.setText(resultData.getData().getStartByMe());
                    binding.tvDsp.setText(resultData.getData().getMytask());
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

    private void getShaiXuanMenu() {
        // The menu comes in as a Serializable extra and is cast unchecked. If it is absent or
        // empty, no adapter is set and jumpPage stays "".
        @SuppressWarnings("unchecked") List<MenuEntity> menuList = (List<MenuEntity>) getIntent().getSerializableExtra("info");
        if (menuList != null && menuList.size() > 0) {
            choiceMenuListAdapter = new TaskChoiceMenuListAdapter(this, menuList);
            binding.mRecycleChoice.setAdapter(choiceMenuListAdapter);

            // The first entry is highlighted and becomes jumpPage. getData's showTopUI call then
            // loads that category.
            choiceMenuListAdapter.setLast(0);
            jumpPage = menuList.get(0).getGnbsf();
            if (from.equals("3") || from.equals("4") || from.equals("5")) {
                choiceMenuListAdapter.setIsShowPaiCha(true);
            }
            // A menu click moves the highlight and calls showIndexData, not showTopUI. Tab
            // styling, type and sfYuQi stay as they are, so the new category loads under the
            // current tab's type.
            choiceMenuListAdapter.setOnItemClickListener((data, pos) -> {
                choiceMenuListAdapter.setLast(pos);
                showIndexData(data.getGnbsf());
            });
        }
    }

    /**
     * Switches to the list for one menu category under the current type. Each branch sets
     * jumpPage, hides every other list, shows its own, resets its page to 1 and sets isShowDialog
     * to true before loading. A gnbsf that matches no branch changes nothing.
     */
    private void showIndexData(String gnbsf) {
        if (gnbsf.equals("rygk")) {//人员管控
            jumpPage = "rygk";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);

            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.GONE);

            // Page 1 with the dialog on, so loadData replaces the list instead of appending to it.
            page = 1;
            isShowDialog = true;
            loadData();
        } else if (gnbsf.equals("sdpc")) {//涉毒排查
            jumpPage = "sdpc";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.VISIBLE);

            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.GONE);
            // Stores the current overdue flag under "taskyq" before loading. getSheDuPaiChaList
            // sends the same sfYuQi.
            XShareCacheUtils.getInstance().putString("taskyq", sfYuQi + "");
            getSheDuPaiChaList();
        } else if (gnbsf.equals("jdxj")) {
            jumpPage = "jdxj";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            // The jdxj category shows the linPaga picker row. Which of recyclerPaga and
            // recyclerJdxj becomes visible is decided only in the getRwxtLx callback.
            binding.linPaga.setVisibility(View.VISIBLE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.GONE);

            // Both sub-lists restart at page 1, because the callback may load either one.
            pageJdxj = 1;
            pagePaga = 1;
            isShowDialog = true;

            // Fetches the picker entries for the current type and the user's unit code, then
            // stores them for the linPaga dialog. The first entry becomes the default. The label
            // reads "name(count)", so a name "A" with count 5 shows "A(5)". The callback reads
            // list.get(0), so it needs at least one entry.
            FactoryUtils.getRwxtLx(this, type, UserInfoUtils.getUserInfo().getYhDwdm(), list -> {
                dianEntityList = list;
                binding.btPaga.setText(list.get(0).getYwMc() + "(" + list.get(0).getYwSl() + ")");
                // YwLx "0" loads the paga list but shows it only while type is "1", and hides both
                // lists otherwise. YwLx "1" shows and loads the jdxj list. Any other value only
                // sets the label.
                if (list.get(0).getYwLx().equals("0")) {
                    pagaListData();
                    if (type.equals("1")) {//代办列表
                        binding.recyclerPaga.setVisibility(View.VISIBLE);
                        binding.recyclerJdxj.setVisibility(View.GONE);
                    } else {
                        binding.recyclerPaga.setVisibility(View.GONE);
                        binding.recyclerJdxj.setVisibility(View.GONE);
                    }
                } else if (list.get(0).getYwLx().equals("1")) {
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerJdxj.setVisibility(View.VISIBLE);
                    jdXjListData();
                }
            });

        } else if (gnbsf.equals("wsjc")) {//污水监测
            jumpPage = "wsjc";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.VISIBLE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.GONE);
            // Restarts the wsjc list at page 1 with the dialog shown before loading.
            pageWsjc = 1;
            isShowDialog = true;

            wsjcListData();

        } else if (gnbsf.equals("rybd")) {//人员变动
            jumpPage = "rybd";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.VISIBLE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.GONE);
            // Restarts the rybd list at page 1 with the dialog shown before loading.
            pageRybd = 1;
            isShowDialog = true;

            rybdListData();
        } else if (gnbsf.equals("mbrw")) {
            jumpPage = "mbrw";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.VISIBLE);
            binding.recyclerYjcz.setVisibility(View.GONE);
            // Restarts the mbrw list at page 1 with the dialog shown before loading.
            pageMbrw = 1;
            isShowDialog = true;

            mbrwListData();
        } else if (gnbsf.equals("yjcz")) {//预警处置
            jumpPage = "yjcz";
            binding.recyclerSp.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            binding.recyclerSping.setVisibility(View.GONE);
            binding.recyclerPlace.setVisibility(View.GONE);
            binding.recyclerJdxj.setVisibility(View.GONE);
            binding.recyclerWs.setVisibility(View.GONE);
            binding.ivNoData.setVisibility(View.GONE);
            binding.linPaga.setVisibility(View.GONE);
            binding.recyclerPaga.setVisibility(View.GONE);
            binding.recyclerRybd.setVisibility(View.GONE);
            binding.recyclerMbry.setVisibility(View.GONE);
            binding.recyclerYjcz.setVisibility(View.VISIBLE);
            // Restarts the yjcz list at page 1 with the dialog shown before loading.
            pageYjcz = 1;
            isShowDialog = true;
            yjczListData();
        }
    }

    /**
     * Loads the unpaged place-check list. The overdue flag goes as "sfyq" in an SM2-encrypted
     * query parameter. Every result replaces the whole list. Status non-zero, null data, an empty
     * list and a failed request all show the empty image.
     */
    private void getSheDuPaiChaList() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "sfyq=" + sfYuQi);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/rwxf/dpccs?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // Passes true where the paged loaders pass isShowDialog. recyclerPlace has no pull
        // listener, so this method is the only way it loads.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<PlaceTaskListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<PlaceTaskListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().size() > 0) {
                        binding.recyclerPlace.getAdapter().setData(0, resultData.getData());
                        binding.ivNoData.setVisibility(View.GONE);
                        binding.recyclerPlace.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerPlace.getAdapter().setData(0, new ArrayList<>());
                        binding.ivNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.recyclerPlace.getAdapter().setData(0, new ArrayList<>());
                    binding.ivNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                binding.recyclerPlace.getAdapter().setData(0, new ArrayList<>());
                binding.ivNoData.setVisibility(View.VISIBLE);
            }

            // Nothing to finish here, because recyclerPlace is never given a pull listener.
            @Override
            public void onFinished() {
            }
        });
    }


    protected void jdXjListData() {
        // Loads the jdxj list. The body sends type under "appRwZt" with pageJdxj and 20 rows,
        // SM2-encrypted. Page 1 replaces the list and later pages append.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwgl/wdRw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("appRwZt", type);
        map.put("page", pageJdxj);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<TaskJdxjListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<TaskJdxjListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Updates the bound used by the recyclerJdxj load-more before the records are
                    // checked.
                    totalPageJd = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list, so reopening the category or switching tabs
                        // drops old rows. Later pages append.
                        if (pageJdxj == 1) {
                            binding.recyclerJdxj.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerJdxj.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pageJdxj == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerJdxj.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pageJdxj == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerJdxj.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment on a non-zero status. For example,
                        // pageJdxj 2 falls back to 1, and the next load-more asks for page 2
                        // again.
                        pageJdxj--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed later page rolls back its increment. A failed first page empties the
                // list and shows the empty image.
                if (pageJdxj > 1) {
                    pageJdxj--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recyclerJdxj.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerJdxj.setPullLoadMoreCompleted();
            }
        });
    }

    protected void wsjcListData() {
        // Loads the wsjc list. type goes under "rwzt" with pageWsjc and 20 rows, SM2-encrypted.
        // Page 1 replaces the list and later pages append.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/listGrRw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("rwzt", type);
        map.put("page", pageWsjc);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<WsCyRwListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<WsCyRwListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Stores the bound that the recyclerWs load-more compares pageWsjc against.
                    totalPageWs = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (pageWsjc == 1) {
                            binding.recyclerWs.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerWs.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pageWsjc == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerWs.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pageWsjc == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerWs.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment so a retry requests the same page.
                        pageWsjc--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed later page rolls back its increment. A failed first page empties the
                // list and shows the empty image.
                if (pageWsjc > 1) {
                    pageWsjc--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recyclerWs.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerWs.setPullLoadMoreCompleted();
            }
        });
    }

    protected void pagaListData() {
        // Loads the paga list by the user's unit code, pagePaga and 20 rows. The body carries no
        // type, so both tabs request the same data, and visibility alone decides whether it shows.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/listXtblRw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("dwdm", UserInfoUtils.getUserInfo().getYhDwdm());
        map.put("page", pagePaga);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PagaListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<PagaListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // This field is shared with rybdListData, so the recyclerPaga bound holds
                    // whichever of the two lists loaded last.
                    totalPagePa = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (pagePaga == 1) {
                            binding.recyclerPaga.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerPaga.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pagePaga == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerPaga.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pagePaga == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerPaga.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment so a retry asks for the same page.
                        pagePaga--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only rolls back a later page. A failed first page leaves the list and the empty
                // image as they were.
                if (pagePaga > 1) {
                    pagePaga--;
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerPaga.setPullLoadMoreCompleted();
            }
        });
    }

    protected void rybdListData() {
        // Loads the rybd list with only pageRybd and 20 rows. Without a type in the body, tabs 1
        // and 2 request the same data.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/dbd/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageRybd);
        map.put("rows", 20);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<RybdListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<RybdListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Stores the total in totalPagePa, which the recyclerRybd load-more reads and
                    // pagaListData also writes.
                    totalPagePa = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (pageRybd == 1) {
                            binding.recyclerRybd.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerRybd.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pageRybd == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerRybd.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pageRybd == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerRybd.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment so a retry asks for the same page.
                        pageRybd--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Only rolls back a later page. A failed first page leaves the list and the empty
                // image unchanged.
                if (pageRybd > 1) {
                    pageRybd--;
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerRybd.setPullLoadMoreCompleted();
            }
        });
    }

    protected void mbrwListData() {
        // Loads the mbrw list with pageMbrw, 20 rows and type, SM2-encrypted. Page 1 replaces the
        // list and later pages append.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/app/mbwcrw/listMbrw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageMbrw);
        map.put("rows", 20);
        map.put("type", type);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<MBrwListEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<MBrwListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Stores the bound that the recyclerMbry load-more compares pageMbrw against.
                    totalMbrw = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (pageMbrw == 1) {
                            binding.recyclerMbry.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerMbry.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pageMbrw == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerMbry.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pageMbrw == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerMbry.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment so a retry asks for the same page.
                        pageMbrw--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed later page rolls back its increment. A failed first page empties the
                // list and shows the empty image.
                if (pageMbrw > 1) {
                    pageMbrw--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recyclerMbry.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerMbry.setPullLoadMoreCompleted();
            }
        });
    }


    protected void yjczListData() {
        // Loads the yjcz list with pageYjcz, 20 rows and type, SM2-encrypted. Page 1 replaces the
        // list and later pages append.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/mytask");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageYjcz);
        map.put("rows", 20);
        map.put("type", type);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShowDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<YuJingTaskEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<YuJingTaskEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    // Stores the bound that the recyclerYjcz load-more compares pageYjcz against.
                    totalYjcz = resultData.getData().getTotalPage();
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        binding.ivNoData.setVisibility(View.GONE);
                        if (pageYjcz == 1) {
                            binding.recyclerYjcz.getAdapter().setData(0, resultData.getData().getRecords());
                        } else {
                            binding.recyclerYjcz.getAdapter().addDataAll(0, resultData.getData().getRecords());
                        }
                    } else {
                        if (pageYjcz == 1) {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recyclerYjcz.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (pageYjcz == 1) {
                        binding.ivNoData.setVisibility(View.VISIBLE);
                        binding.recyclerYjcz.getAdapter().setData(0, new ArrayList<>());
                    } else {
                        // Takes back the load-more increment so a retry asks for the same page.
                        pageYjcz--;
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed later page rolls back its increment. A failed first page empties the
                // list and shows the empty image.
                if (pageYjcz > 1) {
                    pageYjcz--;
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {
                binding.recyclerYjcz.setPullLoadMoreCompleted();
            }
        });
    }



    /**
     * Pull to refresh on the rygk list: it restarts at page 1 without the dialog, so the response
     * replaces the rows.
     */
    @Override
    public void onRefresh() {
        page = 1;
        isShowDialog = false;
        loadData();
    }

    @Override
    public boolean onLoadMore() {
        // Fetches the next page only while one remains. For example, with totalPage 2 and page 1,
        // page becomes 2 and loads, and the next call returns false. If the load fails, loadData
        // lowers page again.
        if (page < totalPage) {
            page += 1;
            isShowDialog = false;
            loadData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Restyles the tab buttons for the given code and loads its list. The parameter shadows the
     * field. Tabs 1 and 2 set type, sfYuQi and both cache keys, then choose a list by jumpPage
     * without changing it. Tabs 3 to 5 leave type and sfYuQi alone and call getSpData.
     */
    private void showTopUI(String from) {
        switch (from) {//1待完成，2逾期，3退回，4审批中，5待审批
            case "1":
                // The selected tab gets bg_blue_five and the others bg_gray_five. The label and
                // counter colors then mark the selected tab.
                binding.btOne.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btYuqi.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btTuihui.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btSp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btDsp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvDwcT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvDspT.setTextColor(Color.parseColor("#333333"));
                binding.tvSpT.setTextColor(Color.parseColor("#333333"));
                binding.tvThT.setTextColor(Color.parseColor("#333333"));
                binding.tvDwc.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYq.setTextColor(Color.parseColor("#FF9315"));
                binding.tvTh.setTextColor(Color.parseColor("#DD392F"));
                binding.tvSp.setTextColor(Color.parseColor("#333333"));
                binding.tvDsp.setTextColor(Color.parseColor("#333333"));
                // Set before the branch below, because the loaders and getRwxtLx read type and
                // sfYuQi when they build their requests.
                type = "1";
                sfYuQi = 0;
                binding.ivNoData.setVisibility(View.GONE);
                // Tab 1 caches "taskyq" as "0" and "taskws" as "1". Tab 2 writes "1" and "2".
                XShareCacheUtils.getInstance().putString("taskyq", sfYuQi + "");
                XShareCacheUtils.getInstance().putString("taskws", type);
                // These branches mirror showIndexData, except that jumpPage is only read here. If
                // it is still "", none of them matches and no list loads.
                if (jumpPage.equals("rygk")) {
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    loadData();
                } else if (jumpPage.equals("sdpc")) {
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.VISIBLE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSheDuPaiChaList();
                } else if (jumpPage.equals("jdxj")) {
                    pageJdxj = 1;
                    pagePaga = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.VISIBLE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    // The picker entries depend on type, so they are fetched again on every tab
                    // switch and replace dianEntityList. The default entry is chosen again as
                    // well.
                    FactoryUtils.getRwxtLx(this, type, UserInfoUtils.getUserInfo().getYhDwdm(), list -> {
                        dianEntityList = list;
                        binding.btPaga.setText(list.get(0).getYwMc() + "(" + list.get(0).getYwSl() + ")");
                        if (list.get(0).getYwLx().equals("0")) {
                            pagaListData();
                            if (type.equals("1")) {//代办列表
                                binding.recyclerPaga.setVisibility(View.VISIBLE);
                                binding.recyclerJdxj.setVisibility(View.GONE);
                            } else {
                                binding.recyclerPaga.setVisibility(View.GONE);
                                binding.recyclerJdxj.setVisibility(View.GONE);
                            }
                        } else if (list.get(0).getYwLx().equals("1")) {
                            binding.recyclerPaga.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.VISIBLE);
                            jdXjListData();
                        }
                    });
                } else if (jumpPage.equals("wsjc")) {
                    pageWsjc = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.VISIBLE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    wsjcListData();
                } else if (jumpPage.equals("rybd")) {
                    pageRybd = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.VISIBLE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    rybdListData();
                } else if (jumpPage.equals("mbrw")) {
                    pageMbrw = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    mbrwListData();
                } else if (jumpPage.equals("yjcz")) {
                    pageYjcz = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    yjczListData();
                }

                break;
            case "2":
                binding.btYuqi.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btOne.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btTuihui.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btSp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btDsp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDspT.setTextColor(Color.parseColor("#333333"));
                binding.tvSpT.setTextColor(Color.parseColor("#333333"));
                binding.tvThT.setTextColor(Color.parseColor("#333333"));
                binding.tvYq.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDwc.setTextColor(Color.parseColor("#333333"));
                binding.tvTh.setTextColor(Color.parseColor("#DD392F"));
                binding.tvSp.setTextColor(Color.parseColor("#333333"));
                binding.tvDsp.setTextColor(Color.parseColor("#333333"));
                // The overdue tab: type "2" goes to the loaders, and sfYuQi 1 goes to the sdpc
                // request and the cache.
                type = "2";
                sfYuQi = 1;
                binding.ivNoData.setVisibility(View.GONE);
                XShareCacheUtils.getInstance().putString("taskyq", sfYuQi + "");
                XShareCacheUtils.getInstance().putString("taskws", type);
                // The same category dispatch as tab 1, now with type "2". Page counters go back to
                // 1, so each list reloads from its start.
                if (jumpPage.equals("rygk")) {
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    page = 1;
                    isShowDialog = true;
                    loadData();
                } else if (jumpPage.equals("sdpc")) {
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.VISIBLE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    getSheDuPaiChaList();
                } else if (jumpPage.equals("jdxj")) {
                    pageJdxj = 1;
                    pagePaga = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.VISIBLE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    FactoryUtils.getRwxtLx(this, type, UserInfoUtils.getUserInfo().getYhDwdm(), list -> {
                        dianEntityList = list;
                        binding.btPaga.setText(list.get(0).getYwMc() + "(" + list.get(0).getYwSl() + ")");
                        // Under tab 2, YwLx "0" still calls pagaListData but keeps both lists
                        // hidden, because type is not "1".
                        if (list.get(0).getYwLx().equals("0")) {
                            pagaListData();
                            if (type.equals("1")) {//代办列表
                                binding.recyclerPaga.setVisibility(View.VISIBLE);
                                binding.recyclerJdxj.setVisibility(View.GONE);
                            } else {
                                binding.recyclerPaga.setVisibility(View.GONE);
                                binding.recyclerJdxj.setVisibility(View.GONE);
                            }
                        } else if (list.get(0).getYwLx().equals("1")) {
                            binding.recyclerPaga.setVisibility(View.GONE);
                            binding.recyclerJdxj.setVisibility(View.VISIBLE);
                            jdXjListData();
                        }
                    });
                } else if (jumpPage.equals("wsjc")) {
                    pageWsjc = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.VISIBLE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    wsjcListData();
                } else if (jumpPage.equals("rybd")) {
                    pageRybd = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.VISIBLE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    rybdListData();
                } else if (jumpPage.equals("mbrw")) {
                    pageMbrw = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.VISIBLE);
                    binding.recyclerYjcz.setVisibility(View.GONE);
                    mbrwListData();
                } else if (jumpPage.equals("yjcz")) {
                    pageYjcz = 1;
                    isShowDialog = true;
                    binding.recyclerSp.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.recyclerSping.setVisibility(View.GONE);
                    binding.recyclerPlace.setVisibility(View.GONE);

                    binding.recyclerJdxj.setVisibility(View.GONE);
                    binding.recyclerWs.setVisibility(View.GONE);
                    binding.linPaga.setVisibility(View.GONE);
                    binding.recyclerPaga.setVisibility(View.GONE);
                    binding.recyclerRybd.setVisibility(View.GONE);
                    binding.recyclerMbry.setVisibility(View.GONE);
                    binding.recyclerYjcz.setVisibility(View.VISIBLE);
                    yjczListData();
                }
                break;
            case "3":
                binding.btTuihui.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btOne.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btYuqi.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btSp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btDsp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDspT.setTextColor(Color.parseColor("#333333"));
                binding.tvSpT.setTextColor(Color.parseColor("#333333"));
                binding.tvThT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvYq.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwc.setTextColor(Color.parseColor("#333333"));
                binding.tvTh.setTextColor(Color.parseColor("#ffffff"));
                binding.tvSp.setTextColor(Color.parseColor("#333333"));
                binding.tvDsp.setTextColor(Color.parseColor("#333333"));

                // The returned-tasks tab reuses recyclerSp. The "" routing argument sends the
                // rejected list there.
                binding.recyclerSp.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.recyclerSping.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);

                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerWs.setVisibility(View.GONE);
                binding.ivNoData.setVisibility(View.GONE);
                binding.linPaga.setVisibility(View.GONE);
                binding.recyclerPaga.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerMbry.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                getSpData("/work/processInstance/rejected", "");
                break;
            case "4":
                binding.btSp.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btTuihui.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btOne.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btYuqi.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btDsp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDspT.setTextColor(Color.parseColor("#333333"));
                binding.tvSpT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvThT.setTextColor(Color.parseColor("#333333"));
                binding.tvYq.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwc.setTextColor(Color.parseColor("#333333"));
                binding.tvTh.setTextColor(Color.parseColor("#DD392F"));
                binding.tvSp.setTextColor(Color.parseColor("#ffffff"));
                binding.tvDsp.setTextColor(Color.parseColor("#333333"));

                // The in-approval tab has its own recyclerSping. Passing "1" routes the
                // getStartByMe result there.
                binding.recyclerSp.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                binding.recyclerSping.setVisibility(View.VISIBLE);
                binding.recyclerPlace.setVisibility(View.GONE);

                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerWs.setVisibility(View.GONE);
                binding.ivNoData.setVisibility(View.GONE);
                binding.linPaga.setVisibility(View.GONE);
                binding.recyclerPaga.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerMbry.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                getSpData("/work/processInstance/getStartByMe", "1");
                break;
            case "5":
                binding.btDsp.setBackgroundResource(R.drawable.bg_blue_five);
                binding.btTuihui.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btOne.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btYuqi.setBackgroundResource(R.drawable.bg_gray_five);
                binding.btSp.setBackgroundResource(R.drawable.bg_gray_five);
                binding.tvYqT.setTextColor(Color.parseColor("#333333"));
                binding.tvDwcT.setTextColor(Color.parseColor("#333333"));
                binding.tvDspT.setTextColor(Color.parseColor("#ffffff"));
                binding.tvSpT.setTextColor(Color.parseColor("#333333"));
                binding.tvThT.setTextColor(Color.parseColor("#333333"));
                binding.tvYq.setTextColor(Color.parseColor("#FF9315"));
                binding.tvDwc.setTextColor(Color.parseColor("#333333"));
                binding.tvTh.setTextColor(Color.parseColor("#DD392F"));
                binding.tvSp.setTextColor(Color.parseColor("#333333"));
                binding.tvDsp.setTextColor(Color.parseColor("#ffffff"));


                // The awaiting-approval tab shares recyclerSp with tab 3. The "" argument routes
                // the getMyTask list there.
                binding.recyclerSp.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.recyclerSping.setVisibility(View.GONE);
                binding.recyclerPlace.setVisibility(View.GONE);

                binding.recyclerJdxj.setVisibility(View.GONE);
                binding.recyclerWs.setVisibility(View.GONE);
                binding.ivNoData.setVisibility(View.GONE);
                binding.linPaga.setVisibility(View.GONE);
                binding.recyclerPaga.setVisibility(View.GONE);
                binding.recyclerRybd.setVisibility(View.GONE);
                binding.recyclerMbry.setVisibility(View.GONE);
                binding.recyclerYjcz.setVisibility(View.GONE);
                getSpData("/work/processInstance/getMyTask", "");
                break;
        }
    }

    /**
     * Posted by other screens. The event's fields are ignored, and any non-null event refreshes
     * all counters and reloads the current tab from page 1 with the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a UrineListEntity event: counters first, then the current tab's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrineListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a PingGuListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PingGuListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a LeaveListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a VisitListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisitListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a TalkListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a SignListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a YearKaoListEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YearKaoListEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a WeiFanXieYiInfoEntity event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiFanXieYiInfoEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }

    /**
     * The same reload for a PeoStatusEntity event, which ends the list of event types this screen
     * reacts to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity event) {
        if (event != null) {
            taskNum();
            showTopUI(from);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView. Without it, EventBus would keep this activity and
        // keep calling its onEvent methods after destruction.
        EventBus.getDefault().unregister(this);
    }
}
