/*
 * Loads one sample using the bh, cydBh and rwzBh from the launching Intent and fills the header
 * fields from /sewage/app/yb/getYb. The user can then submit a weight and a list of detection
 * items to /sewage/app/yb/saveOrUpdateJc. The item list lives in xieYiShiEvent, which is filled
 * either from the server response or from an XieYiShiEventEntity posted on the bus. postData reads
 * that list together with jcjgBh and ybBh, which only getData sets. A successful save posts a
 * TalkListEntity, which JgYbMagListActivity reloads on, and closes this screen.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.text.TextUtils;
import android.view.View;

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
import com.norvotec.jd831.adapter.WsJcProInfoAdapter;
import com.norvotec.jd831.bean.TalkListEntity;
import com.norvotec.jd831.bean.WsYbInfoEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiJcMsgBinding;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 检测信息
 */
public class JianCeMsgActivity extends XBaseActivity<ActivityWuShuiJcMsgBinding> implements View.OnClickListener {
    /**
     * Holds the detection items that postData submits. It stays null until the server returns
     * items or a bus event arrives.
     */
    private XieYiShiEventEntity xieYiShiEvent;
    /**
     * bh, cydBh and rwzBh come from the Intent. jcjgBh and ybBh are set only by a successful
     * getData and stay null if it fails.
     */
    private String cydBh,rwzBh,bh,jcjgBh,ybBh;
    @Override
    protected ActivityWuShuiJcMsgBinding getViewBinding() {
        return ActivityWuShuiJcMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh=getIntent().getStringExtra("bh");
        cydBh=getIntent().getStringExtra("cydBh");
        rwzBh=getIntent().getStringExtra("rwzBh");
        // The bus registration lets onEvent receive item lists. onDestroy must unregister it.
        EventBus.getDefault().register(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btSubmit.setOnClickListener(this);
        binding.tvJcw.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The query is built by plain concatenation, so a missing extra is sent as the text
        // "null". The whole string is then encrypted and passed as the single query parameter.
        String queryStr = "bh=" + bh +"&cydBh=" + cydBh + "&rwzBh=" + rwzBh;
        String encStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), queryStr);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/app/yb/getYb?query="+encStr);
        requestParams.addHeader("Content-Type","application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.get(this, requestParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<WsYbInfoEntity> data= new Gson().fromJson(result, new TypeToken<XResultData<WsYbInfoEntity>>(){}.getType());
                if(data.getStatus()==0&&data.getData()!=null){
                    binding.top.tvCyTime.setText(data.getData().getCySj());
                    binding.top.tvCyr.setText(data.getData().getCyr());
                    binding.top.tvCyBh.setText(data.getData().getYbBh());
                    binding.top.tvCyDw.setText(data.getData().getMc());
                    binding.top.tvCyAddress.setText(data.getData().getDz());
                    jcjgBh=data.getData().getJcjgBh();
                    // ybBh takes the record's YbZj value, not YbBh. postData sends it as ybBh.
                    ybBh=data.getData().getYbZj();
                    if(!TextUtils.isEmpty(data.getData().getZsZl())){
                        // The weight box is prefilled only when the server has a value, after
                        // formatting by StrUtils.getPoint.
                        binding.etWeight.setText(StrUtils.getPoint(data.getData().getZsZl()));
                    }
                    // Server items are shown only if no bus event has already set xieYiShiEvent.
                    // Items picked before the response arrives are therefore not overwritten.
                    if(xieYiShiEvent==null&&data.getData().getXqList()!=null&&data.getData().getXqList().size()>0){
                        WsJcProInfoAdapter adapter=new WsJcProInfoAdapter(JianCeMsgActivity.this,data.getData().getXqList());
                        binding.recycler.setAdapter(adapter);
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.tvJcw.setVisibility(View.GONE);
                        binding.view1.setVisibility(View.GONE);
                        if(xieYiShiEvent==null){
                            xieYiShiEvent=new XieYiShiEventEntity();
                            // Seeding xieYiShiEvent here is what lets postData submit the server's
                            // items unchanged.
                            xieYiShiEvent.setWsJcProBeanList(data.getData().getXqList());
                        }
                    }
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

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bt_submit) {
            // The request is sent only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        }else if(v.getId()==R.id.tv_jcw){
            XIntentUtil.redirectToNextActivity(this, JianCeProAddActivity.class);
        }
    }

