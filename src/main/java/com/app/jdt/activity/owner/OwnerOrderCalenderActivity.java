/*
 * Shows one house's order calendar for a month, with the order count under the month title.
 * readIntentExtras takes the room number and house guid, and initViews points the calendar at the
 * current month, installs OrderCountAdapter and requests the data. loadOrderCounts turns each
 * returned item into a DayInfo that carries price, order guid and status in value1 to value3. It
 * lets calenderView.buildDays expand them into a full month and writes the result into the static
 * CalendarView.dayList, which the adapter reads. The adapter colours each cell by its date against
 * today and by status, and a tap opens that day's order.
 */
package com.app.jdt.activity.owner;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.activity.housestatus.OrderCalenderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.entity.OrderCalendarItemBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderCalendarModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description:业主订单日历类
 * 
 */
public class OwnerOrderCalenderActivity extends OrderCalenderActivity {
	
	/**
	 * Holds the latest response items and is replaced on every load.
	 */
	List<OrderCalendarItemBean> orderCalendarItems;
	String roomNo;
	String houseGuid;
	OrderCountAdapter orderCountAdapter;
	
	@Override
	protected void readIntentExtras() {
		// The keys "mph" and "houseGuid" match those written by start().
		roomNo = getIntent().getStringExtra("mph");
		houseGuid = getIntent().getStringExtra("houseGuid");
	}
	
    @Override
    public void initViews() {
        titleTvTitle.setText(roomNo+"房 订单日历");
        // The inherited check-in and check-out labels are hidden on this screen.
        txtRuzhuCalendar.setVisibility(View.GONE);
        txtLidianCalendar.setVisibility(View.GONE);

		Calendar cal = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(cal);
		calenderView.refreshMonth(cal);
        calenderView.clearSelection();
        calenderView.setDateOnclick(new CommonCalendarActivity.DateChangeOnclick());
        calenderView.setHttpOrder(new OrderCalenderActivity.HttpOrderImp());

        // Must run before loadOrderCounts, because the success callback calls notifyDataSetChanged
        // on orderCountAdapter.
        initAdapter();

		loadOrderCounts(cal);
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        // The grid background in the line colour, with 1 pixel of spacing, shows through as thin
        // lines between the white cells.
        calenderView.calendarGrid.setHorizontalSpacing(1);
    }

	protected void initAdapter(){
		// The adapter gets the static CalendarView.dayList, and loadOrderCounts refills that same
		// list in place, so the adapter sees the new days.
		orderCountAdapter = new OrderCountAdapter(OwnerOrderCalenderActivity.this, CalendarView.dayList);
		setCalendarAdapter(orderCountAdapter);
	}

