/*
 * Reads an electronic ID for one order. The constructor stores the activity, callback and order
 * guid in fields inherited from TripSystemManager. readCard sends the scanned content with act 2
 * and that guid, and a GuidResponseListener receives the reply.
 */
package com.app.jdt.manager;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.DoSfzLvYeModel;

/**
 * 电子身份证读取: 扫码得到的内容交给服务器, 服务器返回入住人guid后按guid轮询读到的身份证信息,
 * 结果交给 TripSystemCallBack。
 */
public class EidCardManager extends TripSystemManager {

    /** 提交扫码内容的 act */
    private static final int ACT_SUBMIT_CODE = 2;

    public EidCardManager(BaseActivity activity, String zbGuid, TripSystemCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.zbGuid = zbGuid;
    }

    /**
     * 提交扫码内容, 返回的guid交给 GuidResponseListener 开始轮询
     */
    public void readCard(BaseActivity activity, String content) {
        // Replaces the constructor's activity with the caller's current one.
        this.activity = activity;
        activity.showLoading();
        DoSfzLvYeModel data = new DoSfzLvYeModel();
        data.setAct(ACT_SUBMIT_CODE);
        data.setOrderGuid(zbGuid);
        data.setDdrzrJson(content);
        GuidResponseListener listener = new GuidResponseListener();
        // The listener is linked back to this manager before the request is sent, so the reply can
        // reach it.
        listener.manager = this;
        CommonRequest.forActivity(activity).sendDoSfzLvYe(data, listener);
    }
}
