package com.app.jdt.okhttp;

import com.app.jdt.model.BaseModel;
import com.app.jdt.util.JdtException;

/**
 * onSuccess receives the request model together with the deserialized result; onError receives the
 * request model and the exception.
 */
public interface ResponseListener {

    /**
     * network 连接成功
     *
     * @param model 请求成功的Model
     * @param out   成功的Model对应返回的 result 的反序列化
     */
    void onSuccess(BaseModel model, BaseModel out);

    /**
     * 请求中断或者服务器返回字段校验没通过调用
     *
     * @param model 请求的Model
     * @param e     异常
     */
    void onError(BaseModel model, JdtException e);
}
