/*
 * Records an on-site inspection of a place and submits it to the server. The place comes from the
 * "info" or "task" intent extra, and choosing a place type loads that type's inspection items into
 * the list through getTypeData. Photos and videos are captured in separate screens, uploaded one
 * at a time, and kept in two ImageAddUtil grids. The chosen place users and joint officer come
 * back through EventBus handlers, which stay registered from initView until onDestroy. postData
 * checks the form in a fixed order, builds one JSON object from all this shared state, and sends
 * it encrypted with the cached "params_token".
 */
package com.norvotec.jd831.ui.works.place;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.norvotec.jd831.adapter.PaiChaCodeXmAdapter;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.bean.PlaceTypeXmEntity;
import com.norvotec.jd831.bean.PlaceUserEntity;
import com.norvotec.jd831.bean.XieYiShiEventEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.databinding.ActivityPaiChaPlaceCodeAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.norvotec.jd831.widget.PlaceAreaTypeDialog;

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
 * All five clickable views share this activity as their listener, so every tap is routed by view
 * id through onClick.
 */
public class PaiChaPlaceCodeAddActivity extends XBaseActivity<ActivityPaiChaPlaceCodeAddBinding> implements View.OnClickListener {


    /**
     * Id of the selected place type. It is sent as cslxId and used as the pclxId filter in
     * getTypeData, and it is set from an intent extra or from the type dialog.
     */
    private String typeCode;
    /**
     * Holds only the items whose getSfyx() is 1. It is null when the server returns no items, and
     * postData then sends an empty item list without checking any options.
     */
    private PaiChaCodeXmAdapter paiChaCodeXmAdapter;
    /**
     * Photo grid. The savePath of each uploaded photo is collected into tpdz when submitting.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Video grid. Its savePaths become the spdz array.
     */
    private ImageAddUtil imageAddVideo;
    /**
     * The dm code of the entry picked from the sdpc_pcjg dictionary, sent as pcjgJgdm.
     */
    private String resultCode;
    /**
     * Latest place-user selection. It is handed back to PlaceUserMsgActivity to prefill that
     * screen, and its users are sent as sdcsSyrDTOList.
     */
    private XieYiShiEventEntity xieYiShiEvent;
    /**
     * Place id sent as csId. It is read from the "id" extra and replaced by the task's getCsId()
     * when a "task" extra exists.
     */
    private String sdpcId;
    private PlacceAreaListEntity placceAreaList;
    /**
     * String form of the task's getSflhpc(), for example 1 becomes "1". It stays null without a
     * task, so the field is left out and the joint-officer checks are skipped.
     */
    private String sflhpc;
    /**
     * Sent only when sflhpc is "1". It is filled from the task's getRwId().
     */
    private String pcrwId="";
    /**
     * Set by the ZiDianEntity event. It stays "" if no officer was picked.
     */
    private String pcmjId="";
    /**
     * Passed to the officer list as "qxId". It is set only for tasks whose getSflhpc() is 1.
     */
    private String qxId;

    @Override
    protected ActivityPaiChaPlaceCodeAddBinding getViewBinding() {
        return ActivityPaiChaPlaceCodeAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The "info" extra prefills the name, address and date range. A non-empty type id also
        // loads the items right away.
        sdpcId = getIntent().getStringExtra("id");
        placceAreaList= (PlacceAreaListEntity)getIntent().getSerializableExtra("info");
        if(placceAreaList!=null){
            binding.tvPlaceName.setText(placceAreaList.getCsmc());
            binding.tvPlaceAddress.setText(placceAreaList.getCsdz());
            binding.linKssj.setVisibility(View.VISIBLE);
            binding.tvKssj.setText(placceAreaList.getXcrwKsrq());
            binding.tvJssj.setText(placceAreaList.getXcrwJsrq());
            if(!TextUtils.isEmpty(placceAreaList.getCslxId())){
                binding.tvPlaceType.setText(placceAreaList.getCslxLxmc());
                typeCode=placceAreaList.getCslxId();
                getTypeData();
            }
        }
        // Registration lets the onEvent handlers receive selections posted by other screens.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Only the layout manager is set here. The adapter is attached once getTypeData gets a
        // response.
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.tvPlaceType.setOnClickListener(this);
        binding.tvUserName.setOnClickListener(this);
        binding.btSure.setOnClickListener(this);
        binding.tvResult.setOnClickListener(this);
        binding.tvLhMl.setOnClickListener(this);
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Each grid's add action stores which capture is wanted in from before asking for
        // permissions. onPermissionOpenAll later reads from to pick the screen to open.
        imageAddImg.setOnImageAddListener(() -> {
            from = 1;
            requestPermission(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        });
        imageAddVideo = new ImageAddUtil(this, binding.gridVideo);
        // The video path also asks for RECORD_AUDIO, which the photo path does not.
        imageAddVideo.setOnImageAddListener(() -> {
            from = 2;
            requestPermission(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            });
        });
    }

