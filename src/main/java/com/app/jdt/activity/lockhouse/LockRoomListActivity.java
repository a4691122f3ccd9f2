/*
 * Shows the rooms free between the check-in and leave dates passed in the intent, lets the user
 * pick rooms in HotelInfoLockFragment, and locks them through a settings screen. searchRooms sends
 * a request whose reply fills the fragment and the title count. Selections come back through
 * onSelectionChanged and are stored as houseGuids and selectedRoomCount. The lock button opens
 * LockRoomSetActivity, and its result feeds lockRooms. All server replies and failures arrive in
 * onSuccess and onError, which dispatch on the model type.
 */
package com.app.jdt.activity.lockhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.LockRoomSureDialog;
import com.app.jdt.dialog.OrderSureDialog;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.fragment.HotelInfoLockFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LockHouseModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.List;

public class LockRoomListActivity extends BaseActivity implements ResponseListener, HotelInfoLockFragment.OnChildListener
{
	/**
	 * Filter options from the server reply. They are passed unchanged to FilterSelectorActivity,
	 * so they are still null there if that reply has not arrived yet.
	 */
	ScreenKeys screenKeys;
	/**
	 * The search request, which also carries the filter criteria. Later searches reuse it, so
	 * criteria returned by the filter screen persist.
	 */
	SearchRoomModel searchRoomModel;
	HotelInfoLockFragment hotelInfoFragment;
	String checkinDate;
	String leaveDate;
	String days;

	/**
	 * Kept so that an unlock reply can reset the dialog's orderGuids.
	 */
	private LockRoomSureDialog lockRoomDialog;
	/**
	 * Nothing in this class resets it, so after the first completed lock, every later onResume
	 * runs a new search.
	 */
	private boolean lockSucceeded;
	@Bind(R.id.title_btn_left) Button titleBtnLeft;
	@Bind(R.id.title_tv_title) TextView titleTvTitle;
	@Bind(R.id.img_right) ImageView imgRight;
	@Bind(R.id.tv_bottom_left) TextView tvBottomLeft;
	@Bind(R.id.tv_bottom_right) TextView tvBottomRight;
	@Bind(R.id.ll_bottom) LinearLayout llBottom;
	@Bind(R.id.layout_bottom) LinearLayout layoutBottom;
	@Bind(R.id.main_layout) LinearLayout mainLayout;

