/*
 * Collects a visit record form and submits it, either as a new record or as an edit of a record
 * passed in the "msg" extra. Intent extras and optional user data prefill the names and ids.
 * Pickers, dialogs and EventBus events fill the date, type, area, worker, address, coordinates and
 * content. Each photo or video is uploaded as soon as it is chosen, and the first file entry of
 * each response is appended to one of two ImageAddUtil grids. postData validates the form, builds
 * JSON including both grids' entries, encrypts it with SM2Utils and posts it, then posts a
 * VisitListEntity event and finishes on success.
 */
package com.norvotec.jd831.ui.works.visit;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.norvotec.jd831.bean.InputEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.VisitInfoEntity;
import com.norvotec.jd831.bean.VisitListEntity;
import com.norvotec.jd831.databinding.ActivityJiafangAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.norvotec.jd831.widget.BaseWorkDialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 家访信息新增、编辑 HomeVisitAddActivity
 */
public class HomeVisitAddActivity extends XBaseActivity<ActivityJiafangAddBinding> {


    /**
     * peoId comes from the "id" extra and is sent as xyrbh. workID is sent as gzrybh and is
     * overwritten by whichever source runs last: the info extra, fetched user data, the current
     * user when khl is set, the edited record, or the worker dialog.
     */
    private String peoId,workID;
    /**
     * Area codes and names stay null unless the area picker or the edited record sets them; null
     * values are later dropped from the JSON because org.json's put removes a key whose value is
     * null.
     */
    private String quId,zhenId,cityId,shengId;
    private String sheng,city,qu,zhen;
    /**
     * Holds the dictionary code of the chosen type (dm, or the edited record's lx code), while the
     * button shows only the display name.
     */
    private String jfTypeCode;
    private String startTime,endTime;
    //0照片 1视频
    private int from=1;

    /**
     * Set only by onEvent(MapChoiceEntity), so they stay null and are left out of the JSON if no
     * map choice arrives.
     */
    private String mLatitude,mLongitude;
    private ImageAddUtil imageAddImg;//照片
    private ImageAddUtil imageAddVideos;//视频
    //1拍照 2录像
    private int choiceOpen=0;
    /**
     * Non-empty only in edit mode, where getData sets it. It switches the endpoint and the success
     * message, and it is sent as bh unless pro is set.
     */
    private String visitBh;
    private PeopleInfoEntity peopleListEntity;
    /**
     * renWu comes from the "tag" extra. The value "2" forces the save endpoint even when editing,
     * and makes a successful submit call TaskApprovalFactory.sendGiveUp before finishing.
     */
    private String renWu;
    private String yjBh;
    private String yjMc;
    /**
     * pro is passed to sendGiveUp; when non-empty, it keeps bh out of the submitted JSON.
     */
    private String pro;
    /**
     * When khl is non-empty, the fetched user data is followed by replacing the worker with the
     * logged-in user.
     */
    private String khl;
    /**
     * Copied from the edited record and sent back unchanged; it stays null for new records.
     */
    private String approval;

