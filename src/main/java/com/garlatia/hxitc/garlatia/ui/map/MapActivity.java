/*
 * Lets the user pick an address on an AMap map and hands it back to AddAddressActivity. Whenever
 * the camera stops, its target is reverse-geocoded and the text is written into keyWord. Each
 * change to keyWord requests input tips for listView. Tapping a tip runs a POI search that jumps
 * the camera to the first hit. A saved city name from the model is forward-geocoded on start to
 * centre the map there. All these callbacks share mLatitude and mLongitude, which keep the last
 * non-zero position and are saved when the user goes back.
 */
package com.garlatia.hxitc.garlatia.ui.map;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityMapBinding;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.adapter.MapExpandableListViewAdapter;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressActivity;
import com.garlatia.hxitc.garlatia.utils.AMapUtil;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registers itself as the listener for map loading, location changes, reverse geocoding and POI
 * search. Forward geocoding by name uses separate per-call listeners in getLatlon and
 * getLatlonByALlAddress instead.
 */
public class MapActivity extends BaseActivity<ActivityMapBinding, MapViewModel> implements AMap.OnMapLoadedListener,
        AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Shared reverse-geocoding client; its listener is this activity, so replies to
     * getAddressByLatlng land in onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;//Geo 地理编码
    /**
     * Last position reported by onMyLocationChange, kept even when its latitude is zero;
     * onMapLoaded frames the camera on it.
     */
    public LatLng latLng;
    /**
     * Alpha 180 of 255 for the accuracy circle's outline against 10 for its fill (the next
     * constant), so the fill is almost transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    public AMap aMap;
    /**
     * Most recent pin only; each location change, POI hit or geocode reply adds a new one and
     * overwrites this reference.
     */
    private Marker marker;
    /**
     * Points at the list inside the latest city-chooser view; set only by showAdressChooseWindow
     * and read by the addressResponseEvent observer.
     */
    private ExpandableListView expandableListView;
    private TextView mLocationErrText;
    /**
     * Created once and reused on every opening of the city chooser; the adapter also receives it.
     */
    Dialog dialogChooseNewCity = null;
    private String TAG = "MapActivity";
    private Boolean haveSearchAddress = false;
    /**
     * Position handed back on leaving; written only with a non-zero latitude, so a 0.0 fix leaves
     * the previous pair in place.
     */
    private double mLatitude;
    private double mLongitude;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Reset to 0 before every search, so only the first page is ever requested.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Kept so onPoiSearched can compare each reply's query with the newest one and drop replies to
     * older searches.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * City tree for the chooser adapter, taken from the Globle cache or from addressResponseEvent.
     */
    private AddressResult myAddressResult;


    private AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads binding.mapView.getMap(), so the map view has to be created before it runs.
        binding.mapView.onCreate(savedInstanceState); // 此方法必须重写
        init();

        Log.e(TAG, "onCreate: 111=" + viewModel.model.getData(Globle.addressCityName));
        Log.e(TAG, "onCreate: 222=" + viewModel.model.getCityName(),null);
        //各种判断获取当前的地址
        if (!LocationUtils.isLocServiceEnable(this)) {
            // With location service off there is no fix to centre on. If no city is saved, the
            // label shows a prompt; otherwise the saved city is geocoded to place the map.
            if (TextUtils.isEmpty(viewModel.model.getData(Globle.addressCityName))) {
                viewModel.cityAddress.set("选择地址");
            } else {
                getLatlon(viewModel.model.getData(Globle.addressCityName));
            }
        } else {
            // With location on, a saved city is geocoded only when it differs from the located
            // city name. If the two are equal, or nothing is saved, centring is left to the
            // location layer.
            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.addressCityName)) && !viewModel.model.getData(Globle.addressCityName).equals(viewModel.model.getCityName())) {
                getLatlon(viewModel.model.getData(Globle.addressCityName));
            }
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    /**
     * Builds through AppViewModelFactory; ViewModelProviders keeps one instance for this activity
     * across configuration changes.
     */
    @Override
    public MapViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MapViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key stores the keyWord text and both coordinates, then opens AddAddressActivity
        // with the text as the MapAddress extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //保存地址和经纬度，并用 putExtra 把地址传回添加地址页面
            String address = binding.keyWord.getText().toString();
            viewModel.model.saveData(address, Globle.mapAddress);
            // Coordinates are stored as strings by concatenation, so 30.25 becomes "30.25".
            // Latitude goes under Globle.jd and longitude under Globle.wd.
            viewModel.model.saveData(mLatitude + "", Globle.jd);
            viewModel.model.saveData(mLongitude + "", Globle.wd);
            Intent intent = new Intent(MapActivity.this, AddAddressActivity.class);
            intent.putExtra("MapAddress", address);
            startActivity(intent);
            // AddAddressActivity is started anew rather than receiving a result, and finish()
            // takes the map screen off the stack.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听返回事件
        viewModel.onBackClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This path stores only the coordinates. The text reaches AddAddressActivity only
                // through the MapAddress extra, while the back-key path also saves it under
                // Globle.mapAddress.
                if (aBoolean) {
                    String address = binding.keyWord.getText().toString();
                    viewModel.model.saveData(mLatitude + "", Globle.jd);
                    viewModel.model.saveData(mLongitude + "", Globle.wd);
                    Intent intent = new Intent(MapActivity.this, AddAddressActivity.class);
                    intent.putExtra("MapAddress", address);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //监听选择城市
        viewModel.chooseCityClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    // The chooser either uses the cached city tree or asks the view model to fetch
                    // one.
                    showAdressChooseWindow();

                }
            }
        });
        viewModel.addressResponseEvent.observe(this, new Observer<AddressResult>() {
            @Override
            public void onChanged(AddressResult addressResult) {
                // Fired after showAdressChooseWindow asked for the tree, so it relies on that
                // window having set expandableListView. A null result is ignored and leaves the
                // current adapter.
                if (addressResult != null) {
                    //地址信息列表
                    myAddressResult = addressResult;
                    // A fetched list goes into the same adapter as a cached one in
                    // showAdressChooseWindow.
                    MapExpandableListViewAdapter adapter = new MapExpandableListViewAdapter(MapActivity.this, myAddressResult, binding.txtChooseAddress, dialogChooseNewCity);
                    expandableListView.setAdapter(adapter);
                }

            }
        });

    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // aMap is fetched and configured only once; a repeated call keeps the existing map and its
        // settings.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
            setUpMap();
        }
        //Geo 地理编码
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);


        // Every change to keyWord starts a new input-tips request, including the setText from
        // onRegeocodeSearched after a camera stop.
        binding.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            //inputQuery需要设置两个参数，第一个参数表示提示关键字，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newText = charSequence.toString().trim();
                // Blank or whitespace-only text is skipped, so clearing the field leaves the
                // previous suggestions in listView.
                if (!AMapUtil.IsEmptyOrNullString(newText)) {

                    // Tips are limited to the city saved under Globle.addressCityName.
                    InputtipsQuery inputquery = new InputtipsQuery(newText, viewModel.model.getData(Globle.addressCityName));
                    Inputtips inputTips = new Inputtips(MapActivity.this, inputquery);
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> list, int rCode) {

                            if (rCode == 1000) {// 正确返回
                                // Only the tip names are kept; a tap later searches POIs by name
                                // rather than using the tip's own position.
                                List<String> listString = new ArrayList<String>();
                                for (int i = 0; i < list.size(); i++) {
                                    listString.add(list.get(i).getName());
                                }
                                Log.e(TAG, "onGetInputtips: list=" + new Gson().toJson(listString),null);
                                if (listString.size() == 0) { //如果没搜索到任何地址,直接添加地址我自己输入的地址
                                    listString.add(binding.keyWord.getText().toString());
                                }
                                // Each reply replaces both the adapter and the click listener. The
                                // listener captures this reply's listString, so row positions
                                // match the rows shown.
                                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.route_inputs, listString);
                                binding.listView.setAdapter(aAdapter);
                                aAdapter.notifyDataSetChanged();
                                binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Log.e(TAG, "onItemClick: cityAddress=" + viewModel.cityAddress.get(),null);
                                        // Tapping row i searches POIs for listString.get(i) in the
                                        // saved city, and the camera then jumps to the first hit.
                                        searchButton(listString.get(i).toString(), viewModel.model.getData(Globle.addressCityName));
                                    }
                                });
                            } else {
                                // Any non-success code is shown as the bare number.
                                ToastUtils.showShort(String.valueOf(rCode));
                            }
                        }
                    });
                    // Replies arrive asynchronously, so several requests from fast typing may each
                    // refresh the list in turn.
                    inputTips.requestInputtipsAsyn();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * 点击搜索按钮
     */
    public void searchButton(String keyword, String cityName) {
        // Only the exact empty string is rejected; a keyword of spaces still goes on to
        // doSearchQuery.
        if ("".equals(keyword)) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        } else {
            doSearchQuery(keyword, cityName);
        }
    }


    /**
     * 开始进行poi搜索
     */
    public void doSearchQuery(String keyWord, String cityName) {

        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", cityName);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        // A new PoiSearch is built per call with this activity as listener, so results arrive in
        // onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void setUpMap() {
        //清理地图上的覆盖物
        aMap.clear();
        // The location layer is switched on here and then off again below in two cases. It stays
        // on only when location service is enabled and no different city is saved.
        aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        if (!LocationUtils.isLocServiceEnable(this)) {
            aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        } else {
            // With location on, the location layer stays enabled when no city is saved or the saved
            // city matches the located city. Otherwise a location fix would pull the camera away
            // from the chosen city.
            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.addressCityName)) && !viewModel.model.getData(Globle.addressCityName).equals(viewModel.model.getCityName())) {
                aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
                aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            }
        }


        // 监听amap地图的定位事件回调
        aMap.setOnMyLocationChangeListener(this);
        // Sets the z-index of map labels to 10 relative to overlays.
        aMap.setMapTextZIndex(10);
        // Starts at zoom 15, the same level that the POI and geocode replies later use.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // 设置定位蓝点的Style
        setupLocationStyle(); // 自定义系统定位蓝点
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // This local latLng shadows the field, so camera moves never overwrite the
                // position the location layer reported.
                LatLng latLng = cameraPosition.target;
                haveSearchAddress = true;
                Log.e(TAG, "onCameraChange183: latLng=" + latLng,null);
                // Each camera stop reverse-geocodes the new centre, and the address then ends up
                // in keyWord.
                getAddressByLatlng(latLng); //获取当前定位地址

                // A zero latitude is taken as no position, so mLatitude and mLongitude keep the
                // previous non-zero pair.
                if (latLng.latitude != 0) {
                    mLatitude = latLng.latitude;
                    mLongitude = latLng.longitude;
                }
            }
        });
    }

    private void getAddressByLatlng(LatLng latlng) {
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(latlng.latitude, latlng.longitude);
        // Search radius of 500 around the point, with the point given in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }
    /**
     * 设置定位
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        // Passes the same style object again, now with the LOCATE type set, so it replaces the
        // style applied just above.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));//定位一次，且将视角移动到地图中心点
    }


    /**
     * 方法必须重写 ,在View的生命周期内管理地图的生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the map view after the activity's own handling.
        binding.mapView.onResume();
    }

    /**
     * 方法必须重写
     * view的生命周期内 管理地图的生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存地图当前的状态
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /*
    在view的生命周期内管理地图的生命周期
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        binding.mapView.onDestroy();
    }


    /**
     * Builds bounds from the single point in latLng and fits the camera to it with 150 px padding,
     * so it needs onMyLocationChange to have set latLng.
     */
    @Override
    public void onMapLoaded() {
        //用于地图加载回调
        // 创建 LatLngBounds.Builder 对象
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // 把所有点都include进Builder
        builder.include(latLng);

        // 放大地图到合适的视野区域
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));

    }

    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        Log.e(TAG, "onMyLocationChange: location=" + location,null);
        // The latLng field is always refreshed. The returned coordinates change only when location
        // service is on and the latitude is non-zero, so a fix of (0, 120) leaves them as they
        // were.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (LocationUtils.isLocServiceEnable(this)) {
            if (location.getLatitude() != 0) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            }
        }

        // A new pin is added on every location update; the field keeps only the latest one.
        marker = aMap.addMarker(new MarkerOptions().
                icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)).draggable(true));
        marker.setRotateAngle(0);
        marker.setObject("Address");
        Log.e(TAG, "onMyLocationChange: latLng=" + latLng.latitude,null);
        // Fixes the pin at the centre pixel of the map view, for example (540, 800) in a 1080x1600
        // view. It therefore marks the camera target that onCameraChangeFinish reverse-geocodes.
        marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
        marker.showInfoWindow();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        //解析result获取地址描述信息
        if (rCode != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
            // A failure code or any missing part ends silently and keeps the current keyWord text.
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        String formatAddress = regeocodeAddress.getFormatAddress();
        // Drops the first nine characters when there are at least nine. A 20-character address
        // keeps its last 11, and one of exactly 9 becomes empty.
        String simpleAddress = formatAddress.length() >= 9 ? formatAddress.substring(9) : formatAddress;
        //标记已获取到地址
        haveSearchAddress = true;
        // setText fires the TextWatcher from init, so each reverse-geocoded address also triggers
        // an input-tips request.
        binding.keyWord.setText(simpleAddress);
    }

    /**
     * Forward geocoding goes through the listeners built in getLatlon and getLatlonByALlAddress,
     * and the shared client only does reverse lookups, so nothing arrives here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Replies whose query is not the latest stored one are dropped without any
                // message.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                    // Only the first item of the first page is used, so with 10 hits the camera
                    // still moves to item 0.
                    if (poiItems != null && poiItems.size() > 0) {
                        // Clearing removes earlier pins and other overlays before the new pin is
                        // added.
                        aMap.clear();// 清理之前的图标
                        Double latitude = poiItems.get(0).getLatLonPoint().getLatitude();
                        Double longitude = poiItems.get(0).getLatLonPoint().getLongitude();
                        LatLng latLng = new LatLng(latitude, longitude);
                        // Jumps to the hit at zoom 15 with no tilt and no bearing.
                        changeCamera(
                                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
                        marker = aMap.addMarker(new MarkerOptions().
                                icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)).draggable(true));
                        marker.setRotateAngle(0);
                        marker.setObject("Address");
                        Log.e(TAG, "onMyLocationChange: latLng=" + latLng.latitude,null);
                        marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
                        marker.showInfoWindow();
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // With no POIs, the reply may list cities that contain the keyword; these
                        // are shown as text only.
                        showSuggestCity(suggestionCities);
                    } else {
                        ToastUtils.showShort(R.string.no_result);
                    }
                }
            } else {
                // A null result or a null query counts as no result.
                ToastUtils.showShort(R.string.no_result);
            }
        } else {
            ToastUtils.showShort(String.valueOf(rCode));
        }

    }

    /**
     * 显示建议列表
     *
     * @param cities
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        // Appends one line per city, so three cities give a header plus three lines, all in one
        // short toast.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtils.showShort(infomation);

    }

    /**
     * Only page searches through searchPOIAsyn are made, so single-item replies never arrive here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void showAdressChooseWindow() {
        // The Dialog is kept between openings, but a fresh view is inflated each time.
        // expandableListView therefore always refers to the list now on screen.
        if (dialogChooseNewCity == null) {
            dialogChooseNewCity = new Dialog(MapActivity.this);
        }
        View view = LayoutInflater.from(MapActivity.this).inflate(R.layout.window_choose_address, null);
        expandableListView = view.findViewById(R.id.expandListView);
        TextView txt_location = view.findViewById(R.id.txt_location);
        txt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialogChooseNewCity.setContentView(view);
        // Outside taps do not close the dialog, but the back key still does.
        dialogChooseNewCity.setCanceledOnTouchOutside(false);
        dialogChooseNewCity.setCancelable(true);
        Window window = dialogChooseNewCity.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Sets the width to the full screen width on the window's attribute object.
            params.width = getResources().getDisplayMetrics().widthPixels;
        }
        dialogChooseNewCity.show();
        // A tree cached in Globle is used at once. Otherwise the view model fetches one, and the
        // addressResponseEvent observer fills this list.
        if (Globle.myAddressResult == null) {
            viewModel.getAddressResult("openArea");
        } else {
            myAddressResult = Globle.myAddressResult;
            MapExpandableListViewAdapter adapter = new MapExpandableListViewAdapter(MapActivity.this, myAddressResult, binding.txtChooseAddress, dialogChooseNewCity);
            expandableListView.setAdapter(adapter);
        }
    }

    private void stopLocation() {
// 停止定位
        locationClient.stopLocation();
    }

    /**
     * 通过地址获取经纬度
     *
     * @param cityName
     */

    public void getLatlon(String cityName) {

        //根据地址获取经纬度
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Each call builds its own GeocodeSearch and listener, so these replies never reach this
        // activity's onGeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // A non-success code is dropped silently; only a null or empty match list shows an
                // error toast.
                if (rCode == 1000) { // 地理编码查询结果回调成功
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // 取第一条结果
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        // Only the first match is used.
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longititude = address.getLatLonPoint().getLongitude();
                        if (latitude != 0) {
                            mLatitude = latitude;
                            mLongitude = longititude;
                        }
                        address.getAdcode(); // 地理编码
                        Log.e("地理编码", "" + address.getAdcode());
                        Log.e("纬度latitude", "" + latitude);
                        Log.e("经度longititude", "" + longititude);

                        LatLng latLng = new LatLng(latitude, longititude);
                        // Clears every overlay before placing the pin, while getLatlonByALlAddress
                        // keeps earlier pins.
                        aMap.clear();// 清理之前的图标
                        //移动到对应的地址上
                        changeCamera(
                                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
                        marker = aMap.addMarker(new MarkerOptions().
                                icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)).draggable(true));
                        marker.setRotateAngle(0);
                        marker.setObject("Address");
                        Log.e(TAG, "onMyLocationChange: latLng=" + latLng.latitude,null);
                        // Uses the same centre-pixel pin as onMyLocationChange, so a later camera
                        // stop reverse-geocodes the point under it.
                        marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
                        marker.showInfoWindow();
                    } else {
                        ToastUtils.showShort("地址名出错");
                    }
                }

            }
        });
        // The name is trimmed and sent with the fixed second argument "29"; trim() means cityName
        // must not be null.
        GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");

        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }
    /*
    通过指定的地址来获取经纬度，并标记点，并让相机移动到指定的位置上
     */

    public void getLatlonByALlAddress(String address) {

        //根据地址获取经纬度
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // Works like getLatlon, except that overlays are not cleared first, so pins accumulate on
        // the map.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                if (rCode == 1000) { // 地理编码查询结果回调成功
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // 取第一条结果
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longititude = address.getLatLonPoint().getLongitude();
                        if (latitude != 0) {
                            mLatitude = latitude;
                            mLongitude = longititude;
                        }
                        address.getAdcode(); // 地理编码
                        Log.e("地理编码", "" + address.getAdcode());
                        Log.e("纬度latitude", "" + latitude);
                        Log.e("经度longititude", "" + longititude);

                        LatLng latLng = new LatLng(latitude, longititude);
                        //移动到对应的地址上
                        changeCamera(
                                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 0, 0)));
                        marker = aMap.addMarker(new MarkerOptions().
                                icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)).draggable(true));
                        marker.setRotateAngle(0);
                        marker.setObject("Address");
                        Log.e(TAG, "onMyLocationChange: latLng=" + latLng.latitude,null);
                        marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
                        marker.showInfoWindow();
                    } else {
                        ToastUtils.showShort("地址名出错");
                    }
                }

            }
        });
        // Takes the same fixed second argument as getLatlon; address must not be null because of
        // trim().
        GeocodeQuery geocodeQuery = new GeocodeQuery(address.trim(), "29");

        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }

    /*
    将相机移动到指定的位置上
     */
    private void changeCamera(CameraUpdate update) {
        // moveCamera jumps straight to the position without animation.
        aMap.moveCamera(update);
    }
}
