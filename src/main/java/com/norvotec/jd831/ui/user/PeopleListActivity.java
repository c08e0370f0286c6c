/*
 * Shows a paged, filterable list of people records fetched from the server, plus an area headcount
 * and the current area name in the header. Each filter control (keyword, area, status, type, risk
 * level) writes one field, resets page to 1 and calls getData, which builds its request only from
 * those shared fields. Pull-to-refresh, load-more and a PeoStatusEntity event also go through
 * getData. The request body is JSON encrypted with SM2 using the cached params_token. A failed
 * page rolls page back so it can be requested again.
 */
package com.norvotec.jd831.ui.user;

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
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.PeopleListHolder;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.PeoListEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.databinding.ActivityPeopleListBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.CodeNameDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class PeopleListActivity extends XBaseActivity<ActivityPeopleListBinding> implements XRefreshLayout.PullLoadMoreListener {

    /**
     * The 1-based page number for the next request; 20 rows per page.
     */
    private int page = 1;
    /**
     * True for reloads the user starts from a filter or the search box, false for pull refresh,
     * load more and event reloads; it is passed to postJson together with the loading dialog.
     */
    private boolean isShow = true;
    /**
     * Whether load more may ask for another page; set only when a non-empty page arrives.
     */
    private boolean isMore = true;
    /**
     * Empty until an area is picked; while empty, getData sends the user's own area code instead.
     */
    private String qhdm = "";
    private String cxType = "2";
    /**
     * Starts at "1"; the value "0" also switches which dictionary the type filter offers.
     */
    private String sfxdry = "1";
    /**
     * fxdj and zxzt stay null until picked, and getData leaves empty ones out of the request.
     */
    private String fxdj;
    private String zxzt;

    @Override
    protected ActivityPeopleListBinding getViewBinding() {
        return ActivityPeopleListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.getAdapter().bindHolder(new PeopleListHolder());
        binding.recycler.setOnPullLoadMoreListener(this);
        binding.top.btBack.setOnClickListener(view -> finish());

        // The intent extra replaces the default "2"; getStringExtra yields null if the extra is
        // missing.
        cxType = getIntent().getStringExtra("cxType");
        // Must stay paired with the unregister in onDestroy so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().register(this);

        String yhXzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
        // The prefix check only runs on a non-empty code; when the row is hidden its click
        // listener can't fire, so sfxdry keeps its default.
        if (!TextUtils.isEmpty(yhXzqhdm) && yhXzqhdm.startsWith("43")) {
            binding.linStatus.setVisibility(View.GONE);//湖南隐藏类型
        }
    }



    @Override
    protected void initListener() {
        /**
         * 当前地区总人数
         */
        String url = "/personinfo/app/xdryJbxx/totalPersonNum";
        // The query is the string "qhdm=<code>" encrypted with params_token and appended after
        // "?query=".
        url += "?query=";
        String data = "qhdm=" + UserInfoUtils.getUserInfo().getYhXzqhdm();
        data = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data);
        url += data;

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<String> entity = new Gson().fromJson(result, new TypeToken<XResultData<String>>() {
                }.getType());
                // Status 0 means success; data holds the count shown in the header.
                if (entity.getStatus() == 0) {
                    binding.tvNum.setText("当前地区总人数:" + entity.getData() + "人");
                } else {
                    XToastUtil.showToast(PeopleListActivity.this, entity.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });

        FactoryUtils.getCodeAreaName(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), areaList -> {
            String showAreaListText = StrUtils.getShowAreaListText(areaList);
            Log.i("lll", "initListener: " + showAreaListText);
            // Long area paths are shortened to first name, "...", last name, with the first name
            // cut to 3 characters when longer; a five-character first name keeps only its first
            // three.
            if (showAreaListText.length() > 10) {
                if (areaList.get(0).getXzqhmc().length() > 3) {
                    //用户使用辖区--》
                    binding.tvArea.setText("当前辖区:" + areaList.get(0).getXzqhmc().substring(0, 3) + "..." + areaList.get(areaList.size() - 1).getXzqhmc());
                } else {
                    //用户使用辖区--》
                    binding.tvArea.setText("当前辖区:" + areaList.get(0).getXzqhmc() + "..." + areaList.get(areaList.size() - 1).getXzqhmc());
                }
            } else {
                //用户使用辖区--》
                binding.tvArea.setText("当前辖区:" + showAreaListText);
            }
        });

        //搜索
        binding.top.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Accepts both the IME send action and a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {//是回车或发送事件
                // The IME action arrives with a null event, while Enter sends a down and an up;
                // acting only on null or ACTION_UP runs the search once, and returning true
                // consumes both key events.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //搜索按钮动作
                    page = 1;
                    isShow = true;
                    getData();
                    XAppUtil.closeSoftInput(this);//关闭输入法
                }
                return true;
            }
            return false;
        });

        binding.tvArea.setOnClickListener(view -> {
            LoginEntity userInfo = UserInfoUtils.getUserInfo();
            // Users whose level is missing or equals "5" cannot pick an area and only get the
            // toast.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getXzqhdj()) && !userInfo.getXzqhdj().equals("5")) {
                //其它级别才可以选择区域
                AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                areaPickerViewDialog.show();
                areaPickerViewDialog.setAreaPickerViewCallback((strings, ids) -> {
                    // The last id is the deepest level chosen in the picker, and becomes the area
                    // filter.
                    qhdm = ids.get(ids.size() - 1);
                    String str = StrUtils.listToStringText(strings);
                    // Same shortening as the header, but the first name is cut to 2 characters.
                    if (str.length() > 10) {
                        //用户使用辖区--》
                        binding.tvArea.setText("当前辖区:" + strings.get(0).substring(0, 2) + "..." + strings.get(strings.size() - 1));
                    } else {
                        //用户使用辖区--》
                        binding.tvArea.setText("当前辖区:" + str);
                    }
                    page = 1;
                    isShow = true;
                    getData();
                });
            } else {
                XToastUtil.showToast(this, "您只能查看当前辖区内容");
            }
        });

        binding.linStatus.setOnClickListener(view -> {
            CodeNameDialog codeNameDialog = new CodeNameDialog(this, StrUtils.getRyZtList());
            codeNameDialog.setOnClickDataListener(() -> {
                binding.tvStatus.setText(codeNameDialog.getCode().getName());//获取的是文字
                // Compares the old and new status on whether each equals "0", because the type
                // filter draws from a different dictionary for "0"; going from "1" to "0" clears
                // zxzt and its label, while "1" to "2" keeps them.
                boolean wasZdry = "0".equals(sfxdry);
                sfxdry = codeNameDialog.getCode().getCode();//获取的是code
                if (wasZdry != "0".equals(sfxdry)) {
                    zxzt = null;
                    binding.tvType.setText("");
                }
                page = 1;
                isShow = true;
                getData();
            });
            codeNameDialog.show();
        });

        binding.linType.setOnClickListener(view -> {
            //执行状态
            FactoryUtils.getBaseDataType(this, sfxdry.equals("0") ? "zdryyjzt" : "ryzxzt", (list) -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(this, (ArrayList) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    //获取值
                    binding.tvType.setText(baseZiDianDialog.getData().getMc());
                    zxzt = baseZiDianDialog.getData().getDm();
                    page = 1;
                    isShow = true;
                    getData();
                });
                baseZiDianDialog.show();
            });
        });

        binding.linLvl.setOnClickListener(view -> {
            //风险等级
            FactoryUtils.getBaseDataType(this, "gz_fxdj", (list) -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(this, (ArrayList) list);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    //获取值
                    binding.tvLvl.setText(baseZiDianDialog.getData().getMc());
                    fxdj = baseZiDianDialog.getData().getDm();
                    page = 1;
                    isShow = true;
                    getData();
                });
                baseZiDianDialog.show();
            });
        });

    }

    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/queryJbxx");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", 20);
        map.put("cxType", cxType);
        // The keyword is read from the search box on every call, so refresh and load more keep the
        // current search.
        if (!TextUtils.isEmpty(binding.top.etSearch.getText().toString())) {
            map.put("keyWords", binding.top.etSearch.getText().toString());
        }
        if (!TextUtils.isEmpty(qhdm)) {
            map.put("qhdm", qhdm);
        } else {
            map.put("qhdm", UserInfoUtils.getUserInfo().getYhXzqhdm());
        }

        if (!TextUtils.isEmpty(zxzt))
            map.put("zxzt", zxzt);

        if (!TextUtils.isEmpty(fxdj))
            map.put("fxdj", fxdj);

        if (!TextUtils.isEmpty(sfxdry))
            map.put("sfxdry", sfxdry);

        // The map is turned into JSON and encrypted before posting.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), isShow, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<PeoListEntity>> entity = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<PeoListEntity>>>() {
                }.getType());
                if (entity.getStatus() == 0) {
                    if (entity.getData() != null) {
                        if (entity.getData().getRecords() != null && entity.getData().getRecords().size() > 0) {
                            binding.ivNoData.setVisibility(View.GONE);
                            // A full page of 20 means another page may exist; 13 records sets it
                            // false and stops load more.
                            isMore = entity.getData().getRecords().size() == 20;
                            // Page 1 replaces the list, so a new filter never mixes with old rows;
                            // later pages append.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, entity.getData().getRecords());
                            } else
                                binding.recycler.getAdapter().addDataAll(0, entity.getData().getRecords());
                        } else {
                            // An empty later page leaves the shown list and isMore unchanged.
                            if (page == 1) {
                                binding.recycler.getAdapter().setData(0, new ArrayList<>());
                                binding.ivNoData.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        if (page == 1) {
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            binding.ivNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    XToastUtil.showToast(PeopleListActivity.this, entity.getErrorInfo());
                    // Rolling back lets the next load more ask for the same page again: a failure
                    // on page 3 leaves page at 2, and the retry requests 3.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, ending the pull or load-more indicator either
                // way.
                binding.recycler.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Returning false tells the refresh layout there is nothing more to load.
        if (isMore) {
            isShow = false;
            page++;
            getData();
            return true;
        }
        return false;
    }

    /**
     * 人员状态变更后刷新列表
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity event) {
        // Reloads from page 1 without changing any filter.
        if (event!=null){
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
