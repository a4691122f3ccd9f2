/*
 * Runs Android runtime permission requests for one or several permissions, then calls
 * onPermissionsGranted or onPermissionsDenied, which subclasses override. A request call stores
 * the dialog message and the permission array in fields; checkAndRequestPermissions checks them
 * and asks the system for any that are still missing. Results for PERMISSIONS_EACH stop at the
 * first denied permission. They show either a rationale dialog that can retry, or a dialog that
 * opens the app's system settings. Returning from settings with request code 9999 runs the check
 * again, so the flow can loop until everything is granted or the user cancels.
 */
package com.app.jdt.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class DynamicPermissionsFragment extends RxFragment {

    private final static int PERMISSIONS_EACH = 1001;
    /*权限提示语*/
    private String message;
    /**
     * Subclasses may preset this; onCreate falls back to the simple class name when it is empty.
     */
    protected String tag;

    /**
     * Permissions still being tracked; the multi-permission branch may shrink this to only the
     * ones not yet granted.
     */
    private String[] permissions;

    /**
     * Confirming asks again with the same stored permissions; cancelling reports denial.
     */
    protected void showRationaleDialog(final String permission) {
        String cancel = getString(R.string.cancel);
        String determine = getString(R.string.btn_sure);
        DialogHelp.confirmDialog((BaseActivity) getActivity(), cancel, determine,
                message, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                        onPermissionsDenied();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        checkAndRequestPermissions();
                    }
                }).show();
    }

    /**
     * Used when the system will not show a rationale, so the user is sent to the app details
     * settings page to grant it by hand.
     */
    protected void showSettingsDialog(String permission) {
        String cancel = getString(R.string.cancel);
        String determine = getString(R.string.btn_sure);
        DialogHelp.confirmDialog((BaseActivity) getActivity(), cancel, determine,
                message, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        onPermissionsDenied();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 9999);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999 is the code used when opening settings, so coming back re-checks everything.
        if (requestCode == 9999) {
            checkAndRequestPermissions();
        }
    }

    private boolean isRuntimePermissionSupported() {
        // Below API 23 (M) permissions are granted at install time, so the request methods report
        // success at once.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void checkAndRequestPermissions() {
        // With nothing to ask for, the request counts as granted.
        if (permissions == null || permissions.length == 0) {
            onPermissionsGranted();
        } else if (permissions.length == 1) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSIONS_EACH);
            } else {
                onPermissionsGranted();
            }
        } else {
            List<String> permissionlists = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionlists.add(permission);
                }
            }

            // Example: three permissions with one already granted leaves two in the list; the
            // field is replaced by those two, so later retries only check the missing ones.
            if (permissionlists.size() > 0) {
                if (permissionlists.size() != permissions.length) {
                    permissions = permissionlists.toArray(new String[permissionlists.size()]);
                }
                ActivityCompat.requestPermissions(getActivity(), permissions, PERMISSIONS_EACH);
            } else {
                onPermissionsGranted();
            }

            permissionlists.clear();
        }
    }

    protected void onPermissionsGranted() {

    }

    protected void onPermissionsDenied() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtil.isEmpty(tag)) {
            tag = getClass().getSimpleName();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or an empty result array is treated as granted.
        if (requestCode == PERMISSIONS_EACH && grantResults.length > 0) {
            for (int i = 0, len = grantResults.length; i < len; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // The loop stops at the first denied entry, so at most one dialog is shown per
                    // result.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showSettingsDialog(permissions[i]);
                    } else {
                        showRationaleDialog(permissions[i]);
                    }
                    return;
                }
            }
            onPermissionsGranted();
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * 单一权限请求
     */
    public void requestRuntimePermission(String permission, String msg) {
        // The single permission is wrapped in a one-element array and goes through the same check
        // as the multi-permission path.
        if (isRuntimePermissionSupported()) {
            this.message = msg;
            this.permissions = new String[]{permission};
            checkAndRequestPermissions();
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * 一次权限请求多个
     */
    protected void requestRuntimePermissions(String[] permissions, String msg) {
        if (isRuntimePermissionSupported()) {
            this.message = msg;
            this.permissions = permissions;
            checkAndRequestPermissions();
        } else {
            onPermissionsGranted();
        }
    }

}