	/**
	 * Entry point for other screens; passes the room number and house guid under the keys
	 * readIntentExtras reads.
	 */
	public static void start(BaseActivity activity, String roomNo, String houseGuid){
		Intent intent = new Intent(activity, OwnerOrderCalenderActivity.class);
		intent.putExtra("mph", roomNo);
		intent.putExtra("houseGuid", houseGuid);
		activity.startActivity(intent);
	}

	
	// 查询订单日历
	@Override
	protected void loadOrderCounts(final Calendar cal) {
		showLoading();
		OrderCalendarModel model = new OrderCalendarModel();
		// The request covers the month of cal, formatted by formatYearMonth.
		model.setYearMonth(DateUtilFormat.formatYearMonth(cal));
		model.setHouseGuid(houseGuid);
		CommonRequest.forActivity(this).sendOrderCalendar(model, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request, BaseModel result) {
				OrderCalendarModel calendarModel = (OrderCalendarModel) result;
				// 取出订单日历数据
				orderCalendarItems = calendarModel.getResult() != null ? calendarModel.getResult().getInfo() : null;
				// With no result or no items, the calendar is set INVISIBLE, which keeps its
				// layout space, and the title gets no order count.
				if (calendarModel.getResult() == null || orderCalendarItems == null || orderCalendarItems.isEmpty()) {
					calenderView.setVisibility(View.INVISIBLE);
					cancelLoading();
				} else {
					calenderView.setVisibility(View.VISIBLE);

					// The current month title becomes the first part, and the order count is added
					// as a second, small grey line.
					String monthTitle = OwnerOrderCalenderActivity.this.calenderView.titleText.getText().toString();

					SpannableStringBuilder style = FontFormat.buildTwoPartText(
							OwnerOrderCalenderActivity.this, -1, monthTitle,
							R.style.font_small_gray_2, "\n订单总数：" + calendarModel.getResult().getOrderNum());

					calenderView.titleText.setText(style);

					ArrayList<DayInfo> dayValues = new ArrayList<>();
					// 遍历取出来的日期的字符串
					for (OrderCalendarItemBean item : orderCalendarItems) {
						// Each date is split on "-" into year, month and day parsed as integers;
						// an item that fails to split or parse is skipped by the catch, and the
						// others are still added.
						try {
							String dateStr = item.getDate();
							DayInfo dayInfo;
							String year = dateStr.split("-")[0];
							String moth = dateStr.split("-")[1];
							String day = dateStr.split("-")[2];
							dayInfo = new DayInfo();
							dayInfo.setYear(Integer.parseInt(year));
							dayInfo.setMoth(Integer.parseInt(moth));
							dayInfo.day = Integer.parseInt(day);
							// Every parsed day is marked as a day of the current month; value1 to
							// value3 carry price, order guid and status for the adapter.
							dayInfo.dayType = DayInfo.DayType.DAY_TYPE_NOW;
							dayInfo.setValue1(item.getPrice());
							dayInfo.setValue2(item.getOrderGuid());
							dayInfo.setValue3(item.getStatus());
							dayValues.add(dayInfo);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					try {
                        Calendar cal = Calendar.getInstance();
                        // The month to build comes from the first item's date, not from the cal
                        // argument. Any failure here happens before clear, so dayList keeps its
                        // previous days.
                        cal.setTime(DateUtilFormat.parseDayOrNull(orderCalendarItems.get(0).getDate()));
                        List<DayInfo> days = calenderView.buildDays(dayValues, cal);
                        CalendarView.dayList.clear();
                        CalendarView.dayList.addAll(days);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
					orderCountAdapter.notifyDataSetChanged();
					// Loading is dismissed here on the non-empty path.
					cancelLoading();
				}
			}


			@Override
			public void onError(BaseModel request, JdtException exception) {
				cancelLoading();
			}
		});

	}
	/**
	 * Returns -1 when the day is before today, 1 when after and 0 when it is today, comparing
	 * year, then month, then day. Calendar.MONTH counts from 0, hence the +1: when today's month
	 * index is 2 and the day's month is 4, 3 < 4 gives 1.
	 */
	public int compareWithToday(DayInfo dayInfo) {

		Calendar c = DateUtilFormat.currentCalendarSync();

		if (c.get(Calendar.YEAR) > dayInfo.getYear())
			return -1;
		if (c.get(Calendar.YEAR) < dayInfo.getYear())
			return 1;
		if (c.get(Calendar.MONTH) + 1 > dayInfo.getMoth())
			return -1;
		if (c.get(Calendar.MONTH) + 1 < dayInfo.getMoth())
			return 1;
		if (c.get(Calendar.DATE) > dayInfo.getDay())
			return -1;
		if (c.get(Calendar.DATE) < dayInfo.getDay())
			return 1;

		return 0;
	}

	@SuppressWarnings("deprecation")
	public class OrderCountAdapter extends CalendarView.CalendarAdapter {

		/**
		 * One holder field is shared by all cells and reassigned on each getView call.
		 */
		public ViewHolder holder;

		public class ViewHolder {
			@Bind(R.id.calender_date)
			public TextView calenderDate;
			@Bind(R.id.calender_price)
			public TextView calenderPrice;
			@Bind(R.id.item_Layout)
			public RelativeLayout itemLayout;

			ViewHolder(View v) {
				ButterKnife.bind(this, v);
			}
		}

        public OrderCountAdapter(Context context, List<DayInfo> dayList) {
            super(context, dayList);
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            final DayInfo dayInfo = dayList.get(position);

			// A new cell is inflated only when no recycled view is offered, and its holder is kept
			// in the view's tag for reuse.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

            // Each attribute is reset on every call because a recycled cell still carries the
            // previous day's text and colours.
            holder.calenderPrice.setTextSize(JiudiantongUtil.getScaledDimension(OwnerOrderCalenderActivity.this, R.dimen.text_size_small));
            holder.calenderPrice.setText("¥" + dayInfo.getValue1());
            holder.calenderPrice.setTextColor(getResources().getColor(R.color.dark_green));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.calenderDate.setTextColor(getResources().getColor(R.color.black));

			// Among current-month days, past days get grey text, an orange-red background and an
			// empty price; future days keep the defaults set above.
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                if (compareWithToday(dayInfo) == 1) {
                    holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.calenderDate.setTextColor(getResources().getColor(R.color.black));
                } else if (compareWithToday(dayInfo) == -1) {
                    holder.calenderPrice.setTextColor(getResources().getColor(R.color.gray));
                    holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.orange_red2));
                    holder.calenderDate.setTextColor(getResources().getColor(R.color.gray));
                    holder.calenderPrice.setText("");
				}
            }

			holder.calenderDate.setText(dayInfo.getDay() + "");

            // Status "3" and "4" are applied after the past-day styling and override it, so a past
            // day with one of these statuses shows its label instead of an empty price.
            if ("3".equals(dayInfo.getValue3())) {
				holder.calenderPrice.setTextColor(getResources().getColor(R.color.gray));
				holder.calenderPrice.setText("已退");
				holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.orange_red2));
				holder.calenderDate.setTextColor(getResources().getColor(R.color.gray));
            } else if ("4".equals(dayInfo.getValue3())) {
				holder.calenderPrice.setTextColor(getResources().getColor(R.color.brown_2));
				holder.calenderPrice.setText("已订");
				holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.light_brown));
				holder.calenderDate.setTextColor(getResources().getColor(R.color.black));
			}

            // Today's cell gets a yellow background and white text, on top of any status colours,
            // while any status label text stays.
            if (compareWithToday(dayInfo) == 0) {
				holder.calenderPrice.setTextColor(getResources().getColor(R.color.white));
				holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.yellow_background));
				holder.calenderDate.setTextColor(getResources().getColor(R.color.white));
			}

			// Cells from the previous or next month are blanked, but they still get the click
			// listener below.
			if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder.calenderDate.setText(null);
                holder.calenderPrice.setText(null);
			}

			holder.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
				public void onClick(View v) {
					// Days without an order guid ignore taps; otherwise the order screen opens
					// with the guid and the status.
					if (TextUtil.isBlankString(dayInfo.getValue2()))
						return;
					OwnerItemOrderActivity.start(OwnerOrderCalenderActivity.this, dayInfo.getValue2(), dayInfo.getValue3());
				}
			});
			return convertView;
		}

	}

}
