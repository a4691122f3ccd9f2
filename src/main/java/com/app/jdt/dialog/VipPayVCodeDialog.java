/*
 * Asks for an SMS code for the phone number shown in the dialog and reports success to a listener.
 * Pressing the code button checks the shown number, starts the button's countdown and sends a
 * send-code request, keeping its model in sendCodeModel. Confirm needs non-empty input and that
 * stored model, and then submits the typed code for the stored number. A successful check stops
 * the countdown, closes the dialog and calls onVerified, while a failure only shows a toast. Both
 * requests go through the host activity, so context must be a BaseActivity.
 */
package com.app.jdt.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CountDownTimerButton;
import com.app.jdt.customview.CustomToast;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SendCodeModel;
import com.app.jdt.model.VerfityCodeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class VipPayVCodeDialog extends BaseDialog implements View.OnClickListener{

	@Bind(R.id.btn_dialog_close)
	Button btnDialogClose;
	@Bind(R.id.tv_verify_phone)
	TextView tvVerifyPhone;
	@Bind(R.id.et_dialog_vcode)
	EditText etDialogVcode;
	@Bind(R.id.btn_dialog_vcode)
	CountDownTimerButton btnDialogVcode;
	@Bind(R.id.btn_dialog_cancel)
	Button btnDialogCancel;
	@Bind(R.id.btn_dialog_confirm)
	Button btnDialogConfirm;
	private View rootView;
	/**
	 * Null until the first send. submitVerifyCode refuses to run without it and verifies against
	 * its number, not against the text shown now.
	 */
	private SendCodeModel sendCodeModel;
	private IVerifyPhone verifyPhoneListener;

	/** 提交验证码 */
	private void submitVerifyCode() {
		if(sendCodeModel==null){
			JiudiantongUtil.showShortToast(getContext(), "请先点击发送验证码按钮！");
			return ;
		}
		// Blocks repeat submits while the request is pending; both callbacks make the button
		// clickable again.
		btnDialogConfirm.setClickable(false);
		VerfityCodeModel verfityCodeModel = new VerfityCodeModel();
		verfityCodeModel.setMobile_no(sendCodeModel.getMobile_no());
		verfityCodeModel.setCheckCode(etDialogVcode.getText().toString());
		verfityCodeModel.setType("jdt");
		CommonRequest.forActivity((BaseActivity)context).sendVerifyCodeWithType(verfityCodeModel, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				btnDialogVcode.cancelTimer();
				btnDialogConfirm.setClickable(true);
				// Closing first also hides the keyboard, through the overridden cancel, before the
				// listener runs.
				VipPayVCodeDialog.this.cancel();
				if(verifyPhoneListener!=null) {
					verifyPhoneListener.onVerified();
				}
			}

			@Override
			public void onError(BaseModel request, JdtException exception) {
				showToast("验证码错误!");
				btnDialogConfirm.setClickable(true);
			}
		});
	}
	@Override
	public void cancel() {
		super.cancel();
		((BaseActivity)context).hideKeyboard();
	}
	@Override
	public void onClick(View view) {
		if(view.equals(btnDialogCancel)){
			cancel();
		}else if(view.equals(btnDialogConfirm)){
			if (!TextUtil.isEmpty(etDialogVcode.getText().toString())) {
				submitVerifyCode();
			} else {
				showToast("请输入验证码!");
			}
		}else if(view.equals(btnDialogClose)){
			cancel();
		}else if(view.equals(btnDialogVcode)){
			if(JiudiantongUtil.isValidPhone(tvVerifyPhone.getText().toString())){
				// The countdown starts before the request, and the send error callback is empty,
				// so a failed send shows nothing apart from the running timer.
				btnDialogVcode.startTimer();
				sendVerifyCode(tvVerifyPhone.getText().toString());
				etDialogVcode.requestFocus();
			}else{
				showToast("请输入正确的手机号!");
			}
		}
	}
	/** 发送验证码 */
	private void sendVerifyCode(String mobileNo) {
		// A new model is made for each send, so a later confirm checks the code against the most
		// recently sent number.
		sendCodeModel = new SendCodeModel();
		sendCodeModel.setMobile_no(mobileNo);
		sendCodeModel.setType("jdt");
		CommonRequest.forActivity((BaseActivity) context).sendCodeMobileType(sendCodeModel,
				new ResponseListener() {

					@Override
					public void onSuccess(BaseModel request,
							BaseModel response) {
						JiudiantongUtil.showShortToast(VipPayVCodeDialog.this.context, "发送验证码成功！");
					}

					@Override
					public void onError(BaseModel request,
							JdtException exception) {

					}
				});
	}
	@Override
	public void setContentLayout() {
		rootView = LayoutInflater.from(context).inflate(
				R.layout.dialog_revise_phone_number, null, false);
		setContentView(rootView);
	}
	/**
	 * Needs rootView from setContentLayout, because the toast is anchored to it for 2000 ms.
	 */
	public void showToast(String message) { // 自定义提示框
		CustomToast toast = new CustomToast(rootView, message, 2000L);
		toast.show();
	}

	final void updateConfirmState() {
		if(!TextUtil.isEmpty(etDialogVcode.getText().toString())){
			btnDialogConfirm.setEnabled(true);
		}else{
			btnDialogConfirm.setEnabled(false);
		}
	}

	protected VipPayVCodeDialog() {
		super(null, 0);
	}

	public void setVerifyPhoneListener(IVerifyPhone verifyPhoneListener) {
		this.verifyPhoneListener = verifyPhoneListener;
	}

	public interface IVerifyPhone {
		void onVerified();
	}
	
}
