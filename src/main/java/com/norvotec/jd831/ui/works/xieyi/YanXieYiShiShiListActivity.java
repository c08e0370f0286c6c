/*
 * Lets the user pick items from a one-shot list fetched for the type code in the "code" extra and
 * the id in the "bh" extra. The response records become the RecyclerView's adapter through
 * WeiFanShiShiHolder, which also holds the list whose entries carry the isChoice flag. Tapping the
 * top-right save text collects the chosen entries, posts them in a XieYiShiEventEntity over
 * EventBus and closes the screen. If nothing is chosen or nothing was loaded, it shows a toast
 * instead.
 */
package com.norvotec.jd831.ui.works.xieyi;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.WeiFanShiShiHolder;
import com.norvotec.jd831.bean.WeiFanShiEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityYanWeiFanShiShiBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class YanXieYiShiShiListActivity extends XBaseActivity<ActivityYanWeiFanShiShiBinding> {

    private String bh, code, fxdjListString;
    /**
     * Adapter over the loaded records; it stays null until a successful non-empty response, and
     * the save handler checks for that.
     */
    private WeiFanShiShiHolder weiFanShiShiHolder;

    @Override
    protected ActivityYanWeiFanShiShiBinding getViewBinding() {
        return ActivityYanWeiFanShiShiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        code = getIntent().getStringExtra("code");
        // The top bar's right-hand text serves as the save button that initListener wires up.
        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        fxdjListString = getIntent().getStringExtra("info");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void getData() {

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/violation/app/wfxy/listYzwfxyss");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("yzwfxylx", code);
            jsonObject.put("xyrbh", bh);
            // Only page 1 is requested and this screen has no paging, so one response supplies the
            // whole list.
            jsonObject.put("page", 1);
            jsonObject.put("rows", 0);
            String token = XShareCacheUtils.getInstance().getString("params_token");
            //网络请求加密
            String result = SM2Utils.encrypt(token, jsonObject.toString());
            XHttpUtils.postJson(this, params, result, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();

                    XResultData<XResultPageData<WeiFanShiEntity>> resultData = gson.fromJson(response, new TypeToken<XResultData<XResultPageData<WeiFanShiEntity>>>() {
                    }.getType());
                    //返回状态码 0-成功
                    if (resultData.getStatus() == 0) {
                        // A new holder is created on each successful non-empty load, replacing any
                        // earlier adapter along with its selections.
                        if (resultData.getData() != null && resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                            weiFanShiShiHolder = new WeiFanShiShiHolder(YanXieYiShiShiListActivity.this, resultData.getData().getRecords());
                            binding.recycler.setAdapter(weiFanShiShiHolder);
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.tvInfo.setVisibility(View.VISIBLE);
                        } else {
                            // Empty data and a non-zero status look the same on screen: the
                            // no-data text is shown, tvInfo is hidden and the holder is left as it
                            // was.
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvInfo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvInfo.setVisibility(View.GONE);
                    }

                }


                // Network failures change nothing on screen and show no message.
                @Override
                public void onFailed(int errorCode, String msg) {
                }

                @Override
                public void onFinished() {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void initListener() {
        binding.baseTop.tvRight.setOnClickListener(v -> {
            // A missing holder and an empty selection both end in the same toast, while a holder
            // with an empty list does nothing at all.
            if (weiFanShiShiHolder != null && weiFanShiShiHolder.getEntityList() != null) {
                List<WeiFanShiEntity> list = weiFanShiShiHolder.getEntityList();
                if (list != null && list.size() > 0) {
                    List<WeiFanShiEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChoice()) {
                            entityList.add(list.get(i));
                        }
                    }
                    // Only entries whose isChoice is true are sent, in list order.
                    if (entityList.size() > 0) {
                        XieYiShiEventEntity entity = new XieYiShiEventEntity();
                        entity.setEntityList(entityList);
                        // The selection is posted before finish() closes the screen; it reaches
                        // bus subscribers, and no activity result is set.
                        EventBus.getDefault().post(entity);
                        finish();
                    } else {
                        XToastUtil.showToast(this, "请至少选择一项违反协议事实");
                    }

                }

            } else {
                XToastUtil.showToast(this, "请至少选择一项违反协议事实");
            }
        });
    }

}
