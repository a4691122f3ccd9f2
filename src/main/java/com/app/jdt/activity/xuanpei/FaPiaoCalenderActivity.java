/*
 * Shows a month grid in which each day cell carries a pair of totals built from invoice rows, and
 * returns the tapped day as a year-month-day string. initViews hides the range labels, shows the
 * current month, installs OrderCountAdapter and loads that month. HttpOrderImp reloads whenever
 * the calendar view reports a month change. requestInvoiceCalendar fetches the month's rows, folds
 * them into a map keyed by day and passes it to calenderView.setDayValues; the adapter draws each
 * cell's value1 as that pair.
 */
package com.app.jdt.activity.xuanpei;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.app.jdt.entity.OrderInvoiceCalanderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderInvoiceCalanderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class FaPiaoCalenderActivity extends CommonCalendarActivity {

    @Override
    public void initViews() {
        titleTvTitle.setText("日期");

        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);

        Calendar c = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(c);
        calenderView.refreshMonth(c);
        calenderView.clearSelection();
        calenderView.setDateOnclick(new DateChangeOnclick());
        calenderView.setHttpOrder(new HttpOrderImp());
        // The adapter is given the static CalendarView.dayList, so it draws whatever days that
        // list holds when the grid redraws.
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList));
        loadMonthData(c);
        // The grid background shows through the one-pixel horizontal spacing, drawing divider
        // lines between columns.
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);
    }
    public class HttpOrderImp implements CalendarView.HttpOrder{

        @Override
        public void onMonthChanged(Calendar c) {
            loadMonthData(c);
        }
    }

    public class OrderCountAdapter extends CalendarView.CalendarAdapter{

        ViewHolder holder9;

        public OrderCountAdapter(Context context, List<DayInfo> dayList) {
            super(context, dayList);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Days from the neighbouring months keep a cell, but both of their texts are cleared
            // below.
            final DayInfo dayInfo = dayList.get(position);


            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
                holder9 = new ViewHolder(convertView);
                convertView.setTag(holder9);
            }else{
                holder9 = (ViewHolder) convertView.getTag();
            }

            holder9.calenderDate.setText(dayInfo.toString());

            holder9.calenderPrice.setText(dayInfo.getValue1());
            if(dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE ||
                    dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT){
                holder9.calenderDate.setText(null);
                holder9.calenderPrice.setText(null);
            }
            // Status 3 gets the highlight colour. Every other status resets to white, which
            // matters because recycled cells keep the last background set.
            if (dayInfo.getRuzhuStatus()==3){
                holder9.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white_yellow));
            }else{
                holder9.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // value1 is "first/second": green when both numbers are equal, yellow otherwise. For
            // example, "3/5" is yellow and "5/5" is green.
            if(!TextUtil.isEmpty(dayInfo.getValue1())){
                if (Integer.parseInt(dayInfo.getValue1().split("/")[0])==Integer.parseInt(dayInfo.getValue1().split("/")[1])){
                    holder9.calenderPrice.setTextColor(ContextCompat.getColor(context,R.color.dark_green));
                }else{
                    holder9.calenderPrice.setTextColor(ContextCompat.getColor(context,R.color.dark_yellow));
                }
            }

            // Returns the cell's own date with month and day zero-padded, so month 3 and day 7
            // become "03" and "07".
            holder9.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("date",dayInfo.getYear() + "-" + TextUtil.prependZeroIfSingle(""+dayInfo.getMoth()) + "-" + TextUtil.prependZeroIfSingle(""+dayInfo.getDay()));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
            return convertView;
        }

        class ViewHolder{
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

    /**
     * Subclasses can override this to change what a month load fetches; here it fetches invoice
     * data.
     */
    protected void loadMonthData(Calendar c){
        requestInvoiceCalendar(c);
    }
    private void requestInvoiceCalendar(final Calendar calendar){

        showLoading();

        OrderInvoiceCalanderModel requestModel = new OrderInvoiceCalanderModel();
        requestModel.setDate(DateUtilFormat.formatYearMonth(calendar));
        // The reply builds its keys from the captured calendar, that is, the month that was asked
        // for.
        CommonRequest.forActivity(this).sendOrderInvoiceCalander(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel data) {
                OrderInvoiceCalanderModel respones = (OrderInvoiceCalanderModel)data;
                LinkedHashMap<String,String> map = new LinkedHashMap<>();
                // Seeds one empty entry per day of the month, keyed by the year-month string plus
                // a two-digit day. LinkedHashMap keeps them in order from day 1 to the last day.
                // Rows whose date falls outside the month are skipped below.
                for(int i = 0; i < DateUtilFormat.daysInMonth(calendar.getTime()); i++){
                    map.put(DateUtilFormat.formatYearMonth(calendar)+"-"+TextUtil.prependZeroIfSingle(String.valueOf(i+1)),"");
                }
                for(OrderInvoiceCalanderBean bean : respones.getResult()){
                    if(map.containsKey(bean.getRq())){
                        int totle2  = 0;
                        int end2 = 0;
                        // An empty entry counts as 0/0; once a row has been applied, it holds the
                        // pair as text.
                        if(!TextUtil.isEmpty(map.get(bean.getRq()))){
                            totle2 = Integer.parseInt(map.get(bean.getRq()).split("/")[0]);
                            end2 = Integer.parseInt(map.get(bean.getRq()).split("/")[1]);
                        }
                        // Status "1" adds sl only to the second number, so "0/0" with sl=2 becomes
                        // "0/2".
                        if(TextUtil.contentEquals(bean.getInvoiceStatus(),"1")){
                            map.put(bean.getRq(),totle2+"/"+(end2+bean.getSl()));
                        }else if(TextUtil.contentEquals(bean.getInvoiceStatus(),"2")){
                            // Status "2" adds sl to both the first and the
                            // second number. For example, "0/2" with sl=3 becomes "3/5". Other statuses
                            // leave the entry unchanged.
                            map.put(bean.getRq(),(totle2+bean.getSl())+"/"+(end2+bean.getSl()));
                        }
                    }

                }
                calenderView.setDayValues(map);
                cancelLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On failure the grid keeps its current values, and only the loading indicator is
                // dismissed.
                cancelLoading();
            }
        });
    }
    /**
     * Sets the adapter on both the calendar view's field and its grid, keeping the two in step.
     */
    public void setCalendarAdapter(CalendarView.CalendarAdapter mAdapter) {
        calenderView.adapter = mAdapter;
        calenderView.calendarGrid.setAdapter(calenderView.adapter);
    }
}
