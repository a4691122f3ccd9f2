/*
 * Drives the TakePhoto library with TakePhotoUtil.createCropOptions on a bare Robolectric
 * activity. Robolectric's shadows record each activity started for result instead of launching it.
 * A crop intent registered with the shadow package manager decides whether the crop request can
 * resolve at all. Answers are fed back through onActivityResult, and each listener callback
 * appends to results, so one string shows the order of outcomes. The last test wraps TakePhotoImpl
 * in the permission proxy so that a gallery pick is held until permission is granted.
 */
package com.app.jdt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's crop options go to the system's crop, and its answer comes back as success, cancel or failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TakePhotoUtilTest {
    /**
     * setUp builds a new activity for each test, so started-activity records do not carry over
     * between tests.
     */
    private Activity activity;
    /**
     * Each callback adds one entry, so the order of calls can be compared as the list's string.
     */
    private final List<String> results = new ArrayList<String>();
    private final TakePhoto.TakeResultListener listener = new TakePhoto.TakeResultListener() {
        @Override
        public void takeSuccess(TResult result) {
            // A success records the image's original path, which shows where the crop wrote its
            // output.
            results.add("success " + result.getImage().getOriginalPath());
        }

        @Override
        public void takeFail(TResult result, String msg) {
            results.add("fail");
        }

        @Override
        public void takeCancel() {
            results.add("cancel");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registers an app for the CROP action with the same data and type that the crop call uses.
     * Without it no activity answers, and onCrop throws TException, as cropWithoutACropAppFails
     * expects.
     */
    private void installCropApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "crop.app";
        info.activityInfo.name = "Crop";
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(Uri.parse("file:///sdcard/in.jpg"), "image/*");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(crop, info);
    }

    @Test
    public void cropAsksTheSystemCropForTheAppsAspectAndReportsItsAnswer() throws Exception {
        installCropApp();
        TakePhoto takePhoto = new TakePhotoImpl(activity, listener);

        takePhoto.onCrop(Uri.parse("file:///sdcard/in.jpg"), Uri.parse("file:///sdcard/out.jpg"), TakePhotoUtil.createCropOptions());

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", started.getAction());
        // The aspect values 600 and 800 come from createCropOptions and are passed through
        // unchanged as intent extras.
        assertEquals(600, started.getIntExtra("aspectX", 0));
        assertEquals(800, started.getIntExtra("aspectY", 0));
        assertEquals(Uri.parse("file:///sdcard/out.jpg"), started.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // Both answers come back under RC_CROP with no data: RESULT_OK reports success with the
        // output URI's path, and RESULT_CANCELED reports cancel.
        takePhoto.onActivityResult(TakePhotoImpl.RC_CROP, Activity.RESULT_OK, null);
        takePhoto.onActivityResult(TakePhotoImpl.RC_CROP, Activity.RESULT_CANCELED, null);
        assertEquals("[success /sdcard/out.jpg, cancel]", results.toString());
    }

    @Test(expected = TException.class)
    public void cropWithoutACropAppFails() throws Exception {
        new TakePhotoImpl(activity, listener).onCrop(Uri.parse("file:///sdcard/in.jpg"), Uri.parse("file:///sdcard/out.jpg"),
                TakePhotoUtil.createCropOptions());
    }

    @Test
    public void aPickWaitingForPermissionRunsOnceGranted() {
        final InvokeParam[] waiting = new InvokeParam[1];
        // The listener answers WAIT only for the first onPickFromGallery call and keeps its
        // InvokeParam; every other call gets GRANTED. bind returns a proxy, so every TakePhoto
        // call goes through this check first.
        TakePhoto takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(new InvokeListener() {
            @Override
            public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
                PermissionManager.TPermissionType type = waiting[0] == null && "onPickFromGallery".equals(invokeParam.getMethod().getName())
                        ? PermissionManager.TPermissionType.WAIT : PermissionManager.TPermissionType.GRANTED;
                if (type == PermissionManager.TPermissionType.WAIT) {
                    waiting[0] = invokeParam;
                }
                return type;
            }
        }).bind(new TakePhotoImpl(activity, listener));

        takePhoto.onPickFromGallery();
        // While permission is waiting, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Granting permission replays the held call, which starts the ACTION_PICK intent. No
        // listener callback is made yet.
        PermissionManager.handlePermissionsResult(activity, PermissionManager.TPermissionType.GRANTED, waiting[0], listener);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, started.getAction());
        assertTrue(results.isEmpty());

        // A storage denial on the same held call is reported through the listener as fail.
        PermissionManager.handlePermissionsResult(activity, PermissionManager.TPermissionType.ONLY_STORAGE_DENIED, waiting[0], listener);
        assertEquals("[fail]", results.toString());
    }
}
