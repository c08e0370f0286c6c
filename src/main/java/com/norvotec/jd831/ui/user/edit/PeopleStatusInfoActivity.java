/*
 * Shows the detail of one person's status record, fetched from the server, and lets the user end
 * it or act on it in an approval flow. initView reads the intent extras into fields and registers
 * with EventBus. initListener and getData read those fields, so initView has to run first. getData
 * posts an encrypted JSON request and hands the parsed entity to showData, which fills the card
 * that matches the status code and wires the end button. The fields tag, peoID and yjzt are shared
 * between the approval callback and showData, and a posted PeoStatusEntity event closes the
 * screen.
 */
package com.norvotec.jd831.ui.user.edit;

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
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.bean.PeoStatusEntity;
import com.norvotec.jd831.bean.PeoStatusInfoEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.databinding.ActivityPeoStatusInfoBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 人员二级状态详情
 */
public class PeopleStatusInfoActivity extends XBaseActivity<ActivityPeoStatusInfoBinding> {

    /**
     * Filled from the extras "id" and "code"; they become the request values "ejztbh" and "ejztlx"
     * in getData.
     */
    private String ejztbh;
    private String ejztlx;
    private String title;
    /**
     * Only the exact value "2" affects the screen: initView hides the end button for it.
     */
    private String approval;
    /**
     * Non-empty means approval mode; both initListener and showData check it, so the end button
     * stays hidden whichever runs last.
     */
    private String tag;
    /**
     * taskId, key, pro and aid are not read here beyond being passed unchanged to
     * TaskApprovalFactory.getSpData.
     */
    private String taskId;
    private String key;
    private String pro;
    private String aid;
    /**
     * Not used on this screen except being forwarded to PeopleStatusEndActivity with the record.
     */
    private String kssj;
    /**
     * Passed to TaskApprovalFactory only after StrUtils.getDev(spls, "xieyi").
     */
    private String spls;
    /**
     * peoID and yjzt stay null until showData runs, and the "edit" approval action reads them. If
     * that action fires before the response arrives, the bundle carries nulls.
     */
    private String peoID;
    private String yjzt;

    /**
     * The base class takes this binding; every view reference below goes through the binding
     * field.
     */
    @Override
    protected ActivityPeoStatusInfoBinding getViewBinding() {
        return ActivityPeoStatusInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * getStringExtra returns null for a missing extra, so any of these fields may be null
     * afterwards.
     */
    @Override
    protected void initView() {
        ejztbh = getIntent().getStringExtra("id");
        ejztlx = getIntent().getStringExtra("code");
        title = getIntent().getStringExtra("title");
        approval = getIntent().getStringExtra("approval");
        kssj = getIntent().getStringExtra("kssj");
        // This is only the initial title; showData replaces it with the server's status name when
        // the record has one.
        binding.tvTitle.setText(title);
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        pro = getIntent().getStringExtra("pro");
        aid = getIntent().getStringExtra("aid");
        spls = getIntent().getStringExtra("spls");
        // Registration here is paired with the unregister in onDestroy; the class has a @Subscribe
        // method, which EventBus requires for register to succeed.
        EventBus.getDefault().register(this);
        // The isEmpty check comes first so that equals is never called on a null approval.
        if (!TextUtils.isEmpty(approval)) {
            if (approval.equals("2")) {
                binding.btEnd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        // A non-empty tag puts the screen in approval mode, which hides the end button and shows
        // the approval panel; showData keeps the button hidden in this mode.
        if (!TextUtils.isEmpty(tag)) {
            binding.btEnd.setVisibility(View.GONE);
            binding.linPopup.linInfo.setVisibility(View.VISIBLE);
            // The final lambda receives an action string from the approval panel: "edit", "pass"
            // or "fin". Any other value falls through the switch and does nothing.
            TaskApprovalFactory.getSpData(this, binding.linPopup.ivOnDown,
                    binding.linPopup.recycleSp, binding.linPopup.etSpRemark,
                    binding.linPopup.btNo, binding.linPopup.btTg,
                    binding.linPopup.linDspShow, binding.linPopup.linSpth, binding.linPopup.btFangQi,
                    binding.linPopup.btTgEdit, key, pro, aid, taskId, tag, StrUtils.getDev(spls, "xieyi"), s -> {
                        switch (s) {
                            case "edit":
                                // Loads the dictionary list for type "ryejzt" and shows it in a
                                // picker. The chosen entry's dm and mc, plus peoID and yjzt from
                                // the loaded record, open PeopleStatusAddActivity.
                                FactoryUtils.getBaseDataType(this, "ryejzt", list -> {
                                    // The list is passed as a raw ArrayList, so the element type
                                    // is not checked at compile time.
                                    BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) list);
                                    dialog.setOnClickDataListener(() -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("code", dialog.getData().getDm());
                                        bundle.putString("name", dialog.getData().getMc());
                                        bundle.putString("bh", peoID);
                                        bundle.putString("yjzt", yjzt);
                                        XIntentUtil.redirectToNextActivity(this, PeopleStatusAddActivity.class, bundle);
                                    });
                                    dialog.show();
                                });
                                break;
                            case "pass":
                                // An empty TaskSpListEntity is posted before closing so that any
                                // subscriber listening for it can react to the approval.
                                EventBus.getDefault().post(new TaskSpListEntity());
                                finish();
                                break;
                            // Closes without posting anything, unlike "pass".
                            case "fin":
                                finish();
                                break;
                        }
                    });
        }
    }

