/*
 * Lets the user choose a work station area and then fetches that area's server addresses. initView
 * makes sure a persistent random key exists and requests a login key. Once the key arrives, it
 * shows the saved station or starts locating, first by device and otherwise by IP. A location
 * result flows through showAddress and getAreaid, which asks the server for an area id using an
 * SM2-encrypted query and stores it in areaIds. Confirming saves the choice, and getLoad fetches
 * and caches four base API URLs. It then either opens the login screen or just closes, depending
 * on the "from" extra.
 */
package com.norvotec.jd831.ui.works;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.norvotec.jd831.bean.ChangeWorkEntity;
import com.norvotec.jd831.databinding.ActivityChangeWorkBinding;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.LocationUtil;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.AreaPickerView1Dialog;

import java.util.UUID;

import org.xutils.BuildConfig;
import org.xutils.http.RequestParams;

public class ChangeWorkActivity extends XBaseActivity<ActivityChangeWorkBinding> implements View.OnClickListener {
    /**
     * Server-issued key used by SM2Utils.encrypt for every query and handed to the area picker; it
     * stays null until getLoginKeyData succeeds, so getAreaid does nothing before then.
     */
    private String loginKey;
    @Override
    protected ActivityChangeWorkBinding getViewBinding() {
        return ActivityChangeWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Created only when the cache has none, so the same key survives later launches; a UUID
        // with its four hyphens removed leaves 32 hex characters, sent with each request beside
        // the encrypted query.
        if(TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("randomKey"))) {
            XShareCacheUtils.getInstance().putString("randomKey", UUID.randomUUID().toString().replace("-",""));
        }
        // A non-empty "from" shows the change button, and a successful getLoad then only closes
        // this screen instead of opening LoginActivity.
        from=getIntent().getStringExtra("from");
        if(TextUtils.isEmpty(from)){
            binding.btChange.setVisibility(View.GONE);
        }else {
            binding.btChange.setVisibility(View.VISIBLE);
        }
        // Locating waits for the login key because getAreaid cannot encrypt its query without it;
        // if the key request fails or returns empty, this callback never runs and the area stays
        // blank until picked by hand.
        getLoginKeyData((randomKey, headKey) -> {
            if(!TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("check_work"))) {
                binding.tvArea.setText(XShareCacheUtils.getInstance().getString("check_work"));
                // Restoring both the label and its id lets the user confirm straight away without
                // picking again.
                areaIds=XShareCacheUtils.getInstance().getString("check_work_area_id");
            }else{
                // Without location service, fall back to locating by IP. A permission still being
                // asked for does not: the device fix arrives once it is granted.
                if(!LocationUtil.isLocServiceEnable(this)) {
                    getLocation();
                }else {
                    if(!isLocation) {
                        location();
                    }
                }
            }
        });

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initListener() {
        binding.tvArea.setOnClickListener(this);
        binding.btLoginLogin.setOnClickListener(this);
        binding.btChange.setOnClickListener(this);
    }

    /**
     * The IP lookup yields only province and city, so the empty district makes getAreaid send its
     * two-field query; a null result leaves the area untouched.
     */
    private void getLocation(){
        LocationUtil.getLocationByIP(this, ip -> {
            if(ip!=null){
                showAddress(ip.getProvince(),ip.getCity(),"");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_area){
            // isFastClick filters rapid repeat taps so the picker dialog is not opened twice.
            if(ButtonUtils.isFastClick()) {
               show();
            }
        }else if(v.getId() == R.id.bt_login_login){
            Log.i("ppp", "onCreate: "+areaIds+" api:"+binding.tvArea.getText().toString());
            // Both the label and the id are required: a device fix sets the label at once, but
            // until getAreaid returns an id, confirming is still refused.
            if(TextUtils.isEmpty(binding.tvArea.getText().toString()) || TextUtils.isEmpty(areaIds)){
                XToastUtil.showToast(ChangeWorkActivity.this,"请选择工作站");
                return;
            }
            if(!TextUtils.isEmpty(areaIds)) {
                // The choice is persisted before the request, so it is kept even if fetching the
                // hosts then fails.
                XShareCacheUtils.getInstance().putString("check_work", binding.tvArea.getText().toString());
                XShareCacheUtils.getInstance().putString("check_work_area_id", areaIds);
            }
            getLoad();
        }else if(v.getId() == R.id.bt_change){
            finish();
        }
    }

    private void show() {
        // The picker is given the login key, and its callback takes the last, most specific id as
        // areaIds while the label joins every picked name.
        AreaPickerView1Dialog dialog = new AreaPickerView1Dialog(this,"999999",loginKey,3);
        dialog.show();
        dialog.setAreaPickerViewCallback((names, ids) -> {
            areaIds = ids.get(ids.size()-1);
            binding.tvArea.setText(StrUtils.listToStringText(names));
        });
    }


    /**
     * Sends "areaId=<id>" encrypted with the login key plus the random key, showing a loading
     * dialog while the request runs.
     */
    private void getLoad(){
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String query= "areaId="+areaIds;
        String query1 = SM2Utils.encrypt(loginKey, query);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/getAddr?query="+query1+"&randomKey="+randomKey);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type","application/json");
        XHttpUtils.getNoToken(this, params, DialogUtils.showLoadDialog(this, getString(R.string.submiting)), new XHttpResponseCallBack() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String s) {
                XResultData<ChangeWorkEntity> resultData = new Gson().fromJson(s, new TypeToken<XResultData<ChangeWorkEntity>>() {
                }.getType());
                // Only status 0 with non-null data acts: clearChangeWork runs before the four base
                // URLs are cached; null data leaves the screen open with no message.
                if (resultData.getStatus() == 0) {//执行成功
                    if (resultData.getData() != null) {
                        UserInfoUtils.clearChangeWork();
                        XShareCacheUtils.getInstance().putString("baseApi", resultData.getData().getBaseApi());
                        XShareCacheUtils.getInstance().putString("commonBaseApi", resultData.getData().getCommonBaseApi());
                        XShareCacheUtils.getInstance().putString("staticBaseApi", resultData.getData().getStaticBaseApi());
                        XShareCacheUtils.getInstance().putString("faceBaseApi", resultData.getData().getFaceBaseApi());
                        // With no "from" extra this is the first-run path, so the login screen
                        // opens; in both cases this screen closes.
                        if(TextUtils.isEmpty(from)){
                            XIntentUtil.redirectToNextActivity(ChangeWorkActivity.this, LoginActivity.class);
                        }
                        finish();
                    }
                } else {
                    XToastUtil.showToast(ChangeWorkActivity.this, resultData.getErrorInfo());
                }

            }

            // Network failures are ignored here, so the user stays on this screen to retry.
            @Override
            public void onFailed(int i, String s) {

            }
        });
    }

    /**
     * Server id of the chosen area, set by the picker or by getAreaid and read by getLoad.
     */
    private String areaIds;
    private String from;
    /**
     * Becomes true after the first device fix and is never reset.
     */
    private boolean isLocation=false;
    private AMapLocationClient mLocationClient;
    private void showAddress(String province,String city,String district){
        getAreaid(province, city, district);
    }

    /**
     * Posts the random key; on status 0 with non-empty data it stores loginKey and calls onResult
     * with the key passed as both arguments, while an error status only shows a toast.
     */
    protected void getLoginKeyData(DialogUtils.OnResult onResult) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/getLoginKey");
        params.addBodyParameter("randomKey", XShareCacheUtils.getInstance().getString("randomKey"));
        XHttpUtils.getNoToken(this, params, null, new XHttpResponseCallBack() {

            @Override
            public void onSuccess(String json) {
                XResultData<String> resultData = new Gson().fromJson(json, new TypeToken<XResultData<String>>() {
                }.getType());
                if (resultData.getStatus() == 0) {
                    if (!TextUtils.isEmpty(resultData.getData())) {
                        loginKey=resultData.getData();
                        onResult.onSuccess(resultData.getData(),resultData.getData());

                    }
                } else {
                    XToastUtil.showToast(ChangeWorkActivity.this, resultData.getErrorInfo());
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The break limits the body to one pass, and an empty permissions array (such as a
        // cancelled request) runs nothing. The branch uses the current permission state, not
        // grantResults.
        for(int i=0;i<permissions.length;i++){
            // Only the fine-location grant picks the branch, and neither branch runs once a
            // station is saved. The lookup starts only once, however many permissions return.
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if(TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("check_work"))) {
                    location();
                }
            }else {
                if(TextUtils.isEmpty(XShareCacheUtils.getInstance().getString("check_work"))) {
                    getLocation();
                }
            }
            break;
        }
    }

    /**
     * Any earlier client is stopped and destroyed first, so only one client ever delivers fixes to
     * this screen; the application context keeps the client from holding the activity.
     */
    private void location() {
        AMapLocationClientOption option = MapUtils.getDefaultOption();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        AMapLocationClient locationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient = locationClient;
        locationClient.setLocationOption(option);
        AMapLocationListener mCurrentLocationListener = location -> {
            if (BuildConfig.DEBUG) {
                Log.i("ppp", "location:111 " + location.getErrorInfo());
            }
            if (location  != null) {
                // An error code of 0 means AMap produced a fix. On any other code the client keeps
                // trying until a fix arrives or the screen is destroyed.
                if (location .getErrorCode() == 0) {
                    isLocation=true;
                    // The label is the plain concatenation of province, city and district, shown
                    // before any area id is resolved.
                    binding.tvArea.setText(location.getProvince() + location.getCity()+location.getDistrict());
                    if(!TextUtils.isEmpty(location.getProvince())) {
                        // Municipalities are looked up by their two-character name
                        if (location.getProvince().equals("重庆市")
                                || location.getProvince().equals("北京市")
                                || location.getProvince().equals("天津市")
                                || location.getProvince().equals("上海市")) {
                            showAddress(location.getProvince().substring(0, 2), location.getCity(),location.getDistrict());
                        } else {
                            showAddress(location.getProvince(), location.getCity(),location.getDistrict());
                        }
                    }
                    // Stops after the first good fix; the client object itself stays in
                    // mLocationClient until onDestroy releases it.
                    locationClient.stopLocation();
                }
            }
        };
        locationClient.setLocationListener(mCurrentLocationListener);
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the client here ends any pending callbacks that would otherwise
        // touch the binding after the screen is gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Does nothing unless the login key, province and city are all non-empty. For province "P",
     * city "C" and an empty area, the query is "shengXzqh=P&shiXzqh=C", which is encrypted and
     * sent in the URL beside the random key.
     */
    private void getAreaid(String proves, String city,String area){
        if(!TextUtils.isEmpty(loginKey) && !TextUtils.isEmpty(proves) && !TextUtils.isEmpty(city)) {
            String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
            String query;
            if (TextUtils.isEmpty(area)) {
                query = "shengXzqh="+proves+"&shiXzqh="+city;
            } else {
                query = "shengXzqh="+proves+"&shiXzqh="+city+"&quXzqh="+area;
            }
            String query1 = SM2Utils.encrypt(loginKey, query);
            String url = ApiHostUtils.getHostUrl() + "/organize/xzqh/getXzqhdmByName?query="+query1+"&randomKey="+randomKey;
            RequestParams params = new RequestParams(url);
            XHttpUtils.getNoToken(this, params, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {

                @Override
                public void onSuccess(String json) {
                    XResultData<String> resultData = new Gson().fromJson(json, new TypeToken<XResultData<String>>() {
                    }.getType());
                    if (resultData.getStatus() == 0) {
                        if (!TextUtils.isEmpty(resultData.getData())) {
                            // Only the id changes, since the label was already set by the caller;
                            // empty data keeps the previous areaIds.
                            areaIds = resultData.getData();
                            Log.i("kkk", "areaId: " + areaIds);
                        }
                    } else {
                        XToastUtil.showToast(ChangeWorkActivity.this, resultData.getErrorInfo());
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
    }
}
