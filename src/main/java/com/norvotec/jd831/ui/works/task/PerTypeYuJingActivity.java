/*
 * Screen for one warning task, identified by the "bh" extra. getData loads the person's warning
 * item, fills the header, preselects rb_no or rb_yes by comparing sjjcNum with xyjcNum, and keeps
 * the ids that later requests need. Picking a count and a frequency in dialogs triggers
 * getYanQiResult, which fetches the delay periods and fills the start and end dates. Submitting
 * sends those dates with xyrbh, yjztbh and bh to addDelayTask. On success, isJieChu decides
 * between opening PeopleTypeInfoActivity and calling finishTask, which closes the task and this
 * screen. Each request passes its parameters through SM2Utils.encrypt with the cached
 * params_token.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.YanQiPzTimeListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.PeoTypeYuJingEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.TimeKsJsEntity;
import com.norvotec.jd831.databinding.ActivityPerTypeYujingSureBinding;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * Listens to its own radio group and to clicks on the two picker fields and the submit button, all
 * wired in initListener.
 */
public class PerTypeYuJingActivity extends XBaseActivity<ActivityPerTypeYujingSureBinding>
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * All of these except bh are filled only by a successful getData response. isJieChu holds "1"
     * or "2" and later picks the post-submit path.
     */
    private String bh, isJieChu, yjztbh, xyrbh, gkxxbh, jssj;
    /**
     * Copies of xyjcNum and sjjcNum; their difference sets the lowest count offered in the
     * tv_yl_num picker.
     */
    private int xyJcNum, yjcNUm;
    /**
     * Stays null unless the response carries ryyjzt; postData copies it into PeopleInfoEntity only
     * when it is set.
     */
    private CodeNameEntity ryyjztEntity;

    @Override
    protected ActivityPerTypeYujingSureBinding getViewBinding() {
        return ActivityPerTypeYujingSureBinding.inflate(getLayoutInflater());
    }

    @Override

    protected void initView() {
        // Used as the query key in getData and finishTask, and sent again as "bh" and "rwbh" after
        // submit.
        bh = getIntent().getStringExtra("bh");

    }

    @Override

    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvYlNum.setOnClickListener(this);
        binding.tvYqPl.setOnClickListener(this);
        // The list stays empty until getYanQiResult sets an adapter on it.
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override

    protected void getData() {
        // The plain query "bh=<value>" is passed through SM2Utils.encrypt and sent as the single
        // "query" URL parameter.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "bh=" + bh);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/lxzhyq/warningItem" + "?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // Runs with a loading dialog. onFailed and onFinished do nothing, so a failed request
        // leaves the screen blank and the ids null.
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData<PeoTypeYuJingEntity>>() {
                }.getType());
                // Only status 0 with a non-null body fills the screen; any other reply shows the
                // server's error text as a toast.
                if (data.getStatus() == 0 && data.getData() != null) {
                    binding.peo.tvName.setText(((PeoTypeYuJingEntity) data.getData()).getXm());

                    if (((PeoTypeYuJingEntity) data.getData()).getRyyjzt() != null) {
                        ryyjztEntity = ((PeoTypeYuJingEntity) data.getData()).getRyyjzt();
                        binding.peo.tvPeoType.setText(((PeoTypeYuJingEntity) data.getData()).getRyyjzt().getName());
                    }

                    binding.peo.tvIdCard.setText(StrUtils.hideIdCard(((PeoTypeYuJingEntity) data.getData()).getZjhm()));

                    // The period is displayed as "kssj 至 jssj". jssj is also kept because
                    // getYanQiResult sends it to the server.
                    binding.peo.tvDate.setText(((PeoTypeYuJingEntity) data.getData()).getKssj() + " 至 " + ((PeoTypeYuJingEntity) data.getData()).getJssj());

                    jssj = ((PeoTypeYuJingEntity) data.getData()).getJssj();

                    binding.peo.tvJcNum.setText(((PeoTypeYuJingEntity) data.getData()).getXyjcNum() + "");

                    binding.peo.tvWcNum.setText(((PeoTypeYuJingEntity) data.getData()).getSjjcNum() + "");

                    binding.peo.tvCaoZuo.setText(((PeoTypeYuJingEntity) data.getData()).getJycz());

                    yjztbh = ((PeoTypeYuJingEntity) data.getData()).getYjztbh();
                    xyrbh = ((PeoTypeYuJingEntity) data.getData()).getXyrbh();

                    yjcNUm = ((PeoTypeYuJingEntity) data.getData()).getSjjcNum();
                    xyJcNum = ((PeoTypeYuJingEntity) data.getData()).getXyjcNum();
                    gkxxbh = ((PeoTypeYuJingEntity) data.getData()).getGkxxbh();

                    // Equal counts also take this branch. For example, sjjcNum 5 with xyjcNum 5
                    // selects rb_no and hides linYq, while 3 with 5 selects rb_yes.
                    if (((PeoTypeYuJingEntity) data.getData()).getSjjcNum() >= ((PeoTypeYuJingEntity) data.getData()).getXyjcNum()) {
                        binding.radioGroup.check(R.id.rb_no);
                        binding.linYq.setVisibility(View.GONE);
                        // isJieChu is set here directly as well, so it holds even if the check
                        // call does not reach onCheckedChanged.
                        isJieChu = "1";
                    } else {
                        binding.radioGroup.check(R.id.rb_yes);
                        binding.linYq.setVisibility(View.VISIBLE);
                        isJieChu = "2";
                    }


                } else {
                    XToastUtil.showToast(PerTypeYuJingActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_yl_num) {
            // Sets the smallest count the picker offers. For example, xyJcNum 10 and yjcNUm 4 give
            // n = 6, so the options run from "6" to "22". With n above 22 the list is empty, and
            // with n at or below 0 it starts at that value.
            int n = xyJcNum - yjcNUm;
            ArrayList<String> numList = new ArrayList<>();
            for (int i = n; i <= 22; i++) {
                numList.add(i + "");
            }
            BaseStringDialog baseStringDialog = new BaseStringDialog(this, numList);
            // The chosen string is only shown. It is read back from tvYlNum when getYanQiResult
            // builds its query.
            baseStringDialog.setOnClickDataListener(() -> {
                binding.tvYlNum.setText(baseStringDialog.getWork());
            });
            baseStringDialog.show();
        } else if (v.getId() == R.id.tv_yq_pl) {
            BaseStringDialog baseStringDialog = new BaseStringDialog(this, StrUtils.getYanQiPinLvList());
            // Each frequency pick reveals linYqPz and refetches the periods. The query uses
            // whatever tvYlNum shows at that moment, even if no count has been picked yet.
            baseStringDialog.setOnClickDataListener(() -> {

                binding.tvYqPl.setText(baseStringDialog.getWork());
                binding.linYqPz.setVisibility(View.VISIBLE);
                getYanQiResult();
            });
            baseStringDialog.show();
        } else if (v.getId() == R.id.bt_submit) {
            // Both picker texts must be non-empty before submitting. tvKsTimes and tvJsTimes are
            // not checked and are sent as they are.
            if (TextUtils.isEmpty(binding.tvYlNum.getText().toString())) {
                XToastUtil.showToast(this,"请选择遗漏次数");
                return;
            }
            if (TextUtils.isEmpty(binding.tvYqPl.getText().toString())) {
                XToastUtil.showToast(this,"请选择延期检测频率");
                return;
            }
            // postData runs only when ButtonUtils.isFastClick() returns true; otherwise the click
            // is dropped silently.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        }
    }

    private void getYanQiResult() {
        // The query is built as "ylNum=<count>&plNum=<frequency>&jssj=<end>" from the two picker
        // texts and the end time saved by getData.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "ylNum=" + binding.tvYlNum.getText().toString() + "&plNum=" + binding.tvYqPl.getText().toString() + "&jssj=" + jssj);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/lxzhyq/findDelayCycle" + "?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // No loading dialog is shown here, unlike getData and postData.
        XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData<List<TimeKsJsEntity>>>() {
                }.getType());
                if (data.getStatus() == 0 && data.getData() != null) {
                    // An empty list changes nothing, so the dates and rows from any earlier
                    // response stay on screen.
                    if (((List<TimeKsJsEntity>) data.getData()).size() > 0) {
                        binding.tvKsTimes.setText(((List<TimeKsJsEntity>) data.getData()).get(0).getBeginDate());
                        // The overall range runs from the first entry's beginDate to the last
                        // entry's endDate, so the list is assumed to be in time order. For three
                        // periods, the start is taken from entry 0 and the end from entry 2.
                        binding.tvJsTimes.setText(((List<TimeKsJsEntity>) data.getData()).get(((List<TimeKsJsEntity>) data.getData()).size() - 1).getEndDate());
                        binding.mRecycle.setAdapter(new YanQiPzTimeListAdapter(PerTypeYuJingActivity.this, (List<TimeKsJsEntity>) data.getData()));
                    }

                } else {
                    XToastUtil.showToast(PerTypeYuJingActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void postData() {
        // Unlike the GET calls, the parameters travel in the JSON body, not the URL.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/lxzhyq/addDelayTask");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        // kssj and jssj come from the text views that getYanQiResult filled. The other three
        // values come from the intent and from getData.
        Map<String, String> map = new HashMap<>();
        map.put("xyrbh", xyrbh);
        map.put("yjztbh", yjztbh);
        map.put("kssj", binding.tvKsTimes.getText().toString());
        map.put("jssj", binding.tvJsTimes.getText().toString());
        map.put("bh", bh);
        Gson gson = new Gson();
        // The whole map is serialised to JSON and then passed through SM2Utils.encrypt as one
        // string.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                gson.toJson(map));
        XHttpUtils.postJson(this, requestParams, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (data.getStatus() == 0) {
                    XToastUtil.showToast(PerTypeYuJingActivity.this, getString(R.string.sub_sucess));
                    // When isJieChu is "1", the next step goes to PeopleTypeInfoActivity. Any
                    // other value, including null, closes the task through finishTask.
                    if (!TextUtils.isEmpty(isJieChu) && isJieChu.equals("1")) {
                        Bundle bundle = new Bundle();
                        PeopleInfoEntity entity = new PeopleInfoEntity();
                        entity.setGkxxbh(gkxxbh);
                        if (ryyjztEntity != null) {
                            entity.setRyyjzt(ryyjztEntity);
                        }
                        bundle.putSerializable("info", entity);
                        bundle.putString("id", xyrbh);
                        bundle.putString("rwbh", bh);
                        bundle.putString("yjztbh", yjztbh);
                        // Hands over the person info plus xyrbh as "id", bh as "rwbh", and yjztbh.
                        XIntentUtil.redirectToNextActivity(PerTypeYuJingActivity.this, PeopleTypeInfoActivity.class, bundle);
                    } else {
                        finishTask();
                    }
                } else {
                    XToastUtil.showToast(PerTypeYuJingActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_no:
                isJieChu = "1";
                binding.linYq.setVisibility(View.GONE);
                break;
            case R.id.rb_yes:
                isJieChu = "2";
                binding.linYq.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void finishTask() {
        // Second request in the submit flow; it runs only after addDelayTask has returned status
        // 0.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "bh=" + bh);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/dealTask" + "?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (data.getStatus() == 0) {
                    // An empty TaskSpListEntity is posted as a signal for EventBus subscribers,
                    // then this screen closes. On error the screen stays open and shows a toast.
                    EventBus.getDefault().post(new TaskSpListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(PerTypeYuJingActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
