/*
 * Lets the user pick a date on a calendar marked with group-order counts, and returns that date to
 * the caller. initViews opens on the current month, wires the date and month callbacks, installs
 * OrderCountAdapter and loads the counts for that month. HttpOrderImp reloads the counts whenever
 * the calendar's month changes. Tapping a current-month cell sets CalendarView's static
 * selectStart, redraws the grid and fires the calendar's date callback. onDateSelected returns the
 * chosen start day as "yyyy-MM-dd" under "clickDate" and finishes.
 */
package com.app.jdt.activity.housestatus;

import android.app.Activity;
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
import com.app.jdt.entity.GroupOrderCountBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GroupOrderCountModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.Calendar;
import java.util.List;

/**
 * 选择日历界面
 */
public class GroupOrderCalenderActivity extends CommonCalendarActivity {


	@Override
	public void initViews() {
		titleTvTitle.setText("日期");
		txtRuzhuCalendar.setVisibility(View.GONE);
		txtLidianCalendar.setVisibility(View.GONE);
		// Today is selected and its month is shown first, then the selection is cleared so no day
		// starts highlighted.
		Calendar current = DateUtilFormat.currentCalendarSync();
		calenderView.setSelectCa(current);
		calenderView.refreshMonth(current);
		calenderView.clearSelection();
		calenderView.setDateOnclick(new DateChangeOnclick());
		calenderView.setHttpOrder(new HttpOrderImp());
		// The adapter reads CalendarView's static dayList, the same list the calendar fills for
		// the shown month.
		this.setCalendarAdapter(new OrderCountAdapter(GroupOrderCalenderActivity.this, CalendarView.dayList));
		// Only the first month is loaded here; later months load through HttpOrderImp.
		loadOrderCount(current);
		// A line-colored grid background with 1 px horizontal spacing shows through between cells
		// as divider lines.
		calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
		calenderView.calendarGrid.setHorizontalSpacing(1);
	}

	@Override
	public void onDateSelected(DayInfo startInfo, DayInfo endInfo) {
		// A null start day is ignored, and the screen stays open.
		if (startInfo != null) {
			try {
				Intent data = new Intent();
				// The day's time is parsed and re-formatted as "yyyy-MM-dd". If this throws, the
				// stack trace is printed and no result is set or returned.
				data.putExtra("clickDate", DateUtilFormat.formatDate(DateUtilFormat.toDate(startInfo.getTime()), "yyyy-MM-dd"));
				setResult(Activity.RESULT_OK, data);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void loadOrderCount(Calendar time) {
		showLoading();
        GroupOrderCountModel model = new GroupOrderCountModel();
        // Counts are requested for one month, keyed by formatYearMonth of the shown month.
        model.setYearMonth(DateUtilFormat.formatYearMonth(time));
        CommonRequest.forActivity(this).sendGroupOrderCount(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                List<GroupOrderCountBean> result = ((GroupOrderCountModel) response).getResult();
                // An empty or null result makes the calendar INVISIBLE, which keeps its layout
                // space; a later non-empty month makes it visible again.
                if (result != null && !result.isEmpty()) {
                    calenderView.setOrderCounts(result);
                    calenderView.setVisibility(View.VISIBLE);
                    cancelLoading();
                } else {
                    cancelLoading();
                    calenderView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // On error the calendar keeps its previous counts and visibility.
                cancelLoading();
            }
        });
	}

	public class HttpOrderImp implements CalendarView.HttpOrder {

		@Override
		public void onMonthChanged(Calendar time) {
			loadOrderCount(time);
		}

	}

	/**
	 * The calendar's adapter field and its grid are given the same adapter, so both work on one
	 * instance.
	 */
	public void setCalendarAdapter(CalendarView.CalendarAdapter adapter) {
		calenderView.adapter = adapter;
		calenderView.calendarGrid.setAdapter(adapter);
	}

	public class OrderCountAdapter extends CalendarView.CalendarAdapter {

		public OrderCountAdapter(Context context, List<DayInfo> dayList) {
			super(context, dayList);
		}

        OrderCountAdapter.ViewHolder viewHolder;

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final DayInfo dayInfo = dayList.get(position);
			// Cells are reused through the tag, so every field set below must be set again on each
			// call.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
				viewHolder = new OrderCountAdapter.ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (OrderCountAdapter.ViewHolder) convertView.getTag();
			}
			viewHolder.calenderDate.setText(dayInfo.toString());
			// The cell shows the day's count from getNum, e.g. "2".
			viewHolder.calenderPrice.setText("" + dayInfo.getNum());
			// Days padding the grid from the previous or next month are shown blank.
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {// 上个月或下个月
				viewHolder.calenderDate.setText(null);
				viewHolder.calenderPrice.setText(null);
			}
			// A ruzhuStatus of 3 gets the white_yellow background. Every other cell is reset to
			// white, because a reused cell may still carry the highlight.
			if (dayInfo.getRuzhuStatus() == 3) {
				viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(
						R.color.white_yellow));
			} else {
				viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
			}

			viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Taps on adjacent-month padding days are ignored.
					if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
						return;
					}
					// The selection is a static field on CalendarView, so it is shared and not
					// owned by this adapter; notifyDataSetChanged redraws every cell for it.
					CalendarView.selectStart = dayInfo;
					notifyDataSetChanged();
					if (calenderView.getDateOnclick() != null) {
						calenderView.getDateOnclick().onSelectionChanged();
					}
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

}
