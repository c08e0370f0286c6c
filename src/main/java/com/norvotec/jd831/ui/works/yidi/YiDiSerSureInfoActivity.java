/*
 * Shows one record for review, lets the user attach images in two groups of three grids, and
 * submits the review result. initView reads the record keys from the Intent, picks the visible
 * image group from ejCode and tlsc, and wires each grid so that tapping add stores a grid number
 * in from. getData then loads the record, sorts its attachments into the grids and loads the
 * person header. Photos come back through onActivityResult and are uploaded by uploadFile; each
 * lands in the grid named by from at the moment the upload answers. jumpAllWriteFinish reruns
 * after each edit, date choice, upload or load and sets saveType and the submit label, and
 * postData sends them with every grid's files in an encrypted JSON body.
 */
package com.norvotec.jd831.ui.works.yidi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ImaVideoShowAdapter;
import com.norvotec.jd831.adapter.YiDiGxHxListAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SendFileEntity;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.bean.YiDiSureInfoEntity;
import com.norvotec.jd831.databinding.ActivityYidiSerSureInfoBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Handles clicks for the reject button, the submit button and the start-date text; all three are
 * registered in initListener.
 */
public class YiDiSerSureInfoActivity extends XBaseActivity<ActivityYidiSerSureInfoBinding> implements View.OnClickListener {

    /**
     * Person key from the Intent extra pid; used only by getUserData to fill the person header.
     */
    private String peoId;

    /**
     * Grid number of the last add tap: 1 to 3 for the grids under ydHjSqBg, 4 to 6 for those under
     * ydHjZxTz, and 0 before any tap. It is also the CameraActivity request code and picks the
     * grid that receives an upload result, so tapping another grid before an upload answers sends
     * that file to the newly tapped grid.
     */
    private int from = 0;
    /**
     * Record key from the Intent extra id; sent as bh both when loading and when submitting.
     */
    private String vBh;
    /**
     * Submit mode sent to the server: "1" when every required field is filled and "0" otherwise,
     * both set by jumpAllWriteFinish, or "2" set by the reject path. It stays null until
     * jumpAllWriteFinish first runs.
     */
    private String saveType;
    /**
     * Value of the Intent extra code; "12" and "11" choose the visible group, the required-field
     * rule and the lx prefix used in postData.
     */
    private String ejCode;
    /**
     * Value of the Intent extra tlsc; with ejCode "11", the values "1" and "2" show the ydHjSqBg
     * group and "3" shows the ydHjZxTz group.
     */
    private String tlsc;
    /**
     * The first three grids live in the ydHjSqBg group and are required together by the else
     * branch of jumpAllWriteFinish; the last three live in ydHjZxTz and are required together by
     * its first branch.
     */
    private ImageAddUtil imageAddYdGkHan;
    private ImageAddUtil imageAddYdXxb;      //人员信息表
    private ImageAddUtil imageAddYdFyj;
    private ImageAddUtil imageAddHjdSPb;
    private ImageAddUtil imageAddHjdZxh;
    private ImageAddUtil imageAddHjdTzs;  //通知书

