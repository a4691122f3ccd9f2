/*
 * DaoListener whose methods all do nothing, plus typed callbacks for a queried list or a single
 * record of T, so a caller overrides only what it needs.
 */
package com.sm.im.chat.greendao;

import java.util.List;

/**
 * 数据库操作回调的空实现，调用方只重写关心的结果
 */
public class BaseDaoListener<T> implements DaoListener {

    @Override
    public void successListener(String... params) {
    }

    @Override
    public void errorListener(Throwable throwable) {
    }

    /**
     * 查询到列表
     */
    public void queryListener(List<T> list) {
    }

    /**
     * 查询到单条记录
     */
    public void queryUnique(T data) {
    }
}
