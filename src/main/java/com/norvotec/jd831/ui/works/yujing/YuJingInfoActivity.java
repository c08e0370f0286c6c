/*
 * Shows one warning record and lets the user either turn it into an assigned task or withdraw it
 * with a reason and up to four attached images. initView reads the record keys and state codes
 * from the launching Intent, and getData fetches the details through an encrypted GET query.
 * getData then fills a place or person header, a risk list chosen by the server's warning type
 * code, and a handling section chosen by czzt. Later choices flow back into fields: the radio
 * group sets cxyj, the unit and executor pickers and an EventBus UnitEntity set dwdm and zrrbh,
 * and each uploaded image is added to imageAddImg. postData reads those fields and the form views,
 * encrypts a JSON body, posts it, and on success notifies EventBus subscribers and closes.
 */
package com.norvotec.jd831.ui.works.yujing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.CodeNameComListAdapter;
import com.norvotec.jd831.adapter.ImaVideoShowStringAdapter;
import com.norvotec.jd831.adapter.YjLeaveCodeListAdapter;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.bean.LeaveCodeBean;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.bean.YuJingInfoEntity;
import com.norvotec.jd831.databinding.ActivityYuJingInfoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.RadioChoiceListActivity;
import com.norvotec.jd831.ui.works.jidu.PingGuInfoActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.norvotec.jd831.widget.BaseWorkDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 预警详情
 */
