/*
 * Date-range screen for batch scheduling. It hides the item date and name views, sets the title to
 * 批量排班, and passes the chosen start and end dates to SelectBanciActivity with isBatchScheduling
 * set to true.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.jdt.activity.CommonDateSelectorActivity;

/**
 * 排班的跳转
 */

public class CleanSchedulingSelectorTimeActivity extends CommonDateSelectorActivity {
    @Override
    protected void returnResult(String startDate, String endDate) {
        // Starts the shift selector instead of returning a result to the caller.
        Intent intent = new Intent(this, SelectBanciActivity.class);
        intent.putExtra("isBatchScheduling", true);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvItemDate.setVisibility(View.GONE);
        tvItemName.setVisibility(View.GONE);
        titleTvTitle.setText("批量排班");
    }
}
