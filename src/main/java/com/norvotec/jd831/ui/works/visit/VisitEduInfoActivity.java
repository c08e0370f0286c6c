/*
 * Shows one visit record and the person it belongs to, in either a plain view mode or an approval
 * mode chosen by whether the "tag" extra is empty. initView stores the intent extras that the
 * other methods read. getData fetches the record by vBh, fills the detail views and keeps the
 * entity so the edit screens can receive it. getUserData fills the person header and fields from
 * peoId, which comes from the intent in view mode and is replaced by the record's xyrbh in
 * approval mode once getData succeeds. The activity registers with EventBus in initView,
 * unregisters in onDestroy, and closes itself when a VisitListEntity event arrives.
 */
package com.norvotec.jd831.ui.works.visit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.PeoStatusInfoListAdapter;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.VisitInfoEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.databinding.ActivityZoufangInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 功能作用：走访谈心谈话详情
 */
public class VisitEduInfoActivity extends XBaseActivity<ActivityZoufangInfoBinding> {

    /**
     * vBh keys the record request, peoId keys the person lookup, and a non-empty ryyxEdit keeps
     * the edit action from being set up.
     */
    private String vBh,peoId,ryyxEdit;
    private String tag;
    private String taskId;
    private String key;
    private String pro;
    private String aid;
    /**
     * Last record returned by getData; it stays null until a successful response and is handed to
     * VisitEduAddActivity as "msg".
     */
    private VisitInfoEntity visitInfoEntity;

