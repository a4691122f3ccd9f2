/*
 * Reuses the order detail screen for closed orders by supplying its date extra.
 */
package com.app.jdt.activity.restaurant;

/**
 * 已结账订单：RestaurantManageActivity 以 "dateStr" 打开，按当天日期（不限餐桌）加载订单，
 * 标题右侧按钮可在当天的订单之间切换。
 */
public class RestaurantClosedOrderActivity extends RestaurantOrderDetailActivity {

    @Override
    protected void initData() {
        // Copies "dateStr" into "deskDate" on the intent before super.initData runs.
        getIntent().putExtra("deskDate", getIntent().getStringExtra("dateStr"));
        super.initData();
    }
}
