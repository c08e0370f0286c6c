/*
 * Loads risk-level dictionary entries, groups them into fixed sections by their bz label and lets
 * the user tick entries before moving on to PingGuLiangBiaoActivity. getData fetches the rows in
 * one request with the query string encrypted into the URL. It buckets the rows into 特高, 高, 中 and
 * 低 in that order and hands the non-empty groups to adapter section 0. The next button reads the
 * ticked state back from section 0, posts the selection as a LveEntity and forwards it along with
 * the qxdm, xyrbh and ryyjzt extras received in the intent. A LiangHuaPostEntity on the bus closes
 * the screen, so the activity stays registered from initView until onDestroy.
 */
package com.norvotec.jd831.ui.works.jidu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.PingGuLvlHolder;
import com.norvotec.jd831.bean.LiangHuaPostEntity;
import com.norvotec.jd831.bean.LveEntity;
import com.norvotec.jd831.bean.PingGuLvlNewEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityChubuPingGuLvlBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 戒毒评估风险等级
 */
public class PingGuLvlActivity extends XBaseActivity<ActivityChubuPingGuLvlBinding> {
    /**
     * All four come from intent extras in initView; fxdjListString goes to the holder, while the
     * other three are passed on unchanged to the next screen.
     */
    private String peoId, yjBh, qxdm, fxdjListString;

    @Override
    protected ActivityChubuPingGuLvlBinding getViewBinding() {
        return ActivityChubuPingGuLvlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        fxdjListString = getIntent().getStringExtra("info");
        qxdm = getIntent().getStringExtra("qxdm");
        peoId = getIntent().getStringExtra("xyrbh");
        yjBh = getIntent().getStringExtra("ryyjzt");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The raw info extra string is handed to the holder rather than being parsed here.
        binding.recycler.getAdapter().bindHolder(new PingGuLvlHolder(fxdjListString));
        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The whole plain query string is encrypted with the cached params_token and sent as the
        // value of the query parameter.
        String code = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "zddm=xyr_fxdj&page=1&rows=0");
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/dictionary/web/jdzd/listZdInfo?query=" + code);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(PingGuLvlActivity.this, params, DialogUtils.showLoadDialog(PingGuLvlActivity.this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<XResultPageData<ZiDianEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData<ZiDianEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        List<ZiDianEntity> teGaoList = new ArrayList<>();
                        List<ZiDianEntity> gaoList = new ArrayList<>();
                        List<ZiDianEntity> zhongList = new ArrayList<>();
                        List<ZiDianEntity> diList = new ArrayList<>();
                        // A row whose bz matches none of the four labels falls through every
                        // branch and is dropped.
                        for (int i = 0; i < resultData.getData().getRecords().size(); i++) {
                            if (resultData.getData().getRecords().get(i).getBz().equals("特高")) {
                                teGaoList.add(resultData.getData().getRecords().get(i));
                            } else if (resultData.getData().getRecords().get(i).getBz().equals("高")) {
                                gaoList.add(resultData.getData().getRecords().get(i));
                            } else if (resultData.getData().getRecords().get(i).getBz().equals("中")) {
                                zhongList.add(resultData.getData().getRecords().get(i));
                            } else if (resultData.getData().getRecords().get(i).getBz().equals("低")) {
                                diList.add(resultData.getData().getRecords().get(i));
                            }
                        }
                        List<PingGuLvlNewEntity> list = new ArrayList<>();
                        // Each group entity is created but is added only when its bucket has rows,
                        // so the list keeps the fixed order 特高, 高, 中, 低 without empty groups; for
                        // example, rows labelled only 高 and 低 yield two sections, 高 then 低.
                        PingGuLvlNewEntity teGaoEntity = new PingGuLvlNewEntity();
                        if (teGaoList.size() > 0) {
                            teGaoEntity.setEntityList(teGaoList);
                            teGaoEntity.setBz("特高");
                            list.add(teGaoEntity);
                        }

                        PingGuLvlNewEntity gaoEntity = new PingGuLvlNewEntity();
                        if (gaoList.size() > 0) {
                            gaoEntity.setEntityList(gaoList);
                            gaoEntity.setBz("高");
                            list.add(gaoEntity);
                        }

                        PingGuLvlNewEntity zhongEntity = new PingGuLvlNewEntity();
                        if (zhongList.size() > 0) {
                            zhongEntity.setBz("中");
                            zhongEntity.setEntityList(zhongList);
                            list.add(zhongEntity);
                        }

                        PingGuLvlNewEntity diEntity = new PingGuLvlNewEntity();
                        if (diList.size() > 0) {
                            diEntity.setBz("低");
                            diEntity.setEntityList(diList);
                            list.add(diEntity);
                        }
                        Log.i("ppp", "onSuccess: " + new Gson().toJson(list));
                        // The list can be empty when no row matched a label, yet the next button
                        // is still revealed in that case.
                        binding.recycler.getAdapter().setData(0, list);
                        binding.btNext.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Reached when the status is nonzero or the data is null; in both cases only
                    // the server's error text is shown.
                    XToastUtil.showToast(PingGuLvlActivity.this, resultData.getErrorInfo());
                }
            }

            // Network failures do nothing here, so the next button is not revealed and the list
            // stays empty.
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
        binding.btNext.setOnClickListener(view -> {
            // Section 0 holds the PingGuLvlNewEntity groups set by getData, which is what the cast
            // in the loop relies on.
            List entities = binding.recycler.getAdapter().getData(0);
            if (entities != null && entities.size() > 0) {
                List<String> dmList = new ArrayList<>();
                List<String> mcList = new ArrayList<>();
                for (int i = 0; i < entities.size(); i++) {
                    PingGuLvlNewEntity newEntity = (PingGuLvlNewEntity) entities.get(i);
                    if (newEntity != null && newEntity.getEntityList() != null) {
                        for (int j = 0; j < newEntity.getEntityList().size(); j++) {
                            // Selection is read from each entry's choice flag; dm and mc are
                            // appended together, so index i of both lists describes the same
                            // entry.
                            if (newEntity.getEntityList().get(j).isChoice()) {
                                dmList.add(newEntity.getEntityList().get(j).getDm());
                                mcList.add(newEntity.getEntityList().get(j).getMc());
                            }
                        }
                    }
                }
                if (dmList.size() > 0) {
                    //发送所选等级通知
                    LveEntity lveEntity = new LveEntity();
                    lveEntity.setDm(dmList);
                    lveEntity.setMc(mcList);
                    // The same LveEntity is posted on the bus and put in the bundle, so bus
                    // subscribers and the next screen get one selection.
                    EventBus.getDefault().post(lveEntity);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", lveEntity);
                    bundle.putString("qxdm", qxdm);
                    bundle.putString("xyrbh", peoId);
                    bundle.putString("ryyjzt", yjBh);
                    XIntentUtil.redirectToNextActivity(this, PingGuLiangBiaoActivity.class, bundle);
                } else {
                    // With nothing ticked, nothing is posted and the screen stays open.
                    XToastUtil.showToast(this, "请选择评估内容");
                }
            }
        });
    }

    //接收通知后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiangHuaPostEntity info) {
        // PingLowLvlActivity posts a LiangHuaPostEntity when its next step succeeds, which also
        // closes this screen while it is still registered.
        if (info != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
