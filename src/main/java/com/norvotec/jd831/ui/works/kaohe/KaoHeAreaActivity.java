/*
 * Shows, for one kind of assessment rate, a ranking list of areas together with a summary rate and
 * count for the selected area. The "type" extra picks the title, the list endpoint used by
 * getLvAll and, through choiceAreaAll, the summary endpoint used by getAppUserLv; both send the
 * same encrypted date-range and area query. The area code starts empty, is set from the user's
 * profile only when a cached area id starts with "43", and is changed later by the area picker or
 * by a KaoHeUrineEntity event. Each change, a pull refresh and several other event types reload
 * the list and summary. The EventBus registration made in initView is removed in onDestroy.
 */
package com.norvotec.jd831.ui.works.kaohe;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.kaoHeAreaHolder;
import com.norvotec.jd831.bean.KaoHeUrineEntity;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.UrineListEntity;
import com.norvotec.jd831.databinding.ActivityKaoHeAreaBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 考核区域排名
 */
public class KaoHeAreaActivity extends XBaseActivity<ActivityKaoHeAreaBinding> implements View.OnClickListener, XRefreshLayout.PullLoadMoreListener {
    /**
     * xzqhdm defaults to an empty string, which is then sent as the area code; the other three
     * come from the intent.
     */
    private String xzqhdm = "", startDate, endDate, type;
    /**
     * The holder receives the dates and type at construction, and these fields are never
     * reassigned here, so rows keep them for the activity's lifetime.
     */
    private kaoHeAreaHolder heAreaHolder;

    /**
     * True makes picker and event reloads show the loading dialog; a pull refresh sets it false.
     */
    private boolean isShow = true;

    @Override
    protected ActivityKaoHeAreaBinding getViewBinding() {
        return ActivityKaoHeAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        startDate = getIntent().getStringExtra("kssj");
        endDate = getIntent().getStringExtra("jssj");
        type = getIntent().getStringExtra("type");
        String areaId = XShareCacheUtils.getInstance().getString("check_work_area_id");
        // Only a non-empty cached id that starts with "43" switches the query to the user's own
        // area code; otherwise the empty default stays.
        if (!TextUtils.isEmpty(areaId) && areaId.startsWith("43")) {
            xzqhdm = UserInfoUtils.getUserInfo().getYhXzqhdm();
        }
        heAreaHolder = new kaoHeAreaHolder(startDate, endDate,type);
        binding.recycler.getAdapter().bindHolder(heAreaHolder);
        binding.recycler.setOnPullLoadMoreListener(this);
        binding.tvArea.setText(UserInfoUtils.getUserInfo().getXzqhmc());
        // Needed for the @Subscribe methods below to receive events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btTitle.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // type must be non-null, as it is dereferenced directly; a value matching no branch sets
        // no title and sends no list request.
        if (type.equals("app")) {
            setTitle("APP使用率");
            getLvAll("/personinfo/xdry/kh/listAppRateDown");
        } else if (type.equals("nj")) {
            setTitle("尿检率");
            getLvAll("/rule/web/rwzq/listKhlByXzqh/nj");
        } else if (type.equals("fj")) {
            setTitle("发检率");
            getLvAll("/rule/web/rwzq/listKhlByXzqh/mj");
        } else if (type.equals("jf")) {
            setTitle("家访率");
            getLvAll("/rule/app/kh/jf");
        } else if (type.equals("th")) {
            setTitle("谈话率");
            getLvAll("/rule/app/kh/th");
        } else if (type.equals("xxwzd")) {
            setTitle("信息完整度");
            getLvAll("/personinfo/app/xxwzd/xxwzdList");
        } else if (type.equals("zxl")) {
            setTitle("执行率");
            getLvAll("/personinfo/app/kh/zx");
        } else if (type.equals("zqpc")) {
            setTitle("周期排查完成率");
            getLvAll("/sdpc/rwxf/getKhlByXzqh/zqrw");
        } else if (type.equals("zqpcls")) {
            setTitle("临时排查完成率");
            getLvAll("/sdpc/rwxf/getKhlByXzqh/lsrw");
        }
        // Requests the summary for the same area after the list request is sent.
        choiceAreaAll();
    }

