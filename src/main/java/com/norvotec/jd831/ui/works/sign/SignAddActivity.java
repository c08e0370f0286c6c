/*
 * Drives a form that records one sign-in for the person given in the intent, with their names, a
 * time, an address, a remark, photos and videos. initView fills the labels from intent extras and,
 * when a tag extra is present, again from a user lookup; the address comes first from the shared
 * cache, then from a live AMap fix or a map pick. Each photo or video is uploaded first, and its
 * returned file entry is kept in its grid. postData turns the fields and both grids into JSON,
 * encrypts and posts it, and on success notifies EventBus subscribers and closes.
 */
package com.norvotec.jd831.ui.works.sign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDateUtil;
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
import com.norvotec.jd831.bean.SignListEntity;
import com.norvotec.jd831.databinding.ActivitySignAddBinding;
import com.norvotec.jd831.ui.common.CameraActivity;
import com.norvotec.jd831.ui.common.InputInfoActivity;
import com.norvotec.jd831.ui.common.VideoRecordActivity;
import com.norvotec.jd831.ui.common.maps.MapPickerActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.utils.ImageAddUtil;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.TaskApprovalFactory;
import com.norvotec.jd831.utils.XHttpUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
 * Acts as its own click listener; initListener routes the submit button, time, remark and address
 * views to onClick.
 */
public class SignAddActivity extends XBaseActivity<ActivitySignAddBinding> implements View.OnClickListener {


    /**
     * Holds the uploaded photo entries; uploadFile is the only place that adds to it, and postData
     * reads its paths to build qdZp.
     */
    private ImageAddUtil imageAddImg;
    /**
     * Holds the uploaded video entries; filled only by uploadFileVideo and read by postData to
     * build qdSp.
     */
    private ImageAddUtil imageAddVideos;
    /**
     * Sent as dqrBh; taken from the intent's PeopleInfoEntity and replaced by the lookup result
     * when the tag extra is set.
     */
    private String workID;
    /**
     * An intent value wins; otherwise the first entry of the person's yjztbh list fills it.
     */
    private String yjBh;
    private String yjMc;
    private String peoId;
    private PeopleInfoEntity peopleListEntity;
    private String signType = "1";
    private String renWu;
    private String rwMs;
    private String pro;
    /**
     * Coordinates are kept as strings built with +"", e.g. 116.4 becomes "116.4"; they and
     * areaCode come from the cache, a live fix or a map pick, whichever wrote last.
     */
    private String mLongitude;
    private String mLatitude;
    private String areaCode;
    private AMapLocationClient locationClient;
    /**
     * Limits the permission retry in onRequestPermissionsResult to once per screen instance.
     */
    private boolean permissionRetried;
    /**
     * Chooses what onPermissionOpenAll starts: 0 opens the camera, 2 the video recorder, anything
     * else (the initial 1) restarts location. It is never set back to 1, so after an add tap a
     * later grant opens that recorder again instead of locating.
     */
    private int from = 1;

