/*
 * Binds room-status data to the cells of the today-house grid and handles taps on them. Status
 * code strings are mapped to drawable resources. Each cell gets either a lock-style or a normal
 * layout, with colors, blinking animations, selection markers and a comment badge, plus click and
 * long-click listeners. A single tap is delayed 200 ms through SelectHandler. If it is not
 * cancelled by a second tap, selectChild resets the select and group flags across every row of the
 * fragment, redraws and requests the room's details into a FullHouseStatusDialog. Tap timestamps
 * and the last tapped view are fields of this helper, so every ItemOnclick listener shares them.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.HouseStatusAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.FullHouseStatusDialog;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.StatusHouseTabModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

/**
 * 今日房态相关帮助类
 *
 */
public class TodayHouseAdapterHelp {
	/**
	 * Reset to false at the start of each non-multi-select click and set to true only when that
	 * click counts as a double tap.
	 */
	public boolean isDoubleClick=false;
	/**
	 * mLastTime and mCurTime hold the uptime in milliseconds of the previous and the current tap.
	 * They are shared by all listeners, so the comparison with oldView is what limits a double tap
	 * to one cell.
	 */
	private long mLastTime; 
	private long mCurTime;
	private TodayHouseFullFragment fullFragment;
	private TodayHouseActivity1 activity;
	private HouseStatusAdapter adapter;
	/**
	 * Built from the same activity, fragment and adapter. onClick uses it to restore a dragged
	 * view, and setChildView uses it to create long-click listeners.
	 */
	public TodayHouseShorChangeHelp shorChangeHelp;
	private FontFormat fontFormat;
	/**
	 * The view of the last tap that scheduled a delayed selection, compared by reference in
	 * isDoubleTap.
	 */
	private View oldView;
	public TodayHouseAdapterHelp(TodayHouseFullFragment fullFragment,HouseStatusAdapter adapter){
		this.fullFragment=fullFragment;
		// The fragment must already be attached to a TodayHouseActivity1 when this runs. The
		// activity is captured once here and reused by every later call.
		this.activity=(TodayHouseActivity1) fullFragment.getActivity();
		this.adapter=adapter;
		fontFormat=new FontFormat();
		shorChangeHelp=new TodayHouseShorChangeHelp(activity,fullFragment,adapter);
	}
	
	/**
	 * 为房间设置图标信息
	 */
	public static int leftTopView(String cleanState) {
		// Returns 0 for null, "-1" or any unlisted code, and callers hide the icon when they get
		// 0. Example: "1" maps to state_11 and "5" maps to state_15.
		int imgFlag = 0;
		if (cleanState != null && !TextUtils.equals("-1", cleanState)) {
			if (TextUtils.equals("0", cleanState)
					|| TextUtils.equals("1", cleanState)
					|| TextUtils.equals("2", cleanState)) {
				imgFlag = R.mipmap.state_11;
			} else if (TextUtils.equals("3", cleanState)) {
				imgFlag = R.mipmap.state_14;
			} else if (TextUtils.equals("4", cleanState)) {
				imgFlag = R.mipmap.state_33_02;
			}else if (TextUtils.equals("5", cleanState)) {
				imgFlag = R.mipmap.state_15;
			}
		}
		return imgFlag;

	}

	public static int leftRightView(String cincoSit) {
		// Same pattern for the check-in code: null or an unlisted value gives 0. Example: "5" maps
		// to state_23_02, the same resource setChildItem sets again before it blinks the icon.
		int imgFlag = 0;
		if (TextUtils.equals("1",cincoSit)) {
			imgFlag = R.mipmap.state_22;
		} else if (TextUtils.equals("2", cincoSit)) {
			imgFlag = R.mipmap.state_21;
		} else if (TextUtils.equals("3", cincoSit)) {
			imgFlag = R.mipmap.state_24;
		} else if (TextUtils.equals("4", cincoSit)) {
			imgFlag = R.mipmap.state_25;
		} else if (TextUtils.equals("5", cincoSit)) {
			imgFlag = R.mipmap.state_23_02;
		}else if (TextUtils.equals("6", cincoSit)) {
			imgFlag = R.mipmap.state_39;
		}	
		return imgFlag;

	}
	
