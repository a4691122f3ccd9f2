/*
 * Keeps a FIFO of pending items shared between threads. Producers fill it with put, and consumers
 * empty it with take, which blocks on a semaphore until a release signals that items may be
 * waiting. Each put or drain releases one permit when items remain and the queue is enabled, so a
 * waiting consumer wakes and tries again. stop disables the queue and releases 100 permits, so up
 * to 100 blocked takers wake and get null. Subclasses override drain to choose which items leave.
 */
package com.amap.api.mapcore2d;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;

class BaseQueue<T> {

    protected LinkedList<T> items;

    protected final Semaphore semaphore;

    protected boolean enabled;

    public BaseQueue() {
        items = new LinkedList<T>();
        semaphore = new Semaphore(0, false);
        enabled = true;
    }

    /**
     * 退出
     */
    public void stop() {
        enabled = false;
        semaphore.release(100);
    }

    /**
     * 如果集合不为空，通知
     */
    protected void notifyIfNotEmpty() {
        if (items == null) {
            return;
        }
        if (enabled && items.size() != 0) {
            semaphore.release();
        }
    }

    public synchronized void clear() {
        if (items == null) {
            return;
        }
        items.clear();
    }

    /**
     * 加入队列
     * 
     * @param ts
     *            数据
     * @param clearExisting
     *            是否清除已有未处理请求
     */
    public synchronized void put(List<T> ts, boolean clearExisting) {
        if (items == null) {
            return;
        }
        if (clearExisting) {
            items.clear();
        }
        if (ts != null) {
            items.addAll(ts);
        }
        notifyIfNotEmpty();
    }

    /**
     * Removes up to max items from the head: with max 5 and 3 queued, all 3 are returned. If items
     * remain it releases another permit, so a second taker is not left waiting.
     */
    protected synchronized ArrayList<T> drain(int max, boolean external) {
        if (items == null) {
            return null;
        }
        int size = items.size();
        size = max > size ? size : max;
        ArrayList<T> results = new ArrayList<T>(size);
        for (int i = 0; i < size; i++) {
            // from head of the queue
            results.add(items.get(0));
            items.removeFirst();
        }
        notifyIfNotEmpty();
        return results;
    }

    public ArrayList<T> take(int number, boolean refresh) {
        if (items == null) {
            return null;
        }
        try {
            // Blocks until put, drain or stop releases a permit. Permits can outnumber items, for
            // example when two puts are followed by one drain that takes everything, so drain may
            // return an empty list.
            semaphore.acquire();
        } catch (InterruptedException e) {
        }
        ArrayList<T> results = null;
        try {
            if (enabled) {
                results = drain(number, refresh);
            }
        } catch (Throwable e) {
        }
        return results;
    }
}
