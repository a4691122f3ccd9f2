/*
 * A settled variant of the statement screen. It sets settled before the views are built and keeps
 * both bottom buttons visible. It relabels the right button to open the confirmation details
 * screen, and its back action just finishes.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;

import com.app.jdt.R;

public class StatementComfirmDetailActivity extends StatementComfirmActivity {

    @Override
    protected void navigateBack() {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        rlInfoAll.setBackgroundResource(R.color.whit_f8f8f8);
    }

    @Override
    protected void initExtras() {
        super.initExtras();
        // Set here because initView copies settled into the adapter.
        settled = true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        tvBottomRight.setText("财务确认详情");
    }

    @Override
    protected void openFinancialConfirmation() {
        if (bill != null) {
            context.startActivity(new Intent(context, FinancialConfirmationDetailsActivity.class)
                    .putExtra("bill", bill));
        }

    }

    @Override
    protected void initBottomButtons() {
        // bottom buttons stay visible regardless of permission
    }

}
