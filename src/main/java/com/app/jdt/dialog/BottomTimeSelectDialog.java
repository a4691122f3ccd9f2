/*
 * A dialog that rises from the bottom of the screen and lets the user pick an hour and minute, or
 * a day, hour and minute, on scrolling wheels. Each constructor stores the context, sizes the
 * window, binds the views and then sets up the wheels for its mode. The four-argument mode hides
 * the top bar and shows the day wheel. Confirm reads each wheel's current item, turns the day
 * index into a day number from 1, passes day, hour and minute to the registered OnTimeChange and
 * closes the dialog. Cancel only closes it.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.TextUtil;

/**
 * 选择时间的Dialog
 */
public class BottomTimeSelectDialog extends BasePullFromBottonDialog {

    @Bind(R.id.dts_day)
    public WheelView dtsDay;
    @Bind(R.id.dts_hour)
    public WheelView dtsHour;
    @Bind(R.id.dts_minutes)
    public WheelView dtsMinutes;
    @Bind(R.id.dts_txt_sure)
    TextView mDtsTxtSure;
    @Bind(R.id.dts_txt_cancel)
    TextView mDtsTxtCancel;
    @Bind(R.id.ll_time_horizontal_btn)
    LinearLayout llTimeHorizontalBtn;
    @Bind(R.id.tv_infor)
    TextView mTvInfor;
    @Bind(R.id.tv_top)
    public TextView mTvTop;
    @Bind(R.id.dts_txt_cancel2)
    TextView dtsTxtCancel2;
    @Bind(R.id.dts_txt_sure2)
    TextView dtsTxtSure2;
    @Bind(R.id.ll_time_vertical_btn)
    LinearLayout llTimeVerticalBtn;

    @Bind(R.id.tv_date)
    public TextView mTvDate;
    @Bind(R.id.ll_top)
    public LinearLayout mLlTop;
    @Bind(R.id.fl_day)
    public FrameLayout flDay;

    /**
     * Kept so that setWindowSize can cast it to BaseActivity for the window manager; a context
     * that is not a BaseActivity fails there with a ClassCastException.
     */
    private Context mContext;
    /**
     * May stay null; confirm then just closes the dialog without reporting a value.
     */
    private OnTimeChange timeChangeListener;

