/*
 * Runnable that makes one login attempt over the IM WebSocket and then, on each path, calls
 * ImExecutorManager.runTask so the next queued task runs. It skips login when the socket is not
 * connected, when no user id is set, or when a token already exists; in the token case it also
 * submits pending sends. A reply status of 1008 or 1001 stores the token and submits fetches for
 * employees, guests and offline messages plus pending sends. Status 1012 triggers the logout
 * notification. Any other success status, or an error with no reply, clears the token and
 * disconnects.
 */
package com.sm.im.chat;

import android.text.TextUtils;
import android.util.Log;

import com.sm.im.chat.entity.MsgPack;

/**
 * LogInTask登录任务
 */

public class LogInTask implements Runnable{

    /**
     * The queue owner; each exit of run calls its runTask so later tasks are not stalled.
     */
    private ImExecutorManager imExecutorManager;
    /**
     * im服务
     */
    private ImService service;

    public final static String TAG = LogInTask.class.getName();


    public LogInTask(ImExecutorManager imExecutorManager,  ImService service){
        this.imExecutorManager = imExecutorManager;
        this.service = service;
    }



    @Override
    public void run(){
        //网络未连接成功,不进行登录
        if(service.wsManager.getWsStatus() != ImWsStatus.CONNECT_SUCCESS){
            Log.i(TAG, "网络未连接成功,不进行登录, 返回.....");
            // Advancing the queue even on this early return keeps later tasks from waiting on this
            // one.
            imExecutorManager.runTask();
            return;
        }
        //当前已经登录
        if(ImConstant.token!= null && ! ImConstant.token.isEmpty()){
            Log.d(TAG, "不执行登录，因为已经登录。继续runTask..........");
            imExecutorManager.runTask();
            // With a token already present, messages queued for sending are still flushed.
            service.subSendMsgTask();
            return;
        }
        //没有用户信息或者用户信息无效
        String userId = ImConstant.userId;
        if(userId == null || userId.isEmpty()) {
            imExecutorManager.runTask();
            return;
        }
        //有效
        try {
            Log.i(TAG, "执行登录线程.....");
            ImManager imManager = ImManager.builder(ImConstant.context, null);
            imManager.setImService(service);
            // runTask is called inside the callbacks rather than after logIn, so the queue waits
            // for the login reply.
            imManager.logIn(new WsCallBack() {

                @Override
                public void success(MsgPack msgPack, MsgPack callBackObject) {
                    String _bStatus = callBackObject.getbStatus();
                    // Either 1008 or 1001 counts as a successful login.
                    if (TextUtils.equals("1008", _bStatus) || TextUtils.equals("1001", _bStatus)) {
                        //登录成功
                        ImConstant.token = callBackObject.getToken();

                        service.submitGetEmployee();
                        service.submitGetGuest();
                        service.submitGetOfflineMsg(0);

                        service.subSendMsgTask();
                    } else if (TextUtils.equals(_bStatus, "1012")) {

                        service.logoutNotify(callBackObject);
                    } else {
                        //未登录,需要登录
                        ImConstant.token = null;
                        // Clearing the token first means a later LogInTask will try to log in
                        // again rather than skip.
                        service.disConnect();
                    }
                    imExecutorManager.runTask();
                }

                @Override
                public void error(MsgPack msgPack, MsgPack callBackObject, ImExceotion exceotion) {
                    // A 1012 reply here triggers logout notification, and any non-null reply then
                    // advances the queue. Only a null reply clears the token and disconnects before
                    // advancing the queue.
                    if (callBackObject != null) {
                        String _bStatus = callBackObject.getbStatus();
                        if (TextUtils.equals(_bStatus, "1012")) {
                            service.logoutNotify(callBackObject);
                        }
                        imExecutorManager.runTask();
                    } else {
                        ImConstant.token = null;
                        service.disConnect();
                        imExecutorManager.runTask();
                    }
                }
            });
        }catch (Exception e){
            // An exception from builder or logIn still advances the queue.
            e.printStackTrace();
            imExecutorManager.runTask();
        }
    }

}