	/**
	 * 房间内部状态
	 * @param lockState
	 * @return
	 */
	public static int leftContentView(String lockState) {
		// setNorMalitemView passes the room state here, not the lock state. Only codes 4, 5, 7 and
		// 8 yield an icon.
		int imgFlag = 0;
		if (TextUtils.equals("4", lockState)) {
			imgFlag = R.mipmap.state_05;
		} else if (TextUtils.equals("5", lockState)) {
			imgFlag = R.mipmap.state_04;
		}else if (TextUtils.equals("7", lockState)) {
			imgFlag = R.mipmap.state_07;
		}else if (TextUtils.equals("8", lockState)) {
			imgFlag = R.mipmap.state_08;
		}
	 
		return imgFlag;

	}
	
	public static int leftButtomView(String lockState) {
		// Also called with the room state. Codes 2, 3 and 9 yield an icon, and anything else
		// yields 0, which callers treat as hidden.
		int imgFlag = 0;
		if (TextUtils.equals("2", lockState)) {
			imgFlag = R.mipmap.state_zi;
		} else if (TextUtils.equals("3", lockState)) {
			imgFlag = R.mipmap.state_02;
		}else if (TextUtils.equals("9", lockState)) {
			imgFlag = R.mipmap.state_31;
		}
	 
		return imgFlag;

	}
	
	
	