    /**
     * Runs one POST for the record identified by ejztlx and ejztbh, and the response drives
     * showData.
     */
    @Override
    protected void getData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/lsztxq");
        // Both headers declare a JSON body because postJson sends the encrypted JSON string below.
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, String> map = new HashMap<>();
        map.put("ejztlx", ejztlx);
        map.put("ejztbh", ejztbh);
        // The two-entry map is serialized by Gson and passed to SM2Utils.encrypt together with the
        // cached "params_token". A loading dialog from DialogUtils is handed to the request.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken keeps the generic type, so getData() is parsed as
                // PeoStatusInfoEntity instead of a plain map.
                XResultData<PeoStatusInfoEntity> data = new Gson().fromJson(result, new TypeToken<XResultData<PeoStatusInfoEntity>>() {
                }.getType());
                // Both conditions are needed: a response with status 0 but null data also ends in
                // the error toast rather than in showData.
                if (data.getStatus() == 0 && data.getData() != null) {
                    showData(data.getData());
                } else {
                    XToastUtil.showToast(PeopleStatusInfoActivity.this, data.getErrorInfo());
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
     * Fills the common rows, then uses the status code to pick one detail card and decide whether
     * the end button is shown.
     */
    private void showData(PeoStatusInfoEntity data) {
        binding.tvRemark.setText(data.getBz());
        binding.tvWork.setText(data.getTjrxm());
        // Attachments come from ksws when it has at least one item. Otherwise hjdqyhj is used, but
        // only when the status type is present; with neither, the grid gets no adapter.
        if (data.getKsws() != null && data.getKsws().size() > 0) {
            binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getKsws()));
        } else {
            if (data.getEjztlx() != null) {
                binding.gridImg.setAdapter(new ImaVideoShowAdapter(data.getHjdqyhj()));
            }
        }
        // Kept in fields because the "edit" approval callback needs them after this method
        // returns.
        peoID = data.getXyrbh();
        yjzt = data.getYjztbh();
        if (data.getEjztlx()!= null){
            binding.tvTitle.setText(data.getEjztlx().getName());
        }
        // Both the switch and the end-button listener depend on a non-null type with a non-empty
        // code. Otherwise the button keeps its earlier visibility and has no click handler.
        if (data.getEjztlx() != null) {
            if (!TextUtils.isEmpty(data.getEjztlx().getCode())) {
                // Each code turns on its own card. Codes 5, 12 and 14 end with the button hidden;
                // the other handled codes show it. An unknown code shows no card and leaves the
                // button as initView set it.
                switch (data.getEjztlx().getCode()) {
                    case "5": //死亡
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.btEnd.setVisibility(View.GONE);
                        binding.siwang.card.setVisibility(View.VISIBLE);
                        binding.siwang.tvTime.setText(data.getSwsj());
                        binding.siwang.tvAddress.setText(data.getSwdd());
                        binding.siwang.tvCase.setText(data.getSwyy());
                        break;
                    // Besides its own card, code 15 relabels the attachment heading.
                    case "15":
                        binding.cqwbd.card.setVisibility(View.VISIBLE);
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.cqwbd.tvCqwbdGajg.setText(StrUtils.getIsBsGAjgText(data.getSfBsgajg()));
                        binding.cqwbd.tvCqwbdTime.setText(data.getCqwbdsj());
                        binding.cqwbd.tvCqwbdGajgName.setText(StrUtils.getDev(data.getGajgMc(),"无"));
                        binding.tvFjTitle.setText("报送公安文书：　　　");
                        break;
                    case "6":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.xzjl.card.setVisibility(View.VISIBLE);
                        binding.xzjl.tvTime.setText(data.getRsrq());
                        binding.xzjl.tvUnit.setText(data.getJdjg());
                        binding.xzjl.tvAddress.setText(data.getJldd());
                        binding.xzjl.tvCase.setText(data.getRsyy());
                        break;
                    case "8":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.zdjuJs.card.setVisibility(View.VISIBLE);
                        binding.zdjuJs.tvTime.setText(data.getZxsj());
                        binding.zdjuJs.tvNum.setText(data.getWsh());
                        break;
                    // Code 11 hides the remark row and relabels the attachment heading, since its
                    // card holds its own details.
                    case "11": //异地服务
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.ydfw.card.setVisibility(View.VISIBLE);
                        binding.tvFjTitle.setText("异地服务相关材料：　");
                        binding.linRemark.setVisibility(View.GONE);
                        binding.ydfw.tvYdQk.setText(data.getYdgkqk());
                        binding.ydfw.tvYdLx.setText(data.getYdgklx());
                        binding.ydfw.tvYdJdjg.setText(data.getJdjg());
                        binding.ydfw.tvYdKssj.setText(data.getKssj());
                        binding.ydfw.tvYdZxd.setText(data.getZxdbgdz());
                        binding.ydfw.tvBghZxd.setText(data.getJzdxqdz());
                        // Concatenating with "" turns sfQyhj into text before
                        // StrUtils.getIsTongZHuText maps it for display.
                        binding.ydfw.tvYdBgCase.setText(StrUtils.getIsTongZHuText(data.getSfQyhj()+""));
                        binding.ydfw.tvYdBgtj.setText(data.getBgtjStr());
                        break;
                    // Code 12 reuses the code 11 card with two rows hidden and a different
                    // start-time label. It fills the address from getHjdqydz instead of
                    // getZxdbgdz.
                    case "12":
                        binding.ydfw.card.setVisibility(View.VISIBLE);
                        binding.ydfw.linYylx.setVisibility(View.GONE);
                        binding.ydfw.linYyqk.setVisibility(View.GONE);
                        binding.ydfw.tvYdFwkssjTitle.setText("开始时间：　　　　　");
                        binding.linRemark.setVisibility(View.GONE);
                        binding.ydfw.tvYdQk.setText(data.getYdgkqk());
                        binding.ydfw.tvYdLx.setText(data.getYdgklx());
                        binding.ydfw.tvYdJdjg.setText(data.getJdjg());
                        binding.ydfw.tvYdKssj.setText(data.getKssj());
                        binding.ydfw.tvYdZxd.setText(data.getHjdqydz());
                        binding.ydfw.tvYdBgCase.setText(StrUtils.getIsTongZHuText(data.getSfQyhj()+""));
                        binding.ydfw.tvYdBgtj.setText(data.getBgtjStr());
                        binding.ydfw.tvBghZxd.setText(data.getJzdxqdz());
                        binding.btEnd.setVisibility(View.GONE);
                        break;
                    // Codes 2 and 1 share one card. Code 2 hides the address row, relabels the
                    // unit as the custody place and fills it from getJydd, while code 1 uses
                    // getZhxdwDwmc.
                    case "2":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.ksjyXs.card.setVisibility(View.VISIBLE);
                        binding.ksjyXs.linDizhi.setVisibility(View.GONE);
                        binding.ksjyXs.tvUnitTitle.setText("羁押地点");
                        binding.ksjyXs.tvXsUnit.setText(data.getJydd());
                        binding.ksjyXs.tvXsAddress.setText(data.getZhxdwDwdz());
                        binding.ksjyXs.tvXsJg.setText(data.getJdjg());
                        binding.ksjyXs.tvXsTime.setText(data.getRsrq());
                        binding.ksjyXs.tvXsCase.setText(data.getRsyy());
                        if (data.getSalx() != null) {
                            binding.ksjyXs.tvXsSalx.setText(data.getSalx().getName());
                        }
                        break;
                    case "1":
                        binding.ksjyXs.card.setVisibility(View.VISIBLE);
                        binding.ksjyXs.tvXsUnit.setText(data.getZhxdwDwmc());
                        binding.ksjyXs.tvXsAddress.setText(data.getZhxdwDwdz());
                        binding.ksjyXs.tvXsJg.setText(data.getJdjg());
                        binding.ksjyXs.tvXsTime.setText(data.getRsrq());
                        binding.ksjyXs.tvXsCase.setText(data.getRsyy());
                        if (data.getSalx() != null) {
                            binding.ksjyXs.tvXsSalx.setText(data.getSalx().getName());
                        }
                        binding.btEnd.setVisibility(View.VISIBLE);
                        break;
                    case "9":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.tstg.card.setVisibility(View.VISIBLE);
                        binding.tstg.tvTime.setText(data.getQrsj());
                        binding.tstg.tvNum.setText(data.getQksm());
                        break;
                    case "3":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.jsyc.card.setVisibility(View.VISIBLE);
                        binding.jsyc.tvXsUnit.setText(data.getZljg());
                        binding.jsyc.tvXsTime.setText(data.getZlsj());
                        break;
                    case "7":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.jsycZyzl.card.setVisibility(View.VISIBLE);
                        binding.jsycZyzl.tvTime.setText(data.getRysj());
                        binding.jsycZyzl.tvUnit.setText(data.getJsbyMc());
                        break;
                    case "13":
                        binding.qbhs.card.setVisibility(View.VISIBLE);
                        binding.qbhs.tvQbhsJdjg.setText(data.getJdjg());
                        binding.qbhs.tvQbhsKssj.setText(data.getZxsj());
                        binding.qbhs.tvQbhsCase.setText(data.getZxyy());
                        binding.btEnd.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.cgcj.card.setVisibility(View.VISIBLE);
                        binding.cgcj.tvTime.setText(data.getCgsj());
                        break;
                    case "10":
                        binding.btEnd.setVisibility(View.VISIBLE);
                        binding.rj.card.setVisibility(View.VISIBLE);
                        binding.rj.tvRjUnit.setText(data.getDjdw());
                        binding.rj.tvRjLqTime.setText(data.getLqsj());
                        binding.rj.tvRjTime.setText(data.getRjsj());
                        binding.rj.tvRjYpxq.setText(data.getYpxq());
                        binding.rj.tvRjCase.setText(data.getRjyy());
                        binding.rj.tvRjLqName.setText(data.getLqrxm());
                        if (data.getSalx() != null) {
                            binding.rj.tvRjSalx.setText(data.getSalx().getName());
                        }
                        break;
                    // Code 14 shows only the type name, and only when getCwLx is not null.
                    case "14":
                        binding.cwxx.card.setVisibility(View.VISIBLE);
                        if (data.getCwLx() != null) {
                            binding.cwxx.tvCwxxType.setText(data.getCwLx().getName());
                        }
                        binding.btEnd.setVisibility(View.GONE);
                        break;
                }
                // Runs after the switch so approval mode wins over any code that showed the
                // button.
                if (!TextUtils.isEmpty(tag)) {
                    binding.btEnd.setVisibility(View.GONE);
                }
                // The whole record goes along as the Serializable "info" extra, with kssj from the
                // intent, so the end screen needs no second request.
                binding.btEnd.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", data);
                    bundle.putString("kssj", kssj);
                    XIntentUtil.redirectToNextActivity(this, PeopleStatusEndActivity.class, bundle);
                });
            }
        }
    }

    /**
     * Unregistering here stops onEvent from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread. Any non-null PeoStatusEntity posted anywhere in the
     * app closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeoStatusEntity entity) {
        if (entity != null) {
            finish();
        }
    }
}
