/*
 * Drives a home screen for the logged-in user. It shows one of two button panels depending on the
 * user's getRysflxdm() code, fills a summary card from /precursor/app/index/info in lazyLoad, and
 * fills a history list through getList. For the "yzdqyxxy" code it also shows two pending counts
 * through getDaiSureNum. The chemical picker stores the chosen entry's bh in xhpBh and calls
 * lazyLoad again. The deregistration button first totals stock across all warehouses, then either
 * sends the user to the warehouse list or calls zhuXiaoQiYe. Each request encrypts its parameters
 * with SM2Utils using the cached "params_token" and parses the reply with Gson.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.MagIndexListHolder;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;
import com.norvotec.jd831.bean.CangLsjlListEntity;
import com.norvotec.jd831.bean.HxpEntity;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.QiYeInfoEntity;
import com.norvotec.jd831.ui.works.qiye.BaoSunRegActivity;
import com.norvotec.jd831.ui.works.qiye.CangKuListActivity;
import com.norvotec.jd831.ui.works.qiye.CangKuLsjlListActivity;
import com.norvotec.jd831.ui.works.qiye.OutkuRegActivity;
import com.norvotec.jd831.ui.works.qiye.RuKuRegActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 企业首页
 */
@ContentView(R.layout.fragment_manger)
public class QiYeMagFragment extends XBaseFragment {

    /**
     * Holds the history records loaded by getList; its adapter writes into section 0.
     */
    @ViewInject(R.id.recycle_mag)
    private XRecyclerView mRecycleMag;
    @ViewInject(R.id.lin_xx)
    private LinearLayout mLinXx;
    @ViewInject(R.id.lin_cg)
    private LinearLayout mLinCg;