    private void getLvAll(String path) {
        // Same whole-day date bounds as elsewhere but without paging, so the list endpoint returns
        // the full ranking at once.
        String query = "startDate="+startDate+ Uri.encode(" 00:00:00", "utf-8") +"&endDate="+endDate+ Uri.encode(" 23:59:59")+"&xzqhdm=" + xzqhdm;
        String queryRequest = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+ path +"?query=" + queryRequest);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // This overload takes an extra false argument that the summary request does not pass.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""),
                isShow, false, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        XResultData<List<KaoHeUrineEntity>> data = gson.fromJson(result,
                                new TypeToken<XResultData<List<KaoHeUrineEntity>>>() {}.getType());
                        // Any non-zero status, missing or empty list clears the table and shows
                        // the no-data image; success replaces section 0 entirely.
                        if (data.getStatus() == 0 && null != data.getData() && data.getData().size() > 0) {
                            binding.recycler.getAdapter().setData(0, data.getData());
                            binding.ivNoData.setVisibility(View.GONE);
                        } else {
                            binding.recycler.getAdapter().setData(0, new ArrayList<>());
                            binding.ivNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinished() {
                        binding.recycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onFailed(int failType, String des) {

                    }
                });
    }

    /**
     * Fetches one summary object for the current area and fills the rate text and the count line;
     * on a non-zero status or missing data the previous texts remain.
     */
    private void getAppUserLv(String path) {
        String query = "startDate="+startDate+ Uri.encode(" 00:00:00", "utf-8") +"&endDate="+endDate+ Uri.encode(" 23:59:59")+"&xzqhdm=" + xzqhdm;
        String queryRequest = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl()+ path + "?query=" + queryRequest);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""),
                isShow, new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        XResultData<KaoHeUrineEntity> data = gson.fromJson(result,
                                new TypeToken<XResultData<KaoHeUrineEntity>>() {}.getType());
                        if (data.getStatus() == 0 && null != data.getData()) {
                            // The rate text is passed to StrUtils.getDev together with "暂无" as the
                            // alternative text.
                            binding.tvWcl.setText(StrUtils.getDev(data.getData().getKhlStr(), "暂无"));
                            // Both parts must be non-empty to show a count; for example "12" and
                            // "40" give "12/40", and if either is empty "暂无" is shown.
                            if (!TextUtils.isEmpty(data.getData().getFz()) && !TextUtils.isEmpty(data.getData().getFm())) {
                                binding.tvSl.setText(data.getData().getFz() + "/" + data.getData().getFm());
                            } else {
                                binding.tvSl.setText("暂无");
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        binding.recycler.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onFailed(int failType, String des) {

                    }
                });
    }

    /**
     * Maps the same nine type values as getData to their summary endpoints; an unmatched type
     * requests nothing.
     */
    private void choiceAreaAll() {
        if (type.equals("app")) {
            getAppUserLv("/personinfo/xdry/kh/getAppRateDown");
        } else if (type.equals("jf")) {
            getAppUserLv("/rule/app/kh/jf/dq");
        } else if (type.equals("th")) {
            getAppUserLv("/rule/app/kh/th/dq");
        } else if (type.equals("nj")) {
            getAppUserLv("/rule/web/rwzq/getKhlByXzqh/nj");
        } else if (type.equals("fj")) {
            getAppUserLv("/rule/web/rwzq/getKhlByXzqh/mj");
        } else if (type.equals("zxl")) {
            getAppUserLv("/personinfo/app/kh/zx/dq");
        } else if (type.equals("xxwzd")) {
            getAppUserLv("/personinfo/app/xxwzd/dqjXzqh");
        } else if (type.equals("zqpc")) {
            getAppUserLv("/sdpc/rwxf/getKhlByXzqh/zqrwOne");
        } else if (type.equals("zqpcls")) {
            getAppUserLv("/sdpc/rwxf/getKhlByXzqh/lsrwOne");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_title) {
            finish();
        } else if (v.getId() == R.id.tv_area) {
            LoginEntity loginEntity = UserInfoUtils.getUserInfo();
            // Users with no profile, an empty level or level "5" cannot change area and only get a
            // toast.
            if (loginEntity == null || TextUtils.isEmpty(loginEntity.getXzqhdj())
                    || loginEntity.getXzqhdj().equals("5")) {
                XToastUtil.showToast(this, "您只能查看当前辖区内容");
                return;
            }
            // The picker starts from the user's own area code with the option "1".
            AreaPickerViewDialog cityPickerViewDialog = new AreaPickerViewDialog(this,
                    UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
            cityPickerViewDialog.show();
            cityPickerViewDialog.setAreaPickerViewCallback((currentNames, currentIDs) -> {
                // The last entries of the chosen ids and names are taken as the selected area, so
                // the deepest picked level wins.
                xzqhdm = currentIDs.get(currentIDs.size()-1);
                binding.tvArea.setText(currentNames.get(currentNames.size() -1));
                // Reloads with the dialog shown, using the new area code for both list and
                // summary.
                isShow = true;
                getData();
                choiceAreaAll();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KaoHeUrineEntity urineEntity) {
        if (urineEntity != null) {
            xzqhdm = urineEntity.getXzqhdm();
            binding.tvArea.setText(urineEntity.getXzqhmc());
            isShow = true;
            binding.recycler.getRecyclerView().scrollToPosition(0);
            getData();
            choiceAreaAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaceTaskListEntity placeTaskListEntity) {
        if (placeTaskListEntity != null) {
            isShow = true;
            getData();
            choiceAreaAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TalkListEntity talkListEntity) {
        if (talkListEntity != null) {
            isShow = true;
            getData();
            choiceAreaAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UrineListEntity urineListEntity) {
        if (urineListEntity != null) {
            isShow = true;
            getData();
            choiceAreaAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoTypeListEntity peoTypeListEntity) {
        if (peoTypeListEntity != null) {
            isShow = true;
            getData();
            choiceAreaAll();
        }
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads with the current area and no dialog.
        isShow = false;
        getData();
    }

    @Override
    public boolean onLoadMore() {
        // Always returns false, since the ranking has no paging.
        return false;
    }

    private void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
