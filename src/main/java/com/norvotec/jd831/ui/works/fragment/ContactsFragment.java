/*
 * Shows two contact lists that are filtered by area: the first tab fills mRecycle from listDrug,
 * and the second fills mRecycle1 from listWork, which also narrows by unit name. Each request
 * builds a small JSON body, encrypts the whole string with SM2Utils using the cached
 * "params_token", and posts it through XHttpUtils.postJson with a loading dialog. The fields are
 * shared state: choice decides which loader a search, area pick or unit pick calls, and icCheck
 * blocks new searches until onFinished runs. The first tap on the work tab loads its list, and
 * later taps open a unit picker (getUnit) whose choice sets dwmc and reloads.
 */
package com.norvotec.jd831.ui.works.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseFragment;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ContactsHolder;
import com.norvotec.jd831.bean.ContactListEntity;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.Unit1Dialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_contacts)
public class ContactsFragment extends XBaseFragment {

    @ViewInject(R.id.mRecycle)
    private XRecyclerView mRecycle;
    @ViewInject(R.id.mRecycle1)
    private XRecyclerView mRecycle1;
    @ViewInject(R.id.et_search)
    private EditText etSearch;
    @ViewInject(R.id.tv_work)
    private TextView tvWork;
    @ViewInject(R.id.bt_ser1)
    private TextView btSer;
    @ViewInject(R.id.bt_area)
    private TextView btArea;
    @ViewInject(R.id.bt_work1)
    private LinearLayout btWork1;
    @ViewInject(R.id.iv_no_data)
    private ImageView ivNoData;
    @ViewInject(R.id.iv_jt)
    private ImageView ivJt;
    @ViewInject(R.id.lin_bg_txl)
    private LinearLayout linBgTxl;

    /**
     * Passed to postJson with each loading dialog. It is set true for searches and area changes,
     * and false for pull-to-refresh and unit picks.
     */
    private boolean isShow = true;
    /**
     * 0 while the first tab (mRecycle) is active and 1 while the work tab (mRecycle1) is active.
     */
    private int choice = 0;
    private String dwmc = "";
    /**
     * Area code sent in every request. It comes from the stored user info and is replaced by the
     * area picker, so it stays null when no user info exists.
     */
    private String xzqhdm;
    /**
     * Stays true until the work tab has loaded once, and becomes true again on returning to the
     * first tab. This decides whether a work-tab tap loads the list or opens the unit picker.
     */
    private boolean isChengYuan = true;
    /**
     * Cleared when a search starts and set again in every request's onFinished, so repeated editor
     * actions during a load start no second request.
     */
    private boolean icCheck = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists use the same vertical layout and ContactsHolder rows, and they differ only in
        // which endpoint fills them.
        mRecycle.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle.getAdapter().bindHolder(new ContactsHolder());
        mRecycle.setOnPullLoadMoreListener(new XRefreshLayout.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isShow = false;
                lazyLoad();
            }

