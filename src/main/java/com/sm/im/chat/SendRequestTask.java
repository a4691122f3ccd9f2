/*
 * Thread that drains ImService's request queue and writes each request to the WebSocket while the
 * connection is up. It sends a heartbeat whenever the queue stays empty for 20 seconds. Heartbeat
 * results feed a failure counter; three failures in a row mark the socket as failed and disconnect
 * it, which also ends the loop. The loop also ends when the queue is null or the token is missing.
 */
package com.sm.im.chat;

import android.util.Log;

import com.sm.im.chat.entity.HeatBeat;
import com.sm.im.chat.entity.MsgPack;

import java.util.concurrent.TimeUnit;

/****************************
 * 发送请求任务
 * @Description：负责执行发送请求
 ******************************/
public class SendRequestTask extends Thread {
    public static final String TAG = SendRequestTask.class.getName();
    private WsManager wsManager;
    private ImService imService;
    //默认每隔20秒发送一次心跳
    private int HEART_BEAT_TIME = 20;
    //累计心跳失败次数
    private int heartBeatCount = 0;

    public SendRequestTask(WsManager wsManager, ImService imService) {
        this.wsManager = wsManager;
        this.imService = imService;
    }

    /**
     * Builds a fresh heartbeat request each time, carrying the device push token, a new guid, the
     * /ping path and the current token.
     */
    private ImRequest packgerHeatBeat() {

        ImRequest request = ImRequest.builder(new WsCallBack() {
            @Override
            public void error(MsgPack msgPack, MsgPack response, ImExceotion exceotion) {
                Log.i(TAG, "第" + heartBeatCount + "次心跳发送失败....");
                // Trace: the first failure finds 0 and sets 1, the second sets 2, and the third
                // finds 2, resets to 0 and marks CONNECT_FAIL before disconnecting. Any success in
                // between resets the count to 0.
                if (heartBeatCount > 1) {
                    heartBeatCount = 0;
                    wsManager.setWsStatus(ImWsStatus.CONNECT_FAIL);
                    wsManager.disconnect();
                } else {
                    heartBeatCount++;
                }
            }

            @Override
            public void success(MsgPack msgPack, MsgPack response) {
                heartBeatCount = 0;
                Log.v(TAG, "心跳发送成功......");
            }
        });
        MsgPack msgPack = new MsgPack();
        HeatBeat heatBeat = new HeatBeat();
        heatBeat.setDeviceToken(ImConstant.devicePushToken);
        msgPack.setContent(heatBeat);
        //心跳的token就是用户token
        msgPack.setGuid(ImUtil.getGuid());
        msgPack.setRestUrl("/ping");
        msgPack.setToken(ImConstant.token);
        request.setMsgPack(msgPack);
        return request;
    }

    @Override
    public void run() {
        //启动发送请求线程
        sendImRequest();
        Log.d(TAG, "发送线程执行结束.....");
    }

    /**
     * 通过ws发送ImRequest的请求到服务器上
     */
    public void sendImRequest() {

        if (wsManager.getWsStatus() == ImWsStatus.CONNECT_SUCCESS) {
            Log.i("zcvfgvdfg", "连接正常");
        }
        // The status is checked once per pass, so after it changes, a pending poll can still wait
        // up to 20 s before the loop notices.
        while (imService.getReqQueue() != null && wsManager.getWsStatus() == ImWsStatus.CONNECT_SUCCESS) {
            if (ImConstant.token == null || ImConstant.token.isEmpty())
                break;
            // Any exception in a pass, including an interrupt during poll or sleep, is logged and
            // the loop tries again.
            try {
                //超过20秒
                ImRequest request = imService.getReqQueue().poll(HEART_BEAT_TIME, TimeUnit.SECONDS);
                if (request == null) {
                    //发送心跳
                    request = packgerHeatBeat();
                    Log.v(TAG, "心跳发送......" + request.toReqJson());
                }
                //发送请求
                wsManager.sendText(request);
                Thread.sleep(300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
