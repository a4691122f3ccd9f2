/*
 * Implements CameraOperate on the camera2 API. openCamera finds a camera whose lens facing matches
 * and opens it asynchronously; stateCallback stores the CameraDevice and reports success.
 * startPreview then builds a repeating preview request on the holder's surface. cameraDevice must
 * be set by onOpened before startPreview, because createPreviewSession uses it directly.
 */
package com.app.jdt.manager.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.SurfaceHolder;

import com.app.jdt.util.JdtConstant;

import java.util.Arrays;

@SuppressLint("NewApi")
public class CameraOperateImpl2 implements CameraOperate {
    private CaptureRequest.Builder requestBuilder;
    private CameraCaptureSession captureSession;
    /**
     * Set in onOpened and cleared on disconnect, error or release. onConfigured checks it so that
     * a session is not kept for a closed camera.
     */
    private CameraDevice cameraDevice;
    private CaptureRequest previewRequest;
    /**
     * Kept because success is reported later from stateCallback.onOpened, not from openCamera
     * itself.
     */
    private CustomCameraManager.CamOpenOverCallback openOverCallback;

    @Override
    public void release() {
        // Closes the session before its device and sets both to null, so later callbacks and calls
        // see a closed camera.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @Override
    public void openCamera(final int cameraId, final CustomCameraManager.CamOpenOverCallback callback) {
        openOverCallback = callback;
        int camera = cameraId;
        // Swapped because camera2 LENS_FACING uses 0 for front and 1 for back, the reverse of the
        // legacy facing values. So cameraId 0 still means back and 1 front, as in
        // CameraOperateImpl1; other values pass through unchanged.
        if (cameraId == 0) {
            camera = 1;
        } else if (cameraId == 1) {
            camera = 0;
        }
        CameraManager manager = (CameraManager)
                JdtConstant.context.getSystemService(Context.CAMERA_SERVICE);
        try {
            //获取可用摄像头列表
            String[] cameraIdList = manager.getCameraIdList();
            for (String id : cameraIdList) {
                //获取相机的相关参数
                android.hardware.camera2.CameraCharacteristics cameraCharacteristics
                        = manager.getCameraCharacteristics(id);
                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // Cameras without a stream configuration map are skipped, since no output could be
                // configured for them.
                if (map == null) {
                    continue;
                }
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                // The null check avoids unboxing a missing LENS_FACING value. With a null Handler,
                // stateCallback runs on the calling thread's Looper, so the caller must run on a
                // thread that has one.
                if (facing != null && facing == camera) {
                    //尝试打开相机
                    manager.openCamera(id, stateCallback, null);
                    // Returns right after the open request, and success comes later through
                    // onOpened. When no camera matches, the loop ends and onOpenFailed is called
                    // below.
                    return;
                }
            }
            if (callback != null) {
                callback.onOpenFailed();
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onOpenFailed();
            }
        } catch (NullPointerException e) {
            if (callback != null) {
                callback.onOpenFailed();
            }
        }
    }

    @Override
    public void takePicture(int dst_W, int dst_H, float rotation, CustomCameraManager.TakePictureCallback cb) {
    }

    @Override
    public Point getPictureSize2() {
        return null;
    }

    @Override
    public void startPreview(SurfaceHolder holder, float screenProp, int rotation) {
        //开始预览
        createPreviewSession(holder);
    }

    /**
     * Only onOpened reports to openOverCallback. Disconnect and error just close the device and
     * clear cameraDevice.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        /**
         * 当相机打开时，会回调这个方法
         */
        @Override

        public void onOpened(@NonNull CameraDevice camera) {

            cameraDevice = camera;
            if (openOverCallback != null) {
                openOverCallback.onOpenSuccess();
            }
        }

        /**
         * 当摄像断开时，会回调这个方法
         */
        @Override

        public void onDisconnected(@NonNull CameraDevice camera) {

            camera.close();
            cameraDevice = null;

        }

        /**
         * 当 相机产生异常时，会回调这个方法
         */
        @Override

        public void onError(@NonNull CameraDevice camera, int error) {

            camera.close();
            cameraDevice = null;
        }
    };

    private void createPreviewSession(SurfaceHolder holder) {
        // The request targets the same holder surface that is passed to createCaptureSession,
        // because a request may only target surfaces of its session. With a null handler, the
        // session callbacks arrive on the calling thread's Looper.
        try {
            //创建预览请求的构建器
            //注意这里：createCaptureRequest(int template)方法，是创建一个最基本的请求类型，
            //并不包括 数据的输出设置，有以下几种请求类型：
            //请注意预览请求应使用 TEMPLATE_PREVIEW，
            //拍照请求应使用 TEMPLATE_STILL_CAPTURE，
            //录像请求应使用 TEMPLATE_RECORD。
            //TEMPLATE_PREVIEW
            //TEMPLATE_RECORD
            //TEMPLATE_STILL_CAPTURE
            //TEMPLATE_VIDEO_SNAPSHOT
            //TEMPLATE_ZERO_SHUTTER_LAG
            //TEMPLATE_MANUAL
            //而我们所设置的输出，请求数据保存到哪里，是在request.addTarget(surface);中添加的
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            //设置预览的显示界面
            requestBuilder.addTarget(holder.getSurface());
            //创建相机捕获会话等会话成功了 ，就可以开始渲染预览画面了。
            cameraDevice.createCaptureSession(Arrays.asList(holder.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override

                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The device may be closed by release, disconnect or error before
                            // configuration finishes. In that case the session is not kept and no
                            // request is sent.
                            if (null == cameraDevice) {
                                // 相机已经关闭
                                return;
                            }

                            captureSession = session;
                            try {
                                // Continuous-picture autofocus is set just before build.
                                // setRepeatingRequest then sends that request for every frame
                                // until the session is closed or replaced.
                                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                previewRequest = requestBuilder.build();
                                captureSession.setRepeatingRequest(previewRequest, null, null);
                                Log.e("CameraOperateImpl2", " 开启相机预览并添加事件");
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override

                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            // A failed configuration is only logged, and captureSession keeps its
                            // previous value.
                            Log.e("CameraOperateImpl2", " onConfigureFailed 开启预览失败");
                        }
                    }, null);
        } catch (CameraAccessException e) {
            Log.e("CameraOperateImpl2", " CameraAccessException 开启预览失败");
            e.printStackTrace();
        }

    }
}
