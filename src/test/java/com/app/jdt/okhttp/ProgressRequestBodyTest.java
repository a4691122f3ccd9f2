package com.app.jdt.okhttp;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

/** An upload body that OkHttp writes again (a retry or a redirect) sends its bytes to the new sink. */
public class ProgressRequestBodyTest {

    @Test
    public void aSecondWriteGoesToTheNewSink() throws Exception {
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("text/plain"), "房卡照片"), null);
        Buffer first = new Buffer();
        Buffer second = new Buffer();
        body.writeTo(first);
        body.writeTo(second);
        assertEquals("房卡照片", first.readUtf8());
        assertEquals("房卡照片", second.readUtf8());
    }
}
