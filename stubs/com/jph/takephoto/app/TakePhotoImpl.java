// Working replacement for com.jph.takephoto.app.TakePhotoImpl (TakePhoto library, not served): starts the
// system's gallery, camera and crop activities and turns their results into takeSuccess, takeFail or
// takeCancel on the listener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;

public class TakePhotoImpl implements TakePhoto {
    public static final int RC_CROP = 1001;
    public static final int RC_PICK_PICTURE_FROM_CAPTURE = 1003;
    public static final int RC_PICK_PICTURE_FROM_GALLERY_ORIGINAL = 1005;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private PermissionManager.TPermissionType permissionType;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
            outPutUri = savedInstanceState.getParcelable("outPutUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("cropOptions", cropOptions);
        outState.putParcelable("outPutUri", outPutUri);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        this.permissionType = type;
    }

    private boolean waiting() {
        return PermissionManager.TPermissionType.WAIT.equals(permissionType);
    }

    @Override
    public void onPickFromGallery() {
        if (waiting()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, RC_PICK_PICTURE_FROM_GALLERY_ORIGINAL);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        if (waiting()) {
            return;
        }
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_PICK_PICTURE_FROM_CAPTURE);
    }

    /**
     * Always starts the system crop activity and ignores CropOptions' withOwnCrop. In the library,
     * that flag switches to the library's own built-in crop screen.
     */
    @Override
    public void onCrop(Uri imageUri, Uri outPutUri, CropOptions options) throws TException {
        if (waiting()) {
            return;
        }
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        if (options.getAspectX() * options.getAspectY() > 0) {
            intent.putExtra("aspectX", options.getAspectX());
            intent.putExtra("aspectY", options.getAspectY());
        }
        if (options.getOutputX() * options.getOutputY() > 0) {
            intent.putExtra("outputX", options.getOutputX());
            intent.putExtra("outputY", options.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (contextWrap.getActivity().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            throw new TException("没有可以裁剪图片的应用");
        }
        start(intent, RC_CROP);
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(TImage.of((String) null)), "没有可以处理的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CROP && requestCode != RC_PICK_PICTURE_FROM_CAPTURE
                && requestCode != RC_PICK_PICTURE_FROM_GALLERY_ORIGINAL) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(TResult.of(TImage.of(outPutUri, contextWrap.getActivity())), "操作失败");
            return;
        }
        if (requestCode == RC_PICK_PICTURE_FROM_GALLERY_ORIGINAL) {
            Uri picked = data == null ? null : data.getData();
            if (picked == null) {
                listener.takeFail(TResult.of(TImage.of((String) null)), "没有选中图片");
                return;
            }
            listener.takeSuccess(TResult.of(TImage.of(picked, contextWrap.getActivity())));
        } else {
            listener.takeSuccess(TResult.of(TImage.of(outPutUri, contextWrap.getActivity())));
        }
    }
}
