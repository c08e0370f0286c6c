/*
 * Collects the fields of a new activity record through dictionary dialogs, date pickers and a
 * separate text-input screen, then checks them and posts them as JSON to the save endpoint.
 * initView reads the optional bh, kssj and jssj extras; when bh is present, the pickers keep dates
 * inside the task's kssj to jssj range and bh is sent as rwbh. The start date is kept in
 * timeDate1, which the end picker compares against, and an end date earlier than a newly chosen
 * start is cleared. Content text arrives as an EventBus InputEntity event, so the activity
 * registers in initView and unregisters in onDestroy.
 */
package com.norvotec.jd831.ui.works.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.XuanJiaoListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityXuanJiaoAddBinding;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 宣教活动添加
 */
public class XuanJiaoAddActivity extends XBaseActivity<ActivityXuanJiaoAddBinding> implements View.OnClickListener {

    /**
     * xjBh, kssj and jssj come from intent extras and may be null; lxCode and fangShiCode hold the
     * dm of the chosen dictionary entries and stay null until a pick is made.
     */
    private String xjBh,lxCode,fangShiCode,kssj,jssj;
    /**
     * Start date in milliseconds at midnight of the chosen day; it is set together with tvKsTime's
     * text, so the end picker reads it only after a start exists.
     */
    private long timeDate1;

    @Override
    protected ActivityXuanJiaoAddBinding getViewBinding() {
        return ActivityXuanJiaoAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Registration is needed for onEvent to receive InputEntity events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        xjBh = getIntent().getStringExtra("bh");
        kssj = getIntent().getStringExtra("kssj");
        jssj = getIntent().getStringExtra("jssj");
    }

    @Override
    protected void initListener() {
        binding.tvInfo.setOnClickListener(this);
        binding.tvHdFang.setOnClickListener(this);
        binding.tvHdType.setOnClickListener(this);
        binding.tvKsTime.setOnClickListener(this);
        binding.tvJsTime.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
    }

