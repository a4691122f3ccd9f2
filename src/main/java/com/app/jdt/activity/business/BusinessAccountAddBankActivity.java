/*
 * Reuses the owner add-bank screen and its inherited input fields but submits the new card for the
 * logged-in merchant, with fixed type "M" and card type "1". The request goes through
 * CommonRequest with this activity as its callback, so the inherited screen handles the response.
 */
package com.app.jdt.activity.business;

import com.app.jdt.activity.owner.OwnerAddBankActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.HotelAddBankModel;
import com.app.jdt.util.JdtConstant;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class BusinessAccountAddBankActivity extends OwnerAddBankActivity {

    @Override
    protected void submitBankCard() {
        showLoading();
        HotelAddBankModel model = new HotelAddBankModel();
        model.setOwnerGuid(JdtConstant.hotelUser.getMerchantGuid());
        model.setBankName(etBankName.getText().toString());
        model.setOpeningBank(etOpeningBank.getText().toString());
        model.setAccountName(etAccountName.getText().toString());
        model.setAccountNo(etAccountNo.getText().toString());
        model.setType("M");
        model.setCardType("1");
        // The cast gives forActivity an RxFragmentActivity, and passing this makes the activity
        // itself receive the add-bank response.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHotelAddBank(model, this);
    }

}