    private void postData(){
        RequestParams requestParams=new RequestParams(ApiHostUtils.getHostUrl()+ "/sewage/app/yb/saveOrUpdateJc");
        requestParams.addHeader("Content-Type","application/json");
        requestParams.addHeader("Origin-Content-Type","application/json");
        JSONObject object = new JSONObject();
        try {
            object.put("jcjgBh", jcjgBh);
            object.put("cySj", binding.top.tvCyTime.getText().toString());
            object.put("zsZl", binding.etWeight.getText().toString());
            // sjLy is always sent as the fixed value "3".
            object.put("sjLy", "3");
            object.put("ybBh", ybBh);
            object.put("cydBh", cydBh);
            JSONArray jsonArray = new JSONArray();
            if(xieYiShiEvent!=null&&xieYiShiEvent.getWsJcProBeanList()!=null&&xieYiShiEvent.getWsJcProBeanList().size()>0){
                for(int i=0;i<xieYiShiEvent.getWsJcProBeanList().size();i++){
                    JSONObject objs=new JSONObject();
                    // bh is added only for items that already have one, so items without it are
                    // sent without that key.
                    if(!TextUtils.isEmpty(xieYiShiEvent.getWsJcProBeanList().get(i).getBh())){
                        objs.put("bh",xieYiShiEvent.getWsJcProBeanList().get(i).getBh());
                    }
                    objs.put("mbwBh",xieYiShiEvent.getWsJcProBeanList().get(i).getMbwBh());
                    objs.put("mbwMc",xieYiShiEvent.getWsJcProBeanList().get(i).getMbwMc());
                    objs.put("ndz",xieYiShiEvent.getWsJcProBeanList().get(i).getNdz());
                    objs.put("qrjxfl",xieYiShiEvent.getWsJcProBeanList().get(i).getQrjxfl());
                    jsonArray.put(objs);
                }
            }
            // With no items, the toast is shown and the method returns before any request is made.
            if(jsonArray.length()>0){
                object.put("xqList", jsonArray );
            }else{
                XToastUtil.showToast(JianCeMsgActivity.this,"请选择检测物");
                return;
            }
        } catch (JSONException e) {

        }
        XHttpUtils.postJson(this, requestParams, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),object.toString()), DialogUtils.showLoadDialog(JianCeMsgActivity.this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData data=new Gson().fromJson(result, new TypeToken<XResultData>(){}.getType());
                if(data.getStatus()==0){
                    XToastUtil.showToast(JianCeMsgActivity.this,getString(R.string.sub_sucess));
                    // Posting TalkListEntity makes a registered JgYbMagListActivity reload its
                    // list from page 1.
                    EventBus.getDefault().post(new TalkListEntity());
                    finish();
                }else{
                    // A non-zero status shows the server's error text and keeps the screen open
                    // for another try.
                    XToastUtil.showToast(JianCeMsgActivity.this,data.getErrorInfo());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity entity) {
        if(entity!=null){
            // The posted list replaces any earlier one, including items seeded from the server,
            // and the adapter is rebuilt from it.
            xieYiShiEvent=entity;
            WsJcProInfoAdapter adapter=new WsJcProInfoAdapter(JianCeMsgActivity.this,entity.getWsJcProBeanList());
            binding.recycler.setAdapter(adapter);
            binding.recycler.setVisibility(View.VISIBLE);
            // tvJcw and view1 are hidden here and in getData, and nothing in this class shows them
            // again.
            binding.tvJcw.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so later bus events do not reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
