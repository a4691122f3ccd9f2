/*
 * Builds a new group order from a date range picked on the shared calendar screen plus a group
 * leader's name and phone. readIntentExtras seeds an AddGroupOrderModel with the protocol unit
 * guid and group name from the launching intent. The calendar callbacks returnResult and
 * onSelectionIncomplete keep the model's two dates in step with the selection and turn the confirm
 * view on or off. Pressing confirm opens a two-field dialog whose listener validates the phone,
 * fills the leader fields and sends the order. On success it opens GroupManagerActivity with the
 * returned order and finishes.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.UpdateTwoEditDialog;
import com.app.jdt.model.AddGroupOrderModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.Calendar;

public class AddGroupCalendarActivity extends  CommonCalendarActivity {
	@Bind(R.id.dau_txt_sure)
	TextView dauTxtSure;
	private AddGroupOrderModel orderModel;

	@OnClick({R.id.dau_txt_sure})
	@Override
	public void onViewClicked(View view) {
		// The base class handles the click first; only the confirm view then goes on to the leader
		// dialog.
		super.onViewClicked(view);
		switch (view.getId()) {
			case R.id.dau_txt_sure:
				showGroupLeaderDialog();
		}
	}

	@Override
	protected void readIntentExtras() {
		super.readIntentExtras();
		// A fresh model is built on every read; getStringExtra yields null for a missing extra, so
		// the guid or name can be null here.
		orderModel = new AddGroupOrderModel();
		String protocolUnitGuid = getIntent().getStringExtra("protocolUnitGuid");
		String groupName = getIntent().getStringExtra("groupName");
		orderModel.setProtocolUnitGuid(protocolUnitGuid);
		orderModel.setGroupName(groupName);
	}

	@Override
	public void initViews() {
		super.initViews();
		dauTxtSure.setText("下一步");
	}

	@Override
	protected void prepareViews() {
		// ViewStub.inflate replaces the stub in the view tree, so the content layout must be set
		// before inflating and this can only succeed once per activity instance.
		ViewStub viewStub = (ViewStub) findViewById(R.id.vs_content);
		viewStub.setLayoutResource(R.layout.includ_single_textview);
		viewStub.inflate();
	}

	@Override
	protected void onSelectionIncomplete() {
		// An incomplete date range clears both dates and disables "next", so a half-picked
		// range can never be submitted.
		orderModel.setCheckinDate(null);
		orderModel.setCheckoutDate(null);
		dauTxtSure.setEnabled(false);
	}

	@Override
	protected void returnResult(Calendar calCheckIn, Calendar calCheckout, String calendarType) {
		// Both dates become zero-padded year-month-day strings, and a complete range re-enables
		// confirm.
		orderModel.setCheckinDate(DateUtilFormat.formatCalendar(calCheckIn, "yyyy-MM-dd"));
		orderModel.setCheckoutDate(DateUtilFormat.formatCalendar(calCheckout, "yyyy-MM-dd"));
		dauTxtSure.setEnabled(true);
	}

	private void showGroupLeaderDialog() {
		UpdateTwoEditDialog dialog = new UpdateTwoEditDialog(this);
		dialog.setTitleText(getResources().getString(R.string.group_leader));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setUpdateText("");
		dialog.setPhoneText("");
		dialog.setUpdateHint("输入领队姓名");
		dialog.setPhoneHint("输入手机号码");
		dialog.setDialogResultListener(new GroupLeaderListener());
		// The phone field accepts at most 11 characters and, from the input type below, digits
		// only.
		dialog.duEtPhone.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(11) });
		dialog.setPhoneInputType(InputType.TYPE_CLASS_NUMBER);
		dialog.show();
		dialog.duTxtCancel.setText("取消");
		dialog.duTxtSure.setText("新建团体");
		// The leader-name field is kept to a single line and also capped at 11 characters.
		dialog.duEtUpdate.setSingleLine(true);
		dialog.duEtUpdate.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(11) });
	}

	/**
	 * Receives the leader dialog's result; cancelling does nothing, so the model keeps whatever
	 * dates were picked.
	 */
	class GroupLeaderListener implements UpdateTwoEditDialog.DialogResultListner {
		@Override
		public void onCancel() {

		}

		@Override
		public void onConfirm(String leaderName, String phone, BaseDialog dialog) {
			// The dialog is closed only for a valid phone; an invalid one keeps it open with the
			// phone field cleared.
			if (JiudiantongUtil.isValidPhone(phone)) {
				// The dialog is dismissed before the request is sent, so a failed request leaves
				// no dialog open and the user must press confirm again.
				dialog.cancel();
				orderModel.setGroupLeader(leaderName);
				orderModel.setLeaderPhone(phone);
				showLoading();
				orderModel.setFwddzbJson("");
				CommonRequest.forActivity(AddGroupCalendarActivity.this).sendAddGroupOrder(orderModel, new ResponseListener() {
					@Override
					public void onSuccess(BaseModel request, BaseModel response) {
						cancelLoading();
						hideKeyboard();
						startActivity(new Intent(AddGroupCalendarActivity.this, GroupManagerActivity.class)
								.putExtra("groupOrder", ((AddGroupOrderModel) response).getResult()));
						finish();
					}

					@Override
					public void onError(BaseModel request, JdtException e) {
						// On error only the loading indicator is cleared; the model keeps the
						// leader fields, which are overwritten on the next confirm.
						cancelLoading();
					}
				});
			} else {
				UpdateTwoEditDialog uted = (UpdateTwoEditDialog) dialog;
				uted.duEtPhone.setText("");
				// Replaces the cleared text with a warning hint drawn in orange-red.
				uted.duEtPhone.setHint("请输入合法手机号！");
				uted.duEtPhone.setHintTextColor(getResources().getColor(R.color.orange_red));
			}
		}
	}
}
