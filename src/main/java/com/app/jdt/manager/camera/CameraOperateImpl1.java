/*
 * Drives the legacy android.hardware.Camera API. openCamera picks a camera by facing; startPreview
 * attaches the surface and sets sizes, focus and orientation; takePicture captures a JPEG that
 * jpegCallback rotates, crops to a centered rectangle, saves and reports by path. The previewing
 * flag ties these steps together: takePicture acts only while previewing, and a capture clears the
 * flag because it stops the preview. release stops and frees the camera so it can be opened again.
 */
package com.app.jdt.manager.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.SurfaceHolder;

import com.app.jdt.util.CamParaUtil;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.ImageUtil;

import java.io.IOException;
import java.util.List;

public class CameraOperateImpl1 implements CameraOperate {
    //相机实例化
    private Camera camera;
    //相机属性参数实例化
    private Camera.Parameters parameters;
    /**
     * True from configureAndStartPreview until the preview is stopped. startPreview treats true as
     * a toggle and stops the preview instead of starting it.
     */
    private boolean previewing = false;
    /**
     * Width and height of the centered crop for the pending capture, stored because jpegCallback
     * runs later.
     */
    int captureWidth;
    int captureHeight;
    private float rotation;
    /**
     * Cleared after a picture is saved, so each stored callback is called at most once.
     */
    private CustomCameraManager.TakePictureCallback takePictureCallback;

