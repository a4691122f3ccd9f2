/*
 * Lets the user pick an hour and a minute on two wheels for the day passed in as "zdqxrq", then
 * returns the combined date-time to the caller as an activity result. onCreate binds the views and
 * stores the date before initView uses it for the heading text. onClick then either checks the
 * time and returns it with result code 108, returns code 109 on cancel, or just closes.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayAfterActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.txt_endTime)
	TextView txtEndTime;
	@Bind(R.id.wheel_hour)
	WheelView wheelHour;
	@Bind(R.id.wheel_min)
	WheelView wheelMin;
	@Bind(R.id.view04)
	View view04;
	@Bind(R.id.txt_confirm)
	TextView txtConfirm;
	@Bind(R.id.layout_bottom)
	LinearLayout layoutBottom;
	@Bind(R.id.txt_cancle_button)
	TextView txtCanclebutton;

	/**
	 * Raw date string from the "zdqxrq" extra; it becomes the date part of the returned time, and
	 * it is null if the caller omits the extra.
	 */
	String date;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_after);
		ButterKnife.bind(this);
		// The date must be read before initView, which formats it into txtEndTime.
		date=getIntent().getStringExtra("zdqxrq");
		initView();
	}

	private void initView() {
		// Hour wheel offers 0 through 23, covering every hour of the day.
		wheelHour.setAdapter(new NumericWheelAdapter(0, 23));
		wheelHour.setCyclic(true);
		wheelHour.setVisibleItems(3);
		wheelHour.setCurrentItem(0);
		wheelHour.setUnit("点", 20);
		wheelHour.setUnitColor(0xffaaaaaa);
		wheelHour.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
		wheelHour.setLineColor(0xffaaaaaa);

		// Minutes run 0 through 59 and, like hours, wrap around when scrolled past either end.
		wheelMin.setAdapter(new NumericWheelAdapter(0, 59));
		wheelMin.setCyclic(true);
		wheelMin.setVisibleItems(3);
		wheelMin.setUnit("分", 20);
		wheelMin.setUnitColor(0xffaaaaaa);
		wheelMin.setLineColor(0xffaaaaaa);
		wheelMin.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
		
		titleTvTitle.setText("截止时间");
		wheelMin.setCurrentItem(0);
		txtEndTime.setText("截止时间:"+DateUtilFormat.fullChineseDate(date));
	}
	
	@OnClick({R.id.title_btn_left,R.id.txt_confirm,R.id.txt_cancle_button})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_confirm:
			// Joins the two wheels' current items as hour, colon, minute and a fixed ":00"; time
			// then puts the stored date, one space and this text together.
			String hour=wheelHour.getCurrentItemWithZero()+":"+wheelMin.getCurrentItemWithZero()+":00";
			String time=date+" "+hour;
			String nowDate=new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss").format(new Date());
			// When this check against the current clock returns true, a toast is shown and the
			// screen stays open with no result set.
			if (DateUtilFormat.isNotAfterDateTime(time,nowDate)) {
				JiudiantongUtil.showShortToast(this, "请选择有效时间");
				return;
			}
			Intent intent=new Intent(PayAfterActivity.this,ConfirmOrderActivity.class);
			intent.putExtra("dateTime", time);
			// Code 108 with the "dateTime" extra marks a chosen time; cancel uses 109 with no
			// extra, and the title back button sets no result, so the caller gets the default
			// cancelled code.
			setResult(108, intent);
			finish();
			break;
		case R.id.txt_cancle_button:
			setResult(109, new Intent(PayAfterActivity.this,ConfirmOrderActivity.class));
			finish();
			break;
		case R.id.title_btn_left:
			finish();
			break;
		}
	}
}
