/*
 * Shows a month calendar of room prices for the stay passed in the launching intent. onCreate
 * inflates the layout and binds the views, then reads the record, shows its room summary and sets
 * the calendar to the check-in date. Each price request asks the server for the month the calendar
 * currently displays, and a successful reply is pushed into the calendar view. The calendar calls
 * requestOrder, which repeats the request for whatever month it then shows.
 */
package com.app.jdt.activity.todayorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.PriceCalendarView;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HousePriceModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Calendar;

/**
 * 价格日历
 */
public class OverstayPriceCalendarActivity extends BaseActivity implements ResponseListener, PriceCalendarView.HttpOrder, PriceCalendarView.DateOnclick {
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.tv_room_info)
	TextView           tvRoomInfo;
	@Bind(R.id.calender_view)
	PriceCalendarView  calenderView;
	private Calendar selectedCalendar;
	private Fwddzb checkInRecord;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar_price);
		// Binding must come before initView, which writes to the bound fields.
		ButterKnife.bind(this);
		initView();
	}
    
    public void initView()
    {
    	titleTvTitle.setText("价格日历");
    	// The intent must carry a Fwddzb under "result", because the next lines dereference it
    	// without a check.
    	checkInRecord = (Fwddzb) getIntent().getSerializableExtra("result");
    	tvRoomInfo.setText(FontFormat.buildStyledText(this, -1 , checkInRecord.getHouse().toRoomInfoSimpleStr(this).toString()));
    	initCalendar();
    }
	
	@OnClick(R.id.title_btn_left)
	public void onClick(View v) {
		if (v.getId() == R.id.title_btn_left) {
			this.finish();
		}
	}
	
	private void initCalendar() {
		selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTime(DateUtilFormat.parseDay(checkInRecord.getRzrq()));
		// The calendar is moved to the check-in month before loadPrices runs, because the request
		// reads its monthFirstCalendar.
		calenderView.setSelectCa(selectedCalendar);
		calenderView.refreshMonth(selectedCalendar);
		calenderView.setHttpOrder(this);
		loadPrices();
	}
	
	/**
	 * 获取价格配置信息
	 */
	private void loadPrices() {
		showLoading();
		HousePriceModel request = new HousePriceModel();
		request.setHouseGuid(checkInRecord.getHouseGuid());
		request.setZhongdian("0");
		request.setDate(DateUtilFormat.formatYearMonth(calenderView.monthFirstCalendar));
		// Both onSuccess and onError call cancelLoading, which pairs with the showLoading above.
		CommonRequest.forActivity((RxFragmentActivity) this).sendHousePrice(request, this);
	}
	
	@Override
	public void requestOrder(Calendar selectCalendar) {
		loadPrices();
	}
	
	@Override
	public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
		cancelLoading();
		if (responseModel instanceof HousePriceModel) {
			HousePriceModel mre = (HousePriceModel) responseModel;
			// A null or empty result leaves whatever prices the calendar already shows.
			if (mre.getResult() != null && mre.getResult().size() > 0)
				calenderView.setHousePrices(mre.getResult());
		}
	}
	
	@Override
	public void onError(BaseModel requestModel, JdtException error) {
		cancelLoading();
	}
	
	@Override
	public void onDateSelected(Calendar selectCalendar) {
	}
}
