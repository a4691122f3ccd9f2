/*
 * Connection states of the IM WebSocket, which LogInTask checks before logging in.
 */
package com.sm.im.chat;

public enum ImWsStatus {

    /**
     * 连接成功
     */
   CONNECT_SUCCESS,
    /**
     * 连接失败
     */
    CONNECT_FAIL,

    CONNECTING
}
