/*
 * Loads the guest list as one queued step. It uses the same connection, token and userId checks as
 * the other request tasks. On every outcome it calls runTask once, so the next task in
 * ImExecutorManager is released.
 */
package com.sm.im.chat;

import android.util.Log;

import com.sm.im.chat.entity.MsgPack;

public class GuestTask implements Runnable {
    public static final String TAG = GuestTask.class.getName();
    private ImExecutorManager imExecutorManager;
    private ImService service;

    public GuestTask(ImExecutorManager imExecutorManager, ImService service) {
        this.imExecutorManager = imExecutorManager;
        this.service = service;
    }


    private void getGuest() {
       final ImManager imManager = ImManager.builder(ImConstant.context, null);
        imManager.setImService(service);
        // Success and error both only log and advance the queue. The guest list returned in the
        // response is not read here.
        imManager.getGuest(new WsCallBack() {
            @Override
            public void success(MsgPack requestMsg, MsgPack responseMsg) {
                Log.d(TAG, "获取住客列表成功!");
                //获取住客列表成功
                //调用执行任务
                imExecutorManager.runTask();
            }

            @Override
            public void error(MsgPack requestMsg, MsgPack responseMsg, ImExceotion throwable) {
                Log.d(TAG, "获取住客列表失败!");
                imExecutorManager.runTask();
            }
        });

    }

    @Override
    public void run() {
        //1.判断网络状态，未连接就直接return
        if(service.wsManager.getWsStatus()!=ImWsStatus.CONNECT_SUCCESS){
            Log.i(TAG,"网络未连接成功,不获取住客列表, 返回.....");
            imExecutorManager.runTask();
            return;
        }
        //2.判断是否登陆，未登陆就直接return
        if(ImConstant.token==null || ImConstant.token.isEmpty()){
            Log.d(TAG,"未登陆，不获取住客列表......");
            imExecutorManager.runTask();
            return;
        }

        if(ImConstant.userId==null || ImConstant.userId.isEmpty()){
            imExecutorManager.runTask();
            return;
        }

        //3.获取住客列表
        try {
            Log.d(TAG,"获取住客列表......");
            getGuest();
        } catch (Exception e) {
            // Catches failures thrown before the callback exists, and still advances the queue so
            // it does not stall.
            e.printStackTrace();
            imExecutorManager.runTask();
        }
    }
}
