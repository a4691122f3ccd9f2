/*
 * Lets a cashier pay for a member either from the member's account balance or with points, with
 * the edit field that currently has focus deciding which. Focusing one field clears the other,
 * text watchers keep the pay button enabled only while the focused field has text, and the balance
 * watcher keeps its input to a valid two-decimal amount. On pay, the member's phone must be valid
 * and the amount must not exceed what the member has. The member, the amount and a pay code for
 * the chosen mode are then handed to the VipPayMember listener.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.MemberPayBean;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class VipPayDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.tv_menber)
    TextView tvMenber;
    @Bind(R.id.tv_yuejifen)
    TextView tvYuejifen;
    @Bind(R.id.ed_yue)
    public EditText edYue;
    @Bind(R.id.ed_jifen)
    public EditText edJifen;
    @Bind(R.id.left_button)
    Button leftButton;
    @Bind(R.id.right_button)
    Button rightButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.tv_yuebuzu)
    TextView tvYuebuzu;

    private MemberPayBean member;
    /**
     * Only pre-fills the balance field; the limit checked on pay is the member's recharge amount,
     * not this value.
     */
    private double balance;
    private VipPayMember payListener;

    public VipPayDialog(Context context, MemberPayBean member, double balance, VipPayMember payListener) {
        super(context, R.style.MyDialogStyle, 0.8f, 0.4f);
        this.member = member;
        this.balance = balance;
        this.payListener = payListener;
        // Views must be bound before initView, which sets listeners and text on them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        closeButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        String menberInfo = member.getName();
        // Shows "name / mobile", or just the name when no mobile is on record.
        if (!TextUtil.isEmpty(member.getMobile()))
            menberInfo += " / " + member.getMobile();
        tvMenber.setText(menberInfo);
        tvYuejifen.setText("账户余额：" + context.getString(R.string.rmb) + TextUtil.formatTwoDecimals(member.getRechargeAmount()) + "   积分：" + member.getIntegral());
        // Set before the watcher is attached, so this initial text is not run through the format
        // rules below.
        edYue.setText(TextUtil.formatTwoDecimals(balance));
        edYue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, before any correction; a correcting setText below
                // re-enters this watcher with text that passes, so the recursion stops after one
                // level.
                updatePayButton();
                //对小数点后俩位进行限制
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot and truncates to two; e.g. "12.345" has
                    // 6-1-2 = 3 > 2 and becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edYue.setText(s);
                        edYue.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edYue.setText(s);
                    edYue.setSelection(2);
                }
                // A leading zero not followed by a dot is cut back to "0"; e.g. "05" becomes "0",
                // so amounts cannot start with redundant zeros.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edYue.setText(s.subSequence(0, 1));
                        edYue.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edJifen.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updatePayButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edYue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focusing the balance field clears the points field, whose watcher then refreshes
                // the pay button, so at most one mode holds a value.
                if (edYue.hasFocus()) {
                    edYue.setHint("输入支付金额");
                    edJifen.setHint("");
                    edJifen.setText("");
                }
            }
        });
        edJifen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Mirror of the balance case: focusing points clears the balance amount and its
                // hint.
                if (edJifen.hasFocus()) {
                    edJifen.setHint("输入积分数额");
                    edYue.setHint("");
                    edYue.setText("");
                }
            }
        });
    }

    /**
     * The pay button is active only when the focused field is non-empty; a value left in an
     * unfocused field does not count.
     */
    private void updatePayButton() {
        if ((!TextUtil.isEmpty(edYue.getText().toString()) && edYue.isFocused())
                || (!TextUtil.isEmpty(edJifen.getText().toString()) && edJifen.isFocused())) {
            rightButton.setSelected(true);
            rightButton.setClickable(true);
        } else {
            rightButton.setSelected(false);
            rightButton.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            // Close and left both dismiss without paying or notifying the listener.
            dismiss();
        } else if (view == leftButton) {
            dismiss();
        } else if (view == rightButton) {
            // Without a valid mobile number, a toast is shown and no payment is attempted.
            if (!JiudiantongUtil.isValidPhone(member.getMobile())) {
                JiudiantongUtil.showShortToast(context, "该会员手机信息不完整，无法发送验证码！");
            } else {
                // Balance payments send this code; the points branch replaces it with the second
                // code before calling onPay.
                String payCode = "{BFA80142-0000-0000-5055-E69000000001}";
                if (edYue.isFocused()) {//余额
                    // Paying more than the member's recharge amount shows an inline message
                    // instead of calling the listener.
                    if (Double.parseDouble(edYue.getText().toString()) > member.getRechargeAmount())
                        showMessage("账户余额不足");
                    else {
                        if (payListener != null) {
                            double jin = Double.parseDouble(edYue.getText().toString());
                            payListener.onPay(member, jin, payCode);
                        }
                    }
                } else if (edJifen.isFocused()) {//积分
                    // Points are compared as a double against the member's integral value, and the
                    // same inline message path is used.
                    if (Double.parseDouble(edJifen.getText().toString()) > member.getIntegral())
                        showMessage("账户积分不足");
                    else {
                        if (payListener != null) {
                            double jifen = Double.parseDouble(edJifen.getText().toString());
                            payCode = "{BFA80142-FFFF-FFFF-DF36-3F6900000001}";
                            payListener.onPay(member, jifen, payCode);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_vip_pay, null));
    }

    public interface VipPayMember {
        void onPay(MemberPayBean member, double money, String payCode);
    }

    private void showMessage(String message) {
        tvYuebuzu.setVisibility(View.VISIBLE);
        tvYuebuzu.setText(message);
        // The message hides itself after 2000 ms; each call posts its own hide, so an earlier
        // timer can hide a newer message early.
        tvYuebuzu.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvYuebuzu.setVisibility(View.GONE);
            }
        }, 2000);
    }
}
