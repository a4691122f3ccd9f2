/*
 * Shows one abnormal order passed in through the launching intent, lists its opinion records and
 * lets the user either pay or submit the order for audit. onCreate reads the order, binds the
 * views and calls initData, which draws the order, sets the buttons and loads the opinions. The
 * shared order field drives every action. Its yk value picks the labels, colours and the one
 * visible action button: left for nonzero yk, which starts payment, and right for zero yk, which
 * opens the audit dialog. When the user returns from payment, through onActivityResult or the
 * SingleStartHelp callback, loadOrder fetches the order again and either refreshes the screen or
 * closes it as already processed.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.AbnormalOrderAuditDetailsAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.entity.OpinionDetail;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetAbnormalOrderListModel;
import com.app.jdt.model.OpinionDetailModel;
import com.app.jdt.model.SubmitAuditModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.List;

public class AbnormalUndisposedDetailsActivity extends BaseActivity implements SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_order_state)
    TextView tvOrderState;
    @Bind(R.id.tv_order_total)
    TextView tvOrderTotal;

    @Bind(R.id.tv_order_received)
    TextView tvOrderReceived;

    @Bind(R.id.tv_order_balance_str)
    TextView tvOrderBalanceStr;

    @Bind(R.id.tv_order_balance)
    TextView tvOrderBalance;

    @Bind(R.id.tv_opinion)
    protected TextView tvOpinion;

    @Bind(R.id.et_note)
    protected EditText etNote;


    @Bind(R.id.lv_list)
    ListView lvList;

    @Bind(R.id.btn_left)
    protected Button btnLeft;

    @Bind(R.id.btn_right)
    protected Button btnRight;

    /**
     * Set in onCreate and replaced whenever loadOrder gets a valid refreshed order; goToPay, the
     * audit submit and the order-details click all read its guid or sqdh.
     */
    protected AbnormalOrder order;

    // 从 搜索页面进来的
    protected boolean searchMode;

    /**
     * Created in initData before any request, so both opinion callbacks can always call setData on
     * it.
     */
    private AbnormalOrderAuditDetailsAdapter adapter;

    /**
     * Requires order to be non-null and the views to be bound, which onCreate ensures before
     * calling this.
     */
    private void initData() {
        adapter = new AbnormalOrderAuditDetailsAdapter(this);
        lvList.setAdapter(adapter);

        showOrderInfo(order);
        updateActionButtons(order);
        loadOpinion();
    }

    /**
     * Loads the opinion list for the current order's guid and passes it to the adapter together
     * with the order.
     */
    private void loadOpinion() {
        showLoading();
        OpinionDetailModel requestModel = new OpinionDetailModel();
        requestModel.setOrderGuid(order.getGuid());
        CommonRequest.forActivity(this).sendOpinionDetail(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                OpinionDetailModel model = (OpinionDetailModel) response;
                List<OpinionDetail> list = model.getResult();
                adapter.setData(list, order);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                // On failure the adapter is still refreshed, with null data, so the list redraws
                // instead of staying unchanged.
                adapter.setData(null, order);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Shared end point for every case where the order counts as processed: it hides the loading
     * indicator, shows a toast and closes the screen.
     */
    private void finishProcessed() {
        cancelLoading();
        JiudiantongUtil.showShortToast(this, "异常单已处理成功！");
        finish();
    }

    /**
     * Reached through the left button, which updateActionButtons shows only when yk is nonzero.
     */
    private void goToPay() {
        Bundle bundle = null;
        // Registers this activity as the go-back callback with SingleStartHelp and stores the
        // order guid under AbnormalOrderGuid. PayActivity is then started below with the payment
        // extras.
        SingleStartHelp.startForActivity(this, PayActivity.class, null, this);
        SingleStartHelp.putMap("AbnormalOrderGuid", order.getGuid());
        Intent mIntent = new Intent(this, PayActivity.class);
        mIntent.putExtra("payType", "1");
        mIntent.putExtra("guids", order.getGuid());
        bundle = new Bundle();
        PayType payType = new PayType();
        // A positive yk selects pay type guid "0"; a negative yk selects "1". For example, yk = 15
        // gives "0" and yk = -20 gives "1".
        if (order.getYk() > 0) {
            payType.setSklxmc("现金返还");
            payType.setSklxguid("0");
        } else {
            payType.setSklxmc("现金");
            payType.setSklxguid("1");
        }
        bundle.putSerializable("payTypeModel", payType);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }

    /**
     * A null order leaves every view unchanged.
     */
    private void showOrderInfo(AbnormalOrder order) {
        if (order == null) {
            return;
        }


        titleTvTitle.setText("订单 " + order.getSqdh());
        tvOrderState.setText(UtilsStateTransition.getReservationStatusText(order.getYclx()));
        tvOrderTotal.setText("¥" + TextUtil.formatTwoDecimals(order.getZje()));
        tvOrderReceived.setText("¥" + TextUtil.formatTwoDecimals(order.getYsk()));

        // The sign of yk chooses the label, text and colour. For example, yk = 15 shows 15 in dark
        // green.
        if (order.getYk() > 0) {
            tvOrderBalanceStr.setText("订单余额");
            tvOrderBalance.setText("¥" + TextUtil.formatTwoDecimals(order.getYk()));
            tvOrderBalance.setTextColor(getResources().getColor(R.color.dark_green));
            tvOrderBalanceStr.setTextColor(getResources().getColor(R.color.dark_green));
        } else if (order.getYk() == 0) {
            tvOrderBalanceStr.setText("应收款");
            SpannableStringBuilder spannableString = FontFormat.buildTwoPartText(this,
                    R.style.font_medium_dark_yellow, "¥", R.style.font_big_dark_yellow,
                    TextUtil.formatTwoDecimals(Math.abs(order.getYk())));
            tvOrderBalance.setText(spannableString);
            tvOrderBalance.setTextColor(getResources().getColor(R.color.gray_2));
            tvOrderBalanceStr.setTextColor(getResources().getColor(R.color.gray_2));
        } else {
            tvOrderBalanceStr.setText("应收款");
            SpannableStringBuilder spannableString = FontFormat.buildTwoPartText(this,
                    R.style.font_medium_dark_yellow, "¥", R.style.font_big_dark_yellow,
                    TextUtil.formatTwoDecimals(Math.abs(order.getYk())));
            tvOrderBalance.setText(spannableString);
            tvOrderBalance.setTextColor(getResources().getColor(R.color.dark_yellow));
            tvOrderBalanceStr.setTextColor(getResources().getColor(R.color.dark_yellow));
        }
    }


    /**
     * Has a side effect: when the order counts as processed it calls finishProcessed before
     * returning false. For example, yk = 0 with yclx "40" closes the screen, while yk = 0 with
     * yclx "30" returns true.
     */
    private boolean isOrderValid(AbnormalOrder order) {
        // 余额为 0 且类型为 40 或 50 时视为已处理完毕
        if (order.getYk() == 0 && (TextUtils.equals("40", order.getYclx()) || TextUtils.equals("50", order.getYclx()))) {
            finishProcessed();
            return false;
        }

        return true;
    }

    /**
     * Exactly one of the two buttons is visible after each call. Positive and negative yk both
     * show the left button with different text, and zero yk shows only the right button.
     */
    protected void updateActionButtons(AbnormalOrder order) {
        if (order.getYk() > 0) {
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            btnLeft.setText("现金返还");
        } else if (order.getYk() == 0) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("提交审核");
        } else {
            btnLeft.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            btnLeft.setText("立即支付");
        }
    }

    /**
     * Reloads the order by passing its guid as the request status and asking for page 1. Only the
     * first result is used. An empty list, a null first item, or SERVER_NO_DATA each mean the
     * order has already been processed.
     */
    private void loadOrder(String detId) {
        GetAbnormalOrderListModel requestModel = new GetAbnormalOrderListModel();
        requestModel.setStatus(detId);
        requestModel.setPageNo(1);

        CommonRequest.forActivity(this).sendAbnormalOrderListPaged(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                GetAbnormalOrderListModel requestModel = (GetAbnormalOrderListModel) response;
                List<AbnormalOrder> list = requestModel.getResult();
                // A non-empty list whose first item is valid replaces the order field, then
                // redraws the details and buttons from the new value.
                if (list != null && list.size() > 0 ) {
                    AbnormalOrder order = list.get(0);
                    if (order != null) {
                        // When isOrderValid returns false it has already closed the screen, so
                        // nothing more is done here.
                        if(isOrderValid(order)){
                            AbnormalUndisposedDetailsActivity.this.order = order;
                            showOrderInfo(order);
                            updateActionButtons(AbnormalUndisposedDetailsActivity.this.order);
                        }
                    }else{
                        finishProcessed();
                    }

                } else {
                    finishProcessed();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                // SERVER_NO_DATA is handled the same way as an empty result.
                if (error.getErrCode() == JdtException.SERVER_NO_DATA) {
                    finishProcessed();
                } else {
                    // Any other error keeps the screen open with the current order and
                    // shows the server message.
                    cancelLoading();
                    JiudiantongUtil.showShortToast(AbnormalUndisposedDetailsActivity.this, error.getErrMsg());
                }
            }
        }, false);
    }


    /**
     * Reads the note once, when the dialog is built, so the remark sent is the note's text at that
     * moment.
     */
    protected void confirmSubmitAudit() {

        final String note = etNote.getText().toString();
        final boolean msgEmpty = TextUtils.isEmpty(note);
        String title;
        String msg;

        // The dialog texts change depending on whether the note is empty. With an empty note, the
        // left choice puts focus back on the note field; the right choice submits anyway with an
        // empty remark.
        if (msgEmpty) {
            title = "填写";
            msg = "不填写";
        } else {
            title = "取消";
            msg = "确定";
        }

        DialogHelp.ClickTwoConfirmLister lister = new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.cancel();
                if (msgEmpty) {
                    etNote.requestFocus();
                }
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                baseDialog.cancel();

                showLoading();

                SubmitAuditModel requestModel = new SubmitAuditModel();
                requestModel.setOrderGuid(order.getGuid());
                requestModel.setRemark(note);

                CommonRequest.forActivity(AbnormalUndisposedDetailsActivity.this).sendSubmitAudit(requestModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();

                        // After a successful submit, searchMode picks which list screen to return
                        // to, and haveAudit carries the message that screen receives.
                        Intent intent = new Intent(AbnormalUndisposedDetailsActivity.this, searchMode ? AbnormalOrdersForSearchActivity.class : AbnormalOrdersActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // instance of the target list screen, so this screen and anything above
                        // that list are dropped.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("haveAudit", "订单号：" + order.getSqdh() + "\n已提交 ! 待核中...");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        cancelLoading();
                    }
                });
            }
        };

        DialogHelp.confirmDialog(this, title, msg, msgEmpty ? "未填写处理意见" : "确定提交审核?", lister).show();
    }

    /**
     * Callback from SingleStartHelp for the return from payment. It refreshes the order and marks
     * the result OK so the caller can reload too.
     */
    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        loadOrder(order.getGuid());
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the shown order as it is.
        if (resultCode == RESULT_OK) {
            loadOrder(order.getGuid());
            setResult(RESULT_OK);
        }
    }

    /**
     * One handler for the four views given listeners in the binder, told apart by view id.
     */
    @OnClick({R.id.btn_left, R.id.btn_right, R.id.title_btn_left, R.id.tv_order_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                onLeftButtonClick();
                break;
            case R.id.btn_right:
                confirmSubmitAudit();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_order_details:
                // Opens the full order screen for the current guid. The two trailing arguments are
                // passed as null and 0.
                OrderDetailActivity.start(this, order.getGuid(), null, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_undisposed_details);

        // The order is required. Without it the activity finishes before the views are bound or
        // initData runs, since both depend on it.
        order = (AbnormalOrder) getIntent().getSerializableExtra("bean");
        if (order == null) {
            Log.i("tag", "AbnormalOrder 对象不能为空,数据异常");
            finish();
            return;
        }
        searchMode = getIntent().getBooleanExtra("isSearch", false);

        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);

        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent on to SingleStartHelp with this activity, which goToPay registered
        // as its go-back callback.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Protected hook that subclasses can override; here it only starts payment.
     */
    protected void onLeftButtonClick() {
        goToPay();
    }
}
