/*
 * Shows a month calendar in which each day cell displays an order count fetched from the server
 * for the shown month. Two extras from the launching intent go with every count request. When the
 * calendar changes month, HttpOrderImp requests that month's counts again. Tapping a day of the
 * shown month marks it selected and notifies the date listener. When the base calendar reports a
 * selection through onDateSelected, the date goes back to the caller under result code 1002 and
 * the screen closes.
 */
package com.app.jdt.activity.housestatus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderCountModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 订单量
 */
public class OrderCalenderActivity extends CommonCalendarActivity {

    /**
     * Read from the launching intent's "stateOrOrder" extra and sent unchanged with each count
     * request; it is null when the extra is absent.
     */
    private String stateOrOrder;
    private String isZhongdian;//是否是钟点房

    @Override
    public void initViews() {
        titleTvTitle.setText("日期");
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);

        // Both extras are read before loadOrderCounts below, because the request takes its values
        // from these fields.
        stateOrOrder= getIntent().getStringExtra("stateOrOrder");
        isZhongdian=getIntent().getStringExtra("iszhongdian");

        //加载本月日历
        Calendar startCalendar = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(startCalendar);
        calenderView.refreshMonth(startCalendar);
        calenderView.clearSelection();

        calenderView.setDateOnclick(new DateChangeOnclick());
        calenderView.setHttpOrder(new HttpOrderImp());
        // The adapter is built over the static CalendarView.dayList, so it shows whatever days the
        // calendar view holds for the current month.
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList));
        loadOrderCounts(startCalendar);

        // With a gray grid background and 1 pixel of horizontal spacing, the gaps between cells
        // appear as thin vertical divider lines.
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);
    }

    public class OrderCountAdapter extends CalendarView.CalendarAdapter {
        public OrderCountAdapter(Context context, List<DayInfo> list) {
            super(context, list);
        }

        /**
         * Shared across getView calls; each call reassigns it before use, so it only refers to the
         * holder of the cell being built.
         */
        ViewHolder viewHolder;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final DayInfo day = dayList.get(position);

            // A new row is inflated and tagged with its holder only when no recycled view is
            // offered; otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.calender_order_gridview_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.calenderDate.setText(day.toString());
            // Concatenating with "" turns the count into text, so a count of 5 shows as "5".
            viewHolder.calenderPrice.setText(day.getNum() + "");

            DayInfo.DayType dayType = day.dayType;

            // Padding days from the previous or next month are blanked after being filled, so
            // recycled cells keep no leftover text.
            if(dayType == DayInfo.DayType.DAY_TYPE_FORE || dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                viewHolder.calenderDate.setText(null);
                viewHolder.calenderPrice.setText(null);
            }

            // Status 3 gets the yellow background and every other value gets white, which also
            // resets the color on a recycled cell.
            if (day.getRuzhuStatus() == 3) {
                viewHolder.itemLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white_yellow));
            } else {
                viewHolder.itemLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            }

            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on padding days do nothing.
                    if(day.dayType == DayInfo.DayType.DAY_TYPE_FORE || day.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                        return;
                    }
                    // Stores the tapped day as selectStart, redraws every cell, then calls the
                    // DateChangeOnclick listener set in initViews if one is present.
                    calenderView.selectStart = day;
                    notifyDataSetChanged();
                    if (calenderView.getDateOnclick() != null) calenderView.getDateOnclick().onSelectionChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.calender_date)
            TextView calenderDate;
            @Bind(R.id.calender_price)
            TextView calenderPrice;

            @Bind(R.id.item_Layout)
            RelativeLayout itemLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onDateSelected(DayInfo dateInfo, DayInfo dateInfo1) {
        if (dateInfo != null) {
            try {
                Intent intent = new Intent();
                // The day's time is converted to a Date and formatted as a four-digit year, month
                // and day joined by hyphens. If the conversion throws, the trace is printed and
                // the activity stays open without a result.
                intent.putExtra("clickDate", DateUtilFormat.formatDate(DateUtilFormat.toDate(dateInfo.getTime()), "yyyy-MM-dd"));
                setResult(1002, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one request for the given month, formatted by formatYearMonth, together with the two
     * intent extras. The loading indicator shown here is dismissed in both callbacks.
     */
    protected void loadOrderCounts(Calendar month) {

        showLoading();
        OrderCountModel model = new OrderCountModel();
        model.setMonth(DateUtilFormat.formatYearMonth(month));
        model.setIszhongdian(isZhongdian);
        model.setStateOrOrder(stateOrOrder);

        CommonRequest.forActivity(this).sendOrderCount(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                OrderCountModel result = (OrderCountModel) res;
                // An empty or null result hides the whole calendar. A later month with counts
                // makes it visible again.
                if(result.getResult() == null || result.getResult().isEmpty()) {
                    calenderView.setVisibility(View.INVISIBLE);
                } else {
                    calenderView.setVisibility(View.VISIBLE);
                    // The month's counts are passed to the calendar view as a raw map.
                    calenderView.setDayNums((HashMap) result.getResult());
                }
                // cancelLoading runs after both success and error, including an empty result.
                cancelLoading();
            }

            @Override
            public void onError(BaseModel req, JdtException error) {
                // On error the calendar keeps its previous visibility and counts.
                cancelLoading();
            }
        });
    }

    /**
     * Registered in initViews, so each month the calendar switches to triggers a new count request
     * for that month.
     */
    public class HttpOrderImp implements CalendarView.HttpOrder {
        @Override
        public void onMonthChanged(Calendar calendar) {
            loadOrderCounts(calendar);
        }
    }

    /**
     * Keeps the view's adapter field and the grid's adapter pointing to the same object.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
        calenderView.adapter = adapter;
        calenderView.calendarGrid.setAdapter(adapter);
    }
}
