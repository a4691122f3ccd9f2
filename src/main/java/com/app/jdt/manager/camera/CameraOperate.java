/*
 * Common operations for a camera back end: open by id with a result callback, preview on a
 * surface, take a cropped picture, report the picture size, and release.
 */
package com.app.jdt.manager.camera;

import android.graphics.Point;
import android.view.SurfaceHolder;

public interface CameraOperate {
    void openCamera(int cameraId, CustomCameraManager.CamOpenOverCallback callback);

    void startPreview(SurfaceHolder holder, float screenProp,int Rotation);

    void takePicture(int dst_W, int dst_H, float rotation, CustomCameraManager.TakePictureCallback cb);

    Point getPictureSize2();
    void release();


}
