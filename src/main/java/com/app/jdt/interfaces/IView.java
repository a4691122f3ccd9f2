package com.app.jdt.interfaces;

/**
 * Index tells which button the clickable state applies to.
 */
public interface IView {

    /**
     * 设置按钮的可点击状态
     *
     * @param clickable 是否可点击
     */
    void onStateChanged(boolean clickable, int index);
}
