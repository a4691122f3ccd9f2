/*
 * Single-date picker. It reads an optional "sleectTime" extra in yyyy-MM-dd and preselects that
 * day in SingleCalendarView, showing the current month. When the selection changes, it stores the
 * chosen day under the same key with SingleStartHelp.putMap, goes back and finishes.
 */
package com.app.jdt.activity.bookingroom;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.xrecycleview.SingleCalendarView;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JiejiActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.view01)
    View view01;
    @Bind(R.id.calender_view)
    SingleCalendarView calenderView;

    /**
     * Holds the extra read in onCreate; it is null when the caller passes none.
     */
    public String selectedTime = "";//前一界面传入的时间

    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jieji_calendar);
        ButterKnife.bind(this);
        // The key is spelled "sleectTime" here and in putMap below; callers must use the same
        // spelling.
        selectedTime = getIntent().getStringExtra("sleectTime");
        // Hides the right title icon while keeping its space in the title bar.
        imgRight.setVisibility(View.INVISIBLE);

        initDateCalendar();
    }

    public void initDateCalendar() {
        try {
            titleTvTitle.setText("日期");

            Calendar selectCa = DateUtilFormat.currentCalendar();
            Calendar curentCa = DateUtilFormat.currentCalendar();

            calenderView.rangeMode = true;
            //如果上个界面有传时间进来则转换格式，否则显示为当前系统时间
            if (!TextUtil.isBlankString(selectedTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // A text not in yyyy-MM-dd makes parse throw. The catch below then also skips the
                // listener setup further down.
                Date selectDt = sdf.parse(selectedTime);
                Calendar selectCa2 = Calendar.getInstance();
                selectCa2.setTime(selectDt);
                calenderView.setSelectCa(selectCa2);
                // The current month is shown even when the preselected day lies in another month.
                calenderView.showMonth(curentCa);
            } else {
                calenderView.setSelectCa(selectCa);
                calenderView.showMonth(curentCa);
            }
            calenderView.setDateOnclick(new SingleCalendarView.DateOnclick() {
                @Override
                public void onSelectionChanged() {
                    // The chosen day is returned in the same yyyy-MM-dd format the screen accepts.
                    // It is stored before goBackActivity and finish, so the previous screen can
                    // read it.
                    SingleStartHelp.putMap("sleectTime", DateUtilFormat.formatMillis(calenderView.startDay.getTime(), "yyyy-MM-dd"));
                    SingleStartHelp.goBackActivity(JiejiActivity.this);
                    JiejiActivity.this.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
