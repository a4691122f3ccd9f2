package com.app.jdt.interfaces;

import com.app.jdt.model.BaseModel;
import com.app.jdt.util.JdtException;

/**
 * Both callbacks get the request model, so each result can be matched with the request that caused
 * it.
 */
public interface OnNetLoadListener {

    /**
     * 加载成功的时候触发
     * @param data 自定义的数据
     * @param obj 服务器返回的数据
     */
    void onLoadSuccess(BaseModel data, BaseModel obj);

    /**
     * 加载失败的时候触发
     * @param josnObj 请求的数据
     * @param e 加载失败的原因
     */
    void onLoadFailed(BaseModel josnObj, JdtException e);
}
