/*
 * Shows a rent-update dialog with a text field and a pay radio button, and reports the outcome to
 * an optional listener. The constructor binds the views and then attaches click and checked-change
 * listeners, so that order must hold. Close always dismisses, the cancel button dismisses only
 * when canDismiss allows, and both then call onCancel. Sure can refuse empty input when required
 * is set; otherwise it dismisses and hands the trimmed text and the pay state to onConfirm. Every
 * dismissal goes through cancel, which also hides the soft keyboard.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

/**
 * 月租金修改弹框-带输入框
 */
public class OwnerMonthlyRentUpdateDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.du_txt_close)
    ImageView duTxtClose;
    @Bind(R.id.du_txt_cancel)
    TextView duTxtCancel;
    @Bind(R.id.du_txt_sure)
    TextView duTxtSure;
    @Bind(R.id.ll_btns)
    LinearLayout llBtns;
    @Bind(R.id.du_txt_title)
    TextView duTxtTitle;
    @Bind(R.id.rbtn_pay)
    RadioButton rbtnPay;
    @Bind(R.id.du_et_update)
    DeleteEditText duEtUpdate;
    @Bind(R.id.du_txt_hint_message)
    TextView duTxtHintMessage;
    private IOnUpdateComfirmListener confirmListener;
    private boolean required;
    /**
     * Kept in step with rbtnPay only by the checked-change listener, so it changes only when the
     * button's state changes.
     */
    private boolean payChecked;

    public void setListeners() {
        duTxtClose.setOnClickListener(this);
        duTxtCancel.setOnClickListener(this);
        duTxtSure.setOnClickListener(this);
        rbtnPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView == rbtnPay) {
                    payChecked = isChecked;
                }
            }
        });
    }

    public void bindViews() {
        // Views are found in the dialog's own content, so the layout must be set before this runs.
        ButterKnife.bind(this);
    }

    public OwnerMonthlyRentUpdateDialog(Context context, float widthRatio, float heightRatio) {
        super(context, R.style.Dialog, widthRatio, heightRatio);
        bindViews();
        setListeners();
    }

    public OwnerMonthlyRentUpdateDialog(Context context, String streetName) {
        this(context, 0.86f, 0.4F);
        // Concatenating with an empty string makes a null streetName appear as the text null.
        duEtUpdate.setText(streetName + "");
    }

    @Override
    public void cancel() {
        // Uses the edit field's window token, so the keyboard is hidden whichever button led here.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(duEtUpdate.getWindowToken(), 0);
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.du_txt_close:
                cancel();
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
                break;
            case R.id.du_txt_cancel:
                if (canDismiss()) {
                    cancel();
                    if (confirmListener != null) {
                        confirmListener.onCancel();
                    }
                }
                break;
            case R.id.du_txt_sure:
                String hintText=duEtUpdate.getText().toString().trim();
                duTxtHintMessage.setVisibility(View.GONE);
                if (required && (hintText == null || "".equals(hintText))) {
                    duTxtHintMessage.setVisibility(View.VISIBLE);
                    duTxtHintMessage.setText(context.getString(R.string.err_null));
                    duTxtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
                    // Leaves the dialog open and skips the listener; the error is hidden again on
                    // the next Sure press.
                    break;
                }
                // The dialog is closed before onConfirm runs.
                cancel();
                if (confirmListener != null) {
                    confirmListener.onConfirm(hintText, payChecked);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses can return false to make the cancel button do nothing; the close icon ignores
     * this.
     */
    protected boolean canDismiss() {
        return true;
    }

    public void setConfirmListener(
            IOnUpdateComfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public interface IOnUpdateComfirmListener {
        void onConfirm(String message, boolean checked);

        void onCancel();
    }

    @Override
    public void setContentLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_owner_monthly_rent_update, null);
        setContentView(view);
    }

    public void setTitleText(CharSequence text) {
        duTxtTitle.setText(text);
    }
}
