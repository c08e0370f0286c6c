/*
 * Shows one target task, loaded by its bh number, and lets the user either complete it with
 * photos, text or activity media, or forward it to subordinate units. getData fetches the task and
 * picks one of three layouts from the task type code. Files come from the camera, a recorder or a
 * gallery picker and are uploaded by uploadFile. The shared field from then routes the returned
 * file record into the tapped item, the activity photo grid or the video grid. postData builds a
 * JSON body from that gathered state, SM2-encrypts it with a cached token and posts it to the
 * complete or forward endpoint chosen by zjwc.
 */
package com.norvotec.jd831.ui.works.task;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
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
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class TaskMuBiaoActivity extends XBaseActivity<ActivityTaskMuBiaoBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, TaskMuBiaoAddImgListAdapter.OnItemClickListener {

    /**
     * Text-item adapter, created only when the task type code is "2"; postData reads the typed
     * text back from its list.
     */
    private TaskMuBiaoAddListAdapter muBiaoAddListAdapter;
    /**
     * Image-item adapter, created only for type "1"; uploadFile appends uploaded files into its
     * list when from is 2.
     */
    private TaskMuBiaoAddImgListAdapter muBiaoAddImgListAdapter;
    /**
     * Activity photo grid, capped at 4 entries; its uploaded paths become the hdzp array in
     * postData.
     */
    private ImageAddUtil imageAddHdImg;
    /**
     * Activity video grid; its uploaded paths become the hdsp array in postData.
     */
    private ImageAddUtil imageAddHdVideo;
    /**
     * Decides both the body postData builds and the endpoint it posts to; changed only by the
     * radio group.
     */
    private String zjwc = "1";  //1 能完成 2 不能完成
    private String bh;
    /**
     * Task type code from the server; it stays null until getData succeeds, and then postData adds
     * only bh and bz.
     */
    private String rwlxCode;
    private String zfdwmc;
    /**
     * A non-empty value blocks submission, and the text is shown as a toast instead.
     */
    private String isTijiao = "";
    /**
     * Set before the picker or permission request opens, and read later by onPermissionOpenAll and
     * uploadFile, so the most recent add action decides where every pending upload goes.
     */
    private  int from = 0;    //2 条目拍照  3活动照片 4活动视频
    /**
     * -1 means no list item has been tapped; uploadFile ignores item photo results until
     * onItemClick sets a position.
     */
    private int nowPosition = -1;
    /**
     * The tapped item whose url list receives the next item photo upload.
     */
    private SjsjNrBean sjsjNrBean;

    @Override
    protected ActivityTaskMuBiaoBinding getViewBinding() {
        return ActivityTaskMuBiaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The task number is used both for the detail query and as bh in either submit body.
        bh = getIntent().getStringExtra("bh");
        binding.recycleLv.setLayoutManager(new LinearLayoutManager(this));

        StrUtils.getPhotoVideoText(binding.tvHdHdImgInfo, binding.tvHdVideoInfo);

        // The gallery limit is 4 minus the current count, so the grid cannot pass 4 through one
        // pick; with 1 photo present, up to 3 more can be chosen.
        imageAddHdImg = new ImageAddUtil(this, binding.gridHdImg);
        imageAddHdImg.setMax(4);
        imageAddHdImg.setOnImageAddListener(() -> {
            from = 3;
            DialogUtils.showPhotoDialog(this, (type, text) -> {
                // Type "1" is the camera path: it requests permissions, and onPermissionOpenAll
                // then opens CameraActivity because from is 3.
                if (type.equals("1")) {
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(TaskMuBiaoActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(4-imageAddHdImg.getSize())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // The video gallery is forced to exactly one selection per pick.
        imageAddHdVideo = new ImageAddUtil(this, binding.gridHdVideo);
        imageAddHdVideo.setMax(4);
        imageAddHdVideo.setOnImageAddListener(() -> {
            from = 4;
            DialogUtils.showPhotoDialog(this, (type, text) -> {
                if (type.equals("1")) {
                    // Recording needs RECORD_AUDIO in addition to the permissions the photo path
                    // asks for.
                    requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                } else {
                    PictureSelector.create(TaskMuBiaoActivity.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        //注册eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        // The query "bh=<number>" is SM2-encrypted with the token cached under params_token, and
        // the ciphertext is sent as the query parameter.
        String data = "bh=" + bh;
        String enStr = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), data);
        RequestParams requestParams = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/app/mbwcrw/getRwxq?query=" + enStr);
        requestParams.addHeader("Content-Type", "application/x-www-form-urlencoded");
        requestParams.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, requestParams, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData<MbrwInfoEntity> resultData = new Gson().fromJson(response, new TypeToken<XResultData<MbrwInfoEntity>>() {
                }.getType());
                // Anything other than status 0 with data leaves the screen as laid out and
                // isTijiao empty.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().getRwlx()!=null){
                        binding.info.tvRwlx.setText(resultData.getData().getRwlx().getName());
                        rwlxCode = resultData.getData().getRwlx().getCode();
                        // Type "1" shows the item list backed by the image adapter and hides the
                        // activity media section.
                        if (resultData.getData().getRwlx().getCode().equals("1")){   //发送图片类型任务（只要图片）
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.GONE);

                            // Both adapters wrap the task's sjsjnr list; taps on an image item
                            // come back through onItemClick.
                            muBiaoAddImgListAdapter = new TaskMuBiaoAddImgListAdapter(TaskMuBiaoActivity.this,resultData.getData().getSjsjnr());
                            binding.recycleLv.setAdapter(muBiaoAddImgListAdapter);

                            muBiaoAddImgListAdapter.setOnItemClickListener(TaskMuBiaoActivity.this);

                        }else if (resultData.getData().getRwlx().getCode().equals("2")){    //发送文本
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.GONE);

                            // Text entered in these rows is read back from the same list objects
                            // in postData.
                            muBiaoAddListAdapter = new TaskMuBiaoAddListAdapter(TaskMuBiaoActivity.this,resultData.getData().getSjsjnr());
                            binding.recycleLv.setAdapter(muBiaoAddListAdapter);

                        }else if (resultData.getData().getRwlx().getCode().equals("3")){   //活动任务
                            binding.linYd.setVisibility(View.VISIBLE);
                            binding.linHd.setVisibility(View.VISIBLE);
                            binding.recycleLv.setVisibility(View.GONE);
                        }
                    }

                    binding.info.tvRwmc.setText(resultData.getData().getRwmc());
                    binding.info.tvRwyq.setText(resultData.getData().getRwyq());
                    binding.info.tvZrdw.setText(resultData.getData().getZrdwmc());
                    // Mode code "1" shows "mode:frequency", for example "name:freq", when a
                    // frequency is present; "0" shows the name alone; any other code leaves the
                    // field unchanged.
                    if (resultData.getData().getRwms()!=null && !TextUtils.isEmpty(resultData.getData().getRwms().getCode())){
                            if (resultData.getData().getRwms().getCode().equals("1")){
                                if (resultData.getData().getZqpl()!=null){
                                    binding.info.tvRwms.setText(resultData.getData().getRwms().getName()+":"+resultData.getData().getZqpl().getName());
                                }else {
                                    binding.info.tvRwms.setText(resultData.getData().getRwms().getName());
                                }
                            }else if (resultData.getData().getRwms().getCode().equals("0")){
                                binding.info.tvRwms.setText(resultData.getData().getRwms().getName());
                            }
                    }

                    // The period is shown as "start 至 end", using the raw date strings from the
                    // server.
                    binding.info.tvRwzq.setText(resultData.getData().getKssj() + " 至 " + resultData.getData().getJssj());

                    binding.info.gridImg.setAdapter(new FileAllTypeAdapter(TaskMuBiaoActivity.this,resultData.getData().getXgwj()));

                    if (resultData.getData().getPfms()!=null){
                        binding.info.tvPfms.setText(resultData.getData().getPfms().getName());
                    }
                    binding.info.tvRwfz.setText(resultData.getData().getRwfz());

                    // The forwarding block appears only when a forwarding unit name is present.
                    if (!TextUtils.isEmpty(resultData.getData().getZfdwmc())) {
                        binding.info.linZf.setVisibility(View.VISIBLE);
                        binding.info.tvZfdw.setText(resultData.getData().getZfdwmc());
                        binding.info.tvZfr.setText(resultData.getData().getZfrxm());
                        binding.info.tvZfrdh.setText(resultData.getData().getZfrdh());
                    }

                    // Today is formatted to yyyy-MM-dd and parsed back, which drops the time of
                    // day so both values are midnight. If the start is tomorrow, start_day is
                    // greater and submission is blocked; if the start is today, they are equal and
                    // submission is allowed. The end date is not checked.
                    long start_day = XDateUtil.getDateByFormat(resultData.getData().getKssj(), "yyyy-MM-dd").getTime();
                    long today = XDateUtil.getDateByFormat(XDateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd").getTime();
                    if (start_day > today) {
                        isTijiao = "请在任务周期内提交";
                    } else {
                        isTijiao = "";
                    }
                }
            }

            // Request failures do nothing here, so isTijiao keeps its previous value.
            @Override
            public void onFailed(int httpCode, String errorCode) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvZbXjDw.setOnClickListener(this);
    }

    /**
     * The last selection from the multi-choice screen; it is null until onEvent fires and is
     * passed back as "val" so that screen can show the earlier choice.
     */
    private ZiDianEventEntity ziDianEvent;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            // Submission only proceeds when isFastClick returns true for this tap.
            if (ButtonUtils.isFastClick()) {
                if (TextUtils.isEmpty(isTijiao)){
                    postData();
                }else {
                    XToastUtil.showToast(TaskMuBiaoActivity.this, isTijiao);
                }
            }
        } else if (view.getId() == R.id.tv_zb_xj_dw) {
            // from 1 in this bundle matches the filter in onEvent, which accepts only events whose
            // from is 1.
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

    private void postData() {
        JSONObject object = new JSONObject();
        // The forward body holds only bh and dwdm; the remark is not sent on this path.
        if (zjwc.equals("2")){
            try {  //2 不能按时完成任务 转发
                object.put("bh", bh);

                // At least one unit must be selected; otherwise a toast is shown and nothing is
                // posted.
                if (ziDianEvent == null || ziDianEvent.getZiDianEntityList() == null || ziDianEvent.getZiDianEntityList().size() <= 0) {
                    XToastUtil.showToast(TaskMuBiaoActivity.this, "请选择转办的下级单位");
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < ziDianEvent.getZiDianEntityList().size(); i++) {
                    // dwdm becomes an array holding only the unit codes of the selected entries,
                    // in selection order.
                    jsonArray.put(ziDianEvent.getZiDianEntityList().get(i).getDwdm());
                }
                object.put("dwdm", jsonArray);

            } catch (JSONException e) {
                // A JSONException escapes as an unchecked RuntimeException instead of a toast.
                throw new RuntimeException(e);
            }
        }else {

            try {    //能按时完成
                object.put("bh", bh);
                // Every item must have at least one uploaded file, and each file becomes one entry
                // in xgzl.
                if ("1".equals(rwlxCode)){   //发送图片类型任务（只要图片）
                    JSONArray jsonArray = new JSONArray();
                    // Holds the name of an item found without a usable file; any non-empty value
                    // stops the submit.
                    String text = "";
                    if (muBiaoAddImgListAdapter != null && muBiaoAddImgListAdapter.getList().size() > 0) {
                        for (int i=0;i<muBiaoAddImgListAdapter.getList().size();i++){
                            SjsjNrBean sjsjNrBean = muBiaoAddImgListAdapter.getList().get(i);
                            if (sjsjNrBean!=null && sjsjNrBean.getUrls()!=null && sjsjNrBean.getUrls().size()>0){
                                for (int j=0;j<sjsjNrBean.getUrls().size();j++){
                                    JSONObject item = new JSONObject();
                                    // This break leaves only the inner loop, so scanning goes on
                                    // and a later incomplete item can replace the name in text.
                                    if (TextUtils.isEmpty(sjsjNrBean.getUrls().get(j).getSavePath())){
                                        text = sjsjNrBean.getZlmc();
                                        break;
                                    }else {
                                        item.put("lj", sjsjNrBean.getUrls().get(j).getSavePath());
                                        // mc is the item name here, not the file's original name
                                        // as in the activity arrays; hz is the type derived from
                                        // the original file name.
                                        item.put("mc", sjsjNrBean.getZlmc());
                                        item.put("hz", StrUtils.getFileType(sjsjNrBean.getUrls().get(j).getOriginName()));
                                        item.put("dx", sjsjNrBean.getUrls().get(j).getFileSize());
                                        item.put("sjLy", "3");
                                        jsonArray.put(item);
                                    }
                                }
                            }else {
                                // An item with no files stops the whole scan at that item.
                                text = sjsjNrBean.getZlmc();
                                break;
                            }
                        }
                    }
                    // With no items at all, text is empty and the toast reads just "请上传".
                    if (jsonArray.length()<=0 || !TextUtils.isEmpty(text)){
                        XToastUtil.showToast(TaskMuBiaoActivity.this, "请上传"+text);
                        return;
                    }

                    object.put("xgzl", jsonArray);
                }else
                if ("2".equals(rwlxCode)){    //发送文本
                    // Every item needs non-empty text; the first empty one stops the build, and
                    // its name is shown after "请输入".
                    JSONArray jsonArray = new JSONArray();
                    String text = "";
                    if (muBiaoAddListAdapter != null && muBiaoAddListAdapter.getList()!=null) {
                        for (int i = 0; i < muBiaoAddListAdapter.getList().size(); i++) {
                            JSONObject item = new JSONObject();
                            if (TextUtils.isEmpty(muBiaoAddListAdapter.getList().get(i).getSjsjnr())){
                                text = muBiaoAddListAdapter.getList().get(i).getZlmc();
                                break;
                            }else {
                                item.put("bh", muBiaoAddListAdapter.getList().get(i).getBh());
                                item.put("zlmc", muBiaoAddListAdapter.getList().get(i).getZlmc());
                                item.put("sjsjnr", muBiaoAddListAdapter.getList().get(i).getSjsjnr());
                                item.put("sjLy", "3");
                                jsonArray.put(item);
                            }
                        }
                    }
                    if (jsonArray.length()<=0 || !TextUtils.isEmpty(text)){
                        XToastUtil.showToast(TaskMuBiaoActivity.this, "请输入"+text);
                        return;
                    }

                    object.put("sjsjnr", jsonArray);
                }else if ("3".equals(rwlxCode)){   //活动
                    // Activity tasks need at least one photo and at least one video; each file's
                    // original name fills mc, and its type fills hz.
                    JSONArray jsonArray = new JSONArray();
                    if (imageAddHdImg!=null && imageAddHdImg.getPaths() != null && imageAddHdImg.getPaths().size() > 0) {
                        for (int i = 0; i < imageAddHdImg.getPaths().size(); i++) {
                            JSONObject item = new JSONObject();
                            item.put("lj", imageAddHdImg.getPaths().get(i).getSavePath());
                            item.put("mc", imageAddHdImg.getPaths().get(i).getOriginName());
                            item.put("hz", StrUtils.getFileType(imageAddHdImg.getPaths().get(i).getOriginName()));
                            item.put("dx", imageAddHdImg.getPaths().get(i).getFileSize());
                            item.put("sjLy", "3");
                            jsonArray.put(item);
                        }
                    }
                    if (jsonArray.length()<=0){
                        XToastUtil.showToast(TaskMuBiaoActivity.this, "请上传活动照片");
                        return;
                    }
                    object.put("hdzp", jsonArray);

                    JSONArray videoArray = new JSONArray();
                    if (imageAddHdVideo!=null && imageAddHdVideo.getPaths() != null && imageAddHdVideo.getPaths().size() > 0) {
                        for (int i = 0; i < imageAddHdVideo.getPaths().size(); i++) {
                            JSONObject item = new JSONObject();
                            item.put("lj", imageAddHdVideo.getPaths().get(i).getSavePath());
                            item.put("mc", imageAddHdVideo.getPaths().get(i).getOriginName());
                            item.put("hz", StrUtils.getFileType(imageAddHdVideo.getPaths().get(i).getOriginName()));
                            item.put("dx", imageAddHdVideo.getPaths().get(i).getFileSize());
                            item.put("sjLy", "3");
                            videoArray.put(item);
                        }
                    }
                    if (videoArray.length()<=0){
                        XToastUtil.showToast(TaskMuBiaoActivity.this, "请上传活动视频");
                        return;
                    }
                    object.put("hdsp", videoArray);
                }
                // The remark is added on every completion path, including when rwlxCode is still
                // null.
                object.put("bz", binding.etRemark.getText().toString());

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // zjwc "2" posts to the forward endpoint; any other value posts to the completion
        // endpoint.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + (zjwc.equals("2")?"/organize/app/mbwcrw/zfrw":"/organize/app/mbwcrw/wcrw"));
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");

        // The whole JSON text is SM2-encrypted with the same cached token and sent as the request
        // body.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                XResultData resultData = new Gson().fromJson(response, new TypeToken<XResultData>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    XToastUtil.showToast(TaskMuBiaoActivity.this, getString(R.string.sub_sucess));
                    // A TaskSpListEntity event is posted before finishing, so any subscriber can
                    // react to the submission.
                    EventBus.getDefault().post(new TaskSpListEntity());
                    finish();
                } else {
                    XToastUtil.showToast(TaskMuBiaoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int httpCode, String errorCode) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // "Yes" shows the completion inputs and sets zjwc to "1"; "no" hides them, shows the unit
        // picker and sets zjwc to "2".
        switch (checkedId) {
            case R.id.rb_yes: //能按时完成
                binding.linYd.setVisibility(View.VISIBLE);
                binding.linNoDx.setVisibility(View.GONE);
                zjwc = "1";
                break;
            case R.id.rb_no:
                binding.linYd.setVisibility(View.GONE);
                binding.linNoDx.setVisibility(View.VISIBLE);
                zjwc = "2";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the result is RESULT_OK and the intent is not null.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // Request 1 comes from the camera opened in onPermissionOpenAll; its path extra is
                // uploaded without an empty check.
                case 1://拍照
                    String path = data.getStringExtra("path");
                    uploadFile(path);
                    break;
                // Request 211 comes from the video recorder; an empty path is skipped.
                case 211:
                    String videoPath = data.getStringExtra("path");
                    if (!TextUtils.isEmpty(videoPath)) {
                        uploadFile(videoPath);
                    }
                    break;
                // One request code serves all three gallery pickers; the field from decides where
                // each uploaded file lands.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    if (localMedia != null) {
                        for (LocalMedia media : localMedia) {
                            // The compressed file is preferred, then the real path, then the plain
                            // path.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                uploadFile(media.getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    long fileSize = FileUtil.getFileSize(media.getRealPath());
                                    // Integer division means 20,000,000 bytes or more triggers the
                                    // dialog, while 19,999,999 gives 19 and uploads directly.
                                    // Confirming the dialog uploads anyway, and continue prevents
                                    // a second upload now.
                                    if (fileSize / 1000000 >= 20) {
                                        DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (type, text) -> {
                                            uploadFile(media.getRealPath());
                                        });
                                        continue;
                                    }
                                    uploadFile(media.getRealPath());
                                } else if (!TextUtils.isEmpty(media.getPath())) {
                                    long fileSize = FileUtil.getFileSize(media.getPath());
                                    if (fileSize / 1000000 >= 20) {
                                        DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (type, text) -> {
                                            uploadFile(media.getPath());
                                        });
                                        continue;
                                    }
                                    uploadFile(media.getPath());
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        //回调
        if (from==2 || from==3){
            Intent intent = new Intent(TaskMuBiaoActivity.this, CameraActivity.class);
            startActivityForResult(intent, 1);
        }else if (from==4){
            Intent intent = new Intent(this, VideoRecordActivity.class);
            startActivityForResult(intent, 211);
        }
    }


    private void uploadFile(String path) {
        // The file is sent as the multipart field "file"; only the first record of the returned
        // list is used.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(TaskMuBiaoActivity.this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> resultData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (resultData.getData() != null && resultData.getData().size() > 0) {

                        // For an item photo, the record is appended to the tapped item's url list,
                        // that item is written back at nowPosition, and the whole list is redrawn.
                        if (from == 2) {     //条目拍照
                            Log.i("fff", "onSuccess:11 ");
                            if (nowPosition > -1){
                                Log.i("fff", "onSuccess:22 ");
                                sjsjNrBean.getUrls().add(resultData.getData().get(0));
                                muBiaoAddImgListAdapter.getList().set(nowPosition,sjsjNrBean);
                                Log.i("fff", "onSuccess: "+new Gson().toJson(muBiaoAddImgListAdapter.getList()));
                                muBiaoAddImgListAdapter.notifyDataSetChanged();
                            }
                        } else if (from==3){     //活动图片
                            // For activity photos and videos, the record goes into the matching
                            // grid, which is then refreshed.
                            imageAddHdImg.addImage(resultData.getData().get(0));
                            imageAddHdImg.notifyData();
                        } else if (from == 4) {    //活动视频
                            imageAddHdVideo.addImage(resultData.getData().get(0));
                            imageAddHdVideo.notifyData();
                        }
                    }
                } else {
                    // A non-zero status shows the server message, and the file is not added
                    // anywhere.
                    XToastUtil.showToast(TaskMuBiaoActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int httpCode, String errorCode) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Delivery on the main thread allows the label update below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEventEntity entity) {
        if (entity != null && entity.getFrom() == 1) {
            ziDianEvent = entity;
            // The label shows how many units are selected, for example "当前转办单位3个" for three.
            binding.tvZbXjDw.setText("当前转办单位" + entity.getZiDianEntityList().size() + "个");
        }
    }

    @Override
    public void onItemClick(SjsjNrBean sjsjNrBean, int position) {
        // The item and position are stored before the dialog opens, so the later upload callback
        // knows its target.
        nowPosition = position;
        this.sjsjNrBean = sjsjNrBean;
        DialogUtils.showPhotoDialog(this, (type, text) -> {
            // from is set only after the user picks camera or gallery in the dialog.
            from = 2;
            if (type.equals("1")) {
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                PictureSelector.create(TaskMuBiaoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(4-imageAddHdImg.getSize())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
