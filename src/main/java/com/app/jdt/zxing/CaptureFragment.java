/*
 * Opens the camera once the preview surface exists and releases it on pause or when the surface
 * goes, so camera is null exactly while closed. Each preview frame is decoded in full until one
 * succeeds. After that, scanned stays true and frames are ignored until restartScan.
 */
package com.app.jdt.zxing;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * 扫码页面：相机预览，逐帧用 zxing 解码，解出后回调 onScanResult 并停止预览。
 * 子类（如 ECardFragment）重写 onScanResult 处理扫到的内容。
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    private SurfaceView surfaceView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * decoding skips frames that arrive while one is being decoded; scanned holds from the first
     * result until restartScan.
     */
    private boolean decoding;
    private boolean scanned;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        surfaceView = new SurfaceView(inflater.getContext());
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause closes the camera while the surface can stay valid, and then surfaceCreated
        // would not fire again, so it is called directly to reopen the camera.
        if (camera == null && surfaceView != null && surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid()) {
            surfaceCreated(surfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Camera.open returns null on a device without a back-facing camera, and nothing more
            // is set up then.
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            // Only the on-screen preview is turned for portrait; the frame bytes still arrive in
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure releases whatever was opened, so the camera is not left held.
            closeCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release, so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (decoding || scanned || data == null) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        final Result result = decode(data, size.width, size.height);
        decoding = false;
        if (result != null) {
            scanned = true;
            // Posting runs onScanResult after this frame callback has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onScanResult(result, null);
                }
            });
        }
    }

    /**
     * 解码一帧 YUV 预览数据，解不出时返回 null。
     */
    public Result decode(byte[] data, int width, int height) {
        // The crop is the whole frame, unmirrored; only its first width × height bytes, the
        // luminance plane, are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // Reset after every attempt, found or not, so no decoder state carries into the next
            // frame.
            reader.reset();
        }
    }

    /**
     * 扫码成功；预览已停止解码，需要继续扫时调用 restartScan。
     */
    public void onScanResult(Result result, Bitmap barcode) {
    }

    public void restartScan() {
        scanned = false;
    }
}
