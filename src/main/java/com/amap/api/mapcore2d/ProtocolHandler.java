/*
 * Base for network requests whose response bytes a subclass turns into a typed result through
 * parseBytes. getResult runs only when request data was supplied. It fetches bytes through the
 * shared HTTP client inside a retry loop, then parses them. Network errors become AMapException
 * once retries run out; other runtime errors are reported and yield null.
 */
package com.amap.api.mapcore2d;

import com.amap.api.maps2d.AMapException;

abstract class ProtocolHandler<T, V> extends NetworkRequest {

    private int retryCount = 1;

    private int retryDelay = 0;

    protected T data;

    public ProtocolHandler(T t) {
        this();
        data = t;
    }

    private V parseResponse(byte[] data) {
        return parseBytes(data);
    }

    protected abstract V parseBytes(byte[] data);

    private V fetchData() throws AMapException {
        V result = null;
        byte[] bytes = null;
        try {
            bytes = requestBytes();
            result = parseResponse(bytes);
        } catch (AMapException e) {
            // onFailure runs before the exception is rethrown, so subclasses can react. Its return
            // value is dropped.
            onFailure();
            throw new AMapException(e.getErrorMessage());
        } catch (Throwable e) {// 捕获异常防止闪退
            ErrorReporter.report(e, "ProtocalHandler", "GetDataMayThrow");
        }
        return result;
    }

    protected V onFailure() {
        return null;
    }

    public V getResult() throws AMapException {
        V result = null;
        if (data != null) {
            result = fetchData();
        }
        return result;
    }

    /**
     * Tries up to retryCount times and sleeps retryDelay seconds between tries. With the defaults
     * of 1 and 2, the first failure throws at once and no sleep happens.
     */
    protected byte[] requestBytes() throws AMapException {
        int times = 0;
        byte[] responseBytes = null;
        while (times < retryCount) {
            try {
                responseBytes = HttpClient.getInstance(false).request(this);
                return responseBytes;
            } catch (NetworkException e) {
                times++;
                if (times >= retryCount) {
                    throw new AMapException(e.getErrorMessage());
                }
                try {
                    Thread.sleep(retryDelay * 1000);
                } catch (InterruptedException e1) {
                    throw new AMapException(e.getMessage());
                }
                ErrorReporter.report(e, "ProtocalHandler", "getData");
            }
        }
        return responseBytes;
    }

    public ProtocolHandler() {
        retryCount = 1;
        retryDelay = 2;// 重试之前等待多久
    }
}
