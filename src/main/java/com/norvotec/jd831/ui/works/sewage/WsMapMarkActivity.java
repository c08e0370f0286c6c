/*
 * Shows an AMap map with a marker for each point of the user's area, fetched once from
 * /sewage/cyd/lb. The user picks a point by tapping its marker, which fills the address, longitude
 * and latitude fields and redraws the markers with the selection highlighted. The search box
 * narrows the markers to records whose name contains the typed text. Confirming writes the
 * possibly edited address into the chosen GKMapEntity, posts it on the default EventBus and closes
 * the screen. The activity is also the map's LocationSource: the map calls activate and
 * deactivate, and onLocationChanged forwards one high-accuracy fix to the map and centres the
 * camera on it.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.XToolbar;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.GKMapEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.UserInfoUtils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * <p> 地址标记 </p>
 * description：地址标记
 */
public class WsMapMarkActivity extends AppCompatActivity implements View.OnClickListener, LocationSource, AMapLocationListener {

    private MapView mMapView;
    /**
     * Map object taken from mMapView in initMap. All marker and camera calls depend on initMap
     * having run.
     */
    private AMap mBaiduMap;

    private TextView mTvCydJd;
    private TextView mTvCydWd;
    private EditText mTvCydDz;
    private TextView mBtCancel;
    private TextView mBtSure;
    private EditText editText;

    private double mLongitude;
    private double mLatitude;

    /**
     * Records from getGKouList, null until the request succeeds. Each record's state marks the
     * selection: -1 is selected and 0 is not. showUiMark reads it to choose the icon.
     */
    private List<GKMapEntity> entityList;
    /**
     * The record picked by the last marker tap. The confirm button refuses to post while it is
     * null.
     */
    private GKMapEntity gkMapChoiceEntity;

