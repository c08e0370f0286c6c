/*
 * Shows two contact lists behind tabs: recent contacts in mRecycle, loaded by lazyLoad, and work
 * contacts in mRecycle1, loaded by loadWork. Both loaders send a GET whose query "gzrybh=<user
 * id>" is SM2-encrypted with the cached "params_token". Each replaces its list with the response
 * and toggles one shared no-data image. A reload can come from a tab click, a pull-to-refresh, an
 * EventBus MsgListEntity event or a CIM push message. The last two reload whichever tab choice
 * marks as active. EventBus and CIM listeners are registered when the view is created and removed
 * when it is destroyed.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.graphics.Color;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.farsunset.cim.sdk.android.CIMEventListener;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.model.Message;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.MsgDrugListHolder;
import com.norvotec.jd831.adapter.MsgListHolder;
import com.norvotec.jd831.bean.MsgListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_msg)
public class MsgFragment extends XBaseFragment implements CIMEventListener {

    @ViewInject(R.id.et_search)
    private EditText etSearch;

    @ViewInject(R.id.mRecycle)
    private XRecyclerView mRecycle;

    @ViewInject(R.id.mRecycle1)
    private XRecyclerView mRecycle1;

    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;

    @ViewInject(R.id.bt_area)
    private TextView btArea;

    @ViewInject(R.id.bt_ser)
    private TextView tvSer;

    @ViewInject(R.id.bt_work)
    private TextView tvWork;

    @ViewInject(R.id.lin_bg_txl)
    private LinearLayout linBgTxl;

    /**
     * Starts true and is passed to XHttpUtils.get on every load. Pull-to-refresh, EventBus events
     * and CIM messages set it to false, and no path sets it back to true.
     */
    private boolean isShow = true;
    /**
     * Also decides which loader the EventBus and CIM callbacks call, so it must match the visible
     * list.
     */
    private int choice = 0;//0 最近联系人 1工作联系人

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // onViewCreated repeats this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle.getAdapter().bindHolder(new MsgDrugListHolder());
        // onLoadMore returns false and no paging is done: every refresh reloads the whole
        // recent-contacts list.
        mRecycle.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isShow = false;
                lazyLoad();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });

        mRecycle1.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle1.getAdapter().bindHolder(new MsgListHolder());
        mRecycle1.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isShow = false;
                loadWork();
            }

            @Override
            public boolean onLoadMore() {
                return false;
            }
        });

        // The area label is set only when a login entity is cached; otherwise it keeps its layout
        // text.
        if (UserInfoUtils.getUserInfo() != null) {
            btArea.setText(UserInfoUtils.getUserInfo().getXzqhmc());
        }

        // Paired with removeMessageListener in onDestroyView, so pushes reach this fragment only
        // while it has a view.
        CIMListenerManager.registerMessageListener(this);
        // onDestroyView unregisters from EventBus, but a fragment can get a new view without a new
        // onCreate. Registering again here restores event delivery in that case.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {
        // Reads the user id with no null check, so a login entity must be cached before either
        // loader runs.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "gzrybh=" + UserInfoUtils.getUserInfo().getUserId());
        RequestParams mParams = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/recentContactsForApp?query=" + query);
        mParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        mParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), mParams, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<MsgListEntity>> mListEntity = new Gson().fromJson(result, new TypeToken<XResultData<List<MsgListEntity>>>() {
                }.getType());
                // With status 0, a non-empty list is shown, while null or empty data shows the
                // no-data image and an empty list so old rows disappear. Any other status shows
                // the server's error text as a toast and leaves the list unchanged.
                if (mListEntity.getStatus() == 0) {
                    if (mListEntity.getData() != null && mListEntity.getData().size() > 0) {
                        ivNoData.setVisibility(View.GONE);
                        mRecycle.getAdapter().setData(0, mListEntity.getData());
                    } else {
                        ivNoData.setVisibility(View.VISIBLE);
                        mRecycle.getAdapter().setData(0, new ArrayList<MsgListEntity>());
                    }
                } else {
                    XToastUtil.showToast(getActivity(), mListEntity.getErrorInfo());
                }
            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh state of the recent list once the request finishes.
                mRecycle.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        });
    }

    private void loadWork() {
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "gzrybh=" + UserInfoUtils.getUserInfo().getUserId());
        // Mirrors lazyLoad step for step, with the recentContactsWTWForApp endpoint and mRecycle1
        // as the target list.
        RequestParams mParams = new RequestParams(ApiHostUtils.getHostUrl() + "/chat/app/recentContactsWTWForApp?query=" + query);
        mParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        mParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(getActivity(), mParams, DialogUtils.showLoadDialog(getActivity(), ""), isShow, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<MsgListEntity>> mListEntity = new Gson().fromJson(result, new TypeToken<XResultData<List<MsgListEntity>>>() {
                }.getType());
                if (mListEntity.getStatus() == 0) {
                    if (mListEntity.getData() != null && mListEntity.getData().size() > 0) {
                        // ivNoData is shared by both tabs, so its visibility reflects whichever
                        // list loaded last.
                        ivNoData.setVisibility(View.GONE);
                        mRecycle1.getAdapter().setData(0, mListEntity.getData());
                    } else {
                        ivNoData.setVisibility(View.VISIBLE);
                        mRecycle1.getAdapter().setData(0, new ArrayList<>());
                    }
                } else {
                    XToastUtil.showToast(getActivity(), mListEntity.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh state of the work list, not the recent list.
                mRecycle1.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * A tab click restyles both labels, swaps the header background and list visibility, records
     * choice, and then reloads the chosen list. isShow is not reset here, so after any background
     * refresh it stays false.
     */
    @Event(value = {R.id.bt_ser, R.id.bt_work}, type = View.OnClickListener.class)
    private void onClick(View view) {
        if (view.getId() == R.id.bt_ser) {
            tvSer.setTextColor(Color.parseColor("#333333"));
            tvWork.setTextColor(Color.parseColor("#8C8C8C"));
            linBgTxl.setBackgroundResource(R.mipmap.ic_txl_top);
            mRecycle.setVisibility(View.VISIBLE);
            mRecycle1.setVisibility(View.GONE);
            // choice is set before the reload, so a push that arrives during this request reloads
            // the tab just selected.
            choice = 0;
            lazyLoad();

        } else if (view.getId() == R.id.bt_work) {
            tvWork.setTextColor(Color.parseColor("#333333"));
            tvSer.setTextColor(Color.parseColor("#8C8C8C"));
            linBgTxl.setBackgroundResource(R.mipmap.ic_txl_top1);
            mRecycle1.setVisibility(View.VISIBLE);
            mRecycle.setVisibility(View.GONE);
            choice = 1;
            loadWork();
        }
    }

    /**
     * Delivered on the main thread because the reload path updates views. Only the entity's being
     * non-null matters; its contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MsgListEntity entity) {
        if (entity != null) {
            isShow = false;
            if(choice == 0){
                lazyLoad();
            } else {
                loadWork();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, rather than in onDestroy, stops events from touching views that no
        // longer exist. The guard in onViewCreated re-registers when a new view is built.
        EventBus.getDefault().unregister(this);
        CIMListenerManager.removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(Message message) {
        isShow = false;
        if(choice == 0){
            lazyLoad();
        } else {
            loadWork();
        }
    }

    @Override
    public int getEventDispatchOrder() {
        return 0;
    }

    @Override
    public void onConnectFailed() {

    }

    @Override
    public void onConnectFinished(boolean hasAutoBind) {

    }

    @Override
    public void onConnectionClosed() {

    }

    @Override
    public void onNetworkChanged(NetworkInfo info) {

    }

    @Override
    public void onReplyReceived(ReplyBody body) {

    }

    @Override
    public void onSendFinished(SentBody body) {

    }
}
