/*
 * Shows a month calendar whose day cells are labelled with "num/totalNum" counts. The intent's
 * "type" extra is read in initViews and picks the data source in loadMonthData: type 0 uses the
 * parent's loading, and types 1 and 2 each send a month-count request with a different operation
 * id. Each request shows loading and closes it in both callbacks. On success, fillMonthCounts
 * builds a label for every day of the month and hands the map to the calendar view. initViews must
 * set calendarType before its own loadMonthData call, or the first month would always load through
 * the parent.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.XuanPeiMothCount;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.XuanPeiJieSongMonthCountModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class XuanPeiCalenderActivity extends FaPiaoCalenderActivity {

    /**
     * Selects the data source used by loadMonthData; it stays 0 until initViews copies the intent
     * extra into it.
     */
    private int calendarType = 0;

    @Override
    protected void loadMonthData(Calendar calendar) {
        // A value outside 0–2 matches no case, so nothing is requested and the day labels stay as
        // they were.
        switch (calendarType) {
            case 0:
                super.loadMonthData(calendar);
                break;
            case 1:
                requestXuanPeiCountByType(calendar);
                break;
            case 2:
                requestXuanPeiCount(calendar);
                break;
        }
    }

    /**
     * Type-2 month count; the callback fills labels for the same calendar object that was passed
     * in.
     */
    private void requestXuanPeiCount(final Calendar calendar) {
        showLoading();
        XuanPeiJieSongMonthCountModel monthCountModel = new XuanPeiJieSongMonthCountModel();
        // The month text comes from the same formatter that fillMonthCounts uses to build its day
        // keys, so returned dates can match those keys.
        monthCountModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
        monthCountModel.setOoptId("5");
        CommonRequest.forActivity(this).sendXuanPeiJieSongMonthCount(monthCountModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs first in both callbacks so the loading shown by
                // showLoading is closed even when the result is empty or the cast below throws.
                cancelLoading();
                XuanPeiJieSongMonthCountModel response2 = (XuanPeiJieSongMonthCountModel) response;
                // A null result is skipped; unlike the type-1 branch an empty list also leaves the
                // previous month's labels in place.
                if (response2.getResult() != null && !response2.getResult().isEmpty()) {
                    fillMonthCounts(calendar, response2.getResult());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }


    /**
     * Type-1 month count; it differs from type 2 only in the operation id and in how an empty
     * result is handled.
     */
    private void requestXuanPeiCountByType(final Calendar calendar) {
        showLoading();
        XuanPeiJieSongMonthCountModel monthCountModel = new XuanPeiJieSongMonthCountModel();
        monthCountModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
        monthCountModel.setOoptId("11");
        CommonRequest.forActivity(this).sendXuanPeiJieSongMonthCount(monthCountModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                XuanPeiJieSongMonthCountModel countModel = (XuanPeiJieSongMonthCountModel) response;
                // An empty list still passes this check, so fillMonthCounts rebuilds the map with
                // "" for every day and clears the previous labels.
                if (countModel.getResult() != null) {
                    //标示各日期的数量
                    fillMonthCounts(calendar, countModel.getResult());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }


    @Override
    public void initViews() {
        // A missing "type" extra gives 0, which falls through to the parent's monthly loading.
        calendarType = getIntent().getIntExtra("type", 0);
        titleTvTitle.setText("日期");
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);

        // The current month is used both for the month drawn and for the first request at the end
        // of this method.
        Calendar calendar = DateUtilFormat.currentCalendarSync();

        calenderView.setSelectCa(calendar);
        calenderView.refreshMonth(calendar);
        calenderView.clearSelection();
        calenderView.setDateOnclick(new CommonCalendarActivity.DateChangeOnclick());
        calenderView.setHttpOrder(new HttpOrderImp());
        // The adapter is built over CalendarView.dayList, a static list read through the class,
        // and is set before the first load so returned values have cells to fill.
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList));
        loadMonthData(calendar);
        // The grid background is painted in the line colour and cells are spaced 1 px apart, so
        // the background shows through as thin separators between cells.
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);
    }

    /**
     * Builds one entry per day in day order, each with an empty label, then overwrites only the
     * days present in counts. For example, in a 30-day month the keys run from
     * formatYearMonth(calendar) + "-01" to "-30". A count dated formatYearMonth(calendar) + "-07"
     * with num 3 and totalNum 10 becomes "3/10".
     */
    private void fillMonthCounts(Calendar calendar, List<XuanPeiMothCount> counts) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        int days = DateUtilFormat.daysInMonth(calendar.getTime());
        for (int i = 0; i < days; i++) {
            // Keys must equal the server's date strings exactly, including however
            // prependZeroIfSingle formats days 1 to 9; otherwise no count matches.
            map.put(DateUtilFormat.formatYearMonth(calendar) + "-" + TextUtil.prependZeroIfSingle(String.valueOf(i + 1)), "");
        }
        for (XuanPeiMothCount count : counts) {
            // Dates outside the month, or in another format, are dropped. If a date appears twice,
            // the later entry wins.
            if (map.containsKey(count.getDate())) {
                map.put(count.getDate(), count.getNum() + "/" + count.getTotalNum());
            }
        }
        calenderView.setDayValues(map);
    }
}
