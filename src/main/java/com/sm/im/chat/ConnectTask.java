/*
 * Runs as a queued task that starts a websocket connect only when a manager exists and is neither
 * connected nor connecting. In every other case, including a null wsManager, it calls runTask so
 * the executor queue moves on.
 */
package com.sm.im.chat;

import android.util.Log;

public class ConnectTask implements Runnable{
    public static final String TAG = ConnectTask.class.getName();

    private ImService imService;

    public ConnectTask(ImService imService) {
        this.imService = imService;
    }

    @Override
    public void run() {
        //1.判断网络状态，已经连接就直接return
        if(imService.wsManager!=null&&imService.wsManager.getWsStatus()!= ImWsStatus.CONNECT_SUCCESS
                &&imService.wsManager.getWsStatus()!= ImWsStatus.CONNECTING){
            Log.d(TAG,"执行连接线程..........");
            imService.wsManager.connect();
        }else {
            Log.d(TAG,"不执行连接，因为已经连接。继续runTask..........");
            imService.imExecutorManager.runTask();
            return;
        }
    }
}
