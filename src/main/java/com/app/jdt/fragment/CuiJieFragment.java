/*
 * Reminder screen for cleaning one room, with the same flow as the check reminder, except that
 * both the detail request and the reminder carry the order and house guids. onSuccess binds a
 * detail reply and tells the net-load listener. It closes the screen when a reminder reply has
 * retCode "1", and ignores other replies. bindDetail copies the server's log list into logList,
 * whose size drives both the history link and the log title.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.housestatus.CuijieLogActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.entity.SimpleLogEntry;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleaningReminderModel;
import com.app.jdt.model.CuiJieDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;

public class CuiJieFragment extends CuiBaseFragment {
	CuiJieDetailModel.ResultEntity detailResult;
	/**
	 * Copy of the last bound cleaning log list. It is cleared on each bind so its size matches the
	 * latest detail.
	 */
	private ArrayList<SimpleLogEntry> logList = new ArrayList<>();

	@Override
	public void sendReminder(ResponseListener listener) {
		// Failures while building or sending the request are only printed.
		try {
			showLoadingOnUi();
			CleaningReminderModel cleaningReminderModel = new CleaningReminderModel();
			cleaningReminderModel.setOrderGuid(orderGuid);
			// Unlike the check reminder, the house guid is sent as well.
			cleaningReminderModel.setHouseGuid(houseGuid);
			cleaningReminderModel.setBz(remark);
			// State 0 sends the responsible person's label text; any other state sends the fixed
			// text about others.
			if (checkedState == 0) {
				cleaningReminderModel.setMsg(fzrCheckBox.getText().toString());
			} else {
				cleaningReminderModel.setMsg("已通知其他人");
			}
			CommonRequest.forFragment((RxFragment) this).sendCleaningReminder(cleaningReminderModel, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		cancelLoadingOnUi();
		if (response instanceof CuiJieDetailModel) {
			cancelLoadingOnUi();
			// bindDetail returns early on a null result, but the listener below is still told of
			// success.
			bindDetail((CuiJieDetailModel) response);
			if (this.netLoadListener != null) {
				this.netLoadListener.onLoadSuccess(request, response);
			}
		} else {
			if (response instanceof CleaningReminderModel) {
				// A reminder reply with any other retCode gets no feedback on this screen.
				if ("1".equals(response.getRetCode())) {
					SingleStartHelp.goBackActivity(getActivity());
				}
			}
		}
	}

	@Override
	protected void callResponsiblePerson() {
		// Needs the bound detail, a person and a phone. Confirming the dialog dials at once with
		// ACTION_CALL.
		if (detailResult == null || detailResult.getPersonLiable() == null) {
			return;
		}
		CuiJieDetailModel.PersonLiableEntity personLiable = detailResult.getPersonLiable();
		final String phone = personLiable.getPhone();
		String name = personLiable.getName();
		if (TextUtil.isEmpty(phone)) {
			return;
		}
		DialogHelp.callPhoneDialog(getContext(), "致电\n" + name + " " + phone, new DialogHelp.ClickTwoConfirmLister() {
			@Override
			public void clickLeft(BaseDialog dialog) {
				dialog.cancel();
			}

			@Override
			public void clickRight(BaseDialog dialog) {
				dialog.cancel();
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
				startActivity(intent);
			}
		}).show();
	}

	@Override
	protected void loadData() {
		super.loadData();
		try {
			showLoadingOnUi();
			CuiJieDetailModel cuiJieDetailModel = new CuiJieDetailModel();
			cuiJieDetailModel.setOrderGuid(orderGuid);
			cuiJieDetailModel.setHouseGuid(houseGuid);
			CommonRequest.forFragment((RxFragment) this).sendCuiJieDetail(cuiJieDetailModel, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void showLog() {
		if (detailResult == null) {
			return;
		}
		OrderHouseInfoEntity orderHouseInfo = detailResult.getOrderHouseInfo();
		// The title count comes from logList, the copy made in bindDetail, while the entries
		// passed are the detail's own list.
		ArrayList<SimpleLogEntry> reminderEntities = detailResult.getCleaningReminderLogList();
		SpannableStringBuilder spannable = FontFormat.buildTwoPartText(getContext(), Color.WHITE,
				orderHouseInfo == null ? "" : orderHouseInfo.getMph() + "房-催洁日志",
				R.style.font_medium_white, "（" + logList.size() + "）");
		CuijieLogActivity.start((BaseActivity) getActivity(), reminderEntities, spannable);
	}

	public void bindDetail(CuiJieDetailModel cuiJieDetailModel) {
		if (cuiJieDetailModel.getResult() == null) {
			return;
		}
		detailResult = cuiJieDetailModel.getResult();
		CuiJieDetailModel.PersonLiableEntity personLiable = detailResult.getPersonLiable();
		// Same rule as the check screen: with no named person or an offline person ("0"), the
		// other box is checked, giving state 1. Otherwise the person's box is checked, giving
		// state 0.
		if (personLiable == null || TextUtils.isEmpty(personLiable.getName())) {
			fzrCheckBox.setText("尚未安排催查人员 ");
			fzrCheckBox.setEnabled(false);
			qtrCheckBox.setChecked(true);

		} else {
			String nameAndPhone = personLiable.getName() + " " + personLiable.getPhone();
			if ("0".equals(personLiable.getStatus())) {
				nameAndPhone += "（不在线）";
				fzrCheckBox.setEnabled(false);
				qtrCheckBox.setChecked(true);
			} else {
				fzrCheckBox.setEnabled(true);
				fzrCheckBox.setChecked(true);
			}
			fzrCheckBox.setText(nameAndPhone);
		}
		// Example: a detail with 3 log entries makes logList hold 3 and the link show 3. A null
		// list empties logList and the link shows 0.
		logList.clear();
		ArrayList<SimpleLogEntry> reminderEntities = detailResult.getCleaningReminderLogList();
		if (reminderEntities != null) {
			logList.addAll(reminderEntities);
			cuichaHistoryView.setText(String.format(getResources().getString(R.string.rz), logList.size()));
		} else {
			cuichaHistoryView.setText(String.format(getResources().getString(R.string.rz), 0));
		}

	}
}
