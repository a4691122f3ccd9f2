/*
 * Builds the rows of a swipeable list of non-cash payment records, drawing each row in one of five
 * layouts chosen by the adapter-wide optionType string "0" to "4". ViewHolder.bind resets every
 * optional view to a baseline, fills the text for the active mode, and then attaches the click
 * handlers for the row. In mode "0" rows carry a selection toggle that may only hold records
 * sharing one payment type; each change is reported through IOnNonCashListener. The swipe-revealed
 * delete button sends a request, drops the record from dataList, and passes the list back to a
 * VerificationActivity host.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.activity.finance.VerificationChangeProblemActivity;
import com.app.jdt.activity.finance.VerificationDetailActivity;
import com.app.jdt.activity.finance.VerificationSearchActivity;
import com.app.jdt.activity.finance.VerificationSheetActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NonCashListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the item layout and swipe layout id to ObBaseSwipeAdapter, and binds each position
 * through ViewHolder; dataList comes from the base class, and every holder reads and changes it
 * directly.
 */
public class NonCashVerifyListAdapter extends ObBaseSwipeAdapter<NonCashBean> {

    /**
     * Host screen, used for resources, dialogs, the loading indicator and starting other screens;
     * it is also cast to VerificationActivity or VerificationSearchActivity in several click
     * handlers.
     */
    private BaseActivity activity;
    /**
     * Optional callback; it may stay null, and the toggle handler checks for that before calling
     * it.
     */
    private IOnNonCashListener listener;
    /**
     * Chooses the row layout and the click target; if it matches none of "0" to "4", rows keep
     * only the baseline views, the number and the remark icon.
     */
    private String optionType;


    /**
     * The list is handed to the base class through setData, and binding later reads it from the
     * inherited dataList.
     */
    public NonCashVerifyListAdapter(BaseActivity activity, List<NonCashBean> dataList) {
        super(activity);
        this.activity = activity;
        setData(dataList);
    }

    /**
     * Must be set before the user taps a selection toggle for the change to be reported.
     */
    public void setListener(IOnNonCashListener listener) {
        this.listener = listener;
    }

    /**
     * A change takes effect only on rows bound after it, so the list has to be redrawn when the
     * mode changes.
     */
    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    /**
     * Each item view gets its own holder, and ButterKnife binds the fields of that holder to its
     * views.
     */
    @Override
    public Object createViewHolder(View itemView, int position) {
        return new ViewHolder(itemView);
    }

    /**
     * The position is passed on as well, because the row number text is built from it.
     */
    @Override
    public void bindViewHolder(View itemView, Object viewHolder, int position) {
        ((ViewHolder) viewHolder).bind(dataList.get(position), position);
    }

    /**
     * Every row uses the same swipe container id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    /**
     * One layout serves all five modes; bind hides or shows parts of it instead of inflating
     * different layouts.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_noverify_detail;
    }


    /**
     * Holds the views of one row and the record last bound to it; the click listeners read bean
     * through ViewHolder.this, so they act on the current record, not the one seen when they were
     * created.
     */
    class ViewHolder {

