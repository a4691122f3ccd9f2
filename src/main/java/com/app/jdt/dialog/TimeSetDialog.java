/*
 * Dialog with an hour wheel and a minute wheel that reports the chosen time. The constructor sizes
 * the window and then sets up both wheels with the starting time. The sure button passes the
 * wheels' current items to the OnTimeChange listener and closes, while close and cancel only
 * close.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;

/**
 * 时间选择
 */
public class TimeSetDialog extends BaseDialog implements View.OnClickListener {
    public View contentView;
    public WheelView hourWheel;

    public WheelView minuteWheel;

    /**
     * Optional and read only when sure is clicked, so it can be set after construction.
     */
    private OnTimeChange listener;

    public TimeSetDialog(Context context, int hour, int minutes) {
        super(context, R.style.Dialog, .85f, .55f);
        initWheels(hour, minutes);
    }

    public void setOnTimeChangeListener(OnTimeChange listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dts_txt_close:
            case R.id.dts_txt_cancel:
                dismiss();
                break;
            case R.id.dts_txt_sure:
                // Both adapters start at 0, so the item index is the value itself.
                int hour = hourWheel.getCurrentItem();
                int minutes = minuteWheel.getCurrentItem();
                if (listener != null) {
                    listener.onTimeChanged(hour, minutes);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void setContentLayout() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_time_set, null);
        setContentView(contentView);
    }

    private void initWheels(int hour, int minutes) {
        // findViewById searches the dialog's content view, so the dialog_time_set layout must
        // already be set when the constructor reaches this call.
        hourWheel = (WheelView) findViewById(R.id.dts_hour);
        minuteWheel = (WheelView) findViewById(R.id.dts_minutes);

        findViewById(R.id.dts_txt_close).setOnClickListener(this);
        findViewById(R.id.dts_txt_cancel).setOnClickListener(this);
        findViewById(R.id.dts_txt_sure).setOnClickListener(this);

        // The hour wheel covers 0 to 23.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(0, 23) {
            @Override
            public String getItem(int index) {
                // The label is the index; with a range starting at 0 that equals the value.
                return "" + index;
            }
        };
        hourWheel.setAdapter(hourAdapter);
        hourWheel.setCyclic(true);
        hourWheel.setVisibleItems(3);
        // The modulo limits the value to 0 through 23, which matches the hour adapter.
        hourWheel.setCurrentItem((hour) % 24);
        hourWheel.setUnit("小时", 20.0f);
        hourWheel.setUnitColor(0xffaaaaaa);
        hourWheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_medium));
        hourWheel.setLineColor(0xffaaaaaa);
        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(0, 59) {
            @Override
            public String getItem(int index) {
                return "" + index;
            }
        };

        minuteWheel.setAdapter(minuteAdapter);
        minuteWheel.setCyclic(true);
        minuteWheel.setVisibleItems(3);
        minuteWheel.setUnit("分钟", 20.0f);
        minuteWheel.setUnitColor(0xffaaaaaa);
        minuteWheel.setLineColor(0xffaaaaaa);
        minuteWheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_medium));
        // Starting minutes wrap the same way as hours: 75 shows as 15, just as an hour of 25 shows
        // as 1.
        minuteWheel.setCurrentItem(minutes % 60);
    }

    /**
     * Receives the hour and minute as item indexes, 0–23 and 0–59.
     */
    public interface OnTimeChange {
        void onTimeChanged(int hour, int currentMinutes);
    }

}
