/*
 * Fetches offline messages page by page, with MSG_SIZE (20) messages per page starting at
 * startPage. A page shorter than 20, or a missing or empty one, is treated as the last page, and
 * its response is passed to service.notifyReply. A full page schedules the next page 2 seconds
 * later through service.submitGetOfflineMsg. On every path run ends by calling runTask, so the
 * queue is not held while the next page waits.
 */
package com.sm.im.chat;

import android.util.Log;

import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.OfflineMessages;

import io.reactivex.functions.Action;

import java.util.List;

public class GetOfflineMsgTask implements Runnable {
    public static final int MSG_SIZE=20;
    public static final String TAG =GetOfflineMsgTask.class.getName();

    /**
     * Offset of the first message to request, not a page number. Each full page moves it forward
     * by MSG_SIZE.
     */
    private int startPage=0;
    private ImExecutorManager imExecutorManager;
    private ImService service;

    public GetOfflineMsgTask(ImExecutorManager imExecutorManager, ImService imService, int startPage) {
        this.imExecutorManager = imExecutorManager;
        this.service=imService;
        this.startPage=startPage;
    }


    private void getOfflinemessage() {
        ImManager imManager = ImManager.builder(ImConstant.context, null);
        imManager.setImService(service);
        imManager.getofflinemsg(startPage, MSG_SIZE, new WsCallBack() {
            @Override
            public void success(MsgPack requestMsg, MsgPack responseMsg) {
                OfflineMessages offlineMessages = responseMsg.getOfflineMessages();
                List<Message> list = null;
                if(offlineMessages!=null){
                    list=offlineMessages.getList();
                }

                // Example: startPage 0 returns 20 messages, so after 2000 ms a new task asks for
                // offset 20. If that page returns 7, 7 < 20 and notifyReply receives that last
                // page. Earlier full pages are not passed to notifyReply here.
                if(list==null||list.isEmpty()||list.size()<MSG_SIZE){
                    //获取离线消息成功,
                    //调用回调
                    service.notifyReply(responseMsg);
                }else{
                    RxJavaUtil.delay(2000L, new Action() {
                        @Override
                        public void run() throws Exception {
                            service.submitGetOfflineMsg(startPage+MSG_SIZE);
                        }
                    });

                }

                //调用执行任务
                imExecutorManager.runTask();
            }
            @Override
            public void error(MsgPack requestMsg, MsgPack responseMsg, ImExceotion throwable) {
                //调用执行任务
                imExecutorManager.runTask();
            }
        });
    }

    @Override
    public void run() {
        //1.判断网络状态，未连接就直接return
        if(service.wsManager.getWsStatus()!=ImWsStatus.CONNECT_SUCCESS){
            Log.i(TAG,"网络未连接成功,不进行离线消息请求, 返回.....");
            imExecutorManager.runTask();
            return;
        }
        //2.判断是否登陆，未登陆就直接return
        if(ImConstant.token==null || ImConstant.token.isEmpty()){
            Log.d(TAG,"未登陆，不进行离线消息请求......");
            imExecutorManager.runTask();
            return;
        }

        // Like a missing token, a missing or empty userId counts as not logged in.
        if(ImConstant.userId==null || ImConstant.userId.isEmpty()){
            imExecutorManager.runTask();
            return;
        }
        //3.获取离线消息,注册成功,登陆成功才能获取离线消息
        try {
            Log.d(TAG,"进行离线消息请求......");
            getOfflinemessage();
        } catch (Exception e) {
            e.printStackTrace();
            imExecutorManager.runTask();
        }
    }
}
