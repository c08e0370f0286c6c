/*
 * Shows a list of entries loaded from the server, lets each entry be filled with item and spec
 * rows on another screen, and saves them all in one request. getData sends two independent GET
 * requests. One fills ckxxList and hxpXxList and builds the adapter. The other only changes the
 * right title text when stored records already exist. Filled rows come back as XieYiShiEventEntity
 * events posted by ChuShiCkAddActivity, and they replace the matching entry's HxpAllBean list.
 * Saving flattens every entry into rows and refuses if any entry has none; otherwise it encrypts
 * and posts the JSON and returns to MainActivity on success.
 */
package com.norvotec.jd831.ui.works.qiye;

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
import com.norvotec.jd831.adapter.CangKuListAdapter;
import com.norvotec.jd831.bean.CanKuAllMsgEntity;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpAllBean;
import com.norvotec.jd831.bean.HxpEntity;
import com.norvotec.jd831.bean.HxpGgBean;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityCangKuInitListBinding;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 初始化各仓库的化学品库存信息，全部仓库初始化后才能保存
 */
public class ChuShiCkActivity extends XBaseActivity<ActivityCangKuInitListBinding> implements View.OnClickListener {


    /**
     * Built anew when the first request succeeds and again after every event; it stays null if
     * that request fails or returns no entries.
     */
    private CangKuListAdapter cangKuListAdapter;
    /**
     * Entries shown in the list. postData flattens this list and onEvent writes into it. It stays
     * null until getCkHxpXx answers with status 0 and a non-empty list.
     */
    private List<CangHxpListEntity.CkxxListBean> ckxxList;
    /**
     * Item choices from the same response, kept so onEvent can rebuild the adapter with them.
     */
    private List<HxpEntity> hxpXxList;

