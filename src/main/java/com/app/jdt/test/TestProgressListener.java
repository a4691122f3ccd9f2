/*
 * Logs only bytesRead for each progress update under the TestActivity tag; contentLength is
 * ignored.
 */
package com.app.jdt.test;

import com.app.jdt.okhttp.ProgressListener;
import com.app.jdt.util.LogUtil;

class TestProgressListener extends ProgressListener {

    @Override
    public void onProgress(long bytesRead, long contentLength) {
        LogUtil.logDebug("TestActivity",""+bytesRead);
    }
}