    @Override
    protected void getData() {
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_hd_type){
            //活动类型
            FactoryUtils.getBaseDataType(this, "lg_jdxj_xjhd_lx", list -> {
                BaseZiDianDialog baseZiDianDialog=new BaseZiDianDialog(this,(ArrayList<ZiDianEntity>) list);
                // The listener reads the dialog's current selection when it fires: the mc is shown
                // in the view, and the dm is stored for the request.
                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.tvHdType.setText(baseZiDianDialog.getData().getMc());
                    lxCode = baseZiDianDialog.getData().getDm();
                });
                baseZiDianDialog.show();
            });
        } else if(view.getId()==R.id.tv_hd_fang){
            //活动方式
            FactoryUtils.getBaseDataType(this, "lg_jdxj_xjhd_fs", list -> {
                ArrayList<ZiDianEntity> data=new ArrayList<>();
                // 不展示代码为1的方式
                for(int i=0;i<list.size();i++){
                    if(!list.get(i).getDm().equals("1")){
                        data.add(list.get(i));
                    }
                }
                BaseZiDianDialog baseZiDianDialog=new BaseZiDianDialog(this,data);

                baseZiDianDialog.setOnClickDataListener(() -> {
                    binding.tvHdFang.setText(baseZiDianDialog.getData().getMc());
                    fangShiCode = baseZiDianDialog.getData().getDm();
                });
                baseZiDianDialog.show();
            });
        } else if(view.getId()==R.id.tv_ks_time){
            // The type flags enable only year, month and day, so no time of day is picked.
            new TimePickerBuilder(this, (date, v) -> {
                //年月日
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, so a pick made
                // at 15:30 yields midnight of that day, the same form jumpKssTime and jumpJssTime
                // compare.
                long picked = XDateUtil.getDateByFormat(format, "yyyy-MM-dd").getTime();
                // The task-range check runs only when both a task number and a task start were
                // passed in; otherwise any day is accepted.
                if(!TextUtils.isEmpty(xjBh)&&!TextUtils.isEmpty(kssj)&&jumpKssTime(kssj,picked)){
                    XToastUtil.showToast(this,"开始日期须大于(或等于)任务开始日期");
                } else {
                    timeDate1 = picked;
                    binding.tvKsTime.setText(format);
                    String jsText = binding.tvJsTime.getText().toString();
                    // A start moved past the existing end clears the end; an end on the same day
                    // as the start is kept because only a strictly smaller value is cleared.
                    if(!TextUtils.isEmpty(jsText)&&XDateUtil.getDateByFormat(jsText, "yyyy-MM-dd").getTime()<timeDate1){
                        binding.tvJsTime.setText("");
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build().show();
        } else if(view.getId()==R.id.tv_js_time){
            // The end picker needs a start first because its check compares against timeDate1.
            if(!TextUtils.isEmpty(binding.tvKsTime.getText().toString())){
                new TimePickerBuilder(this, (date, v) -> {
                    //年月日
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format = simpleDateFormat.format(date);
                    long time = XDateUtil.getDateByFormat(format, "yyyy-MM-dd").getTime();
                    // Only a strictly earlier day is refused, so start and end may fall on the
                    // same day.
                    if( time < timeDate1){
                        XToastUtil.showToast(this,"结束日期须大于(或等于)开始日期");
                    }else {
                        // With a task number and task end present, a day after the task's end day
                        // is refused.
                        if(!TextUtils.isEmpty(xjBh)&&!TextUtils.isEmpty(jssj)&&jumpJssTime(jssj,time)){
                            XToastUtil.showToast(this,"结束日期须小于(或等于)任务结束日期");
                        } else {
                            binding.tvJsTime.setText(format);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build().show();
            } else {
                XToastUtil.showToast(this,"请先选择开始日期");
            }

        } else if(view.getId()==R.id.tv_info){
            //内容
            Bundle bundle=new Bundle();
            // The current content and the length limit go to InputInfoActivity in this bundle; the
            // edited text is written back into tvInfo by onEvent.
            bundle.putString("title","活动内容");
            bundle.putString("info",binding.tvInfo.getText().toString());
            bundle.putString("hint","请输入活动内容");
            bundle.putInt("tab",2);
            bundle.putString("len","200");
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class,bundle);
        } else if(view.getId()==R.id.bt_sure){
            // postData runs only when isFastClick returns true, which limits repeated submissions
            // from rapid taps.
            if(ButtonUtils.isFastClick()){
                postData();
            }
        }
    }

    /**
     *  提交
     */
    private void postData() {
        // The request is built before validation, but nothing is sent if any check below fails.
        RequestParams requestParams=new RequestParams(ApiHostUtils.getHostUrl()+ "/propaganda/app/xjhd/save");
        requestParams.addHeader("Content-Type", "application/json");
        requestParams.addHeader("Origin-Content-Type", "application/json");

        // Fields are checked in order, and only the first empty one produces a toast before
        // returning.
        if(TextUtils.isEmpty(binding.etZhuTi.getText().toString())){
            XToastUtil.showToast(this,"请输入主题");
            return;
        }else if(TextUtils.isEmpty(binding.tvHdType.getText().toString())){
            XToastUtil.showToast(this,"请选择活动类型");
            return;
        }else if(TextUtils.isEmpty(binding.tvKsTime.getText().toString())){
            XToastUtil.showToast(this,"请选择活动开始日期");
            return;
        }else if(TextUtils.isEmpty(binding.tvJsTime.getText().toString())){
            XToastUtil.showToast(this,"请选择活动结束日期");
            return;
        } else if(TextUtils.isEmpty(binding.tvInfo.getText().toString())){
            XToastUtil.showToast(this,"请输入活动内容");
            return;
        }else if(TextUtils.isEmpty(binding.tvHdFang.getText().toString())){
            XToastUtil.showToast(this,"请选择活动方式");
            return;
        }


        try {
            JSONObject jsonObject=new JSONObject();
            // Whole days are sent: the start gets 00:00:00 and the end gets 23:59:59 appended, so
            // a same-day activity covers that full day.
            jsonObject.put("kssj",binding.tvKsTime.getText().toString()+" 00:00:00");
            jsonObject.put("jssj",binding.tvJsTime.getText().toString()+" 23:59:59");
            jsonObject.put("zt",binding.etZhuTi.getText().toString());
            jsonObject.put("nr",binding.tvInfo.getText().toString());
            jsonObject.put("lx",lxCode);
            jsonObject.put("fs",fangShiCode);
            jsonObject.put("sjLy","3");


            // rwbh is included only when the screen was opened with a task number.
            if(!TextUtils.isEmpty(xjBh)){
                jsonObject.put("rwbh",xjBh);
            }

            // The JSON text and the cached params_token value are passed to SM2Utils.encrypt, and
            // its result is posted with a submitting dialog shown.
            XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData xResultData=new Gson().fromJson(result,new TypeToken<XResultData>(){}.getType());
                    // Status 0 counts as success; any other status shows the server's errorInfo
                    // and keeps the screen open.
                    if(xResultData.getStatus()==0){
                        XToastUtil.showToast(XuanJiaoAddActivity.this,getString(R.string.add_sucess));

                        // Empty XuanJiaoListEntity and PeoStatusEntity events are posted to
                        // subscribers before the screen closes.
                        EventBus.getDefault().post(new XuanJiaoListEntity());
                        EventBus.getDefault().post(new PeoStatusEntity());
                        XuanJiaoAddActivity.this.finish();
                    } else {
                        XToastUtil.showToast(XuanJiaoAddActivity.this,xResultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int i, String s) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (JSONException e) {

        }
    }

    /**
     * 开始活动时间
     * */
    private boolean jumpKssTime(String time,long time2){
        // Returns true when the picked midnight is strictly before the task start day's midnight,
        // so picking the task's first day is allowed.
        return time2<XDateUtil.getDateByFormat(time, "yyyy-MM-dd").getTime();
    }
    private boolean jumpJssTime(String time,long time1){
        // Both values are midnights of their days, so the task's last day itself passes and only
        // later days return true.
        long time2 = XDateUtil.getDateByFormat(time, "yyyy-MM-dd").getTime();
        //大于结束时间
        Log.i("lll", "jumpJssTime: "+time1+"---"+time2);
        return time1>time2;
    }

    /**
     * 填写内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity event) {
        // A null event is ignored, leaving the current content unchanged.
        if (event!=null) {
            binding.tvInfo.setText(event.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