    @Override
    protected ActivityZoufangInfoBinding getViewBinding() {
        return ActivityZoufangInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        vBh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ryyxEdit = getIntent().getStringExtra("ryyxEdit");
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");

        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");



        // The person's status tags are laid out three per row.
        binding.top.recyclerPeoStatus.setLayoutManager(new GridLayoutManager(this,3));

        // Registration lets onEvent receive VisitListEntity posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initListener() {
        // An empty tag means plain view mode; any other value switches to the approval panel
        // below.
        if(TextUtils.isEmpty(tag)){
            if(TextUtils.isEmpty(ryyxEdit)){
                binding.base.tvRight.setText(getString(R.string.edit));
                binding.base.tvRight.setTextColor(getResources().getColor(R.color.color_main));
                binding.base.ivRight.setImageResource(R.mipmap.ic_edit);
                // The edit screen gets the person id, the name currently shown in the header and
                // the stored record entity.
                binding.base.btRight.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", peoId);
                    bundle.putString("name", binding.top.tvName.getText().toString());
                    bundle.putSerializable("msg", visitInfoEntity);
                    XIntentUtil.redirectToNextActivity(this, VisitEduAddActivity.class, bundle);
                });
            }
            // In view mode peoId is already known from the intent, so the person can load here; in
            // approval mode the person waits for getData.
            getUserData();


        }else{
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // TaskApprovalFactory drives the approval panel with these views and the key, pro,
            // aid, taskId and tag extras, then reports an outcome string: "pass" posts a
            // TaskSpListEntity and closes, "edit" opens the edit screen with tag and pro added,
            // "fin" just closes, and any other value does nothing.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown, binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                    binding.linPopup.btNo, binding.linPopup.btTg, binding.linPopup.linDspShow, binding.linPopup.linSpth,
                    binding.linPopup.btFangQi, binding.linPopup.btTgEdit,
                    key, pro, aid, taskId, tag,"",type -> {
                        switch (type) {
                            case "pass":
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                            case "edit":
                                Bundle bundle = new Bundle();
                                bundle.putString("id", peoId);
                                bundle.putString("tag", tag);
                                bundle.putString("pro", pro);
                                bundle.putString("name", binding.top.tvName.getText().toString());
                                bundle.putSerializable("msg",visitInfoEntity);
                                XIntentUtil.redirectToNextActivity(this, VisitEduAddActivity.class,bundle);
                                break;
                            case "fin":
                                finish();
                                break;
                        }
                    });
        }
    }


    @Override
    protected void getData() {
        // The record number is appended to the path, so a null vBh gives a path ending in "null".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/homevisiting/app/zfjy/getByBh/"+vBh);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<VisitInfoEntity> data = new Gson().fromJson(result, new TypeToken<XResultData<VisitInfoEntity>>() {
                }.getType());
                // Only status 0 fills the views; any other status shows the server's error text
                // and leaves the screen unchanged.
                if (data.getStatus() == 0) {
                    if (data.getData() != null) {
                        visitInfoEntity = data.getData();
                        binding.tvJfDate.setText(data.getData().getZq());
                        binding.tvTime.setText(data.getData().getZfsj());
                        // Lx may be absent, in which case the type label is left as it was.
                        if(data.getData().getLx()!=null){
                            binding.tvType.setText(data.getData().getLx().getName());
                        }
                        binding.tvWork.setText(data.getData().getGzryxm());
                        binding.tvInfo.setText(data.getData().getZfnr());
                        // The five place fields, from getShengQhmc to getDz, each pass through
                        // StrUtils.getDev with an empty default and are joined with no separator,
                        // so parts "A", "B" and "C" become "ABC".
                        binding.tvAddress.setText(StrUtils.getDev(data.getData().getShengQhmc(), "") + StrUtils.getDev(data.getData().getShiQhmc(), "") + StrUtils.getDev(data.getData().getQuQhmc(), "") + StrUtils.getDev(data.getData().getXzQhmc(), "")+StrUtils.getDev(data.getData().getDz(), ""));
                        binding.gridVideo.setAdapter(new ImaVideoShowAdapter(data.getData().getSp()));
                        binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getData().getZp()));

                        // An approval value of "2" hides the right-hand button, which also removes
                        // the edit action in view mode.
                        if(!TextUtils.isEmpty(data.getData().getApproval()) && data.getData().getApproval().equals("2")){
                            binding.base.btRight.setVisibility(View.GONE);
                        }

                        // In approval mode the record's xyrbh replaces the intent's pid before the
                        // header loads.
                        if (!TextUtils.isEmpty(tag)) {
                            peoId = data.getData().getXyrbh();
                            getUserData();
                        }

                    }
                } else {
                    XToastUtil.showToast(VisitEduInfoActivity.this, data.getErrorInfo());
                }
            }

            // A network failure leaves the screen as it was and shows no message.
            @Override
            public void onFailed(int code, String err) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Loads the person for the current peoId through FactoryUtils and fills the header and
     * personal fields in the callback. It is called from initListener in view mode and from each
     * successful getData in approval mode.
     */
    private void getUserData() {
        FactoryUtils.getUserData(this, peoId, peopleInfoEntity -> {
            XImageUtils.load(mContext, peopleInfoEntity.getXp(), binding.top.ivHead);
            binding.top.tvName.setText(peopleInfoEntity.getXm());
            binding.top.recyclerPeoStatus.setAdapter(new PeoStatusInfoListAdapter(this,peopleInfoEntity.getRyejzt()));
            if(peopleInfoEntity.getXbdm()!=null){
                // Sex and ryyjzt share one line; ryyjzt is left out when the person has none.
                binding.top.tvSex.setText(peopleInfoEntity.getXbdm().getName()+(peopleInfoEntity.getRyyjzt()!=null?"  "+peopleInfoEntity.getRyyjzt().getName():""));
            }
            // Each coded field (mzdm, zzmm, xldm) is checked for null, and its label is left
            // unchanged when the field is absent.
            if(peopleInfoEntity.getMzdm()!=null){
                binding.peo.tvMingZu.setText(peopleInfoEntity.getMzdm().getName());
            }

            // The id-card number goes through StrUtils.hideIdCard before it is displayed.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(peopleInfoEntity.getZjhm()));
            binding.peo.tvMobile.setText(peopleInfoEntity.getLxdh());
            if(peopleInfoEntity.getZzmm()!=null){
                binding.peo.tvZzmm.setText(peopleInfoEntity.getZzmm().getName());
            }
            binding.peo.tvBrith.setText(peopleInfoEntity.getCsrq());
            if(peopleInfoEntity.getXldm()!=null){
                binding.peo.tvEdu.setText(peopleInfoEntity.getXldm().getName());
            }


        });
    }

    /**
     * Any non-null VisitListEntity posted on the bus closes this screen, with delivery on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VisitListEntity visitListEntity) {
        if (visitListEntity != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
