/*
 * Sets up the converting screen to turn a room into a full-day stay, reusing the layout and fields
 * of OverstayActivity. initView fills the labels and sets a one-night range starting on the
 * result's begin date, then calls checkRoomAvailability. That method stores the range on result,
 * keeps result in SingleStartHelp under "turn_fulltime_fwddzb", and sends a room-lock check with
 * this activity as the response listener.
 */
package com.app.jdt.activity.todayorder;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.RoomCanLockModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Calendar;

public class TurnFulltimeRoomActivity extends OverstayActivity implements ResponseListener {

	@Override
	protected void checkRoomAvailability() {
		try {
			showLoading();
			result.setRzrq(beginDate);
			result.setTfrq(endDate);
			// The night count comes back from daysBetweenStrings as a string and is parsed, giving
			// 1 for the initial range.
			result.setRzts(Integer.parseInt(DateUtilFormat.daysBetweenStrings(beginDate, endDate)));
			result.setCurrentRoomType(1);
			
			//放到内存
			SingleStartHelp.putMap("turn_fulltime_fwddzb", result);
			RoomCanLockModel m = new RoomCanLockModel();
			m.setHouseGuid(result.getHouseGuid());
			m.setBegindate(beginDate);
			m.setEnddate(endDate);
			m.setType("Z");
			// This activity implements ResponseListener, so the lock-check answer comes back to
			// its own callbacks.
			CommonRequest.forActivity((RxFragmentActivity) this).sendRoomCanLock(m,this);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initView() {
		isTurn = true;
		imgRight.setImageResource(R.mipmap.price_date);
		titleTvTitle.setText(result.getHouse().getMph() + "房-转全日房");
		tvStartDateTxt.setText("入住日期");
		btnOriginal.setText("现房-转全日房");
		btnChange.setText("换房-转全日房");

		Calendar cal = Calendar.getInstance();
		cal.setTime(DateUtilFormat.parseDay(result.getBeginDate()));
		beginDate = DateUtilFormat.formatMillis(cal.getTimeInMillis(), "yyyy-MM-dd");

		Calendar c = Calendar.getInstance();
		c.setTime(DateUtilFormat.parseDay(result.getBeginDate()));
		// The end date is one day after the begin date, which matches the "1晚" label below.
		c.add(Calendar.DAY_OF_MONTH, 1);
		endDate = DateUtilFormat.formatMillis(c.getTimeInMillis(), "yyyy-MM-dd");
		selectDate = beginDate;

		// 入离日期
		tvStartDate.setText(DateUtilFormat.monthDayText(cal));
		txtStartWeek.setText(DateUtilFormat.weekdayLabel(cal));
		tvEndDate.setText(DateUtilFormat.monthDayText(c));
		txtEndWeek.setText(DateUtilFormat.weekdayLabel(c));
		tvDays.setText("1晚");// 晚数

		// checkRoomAvailability is called last because it reads beginDate and endDate, which are set above.
		checkRoomAvailability();
	}
}
