/*
 * Shows the rooms that are currently locked and lets the user select some of them, then either
 * unlock them or go on to confirm an order for them. The list is fetched on every resume and on
 * pull-down through loadLockedRooms. The server's reply comes back through onSuccess or onError,
 * which refill or empty the shared rooms list that the adapter displays. Selection state lives on
 * each Fwddzb item. The adapter's callbacks flip it through toggleRoomSelect, which also updates
 * the bottom bar's count, total and confirm button.
 */
package com.app.jdt.activity.lockhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.ConfirmOrderActivity;
import com.app.jdt.adapter.LockRoomListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.SuofangJiesuoDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LockHouseListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LockRoomAlreadyListActivity extends BaseActivity implements View.OnClickListener, ResponseListener, LockRoomListAdapter.IOnLockRommListener,SingleStartHelp.GoBackInterface {
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView pullRefreshList;
	@Bind(R.id.txt_noGoods)
	TextView txtNoGoods;
	@Bind(R.id.btn_unlock)
	Button		   btnUnlock;
	@Bind(R.id.tv_lock_room_count)TextView		   tvLockRoomCount;
	@Bind(R.id.btn_lock_confirm_order)Button		   btnLockConfirmOrder;
	@Bind(R.id.layout_lock_bottom)LinearLayout		   layoutLockBottom;
	LockRoomListAdapter	 lockRoomAdapter;
	/**
	 * Backing list for lockRoomAdapter. It is cleared and refilled in place and is not replaced
	 * after initViews, so the adapter keeps seeing the same list.
	 */
	List<Fwddzb>	 rooms;

	private boolean lockSuccess;
	List<Screen> screens = new ArrayList<>();

	/**
	 * Check-in date filter taken from the launching intent; when it is null, no filter is sent.
	 */
	private String rzrqTime;
	private void initViews(){
		rooms = new ArrayList<>();
		getIntent().getStringExtra("lock_date");
		rzrqTime=getIntent().getStringExtra("rzrqTime");
		// The success dialog appears only when the launching intent says the lock has just
		// succeeded.
		lockSuccess = getIntent().getBooleanExtra("lock_success", false);
		if (lockSuccess) {
			DialogHelp.successDialog(this, "锁房成功！").show();
		}
		titleTvTitle.setText("已锁房（0）");
		lockRoomAdapter = new LockRoomListAdapter(this,rooms);
		lockRoomAdapter.setListener(this);
		pullRefreshList.getRefreshableView().setAdapter(lockRoomAdapter);
		pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadLockedRooms();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first load happens here rather than in onCreate. Each later resume, such as coming
		// back from the detail or confirm screens, reloads the list again.
		loadLockedRooms();
	}

	public void initUnlockOptions() {
		// Two unlock choices are stored in screens: first day only, keyed "first", or all days,
		// keyed "all".
		Screen screenAL = new Screen("仅解锁第一天", null, 0, "first");
		Screen screenAM = new Screen("解锁全部天数", null, 0, "all");
		screens.add(screenAL);
		screens.add(screenAM);
	}
	
	/**
	 * Without rzrqTime the request carries no date filter. The loading indicator is cleared in
	 * onSuccess or onError through cancelLoading.
	 */
	public void loadLockedRooms(){
		showLoading();
		LockHouseListModel model = new LockHouseListModel();
		if (rzrqTime!=null)
			model.setRzrqTime(rzrqTime);
		CommonRequest.forActivity((RxFragmentActivity) this).sendLockHouseList(model, this);
	}

	
	@Override
	public void onSuccess(BaseModel source, BaseModel result) {
		cancelLoading();
		// The pull-to-refresh spinner is stopped whether the request came from a pull or from
		// onResume.
		pullRefreshList.onRefreshComplete();
		if (result instanceof LockHouseListModel) {
			List<Fwddzb> roomsRet = ((LockHouseListModel) result).getResult();
			 showRooms(roomsRet);
		}
	}
	
	@Override
	public void onError(BaseModel source, JdtException ex) {
		cancelLoading();
		pullRefreshList.onRefreshComplete();
		// When the list request fails, the screen shows an empty list, a title with no count, and
		// no empty-state text.
		if (source instanceof LockHouseListModel) {
			rooms.clear();
			lockRoomAdapter.notifyDataSetChanged();
			layoutLockBottom.setVisibility(View.GONE);
			txtNoGoods.setVisibility(View.GONE);
			titleTvTitle.setText("已锁房");
		}
	}
	
	public void showRooms(List<Fwddzb> roomsRet) {
		rooms.clear();
		rooms.addAll(roomsRet);
		lockRoomAdapter.notifyDataSetChanged();
		// Example: three returned rooms give a title ending in (3) and hide the empty-state text;
		// zero rooms show the empty-state text and a title without a count.
		if (roomsRet.size() > 0) {
			titleTvTitle.setText("已锁房("+roomsRet.size()+")");
			txtNoGoods.setVisibility(View.GONE);
			// rooms already holds the returned items, so clearing roomsRet here leaves the
			// displayed list intact.
			roomsRet.clear();
			layoutLockBottom.setVisibility(View.GONE);
		} else {
			titleTvTitle.setText("已锁房");
			txtNoGoods.setVisibility(View.VISIBLE);
		}
		pullRefreshList.onRefreshComplete();
	}

	public void confirmUnlock(final String orderGuids,final String hotelIds){
		// The room count is the number of comma-separated ids; for example, "g1,g2,g3" gives 3,
		// which appears in both the dialog text and the success message.
		final int num = orderGuids.split(",").length;
		DialogHelp.suofangDialog(this,"确定解锁 ("+num+"间)房间？",orderGuids,hotelIds, new DialogHelp.ClickTwoConfirmLister() {

			@Override
			public void clickLeft(BaseDialog dialog) {
				dialog.dismiss();
			}

			@Override
			public void clickRight(BaseDialog dialog) {
				dialog.dismiss();
				SuofangJiesuoDialog jiesuoDialog= (SuofangJiesuoDialog) dialog;
				 // The success message depends on which option in the dialog is checked, and the
				 // list is reloaded after the dialog closes.
				 if (jiesuoDialog.jiesuoOneDay.isChecked()) {
					unlockMessage = "所选("+num+"间)房间\n已解锁第一天！";
				}else if (jiesuoDialog.jiesuoAllDay.isChecked()) {
					unlockMessage = "所选("+num+"间)房间\n已解锁全部天数！";
				}
				DialogHelp.successDialog(LockRoomAlreadyListActivity.this, unlockMessage).show();
				loadLockedRooms();
			}
		});
	}

	@Override
	public void onItemClick(Fwddzb room) {
		openRoomDetail(room);
	}

	@Override
	public void onCheckClick(Fwddzb room) {
		toggleRoomSelect(room);
	}

	@Override
	public void onOrderClick(String orderGuids,String hotelIds) {
		confirmUnlock(orderGuids,hotelIds);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 103 reloads the list only when the callee reports that the unlock date changed.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 103:
				Boolean v = data.getBooleanExtra("modify_unlock_date", false);
				if (v) {
					loadLockedRooms();
				}
				break;
			default:
				break;
			}
		}
	}

	String	unlockMessage = "";

	@Override
	@OnClick({ R.id.title_btn_left, R.id.btn_unlock,R.id.btn_lock_confirm_order })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		//解锁
		case R.id.btn_unlock:
			// Builds comma-separated lists of the selected rooms' order guids and house guids in
			// list order, so position k in one list matches position k in the other. For selected
			// rooms A then B, the results are "gA,gB" and "hA,hB".
			StringBuffer orderGuids  = new StringBuffer();
			StringBuffer hotelIds = new StringBuffer();
			for (int i = 0; i < rooms.size(); i++) {
				if (rooms.get(i).isSelect()){
					// A comma is written only before the second and later entries.
					if (orderGuids.toString().length()>0&&hotelIds.toString().length()>0){
						orderGuids.append(",");
						orderGuids.append(rooms.get(i).getGuid());
						hotelIds.append(",");
						hotelIds.append(rooms.get(i).getHouse().getGuid());
					}else{
						orderGuids.append(rooms.get(i).getGuid());
						hotelIds.append(rooms.get(i).getHouse().getGuid());
					}
				}
			}
			confirmUnlock(orderGuids.toString(),hotelIds.toString());
			break;
		case R.id.btn_lock_confirm_order:
			// Collects the guids of the selected rooms and opens the confirm screen with them and
			// lock_status set to true; when the list is empty, nothing happens.
			if (lockRoomAdapter != null && rooms!=null&& rooms.size() > 0) {
				ArrayList<String> orderGuidsList = new ArrayList<>();
				for (int i = 0; i < rooms.size(); i++) {
					if (rooms.get(i).isSelect()){
						orderGuidsList.add(rooms.get(i).getGuid());
					}
				}
				SingleStartHelp.startForActivity(LockRoomAlreadyListActivity.this, ConfirmOrderActivity.class, null,null);
				Intent intent = new Intent(LockRoomAlreadyListActivity.this, ConfirmOrderActivity.class);
				intent.putStringArrayListExtra("orderGuids", orderGuidsList);
				intent.putExtra("lock_status",true);
				startActivity(intent);

			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_already_list);
		// Views must be bound before initViews, which writes to titleTvTitle and the list.
		ButterKnife.bind(this);
		initViews();
		initUnlockOptions();
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SingleStartHelp.executeBackImp(this);
	}

	@Override
	public void gobackResult(SingleStartHelp dbHelper) {
		DialogHelp.successDialog(this, (String) dbHelper.getObjectMap().get("msg"));
	}

	public void openRoomDetail(Fwddzb room){
		SingleStartHelp.startForActivity(LockRoomAlreadyListActivity.this, LockRoomDetailActivity.class, DialogHelp.successDialog(LockRoomAlreadyListActivity.this, "11"),this);
		Intent i = new Intent(this,LockRoomDetailActivity.class);
		i.putExtra("fwddzb", room);
		startActivity(i);
	}

	public void toggleRoomSelect(Fwddzb selectRoom) {
		// The tapped room is flipped first, then every room with the same guid is given that
		// state, so repeated entries for one order stay in step.
		selectRoom.setSelect(!selectRoom.isSelect());
		int selectCount = 0;
		float selectSum=0;
		boolean canAllSelect = true;//仅所选房间可解锁
		for (Fwddzb room:rooms){
			if(TextUtil.contentEquals((CharSequence) room.getGuid(),(CharSequence) selectRoom.getGuid())){
				room.setSelect(selectRoom.isSelect());
			}
			if (room.isSelect()){
				// Each price is cut to an int before it is added, so prices of 99.5 and 100.8 give
				// a total of 199.
				selectSum = selectSum + room.getHouse().getHousePrice().getPricesum().intValue();
				selectCount++;
				// Once one selected room fails isUnlockable, later rooms are not checked, and the
				// confirm button ends up disabled.
				if (canAllSelect){
					canAllSelect = isUnlockable(room);
				}
			}
		}
		//选中几个房间
		if(selectCount!=0){
			// The bottom bar is shown only while at least one room is selected.
			tvLockRoomCount.setText("已选房间（"+selectCount+"）\n应付总额 "+getString(R.string.txt_rmb_money,selectSum));
			layoutLockBottom.setVisibility(View.VISIBLE);
		}else{
			layoutLockBottom.setVisibility(View.GONE);
		}
		lockRoomAdapter.notifyDataSetChanged();
		//判断所选时间时候可解锁
		setConfirmEnabled(canAllSelect);

	}

	public void setConfirmEnabled(boolean canEnabled){
		// Clickable, enabled and background colour are set together, so the button looks and
		// behaves disabled at the same time.
		btnLockConfirmOrder.setClickable(canEnabled);
		btnLockConfirmOrder.setEnabled(canEnabled);
		if(canEnabled)
			btnLockConfirmOrder.setBackgroundColor(getResources().getColor(R.color.dark_green));
		else
			btnLockConfirmOrder.setBackgroundColor(getResources().getColor(R.color.gray));
	}

	 /**
	  * A room passes when its parsed tfrq is at or after the same clock time one calendar day
	  * before now. For example, at 10:00 today, a tfrq parsed to any time from 10:00 yesterday
	  * onward passes, and one from two days ago fails.
	  */
	 public boolean isUnlockable(Fwddzb hotelRoomOrder) {
		 Date arrivalTime = DateUtilFormat.parseDay(hotelRoomOrder.getTfrq());
		 Calendar calendar = DateUtilFormat.currentCalendarSync();
		 calendar.add(Calendar.DAY_OF_MONTH, -1);
		 Date returnTime = calendar.getTime();
		 return arrivalTime.getTime() >= returnTime.getTime() ? true : false;
	 }

}
