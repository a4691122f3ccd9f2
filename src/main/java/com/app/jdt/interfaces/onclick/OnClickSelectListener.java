package com.app.jdt.interfaces.onclick;

/**
 * D is the type of the chosen value handed back on selection.
 */
public interface OnClickSelectListener<D> {

    /**
     * 当选中后，会执行的方法
     * @param data 已选中的值
     */
    void onSelected(D data);
}