    @Override
    protected ActivitySignAddBinding getViewBinding() {
        return ActivitySignAddBinding.inflate(getLayoutInflater());
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The id extra is sent as xyrbh and also keys the user lookup below.
        peoId = getIntent().getStringExtra("id");
        yjBh = getIntent().getStringExtra("yjztbh");
        peopleListEntity = (PeopleInfoEntity) getIntent().getSerializableExtra("info");
        if (peopleListEntity != null) {
            workID = peopleListEntity.getFzrbh();
            // Only the first yjztbh entry is used; the checks guard an empty list or a null first
            // entry. yjMc is read from that entry even when yjBh came from the intent.
            if (peopleListEntity.getYjztbhList() != null && peopleListEntity.getYjztbhList().size() > 0 && peopleListEntity.getYjztbhList().get(0) != null) {
                if (TextUtils.isEmpty(yjBh)) {
                    yjBh = peopleListEntity.getYjztbhList().get(0).getYjztbh();
                }
                yjMc = peopleListEntity.getYjztbhList().get(0).getRyyjzt().getName();
            }
            binding.tvName.setText(peopleListEntity.getXm());
            binding.tvWorkName.setText(peopleListEntity.getFzrxm());
        }
        StrUtils.getPhotoVideoText(binding.tvImgInfo, binding.tvVideoInfo);
        binding.tvSignType.setText(getString(R.string.daiqiandao));
        // Registered here and unregistered in onDestroy; both onEvent handlers depend on it.
        EventBus.getDefault().register(this);
        renWu = getIntent().getStringExtra("tag");
        pro = getIntent().getStringExtra("pro");
        rwMs = getIntent().getStringExtra("rwMs");
        if (!TextUtils.isEmpty(rwMs)) {
            // Only rwMs values 2 and 3 show the tag label; other values leave it as the layout
            // sets it.
            if (rwMs.equals("2") || rwMs.equals("3")) {
                binding.tvTag.setText(getString(R.string.anbao));
                binding.tvTag.setVisibility(View.VISIBLE);
            }
        }
        // With a tag extra, the callback overwrites workID, both name labels and, when present,
        // yjMc; yjBh still keeps any value already set.
        if (!TextUtils.isEmpty(renWu)) {
            FactoryUtils.getUserData(this, peoId, result -> {
                workID = result.getFzrbh();
                if (result.getYjztbhList() != null && result.getYjztbhList().size() > 0 && result.getYjztbhList().get(0) != null) {
                    if (TextUtils.isEmpty(yjBh)) {
                        yjBh = result.getYjztbhList().get(0).getYjztbh();
                    }
                }
                if (result.getRyyjzt() != null) {
                    yjMc = result.getRyyjzt().getName();
                }
                binding.tvName.setText(result.getXm());
                binding.tvWorkName.setText(result.getFzrxm());
            });

        }

        // The default time carries seconds; picking a date later replaces it with a date-only
        // string, and lrsj sends whichever text is shown.
        binding.tvSignTime.setText(XDateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));

