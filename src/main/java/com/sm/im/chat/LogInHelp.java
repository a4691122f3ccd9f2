/*
 * Single-method contract through which an implementer supplies a MessageUser.
 */
package com.sm.im.chat;

import com.sm.im.chat.entity.MessageUser;

public interface LogInHelp {


    /**
     * 创建消息用户
     */

    MessageUser creatMessageUser();

}
