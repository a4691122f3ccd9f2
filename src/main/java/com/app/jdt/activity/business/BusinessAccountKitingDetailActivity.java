/*
 * Shows the merchant's withdrawal details for one month by reusing the owner withdrawal record
 * detail screen with its own title, no right title button and the merchant guid as owner.
 */
package com.app.jdt.activity.business;

import android.view.View;

import com.app.jdt.activity.owner.OwnerWithdrawalRecordDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.OwnerCashingDetailModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class BusinessAccountKitingDetailActivity extends OwnerWithdrawalRecordDetailActivity {

    boolean firstLoad=true;
    @Override
    protected void loadWithdrawalDetail() {
        titleTvTitle.setText("提现详情");
        titleBtnRight.setVisibility(View.GONE);
        // Only the first load sets calendar and dateStr to the current month; later reloads keep
        // whatever month dateStr then holds.
        if (firstLoad){
            firstLoad=false;
            calendar=DateUtilFormat.currentCalendarSync();
            dateStr = DateUtilFormat.formatNow("yyyy-MM");
        }

        ownerGuid = JdtConstant.hotelUser.getMerchantGuid();
        showLoading();
        tvDateRoom.setText(dateStr);
        OwnerCashingDetailModel model = new OwnerCashingDetailModel();
        model.setDate(dateStr);
        model.setOwnerGuid(ownerGuid);
        // The activity itself is passed as the response listener.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerCashingDetailByDate(model, this);
    }
}
