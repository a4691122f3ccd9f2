/*
 * Shows an unpaid balance left on an order that is being cancelled, and lets staff pay it or force
 * the cancel. On create it reads the guid, remark and dirty percent from the intent and fetches
 * the order. The balance Tqtfje + Qtfy − Ysk decides whether to cancel at once (zero) or to show
 * payment info (non-zero). Paying opens PayActivity through SingleStartHelp with a hook that runs
 * before the pay screen goes back: it fetches the order again and submits the cancel only if the
 * balance is then zero. Subclasses supply submitCancelOrder and showPayInfo and receive responses
 * through the shared onSuccess.
 */
package com.app.jdt.activity;

import android.content.Context;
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
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetByGuidDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * The activity is its own click listener and its own response listener for the detail and cancel
 * requests.
 */
public abstract class CanclePayBaseResultActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    @Bind(R.id.iv_pay_result_hint)
    ImageView mIvPayResultHint;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_content_tip)
    TextView mTvContentTip;
    @Bind(R.id.btn_last)
    Button mBtnLast;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.title_btn_left)
    Button mTitleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.layout_bottom)
    LinearLayout mLayoutBottom;

    /**
     * guid, cancelRemark and dirtyPercent come from the intent; order and amount are refreshed on
     * each detail response.
     */
    String guid;
    String cancelRemark;
    protected int dirtyPercent;
    protected Fwddzb order;
    /**
     * Positive means money is owed, negative means money is to be returned; zero never reaches
     * showPayInfo.
     */
    protected double amount;

    /**
     * Fetches the order by guid; the reply goes to onSuccess, which hides the loading indicator.
     */
    private void requestDetail() {
        try {
            showLoading();
            GetByGuidDetailModel model = new GetByGuidDetailModel();
            model.setGuid(guid);
            CommonRequest.forActivity((RxFragmentActivity) this).sendGetByGuidDetail(model, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readIntent() {
        Intent intent = this.getIntent();
        guid = intent.getStringExtra("guid");
        cancelRemark = intent.getStringExtra("cancleRemark");
        // Defaults to 0 when the extra is absent.
        dirtyPercent = intent.getIntExtra("dirtyPercent", 0);
    }

    /**
     * Registers the return hooks before starting PayActivity, so SingleStartHelp can call them
     * when the pay screen goes back.
     */
    private void startPayActivity() {
        //设置监听
        SingleStartHelp.startForActivity(this, PayActivity.class, null, new GoBackImp())
                .setBeforGobackInter(new BeforInter());
        Intent intent = new Intent(this, PayActivity.class);
        // Extras read by PayActivity: payType "11", the order guid under "guids" and contextFrom
        // 777.
        intent.putExtra("payType", "11");
        intent.putExtra("guids", guid);
        intent.putExtra("contextFrom", 777);
        Bundle bundle = new Bundle();
        PayType payType = new PayType();
        payType.setSelect(true);
        // A positive balance preselects cash with guid "1"; zero or negative preselects cash
        // refund with guid "0".
        if (amount > 0) {
            payType.setSklxmc("现金");
            payType.setSklxguid("1");
        } else {
            payType.setSklxmc("现金返还");
            payType.setSklxguid("0");
        }
        bundle.putSerializable("payTypeModel", payType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only detail responses are handled here; subclasses handle their own models after calling
     * this.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel model) {
        if (model instanceof GetByGuidDetailModel) {
            cancelLoading();
            order = ((GetByGuidDetailModel) model).getResult();
            if (order != null) {
                // For example, Tqtfje 300 + Qtfy 20 − Ysk 320 gives 0, and the order is cancelled
                // at once; with Ysk 250 the result is 70, and the payment info is shown.
                amount = order.getTqtfje() + order.getQtfy() - order.getYsk();
                // Only an exact zero submits the cancel; any other value, however small, shows the
                // payment info.
                if (amount == 0) {
                    submitCancelOrder();
                } else {
                    showPayInfo();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_right:
                // The prompt reuses the right button's current text, so with the text set in
                // initViews it reads 确定强制取消订单？.
                DialogHelp.confirmDialog(this, "取消", "确定","确定" + mTitleBtnRight.getText().toString() + "订单？" ,
                        new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                // Forced cancel calls submitCancelOrder directly, without checking the
                                // balance.
                                dialog.cancel();
                                submitCancelOrder();
                            }
                        }).show();
                break;
            case R.id.btn_last:
                // Starts payment using the amount computed from the last detail response.
                startPayActivity();
                break;
            default:
                break;
        }

    }

    /**
     * Called by SingleStartHelp when the app returns to this activity (see onNewIntent); it
     * reloads the order so the screen reflects the payment.
     */
    public class GoBackImp implements SingleStartHelp.GoBackInterface {

        @Override
        public void gobackResult(SingleStartHelp singleHelp) {
            requestDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canclepay_result);
        ButterKnife.bind(this);
        // readIntent must run before requestDetail, which sends the guid it sets.
        readIntent();
        initViews();
        requestDetail();
        setGestureDetector((GestureDetector) null);
    }

    public abstract void submitCancelOrder();

    protected abstract void showPayInfo();

    /**
     * The empty body does not call super, so the back key does nothing; the screen is left only
     * through the buttons or SingleStartHelp.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets SingleStartHelp run the pending GoBackImp when this activity is brought to the
        // front again with a new intent.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Sets the fixed title texts and hides the left title button, so forced cancel and paying are
     * the only actions offered.
     */
    protected void initViews() {
        ButterKnife.bind(this);
        mTitleTvTitle.setText("支付结果");
        mTitleBtnLeft.setVisibility(View.GONE);
        mTitleBtnRight.setVisibility(View.VISIBLE);
        mTitleBtnRight.setText("强制取消");
        mTvContentTip.setText("订单未结清，立即支付或强制取消订单");
        mTitleBtnRight.setOnClickListener(this);
        mBtnLast.setOnClickListener(this);
    }

    /**
     * A failed request only hides the loading indicator; the screen stays as it was.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }

    //支付回退响应类
    class BeforInter implements SingleStartHelp.BeforGobackInter {
        /**
         * Runs before the pay screen goes back. It removes itself so it fires only once, fetches
         * the order again, and either goes back normally or cancels the order if the balance is
         * now settled.
         */
        @Override
        public void beforGoBack(final SingleStartHelp singleHelp, final Context context) {
            try {
                //清除代理
                singleHelp.setBeforGobackInter(null);
                ((BaseActivity) context).showLoading();
                GetByGuidDetailModel model = new GetByGuidDetailModel();
                model.setGuid(guid);
                // Uses its own anonymous listener, so this reply does not pass through the
                // activity's onSuccess.
                CommonRequest.forActivity((RxFragmentActivity) CanclePayBaseResultActivity.this).sendGetByGuidDetail(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        Fwddzb result = ((GetByGuidDetailModel) response).getResult();
                        // Balance is Tqtfje plus Qtfy minus Ysk; a missing or non-zero result
                        // goes back, zero cancels the order.
                        if (result == null || (result.getTqtfje() + result.getQtfy() - result.getYsk()) != 0) {
                            SingleStartHelp.goBackActivity(context);
                        } else {
                            // Drops the pending SingleStartHelp entry before cancelling, so the
                            // cancel reply, which is sent to the activity, decides where to go
                            // instead of the normal go-back.
                            SingleStartHelp.removeSignHelp(singleHelp);
                            submitCancelOrder();
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        ((BaseActivity) context).cancelLoading();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
