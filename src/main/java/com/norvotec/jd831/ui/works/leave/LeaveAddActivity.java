/*
 * Lets a user create, upload or edit a leave record for one person, then submits it as encrypted
 * JSON. initView reads the intent extras, registers for EventBus events and sets up the image
 * grid, and getData prefills every field when a "msg" extra carries an existing record. Clicks
 * open date pickers, an area picker and input screens. The input screens and the companion list
 * screen send their results back through the two onEvent subscribers. Photos flow from the picker
 * or CameraActivity through onActivityResult into uploadFile, which appends the server's file
 * entry to imageAddImg. postData validates the form, picks the save or update endpoint, sends the
 * payload and, on success, posts a LeaveListEntity event and finishes.
 */
package com.norvotec.jd831.ui.works.leave;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.LeaveFriendsInfoAdapter;
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.LeaveInfoEntity;
import com.norvotec.jd831.bean.LeaveListEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.databinding.ActivityLeaveAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Shared form state lives in fields, because results arrive through callbacks at different times:
 * picker lambdas, EventBus events and activity results.
 */
public class LeaveAddActivity extends XBaseActivity<ActivityLeaveAddBinding> implements View.OnClickListener {
    /**
     * Holds the proof images that postData sends as smjlj. Each one is either re-created from an
     * existing record or returned by the upload endpoint.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Set to 1 only when the camera option is chosen. onPermissionOpenAll reads it to decide
     * whether to launch CameraActivity.
     */
    private int from = 0;
    /**
     * Sent as yjztbh. A "yjztbh" intent extra or the record's value wins; the first entry of the
     * person's yjztbh list is used only when this is still empty.
     */
    private String yjBh;
    private String approval;
    private String peoId;
    /**
     * Read from the same "tag" extra as tag, but in initView and regardless of the "msg" extra. A
     * value of "2" makes a successful submit also call TaskApprovalFactory.sendGiveUp.
     */
    private String renWu;
    /**
     * Set only when editing an existing record whose tag is not "2". When non-empty it selects the
     * update endpoint, adds "bh" to the payload and chooses the edit success message.
     */
    private String leaveBh;
    private String pro;
    private String tag;
    private String yjMc;
    private PeopleInfoEntity peopleListEntity;
    /**
     * The four area levels, each held as a code and name pair. They are filled by the area picker
     * or by getData, and postData sends them as separate fields.
     */
    private String shengId;
    private String sheng;
    private String cityId;
    private String city;
    private String quId;
    private String qu;
    private String zhenId;
    private String zhen;
    /**
     * Epoch milliseconds of the accepted start date. It stays 0 until a start date is picked on
     * this screen, so until then the end-date check accepts any date.
     */
    private long startTime;
    /**
     * Holds the people list sent as bfqy. It is filled by getData or by the XieYiShiEventEntity
     * event, and passed back to LeaveFriendsActivity as "info".
     */
    private XieYiShiEventEntity xieYiShiEvent;

