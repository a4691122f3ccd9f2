/*
 * Edits an existing reservation's guest name, sex, phone, booked count and arrival hour and
 * minute, then sends the changes to the server. start records the calling activity's class in a
 * static field and launches this screen with the reservation bean and date as extras. onCreate
 * fills the form from that bean and uses the server-synced clock for any missing or unparsable
 * part of the arrival time. Every click goes to onViewClicked, which either adjusts the count or
 * validates and submits through CommonRequest; on success the recorded caller class is started
 * again.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpdateOrderDetailMessageModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.util.Calendar;

public class ReservationUpdateActivity extends BaseActivity {
	/*控件*/
	@Bind(R.id.title_tv_left)
	TextView titleTvLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.det_name)
	DeleteEditText detName;
	@Bind(R.id.rb_man)
	RadioButton rbMan;
	@Bind(R.id.rb_female)
	RadioButton rbFemale;
	@Bind(R.id.rg_sex)
	RadioGroup rgSex;
	@Bind(R.id.det_phone)
	DeleteEditText detPhone;
	@Bind(R.id.img_bed_reduce)
	ImageView imgBedReduce;
	@Bind(R.id.txt_bed_num)
	TextView txtBedNum;
	@Bind(R.id.img_bed_add)
	ImageView imgBedAdd;
	@Bind(R.id.dts_hour)
	WheelView dtsHour;
	@Bind(R.id.dts_minutes)
	WheelView dtsMinutes;

	/**
	 * Reservation being edited, read from the intent in onCreate. It supplies the initial form
	 * values and the guid that identifies the record on submit.
	 */
	private RestaurantDeskDetailBean deskDetail;
	/**
	 * Booked count shown in txtBedNum. It starts from the bean's booking number, and after any
	 * arrow press changeBedNum keeps it at 1 or more.
	 */
	private int bedNum;
	private String deskDate; //预定日期
	//启动本页面的页面, 修改成功后跳转回该页面
	private static Class<? extends BaseActivity> callerClass;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reservation_update);
		ButterKnife.bind(this);
		deskDetail = (RestaurantDeskDetailBean)getIntent().getSerializableExtra("deskDetailBean");
		// The ooptId extra is read but its value is discarded.
		deskDate = getIntent().getStringExtra("deskDate");
		getIntent().getStringExtra("ooptId");
		titleTvTitle.setText("预订");
		bedNum = deskDetail.getBookingNum();
		txtBedNum.setText(String.valueOf(bedNum));
		int padding = (int)ImConstant.context.getResources().getDimension(R.dimen.c_padding_50);
		imgBedReduce.setImageResource(R.mipmap.arrow_13_min);
		imgBedReduce.setPadding(padding,0,padding,0);
		imgBedAdd.setImageResource(R.mipmap.arrow_15_min);
		imgBedAdd.setPadding(padding,0,padding,0);

		titleTvLeft.setText("取消");

		detName.setText(deskDetail.getGuestName());
		// Sex 1 checks the male button and 0 the female one. Any other value leaves both
		// unchecked, and submit then sends 0 because only rbMan is tested.
		rbMan.setChecked(deskDetail.getGuestSex() == 1);
		rbFemale.setChecked(deskDetail.getGuestSex() == 0);
		detPhone.setText(deskDetail.getGuestMobile());

		// -1 marks a part not yet parsed. For example, "18:30:00" gives 18 and 30. "18" has only
		// one part and leaves both at -1. "ab:30" throws on the hour, so both stay -1.
		int hours = -1;
		int minutes = -1;
		String time = deskDetail.getArriveTime();
		if (!TextUtils.isEmpty(time)){
			String[] ts = time.split("[:]");
			if (ts.length > 1){
				try {
					hours = Integer.parseInt(ts[0]);
					minutes = Integer.parseInt(ts[1]);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		// Only a part still at -1 is taken from the server-synced clock. So "18:xx" keeps hour 18
		// and uses the current minute.
		if (hours == -1 || minutes == -1){
			Calendar syncService = Calendar.getInstance();
			syncService.setTimeInMillis(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
			if (hours == -1){
				hours = syncService.get(Calendar.HOUR_OF_DAY);
			}
			if (minutes == -1){
				minutes = syncService.get(Calendar.MINUTE);
			}
		}

		// submitUpdate reads getCurrentItem() back as the hour itself, so the item index doubles
		// as the value for this 0-based range.
		dtsHour.setAdapter(new NumericWheelAdapter(0, 23));
		dtsHour.setCyclic(true);
		dtsHour.setVisibleItems(3);
		dtsHour.setCurrentItem(hours);
		dtsHour.setUnit("点", 20.0F);
		dtsHour.setUnitColor(0xffaaaaaa);
		dtsHour.setText_size(ImConstant.context.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
		dtsHour.setLineColor(0xffaaaaaa);


		dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59));
		dtsMinutes.setCyclic(true);
		dtsMinutes.setVisibleItems(3);
		dtsMinutes.setUnit("分", 20.0F);
		dtsMinutes.setUnitColor(0xffaaaaaa);
		dtsMinutes.setLineColor(0xffaaaaaa);
		dtsMinutes.setText_size(ImConstant.context.getResources().getDimensionPixelSize(R.dimen.text_size_medium_less));
		dtsMinutes.setCurrentItem(minutes);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This clears the static caller so it does not keep a reference after this screen goes
		// away. A screen that is only being recreated keeps it for its new instance.
		if (isFinishing()) callerClass = null;
	}

	@OnClick({R.id.img_bed_reduce, R.id.img_bed_add, R.id.title_tv_right, R.id.title_tv_left})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_bed_reduce: //减少订桌数量
				changeBedNum(-1);
				break;
			case R.id.img_bed_add://增加订桌数量
				changeBedNum(1);
				break;
			case R.id.title_tv_right://提交按钮
				submitUpdate();
				break;
			case R.id.title_tv_left://取消按钮
				finish();
				break;
		}
	}

	/* 自定方法 */

	//校验输入的信息后提交预定修改
	private void submitUpdate() {
		// Checks run in order: name present, phone present, phone format, time set, and time not
		// already past. The first failure shows a toast, focuses the offending field where there
		// is one, and returns without sending.
		String name = detName.getText().toString().trim();
		if (TextUtils.isEmpty(name)){
			JiudiantongUtil.showShortToast(this, "客人姓名不能为空.");
			detName.requestFocus();
			return;
		}
		String phone = detPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone)){
			JiudiantongUtil.showShortToast(this, "客人电话号码不能为空.");
			detPhone.requestFocus();
			return;
		}
		if (!JiudiantongUtil.isValidPhone(phone)){
			JiudiantongUtil.showShortToast(this, "客人电话号码输入有误.");
			detPhone.requestFocus();
			return;
		}
		int hours = dtsHour.getCurrentItem();
		int minutes = dtsMinutes.getCurrentItem();

		// 00:00 is treated as an unset time, so midnight itself cannot be submitted.
		if (hours == 0 && minutes == 0){
			JiudiantongUtil.showShortToast(this, "请设置到店时间");
			return;
		}

		Calendar syncService = Calendar.getInstance();
		syncService.setTimeInMillis(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
		// For example, at 14:20 on the booking day, 13:50 and 14:19 are rejected while 14:20 is
		// accepted.
		int synhours = syncService.get(Calendar.HOUR_OF_DAY);
		int synMinutes = syncService.get(Calendar.MINUTE);

		// Hour and minute are compared against the server clock only when deskDate is not after
		// today, so a booking for a later day may take a time earlier in the day.
		if (DateUtilFormat.isNotAfter(deskDate, DateUtilFormat.formatDay(syncService)) && (hours < synhours || (hours == synhours && minutes < synMinutes))){
			JiudiantongUtil.showShortToast(this, "设置有误,到店时间必须晚于当前时间.");
			return;
		}

		showLoading();
		UpdateOrderDetailMessageModel model = new UpdateOrderDetailMessageModel();
		model.setGuid(deskDetail.getGuid());
		model.setGuestName(name);
		model.setGuestMobile(phone);
		model.setGuestSex(rbMan.isChecked() ? 1 : 0);
		// The count sent is the on-screen counter, not the bean's original value.
		model.setBookingNum(bedNum);
		model.setArriveTime(formatArriveTime(hours, minutes));
		CommonRequest.forActivity(this).sendOrderDetailMessage(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				// This runs on both success and error, so whatever state showLoading set up is
				// handled on either result.
				cancelLoading();
				// This returns to whichever activity called start(). callerClass is static and is
				// cleared when this screen finishes, so it is null if this screen was reached
				// without start().
				Intent intent = new Intent(ReservationUpdateActivity.this, callerClass);
				startActivity(intent);
				JiudiantongUtil.showShortToast(ReservationUpdateActivity.this, "预定信息已修改成功！");
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				// On error, the form stays open with its entries for another try; this callback
				// shows no message.
				cancelLoading();
			}
		});
	}

	/**
	 * onCreate reads the bean's fields directly, so the deskDetailBean extra set here must be
	 * present. The intent is built with the application context but started from the caller
	 * activity.
	 */
	public static void start(BaseActivity activity, RestaurantDeskDetailBean deskDetailBean, String deskDate, String ooptId){
		callerClass = activity.getClass();
		Intent intent = new Intent(ImConstant.context, ReservationUpdateActivity.class);
		intent.putExtra("deskDetailBean", deskDetailBean);
		intent.putExtra("deskDate", deskDate);
		intent.putExtra("ooptId", ooptId);
		activity.startActivity(intent);
	}


	//改变预定数量, 最少为1
	private void changeBedNum(int value) {
		// Subtracting 1 at a count of 1 gives 0, which is raised back to 1. There is no upper
		// bound.
		bedNum += value;
		if (bedNum < 1){
			bedNum = 1;
		}
		txtBedNum.setText(String.valueOf(bedNum));
	}
	/**
	 * Pads each part to two digits and appends zero seconds, so hour 9 and minute 5 give
	 * "09:05:00". That is the same colon form onCreate splits.
	 */
	public String formatArriveTime(int hour, int min) {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("%02d", hour)).append(":")
				.append(String.format("%02d", min));
		sb.append(":00");
		return sb.toString();
	}
}
