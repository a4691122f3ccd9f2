/*
 * Base activity that runs Android runtime permission requests and reports the outcome through two
 * overridable hooks. A subclass calls requestPermission or requestPermissionGroup, which stores
 * the permissions and prompt, then checkAndRequestPermissions asks the system for the whole set if
 * any one is missing. onRequestPermissionsResult either calls onPermissionsGranted or, at the
 * first denial, shows a dialog that retries or opens the app's settings page, and coming back from
 * settings checks again. Both dialogs cast this to BaseActivity, so subclasses must also be
 * BaseActivity or the cast throws.
 */
package com.app.jdt.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.app.jdt.R;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 动态权限申请的Activity基类
 * 子类调用requestPermission申请权限，授权后回调onPermissionsGranted，用户取消时回调onCancelSettings
 */
public class DynamicPermissionsActivity extends RxFragmentActivity {

    /**
     * Request code given to requestPermissions; results carrying any other code are ignored by
     * this class.
     */
    private final static int PERMISSIONS_EACH = 1001;

    /**
     * Request code for the settings screen; onActivityResult rechecks for this code whatever
     * result code comes back.
     */
    private final static int REQUEST_SETTINGS = 9999;

    /*权限提示语*/
    private String message;

    /**
     * The set from the latest request, kept so a retry or the return from settings asks for the
     * same permissions again.
     */
    private String[] permissions;

    /**
     * 用户拒绝但还可再次申请时的提示框
     */
    protected void showRationaleDialog(final String permission) {
        DialogHelp.confirmDialog((BaseActivity) this, getString(R.string.cancel), getString(R.string.btn_sure),
                message, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                        onCancelSettings();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        // Retrying asks again for the whole stored set, so a second denial comes
                        // back through onRequestPermissionsResult and shows a dialog again until
                        // the user grants or cancels.
                        checkAndRequestPermissions();
                    }
                }).show();
    }

    /**
     * 用户选择不再询问时，引导去系统设置页开启权限
     */
    protected void showSettingsDialog(String permission) {
        DialogHelp.confirmDialog((BaseActivity) this, getString(R.string.cancel), getString(R.string.btn_sure),
                message, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                        onCancelSettings();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the settings intent at this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, REQUEST_SETTINGS);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing in the result says whether the user changed anything in settings, so the
        // permissions are simply checked again and requested if still missing.
        if (requestCode == REQUEST_SETTINGS) {
            checkAndRequestPermissions();
        }
    }

    private void checkAndRequestPermissions() {
        // A null or empty set counts as granted at once.
        if (permissions == null || permissions.length == 0) {
            onPermissionsGranted();
            return;
        }
        for (String permission : permissions) {
            // One missing permission is enough to request the whole array and then return to wait
            // for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_EACH);
                return;
            }
        }
        onPermissionsGranted();
    }

    /**
     * 权限已授予
     */
    protected void onPermissionsGranted() {
    }

    /**
     * 用户取消开启权限
     */
    protected void onCancelSettings() {
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_EACH) {
            return;
        }
        // Entries are checked in array order, and only the first denied one decides the dialog:
        // grants [GRANTED, DENIED, DENIED] show a dialog for permissions[1] and stop.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // After a denial, false here means the system will not prompt again, so only the
                // settings page can grant it; true means asking again can still bring up the
                // system dialog.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    showSettingsDialog(permissions[i]);
                } else {
                    showRationaleDialog(permissions[i]);
                }
                return;
            }
        }
        // An empty grantResults array also reaches this call and counts as granted.
        onPermissionsGranted();
    }

    /**
     * 单一权限请求
     *
     * @param permission 权限
     * @param msg        被拒绝时的提示语
     */
    public void requestPermission(String permission, String msg) {
        requestPermissionGroup(new String[]{permission}, msg);
    }

    /**
     * 一次申请多个权限
     *
     * @param permissions 权限
     * @param msg         被拒绝时的提示语
     */
    public void requestPermissionGroup(String[] permissions, String msg) {
        // Runtime permissions exist from API 23 (M); below it they are granted at install, so the
        // granted hook runs at once and nothing is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.message = msg;
            this.permissions = permissions;
            checkAndRequestPermissions();
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * 当前申请的权限中是否有这一项
     */
    public boolean isCurrentPermission(String permission) {
        // Looks only at the last requested set: false before any request, and always false below
        // API 23 because the set is never stored there.
        if (permissions != null) {
            for (String p : permissions) {
                if (p.equals(permission)) {
                    return true;
                }
            }
        }
        return false;
    }
}
