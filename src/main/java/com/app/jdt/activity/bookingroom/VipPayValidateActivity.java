/*
 * Screen where a member confirms a payment with an SMS code: it shows the member passed in by the
 * caller, sends a code for the paid amount, and returns RESULT_OK once the server accepts the
 * typed code. onCreate reads the intent extras, asks for hotel details to prefill the
 * sender-number field, fills the member views and sets the initial confirm state. Tapping the code
 * button stores a new SendCodeModel and sends it; confirming is refused until that model exists,
 * and verifyCode reuses its mobile with the typed code. A text watcher on the code field keeps the
 * confirm view enabled only while the field has text.
 */
package com.app.jdt.activity.bookingroom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CountDownTimerButton;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.customview.VipImageView;
import com.app.jdt.entity.MemberPayBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelDetailsModel;
import com.app.jdt.model.SendCodeModel;
import com.app.jdt.model.VerfityCodeModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/*
 * 会员验证页面
 *
 */
public class VipPayValidateActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.img_person)
    ImageView imgPerson;
    @Bind(R.id.iv_head)
    VipImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.tv_zhanghuyue)
    TextView tvZhanghuyue;

    @Bind(R.id.btn_dialog_vcode)
    CountDownTimerButton btnDialogVcode;
    @Bind(R.id.txt_send_personNo)
    DeleteEditText txtSendPersonNo;
    @Bind(R.id.edt_validate_code)
    DeleteEditText edtValidateCode;

    @Bind(R.id.txt_ysk)
    TextView txtYsk;
    @Bind(R.id.txt_ssk)
    TextView txtSsk;

    @Bind(R.id.layout_orderNo)
    LinearLayout layoutOrderNo;
    @Bind(R.id.txt_confirmPay)
    TextView txtConfirmPay;
    @Bind(R.id.txt_des)
    TextView txtDes;

    /**
     * Null until the first successful tap on the code button; verifyCode checks it and takes the
     * mobile from it, and each new send replaces it.
     */
    private SendCodeModel sendCodeModel;
    //会员信息
    private MemberPayBean memberPayBean;

    //收款方式、实付款、支付类型
    String payMethod;
    String paidAmount;
    /**
     * onCreate overwrites this default with the payType extra; sendVerifyCode compares against the
     * same literal to choose setMoney over setIntegral.
     */
    String payType = "{BFA80142-0000-0000-5055-E69000000001}";

    /**
     * Runs once at the end of onCreate for the initial state and again on every change of the code
     * field through the watcher added in showMemberInfo.
     */
    private void updateConfirmButton() {//根据验证码是否为空更新确认按钮
        if (!TextUtil.isEmpty(edtValidateCode.getText().toString())) {
            txtConfirmPay.setEnabled(true);
            txtConfirmPay.setBackgroundColor(getResources().getColor(R.color.dark_green));
        } else {
            txtConfirmPay.setEnabled(false);
            txtConfirmPay.setBackgroundColor(getResources().getColor(R.color.light_gray));
        }
    }

    private void verifyCode() {//校验验证码
        // Without a prior send there is no mobile to verify against, so the user is told to
        // request a code first and no request goes out.
        if (sendCodeModel == null) {
            JiudiantongUtil.showShortToast(this, "请先点击发送验证码按钮！");
            return;
        }
        VerfityCodeModel codeModel = new VerfityCodeModel();
        // The mobile comes from the stored send model, that is the member's number at send time,
        // not from any view.
        codeModel.setMobile(sendCodeModel.getMobile());
        codeModel.setCode(edtValidateCode.getText().toString());
        codeModel.setType("jdt");
        // Both callbacks cancel the loading indicator, so it does not stay up after a reply.
        showLoading();
        CommonRequest.forActivity(this).sendVerifyCodeMobile(codeModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel response) {
                cancelLoading();
                // RESULT_OK tells the caller that the member passed verification; on error the
                // screen stays open for another try.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                JiudiantongUtil.showShortToast(VipPayValidateActivity.this, "验证码错误!");
                cancelLoading();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(String mobile) {
        // A new model is built per send, so verifyCode always uses the latest request's mobile.
        sendCodeModel = new SendCodeModel();
        sendCodeModel.setMobile(mobile);
        // The send number is read from the editable field, which onCreate may have prefilled with
        // the hotel contact mobile.
        sendCodeModel.setSendMobile(txtSendPersonNo.getText().toString());
        // paidAmount must hold numeric text, because both branches parse it and throw
        // NumberFormatException otherwise. With the default pay type, "88.50" is sent as money
        // 88.5; with any other type, "120.9" becomes integral 120, because the cast truncates.
        if (TextUtil.contentEquals(payType, "{BFA80142-0000-0000-5055-E69000000001}")) {
            sendCodeModel.setMoney(Double.parseDouble(paidAmount));
        } else {
            sendCodeModel.setIntegral((int) Float.parseFloat(paidAmount));
        }
        // The description is cleared first, so an older message is not shown while the request is
        // pending.
        txtDes.setText("");
        CommonRequest.forActivity(this).sendCodeMoney(sendCodeModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel response) {
                // The member's number is added to the message only when it passes isValidPhone;
                // otherwise the text ends with an empty number.
                String mobileCode = "";
                if (!TextUtil.isEmpty(memberPayBean.getMobile())) {
                    boolean isValid = JiudiantongUtil.isValidPhone(memberPayBean.getMobile());
                    if (isValid) {
                        mobileCode = memberPayBean.getMobile();
                    }
                }
                txtDes.setText("短信已发送到会员手机\n请耐心等待会员电话回复验证码\n或致电" + mobileCode + "获取验证码");
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                txtDes.setText("短信发送失败");
            }
        });
    }

    @OnClick({R.id.title_btn_left, R.id.btn_dialog_vcode, R.id.txt_confirmPay})
    @Override
    public void onClick(View v) {
        // Taps that isDoubleClick judges to be repeats are ignored, in addition to the binder's
        // debouncing.
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_btn_left://关闭
                finish();
                break;
            case R.id.btn_dialog_vcode://验证码
                // Without a valid member mobile, the tap starts no timer and sends no request.
                if (!TextUtil.isEmpty(memberPayBean.getMobile()) && JiudiantongUtil.isValidPhone(memberPayBean.getMobile().toString())) {
                    // The countdown starts before the request and is not reset if sending fails.
                    btnDialogVcode.startTimer();
                    sendVerifyCode(memberPayBean.getMobile());
                }
                break;
            case R.id.txt_confirmPay://确认支付
                // Checked again here although updateConfirmButton disables the view when the field is
                // empty, which guards clicks that arrive before the state is refreshed.
                if (!TextUtil.isEmpty(edtValidateCode.getText().toString())) {
                    verifyCode();
                } else {
                    JiudiantongUtil.showShortToast(this, "请输入验证码!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_vip_pay_validate);
        ButterKnife.bind(this);
        // memberPayBean is read without a null check and used in showMemberInfo and the click
        // handlers, so callers must always pass the "memberPayBean" extra.
        memberPayBean = (MemberPayBean) getIntent().getSerializableExtra("memberPayBean");
        titleTvTitle.setText("会员验证");
        // The amount extra is shown as text in showMemberInfo and is later parsed by
        // sendVerifyCode.
        payMethod = getIntent().getStringExtra("skfs");
        paidAmount = getIntent().getStringExtra("shifukuan");
        // The caller's payType replaces the field's default and so decides which branch
        // sendVerifyCode takes.
        payType = getIntent().getStringExtra("payType");
        showLoading();
        // Hotel details only prefill the sender-number field; on an error or an empty result the
        // field keeps its layout content.
        CommonRequest.forActivity(this).sendHotelDetails(new HotelDetailsModel(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel response) {
                cancelLoading();
                HotelDetailsModel hotelDetailsModel = (HotelDetailsModel) response;
                if (hotelDetailsModel != null && hotelDetailsModel.getResult() != null) {
                    txtSendPersonNo.setText(hotelDetailsModel.getResult().getContactMobile());
                }
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                cancelLoading();
            }
        });
        // showMemberInfo registers the watcher, and updateConfirmButton then sets the confirm
        // state for the field's current content.
        showMemberInfo();
        updateConfirmButton();
    }


    public void showMemberInfo() {
        ivHead.setVip(true, true);
        // A failure while building the URL or starting the load is only logged, so the member
        // details below are still filled.
        try {
            OkHttp.loadImageWithMode(this, JiudiantongUtil.buildUrl(memberPayBean.getIdcardImg()), ivHead, R.mipmap.head_01, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String name = memberPayBean.getName();
        // A name and a mobile give "name / mobile"; without a mobile only the name is shown.
        if (!TextUtil.isEmpty(memberPayBean.getMobile())) {
            name = name + " / " + memberPayBean.getMobile();
        }
        tvName.setText(name);
        tvCard.setText(memberPayBean.getLevelName());
        // The balance goes through formatTwoDecimals, while the integral is appended as returned.
        tvZhanghuyue.setText("账户余额：¥" + TextUtil.formatTwoDecimals(memberPayBean.getRechargeAmount()) + "   积分：" + memberPayBean.getIntegral());
        txtYsk.setText(payMethod);
        txtSsk.setText(paidAmount);
        // Only onTextChanged does work: it re-evaluates the confirm view after each edit,
        // including text set by code.
        edtValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