            @Override
            public boolean onLoadMore() {
                // Requests carry no page parameter, so load-more does nothing and each load
                // replaces the whole list.
                return false;
            }
        });

        mRecycle1.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle1.getAdapter().bindHolder(new ContactsHolder());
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
        // Without user info, the area label keeps its layout text and xzqhdm stays null.
        if (UserInfoUtils.getUserInfo() != null) {
            btArea.setText(UserInfoUtils.getUserInfo().getXzqhmc());
            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
        }
        // The search key reloads whichever tab is active. Returning false leaves the event
        // unconsumed, so default editor handling still runs.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (icCheck) {
                isShow = true;
                if (choice == 0) {
                    lazyLoad();
                } else {
                    loadWork();
                }
                icCheck = false;
            }
            // The keyboard closes on every editor action, even when icCheck blocked the search.
            XAppUtil.closeSoftInput(getActivity());
            return false;
        });

    }

    @Override
    protected void lazyLoad() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/contacts/listDrug");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("xzqhdm", xzqhdm);
        bodyParams.put("keywords", etSearch.getText().toString());

        Gson gson = new Gson();
        // The token is read from the cache on each call, so a token refreshed elsewhere is used by
        // the next request.
        String json = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gson.toJson(bodyParams));
        XHttpUtils.postJson(getActivity(), params, json,
                DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        //创建一个TypeToken<XResultData<T>>对象，其中T是即将转化的实体类
                        Type type = new TypeToken<XResultData<List<ContactListEntity>>>() {
                        }.getType();
                        //通过gson这个工具类来解析JSON
                        XResultData<List<ContactListEntity>> listXResultData = gson.fromJson(result, type);
                        // Only status 0 touches the list. Other statuses leave rows and the
                        // no-data image as they were, with no toast, unlike loadWork.
                        if (listXResultData.getStatus() == 0) {
                            if (listXResultData.getData() != null && listXResultData.getData().size() > 0) {
                                // ivNoData is shared by both tabs, so the last load to succeed
                                // decides whether it shows.
                                ivNoData.setVisibility(View.GONE);
                                mRecycle.getAdapter().setData(0, listXResultData.getData());
                            } else {
                                ivNoData.setVisibility(View.VISIBLE);
                                mRecycle.getAdapter().setData(0, listXResultData.getData());
                            }
                        }

                    }

                    @Override
                    public void onFinished() {
                        // Ends the refresh spinner and re-arms search, whether the request was
                        // started by pull, search or tab switch.
                        mRecycle.setPullLoadMoreCompleted();
                        icCheck = true;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

    }

    /**
     * Same request shape as lazyLoad, plus dwmc, and it posts to listWork and fills mRecycle1. A
     * nonzero status shows the server's errorInfo as a toast.
     */
    private void loadWork() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/contacts/listWork");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("xzqhdm", xzqhdm);
        bodyParams.put("keywords", etSearch.getText().toString());
        // dwmc narrows the work list to the chosen unit. It stays "" until a unit is picked in
        // getUnit, then keeps that value for later loads until another area is picked.
        bodyParams.put("dwmc", dwmc);

        Gson gson = new Gson();
        String json = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), gson.toJson(bodyParams));
        XHttpUtils.postJson(getActivity(), params, json,
                DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        //创建一个TypeToken<XResultData<T>>对象，其中T是即将转化的实体类
                        Type type = new TypeToken<XResultData<List<ContactListEntity>>>() {
                        }.getType();
                        //通过gson这个工具类来解析JSON
                        XResultData<List<ContactListEntity>> listXResultData = gson.fromJson(result, type);
                        if (listXResultData.getStatus() == 0) {
                            if (listXResultData.getData() != null && listXResultData.getData().size() > 0) {
                                ivNoData.setVisibility(View.GONE);
                                mRecycle1.getAdapter().setData(0, listXResultData.getData());
                            } else {
                                ivNoData.setVisibility(View.VISIBLE);
                                mRecycle1.getAdapter().setData(0, listXResultData.getData());
                            }
                        } else {
                            XToastUtil.showToast(getActivity(), listXResultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFinished() {
                        mRecycle1.setPullLoadMoreCompleted();
                        icCheck = true;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

    }


    @Event(value = {R.id.bt_ser1, R.id.bt_work1, R.id.bt_area}, type = View.OnClickListener.class)
    private void onClick(View view) {
        if (view.getId() == R.id.bt_ser1) {
            btSer.setTextColor(Color.parseColor("#333333"));
            tvWork.setTextColor(Color.parseColor("#8C8C8C"));
            linBgTxl.setBackgroundResource(R.mipmap.ic_txl_top);
            mRecycle.setVisibility(View.VISIBLE);
            mRecycle1.setVisibility(View.GONE);
            ivJt.setVisibility(View.GONE);
            isChengYuan = true;
            choice = 0;
            lazyLoad();

        } else if (view.getId() == R.id.bt_work1) {
            tvWork.setTextColor(Color.parseColor("#333333"));
            btSer.setTextColor(Color.parseColor("#8C8C8C"));
            linBgTxl.setBackgroundResource(R.mipmap.ic_txl_top1);
            mRecycle1.setVisibility(View.VISIBLE);
            mRecycle.setVisibility(View.GONE);
            ivJt.setVisibility(View.VISIBLE);
            choice = 1;
            // Example: tapping work loads the list and clears isChengYuan. Tapping work again
            // calls getUnit. Tapping the first tab sets isChengYuan back to true, so the next work
            // tap loads the list again.
            if (isChengYuan) {
                loadWork();
                isChengYuan = false;
            } else {
                getUnit();

            }

        } else if (view.getId() == R.id.bt_area) {
            LoginEntity userInfo = UserInfoUtils.getUserInfo();
            // The picker is refused when no user is stored, when the user's area level is empty,
            // or when it equals "5". The toast says only the current jurisdiction can be viewed.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getXzqhdj())
                    || userInfo.getXzqhdj().equals("5")){
                XToastUtil.showToast(getActivity(),"您只能查看当前辖区内容");
                return;
            }
            // The picker starts from the user's own area code, not the currently chosen xzqhdm.
            AreaPickerViewDialog dialog = new AreaPickerViewDialog(getActivity(), UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
            dialog.show();
            dialog.setAreaPickerViewCallback((provinceStrList, provinceCodeList) -> {
                // Both lists end with the deepest level picked. Example: names [P, C, D] with
                // codes [p, c, d] give label D and xzqhdm d.
                xzqhdm = provinceCodeList.get(provinceCodeList.size() - 1);
                btArea.setText(provinceStrList.get(provinceStrList.size() - 1));
                // Clears the unit filter so a unit from the previous area is not sent with the new
                // area code.
                dwmc = "";
                isShow = true;
                // Reloads the list of the active tab.
                if (choice == 0) {
                    lazyLoad();
                } else {
                    loadWork();
                }
            });

        }
    }

    /**
     * Asks for the units of the current area, sending {"xzqhdmList":[xzqhdm]} encrypted like the
     * other requests, and lists them in a Unit1Dialog. Picking a unit stores its name in dwmc and
     * reloads the active tab without changing the area.
     */
    private void getUnit() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/dwxx/listByXzqh2");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(xzqhdm);
            jsonObject.put("xzqhdmList", jsonArray);
        } catch (JSONException e) {
            // A failure while building the body is rethrown unchecked, so it stops the call
            // instead of sending an empty body.
            throw new RuntimeException(e);
        }
        String result = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());
        XHttpUtils.postJson(getActivity(), params, result,
                DialogUtils.showLoadDialog(getActivity(), ""), isShow, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        //创建一个TypeToken<XResultData<T>>对象，其中T是即将转化的实体类
                        Type type = new TypeToken<XResultData<List<UnitEntity>>>() {
                        }.getType();
                        //通过gson这个工具类来解析JSON
                        XResultData<List<UnitEntity>> listXResultData = gson.fromJson(result, type);
                        if (listXResultData.getStatus() == 0) {
                            if (listXResultData.getData() != null && listXResultData.getData().size() > 0) {
                                Unit1Dialog unit1Dialog = new Unit1Dialog(getActivity(),
                                        (ArrayList<UnitEntity>) listXResultData.getData());
                                unit1Dialog.setOnClickDataListener(() -> {
                                    // The dialog's selected entry supplies the unit name that
                                    // loadWork sends as dwmc.
                                    dwmc = unit1Dialog.getData().getDwmc();
                                    isShow = false;
                                    if (choice == 0) {
                                        lazyLoad();
                                    } else {
                                        loadWork();
                                    }
                                });
                                unit1Dialog.show();
                            } else {
                                // Shows the toast "no units at present" when the area has no
                                // units, and no dialog opens.
                                XToastUtil.showToast(getActivity(), "当前暂无单位");
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Only re-arms search, because this request drives no list and no refresh
                        // spinner.
                        icCheck = true;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });


    }


}
