/*
 * Shows a phone number, sends a verification code to it, checks the code the user types and
 * reports the result to an IVerifyPhone listener. The constructor inflates the layout, binds the
 * views and routes every button to onClick. sendVerifyCode records the number in sendCodeModel,
 * and verifyCode checks the typed code against that recorded number rather than the text on
 * screen. On success the dialog dismisses and passes the number and any Ddrzr from setDdrzr;
 * cancel, close and the back key each call onCancel.
 */
package com.app.jdt.dialog;

import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CountDownTimerButton;
import com.app.jdt.customview.CustomToast;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SendCodeModel;
import com.app.jdt.model.VerfityCodeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class ChangePhoneDialog extends BaseDialog implements View.OnClickListener {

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

    private View dialogView;
    private IVerifyPhone verifyPhoneListener;
    private BaseActivity activity;
    private Ddrzr ddrzr;

    /**
     * The listener may be null; every call site checks for that before calling it.
     */
    public interface IVerifyPhone {
        void onPhoneVerified(String phone, Ddrzr ddr);

        void onCancel();
    }

    public ChangePhoneDialog(BaseActivity activity, IVerifyPhone verifyPhone) {
        // 0.8f and 0.5f sit in the positions that ChatForwardDialog passes as widthPercent and
        // heightPercent.
        super(activity, R.style.MyDialogStyle, 0.8f, 0.5f);
        // The layout must be set before initViews, because ButterKnife.bind looks the views up
        // in it. setContentLayout stays empty for that reason.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_revise_phone_number,null);
        this.setContentView(dialogView);
        this.activity = activity;
        this.verifyPhoneListener = verifyPhone;
        this.initViews();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by reference to the bound fields, so this works only after
        // initViews has bound them.
        if (v == btnDialogCancel) {
            if (verifyPhoneListener != null) {
                verifyPhoneListener.onCancel();
            }
            dismiss();
        } else if (v == btnDialogConfirm) {
            // A blank code shows a toast and sends no request.
            if (!(TextUtil.isBlankString(etDialogVcode.getText().toString()))) {
                verifyCode();
            } else {
                showToast("请输入验证码!");
            }
        } else if (v == btnDialogClose) {
            if (verifyPhoneListener != null) {
                verifyPhoneListener.onCancel();
            }
            dismiss();
        } else if (v == btnDialogVcode) {
            // The timer starts before the request returns, so it runs even if sending fails.
            if (JiudiantongUtil.isValidPhone(tvVerifyPhone.getText().toString())) {
                btnDialogVcode.startTimer();
                sendVerifyCode(tvVerifyPhone.getText().toString());
                etDialogVcode.requestFocus();
            } else {
                showToast("手机号不正确！");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (verifyPhoneListener != null) {
                verifyPhoneListener.onCancel();
            }
        }
        // The back key still goes to the default handling, so onCancel runs first and the result
        // comes from super.
        return super.onKeyDown(keyCode, event);
    }

    /*发送验证码*/
    private void sendVerifyCode(String phone) {
        // The one shared model is overwritten on each send, so the latest send decides which
        // number verifyCode checks.
        sendCodeModel.setMobile_no(phone);
        sendCodeModel.setType("jdt");
        CommonRequest.forActivity(activity).sendCodeMobileType(sendCodeModel, new ResponseListener(){

            @Override
            public void onSuccess(BaseModel resData, BaseModel metaData) {
                JiudiantongUtil.showShortToast(activity, "发送验证码成功！");
            }

            @Override
            public void onError(BaseModel resData, JdtException exception) {

            }
        });
    }

    /**
     * Created in initViews and null until then.
     */
    private SendCodeModel sendCodeModel;

    /*设置当前手机*/
    public void setPhoneNumber(String phonenum) {
        // A blank or invalid number clears the text, so the dialog never shows a number that fails
        // isValidPhone. This must be called after construction, because tvVerifyPhone is bound in
        // initViews.
        if (TextUtil.isBlankString(phonenum) || !JiudiantongUtil.isValidPhone(phonenum)) {
            tvVerifyPhone.setText("");
        } else {
            tvVerifyPhone.setText(phonenum);
        }
    }

    /*绑定控件并设置点击监听*/
    public void initViews() {
        // bind looks up ids in the content view, which the constructor sets before calling this.
        ButterKnife.bind(this);

        // A second call would replace sendCodeModel and drop the number recorded by an earlier
        // send.
        sendCodeModel = new SendCodeModel();

        btnDialogClose.setOnClickListener(this);
        btnDialogCancel.setOnClickListener(this);
        btnDialogConfirm.setOnClickListener(this);
        btnDialogVcode.setOnClickListener(this);

    }

    /**
     * 验证验证码
     */
    private void verifyCode() {
        VerfityCodeModel model = new VerfityCodeModel();
        // Uses the number recorded at send time; if no code was sent, it is whatever a new
        // SendCodeModel holds.
        model.setMobile_no(sendCodeModel.getMobile_no());
        model.setCheckCode(etDialogVcode.getText().toString());
        model.setType("jdt");
        CommonRequest.forActivity(activity).sendVerifyCodeWithType(model, new ResponseListener(){

            @Override
            public void onSuccess(BaseModel resData, BaseModel metaData) {
                // The timer stops and the dialog dismisses before the listener runs, so the
                // listener sees a closed dialog.
                btnDialogVcode.cancelTimer();
                ChangePhoneDialog.this.dismiss();
                if (verifyPhoneListener != null) {
                    verifyPhoneListener.onPhoneVerified(sendCodeModel.getMobile_no(), ddrzr);
                }
            }

            @Override
            public void onError(BaseModel resData, JdtException exception) {
                // Every error passed to onError shows this same toast, whatever its cause.
                showToast("验证码错误!");
            }
        });

    }

    /**
     * Stored only to be handed back through onPhoneVerified; it stays null if this is never
     * called.
     */
    public void setDdrzr(Ddrzr ddr) {
        this.ddrzr = ddr;
    }

    @Override
    public void setContentLayout() {

    }
    public void showToast(String content){
        CustomToast customToast = new CustomToast(dialogView, content, 2000L);
        customToast.show();
    }
}
