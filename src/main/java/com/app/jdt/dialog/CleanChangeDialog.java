/*
 * Reuses the time-set dialog as a single-column percentage picker, hiding the minute wheel and
 * filling the hour wheel with 0% to 100%.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.StrericWheelAdapter;

public class CleanChangeDialog extends TimeSetDialog {

    /**
     * Shared by all instances and refilled on each construction with the same 21 values.
     */
    private static String[] percentItems = new String[21];

    public CleanChangeDialog(Context context) {
        super(context,0,0);

        setupViews();
    }

    private void setupViews() {
        for (int i = 0; i < 21; i++) {
            percentItems[i] = 5 * i + "%";
        }
        TextView dialogButton = (TextView) contentView.findViewById(R.id.dts_txt_sure);
        dialogButton.setText("确定");
        minuteWheel.setVisibility(View.GONE);
        //更换分钟 为 百分比。
        hourWheel.setAdapter(new StrericWheelAdapter(percentItems));
        hourWheel.setUnit("",0);
        // Index 20 is 5 × 20 = 100%, so the picker starts at the top value.
        hourWheel.setCurrentItem(20);
        TextView tvInfor=(TextView)contentView.findViewById(R.id.tv_infor);
        tvInfor.setVisibility(View.VISIBLE);
        tvInfor.setText("转脏比");
    }
}
