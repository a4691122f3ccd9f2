package com.app.jdt.interfaces;

/**
 * Reports the result of a cancel and of a forced check-out, each on its own.
 */
public interface CancelOrderView extends BaseView {

    /**
     * 取消订单的结果
     *
     * @param success 是否成功
     */
    void onCancelResult(boolean success);

    /**
     * 强制退房的结果
     *
     * @param success 是否成功
     */
    void onCheckOutResult(boolean success);
}
