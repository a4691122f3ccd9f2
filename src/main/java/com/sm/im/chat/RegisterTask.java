/*
 * Runnable that, when run, logs and hands all work to ImExecutorManager.runTask.
 */
package com.sm.im.chat;

import android.util.Log;

public class RegisterTask implements Runnable {
    public static final String TAG = RegisterTask.class.getName();
    private ImExecutorManager imExecutorManager;

    public RegisterTask(ImExecutorManager imExecutorManager) {
        this.imExecutorManager = imExecutorManager;
    }

    @Override
    public void run() {
        Log.d(TAG, "执行注册线程.......");
        imExecutorManager.runTask();
    }
}