    @Override
    protected ActivityLeaveAddBinding getViewBinding() {
        return ActivityLeaveAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Asks for storage permissions as soon as the screen opens.
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        peoId = getIntent().getStringExtra("id");
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        yjBh = getIntent().getStringExtra("yjztbh");
        // When a PeopleInfoEntity arrives as "info", name and phone are shown at once. The warning
        // number and name come from the first list entry, but only when that list is non-empty and
        // its first item is non-null.
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (null != peopleListEntity) {
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null) {
                if (TextUtils.isEmpty(yjBh)) {
                    yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                }
                yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvMobile.setText(peopleListEntity.getLxdh());
        }

        StrUtils.getPhotoVideoText(binding.tvImgInfo, null);
        // Registration is required for both onEvent methods to receive results from the input and
        // list screens. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        binding.recycleQy.setLayoutManager(new LinearLayoutManager(LeaveAddActivity.this));


        // With a non-empty tag extra, the person's data is fetched again by peoId. The callback
        // may replace yjMc and the shown name after the prefill above has run.
        if (!TextUtils.isEmpty(renWu)) {
            FactoryUtils.getUserData(LeaveAddActivity.this, peoId, peopleListInfoEntity -> {
                if (peopleListInfoEntity.getYjztbhList() != null && peopleListInfoEntity.getYjztbhList().size() > 0 && peopleListInfoEntity.getYjztbhList().get(0) != null) {
                    if (TextUtils.isEmpty(yjBh)) {
                        yjBh = peopleListInfoEntity.getYjztbhList().get(0).getYjztbh();
                    }
                    yjMc = peopleListInfoEntity.getYjztbhList().get(0).getRyyjzt().getName();
                }
                binding.tvName.setText(peopleListInfoEntity.getXm());
            });

        }


        // getData calls addImage on this object, so it relies on initView having created it first.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Tapping add opens a two-option dialog. Id "1" goes to the camera through the permission
        // flow; any other id opens the gallery for images only, compressed, with result code
        // CHOOSE_REQUEST.
        imageAddImg.setOnImageAddListener(() -> DialogUtils.showPhotoDialog(this, (id, label) -> {
            if (id.equals("1")) {
                // Must be set before requestPermission, so that onPermissionOpenAll knows the
                // grant came from the camera option.
                from = 1;
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(LeaveAddActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
    }

    @Override
    protected void initListener() {
        // Every listed view routes to onClick, which tells them apart by view id.
        binding.tvWcd.setOnClickListener(this);
        binding.tvKsTime.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvJsTime.setOnClickListener(this);
        binding.tvQyGx.setOnClickListener(this);
        binding.tvQjSy.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wcd) {
            AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this, "999999", 4);
            areaPickerViewDialog.show();
            // The callback passes parallel lists of names and codes, ordered from the top level
            // down.
            areaPickerViewDialog.setAreaPickerViewCallback((areaName, areaCode) -> {
                // Only the levels present in the result are assigned. Missing deeper levels are
                // cleared.
                if (areaCode.size() >= 1) {
                    shengId = areaCode.get(0);
                    sheng = areaName.get(0);
                }
                if (areaCode.size() >= 2) {
                    cityId = areaCode.get(1);
                    city = areaName.get(1);
                } else {
                    cityId = null;
                    city = null;
                }
                if (areaCode.size() >= 3) {
                    quId = areaCode.get(2);
                    qu = areaName.get(2);
                } else {
                    quId = null;
                    qu = null;
                }
                if (areaCode.size() >= 4) {
                    zhenId = areaCode.get(3);
                    zhen = areaName.get(3);
                } else {
                    zhenId = null;
                    zhen = null;
                }
                // The shown place joins the four level names, each passed through StrUtils.getDev
                // with an empty-string default. postData later checks this text to decide whether
                // a place was chosen.
                binding.tvWcd.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));
            });
        } else if (v.getId() == R.id.tv_ks_time) {
            //通过TimePickerBuilder，设置监听，配置属性
            TimePickerBuilder pvTime = new TimePickerBuilder(LeaveAddActivity.this, (date, v1) -> {
                // Both date fields use the same zero-padded yyyy-MM-dd form, so comparing the
                // strings character by character gives the same order as comparing the dates.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = format.format(date);
                String endText = binding.tvJsTime.getText().toString();
                // A rejected start date leaves both the field text and startTime unchanged.
                if (!TextUtils.isEmpty(endText) && currentTime.compareTo(endText) > 0) {
                    XToastUtil.showToast(this, "结束时间不能早于开始时间");
                    return;
                }
                // Recorded only for an accepted start. The end-date picker compares against it.
                startTime = date.getTime();
                binding.tvKsTime.setText(currentTime);
            });
            // The flags switch on year, month and day and hide hour, minute and second.
            boolean[] type = {true, true, true, false, false, false};
            pvTime.setType(type);
            pvTime.setCancelColor(getResources().getColor(R.color.black));
            pvTime.setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvCustomTime = pvTime.build();
            pvCustomTime.show();
        } else if (v.getId() == R.id.tv_js_time) {

            //通过TimePickerBuilder，设置监听，配置属性
            TimePickerBuilder pvTime = new TimePickerBuilder(LeaveAddActivity.this, (date, v1) -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = format.format(date);
                // The end check compares timestamps, not text. If no start was picked in this
                // session, startTime is 0 and every date passes.
                if (date.getTime() < startTime) {
                    XToastUtil.showToast(this, "结束时间不能早于开始时间");
                    return;
                }
                binding.tvJsTime.setText(currentTime);
            });
            boolean[] type = {true, true, true, false, false, false};
            pvTime.setType(type);
            pvTime.setCancelColor(getResources().getColor(R.color.black));
            pvTime.setSubmitColor(getResources().getColor(R.color.black));
            TimePickerView pvCustomTime = pvTime.build();
            pvCustomTime.show();
        } else if (v.getId() == R.id.tv_qj_sy) {
            // The reason screen is opened without a "tab" value. The InputEntity subscriber sends
            // any entry whose tab is not 1 to the reason field.
            Bundle bundle = new Bundle();
            bundle.putString("title", "请假事由");
            bundle.putString("hint", "请输入请假事由");
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_remark) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            // Tab 1 is what the InputEntity subscriber uses to route the returned text into the
            // remark field instead of the reason.
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class, bundle);
        } else if (v.getId() == R.id.tv_qy_gx) {
            Bundle bundle = new Bundle();
            // The current list is handed over, so the friends screen can start from people already
            // chosen or loaded from the record.
            if (xieYiShiEvent != null) {
                bundle.putSerializable("info", this.xieYiShiEvent);
            }
            XIntentUtil.redirectToNextActivity(this, LeaveFriendsActivity.class, bundle);
        } else if (v.getId() == R.id.bt_sure) {
            // Returns without submitting when ButtonUtils.isFastClick() returns false; postData
            // runs only on a true result.
            if (!ButtonUtils.isFastClick()) {
                return;
            }
            postData();
        }
    }


    @Override
    protected void getData() {
        // Only an existing record in the "msg" extra triggers prefilling. Without it, the form
        // stays empty for a new record.
        LeaveInfoEntity leaveInfoEntity = (LeaveInfoEntity) getIntent().getSerializableExtra("msg");
        if (null != leaveInfoEntity) {
            tag = getIntent().getStringExtra("tag");
            // Tag "2" keeps leaveBh unset, so postData saves a new record without "bh" even though
            // the fields are copied from the old one. Any other tag edits the record in place.
            if (!TextUtils.isEmpty(tag) && tag.equals("2")) {
                setTitle("请假记录上传");
            } else {
                setTitle("请假记录编辑");
                leaveBh = leaveInfoEntity.getBh() + "";
            }
            //保存请假记录预警状态编号
            yjBh = leaveInfoEntity.getYjztbh() + "";
            yjMc = leaveInfoEntity.getYjztmc();
            binding.tvName.setText(getIntent().getStringExtra("name"));
            binding.tvMobile.setText(getIntent().getStringExtra("tell"));
            binding.etJrMobile.setText(leaveInfoEntity.getJrlxdh());
            binding.tvKsTime.setText(leaveInfoEntity.getKssj());
            binding.tvJsTime.setText(leaveInfoEntity.getJssj());
            binding.etDbrName.setText(leaveInfoEntity.getDbrxm());
            binding.etDbrMobile.setText(leaveInfoEntity.getDbrdh());
            binding.tvQjSy.setText(leaveInfoEntity.getYy());
            shengId = leaveInfoEntity.getShengQhdm();
            sheng = leaveInfoEntity.getShengQhmc();
            cityId = leaveInfoEntity.getShiQhdm();
            city = leaveInfoEntity.getShiQhmc();
            quId = leaveInfoEntity.getQuQhdm();
            qu = leaveInfoEntity.getQuQhmc();
            zhenId = leaveInfoEntity.getXzQhdm();
            zhen = leaveInfoEntity.getXzQhmc();
            approval = leaveInfoEntity.getApproval();
            binding.tvWcd.setText(StrUtils.getDev(sheng, "") + StrUtils.getDev(city, "") + StrUtils.getDev(qu, "") + StrUtils.getDev(zhen, ""));
            binding.tvRemark.setText(leaveInfoEntity.getBz());
            // Existing proof files are rebuilt as OssFileEntity with path, name and size, so that
            // postData can send them again unchanged.
            if (leaveInfoEntity.getSmjlj() != null && leaveInfoEntity.getSmjlj().size() > 0) {
                for (int i = 0; i < leaveInfoEntity.getSmjlj().size(); i++) {
                    OssFileEntity ossFileEntity = new OssFileEntity();
                    ossFileEntity.setSavePath(leaveInfoEntity.getSmjlj().get(i).getLj());
                    ossFileEntity.setOriginName(leaveInfoEntity.getSmjlj().get(i).getMc());
                    ossFileEntity.setFileSize(leaveInfoEntity.getSmjlj().get(i).getDx());
                    imageAddImg.addImage(ossFileEntity);
                    imageAddImg.notifyData();
                }
            }
            // Companion people from the record are shown in the list and stored in xieYiShiEvent,
            // creating it if needed, so that postData sends them as bfqy.
            if (leaveInfoEntity.getBfqy() != null && leaveInfoEntity.getBfqy().size() > 0) {
                binding.recycleQy.setVisibility(View.VISIBLE);
                for (int i = 0; i < leaveInfoEntity.getBfqy().size(); i++) {
                    if (xieYiShiEvent != null) {
                        xieYiShiEvent.setBfqyBeanList(leaveInfoEntity.getBfqy());
                    } else {
                        xieYiShiEvent = new XieYiShiEventEntity();
                        xieYiShiEvent.setBfqyBeanList(leaveInfoEntity.getBfqy());
                    }

                }
                binding.recycleQy.setAdapter(new LeaveFriendsInfoAdapter(this, leaveInfoEntity.getBfqy()));
            }

        }
    }

    /**
     * 提交请假信息
     */
    private void postData() {
        String urls = "";
        // Update is chosen only when leaveBh is set and tag is not "2". For example, leaveBh "12"
        // with tag "1" goes to updateByBh, while an empty leaveBh always goes to save.
        if (!TextUtils.isEmpty(leaveBh) && (TextUtils.isEmpty(tag) || !tag.equals("2"))) {
            urls = "/leave/app/qj/updateByBh";
        } else {
            urls = "/leave/app/qj/save";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + urls);
        // Both headers mark the body as JSON, although the body sent later is the encrypted form
        // of the JSON text.
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The checks run in this order, and the first empty field shows its toast and returns
        // before any request is sent. The proof-image check comes later, after the JSON is built.
        if (TextUtils.isEmpty(binding.tvWcd.getText().toString())) {
            XToastUtil.showToast(this, "请选择外出地");
            return;
        }
        if (TextUtils.isEmpty(binding.etJrMobile.getText().toString())) {
            XToastUtil.showToast(this, "请输入家人电话");
            return;
        }
        if (TextUtils.isEmpty(binding.tvKsTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择请假开始日期");
            return;
        }
        if (TextUtils.isEmpty(binding.tvJsTime.getText().toString())) {
            XToastUtil.showToast(this, "请选择请假结束日期");
            return;
        }
        if (TextUtils.isEmpty(binding.etDbrName.getText().toString())) {
            XToastUtil.showToast(this, "请输入担保人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etDbrMobile.getText().toString())) {
            XToastUtil.showToast(this, "请输入担保人电话");
            return;
        }
        if (TextUtils.isEmpty(binding.tvQjSy.getText().toString())) {
            XToastUtil.showToast(this, "请输入请假事由");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // "bh" appears only when leaveBh is set, which is what separates an update payload
            // from a new one.
            if (!TextUtils.isEmpty(leaveBh)) {
                jsonObject.put("bh", leaveBh);
            }
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("xyrxm", binding.tvName.getText().toString());
            jsonObject.put("yy", binding.tvQjSy.getText().toString());
            jsonObject.put("kssj", binding.tvKsTime.getText().toString());
            jsonObject.put("jssj", binding.tvJsTime.getText().toString());
            jsonObject.put("wcd", binding.tvWcd.getText().toString());
            jsonObject.put("brlxdh", binding.tvMobile.getText().toString());
            jsonObject.put("jrlxdh", binding.etJrMobile.getText().toString());
            jsonObject.put("bz", binding.tvRemark.getText().toString());
            jsonObject.put("dbrxm", binding.etDbrName.getText().toString());
            jsonObject.put("dbrdh", binding.etDbrMobile.getText().toString());
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("yjztmc", yjMc);
            jsonObject.put("shengQhdm", shengId);
            jsonObject.put("shengQhmc", sheng);
            jsonObject.put("shiQhdm", cityId);
            jsonObject.put("shiQhmc", city);
            jsonObject.put("quQhdm", quId);
            jsonObject.put("quQhmc", qu);
            jsonObject.put("xzQhdm", zhenId);
            jsonObject.put("xzQhmc", zhen);
            jsonObject.put("sjLy", "3");
            jsonObject.put("approval", approval);
            // Coordinates are read from the shared cache under the keys "lon" and "lat".
            jsonObject.put("lng",XShareCacheUtils.getInstance().getString("lon"));
            jsonObject.put("lat",XShareCacheUtils.getInstance().getString("lat"));
            JSONArray jsonArray = new JSONArray();
            // Each image becomes an object with path, original name and size, and its extension
            // field is always set to "jpg".
            if (null != imageAddImg && null != imageAddImg.getPaths() && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject jobj = new JSONObject();
                    jobj.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    jobj.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    jobj.put("hz", "jpg");
                    jobj.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    jsonArray.put(jobj);
                }
            }
            // At least one proof image is required. Without one, nothing is sent.
            if (jsonArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传请假证明");
                return;
            }
            jsonObject.put("smjlj", jsonArray);
            // bfqy is added only when the list holds at least one person, so an empty selection
            // leaves the key out.
            if (null != xieYiShiEvent && xieYiShiEvent.getBfqyBeanList() != null && xieYiShiEvent.getBfqyBeanList().size() > 0) {
                JSONArray jsonArray1 = new JSONArray();
                for (int i = 0; i < xieYiShiEvent.getBfqyBeanList().size(); i++) {
                    JSONObject jobj = new JSONObject();
                    jobj.put("xm", xieYiShiEvent.getBfqyBeanList().get(i).getXm());
                    jobj.put("gx", xieYiShiEvent.getBfqyBeanList().get(i).getGx());
                    jobj.put("jtzz", xieYiShiEvent.getBfqyBeanList().get(i).getJtzz());
                    jobj.put("lxdh", xieYiShiEvent.getBfqyBeanList().get(i).getLxdh());
                    jsonArray1.put(jobj);
                }
                jsonObject.put("bfqy", jsonArray1);
            }
            // The JSON text is encrypted with SM2Utils.encrypt, using the cached "params_token"
            // value, and posted while a loading dialog is shown.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, "提交中..."), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    // Status 0 counts as success. Any other status shows the server's error text
                    // and keeps the screen open.
                    XResultData<Object> resultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        // With tag extra "2", the toast, the list event and finish all run only
                        // inside the sendGiveUp callback, so the screen stays open until that call
                        // reports back.
                        if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                            TaskApprovalFactory.sendGiveUp(LeaveAddActivity.this, pro, s -> {
                                XToastUtil.showToast(LeaveAddActivity.this, getString(R.string.add_sucess));
                                EventBus.getDefault().post(new LeaveListEntity());
                                finish();
                            });
                        } else {
                            // leaveBh decides whether the edit or the add message is shown.
                            if (!TextUtils.isEmpty(leaveBh)) {
                                XToastUtil.showToast(LeaveAddActivity.this, getString(R.string.edit_sucess));
                            } else {
                                XToastUtil.showToast(LeaveAddActivity.this, getString(R.string.add_sucess));
                            }
                            // Posts an empty LeaveListEntity on the bus before closing, for any
                            // subscriber to react to.
                            EventBus.getDefault().post(new LeaveListEntity());
                            finish();
                        }
                    } else {
                        XToastUtil.showToast(LeaveAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }

                @Override
                public void onFinished() {

                }
            });

        } catch (JSONException e) {
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results with no Intent, are ignored for every request code.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                // Gallery and camera-picker results share one path. Each selected item is uploaded
                // separately, preferring the compressed path and skipping items whose real path is
                // empty.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，则取压缩后的程序内部地址media.getCompressPath()
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            if (media.isCompressed()) {
                                uploadFile(media.getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    uploadFile(media.getRealPath());
                                }
                            }
                        }
                    }
                    break;
                // Code 1 matches the CameraActivity launch in onPermissionOpenAll. That screen
                // returns its file under the "path" extra.
                case 1:
                    // 拍照结果
                    uploadFile(data.getStringExtra("path"));
                    break;
            }
        }
    }

    private void uploadFile(String path) {
        // Sends one file as a multipart "file" part while a loading dialog is shown.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first returned entry is appended to the grid. An empty or missing
                    // data list adds nothing.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        imageAddImg.addImage(resultData.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(LeaveAddActivity.this, resultData.getErrorInfo());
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

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // The gallery option never sets from, so only a grant that follows the camera choice opens
        // CameraActivity, with request code 1.
        if (from == 1) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        if (null != entity) {
            // Tab 1 fills the remark. Any other tab value fills the leave reason.
            if (entity.getTab() == 1) {
                binding.tvRemark.setText(entity.getInfo());
            } else {
                binding.tvQjSy.setText(entity.getInfo());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity event) {
        if (null != event) {
            // The event's list replaces the stored one entirely, and the adapter is rebuilt around
            // it.
            this.xieYiShiEvent = event;
            binding.recycleQy.setAdapter(new LeaveFriendsInfoAdapter(this, event.getBfqyBeanList()));
            binding.recycleQy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so that events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

}
