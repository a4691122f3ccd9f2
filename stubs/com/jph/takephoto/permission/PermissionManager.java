// Working replacement for com.jph.takephoto.permission.PermissionManager (TakePhoto library, not served):
// picking needs storage, taking a photo needs the camera too; missing permissions are asked for, and the
// answer either runs the waiting call again or fails it with a tip.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public static final int PERMISSION_REQUEST_TAKE_PHOTO = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String CAMERA = Manifest.permission.CAMERA;

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        // Only these two names need permissions here; the library also checks its other pick
        // methods, such as onPickMultiple.
        boolean capture = "onPickFromCapture".equals(name);
        if (!capture && !"onPickFromGallery".equals(name)) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(activity, STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(STORAGE);
        }
        if (capture && ContextCompat.checkSelfPermission(activity, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(CAMERA);
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_TAKE_PHOTO);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_TAKE_PHOTO) {
            return TPermissionType.WAIT;
        }
        boolean cameraDenied = false;
        boolean storageDenied = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (CAMERA.equals(permissions[i])) {
                    cameraDenied = true;
                } else if (STORAGE.equals(permissions[i])) {
                    storageDenied = true;
                }
            }
        }
        if (cameraDenied && storageDenied) {
            return TPermissionType.DENIED;
        }
        if (cameraDenied) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (storageDenied) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case DENIED:
                tip = "没有拍照和读写存储的权限";
                listener.takeFail(null, tip);
                break;
            case ONLY_CAMERA_DENIED:
                tip = "没有拍照的权限";
                listener.takeFail(null, tip);
                break;
            case ONLY_STORAGE_DENIED:
                tip = "没有读写存储的权限";
                listener.takeFail(null, tip);
                break;
            case GRANTED:
                if (invokeParam != null) {
                    try {
                        invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                    } catch (Exception e) {
                        tip = "没有拍照和读写存储的权限";
                        listener.takeFail(null, tip);
                    }
                }
                break;
            default:
                break;
        }
        if (tip != null) {
            Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_LONG).show();
        }
    }
}
