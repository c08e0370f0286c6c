/*
 * Shows one target task, fetched by its bh, and lets the user either complete it or forward it to
 * lower-level units. getData decodes the server reply and, by the rwlx code, fills one of three
 * input areas: rows of named materials that take uploaded files, rows of text entries, or two
 * grids of activity photos and videos. Gallery, camera and video-recorder picks all end in
 * uploadFile, and the field from, set just before each pick, tells the upload callback which area
 * receives the returned file. The radio group and the reply's wcfs set zjwc, which makes postData
 * send either the chosen units to the forward endpoint or the validated input area to the
 * completion endpoint. Unit choices arrive through EventBus, registered in initView and
 * unregistered in onDestroy.
 */
package com.norvotec.jd831.ui.works.task;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.norvotec.jd831.adapter.FileAllTypeAdapter;
import com.norvotec.jd831.adapter.TaskMuBiaoAddImgListAdapter;
import com.norvotec.jd831.adapter.TaskMuBiaoAddListAdapter;
import com.norvotec.jd831.bean.MbrwInfoEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SjsjNrBean;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityTaskMuBiaoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.MulChoiceList1Activity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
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
 * 目标任务-编辑
 */
public class TaskMuBiaoEditActivity extends XBaseActivity<ActivityTaskMuBiaoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, TaskMuBiaoAddImgListAdapter.OnItemClickListener {

    /**
     * Task number from the "bh" intent extra; it is the query of getData and the "bh" of every
     * submit body.
     */
    private String bh;
    /**
     * "2" sends postData down the forward branch; any other value, including this default "1",
     * takes the completion branch. Written by the wcfs value in getData and by onCheckedChanged.
     */
    private String zjwc = "1";
    /**
     * Copied from the reply's rwlx code; postData compares it with "1", "2" and "3" to pick what
     * to validate. It stays null when the reply has no rwlx, and then only bh and bz are
     * submitted.
     */
    private String rwlxCode;
    /**
     * Built only in the rwlx "2" branch of getData, so it is null for other task types; postData
     * checks for that.
     */
    private TaskMuBiaoAddListAdapter muBiaoAddListAdapter;
    /**
     * Built only in the rwlx "1" branch when the reply has xgzl entries; otherwise null, and
     * postData then finds no files.
     */
    private TaskMuBiaoAddImgListAdapter muBiaoAddImgListAdapter;
    /**
     * Which picker started the current pick: 2 for a material row, 3 for the photo grid, 4 for the
     * video grid, 0 before any pick. onPermissionOpenAll reads it to choose the capture screen and
     * uploadFile reads it to place the result.
     */
    private int from = 0;
    private ImageAddUtil imageAddHdImg;
    private ImageAddUtil imageAddHdVideo;
    /**
     * renWu comes from the "tag" extra and pro from the "pro" extra; after a successful submit,
     * renWu "2" makes sendGiveUp run with pro before the screen closes.
     */
    private String renWu, pro; //任务标识
    /**
     * Latest unit selection from onEvent; handed back to the picker as "val" and read by postData
     * to build the dwdm array.
     */
    private ZiDianEventEntity ziDianEvent;
    /**
     * nowPosition and sjsjNrBean hold the material row tapped in onItemClick. uploadFile appends
     * the new file to that row and writes it back at nowPosition; -1 means no row has been tapped,
     * so row uploads are dropped.
     */
    private int nowPosition = -1;
    private SjsjNrBean sjsjNrBean;

