/*
 * Shows a task's sampling location, date range and time slots, then lets the user start sampling
 * either from map cruising or by adding a new location. getData encrypts "bh=" plus the task
 * number with SM2Utils and the cached "params_token" value, sends it to /sewage/rwxf/getRwxq, and
 * writes the parsed WsRwInfoEntity into three text views. The map button opens WsMapMarkActivity,
 * and a picked point arrives as a GKMapEntity event that onEvent routes by cylx. The new-location
 * button forwards the intent extras to WsDwAddActivity. A TaskSpListEntity or WsRwInfoEntity
 * posted on the EventBus closes this screen.
 */
package com.norvotec.jd831.ui.works.sewage;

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
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.GKMapEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.WsRwInfoEntity;
import com.norvotec.jd831.databinding.ActivityWuShuiDdAddBinding;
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

public class TaskWsDdAddActivity extends XBaseActivity<ActivityWuShuiDdAddBinding> implements View.OnClickListener {

    /**
     * Both values come from the launching intent's "bh" and "cylx" extras; taskBh is used to build
     * the detail request and is forwarded in every bundle, while cylx picks the next screen in
     * onEvent(GKMapEntity) and is forwarded to WsDwAddActivity.
     */
    private String taskBh,cylx;

    @Override
    protected ActivityWuShuiDdAddBinding getViewBinding() {
        return ActivityWuShuiDdAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        taskBh = getIntent().getStringExtra("bh");
        cylx = getIntent().getStringExtra("cylx");
        // This registration pairs with the unregister in onDestroy; without it none of the three
        // @Subscribe handlers below would receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.btXjDw.setOnClickListener(this);
        binding.btXyDw.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The task number travels only inside the encrypted token placed after "query=" in the
        // URL.
        String parameterStr = "bh=" + taskBh;
        String token = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), parameterStr);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/getRwxq?query=" + token);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<WsRwInfoEntity>>() {
                }.getType();
                XResultData<WsRwInfoEntity> xResultData = gson.fromJson(result, type);
                // The views change only when status is 0 and data is non-null; other responses,
                // and onFailed, leave them as laid out.
                if (xResultData.getStatus() == 0 && xResultData.getData() != null) {
                    binding.tvDwDz.setText(StrUtils.getDev(xResultData.getData().getCydDz(),xResultData.getData().getCsDz()));
                    // A non-empty end date shows "start 至 end", unless the sampling type code is
                    // "2", which shows only the start date; an empty end date also shows only the
                    // start date.
                    if (!TextUtils.isEmpty(xResultData.getData().getCyRqJssj())) {
                        if (xResultData.getData().getWsCyLx()!=null&&xResultData.getData().getWsCyLx().getCode().equals("2")) {
                            binding.tvQyRq.setText(xResultData.getData().getCyRqKssj());
                        }else {
                            binding.tvQyRq.setText(xResultData.getData().getCyRqKssj() + " 至 " + xResultData.getData().getCyRqJssj());
                        }
                    } else {
                        binding.tvQyRq.setText(xResultData.getData().getCyRqKssj());
                    }
                    // A null sampling type leaves the slot view untouched. Code "1" shows only the
                    // first slot, "2" lists every slot, and "3" or any other code shows "-".
                    if (xResultData.getData().getWsCyLx()!=null) {
                        if (xResultData.getData().getWsCyLx().getCode().equals("1")) {
                            if (xResultData.getData().getQysjd() != null && xResultData.getData().getQysjd().size() > 0) {
                                // Each slot value must contain a space, because the text after the
                                // first space is read from index 1; a start of "D 08:00" and an
                                // end of "D 10:00" give "08:00 至 10:00".
                                String[]ksList = xResultData.getData().getQysjd().get(0).getKsSj().split(" ");
                                String[]jsList = xResultData.getData().getQysjd().get(0).getJsSj().split(" ");
                                binding.tvQySd.setText(ksList[1] + " 至 " + jsList[1]);
                            }
                        } else if (xResultData.getData().getWsCyLx().getCode().equals("2")) {
                            if (xResultData.getData().getQysjd() != null && xResultData.getData().getQysjd().size() > 0) {
                                StringBuffer stringBuffer = new StringBuffer();
                                // Each slot adds one line; slots 08:00–10:00 and 14:00–16:00 build
                                // "08:00 至 10:00\n14:00 至 16:00\n" before the final newline is cut
                                // off.
                                for (int i=0;i<xResultData.getData().getQysjd().size();i++) {
                                    String[]ksList = xResultData.getData().getQysjd().get(i).getKsSj().split(" ");
                                    String[]jsList = xResultData.getData().getQysjd().get(i).getJsSj().split(" ");
                                    stringBuffer.append(ksList[1] + " 至 " + jsList[1]+"\n");
                                }
                                if (stringBuffer.length()>0){
                                    binding.tvQySd.setText(stringBuffer.substring(0,stringBuffer.length()-1));
                                }else {
                                    binding.tvQySd.setText("-");
                                }
                            }
                        } else if (xResultData.getData().getWsCyLx().getCode().equals("3")) {
                            binding.tvQySd.setText("-");
                        } else {
                            binding.tvQySd.setText("-");
                        }
                    }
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
        // Both buttons act only when ButtonUtils.isFastClick() returns true.
        if (view.getId()==R.id.bt_xy_dw){//巡游
            if (ButtonUtils.isFastClick()){
                // No extras are passed here; the point picked on the map is handled in
                // onEvent(GKMapEntity), which reads taskBh and cylx from this activity.
                XIntentUtil.redirectToNextActivity(this, WsMapMarkActivity.class);
            }

        }else if (view.getId()==R.id.bt_xj_dw){
            if (ButtonUtils.isFastClick()){
                Bundle bundle = new Bundle();
                bundle.putString("bh",taskBh);
                bundle.putString("cylx",cylx);
                // These four extras are copied unchanged from this screen's own intent, so
                // whatever the caller supplied, including null, reaches WsDwAddActivity.
                bundle.putString("qybh",getIntent().getStringExtra("qybh"));
                bundle.putString("qyKssj",getIntent().getStringExtra("qyKssj"));
                bundle.putString("qyJssj",getIntent().getStringExtra("qyJssj"));
                bundle.putString("from",getIntent().getStringExtra("from"));
                XIntentUtil.redirectToNextActivity(this,WsDwAddActivity.class,bundle);
            }
        }
    };

    /**
     * 巡游地图取点
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GKMapEntity event) {
        if (event!=null){
            // The keys "xzqhdm", "mc", "dz" and "xzbh" are the ones TaskWsHhAddActivity reads to
            // fill its header and to fall back on for the location number.
            Bundle bundle = new Bundle();
            bundle.putString("bh",taskBh);
            bundle.putString("tag","tag");
            bundle.putString("dz",event.getDz());
            bundle.putString("mc",event.getMc());
            bundle.putString("xzqhdm",event.getXzqhdm());
            bundle.putString("xzbh",event.getBh());
            bundle.putString("from",getIntent().getStringExtra("from"));
            // cylx must be non-null here because equals is called on it. Only "1" also forwards
            // qybh and the two time extras, "2" opens the mixed-sampling screen, and any value
            // other than "1", "2" or "3" opens nothing.
            if (cylx.equals("1")) {//常规采样
                bundle.putString("qybh",getIntent().getStringExtra("qybh"));
                bundle.putString("qyKssj",getIntent().getStringExtra("qyKssj"));
                bundle.putString("qyJssj",getIntent().getStringExtra("qyJssj"));
                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
            }else if (cylx.equals("2")){//混合采样
                XIntentUtil.redirectToNextActivity(mContext, TaskWsHhAddActivity.class, bundle);
            }else if (cylx.equals("3")){//其它采样
                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
            }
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

    /**
     * 收到任务信息事件后关闭当前页面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WsRwInfoEntity event) {
        // TaskWsHhAddActivity handles the same event type by reloading rather than closing.
        if (event!=null){
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this activity and from
        // delivering events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
