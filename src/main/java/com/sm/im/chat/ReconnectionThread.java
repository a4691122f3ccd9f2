/*
 * Background thread that keeps calling ImService.connectFirst, waiting longer between attempts as
 * the count grows. It stops when the socket reports success or connecting, when reconnection is no
 * longer needed, or when the thread is interrupted.
 */
package com.sm.im.chat;

import android.util.Log;

/****************************
 * 重连的线程
 * @Description：设置断开重新连接的线程和重连次数
 ******************************/
public class ReconnectionThread extends Thread {
    public static final String TAG = ReconnectionThread.class.getName();
    private int reconnectCount;//重连次数
    private ImService service;
    private WsManager wsManager;

    public ReconnectionThread(ImService service, WsManager wsManager) {
        this.service = service;
        this.wsManager = wsManager;
    }

    /**
     * Backoff by attempts so far: 0 to 7 gives 10 s, 8 to 13 gives 30 s, 14 to 20 gives 60 s, and
     * above 20 gives 120 s; for example, a count of 9 waits 30 s.
     */
    private int waiting() {
        int time = 0;
        if (reconnectCount > 20) {
            time = 120;
        } else if (reconnectCount > 13) {
            time = 60;
        } else if (reconnectCount > 7) {
            time = 30;
        } else {
            time = 10;
        }
        return time;
    }

    @Override
    public void run() {
        try {
            Log.d(TAG, "进入执行重连线程........");
            while (!isInterrupted()
                    && wsManager.getWsStatus() != ImWsStatus.CONNECT_SUCCESS
                    && wsManager.getWsStatus() != ImWsStatus.CONNECTING&&wsManager.isNeedConnect) {
                Log.d(TAG, "尝试重连，第 " + reconnectCount + " 次," + waiting() + "秒之后重连, 线程名称:" + Thread.currentThread().getName());
                // The loop conditions are checked only before sleeping, so connectFirst runs after
                // the wait even if the status changed meanwhile. An interrupt during sleep ends
                // the thread through the catch.
                sleep(waiting() * 1000);
                service.connectFirst();
                reconnectCount++;
            }
            Log.d(TAG, "重连线程执行结束........");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
