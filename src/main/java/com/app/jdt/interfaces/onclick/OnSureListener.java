package com.app.jdt.interfaces.onclick;

/**
 * T lets any object go along with the confirmation check.
 */
public interface OnSureListener<T> {

    /**
     * 点击确认后执行
     * @param object 可以邦定任意数据
     * @return 返回true，表示可以继续操作；返回false，表示不允许操作
     */
    boolean confirm(T object);
}
