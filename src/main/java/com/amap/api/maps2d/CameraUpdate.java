/*
 * Wraps a single MapCameraMessage given at construction and hands it back unchanged, so a camera
 * change travels as one opaque value.
 */
package com.amap.api.maps2d;

import com.amap.api.interfaces.MapCameraMessage;

/**
 * @功能 描述向地图应用更改支持的类
 */

public final class CameraUpdate {
    private MapCameraMessage cameraMessage;

    /**
     * 构造函数
     * @param cameraMessage 接口信息
     */
    public CameraUpdate(MapCameraMessage cameraMessage) {
        this.cameraMessage = cameraMessage;
    }

    /**
     * 获取cameraMessage
     * @return MapCameraMessage
     */
    public MapCameraMessage getCameraMessage() {
        return cameraMessage;
    }
}
