/*
 * Asks the user to choose between two check-room actions under a given title and reports the
 * choice as a boolean through OnCheckRoomDialogListener. The constructor stores the listener and
 * title, then setupViews fills the title and registers the dialog as the click handler for its
 * four buttons. onClick tells the buttons apart by identity, not by id.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class RushCheckRoomDialog extends BaseDialog implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_dialog_close_revise_phone)
    Button btnDialogCloseRevisePhone;
    @Bind(R.id.btn_bill_details)
    Button btnBillDetails;
    @Bind(R.id.btn_deposit_bill_details)
    Button btnDepositBillDetails;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    OnCheckRoomDialogListener listener;

    public RushCheckRoomDialog(Context context, CharSequence title, OnCheckRoomDialogListener listener) {
        super(context, R.style.MyDialogStyle, 0.80f, 0.45f);
        this.listener = listener;
        // title is read in setupViews, so it must be set before that call.
        this.title = title;
        setupViews();
    }

    private void setupViews() {
        tvTitle.setText(title);
        btnDialogCloseRevisePhone.setOnClickListener(this);
        btnBillDetails.setOnClickListener(this);
        btnDepositBillDetails.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // The two detail buttons get new labels, and the first one also gets a new background.
        btnBillDetails.setText("催查");
        btnBillDetails.setBackgroundResource(R.drawable.btn_drak_yellow_solid);
        btnDepositBillDetails.setText("查房");
    }

    CharSequence title;


    public interface OnCheckRoomDialogListener {
        void onResult(boolean isRush);
    }

    @Override
    public void setContentLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_print_preview, null);
        setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDialogCloseRevisePhone) {
            dismiss();
        } else if (v == btnBillDetails) {
            if (listener != null) {
                listener.onResult(true);
            }
        } else if (v == btnDepositBillDetails) {
            if (listener != null) {
                listener.onResult(false);
            }
        } else if (v == btnCancel) {
            dismiss();
        }
    }
}
