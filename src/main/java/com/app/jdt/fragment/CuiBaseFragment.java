/*
 * Base screen for sending a reminder about an order's room. It inflates one layout, reads the
 * order and house guids from the arguments, and wires two notify check boxes that exclude each
 * other. It also wires a remark dialog, a history link, a call icon and a bottom button, and then
 * lets the subclass load data. Subclasses decide how the reminder is sent, how the log is shown
 * and how the responsible person is called. The fragment itself is the listener passed to
 * sendReminder, so replies reach the subclass's onSuccess or onError here.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public abstract class CuiBaseFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ResponseListener {

	/**
	 * Set from the remark dialog and sent with the reminder by subclasses; it starts empty.
	 */
	public String remark = "";
	TextView remarkView;
	CheckBox fzrCheckBox;
	CheckBox qtrCheckBox;
	TextView cuichaHistoryView;

	/** 0: the responsible person is notified, 1: others are notified, -1: nothing selected */
	protected int checkedState = -1;
	protected Button bottomButton;
	String orderGuid;
	String houseGuid;

	private OnRefulshListener refreshListener;
	View rootView;
	View callView;
	View remarkRow;
	protected OnNetLoadListener netLoadListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		// Inflated against the container without attaching. The steps run in this order because
		// loadData uses the guids and the views. Any failure, including missing arguments, is only
		// printed.
		rootView = inflater.inflate(R.layout.cuijie_fragment, viewGroup, false);
		try {
			readArguments(getArguments());
			initViews();
			loadData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	protected void loadData() {
	}

	protected abstract void callResponsiblePerson();

	/**
	 * The arguments must be non-null. A null bundle throws here, and the catch in onCreateView
	 * then skips initViews and loadData.
	 */
	protected void readArguments(Bundle arguments) {
		orderGuid = arguments.getString("mOrderGuid");
		houseGuid = arguments.getString("mHouseGuid");
	}

	protected void initViews() {
		callView = rootView.findViewById(R.id.iv_call_fzr);
		fzrCheckBox = (CheckBox) rootView.findViewById(R.id.cb_fzr);
		qtrCheckBox = (CheckBox) rootView.findViewById(R.id.cb_qtr);
		remarkView = (TextView) rootView.findViewById(R.id.tv_remark);
		cuichaHistoryView = (TextView) rootView.findViewById(R.id.tv_cuicha_history);
		bottomButton = (Button) rootView.findViewById(R.id.btn_bottom);
		remarkRow = rootView.findViewById(R.id.tr_bz);
		// The history count shows 0 until a subclass binds the real count.
		cuichaHistoryView.setText(String.format(getResources().getString(R.string.rz), 0));
		fzrCheckBox.setOnCheckedChangeListener(this);
		qtrCheckBox.setOnCheckedChangeListener(this);
		remarkView.setOnClickListener(this);
		bottomButton.setOnClickListener(this);
		cuichaHistoryView.setOnClickListener(this);
		callView.setOnClickListener(this);
	}

	/**
	 * Prefills the dialog with the current remark. On confirm the remark is replaced by the typed
	 * text, even if it is empty, and the row icon shows whether a remark now exists.
	 */
	private void showRemarkDialog() {
		final BeizhuDialog beizhuDialog = new BeizhuDialog(getActivity());
		beizhuDialog.edtBeizhu.setHint("请输入备注信息");
		if (!TextUtil.isEmpty(remark)) {
			beizhuDialog.edtBeizhu.setText(remark);
		}
		beizhuDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				beizhuDialog.cancel();
				remark = beizhuDialog.edtBeizhu.getText().toString();
				if(remark!=null &&!remark.equals("")){
					remarkView.setCompoundDrawablesWithIntrinsicBounds( 0,   0,  R.mipmap.icon_msg,   0);
				}else{
					remarkView.setCompoundDrawablesWithIntrinsicBounds( 0,   0,  R.mipmap.arrow_12,   0);
				}

			}
		});
		beizhuDialog.show();
	}

	public abstract void sendReminder(ResponseListener listener);

	@Override
	public void onError(BaseModel request, JdtException jdtException) {
		cancelLoadingOnUi();
		if (this.netLoadListener != null) {
			this.netLoadListener.onLoadFailed(request, jdtException);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView == fzrCheckBox && isChecked) {
			qtrCheckBox.setChecked(false);
			checkedState = 0;
		} else {
			if (isChecked) {
				fzrCheckBox.setChecked(false);
				checkedState = 1;
			}
		}
		if (!qtrCheckBox.isChecked() && !fzrCheckBox.isChecked()) {
			checkedState = -1;
		}
		bottomButton.setEnabled(checkedState != -1);
		if (refreshListener != null) {
			refreshListener.onCheckStateChanged(checkedState);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_remark:
				showRemarkDialog();
				break;
			case R.id.tv_cuicha_history:
				showLog();
				break;
			case R.id.btn_bottom:
				// Passes this fragment as the listener, so the send result returns to onSuccess or
				// onError.
				sendReminder(this);
				break;
			case R.id.iv_call_fzr:
				callResponsiblePerson();
				break;
		}
	}

	protected abstract void showLog();

	public void setNetLoadListener(OnNetLoadListener loadListener) {
		this.netLoadListener = loadListener;
	}

	public interface OnRefulshListener {
		void onCheckStateChanged(int checkedState);
	}
}
