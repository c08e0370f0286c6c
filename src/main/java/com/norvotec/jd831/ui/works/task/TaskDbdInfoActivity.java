/*
 * Loads one record's details for the key passed in the intent, fills the screen with them, and
 * lets the user carry that record on to PeopleTypeInfoActivity. initView reads the key and
 * subscribes to EventBus. getData sends the key as an encrypted query and, on a status-0 reply,
 * fills the text views and keeps the two codes that onClick forwards. The screen closes itself
 * when a PeopleTypeInfoEntity event is posted, and it unsubscribes in onDestroy.
 */
package com.norvotec.jd831.ui.works.task;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.DbdInfoEntity;
import com.norvotec.jd831.bean.PeopleTypeInfoEntity;
import com.norvotec.jd831.databinding.ActivityDbdInfoBinding;
import com.norvotec.jd831.ui.user.edit.PeopleTypeInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import java.lang.reflect.Type;

public class TaskDbdInfoActivity extends XBaseActivity<ActivityDbdInfoBinding> implements View.OnClickListener {

    /**
     * Key from the intent extra "bh". It is sent in the query and forwarded as "rwbh" on submit.
     */
    private String bh;
    /**
     * Set from getXyrbh of the reply and forwarded as "id". It stays null until a status-0 reply
     * with data arrives.
     */
    private String peoId;
    /**
     * Code of the getRyygxxx entry, forwarded as "ryzt". It stays null when the reply has no such
     * entry.
     */
    private String yyjzbh;

    @Override
    protected ActivityDbdInfoBinding getViewBinding() {
        return ActivityDbdInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        // This registration is matched by the unregister in onDestroy. Without it, EventBus would
        // keep a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String p = "bh=" + bh;
        // The plain "bh=..." string is encrypted with the cached token, and the result becomes the
        // only query parameter in the URL.
        String sm2Params = SM2Utils.encrypt(token, p);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/app/rwzq/dbdXq?query=" + sm2Params);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String content) {
                final Gson gson = new Gson();
                Type type = new TypeToken<XResultData<DbdInfoEntity>>() {
                }.getType();
                XResultData resultData = gson.fromJson(content, type);
                // A non-zero status or null data leaves every view as laid out, and nothing is
                // reported to the user.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null) {
                        peoId = ((DbdInfoEntity) resultData.getData()).getXyrbh();
                        binding.tvXm.setText(((DbdInfoEntity) resultData.getData()).getXm());
                        binding.tvIdCard.setText(StrUtils.hideIdCard(((DbdInfoEntity) resultData.getData()).getZjhm()));
                        // Without this entry, the type label keeps its layout text and yyjzbh
                        // stays null, yet both are still sent on submit.
                        if (((DbdInfoEntity) resultData.getData()).getRyygxxx() != null) {
                            binding.tvYylx.setText(((DbdInfoEntity) resultData.getData()).getRyygxxx().getName());
                            yyjzbh = ((DbdInfoEntity) resultData.getData()).getRyygxxx().getCode();
                        }
                        binding.tvHjAddress.setText(((DbdInfoEntity) resultData.getData()).getHjdzDzmc());
                        binding.tvJdsj.setText(((DbdInfoEntity) resultData.getData()).getKssj());
                        binding.tvZwbdTime.setText(((DbdInfoEntity) resultData.getData()).getJssj());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_submit:
                // The next screen opens only when ButtonUtils.isFastClick returns true. A tap
                // before the reply has arrived sends null "id" and "ryzt".
                if(ButtonUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);
                    bundle.putString("ryzt", yyjzbh);
                    bundle.putString("ryztmc", binding.tvYylx.getText().toString());
                    bundle.putString("rwbh", bh);
                    XIntentUtil.redirectToNextActivity(this, PeopleTypeInfoActivity.class, bundle);
                }
                break;
            default:
                break;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleTypeInfoEntity event) {
        if(event!=null){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
