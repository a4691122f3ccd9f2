package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.OrderCalenderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantMonthOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.Calendar;

/**
 * Calendar screen reused for restaurant bookings: it hides the check-in and check-out labels of
 * the parent screen and returns the picked day to the caller instead of opening orders.
 */
public class RestaurantOrderCalendarActivity extends OrderCalenderActivity {
    String deskStatus;
    
    String deskDate;

    /**
     * Reads deskStatus and deskDate from the launching intent.
     */
    @Override public void initViews() {
    	deskStatus = getIntent().getStringExtra("deskStatus");
    	deskDate = getIntent().getStringExtra("deskDate");
    	titleTvTitle.setText("日期");
    	txtRuzhuCalendar.setVisibility(View.GONE);
    	txtLidianCalendar.setVisibility(View.GONE);
        Calendar nowday = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(nowday);
        calenderView.refreshMonth(nowday);
        // Selection is cleared after focusing today, so no day is shown picked until the user taps
        // one.
        calenderView.clearSelection();
        setCalendarAdapter(new OrderCountAdapter(this, CalendarView.dayList));
        loadOrderCounts(nowday);
        
		// Grid background in the line color plus 1px horizontal spacing makes the gaps between
		// cells show as thin divider lines.
		calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
		calenderView.calendarGrid.setHorizontalSpacing(1);
        calenderView.setHttpOrder(new CalendarView.HttpOrder() {
            @Override public void onMonthChanged(Calendar ca) {
                loadOrderCounts(ca);
            }
        });
        calenderView.setDateOnclick(new CalendarView.DateOnclick() {
			@Override
			public void onSelectionChanged() {
				Intent rintent = new Intent();
				// Result date is formatted as yyyy-MM-dd, e.g. 2024-03-05, matching the format
				// this screen expects for deskDate.
				rintent.putExtra("currentDate", DateUtilFormat.formatMillis(calenderView.selectStart.getTime(), "yyyy-MM-dd"));
				setResult(RESULT_OK, rintent);
				RestaurantOrderCalendarActivity.this.finish();
			}
		});
    }
    
    /**
     * Requests the booked-order counts for one month and feeds them to the calendar. The month
     * is taken from the ca argument, so paging months queries the displayed month.
     */
    @Override protected void loadOrderCounts(Calendar ca) {
    	try {
			showLoading();
			 final RestaurantMonthOrderModel reqModel = new RestaurantMonthOrderModel();
			 // the month is taken from the calendar passed in
			 reqModel.setYearMonth(DateUtilFormat.formatYearMonth(ca));
			 reqModel.setStatus(deskStatus);
			 reqModel.setResId(RestaurantManageActivity.restaurantGuid);
			 CommonRequest.forActivity(this).sendRestaurantMonthOrder(reqModel, new ResponseListener() {
				@Override
				public void onSuccess(BaseModel reqeust,
						BaseModel response) {
					// Called on both success and error so whatever follow-up the parent screen
					// chains after a load still runs when the request fails.
					cancelLoading();
					RestaurantMonthOrderModel respModel = (RestaurantMonthOrderModel) response;
					// An empty result shows empty cells; the calendar stays visible so another
					// month or day can still be picked.
					if (respModel.getResult() != null) {
						calenderView.setMonthOrders(respModel.getResult());
					}
					calenderView.setVisibility(View.VISIBLE);
				}
				@Override
				public void onError(BaseModel reqeust,
						JdtException e) {
					cancelLoading();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
