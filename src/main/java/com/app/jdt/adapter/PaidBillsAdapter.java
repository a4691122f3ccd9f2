/*
 * Reuses the UnpaidBillsAdapter rows for paid bills, turning the delete button into a
 * confirmation-details action. Wherever the base class calls showDeleteConfirmDialog, this class
 * instead fetches the bill detail and opens FinancialConfirmationDetailsActivity with it. The
 * statement confirm opens StatementComfirmDetailActivity with the bill's guid and dzdh. The
 * context must be both a BaseActivity and an RxFragmentActivity, or the casts throw.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.payment.FinancialConfirmationDetailsActivity;
import com.app.jdt.activity.payment.StatementComfirmDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.PUbillDetail;
import com.app.jdt.entity.PuBill;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PUbillDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class PaidBillsAdapter extends UnpaidBillsAdapter {
    public PaidBillsAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected void styleDeleteButton(TextView btn) {
        btn.setText("确认\n详情");
        btn.setBackgroundColor(context.getResources().getColor(R.color.light_green));
    }

    @Override
    public void showDeleteConfirmDialog(final PuBill bill) {
        // No dialog is shown here; the bill detail is loaded straight away.
        loadBillDetail(bill.getGuid());
    }
    private void loadBillDetail(String guid) {
        ((BaseActivity) context).showLoading();
        PUbillDetailModel model=new PUbillDetailModel();
        model.setGuid(guid);
        CommonRequest.forActivity((RxFragmentActivity) context).sendPUbillDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity)context).cancelLoading();
                // The response is cast to PUbillDetailModel, and its bill is passed on as the
                // "bill" extra.
                PUbillDetail detail=((PUbillDetailModel)response).getResult();
                context.startActivity(new Intent(context, FinancialConfirmationDetailsActivity.class).putExtra("bill",detail.getBill()));
            }

            // On failure only the loading indicator is cancelled; nothing is opened.
            @Override
            public void onError(BaseModel request, JdtException exception) {
                ((BaseActivity)context).cancelLoading();

            }
        });
    }
    @Override
    protected void openStatementConfirm(final PuBill bill) {
        Intent intent = new Intent(context, StatementComfirmDetailActivity.class);
        intent.putExtra("guid", bill.getGuid());
        intent.putExtra("dzdh", bill.getDzdh());
        context.startActivity(intent);
    }


}
