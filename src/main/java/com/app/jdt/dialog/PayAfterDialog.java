/*
 * Shows a dialog with hour and minute wheels and a line built from the given end time, closing on
 * its close area or cancel text. The constructor binds the views, stores endTime and then
 * configures both wheels and the end time text in initTimePicker. txtConfirm, wheelHour and
 * wheelMin are public, and this class attaches no listener to txtConfirm.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.DateUtilFormat;

public class PayAfterDialog extends BaseDialog implements View.OnClickListener {


    @Bind(R.id.txtclose)
    ImageView txtclose;
    @Bind(R.id.layout_x)
    RelativeLayout layoutX;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.txt_endTime)
    TextView txtEndTime;
    @Bind(R.id.view04)
    View view04;
    @Bind(R.id.txt_cancel)
    TextView txtCancel;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.txt_confirm)
    public TextView txtConfirm;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @Bind(R.id.wheel_hour)
    public WheelView wheelHour;
    @Bind(R.id.wheel_min)
    public WheelView wheelMin;

    public String endTime;

    public PayAfterDialog(Context context, String endTime) {
        super(context, R.style.Dialog, 0.7f, 0.6f);
        // Binding in the constructor needs the content view to exist already, and initTimePicker
        // uses the bound fields, so it must come after this call.
        ButterKnife.bind(this);
        // Must be assigned before initTimePicker, which formats it into txtEndTime.
        this.endTime = endTime;
        // The cast throws ClassCastException unless context is a FragmentActivity.
        setOwnerActivity((FragmentActivity) context);
        setCanceledOnTouchOutside(true);
        initTimePicker();
    }

    private void initTimePicker() {
        // Only the close area and the cancel text get this listener, and both cancel the dialog in
        // onClick.
        layoutX.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        // Hour values run 0 to 23 and minutes 0 to 59. Both wheels wrap around and start at item
        // 0.
        wheelHour.setAdapter(new NumericWheelAdapter(0, 23));
        wheelHour.setCyclic(true);
        wheelHour.setVisibleItems(3);
        wheelHour.setCurrentItem(0);
        wheelHour.setUnit("点", 20.0f);
        wheelHour.setUnitColor(0xffaaaaaa);
        wheelHour.setText_size(context.getResources().getDimensionPixelSize(
                R.dimen.text_size_medium));
        wheelHour.setLineColor(0xffaaaaaa);

        wheelMin.setAdapter(new NumericWheelAdapter(0, 59));
        wheelMin.setCyclic(true);
        wheelMin.setVisibleItems(3);
        wheelMin.setUnit("分", 20.0f);
        wheelMin.setUnitColor(0xffaaaaaa);
        wheelMin.setLineColor(0xffaaaaaa);
        wheelMin.setText_size(context.getResources().getDimensionPixelSize(
                R.dimen.text_size_medium_less));
        wheelMin.setCurrentItem(0);

        // The end time line is the after_payContent string followed by endTime as formatted by
        // DateUtilFormat.fullChineseDate.
        txtEndTime.setText(getContext().getResources().getString(R.string.after_payContent) + DateUtilFormat.fullChineseDate(endTime));
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_pay_after, null));
    }

    @Override
    public void onClick(View v) {
        // Both sources call cancel rather than dismiss, so any cancel listener set on the dialog
        // runs as well.
        switch (v.getId()) {
            case R.id.layout_x:
                cancel();
                break;
            case R.id.txt_cancel:
                cancel();
                break;
            default:
                break;
        }

    }
}
