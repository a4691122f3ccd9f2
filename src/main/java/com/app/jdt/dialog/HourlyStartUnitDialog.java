/*
 * Dialog that lets the user step an hour count up or down and hand the chosen value to a listener.
 * show() seeds the count from the hotel parameter's hourly start unit, while showWithHour accepts
 * any start value. Add and delete change the field hour and redraw hourTV, sure reports hour and
 * dismisses, and close and cancel only dismiss.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.dialog.picker.BasePickerDialog;
import com.app.jdt.interfaces.onclick.OnClickDialogListener;
import com.app.jdt.util.JdtConstant;

public class HourlyStartUnitDialog extends BasePickerDialog {

    @Bind(R.id.diaHourlyStartUnit_Hour_TV)
    TextView hourTV;

    private OnClickDialogListener<Integer> listener;

    private int hour;

    public HourlyStartUnitDialog(Context context) {
        super(context, R.style.MyDialogStyle, -1f, -1f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_hourly_start_unit;
    }

    @Override
    protected void initContent() {

    }

    private void updateHour(int hour) {
        hourTV.setText(String.valueOf(hour));
    }

    public void setListener(OnClickDialogListener<Integer> listener) {
        this.listener = listener;
    }

    public void showWithHour(int originHour) {
        // Calls super.show() rather than show(), because the override below routes show() back
        // here and would recurse without end.
        super.show();
        hour = originHour;
        updateHour(hour);
    }

    @OnClick({R.id.diaHourlyStartUnit_close_IV, R.id.diaHourlyStartUnit_delete_IV, R.id.diaHourlyStartUnit_add_IV
            , R.id.diaHourlyStartUnit_cancel_TV, R.id.diaHourlyStartUnit_sure_TV})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diaHourlyStartUnit_close_IV:
                dismiss();
                break;
            case R.id.diaHourlyStartUnit_delete_IV:
                // Decrement stops at 1: from 3, two presses give 2 then 1, and a third leaves 1. A
                // start value below 1 is never raised, and add has no upper limit.
                if (hour > 1) {
                    updateHour(--hour);
                }
                break;
            case R.id.diaHourlyStartUnit_add_IV:
                updateHour(++hour);
                break;
            case R.id.diaHourlyStartUnit_cancel_TV:
                dismiss();
                break;
            case R.id.diaHourlyStartUnit_sure_TV:
                if (listener != null) {
                    // The hour goes out with the fixed first argument 1. The listener is optional,
                    // and the dialog closes either way.
                    listener.onDialogClick(1, hour);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        showWithHour(JdtConstant.hotelParameter.getHourlyStartUnit());
    }
}
