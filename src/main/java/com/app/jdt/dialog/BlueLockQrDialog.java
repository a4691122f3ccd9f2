/*
 * Shows a QR dialog for a lock order, first loading the lock's MAC and key from the server when
 * the order's isFwddzbDate() flag is set. While that request runs the constructor sends message 1
 * to timerHandler. On success it copies the lock fields and the hotel name onto the order and
 * sends message 0. On error it cancels the dialog. Without the flag it sends message 0 straight
 * away.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.LockMacAndKey;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LockMacAndKeyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;

public class BlueLockQrDialog extends QrDialog implements View.OnClickListener {

	public BlueLockQrDialog(Context context, final LockOrder order) {
		super(context);
		// The context must be a BaseActivity, or this cast throws ClassCastException.
		final BaseActivity mBaseActivity = (BaseActivity) context;
		// The owner activity is stored so the callbacks below can reach it through
		// getOwnerActivity() to hide the loading indicator.
		setOwnerActivity(mBaseActivity);

		setOrder(order);

		// Only flagged orders need the server round trip; the other branch relies on the lock data
		// the order already carries.
		if(order.isFwddzbDate()) {
			timerHandler.sendEmptyMessage(1);
			LockMacAndKeyModel lockMacAndKeyModel = new LockMacAndKeyModel();
			lockMacAndKeyModel.setHouseGuid(order.getHouseGuid());
			CommonRequest.forActivity(mBaseActivity).sendLockMacAndKey(lockMacAndKeyModel, new ResponseListener(){
				@Override
				public void onSuccess(BaseModel request, BaseModel response) {
					((BaseActivity)getOwnerActivity()).cancelLoading();
					LockMacAndKey lockMacAndKey= ((LockMacAndKeyModel)response).getResult();
					// These setters change the order object passed to the constructor, so the
					// caller sees the fetched lock data too.
					order.setLockKey(lockMacAndKey.getLockKey());
					order.setLockMac(lockMacAndKey.getLockMac());
					order.setMacState(lockMacAndKey.getMacState());
					order.setKeyState(lockMacAndKey.getKeyState());
					order.setHotelName(JdtConstant.hotelBean.getHotelName());

					timerHandler.sendEmptyMessage(0);
				}

				@Override
				public void onError(BaseModel request, JdtException error) {
					((BaseActivity)getOwnerActivity()).cancelLoading();
					// A failed lookup closes the dialog instead of showing it without lock data.
					cancel();
				}
			});
		} else {
			timerHandler.sendEmptyMessage(0);
		}
	}
}
