/*
 * Base activity that owns a TakePhoto instance for picking and cropping images and routes its
 * calls through the library's runtime-permission flow. getTakePhoto builds the instance lazily
 * behind an invocation handler tied to this activity. That handler's invoke checks the permission
 * and keeps the pending call when it must wait. When the user answers, onRequestPermissionsResult
 * hands the kept call back to the library. Lifecycle callbacks pass state and results to TakePhoto
 * before the base class sees them.
 */
package com.app.jdt.activity.notify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.app.jdt.activity.BaseImageWatcherActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Activity基类，用于适配v23动态权限的问题
 */

public abstract class PickCropBaseActivity extends BaseImageWatcherActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created on the first getTakePhoto call. Use the getter rather than the field, which is null
     * until then.
     */
    protected TakePhoto takePhoto;
    /**
     * 获取TakePhoto实例
     **/
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The handler is bound with this activity as its listener, so calls on the returned
            // object reach invoke below.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;

    }

    /**
     * Call that waited on a permission prompt; it is kept until the result arrives and is then
     * used by onRequestPermissionsResult.
     */
    protected InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is stored; other results are just returned.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }
    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
