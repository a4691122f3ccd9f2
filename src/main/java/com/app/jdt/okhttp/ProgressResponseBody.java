/*
 * Wraps a downloaded ResponseBody so that each read reports the running byte count to a
 * ProgressListener. The interceptor in OkhttpClient puts it around responses, and the count moves
 * only while the caller reads the body.
 */
package com.app.jdt.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * ReponseBody解决文件下载的进度监听
 * 原理：使用okhttp的拦截器机制监听文件下载进度
 */

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final ProgressListener listener;
    /**
     * Built once in source(), so every caller reads from the same wrapped stream and the count
     * keeps running across calls.
     */
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            //包装完成的BufferSource
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                //当读取完成时read返回-1
                bytesRead += read != -1 ? read : 0;
                // Reported on every read, including the last one; body.contentLength() can be -1 when the
                // length is unknown.
                listener.publishProgress(bytesRead, body.contentLength());
                return read;
            }
        };
    }
}