	/**
	 * 查看房态详细信息
	 */
	private void requestInfo(StatusHouseChild statusHouseChild) {
		// The loading indicator is shown before the request and cancelled in both callbacks, so
		// every sent request clears it.
		activity.showLoading();

		StatusHouseTabModel model = new StatusHouseTabModel();
		// The request carries the fragment's calendar date formatted as a day, together with the
		// room's house guid.
		model.setCurrDate(DateUtilFormat.formatDay(fullFragment.calendar));
		model.setHouseGuid(statusHouseChild.getHouseGuid());
		CommonRequest r = CommonRequest.forFragment(fullFragment);
		r.sendStatusHouseTab(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel result) {
				try {
					activity.cancelLoading();
					// Any open dialog is dismissed before a new one is built, so two dialogs never
					// stack. Both branches end with a fresh dialog.
					if(fullFragment.fullStatusDialog!=null){
						fullFragment.fullStatusDialog.dismiss();
						fullFragment.fullStatusDialog = new FullHouseStatusDialog(fullFragment.getContext(), fullFragment);
					}else{
						fullFragment.fullStatusDialog = new FullHouseStatusDialog(fullFragment.getContext(), fullFragment);
					}
					// The dialog is shown first, then filled through houseHelp using the new
					// dialog's content view. Any exception here is only printed, and loading is
					// already cancelled by then.
					fullFragment.fullStatusDialog.show();
					fullFragment.houseHelp.refreshDialog((StatusHouseTabModel) result, fullFragment.fullStatusDialog,fullFragment.fullStatusDialog.getContentView());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				activity.cancelLoading();
			}
		});
	}
	
	/**
	 * 选中房间，加载房间信息
	 * @param child
	 */
	class SelectHandler extends Handler{
		/**
		 * The room captured when the listener was built. Any message this handler receives,
		 * whatever its what value, runs selectChild on this room.
		 */
		StatusHouseChild child;
		
		public SelectHandler(StatusHouseChild child) {
			super();
			this.child = child;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				selectChild(child);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
		
	/**
	 * Returns at once for null. Otherwise it visits every non-null cell in fragment.roomRows,
	 * clears its select and group flags, and sets the group flag on cells that share the tapped
	 * room's group order guid.
	 */
	public  void selectChild(StatusHouseChild child){
		if(child==null){
			return;
		}
		boolean isSelect=false;
		String childGroupGuid=null;
		// The group guid is only kept when non-empty, so rooms with a blank group guid never link
		// to each other.
		if(child!=null&&child.getFwddzb()!=null&&child.getFwddzb().getGroupOrderGuid()!=null&&!child.getFwddzb().getGroupOrderGuid().isEmpty()){
			childGroupGuid=child.getFwddzb().getGroupOrderGuid();
		}
		for (StatusHouseChild[] childs : fullFragment.roomRows) {
			for (StatusHouseChild selectChild : childs) {
				if(selectChild==null){
					continue;
				}
				selectChild.setGlOrder(false);
				selectChild.setSelect(false);
				String selectChildGroupGuid=null;
				if(selectChild!=null&&selectChild.getFwddzb()!=null&&selectChild.getFwddzb().getGroupOrderGuid()!=null&&!selectChild.getFwddzb().getGroupOrderGuid().isEmpty()){
					selectChildGroupGuid=selectChild.getFwddzb().getGroupOrderGuid();
				}
				// Example: if the tapped room and two others carry group guid G, those two end
				// with glOrder true. The tapped room ends with select true and glOrder false.
				if(childGroupGuid!=null&&selectChildGroupGuid!=null&&TextUtil.contentEquals(childGroupGuid, selectChildGroupGuid)){
					selectChild.setGlOrder(true);
				}
				// Rooms are matched by house guid, not by object identity. The adapter
				// notification and the detail request run inside the loop, once for each matching
				// cell.
				if (TextUtils.equals(selectChild.getHouseGuid(), child.getHouseGuid())) {
					selectChild.setSelect(true);
					// The group flag is cleared on the selected cell so that only the selection
					// marker shows for it.
					selectChild.setGlOrder(false);
					isSelect=true;
					//加载弹窗
					adapter.notifyDataSetChanged();
					requestInfo(child);
				}
			}
		}
		// No cell matched the house guid, so the activity's single-start state is cleared through
		// SingleStartHelp.
		if(!isSelect){
			SingleStartHelp.clearSingleHelp(((TodayHouseActivity1)fullFragment.getContext()));
		}
	}

	/**
	 * 点击房间，加载房间信息
	 */
	class ItemOnclick implements View.OnClickListener {

		/**
		 * A new listener, and with it a new SelectHandler, is created every time setChildView
		 * binds a cell.
		 */
		private StatusHouseChild child;
        private SelectHandler handler;
		public ItemOnclick(StatusHouseChild child) {
			this.child = child;
			handler=new SelectHandler(child);
		}
        public boolean isDoubleTap(StatusHouseChild child,View view) {
            // Cells that use the lock layout (lock state 1 or 2, or room state 7) never count as a
            // double tap, so every tap on them ends in a delayed selection.
            if(!TextUtils.equals("1", child.getLockState())&&
                    !TextUtils.equals("2", child.getLockState())&&
                    !TextUtils.equals("7", child.getRoomState())){
                // onClick has already shifted the timestamps. Example: taps at 1000 and 1150 on
                // the same view give 150, which counts as a double tap. Taps at 1000 and 1250 give
                // 250, which is a single tap.
                long differ = mCurTime - mLastTime;

                if (differ < 200 && oldView==view) {
                    return true;
                }
            }
            return false;
        }
		@Override
		public void onClick(View v) {
			try {
				// Any view being dragged for a room change is restored before the tap is handled.
				if(shorChangeHelp!=null)
					shorChangeHelp.restorDragView();
				// In multi-select mode the tap timing and the handler are bypassed. Rooms with
				// isCanBook "0" are ignored, and other rooms toggle between selected and in the
				// list, or unselected and removed.
				if(fullFragment.multiSelect)//多选
				{
					if (TextUtils.equals(child.getIsCanBook(), "0"))//可预订为0，跳过
						return;
					if(child.isSelect()==false)//没选中加入列表
					{
						child.setSelect(true);
						fullFragment.selectedRooms.add(child);
					}else {//选中移除列表
						child.setSelect(false);
						fullFragment.selectedRooms.remove(child);
					}
					fullFragment.adapter.notifyDataSetChanged();
					fullFragment.updateBottomBar();
					return;
				}

                // Cancels this cell's pending delayed selection. The handler belongs to this
                // listener only, so a pending selection scheduled from another cell still runs.
                handler.removeMessages(1);
                // The timestamps are shifted before isDoubleTap reads them, so mCurTime minus
                // mLastTime is the gap between this tap and the one before it.
                mLastTime = mCurTime;
                mCurTime = SystemClock.uptimeMillis();
                isDoubleClick=false;
                if (isDoubleTap(child,v)) {
					isDoubleClick=true;
					// On a double tap, a room with isCanBook "1" goes to checkShoppingCart with
					// the calendar and the house. Otherwise, if the room has an order object,
					// order detail opens with request code 90 and its result is delivered to the
					// fragment.
					if(TextUtils.equals(child.getIsCanBook(), "1"))
						activity.checkShoppingCart(fullFragment.calendar,child.getHouse(), "1");
                		else{
                			if(child.getFwddzb()!=null){
                				Intent intent=new Intent(activity, OrderDetailActivity.class);
                				intent.putExtra("ddguid", (child.getFwddzb().getGuid()));
                				intent.putExtra("currday", DateUtilFormat.formatDay(fullFragment.calendar));
                				fullFragment.startActivityForResult(intent, 90);
                			}
                		}
					// Zeroing both stamps makes the next tap compare against 0. Uptime is then far
					// past 200 ms, so a third quick tap starts over as a single tap.
					mLastTime=0;
					mCurTime=0;
				} else {
					// A single tap records its view and schedules the selection 200 ms later. A
					// second tap on the same view inside that window cancels it through
					// removeMessages(1).
					oldView=v;
					handler.sendEmptyMessageDelayed(1, 200);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 锁房、维修等的item
	 * @param childHolder
	 * @param child
	 */
	private void setLockItemView(HouseStatusAdapter.ChildHolder childHolder, StatusHouseChild child){
		// The lock layout always gets a gray background and stroke. Lock state is tested before
		// room state, so a room with lock state "1" and room state "7" shows the sd icon.
		childHolder.itemButtonLayout.setBackColor(activity.getResources().getColor(R.color.gray_lock));
		childHolder.itemButtonLayout.setStrokColor(activity.getResources().getColor(R.color.gray_lock));
		try {
			childHolder.fjhLockText.setText(child.getMph());
			childHolder.fxLockText.setText(child.getFxmc());
			if (TextUtils.equals("1", child.getLockState())) {
				if (child.getPrice() != null && child.getPrice().length() > 0) {
					// The price gets a yen-sign prefix, so "200" is shown as "¥200". A null or
					// empty price leaves the text blank.
					String priceString = "\u00A5" + child.getPrice();
					childHolder.fjLockPriceTv.setText(priceString);
				} else {
					childHolder.fjLockPriceTv.setText("");
				}
				childHolder.fjhLockText.setTextColor(activity.getResources().getColor(R.color.black));
				childHolder.fxLockText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
				childHolder.lockImage.setImageResource(R.mipmap.sd);
			} else if (TextUtils.equals("2", child.getLockState())) {
				if (child.getPrice() != null
						&& child.getPrice().length() > 0) {
					String priceString = "\u00A5" + child.getPrice();
					childHolder.fjLockPriceTv.setText(priceString);
				} else {
					childHolder.fjLockPriceTv.setText("");
				}
				childHolder.fjhLockText.setTextColor(activity.getResources().getColor(R.color.black));
				childHolder.fxLockText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
				childHolder.lockImage.setImageResource(R.mipmap.sf);
			} else if (TextUtils.equals("7", child.getRoomState())) {
				childHolder.fjLockPriceTv.setText("");
				childHolder.lockImage.setImageResource(R.mipmap.wx);
				childHolder.fjhLockText.setTextColor(activity.getResources().getColor(R.color.black));
				childHolder.fxLockText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
			}else if (TextUtil.contentEquals((CharSequence) "10",  child.getRoomState())) {
				childHolder.fjLockPriceTv.setText("");
				childHolder.lockImage.setImageResource(R.mipmap.state_ty);
				childHolder.fjhLockText.setTextColor(activity.getResources().getColor(R.color.black));
				childHolder.fxLockText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
			}
			// The Bluetooth icon is given its image first, then shown only when isBluetoothDoor is
			// "1".
			childHolder.fjLockBluetooth.setVisibility(View.VISIBLE);
			childHolder.fjLockBluetooth
					.setImageResource(R.mipmap.state_38);

			if (TextUtils.equals("1", child.getIsBluetoothDoor())) {
				childHolder.fjLockBluetooth.setVisibility(View.VISIBLE);
			} else {
				childHolder.fjLockBluetooth.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 正常的item
	 * @param childHolder
	 * @param child
	 */
	private void setNorMalitemView(HouseStatusAdapter.ChildHolder childHolder, StatusHouseChild child){
		//设置item
		int fjImageCleanFlag = leftTopView(child.getCleanState());
		// Builds the normal layout. Icon ids and colors are computed first, then applied to the
		// views, and each 0 id hides its icon.
		childHolder.checkStatus.setVisibility(View.VISIBLE);
		int leftImageFlag = 0;
		// Maps the leave-check code to the check icon. An unmatched code leaves 0, and the icon is
		// hidden further down.
		if(TextUtils.equals("100",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_16;
		}else if(TextUtils.equals("101",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_27_02;
		}else if(TextUtils.equals("102",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_17;
		}else if(TextUtils.equals("103",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_29_02;
		}else if(TextUtils.equals("104",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_18;
		}else if(TextUtils.equals("110",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_19;
		}else if(TextUtils.equals("111",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_20;
		}else if(TextUtils.equals("200",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_35;
		}else if(TextUtils.equals("202",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_37;
		}else if(TextUtils.equals("300",child.getLeaveCheckState())){
			leftImageFlag=R.mipmap.state_34_02;
		}else if(TextUtils.equals("900",child.getLeaveCheckState())){//预退
			leftImageFlag=R.mipmap.state_08;
		}
		// Only word-color codes 3 and 4 change the room number color, to orange_red1. Every other
		// value, null included, stays black.
		int textColor = activity.getResources()
				.getColor(R.color.black);
		
		/*房号颜色*/
		if (TextUtils.equals("0", child.getWordColor())) { 
            //白色
			textColor=activity.getResources().getColor(R.color.black);
        }else if (TextUtils.equals("1", child.getWordColor())) {
        	//黑色
        	textColor=activity.getResources().getColor(R.color.black);
        }else if (TextUtils.equals("2", child.getWordColor())) {
        	//灰色
        	textColor=activity.getResources().getColor(R.color.black);
        }else if (TextUtils.equals("3", child.getWordColor())) {
        	//红闪亮
        	textColor=activity.getResources().getColor(R.color.orange_red1);
        }
		   else if (TextUtils.equals("4", child.getWordColor())) {
	        	//红
	        	textColor=activity.getResources().getColor(R.color.orange_red1);
	        }
			
		// Background and stroke are decided in layers, and later rules override earlier ones:
		// order type, then payment code, then both combined, then occupancy. Example: hasOrder "1"
		// and noPay "2" give a green_house background and a yellow_house stroke.
		int bgColor = activity.getResources().getColor(R.color.white);
		int strokColor=activity.getResources().getColor(R.color.white);
		
		if(TextUtil.contentEquals((CharSequence) "0", (CharSequence) child.getHasOrder())){//无订单
			bgColor=activity.getResources().getColor(R.color.white);
			strokColor=activity.getResources().getColor(R.color.white);
		}else if(TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getHasOrder())||TextUtil.contentEquals((CharSequence) "4", (CharSequence) child.getHasOrder())){//散客
			bgColor=activity.getResources().getColor(R.color.green_house);
			strokColor=activity.getResources().getColor(R.color.green_house);
		}
		if (TextUtils.equals("1", child.getNoPay())) {//已付
		    bgColor=activity.getResources().getColor(R.color.white);
		    strokColor= activity.getResources().getColor(R.color.green_006a34);
		}else if (TextUtils.equals("2", child.getNoPay())) {//未付
			bgColor=activity.getResources().getColor(R.color.white);
			strokColor=activity.getResources().getColor(R.color.yellow_house);
		}
		if((TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getHasOrder())||TextUtil.contentEquals((CharSequence) "4", (CharSequence) child.getHasOrder()))&&TextUtils.equals("1", child.getNoPay())){
			bgColor=activity.getResources().getColor(R.color.green_house);
			strokColor= activity.getResources().getColor(R.color.green_006a34);
		}else if((TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getHasOrder())||TextUtil.contentEquals((CharSequence) "4", (CharSequence) child.getHasOrder()))&&TextUtils.equals("2", child.getNoPay())){//未付
			bgColor=activity.getResources().getColor(R.color.green_house);
			strokColor=activity.getResources().getColor(R.color.yellow_house);
		}
		// Occupancy "0" overrides everything above. With hasOrder 1 or 4 the background is
		// color_ebd9ff and the stroke follows noPay. Otherwise both are orange_member_back.
		// getHouse() is read without a null check, so the room must carry a house object.
		if(TextUtil.contentEquals((CharSequence)"0" , child.getHouse().getOccupancy())){//无人为已清洁
			if(TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getHasOrder())||TextUtil.contentEquals((CharSequence) "4", (CharSequence) child.getHasOrder())){
				bgColor= activity.getResources().getColor(R.color.color_ebd9ff);
				if (TextUtils.equals("1", child.getNoPay())) {
					strokColor= activity.getResources().getColor(R.color.green_006a34);
				}else if (TextUtils.equals("2", child.getNoPay())) {
					strokColor=activity.getResources().getColor(R.color.yellow_house);
				}
			}else{
				bgColor=activity.getResources().getColor(R.color.orange_member_back);
				strokColor=activity.getResources().getColor(R.color.orange_member_back);
			}
		}
		childHolder.fjStatus.setVisibility(View.VISIBLE);
		// Room state "0" forces the room icon off. The map also returns 0 for "0", and the result
		// is applied again further down.
		int leftImageRightFlag = leftContentView(child.getRoomState());
		if(TextUtils.equals(child.getRoomState(), "0")){
			leftImageRightFlag=0;
			childHolder.fjStatus.setVisibility(View.GONE);
		}
		
		// The room-state icon is applied here and then decided again below, together with the
		// order-type icon.
		int imgFlag = leftButtomView(child.getRoomState());
		if(imgFlag==0){
			childHolder.ziBaoMianImg.setVisibility(View.GONE);
		}else{
			childHolder.ziBaoMianImg.setVisibility(View.VISIBLE);
			childHolder.ziBaoMianImg.setImageResource(imgFlag);
		}
		
		childHolder.fjRzrStatus.setVisibility(View.VISIBLE);
		// Check-in state "0" hides the icon. setImageResource(0) then clears any image left from a
		// recycled binding.
		int leftImageLeft = leftRightView(child.getCheckInState());
		if(TextUtils.equals(child.getCheckInState(), "0")){
			leftImageLeft=0;
			childHolder.fjRzrStatus.setVisibility(View.GONE);
		}
		childHolder.fjRzrStatus.setImageResource(leftImageLeft);
		// The price text is replaced by the order object's getXm whenever an order object exists.
		if (child.getPrice() != null && child.getPrice().length() > 0) {
			String priceString = "\u00A5" + child.getPrice();
			childHolder.fjPriceTv.setText(priceString);
		} else {
			childHolder.fjPriceTv.setText("");
		}
		if(child.getFwddzb()!=null){
			childHolder.fjPriceTv.setText(child.getFwddzb().getXm());
		}
		childHolder.fjBluetooth.setVisibility(View.VISIBLE);
		childHolder.fjBluetooth.setImageResource(R.mipmap.state_38);
		
		if (TextUtils.equals("1", child.getIsBluetoothDoor())) {
			childHolder.fjBluetooth.setVisibility(View.VISIBLE);
		} else {
			childHolder.fjBluetooth.setVisibility(View.GONE);
		}
		

		childHolder.fjhText.setText(child.getMph());
		childHolder.fxText.setText(child.getFxmc());
		
		if (fjImageCleanFlag == 0) {
			childHolder.cleanStatus.setVisibility(View.GONE);
		} else {
			childHolder.cleanStatus.setVisibility(View.VISIBLE);
			childHolder.cleanStatus.setImageResource(fjImageCleanFlag);
		}
		if (leftImageFlag == 0) {
			childHolder.checkStatus.setVisibility(View.GONE);
		} else {
			childHolder.checkStatus.setVisibility(View.VISIBLE);
			childHolder.checkStatus.setImageResource(leftImageFlag);
		}
		if (leftImageRightFlag == 0) {
			childHolder.fjStatus.setVisibility(View.GONE);
		} else {
			childHolder.fjStatus.setVisibility(View.VISIBLE);
			childHolder.fjStatus.setImageResource(leftImageRightFlag);
		}
		// hasOrder "2" or "4" gives the hour_status icon. When the room-state icon is also
		// non-zero, it is set last and wins.
		int xdImageFlag=0;
		if(TextUtil.contentEquals((CharSequence) "2", (CharSequence) child.getHasOrder())||
				TextUtil.contentEquals((CharSequence) "4", (CharSequence) child.getHasOrder())){
			xdImageFlag=R.mipmap.hour_status;
		}
		
		if (xdImageFlag == 0&&imgFlag==0) {
			childHolder.ziBaoMianImg.setVisibility(View.GONE);
		} else {
			childHolder.ziBaoMianImg.setVisibility(View.VISIBLE);
			if(xdImageFlag!=0){
				childHolder.ziBaoMianImg.setImageResource(xdImageFlag);
			}
			if(imgFlag!=0){
				childHolder.ziBaoMianImg.setImageResource(imgFlag);
			}
		}
		
		childHolder.fjhText.setTextColor(textColor);
		childHolder.itemButtonLayout.setBackColor(bgColor);
		childHolder.itemButtonLayout.setStrokColor(strokColor);
	}
	
	/**
	 * 设置房间单独的item
	 */
	public void setChildItem(HouseStatusAdapter.ChildHolder childHolder, StatusHouseChild child) {
		// A null room hides the cell but keeps its space in the row.
		if (child == null) {
			childHolder.itemButtonLayout.setVisibility(View.INVISIBLE);
			return;
		}
		childHolder.itemButtonLayout.setVisibility(View.VISIBLE);
		childHolder.setStatusHouseChild(child);
		// The badge and selection marker are reset first because holders are reused between rows.
		childHolder.lybImage.setVisibility(View.INVISIBLE);
		childHolder.imageSelect.setVisibility(View.GONE);

		// Rooms with lock state 1 or 2, or room state 7 or 10, get the lock layout. All others get
		// the normal layout.
		if (TextUtils.equals("1", child.getLockState())
						|| TextUtils.equals("2", child.getLockState())
						|| TextUtils.equals("7", child.getRoomState())
						|| TextUtil.contentEquals((CharSequence) "10",  child.getRoomState())) {
			
				childHolder.chidLayout.setVisibility(View.GONE);
				childHolder.lockLayout.setVisibility(View.VISIBLE);
				setLockItemView(childHolder, child);
			
		} else {
			
				childHolder.chidLayout.setVisibility(View.VISIBLE);
				childHolder.lockLayout.setVisibility(View.GONE);
				setNorMalitemView(childHolder, child);
			
			// Animations from a previous binding are cleared before any new ones start, since the
			// views are recycled.
			childHolder.fjRzrStatus.clearAnimation();
			childHolder.fjhText.clearAnimation();
			childHolder.cleanStatus.clearAnimation();
			childHolder.checkStatus.clearAnimation();
			try {
				if(TextUtils.equals("3", child.getWordColor())||
						TextUtils.equals("300", child.getLeaveCheckState())||
						TextUtils.equals("5", child.getCheckInState())||
						TextUtils.equals("4", child.getCleanState())||
						TextUtils.equals("101", child.getLeaveCheckState())||
						TextUtils.equals("103", child.getLeaveCheckState())||
						TextUtils.equals("100", child.getLeaveCheckState())){
					// A single alpha animation from 1 to 0.5, lasting 500 ms and repeating
					// forever, is shared by every view that blinks in this cell.
					AlphaAnimation  alphaAnimaition  =   new  AlphaAnimation(1,0.5f);
					alphaAnimaition.setRepeatCount(Animation.INFINITE);
					alphaAnimaition.setDuration(500);
				
					// The check icon image is set again before it blinks, so the blinking frame
					// matches the leave-check code.
					if(TextUtils.equals("300", child.getLeaveCheckState())){
						childHolder.checkStatus.setImageResource(R.mipmap.state_34_02);
						childHolder.checkStatus.startAnimation(alphaAnimaition);
					}else if(TextUtils.equals("101", child.getLeaveCheckState())){
						childHolder.checkStatus.setImageResource(R.mipmap.state_27_02);
						childHolder.checkStatus.startAnimation(alphaAnimaition);
					}else if(TextUtils.equals("103", child.getLeaveCheckState())){
						childHolder.checkStatus.setImageResource(R.mipmap.state_29_02);
						childHolder.checkStatus.startAnimation(alphaAnimaition);	
				}
			
				if(TextUtils.equals("3", child.getWordColor()))
					childHolder.fjhText.startAnimation(alphaAnimaition);
				if(TextUtils.equals("5", child.getCheckInState())){
					childHolder.fjRzrStatus.setImageResource(R.mipmap.state_23_02);
					childHolder.fjRzrStatus.startAnimation(alphaAnimaition);
				}
				if(TextUtils.equals("4", child.getCleanState())){
					childHolder.cleanStatus.setImageResource(R.mipmap.state_33_02);
					childHolder.cleanStatus.startAnimation(alphaAnimaition);
				}
				}	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The selection marker wins over the group marker when both flags are set, as selectChild
		// leaves them.
		childHolder.imageSelect.setVisibility(View.GONE);
        if (child.isSelect() || child.isGlOrder()) {
        	   		 childHolder.imageSelect.setVisibility(View.VISIBLE);
                    if(child.isSelect()){
                    	 childHolder.imageSelectView.setVisibility(View.VISIBLE);
                    	 childHolder.imageGlSelectView.setVisibility(View.INVISIBLE);
                    }else if(child.isGlOrder()){
                    	 childHolder.imageSelectView.setVisibility(View.INVISIBLE);
                    	 childHolder.imageGlSelectView.setVisibility(View.VISIBLE);
                     }		
		}
		
		// A comment flag of 1 shows the badge, and the bitmap is decoded from resources on every
		// bind. Any other value, or a missing order object, hides it.
		if(child.getFwddzb()!=null&&child.getFwddzb().getIscomment()==1){
			childHolder.lybImage.setVisibility(View.VISIBLE);
			Bitmap quanBmp= BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ii);
			childHolder.lybImage.showDrawableBadge(quanBmp);
		}else{
			childHolder.lybImage.hiddenBadge();
			childHolder.lybImage.setVisibility(View.INVISIBLE);
		}
	}

	public void setChildView(HouseStatusAdapter.MainIncludChild item,StatusHouseChild[] childs) {

		// Each row has exactly four slots. A shorter array leaves the trailing slots empty, and
		// entries past index 3 are never shown.
		for (int k = 0; k < 4; k++) {
			// row列的child
			HouseStatusAdapter.ChildHolder childHolder;
			switch (k) {
			case 0:
				childHolder = item.childHolder1;
				break;
			case 1:
				childHolder = item.childHolder2;
				break;
			case 2:
				childHolder = item.childHolder3;
				break;
			case 3:
				childHolder = item.childHolder4;
				break;
			default:
				childHolder = null;
			}
			// The display theme is read from preferences on each pass. Only "1" and "2" set group
			// colors, and other values leave the group cell's colors unchanged.
			String theme= SharedPreferencesHelper.getString2(activity, "DISPLAY_KEY", "");
			//重置
			childHolder.groupChildLayout.setVisibility(View.GONE);
			//有房间
			if (childs.length > k && childs[k] != null&& !childs[k].isLongSelect()) {
				// Long-selected rooms are shown as empty slots. Entries with flag 4 become group
				// cells that show their getHymc text and count.
				childHolder.setStatusHouseChild(childs[k]);
				//显示分组
				if(childs[k].getFlag()==4){
					childHolder.childFrameLayout.setVisibility(View.INVISIBLE);
					childHolder.groupChildLayout.setVisibility(View.VISIBLE);
					childHolder.loudongText.setText(childs[k].getHymc());
					// The count is wrapped in parentheses, so a value of 12 shows as "(12)".
					childHolder.houseSizeText.setText("("+childs[k].getSizeChild()+")");
					if (TextUtil
							.contentEquals((CharSequence) "1",  theme)) {
						childHolder.groupChildLayout.setBackColor(activity
								.getResources().getColor(R.color.color_5A9BF6));
						childHolder.groupChildLayout.setStrokColor(activity
								.getResources().getColor(R.color.color_5A9BF6));
						childHolder.loudongText
								.setTextColor(activity.getResources()
										.getColor(R.color.white));
						childHolder.houseSizeText
								.setTextColor(activity.getResources()
										.getColor(R.color.white));
					} else if (TextUtil
							.contentEquals((CharSequence) "2",  theme)) {
						childHolder.groupChildLayout.setBackColor(activity
								.getResources().getColor(R.color.yellow_house));
						childHolder.groupChildLayout.setStrokColor(activity
								.getResources().getColor(R.color.yellow_house));
						childHolder.loudongText
								.setTextColor(activity.getResources()
										.getColor(R.color.dark_yellow));
						childHolder.houseSizeText
								.setTextColor(activity.getResources()
										.getColor(R.color.dark_yellow));
					}
				}else{
					childHolder.childFrameLayout.setVisibility(View.VISIBLE);
					setChildItem(childHolder, childs[k]);
					
					// New click and long-click listeners replace the old ones on every bind. The
					// long-click listener is an inner class of shorChangeHelp.
					childHolder.itemButtonLayout.setOnClickListener(new ItemOnclick(childs[k]));
					childHolder.itemButtonLayout.setOnLongClickListener(shorChangeHelp.new ItemLongClick(childs[k]));
				}
				
			} else {
				// 没有房间只显示空item
				childHolder.childFrameLayout.setVisibility(View.INVISIBLE);
				// The holder's room is cleared, so an empty slot keeps no room from an earlier
				// binding.
				childHolder.setStatusHouseChild(null);
			}
		}
	}
	public void setGroupView(HouseStatusAdapter.GroupHolder holder,StatusHouseChild item) {
		// The header reads the name, a space and the count in parentheses, for example "A (12)".
		// Theme "2" gives a red background, and any other value gives yellow.
		holder.groupText.setText(item.getHymc()+" ("+item.getSizeChild()+")");
        if (TextUtil.contentEquals((CharSequence) "2",  SharedPreferencesHelper.getString2(activity, "DISPLAY_KEY", ""))) {
			holder.groupText.setBackgroundResource(R.drawable.btn_red_light_radius);
		}else{
			holder.groupText.setBackgroundResource(R.drawable.btn_yellow_light_radius);
		}
	}
}
