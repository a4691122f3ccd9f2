/*
 * Delay-queue entry that ties an ImRequest to an absolute deadline in epoch milliseconds, tagged
 * with the request's guid.
 */
package com.sm.im.chat;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class WsDelay implements Delayed {
    private long delayTime;//延迟时间
    private String tag;//对延迟消息进行标记

    public ImRequest imRequest;

    public WsDelay(long delayTime, ImRequest imRequest){
        // Stored as a deadline: a 12000 ms delay created at time T expires at T+12000, and
        // getDelay counts down toward it.
        this.delayTime = delayTime + System.currentTimeMillis();
        this.tag = imRequest.getGuid();
        this.imRequest = imRequest;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert(delayTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        // Orders entries by deadline, earliest first.
        return (int) (this.delayTime - ((WsDelay) o).getDelayTime());
    }

    public long getDelayTime() {
        return delayTime;
    }

    public String getTag() {
        return tag;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