public class YuJingInfoActivity extends XBaseActivity<ActivityYuJingInfoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Withdraw flag sent as "cxyj" by postData; it starts as "0" (assign a task) and only
     * onCheckedChanged changes it, to "0" or "1".
     */
    private String cxyj = "0";
    /**
     * Values copied from the launching Intent in initView; bh, yjdx, yjdxBh and yjlx form the
     * details query, czzt selects which handling section and listeners apply, and cxyjs only gates
     * image adding.
     */
    private String bh, yjdx, yjdxBh, yjlx, czzt, cxyjs;
    /**
     * Executor id, unit code and task id; dwdm and zrrbh are filled from the server data and then
     * replaced by the pickers, while rwbh is set only for czzt "3" and is passed on by the
     * lin_wcsj click.
     */
    private String zrrbh, dwdm, rwbh;
    /**
     * Risk change id, reason code and time, captured only in the "ryfxss" branch and read when
     * bt_fx_info is clicked; fxYy decides which detail screen opens.
     */
    private String fxBh, fxYy, fxbgTime;
    /**
     * xyrbh comes from the person block and is sent as "pid"; yjBh is the warning id from the risk
     * block and becomes "bh" in the submitted JSON.
     */
    private String xyrbh, yjBh;
    /**
     * Holds the uploaded attachments shown in gridSmwj; postData reads their save paths when a
     * withdrawal is submitted.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Set to 2 when the add-image control is tapped, so onPermissionOpenAll opens the camera only
     * for that path.
     */
    private int from = 0;

    @Override
    protected ActivityYuJingInfoBinding getViewBinding() {
        return ActivityYuJingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Each extra is read without a default, so the later equals calls on czzt and yjlx need
        // the caller to supply them.
        bh = getIntent().getStringExtra("bh");
        yjdx = getIntent().getStringExtra("yjdx");
        yjdxBh = getIntent().getStringExtra("yjdxBh");
        yjlx = getIntent().getStringExtra("yjlx");
        czzt = getIntent().getStringExtra("czzt");
        cxyjs = getIntent().getStringExtra("cxyj");
        binding.info.mRecycleInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.fxxx.mRecycleFxxx.setLayoutManager(new LinearLayoutManager(this));
        // Created in every state so postData can read it, but an add listener is attached only in
        // the condition below.
        imageAddImg = new ImageAddUtil(this, binding.gridSmwj);
        // Because && binds tighter than ||, images can be added when czzt is "1", or when cxyjs is
        // non-empty and not "1"; for example, czzt "2" with cxyjs "0" allows adding, while czzt
        // "2" with cxyjs empty does not.
        if (czzt.equals("1") || !TextUtils.isEmpty(cxyjs) && !cxyjs.equals("1")) {
            // The cap of four matches the gallery limit below, which asks for 4 minus the current
            // count; with one image already added, at most three more can be picked.
            imageAddImg.setMax(4);
            imageAddImg.setOnImageAddListener(() -> {
                from = 2;
                DialogUtils.showPhotoDialog(YuJingInfoActivity.this, (type, value) -> {
                    if (type.equals("1")) {
                        // The camera opens only after onPermissionOpenAll reports that all three
                        // permissions were granted; that callback checks from == 2.
                        requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                    } else {
                        PictureSelector.create(YuJingInfoActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(4 - imageAddImg.getSize())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
            });
        }
        // Registration is needed for onEvent to receive UnitEntity posts; onDestroy pairs it with
        // unregister.
        EventBus.getDefault().register(this);
        if (czzt.equals("3")) {
            // State "3" is read-only here, so submission is hidden; initListener skips the edit
            // listeners for the same state.
            binding.btSubmit.setVisibility(View.GONE);
        }
        if (yjlx.equals("changsuoFx")) {
            // Uses the warning type from the Intent, while the risk section in getData branches on
            // the type code returned by the server.
            binding.info.linUser.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getData() {
        // Keys are joined as plain name=value pairs with no URL escaping, and the whole string is
        // encrypted with the stored params_token before it is appended as the single query
        // parameter.
        String pam = "bh="+bh + "&yjdx="+yjdx + "&yjdxBh="+yjdxBh + "&yjlx="+yjlx;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), pam);
        RequestParams yjxq = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/yjxq?query="+query);
        yjxq.addHeader("Content-Type", "application/x-www-form-urlencoded");
        yjxq.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, yjxq, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String string) {
                XResultData<YuJingInfoEntity> data = new Gson().fromJson(string, new TypeToken<XResultData<YuJingInfoEntity>>() {
                }.getType());
                // Any non-zero status or missing data leaves the screen as initView set it, and
                // onFailed does nothing, so a failed load shows no message here.
                if (data.getStatus() == 0 && data.getData() != null) {
                    //场所信息
                    if (data.getData().getCsxxVO() != null) {
                        // The place block and the person block both write ivHead, tvName and the
                        // mRecycleInfo adapter; when both are present, the person block runs
                        // second and its values are the ones shown.
                        XImageUtils.load(YuJingInfoActivity.this, data.getData().getCsxxVO().getCsImg(), binding.info.ivHead, R.mipmap.ic_cs_def);
                        binding.info.tvName.setText(data.getData().getCsxxVO().getCsmc());
                        binding.info.tvCsDz.setText(data.getData().getCsxxVO().getDz());

                        List<CodeNameEntity> list = new ArrayList<>();
                        CodeNameEntity entity = new CodeNameEntity("场所类型:　　", data.getData().getCsxxVO().getCslx());
                        list.add(entity);
                        entity = new CodeNameEntity("场所来源:　　", data.getData().getCsxxVO().getCsly());
                        list.add(entity);
                        entity = new CodeNameEntity("风险等级:　　", data.getData().getCsxxVO().getFxdj());
                        list.add(entity);
                        entity = new CodeNameEntity("责任人:　　　", data.getData().getCsxxVO().getCsZrrxm());
                        list.add(entity);
                        entity = new CodeNameEntity("联系电话:　　", data.getData().getCsxxVO().getLxdh());
                        list.add(entity);
                        entity = new CodeNameEntity("所属地区:　　", data.getData().getCsxxVO().getSsdq());
                        list.add(entity);
                        entity = new CodeNameEntity("使用人:　　　", data.getData().getCsxxVO().getSyrs());
                        list.add(entity);
                        entity = new CodeNameEntity("创建时间:　　", data.getData().getCsxxVO().getCjsj());
                        list.add(entity);

                        binding.info.mRecycleInfo.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                    }
                    //人员信息
                    if (data.getData().getRyjbxxVO() != null) {
                        xyrbh = data.getData().getRyjbxxVO().getXyrbh();
                        XImageUtils.load(YuJingInfoActivity.this, data.getData().getRyjbxxVO().getXp(), binding.info.ivHead, R.mipmap.ic_head);
                        binding.info.tvName.setText(data.getData().getRyjbxxVO().getXm());
                        if (data.getData().getRyjbxxVO().getRyyjzt() != null) {
                            // Titles longer than two characters are cut to their first two, so a
                            // four-character name shows only its first two characters; names of
                            // two or fewer characters, empty or null are passed through unchanged.
                            if (!TextUtils.isEmpty(data.getData().getRyjbxxVO().getRyyjzt().getSjName()) && data.getData().getRyjbxxVO().getRyyjzt().getSjName().length() > 2) {
                                binding.info.tvDjTitle.setText(data.getData().getRyjbxxVO().getRyyjzt().getSjName().substring(0, 2));
                            } else {
                                binding.info.tvDjTitle.setText(data.getData().getRyjbxxVO().getRyyjzt().getSjName());
                            }
                            binding.info.tvInfo.setText(data.getData().getRyjbxxVO().getRyyjzt().getName());
                        }

                        List<CodeNameEntity> list = new ArrayList<>();
                        // The ID number is masked through StrUtils.hideIdCard before display, and
                        // the phone row passes an extra "1" argument to CodeNameEntity.
                        CodeNameEntity entity = new CodeNameEntity("身份证:　　　", StrUtils.hideIdCard(data.getData().getRyjbxxVO().getZjhm()));
                        list.add(entity);
                        entity = new CodeNameEntity("电话:　　　　", data.getData().getRyjbxxVO().getLxdh(), "1");
                        list.add(entity);
                        entity = new CodeNameEntity("户籍地址:　　", data.getData().getRyjbxxVO().getHjdzDzmc());
                        list.add(entity);
                        entity = new CodeNameEntity("居住地址:　　", data.getData().getRyjbxxVO().getSjjzdDzmc());
                        list.add(entity);
                        entity = new CodeNameEntity("责任人:　　　", data.getData().getRyjbxxVO().getFzrxm());
                        list.add(entity);
                        entity = new CodeNameEntity("联系电话:　　", data.getData().getRyjbxxVO().getFzrdh());
                        list.add(entity);

                        binding.info.mRecycleInfo.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                    }

                    //风险信息
                    if (data.getData().getFxczxxVO() != null) {
                        // yjBh and dwdm are set here and nowhere else from the server; postData
                        // sends yjBh as "bh" and, unless czzt is "2", dwdm as the unit code.
                        yjBh = data.getData().getFxczxxVO().getBh();
                        dwdm = data.getData().getFxczxxVO().getDwdm();
                        binding.tvUnit.setText(data.getData().getFxczxxVO().getDwmc());
                        if (data.getData().getFxczxxVO().getYjlx() != null) {
                            binding.fxxx.fxxTitle.setText("风险信息（" + data.getData().getFxczxxVO().getYjlx().getName() + ")");
                            // This local shadows the yjlx field, so the branches below follow the
                            // server's type code, not the Intent extra.
                            String yjlx = data.getData().getFxczxxVO().getYjlx().getCode();
                            List<CodeNameEntity> list = new ArrayList<>();
                            CodeNameEntity entity;

                            if (yjlx.equals("appuse")) {
                                //APP使用预警
                                entity = new CodeNameEntity("最近使用时间：　", data.getData().getFxczxxVO().getZjsysj());
                                list.add(entity);
                                entity = new CodeNameEntity("距今未登录天数：", data.getData().getFxczxxVO().getJjwdlts(), "2");
                                list.add(entity);
                                // The login-count row also carries the target id from the risk
                                // data, together with a "3" argument to CodeNameEntity.
                                entity = new CodeNameEntity("历史登录次数：　", data.getData().getFxczxxVO().getLsdlcs(), "3", data.getData().getFxczxxVO().getYjdxBh());
                                list.add(entity);

                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                            } else if (yjlx.equals("tstg")) {
                                binding.tvUnit.setText(data.getData().getFxczxxVO().getDwmc());
                                entity = new CodeNameEntity("确认时间:　　", data.getData().getFxczxxVO().getQrsj());
                                list.add(entity);
                                entity = new CodeNameEntity("情况说明:　　", data.getData().getFxczxxVO().getQksm());
                                list.add(entity);
                                entity = new CodeNameEntity("上报人:　　　", data.getData().getFxczxxVO().getSbr());
                                list.add(entity);
                                entity = new CodeNameEntity("联系电话:　　", data.getData().getFxczxxVO().getLxdh(), "1");
                                list.add(entity);
                                entity = new CodeNameEntity("上报时间:　　", data.getData().getFxczxxVO().getSbsj());
                                list.add(entity);

                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                            } else if (yjlx.equals("cqwbd")) {
                                entity = new CodeNameEntity("入所时间:　　", data.getData().getFxczxxVO().getRssj());
                                list.add(entity);
                                entity = new CodeNameEntity("出所时间:　　", data.getData().getFxczxxVO().getCssj());
                                list.add(entity);
                                entity = new CodeNameEntity("超期天数:　　", StrUtils.getDev(data.getData().getFxczxxVO().getCqts(), "0天"));
                                list.add(entity);

                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                            } else if (yjlx.equals("changsuoFx")) {
                                //场所风险变更
                                if (data.getData().getFxczxxVO().getBgqFxdj() != null) {
                                    // Each level row is added only when that level object exists,
                                    // and its score is appended in parentheses, for example a
                                    // level named A with score 80 shows A（80分）.
                                    entity = new CodeNameEntity("变更前风险等级：", data.getData().getFxczxxVO().getBgqFxdj().getName() + "（" + data.getData().getFxczxxVO().getBgqFxdjDf() + "分）");
                                    list.add(entity);
                                }
                                if (data.getData().getFxczxxVO().getBghFxdj() != null) {
                                    entity = new CodeNameEntity("变更后风险等级：", data.getData().getFxczxxVO().getBghFxdj().getName() + "（" + data.getData().getFxczxxVO().getBghFxdjDf() + "分）");
                                    list.add(entity);
                                }

                                entity = new CodeNameEntity("风险变更时间：", data.getData().getFxczxxVO().getFxbgsj());
                                list.add(entity);
                                entity = new CodeNameEntity("风险变更原因：", data.getData().getFxczxxVO().getFxbgyy());
                                list.add(entity);

                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                            } else if (yjlx.equals("wushuiFx")) {
                                //该类型不展示风险明细

                            } else if (yjlx.equals("wjwc")) {
                                // No list is built for this type; the table background and leave
                                // section are shown, and getLeaveCode later sets the recycler's
                                // adapter when its own request returns.
                                binding.fxxx.mRecycleFxxx.setBackgroundResource(R.drawable.bg_gray_line);
                                binding.fxxx.linLeave.setVisibility(View.VISIBLE);
                                getLeaveCode(data.getData().getFxczxxVO().getBh());
                            } else if (yjlx.equals("ryjj")) {
                                //人员聚集预警
                                if (data.getData().getCsxxVO() != null){
                                    // The place address row depends on the separate place block
                                    // and is skipped when that block is null.
                                    entity = new CodeNameEntity("场所地址：　　", data.getData().getCsxxVO().getDz());
                                    list.add(entity);
                                }

                                entity = new CodeNameEntity("聚集人数：　　", data.getData().getFxczxxVO().getJjrs());
                                list.add(entity);
                                entity = new CodeNameEntity("聚集时间：　　", data.getData().getFxczxxVO().getJjsj());
                                list.add(entity);
                                entity = new CodeNameEntity("场所分类：　　", data.getData().getFxczxxVO().getCsfl());
                                list.add(entity);

                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));

                            } else if (yjlx.equals("ryfxss")) {
                                //人员风险变更
                                fxBh = data.getData().getFxczxxVO().getFxdjbgBh();
                                fxYy = data.getData().getFxczxxVO().getFxdjbgYy();
                                fxbgTime = data.getData().getFxczxxVO().getFxbgsj();
                                if (data.getData().getFxczxxVO().getBgqFxdj() != null) {
                                    entity = new CodeNameEntity("变更前风险等级：", data.getData().getFxczxxVO().getBgqFxdj().getName());
                                    list.add(entity);
                                }
                                if (data.getData().getFxczxxVO().getBghFxdj() != null) {
                                    entity = new CodeNameEntity("变更后风险等级：", data.getData().getFxczxxVO().getBghFxdj().getName());
                                    list.add(entity);
                                }
                                entity = new CodeNameEntity("风险变更时间：　", data.getData().getFxczxxVO().getFxbgsj());
                                list.add(entity);
                                binding.fxxx.mRecycleFxxx.setAdapter(new CodeNameComListAdapter(YuJingInfoActivity.this, list));
                                binding.fxxx.tvXq.setVisibility(View.VISIBLE);
                            }
                        }

                        // The handling header follows czzt from the Intent; "2" fills the time,
                        // handler and phone rows, and "3" adds the completion row and stores rwbh.
                        if (czzt.equals("2")) {
                            binding.tvCzTitle.setText("处理信息-处置中");
                            binding.czxx.lin.setVisibility(View.VISIBLE);
                            // The handling time is passed through StrUtils.jieQuTime before
                            // display, the same as the deadline below.
                            binding.czxx.tvXfTime.setText(StrUtils.jieQuTime(data.getData().getFxczxxVO().getCzsj()));
                            binding.czxx.tvXfr.setText(data.getData().getFxczxxVO().getCzrXm());
                            binding.czxx.tvLxdh.setText(data.getData().getFxczxxVO().getCzrDh());
                        } else if (czzt.equals("3")) {
                            binding.tvCzTitle.setText("处理信息-已处置");
                            binding.czxx.lin.setVisibility(View.VISIBLE);
                            binding.czxx.linWcsj.setVisibility(View.VISIBLE);
                            binding.czxx.tvXfTime.setText(StrUtils.jieQuTime(data.getData().getFxczxxVO().getCzsj()));
                            binding.czxx.tvXfr.setText(data.getData().getFxczxxVO().getCzrXm());
                            binding.czxx.tvLxdh.setText(data.getData().getFxczxxVO().getCzrDh());
                            binding.czxx.tvFinTime.setText(data.getData().getFxczxxVO().getWcsj());
                            rwbh = data.getData().getFxczxxVO().getRwbh();
                        }

                        // For states other than "1", the server's int cxyj decides the form
                        // layout; this local shadows the String field that postData sends.
                        if (!czzt.equals("1")) {
                            int cxyj = data.getData().getFxczxxVO().getCxyj();
                            if (cxyj == 0) {
                                //不是撤销预警
                                binding.radioGroup.check(R.id.rb_yes);
                                if (czzt.equals("3")) {
                                    //已处置情况
                                    binding.radioGroup.getChildAt(1).setEnabled(false);
                                    binding.radioGroup.getChildAt(0).setEnabled(false);
                                    binding.etRwMs.setEnabled(false);
                                    // Completed records show the executor under the heading "执行人"
                                    // from getZxrXm, while open ones show the responsible person
                                    // from getZrrxm.
                                    binding.tvZrrTitle.setText("执行人");
                                    binding.tvZxr.setText(data.getData().getFxczxxVO().getZxrXm());
                                } else {
                                    binding.tvZxr.setText(data.getData().getFxczxxVO().getZrrxm());
                                }
                                binding.etTaskName.setText(data.getData().getFxczxxVO().getRwmc());
                                // The task name, unit and executor are locked once a task exists,
                                // so a state "2" update can change only the description and
                                // deadline; postData then omits the unit fields.
                                binding.etTaskName.setEnabled(false);
                                binding.etRwMs.setText(data.getData().getFxczxxVO().getRwms());
                                binding.tvUnit.setEnabled(false);
                                zrrbh = data.getData().getFxczxxVO().getZrrbh();
                                binding.tvZxr.setEnabled(false);
                                binding.tvJzTime.setText(StrUtils.jieQuTime(data.getData().getFxczxxVO().getRwjzsj()));
                            } else if (cxyj == 1) {
                                //撤销预警
                                binding.radioGroup.check(R.id.rb_no);
                                if (czzt.equals("3")) {
                                    //已处置撤销情况
                                    binding.radioGroup.getChildAt(0).setEnabled(false);
                                    binding.radioGroup.getChildAt(1).setEnabled(false);
                                }
                                binding.etCxCase.setText(data.getData().getFxczxxVO().getCxyy());
                                binding.etCxCase.setEnabled(false);
                                binding.linYd.setVisibility(View.GONE);
                                binding.linNoDx.setVisibility(View.VISIBLE);
                                binding.czxx.tvXfCxPeoTitle.setText("撤销人：　　　");
                                binding.czxx.tvXfCxTimeTitle.setText("撤销时间：　　");

                                binding.czxx.linWcsj.setVisibility(View.GONE);

                                if (!TextUtils.isEmpty(data.getData().getFxczxxVO().getCxfj())) {
                                    // Stored attachments are a comma-separated string; splitting
                                    // it gives the list shown in gridSmwj, and this adapter
                                    // replaces whatever the grid had.
                                    List<String> paths = Arrays.asList(data.getData().getFxczxxVO().getCxfj().split(","));
                                    binding.gridSmwj.setAdapter(new ImaVideoShowStringAdapter(paths));
                                }
                            }
                        } else {
                            //未处置时回显任务信息
                            if (data.getData().getFxczxxVO() != null) {
                                // For an unhandled record, the suggested task name and executor
                                // are pre-filled but left editable, and zrrbh is kept so a submit
                                // without re-picking still sends it.
                                binding.etTaskName.setText(data.getData().getFxczxxVO().getRwmc());
                                zrrbh = data.getData().getFxczxxVO().getZrrbh();
                                binding.tvZxr.setText(data.getData().getFxczxxVO().getZrrxm());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int erroCode, String errorInfo) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void initListener() {
        // State "3" gets no edit listeners at all; the unit and executor pickers are wired only
        // for state "1", while the deadline picker and submit work in states "1" and "2".
        if (!czzt.equals("3")) {
            binding.radioGroup.setOnCheckedChangeListener(this);
            binding.btSubmit.setOnClickListener(this);
            if (czzt.equals("1")) {
                binding.tvUnit.setOnClickListener(this);
                binding.tvZxr.setOnClickListener(this);
            }
            binding.tvJzTime.setOnClickListener(this);
        }
        // These three targets respond in every state: the completion row, the risk detail button
        // and the handler phone.
        binding.czxx.linWcsj.setOnClickListener(this);
        binding.fxxx.btFxInfo.setOnClickListener(this);
        binding.czxx.tvLxdh.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            // postData runs only when ButtonUtils.isFastClick() returns true, which limits
            // repeated submits from rapid taps.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_unit) {//选择任务单位
            Bundle bundle = new Bundle();
            // The current dwdm is passed as "val". No result is read from this launch here; tvUnit
            // and dwdm change only through the server data or a UnitEntity received in onEvent.
            bundle.putInt("from", 1);
            bundle.putString("title", "执行单位");
            bundle.putString("val", dwdm);
            XIntentUtil.redirectToNextActivity(this, RadioChoiceListActivity.class, bundle);
        } else if (view.getId() == R.id.tv_zxr) {//选择执行人
            // Candidates are loaded for the current dwdm, so changing the unit first changes this
            // list; picking one sets both the shown name and zrrbh, which postData sends.
            FactoryUtils.getWorkList1(this, dwdm, list -> {
                BaseWorkDialog baseWorkDialog = new BaseWorkDialog(this, (ArrayList) list);
                baseWorkDialog.setOnClickDataListener(() -> {
                    binding.tvZxr.setText(baseWorkDialog.getData().getZrrxm());
                    zrrbh = baseWorkDialog.getData().getZrrId();
                });
                baseWorkDialog.show();
            });
        } else if (view.getId() == R.id.tv_jz_time) {//选择截止时间
            // Only year, month and day are enabled in the picker, and the date is written to
            // tvJzTime as yyyy-MM-dd text, which postData sends unchanged as "rwjzsj".
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                binding.tvJzTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black)).build().show();
        } else if (view.getId() == R.id.lin_wcsj) {
            Bundle bundle = new Bundle();
            // rwbh is assigned only when czzt is "3", the same state in which this row is made
            // visible.
            bundle.putString("bh", rwbh);
            bundle.putString("title", binding.fxxx.fxxTitle.getText().toString());
            XIntentUtil.redirectToNextActivity(this, YjChuZhiInfoActivity.class, bundle);
        } else if (view.getId() == R.id.bt_fx_info) {
            //风险详情
            Bundle bundle = new Bundle();
            // The same risk change id is sent under "bh", "id" and "ryyxEdit", so either target
            // screen can read it under its own key.
            bundle.putString("bh", fxBh);
            bundle.putString("time", fxbgTime);
            bundle.putString("pid", xyrbh);
            bundle.putString("id", fxBh);
            bundle.putString("ryyxEdit", fxBh);
            // fxYy is set only in the "ryfxss" branch, the same branch that reveals the detail
            // views.
            if (fxYy.equals("2")) {
                //风险评估的风险变更
                XIntentUtil.redirectToNextActivity(this, PingGuInfoActivity.class, bundle);
            } else {
                XIntentUtil.redirectToNextActivity(this, FxBgInfoActivity.class, bundle);
            }
        } else if (view.getId() == R.id.tv_lxdh) {
            if (!TextUtils.isEmpty(binding.czxx.tvLxdh.getText().toString())) {
                // The displayed handler phone is both shown in the confirm dialog and dialed; an
                // empty number shows a toast instead.
                DialogUtils.showCallDialog(this, binding.czxx.tvLxdh.getText().toString(), (type, value) -> XTelUtils.callPhone(YuJingInfoActivity.this, binding.czxx.tvLxdh.getText().toString()));
            } else {
                XToastUtil.showToast(this, "暂无联系电话");
            }
        }
    }

    /**
     * 数据提交
     */
    private void postData() {
        // Validation runs in form order and stops at the first empty field with a toast, so only
        // one problem is reported per tap.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bh", yjBh);
            jsonObject.put("cxyj", cxyj);
            // Depends on the cxyj field set by onCheckedChanged; with the default "0", the task
            // branch is taken.
            if (cxyj.equals("1")) {
                if (TextUtils.isEmpty(binding.etCxCase.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请输入撤销原因");
                    return;
                } else {
                    jsonObject.put("cxyy", binding.etCxCase.getText().toString());

                    // Attachments are optional; each uploaded image contributes its save path, and
                    // StrUtils.listToString joins them into "cxfj". With two uploads, both save
                    // paths are sent in that one value.
                    if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                        //图片路径list
                        List<String> picsList = new ArrayList<>();
                        for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                            picsList.add(imageAddImg.getPaths().get(i).getSavePath());
                        }
                        jsonObject.put("cxfj", StrUtils.listToString(picsList));
                    }
                }
            } else {
                if (TextUtils.isEmpty(binding.etTaskName.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请输入任务名称");
                    return;
                } else if (TextUtils.isEmpty(binding.etRwMs.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请描述任务执行要求，注意事项");
                    return;
                } else if (TextUtils.isEmpty(binding.tvUnit.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请选择执行单位");
                    return;
                } else if (TextUtils.isEmpty(binding.tvZxr.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请选择执行人");
                    return;
                } else if (TextUtils.isEmpty(binding.tvJzTime.getText().toString())) {
                    XToastUtil.showToast(YuJingInfoActivity.this, "请选择截止时间");
                    return;
                } else {
                    jsonObject.put("rwmc", binding.etTaskName.getText().toString());
                    jsonObject.put("rwms", binding.etRwMs.getText().toString());
                    // A state "2" update leaves the unit out of the body, matching the unit picker
                    // being locked in that state.
                    if (!czzt.equals("2")) {
                        jsonObject.put("dwdm", dwdm);
                        jsonObject.put("dwmc", binding.tvUnit.getText().toString());
                    }
                    jsonObject.put("rwjzsj", binding.tvJzTime.getText().toString());
                    jsonObject.put("zrrxm", binding.tvZxr.getText().toString());
                    // zrrbh comes from the server data or the executor dialog; the check above
                    // tests only the shown name, not this id.
                    jsonObject.put("zrrbh", zrrbh);
                }
            }

        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it is not shown to the user as a toast.
            throw new RuntimeException(e);
        }
        // State "2" posts to the update endpoint, and every other state posts to the handling
        // endpoint, each with the same encrypted JSON.
        String url = "/personinfo/app/yj/dealFxczxx";
        if (czzt.equals("2")) {
            url = "/personinfo/web/yj/updatateFxczxx";
        }
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The whole JSON text is encrypted with the same params_token used for queries, and the
        // encrypted string is the request body.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString());

        XHttpUtils.postJson(this, params, query, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String string) {
                XResultData data = new Gson().fromJson(string, new TypeToken<XResultData>() {
                }.getType());
                if (data.getStatus() == 0) {
                    XToastUtil.showToast(YuJingInfoActivity.this, getString(R.string.sub_sucess));
                    // An empty TaskSpListEntity is posted so any subscriber can refresh, and the
                    // screen then closes; a non-zero status keeps the form open and shows the
                    // server's error text.
                    EventBus.getDefault().post(new TaskSpListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(YuJingInfoActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int erroCode, String errorInfo) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    //获取底部码列表
    private void getLeaveCode(String bh) {
        // Called only from the "wjwc" branch with the risk record id, and encoded the same way as
        // the details query.
        String pam = "bh="+bh;
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), pam);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/yj/wjwcxx?query="+query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), false, false, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String string) {
                XResultData<List<LeaveCodeBean>> data = new Gson().fromJson(string, new TypeToken<XResultData<List<LeaveCodeBean>>>() {
                }.getType());
                if (data.getStatus() == 0 && data.getData() != null) {
                    // This adapter replaces the recycler's contents; on a non-zero status or null
                    // data, the list stays empty.
                    binding.fxxx.mRecycleFxxx.setAdapter(new YjLeaveCodeListAdapter(YuJingInfoActivity.this, data.getData()));
                }
            }

            @Override
            public void onFailed(int erroCode, String errorInfo) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches between the assignment section and the withdrawal section and records the
        // choice in cxyj, which decides the postData branch and the "cxyj" value sent.
        if (checkedId == R.id.rb_yes) {
            //关闭撤销预警,此时可指派
            binding.linYd.setVisibility(View.VISIBLE);
            binding.linNoDx.setVisibility(View.GONE);
            cxyj = "0";
        } else if (checkedId == R.id.rb_no) {
            //开启撤销预警，取消指派
            binding.linYd.setVisibility(View.GONE);
            binding.linNoDx.setVisibility(View.VISIBLE);
            cxyj = "1";
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; each accepted path goes to uploadFile, which
        // adds the file to the grid only after the server returns it.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1://拍照返回
                    String pathName = data.getStringExtra("path");
                    // Request 1 is the camera launched from onPermissionOpenAll, which returns the
                    // image path under "path".
                    uploadFile(pathName);
                    break;
                case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            // The compressed path is preferred, then the real path, then the plain
                            // path, so each item is uploaded from the first non-empty one.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                uploadFile(media.getCompressPath());
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                // The byte size is divided by 1,000,000, so a 25,000,000-byte file
                                // gives 25 and asks for confirmation first, while anything below
                                // 20,000,000 bytes is uploaded at once.
                                if (FileUtil.getFileSize(media.getRealPath()) / (1000 * 1000) >= 20) {
                                    //文件大于20M
                                    DialogUtils.showVideoError(YuJingInfoActivity.this, getString(R.string.tishi), getString(R.string.video_big_info), (type, value) -> uploadFile(media.getRealPath()));
                                    // Later items in this selection are still handled.
                                    // Confirming the dialog uploads only this one file.
                                    continue;
                                } else {
                                    uploadFile(media.getRealPath());
                                }
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                // Same size check as above, applied when only the plain path is
                                // available.
                                if (FileUtil.getFileSize(media.getPath()) / (1000 * 1000) >= 20) {
                                    //文件大于20M
                                    DialogUtils.showVideoError(YuJingInfoActivity.this, getString(R.string.tishi), getString(R.string.video_big_info), (type, value) -> uploadFile(media.getPath()));
                                    continue;
                                } else {
                                    uploadFile(media.getPath());
                                }
                            }
                        }
                    }
                    break;
                case 211:
                    // Request code 211 reuses the path extra like the camera case but skips an
                    // empty path.
                    pathName = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(pathName)) {
                        uploadFile(pathName);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Permission grants that were not started by the add-image tap leave from at its default
        // and open nothing.
        if (from == 2) {
            //拍摄照片并上传
            startActivityForResult(new Intent(YuJingInfoActivity.this, CameraActivity.class), 1);
        }
    }

    //上传文件
    private void uploadFile(String filePath) {
        String url = "/certificat/upload";
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + url);
        File saveFile = new File(filePath);
        // The file is sent as a multipart "file" part; a path that does not exist is not checked
        // here.
        requestParams.addBodyParameter("file", saveFile);
        XHttpUtils.uploadFile(YuJingInfoActivity.this, requestParams, DialogUtils.showLoadDialog(YuJingInfoActivity.this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String string) {
                XResultData<List<OssFileEntity>> data = new Gson().fromJson(string, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        // Only the first returned file is added, and notifyData refreshes the grid
                        // so the new image appears and counts toward the limit of four.
                        imageAddImg.addImage(data.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(YuJingInfoActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int erroCode, String errorInfo) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //接受eventbus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnitEntity unitEntity) {
        if (unitEntity != null) {
            dwdm = unitEntity.getDwdm();
            binding.tvUnit.setText(unitEntity.getDwmc());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the finished activity stops receiving
        // UnitEntity events.
        EventBus.getDefault().unregister(this);
    }
}
