package com.app.jdt.okhttp;

import com.app.jdt.util.JdtException;

/**
 * R is the result type handed to onSuccess; onError carries the return code, the result text and
 * the exception.
 */
public interface RequestCallBack<R> {
    /**
     * network 连接成功
     *
     * @param baseModel 返回的结果
     */
    void onSuccess(R baseModel);

    /**
     * 请求中断或者服务器返回字段校验没通过调用
     *
     * @param returnCode 返回码
     * @param result     对应返回的 result
     * @param e          异常
     */
    void onError(int returnCode, String result, JdtException e);
}