    @Override
    protected ActivityYidiSerSureInfoBinding getViewBinding() {
        return ActivityYidiSerSureInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The visibility rules below depend on ejCode and tlsc, so all extras are read before any
        // view setup.
        vBh = getIntent().getStringExtra("id");
        peoId = getIntent().getStringExtra("pid");
        ejCode = getIntent().getStringExtra("code");
        tlsc = getIntent().getStringExtra("tlsc");

        StrUtils.getPhotoVideoText(binding.ydHjSqBg.tvSjskJsxyImgInfo,null);
        StrUtils.getPhotoVideoText(binding.ydHjZxTz.tvSjskTzsImgInfo,null);

        // Registered here so onEvent receives OssFileEntity posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // An empty or missing code leaves both groups as the layout defines them. For example,
        // code "11" with tlsc "3" shows ydHjZxTz and hides ydHjSqBg. This is the same outcome as
        // code "12", except that linTlsc stays visible.
        if (!TextUtils.isEmpty(ejCode)) {
            if (ejCode.equals("12")) {
                // linTlsc is hidden only for code "12"; for code "11" it keeps its layout
                // visibility.
                binding.linTlsc.setVisibility(View.GONE);
                binding.ydHjZxTz.lin.setVisibility(View.VISIBLE);
                binding.ydHjSqBg.lin.setVisibility(View.GONE);
            } else if (ejCode.equals("11")) {
                // Any tlsc other than "1", "2" or "3" changes neither group.
                if (tlsc.equals("1") || tlsc.equals("2")) {
                    binding.ydHjZxTz.lin.setVisibility(View.GONE);
                    binding.ydHjSqBg.lin.setVisibility(View.VISIBLE);
                } else if (tlsc.equals("3")) {
                    binding.ydHjZxTz.lin.setVisibility(View.VISIBLE);
                    binding.ydHjSqBg.lin.setVisibility(View.GONE);
                }
            }
        }
        binding.recycleGx.setLayoutManager(new LinearLayoutManager(this));

        // Each grid follows one pattern: its add callback records its number in from, then a
        // dialog offers the camera (type "1") or the gallery. The camera path only requests
        // permissions, and the camera itself opens in onPermissionOpenAll with from as the request
        // code. The gallery path returns through onActivityResult under CHOOSE_REQUEST.
        imageAddYdGkHan = new ImageAddUtil(this, binding.ydHjSqBg.gridSjskYdLsHanImg);
        imageAddYdGkHan.setMax(4);
        imageAddYdGkHan.setOnImageAddListener(() -> {
            from = 1;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    // Only requests permissions here; the camera opens from onPermissionOpenAll
                    // once all of them are granted, using the from value set just above.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    // Selected images are compressed by ImageFileCompressEngine and come back to
                    // onActivityResult, where each one is uploaded separately.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        // Grid 2; getData and postData pair its files with lx ejzt_ydgk_sjskglryxx_zp.
        imageAddYdXxb = new ImageAddUtil(this, binding.ydHjSqBg.gridSjskYdfwryBiaoImg);
        imageAddYdXxb.setMax(4);
        imageAddYdXxb.setOnImageAddListener(() -> {
            from = 2;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        // Grid 3; getData and postData pair its files with lx ejzt_ydgk_sjskzlsxy_zp.
        imageAddYdFyj = new ImageAddUtil(this, binding.ydHjSqBg.gridSjskZlsXyfyImg);
        imageAddYdFyj.setMax(4);
        imageAddYdFyj.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        // Grid 4, the first of the ydHjZxTz group; the lx prefix postData gives its files depends
        // on ejCode and tlsc.
        imageAddHjdSPb = new ImageAddUtil(this, binding.ydHjZxTz.gridSjskSqbImg);
        imageAddHjdSPb.setMax(4);
        imageAddHjdSPb.setOnImageAddListener(() -> {
            from = 4;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        // Grid 5; its lx prefix follows the same rule as grid 4.
        imageAddHjdZxh = new ImageAddUtil(this, binding.ydHjZxTz.gridSjskHanImg);
        imageAddHjdZxh.setMax(4);
        imageAddHjdZxh.setOnImageAddListener(() -> {
            from = 5;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        //通知书
        imageAddHjdTzs = new ImageAddUtil(this, binding.ydHjZxTz.gridSjskTzsImg);
        // Grid 6; its lx prefix follows the same rule as grids 4 and 5.
        imageAddHjdTzs.setMax(4);
        imageAddHjdTzs.setOnImageAddListener(() -> {
            from = 6;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                if (type.equals("1")) {
                    //调用相机拍照
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
    }

    @Override
    protected void initListener() {
        binding.btNo.setOnClickListener(this);
        binding.btTg.setOnClickListener(this);
        binding.tvYdfwKsTime.setOnClickListener(this);
        // Every edit of the result text reruns the required-field check. Both branches of
        // afterTextChanged make the same call, so the empty test does not change the outcome.
        binding.etJdJg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(binding.etJdJg.getText().toString())) {
                    jumpAllWriteFinish();
                } else {
                    jumpAllWriteFinish();
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Parameters are built as a plain query string and then encrypted as a whole; for example,
        // vBh A and ejCode 12 give bh=A&ejztCode=12.
        String param = "bh=" + vBh + "&ejztCode=" + ejCode;
        // SM2Utils.encrypt takes the cached params_token as its key. The encrypted result goes
        // into the query parameter of the GET URL in place of the plain pairs.
        String query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), param);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/getYdfwDetail?query=" + query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The TypeToken carries the full generic type, so Gson builds a YiDiSureInfoEntity
                // inside XResultData rather than a generic map.
                XResultData<YiDiSureInfoEntity> resultData = gson.fromJson(result, new TypeToken<XResultData<YiDiSureInfoEntity>>() {
                }.getType());
                // Status 0 means success. Any other status shows the server's errorInfo and leaves
                // the views empty.
                if (resultData.getStatus() == 0) {
                    // A success with null data leaves every view as it was and runs no check.
                    if (resultData.getData() != null) {
                        binding.tvGbZxd.setText(resultData.getData().getSqbgzxd());
                        binding.tvBgSjJzd.setText(resultData.getData().getBghsjjzdxz());
                        // Relation rows come from getZxdRelationList and are shown in recycleGx,
                        // which uses the vertical LinearLayoutManager set in initView.
                        YiDiGxHxListAdapter adapter = new YiDiGxHxListAdapter(YiDiSerSureInfoActivity.this, resultData.getData().getZxdRelationList());
                        binding.recycleGx.setAdapter(adapter);
                        binding.tvSfQyhj.setText(StrUtils.getIsTongZHuText(resultData.getData().getSfQyhj()));
                        binding.tvTlSc.setText(resultData.getData().getTlscStr());
                        binding.tvBgtj.setText(resultData.getData().getBgtjStr());
                        binding.tvYdfwKsTime.setText(resultData.getData().getKssj());
                        // Once the TextWatcher from initListener is attached, setting this text
                        // fires it, so jumpAllWriteFinish also runs here, before the image grids
                        // below are filled.
                        binding.etJdJg.setText(resultData.getData().getJdjg());

                        // Attachments are processed only when fjList is non-null and non-empty;
                        // otherwise all grids stay as they were.
                        if (resultData.getData().getFjList() != null && resultData.getData().getFjList().size() > 0) {

                            List<SendFileEntity> listBgzmcl = new ArrayList<>();
                            List<SendFileEntity> listGrsqs = new ArrayList<>();

                            List<SendFileEntity> listYdGkHan = new ArrayList<>();
                            List<SendFileEntity> listYdXxb = new ArrayList<>();
                            List<SendFileEntity> listYdFyj = new ArrayList<>();
                            List<SendFileEntity> listHjdSPb = new ArrayList<>();
                            List<SendFileEntity> listHjdZxh = new ArrayList<>();
                            List<SendFileEntity> listHjdTzs = new ArrayList<>();

                            // Each attachment is routed by its lx string to at most one list, and
                            // an lx that matches no branch is shown nowhere. Two families of lx
                            // values feed the same lists, so the three ydHjZxTz grids show files
                            // saved under either prefix.
                            for (int i = 0; i < resultData.getData().getFjList().size(); i++) {

                                if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_bgsq_bgzmcl_zp")) {
                                    listBgzmcl.add(resultData.getData().getFjList().get(i));//报告证明材料
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_bgsq_grsqs_zp")) {
                                    listGrsqs.add(resultData.getData().getFjList().get(i));//个人申请书
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_hjdqy_bgzmcl_zp")) {
                                    listBgzmcl.add(resultData.getData().getFjList().get(i));//报告证明材料
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_hjdqy_grsqs_zp")) {
                                    listGrsqs.add(resultData.getData().getFjList().get(i));//个人申请书
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_bgzmcl_zp")) {
                                    listBgzmcl.add(resultData.getData().getFjList().get(i));//报告证明材料
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_grsqs_zp")) {
                                    listGrsqs.add(resultData.getData().getFjList().get(i));//个人申请书
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_sjskydzxlsgk_zp")) {
                                    listYdGkHan.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_sjskglryxx_zp")) {//人员信息表
                                    listYdXxb.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_sjskzlsxy_zp")) {
                                    listYdFyj.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_hjdqy_bgsjskzxdspb_zp")) {
                                    listHjdSPb.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_hjdqy_bgsjskzxdh_zp")) {
                                    listHjdZxh.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_hjdqy_bgsjskzxdtzs_zp")) {//通知书
                                    listHjdTzs.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_bgsjskzxdspb_zp")) {
                                    listHjdSPb.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_bgsjskzxdh_zp")) {
                                    listHjdZxh.add(resultData.getData().getFjList().get(i));
                                } else if (resultData.getData().getFjList().get(i).getLx().equals("ejzt_ydgk_bgsjskzxdtzs_zp")) {//通知书
                                    listHjdTzs.add(resultData.getData().getFjList().get(i));
                                }
                            }

                            // listGrsqs and listBgzmcl are only displayed through
                            // ImaVideoShowAdapter. No ImageAddUtil holds them, so postData never
                            // resends them.
                            binding.gridVideo.setAdapter(new ImaVideoShowAdapter(listGrsqs));

                            binding.gridImg.setAdapter(new ImaVideoShowAdapter(listBgzmcl));

                            // Server entries use lj, mc and dx. They are copied into the
                            // OssFileEntity fields savePath, originName and fileSize, which
                            // postData reads back, so loaded files are resubmitted unchanged with
                            // the next save.
                            if (listYdGkHan.size() > 0) {
                                for (int i = 0; i < listYdGkHan.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listYdGkHan.get(i).getLj());
                                    entity.setOriginName(listYdGkHan.get(i).getMc());
                                    entity.setFileSize(listYdGkHan.get(i).getDx());
                                    imageAddYdGkHan.addImage(entity);
                                }
                                // notifyData runs once after the whole batch is added rather than
                                // once per image.
                                imageAddYdGkHan.notifyData();
                            }

                            if (listYdXxb.size() > 0) {
                                for (int i = 0; i < listYdXxb.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listYdXxb.get(i).getLj());
                                    entity.setOriginName(listYdXxb.get(i).getMc());
                                    entity.setFileSize(listYdXxb.get(i).getDx());
                                    imageAddYdXxb.addImage(entity);
                                }
                                imageAddYdXxb.notifyData();
                            }
                            if (listYdFyj.size() > 0) {
                                for (int i = 0; i < listYdFyj.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listYdFyj.get(i).getLj());
                                    entity.setOriginName(listYdFyj.get(i).getMc());
                                    entity.setFileSize(listYdFyj.get(i).getDx());
                                    imageAddYdFyj.addImage(entity);
                                }
                                imageAddYdFyj.notifyData();
                            }
                            if (listHjdSPb.size() > 0) {
                                for (int i = 0; i < listHjdSPb.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listHjdSPb.get(i).getLj());
                                    entity.setOriginName(listHjdSPb.get(i).getMc());
                                    entity.setFileSize(listHjdSPb.get(i).getDx());
                                    imageAddHjdSPb.addImage(entity);
                                }
                                imageAddHjdSPb.notifyData();
                            }

                            if (listHjdZxh.size() > 0) {
                                for (int i = 0; i < listHjdZxh.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listHjdZxh.get(i).getLj());
                                    entity.setOriginName(listHjdZxh.get(i).getMc());
                                    entity.setFileSize(listHjdZxh.get(i).getDx());
                                    imageAddHjdZxh.addImage(entity);
                                }
                                imageAddHjdZxh.notifyData();
                            }
                            if (listHjdTzs.size() > 0) {//通知书
                                for (int i = 0; i < listHjdTzs.size(); i++) {
                                    OssFileEntity entity = new OssFileEntity();
                                    entity.setSavePath(listHjdTzs.get(i).getLj());
                                    entity.setOriginName(listHjdTzs.get(i).getMc());
                                    entity.setFileSize(listHjdTzs.get(i).getDx());
                                    imageAddHjdTzs.addImage(entity);
                                }
                                imageAddHjdTzs.notifyData();
                            }
                        }
                        binding.tvRemark.setText(resultData.getData().getBz());

                        // The check runs after the grids are filled, so loaded images count toward
                        // the required fields and set saveType and the button label.
                        jumpAllWriteFinish();
                    }
                } else {
                    XToastUtil.showToast(YiDiSerSureInfoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });

        // Started right after the detail request rather than in its callback, so the person header
        // loads alongside the record.
        getUserData();
    }

    @Override
    public void onClick(View v) {
        // Reject path: it asks for confirmation first and only then forces saveType to "2" and
        // submits, whatever jumpAllWriteFinish last chose.
        if (v.getId() == R.id.bt_no) {
            DialogUtils.showSureOptions(this, getString(R.string.tishi), getString(R.string.is_tong_guo), (type, otherType) -> {
                // Overwrites saveType. A later edit or upload would run jumpAllWriteFinish and set
                // it back to "0" or "1".
                saveType = "2";
                postData();
            });
        } else if (v.getId() == R.id.bt_tg) {
            // Submit path: it sends whatever saveType jumpAllWriteFinish last set, so this button
            // sends "0" or "1" to match its label. postData runs only when ButtonUtils.isFastClick
            // returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (v.getId() == R.id.tv_ydfw_ks_time) {
            // The picker shows only year, month and day; the last three flags switch off hour,
            // minute and second.
            TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Kept as yyyy-MM-dd text in the view; postData later appends a midnight time
                    // to form the kssj value.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String time = simpleDateFormat.format(date);
                    binding.tvYdfwKsTime.setText(time);
                    // Choosing a date can complete the required fields, so the check reruns here.
                    jumpAllWriteFinish();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build();
            pvTime.show();
        }
    }

    /**
     * Collects the result text, the start date and the files of all six grids, whichever group is
     * visible, and posts them as one encrypted JSON body. saveType must already have been set by
     * jumpAllWriteFinish or by the reject path.
     */
    private void postData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/ryejzt/ackYdfw");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("bh", vBh);
            jsonObject.put("ejztCode", ejCode);
            jsonObject.put("sjLy", "3");
            // If no check has run yet, saveType is still null, and org.json's put with a null
            // value removes the key, so the body then carries no saveType.
            jsonObject.put("saveType", saveType);
            jsonObject.put("jdjg", binding.etJdJg.getText().toString());

            // An empty date sends kssj as an empty string. Otherwise " 00:00:00" is appended to
            // the yyyy-MM-dd text, giving a full date-time string.
            if (!TextUtils.isEmpty(binding.tvYdfwKsTime.getText().toString())) {
                jsonObject.put("kssj", binding.tvYdfwKsTime.getText().toString() + " 00:00:00");
            } else {
                jsonObject.put("kssj", "");
            }

            // Each file becomes one object with lj, mc, hz, dx and lx. hz is derived from the
            // original name by StrUtils.getFileType, and lx tells the server which grid the file
            // belongs to, mirroring the routing in getData.
            JSONArray imageUrls = new JSONArray();

            // The null and size checks let an empty grid contribute nothing.
            if (imageAddYdGkHan != null && imageAddYdGkHan.getPaths() != null && imageAddYdGkHan.getPaths().size() > 0) {
                for (int i = 0; i < imageAddYdGkHan.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddYdGkHan.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddYdGkHan.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddYdGkHan.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddYdGkHan.getPaths().get(i).getFileSize());
                    job.put("lx", "ejzt_ydgk_sjskydzxlsgk_zp");
                    imageUrls.put(job);
                }
            }
            if (imageAddYdXxb != null && imageAddYdXxb.getPaths() != null && imageAddYdXxb.getPaths().size() > 0) {
                for (int i = 0; i < imageAddYdXxb.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddYdXxb.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddYdXxb.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddYdXxb.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddYdXxb.getPaths().get(i).getFileSize());
                    job.put("lx", "ejzt_ydgk_sjskglryxx_zp");
                    imageUrls.put(job);
                }
            }
            if (imageAddYdFyj != null && imageAddYdFyj.getPaths() != null && imageAddYdFyj.getPaths().size() > 0) {
                for (int i = 0; i < imageAddYdFyj.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddYdFyj.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddYdFyj.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddYdFyj.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddYdFyj.getPaths().get(i).getFileSize());
                    job.put("lx", "ejzt_ydgk_sjskzlsxy_zp");
                    imageUrls.put(job);
                }
            }
            if (imageAddHjdSPb != null && imageAddHjdSPb.getPaths() != null && imageAddHjdSPb.getPaths().size() > 0) {
                for (int i = 0; i < imageAddHjdSPb.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddHjdSPb.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddHjdSPb.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddHjdSPb.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddHjdSPb.getPaths().get(i).getFileSize());

                    // Grids 4 to 6 use the ydgk prefix only for ejCode "11" with tlsc "3", the
                    // case in which initView shows this group under code 11. Every other case,
                    // including code "12", uses the hjdqy prefix.
                    if (ejCode.equals("11") && tlsc.equals("3")){
                        job.put("lx", "ejzt_ydgk_bgsjskzxdspb_zp");
                    }else{
                        job.put("lx", "ejzt_hjdqy_bgsjskzxdspb_zp");
                    }
                    imageUrls.put(job);
                }
            }
            if (imageAddHjdZxh != null && imageAddHjdZxh.getPaths() != null && imageAddHjdZxh.getPaths().size() > 0) {
                for (int i = 0; i < imageAddHjdZxh.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddHjdZxh.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddHjdZxh.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddHjdZxh.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddHjdZxh.getPaths().get(i).getFileSize());
                    if (ejCode.equals("11") && tlsc.equals("3")){
                        job.put("lx", "ejzt_ydgk_bgsjskzxdh_zp");
                    }else{
                        job.put("lx", "ejzt_hjdqy_bgsjskzxdh_zp");
                    }
                    imageUrls.put(job);
                }
            }
            if (imageAddHjdTzs != null && imageAddHjdTzs.getPaths() != null && imageAddHjdTzs.getPaths().size() > 0) {//通知书
                for (int i = 0; i < imageAddHjdTzs.getPaths().size(); i++) {
                    JSONObject job = new JSONObject();
                    job.put("lj", imageAddHjdTzs.getPaths().get(i).getSavePath());
                    job.put("mc", imageAddHjdTzs.getPaths().get(i).getOriginName());
                    job.put("hz", StrUtils.getFileType(imageAddHjdTzs.getPaths().get(i).getOriginName()));
                    job.put("dx", imageAddHjdTzs.getPaths().get(i).getFileSize());

                    if (ejCode.equals("11") && tlsc.equals("3")){
                        job.put("lx", "ejzt_ydgk_bgsjskzxdtzs_zp");
                    }else{
                        job.put("lx", "ejzt_hjdqy_bgsjskzxdtzs_zp");
                    }
                    imageUrls.put(job);
                }
            }
            // fjList is always sent, as an empty array when no grid holds files.
            jsonObject.put("fjList", imageUrls);

            // The whole JSON body is encrypted with the same params_token key used for the detail
            // query before it is posted.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    // Parsed with the raw XResultData type, since only the status and errorInfo
                    // are read here.
                    XResultData<YiDiSureInfoEntity> resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        // The toast text is chosen from saveType, so the "0", "1" and "2" submits
                        // can each show their own message.
                        XToastUtil.showToast(YiDiSerSureInfoActivity.this, StrUtils.getYiDiToast(saveType));
                        // An empty YiDiSerSureListEntity is posted on the bus as a signal to
                        // subscribers before this screen closes.
                        EventBus.getDefault().post(new YiDiSerSureListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(YiDiSerSureInfoActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errorCode, String msg) {

                }

                @Override
                public void onFinished() {

                }
            });

        } catch (JSONException e) {

        }
    }

    /**
     * 检查所有需要必填的是否填写完毕
     */
    private void jumpAllWriteFinish() {
        // This branch uses the same condition as the layout rule, so the check covers the groups
        // that are actually shown. Both branches require the result text, the start date and at
        // least one image in each shown group.
        if (ejCode.equals("12") || (ejCode.equals("11") && tlsc.equals("3"))) {
            // The ydHjZxTz group needs grids 4, 5 and 6. For example, with the result text and
            // date filled but images only in grids 4 and 5, saveType becomes "0" and the button
            // shows the save label.
            if (!TextUtils.isEmpty(binding.etJdJg.getText().toString()) && !TextUtils.isEmpty(binding.tvYdfwKsTime.getText().toString())
                    && imageAddHjdSPb.getPaths().size() > 0 && imageAddHjdZxh.getPaths().size() > 0 && imageAddHjdTzs.getPaths().size() > 0) {
                // All fields are present, so the button shows the tong_guo label and the submit
                // button sends "1".
                saveType = "1";
                binding.btTg.setText(getString(R.string.tong_guo));
            } else {
                saveType = "0";
                binding.btTg.setText(getString(R.string.save));
            }
        } else {
            // The ydHjSqBg group, also used whenever ejCode is neither "12" nor "11" with tlsc
            // "3", needs grids 1, 2 and 3.
            if (!TextUtils.isEmpty(binding.etJdJg.getText().toString()) && !TextUtils.isEmpty(binding.tvYdfwKsTime.getText().toString())
                    && imageAddYdGkHan.getPaths().size() > 0 && imageAddYdXxb.getPaths().size() > 0 && imageAddYdFyj.getPaths().size() > 0) {
                saveType = "1";
                binding.btTg.setText(getString(R.string.tong_guo));
            } else {
                saveType = "0";
                binding.btTg.setText(getString(R.string.save));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so no upload starts and from keeps its value.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Gallery results and PictureSelector camera results share one path. Java rejects
                // duplicate case labels, so these constants cannot equal 1 to 6 and never collide
                // with the CameraActivity request codes.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA: {
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null) {
                        for (LocalMedia media : selectList) {
                            // Prefers the compressed file, then the real path, then the raw path,
                            // and skips an item that has none of the three. Each item starts its
                            // own upload, and all of them land in the grid named by from.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                uploadFile(media.getCompressPath());
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                uploadFile(media.getRealPath());
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                uploadFile(media.getPath());
                            }
                        }
                    }
                }
                break;
                // camera results, request code equals the value of from
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // CameraActivity returns the saved photo's file path in the path extra.
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;

            }
        }
    }

    /**
     * Uploads one local file as the multipart field file. On success it adds the first returned
     * entry to the grid chosen by from, then reruns the required-field check.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    // Only the first entry of the returned list is used; an empty list adds
                    // nothing and skips the check.
                    if (resultData.getData() != null && resultData.getData().size() > 0) {
                        // from is read when the response arrives, not when the upload started.
                        if (from == 1) {
                            imageAddYdGkHan.addImage(resultData.getData().get(0));
                            imageAddYdGkHan.notifyData();
                        } else if (from == 2) {
                            imageAddYdXxb.addImage(resultData.getData().get(0));
                            imageAddYdXxb.notifyData();
                        } else if (from == 3) {
                            imageAddYdFyj.addImage(resultData.getData().get(0));
                            imageAddYdFyj.notifyData();
                        } else if (from == 4) {
                            imageAddHjdSPb.addImage(resultData.getData().get(0));
                            imageAddHjdSPb.notifyData();
                        } else if (from == 5) {
                            imageAddHjdZxh.addImage(resultData.getData().get(0));
                            imageAddHjdZxh.notifyData();
                        } else if (from == 6) {
                            imageAddHjdTzs.addImage(resultData.getData().get(0));
                            imageAddHjdTzs.notifyData();
                        }
                        jumpAllWriteFinish();
                    }
                } else {
                    // A non-zero status shows the server's errorInfo and leaves every grid
                    // unchanged.
                    XToastUtil.showToast(YiDiSerSureInfoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 权限已开启
     */
    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // from is 0 until a grid's add tap, so a permission grant before any tap opens no camera.
        if (from != 0) {
            // The grid number serves as the request code, so onActivityResult cases 1 to 6 handle
            // the photo; the upload itself still routes by from.
            startActivityForResult(new Intent(this, CameraActivity.class), from);
        }
    }

    /**
     * Loads the person record for peoId and fills the header views. The area lookup is a second
     * request, started only when an area code is present.
     */
    private void getUserData() {
        FactoryUtils.getUserData(this, peoId, data -> {
            binding.peo.tvMobile.setText(data.getXm());
            // The gender view keeps its layout text when getXbdm is null.
            if (data.getXbdm() != null) {
                binding.peo.tvSex.setText(data.getXbdm().getName());
            }
            // The ID number is shown through StrUtils.hideIdCard rather than in full.
            binding.peo.tvIdCard.setText(StrUtils.hideIdCard(data.getZjhm()));
            binding.peo.tvBrith.setText(data.getCsrq());
            binding.peo.tvXzxd.setText(data.getXzxd());

            if (!TextUtils.isEmpty(data.getHjdSqQhdm())) {
                // The area names for the code are joined into one string, and the detail address
                // name is appended directly after it with no separator.
                FactoryUtils.getCodeAreaName(YiDiSerSureInfoActivity.this, data.getHjdSqQhdm(), list -> binding.peo.tvHjdxz.setText(StrUtils.getShowAreaListText(list) + data.getHjdzDzmc()));
            }
        });
    }

    /**
     * Runs on the main thread because jumpAllWriteFinish touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OssFileEntity entity) {
        if (entity != null) {
            // Any non-null OssFileEntity posted on the bus reruns the check; the entity itself is
            // not added to a grid here.
            jumpAllWriteFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus keeps no reference to this Activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
