/*
 * Reuses the history order list and, once it is loaded, titles it with the count, e.g. "订单列表 ( 3 )
 * ".
 */
package com.app.jdt.activity.notify;

import com.app.jdt.activity.customer.HistoryOrderListActvity;

public class OrderListForGuidActivity extends HistoryOrderListActvity {

    @Override
    public void initOrderList() {
        super.initOrderList();

        titleTvTitle.setText("订单列表 ( " + orderCount + " ) ");
    }
}
