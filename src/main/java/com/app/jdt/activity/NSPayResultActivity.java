/*
 * Shows what is still owed or to be refunded for an NS order and lets the user force the NS
 * through. initViews relabels inherited buttons, and showPayInfo builds the amount text from
 * amount and the order's house. submitCancelOrder sends the NS request, and a successful reply,
 * handled in onSuccess, returns to the previous activity.
 */
package com.app.jdt.activity;

import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NoShowModel;
import com.app.jdt.util.FontFormat;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * NS收款/退款界面， show amount
 */
public class NSPayResultActivity extends CanclePayBaseResultActivity {

    @Override
    public void submitCancelOrder() {
        NoShowModel mNoshowModel = new NoShowModel();
        mNoshowModel.setGuid(guid);
        mNoshowModel.setNoshowqrbz(cancelRemark); //NS原因
        CommonRequest.forActivity((RxFragmentActivity) this).sendNoShow(mNoshowModel, this);
    }

    @Override
    protected void showPayInfo() {
        String amounts;
        // Math.abs makes the shown figure positive, so the sign only picks the wording. Example:
        // amount -150 shows 150 as a refund, and 0 also takes the refund branch.
        amounts = getString(R.string.txt_rmb_money, Math.abs(amount));
        House mHouseInfo = order.getHouse();
        String content = "房 " + mHouseInfo.getHyLouceng();
        if (amount > 0.0) {
            content += "\n应付款 " + amounts;
            SpannableStringBuilder style = FontFormat.buildTwoPartText(this, R.style.font_medium_black_bold, mHouseInfo.getMph(), -1, content);
            mTvContent.setText(style);
            mBtnLast.setText("立即支付");
        } else {
            content += "\n应退款 " + amounts;
            SpannableStringBuilder style = FontFormat.buildTwoPartText(this, R.style.font_medium_black_bold, mHouseInfo.getMph(), -1, content);
            mTvContent.setText(style);
            mBtnLast.setText("现金返还");
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {

        super.onSuccess(request, response);

        if (response instanceof NoShowModel) {
            // Any other retCode keeps this screen open after super has handled the reply.
            if ("1".equals(response.getRetCode())) {
                SingleStartHelp.goBackActivity(this);
            }
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        mBtnNext.setText("强制NS订单");
        mTitleBtnRight.setText("强制NS");
        mTvContentTip.setText("订单未结清，立即支付或强制NS订单");
    }

}