    @Override
    protected ActivityJiafangAddBinding getViewBinding() {
        return ActivityJiafangAddBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Only storage permissions are requested here; the camera and audio permissions are
        // requested when a capture option is chosen.
        XPermissionUtil.initPermission(this, new String[]{
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE
        });
        peoId=getIntent().getStringExtra("id");
        renWu=getIntent().getStringExtra("tag");
        pro=getIntent().getStringExtra("pro");
        yjBh=getIntent().getStringExtra("yjztbh");
        khl=getIntent().getStringExtra("khl");
        peopleListEntity=(PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if(peopleListEntity!=null){
            workID=peopleListEntity.getFzrbh();
            // Only the first entry of the list is used. A yjBh passed as an extra takes
            // precedence, but yjMc always comes from that first entry.
            if(peopleListEntity.getYjztbhList()!=null&&peopleListEntity.getYjztbhList().size()>0&&peopleListEntity.getYjztbhList().get(0)!=null){
                if(TextUtils.isEmpty(yjBh)){
                    yjBh=peopleListEntity.getYjztbhList().get(0).getYjztbh();
                }
                yjMc=peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvWorkName.setText(peopleListEntity.getFzrxm());
        }

        StrUtils.getPhotoVideoText(binding.tvImgInfo,binding.tvVideoInfo);

        // Photo grid: option "1" requests the camera permissions and leads to CameraActivity
        // through onPermissionOpenAll. Any other option opens the image gallery with compression,
        // whose results arrive under CHOOSE_REQUEST.
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        imageAddImg.setOnImageAddListener(() -> {
            from=0;
            DialogUtils.showPhotoDialog(HomeVisitAddActivity.this, (choice, name) -> {
                if(choice.equals("1")){
                    choiceOpen=1;
                    requestPermission(new String[]{permission.CAMERA,permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE});
                }else{
                    PictureSelector.create(HomeVisitAddActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });
        // Video grid: option "1" adds RECORD_AUDIO to the request and leads to VideoRecordActivity
        // (request 211). The gallery branch allows exactly one video.
        imageAddVideos = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideos.setOnImageAddListener(() -> {
            from=1;
            DialogUtils.showPhotoDialog(HomeVisitAddActivity.this, (choice, name) -> {
                if(choice.equals("1")){
                    choiceOpen=2;
                    requestPermission(new String[]{permission.CAMERA,permission.RECORD_AUDIO,permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE});
                }else{
                    PictureSelector.create(HomeVisitAddActivity.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        });

        // Registration happens before any screen that reports back by event can be opened;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // With a non-empty tag, user data for peoId is fetched asynchronously and overwrites the
        // name, worker and yjBh/yjMc values that were taken from the info extra.
        if(!TextUtils.isEmpty(renWu)){
            FactoryUtils.getUserData(this, peoId, userEntity -> {
                workID=userEntity.getFzrbh();
                if(userEntity.getYjztbhList()!=null&&userEntity.getYjztbhList().size()>0&&userEntity.getYjztbhList().get(0)!=null){
                    if(TextUtils.isEmpty(yjBh)){
                        yjBh=userEntity.getYjztbhList().get(0).getYjztbh();
                    }
                    yjMc=userEntity.getYjztbhList().get(0).getRyyjzt().getName();
                }
                binding.tvName.setText(userEntity.getXm());
                binding.tvWorkName.setText(userEntity.getFzrxm());
                // Applied after the fetched worker, so the logged-in user replaces the person's
                // own responsible worker.
                if(!TextUtils.isEmpty(khl)){
                    workID=UserInfoUtils.getUserInfo().getUserId();
                    binding.tvWorkName.setText(UserInfoUtils.getUserInfo().getUserName());
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // The dictionary list is fetched anew on each click. The chosen entry's mc is shown on the
        // button and its dm is kept as jfTypeCode.
        binding.btJfType.setOnClickListener(view -> {
            FactoryUtils.getBaseDataType(this, "lg_xdry_jf_lx", list -> {
                BaseZiDianDialog dialog = new BaseZiDianDialog(HomeVisitAddActivity.this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.btJfType.setText(dialog.getData().getMc());
                    jfTypeCode = dialog.getData().getDm();
                });
                dialog.show();
            });
        });

        // Only year, month and day are selectable, within 1 January 1900 (Calendar months start at
        // 0) up to now. The date defaults to today and is written as yyyy-MM-dd, and postData
        // sends this label text as jfsj.
        binding.tvJfDate.setOnClickListener(view -> {
            Calendar lastYearNow=Calendar.getInstance();
            lastYearNow.set(1900,0,1);
            Calendar nowTime=Calendar.getInstance();
            new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
                String time=dateFormat.format(date);
                binding.tvJfDate.setText(time);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(lastYearNow,nowTime)
                    .setDate(nowTime)
                    .setCancelColor(getResources().getColor(R.color.black))
                    .setSubmitColor(getResources().getColor(R.color.black))
                    .build()
                    .show();
        });

        binding.btSure.setOnClickListener(view -> {
            if (ButtonUtils.isFastClick()){
                postData();
            }
        });

        binding.tvJfArea.setOnClickListener(view -> {
            // The callback delivers parallel lists of names (strings) and codes (dm); index 0 is
            // the top level and index 3 is the deepest.
            AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(HomeVisitAddActivity.this, "999999", 4);
            areaPickerViewDialog.show();
            areaPickerViewDialog.setAreaPickerViewCallback((strings, dm) -> {
                // Each level is set only if the picker returned it. A shorter selection clears the
                // deeper levels, so they are neither shown nor sent.
                shengId = cityId = quId = zhenId = null;
                sheng = city = qu = zhen = null;
                if (dm.size() >= 1) {
                    shengId = dm.get(0);
                    sheng = strings.get(0);
                }
                if (dm.size() >= 2) {
                    cityId = dm.get(1);
                    city = strings.get(1);
                }
                if (dm.size() >= 3) {
                    quId = dm.get(2);
                    qu = strings.get(2);
                }
                if (dm.size() >= 4) {
                    zhenId = dm.get(3);
                    zhen = strings.get(3);
                }
                // Example: a three-level pick sets sheng, city and qu, leaves zhen null, and shows
                // the three names joined. postData only checks that this label is non-empty.
                binding.tvJfArea.setText(StrUtils.getDev(sheng,"")+StrUtils.getDev(city,"")+StrUtils.getDev(qu,"")+StrUtils.getDev(zhen,""));
            });
        });

        // InputInfoActivity is started without a result request; the entered text comes back
        // through onEvent(InputEntity).
        binding.tvDec.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putString("title","家访内容");
            bundle.putString("hint","请输入家访内容");
            XIntentUtil.redirectToNextActivity(this, InputInfoActivity.class,bundle);
        });


        // The worker list is fetched on each click. The dialog shows getYhXm and stores getId as
        // workID, which replaces any earlier worker.
        binding.tvWorkName.setOnClickListener(view -> {
            FactoryUtils.getWorkList(this, list -> {
                BaseWorkDialog dialog = new BaseWorkDialog(HomeVisitAddActivity.this, (ArrayList) list);
                dialog.setOnClickDataListener(() -> {
                    binding.tvWorkName.setText(dialog.getData().getYhXm());
                    workID = dialog.getData().getId();
                });
                dialog.show();
            });
        });

        // The chosen address and its coordinates arrive later as a MapChoiceEntity event, not as
        // an activity result.
        binding.etAddress.setOnClickListener(view -> {
            XIntentUtil.redirectToNextActivity(HomeVisitAddActivity.this, MapPickerActivity.class);
        });
    }

    @Override
    protected void getData() {
        // Edit mode is entered only when the "msg" extra holds a VisitInfoEntity. It refills every
        // field and both grids, so the grids created in initView must already exist.
        VisitInfoEntity entity= (VisitInfoEntity) getIntent().getSerializableExtra("msg");
        if(entity!=null){
            setTitle("家访记录编辑");
            visitBh=""+entity.getBh();
            workID=""+entity.getGzrybh();
            yjBh=""+entity.getYjztbh();
            yjMc=entity.getYjztmc();
            // The person's name comes from the "name" extra, because the record itself is not read
            // for it.
            binding.tvName.setText(getIntent().getStringExtra("name"));
            binding.tvWorkName.setText(entity.getGzryxm());
            binding.tvJfDate.setText(entity.getJfsj());
            binding.etAddress.setText(entity.getDz());
            binding.tvDec.setText(entity.getJfnr());
            // The record's lx must be non-null here; its code and name are split between
            // jfTypeCode and the button text.
            jfTypeCode=entity.getLx().getCode();
            binding.btJfType.setText(entity.getLx().getName());
            shengId=entity.getShengQhdm();
            sheng=entity.getShengQhmc();
            cityId=entity.getShiQhdm();
            city=entity.getShiQhmc();
            quId=entity.getQuQhdm();
            qu=entity.getQuQhmc();
            zhenId=entity.getXzQhdm();
            zhen=entity.getXzQhmc();
            approval=entity.getApproval();
            binding.tvJfArea.setText(StrUtils.getDev(sheng,"")+StrUtils.getDev(city,"")+StrUtils.getDev(qu,"")+StrUtils.getDev(zhen,""));
            // Existing files are copied into OssFileEntity with the same three fields an upload
            // returns, so postData serializes old and new files the same way.
            if(entity.getZp()!=null&&entity.getZp().size()>0){
                for (int i=0;i<entity.getZp().size();i++){
                    OssFileEntity ossFileEntity=new OssFileEntity();
                    ossFileEntity.setSavePath(entity.getZp().get(i).getLj());
                    ossFileEntity.setOriginName(entity.getZp().get(i).getMc());
                    ossFileEntity.setFileSize(entity.getZp().get(i).getDx());
                    imageAddImg.addImage(ossFileEntity);
                    imageAddImg.notifyData();
                }
            }
            if(entity.getSp()!=null&&entity.getSp().size()>0){
                for (int i=0;i<entity.getSp().size();i++){
                    OssFileEntity ossFileEntity=new OssFileEntity();
                    ossFileEntity.setSavePath(entity.getSp().get(i).getLj());
                    ossFileEntity.setOriginName(entity.getSp().get(i).getMc());
                    ossFileEntity.setFileSize(entity.getSp().get(i).getDx());
                    imageAddVideos.addImage(ossFileEntity);
                    imageAddVideos.notifyData();
                }
            }
        }

    }

    /**
     * 提交数据
     */
    private void postData(){
        // The update endpoint is used only when visitBh is set and renWu is not "2". For example,
        // an edit opened with tag "2" still posts to save, and bh is included as long as pro is
        // empty.
        String postUrl="/homevisiting/app/jf/save";
        if(!TextUtils.isEmpty(visitBh)&&(TextUtils.isEmpty(renWu)||!renWu.equals("2"))){
            postUrl="/homevisiting/app/jf/updateByBh";
        }
        RequestParams params=new RequestParams(ApiHostUtils.getHostUrl()+postUrl);
        params.addHeader("Content-Type","application/json");
        params.addHeader("Origin-Content-Type","application/json");
        // Checks run in form order, and the first empty field shows its toast and aborts. They
        // test the visible label texts, not the ids or codes behind them.
        if(TextUtils.isEmpty(binding.tvJfDate.getText().toString())){
            XToastUtil.showToast(this,"请选择家访日期");
            return;
        }
        if(TextUtils.isEmpty(binding.btJfType.getText().toString())){
            XToastUtil.showToast(this,"请选择家访类型");
            return;
        }
        if(TextUtils.isEmpty(binding.tvJfArea.getText().toString())){
            XToastUtil.showToast(this,"请选择家访地址");
            return;
        }
        if(TextUtils.isEmpty(binding.etAddress.getText().toString())){
            XToastUtil.showToast(this,"请输入家访详细地址");
            return;
        }

        if(TextUtils.isEmpty(binding.tvDec.getText().toString())){
            XToastUtil.showToast(this,"请输入家访内容");
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject();
            // The bh condition differs from the endpoint condition: it depends on pro, not renWu.
            if(!TextUtils.isEmpty(visitBh)&&TextUtils.isEmpty(pro)){
                jsonObject.put("bh",visitBh);
            }
            jsonObject.put("xyrxm",binding.tvName.getText().toString());
            jsonObject.put("xyrbh",peoId);
            jsonObject.put("gzrybh",workID);
            jsonObject.put("gzryxm",binding.tvWorkName.getText().toString());
            jsonObject.put("jfsj",binding.tvJfDate.getText().toString());
            jsonObject.put("dz",binding.etAddress.getText().toString());
            jsonObject.put("jfnr",binding.tvDec.getText().toString());
            jsonObject.put("lx",jfTypeCode);
            jsonObject.put("yjztbh",yjBh);
            jsonObject.put("yjztmc",yjMc);
            jsonObject.put("shengQhdm",shengId);
            jsonObject.put("shengQhmc",sheng);
            jsonObject.put("shiQhdm",cityId);
            jsonObject.put("shiQhmc",city);
            jsonObject.put("quQhdm",quId);
            jsonObject.put("quQhmc",qu);
            jsonObject.put("xzQhdm",zhenId);
            jsonObject.put("xzQhmc",zhen);
            jsonObject.put("sjLy","3");
            jsonObject.put("approval",approval);
            jsonObject.put("lng",mLongitude);
            jsonObject.put("lat",mLatitude);

            // Every photo entry is tagged hz "jpeg" whatever its actual format. At least one photo
            // is required, and this is checked only after the text fields pass.
            JSONArray zpArray=new JSONArray();
            if(imageAddImg!=null&&imageAddImg.getPaths()!=null&&imageAddImg.getPaths().size()>0){
                for (int i=0;i<imageAddImg.getPaths().size();i++){
                    JSONObject zpOb=new JSONObject();
                    zpOb.put("lj",imageAddImg.getPaths().get(i).getSavePath());
                    zpOb.put("mc",imageAddImg.getPaths().get(i).getOriginName());
                    zpOb.put("hz","jpeg");
                    zpOb.put("dx",imageAddImg.getPaths().get(i).getFileSize());
                    zpArray.put(zpOb);
                }
            }
            if(zpArray.length()<=0){
                XToastUtil.showToast(this,"请上传图片");
                return;
            }
            jsonObject.put("zp",zpArray);

            // Video entries are tagged hz "mp4" in the same way. The video requirement is checked
            // last, so a form missing both photos and videos reports only the photos.
            JSONArray spArray=new JSONArray();
            if(imageAddVideos!=null&&imageAddVideos.getPaths()!=null&&imageAddVideos.getPaths().size()>0){
                for (int i=0;i<imageAddVideos.getPaths().size();i++){
                    JSONObject spOb=new JSONObject();
                    spOb.put("lj",imageAddVideos.getPaths().get(i).getSavePath());
                    spOb.put("mc",imageAddVideos.getPaths().get(i).getOriginName());
                    spOb.put("hz","mp4");
                    spOb.put("dx",imageAddVideos.getPaths().get(i).getFileSize());
                    spArray.put(spOb);
                }
            }
            if(spArray.length()<=0){
                XToastUtil.showToast(this,"请上传视频");
                return;
            }
            jsonObject.put("sp",spArray);
            // The whole JSON text is encrypted with SM2Utils.encrypt, using the "params_token"
            // value from XShareCacheUtils, and a submitting dialog is shown during the request.
            XHttpUtils.postJson(this,params,SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),jsonObject.toString()), DialogUtils.showLoadDialog(this, HomeVisitAddActivity.this.getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    Gson gson=new Gson();
                    // Status 0 counts as success; any other status shows getErrorInfo and leaves
                    // the form open for another try.
                    XResultData resultData=gson.fromJson(result,new TypeToken<XResultData>(){}.getType());
                    if(resultData.getStatus()==0){
                        // With tag "2", the success toast, the list event and finish wait for the
                        // sendGiveUp response, so the screen stays open until that call answers.
                        if(!TextUtils.isEmpty(renWu)&&renWu.equals("2")){
                            TaskApprovalFactory.sendGiveUp(HomeVisitAddActivity.this, pro, response -> {
                                XToastUtil.showToast(HomeVisitAddActivity.this,HomeVisitAddActivity.this.getString(R.string.add_sucess));
                                EventBus.getDefault().post(new VisitListEntity());
                                finish();
                            });
                        }else{
                            // The message chooses edit or add by visitBh alone, so a tag "2" edit
                            // that posted to save would still show the add message, because it
                            // goes through the branch above.
                            if(!TextUtils.isEmpty(visitBh)){
                                XToastUtil.showToast(HomeVisitAddActivity.this,HomeVisitAddActivity.this.getString(R.string.edit_sucess));
                            }else{
                                XToastUtil.showToast(HomeVisitAddActivity.this,HomeVisitAddActivity.this.getString(R.string.add_sucess));
                            }
                            // An empty VisitListEntity is posted for subscribers before this
                            // screen closes.
                            EventBus.getDefault().post(new VisitListEntity());
                            finish();
                        }

                    }else{
                        XToastUtil.showToast(HomeVisitAddActivity.this,resultData.getErrorInfo());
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

    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Runs only after all requested permissions are granted. Request codes 1 and 211 are
        // matched in onActivityResult to tell a camera photo from a recorded video.
        if(choiceOpen==1){
            Intent intent=new Intent(this, CameraActivity.class);
            startActivityForResult(intent,1);
        }else if(choiceOpen==2){
            Intent intent=new Intent(this, VideoRecordActivity.class);
            startActivityForResult(intent,211);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if(resultCode==RESULT_OK&&data!=null){
            // CameraActivity returns a file path in the "path" extra, which is uploaded as a
            // photo.
            if(requestCode==1){
                String path= data.getStringExtra("path");
                uploadFile(path);
            }else if(requestCode==PictureConfig.CHOOSE_REQUEST||requestCode==PictureConfig.REQUEST_CAMERA){
                ArrayList<LocalMedia> mediaData= PictureSelector.obtainSelectorList(data);
                if(mediaData!=null){
                    for (LocalMedia localMedia:mediaData){
                        if(from==0){
                            // For photos the compressed path is preferred, then the real path. An
                            // item with neither is skipped. Each item starts its own upload, so
                            // grid order follows the order in which responses arrive.
                            if(localMedia.isCompressed()){
                                uploadFile(localMedia.getCompressPath());
                            }else{
                                if(!TextUtils.isEmpty(localMedia.getRealPath())){
                                    uploadFile(localMedia.getRealPath());
                                }
                            }
                        }else{
                            //视频
                            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                // For videos the compressed path is tried first, then the real
                                // path, then getPath.
                                uploadVideoFile(localMedia.getCompressPath());
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                // The size is divided by 1,000,000 with integer division. For
                                // example, 19,999,999 gives 19 and uploads at once, while
                                // 20,000,000 gives 20 and shows the warning dialog.
                                long x = FileUtil.getFileSize(localMedia.getRealPath()) / 1000000;
                                if (x >= 20) {
                                    // return ends onActivityResult here, so this video is uploaded
                                    // only if the dialog callback fires.
                                    DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (choice, name) -> uploadVideoFile(localMedia.getRealPath()));
                                    return;
                                } else {
                                    uploadVideoFile(localMedia.getRealPath());
                                }
                            } else {
                                if (!TextUtils.isEmpty(localMedia.getPath())) {
                                    long x = FileUtil.getFileSize(localMedia.getPath()) / 1000000;
                                    if (x >= 20) {
                                        DialogUtils.showVideoError(this, getString(R.string.tishi), getString(R.string.video_big_info), (choice, name) -> uploadVideoFile(localMedia.getPath()));
                                        return;
                                    } else {
                                        uploadVideoFile(localMedia.getPath());
                                    }
                                }
                            }
                        }
                    }
                }
            }else if(requestCode==211){
                // A recording with an empty path is ignored.
                String path= data.getStringExtra("path");
                if(!TextUtils.isEmpty(path)){
                    uploadVideoFile(path);
                }
            }
        }
    }

    /**
     * 照片上传
     */
    private void uploadFile(String path){
        // The file is sent as multipart field "file". Only the first OssFileEntity in the response
        // list is appended to the photo grid, and an empty list adds nothing and shows no message.
        RequestParams params=new RequestParams(ApiHostUtils.getHostUrl()+"/certificat/upload");
        File file=new File(path);
        params.addBodyParameter("file",file);
        XHttpUtils.uploadFile(this,params, DialogUtils.showLoadDialog(this,HomeVisitAddActivity.this.getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if(resultData.getData()!=null&&((List<OssFileEntity>)resultData.getData()).size()>0){
                        imageAddImg.addImage(((List<OssFileEntity>)resultData.getData()).get(0));
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(HomeVisitAddActivity.this, resultData.getErrorInfo());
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
     * 视频上传
     * @param path
     */
    private void uploadVideoFile(String path){
        // This uses the same endpoint and parsing as the photo upload, but the result goes to the
        // video grid, whose entries postData sends as sp.
        RequestParams params=new RequestParams(ApiHostUtils.getHostUrl()+"/certificat/upload");
        File file=new File(path);
        params.addBodyParameter("file",file);
        XHttpUtils.uploadFile(this,params, DialogUtils.showLoadDialog(this,HomeVisitAddActivity.this.getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData resultData = gson.fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if(resultData.getData()!=null&&((List<OssFileEntity>)resultData.getData()).size()>0){
                        imageAddVideos.addImage(((List<OssFileEntity>)resultData.getData()).get(0));
                        imageAddVideos.notifyData();
                    }
                } else {
                    XToastUtil.showToast(HomeVisitAddActivity.this, resultData.getErrorInfo());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity entity) {
        if(entity!=null){
            binding.etAddress.setText(entity.getAddress());
            mLatitude=entity.getLat()+"";
            mLongitude=entity.getLon()+"";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity entity) {
        if(entity!=null){
            binding.tvDec.setText(entity.getInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initView, so destroyed screens no longer
        // receive map or input events.
        EventBus.getDefault().unregister(this);
    }
}
