/*
 * Fetches sample records for one region code from the server, shows them in a pull-to-refresh
 * list, and lets the user select several to continue to batch handling. initView sets up the list,
 * header buttons and EventBus subscription and seeds xzqhdm from the logged-in user. initListener
 * fills the area label and wires search and buttons. getData posts an encrypted query and replaces
 * the list. The submit button gathers the chosen rows and calls jumpYb, which checks with the
 * server before opening PiLiangSyActivity. Clicks, refreshes and events share and change xzqhdm,
 * isShow and isEdit.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.norvotec.jd831.adapter.WSYbMagListHolder;
import com.norvotec.jd831.bean.AreaEntity;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.WsYbListEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiYbglListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能描述:废水样品管理列表
 */
public class WsYbMagListActivity extends XBaseActivity<ActivityWuShuiYbglListBinding> implements XRefreshLayout.PullLoadMoreListener, View.OnClickListener {

    /**
     * Row holder for the list; its setShowEdit switch is flipped together with the submit button
     * whenever selection mode changes.
     */
    private WSYbMagListHolder wsYbMagListHolder;
    /**
     * Passed to XHttpUtils.postJson together with the loading dialog. onRefresh and onEvent set it
     * to false, while picking an area sets it back to true.
     */
    private boolean isShow = true;
    /**
     * True means the next tap on the right header button enters selection mode; false means the
     * next tap leaves it.
     */
    private boolean isEdit = true;
    /**
     * Region code sent as the xzqhdm query field. It starts as the user's own code and is replaced
     * by the last code the area picker returns.
     */
    private String xzqhdm;

    @Override
    protected ActivityWuShuiYbglListBinding getViewBinding() {
        return ActivityWuShuiYbglListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        wsYbMagListHolder = new WSYbMagListHolder();
        binding.recycler.getAdapter().bindHolder(wsYbMagListHolder);
        binding.recycler.setOnPullLoadMoreListener(this);

        binding.top.btRight.setText(getString(R.string.pl_sy));
        binding.top.btRight.setVisibility(View.VISIBLE);
        binding.top.btRight.setOnClickListener(this);

        binding.top.btBack.setOnClickListener(this);

        // Registration is paired with the unregister in onDestroy, so onEvent only receives posts
        // while this screen exists.
        EventBus.getDefault().register(this);

        xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
    }

    @Override
    protected void initListener() {
        // Builds the area label from the list of names for the user's code. If the joined text is
        // over 10 characters, it shortens to the first name (cut to 3 characters when longer) plus
        // "..." plus the last name. For example, names "ABCDE", "F", "GHIJKL" give "ABC...GHIJKL".
        FactoryUtils.getCodeAreaName(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), list -> {
            String str = StrUtils.getShowAreaListText(list);
            Log.i("lll", "initListener: " + str);
            if (str.length() > 10) {
                if (list.get(0).getXzqhmc().length() > 3) {
                    binding.tvArea.setText("当前辖区:" + list.get(0).getXzqhmc().substring(0, 3) + "..." + list.get(list.size() - 1).getXzqhmc());
                } else {
                    binding.tvArea.setText("当前辖区:" + list.get(0).getXzqhmc() + "..." + list.get(list.size() - 1).getXzqhmc());
                }
            } else {
                binding.tvArea.setText("当前辖区:" + str);
            }
        });

