/*
 * Reuses the customer detail screen to show identity details: after the base builds its views, the
 * VIP bottom bar and the ll_other section are hidden and the title is replaced.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.customer.HistoryCustomerDetailActivity;

public class XfrIdCardInforActivity extends HistoryCustomerDetailActivity{
    @Override
    protected void initViews() {
        super.initViews();
        rlVipBottom.setVisibility(View.GONE);
        findViewById(R.id.ll_other).setVisibility(View.GONE);
        titleTvTitle.setText("身份详情");
    }
}
