/*
 * Lets the user pick a place on an AMap 2D map and returns it as result extras. When the intent
 * carries a "longitude|latitude" POSITION, `activate` centres the map there with a marker showing
 * DETAIL. Otherwise a one-shot location fix is stored in `JdtConstant.currentLocation` and
 * searched around. Finger lifts on the map, typed keywords and location fixes start asynchronous
 * 500 m POI searches and reverse geocoding, whose callbacks refill the list and the address field.
 * `selectedPoi` is written by `handleIntent`, reverse geocoding and row clicks, and the save
 * button reads it. `handleIntent` must run before the map calls `activate`, because `activate`
 * branches on `position`.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.jdt.R;
import com.app.jdt.entity.SimpleTextWatch;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * <选择街道>
 */
public class SelectLocationActivity extends CustomBaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Set by `ButterKnife.bind(this)` in `onCreate`, together with `layoutBottom`. Both are hidden
     * when `showAll` is true.
     */
    @Bind(R.id.imag_location)
    ImageView imagLocation;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    private MapView mapView;
    private AMap aMap;
    private OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private RecyclerView poiList;
    private MyAdapter adapter;
    /**
     * Latest accepted POI result list, read directly by the adapter. Each matching search result
     * replaces it wholesale.
     */
    private List<PoiItem> poiItems;
    /**
     * Most recent POI query. `onPoiSearched` compares each result's query against this field, so
     * only the newest search may fill the list.
     */
    private PoiSearch.Query query;
    EditText searchEdit, currentPlaceEdit;
    String city, detail;
    Marker marker;
    /**
     * Point the save button returns. It can be a bare point with empty title and snippet, coming
     * from the intent or from reverse geocoding.
     */
    PoiItem selectedPoi;
    /**
     * Either [longitude, latitude] as strings or null. Non-null switches `activate` to
     * fixed-position mode instead of live location.
     */
    private String[] position;
    /**
     * Defaults match the defaults read in `handleIntent`.
     */
    boolean showSave = true, showAll = false;

    /**
     * Hides the accuracy circle by making its fill and stroke transparent, and zooms to 18. It
     * registers this activity as the location source, so enabling the my-location layer afterwards
     * leads the map to call `activate`.
     */
    private void initMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.lyb_24));//设置小蓝点的图标
        myLocationStyle.strokeColor(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.0F);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18.0F));
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Acts only on the finger lift, so a drag produces one search at its end rather
                // than one per move event. It reverse-geocodes the new centre and lists all POIs
                // around it using an empty keyword.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    LatLng position = getMapCenter();
                    LatLonPoint point = new LatLonPoint(position.latitude, position.longitude);
                    reverseGeocode(point);
                    searchPoi(point, "");
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Cleared by `cancelLoading`, either at once in fixed-position mode or on the first
        // successful fix. A failed fix leaves it showing.
        showLoading();
        mTitleTvTitle.setText("地址");
        if (!showSave) {
            mTitleBtnRight.setVisibility(View.INVISIBLE);
        }
        // `showAll` goes further than `showSave`: it also hides the bottom layout and the location
        // image, leaving only the map.
        if (showAll) {
            layoutBottom.setVisibility(View.GONE);
            mTitleBtnRight.setVisibility(View.INVISIBLE);
            imagLocation.setVisibility(View.GONE);
        }
        mTitleBtnRight.setText("保存");
        mTitleBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                PoiItem poiItem = selectedPoi;
                // With nothing selected the activity finishes without `setResult`, so the caller
                // sees the default cancelled result.
                if (poiItem != null) {
                    LatLonPoint point = poiItem.getLatLonPoint();
                    intent.putExtra("latitude", point.getLatitude());
                    intent.putExtra("longitude", point.getLongitude());
                    // Uses the same longitude|latitude order that `handleIntent` parses. For
                    // example, longitude 120.1 and latitude 30.2 give "120.1|30.2".
                    intent.putExtra("position", point.getLongitude() + "|" + point.getLatitude());
                    // Taken from the editable field, so any text the user typed is returned rather
                    // than the POI's own address.
                    intent.putExtra("address", currentPlaceEdit.getText().toString());
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        searchEdit = (EditText) findViewById(R.id.et_text);
        mapView = (MapView) findViewById(R.id.map);
        poiList = (RecyclerView) findViewById(R.id.rv_poiList);
        currentPlaceEdit = (EditText) findViewById(R.id.tv_current_place);
        searchEdit.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Empty text starts no search, so clearing the box leaves the previous list in
                // place.
                if (!TextUtil.isEmpty(s.toString())) {
                    LatLng latLng = getMapCenter();
                    LatLonPoint point = new LatLonPoint(latLng.latitude, latLng.longitude);
                    searchPoi(point, s.toString());
                }
            }
        });
        poiList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mapView.onCreate(null);
        // Ensures `initMap` runs only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMap();
        }
    }

    protected void searchNearby() {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query("", "", city);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(30);
        // 设置查第一页
        query.setPageNum(0);
        // Needs a stored fix as the centre. Unlike `searchPoi`, it limits the region to the fix's
        // `city`. It is only called right after a successful fix.
        if (JdtConstant.currentLocation != null) {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(JdtConstant.currentLocation, 500, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * Converts the on-screen center of the map view to a map coordinate, e.g. a 1080x1600 view at
     * x=0, y=200 gives the point (540, 800) in the view's own coordinates.
     */
    public LatLng getMapCenter() {
        int leftTopX = mapView.getLeft();
        int leftTopY = mapView.getTop();
        int rightBottomX = mapView.getRight();
        int rightBottomY = mapView.getBottom();
        // The subtraction gives only the size, so the point is the center in the map view's own
        // coordinates, as the projection expects.
        int centerX = (rightBottomX - leftTopX) / 2;//获得中心点的坐标
        int centerY = (rightBottomY - leftTopY) / 2;
        // The projection turns the view-relative pixel into the latitude and longitude currently
        // under it.
        return aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Expected form is "longitude|latitude". For example, "120.1|30.2" splits into ["120.1",
        // "30.2"], giving latitude 30.2 and longitude 120.1. Both parts must parse as doubles.
        String position = intent.getStringExtra("POSITION");
        showSave = intent.getBooleanExtra("isShowSave", true);
        showAll = intent.getBooleanExtra("isShowAll", false);
        detail = intent.getStringExtra("DETAIL");
        if (!TextUtil.isEmpty(position)) {
            this.position = position.split("\\|");
            // Any other part count, such as "120.1" alone, resets `position` to null. `activate`
            // then uses live location and `selectedPoi` stays null.
            if (this.position.length == 2) {
                //this.position[1]为纬度 this.position[0]为经度
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(this.position[1]), Double.parseDouble(this.position[0]));
                // Pre-selects the passed point, so saving without touching the map returns the
                // same coordinates.
                selectedPoi = new PoiItem("", latLonPoint, "", "");
            } else {
                this.position = null;
            }
        }
    }

    @Override
    public void deactivate() {
        // With the listener cleared, any later fix is ignored by the guard in `onLocationChanged`.
        // The client is nulled so the next `activate` builds a fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills `imagLocation` and `layoutBottom` through the generated activity binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The map view is told first, before the base activity tears down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        // Live-location mode. The listener saved above is fed only from `onLocationChanged`.
        if (this.position == null) {
            // Reuses an existing client. The option object is rebuilt on each activation.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
            }
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 开始定位
            locationClient.startLocation();
        } else {
            // Fixed-position mode needs no fix, so loading ends here. The location listener is
            // never fed, so no my-location dot is drawn.
            cancelLoading();
            //this.position[1]为纬度 this.position[0]为经度
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(this.position[1]), Double.parseDouble(this.position[0]));
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                public View infoView;

                @Override
                public View getInfoWindow(Marker marker) {
                    // The window view is inflated once and reused for every call.
                    if (infoView == null) {
                        infoView = LayoutInflater.from(SelectLocationActivity.this).inflate(
                                R.layout.item_bz, null);
                    }
                    TextView title = (TextView) infoView.findViewById(R.id.tv_title);
                    TextView content = (TextView) infoView.findViewById(R.id.tv_content);
                    // DETAIL "Name\nStreet" shows title "Name" and content "Street". A single
                    // line, or three or more lines, hides the title and shows only the first line
                    // as content.
                    String[] str = detail.split("\\n");
                    if (str.length != 2) {
                        title.setVisibility(View.GONE);
                        content.setText("" + str[0]);
                    } else {
                        title.setText("" + str[0]);
                        content.setText("" + str[1]);
                    }
                    return infoView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // Returning null leaves the whole window to `getInfoWindow`.
                    return null;
                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(this.position[1]), Double.parseDouble(this.position[0])));
            markerOptions.title("title");
            markerOptions.draggable(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bz_icon_48)));
            marker = aMap.addMarker(markerOptions);
            // The info window opens only when the map returned a marker.
            if (marker != null)
                marker.showInfoWindow();
            // The address field starts as DETAIL, and the save button returns it unless it is
            // edited or replaced.
            currentPlaceEdit.setText(detail);
            // Lists all POIs within 500 m of the fixed point.
            searchPoi(latLonPoint, "");
        }
    }

    protected void reverseGeocode(LatLonPoint latLonPoint) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Code 1000 is success, as in `onPoiSearched`. Any failure or missing part leaves
                // the address field and `selectedPoi` unchanged.
                if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                        || regeocodeResult.getRegeocodeQuery() == null) {
                    return;
                }
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                LatLonPoint point = regeocodeResult.getRegeocodeQuery().getPoint();
                currentPlaceEdit.setText(address.getFormatAddress());
                // Overrides any row the user clicked with a bare point at the queried location, so
                // the saved coordinates follow the latest map centre.
                selectedPoi = new PoiItem("", new LatLonPoint(point.getLatitude(), point.getLongitude()), "", "");
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        //latLonPoint参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500.0F, "autonavi");
        // Asynchronous: the listener above runs when the result arrives, possibly after a newer
        // search has started.
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Ignores fixes after `deactivate` has cleared the listener.
        if (locationListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                cancelLoading();
                // Stops after the first good fix, so the position is taken only once per
                // activation.
                locationClient.stopLocation();// 停止定位
                JdtConstant.currentLocation = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                // `searchNearby` uses `city` as its search region.
                city = amapLocation.getCity();
                aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(JdtConstant.currentLocation.getLatitude(), JdtConstant.currentLocation.getLongitude())));
                // `searchNearby` and `reverseGeocode` run asynchronously, and both read the fix
                // just stored.
                searchNearby();
                reverseGeocode(JdtConstant.currentLocation);
            } else {
                // On failure the client is not stopped and loading stays visible.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void searchPoi(LatLonPoint point, String search) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(search, "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(30);
        // 设置查第一页
        query.setPageNum(0);

        // The new query is stored in the field before searching, which makes any older in-flight
        // result stale. Combined with the 500 m bound, an empty keyword lists every nearby POI.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(point, 500, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) { // 返回结果成功或者失败的响应码。1000为成功，其他为失败
            if (result != null && result.getQuery() != null
                    && result.getQuery().equals(query)) { // 是否是同一条
                poiItems = result.getPois();
                // A fresh adapter per result starts with no `selectedView`, so no row appears
                // checked.
                adapter = new MyAdapter();
                poiList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_location;
    }

    /**
     * `selectedView` is the check icon of the last clicked row, and its tag holds that row's
     * PoiItem.
     */
    class MyAdapter extends RecyclerView.Adapter {

        private View selectedView;
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.tv_snippet)
        TextView tvSnippet;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View itemView = LayoutInflater.from(SelectLocationActivity.this).inflate(R.layout.item_select_receipt_address, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // `poiItems` is assigned just before each adapter is created in `onPoiSearched`, so it
            // is the list this adapter shows.
            PoiItem poiItem = poiItems.get(i);
            viewHolder.bind(poiItem);
        }

        @Override
        public int getItemCount() {
            return poiItems.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_snippet)
            TextView tvSnippet;
            @Bind(R.id.iv_checked)
            ImageView ivChecked;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            public void bind(final PoiItem item) {
                tvTitle.setText(item.getTitle());
                // Province, city, district and snippet are joined with no separators.
                tvSnippet.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                // Rows are recycled, so the check icon is shown only when this row's item is the
                // one tagged on `selectedView`. Before any click, the layout's default visibility
                // is left as it is.
                if (selectedView != null) {
                    ivChecked.setVisibility(selectedView.getTag() == item ? View.VISIBLE : View.GONE);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the previously checked icon, then checks and tags this row. The
                        // address field becomes the joined snippet text followed by the title.
                        selectedPoi = item;
                        if (selectedView != null)
                            selectedView.setVisibility(View.GONE);
                        selectedView = ivChecked;
                        selectedView.setTag(item);
                        selectedView.setVisibility(View.VISIBLE);
                        currentPlaceEdit.setText(tvSnippet.getText() + selectedPoi.getTitle());
                    }
                });
            }
        }
    }


}