    /**
     * Inflates the layout binding that every view access in this class goes through.
     */
    @Override
    protected ActivityTaskMuBiaoBinding getViewBinding() {
        return ActivityTaskMuBiaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The three extras are read first because getData and postData depend on bh, and the
        // submit callback depends on renWu and pro.
        bh = getIntent().getStringExtra("bh");
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        binding.recycleLv.setLayoutManager(new LinearLayoutManager(this));
        StrUtils.getPhotoVideoText(binding.tvHdHdImgInfo, binding.tvHdVideoInfo);
        // Photo grid holds at most 4 items; the gallery limit below is computed against the same
        // 4.
        imageAddHdImg = new ImageAddUtil(this, binding.gridHdImg);
        imageAddHdImg.setMax(4);
        // from is set to 3 before the dialog opens, so both a camera shot and a gallery pick land
        // in the photo grid.
        imageAddHdImg.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(this, (type, msg) -> {
                // Option "1" asks for camera and storage permissions and continues in
                // onPermissionOpenAll; any other option opens the gallery capped at 4 minus the
                // current count, for example 1 existing photo allows 3 more.
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(TaskMuBiaoEditActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4 - imageAddHdImg.getSize()).setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        imageAddHdVideo = new ImageAddUtil(this, binding.gridHdVideo);
        imageAddHdVideo.setMax(4);
        // Same flow for the video grid with from 4; the camera path also asks for RECORD_AUDIO,
        // and a gallery pick takes exactly one video at a time.
        imageAddHdVideo.setOnImageAddListener(() -> {
            from = 4;
            DialogUtils.showPhotoDialog(this, (type, msg) -> {
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(TaskMuBiaoEditActivity.this).openGallery(SelectMimeType.ofVideo()).setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1).setMinSelectNum(1).setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Registration lets onEvent receive the unit selection; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The query "bh=<bh>" is passed through SM2Utils.encrypt with the cached params_token, and
        // the result is appended as the single query parameter.
        String params = "bh=" + bh;
        params = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), params);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/app/mbwcrw/getRwxq" + "?query=" + params);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is decoded into XResultData wrapping one MbrwInfoEntity.
                XResultData<MbrwInfoEntity> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<MbrwInfoEntity>>() {
                }.getType());
                // Nothing is filled unless status is 0 and data is present; otherwise the screen
                // keeps its empty fields.
                if (xResultData.getStatus() == 0 && xResultData.getData() != null) {
                    // Without rwlx no input area is prepared and rwlxCode stays null.
                    if (xResultData.getData().getRwlx() != null) {
                        binding.info.tvRwlx.setText(xResultData.getData().getRwlx().getName());
                        rwlxCode = xResultData.getData().getRwlx().getCode();
                        // Code "1" shows the material rows; the rows are built only when xgzl has
                        // entries, so with none there is no adapter and postData will ask for
                        // materials.
                        if (xResultData.getData().getRwlx().getCode().equals("1")) {
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.GONE);
                            if (xResultData.getData().getXgzl() != null && xResultData.getData().getXgzl().size() > 0) {
                                List<SjsjNrBean> sjsjNrBeans = new ArrayList<>();
                                // One row per name in zlmcs. Every xgzl file whose mc equals that
                                // name goes into the row, and the row takes bh from the last
                                // match. For example, with zlmcs [A, B] and two files named A, row
                                // A holds both files and row B has its name but no bh and no
                                // urls.
                                for (int i = 0; i < xResultData.getData().getZlmcs().size(); i++) {
                                    String zlmc = xResultData.getData().getZlmcs().get(i);
                                    SjsjNrBean sjsjNrBean = new SjsjNrBean();
                                    List<OssFileEntity> ossFileEntities = new ArrayList<>();
                                    sjsjNrBean.setZlmc(zlmc);
                                    for (int y = 0; y < xResultData.getData().getXgzl().size(); y++) {
                                        if (zlmc.equals(xResultData.getData().getXgzl().get(y).getMc())) {
                                            sjsjNrBean.setBh(xResultData.getData().getXgzl().get(y).getBh() + "");
                                            OssFileEntity ossFileEntity = new OssFileEntity();
                                            ossFileEntity.setMc(xResultData.getData().getXgzl().get(y).getMc());
                                            ossFileEntity.setOriginName(xResultData.getData().getXgzl().get(y).getLj());
                                            ossFileEntity.setFileSize(xResultData.getData().getXgzl().get(y).getDx() + "");
                                            ossFileEntity.setSavePath(xResultData.getData().getXgzl().get(y).getLj());
                                            ossFileEntities.add(ossFileEntity);
                                            sjsjNrBean.setUrls(ossFileEntities);
                                        }
                                    }
                                    sjsjNrBeans.add(sjsjNrBean);
                                }
                                // The adapter owns the row list that onItemClick, uploadFile and
                                // postData later read and change.
                                muBiaoAddImgListAdapter = new TaskMuBiaoAddImgListAdapter(TaskMuBiaoEditActivity.this, sjsjNrBeans);
                                binding.recycleLv.setAdapter(muBiaoAddImgListAdapter);
                                muBiaoAddImgListAdapter.setOnItemClickListener(TaskMuBiaoEditActivity.this);
                            }
                        } else if (xResultData.getData().getRwlx().getCode().equals("2")) {
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.GONE);

                            muBiaoAddListAdapter = new TaskMuBiaoAddListAdapter(TaskMuBiaoEditActivity.this, xResultData.getData().getSjsjnr());
                            binding.recycleLv.setAdapter(muBiaoAddListAdapter);
                        } else if (xResultData.getData().getRwlx().getCode().equals("3")) {
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.GONE);
                            //活动照片
                            if (xResultData.getData().getHdzp() != null && xResultData.getData().getHdzp().size() > 0) {
                                for (int i = 0; i < xResultData.getData().getHdzp().size(); i++) {
                                    // Existing files are stored as OssFileEntity like fresh
                                    // uploads, so postData sends them again together with new
                                    // ones.
                                    OssFileEntity ossFileEntity = new OssFileEntity();
                                    ossFileEntity.setSavePath(xResultData.getData().getHdzp().get(i).getLj());
                                    ossFileEntity.setOriginName(xResultData.getData().getHdzp().get(i).getMc());
                                    ossFileEntity.setFileSize(xResultData.getData().getHdzp().get(i).getDx());
                                    imageAddHdImg.addImage(ossFileEntity);
                                    imageAddHdImg.notifyData();
                                }
                            }
                            //活动视频
                            if (xResultData.getData().getHdsp() != null && xResultData.getData().getHdsp().size() > 0) {
                                for (int i = 0; i < xResultData.getData().getHdsp().size(); i++) {
                                    OssFileEntity ossFileEntity = new OssFileEntity();
                                    ossFileEntity.setSavePath(xResultData.getData().getHdsp().get(i).getLj());
                                    ossFileEntity.setOriginName(xResultData.getData().getHdsp().get(i).getMc());
                                    ossFileEntity.setFileSize(xResultData.getData().getHdsp().get(i).getDx());
                                    imageAddHdVideo.addImage(ossFileEntity);
                                    imageAddHdVideo.notifyData();
                                }
                            }
                        }
                    }
                    // These task details are set for every rwlx, including none.
                    binding.info.tvRwmc.setText(xResultData.getData().getRwmc());
                    binding.info.tvRwyq.setText(xResultData.getData().getRwyq());
                    binding.info.tvZrdw.setText(xResultData.getData().getZrdwmc());
                    // Mode text: code "1" with zqpl gives "rwms name:zqpl name", for example
                    // "A:B"; code "1" without zqpl, or code "0", gives the rwms name alone; any
                    // other code leaves the text unchanged.
                    if (xResultData.getData().getRwms() != null && !TextUtils.isEmpty(xResultData.getData().getRwms().getCode())) {
                        if (xResultData.getData().getRwms().getCode().equals("1")) {
                            if (xResultData.getData().getZqpl() != null) {
                                binding.info.tvRwms.setText(xResultData.getData().getRwms().getName() + ":" + xResultData.getData().getZqpl().getName());
                            } else {
                                binding.info.tvRwms.setText(xResultData.getData().getRwms().getName());
                            }
                        } else if (xResultData.getData().getRwms().getCode().equals("0")) {
                            binding.info.tvRwms.setText(xResultData.getData().getRwms().getName());
                        }
                    }
                    // Period is shown as "kssj 至 jssj".
                    binding.info.tvRwzq.setText(xResultData.getData().getKssj() + " 至 " + xResultData.getData().getJssj());
                    // Attached task files go to a grid adapter that takes xgwj as is.
                    binding.info.gridImg.setAdapter(new FileAllTypeAdapter(TaskMuBiaoEditActivity.this, xResultData.getData().getXgwj()));
                    if (xResultData.getData().getPfms() != null)
                        binding.info.tvPfms.setText(xResultData.getData().getPfms().getName());
                    binding.info.tvRwfz.setText(xResultData.getData().getRwfz());
                    // The forwarding-unit block becomes visible only when zfdwmc is non-empty.
                    if (!TextUtils.isEmpty(xResultData.getData().getZfdwmc())) {
                        binding.info.linZf.setVisibility(View.VISIBLE);
                        binding.info.tvZfdw.setText(xResultData.getData().getZfdwmc());
                        binding.info.tvZfr.setText(xResultData.getData().getZfrxm());
                        binding.info.tvZfrdh.setText(xResultData.getData().getZfrdh());
                    }

                    // zjwc starts from the server's wcfs. This runs after the rwlx branch, so wcfs
                    // 2 hides linYd even where that branch made it visible; values other than 1
                    // and 2 change no visibility.
                    zjwc = xResultData.getData().getWcfs() + "";
                    if (xResultData.getData().getWcfs() == 1) {
                        binding.linYd.setVisibility(View.VISIBLE);
                        binding.linNoDx.setVisibility(View.GONE);
                    } else if (xResultData.getData().getWcfs() == 2) {
                        binding.linYd.setVisibility(View.GONE);
                        binding.linNoDx.setVisibility(View.VISIBLE);
                    }
                    // The remark is prefilled and is sent back as bz by the completion branch of
                    // postData.
                    binding.etRemark.setText(xResultData.getData().getBz());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initListener() {
        // The radio group switches between completing and forwarding; the two clicks handle submit
        // and unit selection.
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvZbXjDw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // postData runs only when ButtonUtils.isFastClick returns true.
        if (v.getId() == R.id.bt_submit) {//提交
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_zb_xj_dw) {//下级单位
            // from 1 in the bundle matches the filter in onEvent; the previous selection is passed
            // as "val" so the picker receives it again.
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            bundle.putString("param", "zfxjdw");
            bundle.putString("title", "转发下级单位");
            if (ziDianEvent != null) {
                bundle.putSerializable("val", ziDianEvent);
            }
            XIntentUtil.redirectToNextActivity(this, MulChoiceList1Activity.class, bundle);
        }
    }

    /**
     * 任务完成
     */
    private void postData() {
        // Completion endpoint by default; only the forward branch switches it to zfrw.
        String urlSuffix = "/organize/app/mbwcrw/wcrw";
        JSONObject jsonObject = new JSONObject();

        // Forwarding needs at least one chosen unit; the body is bh plus a dwdm array with each
        // unit's dwdm in selection order, and no bz is sent.
        if (zjwc.equals("2")) {//勾选转给下级
            try {
                jsonObject.put("bh", bh);
                if (ziDianEvent == null || ziDianEvent.getZiDianEntityList() == null
                        || ziDianEvent.getZiDianEntityList().size() <= 0) {
                    XToastUtil.showToast(this, "请选择转办的下级单位");
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < ziDianEvent.getZiDianEntityList().size(); i++) {
                    jsonArray.put(ziDianEvent.getZiDianEntityList().get(i).getDwdm());
                }
                jsonObject.put("dwdm", jsonArray);
                urlSuffix = "/organize/app/mbwcrw/zfrw";
            } catch (JSONException e) {
                // A JSONException here is rethrown unchecked, stopping the submit.
                throw new RuntimeException(e);
            }

        } else {//未勾选走下面的逻辑
            try {
                jsonObject.put("bh", bh);
                // Type "1" flattens every file of every row into xgzl. Each item takes the row's
                // zlmc as mc, a type from the file's originName, and sjLy "3". Rows holding 2 and
                // 0 files give 2 items; 0 items overall shows a toast and sends nothing.
                if ("1".equals(rwlxCode)) {
                    JSONArray jsonArray = new JSONArray();
                    if (muBiaoAddImgListAdapter != null && muBiaoAddImgListAdapter.getList().size() > 0) {
                        for (int i = 0; i < muBiaoAddImgListAdapter.getList().size(); i++) {
                            SjsjNrBean bean = muBiaoAddImgListAdapter.getList().get(i);
                            if (bean != null && bean.getUrls() != null && bean.getUrls().size() > 0) {
                                for (int y = 0; y < bean.getUrls().size(); y++) {
                                    JSONObject item = new JSONObject();
                                    item.put("lj", bean.getUrls().get(y).getSavePath());
                                    item.put("mc", bean.getZlmc());
                                    item.put("hz", StrUtils.getFileType(bean.getUrls().get(y).getOriginName()));
                                    item.put("dx", bean.getUrls().get(y).getFileSize());
                                    item.put("sjLy", "3");
                                    jsonArray.put(item);
                                }
                            }
                        }
                    }
                    if (jsonArray.length() > 0) {
                        jsonObject.put("xgzl", jsonArray);
                    } else {
                        XToastUtil.showToast(this, "请上传资料");
                        return;
                    }
                } else if ("2".equals(rwlxCode)) {
                    JSONArray jsonArray = new JSONArray();
                    String title = "";
                    if (muBiaoAddListAdapter != null && muBiaoAddListAdapter.getList() != null) {
                        for (int i = 0; i < muBiaoAddListAdapter.getList().size(); i++) {
                            JSONObject item = new JSONObject();
                            if (TextUtils.isEmpty(muBiaoAddListAdapter.getList().get(i).getSjsjnr())) {
                                title = muBiaoAddListAdapter.getList().get(i).getZlmc();
                                break;
                            }
                            item.put("bh", muBiaoAddListAdapter.getList().get(i).getBh());
                            item.put("zlmc", muBiaoAddListAdapter.getList().get(i).getZlmc());
                            item.put("sjsjnr", muBiaoAddListAdapter.getList().get(i).getSjsjnr());
                            item.put("sjLy", "3");
                            jsonArray.put(item);
                        }
                    }
                    if (jsonArray.length() > 0 && TextUtils.isEmpty(title)) {
                        jsonObject.put("sjsjnr", jsonArray);
                    } else {
                        XToastUtil.showToast(this, "请输入" + title);
                        return;
                    }
                } else if ("3".equals(rwlxCode)) {
                    JSONArray jsonArray_hdzp = new JSONArray();
                    if (imageAddHdImg != null && imageAddHdImg.getPaths() != null && imageAddHdImg.getPaths().size() > 0) {
                        for (int i = 0; i < imageAddHdImg.getPaths().size(); i++) {
                            JSONObject jsonObject_hdzp = new JSONObject();
                            jsonObject_hdzp.put("lj", imageAddHdImg.getPaths().get(i).getSavePath());
                            jsonObject_hdzp.put("mc", imageAddHdImg.getPaths().get(i).getOriginName());
                            jsonObject_hdzp.put("hz", StrUtils.getFileType(imageAddHdImg.getPaths().get(i).getOriginName()));
                            jsonObject_hdzp.put("dx", imageAddHdImg.getPaths().get(i).getFileSize());
                            jsonObject_hdzp.put("sjLy", "3");
                            jsonArray_hdzp.put(jsonObject_hdzp);
                        }
                    }
                    if (jsonArray_hdzp.length() > 0) {
                        jsonObject.put("hdzp", jsonArray_hdzp);
                    } else {
                        XToastUtil.showToast(this, "请上传活动照片");
                        return;
                    }
                    JSONArray jsonArray_hdsp = new JSONArray();
                    if (imageAddHdVideo != null && imageAddHdVideo.getPaths() != null && imageAddHdVideo.getPaths().size() > 0) {
                        for (int i = 0; i < imageAddHdVideo.getPaths().size(); i++) {
                            JSONObject jsonObject_hdsp = new JSONObject();
                            jsonObject_hdsp.put("lj", imageAddHdVideo.getPaths().get(i).getSavePath());
                            jsonObject_hdsp.put("mc", imageAddHdVideo.getPaths().get(i).getOriginName());
                            jsonObject_hdsp.put("hz", StrUtils.getFileType(imageAddHdVideo.getPaths().get(i).getOriginName()));
                            jsonObject_hdsp.put("dx", imageAddHdVideo.getPaths().get(i).getFileSize());
                            jsonObject_hdsp.put("sjLy", "3");
                            jsonArray_hdsp.put(jsonObject_hdsp);
                        }
                    }
                    if (jsonArray_hdsp.length() > 0) {
                        jsonObject.put("hdsp", jsonArray_hdsp);
                    } else {
                        XToastUtil.showToast(this, "请上传活动视频");
                        return;
                    }
                }
                // bz is added for every rwlxCode, including null, but only in the completion
                // branch.
                jsonObject.put("bz", binding.etRemark.getText().toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        // Both branches post the whole JSON body through SM2Utils.encrypt with the same cached
        // token as getData.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + urlSuffix);
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),
                jsonObject.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Parsed with the raw XResultData type; only status and errorInfo are read.
                XResultData<List<Object>> xResultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    // With renWu "2", the success toast, the notice and finish wait for
                    // sendGiveUp's callback with pro; otherwise they happen at once. The empty
                    // TaskSpListEntity is posted so subscribers to that type are notified.
                    if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                        TaskApprovalFactory.sendGiveUp(TaskMuBiaoEditActivity.this, pro, response -> {
                            XToastUtil.showToast(TaskMuBiaoEditActivity.this, TaskMuBiaoEditActivity.this.getString(R.string.add_sucess));
                            EventBus.getDefault().post(new TaskSpListEntity());
                            finish();
                        });
                    } else {
                        XToastUtil.showToast(TaskMuBiaoEditActivity.this, getString(R.string.sub_sucess));
                        EventBus.getDefault().post(new TaskSpListEntity());
                        finish();
                    }
                } else {
                    // A non-zero status keeps the screen open and shows the server's errorInfo.
                    XToastUtil.showToast(TaskMuBiaoEditActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_yes sets zjwc "1" and shows the completion inputs; rb_no sets "2" and shows the unit
        // picker; postData branches on this value.
        if (checkedId == R.id.rb_yes) {
            binding.linYd.setVisibility(View.VISIBLE);
            binding.linNoDx.setVisibility(View.GONE);
            zjwc = "1";
        } else if (checkedId == R.id.rb_no) {
            binding.linYd.setVisibility(View.GONE);
            binding.linNoDx.setVisibility(View.VISIBLE);
            zjwc = "2";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns before resultCode is checked, so a cancelled pick without data
        // changes nothing.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            // Each picked item is uploaded on its own, preferring compressPath, then realPath,
            // then path; all of them go to the target chosen by from.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                if (localMedia != null) {
                    for (LocalMedia media : localMedia) {
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            uploadFile(media.getCompressPath());
                        } else {
                            if (!TextUtils.isEmpty(media.getRealPath())) {
                                // Only uncompressed files are size-checked. Integer division by
                                // 1,000,000 turns 20,000,000 into 20, which opens the warning
                                // dialog, and 19,999,999 into 19, which uploads at once. After the
                                // warning, the file is uploaded only from the dialog's callback,
                                // and continue skips the direct upload.
                                if (FileUtil.getFileSize(media.getRealPath()) / (1000 * 1000) >= 20) {
                                    DialogUtils.showVideoError(this, getString(R.string.tishi),
                                            getString(R.string.video_big_info), (type, msg) -> uploadFile(media.getRealPath()));
                                    continue;
                                }
                                uploadFile(media.getRealPath());
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                if (FileUtil.getFileSize(media.getPath()) / (1000 * 1000) >= 20) {
                                    DialogUtils.showVideoError(this, getString(R.string.tishi),
                                            getString(R.string.video_big_info), (type, msg) -> uploadFile(media.getPath()));
                                    continue;
                                }
                                uploadFile(media.getPath());
                            }
                        }
                    }
                }
            } else if (requestCode == 1) {
                // Request code 1 is the CameraActivity started in onPermissionOpenAll; its file
                // path arrives in the "path" extra.
                String path = data.getStringExtra("path");
                uploadFile(path);
            } else if (requestCode == 211) {//视频录制
                // Request code 211 is the VideoRecordActivity; an empty path is not uploaded.
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) uploadFile(path);
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // from 2 or 3 opens the camera with request code 1 and from 4 the video recorder with 211;
        // from 0 starts nothing.
        if (from == 2 || from == 3) {
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        } else if (from == 4) {
            startActivityForResult(new Intent(this, VideoRecordActivity.class), 211);
        }
    }

    private void uploadFile(String path) {
        // Sends the file as multipart field "file"; unlike getData and postData, nothing here goes
        // through SM2Utils.
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        requestParams.addBodyParameter("file", new File(path));

        XHttpUtils.uploadFile(this, requestParams, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                // Only the first returned entity is used, whatever the list size.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && xResultData.getData().size() > 0) {
                        // from is read when the response arrives, so it must still hold the value
                        // set before this pick. For a row, nowPosition must be above -1; the file
                        // is appended to the stored row, which is written back at the same index
                        // before a full refresh.
                        if (from == 2) {
                            if (nowPosition > -1) {
                                sjsjNrBean.getUrls().add(xResultData.getData().get(0));
                                muBiaoAddImgListAdapter.getList().set(nowPosition,sjsjNrBean);
                                muBiaoAddImgListAdapter.notifyDataSetChanged();
                            }
                        } else if (from == 3) {
                            // Photo and video uploads are appended to their grid and the grid is
                            // redrawn.
                            imageAddHdImg.addImage(xResultData.getData().get(0));
                            imageAddHdImg.notifyData();
                        } else if (from == 4) {
                            imageAddHdVideo.addImage(xResultData.getData().get(0));
                            imageAddHdVideo.notifyData();
                        }
                    }
                } else {
                    // A non-zero status shows the server's errorInfo and the file is not added.
                    XToastUtil.showToast(TaskMuBiaoEditActivity.this, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEventEntity event) {
        // Only events with from 1, the value this screen passes to the picker, are taken; the
        // label shows the count, for example three units give "当前转办单位3个". Delivery is on the main
        // thread because the handler changes a view.
        if (event != null && event.getFrom() == 1) {
            ziDianEvent = event;
            binding.tvZbXjDw.setText("当前转办单位" + ziDianEvent.getZiDianEntityList().size() + "个");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(SjsjNrBean sjsjNrBean, int position) {
        // Row and position are stored before the dialog so the later upload knows which row to
        // update; from becomes 2 only after an option in the dialog is chosen.
        nowPosition = position;
        this.sjsjNrBean = sjsjNrBean;
        DialogUtils.showPhotoDialog(this, (type, msg) -> {
            from = 2;
            if (type.equals("1")) {
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(TaskMuBiaoEditActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(4 - imageAddHdImg.getSize()).setCompressEngine(new ImageFileCompressEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }


}