        @Bind(R.id.cb_select_all)
        TextView cbSelectAll;
        @Bind(R.id.iv_label)
        ImageView ivLabel;
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_model)
        TextView tvItemModel;
        @Bind(R.id.tv_problem)
        TextView tvProblem;
        @Bind(R.id.tv_item_price)
        TextView tvItemPrice;
        @Bind(R.id.tv_item_money)
        TextView tvItemMoney;
        @Bind(R.id.tv_ce_money)
        TextView tvCeMoney;
        @Bind(R.id.tv_operator_name)
        TextView tvOperatorName;
        @Bind(R.id.tv_operator_date)
        TextView tvOperatorDate;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.ll_operator)
        LinearLayout llOperator;
        @Bind(R.id.ll_content)
        RelativeLayout llContent;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        /**
         * Replaced on each bind and read by every listener attached in bind.
         */
        public NonCashBean bean;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Runs in a fixed order: reset views, fill the active mode, set the remark icon, then
         * attach listeners. Any exception is caught at the end, so a failure partway leaves the
         * rest of the row unfilled and later listeners unattached.
         */
        void bind(NonCashBean bean, int position) {
            this.bean = bean;
            try {

                // Every optional view goes back to its baseline first, so each branch below only
                // turns on what it needs and no visibility from an earlier bind of these views
                // stays.
                cbSelectAll.setVisibility(View.GONE);
                cbSelectAll.setSelected(false);
                tvItemNum.setVisibility(View.VISIBLE);
                ivLabel.setVisibility(View.GONE);
                tvItemMoney.setVisibility(View.GONE);
                tvCeMoney.setVisibility(View.GONE);
                tvOperatorName.setVisibility(View.GONE);
                tvOperatorDate.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvProblem.setVisibility(View.GONE);
                tvOrderDetails.setVisibility(View.GONE);

                // Numbers are one-based: position 0 shows "1.", position 4 shows "5.". Mode "0"
                // hides the number and shows the toggle in its place.
                tvItemNum.setText((position + 1) + ".");

                // Mode "0": selectable rows with a problem button and a detail button whose label
                // depends on the payment source.
                if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType)) {
                    cbSelectAll.setVisibility(View.VISIBLE);
                    tvItemNum.setVisibility(View.GONE);
                    tvProblem.setVisibility(View.VISIBLE);
                    tvOrderDetails.setVisibility(View.VISIBLE);

                    // The toggle's selected state mirrors the bean's checked flag, so the
                    // selection survives rebinding.
                    cbSelectAll.setSelected(this.bean.isCheked());

                    String action = "";
                    String title = "";
                    // A null source is switched on as "null", so it takes the default branch.
                    switch (String.valueOf(this.bean.getPayment_source())) {
                        case "1":
                            title = "订单\n详情";
                            action = "(订单 %s %s)";
                            break;
                        case "2":
                            title = "记账\n详情";
                            action = "(记账簿 %s %s)";
                            break;
                        case "3":
                            title = "备用金\n详情";
                            action = "(备用金 %s %s)";
                            break;
                        case "4":
                            title = "会员\n充值";
                            action = "(会员充值 %s %s)";
                            break;
                        case "5":
                            title = "消费\n详情";
                            action = "(消费 %s %s)";
                            break;
                        default:
                            title = "";
                            action = "(%s %s)";
                            tvOrderDetails.setVisibility(View.GONE);
                            break;
                    }

                    // The second part joins the format from the switch with the order number, or
                    // "" if it is empty, and the status text; for source "1" and order number A1
                    // this gives "(订单 A1 " followed by the status text and ")". For an empty order
                    // number the two spaces sit side by side.
                    SpannableStringBuilder payInfobuilder = FontFormat.buildTwoPartText(activity, -1,
                            this.bean.getSklx_sklx(), R.style.font_small_less_gray,
                            String.format(action, TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no(),
                                    UtilsStateTransition.getRoomStatusDesc(this.bean.getOrderStatus())));

                    tvOrderDetails.setText(title);//订单详情\n记账详情
                    tvItemName.setText(payInfobuilder);
                    // Produces "date / item" and adds " / serial" only when the serial is not
                    // empty, e.g. "2020-01-02 10:30 / X" or "2020-01-02 10:30 / X / 88".
                    tvItemModel.setText(String.format("%s / %s%s",
                            DateUtilFormat.reformatDate(this.bean.getDdsk_sksj(), "yyyy-MM-dd HH:mm"),
                            this.bean.getDdsk_xm(), TextUtil.isEmpty(this.bean.getDdsk_lsh()) ? "" : " / " + this.bean.getDdsk_lsh()));
                    // Mode "0" shows the collected amount ddsk_skje, formatted through the
                    // txt_rmb_money string resource.
                    tvItemPrice.setText(activity.getResources().getString(R.string.txt_rmb_money, this.bean.getDdsk_skje()));

                } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) optionType)) {

                    // Mode "1": request rows with a status label, a difference line and a swipe
                    // delete button; the problem and detail buttons stay hidden.
                    ivLabel.setVisibility(View.VISIBLE);
                    tvItemMoney.setVisibility(View.VISIBLE);
                    tvCeMoney.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);

                    // The name reads as the collection type followed by ":核销单", the apply number
                    // and the order count in brackets.
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_font_black_medium_less, this.bean.getSklx(),
                            R.style.font_small_less_gray, ":核销单" + this.bean.getApplyNo() + "(" + this.bean.getDds() + "单)"));
                    tvItemModel.setText(DateUtilFormat.reformatDate(this.bean.getSqsj(), "yyyy-MM-dd HH:mm")
                            + (TextUtil.isEmpty(this.bean.getSqr()) ? "" : " / " + this.bean.getSqr()));

                    // The label icon is looked up from the status string through
                    // UtilsStateTransition.
                    ivLabel.setImageResource(UtilsStateTransition.getLabelIcon(this.bean.getStatus()));

                    tvItemPrice.setText(activity.getString(R.string.txt_rmb_money, this.bean.getActualMoney()));
                    // The amount line shows the money field; the signed difference is drawn next
                    // to it in tvCeMoney so that it can get its own background.
                    tvItemMoney.setText("收款：" + activity.getString(R.string.txt_rmb_money, this.bean.getMoney()) + "  差额：");
                    // The difference is actualMoney minus money: actual 100 and collected 80 give
                    // 20, while actual 80 and collected 100 give -20.
                    tvCeMoney.setText(activity.getResources().getString(R.string.txt_rmb_money, this.bean.getActualMoney() - this.bean.getMoney()));

                    // A positive difference gets a green background and a negative one yellow;
                    // zero clears the background, which would otherwise keep the colour from a
                    // previous bind.
                    if (this.bean.getActualMoney() - this.bean.getMoney() > 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_e2fbe0));
                    } else if (this.bean.getActualMoney() - this.bean.getMoney() < 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_d5));
                    } else {
                        tvCeMoney.setBackground(null);
                    }

                } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) optionType)) {

                    // Mode "2": like mode "1" but with no label icon and no delete button, a green
                    // title style, and the finance confirmer and confirmation time in the operator
                    // line.
                    tvItemMoney.setVisibility(View.VISIBLE);
                    tvCeMoney.setVisibility(View.VISIBLE);
                    tvOperatorName.setVisibility(View.VISIBLE);
                    tvOperatorDate.setVisibility(View.VISIBLE);

                    // Same text as mode "1" except for the style and the full-width colon with a
                    // space before the apply number.
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx(),
                            R.style.font_small_less_gray, "：核销单 " + this.bean.getApplyNo() + "(" + this.bean.getDds() + "单)"));

                    tvItemModel.setText(DateUtilFormat.reformatDate(this.bean.getSqsj(), "yyyy-MM-dd HH:mm")
                            + (TextUtil.isEmpty(this.bean.getSqr()) ? "" : " / " + this.bean.getSqr()));

                    tvItemPrice.setText(FontFormat.buildStyledText(activity, R.style.style_dark_green_medium_less,
                            activity.getResources().getString(R.string.txt_rmb_money, this.bean.getActualMoney())));

                    tvItemMoney.setText("收款：" + activity.getString(R.string.txt_rmb_money, this.bean.getMoney()) + "  差额：");
                    tvCeMoney.setText(activity.getResources().getString(R.string.txt_rmb_money, this.bean.getActualMoney() - this.bean.getMoney()));

                    if (this.bean.getActualMoney() - this.bean.getMoney() > 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_e2fbe0));
                    } else if (this.bean.getActualMoney() - this.bean.getMoney() < 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_d5));
                    } else {
                        tvCeMoney.setBackground(null);
                    }

                    // The operator line always starts with "财务 / ", even when the confirming
                    // person is empty.
                    tvOperatorName.setText("财务 / " + this.bean.getConfrimPerson());
                    tvOperatorDate.setText(DateUtilFormat.reformatDate(this.bean.getConfrimTime(), "yyyy-MM-dd HH:mm"));

                } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)) {
                    // Mode "3": the detail button is shown first and hidden again only when the
                    // payment source matches none of "1" to "5".
                    tvOrderDetails.setVisibility(View.VISIBLE);

                    // Unlike mode "0", the bracketed text here holds only the source label and the
                    // order number, with no status text.
                    if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("订单\n详情");//订单详情
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "订单 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("记账\n详情");//记账簿
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "记账簿 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("备用金\n详情");//备用金
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "备用金 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("会员\n充值");//会员充值
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "会员充值 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("消费\n详情");//消费
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "消费 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else {
                        tvOrderDetails.setVisibility(View.GONE);
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    }

                    // Here the separator is added by string concatenation, so a null item name
                    // shows as "null"; the serial part is still left out when it is empty.
                    tvItemModel.setText(DateUtilFormat.reformatDate(this.bean.getDdsk_sksj(), "yyyy-MM-dd HH:mm")
                            + " / " + this.bean.getDdsk_xm() + (TextUtil.isEmpty(this.bean.getDdsk_lsh()) ? "" : " / " + this.bean.getDdsk_lsh()));

                    tvItemPrice.setText(activity.getResources().getString(R.string.txt_rmb_money, this.bean.getDdsk_skje()));


                } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) optionType)) {

                    // Mode "4": shows the source-labelled name as in mode "3", plus finance
                    // amounts, the difference and the operator line.
                    tvItemMoney.setVisibility(View.VISIBLE);
                    tvCeMoney.setVisibility(View.VISIBLE);
                    tvOperatorName.setVisibility(View.VISIBLE);
                    tvOperatorDate.setVisibility(View.VISIBLE);
                    tvOrderDetails.setVisibility(View.VISIBLE);

                    // Same choice of detail label as mode "3", with a green style on the first
                    // part of the name.
                    if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("订单\n详情");//订单详情
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "订单 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("记账\n详情");//记账簿
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "记账簿 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("备用金\n详情");//备用金
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "备用金 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("会员\n充值");//会员充值
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "会员充值 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) this.bean.getPayment_source())) {
                        tvOrderDetails.setText("消费\n详情");//消费
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + "消费 " + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    } else {
                        tvOrderDetails.setVisibility(View.GONE);
                        tvItemName.setText(FontFormat.buildTwoPartText(activity, R.style.style_dark_green_medium, this.bean.getSklx_sklx(),
                                R.style.font_small_less_gray, "(" + (TextUtil.isEmpty(this.bean.getOrder_no()) ? "" : this.bean.getOrder_no()) + ")"));
                    }

                    tvItemModel.setText(DateUtilFormat.reformatDate(this.bean.getDdsk_sksj(), "yyyy-MM-dd HH:mm")
                            + " / " + this.bean.getDdsk_xm() + (TextUtil.isEmpty(this.bean.getDdsk_lsh()) ? "" : " / " + this.bean.getDdsk_lsh()));

                    // In this mode the main price is the finance-received amount cwssk, not
                    // ddsk_skje.
                    tvItemPrice.setText(FontFormat.buildStyledText(activity, R.style.style_dark_green_medium_less,
                            activity.getResources().getString(R.string.txt_rmb_money, this.bean.getCwssk())));

                    // The "收款" part shows ddsk_skje, the amount on the payment record, next to the
                    // finance amount above.
                    tvItemMoney.setText("收款：" + activity.getString(R.string.txt_rmb_money, this.bean.getDdsk_skje()) + "  差额：");
                    // The difference is cwssk minus ddsk_skje, e.g. 50 minus 60 gives -10, which
                    // is then shown on the yellow background below.
                    tvCeMoney.setText(activity.getResources().getString(R.string.txt_rmb_money, this.bean.getCwssk() - this.bean.getDdsk_skje()));

                    // Same three-way colouring as modes "1" and "2", using the finance amounts.
                    if (this.bean.getCwssk() - this.bean.getDdsk_skje() > 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_e2fbe0));
                    } else if (this.bean.getCwssk() - this.bean.getDdsk_skje() < 0) {
                        tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_d5));
                    } else {
                        tvCeMoney.setBackground(null);
                    }

                    // The operator is taken from cwclr and the time from cwqrsj, which differ from
                    // the fields used in mode "2".
                    tvOperatorName.setText("财务 / " + this.bean.getCwclr());
                    tvOperatorDate.setText(DateUtilFormat.reformatDate(this.bean.getCwqrsj(), "yyyy-MM-dd HH:mm"));
                }

                //备注是否有内容
                if (TextUtil.isEmpty(this.bean.getDdsk_bz()) && TextUtil.isEmpty(this.bean.getCwqrbz()) && TextUtil.isEmpty(this.bean.getCancel_remark())) {
                    // The arrow icon appears only when all three remark fields are empty; any
                    // non-empty one of them switches it to the dot icon.
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                } else {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.label_dot, 0);
                }

                // Toggles the bean's checked flag, then rejects the change if the checked records
                // would hold more than one payment type.
                cbSelectAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The flag is flipped before the scan, so the scan below already counts
                        // this record in its new state.
                        ViewHolder.this.bean.setCheked(!ViewHolder.this.bean.isCheked());

                        // Collects the payment type of every checked record in the whole list, not
                        // just the visible rows.
                        List<String> typeList = new ArrayList<>();
                        int count = 0;
                        for (NonCashBean item : dataList) {
                            if (item.isCheked()) {
                                typeList.add(item.getSklx_sklx());
                                count++;
                            }
                        }

                        // With one checked record or none there is nothing to compare. Example: A
                        // and B of type X are checked and C of type Y is tapped; the list becomes
                        // X, X, Y with a count of 3; the first X differs from Y, so C is unchecked
                        // and the prompt is shown.
                        if (count > 1) {
                            boolean subjection = true;
                            for (String type : typeList) {
                                subjection = TextUtil.contentEquals((CharSequence) type, (CharSequence) ViewHolder.this.bean.getSklx_sklx());
                                if (!subjection) {
                                    // Only the tapped record is unchecked; records that were
                                    // checked earlier keep their state.
                                    ViewHolder.this.bean.setCheked(false);
                                    DialogHelp.promptDialog(activity, 0, "知道了", "收款类型只能为同一种！").show();
                                    break;
                                }
                            }
                        }

                        // The whole list is redrawn so that every toggle reflects the checked
                        // flags, including a rollback done above.
                        NonCashVerifyListAdapter.this.notifyDataSetChanged();

                        // Called after a rollback as well, so the host always sees the final state
                        // of the selection.
                        if (listener != null)
                            listener.onSelectionChanged();
                    }
                });

                // Shows a confirm dialog naming the apply number; only the right button sends the
                // delete request.
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除
                        DialogHelp.confirmDialog(activity, null, null, "收款单 " + ViewHolder.this.bean.getApplyNo() + "\n确定删除？",
                                new DialogHelp.ClickTwoConfirmLister() {

                                    // The left button only closes the dialog; nothing is sent.
                                    @Override
                                    public void clickLeft(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void clickRight(BaseDialog dialog) {
                                        dialog.dismiss();
                                        // The loading indicator is started here; both result
                                        // callbacks call cancelLoading.
                                        activity.showLoading();
                                        // The request carries only the record's guid.
                                        NonCashListModel model = new NonCashListModel();
                                        model.setGuid(ViewHolder.this.bean.getGuid());
                                        CommonRequest.forActivity(activity).sendNonCashListGuid(model, new ResponseListener() {

                                            @Override
                                            public void onSuccess(BaseModel request, BaseModel respanse) {
                                                activity.cancelLoading();

                                                // The record is removed only after the server
                                                // reports success; on error the row stays in the
                                                // list.
                                                dataList.remove(ViewHolder.this.bean);

                                                closeAllItems();

                                                // Only a VerificationActivity host gets the updated
                                                // list through handleListResult; any other host gets
                                                // no callback here.
                                                if (activity instanceof VerificationActivity) {
                                                    ((VerificationActivity) activity).handleListResult(dataList);
                                                }
                                            }

                                            @Override
                                            public void onError(BaseModel request, JdtException exception) {
                                                // On failure the loading indicator is stopped and
                                                // nothing else changes.
                                                activity.cancelLoading();
                                            }
                                        });
                                    }
                                }).show();
                    }
                });

                // Opens the problem screen for this record; the button is visible only in mode
                // "0".
                tvProblem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //有问题
                        closeAllItems();

                        // The host is passed as VerificationActivity if it is one, and is
                        // otherwise cast to VerificationSearchActivity, so this path expects one
                        // of those two hosts.
                        SingleStartHelp.startForActivity(activity, VerificationChangeProblemActivity.class, null,
                                activity instanceof VerificationActivity ? (VerificationActivity) activity : (VerificationSearchActivity) activity);

                        // The whole bean goes in the "nonCashBean" extra, so NonCashBean must be a
                        // type that putExtra accepts.
                        Intent intent = new Intent(activity, VerificationChangeProblemActivity.class);
                        intent.putExtra("nonCashBean", ViewHolder.this.bean);
                        activity.startActivity(intent);
                    }
                });

                // Opens the related detail for the payment source, using the bean's zbGuid as the
                // key in every case.
                tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //关联详情（订单详情，记账详情，消费详情，会员卡详情）
                        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) ViewHolder.this.bean.getPayment_source())) {
                            // Source "1" opens the order detail screen and passes zbGuid as
                            // "ddguid".
                            Intent intent = new Intent(activity, OrderDetailActivity.class);
                            intent.putExtra("ddguid", ViewHolder.this.bean.getZbGuid());
                            activity.startActivity(intent);
                        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) ViewHolder.this.bean.getPayment_source())) {
                            // Source "2" opens a dialog instead of a screen.
                            new BookkeepingDetailDialog(activity, ViewHolder.this.bean.getZbGuid()).show();
                        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) ViewHolder.this.bean.getPayment_source())) {
                            //备用金无详情可打开
                        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) ViewHolder.this.bean.getPayment_source())) {
                            // Source "4" opens the member dialog.
                            new MemberItemDialog(activity, ViewHolder.this.bean.getZbGuid()).show();
                        } else if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) ViewHolder.this.bean.getPayment_source())) {
                            // Source "5" opens the cost detail dialog; sources other than "1" to
                            // "5" do nothing, and their button is hidden anyway.
                            new JiaojieCostDetailDialog(activity, ViewHolder.this.bean.getZbGuid()).show();
                        }
                    }
                });

                // A tap on the row body opens the record detail in modes "0", "3" and "4" and the
                // request sheet in modes "1" and "2"; any other mode does nothing.
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击事件
                        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType)
                                || TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)
                                || TextUtil.contentEquals((CharSequence) "4", (CharSequence) optionType)) {

                            // Same host cast as in the problem button handler.
                            SingleStartHelp.startForActivity(activity, VerificationDetailActivity.class, null,
                                    activity instanceof VerificationActivity ? (VerificationActivity) activity : (VerificationSearchActivity) activity);

                            Intent intent = new Intent(activity, VerificationDetailActivity.class);
                            intent.putExtra("nonCashBean", ViewHolder.this.bean);
                            intent.putExtra("optionType", optionType);
                            // isShowActual is false in mode "0" and true in modes "3" and "4".
                            intent.putExtra("isShowActual", !TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType));
                            activity.startActivity(intent);

                        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) optionType)
                                || TextUtil.contentEquals((CharSequence) "2", (CharSequence) optionType)) {
                            // Opens the sheet screen keyed by guid, with the collection type as
                            // the title.
                            SingleStartHelp.startForActivity(activity, VerificationSheetActivity.class, null,
                                    activity instanceof VerificationActivity ? (VerificationActivity) activity : (VerificationSearchActivity) activity);

                            Intent intent = new Intent(activity, VerificationSheetActivity.class);
                            intent.putExtra("guid", ViewHolder.this.bean.getGuid());
                            intent.putExtra("title", ViewHolder.this.bean.getSklx());
                            // An empty status is sent as 0; any other value must parse as an int,
                            // or parseInt throws here inside the click handler.
                            intent.putExtra("status", TextUtil.isEmpty(ViewHolder.this.bean.getStatus())
                                    ? 0 : Integer.parseInt(ViewHolder.this.bean.getStatus()));
                            activity.startActivity(intent);
                        }
                    }
                });

            } catch (Exception e) {
                // This catch covers only the work done during bind; the click handlers run later,
                // outside it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host to react whenever a mode "0" selection toggle is tapped, whether the
     * change was kept or rolled back.
     */
    public interface IOnNonCashListener {
        void onSelectionChanged();
    }

}
