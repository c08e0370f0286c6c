/*
 * Loads a task's details and shows its location header, date, time slots and the sy contact
 * fields. The slots appear as a list, and each slot opens TaskWsHhTwoAddActivity with "fromT" set
 * to "cy". getData stores the response entity, cydBh and the finishCy flag, which the list click
 * and the bt_hy_cj click read later. The button opens the same activity with "fromT" set to "hy"
 * only after every slot has sfcy equal to 1. A WsRwInfoEntity event reloads the data with isShow
 * set to false, and a TaskSpListEntity event closes the screen.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.os.Bundle;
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
import com.norvotec.jd831.adapter.WuShuiTimeListAdapter;
import com.norvotec.jd831.bean.QysjdBean;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiShjcAddBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

import java.lang.reflect.Type;

public class TaskWsHhAddActivity extends XBaseActivity<ActivityWuShuiShjcAddBinding> implements View.OnClickListener {

    //污水采样-时间点
    private WuShuiTimeListAdapter wuShuiTimeListAdapter;
    /**
     * taskBh and xzqhdm come from intent extras; cydBh is taken from each response and, when
     * non-empty, replaces the intent's "xzbh" in outgoing bundles.
     */
    private String taskBh,xzqhdm,cydBh;
    /**
     * Set to 1 only when every slot has sfcy equal to 1, otherwise 0; it stays at its previous
     * value when the response has no slots.
     */
    private int finishCy = 0;
    /**
     * Passed to XHttpUtils.get; it starts true and is set to false before event-triggered reloads,
     * and nothing sets it back to true.
     */
    private boolean isShow = true;
    /**
     * The latest response data, sent as "jcInfo" by both the slot click and the mixed-sampling
     * button; it stays null until the first successful load.
     */
    private WsRwInfoEntity wsRwInfoEntity;

    @Override
    protected ActivityWuShuiShjcAddBinding getViewBinding() {
        return ActivityWuShuiShjcAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        taskBh = getIntent().getStringExtra("bh");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        EventBus.getDefault().register(this);
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btHyCj.setOnClickListener(this);
        // A non-empty xzqhdm means the caller passed the location, as the map-pick path in
        // TaskWsDdAddActivity does, so the header uses the "mc" and "dz" extras and getData leaves
        // it unchanged.
        if (!TextUtils.isEmpty(xzqhdm)){
            binding.top.tvDwMc.setText(getIntent().getStringExtra("mc"));
            binding.top.tvDwDz.setText(getIntent().getStringExtra("dz"));
        }
        // Any non-empty "from" extra hides the linSy section.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))){
            binding.linSy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getData() {
        String parameterStr = "bh=" + taskBh;
        String token = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), parameterStr);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getRwxq?query=" + token);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), isShow,new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<WsRwInfoEntity>>() {
                }.getType();
                XResultData<WsRwInfoEntity> xResultData = gson.fromJson(result, type);
                if (xResultData.getStatus() == 0 && xResultData.getData() != null) {
                    // Kept in fields so the click handlers, which run after this callback, can put
                    // the entity and cydBh into their bundles.
                    wsRwInfoEntity = xResultData.getData();
                    cydBh = xResultData.getData().getCydBh();
                    // Without a passed location, the header uses the cyd name and address when
                    // cydBh is non-empty, and otherwise the cs name and address.
                    if (TextUtils.isEmpty(xzqhdm)){
                        if (!TextUtils.isEmpty(xResultData.getData().getCydBh())){
                            binding.top.tvDwMc.setText(xResultData.getData().getCydMc());
                            binding.top.tvDwDz.setText(xResultData.getData().getCydDz());
                        }else {
                            binding.top.tvDwMc.setText(xResultData.getData().getCsMc());
                            binding.top.tvDwDz.setText(xResultData.getData().getCsDz());
                        }
                    }
                    // Same date rule as the detail screen: type "2" or an empty end date shows the
                    // start only, and other cases show "start 至 end".
                    if (!TextUtils.isEmpty(xResultData.getData().getCyRqJssj())) {
                        if (xResultData.getData().getWsCyLx()!=null&&xResultData.getData().getWsCyLx().getCode().equals("2")) {
                            binding.top.tvQyRq.setText(xResultData.getData().getCyRqKssj());
                        }else {
                            binding.top.tvQyRq.setText(xResultData.getData().getCyRqKssj() + " 至 " + xResultData.getData().getCyRqJssj());
                        }
                    } else {
                        binding.top.tvQyRq.setText(xResultData.getData().getCyRqKssj());
                    }
                    if (xResultData.getData().getWsCyLx()!=null) {
                        if (xResultData.getData().getWsCyLx().getCode().equals("1")) {
                            if (xResultData.getData().getQysjd() != null && xResultData.getData().getQysjd().size() > 0) {
                                // Each slot value must contain a space, since the part at index 1
                                // after splitting on a space is displayed.
                                String[]ksList = xResultData.getData().getQysjd().get(0).getKsSj().split(" ");
                                String[]jsList = xResultData.getData().getQysjd().get(0).getJsSj().split(" ");
                                binding.top.tvQySd.setText(ksList[1] + " 至 " + jsList[1]);
                            }
                        } else if (xResultData.getData().getWsCyLx().getCode().equals("2")) {
                            if (xResultData.getData().getQysjd() != null && xResultData.getData().getQysjd().size() > 0) {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i=0;i<xResultData.getData().getQysjd().size();i++) {
                                    String[]ksList = xResultData.getData().getQysjd().get(i).getKsSj().split(" ");
                                    String[]jsList = xResultData.getData().getQysjd().get(i).getJsSj().split(" ");
                                    stringBuffer.append(ksList[1] + " 至 " + jsList[1]+"\n");
                                }
                                if (stringBuffer.length()>0){
                                    binding.top.tvQySd.setText(stringBuffer.substring(0,stringBuffer.length()-1)+"");
                                }else {
                                    binding.top.tvQySd.setText("-");
                                }
                            }
                        } else if (xResultData.getData().getWsCyLx().getCode().equals("3")) {
                            binding.top.tvQySd.setText("-");
                        } else {
                            binding.top.tvQySd.setText("-");
                        }
                    }

                    binding.tvSyrName.setText(xResultData.getData().getSyXm());
                    binding.tvSyrDh.setText(xResultData.getData().getSyDh());
                    binding.tvSyDzz.setText(xResultData.getData().getSyDz());

                    // The adapter and its click listener are rebuilt on every load, so an
                    // event-triggered reload replaces the whole list with fresh slot data.
                    wuShuiTimeListAdapter = new WuShuiTimeListAdapter(TaskWsHhAddActivity.this, xResultData.getData().getQysjd());
                    binding.mRecycle.setAdapter(wuShuiTimeListAdapter);
                    int cyNumber = 0;
                    if (xResultData.getData().getQysjd() != null && xResultData.getData().getQysjd().size() > 0){
                        for (int i=0;i<xResultData.getData().getQysjd().size();i++){
                            if (xResultData.getData().getQysjd().get(i).getSfcy()==1){
                                cyNumber++;
                            }
                        }
                        // Example: three slots with two marked sfcy 1 give cyNumber 2, which is
                        // not 3, so finishCy becomes 0 and the mixed-sampling button only shows a
                        // toast.
                        if (cyNumber==xResultData.getData().getQysjd().size()){
                            finishCy = 1;
                        }else {
                            finishCy = 0;
                        }
                    }

                    wuShuiTimeListAdapter.setOnItemClickListener(new WuShuiTimeListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(QysjdBean entity, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", getString(R.string.wu_shui_cy_add));
                            bundle.putString("fromT", "cy");
                            // The tapped slot goes as "sjInfo"; the mixed-sampling bundle below
                            // has no "sjInfo", and "fromT" tells the two cases apart.
                            bundle.putSerializable("sjInfo",entity);
                            bundle.putSerializable("jcInfo",wsRwInfoEntity);
                            bundle.putSerializable("bh",taskBh);
                            bundle.putSerializable("xzqhdm",xzqhdm);
                            bundle.putSerializable("mc",getIntent().getStringExtra("mc"));
                            // The cydBh from the response takes priority; only when it is empty is
                            // the "xzbh" extra from the intent used.
                            bundle.putSerializable("xzbh",TextUtils.isEmpty(cydBh)?getIntent().getStringExtra("xzbh"):cydBh);
                            bundle.putString("from",getIntent().getStringExtra("from"));
                            XIntentUtil.redirectToNextActivity(TaskWsHhAddActivity.this, TaskWsHhTwoAddActivity.class, bundle);
                        }
                    });
                }

            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.bt_hy_cj) {//混合采样
            // Before the first successful load, or with no slots, finishCy is still 0, so the
            // toast shows.
            if (finishCy==1){
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.wu_shui_hy_add));
                bundle.putString("fromT", "hy");
                bundle.putSerializable("jcInfo",wsRwInfoEntity);
                bundle.putSerializable("bh",taskBh);
                bundle.putSerializable("xzqhdm",xzqhdm);
                bundle.putSerializable("mc",getIntent().getStringExtra("mc"));
                bundle.putSerializable("xzbh",TextUtils.isEmpty(cydBh)?getIntent().getStringExtra("xzbh"):cydBh);
                bundle.putString("from",getIntent().getStringExtra("from"));
                XIntentUtil.redirectToNextActivity(this, TaskWsHhTwoAddActivity.class, bundle);
            }else {
                XToastUtil.showToast(this,"请完成所有时刻采样后再进行混合采样");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WsRwInfoEntity event) {
        if (event!=null){
            // Reloads without changing isShow back, so this and every later reload pass false to
            // XHttpUtils.get.
            isShow = false;
            getData();

        }
    }

    /**
     * 收到审批事件后关闭当前页面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSpListEntity event) {
        if (event!=null){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering reload and close
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
