/*
 * Starts the system package installer for an APK, either from a file path that FileUtils turns
 * into a Uri or from a Uri that is already built.
 */
package com.app.jdt.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 安装下载的 apk
 */
public class ApkInstallUtils {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    public static void install(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileUtils.getFileUri(context, new File(path), intent);
        intent.setDataAndType(uri, APK_TYPE);
        // NEW_TASK is needed because the given context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installApk(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_TYPE);
        // The read grant lets the installer open a content Uri that belongs to this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
