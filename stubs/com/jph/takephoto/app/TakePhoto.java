// Working replacement for com.jph.takephoto.app.TakePhoto (TakePhoto library, not served): take a photo or
// pick one through the system's camera and gallery, crop it, and hand back the result.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

public interface TakePhoto {
    /** Picks an image from the gallery. */
    void onPickFromGallery();

    /** Takes a photo with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Crops imageUri into outPutUri with the system's crop. */
    void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException;

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Told by the permission check before each call: a call waiting for a permission does nothing. */
    void permissionNotify(PermissionManager.TPermissionType type);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
