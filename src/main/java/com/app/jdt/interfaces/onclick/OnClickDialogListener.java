package com.app.jdt.interfaces.onclick;

/**
 * D lets each dialog pass its own data type with the click.
 */
public interface OnClickDialogListener<D> {

    /**
     * 点击弹窗上按钮后执行
     * @param which 确认是0，取消是1
     * @param data 参数
     */
    void onDialogClick(int which, D data);
}
