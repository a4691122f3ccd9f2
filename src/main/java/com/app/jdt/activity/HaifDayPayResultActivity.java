/*
 * Result screen for checking out of a half-day rental. showPayInfo shows the room and the amount,
 * labelled either as a payment or as a refund. submitCancelOrder sends a type 2 HalfDayOrderModel
 * built from the inherited guid, cancelRemark and dirtyPercent, and the screen leaves only when
 * the request succeeds. initViews relabels the base screen's title button and tip for this flow.
 */
package com.app.jdt.activity;

import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HalfDayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class HaifDayPayResultActivity extends CanclePayBaseResultActivity {

    @Override
    public  void  submitCancelOrder(){
        showLoading();

        HalfDayOrderModel halfDayOrderModel = new HalfDayOrderModel();
        halfDayOrderModel.setGuid(guid);
        halfDayOrderModel.setQxbz(cancelRemark);
        halfDayOrderModel.setDirtyPercent(dirtyPercent);
        // Type 2 matches the order that HalfDayRentActivity.submitOrder sends, so this screen
        // submits the same request as the previous step.
        halfDayOrderModel.setType(2);
        // The cast requires this activity to inherit from RxFragmentActivity; otherwise it throws
        // before any request is sent.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHalfDayOrder(halfDayOrderModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                // cancelLoading runs on both success and error; only on success does the screen
                // leave through goBackActivity.
                cancelLoading();
                SingleStartHelp.goBackActivity(HaifDayPayResultActivity.this);
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });


    }



    @Override
    protected void showPayInfo() {
        // Math.abs shows the amount without a sign, and the label below carries the direction. For
        // example, amount -50 is shown as 50 under "应退款".
        String money = getString(R.string.txt_rmb_money, Math.abs(amount));
        House house = order.getHouse();
        String text ="房 "+house.getHyLouceng();
        // Only a positive amount leads to "立即支付". Zero and negative amounts both fall into the
        // refund branch with "现金返还".
        if(amount > 0){
            text += "\n应付款 "+money;
            SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this,R.style.font_medium_black_bold,house.getMph(),-1,text);
            mTvContent.setText(ssb);
            mBtnLast.setText("立即支付");
        }else{
            text += "\n应退款 "+money;
            SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this,R.style.font_medium_black_bold,house.getMph(),-1,text);
            mTvContent.setText(ssb);
            mBtnLast.setText("现金返还");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The right title button is relabelled "强制退房" (forced checkout), which offers a choice
        // next to the pay button set in showPayInfo.
        mTitleBtnRight.setText("强制退房");
        mTvContentTip.setText("订单未结清，立即支付或强制退房");
    }
}
