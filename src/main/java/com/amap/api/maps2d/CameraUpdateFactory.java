package com.amap.api.maps2d;

import com.amap.api.mapcore2d.l;
import com.amap.api.maps2d.model.LatLng;

/**
 * @功能 创建CameraUpdate对象的工厂类
 */
public final class CameraUpdateFactory {

    /**
     * @param zoomLevel  地图缩放级别
     * @return 设置地图缩放级别的CameraUpdate
     */
    public static CameraUpdate zoomTo(float zoomLevel) {
        // No range check on the zoom level happens here.
        return new CameraUpdate(l.a(zoomLevel));
    }

    /**
     *  根据传入的经纬度更新地图中心点
     * @param latLng 地理坐标位置。
     * @return CameraUpdate
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(l.a(latLng));
    }

}
