/*
 * Lets the user pick a location on an AMap map and posts it over EventBus. When the map activates
 * location, activate starts a one-shot fix, and onLocationChanged then centres the camera and runs
 * doSearchQuery around it. A successful search refills the shared poiItemList and makes its first
 * POI the current selection. Dragging the map, tapping a list row, or choosing an input tip from
 * the popup changes the selection the same way. mLatitude, mLongitude, mStreet and areaCode carry
 * the selection until the confirm button posts them as a MapChoiceEntity.
 */
package com.norvotec.jd831.ui.common.maps;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapPickerActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, LocationSource, AMapLocationListener, Inputtips.InputtipsListener {

    private MapView mMapView;
    private AMap mBaiduMap;
    private EditText mEtAddress;

    private List<PoiItem> poiItemList;
    private MapPickerAdapter mAdapter;
    private ListView list;
    /**
     * Only assigned at its declaration in this class, so camera-driven searches pass an empty city
     * and rely on the radius bound instead.
     */
    private String mCity = "";
    /**
     * When non-empty, a successful search also re-centres the camera on the first POI found.
     */
    private String searchCity = "";
    /**
     * Selected coordinates posted on confirm; both stay 0.0 until a search succeeds or a row is
     * tapped.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Set true only when a finger lifts off the map. A row tap or tip pick sets it false, so the
     * camera move that follows does not start a search that would replace the list.
     */
    private boolean changeCamera = false;
    private String areaCode = "";
    /**
     * Map callback for location fixes; null while deactivated, which makes onLocationChanged drop
     * any fix that still arrives.
     */
    private OnLocationChangedListener listener;
    private AMapLocationClient client;
    private AMapLocationClientOption option;
    /**
     * Address text joined from the province, city, district name and snippet of the selected POI,
     * with no separators.
     */
    private String mStreet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createStatusBarConfig();
        setContentView(R.layout.activity_map_address_picker);
        XPermissionUtil.initPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

        XToolbar xToolbar = (XToolbar) findViewById(R.id.toolbar);
        if (null != xToolbar) {
            setSupportActionBar(xToolbar);
            Drawable drawable = getResources().getDrawable(com.norvotec.cl831.R.drawable.ic_black_back);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("选择位置");
        TextView rightText = findViewById(R.id.tv_right);
        rightText.setText("确定");
        View vRight = findViewById(R.id.bt_right);

        mMapView = (MapView) findViewById(R.id.bmapView);
        // The MapView must receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap();

        //列表相关
        poiItemList = new ArrayList<>();
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The adapter holds this same list object. Search results are written into poiItemList in
        // place and then shown with notifyDataSetChanged.
        mAdapter = new MapPickerAdapter(this, poiItemList);
        list.setAdapter(mAdapter);
        // Requires mBaiduMap, which initMap sets; the listener arms changeCamera so the next
        // finished camera move searches.
        mBaiduMap.setOnMapTouchListener(touchListener);
        mBaiduMap.getUiSettings().setMyLocationButtonEnabled(true);
        //地图相关操作
        mBaiduMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only user drags search here, using the new camera target and an empty flag,
                // which means a bounded search around the centre.
                if (changeCamera)
                    doSearchQuery(mCity, cameraPosition.target.latitude, cameraPosition.target.longitude, "");
            }
        });

        mEtAddress = findViewById(R.id.et_address);
        // Reacts to the IME send action or an Enter key. For key events only ACTION_UP starts the
        // tip query, while DOWN is consumed so the UP still arrives.
        mEtAddress.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean result = false;
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    //当软键盘中搜索按钮被按下时执行业务处理
                    searchCity = "";
                    // The typed text goes to Inputtips with an empty city; the answer arrives
                    // asynchronously in onGetInputtips.
                    InputtipsQuery inputquery = new InputtipsQuery(mEtAddress.getText().toString(), "");
                    Inputtips inputTips = new Inputtips(this, inputquery);
                    inputTips.setInputtipsListener(this);
                    inputTips.requestInputtipsAsyn();
                    XAppUtil.closeSoftInput(this);
                    result = true;
                } else {
                    //屏蔽本按钮的DOWN事件，否则在某些输入法下不能响应UP事件
                    result = true;
                }
            }
            return result;
        });
        // Posts whatever selection is current. Before any search result or tap, that is 0.0
        // coordinates, a null mStreet and an empty areaCode.
        vRight.setOnClickListener(v -> {
            MapChoiceEntity choiceEntity = new MapChoiceEntity();
            choiceEntity.setLat(mLatitude);
            choiceEntity.setLon(mLongitude);
            choiceEntity.setAddress(mStreet);
            choiceEntity.setAreaCode(areaCode);
            EventBus.getDefault().post(choiceEntity);
            finish();
        });
    }

    /**
     * setLocationSource(this) together with setMyLocationEnabled(true) makes the map call activate
     * and deactivate on this activity.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setLocationSource(this);// 设置定位监听
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setZoomControlsEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked));
        myLocationStyle.interval(5000);
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));// 设置圆形的填充颜色
        // Shows the rotating location icon without re-centring on each fix, so the camera stays
        // where the user dragged it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);// 设置定位蓝点的Style
        mBaiduMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
    }

    /**
     * Reacting only to ACTION_UP means the camera-finish event after a drag, not the touch itself,
     * triggers the search.
     */
    private AMap.OnMapTouchListener touchListener = motionEvent -> {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            changeCamera = true;
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Cleared first so the animateCamera below does not fire a search that would overwrite the
        // row the user just picked.
        changeCamera = false;
        mAdapter.setNotifyTip(position);
        mAdapter.notifyDataSetChanged();
        // Removes map overlays while keeping the my-location layer.
        mBaiduMap.clear(true);
        final PoiItem poiInfo = (PoiItem) mAdapter.getItem(position);
        final LatLng target = new LatLng(poiInfo.getLatLonPoint().getLatitude(), poiInfo.getLatLonPoint().getLongitude());

        mBaiduMap.animateCamera(CameraUpdateFactory.newLatLng(target));
        // The selection uses the POI's own coordinates, not the camera centre. areaCode comes
        // from the tapped POI.
        mLatitude = target.latitude;
        areaCode = poiInfo.getAdCode();
        mLongitude = target.longitude;
        mStreet = poiInfo.getProvinceName() + poiInfo.getCityName() + poiInfo.getAdName() + poiInfo.getSnippet();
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
        // The client may already be null here, because onPause calls deactivate, which destroys
        // it.
        if (null != client) {
            client.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * An empty flag adds a 5000-radius bound around latitude and longitude for a nearby search. A
     * non-empty flag searches the given city with no bound and shows a toast when nothing comes
     * back. On success, the selection keeps the search centre's coordinates but takes the area
     * code and address text from the first POI.
     */
    private void doSearchQuery(final String city, double latitude, double longitude, String flag) {
        PoiSearch.Query query = new PoiSearch.Query("", "生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|餐饮服务|购物服务|事件活动|室内设施|通行设施", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // Only the first page of up to 20 POIs is requested, so the list never shows more than 20
        // rows.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        if (TextUtils.isEmpty(flag)) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 5000, true));
        }
        final double lat = latitude;
        final double lng = longitude;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // 1000 为搜索成功
                if (i == 1000) {
                    if (null != poiResult && poiResult.getQuery() != null
                            && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        PoiItem item = poiResult.getPois().get(0);
                        // The search centre is stored rather than the first POI's own point,
                        // unlike onItemClick, which uses the tapped POI's coordinates.
                        mLatitude = lat;
                        mLongitude = lng;
                        areaCode = item.getAdCode();
                        Log.i("ppp", "onPoiSearched: "+lat+"---"+lng+"---"+item.getAdCode());
                        mStreet = item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
                        poiItemList.clear();
                        poiItemList.addAll(poiResult.getPois());
                        // Marks row 0 with the check icon, matching the first POI now being the
                        // selection.
                        mAdapter.setNotifyTip(0);
                        mAdapter.notifyDataSetChanged();
                        if (!TextUtils.isEmpty(searchCity)) {
                            mBaiduMap.clear(true);
                            LatLng target = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                            mBaiduMap.animateCamera(CameraUpdateFactory.newLatLng(target));
                        }
                    }
                    //说明是搜索查询 地址
                    if (!TextUtils.isEmpty(flag) && (poiResult == null || poiResult.getPois() == null || poiResult.getPois().size() <= 0)) {
                        XToastUtil.showToast(MapPickerActivity.this, "暂无地址信息");
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The client is built only once. If one already exists, only the listener is replaced and
        // no new fix is started.
        listener = onLocationChangedListener;
        if (client == null) {
            client = new AMapLocationClient(this);
            option = new AMapLocationClientOption();
            // A single high-accuracy fix is requested, so the camera moves to the user only once
            // rather than following them.
            option.setOnceLocation(true);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位回调监听
            client.setLocationListener(this);
            client.setLocationOption(option);
            client.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and releases the client and nulls it, so the next activate builds a fresh one.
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
            // Fixes with a non-zero error code are ignored, leaving the camera and list unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                listener.onLocationChanged(aMapLocation);
                mBaiduMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                // Searches around the fix using the city the fix reports, with an empty flag, so a
                // radius bound is applied.
                doSearchQuery(aMapLocation.getCity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), "");
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        Log.i("map", "onGetInputtips: " + new Gson().toJson(list));
        // The popup is shown for whatever tip list arrives; the callback runs when the user picks
        // one.
        DialogUtils.showPopupCity(this, list, mEtAddress, (res -> {
            // A tip without a point only closes the keyboard and leaves the selection unchanged.
            if (res.getPoint() != null) {
                searchCity = "";
                changeCamera = false;
                mBaiduMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(res.getPoint().getLatitude(), res.getPoint().getLongitude()), 16));
                //地址截取处理
                String[] cityArr = res.getDistrict().split("市");
                Log.i("dizhi", "onGetInputtips: " + res.getDistrict() + "--" + new Gson().toJson(cityArr));
                try {
                    if (cityArr != null && cityArr.length > 1 && !TextUtils.isEmpty(cityArr[1])) {
                        doSearchQuery(cityArr[1], res.getPoint().getLatitude(), res.getPoint().getLongitude(), "1");
                    } else {
                        // Nothing after the first "市": a nearby search around the tip's point.
                        doSearchQuery("", res.getPoint().getLatitude(), res.getPoint().getLongitude(), "");
                    }
                } catch (Exception e) {
                }
            }
            //关闭键盘
            XAppUtil.closeSoftInput(this);
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void createStatusBarConfig() {
        ImmersionBar.with(this)
                //黑色统一的布局
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }
}
