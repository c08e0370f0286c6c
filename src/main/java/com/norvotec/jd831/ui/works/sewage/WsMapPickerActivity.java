/*
 * Lets the user pick a place on an AMap map and sends it back as a MapChoiceEntity over EventBus.
 * A one-time location fix centres the map and runs a POI search around that point. After the user
 * touches the map, each stop of the camera repeats the search at the new centre. Typing an address
 * and pressing send or enter fetches input tips, and choosing a tip moves the map and searches by
 * district or around the tip's point. Each search that returns POIs writes the coordinates, area
 * code and address text that the confirm button posts. The activity's lifecycle calls are passed
 * on to the MapView, and location runs only between activate and deactivate.
 */
package com.norvotec.jd831.ui.works.sewage;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.XToolbar;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.utils.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WsMapPickerActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, Inputtips.InputtipsListener {

    private EditText mEtAddress;
    private MapView mMapView;
    private TextView mBtCancel;
    private TextView mTvCydWd, mTvCydJd;
    private EditText mTvCydDz;
    /**
     * Coordinates of the last search that returned at least one POI. They stay 0.0 until then, so
     * confirming before any result posts 0,0 with an empty areaCode.
     */
    private double mLatitude, mLongitude;
    private AMap mBaiduMap;//地图控制器

    /**
     * Passed as the city for searches started by a camera stop; it starts empty.
     */
    private String mCity = "";

    /**
     * Address built from the first POI of the last successful search and also shown in mTvCydDz.
     */
    private String mStreet;

    /**
     * Area code of the first POI of the last successful search, posted with the chosen point.
     */
    private String areaCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createStatusBarConfig();
        setContentView(R.layout.activity_map_picker_ws);
        // Only fine location permission is requested; the location client itself is created later,
        // in activate.
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

        XToolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Drawable back = getResources().getDrawable(com.norvotec.cl831.R.drawable.ic_black_back);
            getSupportActionBar().setHomeAsUpIndicator(back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initViews();

        View btSure = findViewById(R.id.bt_sure);
        mMapView = findViewById(R.id.bmapView);

        // The MapView must receive onCreate with the saved state before initMap calls getMap and
        // configures the map.
        mMapView.onCreate(savedInstanceState);
        initMap();
        // Set after initMap because mBaiduMap is assigned there.
        mBaiduMap.setOnMapTouchListener(touchListener);
        mBaiduMap.getUiSettings().setMyLocationButtonEnabled(true);
        mBaiduMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // changeCamera stays false until the first touch on the map and is reset when a tip
                // is chosen, so camera moves before that touch (such as the move to the first
                // location fix) and the move to a chosen tip trigger no search here, while a camera
                // stop after a touch does.
                if(changeCamera) {
                    doSearchQuery(mCity, cameraPosition.target.latitude, cameraPosition.target.longitude,"");
                }
            }
        });

        mEtAddress = findViewById(R.id.et_address);
        mEtAddress.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter key delivers both a down and an up event. Consuming the down
                // event without acting means the tip request is sent once, on the up event.
                // IME_ACTION_SEND may arrive with a null event and goes straight through.
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                searchCity="";
                // The empty city means the tips are not limited to one city.
                InputtipsQuery inputquery = new InputtipsQuery(mEtAddress.getText().toString(), "");
                Inputtips inputTips = new Inputtips(this, inputquery);
                inputTips.setInputtipsListener(this);
                inputTips.requestInputtipsAsyn();
                XAppUtil.closeSoftInput(this);
                return true;
            }
            return false;
        });

        // Posts whatever the last successful search stored, including the address text the user
        // may have edited, then closes the screen.
        btSure.setOnClickListener(view -> {
            MapChoiceEntity entity = new MapChoiceEntity();
            entity.setLat(mLatitude);
            entity.setLon(mLongitude);
            entity.setAddress(mTvCydDz.getText().toString());
            entity.setAreaCode(areaCode);
            EventBus.getDefault().post(entity);
            finish();
        });
    }

    /**
     * On ACTION_UP the flag enables camera-stop searches, so once the user lifts a finger, each
     * later camera stop searches around the new map centre.
     */
    private AMap.OnMapTouchListener touchListener=motionEvent  -> {
        if(motionEvent.getAction()== MotionEvent.ACTION_UP){
           changeCamera=true;
        }
    };

    /**
     * setLocationSource(this) together with setMyLocationEnabled(true) makes the map call
     * activate, which starts the location client.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setLocationSource(this);// 设置定位监听
        mBaiduMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mBaiduMap.getUiSettings().setZoomControlsEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);

        //        设置地图的默认缩放级别
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        // The interval is in milliseconds. The NO_CENTER type leaves the camera where it is on a
        // fix, which is why onLocationChanged moves the camera itself.
        locationStyle.interval(5000);
        // Alpha 10 out of 255 gives a nearly transparent blue accuracy circle.
        locationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        mBaiduMap.setMyLocationStyle(locationStyle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // deactivate in onPause usually has already destroyed the client and set it to null, so
        // this runs only if it is still present.
        if (null != client) {
            client.onDestroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops location and clears the map listener, so a fix that arrives late is ignored.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Searches with an empty keyword over the listed categories and uses only the first POI. An
     * empty fromType bounds the search to a 5000 m circle around (wd, jd). A non-empty fromType,
     * "1" from a tip, searches the named city or district without a bound.
     */
    private void doSearchQuery(String citys, double wd, double jd,String fromType) {
        PoiSearch.Query query = new PoiSearch.Query("", "生活服务|体育休闲服务|医疗保健服务" +
                "|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|" +
                "公司企业|道路附属设施|地名地址信息|公共设施|餐饮服务|购物服务|事件活动|室内设施|通行设施", citys);
        // keyWord表示搜索字符串，
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        if(TextUtils.isEmpty(fromType)) {
            // The true flag sorts results by distance, so the first POI is the one nearest the
            // centre point.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(wd, jd), 5000, true));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Only result code 1000 is handled; any other code leaves every field and view
                // unchanged and shows no message.
                if (i == 1000) {
                    if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                            PoiItem poi = poiResult.getPois().get(0);

                            // Stores the query point, not the POI's own position. The posted
                            // lat/lon is therefore the camera centre, fix or tip point, while the
                            // address comes from the nearest or first POI.
                            mLatitude = wd;
                            mLongitude = jd;
                            areaCode=poi.getAdCode();
                            Log.i("ppp", "onPoiSearched: "+wd+"---"+jd+"---"+poi.getAdCode());
                            // Province, city, district and snippet are joined without separators
                            // into one address string.
                            mStreet = poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet();
                            mTvCydDz.setText(mStreet);
                            // jd is the longitude and wd the latitude, each shown in its matching
                            // view.
                            mTvCydJd.setText(""+jd);
                            mTvCydWd.setText(""+wd);

                            // When searchCity holds text, a result clears the map overlays and
                            // animates the camera to the first POI.
                            if(!TextUtils.isEmpty(searchCity)){
                                mBaiduMap.clear(true);
                                LatLng latLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
                                mBaiduMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                            }

                        }

                          // Only tip searches (non-empty fromType) that find no POIs show a toast;
                          // searches from location or camera stops that find nothing stay silent.
                          if(!TextUtils.isEmpty(fromType)&&(poiResult.getPois() == null || poiResult.getPois().size() <= 0)){
                              XToastUtil.showToast(WsMapPickerActivity.this,"暂无地址信息");
                          }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    //定位
    private AMapLocationClient client;
    /**
     * Map callback for location updates; null after deactivate, which makes onLocationChanged skip
     * fixes.
     */
    private OnLocationChangedListener listener;
    private AMapLocationClientOption option;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        listener = onLocationChangedListener;
        // The null check keeps a second activate call from creating another client while one
        // exists.
        if (client == null) {
            client = new AMapLocationClient(this);
            option = new AMapLocationClientOption();
            //设置定位监听
            client.setLocationListener(this);
            //设置为高精度定位模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.startLocation();
        }
    }

    @Override
    public void deactivate() {
        listener = null;
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
        // Cleared so the next activate builds a fresh client.
        client = null;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 are passed on; a failed fix changes nothing.
        if (listener != null && aMapLocation != null && aMapLocation.getErrorCode() ==(0)) {
            listener.onLocationChanged(aMapLocation);
            mBaiduMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            // The search uses the fix's own city, unlike camera-stop searches, which pass mCity.
            doSearchQuery(aMapLocation.getCity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(),"");
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        DialogUtils.showPopupCity(this, list, mEtAddress, tip -> {
            if (tip.getPoint() != null) {
                searchCity="";
                changeCamera=false;
                // Zoom 16 matches the default zoom set in initMap.
                mBaiduMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), 16));

                String info= tip.getDistrict();
                // Only the text after the first "市" is used as the search city. For example,
                // "广东省深圳市南山区" gives ["广东省深圳", "南山区"], so "南山区" is searched. With nothing after the
                // first "市", the search is bounded to the area around the tip's point instead.
                String[] districtParts=info.split("市");
                Log.i("dizhi", "onGetInputtips: "+tip.getDistrict()+"--"+ new Gson().toJson(districtParts));
                if(districtParts!=null&&districtParts.length>0) {
                    try {
                        if (districtParts.length > 1 && !TextUtils.isEmpty(districtParts[1])) {
                            doSearchQuery(districtParts[1], tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), "1");
                        } else {
                            doSearchQuery("", tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), "");
                        }
                    }catch (Exception e){
                    }
                }
            }
            // Runs for every tip chosen, including tips without a point, which otherwise change
            // nothing.
            XAppUtil.closeSoftInput(this);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without posting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void createStatusBarConfig() {
        // Called before setContentView in onCreate.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色(黑色)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .init();
    }

    /**
     * Binds the result views. onCreate calls it before initMap, so the views exist before location
     * can trigger a search that writes to them.
     */
    private void initViews() {
        mTvCydDz = findViewById(R.id.tv_cyd_dz);
        mTvCydJd = findViewById(R.id.tv_cyd_jd);
        mTvCydWd = findViewById(R.id.tv_cyd_wd);
        mBtCancel = findViewById(R.id.bt_cancel);
        mBtCancel.setOnClickListener(view -> finish());
    }

    /**
     * False until the first touch; see onCameraChangeFinish and the touch listener.
     */
    private boolean changeCamera=false;

    private String searchCity="";
}