    @ViewInject(R.id.tv_manager_unit)
    private TextView mTvManagerUnit;
    @ViewInject(R.id.tv_kc_jy)
    private TextView mTvKcJy;
    @ViewInject(R.id.tv_hxp_mc)
    private TextView mTvHxpMc;
    @ViewInject(R.id.tv_hxp_zl)
    private TextView mTvHxpZl;
    @ViewInject(R.id.mSwipe)
    private SwipeRefreshLayout swipeRefreshLayout;
    @ViewInject(R.id.mNested)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.tv_gg_dw)
    private TextView mTvGgDw;
    @ViewInject(R.id.tv_bsqr_num)
    private TextView tvBsqrNum;
    @ViewInject(R.id.tv_djqr_num)
    private TextView tvDjqrNum;

    /**
     * Page number sent in the list request. At 1, the results replace section 0 of the adapter; at
     * any other value they are appended to it.
     */
    private int page = 1;
    /**
     * Passed to XHttpUtils.postJson together with the loading dialog that getList creates.
     */
    private boolean isShowDialog = true;

    /**
     * Set from getTotalPage() on every list response that has data.
     */
    private int totalPage;
    /**
     * Chemical list from the latest info response and the source for the picker. It is replaced
     * only when a response carries a non-empty list, so an empty list keeps the previous one.
     */
    private List<HxpEntity> hxpList;
    /**
     * Bh of the chemical chosen in the picker. When it is non-empty, lazyLoad sends it as an
     * encrypted query, and info responses stop overwriting mTvHxpMc.
     */
    private String xhpBh;
    private String fs;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and MagIndexListHolder are set up here, before onResume triggers the
        // first getList that fills this adapter.
        mRecycleMag.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleMag.getAdapter().bindHolder(new MagIndexListHolder());
        // A null user, an empty code, or a code matching neither literal makes neither panel
        // visible and starts neither FactoryUtils call.
        LoginEntity loginEntity = UserInfoUtils.getUserInfo();
        if (loginEntity != null) {
            if (!TextUtils.isEmpty(loginEntity.getRysflxdm())) {
                if (loginEntity.getRysflxdm().equals("yzdqyxxy")) {
                    mLinXx.setVisibility(View.VISIBLE);
                    FactoryUtils.getQiYeCangKuInit(getActivity(), "1");
                } else if (loginEntity.getRysflxdm().equals("yzdqycgy")) {
                    mLinCg.setVisibility(View.VISIBLE);
                    FactoryUtils.getQiYeCangKuMsg(getActivity(), "1");
                }
            }
        }

        swipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        // Swipe-to-refresh is enabled only while the scroll view is at the top. A downward drag
        // inside scrolled content then scrolls instead of refreshing.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> swipeRefreshLayout.setEnabled(scrollY == 0));
        // The spinner is cleared at once because each request shows its own loading dialog. A
        // refresh reloads the list, the summary card and, for the "yzdqyxxy" code, both pending
        // counts.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getList();
            lazyLoad();
            LoginEntity loginUserInfo = UserInfoUtils.getUserInfo();
            if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.getRysflxdm())) {
                if (loginUserInfo.getRysflxdm().equals("yzdqyxxy")) {
                    getDaiSureNum("1");
                    getDaiSureNum("2");
                }
            }
        });
    }

    /**
     * Each time the fragment resumes, for example after returning from one of the screens opened
     * in onClick, the history list and pending counts reload. The summary card is not reloaded
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getList();
        LoginEntity loginUserInfo = UserInfoUtils.getUserInfo();
        if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.getRysflxdm())) {
            if (loginUserInfo.getRysflxdm().equals("yzdqyxxy")) {
                getDaiSureNum("1");
                getDaiSureNum("2");
            }
        }
    }

    /**
     * Loads the summary card. A selected chemical narrows the request; with none, the server's
     * default is used and the first listed chemical's name is shown.
     */
    @Override
    protected void lazyLoad() {
        RequestParams params;
        if (!TextUtils.isEmpty(xhpBh)) {
            // The plain text "xhpBh=<bh>" is encrypted with the cached token, and the result is
            // appended to the URL as-is as the query value.
            String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xhpBh=" + xhpBh);
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/index/info" + "?query=" + encrypt);
        } else {
            params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/index/info");
        }
        // Declares a form-encoded request while marking the original content as JSON.
        // getCangKuInfo sends the same pair of headers.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<QiYeInfoEntity> resultData = new Gson().fromJson(response, new TypeToken<XResultData<QiYeInfoEntity>>() {
                }.getType());
                // Only status 0 with non-null data updates the views. Other statuses and onFailed
                // leave the card as it was.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        mTvManagerUnit.setText(resultData.getData().getQyxm());
                        // Concatenating with "" turns jy into text whatever its numeric type is.
                        mTvKcJy.setText("" + resultData.getData().getJy());
                        mTvHxpZl.setText(resultData.getData().getHxpzlsj());
                        // Adds the unit in brackets when the server sends one: dw "kg" gives
                        // "库存结余(kg)". Otherwise the plain label is shown.
                        if (!TextUtils.isEmpty(resultData.getData().getDw())) {
                            mTvGgDw.setText("库存结余" + "(" + resultData.getData().getDw() + ")");
                        } else {
                            mTvGgDw.setText("库存结余");
                        }
                        if (resultData.getData().getHxpList() != null && resultData.getData().getHxpList().size() > 0) {
                            hxpList = resultData.getData().getHxpList();
                            // The first entry's name is written only while nothing is selected, so
                            // a name picked in the dialog survives later refreshes.
                            if (TextUtils.isEmpty(xhpBh)) {
                                mTvHxpMc.setText(resultData.getData().getHxpList().get(0).getHxpMc());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * xUtils binds this handler to all eight IDs listed in the annotation. Each ID either opens a
     * screen or starts a flow.
     */
    @Event(value = {R.id.bt_ckdj, R.id.bt_rkdj, R.id.bt_bssq, R.id.bt_djqr, R.id.bt_bsqr, R.id.bt_zxsq, R.id.re_more, R.id.bt_hxp}, type = View.OnClickListener.class)
    private void onClick(View v) {
        if (v.getId() == R.id.bt_ckdj) {
            XIntentUtil.redirectToNextActivity(getActivity(), OutkuRegActivity.class);
        } else if (v.getId() == R.id.bt_rkdj) {
            XIntentUtil.redirectToNextActivity(getActivity(), RuKuRegActivity.class);
        } else if (v.getId() == R.id.bt_bssq) {
            XIntentUtil.redirectToNextActivity(getActivity(), BaoSunRegActivity.class);
        } else if (v.getId() == R.id.bt_djqr) {
            // Both confirmation buttons open the same list screen and tell it apart only by
            // "from": 0 here, 2 for bt_bsqr. re_more opens it with no bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("from", 0);
            XIntentUtil.redirectToNextActivity(getActivity(), CangKuLsjlListActivity.class, bundle);
        } else if (v.getId() == R.id.bt_bsqr) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            XIntentUtil.redirectToNextActivity(getActivity(), CangKuLsjlListActivity.class, bundle);
        } else if (v.getId() == R.id.bt_zxsq) {
            getCangKuInfo();
        } else if (v.getId() == R.id.re_more) {
            XIntentUtil.redirectToNextActivity(getActivity(), CangKuLsjlListActivity.class);
        } else if (v.getId() == R.id.bt_hxp) {
            // Builds two parallel lists, names and entities, and skips entries with an empty name
            // so the dialog's index maps into shownList. Example: hxpList [A(name ""), B(name
            // "x")] gives dataList ["x"], so index 0 picks B, not A.
            ArrayList<String> dataList = new ArrayList<>();
            ArrayList<HxpEntity> shownList = new ArrayList<>();

            if (hxpList != null && hxpList.size() > 0) {
                for (int i = 0; i < hxpList.size(); i++) {
                    if (!TextUtils.isEmpty(hxpList.get(i).getHxpMc())) {
                        dataList.add(hxpList.get(i).getHxpMc());
                        shownList.add(hxpList.get(i));
                    }
                }
                if (dataList.size() > 0) {
                    BaseStringDialog dialog = new BaseStringDialog(getActivity(), dataList);
                    dialog.setOnClickDataListener(() -> {
                        mTvHxpMc.setText(dialog.getWork());
                        // The bh is stored before lazyLoad runs, so the new request carries the
                        // chosen chemical.
                        xhpBh = shownList.get(dialog.getIndex()).getBh();
                        lazyLoad();
                    });
                    dialog.show();
                } else {
                    // Shown when every entry has an empty name; the outer else covers a null or
                    // empty hxpList.
                    XToastUtil.showToast(getActivity(), "当前无化学品");
                }
            } else {
                XToastUtil.showToast(getActivity(), "当前无化学品");
            }
        }
    }

    /**
     * Runs before deregistration and decides from the total stock which confirmation dialog to
     * show and what its confirm does.
     */
    private void getCangKuInfo() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/listCkKcXx");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<List<CanKuAllMsgEntity>> resultData = new Gson().fromJson(response, new TypeToken<XResultData<List<CanKuAllMsgEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null && resultData.getData().size() > 0) {

                    // Adds up sl over every warehouse, every chemical in it and every spec entry,
                    // and skips null or empty lists at each level. Example: one warehouse with
                    // spec quantities 2 and 3.5, plus one with none, gives num 5.5.
                    double num = 0;
                    for (int i = 0; i < resultData.getData().size(); i++) {
                        List<CanKuAllMsgEntity.YzdKcHxpListBean> yzdKcHxpList = resultData.getData().get(i).getYzdKcHxpList();
                        if (yzdKcHxpList != null && yzdKcHxpList.size() > 0) {
                            for (int j = 0; j < yzdKcHxpList.size(); j++) {
                                List<HxpGgIntBean> yzdKcHxpGgList = yzdKcHxpList.get(j).getYzdKcHxpGgList();
                                if (yzdKcHxpGgList != null && yzdKcHxpGgList.size() > 0) {
                                    for (int k = 0; k < yzdKcHxpGgList.size(); k++) {
                                        num = num + yzdKcHxpGgList.get(k).getSl();
                                    }
                                }
                            }
                        }
                    }
                    // A positive total shows zhuxiao_yk_info, and confirming goes to the warehouse
                    // list instead of deregistering. A total of zero or less shows
                    // zhuxiao_wk_info, and confirming calls zhuXiaoQiYe.
                    if (num > 0) {
                        DialogUtils.showQiYeZhuXiao(getActivity(), getString(R.string.zhuxiao_yk_info), (v, text) -> {
                            XIntentUtil.redirectToNextActivity(getActivity(), CangKuListActivity.class);
                        });
                    } else {
                        DialogUtils.showQiYeZhuXiao(getActivity(), getString(R.string.zhuxiao_wk_info), (v, text) -> {
                            zhuXiaoQiYe();
                        });
                    }
                } else {
                    DialogUtils.showQiYeZhuXiao(getActivity(), getString(R.string.zhuxiao_wk_info), (v, text) -> {
                        zhuXiaoQiYe();
                    });
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Loads one page of history records into section 0 of the recycler adapter.
     */
    private void getList() {
        RequestParams params;
        params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/history/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The body is {"page":<page>,"rows":20} serialized by Gson, then encrypted. The ciphertext
        // string is what gets posted.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        XHttpUtils.postJson(getActivity(), params, encrypt, DialogUtils.showLoadDialog(getActivity(), ""), isShowDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<XResultPageData<CangLsjlListEntity>> resultData = new Gson().fromJson(response, new TypeToken<XResultData<XResultPageData<CangLsjlListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            // On page 1 the records replace the section; on later pages they are
                            // appended after what is already there.
                            if (page == 1) {
                                mRecycleMag.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                mRecycleMag.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // On page 1, empty records, null data or a non-zero status all clear
                            // the section, so stale records from an earlier load do not remain.
                            if (page == 1) {
                                mRecycleMag.getAdapter().setData(0, new ArrayList<>());
                            }
                        }
                    } else {
                        if (page == 1) {
                            mRecycleMag.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    if (page == 1) {
                        mRecycleMag.getAdapter().setData(0, new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, so the recycler's pull-to-load state is always
                // reset.
                mRecycleMag.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Fetches one pending count. fs "1" updates tvDjqrNum, and any other value updates tvBsqrNum.
     * The two calls from onResume and refresh update one badge each.
     */
    private void getDaiSureNum(String fs) {
        RequestParams params;
        params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/index/noAckCount");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("fs", fs);
        String encrypt = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map));
        // Unlike the other requests, this one is made without a loading dialog, so the two calls
        // in a row show none.
        XHttpUtils.postJsonN(getActivity(), params, encrypt, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<Integer> resultData = new Gson().fromJson(response, new TypeToken<XResultData<Integer>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (fs.equals("1")) {
                        // A count above zero is shown as text. Zero hides the badge with
                        // INVISIBLE, so it keeps its space in the layout.
                        if (resultData.getData() > 0) {
                            tvDjqrNum.setText(resultData.getData() + "");
                            tvDjqrNum.setVisibility(View.VISIBLE);
                        } else {
                            tvDjqrNum.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (resultData.getData() > 0) {
                            tvBsqrNum.setText(resultData.getData() + "");
                            tvBsqrNum.setVisibility(View.VISIBLE);
                        } else {
                            tvBsqrNum.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the deregistration request with no body, showing a loading dialog with the submiting
     * text while it runs.
     */
    private void zhuXiaoQiYe() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/yzdQyZx");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.post(getActivity(), params, DialogUtils.showLoadDialog(getActivity(), getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // Parsed as a raw XResultData because only the status and errorInfo are read.
                XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {
                }.getType());
                // On a non-zero status the server's errorInfo is shown.
                if (resultData.getStatus() == 0) {
                    XToastUtil.showToast(getActivity(), getString(R.string.zhuxiao_sucess));
                } else {
                    XToastUtil.showToast(getActivity(), resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