	/**
	 * 初始化
	 */
	public void initView()
	{
		// The title shows a count of 0 until the first search reply replaces it.
		titleTvTitle.setText(FontFormat.buildTwoPartText(this,
		-1, "房间",
		R.style.font_medium_less_white, "（0）"));
		imgRight.setImageResource(R.mipmap.btn_screening_06);
		tvBottomRight.setBackgroundColor(ContextCompat.getColor(this,R.color.dark_yellow ));
		tvBottomRight.setText("锁房");
		tvBottomRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_lock_2,0,0,0);
		tvBottomRight.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		tvBottomRight.setPadding(getResources().getDimensionPixelSize(R.dimen.c_padding_50),
				getResources().getDimensionPixelSize(R.dimen.c_padding_28),0,getResources().getDimensionPixelSize(R.dimen.c_padding_28));
		tvBottomRight.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_10));
		// The three extras are read once here. Every search and lock request reuses them, so they
		// must be set before searchRooms runs.
		checkinDate = getIntent().getStringExtra("ruzhuDate");
		leaveDate = getIntent().getStringExtra("lidianDate");
		days = getIntent().getStringExtra("days");
		// The fragment comes from the layout. The listener is set before searchRooms, so replies
		// and selections have somewhere to go.
		hotelInfoFragment = (HotelInfoLockFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_hotel);
		hotelInfoFragment.setAllChecked(true);
		hotelInfoFragment.setChildListener(this);

		if(searchRoomModel!=null)
		{
			hotelInfoFragment.setSelectDate(DateUtilFormat.formatParsedDay(checkinDate, "MM月dd日")+"-"+
                    DateUtilFormat.formatParsedDay(leaveDate, "MM月dd日")+
					" "+days);
			hotelInfoFragment.setRoomList(searchRoomModel.getResult());
		}
		searchRooms();
		// The filter keys are requested in parallel with the search, and the reply only sets
		// screenKeys.
		CommonRequest.forActivity(this).sendScreenKeys(new ScreenKeys(), this);
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response)
	{
		if(response instanceof ScreenKeys)
			screenKeys = (ScreenKeys) response;
		else if(response instanceof LockHouseModel)
		{
			// cancelLoading is called before the body on every lock and search reply, and also
			// in onError.
			cancelLoading();
			LockHouseModel model = (LockHouseModel) response;
			if(model!=null && model.getResult()!=null && model.getResult().size()>0)
			{
				// When the result map holds a non-empty list under key "1", a dialog lets the user
				// confirm or cancel those entries. Otherwise the app goes straight to the
				// locked-room list.
				if(model.getResult()!=null && model.getResult().containsKey("1") && model.getResult().get("1").size()>0)
				{
					lockRoomDialog = new LockRoomSureDialog(this, model.getResult(), new OrderSureDialog.IOnclickListener()
					{
						@Override
						public void onCancel(String guids)
						{
							// Cancelling with guids sends an unlock request. Its reply reaches the
							// UnLockHouseModel branch below, which searches again.
							UnLockHouseModel model = new UnLockHouseModel();
							model.setOrderGuids(guids);
							CommonRequest.forActivity(LockRoomListActivity.this).sendUnLockHouse(model, LockRoomListActivity.this);
						}

						@Override
						public void onConfirm() {
							// The flag is set before leaving, so returning here triggers a fresh
							// search in onResume.
							lockSucceeded = true;
							Intent goodsIntent = new Intent(LockRoomListActivity.this, LockRoomAlreadyListActivity.class);
							goodsIntent.putExtra("lock_date", checkinDate);
							goodsIntent.putExtra("lock_success", true);
							startActivity(goodsIntent);
						}

						@Override
						public void onCancel() {

						}
					});
					lockRoomDialog.show();
				}
				else
				{
					lockSucceeded = true;
					Intent goodsIntent = new Intent(this, LockRoomAlreadyListActivity.class);
					goodsIntent.putExtra("lock_date", checkinDate);
					goodsIntent.putExtra("lock_success", true);
					startActivity(goodsIntent);
				}
			}
		}
		else if(response instanceof UnLockHouseModel)
		{
			// Clears the dialog's pending guids once the unlock succeeds. The following search
			// then shows the room state after the unlock.
			if(lockRoomDialog!=null)
				lockRoomDialog.orderGuids = "";
			searchRooms();
		}
		else if(response instanceof SearchRoomModel)
		{
			cancelLoading();
			SearchRoomModel model = (SearchRoomModel) response;
			// sum starts at "0", and MathExtend.addStrings adds each bean's getYzfnum to it. The
			// total ends up in the title parentheses.
			String sum = "0";
			if(model!=null && model.getResult()!=null && !model.getResult().isEmpty())
			{
				for (SearchRoomBean searchRoomBean : model.getResult())
					sum = MathExtend.addStrings(sum+"",searchRoomBean.getYzfnum()+"");
				hotelInfoFragment.setSelectDate(DateUtilFormat.formatParsedDay(checkinDate, "MM月dd日")+"-"+
                        DateUtilFormat.formatParsedDay(leaveDate, "MM月dd日")+
                        " "+days);
				hotelInfoFragment.setRoomList(model.getResult());
			}
			else
				hotelInfoFragment.setRoomList((List<SearchRoomBean>)null);
			// The bottom bar is hidden after every search, and onSelectionChanged shows it again
			// once rooms are picked.
			layoutBottom.setVisibility(View.GONE);
			titleTvTitle.setText(FontFormat.buildTwoPartText(this,
					-1, "房间",
					R.style.font_medium_less_white, "（"+sum+"）"));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so backing out of the filter screen keeps the previous
		// criteria and icon.
		if (Activity.RESULT_OK != resultCode) {
			return;
		}
		switch (requestCode)
		{
			// Filter screen result: a missing intent drops the criteria to null, and searchRooms
			// then builds a fresh model.
			case 10001:
				if (data != null)
					searchRoomModel = (SearchRoomModel) data.getSerializableExtra("model");
				else
					searchRoomModel = null;
				// Icon 05 marks an active filter, and icon 06 marks no filter.
				if (searchRoomModel != null&&searchRoomModel.isFilter())
					imgRight.setImageResource(R.mipmap.btn_screening_05);
				else
					imgRight.setImageResource(R.mipmap.btn_screening_06);
				searchRooms();
				break;
			case 10002:
				// The lock-settings screen returns a LockHouseModel. lockRooms adds the user, the
				// rooms and the dates to it.
				if(data!=null)
				{
					LockHouseModel model = (LockHouseModel) data.getSerializableExtra("lockHouseModel");
					lockRooms(model);
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_room_list);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(lockSucceeded)
			searchRooms();
	}

	@OnClick({R.id.title_btn_left, R.id.img_right,R.id.tv_bottom_right})
	public void onViewClicked(View view) {
		Intent intent=new Intent();
		switch (view.getId()) {
			case R.id.title_btn_left:
				finish();
				break;
			case R.id.img_right:
				intent.setClass(this, FilterSelectorActivity.class);
				intent.putExtra("screenKeys", screenKeys);
				intent.putExtra("searchRoomModel", searchRoomModel);
				startActivityForResult(intent, 10001);
				break;
			case R.id.tv_bottom_right://锁房
				// The hour comes from DateUtilFormat.currentCalendarSync. From 12:00 onward, the
				// user must first confirm a dialog that shows the time and the room count, for
				// example "目前时间：12:03" for 3 rooms. Before noon, the settings screen opens
				// directly.
				Calendar calendar = DateUtilFormat.currentCalendarSync();
				final int hour = calendar.get(Calendar.HOUR_OF_DAY);
				final int minute = calendar.get(Calendar.MINUTE);
				if (hour>=12)
				{
					DialogHelp.confirmDialog(this, null, "确定",
							FontFormat.buildFivePartText(LockRoomListActivity.this,
									-1, "目前时间：",
									R.style.style_font_orange_medium, TextUtil.padTwoDigits(hour)+":"+ TextUtil.padTwoDigits(minute),
									-1, "\n确定锁房 ",
									R.style.style_font_orange_medium, selectedRoomCount+"",
									-1, " 间吗？"), "锁房后，房间将不可再订！", new DialogHelp.ClickTwoConfirmLister() {
								@Override
								public void clickLeft(BaseDialog dialog) {
									dialog.dismiss();
								}

								@Override
								public void clickRight(BaseDialog dialog) {
									dialog.dismiss();
									// Both paths pass the same extras and request code 10002, so
									// both results are handled in the same way.
									Intent intent = new Intent(LockRoomListActivity.this, LockRoomSetActivity.class);
									intent.putExtra("ruzhuDate", checkinDate);
									intent.putExtra("lockRoomCount", selectedRoomCount);
									startActivityForResult(intent, 10002);
								}
							}).show();
				} else {
					Intent lockIntent = new Intent(LockRoomListActivity.this, LockRoomSetActivity.class);
					lockIntent.putExtra("ruzhuDate", checkinDate);
					lockIntent.putExtra("lockRoomCount", selectedRoomCount);
					startActivityForResult(lockIntent, 10002);
				}
				break;
		}
	}

	/**
	 * 房间和房态
	 */
	public void searchRooms()
	{
		showLoading();
		// The model is created lazily and kept for all later searches.
		if(searchRoomModel==null)
			searchRoomModel = new SearchRoomModel();
		searchRoomModel.setBegindate(checkinDate);
		searchRoomModel.setEnddate(leaveDate);
		// Dates, df_type and room_state are overwritten on every call, whatever the filter screen
		// set for them.
		searchRoomModel.setDf_type(0);
		searchRoomModel.setRoom_state(1);//房态
		CommonRequest.forActivity(this).sendSearchRoom(searchRoomModel, this);
	}

	/**
	 * 锁房
	 */
	public void lockRooms(LockHouseModel model) {
		showLoading();
		// A null model is replaced by a new one, so the lock is still sent with the fields set
		// below.
		if (model == null) {
			model = new LockHouseModel();
		}
		// The user comes from JdtConstant.hotelUser, and houseGuids comes from the latest
		// onSelectionChanged.
		model.setUserId(String.valueOf(JdtConstant.hotelUser.getUserId()));
		model.setUserName(JdtConstant.hotelUser.getUserName());
		model.setHouseGuids(houseGuids);
		model.setBegindate(checkinDate);
		model.setEnddate(leaveDate);
		CommonRequest.forActivity(this).sendLockHouse(model, this);
	}

	@Override
	public void onError(BaseModel model, JdtException error)
	{
		cancelLoading();
		// Only a failed search clears the list and resets the title. Other failures only dismiss
		// the loading indicator.
		if(model instanceof SearchRoomModel)
		{
			hotelInfoFragment.setRoomList((List<SearchRoomBean>)null);
			titleTvTitle.setText(FontFormat.buildTwoPartText(this,
					-1, "房间",
					R.style.font_medium_less_white, "（0）"));
		}
	}

	/**
	 * Comma-joined guids of the selected houses, sent as-is by lockRooms.
	 */
	private String houseGuids;
	private int selectedRoomCount;

	@Override
	public void onSelectionChanged(List<House> houses)
	{
		// For three houses with guids a, b and c, houseGuids becomes "a,b,c", the count becomes 3
		// and the text reads 已选房间（3）.
		if (houses.size()>0) {
			for (int i = 0 ; i < houses.size() ; i ++) {
				if (i==0)
					houseGuids = houses.get(i).getGuid();
				else
					houseGuids += ","+houses.get(i).getGuid();
			}
			this.selectedRoomCount = houses.size();
			tvBottomLeft.setText("已选房间（"+selectedRoomCount+"）");
			layoutBottom.setVisibility(View.VISIBLE);
		} else {
			// An empty selection only hides the bar, and houseGuids and selectedRoomCount keep
			// their previous values.
			layoutBottom.setVisibility(View.GONE);
		}
	}
}
