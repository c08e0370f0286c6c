/*
 * Creates or edits a sewage sampling point; which one depends on whether the "edit" intent extra
 * is empty. In create mode, getData asks the server for a new point number, and for users whose
 * xzqhdj is "5" it fills the district from the user's own area code. In edit mode it fills the
 * form from a serialized WsDwMagListEntity passed in the intent. The fields cydId, cydTypeCode and
 * xzqhdm hold the codes behind the texts on screen: the load step, the pickers and map-choice
 * events set them, and postData reads them to build the JSON body. After a successful submit the
 * screen either opens a task form chosen by cylx, when a task number was passed, or posts a list
 * event, and then closes; it registers with EventBus in initView and unregisters in onDestroy.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.app.Dialog;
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
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsDwMagListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiDwAddBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 采样点
 */
public class WsDwAddActivity extends XBaseActivity<ActivityWuShuiDwAddBinding> implements View.OnClickListener {
    //编辑或新增标识
    private String edit;
    //任务编号
    private String taskBh;
    //采样类型
    private String cylx;
    //采样方式
    private String cyFs;
    //采样点ID
    private String cydId;
    //采样点类型
    private String cydTypeCode;
    //行政区划代码
    private String xzqhdm;

    @Override
    protected ActivityWuShuiDwAddBinding getViewBinding() {
        // The returned binding is what the rest of the class reaches through the binding field.
        return ActivityWuShuiDwAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registration has to be in place before the map picker is opened, because the picked
        // location comes back only as a MapChoiceEntity event.
        EventBus.getDefault().register(this);
        // A non-empty "edit" selects edit mode; a non-empty "bh" task number later adds rwBh to
        // the body and routes the success path to a task form.
        edit = getIntent().getStringExtra("edit");
        taskBh = getIntent().getStringExtra("bh");
        cylx = getIntent().getStringExtra("cylx");
        cyFs = getIntent().getStringExtra("cyFs");
        // Only the title and the location label change here; the data load itself branches in
        // getData.
        if (!TextUtils.isEmpty(edit)) {
            setTitle(getString(R.string.edit_dw));
            binding.tvDwT.setText(getString(R.string.edit_dingwei));
        }
    }

    @Override
    protected void initListener() {
        // All four views share the single onClick below, which dispatches on the view id.
        binding.btSubmit.setOnClickListener(WsDwAddActivity.this);
        binding.tvSsxq.setOnClickListener(WsDwAddActivity.this);
        binding.tvCydType.setOnClickListener(WsDwAddActivity.this);
        binding.btDwDz.setOnClickListener(WsDwAddActivity.this);
    }

