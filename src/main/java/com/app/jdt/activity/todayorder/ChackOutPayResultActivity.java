/*
 * Shows how an order stands at check-out and lets staff settle it or force the check-out. It reads
 * the order from the "result" extra and adds two of its amounts into one balance. The sign of that
 * balance picks both the wording on screen and the pay type that is pre-selected when the payment
 * screen opens. The title's right button leads to a confirmation dialog that sends a forced
 * check-out request and goes back on success. The balance is computed once in onCreate and shared
 * by updateContent and startPayActivity, so the text and the payment choice always agree.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutModelNew;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public class ChackOutPayResultActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.btn_last)
    Button mBtnLast;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.iv_pay_result_hint)
    ImageView ivPayResultHint;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.tv_content_tip)
    TextView tvContentTip;

    /**
     * Taken from the intent and dereferenced at once in onCreate, so starting this screen without
     * a Fwddzb under "result" crashes.
     */
    private Fwddzb order;
    /**
     * A negative value means money is still owed; zero or more means a refund. For example, getYj
     * 200 and getYk -350 give -150, shown as an amount payable of 150.
     */
    private double balance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canclepay_result);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        order = (Fwddzb) intent.getSerializableExtra("result");
        // This must run before initView, because updateContent reads balance.
        balance = order.getYj() + order.getYk();
        initView();
        setGestureDetector((GestureDetector) null);
    }

    private void initView() {
        titleTvTitle.setText("支付结果");
        // Hides the back button and turns the right title button into the forced check-out action.
        // Only mBtnLast and that button get this activity as their click listener.
        titleBtnLeft.setVisibility(View.GONE);
        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText("强制退房");
        mBtnLast.setOnClickListener(this);
        titleBtnRight.setOnClickListener(this);
        updateContent();
    }

    /**
     * Opens PayActivity with payType "1", the order guid, contextFrom 4 and a pre-selected
     * PayType.
     */
    private void startPayActivity() {
        Intent intent = new Intent(ChackOutPayResultActivity.this, PayActivity.class);
        intent.putExtra("payType", "1");
        intent.putExtra("guids", order.getGuid());
        Bundle bundle = new Bundle();
        PayType payType = new PayType();
        payType.setSelect(true);
        // A negative balance selects cash with id "1". Zero or more selects cash refund with id
        // "0", so an exactly settled order is treated as a refund.
        if (balance < 0) {
            payType.setSklxmc("现金");
            payType.setSklxguid("1");
        } else {
            payType.setSklxmc("现金返还");
            payType.setSklxguid("0");
        }
        bundle.putSerializable("payTypeModel", payType);
        bundle.putSerializable("contextFrom", 4);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows the absolute amount, so both cases display a positive figure. The label, tip and
     * button text follow the sign; with balance -150 it reads payable ¥ followed by the formatted
     * 150.
     */
    private void updateContent() {
        String amount = TextUtil.formatTwoDecimals(Math.abs(balance));
        if (balance < 0) {
            mTvContent.setText(order.room() + "\n应付款 ¥" + amount);
            mBtnLast.setText("立即支付");
            tvContentTip.setText("订单款未结清，立即支付或强制退房？");
        } else {
            mTvContent.setText(order.room() + "\n应退款 ¥" + amount);
            tvContentTip.setText("订单款有结余，现金返还或强制退房？");
            mBtnLast.setText("现金返还");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_last:
                startPayActivity();
                break;
            case R.id.title_btn_right:
                // Opens the forced check-out confirmation.
                showCheckOutConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The left button only closes the dialog. The right button closes it, shows loading and sends
     * CheckOutModelNew("1") for this order's guid. Loading is cleared on both outcomes, but only
     * success leaves the screen through SingleStartHelp.goBackActivity with false.
     */
    public void showCheckOutConfirmDialog() {
        DialogHelp.confirmDialog(this, null, null, "确定退房吗？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                showLoading();
                CheckOutModelNew checkOutModel = new CheckOutModelNew("1");
                checkOutModel.setGuid(ChackOutPayResultActivity.this.order.getGuid());
                CommonRequest.forActivity(ChackOutPayResultActivity.this).sendCheckOutModelNew(checkOutModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel requestModel, BaseModel baseModel) {
                        cancelLoading();
                        SingleStartHelp.goBackActivity(ChackOutPayResultActivity.this, false);
                    }

                    @Override
                    public void onError(BaseModel requestModel, JdtException je) {
                        cancelLoading();
                    }
                });
            }
        }).show();
    }
}
