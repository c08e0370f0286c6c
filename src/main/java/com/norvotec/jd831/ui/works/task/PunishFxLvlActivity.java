/*
 * Shows the entries of dictionary code xyr_fxdj as a selectable list, with the intent's "info" and
 * "lvl" handed to the list holder. getData fills data section 0 of the recycler's adapter, and the
 * Save text in the title bar reads that section back. On save, the dm and mc of each chosen entry,
 * plus any typed reason, are posted as one LveEntity through EventBus, and the screen then closes.
 */
package com.norvotec.jd831.ui.works.task;

import android.text.TextUtils;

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
import com.norvotec.jd831.adapter.PunishFxLvlHolder;
import com.norvotec.jd831.bean.LveEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityPingGuLvlBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class PunishFxLvlActivity extends XBaseActivity<ActivityPingGuLvlBinding> {
    /**
     * Both values come from the intent. lvl is also checked on save to decide whether a reason is
     * required.
     */
    private String fxdjListString,lvl;

    @Override
    protected ActivityPingGuLvlBinding getViewBinding() {
        return ActivityPingGuLvlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The title bar's right-hand text becomes the Save action; its click handler is set in
        // initListener.
        binding.baseTop.tvRight.setText(getString(R.string.save));
        binding.baseTop.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        fxdjListString = getIntent().getStringExtra("info");
        lvl = getIntent().getStringExtra("lvl");
        binding.recycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The holder must be bound before getData calls setData on section 0.
        binding.recycler.getAdapter().bindHolder(new PunishFxLvlHolder(fxdjListString,lvl));
    }

    @Override
    protected void getData() {
        // Fixed query: dictionary code xyr_fxdj, page 1, rows 0. It is passed through
        // SM2Utils.encrypt and sent as the "query" URL parameter.
        String params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                "zddm=xyr_fxdj&page=1&rows=0");
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/dictionary/web/jdzd/listZdInfo" + "?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData data = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<ZiDianEntity>>>() {
                }.getType());
                if (data.getStatus() == 0 && data.getData() != null) {
                    if (((XResultPageData<ZiDianEntity>) data.getData()).getRecords() != null && ((XResultPageData<ZiDianEntity>) data.getData()).getRecords().size() > 0) {
                        // Section 0 is replaced only when records exist; an empty or null list
                        // leaves the adapter as it was.
                        binding.recycler.getAdapter().setData(0,((XResultPageData<ZiDianEntity>) data.getData()).getRecords());
                    }
                } else {
                    XToastUtil.showToast(PunishFxLvlActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override

    protected void initListener() {
        binding.baseTop.tvRight.setOnClickListener(v->{
            // Reads back the same section 0 that getData filled. Each item's isChoice flag is
            // expected to be set by the holder.
            List<ZiDianEntity> data = (List<ZiDianEntity>) binding.recycler.getAdapter().getData(0);
            if (data != null && data.size() > 0) {
                List<String> dmList = new ArrayList<>();
                List<String> mcList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChoice()) {
                        dmList.add(data.get(i).getDm());
                        mcList.add(data.get(i).getMc());
                    }
                }
                // When no entry is chosen, Save does nothing: it shows no toast and the screen
                // stays open.
                if (dmList.size() > 0) {
                    LveEntity entity = new LveEntity();
                    entity.setDm(dmList);
                    entity.setMc(mcList);
                    // When lvl equals "高", an empty reason blocks saving with a toast. For any
                    // other lvl the reason is optional.
                    if (!TextUtils.isEmpty(lvl) && lvl.equals("高")){
                        if (TextUtils.isEmpty(binding.etCase.getText().toString())){
                            XToastUtil.showToast(PunishFxLvlActivity.this,"请输入特高风险定级原因");
                            return;
                        }
                    }
                    // A reason is attached only when one was typed; otherwise the entity's reason
                    // is left unset.
                    if (!TextUtils.isEmpty(binding.etCase.getText().toString()))
                        entity.setReason(binding.etCase.getText().toString());
                    // Subscribers receive dm and mc as parallel lists in selection order, so index
                    // i in both lists refers to the same entry.
                    EventBus.getDefault().post(entity);
                    finish();
                }
            }
        });
    }
}