    /**
     * Given by the map in activate and cleared in deactivate. onLocationChanged drops fixes while
     * it is null.
     */
    private OnLocationChangedListener listener;
    /**
     * Created lazily in activate, then destroyed and set to null in deactivate, so the next
     * activate builds a fresh client.
     */
    private AMapLocationClient client;
    private AMapLocationClientOption option;
    private String xzqhdm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createStatusBarConfig();
        setContentView(R.layout.activity_map_address_mark);
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        // 顶部导航条
        XToolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            //设定返回箭头样式
            Drawable indicator = getResources().getDrawable(com.norvotec.cl831.R.drawable.ic_black_back);
            getSupportActionBar().setHomeAsUpIndicator(indicator);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // 获取地图控件引用
        mMapView = findViewById(R.id.bmapView);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        // initViews must run before the marker listener can fill the text fields. initMap must run
        // before getGKouList, whose callback adds markers to mBaiduMap.
        initViews();
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        initMap();
        getGKouList();
    }

    /**
     * 初始化
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        //设置定位监听
        mBaiduMap.setLocationSource(WsMapMarkActivity.this);
        //显示定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //隐藏缩放按钮
        mBaiduMap.getUiSettings().setZoomControlsEnabled(false);
        //禁用旋转手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // The starting zoom level is 16.
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        // The style's location interval is 5000 ms. The client itself is set to a single fix in
        // activate.
        myLocationStyle.interval(5000);
        //设置定位蓝点的Style
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位，定位点依照设备方向旋转，视角不移动到地图中心点
        mBaiduMap.setMyLocationStyle(myLocationStyle);

        //地图Marker覆盖物点击事件监听
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Markers are built from each record's wd and jd. Comparing the tapped position with
            // those same doubles by exact equality finds the matching record.
            LatLng latLng = marker.getPosition();
            if (entityList != null && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    GKMapEntity entity = entityList.get(i);
                    if (latLng.latitude == entity.getWd() && latLng.longitude == entity.getJd()) {
                        // A matching record is marked selected and copied into the fields, and
                        // every other record is reset to 0. If several share one position, the
                        // last match becomes gkMapChoiceEntity.
                        entity.setState(-1);
                        mTvCydDz.setText(entity.getDz());
                        mTvCydJd.setText(entity.getJd() + "");
                        mTvCydWd.setText(entity.getWd() + "");
                        gkMapChoiceEntity = entity;
                    } else {
                        entity.setState(0);
                    }
                    entityList.set(i, entity);
                }
                showUiMark();
            }
            // Returning true consumes the tap, so the map's default marker handling does not run.
            return true;
        });
    }

    /**
     * 获取点位数据
     */
    private void getGKouList() {
        RequestParams entity = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/cyd/lb");
        entity.addHeader("Content-Type", "application/x-www-form-urlencoded");
        entity.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> params = new HashMap<>();
        params.put("xzqhdm", UserInfoUtils.getUserInfo().getYhXzqhdm());
        // The request uses the user's own area code with page 0 and rows -1. The xzqhdm extra read
        // in onCreate is not used here.
        params.put("page", 0);
        params.put("rows", -1);
        String param = new Gson().toJson(params);
        //得到加密参数
        param = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), param);
        XHttpUtils.postJson(this, entity, param, DialogUtils.showLoadDialog(this, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                XResultData<XResultPageData<GKMapEntity>> resultData = gson.fromJson(result, new TypeToken<XResultData<XResultPageData<GKMapEntity>>>() {
                }.getType());
                // On a non-zero status nothing is drawn and the screen stays open.
                if (resultData.getStatus() == 0) {
                    if (resultData.getData().getRecords() != null && resultData.getData().getRecords().size() > 0) {
                        entityList = resultData.getData().getRecords();
                        for (int i = 0; i < resultData.getData().getRecords().size(); i++) {
                            //构建Marker图标
                            MarkerOptions builder = new MarkerOptions();
                            builder.position(new LatLng(resultData.getData().getRecords().get(i).getWd(), resultData.getData().getRecords().get(i).getJd()));
                            builder.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw_wx));
                            mBaiduMap.addMarker(builder);
                        }
                    } else {
                        // With no records, the user is told and the screen closes, since there is
                        // nothing to pick.
                        XToastUtil.showToast(WsMapMarkActivity.this, "当前地区无现有点位，请创建点位");
                        finish();
                    }
                }
            }

            // Failures are ignored, which leaves an empty map.
            @Override
            public void onFailed(int errorCode, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 显示选中标记
     */
    private void showUiMark() {
        if (entityList != null && entityList.size() > 0) {
            // Clears every marker and redraws all records. The selected one gets the other icon
            // plus a title and snippet, and showInfoWindow is called on each marker.
            mBaiduMap.clear();
            for (int i = 0; i < entityList.size(); i++) {
                //构建Marker图标
                MarkerOptions builder = new MarkerOptions();
                if (entityList.get(i).getState() == -1) {
                    builder.title(entityList.get(i).getMc());
                    builder.snippet(entityList.get(i).getDz());
                    builder.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw_yx));
                } else {
                    builder.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw_wx));
                }
                builder.position(new LatLng(entityList.get(i).getWd(), entityList.get(i).getJd()));
                Marker marker = mBaiduMap.addMarker(builder);
                marker.showInfoWindow();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_cancel) {
            finish();
        } else if (id == R.id.bt_sure) {
            // Both a non-empty address and a selected record are required. The address field is
            // editable, so its current text overwrites the record's address before posting.
            if (TextUtils.isEmpty(mTvCydDz.getText().toString()) || gkMapChoiceEntity == null) {
                XToastUtil.showToast(this, "请选择点位");
                return;
            }
            gkMapChoiceEntity.setDz(mTvCydDz.getText().toString());
            // Posted on the default EventBus for any subscriber that takes GKMapEntity.
            EventBus.getDefault().post(gkMapChoiceEntity);
            finish();
        }
    }

    protected void createStatusBarConfig() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    private void initViews() {
        mTvCydDz = findViewById(R.id.tv_cyd_dz);
        mTvCydJd = findViewById(R.id.tv_cyd_jd);
        mTvCydWd = findViewById(R.id.tv_cyd_wd);
        mBtCancel = findViewById(R.id.bt_cancel);
        mBtSure = findViewById(R.id.bt_sure);
        mBtSure.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
        editText = findViewById(R.id.et_address);
        // On search, all markers are cleared. If text is present, only records whose name contains
        // it (a case-sensitive substring match) get markers back: with names "Pump A" and "Pump
        // B", the query "A" keeps only "Pump A". Empty text restores every marker. Selection state
        // and the text fields are left unchanged.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    if (entityList != null && entityList.size() > 0) {
                        mBaiduMap.clear();
                        List<GKMapEntity> list = new ArrayList<>();
                        for (int i = 0; i < entityList.size(); i++) {
                            if (!TextUtils.isEmpty(editText.getText().toString()) && entityList.get(i).getMc().contains(editText.getText().toString())) {
                                list.add(entityList.get(i));
                            }
                        }
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            for (int i = 0; i < list.size(); i++) {
                                MarkerOptions builder = new MarkerOptions();
                                builder.position(new LatLng(list.get(i).getWd(), list.get(i).getJd()));
                                builder.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw_wx));
                                mBaiduMap.addMarker(builder);
                            }
                        } else {
                            for (int i = 0; i < entityList.size(); i++) {
                                MarkerOptions builder = new MarkerOptions();
                                builder.position(new LatLng(entityList.get(i).getWd(), entityList.get(i).getJd()));
                                builder.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dw_wx));
                                mBaiduMap.addMarker(builder);
                            }
                        }

                    }
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's back arrow closes the screen the same way as cancel.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is always stored, but a client is created and started only when none
        // exists. Another activate while a client is live does not restart location.
        listener = onLocationChangedListener;
        if (client == null) {
            client = new AMapLocationClient(this);
            option = new AMapLocationClientOption();
            //单次定位
            option.setOnceLocation(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationListener(this);
            client.setLocationOption(option);
            client.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clears the listener first, so a fix arriving after this is dropped.
        listener = null;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();

        }
        client = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (listener != null && aMapLocation != null) {
            // Only error code 0 is forwarded. The camera is then moved to the fix explicitly,
            // because the style's location type does not centre the map.
            if (aMapLocation.getErrorCode() == 0) {
                listener.onLocationChanged(aMapLocation);
                mBaiduMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            }
        }
    }
}
