package com.sm.im.chat.greendao;

/**
 * 数据库操作结果回调：成功或失败
 */
public interface DaoListener {

    /**
     * 操作成功, params 为操作带回的值(如未读数)
     */
    void successListener(String... params);

    /**
     * 操作失败
     */
    void errorListener(Throwable throwable);
}