    @Override
    public void release() {
        // The preview callback is cleared and the preview stopped before release, and camera is
        // set to null so later calls see no camera.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
            camera.release();
            camera = null;
        }
    }

    @Override
    public void openCamera(int cameraId, CustomCameraManager.CamOpenOverCallback callback) {
        if (cameraId == 0) {
            cameraId = 0;
        } else if (cameraId == 1) {
            cameraId = 1;
        }
        Log.i("CameraOperateImpl1", "Camera open....");
        // cameraId is compared with CameraInfo.facing, where CAMERA_FACING_BACK is 0 and
        // CAMERA_FACING_FRONT is 1. The first camera with that facing is opened.
        int numCameras = Camera.getNumberOfCameras();
        android.hardware.Camera.CameraInfo info = new
                android.hardware.Camera.CameraInfo();
        try {
            int index = -1;
            for (int i = 0; i < numCameras; i++) {
                android.hardware.Camera.getCameraInfo(i, info);
                if (info.facing == cameraId) {
                    index = i;
                    camera = Camera.open(i);
                    break;
                }
            }
            //没找到对应朝向的摄像头，则打开默认摄像头
            if (index == -1) {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            Log.e("CameraOperateImpl1", "Camera failed to open: " +
                    e.getLocalizedMessage());
            if (callback != null) {
                callback.onOpenFailed();
            }
            return;
        }
        Log.i("CameraOperateImpl1", "Camera open over....");
        // When opened through CustomCameraManager, this runs on its HandlerThread, so both
        // callbacks arrive on that thread rather than the caller's.
        if (callback != null) {
            callback.onOpenSuccess();
        }

    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp, int rotation) {
        Log.i("CameraOperateImpl1", "doStartPreview...");
        // A call while previewing stops the preview and returns without restarting it, so two
        // calls in a row turn the preview off.
        if (previewing) {
            camera.stopPreview();
            previewing = false;
            return;
        }
        if (camera != null) {
            // A failed setPreviewDisplay is only logged, and configuration still goes ahead.
            try {
                // 通过SurfaceView显示取景画面
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            configureAndStartPreview(screenProp, rotation);

        }
    }

    @Override
    public void takePicture(int width, int height, float rotation, CustomCameraManager.TakePictureCallback cb) {
        // Ignored unless a preview is running and a camera is open. Size, rotation and cb are
        // stored for jpegCallback, and only a JPEG callback is passed (no shutter or raw).
        if (previewing && (camera != null)) {
            Log.i("CameraOperateImpl1", "矩形拍照尺寸:width = " + width + " h = " + height);
            this.captureWidth = width;
            this.captureHeight = height;
            this.rotation = rotation;
            this.takePictureCallback = cb;

            try {
                camera.takePicture(null, null, jpegCallback);
            } catch (Exception e) {

            }

        }

    }

    Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
        // JPG拍照回调接口
        @Override
        public void onPictureTaken(byte[] data, Camera cam) {
            Log.i("CameraOperateImpl1", "myJpegCallback:onPictureTaken...");
            Bitmap bitmap = null;
            if (null != data) {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Taking the picture ends the preview, so previewing goes false and startPreview
                // must run again before the next capture.
                camera.stopPreview();
                previewing = false;

            }
            // If data is null or does not decode, nothing is saved and the callback is not called;
            // it stays stored until the next takePicture replaces it.
            if (null != bitmap) {
                Bitmap rotaBitmap = ImageUtil.rotateBitmap(bitmap, rotation);
                //从旋转后的照片中截取信息,转换坐标
                int x = rotaBitmap.getWidth() / 2 - captureWidth / 2;
                int y = rotaBitmap.getHeight() / 2 - captureHeight / 2;
                Log.i("CameraOperateImpl1", "rotaBitmap.getWidth() = " + rotaBitmap.getWidth() + " rotaBitmap.getHeight() = " + rotaBitmap.getHeight());
                Log.i("CameraOperateImpl1", "x = " + x + " y = " + y);
                Log.i("CameraOperateImpl1", "DST_RECT_WIDTH = " + captureWidth + " DST_RECT_HEIGHT = " + captureHeight);
                Bitmap captureBitmap =
                        Bitmap.createBitmap(rotaBitmap, x, y, captureWidth, captureHeight);
                //保存图片
                FileUtils fileUtils = new FileUtils();
                String path = fileUtils.saveBitmapToPath(captureBitmap);
                //保存完要释放掉相关内存，防止OOM
                if (!rotaBitmap.isRecycled()) {
                    rotaBitmap.recycle();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (takePictureCallback != null) {
                    takePictureCallback.onPictureSaved(path);
                }
                takePictureCallback = null;
            }
        }

    };

    @Override
    public Point getPictureSize2() {
        // Reads the picture size set on the open camera; with no camera, it returns 1280x720.
        if (camera != null && camera.getParameters() != null) {
            Camera.Parameters p = camera.getParameters();
            Camera.Size size = p.getPictureSize();
            return new Point(size.width, size.height);
        }
        return new Point(1280, 720);
    }

    /**
     * 配置并开启预览
     */
    private void configureAndStartPreview(float screenProp, int rotation) {
        // Preview and picture sizes are chosen by CamParaUtil from the supported lists, using
        // screenProp and 400. All parameters are applied in one setParameters call before
        // startPreview.
        if (camera != null) {
            // 获取相机的参数
            parameters = camera.getParameters();
            // 设置预览照片的格式
            parameters.setPictureFormat(ImageFormat.JPEG);
            CamParaUtil.getInstance().prepareParameters(parameters);
            CamParaUtil.getInstance().checkParameters(parameters);
            // 选择合适的预览尺寸
            List<Size> previewSizeList = parameters.getSupportedPreviewSizes();
            Size preSize = CamParaUtil.getInstance().choosePreviewSize(previewSizeList, screenProp, 400);
            parameters.setPreviewSize(preSize.width, preSize.height);

            List<Size> pictureSizeList = parameters.getSupportedPictureSizes();
            Size pictureSize = CamParaUtil.getInstance().choosePictureSize(pictureSizeList, screenProp, 400);
            parameters.setPictureSize(pictureSize.width, pictureSize.height);

            // 设置PreviewDisplay的方向，效果就是将捕获的画面旋转多少度显示
            camera.setDisplayOrientation(rotation);

            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-video focus is set only when the camera lists it; otherwise the default
            // focus mode stays.
            if (focusModes.contains("continuous-video")) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            // 设置相机参数
            camera.setParameters(parameters);
            // 开启浏览
            camera.startPreview();

            previewing = true;
            // Parameters are read again after startPreview, so the logs below report the sizes the
            // camera actually applied.
            parameters = camera.getParameters(); // 重新获取最新的参数

            Log.i("CameraOperateImpl1", "最终设置:PreviewSize--With = " + parameters.getPreviewSize().width + "Height = " + parameters.getPreviewSize().height);
            Log.i("CameraOperateImpl1", "最终设置:PictureSize--With = " + parameters.getPictureSize().width + "Height = " + parameters.getPictureSize().height);

        }
    }

}