    @Override
    protected void getData() {
        if (TextUtils.isEmpty(edit)) {
            // The number from the server becomes cydId, which is sent as "bh" on submit; if the
            // status is not 0 or the call fails, cydId stays null.
            RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/cyd/xz/bh");
            Dialog dialog = DialogUtils.showLoadDialog(WsDwAddActivity.this, "");
            XHttpUtils.get(WsDwAddActivity.this, params, dialog, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    XResultData<String> resultData = gson.fromJson(result, new TypeToken<XResultData<String>>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        cydId = resultData.getData();
                        binding.tvCyNum.setText(resultData.getData());
                    }
                }

                @Override
                public void onFailed(int code, String errMsg) {
                }

                @Override
                public void onFinished() {
                }
            });
            //当前用户信息
            LoginEntity user = UserInfoUtils.getUserInfo();
            // Only users at level "5" get the district filled in here, and the matching check in
            // onClick stops them from changing it, so their district is fixed to their own area.
            if (user != null && !TextUtils.isEmpty(user.getXzqhdj()) && user.getXzqhdj().equals("5")) {
                //查询所属辖区
                FactoryUtils.getCodeAreaName(WsDwAddActivity.this, UserInfoUtils.getUserInfo().getYhXzqhdm(), list -> {
                    // The code of the last entry in the returned chain is kept as xzqhdm, while
                    // the whole chain is joined for display.
                    xzqhdm = list.get(list.size() - 1).getXzqhdm();
                    binding.tvSsxq.setText(StrUtils.getShowAreaListText(list));
                });
            }
        } else {
            WsDwMagListEntity data = (WsDwMagListEntity) getIntent().getSerializableExtra("info");
            // If the "info" extra is missing, every field stays empty and the first validation in
            // postData stops any submit.
            if (data != null) {
                cydId = data.getBh();
                binding.tvCyNum.setText(data.getBh());
                xzqhdm = data.getXzqhdm();
                binding.tvCydType.setText(data.getLxs());
                cydTypeCode = data.getLx();
                binding.tvDwDz.setText(data.getDz());
                // Longitude and latitude live only as text in these views and are read back from
                // them when submitting.
                binding.tvDwJd.setText(data.getJd());
                binding.tvDwWd.setText(data.getWd());
                binding.etCydName.setText(data.getMc());
                //查询所属辖区
                FactoryUtils.getCodeAreaName(WsDwAddActivity.this, data.getXzqhdm(),
                        list -> binding.tvSsxq.setText(StrUtils.getShowAreaListText(list)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_ssxq) {
            //当前用户信息
            LoginEntity user = UserInfoUtils.getUserInfo();
            // Users with a level other than "5" pick from an area picker rooted at their own area
            // code; users at "5", or with no user or level, get a toast instead.
            if (user != null && !TextUtils.isEmpty(user.getXzqhdj()) && !user.getXzqhdj().equals("5")) {
                AreaPickerViewDialog dialog = new AreaPickerViewDialog(WsDwAddActivity.this, UserInfoUtils.getUserInfo().getYhXzqhdm(), "1");
                dialog.show();
                dialog.setAreaPickerViewCallback((areaName, areaCodeList) -> {
                    // As with the prefill, the last code in the picked chain is stored, and the
                    // chain of names is joined into the shown text.
                    xzqhdm = areaCodeList.get(areaCodeList.size() - 1);
                    binding.tvSsxq.setText(StrUtils.listToStringText(areaName));
                });
            } else {
                XToastUtil.showToast(WsDwAddActivity.this, "您只能查看当前辖区内容");
            }
        } else if (v.getId() == R.id.tv_cyd_type) {
            //采样点类型
            FactoryUtils.getBaseDataType(WsDwAddActivity.this, "ws_cyd_lx", list -> {
                // The options come from the "ws_cyd_lx" dictionary; choosing one shows its mc and
                // stores its dm as the type code.
                BaseZiDianDialog dialog = new BaseZiDianDialog(WsDwAddActivity.this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvCydType.setText(dialog.getData().getMc());
                    cydTypeCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.bt_dw_dz) {
            // No result is read from this activity; the chosen point arrives through the
            // MapChoiceEntity handler.
            XIntentUtil.redirectToNextActivity(WsDwAddActivity.this, WsMapPickerActivity.class);
        }
    }

    private void postData() {
        String url = "/sewage/cyd/xz";
        // Edit mode posts to the "xg" endpoint and create mode to "xz"; both use the same body.
        if (!TextUtils.isEmpty(edit)) {
            url = "/sewage/cyd/xg";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The checks run in order (name, type, district, address), and the first empty field shows
        // a toast and returns before any request. They test the shown texts, not the stored codes.
        if (TextUtils.isEmpty(binding.etCydName.getText().toString())) {
            XToastUtil.showToast(WsDwAddActivity.this, "请输入采样点名称");
            return;
        }
        if (TextUtils.isEmpty(binding.tvCydType.getText().toString())) {
            XToastUtil.showToast(WsDwAddActivity.this, "请选择采样点类型");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSsxq.getText().toString())) {
            XToastUtil.showToast(WsDwAddActivity.this, "请选择所属辖区");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDwDz.getText().toString())) {
            XToastUtil.showToast(WsDwAddActivity.this, "请选择点位信息");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("bh", cydId);
            object.put("mc", binding.etCydName.getText().toString());
            object.put("lx", cydTypeCode);
            // sjLy is the fixed value "3" for every submission from this screen.
            object.put("sjLy", "3");
            object.put("dz", binding.tvDwDz.getText().toString());
            // Coordinates go out as the text in the views; the map handler and the edit load set
            // them together with the address, which the check above requires.
            object.put("jd", binding.tvDwJd.getText().toString());
            object.put("wd", binding.tvDwWd.getText().toString());
            object.put("xzqhdm", xzqhdm);
            if (!TextUtils.isEmpty(taskBh)) {
                object.put("rwBh", taskBh);
            }
        } catch (JSONException e) {
        }
        Dialog dialog = DialogUtils.showLoadDialog(WsDwAddActivity.this, getString(R.string.submiting));
        // The JSON text is encrypted by SM2Utils with the value cached under "params_token" before
        // it is posted; the loading dialog is handed to XHttpUtils.
        XHttpUtils.postJson(WsDwAddActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // A raw XResultData is enough here, because only the status and the error info are
                // read.
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (!TextUtils.isEmpty(taskBh)) {
                        // The task form receives the task number, this point's number as "xzbh",
                        // its name, address and district, and the caller's "from" extra.
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", taskBh);
                        bundle.putString("tag", "tag");
                        bundle.putString("dz", binding.tvDwDz.getText().toString());
                        bundle.putString("mc", binding.etCydName.getText().toString());
                        bundle.putString("xzqhdm", xzqhdm);
                        bundle.putString("xzbh", cydId);
                        bundle.putString("from", getIntent().getStringExtra("from"));
                        // For cylx "1", three more extras are passed to TaskWsAddActivity; "2"
                        // opens TaskWsHhAddActivity; "3" opens TaskWsAddActivity without them; any
                        // other value opens nothing, but the screen still closes below.
                        if (cylx.equals("1")) {
                            bundle.putString("qybh", getIntent().getStringExtra("qybh"));
                            bundle.putString("qyKssj", getIntent().getStringExtra("qyKssj"));
                            bundle.putString("qyJssj", getIntent().getStringExtra("qyJssj"));
                            XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                        } else if (cylx.equals("2")) {
                            XIntentUtil.redirectToNextActivity(mContext, TaskWsHhAddActivity.class, bundle);
                        } else if (cylx.equals("3")) {
                            XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                        }
                    } else {
                        if (TextUtils.isEmpty(edit)) {
                            XToastUtil.showToast(WsDwAddActivity.this, getString(R.string.add_sucess));
                            // Add and edit both post an empty TalkListEntity; only the toast text
                            // differs.
                            EventBus.getDefault().post(new TalkListEntity());
                        } else {
                            XToastUtil.showToast(WsDwAddActivity.this, getString(R.string.edit_sucess));
                            EventBus.getDefault().post(new TalkListEntity());
                        }
                    }
                    // Every success path ends by closing this screen, whether or not a task form
                    // was opened.
                    WsDwAddActivity.this.finish();
                } else {
                    // A non-zero status shows the server's message and leaves the form open so it
                    // can be submitted again.
                    XToastUtil.showToast(WsDwAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity info) {
        if (info != null) {
            //地图选点
            binding.tvDwDz.setText(info.getAddress());
            // Latitude and longitude are turned into text by concatenation with an empty string.
            binding.tvDwWd.setText(info.getLat() + "");
            binding.tvDwJd.setText(info.getLon() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity info) {
        // Any non-null TaskSpListEntity on the bus closes this screen; its content is not read.
        if (info != null) {
            WsDwAddActivity.this.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WsRwInfoEntity info) {
        // A non-null WsRwInfoEntity closes this screen the same way, also without reading it.
        if (info != null) {
            WsDwAddActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the registration in initView; without it the bus would keep a reference to
        // the destroyed activity and deliver events that touch its binding.
        EventBus.getDefault().unregister(WsDwAddActivity.this);
    }
}
