/*
 * Collects a recharge amount for a member, and for some payment types a pay number, then either
 * opens a QR-code payment or sends a recharge request. onCreate wires the views bound in
 * setContentLayout. The amount field keeps tradeMoney in sync and turns the confirm text gray or
 * green, and the pay-number field keeps payNo. The confirm click picks a path from sklxGuid, and
 * submitRecharge reports a successful reply to resultListener.
 */
package com.app.jdt.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.SimpleTextWatch;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RechargeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class MemberTopupDialog extends BaseDialog {

    private String sklxGuid;
    private String memberGuid;
    private PayType payType;
    /**
     * Amount as sent to the server: empty when the field is empty, otherwise the field's text
     * parsed as a double and turned back into text.
     */
    private String tradeMoney;
    private String payTypeName;
    private String payNo;
    private ISimpleObjectListener resultListener;
    /**
     * Set in the amount watcher's beforeTextChanged and passed, together with the edited text, to
     * filterDecimalInput in afterTextChanged.
     */
    String previousAmount;

    @Bind(R.id.idt_txt_close)
    ImageView mIdtTxtClose;
    @Bind(R.id.idt_txt_title)
    TextView mIdtTxtTitle;
    @Bind(R.id.et_czje)
    EditText mEtCzje;
    @Bind(R.id.et_czdh)
    EditText mEtCzdh;
    @Bind(R.id.dau_txt_back)
    TextView mDauTxtBack;
    @Bind(R.id.dau_txt_sure)
    TextView mDauTxtSure;
    @Bind(R.id.view_line)
    View mViewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is the pay type name followed by 支付.
        String title = payTypeName + "支付";
        mIdtTxtTitle.setGravity(Gravity.CENTER_VERTICAL);
        mIdtTxtTitle.setText(FontFormat.buildStyledText(context, R.style.style_font_gray_medium_less, title + ""));
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        };
        // For sklxGuid "1" and the three listed GUIDs, the pay-number field is hidden; the same
        // three GUIDs are handled as QR-code payments on confirm.
        if ("1".equals(sklxGuid) || TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-495D-02DD00000CFD}") || TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-495D-58C500000CFE}") || TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-2433-6F2400000001}")) {
            mEtCzdh.setVisibility(View.GONE);
        }

        mDauTxtBack.setOnClickListener(cancelListener);
        mIdtTxtClose.setOnClickListener(cancelListener);

        // The confirm text starts gray and turns green once an amount is entered.
        mDauTxtSure.setTextColor(context.getResources().getColor(R.color.gray));
        mEtCzje.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // filterDecimalInput receives the Editable before it is read, so tradeMoney is
                // taken from the text as it stands after that call.
                JiudiantongUtil.filterDecimalInput(s, previousAmount);
                String trim = s.toString();
                if (!TextUtil.isEmpty(trim)) {
                    // Example: "12." gives "12.0" and "5" gives "5.0".
                    tradeMoney = Double.parseDouble(trim) + "";
                    mDauTxtSure.setTextColor(context.getResources().getColor(R.color.font_green));
                } else {
                    tradeMoney="";
                    mDauTxtSure.setTextColor(context.getResources().getColor(R.color.gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                String string = s.toString();
                previousAmount = string;
            }
        });
        mEtCzdh.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                payNo = s.toString();
                // Only this watcher changes the enabled state: it enables confirm when an amount
                // is already present and disables it otherwise.
                mDauTxtSure.setEnabled(!TextUtil.isEmpty(tradeMoney));
            }
        });

        mDauTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDoubleClick stops a repeated tap from starting two payments or requests.
                if (JiudiantongUtil.isDoubleClick()) return;
                if (TextUtil.isEmpty(tradeMoney)) JiudiantongUtil.showShortToast(getContext(), "请输入金额");
                else {
                    // These three GUIDs hand the amount to QRCodePayHelp, which shows its own pay
                    // dialog; no recharge request is sent from this method on that path.
                    if (TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-495D-02DD00000CFD}") || TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-495D-58C500000CFE}") || TextUtil.contentEquals(sklxGuid, "{BFA80142-0000-0000-2433-6F2400000001}")) {
                        //扫码类型的支付
                        QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(payType, memberGuid, tradeMoney + "", (BaseActivity) context);
                        qrCodePayHelp.showPayDialog();
                    } else if (TextUtil.isEmpty(tradeMoney) || !"1".equals(sklxGuid))
                        if (TextUtil.isEmpty(tradeMoney)) {
                            JiudiantongUtil.showShortToast(context, "信息不完全，请完善支付信息");
                        } else {
                            // tradeMoney is non-empty at this point, so every other sklxGuid
                            // reaches submitRecharge with an empty number, and the typed payNo is
                            // what gets sent.
                            submitRecharge("");
                        }
                    else {
                        submitRecharge("");
                    }
                }
            }
        });
        mViewLine.requestFocus();
    }

    @Override
    public void setContentLayout() {
        // Views exist only after setContentView, so ButterKnife.bind must follow it; onCreate
        // relies on these fields being bound.
        setContentView(View.inflate(context, R.layout.dialog_member_topup, null));
        ButterKnife.bind(this);
    }

    protected MemberTopupDialog() {
        super(null, 0);
    }

    public void submitRecharge(final String number) {
        RechargeModel request = new RechargeModel();
        request.setMemberGuid(memberGuid);
        request.setSklxGuid(sklxGuid);
        request.setPayNo(payNo);
        // For the three QR GUIDs, payNo is replaced by number even when number is empty; for other
        // types the typed payNo stays unless a non-empty number is given.
        if (sklxGuid.equals("{BFA80142-0000-0000-495D-58C500000CFE}") || sklxGuid.equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || sklxGuid.equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
            request.setPayNo(number);
        } else {
            if (!TextUtil.isEmpty(number)) { //如果单号不为空
                request.setPayNo(number);
            }
        }
        request.setTradeMoney(tradeMoney);
        CommonRequest.forActivity((BaseActivity) context).sendRecharge(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Success is reported only when a listener is set, passing this dialog with the
                // request and response; the dialog is not closed here.
                if (resultListener != null)
                    resultListener.onEvent(MemberTopupDialog.this, request, response);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {

            }
        });
    }
}
