/*
 * Calls OkHttp.buildException and handleResult directly with hand-made BaseModel replies. The
 * tests check how a retCode, plus an optional exception, maps to an error code and message, and
 * that handleResult reaches onSuccess only for code 100. The listener stores what it receives in
 * the success and error fields, and the tests read those fields back.
 */
package com.app.jdt.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.app.jdt.model.BaseModel;
import com.app.jdt.util.JdtException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** Server replies and network failures become error codes; only code 100 reaches onSuccess. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpResultTest {

    /**
     * The listener writes these fields. JUnit makes a new instance for each test method, so they
     * start null in every test.
     */
    private BaseModel success;
    private JdtException error;

    private OkHttp okHttp() {
        // The tests here call only buildException and handleResult, never a send, so the loopback
        // URL is not contacted.
        JdtRequest request = new JdtRequest("http://127.0.0.1:1/x", new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel out) {
                success = out;
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                error = e;
            }
        });
        request.setEnabled(false);
        return new OkHttp(request);
    }

    /**
     * Only retCode and msg are set; these are the two fields that the mapping reads in these
     * tests.
     */
    private static BaseModel reply(String retCode, String msg) {
        BaseModel model = new BaseModel();
        model.setRetCode(retCode);
        model.setMsg(msg);
        return model;
    }

    @Test
    public void serverRetCodesMapToErrorCodes() {
        OkHttp okHttp = okHttp();
        // retCode "1" maps to 100, "3" maps to 1005, and "0" maps to 1004. The failure keeps the
        // server's retCode alongside the mapped code.
        assertEquals(100, okHttp.buildException(reply("1", null), null).getErrCode());
        assertEquals(1005, okHttp.buildException(reply("3", null), null).getErrCode());
        JdtException failed = okHttp.buildException(reply("0", "房间已被预订"), null);
        assertEquals(1004, failed.getErrCode());
        assertEquals("0", failed.getRetCode());
        // the server's own message replaces the generic text
        assertEquals("房间已被预订", failed.getErrMsg());
        // An empty server message does not replace the generic text, so the generic text is used.
        assertEquals("请求失败", okHttp.buildException(reply("0", ""), null).getErrMsg());
    }

    @Test
    public void networkFailuresMapToErrorCodes() {
        OkHttp okHttp = okHttp();
        // A passed exception decides the code even when retCode is "1": UnknownHostException gives
        // 1001, ConnectException gives 1002 and SocketTimeoutException gives 1003. An unlisted
        // type such as IllegalStateException also gives 1002.
        assertEquals(1001, okHttp.buildException(reply("1", null), new UnknownHostException()).getErrCode());
        assertEquals(1002, okHttp.buildException(reply("1", null), new ConnectException()).getErrCode());
        assertEquals(1003, okHttp.buildException(reply("1", null), new SocketTimeoutException()).getErrCode());
        assertEquals(1002, okHttp.buildException(reply("1", null), new IllegalStateException()).getErrCode());
    }

    @Test
    public void onlySuccessReachesOnSuccess() {
        OkHttp okHttp = okHttp();
        BaseModel ok = reply("1", null);
        okHttp.handleResult(ok);
        assertSame(ok, success);
        assertNull(error);

        // Clearing success makes the next assertNull check only the second call.
        success = null;
        okHttp.handleResult(reply("0", "失败"));
        assertNull(success);
        assertEquals(1004, error.getErrCode());
    }
}
