/*
 * Runs tasks strictly one at a time in FIFO order on a single-thread executor. addTask starts a
 * task at once only when the queue is idle and empty, and otherwise appends it. A running task has
 * to call runTask when it finishes, which clears the running flag and submits the next queued
 * task. If a task never calls runTask, every later task waits forever.
 */
package com.sm.im.chat;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ImExecutorManager {
    private static final String TAG =ImExecutorManager.class.getName() ;
    /**
     * Read and written under the taskList lock in addTask and runTask. It stays true from submit
     * until the task calls runTask.
     */
    private boolean running=false;
    private List<Runnable> taskList=new ArrayList<>();
    private ExecutorService executorService;

    public static ImExecutorManager builder(){
        return new ImExecutorManager();
    }
    private ImExecutorManager() {
        executorService= Executors.newSingleThreadExecutor();
    }


    public void addTask(Runnable runable){
        synchronized (taskList){
            if(taskList.isEmpty()&&!running){
                running=true;
                submit(runable);
                Log.d(TAG,"执行task........");
            }else {
                taskList.add(runable);
            }
        }
        Log.d(TAG, "addTask(runnable)... done");
    }


    public ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Example: A is running and B and C were added, so the list is [B, C]. A calls runTask, B is
     * submitted and the list becomes [C]. If the list is empty, running stays false and the next
     * addTask starts its task at once.
     */
    public void runTask() {
        synchronized (taskList){
            running=false;
            if(!taskList.isEmpty()){
                Runnable runnable=taskList.get(0);
                taskList.remove(0);
                running=true;
                submit(runnable);
                Log.d(TAG,"执行runTask()..."+runnable.getClass().getName()+"  taskList的size"+taskList.size());
            }
        }
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Drops the queued tasks. A task already submitted still runs, because shutdown does not
     * interrupt it.
     */
    public void shutdown(){
        running=false;
        taskList.clear();
        executorService.shutdown();
    }

    /**
     * Returns null without running anything when the pool is shut down or the task is null. The
     * running flag is not reset in that case.
     */
    public Future submit(Runnable task) {
        final ExecutorService pool = this.executorService;
        if (!pool.isTerminated() && !pool.isShutdown() && task != null) {
            return pool.submit(task);
        }
        return null;
    }
}
