/*
 * Shows a paged list of points from the /sewage/cyd/lb endpoint, 20 rows per request, filtered by
 * an area code and an optional search keyword. The JSON request body is SM2-encrypted with the
 * cached params_token before posting. The fields page, totalPage and isShow are shared by every
 * trigger. Pull-to-refresh, load-more, the search box, the area picker and TalkListEntity events
 * on EventBus each set page and then call getData. The response callback fills or appends to the
 * adapter, and moves page back when a later page fails.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.WSDwMagListHolder;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.WsDwMagListEntity;
import com.norvotec.jd831.databinding.ActivityPeopleListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class WsDwMagListActivity extends XBaseActivity<ActivityPeopleListBinding> implements XRefreshLayout.PullLoadMoreListener, View.OnClickListener {

    /**
     * 1-based page to request. onLoadMore raises it before the call, and the callback lowers it
     * again when a later page fails or returns no data object, so it ends on the last page that
     * loaded.
     */
    private int page = 1;
    /**
     * Taken from the last successful response. It starts at 0, so onLoadMore does nothing until
     * the first response arrives.
     */
    private int totalPage = 0;
    /**
     * Passed to XHttpUtils.postJson along with the loading dialog. It is true only for the first
     * load, because refresh, load-more and events set it to false and nothing sets it back.
     */
    private boolean isShow = true;
    /**
     * Area filter sent as xzqhdm. It starts as the user's own code and is replaced by the last
     * code chosen in the area picker.
     */
    private String xzqhdm;

    @Override
    protected ActivityPeopleListBinding getViewBinding() {
        return ActivityPeopleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new WSDwMagListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        // Paired with the unregister in onDestroy. While registered, onEvent reloads the list.
        EventBus.getDefault().register(this);
        xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
        binding.top.btRight.setVisibility(View.VISIBLE);
        binding.top.btRight.setText(getText(R.string.add));
        binding.top.btBack.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        // Builds the area label. If StrUtils' text is over 10 characters, it shows the first name
        // (cut to 3 characters when longer) plus "..." plus the last name. For names "ABCDE" and
        // "XY" that gives "ABC...XY".
        FactoryUtils.getCodeAreaName(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), list -> {
            String areaStr = StrUtils.getShowAreaListText(list);
            Log.i("lll", "initListener: " + areaStr);

            if (areaStr.length() > 10) {
                if (list.get(0).getXzqhmc().length() > 3) {
                    binding.tvArea.setText("当前辖区:" + list.get(0).getXzqhmc().substring(0, 3) + "..." + list.get(list.size() - 1).getXzqhmc());
                } else {
                    binding.tvArea.setText("当前辖区:" + list.get(0).getXzqhmc() + "..." + list.get(list.size() - 1).getXzqhmc());
                }

            } else {
                binding.tvArea.setText("当前辖区:" + areaStr);
            }
        });

        binding.top.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter arrives as a down and an up event. Acting only on ACTION_UP, or when there
                // is no event (the IME send action), reloads once per press, and returning true
                // consumes both events.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    page = 1;
                    getData();
                    XAppUtil.closeSoftInput(this);
                }
                return true;
            }
            return false;
        });
        binding.tvArea.setOnClickListener(this);
        binding.top.btRight.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        RequestParams entity = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/cyd/lb");
        entity.addHeader("Content-Type", "application/json");
        entity.addHeader("Origin-Content-Type", "application/json");

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", 20);
        // An empty area code or empty search text is left out of the body instead of being sent as
        // blank.
        if (!TextUtils.isEmpty(xzqhdm)) {
            params.put("xzqhdm", xzqhdm);
        }
        if (!TextUtils.isEmpty(binding.top.etSearch.getText().toString())) {
            params.put("keywords", binding.top.etSearch.getText().toString());
        }
        String param = new Gson().toJson(params);
        //得到加密参数
        param = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), param);
        // The label passed to the load dialog is empty.
        XHttpUtils.postJson(this, entity, param, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<WsDwMagListEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<WsDwMagListEntity>>>() {
                }.getType());
                // Any non-zero status is handled like no data: page 1 clears the list and shows
                // the empty image, while a later page is rolled back.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        totalPage = resultData.getData().getTotalPage();
                        binding.tvNum.setText("当前地区总点位:" + resultData.getData().getTotal() + "个");
                        if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            binding.ivNoData.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's data and later pages append to it,
                            // both at adapter index 0.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, resultData.getData().getRecords());
                            } else {
                                binding.recycler.getAdapter().addDataAll(0, resultData.getData().getRecords());
                            }
                        } else {
                            // An empty records list on a later page keeps both the list and page
                            // unchanged. Only page 1 clears and shows the empty image.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                binding.ivNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.tvNum.setText("当前地区总点位:" + "0" + "个");
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            binding.ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            page--;
                        }
                    }
                } else {
                    if (page == 1) {
                        binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        binding.ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onFinished() {
                // Runs after success and failure alike, so the refresh or load-more indicator is
                // always stopped.
                binding.recycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // Only rolls back past page 1, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_area) {
            LoginEntity entity = UserInfoUtils.getUserInfo();
            // The picker opens only when the user's xzqhdj is non-empty and not "5". Otherwise
            // only a toast is shown.
            if (entity != null && !TextUtils.isEmpty(entity.getXzqhdj()) && !entity.getXzqhdj().equals("5")) {
                AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                dialog.show();
                dialog.setAreaPickerViewCallback((areaList, areaCodeList) -> {
                    // The last code of the chosen chain becomes the filter. The label then uses
                    // the first name cut to 2 characters once the joined text is over 10
                    // characters.
                    xzqhdm = areaCodeList.get(areaCodeList.size() - 1);
                    String showText = StrUtils.listToStringText(areaList);
                    if (showText.length() > 10) {
                        binding.tvArea.setText("当前辖区:" + areaList.get(0).substring(0, 2) + "..." + areaList.get(areaList.size() - 1));
                    } else {
                        binding.tvArea.setText("当前辖区:" + showText);
                    }
                    page = 1;
                    getData();
                });
            } else {
                XToastUtil.showToast(this, "您只能查看当前辖区内容");
            }
        } else if (v.getId() == R.id.bt_right) {
            XIntentUtil.redirectToNextActivity(this, WsDwAddActivity.class);
        } else if (v.getId() == R.id.bt_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Loads more only while pages remain. With page 3 and totalPage 3 it returns false and
        // sends no request.
        if (page < totalPage) {
            page++;
            isShow = false;
            getData();
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity talkListEntity) {
        if (talkListEntity != null) {
            page = 1;
            isShow = false;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
