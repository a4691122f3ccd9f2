/*
 * A process-wide singleton that forwards camera calls to one CameraOperate back end, the
 * legacy-API CameraOperateImpl1 created in the constructor. openCamera starts a HandlerThread and
 * opens the camera on it, so open callbacks arrive on that thread. Preview, capture and size calls
 * run directly on the caller's thread. openCamera must come before release, which quits that
 * thread and frees the camera.
 */
package com.app.jdt.manager.camera;

import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

public class CustomCameraManager {
    private CameraOperate cameraOperate;

    private HandlerThread handlerThread;
    private Handler handler;
    private CamOpenOverCallback openOverCallback;
    public boolean pendingOpen;
    public boolean ready;

    private static CustomCameraManager instance;

    private CustomCameraManager() {
        cameraOperate = new CameraOperateImpl1();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CustomCameraManager getInstance() {
        if (instance == null) {
            instance = new CustomCameraManager();
        }
        return instance;
    }

    /**
     * Call only after openCamera, since handlerThread is created there and is null before.
     */
    public void release() {
        handlerThread.quit();
        cameraOperate.release();
    }

    /**
     * Sets pendingOpen and calls the stored open callback again, but only when ready is true;
     * ready is public and is not set in this class.
     */
    public void notifyOpened() {
        this.pendingOpen = true;
        if (ready && openOverCallback != null) {
            openOverCallback.onOpenSuccess();
        }
    }

    public void openCamera(final int cameraID, final CamOpenOverCallback callback) {
        openOverCallback = callback;
        // Each call creates and starts a fresh HandlerThread and replaces the reference, so
        // release quits only the latest one.
        handlerThread = new HandlerThread(CustomCameraManager.class.getSimpleName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                cameraOperate.openCamera(cameraID, callback);
            }
        });

    }

    public void startPreview(SurfaceHolder holder, float screenProp, int rotation) {
        cameraOperate.startPreview(holder, screenProp, rotation);
    }

    public void takePicture(int dst_W, int dst_H, float rotation, TakePictureCallback cb) {
        cameraOperate.takePicture(dst_W, dst_H, rotation, cb);
    }

    public Point getPictureSize() {
        return cameraOperate.getPictureSize2();
    }

    public interface CamOpenOverCallback {
        // 相机初始化成功
        void onOpenSuccess();

        // 相机未初始化成功
        void onOpenFailed();
    }

    public interface TakePictureCallback {
        void onPictureSaved(String path);
    }

}
