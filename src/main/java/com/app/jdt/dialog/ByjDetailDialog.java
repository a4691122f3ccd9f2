/*
 * A centred dialog that shows one cash record: its serial number, who received or paid it and
 * when, and the amount after a yen sign. The constructor stores the record and fills the text
 * views from it. Receiver and time come from the first change record when there is one, and
 * otherwise from the record's own payer and pay time. The close icon, the cancel button and a
 * touch outside the dialog all close it.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.CashChangeRecordsBean;
import com.app.jdt.entity.CashTotalDetail;

public class ByjDetailDialog extends BaseDialog implements View.OnClickListener {

    BaseActivity activity;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_item_no)
    TextView tvItemNo;
    @Bind(R.id.tv_item_skr)
    TextView tvItemSkr;
    @Bind(R.id.txt_item_sksj)
    TextView txtItemSksj;
    @Bind(R.id.tv_item_totalMoney)
    TextView tvItemTotalMoney;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.ll_dialog_main)
    ScrollView llDialogMain;
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    /**
     * fillCashDetail runs only after cashTotalDetail is assigned, because it reads that field.
     */
    public ByjDetailDialog(BaseActivity activity, CashTotalDetail cashTotalDetail) {
        super(activity, R.style.Dialog, 0.8f, 0.7f);
        this.activity = activity;
        this.cashTotalDetail = cashTotalDetail;
        fillCashDetail();
    }

    /**
     * May be null, in which case no text is set and the views keep their layout defaults.
     */
    CashTotalDetail cashTotalDetail;

    @Override
    public void setContentLayout() {
        setContentView(View.inflate(context, R.layout.dialog_byj_detail, null));
        // Binding must come after setContentView so that the ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    private void fillCashDetail() {
        setCanceledOnTouchOutside(true);

        if (cashTotalDetail != null) {
            tvItemNo.setText(cashTotalDetail.getSerialNo() == null ? "" : cashTotalDetail.getSerialNo());
            // Only the first change record is used; a null or empty list falls back to the payer
            // fields, and a null first entry leaves receiver and time unset.
            if (cashTotalDetail.getCashChangeRecords() != null && cashTotalDetail.getCashChangeRecords().size() > 0) {
                CashChangeRecordsBean _cashChangeRecordsBean = cashTotalDetail.getCashChangeRecords().get(0);
                if (_cashChangeRecordsBean != null) {
                    // Null strings are shown as empty text.
                    tvItemSkr.setText(_cashChangeRecordsBean.getReceiveBy() == null ? "" : _cashChangeRecordsBean.getReceiveBy());
                    txtItemSksj.setText(_cashChangeRecordsBean.getReceiveTime() != null ? _cashChangeRecordsBean.getReceiveTime() : "");

                }
            } else {
                tvItemSkr.setText(cashTotalDetail.getPayBy() == null ? "" : cashTotalDetail.getPayBy());
                txtItemSksj.setText(cashTotalDetail.getPayTime() != null ? cashTotalDetail.getPayTime() : "");

            }
            // The amount is joined to the yen sign by string concatenation, with no formatting
            // applied.
            tvItemTotalMoney.setText("¥" + cashTotalDetail.getMoney());

        }

    }


    @Override
    @OnClick({R.id.iv_close, R.id.btn_cancel})
    public void onClick(View v) {
        // Both the close icon and the cancel button simply dismiss the dialog.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
