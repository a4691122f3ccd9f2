/*
 * A dialog that shows a calendar of shift days for one eaGuid and one month. loadCleanSchedule
 * sends eaGuid and the current yearMonth through CommonRequest behind a loading indicator. The
 * reply's day list is then handed to the calendar view, which is redrawn for that month. When the
 * user moves the calendar to another month, the callback stores the new month as yearMonth and
 * loads again. The first load is posted through a Handler so that it runs after the constructor
 * returns. The context must be a BaseActivity.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CleanSchedulingCalendarView;
import com.app.jdt.entity.GetPaiBanInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PaibanByPersonModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CalendarForCleanDialog extends BaseDialog {

    private String eaGuid;
    /**
     * Held as a "yyyy-MM" string; it starts with the value given and changes on each calendar
     * navigation.
     */
    private String yearMonth;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.calender_view)
    CleanSchedulingCalendarView calenderView;

    public CalendarForCleanDialog(Context context, String title, String eaGuid, String yearMonth) {
        super(context, R.style.Dialog, 0.69f, 0.9f);
        // Views must be bound before tvTitle and calenderView are used just below.
        ButterKnife.bind(this);
        this.eaGuid = eaGuid;
        this.yearMonth = yearMonth;
        tvTitle.setText(title);
        calenderView.titleText.setText(yearMonth);
        calenderView.dayContainer.setBackgroundResource(R.color.white);
        calenderView.setHttpOrder(new CleanSchedulingCalendarView.HttpOrder() {
            @Override
            public void onDateChanged(Calendar calendar) {
                // Formats the month the calendar moved to as "yyyy-MM" before loading, so the
                // request and the reply handler both use the new month.
                CalendarForCleanDialog.this.yearMonth = DateUtilFormat.formatCalendar(calendar, "yyyy-MM");
                loadCleanSchedule();
            }
        });
        // The message is queued on the handler's looper, so loadCleanSchedule runs after the
        // constructor finishes rather than inside it.
        handler.sendEmptyMessage(0);
    }

    /**
     * Field initialisers run before the constructor body after super, so handler is already set
     * when the constructor sends its message.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message starts a load; its what value is not read.
            loadCleanSchedule();
        }
    };

    @Override
    public void setContentLayout() {
        // Only inflates the layout; the views are bound in the constructor.
        setContentView(View.inflate(context, R.layout.dialog_calendar_for_clean, null));

    }


    /**
     * Sends the schedule request for eaGuid and yearMonth behind a loading indicator.
     * cancelLoading is called on both success and error.
     */
    private void loadCleanSchedule() {
        PaibanByPersonModel paibanByPersonModel = new PaibanByPersonModel();
        paibanByPersonModel.setEaGuid(eaGuid);
        paibanByPersonModel.setYearMonth(yearMonth);
        ((BaseActivity) context).showLoading();
        CommonRequest.forActivity((BaseActivity) context).sendPaibanByPerson(paibanByPersonModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) context).cancelLoading();
                PaibanByPersonModel _paibanByPersonModel = (PaibanByPersonModel) response;
                // The result is used without a null check.
                GetPaiBanInfo getPaiBanInfo = _paibanByPersonModel.getResult();
                Calendar calendar = Calendar.getInstance();
                Date date = null;
                try {
                    // yearMonth is read when the reply arrives, so it reflects the latest
                    // navigation rather than the month that was sent.
                    date = DateUtilFormat.parseDate("yyyy-MM", yearMonth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing fails, the calendar keeps the current date from Calendar.getInstance.
                if (date != null) {
                    calendar.setTime(date);
                }
                calenderView.setBanciDayList(getPaiBanInfo.getBanciDayList());
                calenderView.updateCalendar(calendar);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                ((BaseActivity) context).cancelLoading();
            }
        });
    }

    @OnClick(R.id.dup_txt_close)
    public void onClick() {
        // cancel() closes the dialog and, unlike dismiss(), also notifies any cancel listener that
        // is set.
        this.cancel();
    }
}
