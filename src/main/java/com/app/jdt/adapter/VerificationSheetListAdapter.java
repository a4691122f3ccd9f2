/*
 * Shows a swipeable list of non-cash payment confirmation items and lets the user edit the
 * confirmed amount, delete an item on the server, or open related screens. The base adapter makes
 * one ViewHolder per row view and calls bindViewHolder per position, which passes the item to
 * bindDetail. bindDetail picks the visible controls from the adapter-wide status, fills the texts,
 * and attaches click handlers and a price watcher. Price edits are written back into dataList and
 * reported through confirmListener, as are confirmed deletions. status and both callbacks are read
 * when rows are bound or clicked, so later changes only affect what happens afterwards.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.VerificationChangeProblemActivity;
import com.app.jdt.activity.finance.VerificationDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteApplyDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

/**
 * 核销单适配器
 */
public class VerificationSheetListAdapter extends ObBaseSwipeAdapter<NonCashConfirmDetail> {
    /**
     * Passed to SingleStartHelp.startForActivity when the problem or detail screen is opened; it
     * is set only through setCallbacks.
     */
    private SingleStartHelp.GoBackInterface goBackCallback;
    /**
     * Row mode read in bindDetail: 0 and 4 show delete, problem and an editable price; 1 and 2
     * show the price read-only; any other value leaves both price views as they were.
     */
    private int status;
    /**
     * May be null; every call site checks it before use.
     */
    private NonCashConfirmDetailInterface confirmListener;

    /**
     * Context for resources, dialogs, the loading indicator and starting screens.
     */
    private BaseActivity activity;

    /**
     * The activity also goes to the base adapter, and setData installs the list; both callbacks
     * stay null until setCallbacks is called.
     */
    public VerificationSheetListAdapter(BaseActivity mActivity, List<NonCashConfirmDetail> data) {
        super(mActivity);
        activity = mActivity;
        setData(data);
    }

    /**
     * goBackCallback is marked NonNull, but confirmListener may be null.
     */
    public void setCallbacks(@NonNull SingleStartHelp.GoBackInterface goBackCallback, NonCashConfirmDetailInterface confirmListener){
        this.goBackCallback = goBackCallback;
        this.confirmListener = confirmListener;
    }

    /**
     * onListChanged receives the adapter's own dataList after each accepted price edit;
     * onItemRemoved fires after the server confirms a delete and the entry is already gone from
     * dataList.
     */
    public interface NonCashConfirmDetailInterface {
        void onListChanged(List<NonCashConfirmDetail> list);
        void onItemRemoved();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Makes no refresh call; the new mode appears only when rows are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    /**
     * The holder must be one made by createViewHolder, or the cast fails.
     */
    @Override
    public void bindViewHolder(View convertView, Object holder, int position) {
        ((ViewHolder) holder).bindDetail(dataList.get(position), position);
    }

