/*
 * Wraps an upload RequestBody so that the bytes written to the network are counted and passed to a
 * ProgressListener. Content type and length come straight from the wrapped body. writeTo routes
 * the body's output through a counting ForwardingSink before it reaches the real sink.
 */
package com.app.jdt.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传文件进度监听
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;
    private BufferedSink sink;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo wraps the sink it is given, so a second write (a retry or a redirect) goes
        // into the new sink and counts its bytes from 0.
        //包装
        this.sink = Okio.buffer(wrapSink(sink));
        body.writeTo(this.sink);
        // The flush pushes bytes still held in the buffer on to the real sink before returning, so
        // the count reaches the full length.
        this.sink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is read on the first write; a body that reports 0 is asked again on
                // every write.
                if (totalLength == 0)
                    totalLength = ProgressRequestBody.this.contentLength();
                bytesWritten += byteCount;
                if (listener != null) {
                    // Example: a 20,000-byte body written as 8,192, 8,192 and 3,616 bytes reports
                    // 8192/20000, then 16384/20000, then 20000/20000.
                    listener.publishProgress(bytesWritten, totalLength);
                }
            }
        };
    }
}
