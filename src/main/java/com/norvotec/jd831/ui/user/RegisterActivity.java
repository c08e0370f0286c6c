/*
 * Collects a staff registration form, checks it field by field, and submits it encrypted to the
 * server; it can also ask the server to send an SMS code to the entered mobile number. Picking a
 * region sets areaId, which the unit picker then uses to load units. Picking a unit or an identity
 * type stores its code in unitCode or rysflxdm next to the name shown on screen. postData reads
 * those three fields together with the form text. The countdown on btCode starts only after the
 * server accepts a code request, and it is cancelled in onDestroy.
 */
package com.norvotec.jd831.ui.user;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase2Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTimeCountUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.databinding.ActivityRegisterBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerView2Dialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.Unit1Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 注册
 */
public class RegisterActivity extends XBase2Activity<ActivityRegisterBinding> {
    private XTimeCountUtil timeCountUtil;
    /**
     * Codes behind the picker choices: areaId is the deepest region id picked, and unitCode and
     * rysflxdm are the codes of the chosen unit and identity type. They stay null until something
     * is picked, and postData puts them into the request map as they are.
     */
    private String areaId, unitCode, rysflxdm;

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        // Counts down 60 seconds (60 * 1000 ms) in ticks of 1 second on btCode. It is only created
        // here; it is started in the success branch of sendMsgCode.
        timeCountUtil = new XTimeCountUtil(this, 60 * 1000L, 1000L, binding.btCode);
    }

    @Override
    protected void onDestroy() {
        if (timeCountUtil != null) {
            // Cancels the countdown so that a running timer does not outlive the activity.
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The checks run in screen order, and the first one that fails shows its toast and
        // returns, so each tap shows only one message; for example, an empty name hides a later
        // password mismatch.
        binding.btNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                XToastUtil.showToast(this, "请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etUser.getText().toString())) {
                XToastUtil.showToast(this, "请输入用户名");
                return;
            }
            if (TextUtils.isEmpty(binding.etIdCard.getText().toString())) {
                XToastUtil.showToast(this, "请输入身份证");
                return;
            }
            if (TextUtils.isEmpty(binding.tvSfType.getText().toString())) {
                XToastUtil.showToast(this, "请选择身份类型");
                return;
            }
            if (TextUtils.isEmpty(binding.etPassWord.getText().toString())) {
                XToastUtil.showToast(this, "请输入密码");
                return;
            }
            // Both password fields must pass StrUtils.isPassWord before they are compared, so two
            // equal entries in the wrong format still fail here with the format message.
            if (!StrUtils.isPassWord(binding.etPassWord.getText().toString())) {
                XToastUtil.showToast(this, getString(R.string.inpuet_pwd));
                return;
            }
            if (TextUtils.isEmpty(binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, "请输入确认密码");
                return;
            }
            if (!StrUtils.isPassWord(binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, getString(R.string.inpuet_pwd));
                return;
            }
            if (!TextUtils.equals(binding.etPassWord.getText().toString(), binding.etPassWordSure.getText().toString())) {
                XToastUtil.showToast(this, "输入的两次密码不一致");
                return;
            }
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "请输入手机号");
                return;
            }
            // Accepts any text that starts with 1 and has at least 11 characters: a 1 followed by
            // ten digits passes, but 7 characters or a leading 2 fails, and longer text is not
            // rejected.
            if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                XToastUtil.showToast(this, "请输验证码");
                return;
            }
            // Region and unit are checked by the text on screen, which the pickers fill at the
            // same time as areaId and unitCode.
            if (TextUtils.isEmpty(binding.tvArea.getText().toString())) {
                XToastUtil.showToast(this, "请选择行政区域");
                return;
            }
            if (TextUtils.isEmpty(binding.tvUnit.getText().toString())) {
                XToastUtil.showToast(this, "请选择所属单位");
                return;
            }
            // postData runs only when ButtonUtils.isFastClick() returns true. Otherwise the tap is
            // dropped after its "too fast" toast.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        });
        binding.btCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                XToastUtil.showToast(this, "请输入手机号");
                return;
            }
            if (!binding.etMobile.getText().toString().startsWith("1") || binding.etMobile.getText().toString().length() < 11) {
                XToastUtil.showToast(this, "请输入正确的手机号");
                return;
            }
            sendMsgCode();
        });
        binding.tvUnit.setOnClickListener(v -> {
            // Units are loaded for areaId, so a region must be chosen first; tvArea's text stands
            // in for areaId being set.
            if (TextUtils.isEmpty(binding.tvArea.getText().toString())) {
                XToastUtil.showToast(this, "请先选择行政区域");
                return;
            }
            FactoryUtils.getUnit(this, areaId, data -> {
                // The loaded list is cast to a raw ArrayList for the dialog. On selection the unit
                // name is shown and its dwdm code is kept for postData.
                Unit1Dialog unit1Dialog = new Unit1Dialog(this, (ArrayList) data);
                unit1Dialog.setOnClickDataListener(() -> {
                    binding.tvUnit.setText(unit1Dialog.getData().getDwmc());
                    unitCode = unit1Dialog.getData().getDwdm();
                });
                unit1Dialog.show();
            });
        });
        binding.tvArea.setOnClickListener(v -> {
            if (ButtonUtils.isFastClick()) {
                AreaPickerView2Dialog dialog = new AreaPickerView2Dialog(this, "999999", "1");
                dialog.show();
                dialog.setAreaPickerViewCallback((showNameList, showIdList) -> {
                    // The last id is the deepest level picked; for example, ids [a, b, c] give
                    // areaId c. The unit is cleared because it was chosen for the previous region.
                    areaId = showIdList.get(showIdList.size() - 1);
                    binding.tvArea.setText(StrUtils.listToStringText(showNameList));
                    binding.tvUnit.setText("");
                    unitCode = "";
                });
            }
        });
        binding.btFinish.setOnClickListener(v -> finish());
        // Loads the dictionary entries for the rysflxdm type and shows them in a dialog. The
        // chosen name goes into tvSfType and its code into rysflxdm, and postData sends them as
        // rysflxmc and rysflxdm.
        binding.tvSfType.setOnClickListener(v -> FactoryUtils.getBaseDataType1(this, "rysflxdm", data -> {
            BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(this, (ArrayList) data);
            baseZiDianDialog.setOnClickDataListener(() -> {
                binding.tvSfType.setText(baseZiDianDialog.getData().getMc());
                rysflxdm = baseZiDianDialog.getData().getDm();
            });
            baseZiDianDialog.show();

        }));

    }

    private void sendMsgCode() {
        // randomKey is sent in plain text in the URL, while only the phone parameter is encrypted
        // with the cached login_key.
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String key = XShareCacheUtils.getInstance().getString("login_key");
        String str = "phone=" + binding.etMobile.getText().toString();

        //请求参数处理，进行加密
        String query = SM2Utils.encrypt(key, str);
        RequestParams rParams = new RequestParams(ApiHostUtils.getHostUrl() + "/msg/sendRegisterCode?query=" + query + "&randomKey=" + randomKey);
        rParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        rParams.addHeader("Origin-Content-Type", "application/json");

        final Dialog myDialog = DialogUtils.showLoadDialog(this, getString(R.string.sending));

        XHttpUtils.getNoToken(this, rParams, myDialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // Status 0 means the code was sent, and only then does the countdown start; any
                // other status shows the server's error text instead.
                if (data.getStatus() == 0) {
                    timeCountUtil.start();
                    XToastUtil.showToast(RegisterActivity.this, getString(R.string.send_sucess));
                } else {
                    XToastUtil.showToast(RegisterActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void postData() {
        // Uses the same randomKey in the URL as the code request; the body is the form JSON
        // encrypted with login_key.
        RequestParams rParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/user/save?randomKey="
                + XShareCacheUtils.getInstance().getString("randomKey"));
        rParams.addHeader("Content-Type", "application/json");
        rParams.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("username", binding.etUser.getText().toString());
        map.put("password", binding.etPassWord.getText().toString());
        map.put("yhBrdhhm", binding.etMobile.getText().toString());
        map.put("yhGmsfhm18", binding.etIdCard.getText().toString());
        map.put("yhShdw", binding.tvUnit.getText().toString());
        map.put("yhXm", binding.etName.getText().toString());
        // The user type is fixed to code 0 with its display name, because the form gives no choice
        // for it.
        map.put("yhLxdm", "0");
        map.put("yhLxmc", "工作人员");
        map.put("yhDwdm", unitCode);
        map.put("yhXzqhdm", areaId);
        map.put("rysflxdm", rysflxdm);
        map.put("rysflxmc", binding.tvSfType.getText().toString());
        map.put("yzm", binding.etCode.getText().toString());

        String key = XShareCacheUtils.getInstance().getString("login_key");
        String json = new Gson().toJson(map);
        String encryptedJson = SM2Utils.encrypt(key, json);
        final Dialog myDialog = DialogUtils.showLoadDialog(this, getString(R.string.submiting));
        // Sends the encrypted string as the body through the no-token JSON POST helper, together
        // with the loading dialog.
        XHttpUtils.postJsonNoToken(this, rParams, encryptedJson, myDialog, true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                // On status 0 the form panel is hidden and the success panel is shown in its
                // place; on failure the form stays on screen and the server's error is shown.
                if (data.getStatus() == 0) {
                    binding.linSucess.setVisibility(View.VISIBLE);
                    binding.linData.setVisibility(View.GONE);
                    XToastUtil.showToast(RegisterActivity.this, getString(R.string.reg_sucess));
                } else {
                    XToastUtil.showToast(RegisterActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