        // A previous good fix is cached, so the address is filled and submittable at once;
        // location() then overwrites it if a new fix arrives.
        if(!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("city"))){
            binding.tvSignArea.setText(XShareCacheUtils.getInstance().getString("city"));
            mLongitude = XShareCacheUtils.getInstance().getString("lon");
            mLatitude = XShareCacheUtils.getInstance().getString("lat");
            areaCode = XShareCacheUtils.getInstance().getString("code");

        }
        // location() runs here directly, before any permission result; onPermissionOpenAll calls
        // it again only when from is neither 0 nor 2.
        location();

    }

    @Override
    protected void initListener() {
        binding.btSure.setOnClickListener(this);
        binding.tvSignTime.setOnClickListener(this);
        binding.tvRemark.setOnClickListener(this);
        binding.tvSignArea.setOnClickListener(this);
    }


    @Override
    protected void getData() {
        imageAddImg = new ImageAddUtil(this, binding.gridImg);
        // Setting from before asking permissions tells onPermissionOpenAll and onActivityResult
        // that a photo is being added.
        imageAddImg.setOnImageAddListener(() -> {
            from = 0;
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        });

        imageAddVideos = new ImageAddUtil(this, binding.gridVideo);
        imageAddVideos.setOnImageAddListener(() -> {
            // The video path also asks for RECORD_AUDIO; from 2 sends the grant to the video
            // recorder with request code 211.
            from = 2;
            requestPermission(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE});
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_sure) {
            // postData runs only when ButtonUtils.isFastClick returns true.
            if (ButtonUtils.isFastClick()) {
                postData();
            }
        } else if (view.getId() == R.id.tv_sign_time) {
            // The picker shows year, month and day only, and the chosen date is written as
            // yyyy-MM-dd with no time part.
            TimePickerView pvTime = new TimePickerBuilder(SignAddActivity.this, (date, v) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                binding.tvSignTime.setText(time);
            }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.black)).build();
            pvTime.show();
        } else if (view.getId() == R.id.tv_remark) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "备注");
            bundle.putString("hint", "请输入备注");
            // onEvent(InputEntity) accepts only tab 1, matching this value.
            bundle.putInt("tab", 1);
            XIntentUtil.redirectToNextActivity(SignAddActivity.this, InputInfoActivity.class, bundle);
        }else if (view.getId() == R.id.tv_sign_area) {
            // No result code is requested; the chosen place is taken from a MapChoiceEntity event
            // handled below.
            XIntentUtil.redirectToNextActivity(SignAddActivity.this, MapPickerActivity.class);
        }
    }

    private void postData() {
        // The request is built before validation; each failed check returns before anything is
        // sent.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sign/app/qd/saveQd");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // Checks run in order address, photos, videos, and the first empty one shows a toast and
        // stops; e.g. with an address and two photos but no video, only the video toast appears.
        if(TextUtils.isEmpty(binding.tvSignArea.getText().toString())){
            XToastUtil.showToast(this,"请选择签到地址");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("xyrbh", peoId);
            jsonObject.put("yjztbh", yjBh);
            jsonObject.put("yjztmc", yjMc);
            jsonObject.put("xyrxm", binding.tvName.getText().toString());
            jsonObject.put("dqrBh", workID);
            jsonObject.put("dqrXm", binding.tvWorkName.getText().toString());
            jsonObject.put("lrsj", binding.tvSignTime.getText().toString());
            jsonObject.put("dz", binding.tvSignArea.getText().toString());
            jsonObject.put("lng", mLongitude);
            jsonObject.put("lat", mLatitude);
            jsonObject.put("xzqhdm", areaCode);
            jsonObject.put("sjLy", "3");
            jsonObject.put("bz", binding.tvRemark.getText().toString());
            // sjLy and lx are the same fixed values on every submit.
            jsonObject.put("lx", "1");

            JSONArray picArray = new JSONArray();
            // Each uploaded photo becomes one object with path, original name, the fixed suffix
            // jpeg and size; two uploads give a two-element qdZp array.
            if (imageAddImg != null && imageAddImg.getPaths() != null && imageAddImg.getPaths().size() > 0) {
                for (int i = 0; i < imageAddImg.getPaths().size(); i++) {
                    JSONObject selfJo = new JSONObject();
                    selfJo.put("lj", imageAddImg.getPaths().get(i).getSavePath());
                    selfJo.put("mc", imageAddImg.getPaths().get(i).getOriginName());
                    selfJo.put("hz", "jpeg");
                    selfJo.put("dx", imageAddImg.getPaths().get(i).getFileSize());
                    picArray.put(selfJo);
                }
            }
            if (picArray.length() <= 0) {
                XToastUtil.showToast(this, "请上传图片");
                return;
            }
            jsonObject.put("qdZp", picArray);

            JSONArray video = new JSONArray();
            // Same shape as the photo array, with the fixed suffix mp4.
            if (imageAddVideos != null && imageAddVideos.getPaths() != null && imageAddVideos.getPaths().size() > 0) {
                for (int i = 0; i < imageAddVideos.getPaths().size(); i++) {
                    JSONObject selfJo = new JSONObject();
                    selfJo.put("lj", imageAddVideos.getPaths().get(i).getSavePath());
                    selfJo.put("mc", imageAddVideos.getPaths().get(i).getOriginName());
                    selfJo.put("hz", "mp4");
                    selfJo.put("dx", imageAddVideos.getPaths().get(i).getFileSize());
                    video.put(selfJo);
                }
            }
            if (video.length() <= 0) {
                XToastUtil.showToast(this, "请上传签到视频");
                return;
            }
            jsonObject.put("qdSp", video);

            // The JSON text is SM2-encrypted with the cached params_token value before posting,
            // and a loading dialog is passed in with the request.
            XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), jsonObject.toString()), DialogUtils.showLoadDialog(SignAddActivity.this, getString(R.string.submiting)), true, true, new XHttpResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                    }.getType());
                    // Status 0 is success; any other status shows the server's errorInfo and keeps
                    // the form open for another try.
                    if (xResultData.getStatus() == 0) {
                        // For tag 2 the sendGiveUp call on pro goes first; the toast, the
                        // SignListEntity event and finish happen only in its callback.
                        if (!TextUtils.isEmpty(renWu) && renWu.equals("2")) {
                            TaskApprovalFactory.sendGiveUp(SignAddActivity.this, pro, giveUpResult -> {
                                XToastUtil.showToast(SignAddActivity.this, getString(R.string.add_sucess));
                                EventBus.getDefault().post(new SignListEntity());
                                finish();
                            });
                        }else{
                        XToastUtil.showToast(SignAddActivity.this, getString(R.string.add_sucess));
                        // An empty SignListEntity is posted on EventBus for any subscriber to
                        // react to before the screen closes.
                        EventBus.getDefault().post(new SignListEntity());
                        finish();
                      }
                    } else {
                        XToastUtil.showToast(SignAddActivity.this, xResultData.getErrorInfo());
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
    protected void onPermissionOpenAll() {
        super.onPermissionOpenAll();
        // Request codes 1 and 211 set here are the ones matched in onActivityResult.
        if(from == 0){
            startActivityForResult(new Intent(this, CameraActivity.class), 1);
        }else if (from == 2){
            startActivityForResult(new Intent(this, VideoRecordActivity.class), 211);
        }else{
           location();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and null data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // The camera screen returns a single file path under the path extra.
            if (requestCode == 1) {
                uploadFile(data.getStringExtra("path"));
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        if (from == 0) {
                            if (media.isCompressed()) {
                                uploadFile(media.getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    uploadFile(media.getRealPath());
                                }
                            }
                        } else {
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
            }else if (requestCode == 211){
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    uploadFileVideo(path);
                }
            }
        }
    }


    private void location() {
        // A new client is made on every call and the previous one is destroyed; it stops itself
        // only after a successful fix, so after a failure it keeps reporting and the hint shows
        // the latest error code.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getApplicationContext());

        AMapLocationClientOption locationOption = MapUtils.getDefaultOption();

        // Mock locations are turned off on the default option before it is given to the client.
        locationOption.setMockEnable(false);

        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(aMapLocation -> {
            if(aMapLocation != null){
                if(aMapLocation.getErrorCode() == 0){
                    binding.tvSignArea.setText(aMapLocation.getAddress());
                    mLongitude = aMapLocation.getLongitude()+"";
                    mLatitude = aMapLocation.getLatitude()+"";
                    areaCode = aMapLocation.getAdCode();

                    // The fix is cached under city, lon, lat and code, which initView reads on the
                    // next visit.
                    XShareCacheUtils.getInstance().putString("city", aMapLocation.getAddress());
                    XShareCacheUtils.getInstance().putString("lon", aMapLocation.getLongitude()+"");
                    XShareCacheUtils.getInstance().putString("lat", aMapLocation.getLatitude()+"");
                    XShareCacheUtils.getInstance().putString("code", aMapLocation.getAdCode());


                    Log.i("kkk", "location: "+aMapLocation.getCityCode()+"---"+aMapLocation.getAdCode());

                    // Stopping after the first good fix keeps a later map pick from being
                    // overwritten; a pick made before the fix is still replaced by it.
                    locationClient.stopLocation();
                }else{
                    // Only the hint changes, so a cached or picked address already in the field
                    // stays and can still be submitted.
                    binding.tvSignArea.setHint("定位失败,错误代码-"+aMapLocation.getErrorCode());
                }
            }else{
                binding.tvSignArea.setHint("定位失败");
            }
        });
        locationClient.startLocation();
    }


    /**
     * Sends the file as a multipart field named file; only the first entry of the returned list is
     * added, so one upload adds at most one grid item.
     */
    private void uploadFile(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> bean = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (bean.getStatus() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        imageAddImg.addImage(bean.getData().get(0));
                        // notifyData redraws the grid after the entry is appended.
                        imageAddImg.notifyData();
                    }
                } else {
                    XToastUtil.showToast(SignAddActivity.this, bean.getErrorInfo());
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

    /**
     * Same endpoint and parsing as uploadFile; only the target grid differs.
     */
    private void uploadFileVideo(String path) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", new File(path));
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this, getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<OssFileEntity>> bean = new Gson().fromJson(result, new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType());
                if (bean.getStatus() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        imageAddVideos.addImage(bean.getData().get(0));
                        imageAddVideos.notifyData();
                    }
                } else {
                    XToastUtil.showToast(SignAddActivity.this, bean.getErrorInfo());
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



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InputEntity inputEntity) {
        // Tab 1 matches the bundle sent by the remark click; events with other tabs are ignored.
        if (inputEntity != null && inputEntity.getTab() == 1) {
            binding.tvRemark.setText(inputEntity.getInfo());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapChoiceEntity entity) {
        // Address, both coordinates and area code are replaced together so all four come from the
        // same pick.
        if (entity != null) {
            binding.tvSignArea.setText(entity.getAddress());
            mLatitude = entity.getLat() + "";
            mLongitude = entity.getLon() + "";
            areaCode = entity.getAreaCode();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set on the first pass, so the body runs at most once however many
        // permissions are listed; an empty array skips it.
        for (int i = 0; i < permissions.length; i++) {
            // If any of location, camera or storage read/write is still denied, location and
            // camera are asked for again, once for this screen.
            if (!permissionRetried && (ActivityCompat.checkSelfPermission(SignAddActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(SignAddActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(SignAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(SignAddActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                permissionRetried = true;
                XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA});
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so no event reaches this screen after it is gone.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            // Destroying the client also ends updates that keep running after a failed fix.
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
