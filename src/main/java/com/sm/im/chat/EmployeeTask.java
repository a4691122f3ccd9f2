/*
 * Loads the hotel employee list as one step in the ImExecutorManager task queue. run checks three
 * things in turn: the websocket is connected, the token is set, and the userId is set. If any
 * check fails it skips the request. Every exit path, whether the request succeeds, fails or
 * throws, or a check fails, calls runTask exactly once. That call releases the single running slot
 * so the next queued task can start.
 */
package com.sm.im.chat;

import android.util.Log;

import com.sm.im.chat.entity.MsgPack;

public class EmployeeTask implements Runnable {
    public static final String TAG = EmployeeTask.class.getName();
    private ImExecutorManager imExecutorManager;
    private ImService service;

    public EmployeeTask(ImExecutorManager imExecutorManager, ImService service) {
        this.imExecutorManager = imExecutorManager;
        this.service = service;
    }


    private void getEmployee() {
       final ImManager imManager = ImManager.builder(ImConstant.context, null);
        imManager.setImService(service);
        // runTask runs from these callbacks and not right after the call. The next task therefore
        // waits until the server answers or the request errors out.
        imManager.getEmployee(new WsCallBack() {
            @Override
            public void success(MsgPack requestMsg, MsgPack responseMsg) {
                Log.d(TAG, "获取酒店员工列表成功!");
                //获取员工列表成功
                //调用执行任务
                imExecutorManager.runTask();
            }

            @Override
            public void error(MsgPack requestMsg, MsgPack responseMsg, ImExceotion throwable) {
                Log.d(TAG, "获取酒店员工列表失败!");
                imExecutorManager.runTask();
            }
        });
    }

    @Override
    public void run() {
        //1.判断网络状态，未连接就直接return
        if (service.wsManager.getWsStatus() != ImWsStatus.CONNECT_SUCCESS) {
            Log.i(TAG, "网络未连接成功,不获取酒店员工列表, 返回.....");
            imExecutorManager.runTask();
            return;
        }
        //2.判断是否登陆，未登陆就直接return
        if (ImConstant.token == null || ImConstant.token.isEmpty()) {
            Log.d(TAG, "未登陆，不获取酒店员工列表......");
            imExecutorManager.runTask();
            return;
        }

        if (ImConstant.userId == null || ImConstant.userId.isEmpty()) {
            imExecutorManager.runTask();
            return;
        }

        //3.获取酒店员工列表
        try {
            Log.d(TAG, "获取酒店员工列表......");
            getEmployee();
        } catch (Exception e) {
            e.printStackTrace();
            imExecutorManager.runTask();
        }


    }
}
