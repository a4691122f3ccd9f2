/*
 * Shows one non-cash payment record, taken from either a NonCashBean or a NonCashConfirmDetail
 * passed in the launching Intent, and lets the user open the source record, view a processing log,
 * edit a remark or confirm. onCreate binds the views, reads the extras and calls one of the two
 * show methods. Each show method fills the header and amount rows, then sends a detail request
 * keyed by the record's guid. onSuccess builds detailLogs from the reply, or onError builds it
 * from the local record instead, and both update the log row's count. Data handed back from
 * screens started through SingleStartHelp arrives in gobackResult, which either closes this screen
 * or updates the remark icon.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.entity.ProblemDetailBean;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NonCashFwddskDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;

/**
 * Implements ResponseListener for the detail request, and SingleStartHelp.GoBackInterface so that
 * data handed back from other screens reaches gobackResult.
 */
public class VerificationDetailActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so the show methods and the
     * click handler depend on that call having run first.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_order_no_txt)
    TextView tvOrderNoTxt;
    @Bind(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @Bind(R.id.tv_ddsk_skje)
    TextView tvDdskSkje;
    @Bind(R.id.ll_skje_layout)
    LinearLayout llSkjeLayout;
    @Bind(R.id.tv_actual_money)
    TextView tvActualMoney;
    @Bind(R.id.ll_actual_layout)
    LinearLayout llActualLayout;
    @Bind(R.id.tv_differenceMoney)
    TextView tvDifferenceMoney;
    @Bind(R.id.ll_diff_layout)
    LinearLayout llDiffLayout;
    @Bind(R.id.tv_sklx_sklx)
    TextView tvSklxSklx;
    @Bind(R.id.ll_sklx_layout)
    LinearLayout llSklxLayout;
    @Bind(R.id.tv_ddsk_lsh)
    TextView tvDdskLsh;
    @Bind(R.id.ll_lsh_layout)
    LinearLayout llLshLayout;
    @Bind(R.id.tv_note_log)
    TextView tvNoteLog;
    @Bind(R.id.ll_log)
    LinearLayout llLog;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Processing log entries shown by VerificationLogDetailActivity; onSuccess or onError appends
     * to it and nothing in this class clears it, so the log row's count is simply its size.
     */
    private ArrayList<ProblemDetailBean> detailLogs = new ArrayList<ProblemDetailBean>();
    /**
     * Read from the isShowActual extra, default true; only showNonCashBean reads it, to show or
     * hide the actual and difference rows.
     */
    private boolean showActual = true;
    /**
     * Record passed as the nonCashBean extra; when present it wins over confirmDetail in onCreate,
     * in the detail click and in onError.
     */
    private NonCashBean nonCashBean;
    /**
     * Read from the optionType extra; in showNonCashBean the confirm button is shown only when
     * this equals "3" and the group check for "336" passes.
     */
    private String optionType;
    /**
     * Record passed as the confirmDetail extra; gobackResult writes a new reject remark into it,
     * and the confirm button hands it back through SingleStartHelp.
     */
    private NonCashConfirmDetail confirmDetail;
    /**
     * This defaults to 0 when absent, and 0 is one of the statuses that shows the confirm button
     * in showConfirmDetail.
     */
    private int status;

    /**
     * Fills the screen from confirmDetail when no nonCashBean was passed. Payment source codes "1"
     * to "5" each pick the detail row label and the title prefix, and any other code hides the
     * label and leaves the title as the bare number. The remark row and the button depend on
     * status, and the detail request is sent last so the log can be built.
     */
    private void showConfirmDetail() {
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) confirmDetail.getPaymentSource())) {
            tvOrderNoTxt.setText("订单详情");
            titleTvTitle.setText("订单 " + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) confirmDetail.getPaymentSource())) {
            tvOrderNoTxt.setText("记账详情");
            titleTvTitle.setText("记账簿 " + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) confirmDetail.getPaymentSource())) {
            tvOrderNoTxt.setText("备用金");
            titleTvTitle.setText("备用金 " + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) confirmDetail.getPaymentSource())) {
            tvOrderNoTxt.setText("会员充值");
            titleTvTitle.setText("会员充值 " + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) confirmDetail.getPaymentSource())) {
            tvOrderNoTxt.setText("消费详情");
            titleTvTitle.setText("消费 " + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        } else {
            tvOrderNoTxt.setVisibility(View.GONE);
            titleTvTitle.setText("" + (TextUtil.isEmpty(confirmDetail.getOrderNo()) ? "" : confirmDetail.getOrderNo()));
        }
        tvDdskSkje.setText(getResources().getString(R.string.txt_rmb_money, confirmDetail.getSkje()));
        // The actual amount arrives as text here, so it is parsed before formatting, and the
        // difference row reuses the parsed value: an actual of "95.5" against a received amount of
        // 100 gives -4.5.
        tvActualMoney.setText(getResources().getString(R.string.txt_rmb_money, TextUtil.parseDoubleSafely(confirmDetail.getCwssk())));

        //收款金额与实际收款之间的差额
        tvDifferenceMoney.setText(getResources().getString(R.string.txt_rmb_money, TextUtil.parseDoubleSafely(confirmDetail.getCwssk()) - confirmDetail.getSkje()));
        tvSklxSklx.setText(confirmDetail.getSklx());
        tvDdskLsh.setText(!TextUtil.isEmpty(confirmDetail.getLsh()) ? confirmDetail.getLsh() : "");//收款单号
        // Status 1 shows the button and the remark row only when the group check for "336" passes,
        // labelled as a reject remark. Status 4 and the default 0 show them without that check,
        // with a plain remark label. Any other status leaves both as the layout sets them.
        if (status == 1) {
            //驳回
            if (JiudiantongUtil.isInGroup("336")) {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setText("确定");
                llRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("驳回备注");
                // The message icon marks a reject remark that is present and the arrow marks an
                // empty one; gobackResult makes the same choice after the remark is edited.
                if (!TextUtil.isEmpty(confirmDetail.getRejectRemark())) {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
                } else {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                }
            }
        } else if (status == 4 || status == 0) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText("确定");
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注");
            if (!TextUtil.isEmpty(confirmDetail.getRejectRemark())) {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
            } else {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            }
        }
        // Sent after every field is filled; the reply in onSuccess or onError only adds to the log
        // and its count, so nothing else on the screen waits for it.
        NonCashFwddskDetailModel model = new NonCashFwddskDetailModel();
        model.setFwddskGuid(confirmDetail.getDdskGuid());
        CommonRequest.forActivity(this).sendNonCashFwddskDetail(model, this);
    }

    /**
     * Fills the screen from nonCashBean, with the same payment source mapping as
     * showConfirmDetail. For source "1" the title also gets an order status text in parentheses
     * when one is set. Amounts here are already numbers, so no parsing is needed.
     */
    private void showNonCashBean() {
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) nonCashBean.getPayment_source())) {
            String orderNo = TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no();
            String orderStatus = "";
            if (!TextUtil.isEmpty(nonCashBean.getOrderStatus())) {
                orderStatus = " ( " + UtilsStateTransition.getRoomStatusText(nonCashBean.getOrderStatus()) + ")";
            }
            titleTvTitle.setText("订单 " + orderNo + orderStatus);
            tvOrderNoTxt.setText("订单详情");
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) nonCashBean.getPayment_source())) {
            tvOrderNoTxt.setText("记账详情");
            titleTvTitle.setText("记账簿 " + (TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no()));
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) nonCashBean.getPayment_source())) {
            tvOrderNoTxt.setText("备用金");
            titleTvTitle.setText("备用金 " + (TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no()));
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) nonCashBean.getPayment_source())) {
            tvOrderNoTxt.setText("会员充值");
            titleTvTitle.setText("会员充值 " + (TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no()));
        } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) nonCashBean.getPayment_source())) {
            tvOrderNoTxt.setText("消费详情");
            titleTvTitle.setText("消费 " + (TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no()));
        } else {
            titleTvTitle.setText("" + (TextUtil.isEmpty(nonCashBean.getOrder_no()) ? "" : nonCashBean.getOrder_no()));
            tvOrderNoTxt.setVisibility(View.GONE);
        }
        tvDdskSkje.setText(getResources().getString(R.string.txt_rmb_money, nonCashBean.getDdsk_skje()));
        // A negative actual amount gets the dark yellow font style; otherwise -1 is passed in
        // place of a style. The difference row below is actual minus received, so an actual of 90
        // against a received 100 shows -10.
        tvActualMoney.setText(FontFormat.buildStyledText(this, nonCashBean.getCwssk() < 0 ? R.style.font_medium_dark_yellow : -1, getResources().getString(R.string.txt_rmb_money, nonCashBean.getCwssk())));

        //收款金额与实际收款之间的差额
        tvDifferenceMoney.setText(getResources().getString(R.string.txt_rmb_money, nonCashBean.getCwssk() - nonCashBean.getDdsk_skje()));
        tvSklxSklx.setText(nonCashBean.getSklx_sklx());
        tvDdskLsh.setText(!TextUtil.isEmpty(nonCashBean.getDdsk_lsh()) ? nonCashBean.getDdsk_lsh() : "");//收款单号

        // Only this path uses showActual; showConfirmDetail leaves the actual and difference rows
        // as the layout has them.
        if (showActual) {
            llActualLayout.setVisibility(View.VISIBLE);
            llDiffLayout.setVisibility(View.VISIBLE);
        } else {
            llActualLayout.setVisibility(View.GONE);
            llDiffLayout.setVisibility(View.GONE);
        }

        // The button is only made visible here, never hidden, so when this check fails its
        // visibility is whatever the layout sets.
        if (JiudiantongUtil.isInGroup("336") && TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)) {
            btnConfirm.setVisibility(View.VISIBLE);
        }

        // Like showConfirmDetail, the request is keyed by the bean's ddsk guid, and the reply only adds
        // log entries.
        NonCashFwddskDetailModel model = new NonCashFwddskDetailModel();
        model.setFwddskGuid(nonCashBean.getDdsk_guid());
        CommonRequest.forActivity(this).sendNonCashFwddskDetail(model, this);
    }

    /**
     * Handles the detail reply by appending entries in a fixed order. The first is one of type 1
     * when the reply's record has getCwqrsj set. Then comes one per matching deal log entry, and
     * finally one of type 3 when getSksj is set. Responses of any other model type are ignored,
     * and the count is not touched for them.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (response instanceof NonCashFwddskDetailModel) {
            NonCashFwddskDetailModel model = (NonCashFwddskDetailModel) response;
            // If the result or its record is missing, nothing is added, but the count below is
            // still refreshed to the list's current size.
            if (model.getResult() != null && model.getResult().getFwddsk() != null) {
                Fwddsk bean = model.getResult().getFwddsk();
                //组装处理日志
                if (!TextUtil.isEmpty(bean.getCwqrsj())) {
                    ProblemDetailBean clearDetailBean = new ProblemDetailBean();
                    clearDetailBean.setName(bean.getCwclr());
                    clearDetailBean.setDate(bean.getCwqrsj());
                    clearDetailBean.setRemark(bean.getCwqrbz());
                    clearDetailBean.setFj(bean.getJtsc());
                    clearDetailBean.setRemarkType(1);
                    detailLogs.add(clearDetailBean);
                }
                // Deal log results "9", "1" and "5" become type 2 entries that carry the reason,
                // and "-1" becomes a type 4 entry without one; null entries and any other result
                // are skipped. For example, results "1", "0", "-1" add a type 2 entry and then a
                // type 4 entry.
                if (model.getResult() != null && model.getResult().getDealLog() != null && !model.getResult().getDealLog().isEmpty()) {
                    for (int i = 0; i < model.getResult().getDealLog().size(); i++) {
                        if (model.getResult().getDealLog().get(i) != null) {
                            NonCashFwddskDetailModel.FwddskDetailResult.FwddskDealLog log = model.getResult().getDealLog().get(i);
                            if (TextUtil.contentEquals((CharSequence) "9", (CharSequence) log.getResult()) || TextUtil.contentEquals((CharSequence) "1", (CharSequence) log.getResult()) || TextUtil.contentEquals((CharSequence) "5", (CharSequence) log.getResult())) {
                                ProblemDetailBean problemDetailBean = new ProblemDetailBean();
                                problemDetailBean.setName(log.getHandlerBy());
                                problemDetailBean.setDate(log.getDealTime());
                                problemDetailBean.setProblemType(log.getReason());
                                problemDetailBean.setRemark(log.getRemark());
                                problemDetailBean.setFj(log.getFj());
                                problemDetailBean.setRemarkType(2);
                                detailLogs.add(problemDetailBean);
                            } else if (TextUtil.contentEquals((CharSequence) "-1", (CharSequence) log.getResult())) {
                                ProblemDetailBean logDetailBean = new ProblemDetailBean();
                                logDetailBean.setName(log.getHandlerBy());
                                logDetailBean.setDate(log.getDealTime());
                                logDetailBean.setRemark(log.getRemark());
                                logDetailBean.setFj(log.getFj());
                                logDetailBean.setRemarkType(4);
                                detailLogs.add(logDetailBean);
                            }
                        }
                    }
                }

                if (!TextUtil.isEmpty(bean.getSksj())) {
                    ProblemDetailBean fwddskDetailBean = new ProblemDetailBean();
                    fwddskDetailBean.setName(bean.getXm());
                    fwddskDetailBean.setDate(bean.getSksj());
                    fwddskDetailBean.setRemark(bean.getBz());
                    fwddskDetailBean.setFj(bean.getFj());
                    fwddskDetailBean.setRemarkType(3);
                    detailLogs.add(fwddskDetailBean);
                }
            }
            tvNoteLog.setText("处理日志（" + detailLogs.size() + "）");
        }
    }

    /**
     * Receives data handed back through SingleStartHelp. A "sqdh" entry stores a message naming
     * that value under "dialog_msg", and this screen goes back as well. A "remark" entry replaces
     * the reject remark and redraws the icon. "sqdh" is checked first, so a map holding both keys
     * only takes that branch.
     */
    @Override
    public void gobackResult(SingleStartHelp result) {
        if (result != null && result.getObjectMap() != null && !result.getObjectMap().isEmpty()) {
            if (result.getObjectMap().containsKey("sqdh")) {
                SingleStartHelp.putMap("dialog_msg", "收款单 " + result.getObjectMap().get("sqdh") + "\n已处理！");
                SingleStartHelp.goBackActivity(this);
            } else if (result.getObjectMap().containsKey("remark")) {
                RemarkBean remarkBean = (RemarkBean) result.getObjectMap().get("remark");
                // A missing RemarkBean ends the call, leaving the current remark and icon
                // unchanged.
                if (remarkBean == null) {
                    return;
                }
                // Written into confirmDetail, which the confirm button later hands back, so the
                // edited remark travels with it.
                confirmDetail.setRejectRemark(remarkBean.getRemark());
                if (!TextUtil.isEmpty(confirmDetail.getRejectRemark())) {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
                } else {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                }
            }
        }
    }

    /**
     * Binds the views before reading the extras, since both show methods write to them.
     * nonCashBean is checked first, so when both extras are present confirmDetail is not
     * displayed. When neither is present nothing is shown and no request is sent, so the log stays
     * empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_detail);
        ButterKnife.bind(this);
        nonCashBean = (NonCashBean) getIntent().getSerializableExtra("nonCashBean");
        confirmDetail = (NonCashConfirmDetail) getIntent().getSerializableExtra("confirmDetail");
        showActual = getIntent().getBooleanExtra("isShowActual", true);
        optionType = getIntent().getStringExtra("optionType");
        status = getIntent().getIntExtra("status", 0);
        if (nonCashBean != null) {
            showNonCashBean();
        } else if (confirmDetail != null) {
            showConfirmDetail();
        }
    }

    /**
     * A new intent reaching this existing instance is passed to SingleStartHelp.executeBackImp
     * rather than read for extras, so the shown record stays the one from onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(VerificationDetailActivity.this);
    }

    /**
     * Routes clicks from the five bound views.
     */
    @OnClick({R.id.ll_order_detail, R.id.ll_log, R.id.btn_confirm, R.id.title_btn_left, R.id.ll_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail:
                // The source and guid come from whichever record is present, preferring
                // nonCashBean; with neither, both stay empty, no branch below matches, and nothing
                // opens.
                String payment_source = "";
                String zbGuid = "";
                if (nonCashBean != null) {
                    payment_source = nonCashBean.getPayment_source();
                    zbGuid = nonCashBean.getZbGuid();
                } else if (confirmDetail != null) {
                    payment_source = confirmDetail.getPaymentSource();
                    zbGuid = confirmDetail.getDdzbGuid();
                }

                // Source "1" opens the order screen for the guid, while "2", "4" and "5" each show
                // a dialog for it; "3" has no detail view.
                if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) payment_source)) {
                    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("ddguid", zbGuid));
                } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) payment_source)) {
                    new BookkeepingDetailDialog(this, zbGuid).show();
                } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) payment_source)) {
                    // 备用金类型不弹出详情
                } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) payment_source)) {
                    new MemberItemDialog(this, zbGuid).show();
                } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) payment_source)) {
                    new JiaojieCostDetailDialog(VerificationDetailActivity.this, zbGuid).show();
                }
                break;
            case R.id.ll_log:
                // With no entries yet, for example before the detail request has answered, a toast
                // is shown instead of opening an empty log.
                if (detailLogs.isEmpty()) {
                    JiudiantongUtil.showShortToast(this, "暂无日志记录！");
                    return;
                }
                startActivity(new Intent(VerificationDetailActivity.this, VerificationLogDetailActivity.class).putExtra("detailBeanList", detailLogs));
                break;
            case R.id.btn_confirm:
                // A confirmDetail in status 1, 4 or 0 is stored under "confirmDetail" and this
                // screen returns to the previous one. Every other case opens the change-problem
                // screen, passing nonCashBean as it stands.
                if (confirmDetail != null && (status == 1 || status == 4 || status == 0)) {
                    SingleStartHelp.putMap("confirmDetail", confirmDetail);
                    SingleStartHelp.goBackActivity(this);
                } else {
                    startActivity(new Intent(this, VerificationChangeProblemActivity.class).putExtra("nonCashBean", nonCashBean));
                }
                break;
            case R.id.title_btn_left:
                finish();
                break;
            // startForActivity is given this activity as its GoBackInterface. The editor intent
            // carries the current reject remark, "t2717" as its sub path, and upload enabled.
            case R.id.ll_remark:
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent remarkIntent2 = new Intent(this, OrderRemarkActivity.class);
                remarkIntent2.putExtra("remark", confirmDetail.getRejectRemark());
                remarkIntent2.putExtra("mSubPath", "t2717");
                remarkIntent2.putExtra("isUploadRemark", true);
                startActivity(remarkIntent2);
                break;
        }
    }

    /**
     * When the detail request fails, the log is built from the locally passed record instead,
     * keeping the same type order as onSuccess. With nonCashBean up to three entries can be added:
     * type 1 when getCwqrsj is set, type 2 from the cancel fields when getCreateTime is set, and
     * type 3 when getDdsk_sksj is set. With only confirmDetail, just the type 3 entry is possible.
     * Errors for other request types leave the log alone.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        if (request instanceof NonCashFwddskDetailModel) {
            if (nonCashBean != null) {
                if (!TextUtil.isEmpty(nonCashBean.getCwqrsj())) {
                    ProblemDetailBean clearDetailBean = new ProblemDetailBean();
                    clearDetailBean.setName(nonCashBean.getCwclr());
                    clearDetailBean.setDate(nonCashBean.getCwqrsj());
                    clearDetailBean.setRemark(nonCashBean.getCwqrbz());
                    clearDetailBean.setFj(nonCashBean.getJtsc());
                    clearDetailBean.setRemarkType(1);
                    detailLogs.add(clearDetailBean);
                }
                if (!TextUtil.isEmpty(nonCashBean.getCreateTime())) {
                    ProblemDetailBean problemDetailBean = new ProblemDetailBean();
                    problemDetailBean.setName(nonCashBean.getUserName());
                    problemDetailBean.setDate(nonCashBean.getCreateTime());
                    problemDetailBean.setProblemType(nonCashBean.getCancel_reason());
                    problemDetailBean.setRemark(nonCashBean.getCancel_remark());
                    problemDetailBean.setFj(nonCashBean.getLog_file());
                    problemDetailBean.setRemarkType(2);
                    detailLogs.add(problemDetailBean);
                }
                if (!TextUtil.isEmpty(nonCashBean.getDdsk_sksj())) {
                    ProblemDetailBean fwddskDetailBean = new ProblemDetailBean();
                    fwddskDetailBean.setName(nonCashBean.getDdsk_xm());
                    fwddskDetailBean.setDate(nonCashBean.getDdsk_sksj());
                    fwddskDetailBean.setRemark(nonCashBean.getDdsk_bz());
                    fwddskDetailBean.setFj(nonCashBean.getDdsk_fj());
                    fwddskDetailBean.setRemarkType(3);
                    detailLogs.add(fwddskDetailBean);
                }
            } else {
                if (confirmDetail != null && !TextUtil.isEmpty(confirmDetail.getSksj())) {
                    ProblemDetailBean fwddskDetailBean = new ProblemDetailBean();
                    fwddskDetailBean.setName(confirmDetail.getXm());
                    fwddskDetailBean.setDate(confirmDetail.getSksj());
                    fwddskDetailBean.setRemark(confirmDetail.getBz());
                    fwddskDetailBean.setFj(confirmDetail.getFj());
                    fwddskDetailBean.setRemarkType(3);
                    detailLogs.add(fwddskDetailBean);
                }
            }
            // Refreshed even when no entry was added, so the count always matches the list's
            // current size.
            tvNoteLog.setText("处理日志（" + detailLogs.size() + "）");
        }
    }
}
