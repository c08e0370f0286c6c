/*
 * Builds a work dashboard: a four-column grid of menu entries, task counters for the user's own
 * and subordinate tasks, approval counters, care and responsible-person counts, an assessment rate
 * and three warning counters, each filled by server requests. onViewCreated loads the menu once
 * through getMenu, whose response decides which sections and tabs are visible and then starts
 * taskNum for the selected tab. onResume reloads the care, assessment and warning counters, and
 * pull-to-refresh reruns all four loaders. Several queries and the assessment body are
 * SM2-encrypted with the cached params_token before sending. Click handlers pass the state this
 * loading leaves behind, listTask and lvEventEntity, to the screens they open.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XDialogUtils;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;

import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.WorkMenuAllAdapter;
import com.norvotec.jd831.bean.HomeMenuEntity;
import com.norvotec.jd831.bean.KaoHeLvEntity;
import com.norvotec.jd831.bean.KaoHeLvEventEntity;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.TaskNumEntity;
import com.norvotec.jd831.ui.user.PeopleListActivity;
import com.norvotec.jd831.ui.works.care.CareTuiListActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeInfoActivity;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;
import com.norvotec.jd831.ui.works.task.TaskJdbListActivity;
import com.norvotec.jd831.ui.works.yujing.YuJingCenActivity;
import com.norvotec.jd831.utils.MenuUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//工作台
@ContentView(R.layout.fragment_work)
public class WorkFragment extends XBaseFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Menu grid; getMenu sets a fresh adapter on it after each successful menu response.
     */
    @ViewInject(R.id.mRecycle)
    private RecyclerView mRecycle;
    /**
     * Task-center menu from the rwzxs list of the last menu response; null until a response with a
     * non-empty list arrives, and a later empty list keeps the old value.
     */
    private List<MenuEntity> listTask;
    /**
     * Shown in place of mLinMe when rb_xia_qu is selected; both getMenu and onCheckedChanged set
     * the two blocks as a pair.
     */
    @ViewInject(R.id.lin_xia_qu)
    private LinearLayout mLinXiaQu;//下级任务
    @ViewInject(R.id.lin_me)
    private LinearLayout mLinMe;//我的任务
    @ViewInject(R.id.rb_my)
    private RadioButton mRbMy;
    @ViewInject(R.id.rb_xia_qu)
    private RadioButton mRbXiaQu;
    /**
     * Written by taskNum when cxfw is not "other".
     */
    @ViewInject(R.id.tv_yq)
    private TextView mTvYq;//逾期任务数量
    @ViewInject(R.id.tv_dwc)
    private TextView mTvDwc;//待完成任务数
    /**
     * This and the next two counters come from the processInstance count request, which does not
     * depend on the selected tab.
     */
    @ViewInject(R.id.tv_spth)
    private TextView mTvSpth;//审批退回
    @ViewInject(R.id.tv_dsp)
    private TextView mTvDsp;//待审批
    @ViewInject(R.id.tv_sp)
    private TextView mTvSp;//审批
    /**
     * Warning section, shown only when the menu response has a non-empty yjzxs list.
     */
    @ViewInject(R.id.lin_yj)
    private LinearLayout mLinYj;
    /**
     * Toggles own versus subordinate counters; this fragment is its listener, so radioGroup.check
     * from code also reaches onCheckedChanged when the selection changes.
     */
    @ViewInject(R.id.radio_group)
    private RadioGroup radioGroup;
    /**
     * Made visible when a banner entry with gnbsf "pggatj" arrives; btFzr likewise for "fzrs".
     */
    @ViewInject(R.id.bt_care)
    private LinearLayout btCare;
    @ViewInject(R.id.bt_fzr)
    private LinearLayout btFzr;
    @ViewInject(R.id.mSwipe)
    private SwipeRefreshLayout swipeRefreshLayout;//下拉刷新
    @ViewInject(R.id.tv_hb)
    private TextView tvHb;
    @ViewInject(R.id.bt_zh_kh)
    private TextView mTvZhKh;
    @ViewInject(R.id.bt_zh_khl)
    private LinearLayout btZhKhl;
    /**
     * Result of the latest getKaoHeLv call with a non-empty list; null until then, and passed to
     * KaoHeInfoActivity only when set.
     */
    private KaoHeLvEventEntity lvEventEntity;
    @ViewInject(R.id.mNested)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.tv_care_num)
    private TextView tvCareNum;         //关怀推送数量
    @ViewInject(R.id.tv_fzr_num)
    private TextView tvFzrNum;          //负责人数量

    @ViewInject(R.id.tv_rw_title)
    private TextView mTvRwTitle;        //任务标题名称
    @ViewInject(R.id.tv_xq_yu_qi)
    private TextView mtvXqYuQi;         //下级逾期任务数量
    @ViewInject(R.id.tv_xq_dwc)
    private TextView mtvXqDwc;          //下级待完成任务数量
    @ViewInject(R.id.tv_fzr_title)
    private TextView tvFzrTitle;
    @ViewInject(R.id.tv_gytj_title)
    private TextView mTvGaTjTitle;
    @ViewInject(R.id.tv_yj_title)
    private TextView mTvYjTitle;
    @ViewInject(R.id.tv_yj_czz)
    private TextView mTvYjCzz;
    @ViewInject(R.id.tv_yj_dcz)
    private TextView mTvYjDcz;
    @ViewInject(R.id.tv_yj_ycz)
    private TextView mTvYjYcz;

    /**
     * Registers with EventBus so onEvent receives PeoTypeListEntity posts; the isRegistered check
     * is needed because EventBus throws when the same subscriber registers twice and onViewCreated
     * registers as well.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here restores the subscription after onDestroyView unregistered it, for the
        // case where the view is rebuilt on the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Four columns per row in the menu grid.
        mRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        radioGroup.setOnCheckedChangeListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        getMenu();
        // Enabling refresh only at scroll position 0 keeps a downward drag inside scrolled content
        // from starting a refresh.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                swipeRefreshLayout.setEnabled(scrollY == 0);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once rather than when loading ends, since none of the
                // loaders reports completion back here.
                swipeRefreshLayout.setRefreshing(false);
                // getMenu restarts taskNum from its response, so the task and approval counters
                // refresh through it too.
                getMenu();
                careNum();
                getKaoHeLv();
                getYujingList();
            }
        });
    }

    /**
     * Overrides the base fragment hook; here it only runs the location-service check.
     */
    @Override
    protected void lazyLoad() {
        isOpenGps();
    }

    /**
     * Reloads the counters that can change while another screen is open; the menu and task
     * counters are reloaded only on view creation, tab change and refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        careNum();
        getKaoHeLv();
        getYujingList();

    }

    /**
     * Single handler bound by xUtils for every listed id, dispatching on view id. Task buttons
     * pass listTask as "info" plus a "from" code to TaskCenListActivity, subordinate buttons pass
     * "type" and "sfyq" to TaskJdbListActivity, and warning buttons pass a "czzt" of 1, 2 or 3 to
     * YuJingCenActivity.
     */
    @Event(value = {R.id.bt_search, R.id.bt_dai_fin, R.id.bt_sp, R.id.bt_yuqi, R.id.bt_spth,  //搜索、代办
            R.id.bt_dsp,R.id.bt_care,R.id.bt_zh_kh,R.id.bt_zh_khl,R.id.bt_fzr,R.id.bt_xq_dai_fin,R.id.bt_xq_yu_qi,R.id.bg_dcz,R.id.bg_ccz,R.id.bg_ycz}, type = View.OnClickListener.class)
    private void onClick(View view) {
        if (view.getId() == R.id.bt_search) {
            // Same target as bt_fzr, told apart only by cxType: 2 here, 1 there.
            XIntentUtil.redirectToNextActivity(getActivity(), PeopleListActivity.class,"cxType","2");
        } else if (view.getId() == R.id.bt_dai_fin) {
            Bundle bundle = new Bundle();
            // The cast relies on the list being Serializable; Gson fills List fields with
            // ArrayList by default.
            if (listTask != null && listTask.size() > 0) {
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("from","1");//待我完成
            XIntentUtil.redirectToNextActivity(getActivity(), TaskCenListActivity.class, bundle);
        } else if (view.getId() == R.id.bt_sp) {
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("from","4");//审批
            XIntentUtil.redirectToNextActivity(getActivity(), TaskCenListActivity.class, bundle);
        } else if (view.getId() == R.id.bt_yuqi) {
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("from","2");//逾期任务
            XIntentUtil.redirectToNextActivity(getActivity(), TaskCenListActivity.class, bundle);
        } else if (view.getId() == R.id.bt_spth) {
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("from","3");//审批退回
            XIntentUtil.redirectToNextActivity(getActivity(), TaskCenListActivity.class, bundle);
        } else if (view.getId() == R.id.bt_dsp) {
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("from","5");//待审批
            XIntentUtil.redirectToNextActivity(getActivity(), TaskCenListActivity.class, bundle);
        } else if(view.getId() == R.id.bt_care){
            XIntentUtil.redirectToNextActivity(getActivity(), CareTuiListActivity.class);
        } else if(view.getId() == R.id.bt_zh_kh || view.getId() == R.id.bt_zh_khl){
            Bundle bundle = new Bundle();
            if(lvEventEntity != null){
                bundle.putSerializable("info",lvEventEntity);
            }
            XIntentUtil.redirectToNextActivity(getActivity(), KaoHeInfoActivity.class,bundle);
        } else if(view.getId() == R.id.bt_fzr){
            XIntentUtil.redirectToNextActivity(getActivity(), PeopleListActivity.class,"cxType","1");
        } else if(view.getId() == R.id.bt_xq_dai_fin){
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {   //任务中心菜单
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("type","1");
            bundle.putString("sfyq","0"); //0 未逾期   1 逾期
            XIntentUtil.redirectToNextActivity(getActivity(), TaskJdbListActivity.class, bundle);
        } else if(view.getId() == R.id.bt_xq_yu_qi){
            Bundle bundle = new Bundle();
            if (listTask != null && listTask.size() > 0) {   //任务中心菜单
                bundle.putSerializable("info", (Serializable) listTask);
            }
            bundle.putString("type","2");
            bundle.putString("sfyq","1"); //0 未逾期   1 逾期
            XIntentUtil.redirectToNextActivity(getActivity(), TaskJdbListActivity.class, bundle);
        } else if(view.getId() == R.id.bg_dcz){ //待处置
            XIntentUtil.redirectToNextActivity(getActivity(), YuJingCenActivity.class,"czzt","1");
        } else if(view.getId() == R.id.bg_ccz){ //处置中
            XIntentUtil.redirectToNextActivity(getActivity(), YuJingCenActivity.class,"czzt","2");
        } else if(view.getId() == R.id.bg_ycz){ //已处置
            XIntentUtil.redirectToNextActivity(getActivity(), YuJingCenActivity.class,"czzt","3");
        }
    }

    //获取任务数量
    private void taskNum(String cxfw) {
        // cxfw selects where results go: "other" fills the subordinate counters and any other
        // value the own counters; callers pass only "self" or "other". The encrypted "cxfw=..."
        // string becomes the query parameter.
        String entryCode = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"cxfw="+cxfw);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/findTotalNum?query="+entryCode);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(getActivity(), params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<TaskNumEntity> result = new Gson().fromJson(response,
                        new TypeToken<XResultData<TaskNumEntity>>() {
                        }.getType());
                // A non-zero status or missing data shows the server's error text and leaves the
                // previous numbers on screen.
                if (result.getStatus() == 0 && result.getData() != null) {
                    // cxfw is captured from the call, so a slow response still writes into the
                    // views of the tab it was requested for, even if the user has switched tabs
                    // since.
                    if(cxfw.equals("other")){
                        Log.i("lll", "onSuccess: ");
                        mtvXqYuQi.setText(result.getData().getYqrw());
                        mtvXqDwc.setText(result.getData().getDwcrw());
                    } else {
                        mTvYq.setText(result.getData().getYqrw());
                        mTvDwc.setText(result.getData().getDwcrw());
                    }
                } else {
                    XToastUtil.showToast(getActivity(), result.getErrorInfo());
                }
            }

            // Network failures are ignored; the counters keep their last values.
            @Override
            public void onFailed(int errCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });

        // The approval request carries no scope, so it is repeated on every tab switch although
        // its result does not change with the tab.
        RequestParams params1 = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/count");
        params1.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params1.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(getActivity(), params1, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<TaskNumEntity> result = new Gson().fromJson(response,
                        new TypeToken<XResultData<TaskNumEntity>>() {
                        }.getType());
                if (result.getStatus() == 0 && result.getData() != null) {
                    mTvSpth.setText(result.getData().getRejectedToMe());
                    mTvDsp.setText(result.getData().getMytask());
                    mTvSp.setText(result.getData().getStartByMe());
                } else {
                    XToastUtil.showToast(getActivity(), result.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Fetches the user's function menu with a plain OkHttp client, authorised by the cached
     * auto_token rather than an encrypted query, and applies the response on the UI thread.
     * Besides filling the grid, it decides visibility of the banner buttons, the task-center tabs
     * and the warning section, and starts taskNum for the tab it selects.
     */
    private void getMenu() {
        // A new client with 60-second connect and read timeouts is built on each call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder()
                .url(ApiHostUtils.getHostUrl() + "/certificat/app/function/getMyFunctionV2")
                .get();
        Request request = builder
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Origin-Content-Type", "application/json")
                .addHeader("Authorization", XShareCacheUtils.getInstance().getString("auto_token"))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread; only the view updates are posted
                // to the UI thread.
                String result = response.body().string();
                Log.i("ppp", "onResponse: " + result);
                // The try surrounds getActivity().runOnUiThread, which throws if the fragment is
                // no longer attached; the runnable body runs later, outside this try.
                try {
                    getActivity().runOnUiThread(() -> {
                        // Bodies that are not valid JSON are dropped with no message, leaving the
                        // screen as it was.
                        if (StrUtils.isJSONValid(result)) {
                            XResultData<HomeMenuEntity> resultData = new Gson().fromJson(result,
                                    new TypeToken<XResultData<HomeMenuEntity>>() {
                                    }.getType());
                            if (resultData.getStatus() == 0 && resultData.getData() != null) {
                                if (resultData.getData().getRwzxs() != null && resultData.getData().getRwzxs().size() > 0) {   //任务中心菜单
                                    listTask = resultData.getData().getRwzxs();
                                }
                                // The homes list passes through StrUtils.removeDuplicateWithOrder
                                // before backing the adapter; each item click routes by its gnbsf
                                // through MenuUtil.
                                WorkMenuAllAdapter adapter = new WorkMenuAllAdapter(getActivity(), StrUtils.removeDuplicateWithOrder(resultData.getData().getHomes()));
                                mRecycle.setAdapter(adapter);
                                adapter.setOnItemClickListener((item, position) -> MenuUtil.workJumpActivity(getActivity(), item.getGnbsf(), null, "", ""));


                                // Each banner entry with a known gnbsf reveals its button and sets
                                // the button title to its gnmc; buttons with no matching entry
                                // keep the visibility they already have.
                                if(resultData.getData().getBanners() != null && resultData.getData().getBanners().size() > 0){
                                    for (int i = 0; i < resultData.getData().getBanners().size(); i++) {
                                        MenuEntity bean = resultData.getData().getBanners().get(i);
                                        if(bean != null){
                                            if(bean.getGnbsf().equals("zhkhzs")){   //综合考核指数
                                                mTvZhKh.setText(bean.getGnmc());
                                                btZhKhl.setVisibility(View.VISIBLE);
                                            }
                                            if(bean.getGnbsf().equals("pggatj")){  //关怀推送
                                                mTvGaTjTitle.setText(bean.getGnmc());
                                                btCare.setVisibility(View.VISIBLE);
                                            }
                                            if(bean.getGnbsf().equals("fzrs")){   //负责人管辖成员
                                                tvFzrTitle.setText(bean.getGnmc());
                                                btFzr.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }

                                //任务中心
                                if(resultData.getData().getHomeRwzxs() != null && resultData.getData().getHomeRwzxs().size() > 0){
                                    // With two or more entries both tabs are labelled from their
                                    // gnmc and the own tab is preselected; with exactly one, e.g.
                                    // [xq], only that block is shown, its tab checked and
                                    // taskNum("other") started, while the radio group keeps its
                                    // current visibility.
                                    mTvRwTitle.setVisibility(View.VISIBLE);
                                    if(resultData.getData().getHomeRwzxs().size() >= 2){
                                        for (int i = 0; i < resultData.getData().getHomeRwzxs().size(); i++) {
                                            MenuEntity bean = resultData.getData().getHomeRwzxs().get(i);
                                            if(bean != null){
                                                if(bean.getGnbsf().equals("xq")){
                                                    mRbXiaQu.setText(bean.getGnmc());
                                                }
                                                if(bean.getGnbsf().equals("wd")){
                                                    mRbMy.setText(bean.getGnmc());
                                                }
                                            }
                                        }
                                        radioGroup.setVisibility(View.VISIBLE);
                                        mLinXiaQu.setVisibility(View.GONE);
                                        mLinMe.setVisibility(View.VISIBLE);
                                        mRbXiaQu.setTypeface(Typeface.DEFAULT);
                                        mRbMy.setTypeface(Typeface.DEFAULT_BOLD);
                                        // check reaches onCheckedChanged only when the selection
                                        // actually changes, which itself calls taskNum("self");
                                        // the explicit call below covers the case where rb_my was
                                        // already checked.
                                        radioGroup.check(R.id.rb_my);
                                        mRbMy.setVisibility(View.VISIBLE);
                                        mRbXiaQu.setVisibility(View.VISIBLE);
                                        taskNum("self");
                                    } else {
                                        // A single entry whose gnbsf is neither "xq" nor "wd"
                                        // changes nothing beyond showing the title.
                                        MenuEntity bean = resultData.getData().getHomeRwzxs().get(0);
                                        if(bean != null){
                                            if(bean.getGnbsf().equals("xq")){
                                                mLinXiaQu.setVisibility(View.VISIBLE);
                                                mLinMe.setVisibility(View.GONE);
                                                mRbMy.setTypeface(Typeface.DEFAULT);
                                                mRbXiaQu.setTypeface(Typeface.DEFAULT_BOLD);
                                                radioGroup.check(R.id.rb_xia_qu);
                                                taskNum("other");
                                            } else if(bean.getGnbsf().equals("wd")){
                                                mLinXiaQu.setVisibility(View.GONE);
                                                mLinMe.setVisibility(View.VISIBLE);
                                                mRbXiaQu.setTypeface(Typeface.DEFAULT);
                                                mRbMy.setTypeface(Typeface.DEFAULT_BOLD);
                                                radioGroup.check(R.id.rb_my);
                                                taskNum("self");
                                            }
                                        }
                                    }
                                } else {
                                    // Without task-center entries only the title and tabs are
                                    // hidden; the counter blocks keep their current visibility.
                                    mTvRwTitle.setVisibility(View.GONE);
                                    radioGroup.setVisibility(View.GONE);
                                }

                                //预警数据值
                                if(resultData.getData().getYjzxs() != null && resultData.getData().getYjzxs().size() > 0){
                                    // Only whether yjzxs is non-empty matters here; the warning
                                    // numbers themselves come from getYujingList.
                                    mLinYj.setVisibility(View.VISIBLE);
                                    mTvYjTitle.setVisibility(View.VISIBLE);
                                } else {
                                    mLinYj.setVisibility(View.GONE);
                                    mTvYjTitle.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    //关怀推送人数、负责任系统人数
    private void careNum(){
        // One request yields both numbers: tjrs fills the care counter and fzrs the responsible
        // counter, whether or not getMenu has made those buttons visible yet.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/pagaTj/findTjrs");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(getActivity(), params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<TaskNumEntity> result = new Gson().fromJson(response,
                        new TypeToken<XResultData<TaskNumEntity>>() {
                        }.getType());
                if (result.getStatus() == 0 && result.getData() != null) {
                    tvCareNum.setText(result.getData().getTjrs());
                    tvFzrNum.setText(result.getData().getFzrs());
                } else {
                    XToastUtil.showToast(getActivity(), result.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String message) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //获取考核率
    private void getKaoHeLv(){
        // The range is the current calendar month: day 1 gives the start, and rolling DAY_OF_MONTH
        // back by one from day 1 wraps to the last day of the same month without changing the
        // month, e.g. in February of a leap year it gives day 1 and day 29.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        Date beginTime = calendar.getTime();
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        Date endTime = calendar.getTime();

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/dashbord/lghqkhsjV2");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<String,String> hashMap = new HashMap<>();
        // The time suffixes make the range cover both end days in full.
        hashMap.put("startDate",XDateUtil.getStringByFormat(beginTime,"yyyy-MM-dd")+" 00:00:00");
        hashMap.put("endDate",XDateUtil.getStringByFormat(endTime,"yyyy-MM-dd")+" 23:59:59");
        hashMap.put("yhlx","1");
        // The user's region code is added only when the cached check_work_area_id is non-empty and
        // starts with "43"; otherwise the request carries no xzqhdm.
        String area_id = XShareCacheUtils.getInstance().getString("check_work_area_id");
        if(!TextUtils.isEmpty(area_id) && area_id.startsWith("43")){
            hashMap.put("xzqhdm", UserInfoUtils.getUserInfo().getYhXzqhdm());
        }
        // The map is serialised to JSON, SM2-encrypted, and the ciphertext is posted as the body,
        // matching the text/plain content type set above.
        String json = new Gson().toJson(hashMap);
        String entryCode = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),json);
        XHttpUtils.postJsonN(getActivity(), params, entryCode, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<KaoHeLvEntity> result = new Gson().fromJson(response,
                        new TypeToken<XResultData<KaoHeLvEntity>>() {
                        }.getType());
                // A failed or empty result leaves lvEventEntity and tvHb as they were, and unlike
                // the other loaders shows no error toast.
                if (result.getStatus() == 0 && result.getData() != null && result.getData().getList() != null
                        && result.getData().getList().size() > 0) {
                    lvEventEntity = new KaoHeLvEventEntity();
                    lvEventEntity.setList(result.getData().getList());
                    // Only the first entry with sfzh equal to 1 sets the shown rate; if none
                    // matches, tvHb keeps its old text although lvEventEntity has already been
                    // replaced.
                    for (int i = 0; i < result.getData().getList().size(); i++) {
                        KaoHeLvEntity.ListBean listBean = result.getData().getList().get(i);
                        if(listBean.getSfzh() == 1){
                            tvHb.setText(listBean.getKhv() + "");
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //预警
    private void getYujingList() {
        // The logged-in user's region code is encrypted into the query; the three returned counts
        // fill the warning views that getMenu shows or hides.
        String entryCode = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"xzqhdm="+ UserInfoUtils.getUserInfo().getYhXzqhdm());
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/yjNum?query="+entryCode);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.getN(getActivity(), params, null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("kkk", "预警数据: "+response);
                XResultData<TaskNumEntity> result = new Gson().fromJson(response,
                        new TypeToken<XResultData<TaskNumEntity>>() {
                        }.getType());
                if (result.getStatus() == 0 && result.getData() != null) {
                    mTvYjCzz.setText(result.getData().getCzz());
                    mTvYjDcz.setText(result.getData().getDcz());
                    mTvYjYcz.setText(result.getData().getYcz());
                } else {
                    XToastUtil.showToast(getActivity(), result.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runs on the main thread for each non-null PeoTypeListEntity post and only repeats the
     * location check; no data is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoTypeListEntity entity) {
        if (entity != null) {
            lazyLoad();
        }
    }

    /**
     * Unregistering with the view stops events reaching a fragment that has no views;
     * onViewCreated registers again if the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //判断是否能定位
    protected void isOpenGps() {
        // When location services are off, a dialog prompting to turn them on is shown; its button
        // listener does nothing itself.
        if (!XPermissionUtil.isLocServiceEnable(getActivity())) {
            XDialogUtils.showOpenGps(getActivity(), (dialog, which) -> {
            });
        }

    }

    /**
     * Reached by user taps and by radioGroup.check from getMenu; each case shows one counter
     * block, bolds its tab and reloads counts for that scope, and any other id does nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_my:
                mLinXiaQu.setVisibility(View.GONE);
                mLinMe.setVisibility(View.VISIBLE);
                mRbMy.setTypeface(Typeface.DEFAULT_BOLD);
                mRbXiaQu.setTypeface(Typeface.DEFAULT);
                taskNum("self");
                break;
            case R.id.rb_xia_qu:
                mLinXiaQu.setVisibility(View.VISIBLE);
                mLinMe.setVisibility(View.GONE);
                mRbXiaQu.setTypeface(Typeface.DEFAULT_BOLD);
                mRbMy.setTypeface(Typeface.DEFAULT);
                taskNum("other");
                break;
        }
    }
}
