/*
 * Shows one task passed in as a Serializable "info" extra, lets the user link it to an activity
 * chosen from a server list, and submits the task as finished. Every request follows one pattern:
 * a map is serialized with Gson, encrypted with SM2Utils.encrypt using the cached "params_token"
 * value, and posted through XHttpUtils.postJson behind a loading dialog. initView fills bh,
 * beginDate, endDate and xjBh from the entity. The list picker may overwrite xjBh, and the submit
 * request sends the current xjBh. EventBus is registered in getData and unregistered in onDestroy.
 * A XuanJiaoListEntity event closes the screen, and a successful submit posts a TaskSpListEntity.
 */
package com.norvotec.jd831.ui.works.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.XuanJiao1ListEntity;
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.databinding.ActivityXuanJiaoTaskInfoBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class XuanJiaoTaskInfoActivity extends XBaseActivity<ActivityXuanJiaoTaskInfoBinding> implements View.OnClickListener {

    private String bh;
    private String beginDate, endDate;
    private String xjBh;
    private TaskJdxjListEntity taskJdxjListEntity;

    @Override
    protected ActivityXuanJiaoTaskInfoBinding getViewBinding() {
        return ActivityXuanJiaoTaskInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // If the extra is missing, bh, the dates and xjBh stay null and later requests send null
        // values.
        taskJdxjListEntity = (TaskJdxjListEntity) getIntent().getSerializableExtra("info");
        if (taskJdxjListEntity != null) {
            bh = taskJdxjListEntity.getBh();
            binding.tvName.setText(taskJdxjListEntity.getRwmc());
            binding.tvRwZq.setText(taskJdxjListEntity.getRwKssj() + "至" + taskJdxjListEntity.getRwJssj());
            binding.tvRwNr.setText(taskJdxjListEntity.getRwnr());
            binding.tvUnit.setText(taskJdxjListEntity.getLrrxm() + "(" + taskJdxjListEntity.getDwmc() + ")");
            beginDate = taskJdxjListEntity.getRwKssj();
            endDate = taskJdxjListEntity.getRwJssj();
            xjBh = taskJdxjListEntity.getXjBh();
            // The activity name from the entity prefills this field, so submit's emptiness check
            // can pass without opening the picker.
            binding.tvGlHd.setText(taskJdxjListEntity.getHdZt());
        }
    }

    @Override
    protected void initListener() {
        binding.btAdd.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvGlHd.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // Registration here is paired with unregister in onDestroy; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        getCy();
    }

    private void getCy() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwzx/cyInfo");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("bh", bh);
        // The callbacks do nothing, so this request's response is not used by the screen.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String body) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_gl_hd) {
            getXuanJiaoList();
        } else if (v.getId() == R.id.bt_add) {
            Bundle bundle = new Bundle();
            // XuanJiaoAddActivity receives the task period under kssj/jssj and the task key under
            // bh.
            bundle.putString("kssj", beginDate);
            bundle.putString("jssj", endDate);
            bundle.putString("bh", bh);
            XIntentUtil.redirectToNextActivity(this, XuanJiaoAddActivity.class, bundle);
        } else if (v.getId() == R.id.bt_submit) {
            // The check reads the displayed text, not xjBh, so what counts as selected is what the
            // TextView shows.
            if (TextUtils.isEmpty(binding.tvGlHd.getText().toString())) {
                XToastUtil.showToast(XuanJiaoTaskInfoActivity.this, "请选择相关联的活动");
                return;
            }
            // The finish request is sent only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwzx/finishRw");
                params.addHeader("Content-Type", "application/x-www-form-urlencoded");
                params.addHeader("Origin-Content-Type", "application/json");
                Map<String, Object> map = new HashMap<>();
                map.put("bh", bh);
                // xjBh is the entity's value unless a picker selection has replaced it.
                map.put("xjBh", xjBh);
                XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        XResultData resultData = new Gson().fromJson(body, new TypeToken<XResultData>() {
                        }.getType());
                        // Status 0 is treated as success; any other status shows the server's
                        // errorInfo and keeps the screen open.
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(XuanJiaoTaskInfoActivity.this, getString(R.string.sub_sucess));
                            // An empty TaskSpListEntity is posted only as a signal, so EventBus
                            // subscribers of that type are notified before this screen finishes.
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        } else {
                            XToastUtil.showToast(XuanJiaoTaskInfoActivity.this, resultData.getErrorInfo());
                        }
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
            }
        }
    }

    private void getXuanJiaoList() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/xjhd/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        // The list is filtered by the task's start and end dates taken from the entity.
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String body) {
                XResultData resultData = new Gson().fromJson(body, new TypeToken<XResultData<List<XuanJiao1ListEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // A null or empty list and a non-zero status both end in the same "no activity
                    // to link" toast.
                    if (resultData.getData() != null && ((List) resultData.getData()).size() > 0) {
                        List<String> xuanJiaoList = new ArrayList<>();
                        // Titles are added in the same order as the data list, so the dialog's
                        // selected index maps straight back to an entity.
                        for (int i = 0; i < ((List<XuanJiao1ListEntity>) resultData.getData()).size(); i++) {
                            XuanJiao1ListEntity xuanJiao1ListEntity = ((List<XuanJiao1ListEntity>) resultData.getData()).get(i);
                            xuanJiaoList.add(xuanJiao1ListEntity.getZt());
                        }
                        BaseStringDialog dialog = new BaseStringDialog(XuanJiaoTaskInfoActivity.this, (ArrayList<String>) xuanJiaoList);
                        dialog.setOnClickDataListener(() -> {
                            // For example, picking index 2 shows the third entity's zt here and
                            // stores its bh in xjBh, which the next submit then sends.
                            binding.tvGlHd.setText(((List<XuanJiao1ListEntity>) resultData.getData()).get(dialog.getIndex()).getZt());
                            xjBh = ((List<XuanJiao1ListEntity>) resultData.getData()).get(dialog.getIndex()).getBh();
                        });
                        dialog.show();
                    } else {
                        XToastUtil.showToast(XuanJiaoTaskInfoActivity.this, "当前无可关联活动，请新建宣教活动");
                    }
                } else {
                    XToastUtil.showToast(XuanJiaoTaskInfoActivity.this, "当前无可关联活动，请新建宣教活动");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XuanJiaoListEntity bean) {
        if (bean != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
