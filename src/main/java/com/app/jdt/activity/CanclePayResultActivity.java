/*
 * Concrete payment result screen for a cancelled order. It sends the cancel request with the
 * values from the intent, goes back to the screen keyed by "ddguid" once the server answers "1",
 * and shows the balance as an amount to pay or to refund.
 */
package com.app.jdt.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleOrderModel;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class CanclePayResultActivity extends CanclePayBaseResultActivity {

    /**
     * Same request body as in CancleOrderActivity; the activity is the listener, so the reply
     * arrives in onSuccess below.
     */
    @Override
    public void submitCancelOrder() {
        CancleOrderModel model = new CancleOrderModel();
        model.setGuid(guid);
        model.setQxbz(cancelRemark);
        model.setDirtyPercent(dirtyPercent);
        CommonRequest.forActivity((RxFragmentActivity) this).sendCancleOrder(model, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel model) {
        // The base class handles detail responses; only the cancel reply is handled here.
        super.onSuccess(request, model);
        if (model instanceof CancleOrderModel) {
            if ("1".equals(model.getRetCode())) {
                SingleStartHelp.goBackActivity(this, "ddguid", guid);
            }
        }
    }

    @Override
    protected void showPayInfo() {
        // Math.abs drops the sign, so a refund of −80 is shown as 80 through txt_rmb_money; the
        // label before it carries the direction.
        String amountText = getString(R.string.txt_rmb_money, Math.abs(amount));
        String content = JiudiantongUtil.getHouseDisplayName(order);
        // Only called with a non-zero amount, so the else branch handles a negative balance, that
        // is, money returned.
        if (amount > 0) {
            content += "\n应付款 " + amountText;
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            style.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_medium_less), false), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体大小
            mTvContent.setText(style);
            // Only the label changes; the click still calls startPayActivity, which picks cash or
            // cash refund from the same sign.
            mBtnLast.setText("立即支付");

        } else {
            content += "\n应退款 " + amountText;
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            style.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.text_size_medium_less), false), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体大小
            mTvContent.setText(style);
            mBtnLast.setText("现金返还");
        }
    }

}