    /**
     * Must name the SwipeLayout inside the row layout, the same view bound as slLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_noverify_sheet_detail;
    }

    /**
     * Holds one row's views plus the item and position last bound to them; a recycled row reuses
     * the holder for another position, which is why bindDetail first resets visibility and the
     * watcher.
     */
    class ViewHolder {
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_problem)
        TextView tvProblem;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_model)
        TextView tvItemModel;
        @Bind(R.id.tv_item_money)
        TextView tvItemMoney;
        @Bind(R.id.tv_ce_money)
        TextView tvCeMoney;
        @Bind(R.id.tv_item_price)
        TextView tvItemPrice;
        @Bind(R.id.et_item_price)
        DeleteEditText etItemPrice;
        @Bind(R.id.ll_operator)
        LinearLayout llOperator;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.iv_remark)
        ImageView ivRemark;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        public NonCashConfirmDetail confirmDetail;
        int position;
        /**
         * Kept so the next bind can detach it before setting new text; otherwise loading the new
         * item's amount would fire the old watcher.
         */
        TextWatcher priceWatcher;

        ViewHolder(View observer) {
            ButterKnife.bind(this, observer);
        }

        void bindDetail(NonCashConfirmDetail confirmDetail, int position) {
            this.confirmDetail = confirmDetail;
            this.position = position;

            // Any exception while binding is printed and the remaining steps are skipped, leaving
            // the row partly filled.
            try {
                // Baseline state for a recycled row before the status switch adjusts it.
                tvDelete.setVisibility(View.GONE);
                tvProblem.setVisibility(View.GONE);
                tvOrderDetails.setVisibility(View.VISIBLE);

                if (priceWatcher != null) {
                    etItemPrice.removeTextChangedListener(priceWatcher);
                }

                switch (status) {
                    case 0:
                    case 4:
                        tvDelete.setVisibility(View.VISIBLE);
                        tvProblem.setVisibility(View.VISIBLE);
                        tvOrderDetails.setVisibility(View.VISIBLE);
                        tvItemPrice.setVisibility(View.GONE);
                        etItemPrice.setVisibility(View.VISIBLE);
                        // The tag carries the position that the watcher uses to find the item in
                        // dataList.
                        etItemPrice.setTag(this.position);
                        // Set while no watcher is attached, so loading the stored value is not
                        // treated as an edit.
                        etItemPrice.setText(this.confirmDetail.getCwssk());
                        break;
                    case 1:
                    case 2:
                        tvItemPrice.setVisibility(View.VISIBLE);
                        etItemPrice.setVisibility(View.GONE);
                        break;
                }

                // Numbering is 1-based: position 0 shows "1.".
                tvItemNum.setText((this.position + 1) + ".");
                //1：订单；2：记账；3：备用金；4：会员充值；5：消费；
                if (TextUtil.contentEquals("1", this.confirmDetail.getPaymentSource())) {
                    tvOrderDetails.setText("订单\n详情");
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（订单 " + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                } else if (TextUtil.contentEquals("2", this.confirmDetail.getPaymentSource())) {
                    tvOrderDetails.setText("记账\n详情");
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（记账簿 " + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                } else if (TextUtil.contentEquals("3", this.confirmDetail.getPaymentSource())) {
                    tvOrderDetails.setText("备用金\n详情");
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（备用金 " + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                } else if (TextUtil.contentEquals("4", this.confirmDetail.getPaymentSource())) {
                    tvOrderDetails.setText("会员\n充值");
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（会员充值 " + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                } else if (TextUtil.contentEquals("5", this.confirmDetail.getPaymentSource())) {
                    tvOrderDetails.setText("消费\n详情");
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（消费 " + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                } else {
                    // An empty or unknown payment source hides the details button and puts only
                    // the number in brackets; a missing number gives empty brackets, for example
                    // "（订单 ）" for source 1.
                    tvOrderDetails.setVisibility(View.GONE);
                    tvItemName.setText(FontFormat.buildTwoPartText(activity, -1, this.confirmDetail.getSklx(), R.style.font_small_less_gray, "（" + (TextUtil.isEmpty(this.confirmDetail.getOrderNo()) ? "" : this.confirmDetail.getOrderNo()) + "）"));
                }
                // The time is reformatted to yyyy-MM-dd HH:mm, and the getXm and getLsh values are
                // appended after " / " only when non-empty.
                tvItemModel.setText(
                        DateUtilFormat.reformatDate(this.confirmDetail.getSksj(), "yyyy-MM-dd HH:mm")
                                + (TextUtil.isEmpty(this.confirmDetail.getXm()) ? "" : " / " + this.confirmDetail.getXm())
                                + (TextUtil.isEmpty(this.confirmDetail.getLsh()) ? "" : " / " + this.confirmDetail.getLsh()));
                // Seeds the confirmed amount from skje when it is empty, writing into the item
                // itself; for example skje 100.0 gives cwssk "100.0" and a difference of zero.
                if(TextUtil.isEmpty(this.confirmDetail.getCwssk())) {
                    this.confirmDetail.setCwssk(this.confirmDetail.getSkje() + "");
                }

                tvItemPrice.setText(activity.getResources().getString(R.string.txt_rmb_money, TextUtil.parseDoubleSafely(this.confirmDetail.getCwssk())));
                tvItemMoney.setText("收款：" + activity.getString(R.string.txt_rmb_money, this.confirmDetail.getSkje()) + "  差额：");
                // Difference is the parsed cwssk minus skje: cwssk "120" with skje 100 shows 20 on
                // green, "80" shows -20 on yellow, and equal values clear the background.
                tvCeMoney.setText(activity.getResources().getString(R.string.txt_rmb_money, TextUtil.parseDoubleSafely(this.confirmDetail.getCwssk()) - this.confirmDetail.getSkje()));
                if (TextUtil.parseDoubleSafely(this.confirmDetail.getCwssk()) - this.confirmDetail.getSkje() > 0) {
                    tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_e2fbe0));
                } else if (TextUtil.parseDoubleSafely(this.confirmDetail.getCwssk()) - this.confirmDetail.getSkje() < 0) {
                    tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_d5));
                } else {
                    tvCeMoney.setBackground(null);
                }
                // Icon priority: status "4" first, then status "5", then any reject remark,
                // otherwise the arrow.
                if (TextUtil.contentEquals("4", this.confirmDetail.getStatus())) {
                    ivRemark.setImageResource(R.mipmap.wran_03);
                } else if (TextUtil.contentEquals("5", this.confirmDetail.getStatus())){
                    ivRemark.setImageResource(R.mipmap.label_bhhf);
                } else if (!TextUtil.isEmpty(this.confirmDetail.getRejectRemark())) {
                    ivRemark.setImageResource(R.mipmap.label_dot);
                } else {
                    ivRemark.setImageResource(R.mipmap.arrow_12);
                }
                // 删除按钮
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks for confirmation with the order number; the left button only
                        // dismisses.
                        DialogHelp.confirmDialog(activity, null, null,
                                "收款单 " + ViewHolder.this.confirmDetail.getOrderNo() + "\n确定删除？",
                                new DialogHelp.ClickTwoConfirmLister() {
                                    @Override
                                    public void clickLeft(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void clickRight(final BaseDialog dialog) {
                                        dialog.dismiss();
                                        // Loading is shown before the request and cancelled in
                                        // both the success and error paths.
                                        activity.showLoading();
                                        DeleteApplyDetailModel model = new DeleteApplyDetailModel();
                                        model.setDdskGuid(confirmDetail.getDdskGuid());
                                        model.setSqmxGuid(confirmDetail.getGuid());
                                        model.setStatus("0");
                                        model.setIsFromPad("1");
                                        CommonRequest.forActivity(activity).sendDeleteApplyDetail(model, new ResponseListener() {
                                            @Override
                                            public void onSuccess(BaseModel data, BaseModel responseInfo) {
                                                // Collapses swiped rows before the entry is removed.
                                                closeAllItems();
                                                activity.cancelLoading();
                                                // Removes by index the position this row was bound
                                                // with, then notifies the listener.
                                                dataList.remove(position);
                                                if (confirmListener != null) {
                                                    confirmListener.onItemRemoved();
                                                }
                                            }

                                            @Override
                                            public void onError(BaseModel data, JdtException exception) {
                                                // On error the list is left unchanged.
                                                activity.cancelLoading();
                                            }
                                        });
                                    }
                                }).show();
                    }
                });
                // 问题件反馈按钮
                tvProblem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Registers goBackCallback with the problem screen through
                        // SingleStartHelp, then starts that screen with the item under
                        // "confirmDetail".
                        closeAllItems();
                        SingleStartHelp.startForActivity(activity, VerificationChangeProblemActivity.class, null, goBackCallback);
                        Intent changeProblemIntent = new Intent(activity, VerificationChangeProblemActivity.class);
                        changeProblemIntent.putExtra("confirmDetail", confirmDetail);
                        activity.startActivity(changeProblemIntent);
                    }
                });
                // 订单、记账按钮
                tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each source opens its own view with getDdzbGuid: 1 the order screen, 2,
                        // 4 and 5 a dialog each, while 3 does nothing.
                        if (TextUtil.contentEquals("1", confirmDetail.getPaymentSource())) {
                            Intent intent = new Intent(activity, OrderDetailActivity.class);
                            intent.putExtra("ddguid", confirmDetail.getDdzbGuid());
                           activity. startActivity(intent);
                        } else if (TextUtil.contentEquals("2", confirmDetail.getPaymentSource())) {
                            new BookkeepingDetailDialog(activity, confirmDetail.getDdzbGuid()).show();
                        } else if (TextUtil.contentEquals("3", confirmDetail.getPaymentSource())) {

                        } else if (TextUtil.contentEquals("4", confirmDetail.getPaymentSource())) {
                            new MemberItemDialog(activity, confirmDetail.getDdzbGuid()).show();
                        } else if (TextUtil.contentEquals("5", confirmDetail.getPaymentSource())) {
                            new JiaojieCostDetailDialog(activity, confirmDetail.getDdzbGuid()).show();
                        }
                    }
                });
                // 收款详情按钮
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same pattern as the problem button, but the detail screen also gets the
                        // current status.
                        SingleStartHelp.startForActivity(activity, VerificationDetailActivity.class, null, goBackCallback);
                        Intent detailIntent = new Intent(activity, VerificationDetailActivity.class);
                        detailIntent.putExtra("confirmDetail", confirmDetail);
                        detailIntent.putExtra("status", status);
                        activity.startActivity(detailIntent);
                    }
                });

                // 调整金额编辑
                priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // A trailing dot removes every dot from the working copy only, so "12."
                        // becomes "12" and "1.2." becomes "12"; the field's text stays as typed.
                        String s = editable.toString();
                        if (s.length() > 0) {
                            String sub = s.substring(s.length() - 1);
                            if (sub != null && sub.length() > 0) {
                                CharSequence c = sub.subSequence(0, 1);
                                if (c.equals(".")) {
                                    s = s.replace(".", "");
                                }
                            }
                        }

                        // Clearing the field stores "0" rather than an empty string.
                        if (s.length() == 0) {
                            dataList.get((Integer) etItemPrice.getTag()).setCwssk("0");
                        } else {
                            // The check runs on the text as typed, not on the trimmed copy; when
                            // it fails, the item, the difference and the listener are left
                            // untouched.
                            if (TextUtil.isInvalidNumber(editable)) {
                                return;
                            }

                            // Writes through the tag index, which was set to this row's position
                            // at bind time.
                            dataList.get((Integer) etItemPrice.getTag()).setCwssk(s);
                        }

                        // Recomputes the difference with the same colour rule used while binding.
                        tvCeMoney.setText(activity.getResources().getString(R.string.txt_rmb_money,
                                TextUtil.parseDoubleSafely(confirmDetail.getCwssk()) - confirmDetail.getSkje()));
                        if (TextUtil.parseDoubleSafely(confirmDetail.getCwssk()) - confirmDetail.getSkje() > 0) {
                            tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.green_e2fbe0));
                        } else if (TextUtil.parseDoubleSafely(confirmDetail.getCwssk()) - confirmDetail.getSkje() < 0) {
                            tvCeMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.yellow_d5));
                        } else {
                            tvCeMoney.setBackground(null);
                        }

                        // The listener receives the whole list, not just the edited item.
                        if (confirmListener != null) {
                            confirmListener.onListChanged(dataList);
                        }
                    }
                };
                // Attached only after the initial text is in place, so later edits alone trigger
                // it.
                etItemPrice.addTextChangedListener(priceWatcher);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
