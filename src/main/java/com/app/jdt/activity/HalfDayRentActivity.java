/*
 * Half-day rental checkout screen built on CancelBaseActivity. initViews relabels the base views,
 * and bindOrderInfo shows the penalty fee and the transfer row. A confirmation dialog then calls
 * submitOrder, which sends a type 2 HalfDayOrderModel with this activity as the listener.
 * onSuccess marks the order "920" and then either transfers the associated order or goes back to
 * the calling screen. requestCheckOutCost asks for the checkout cost, and jumpToResult opens
 * HaifDayPayResultActivity with the same guid, remark and dirty percent.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutCost;
import com.app.jdt.model.HalfDayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 半日租页面
 */
public class HalfDayRentActivity extends CancelBaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        mTvBcjName.setText("半日租房费确定");
        tvFangfei.setText("半日租房费");
        mTvResultName.setText("备注");
        // The mCbZzf checkbox starts checked for half-day rent.
        mCbZzf.setChecked(true);
        cancleWarningRemark.setVisibility(View.VISIBLE);
        String tip = getResources().getString(R.string.cancle_show_warning);
        // String.format puts "半日租房费" into the placeholder of the cancle_show_warning string
        // resource.
        cancleWarningRemark.setText(String.format(tip,"半日租房费"));

    }

    @Override
    protected double calculateRefundAmount() {
        // For example, receivedAmount 300, cancelPrice 200 and penaltyFee 20 give 80 to refund. A
        // negative result means the guest still owes money.
        return receivedAmount - cancelPrice - penaltyFee;
    }

    @Override
    public void submitOrder() {
        HalfDayOrderModel halfDayOrderModel = new HalfDayOrderModel();
        halfDayOrderModel.setGuid(guid);
        halfDayOrderModel.setQxbz(cancelRemark);
        halfDayOrderModel.setDirtyPercent(dirtyPercent);
        halfDayOrderModel.setType(2);
        // Passing this as the listener sends the response to onSuccess below.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHalfDayOrder(halfDayOrderModel, this);
    }

    @Override
    protected View getDialogContentView(CommDialog dialog) {
        return dialog.getContentView();
    }

    @Override
    public void onSuccess(BaseModel model, BaseModel response) {
        // One listener handles both the order response and the later transfer response, and the
        // two are told apart by the response type.
        super.onSuccess(model,response);
        cancelLoading();
        if(response instanceof  HalfDayOrderModel){
            // Only retCode "1" changes the order, to status "920". Any other code leaves the
            // screen open, with loading already cancelled.
            if("1".equals(response.getRetCode())){
                order.setOrderStatus("920");
                // When bottomChecked is set, the screen stays open for transferAssociatedOrder.
                // Its AccountTransferModel response then reaches the branch below, which goes
                // back.
                if(bottomChecked){
                    transferAssociatedOrder();
                }
                else {
                    SingleStartHelp.goBackActivity(this,"ddguid",guid);
                }
            }

        }
        else if(response instanceof AccountTransferModel){
            SingleStartHelp.goBackActivity(this,"ddguid",guid);
        }
    }

    @Override
    protected String getTitle(boolean backOneLine) {
        // With no order the title is just "半日租". With a room number such as "8101" it becomes
        // "8101房-半日租". backOneLine is not used.
        return new StringBuilder().append(order == null ? "" :order.getHouse().getMph()+"房-").append("半日租").toString();
    }

    @Override
    protected void showConfirmDialog(final String applyPrice, final String finalPrice) {
        final CommDialog dialog = new CommDialog(this, R.layout.dialog_makesure_price, 0.85F, 0.4F);
        View view = getDialogContentView(dialog);
        // One listener serves all three buttons. Close and cancel only dismiss, and sure dismisses
        // before calling submitOrder.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.du_txt_cancel:
                    case R.id.du_txt_close:
                        dialog.dismiss();
                        break;
                    case R.id.du_txt_sure:
                        dialog.dismiss();
                        submitOrder();
                        break;
                }
            }
        };
        view.findViewById(R.id.du_txt_close).setOnClickListener(listener);
        view.findViewById(R.id.du_txt_cancel).setOnClickListener(listener);
        view.findViewById(R.id.du_txt_sure).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_sqff_num)).setText(applyPrice);
        ((TextView) view.findViewById(R.id.tv_sqff_tip)).setText("半日租房费");
        ((TextView) view.findViewById(R.id.tv_qrff_num)).setText(finalPrice);
        ((TextView) view.findViewById(R.id.tv_cancel_tip)).setText("半日租确认房费");
        ((TextView) view.findViewById(R.id.tv_makesuer_tip)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.du_txt_cancel)).setText("取消");
        ((TextView) view.findViewById(R.id.du_txt_sure)).setText("确定退房");
        dialog.show();
    }

    @Override
    public void requestCheckOutCost(String cancelRemark, String guid, double totalAmount, ResponseListener listener) {
        // Loading is shown before the request. Hiding it is left to the listener that the caller
        // passes in.
        showLoading();
        CheckOutCost checkOutCost = new CheckOutCost();
        checkOutCost.setGuid(guid);
        checkOutCost.setTqtfje(totalAmount);
        checkOutCost.setQxbz(cancelRemark);
        CommonRequest.forActivity((RxFragmentActivity) this).sendCheckOutCost(checkOutCost,listener);
    }

    @Override
    public void bindOrderInfo(Fwddzb order) {
        super.bindOrderInfo(order);
        // showFjfyFee ignores its arguments and always shows mLlFjfy and mLineFjfy, with "¥"
        // placed before penaltyFee as formatted by TextUtil.formatTwoDecimals.
        showFjfyFee(mLlFjfy,mLineFjfy);
        // When needsRoomTransfer returns false, mLlZzf keeps whatever visibility the layout or the
        // base class gave it.
        if(needsRoomTransfer())
            mLlZzf.setVisibility(View.VISIBLE);
    }

    protected void showFjfyFee(LinearLayout ll, View dottedLine) {
        mLlFjfy.setVisibility(View.VISIBLE);
        mLineFjfy.setVisibility(View.VISIBLE);
        String fjfyStr = TextUtil.formatTwoDecimals(penaltyFee);
        mTvFjfyRightNum.setText("¥" + fjfyStr);
    }

    @Override
    public void jumpToResult(Context context) {
        // A null context falls back to this activity.
        if(context == null){
            context = this;
        }
        Intent intent = new Intent(context,HaifDayPayResultActivity.class);
        // The extra keys, including the spelling "cancleRemark", must match the keys the result
        // screen reads.
        intent.putExtra("guid",guid)
                .putExtra("cancleRemark",cancelRemark)
                .putExtra("dirtyPercent",dirtyPercent);
        startActivity(intent);
    }

    /**
     * Returning true tells the base class that this screen is handling a half-day rental.
     */
    @Override
    public boolean isHalfDayRent() {
        return true;
    }
}
