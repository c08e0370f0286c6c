/*
 * Drives a three-step registration form whose current step is held in page. Step one needs an
 * uploaded image in yyZzUrl plus the text fields, address and area. Step two needs a photo in
 * headUrl that first passes the face endpoint. Step three lists the warehouses already on record
 * for the entered etShtyDm code and edits new ones through CangKuAddListAdapter. The field from
 * records which image view started a pick, so the shared onActivityResult and uploadFile know
 * where the result belongs. Address text and coordinates arrive as MapChoiceEntity events on
 * EventBus. Submitting posts one JSON body encrypted by SM2Utils, then asks the server for the
 * account state and opens the screen it points to.
 */
package com.norvotec.jd831.ui.works.qiye;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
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
import com.norvotec.jd831.adapter.CangKuAddListAdapter;
import com.norvotec.jd831.adapter.CangKuYiCunZaiListAdapter;
import com.norvotec.jd831.bean.CanKuMsgEntity;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.PeoTypeListEntity;
import com.norvotec.jd831.bean.QiYeInitEntity;
import com.norvotec.jd831.bean.ZiDianEventEntity;
import com.norvotec.jd831.databinding.ActivityMsgerRegOneBinding;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.GlideEngine;
import com.norvotec.jd831.utils.ImageFileCompressEngine;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.norvotec.jd831.widget.AreaPickerViewDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MsgRegActivity extends XBaseActivity<ActivityMsgerRegOneBinding> implements View.OnClickListener {
    /**
     * Current wizard step, from 1 to 3; selectTabJian raises it only after the current step
     * validates, and onClick caps it at 3 before each advance.
     */
    private int page=1;
    private OssFileEntity yyZzUrl;   //营业执照
    private OssFileEntity headUrl;   //信息员照片
    /**
     * Starts at 2, so neither image view has claimed a pick yet. onActivityResult and uploadFile
     * read it after the picker returns, so it must still hold the value set when the pick began.
     */
    private int from=2;   //0营业执照，1信息员照片
    /**
     * Set to the last entry of the area picker's code list and sent as xzqhdm.
     */
    private String areaId;    //所属行政区划
    private CangKuAddListAdapter listAdapter;
    /**
     * The same list instance is handed to listAdapter, and addInfo reads mc, sfSxt and the sxt
     * fields from it, so entries are added here and followed by notifyDataSetChanged.
     */
    private List<CanKuMsgEntity> canKuMsgEntityList=new ArrayList<>();
    /**
     * Number of warehouses the server already holds for the entered code, copied into each new
     * CanKuMsgEntity; stays 0 until getYiYouCangKuList receives a non-empty list.
     */
    private int oldNum = 0 ;
    @Override
    protected ActivityMsgerRegOneBinding getViewBinding() {
        // Supplies the view binding that the base class exposes as binding.
        return ActivityMsgerRegOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Location starts before EventBus registration; onDestroy stops and releases the client.
        location();
        // Pairs with the unregister in onDestroy; registration lets both onEvent methods receive
        // map choices and the finish signal.
        EventBus.getDefault().register(this);
        binding.three.recycleCk.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares canKuMsgEntityList, so later additions only need
        // notifyDataSetChanged.
        listAdapter = new CangKuAddListAdapter(this,canKuMsgEntityList);
        binding.three.recycleCk.setAdapter(listAdapter);

        binding.two.tvZpTitle.setText("信息员照片上传");

        // This list gets its adapter only when getYiYouCangKuList returns data.
        binding.three.recycleOldCk.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        binding.btNext.setOnClickListener(this);
        binding.one.ivHead.setOnClickListener(this);
        binding.one.tvJyDz.setOnClickListener(this);
        binding.one.tvSsXzQy.setOnClickListener(this);
        binding.two.ivTwoHead.setOnClickListener(this);
        binding.btAddCk.setOnClickListener(this);

    }


    /**
     * Nothing is fetched up front; step three loads its warehouse list when it is entered.
     */
    @Override
    protected void getData() {

    }

    @Override
    public void onClick(View v) {
        // Tapping the first image sets from to 0 so the upload lands in yyZzUrl. Camera results
        // come back as 909 and gallery results as 188, each a single image compressed by
        // ImageFileCompressEngine, and both go straight to uploadFile.
        if(v.getId()==R.id.iv_head){
            from=0;
            DialogUtils.showPhotoDialog(this, (type, name) -> {
                // Dialog type "1" means camera; any other value opens the gallery.
                if(type.equals("1")){
                    PictureSelector.create(MsgRegActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .forResultActivity(909);
                }else{
                    PictureSelector.create(MsgRegActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(188);
                }
            });
        }else if(v.getId()==R.id.tv_jy_dz){   //定位
            // The chosen address comes back through onEvent(MapChoiceEntity), not through an
            // activity result.
            XIntentUtil.redirectToNextActivity(MsgRegActivity.this, MapPickerActivity.class);
        }else if(v.getId()==R.id.tv_ss_xz_qy){
            AreaPickerViewDialog areaPickerViewDialog = new AreaPickerViewDialog(this,"999999");
            areaPickerViewDialog.show();
            areaPickerViewDialog.setAreaPickerViewCallback((list, codeList) -> {
                Log.i("ppp", "onClick: "+new Gson().toJson(codeList));
                // Keeps only the deepest level: for a three-entry code list, areaId is the third
                // entry, while the text shows every name joined by StrUtils.listToStringText.
                areaId = codeList.get(codeList.size()-1);
                binding.one.tvSsXzQy.setText(StrUtils.listToStringText(list));
            });
        }else if(v.getId()==R.id.iv_two_head){
            // Sets from to 1 so the result is face-checked by faceZc before upload and lands in
            // headUrl. The camera for this image is CameraActivity, which onPermissionOpenAll
            // opens after the permission request, not PictureSelector.
            from=1;
            DialogUtils.showPhotoDialog(MsgRegActivity.this, (type, name) -> {
                if(type.equals("1")){
                    requestPermission(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    });
                }else{
                    PictureSelector.create(MsgRegActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(188);
                }
            });
        }else if(v.getId()==R.id.bt_next){
            // Advances only when ButtonUtils.isFastClick() returns true; the cap keeps page within
            // 1 to 3 before selectTabJian dispatches on it.
            if (ButtonUtils.isFastClick()) {
                if (page > 3) {
                    page = 3;
                }
                selectTabJian();
            }
        }else if(v.getId()==R.id.bt_add_ck){
            // New entries start with an empty name and sfSxt 0 and carry oldNum; an empty name
            // later blocks submission in addInfo.
            CanKuMsgEntity canKuMsgEntity = new CanKuMsgEntity();
            canKuMsgEntity.setMc("");
            canKuMsgEntity.setSfSxt(0);
            canKuMsgEntity.setOldNum(oldNum);
            canKuMsgEntityList.add(canKuMsgEntity);
            listAdapter.notifyDataSetChanged();
        }
    }


    private void getYiYouCangKuList() {
        // The text tyshxydm=<trimmed code> is encrypted by SM2Utils with the cached params_token
        // and sent as the query parameter, so the code typed in step one decides which warehouses
        // come back.
        String en = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "tyshxydm=" + binding.one.etShtyDm.getText().toString().trim() );
        String url = ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/listCkxx" + "?query=" + en;
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpResponseCallBack callBack = new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<CanKuMsgEntity>> baseData = new Gson().fromJson(result, new TypeToken<XResultData<List<CanKuMsgEntity>>>(){}.getType());
                // A non-zero status leaves the list untouched, so no blank entry is added, and
                // submitting then shows the fill-in prompt unless the user taps the add button.
                if(baseData.getStatus() == 0){
                    if(baseData.getData() != null && baseData.getData().size() > 0){
                        // With existing warehouses, e.g. 3 returned, they are shown in the second
                        // list, oldNum becomes 3, and one blank entry with oldNum 3 is appended;
                        // entries added later by the button also carry 3.
                        binding.three.recycleOldCk.setAdapter(new CangKuYiCunZaiListAdapter(MsgRegActivity.this, baseData.getData()));
                        oldNum = baseData.getData().size();
                        CanKuMsgEntity canKuMsgEntity = new CanKuMsgEntity();
                        canKuMsgEntity.setMc("");
                        canKuMsgEntity.setSfSxt(0);
                        canKuMsgEntity.setOldNum(baseData.getData().size());
                        canKuMsgEntityList.add(canKuMsgEntity);
                        listAdapter.notifyDataSetChanged();
                    }else {
                        // With none returned, one blank entry with oldNum 0 is still appended, so
                        // step three opens with one form to fill.
                        CanKuMsgEntity canKuMsgEntity = new CanKuMsgEntity();
                        canKuMsgEntity.setMc("");
                        canKuMsgEntity.setSfSxt(0);
                        canKuMsgEntity.setOldNum(0);
                        canKuMsgEntityList.add(canKuMsgEntity);
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        };
        // A loading dialog is shown while the GET runs; onFailed is empty, so failures show no
        // message.
        XHttpUtils.get(this, params, DialogUtils.showLoadDialog(MsgRegActivity.this, ""), callBack);
    }

    /**
     * Builds the whole registration body from all three steps, checks each warehouse entry, and
     * posts it encrypted. It returns without a request on the first invalid entry or on a
     * JSONException.
     */
    private void addInfo() {
        String url = ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/saveYzdQy";
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type","application/json");
        params.addHeader("Origin-Content-Type","application/json");
        try {
            JSONObject root = new JSONObject();
            root.put("mc",binding.one.etUnit.getText().toString());
            root.put("tyshxydm",binding.one.etShtyDm.getText().toString().trim());
            root.put("jydz",binding.one.tvJyDz.getText().toString().trim());
            // mLongitude and mLatitude are set only by onEvent(MapChoiceEntity); org.json's put
            // removes a key whose value is null, so lng and lat are left out until a map choice
            // arrives.
            root.put("lng",mLongitude);
            root.put("lat",mLatitude);
            root.put("xzqhdm",areaId);
            // Each image goes as a one-element array holding path, original name, extension from
            // StrUtils.getFileType, size and sjLy "3"; the two user id fields are added only when
            // UserInfoUtils returns a user.
            if(yyZzUrl!=null){
                JSONArray arr = new JSONArray();
                JSONObject b = new JSONObject();
                b.put("lj",yyZzUrl.getSavePath());
                b.put("mc",yyZzUrl.getOriginName());
                b.put("hz",StrUtils.getFileType(yyZzUrl.getOriginName()));
                b.put("dx",yyZzUrl.getFileSize());
                b.put("sjLy","3");
                if(UserInfoUtils.getUserInfo()!=null){
                    b.put("lrrbh",UserInfoUtils.getUserInfo().getUserId());
                    b.put("bjrbh",UserInfoUtils.getUserInfo().getUserId());
                }
                arr.put(b);
                root.put("yyzz",arr);
            }
            // Same shape as the yyzz array, filled from headUrl and sent as ryzp.
            if(headUrl!=null){
                JSONArray arr = new JSONArray();
                JSONObject b = new JSONObject();
                b.put("lj",headUrl.getSavePath());
                b.put("mc",headUrl.getOriginName());
                b.put("hz",StrUtils.getFileType(headUrl.getOriginName()));
                b.put("dx",headUrl.getFileSize());
                b.put("sjLy","3");
                if(UserInfoUtils.getUserInfo()!=null){
                    b.put("lrrbh",UserInfoUtils.getUserInfo().getUserId());
                    b.put("bjrbh",UserInfoUtils.getUserInfo().getUserId());
                }
                arr.put(b);
                root.put("ryzp",arr);
            }
            JSONArray arrCk = new JSONArray();
            // Entries are checked in order and the first failure stops everything: an empty name,
            // or sfSxt 1 with an empty sxtXlh. The message shows i+1, so the entry at index 0 is
            // reported as 1.
            if(canKuMsgEntityList != null && canKuMsgEntityList.size() > 0) {
                for (int i = 0; i < canKuMsgEntityList.size(); i++) {
                    if (TextUtils.isEmpty(canKuMsgEntityList.get(i).getMc())) {
                        XToastUtil.showToast(this, "请填写仓库" + (i+1) + "中仓库名称");
                        return;
                    }
                    JSONObject c = new JSONObject();
                    c.put("mc", canKuMsgEntityList.get(i).getMc());
                    c.put("sfSxt", canKuMsgEntityList.get(i).getSfSxt());
                    c.put("sxtMc", canKuMsgEntityList.get(i).getSxtMc());
                    c.put("sxtXlh", canKuMsgEntityList.get(i).getSxtXlh());
                    c.put("sxtYzm", canKuMsgEntityList.get(i).getSxtYzm());
                    // The camera fields are already in c, but c reaches arrCk only when this check
                    // passes.
                    if (canKuMsgEntityList.get(i).getSfSxt() == 1) {
                        if (TextUtils.isEmpty(canKuMsgEntityList.get(i).getSxtXlh())) {
                            XToastUtil.showToast(this, "请填写仓库" + (i+1) + "中摄像头信息");
                            return;
                        }
                    }
                    arrCk.put(c);
                }
            }
            // Past the loop every entry has passed, so arrCk holds one object per list entry; an
            // empty list falls through to the same prompt in each else branch.
            if (arrCk.length() > 0) {
                if(canKuMsgEntityList != null && canKuMsgEntityList.size() > 0){
                    if(canKuMsgEntityList.size() == arrCk.length()){
                        root.put("ckXx",arrCk);
                        // The body is root.toString() encrypted by SM2Utils with params_token, the
                        // same scheme used by the face and warehouse-list requests.
                        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),root.toString()), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
                            @Override
                            public void onSuccess(String result) {
                                XResultData<Boolean> baseData = new Gson().fromJson(result, new TypeToken<XResultData>(){}.getType());
                                if(baseData.getStatus() == 0){
                                    XToastUtil.showToast(MsgRegActivity.this,getString(R.string.save_sucess));
                                    // On success it posts a PeoTypeListEntity to other EventBus
                                    // subscribers, then asks the server where to go next instead
                                    // of finishing here.
                                    EventBus.getDefault().post(new PeoTypeListEntity());
                                    getQiYeCangKuInit();
                                }else{
                                    XToastUtil.showToast(MsgRegActivity.this,baseData.getErrorInfo());
                                }
                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }else {
                        XToastUtil.showToast(this, "请填写仓库信息");
                    }
                }else {
                    XToastUtil.showToast(this, "请填写仓库信息");
                }
            }else {
                XToastUtil.showToast(this, "请填写仓库信息");
            }
        } catch (JSONException e) {
        }
    }


    /**
     * Reads the account's zc and csh flags and opens the matching screen, finishing this one; no
     * loading dialog is passed.
     */
    private void getQiYeCangKuInit(){
        String url = ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/getSfZcCsh";
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpResponseCallBack callBack = new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<QiYeInitEntity> baseData = new Gson().fromJson(result, new TypeToken<XResultData<QiYeInitEntity>>(){}.getType());
                if(baseData.getStatus() == 0){
                    if(baseData.getData() != null){
                        // Three separate checks: zc "2" opens QiYeSpActivity, zc "1" with csh "0"
                        // opens ChuShiCkActivity, and zc "1" with csh "1" opens MainActivity with
                        // the extra from. Any other pair leaves this activity open.
                        if(baseData.getData().getZc().equals("2")){
                            XIntentUtil.redirectToNextActivity(MsgRegActivity.this, QiYeSpActivity.class);
                            finish();
                        }
                        if(baseData.getData().getZc().equals("1") && baseData.getData().getCsh().equals("0")){
                            XIntentUtil.redirectToNextActivity(MsgRegActivity.this, ChuShiCkActivity.class);
                            finish();
                        }
                        if(baseData.getData().getZc().equals("1") && baseData.getData().getCsh().equals("1")){
                            XIntentUtil.redirectToNextActivity(MsgRegActivity.this, MainActivity.class,"from","from");
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        };
        XHttpUtils.get(this, params, null, callBack);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 188:
                case 909:
                    // Both PictureSelector codes share this path; from decides whether each image
                    // is face-checked first (1) or uploaded directly.
                    List<LocalMedia> selectedImages = PictureSelector.obtainSelectorList(data);
                    if(selectedImages!=null) {
                        for (LocalMedia o : selectedImages) {
                            if(from==1){
                                // Prefers the compressed file; an image that is not compressed and
                                // has an empty real path is skipped.
                                if (o.isCompressed()) {
                                    faceZc(o.getCompressPath());
                                } else if (!TextUtils.isEmpty(o.getRealPath())) {
                                    faceZc(o.getRealPath());
                                }
                            }else{
                                if (o.isCompressed()) {
                                    uploadFile(o.getCompressPath());
                                } else if (!TextUtils.isEmpty(o.getRealPath())) {
                                    uploadFile(o.getRealPath());
                                }
                            }
                        }
                    }
                    break;
                // Code 1 is the CameraActivity result started from onPermissionOpenAll, carrying
                // the file in the path extra, and it goes through faceZc.
                case 1:
                    String path = data.getStringExtra("path");
                    faceZc(path);
                    break;
            }
        }
    }

    /**
     * Uploads one file as the multipart field file. The response is a list of OssFileEntity; only
     * its first entry is kept, stored and previewed according to from at the moment the response
     * arrives.
     */
    private void uploadFile(String path){
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpResponseCallBack callBack = new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> baseData = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>(){}.getType());
                if (0 == baseData.getStatus()) {
                    if(baseData.getData()!=null && baseData.getData().size()>0) {
                        if(from==0){
                            yyZzUrl = baseData.getData().get(0);
                            XImageUtils.load(MsgRegActivity.this,baseData.getData().get(0).getSavePath(),binding.one.ivHead);
                        }else{
                            headUrl = baseData.getData().get(0);
                            XImageUtils.load(MsgRegActivity.this,baseData.getData().get(0).getSavePath(),binding.two.ivTwoHead);
                        }
                    }
                } else {
                    // A non-zero status shows the server's errorInfo; transport failures show
                    // nothing.
                    XToastUtil.showToast(MsgRegActivity.this, baseData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        };
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(MsgRegActivity.this, getString(R.string.uploading)), callBack);
    }


    /**
     * Checks the photo at path with the face endpoint before it is uploaded. The image is sent as
     * Base64 with image_type BASE64 inside a JSON body encrypted by SM2Utils, and only status 0
     * with data true leads on to uploadFile with the same path.
     */
    private void faceZc(String path){
        String url = ApiHostUtils.getHostUrl() + "/face/library/qdzc";
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type","application/json");
        params.addHeader("Origin-Content-Type","application/json");
        Map<String,String> map=new HashMap<>();
        map.put("image", FileUtil.imageToBase64(path));
        map.put("image_type","BASE64");
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"),new Gson().toJson(map)), DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<Boolean> baseData = new Gson().fromJson(result, new TypeToken<XResultData<Boolean>>(){}.getType());
                if(baseData.getStatus() == 0 && baseData.getData()){
                    uploadFile(path);
                }else{
                    XToastUtil.showToast(MsgRegActivity.this,baseData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Overrides the base-class hook; when from is 1 it opens CameraActivity with request code 1,
     * which onActivityResult routes to faceZc.
     */
    @Override
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        if(from==1){
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("info","info");
            startActivityForResult(intent,1);
        }
    }

    /**
     * Kept as strings, written only by onEvent(MapChoiceEntity) and read by addInfo.
     */
    private String mLatitude,mLongitude;
    private AMapLocationClient mLocationClient;
    private void location() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption defaultOption = MapUtils.getDefaultOption();
        // Uses MapUtils' default option with mock locations allowed.
        defaultOption.setMockEnable(true);
        //设置定位参数
        mLocationClient.setLocationOption(defaultOption);
        // 设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            // The client stops after the first fix whose error code is 0; a failed fix leaves it
            // running until onDestroy.
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                mLocationClient.stopLocation();
            }
        });
        mLocationClient.startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity infoType) {
        if(infoType!=null){
            binding.one.tvJyDz.setText(infoType.getAddress());
            mLatitude = infoType.getLat()+"";
            mLongitude = infoType.getLon()+"";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZiDianEventEntity infoType) {
        if (infoType != null) {
            finish();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns at the first denied result, so a denial opens no camera and triggers no further
        // request here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (String permission : permissions) {
            // Reached only when every returned permission was granted, so a denial is not asked
            // for again.
            if(ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED){
                XPermissionUtil.initPermission(this, permissions);
                break;
            }
        }
    }

    //选择Tab
    private void selectTabJian() {
        // Page 1 first repaints the step-one state, then checks yyZzUrl and the four fields in
        // order, showing the first missing one and staying on step one. Only when all pass does
        // page become 2 and step two show, with the first connector in the main colour.
        if (page == 1) {
            binding.one.linOne.setVisibility(View.VISIBLE);
            binding.two.linTwo.setVisibility(View.GONE);
            binding.three.linThree.setVisibility(View.GONE);
            binding.btNext.setText(getString(R.string.next));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.color_line));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.color_line));
            binding.tvTwo.setBackgroundResource(R.drawable.bg_gray_yuan);
            binding.tvThree.setBackgroundResource(R.drawable.bg_gray_yuan);
            if(yyZzUrl==null){
                XToastUtil.showToast(MsgRegActivity.this,"请上传营业执照");
                return;
            }
            if(TextUtils.isEmpty(binding.one.etUnit.getText().toString())){
                XToastUtil.showToast(MsgRegActivity.this,"请输入单位名称");
                return;
            }
            if(TextUtils.isEmpty(binding.one.etShtyDm.getText().toString())){
                XToastUtil.showToast(MsgRegActivity.this,"请输入统一社会信用代码");
                return;
            }
            if(TextUtils.isEmpty(binding.one.tvJyDz.getText().toString())){
                XToastUtil.showToast(MsgRegActivity.this,"请填写实际经营地址");
                return;
            }
            if(TextUtils.isEmpty(binding.one.tvSsXzQy.getText().toString())){
                XToastUtil.showToast(MsgRegActivity.this,"请选择所属行政区划");
                return;
            }
            page = page+1;
            binding.one.linOne.setVisibility(View.GONE);
            binding.two.linTwo.setVisibility(View.VISIBLE);
            binding.three.linThree.setVisibility(View.GONE);
            binding.btNext.setText(getString(R.string.next));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.color_main));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.color_line));
            binding.tvTwo.setBackgroundResource(R.drawable.bg_blue_yuan);
            binding.tvThree.setBackgroundResource(R.drawable.bg_gray_yuan);
        }else if(page==2){
            // headUrl is set only after the photo passes faceZc and its upload succeeds.
            if(headUrl==null){
                XToastUtil.showToast(MsgRegActivity.this,"请上传照片");
                return;
            }
            page = page+1;
            binding.one.linOne.setVisibility(View.GONE);
            binding.two.linTwo.setVisibility(View.GONE);
            binding.three.linThree.setVisibility(View.VISIBLE);
            binding.btAddCk.setVisibility(View.VISIBLE);
            // Entering step three fetches existing warehouses and appends a blank entry; page is
            // never lowered in this class, so this runs once.
            getYiYouCangKuList();
            binding.btNext.setText(getString(R.string.submit));
            binding.viewOne.setBackgroundColor(getResources().getColor(R.color.color_main));
            binding.viewTwo.setBackgroundColor(getResources().getColor(R.color.color_main));
            binding.tvTwo.setBackgroundResource(R.drawable.bg_blue_yuan);
            binding.tvThree.setBackgroundResource(R.drawable.bg_blue_yuan);
        }else if(page==3){
            // On step three the button, now labelled submit, sends everything through addInfo.
            addInfo();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases what initView acquired: the EventBus registration and the location client,
        // which is stopped, destroyed and set to null.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
