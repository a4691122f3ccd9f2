/*
 * Listens for DownloadManager broadcasts and installs the finished APK only when the broadcast's
 * download id equals the one stored under keyDownloadManagerId, so other downloads are ignored.
 */
package com.app.jdt.receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.jdt.util.ApkInstallUtils;
import com.app.jdt.util.SharedPreferencesHelper;

public class ApkDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //得到该下载请求的id
        long currentId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        // Both ids default to 0 when missing, so a broadcast without an id matches when no upgrade
        // id was ever stored.
        long upgradeDownloadId = SharedPreferencesHelper.getLong2(context, "keyDownloadManagerId", 0);
        Log.v("ApkDownloadReceiver", "download finished : " + currentId + ";upgradeDownloadId:" + upgradeDownloadId);
        if (currentId == upgradeDownloadId) {
            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = dManager.getUriForDownloadedFile(currentId);
            ApkInstallUtils.installApk(context, uri);
        }

    }
}
