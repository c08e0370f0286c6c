/*
 * Edits a list of conversation entries (NrBean) shown in a RecyclerView, starting from the entries
 * of an XieYiShiEventEntity passed as the intent extra "info". The save button posts the list back
 * over EventBus and closes the screen, and the add button appends a blank entry. Template actions
 * call the server: listing templates opens a picker dialog, and the chosen template's entries
 * replace the list, while saving a template uploads every entry encrypted with SM2. All of these
 * paths change the one nrBeanList that was handed to the adapter, so each change is followed by
 * notifyDataSetChanged.
 */
package com.norvotec.jd831.ui.works.talk;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TalkNeiRongAddListAdapter;
import com.norvotec.jd831.bean.NrBean;
import com.norvotec.jd831.bean.TalkMuBanListEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityTalkNeiRongAddBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class TalkNeiRongActivity extends XBaseActivity<ActivityTalkNeiRongAddBinding> {

    /**
     * Only cleared and refilled, never reassigned, so the instance given to the adapter in
     * initView stays the one being edited.
     */
    private List<NrBean> nrBeanList = new ArrayList<>();
    private TalkNeiRongAddListAdapter listAdapter;

    @Override
    protected ActivityTalkNeiRongAddBinding getViewBinding() {
        return ActivityTalkNeiRongAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.bae.tvRight.setText(getString(R.string.save));
        binding.bae.tvRight.setTextColor(getResources().getColor(R.color.color_main));
        listAdapter = new TalkNeiRongAddListAdapter(this, nrBeanList);
        binding.recycler.setAdapter(listAdapter);
        // Without an "info" extra the list starts empty and the user builds it with the add button
        // or a template.
        XieYiShiEventEntity entity = (XieYiShiEventEntity) getIntent().getSerializableExtra("info");
        if (entity != null) {
            nrBeanList.addAll(entity.getNrBeanList());
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        // With an empty list the click does nothing: no event is posted and the screen stays open.
        // The posted entity carries this same live list.
        binding.bae.btRight.setOnClickListener((view) -> {
            if (nrBeanList != null && nrBeanList.size() > 0) {
                XieYiShiEventEntity eventEntity = new XieYiShiEventEntity();
                eventEntity.setNrBeanList(nrBeanList);
                EventBus.getDefault().post(eventEntity);
                this.finish();
            }
        });
        binding.btAdd.setOnClickListener((view -> {
            // Every appended entry gets bh "1" whatever its position, with empty text fields for
            // the adapter's rows to fill in.
            NrBean bean = new NrBean();
            bean.setThrnr("");
            bean.setBthrnr("");
            bean.setThbh("");
            bean.setBh("1");
            nrBeanList.add(bean);
            listAdapter.notifyDataSetChanged();
        }));
        binding.btDrMb.setOnClickListener((view -> {
            //请求模板按钮
            muBanList();
        }));
        binding.btAddMb.setOnClickListener((view -> {
            //保存模板
            if (nrBeanList != null && nrBeanList.size() <= 0) {
                XToastUtil.showToast(this, "请新增一组谈话");
                return;
            }
            // The dialog also returns jq, but only the name is passed on as the template name
            // mbmc.
            DialogUtils.saveMuBanDialog(this, (name, jq) -> saveMuBan(name));
        }));
    }

    @Override
    protected void getData() {

    }

    /**
     * POSTs with no body; a failed request, or a reply whose status is not 0, is dropped without
     * any message to the user.
     */
    private void muBanList() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/mb/list");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.post(TalkNeiRongActivity.this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onFailed(int code, String ex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<TalkMuBanListEntity>> xResultData = gson.fromJson(result, new TypeToken<XResultData<List<TalkMuBanListEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    // Choosing a template in the dialog passes its mbbh on to getMuBanData, which
                    // loads that template's entries.
                    DialogUtils.showMuBanListDialog(TalkNeiRongActivity.this, xResultData.getData(),
                            talkMuBanListEntity -> getMuBanData(talkMuBanListEntity.getMbbh()));
                }
            }
        });
    }

    /**
     * Builds one JSON object per entry, each repeating the same template name and sjLy "3"; bh and
     * thbh are not sent. For example, two entries saved as name "A" give an array of two objects,
     * both with mbmc "A". Any exception thrown while building or posting is caught and ignored, so
     * the user sees no message.
     */
    private void saveMuBan(String mbmc) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/mb/save");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONArray array = new JSONArray();
            if (nrBeanList != null && nrBeanList.size() > 0) {
                for (int i = 0; i < nrBeanList.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("mbmc", mbmc);
                    object.put("thrnr", nrBeanList.get(i).getThrnr());
                    object.put("bthrnr", nrBeanList.get(i).getBthrnr());
                    object.put("sjLy", "3");
                    array.put(object);
                }
            }
            // The array text is encrypted with SM2 using the cached "params_token" value before
            // posting, and a loading dialog is shown for the duration of the request.
            XHttpUtils.postJson(TalkNeiRongActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), array.toString()), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                @Override
                public void onFailed(int code, String ex) {
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    XResultData xResultData = gson.fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 is treated as success; any other status shows the server's
                    // errorInfo.
                    if (xResultData.getStatus() == 0) {
                        XToastUtil.showToast(TalkNeiRongActivity.this, "保存成功");
                    } else {
                        XToastUtil.showToast(TalkNeiRongActivity.this, xResultData.getErrorInfo());

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    private void getMuBanData(String mbbh) {
        // The template number is appended as the last path segment of a GET URL.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/mb/listByMbBh/" + mbbh);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(TalkNeiRongActivity.this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onFailed(int code, String ex) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<NrBean>> xResultData = gson.fromJson(result, new TypeToken<XResultData<List<NrBean>>>() {
                }.getType());
                // The list is replaced only by a non-empty template. For example, three current
                // entries and a template of two leave two entries. A successful but empty reply
                // keeps the current list and shows errorInfo instead.
                if (xResultData.getStatus() == 0 && xResultData.getData() != null && xResultData.getData().size() > 0) {
                    nrBeanList.clear();
                    nrBeanList.addAll(xResultData.getData());
                    listAdapter.notifyDataSetChanged();
                } else {
                    XToastUtil.showToast(TalkNeiRongActivity.this,xResultData.getErrorInfo());
                }
            }
        });
    }
}
