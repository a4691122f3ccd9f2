package com.app.jdt.interfaces.onclick;

/**
 * Position lets the receiver find which row's data changed.
 */
public interface OnClickUpdateListener<D> {

    /**
     * 接口需要修改后，执行的方法
     * @param position 当前单元的位置
     * @param data 参数
     */
    void onUpdate(int position, D data);
}
