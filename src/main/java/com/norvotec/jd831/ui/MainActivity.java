package com.norvotec.jd831.ui;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.farsunset.cim.sdk.android.CIMEventListener;
import com.farsunset.cim.sdk.android.CIMListenerManager;
import com.farsunset.cim.sdk.android.CIMPushManager;
import com.farsunset.cim.sdk.android.model.ReplyBody;
import com.farsunset.cim.sdk.android.model.SentBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MsgListEntity;
import com.norvotec.jd831.databinding.ActivityMainBinding;
import com.norvotec.jd831.ui.works.chat.VideoChatActivity;
import com.norvotec.jd831.ui.works.fragment.ContactsFragment;
import com.norvotec.jd831.ui.works.fragment.JiGouFragment;
import com.norvotec.jd831.ui.works.fragment.MineFragment;
import com.norvotec.jd831.ui.works.fragment.MsgFragment;
import com.norvotec.jd831.ui.works.fragment.QiYeMagFragment;
import com.norvotec.jd831.ui.works.fragment.WorkFragment;
import com.norvotec.jd831.ui.works.fragment.XuanJiaoFragment;
import com.norvotec.jd831.utils.DeviceInfoCaiJiUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.PushUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.zy.devicelibrary.UtilsApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MainActivity extends XBaseActivity<ActivityMainBinding> implements CIMEventListener {
    private static boolean isExit = false;
    private ArrayList<Fragment> xFragment = new ArrayList<>();
    private ArrayList<String>  tabTexts = new ArrayList<>();
    private String from;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE});
        UtilsApp.init(getApplication());
        FactoryUtils.checkAppVersion(this);
        DeviceInfoCaiJiUtils.postDeviceInfo(this);
        PushUtil.loginPushDrugPlatform(this);
        //注册cim监听
        CIMListenerManager.registerMessageListener(this);
        connectCim();
        showReadMsgNum();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
        mapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        client.setLocationOption(mapLocationClientOption);
        client.setLocationListener(aMapLocation -> {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    // 定位成功回调信息，设置相关消息
                    XShareCacheUtils.getInstance().putString("city",aMapLocation.getAddress());
                    XShareCacheUtils.getInstance().putString("lon",""+aMapLocation.getLongitude());
                    XShareCacheUtils.getInstance().putString("lat",""+aMapLocation.getLatitude());
                    XShareCacheUtils.getInstance().putString("code",aMapLocation.getAdCode());
                    client.stopLocation();
                }
            }
        });
        client.startLocation();
    }

    @Override
    protected void getData() {
        if(TextUtils.isEmpty(from)) {
            xFragment.add(new WorkFragment());
        }else if(from.equals("ws")){
            xFragment.add(new JiGouFragment());
        }else {
            xFragment.add(new QiYeMagFragment());
        }
        xFragment.add(new MsgFragment());
        xFragment.add(new ContactsFragment());
        xFragment.add(new XuanJiaoFragment());
        xFragment.add(new MineFragment());
        tabTexts.add(getString(R.string.home));
        tabTexts.add(getString(R.string.msg));
        tabTexts.add(getString(R.string.tonhxulu));
        tabTexts.add(getString(R.string.jd_xuan_jiao));
        tabTexts.add(getString(R.string.my));
        binding.mBottomTabView.setTabTextColor(getResources().getColor(com.lannelix.base.R.color.color_33));
        binding.mBottomTabView.setTabSelectColor(getResources().getColor(R.color.color_main));
        binding.mBottomTabView.setTabBackgroundResource(0);
        binding.mBottomTabView.setTabLayoutBackgroundResource(R.drawable.bottom_bar_bg);
        binding.mBottomTabView.setTabSlidingColor(0);
        binding.mBottomTabView.setTabTextSize(25);
        ArrayList<Drawable> list = new ArrayList<>();

        list.add(getResources().getDrawable(R.mipmap.ic_tab_home_f));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_home_t));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_msg_f));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_msg_t));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_txl_f));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_txl_t));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_xj_f));
        list.add(getResources().getDrawable(R.mipmap.ic_home_xj_t));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_me_f));
        list.add(getResources().getDrawable(R.mipmap.ic_tab_me_t));

        binding.mBottomTabView.setTabCompoundDrawablesBounds(0,2,50,50);
        binding.mBottomTabView.addItemViews(tabTexts,xFragment,list);
        binding.mBottomTabView.setTabPadding(10,15,10,15);
        binding.mBottomTabView.setSlidingEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            XToastUtil.showToast(this,"再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            List<Activity> activityList = XBaseApp.getActivities();
            for(Activity activity : activityList){
                activity.finish();
            }
            this.finish();
        }
    }
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
    }

    private void connectCim(){
        //连接cim服务器
        CIMPushManager.connect(this, "192.168.1.191", 23456);
        Log.i("cim", "dealWithData: "+"连接开始");
    }

    @Override
    public void onMessageReceived(com.farsunset.cim.sdk.android.model.Message message) {
        showReadMsgNum();
        if(message==null || TextUtils.isEmpty(message.getAction())){ return; }
        Log.i("mmm", "onMessageReceived: "+message.toString());
        if(message.getAction().equals("-1")){
            //视频通话
            try {
                JSONObject extra = new JSONObject(message.getExtra());
                if(StrUtils.delIndexText(message.getSender()).equals(XShareCacheUtils.getInstance().getString("USER_ID"))){ return; }
                Bundle bundle = new Bundle();
                bundle.putString("action",message.getAction());
                bundle.putString("roomID",new JSONObject(message.getContent()).optString("roomID"));
                bundle.putString("bh",StrUtils.delIndexText(message.getSender()));
                bundle.putString("userType", StrUtils.getChatUsetType(message.getSender()));
                bundle.putString("name",extra.optString("senderName"));
                bundle.putString("img",extra.optString("senderImg"));
                bundle.putString("fsLx",extra.optString("fslx"));
                XIntentUtil.redirectToNextActivity(this, VideoChatActivity.class,bundle);
                Log.i("HHH", "onMessageReceived: 跳转");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }else if(message.getAction().equals("thjc")){
        }
    }

    @Override
    public void onReplyReceived(ReplyBody replyBody) {

    }

    @Override
    public void onSendFinished(SentBody sentBody) {

    }

    @Override
    public void onConnectFinished(boolean hasAutoBind) {
        Log.i("cim", "onConnectFinished--main: "+hasAutoBind);
        if(!hasAutoBind){
            CIMPushManager.bindAccount(this, "a"+ XShareCacheUtils.getInstance().getString("USER_ID"));
        }
    }

    @Override
    public void onNetworkChanged(NetworkInfo networkInfo) {

    }

    @Override
    public void onConnectionClosed() {
        Log.i("cim", "onConnectionClosed--main: ");
    }

    @Override
    public void onConnectFailed() {
        CIMListenerManager.removeMessageListener(this);
        connectCim();
        Log.i("cim", "onConnectFailed--main: ");
    }

    @Override
    public int getEventDispatchOrder() {
        return 0;
    }


    private void showReadMsgNum(){
        String token = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),"userId="+XShareCacheUtils.getInstance().getString("USER_ID")+"&userType=0");
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl()+"/chat/app/iconUnReadCountForApp?query="+token);
        requestParams.addHeader("Content-Type","application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.getN(this, requestParams,null, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<String> xResultData = new Gson().fromJson(result,new TypeToken<XResultData<String>>(){}.getType());
                if(xResultData.getStatus()==0 && !TextUtils.isEmpty(xResultData.getData())){
                    binding.mBottomTabView.getTabItem(1).setNum(xResultData.getData());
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
    public void onGetMessage(MsgListEntity entity){
        if(entity!=null){
            showReadMsgNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CIMListenerManager.removeMessageListener(this);
        EventBus.getDefault().unregister(this);
    }



}