    /**
     * Sets up the time-only wheels; the day wheel gets no adapter here.
     */
    private void setupTimeWheels(int hour, int minute) {
        dtsHour.setAdapter(new NumericWheelAdapter(0, 24) {
            // The label is built from the index, with a leading zero below 10: index 7 shows "07"
            // and index 15 shows "15".
            public String getItem(int index) {
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        // Wraps hours of 24 and above, so 24 selects 0 and 25 selects 1; Java's % keeps the sign,
        // so a negative hour stays negative.
        hour = hour % 24;
        dtsHour.setCurrentItem(hour);
        dtsHour.setUnit("小时", 20);
        dtsHour.setUnitColor(-5592406);
        // The text size comes from a dimension resource already converted to pixels.
        dtsHour.setText_size(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        dtsHour.setLineColor(-5592406);


        dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59) {
            public String getItem(int index) {
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        dtsMinutes.setUnit("分钟", 20);
        dtsMinutes.setUnitColor(-5592406);
        dtsMinutes.setLineColor(-5592406);
        dtsMinutes.setText_size(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        // Wraps minutes the same way: 60 selects 0 and 75 selects 15.
        minute = minute % 60;
        dtsMinutes.setCurrentItem(minute);
    }

    /**
     * Sets up the day, hour and minute wheels, shows the day frame in place of the top bar and
     * labels the date field as the payment date.
     */
    private void setupDateTimeWheels(int day, int hour, int minute) {
        mLlTop.setVisibility(View.GONE);
        flDay.setVisibility(View.VISIBLE);
        mTvDate.setText("付款日期");

        dtsDay.setAdapter(new NumericWheelAdapter(1, 31) {
            public String getItem(int index) {
                // The day wheel's items start at index 0 but show day numbers from 1, so index 0
                // shows "01" and index 30 shows "31".
                index += 1;
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        dtsDay.setCyclic(true);
        dtsDay.setVisibleItems(3);
        day = day % 31;
        // The item index is one less than the day number, matching the +1 in getItem: day 15
        // selects index 14, which shows "15".
        dtsDay.setCurrentItem(day - 1);
        dtsDay.setUnit("日", 20);
        dtsDay.setUnitColor(-5592406);
        dtsDay.setText_size(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        dtsDay.setLineColor(-5592406);

        dtsHour.setAdapter(new NumericWheelAdapter(0, 23) {
            public String getItem(int index) {
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        hour = hour % 24;
        dtsHour.setCurrentItem(hour);
        dtsHour.setUnit("点", 20);
        dtsHour.setUnitColor(-5592406);
        dtsHour.setText_size(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        dtsHour.setLineColor(-5592406);


        dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59) {
            public String getItem(int index) {
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        dtsMinutes.setUnit("分", 20);
        dtsMinutes.setUnitColor(-5592406);
        dtsMinutes.setLineColor(-5592406);
        dtsMinutes.setText_size(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        minute = minute % 60;
        dtsMinutes.setCurrentItem(minute);
    }

    @OnClick({R.id.dts_txt_sure, R.id.dts_txt_cancel, R.id.dts_txt_cancel2, R.id.dts_txt_sure2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dts_txt_sure:
            case R.id.dts_txt_sure2:
                // Adds 1 to turn the day wheel's index back into a day number, matching its
                // adapter; hour and minute indices are passed as they are.
                int di = dtsDay.getCurrentItem() + 1;
                int hi = dtsHour.getCurrentItem();
                int mi = dtsMinutes.getCurrentItem();
                try {
                    if (timeChangeListener != null) {
                        timeChangeListener.onTimeChanged(di,hi, mi);
                    }
                    // dismiss follows the listener call inside the try, so if the listener throws,
                    // the exception is printed and the dialog stays open.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dts_txt_cancel:
            case R.id.dts_txt_cancel2:
                dismiss();
                break;
        }
    }

    /**
     * Receives the confirmed day (counted from 1), hour and minute.
     */
    public interface OnTimeChange {
        void onTimeChanged(int day,int hour, int minute);
    }

    /**
     * Pins the window to the bottom and sizes it as fractions of the display in pixels, cutting
     * off any fraction: on a 1080 by 1920 display, 1f and 0.4f give 1080 by 768.
     */
    public void setWindowSize(float widthPercent, float heightPercent) {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams l = getWindow().getAttributes();
        WindowManager wm = ((BaseActivity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        l.width = (int) (dm.widthPixels * widthPercent);
        l.height = (int) (dm.heightPixels * heightPercent);
        getWindow().setAttributes(l);
    }

    /**
     * Order matters here. mContext must be set before setWindowSize reads it, and the views must
     * be bound before the wheels are configured.
     */
    public BottomTimeSelectDialog(Context context, int hour, int minute) {
        super(context);
        this.mContext = context;
        setWindowSize(1f, 0.4f);
        ButterKnife.bind(this);
        setupTimeWheels(hour, minute);
    }

    /**
     * Same order of steps as the three-argument constructor, but it sets up the day wheel as well.
     */
    public BottomTimeSelectDialog(Context context, int day, int hour, int minute) {
        super(context);
        this.mContext = context;
        setWindowSize(1f, 0.4f);
        ButterKnife.bind(this);
        setupDateTimeWheels(day, hour, minute);
    }

    public void setDateText(String dateText) {
        // A blank or empty string is ignored, so the current label text stays.
        if (!TextUtil.isBlankString(dateText)) {
            mTvDate.setText(dateText);
        }
    }

    /**
     * Exactly one of the two button rows is visible after each call; both rows send their clicks
     * to onViewClicked.
     */
    public void setButtonLayout(boolean horizontal) {
        if (horizontal) {
            llTimeVerticalBtn.setVisibility(View.GONE);
            llTimeHorizontalBtn.setVisibility(View.VISIBLE);
        } else {
            llTimeVerticalBtn.setVisibility(View.VISIBLE);
            llTimeHorizontalBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the hour and minute wheels, or the day wheel too.
     */
    public void setTimeOnly(boolean timeOnly) {
        // Only the frame's visibility changes; onViewClicked still reads the day wheel and reports
        // its value on confirm.
        flDay.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
    }

    public void setOnTimeChangeListener(OnTimeChange timeChangeListener) {
        // Replaces any earlier listener; passing null stops confirmations from being reported.
        this.timeChangeListener = timeChangeListener;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that the binder looks up.
        return R.layout.dialog_bottom_select_time;
    }
}
