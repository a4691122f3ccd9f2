/*
 * View that shows associated orders, with progress display from BaseView.
 */
package com.app.jdt.interfaces;

public interface AssociatedOrderView extends BaseView {

    /**
     * 显示关联订单
     */
    void showAssociatedOrders();
}