        binding.top.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the keyboard's send action or to an Enter key event. For key events, the
            // down event is consumed without action and only ACTION_UP triggers the search, so one
            // Enter press runs getData once.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                getData();
                XAppUtil.closeSoftInput(WsYbMagListActivity.this);
                return true;
            }
            return false;
        });

        binding.tvArea.setOnClickListener(this);
        binding.top.btRight.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        String url = ApiHostUtils.getHostUrl() + "/sewage/app/yb/listYb";
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        // Always asks for page 1. onLoadMore returns false, so results only ever replace section 0
        // of the adapter and are never appended.
        map.put("page", 1);
        map.put("rows", 0);
        map.put("xzqhdm", xzqhdm);
        // The search text is added as keywords only when non-empty; otherwise the query filters by
        // region alone.
        if (!TextUtils.isEmpty(binding.top.etSearch.getText().toString())) {
            map.put("keywords", binding.top.etSearch.getText().toString());
        }

        String json = new Gson().toJson(map);
        // The JSON body is passed through SM2Utils.encrypt with the cached params_token string
        // before posting.
        String jsonData = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json);

        XHttpUtils.postJson(this, params, jsonData, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<WsYbListEntity>> xResultData = new Gson().fromJson(result,
                        new TypeToken<XResultData<XResultPageData<WsYbListEntity>>>() {
                        }.getType());
                // Status 0 with null data leaves the list and count label untouched. A non-zero
                // status clears the list and shows the no-data image.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        binding.tvNum.setText("当前地区总采样:" + xResultData.getData().getTotal() + "个");
                        if (xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                            binding.ivNoData.setVisibility(View.GONE);
                            binding.recycler.getAdapter().setData(0, xResultData.getData().getRecords());
                        } else {
                            binding.ivNoData.setVisibility(View.VISIBLE);
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                        }
                    }
                } else {
                    binding.ivNoData.setVisibility(View.VISIBLE);
                    binding.recycler.getAdapter().setData(0, new ArrayList<>());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and failure, so the refresh indicator always stops.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_area) {
            LoginEntity userInfo = UserInfoUtils.getUserInfo();
            // The area picker opens only when the user's getXzqhdj value is non-empty and not "5";
            // every other case only shows a toast.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getXzqhdj()) && !userInfo.getXzqhdj().equals("5")) {
                AreaPickerViewDialog dialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                dialog.show();
                dialog.setAreaPickerViewCallback((areaNames, areaCodes) -> {
                    // The last picked code becomes the query region. The label uses the same
                    // over-10-characters shortening as initListener, but cuts the first name to 2
                    // characters.
                    xzqhdm = areaCodes.get(areaCodes.size() - 1);
                    String str = StrUtils.listToStringText(areaNames);
                    if (str.length() > 10) {
                        binding.tvArea.setText("当前辖区:" + areaNames.get(0).substring(0, 2) + "..." + areaNames.get(areaNames.size() - 1));
                    } else {
                        binding.tvArea.setText("当前辖区:" + str);
                    }

                    isShow = true;
                    getData();
                });
            } else {
                XToastUtil.showToast(this, "您只能查看当前辖区内容");
            }
        } else if (v.getId() == R.id.bt_right) {
            // Entering selection mode shows the submit button and the holder's edit state. Leaving
            // reverses both, then the flag flips for the next tap.
            if (isEdit) {
                binding.top.btRight.setText(getString(R.string.cancle));
                binding.btSubmit.setVisibility(View.VISIBLE);
                wsYbMagListHolder.setShowEdit(true);
            } else {
                binding.top.btRight.setText(getString(R.string.pl_sy));
                binding.btSubmit.setVisibility(View.GONE);
                wsYbMagListHolder.setShowEdit(false);
            }
            isEdit = !isEdit;
        } else if (v.getId() == R.id.bt_back) {
            finish();
        } else if (v.getId() == R.id.bt_submit) {
            List<WsYbListEntity> data = binding.recycler.getAdapter().getData(0);
            if (data != null && data.size() > 0) {
                List<String> list = new ArrayList<>();
                String bh = "";
                String cydBh = "";
                String rwzBh = "";
                String isJump = "1";
                // Collects the bh of every chosen row, and copies bh, cydBh and rwzBh only from
                // the first chosen row, with isJump as a one-shot flag. For example, if rows 1 and
                // 3 are chosen, list holds both bh values and the three strings come from row 1.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChoice()) {
                        list.add(data.get(i).getBh());
                        if (isJump.equals("1")) {
                            bh = data.get(i).getBh();
                            cydBh = data.get(i).getCydBh();
                            rwzBh = data.get(i).getRwzBh();
                            isJump = "2";
                        }
                    }
                }

                if (list.size() == 0) {
                    XToastUtil.showToast(this, "请先选择样本");
                } else {
                    jumpYb(list, bh, cydBh, rwzBh);
                }
            } else {
                XToastUtil.showToast(this, "当前暂无送样数据");
            }
        }
    }

    /**
     * Posts the encrypted list of selected bh values to canBatch. Only a status of 0 opens
     * PiLiangSyActivity; any other status does nothing here.
     */
    private void jumpYb(List<String> list, String bh, String cydBh, String rwzBh) {
        String url = ApiHostUtils.getHostUrl() + "/sewage/app/yb/canBatch";
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bhList", new JSONArray(list));
        } catch (JSONException e) {
        }
        String data = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());

        XHttpUtils.postJson(this, params, data, DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bh", bh);
                    bundle.putString("cydBh", cydBh);
                    bundle.putString("rwzBh", rwzBh);
                    // The list goes through as a single string in ArrayList.toString form, such as
                    // "[a, b]", not as an array extra.
                    bundle.putString("list", list.toString());
                    XIntentUtil.redirectToNextActivity(WsYbMagListActivity.this, PiLiangSyActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public boolean onLoadMore() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads with isShow false, clearing the flag the area picker last set.
        isShow = false;
        getData();
    }

    /**
     * Runs on the main thread whenever a TalkListEntity is posted. It leaves selection mode,
     * resets isEdit so the next right-button tap enters it again, and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity talkListEntity) {
        if (talkListEntity != null) {
            binding.top.btRight.setText(getString(R.string.pl_sy));
            binding.btSubmit.setVisibility(View.GONE);
            wsYbMagListHolder.setShowEdit(false);
            isEdit = true;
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
