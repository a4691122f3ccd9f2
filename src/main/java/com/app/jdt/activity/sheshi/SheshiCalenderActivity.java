/*
 * Lets the user pick a day from a month calendar of facility orders and returns that day to the
 * caller. loadOrderCounts requests the month of c for the ooptId read from the intent. It builds
 * one DayInfo per day, putting that day's order count in value1, and adds the month totals under
 * the calendar title. The days are expanded through calenderView.buildDays into the static
 * CalendarView.dayList. The adapter draws each cell from that list, and tapping a day that has a
 * count ends the screen with RESULT_OK and a "Time" extra.
 */
package com.app.jdt.activity.sheshi;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerOrderCalenderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SheshiMonthOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 设施---日期
 */

public class SheshiCalenderActivity extends OwnerOrderCalenderActivity {
    private String ooptId;
    private SheshiMonthOrderModel.MothOrderResult orderResult;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        ooptId = getIntent().getStringExtra("ooptId");
    }
    @Override
    public void initViews() {
        super.initViews();
        titleTvTitle.setText("日期");
    }

    @Override
    protected void initAdapter() {
        // The adapter is given the static CalendarView.dayList, which loadOrderCounts later clears
        // and refills in place, so the adapter never needs a new list.
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                final DayInfo dayFlat = dayList.get(position);
                // Colours and price text are reset first on every bind because views may be
                // recycled from another cell. The today branch and the count then override them.
                holder.calenderPrice.setTextColor(getResources().getColor(R.color.gray));
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.orange_red2));
                holder.calenderDate.setTextColor(getResources().getColor(R.color.gray));
                holder.calenderPrice.setText("");
                // A cell for which compareWithToday returns 0 gets a white background and a black
                // date instead of the orange-red and gray defaults.
                if (compareWithToday(dayFlat) == 0) {
                    holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.calenderDate.setTextColor(getResources().getColor(R.color.black));
                }
                holder.calenderPrice.setText(dayFlat.getValue1());
                holder.calenderPrice.setTextColor(getResources().getColor(R.color.brown_1));

                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Days whose value1 is empty, meaning no count came back for them, ignore
                        // taps. Any other day returns its getTime through the "Time" extra and
                        // closes the screen.
                        if (!TextUtil.isEmpty(dayFlat.getValue1())) {
                            Intent it = new Intent();
                            it.putExtra("Time", dayFlat.getTime());
                            setResult(Activity.RESULT_OK, it);
                            finish();
                        }
                    }
                });
                return view;
            }
        });

    }
    @Override
    protected void loadOrderCounts(final Calendar c) {
        showLoading();
        SheshiMonthOrderModel req = new SheshiMonthOrderModel();
        req.setDateFlag(DateUtilFormat.formatYearMonth(c));
        req.setOoptId(ooptId);
        CommonRequest.forActivity(this).sendSheshiMonthOrder(req, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel resp) {
                orderResult = ((SheshiMonthOrderModel) resp).getResult();
                List<SheshiMonthOrderModel.CalenderNum> orderCounts = orderResult.getList();
                // totalNum and totalMoney are cast to String. A missing key puts the text "null"
                // into the title, and a non-String value would throw ClassCastException.
                LinkedHashMap totalInfo = orderResult.getTotalInfo();

                calenderView.refreshMonth(c);

                // The title text is read after refreshMonth, so the totals line is appended, in
                // the small gray style, below whatever the refresh left there.
                SpannableStringBuilder spannableTitle = FontFormat.buildTwoPartText(SheshiCalenderActivity.this, -1, calenderView.titleText.getText().toString(),
                        R.style.font_small_less_gray
                        ,"\n总单数: " + (String) totalInfo.get("totalNum") + "  总金额: ¥" + (String) totalInfo.get("totalMoney")
                );
                calenderView.titleText.setText(spannableTitle);

                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so January gives 0 and is stored as 1.
                int month = c.get(Calendar.MONTH) + 1;
                int days = calenderView.getDaysInMonth(year, month);
                List<DayInfo> result = new ArrayList<>();
                // A day numbered d is stored at index d-1, so the list holds days 1 to days in
                // order.
                for (int i = 0; i < days; i++) {
                    DayInfo dayInfo = new DayInfo();
                    dayInfo.setYear(year);
                    dayInfo.setMoth(month);
                    dayInfo.day = i + 1;
                    dayInfo.dayType = DayInfo.DayType.DAY_TYPE_NOW;
                    result.add(dayInfo);
                }
                for (SheshiMonthOrderModel.CalenderNum info : orderCounts) {
                    try {
                        // The third dash-separated part of getRq is taken as the day of the month.
                        // A part of 15 updates result index 14, while an unparseable or
                        // out-of-range part is caught and only that entry is skipped.
                        String[] oStrs = info.getRq().split("-");
                        DayInfo dayInfo = result.get(Integer.parseInt(oStrs[2]) - 1);
                        dayInfo.setValue1(info.getNum() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //取当月数据
                try {
                    // If buildDays throws, dayList keeps the previous month's cells, and the
                    // loading indicator is still cancelled below.
                    List<DayInfo> dayList = calenderView.buildDays(result, c);
                    CalendarView.dayList.clear();
                    CalendarView.dayList.addAll(dayList);
                    calenderView.adapter.notifyDataSetChanged();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                cancelLoading();
            }

            @Override
            public void onError(BaseModel req, JdtException exception) {
                // On failure only the loading indicator is hidden; the calendar and title keep
                // their earlier contents.
                cancelLoading();
            }
        });
    }

    /**
     * The picked day comes back to the caller's onActivityResult under requestCode, in the "Time"
     * extra.
     */
    public static void start(BaseActivity context, String ooptId, int requestCode) {
        Intent it = new Intent(context, SheshiCalenderActivity.class);
        it.putExtra("ooptId", ooptId);
        context.startActivityForResult(it, requestCode);
    }

}
