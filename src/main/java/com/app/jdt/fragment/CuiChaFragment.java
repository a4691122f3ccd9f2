/*
 * Reminder screen for checking a room. It loads the order's detail on creation and checks the
 * responsible person by default when they are online. It then sends a reminder that carries only
 * the order guid. One onSuccess handles both kinds of reply by their response type. A detail fills
 * detailResult and the check boxes. A reminder reply with retCode "1" leaves the screen, and any
 * other reply is shown as a toast.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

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
import com.app.jdt.model.CuichaDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;

public class CuiChaFragment extends CuiBaseFragment {

	/**
	 * Set by bindDetail and null until the detail arrives, so showLog and callResponsiblePerson
	 * return early before then.
	 */
	CuichaDetailModel.ResultEntity detailResult;

	@Override
	public void sendReminder(ResponseListener listener) {
		showLoadingOnUi();
		CleaningReminderModel cleaningReminderModel = new CleaningReminderModel();
		cleaningReminderModel.setOrderGuid(orderGuid);
		cleaningReminderModel.setBz(remark);
		// State 0 sends the responsible person's label text as the message. Any other state sends
		// the fixed text about others, though at -1 the button is disabled.
		if (checkedState == 0) {
			cleaningReminderModel.setMsg(fzrCheckBox.getText().toString());
		} else {
			cleaningReminderModel.setMsg("已通知其他人");
		}
		CommonRequest.forFragment((RxFragment) this).sendCleaningReminder(cleaningReminderModel, listener);
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		cancelLoadingOnUi();
		if (response instanceof CuichaDetailModel) {
			CuichaDetailModel cuichaDetailModel = (CuichaDetailModel) response;
			CuichaDetailModel.ResultEntity result = cuichaDetailModel.getResult();
			// The detail is bound only if it has an order-house entry, but the net-load listener
			// is told of success either way.
			if (result != null && result.getOrderHouseInfo() != null) {
				bindDetail(cuichaDetailModel);
			}
			if (this.netLoadListener != null) {
				this.netLoadListener.onLoadSuccess(request, response);
			}
		} else if (response instanceof CleaningReminderModel && "1".equals(response.getRetCode())) {
			// retCode "1" means the reminder was sent, so the screen closes.
			SingleStartHelp.goBackActivity(getActivity());
		} else {
			// Any other reply, including a reminder with another retCode, shows its message as a
			// toast.
			JiudiantongUtil.showShortToast(getContext(), response.getMsg());
		}
	}

	@Override
	protected void callResponsiblePerson() {
		// Returns with no feedback if there is no detail, no person or no phone. Confirming the
		// dialog dials at once with ACTION_CALL, which needs the call permission.
		if (detailResult == null || detailResult.getPersonLiable() == null) {
			return;
		}
		CuichaDetailModel.PersonLiableEntity personLiable = detailResult.getPersonLiable();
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
			final CuichaDetailModel cuichaDetailModel = new CuichaDetailModel();
			cuichaDetailModel.setOrderGuid(orderGuid);
			CommonRequest.forFragment((RxFragment) this).sendCuichaDetail(cuichaDetailModel, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		bottomButton.setText("确定催查");
		// This screen renames the button and hides the remark row.
		remarkRow.setVisibility(View.GONE);
	}

	@Override
	protected void showLog() {
		if (detailResult == null) {
			return;
		}
		OrderHouseInfoEntity orderHouseInfo = detailResult.getOrderHouseInfo();
		// The title is the room number with a log label, or empty when there is no order-house
		// info, followed by the server's log count in brackets. A null log list opens the log
		// screen with no entries.
		SpannableStringBuilder spannable = FontFormat.buildTwoPartText(getContext(), Color.WHITE,
				orderHouseInfo == null ? "" : orderHouseInfo.getMph() + "房-催查日志",
				R.style.font_medium_white, "（" + detailResult.getHurryOffLogCount() + "）");
		ArrayList<SimpleLogEntry> logEntrys = new ArrayList<>();
		if (detailResult.getHurryOffLogList() != null) {
			logEntrys.addAll(detailResult.getHurryOffLogList());
		}
		CuijieLogActivity.start((BaseActivity) getActivity(), logEntrys, spannable);
	}

	public void bindDetail(CuichaDetailModel cuichaDetailModel) {
		if (cuichaDetailModel.getResult() == null) {
			return;
		}
		detailResult = cuichaDetailModel.getResult();
		CuichaDetailModel.PersonLiableEntity personLiable = detailResult.getPersonLiable();
		// With no named person, the first box is disabled with a placeholder and the second is
		// checked, which sets state 1 and enables the button. Status "0" means offline: the name
		// gets a suffix and the same fallback applies. Otherwise the person's box is checked,
		// giving state 0.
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

		// The history link shows the log count that the server reports.
		cuichaHistoryView.setText(String.format(getResources().getString(R.string.rz), detailResult.getHurryOffLogCount()));
	}
}
