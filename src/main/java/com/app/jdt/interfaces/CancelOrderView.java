package com.app.jdt.interfaces;

/**
 * Cancel is toggled by enablement, refund by visibility, each on its own.
 */
public interface CancelOrderView extends BaseView {

    /**
     * 设置取消按钮的可点击状态
     *
     * @param enabled 是否可点击
     */
    void setCancelEnabled(boolean enabled);

    /**
     * 设置退款按钮是否可见
     *
     * @param visible 是否可见
     */
    void setRefundVisible(boolean visible);
}
