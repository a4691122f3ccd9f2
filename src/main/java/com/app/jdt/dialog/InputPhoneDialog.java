/*
 * Dialog for entering a guest's phone number in one of two modes picked by a radio group. Home
 * mode takes a bare number that must pass JiudiantongUtil.isValidPhone; abroad mode also shows an
 * area code field and joins the two with a hyphen. On confirm the dialog closes and hands the
 * number, plus the guest record from setGuestInfo, to the IInputPhoneNumber listener given at
 * construction. Cancel and close only dismiss, and rejected input keeps the dialog open with a
 * toast.
 */
package com.app.jdt.dialog;

import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 输入电话号码的弹出框
 */
public class InputPhoneDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Root of the inflated dialog_input_phone layout, kept after setContentLayout installs it as
     * the content.
     */
    View contentView = null;

    /**
     * 所属的Activity
     */
    private BaseActivity activity;

    @Bind(R.id.btn_dialog_close)
    Button btnDialogClose;

    @Bind(R.id.radio_home)
    RadioButton radioHome;

    @Bind(R.id.radio_abroad)
    RadioButton radioAbroad;

    @Bind(R.id.radiogroup_home_or_abroad)
    RadioGroup radiogroupHomeOrAbroad;

    @Bind(R.id.et_quhao)
    EditText etQuhao;

    @Bind(R.id.et_phone)
    DeleteEditText etPhone;

    @Bind(R.id.btn_dialog_cancel)
    Button btnDialogCancel;

    @Bind(R.id.btn_dialog_confirm)
    Button btnDialogConfirm;

    /**
     * Null unless setGuestInfo was called; it is passed through unchanged to the listener.
     */
    private Ddrzr guestInfo;


    private IInputPhoneNumber listener;

    public InputPhoneDialog(BaseActivity activity, IInputPhoneNumber listener) {
        super(activity, R.style.MyDialogStyle, 0.8f, 0.4f);
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        // Binding runs from the constructor, so the dialog's layout must already be in place when
        // super returns, because the listener calls below dereference the bound fields.
        ButterKnife.bind(this);
        btnDialogCancel.setOnClickListener(this);
        btnDialogConfirm.setOnClickListener(this);
        btnDialogClose.setOnClickListener(this);
        radiogroupHomeOrAbroad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Home hides the area code field and abroad shows it. Until the first change, its
                // visibility is whatever the layout declares.
                if (checkedId == radioHome.getId()) {
                    etQuhao.setVisibility(View.GONE);
                } else if (checkedId == radioAbroad.getId()) {
                    etQuhao.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setGuestInfo(Ddrzr guestInfo) {
        this.guestInfo = guestInfo;
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogConfirm) {
            if (radioHome.isChecked()) {
                if (!TextUtil.isEmpty(etPhone.getText().toString()) && JiudiantongUtil.isValidPhone(etPhone.getText().toString())) {
                    dismiss();
                    if (listener != null) {
                        listener.onPhoneNumberEntered(etPhone.getText().toString(), guestInfo);
                    }
                } else {
                    JiudiantongUtil.showShortToast(activity, "请输入正确的手机号！");
                }
            } else {
                // Any state other than home checked lands on this path, including neither button
                // checked. It checks only that both fields are non-empty and does not run
                // isValidPhone.
                if (TextUtil.isEmpty(etPhone.getText().toString())) {
                    JiudiantongUtil.showShortToast(context, "手机号不能为空！");
                } else if (TextUtil.isEmpty(etQuhao.getText().toString())) {
                    JiudiantongUtil.showShortToast(context, "区号不能为空！");
                } else {
                    dismiss();
                    if (listener != null) {
                        // Example: area code 852 and number 12345678 reach the listener as
                        // 852-12345678.
                        listener.onPhoneNumberEntered(etQuhao.getText().toString() + "-"
                                + etPhone.getText().toString(), guestInfo);
                    }
                }
            }
        } else if (v == btnDialogCancel) {
            dismiss();
        } else if (v == btnDialogClose) {
            dismiss();
        }
    }


    @Override
    public void setContentLayout() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input_phone, null);
        setContentView(contentView);
    }

    /**
     * Callback for a confirmed number. phoneNumber is either the bare number or area code, hyphen,
     * number, and guestInfo is whatever setGuestInfo last stored, possibly null.
     */
    public interface IInputPhoneNumber {
        public void onPhoneNumberEntered(String phoneNumber, Ddrzr guestInfo);
    }
}
