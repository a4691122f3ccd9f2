package com.app.jdt.activity;

import com.app.jdt.activity.owner.OwnerAddBankActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.AddBankModle;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * Reuses the owner add-bank screen but submits the form with card type "1".
 */
public class NetAccountAddBankActivity extends OwnerAddBankActivity {
    /**
     * This override sends the add-bank request with card type "1" instead, so whatever in
     * the parent calls submitBankCard triggers this submission.
     */
    @Override
    protected void submitBankCard() {
        showLoading();
        AddBankModle model = new AddBankModle();
        model.setBankName(etBankName.getText().toString());
        model.setOpeningBank(etOpeningBank.getText().toString());
        model.setAccountName(etAccountName.getText().toString());
        model.setAccountNo(etAccountNo.getText().toString());
        model.setCardType("1");
        // This activity is passed as the response listener, so the result is handled by the
        // inherited callbacks.
        CommonRequest.forActivity((RxFragmentActivity)this).sendAddBank(model,this);
    }
}
