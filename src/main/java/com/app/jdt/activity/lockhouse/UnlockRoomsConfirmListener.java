/*
 * Confirm dialog listener for unlocking rooms. The left button only dismisses. The right button
 * dismisses and sends a single unlock request covering every order guid held in orderGuids.
 */
package com.app.jdt.activity.lockhouse;

import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.UnLockHouseModel;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * Both fields must be set before the dialog is shown. The right button sends the unlock request,
 * and the reply goes to the activity's onSuccess or onError.
 */
class UnlockRoomsConfirmListener implements DialogHelp.ClickTwoConfirmLister {
	String orderGuids;
LockRoomAlreadyListActivity activity;
	@Override
	public void clickLeft(BaseDialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void clickRight(BaseDialog dialog) {
		dialog.dismiss();
		UnLockHouseModel model = new UnLockHouseModel();
		model.setOrderGuids(orderGuids);
		// The cast requires the activity to be an RxFragmentActivity; any other type would throw
		// ClassCastException on the right click.
		CommonRequest.forActivity((RxFragmentActivity) activity).sendUnLockHouse(model, activity);
	}
}