    @Override
    protected void getData() {
        // A "task" extra fills the same fields as "info" and also shows the end date and
        // description rows. The title falls back to "场所信息" through StrUtils.getDev.
        PlaceTaskListEntity entity= (PlaceTaskListEntity) getIntent().getSerializableExtra("task");
        if(entity!=null){
            binding.tvTopTitle.setText(StrUtils.getDev(entity.getRwmc(),"场所信息"));
            binding.tvPlaceName.setText(entity.getCsmc());
            binding.tvPlaceAddress.setText(entity.getCsdz());
            binding.tvKssj.setText(entity.getRwkssj());
            binding.tvJssj.setText(entity.getRwjssj());
            binding.tvTaskDec.setText(entity.getRwms());
            binding.linJssj.setVisibility(View.VISIBLE);
            binding.linKssj.setVisibility(View.VISIBLE);
            binding.linDec.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(entity.getCslxId())){
                binding.tvPlaceType.setText(entity.getCslxLxmc());
                typeCode=entity.getCslxId();
                getTypeData();
            }
            // Appending "" turns the int flag into a String, which postData compares with "1".
            sflhpc=entity.getSflhpc()+"";
            sdpcId=entity.getCsId();
            // Only joint inspections keep the task id and district id and show the officer row.
            if(entity.getSflhpc()==1){
                pcrwId=entity.getRwId();
                binding.linMj.setVisibility(View.VISIBLE);
                qxId=entity.getCsszqx();
            }
        }
    }


    /**
     * Fetches the inspection items for typeCode. The query "pclxId=<typeCode>" is encrypted with
     * the cached token and appended to the URL.
     */
    protected void getTypeData() {
        XShareCacheUtils cacheUtils = XShareCacheUtils.getInstance();
        String token = cacheUtils.getString("params_token");
        String encrypt = SM2Utils.encrypt(token, "pclxId=" + typeCode);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/pcxm/list?query=" + encrypt);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(this, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<PlaceTypeXmEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<List<PlaceTypeXmEntity>>>() {
                }.getType());
                // Status 0 is treated as success. Any other status shows the server's error text.
                if (resultData.getStatus() == 0) {
                    if (resultData != null && resultData.getData() != null && resultData.getData().size() > 0) {
                        List<PlaceTypeXmEntity> zfryDtoList=new ArrayList<>();
                        // Keeps only items whose getSfyx() is 1. For example, items with flags 1,
                        // 0, 1 give an adapter with two rows.
                        for(int i=0;i<resultData.getData().size();i++){
                            if(resultData.getData().get(i).getSfyx()==1){
                                zfryDtoList.add(resultData.getData().get(i));
                            }
                        }
                        paiChaCodeXmAdapter = new PaiChaCodeXmAdapter(PaiChaPlaceCodeAddActivity.this, zfryDtoList);
                        binding.recycle.setAdapter(paiChaCodeXmAdapter);
                        binding.recycle.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing the adapter stops postData from checking items that belong to a
                        // previously chosen type.
                        paiChaCodeXmAdapter = null;
                        binding.recycle.setVisibility(View.GONE);
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errorStr) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_place_type) {//场所类型选择
            // A picked type replaces typeCode and reloads the items. The old list stays on screen
            // until the new response replaces or hides it.
            FactoryUtils.getPlaceAreaType(this, list -> {
                PlaceAreaTypeDialog dialog = new PlaceAreaTypeDialog(this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvPlaceType.setText(dialog.getData().getCslxLxmc());
                    typeCode = dialog.getData().getCslxId();
                    getTypeData();
                });
                dialog.show();
            });
        } else if (v.getId() == R.id.tv_user_name) {//场所使用人选择
            // The current selection is passed along so the user screen can show it. The new result
            // arrives through onEvent(XieYiShiEventEntity).
            Bundle bundle = new Bundle();
            if (xieYiShiEvent != null) {
                bundle.putSerializable("info", xieYiShiEvent);
            }
            XIntentUtil.redirectToNextActivity(this, PlaceUserMsgActivity.class, bundle);
        } else if (v.getId() == R.id.tv_result) {//选择排查结果
            // Results come from the "sdpc_pcjg" dictionary. The label is shown, and the code goes
            // into resultCode.
            FactoryUtils.getBaseDataType(this, "sdpc_pcjg", list -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvResult.setText(dialog.getData().getMc());
                    resultCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        }else if(v.getId() == R.id.bt_sure){//提交
            // postData runs only when ButtonUtils.isFastClick() returns true.
            if(ButtonUtils.isFastClick()){
                postData();
            }
        } else if (v.getId()== R.id.tv_lh_ml) {
            // The officer picked in this list arrives back through onEvent(ZiDianEntity).
            XIntentUtil.redirectToNextActivity(this, PaiPlaceMinJListActivity.class,"qxId",qxId);
        }
    }

    /**
     * 提交数据
     */
    private void postData() {
        // The request is built first, but nothing is sent until every check passes. The checks run
        // in this order: place type, item options, photos, result, joint officer. Each failure
        // shows a toast and returns.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sdpc/pcjl/xzpcjl");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        if(TextUtils.isEmpty(binding.tvPlaceType.getText().toString())){
            XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请选择场所检测类型");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // sjLy is always sent as "3".
            object.put("sjLy","3");
            object.put("csId", sdpcId);//-----场所id
            object.put("cslxId", typeCode);//--------场所类型id
            object.put("cslxMc", binding.tvPlaceType.getText().toString());//--------场所类型名称
            if(!TextUtils.isEmpty(sflhpc)){
                object.put("sflhpc", sflhpc);//--------是否联合排查
            }
            JSONArray pcxmarray=new JSONArray();
            // pcnr is replaced for every project that has options. After the loop it holds only
            // the last such project's array. pcnrEmpty records whether any such project had no
            // ticked option, and that is what the empty check further down tests.
            JSONArray pcnr=null;
            boolean pcnrEmpty=false;
            if(paiChaCodeXmAdapter!=null&&paiChaCodeXmAdapter.getList()!=null&&paiChaCodeXmAdapter.getList().size()>0){
                for(int i=0;i<paiChaCodeXmAdapter.getList().size();i++){
                    PlaceTypeXmEntity entity=paiChaCodeXmAdapter.getList().get(i);
                    JSONObject object1=new JSONObject();
                    // Every adapter item adds exactly one entry to pcxmarray, whether or not it
                    // has options.
                    object1.put("pcxmId", entity.getId());
                    object1.put("pcxm", entity.getPcxm());
                    // Items without options are sent without a pcjlPcnrDTOList field.
                    if(entity!=null&&entity.getPcnrVOS()!=null&&entity.getPcnrVOS().size()>0){
                        pcnr=new JSONArray();
                        for(int k=0;k<entity.getPcnrVOS().size();k++){
                            PlaceTypeXmEntity.PcnrVOSBean entity1=entity.getPcnrVOS().get(k);
                            JSONObject object2=new JSONObject();
                            // Only ticked options are sent. When sftx is "1", the typed text
                            // replaces the option's own pcnr, and that text must not be empty.
                            if(entity1.isChoice()){
                                if(entity1.getSftx().equals("1")){
                                    if(TextUtils.isEmpty(entity1.getEditString())){
                                        XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请补充完整选项信息");
                                        return;
                                    }else{
                                        object2.put("pcnrId", entity1.getId());
                                        object2.put("pcnr", entity1.getEditString());
                                    }
                                }else{
                                    object2.put("pcnrId", entity1.getId());
                                    object2.put("pcnr", entity1.getPcnr());
                                }
                                pcnr.put(object2);
                            }
                        }
                        // For example, an item with three options and none ticked leaves pcnr
                        // empty, which sets pcnrEmpty and blocks the submit below.
                        if(pcnr.length()<=0){
                            pcnrEmpty=true;
                        }
                        object1.put("pcjlPcnrDTOList",pcnr);//排查结果内容
                    }
                    pcxmarray.put(object1);
                }
            }
            if(paiChaCodeXmAdapter!=null&&paiChaCodeXmAdapter.getList()!=null&&paiChaCodeXmAdapter.getList().size()>0){//项目必填
                if(pcxmarray.length()>0&&pcxmarray.length()!=paiChaCodeXmAdapter.getList().size()){
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请完善排查内容");
                    return;
                }
                if(pcnrEmpty){
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请完善排查内容");
                    return;
                }
            }
            object.put("list",pcxmarray);//排查项目内容

            JSONArray pathslist=new JSONArray();
            // tpdz is added only when at least one photo exists. The next check makes a photo
            // required either way.
            if(imageAddImg!=null&&imageAddImg.getPaths()!=null&&imageAddImg.getPaths().size()>0){
                for(int i=0;i<imageAddImg.getPaths().size();i++){
                    pathslist.put(imageAddImg.getPaths().get(i).getSavePath());
                }
                object.put("tpdz",pathslist);//排查图片
            }
            if(pathslist.length()<=0){
                XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请上传现场照片");
                return;
            }

            JSONArray pathsvideo=new JSONArray();
            // Video is optional. spdz is always sent, and it may be an empty array.
            if(imageAddVideo!=null&&imageAddVideo.getPaths()!=null&&imageAddVideo.getPaths().size()>0){
                for(int i=0;i<imageAddVideo.getPaths().size();i++){
                    pathsvideo.put(imageAddVideo.getPaths().get(i).getSavePath());
                }
            }
            object.put("spdz",pathsvideo);//排查视频

            JSONArray array=new JSONArray();
            // Each place user is sent as name, id number and phone. With no selection, an empty
            // array is sent.
            if(xieYiShiEvent!=null&&xieYiShiEvent.getPlaceUserEntityList()!=null&&xieYiShiEvent.getPlaceUserEntityList().size()>0){
                for(int i=0;i<xieYiShiEvent.getPlaceUserEntityList().size();i++){
                    JSONObject object1=new JSONObject();
                    object1.put("syrXm", xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrXm());
                    object1.put("syrSfhm", xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrSfhm());
                    object1.put("syrLxdh", xieYiShiEvent.getPlaceUserEntityList().get(i).getSyrLxdh());
                    array.put(object1);
                }
            }
            object.put("sdcsSyrDTOList",array);//使用人信息

            // The result is checked after the media and user arrays are built, so a missing result
            // shows its toast only after the photo check has passed.
            if(TextUtils.isEmpty(binding.tvResult.getText().toString())){
                XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请选择排查结果");
                return;
            }
            object.put("pcjgJgdm",resultCode);//排查结果代码
            object.put("pcjgJgmc",binding.tvResult.getText().toString());//排查结果名称

            // For joint inspections, the officer name shown on screen must be set. That name is
            // also sent as pcmjXm.
            if(!TextUtils.isEmpty(sflhpc)&&sflhpc.equals("1")){
                if(TextUtils.isEmpty(binding.tvLhMl.getText().toString())){
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this,"请选择联合民警");
                    return;
                }
            }

            if(!TextUtils.isEmpty(sflhpc)&&sflhpc.equals("1")){
                object.put("pcrwId", pcrwId);//-----任务id
                object.put("pcmjId", pcmjId);//-----民警id
                object.put("pcmjXm", binding.tvLhMl.getText().toString());//-----民警姓名
            }
            // The whole JSON body is encrypted with the cached token before posting, and a loading
            // dialog is shown. On success, an empty PlaceTaskListEntity is posted on EventBus for
            // any subscriber, and then the screen closes.
            XHttpUtils.postJson(PaiChaPlaceCodeAddActivity.this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), object.toString()), DialogUtils.showLoadDialog(PaiChaPlaceCodeAddActivity.this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    XResultData resultData = gson.fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this, getString(R.string.add_sucess));
                        EventBus.getDefault().post(new PlaceTaskListEntity());
                        finish();
                    } else {
                        XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this, resultData.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(int errCode, String errorStr) {

                }

                @Override
                public void onFinished() {

                }
            });
        }catch (JSONException e){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 211 match the ones used in onPermissionOpenAll. Cancelled captures
        // are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // The camera result's "path" extra is uploaded as is. The video branch
                        // also skips an empty path.
                        uploadFile(data.getStringExtra("path"));
                    }
                    break;
                case 211:
                    if (data != null) {
                        String videoPath = data.getStringExtra("path");
                        if (!TextUtils.isEmpty(videoPath)) {
                            uploadFileVideo(videoPath);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Sends the photo as a multipart "file" field. Only the first entry of the returned list is
     * added to the photo grid.
     */
    private void uploadFile(String file) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(file));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> data = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        imageAddImg.addImage(data.getData().get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errorStr) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same upload endpoint as photos, but the first returned entry goes to the video grid.
     */
    private void uploadFileVideo(String file) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(file));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<List<OssFileEntity>> data = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        imageAddVideo.addImage(data.getData().get(0));
                        imageAddVideo.notifyData();
                    }
                } else {
                    XToastUtil.showToast(PaiChaPlaceCodeAddActivity.this, data.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errCode, String errorStr) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Capture mode: 0 means none chosen, 1 means photo, 2 means video. It is set by the grid
     * listeners before permissions are requested.
     */
    private int from = 0;

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if (from == 1) {
            Intent intent = new Intent(this, CameraActivity.class);
            startActivityForResult(intent, 1);
        } else if (from == 2) {
            Intent intent = new Intent(this, VideoRecordActivity.class);
            startActivityForResult(intent, 211);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XieYiShiEventEntity event) {
        if(event!=null){
            xieYiShiEvent=event;
            binding.tvUserName.setText(StrUtils.getPlaceUserNameList(event.getPlaceUserEntityList()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEntity event) {
        if(event!=null){
            pcmjId=event.getId();
            binding.tvLhMl.setText(event.getYhXm());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so events stop arriving once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
