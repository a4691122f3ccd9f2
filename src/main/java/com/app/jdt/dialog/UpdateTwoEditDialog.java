/*
 * A dialog with two text inputs whose confirm, cancel and close clicks go to a
 * DialogResultListner. The constructor binds the views first and attaches the click listeners
 * after. On confirm with required fields set, each trimmed input is checked in order, and the
 * first empty one is marked in orange red. Otherwise confirm passes both trimmed strings and the
 * dialog itself to onConfirm without closing, so closing after confirm is left to the listener.
 * Cancel, when canCancel allows it, and close both cancel the dialog and then call onCancel.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

/**
 * 两个输入框的弹框
 */
public class UpdateTwoEditDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.du_txt_close)
    ImageView duTxtClose;
    @Bind(R.id.du_txt_title)
    TextView duTxtTitle;
    @Bind(R.id.du_et_update)
    public DeleteEditText duEtUpdate;
    @Bind(R.id.du_et_phone)
    public DeleteEditText duEtPhone;
    @Bind(R.id.du_txt_cancel)
    public TextView duTxtCancel;
    @Bind(R.id.du_txt_sure)
    public TextView duTxtSure;
    @Bind(R.id.ll_btns)
    LinearLayout llBtns;
    private boolean requireFields;
    private DialogResultListner listener;

    public UpdateTwoEditDialog(Context context) {
        this(context, 0.85f, 0.4f);
    }

    public UpdateTwoEditDialog(Context context, float width, float height) {
        super(context, R.style.Dialog, width, height);
        bindViews();
        setupClickListeners();
    }

    public interface IOnUpdateComfirmListener {
    }

    private void setupClickListeners() {
        // A failure here is printed and swallowed, and the constructor finishes with fewer or no
        // click listeners.
        try {
            duTxtClose.setOnClickListener(this);
            duTxtCancel.setOnClickListener(this);
            duTxtSure.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_update_tw_edit, null));
    }


    public void bindViews() {
        ButterKnife.bind(this);
    }

    public void setUpdateText(String content) {
        duEtUpdate.setText(content);
    }

    public void setUpdateHint(String hint) {
        duEtUpdate.setHint(hint);
    }

    public void setRequireFields(boolean requireInput) {
        requireFields = requireInput;
    }

    public void setPhoneInputType(int inputType) {
        duEtPhone.setInputType(inputType);
    }

    public void setPhoneText(String content) {
        duEtPhone.setText(content);
    }

    public void setPhoneHint(String hint) {
        duEtPhone.setHint(hint);
    }

    public void setTitleText(String title) {
        duTxtTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Both inputs are read and trimmed on every click, including cancel and close, where the
        // values go unused.
        String updateStr = duEtUpdate.getText().toString().trim();
        String phone = duEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.du_txt_sure:
                if (requireFields && updateStr.isEmpty()) {
                    duEtUpdate.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }
                // Example with requireFields on: a first input of "abc" passes, but a second input
                // of "  " trims to empty. So only the second input turns orange red, and onConfirm
                // is not called.
                if (requireFields && phone.isEmpty()) {
                    duEtPhone.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }

                if (listener != null)
                    listener.onConfirm(updateStr, phone, this);
                break;
            case R.id.du_txt_cancel:
                if (canCancel()) {
                    this.cancel();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                break;
            case R.id.du_txt_close:
                this.cancel();
                if (listener != null)
                    listener.onCancel();
        }
    }

    public void setDialogResultListener(DialogResultListner listener) {
        this.listener = listener;
    }

    public interface DialogResultListner {
        void onConfirm(String updateStr, String phone, BaseDialog dialog);

        void onCancel();
    }

    /**
     * Hook for subclasses: returning false makes the cancel button do nothing, while the close
     * icon still closes the dialog.
     */
    protected boolean canCancel() {
        return true;
    }
}