    @Override
    protected ActivityCangKuInitListBinding getViewBinding() {
        return ActivityCangKuInitListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.mRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The subscription lasts from here until onDestroy, so events posted while a child screen
        // is on top still reach this screen.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        binding.base.btRight.setOnClickListener(this);
        // The shared layout's add button is shown and relabelled so it acts as the save button on
        // this screen.
        binding.btAddHxp.setVisibility(View.VISIBLE);
        binding.btAddHxp.setText(getString(R.string.save_msg));
        binding.btAddHxp.setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // Only status 0 with a non-empty ckxxList sets the fields and the adapter; any other
        // answer, including a failure, leaves the list empty and the fields null.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/getCkHxpXx");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<CangHxpListEntity> resultData =
                        new Gson().fromJson(result, new TypeToken<XResultData<CangHxpListEntity>>() {
                        }.getType());
                if (resultData.getStatus() == 0 &&
                        resultData.getData() != null && resultData.getData().getCkxxList() != null && resultData.getData().getCkxxList().size() > 0) {
                    ckxxList = resultData.getData().getCkxxList();
                    hxpXxList = resultData.getData().getHxpXxList();
                    cangKuListAdapter = new CangKuListAdapter(ChuShiCkActivity.this, ckxxList, resultData.getData().getHxpXxList());
                    binding.mRecycle.setAdapter(cangKuListAdapter);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }

            @Override
            public void onFinished() {

            }
        });

        // This request runs alongside the first one without a loading dialog, and neither depends
        // on the other. It only recolours and relabels the right title when at least one stored
        // record comes back.
        RequestParams listParams = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/listCkKcXx");
        listParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        listParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, listParams, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<CanKuAllMsgEntity>> listXResultData =
                        new Gson().fromJson(result, new TypeToken<XResultData<List<CanKuAllMsgEntity>>>() {
                        }.getType());
                if (listXResultData.getStatus() == 0 &&
                        listXResultData.getData() != null && listXResultData.getData().size() > 0) {
                    binding.base.tvRight.setText(getString(R.string.yi_chu_shi_cangku));
                    binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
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
    public void onClick(View v) {
        // bt_right opens CangKuListActivity with from=csh; bt_add_hxp is the relabelled save
        // button.
        if (v.getId() == R.id.bt_right) {
            XIntentUtil.redirectToNextActivity(this, CangKuListActivity.class, "from", "csh");
        } else if (v.getId() == R.id.bt_add_hxp) {
            postData();
        }
    }

    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/saveCshCkHxp");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        // Set to 1 once any entry has no HxpAllBean rows. The loops still run to the end, but the
        // array they built is then not sent.
        int po = -1;
        try {
            // Flattens three levels into one array with one object per spec row. ckBh and hxpBh
            // come from the HxpAllBean; sl, ggSl, ggDw and dw come from the spec. Example: entry A
            // with one HxpAllBean holding two specs, plus entry B with one HxpAllBean holding one
            // spec, gives three objects.
            if (ckxxList != null && ckxxList.size() > 0) {
                for (int i = 0; i < ckxxList.size(); i++) {
                    if (ckxxList.get(i) != null && ckxxList.get(i).getHxpAllBeanList() != null && ckxxList.get(i).getHxpAllBeanList().size() > 0) {
                        for (int j = 0; j < ckxxList.get(i).getHxpAllBeanList().size(); j++) {
                            // An HxpAllBean with no specs adds nothing and does not block saving;
                            // only an entry whose HxpAllBean list is null or empty blocks it.
                            if (ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList() != null
                                    && ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().size() > 0) {
                                for (int l = 0; l < ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().size(); l++) {
                                    JSONObject item = new JSONObject();
                                    item.put("ckBh", ckxxList.get(i).getHxpAllBeanList().get(j).getCkBh());
                                    item.put("hxpBh", ckxxList.get(i).getHxpAllBeanList().get(j).getHxpBh());
                                    item.put("sl", ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().get(l).getSl());
                                    item.put("ggSl", ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().get(l).getGgSl());
                                    item.put("ggDw", ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().get(l).getGgDw());
                                    item.put("dw", ckxxList.get(i).getHxpAllBeanList().get(j).getGgBeanList().get(l).getDw());
                                    array.put(item);
                                }
                            }
                        }
                    } else {
                        po = 1;
                    }
                }
                // ckCshList is only put on the object when ckxxList is non-empty.
                object.put("ckCshList", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (po == 1) {
            XToastUtil.showToast(this, "您还有仓库信息未初始化，请将全部仓库信息初始化以后再保存");
        } else {
            submitData(object, params);
        }
    }

    private void submitData(JSONObject object, RequestParams params) {
        // The cached params_token and the JSON text go to SM2Utils.encrypt, and whatever it
        // returns is posted as the body.
        String token = XShareCacheUtils.getInstance().getString("params_token");
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(token, object.toString()),
                DialogUtils.showLoadDialog(ChuShiCkActivity.this, ""), new XHttpResponseCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // Parsed as a raw XResultData, so only the status and the error info are
                        // read.
                        XResultData<String> resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                        }.getType());
                        // Status 0 means the save went through: open MainActivity and close this
                        // screen. Any other status shows the server's error text.
                        if (resultData.getStatus() == 0) {
                            XToastUtil.showToast(ChuShiCkActivity.this, getString(R.string.sub_sucess));
                            XIntentUtil.redirectToNextActivity(ChuShiCkActivity.this, MainActivity.class, "from", "from");
                            finish();
                        } else {
                            XToastUtil.showToast(ChuShiCkActivity.this, resultData.getErrorInfo());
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

    /**
     * 接收某仓库填写好的化学品规格列表，更新到对应仓库
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity event) {
        // Events are ignored until the list has loaded; one arriving while ckxxList is null is
        // dropped.
        if (event != null && event.getHxpGgListAll() != null && ckxxList != null) {
            for (int i = 0; i < ckxxList.size(); i++) {
                for (int j = 0; j < event.getHxpGgListAll().size(); j++) {
                    // Each entry whose bh equals some ckBh in the event receives the whole event
                    // list, and that list's size as hxpsl. Every new bean that ChuShiCkAddActivity
                    // creates carries that screen's one bh. Example: three HxpAllBeans whose ckBh
                    // equals entry X's bh give X an hxpsl of 3, and other entries keep their rows.
                    if (ckxxList.get(i).getBh().equals(event.getHxpGgListAll().get(j).getCkBh())) {
                        ckxxList.get(i).setHxpsl(event.getHxpGgListAll().size());
                        ckxxList.get(i).setHxpAllBeanList(event.getHxpGgListAll());
                    }
                }
            }
            // The adapter is recreated from the updated ckxxList together with the stored
            // hxpXxList.
            cangKuListAdapter = new CangKuListAdapter(this, ckxxList, hxpXxList);
            binding.mRecycle.setAdapter(cangKuListAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a finished screen.
        EventBus.getDefault().unregister(this);
    }
}
