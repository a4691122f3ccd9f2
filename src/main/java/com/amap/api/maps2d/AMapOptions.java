package com.amap.api.maps2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;

/**
 * @功能 地图配置帮助类
 */
public class AMapOptions implements Parcelable {

    /**
     * 创建
     */
    public static final AMapOptionsCreator CREATOR = new AMapOptionsCreator();

    /**
     * Null until setCameraPosition is called; writeToParcel writes it as is, so a null camera
     * position round-trips as null.
     */
    private CameraPosition cameraPosition;

    private boolean compassEnabled = true;

    private boolean myLocationButtonEnabled = false;

    private boolean scaleControlsEnabled = true;

    /**
     * Scroll gestures default to off, unlike zoom gestures, which default to on.
     */
    private boolean scrollGesturesEnabled = false;

    /**
     * Map type defaults to 1; any int is accepted by setMapType without range checks.
     */
    private int mapType = 1;

    private boolean zoomControlsEnabled = false;

    private boolean zoomGesturesEnabled = true;

    /**
     * Logo position is never set in this class and is not written to the parcel, so it always
     * reads back as 0.
     */
    private int logoPosition = 0;

    /**
     * 构造函数
     */
    public AMapOptions() {
    }

    /**
     *  设置地图底图类型
     * @param mapType 底图类型
     * @return AMapOptions
     */
    public AMapOptions setMapType(int mapType) {
        // Setters return this so calls can be chained.
        this.mapType = mapType;
        return this;
    }

    /**
     *  设置地图的默认视角
     * @param cameraPosition 地图视角。
     * @return AMapOptions
     */
    public AMapOptions setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    /**
     * 设置地图是否允许通过手势平移
     * @param scrollGesturesEnabled 是否允许地图通过手势平移
     * @return AMapOptions
     */
    public AMapOptions setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        return this;
    }

    /**
     * 设置地图是否允许通过手势缩放
     * @param zoomGesturesEnabled 是否允许地图通过手势缩放
     * @return AMapOptions
     */
    public AMapOptions setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        return this;
    }

    /**
     * 设置地图是否要显示缩放按钮
     * @param zoomControlsEnabled 是否要显示缩放按钮
     * @return AMapOptions
     */
    public AMapOptions setZoomControlsEnabled(boolean zoomControlsEnabled) {
        this.zoomControlsEnabled = zoomControlsEnabled;
        return this;
    }

    /**
     * 设置地图是否允许显示指南针
     * @param compassEnabled 是否允许显示指南针
     * @return AMapOptions
     */
    public AMapOptions setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
        return this;
    }

    /**
     * 设置地图是否允许显示比例尺
     * @param scaleControlsEnabled 是否允许显示比例尺
     * @return AMapOptions
     */
    public AMapOptions setScaleControlsEnabled(boolean scaleControlsEnabled) {
        this.scaleControlsEnabled = scaleControlsEnabled;
        return this;
    }

    /**
     * 返回是否允许显示缩放按钮
     * @return Boolean
     */
    public Boolean isZoomControlsEnabled() {
        // The boolean getters return a boxed Boolean built from a primitive field, so they never
        // return null.
        return zoomControlsEnabled;
    }

    /**
     * 返回地图是否允许显示指南针
     * @return Boolean
     */
    public Boolean isCompassEnabled() {
        return compassEnabled;
    }

    /**
     * 返回地图是否允许显示比例尺
     * @return Boolean
     */
    public Boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    /**
     * 返回当前的底图类型
     * @return int
     */
    public int getMapType() {
        return mapType;
    }

    /**
     * 返回logo的位置
     * @return int
     */
    public int getLogoPosition() {
        return logoPosition;
    }

    /**
     * 返回是否允许地图平移手势
     * @return Boolean 是否允许地图平移手势
     */
    public Boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    /**
     * 返回是否允许地图缩放手势
     * @return Boolean 是否允许地图缩放手势
     */
    public Boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    /**
     * 返回是否允许显示我的位置
     * @return Boolean
     */
    public Boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    /**
     * 是否允许地图显示我的位置按钮，默认不允许
     * @param isShow 是否允许地图显示我的位置按钮。
     * @return AMapOptions
     */
    public AMapOptions setMyLocationButtonEnabled(boolean isShow) {
        myLocationButtonEnabled = isShow;
        return this;
    }

    /**
     * 返回当前视角信息
     * @return CameraPosition
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * 序列化AMapOptions
     * @param dest 目标Parcel
     * @param flags 接口标记
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is camera position, map type, then the boolean array; createFromParcel must
        // read in exactly this order.
        dest.writeParcelable(this.cameraPosition, flags);
        dest.writeInt(this.mapType);
        // The array order is the wire format read back by AMapOptionsCreator: zoom gestures,
        // scale, compass, zoom controls, my-location button, scroll gestures. Reordering here
        // without changing the reader silently swaps settings.
        boolean[] booleansValue = {this.zoomGesturesEnabled, this.scaleControlsEnabled, this.compassEnabled, this.zoomControlsEnabled, this.myLocationButtonEnabled, this.scrollGesturesEnabled};
        dest.writeBooleanArray(booleansValue);
    }
}
