/*
 * Tracks pending websocket requests in a DelayQueue and reports each one whose delay runs out as a
 * timeout. addQueue stores a WsDelay and makes sure one background thread is alive. That thread
 * blocks on take until the earliest delay expires, then calls the request's timeOut callback and
 * cancels the request through WsManager. removeDelay takes an entry out by tag before it expires,
 * so that request never times out.
 */
package com.sm.im.chat;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.DelayQueue;

public class DelayQueueManager {
    public static final String TAG=DelayQueueManager.class.getName();
    private DelayQueue<WsDelay> mDelayQueue;
    /**
     * Shared singleton. The WsManager passed on the first getInstance call is kept, and the
     * argument of every later call is ignored.
     */
    public static DelayQueueManager delayQueueManager;
    private final String lock = "Lock";
    private final String lock2 = "Lock2";
    private WsManager wsManager;

    private DelayQueueManager(WsManager wsManager) {
        this.wsManager=wsManager;
    }

    public static DelayQueueManager getInstance(WsManager wsManager) {
        if (delayQueueManager == null) {
            synchronized (DelayQueueManager.class) {
                if(delayQueueManager==null){
                    delayQueueManager = new DelayQueueManager(wsManager);
                }
            }
        }

        return delayQueueManager;
    }


    /**
     * Creates the queue lazily with a double check, so addQueue can be called before anything else
     * has touched the queue.
     */
    private void initMdelayQueue(){
        if(mDelayQueue==null){
            synchronized (DelayQueueManager.class){
                if(mDelayQueue==null){
                    mDelayQueue=new DelayQueue<>();
                }
            }
        }
    }


    public void addQueue(WsDelay delay){
        initMdelayQueue();
        mDelayQueue.add(delay);
        startDelayQueue();
    }

    /**
     * Removes only the first entry whose tag matches. TextUtils.equals treats two null tags as
     * equal. If nothing matches, or the queue is null or empty, the queue is left unchanged.
     */
    public void removeDelay(String tag){
        if(mDelayQueue!=null&&mDelayQueue.size()>0){
            synchronized(lock2) {
                WsDelay temp =null;
                for (WsDelay delay:mDelayQueue){
                    if(TextUtils.equals(delay.getTag(),tag)){
                        temp=delay;
                        break;
                    }

                }
                if (temp!=null)
                    mDelayQueue.remove(temp);
                return;
            }
        }
    }

    /**
     * Starts as a thread that has not been started yet, so the first startDelayQueue call sees it
     * as not alive and starts a fresh one.
     */
    private Thread startQueueThread = new StartDaleyThread();

    public void startDelayQueue() {
        synchronized (startQueueThread) {
            if (startQueueThread != null && startQueueThread.isAlive()) {

            } else {
                startQueueThread = new StartDaleyThread();
                startQueueThread.start();
            }
        }

    }



    class StartDaleyThread extends Thread{
        @Override
        public void run() {
            // Loops forever, so once started the thread never exits on its own. An interrupt is
            // logged and the loop keeps taking.
            while (true) {
                try {
                    WsDelay delay = mDelayQueue.take();
                    if (delay != null && delay.imRequest != null && delay.imRequest.getCallBack() != null) {
                        Log.e(TAG, delay.imRequest.getGuid()+" 请求超时........");
                        try {
                            // Timeout is reported first, then the guid is cancelled. An exception
                            // from either call is caught, so one bad callback does not stop the
                            // thread.
                            delay.imRequest.getCallBack().timeOut(delay.imRequest);
                            if (wsManager!=null)
                                wsManager.cancleRequest(delay.imRequest.getGuid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
