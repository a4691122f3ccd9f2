package com.app.jdt.interfaces;

/**
 * Type is a plain int; only the codes listed below have a meaning.
 */
public interface IUpdateMessage {

    /**
     * 更新新消息
     * @param type
     *              0:为订单
     *              1衣洗
     *              2:未读信息
     *              3:入住
     *              4:退房
     *              5:未完成房间
     * @param text 消息文字
     */
    void onMessageUpdate(int type, String text);
}
