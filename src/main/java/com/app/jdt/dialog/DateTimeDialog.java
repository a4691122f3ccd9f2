/*
 * Shows an hour and minute picker built from two cyclic wheels. Construction binds the views and
 * makes the close icon, the left button and an outside touch each cancel the dialog. setTime then
 * fills and styles the wheels and selects the given time. The center and right buttons get no
 * listener here, and rightButton and both wheels are public to other classes.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;

import io.reactivex.disposables.Disposable;

public class DateTimeDialog extends BaseDialog {
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.left_button)
    Button leftButton;
    @Bind(R.id.center_button)
    Button centerButton;
    @Bind(R.id.right_button)
    public Button rightButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.dts_hour)
    public WheelView dtsHour;
    @Bind(R.id.dts_minutes)
    public WheelView dtsMinutes;
    /**
     * Disposed in dismiss when set.
     */
    private Disposable disposable;

    /**
     * Delegates to the three-argument constructor with 0.8 and 0.4 as the width and height ratios.
     */
    public DateTimeDialog(Context context) {
        this(context, 0.8f, 0.4f);
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTimeDialog.this.cancel();
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateTimeDialog.this.cancel();
            }
        });
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_date, null));
    }

    @Override
    public void dismiss() {
        // The subscription is disposed before super tears the dialog down.
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog", "Displayed --->" + DateTimeDialog.class.getSimpleName());
    }

    public DateTimeDialog(Context context, float widthRatio, float heightRatio) {
        super(context, R.style.MyDialogStyle, widthRatio, heightRatio);
        // A failure while binding or wiring is printed, not thrown, so the dialog still opens, and
        // any field not yet bound stays null.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call after construction. It looks both wheels up by id again and builds new adapters, so
     * each call resets their range and styling.
     */
    public void setTime(int hour, int minutes) {

        dtsHour = (WheelView) findViewById(R.id.dts_hour);
        dtsMinutes = (WheelView) findViewById(R.id.dts_minutes);
        // Values start at 0, so the item index equals the hour itself.
        NumericWheelAdapter hours = new NumericWheelAdapter(0, 23);
        dtsHour.setAdapter(hours);
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);

        // Out-of-range hours wrap, so 25 % 24 selects 1; negative input stays negative under
        // Java's %.
        dtsHour.setCurrentItem(hour % 24);
        dtsHour.setUnit("点", 20);
        dtsHour.setUnitColor(0xffaaaaaa);
        dtsHour.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsHour.setLineColor(0xffaaaaaa);


        NumericWheelAdapter minute = new NumericWheelAdapter(0, 59);
        dtsMinutes.setAdapter(minute);
        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        dtsMinutes.setUnit("分", 20);
        dtsMinutes.setUnitColor(0xffaaaaaa);
        dtsMinutes.setLineColor(0xffaaaaaa);


        dtsMinutes.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));

        // Minutes wrap the same way, so 75 % 60 selects 15.
        dtsMinutes.setCurrentItem(minutes % 60);
        dtsHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
            }
        });

        dtsMinutes.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });
    }
}
