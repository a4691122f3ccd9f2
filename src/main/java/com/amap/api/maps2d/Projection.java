/*
 * Converts screen points to geographic positions by delegating to the IProjection given at
 * construction. A RemoteException is handed to ci.a and then rethrown as the unchecked
 * RuntimeRemoteException, so callers face no checked exception.
 */
package com.amap.api.maps2d;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.interfaces.IProjection;
import com.amap.api.mapcore2d.ci;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.RuntimeRemoteException;

/**
 * 此类定义了可视地图区域与屏幕位置间的关系。
 */
public class Projection {
    /**
     * Not checked for null; a null here makes fromScreenLocation throw NullPointerException, which
     * the RemoteException catch does not handle.
     */
    private final IProjection projection;

    /**
     * 构造函数
     * @param iProjection 接口消息
     */
    public Projection(IProjection iProjection) {
        this.projection = iProjection;
    }

    /**
     * 将地图上点转化为地理坐标位置
     * @param paramPoint 屏幕坐标
     * @return LatLng
     */
    public LatLng fromScreenLocation(Point paramPoint) {
        try {
            // The LatLng is returned exactly as the projection's a(Point) produced it.
            LatLng localLatLng = this.projection.a(paramPoint);
            return localLatLng;

        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "Projection", "fromScreenLocation");
            throw new RuntimeRemoteException(localRemoteException);
        }

    }

}
