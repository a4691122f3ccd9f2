/*
 * Shows a checkout confirmation with a remark, two action buttons and one row for each
 * OrderRefund. The refund of type 0 is the cash refund. Tapping any row calls applyRefund, which
 * moves confirmed amounts between the cash refund and the others, and refreshHolders then redraws
 * every row from the shared refund list. The refund objects are changed in place, so the list the
 * caller passed in holds the final choices. The buttons only report back through ClickTwoListener.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckOutDialog extends BaseDialog {
    @Bind(R.id.warning_icon_image)
    ImageView warningIconImage;
    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.ll_pay_content)
    LinearLayout llPayContent;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;

    /**
     * Receives the dialog on each button click. When it is null the two buttons do nothing.
     */
    private ClickTwoListener listener;


    public CheckOutDialog(Context context, String leftBtnText, String rightBtnText, CharSequence remark,
                          List<OrderRefund> refunds, ClickTwoListener listener) {
        super(context, R.style.Dialog, 0.85f, 0.6f);
        ButterKnife.bind(this);


        // Only the first type-0 refund is checked. If it has no confirmed amount it starts out
        // deselected, and the loop stops there either way.
        if (refunds != null) {
            for (OrderRefund refund : refunds) {
                if (refund.getRefundType() == 0) {
                    if (refund.getConfirmAmount() == 0) {
                        refund.setIsValid(0);
                    }
                    break;
                }
            }
        }

        // addRefunds needs the bound llPayContent, so it runs after ButterKnife.bind.
        addRefunds(llPayContent, refunds);
        this.listener = listener;

        btnLeft.setText(leftBtnText);
        btnRight.setText(rightBtnText);
        textRemark.setText(remark);
    }

    private void refreshHolders() {
        // Every holder is rebound because a single tap can change several refunds, not just the
        // tapped row.
        for (ViewHolder holder : holders) {
            holder.bindData();
        }
    }

    @OnClick({R.id.close_button, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_button:
                cancel();
                break;
            case R.id.btn_left:
                if (listener != null) {
                    listener.clickLeft(this);
                }
                break;
            case R.id.btn_right:
                if (listener != null) {
                    listener.clickRight(this);
                }
                break;
        }
    }

    /**
     * Same list object the constructor received, so applyRefund changes the caller's refunds.
     * holders has one ViewHolder per row, in list order.
     */
    private List<OrderRefund> refunds;
    private List<ViewHolder> holders;

    private void addRefunds(LinearLayout ll, List<OrderRefund> refunds) {
        // holders is created even when there are no refunds, so refreshHolders never meets a null
        // list after construction.
        holders = new ArrayList<>();
        this.refunds = refunds;
        // The rows get a divider above and below them. A null or empty list adds nothing at all.
        if (refunds != null && refunds.size() > 0) {
            addDivider(ll);
            for (OrderRefund refund : this.refunds) {
                addRefundRow(ll, refund);
            }
            addDivider(ll);
        }
    }

    private void addRefundRow(LinearLayout ll, OrderRefund refund) {

        // Inflating with the parent but attachToRoot false gives the row LinearLayout params, and
        // addView attaches it afterwards.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_check_out, ll, false);
        ViewHolder holder = new ViewHolder(view, refund);
        holder.bindData();
        holders.add(holder);
        ll.addView(view);
    }

    private void addDivider(LinearLayout ll) {
        View view = new View(getContext());
        // A full-width line one pixel high, coloured with line_color.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundResource(R.color.line_color);
        ll.addView(view);
    }

    class ViewHolder {
        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.tv_check_out_way)
        TextView tvCheckOutWay;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        public OrderRefund refund;

        ViewHolder(View view, OrderRefund refund) {
            ButterKnife.bind(this, view);

            this.refund = refund;
        }

        public void bindData() {
            // This text is overwritten by channelAndApplicant a few lines below, so only the styled call's side
            // effects would stay.
            tvCheckOutWay.setText(FontFormat.buildStyledText(getContext(), refund.valid() ? R.style.style_font_black_medium : R.style.style_font_gray_medium, "现金返回"));
            // The price is blank for a deselected refund. For a selected one it shows the
            // confirmed amount formatted by TextUtil.formatTwoDecimals.
            tvPrice.setText(refund.valid() ? "¥ " + TextUtil.formatTwoDecimals(refund.getConfirmAmount()) : "");

            tvCheckOutWay.setText(refund.channelAndApplicant(getContext()));
            ivChecked.setSelected(refund.valid());

            // The listener is replaced on each bind and always points at this holder's refund.
            llItem.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            applyRefund(refund);
                        }
                    });
        }
    }


    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_check_out, null));
    }

    private void applyRefund(OrderRefund refund) {
        // A non-cash refund needs a cash refund to trade with. Without one nothing changes and the
        // rows are not refreshed.
        if (refund.getRefundType() != 0) {
            OrderRefund ySE = null;
            for (OrderRefund refund1 : refunds) {
                if (refund1.getRefundType() == 0) {
                    ySE = refund1;
                    break;
                }
            }
            if (ySE == null) {
                return;
            }

            // deselect: move its amount back to the cash refund
            if (refund.valid()) {
                // Example: cash 100 and this refund 30 give cash 130 and this refund 0. The cash
                // refund is selected again even if it was off.
                ySE.setIsValid(1);
                double confirmAmount = MathExtend.add2(ySE.getConfirmAmount(), refund.getConfirmAmount());
                ySE.setConfirmAmount(confirmAmount);

                refund.setConfirmAmount(0);
                refund.setIsValid(0);
            } else {
                // select: take as much as possible from the cash refund
                double resSe = MathExtend.subtract2(ySE.getConfirmAmount(), refund.getRefundAmount());
                // If cash exceeds refundAmount, this refund gets refundAmount in full: cash 100
                // and refundAmount 30 leave cash 70. Otherwise, an exact match included, it takes
                // all of cash and cash drops to 0 and is deselected: cash 20 and refundAmount 30
                // give this refund 20.
                if (resSe > 0) {
                    ySE.setConfirmAmount(resSe);

                    refund.setConfirmAmount(refund.getRefundAmount());
                    refund.setIsValid(1);
                } else {
                    refund.setConfirmAmount(ySE.getConfirmAmount());
                    refund.setIsValid(1);
                    ySE.setIsValid(0);
                    ySE.setConfirmAmount(0);
                }
            }
        } else {
            if (refund.getIsValid() == 1) {
                // other is the room still open on the non-cash refunds, the sum of refundAmount
                // minus confirmAmount.
                double other = 0;
                for (OrderRefund refund1 : refunds) {
                    if (refund1.getRefundType() != 0) {
                        other = MathExtend.add2(other, MathExtend.subtract2(refund1.getRefundAmount(), refund1.getConfirmAmount()));
                    }
                }

                // Cash can only be deselected when that room can take all of it. Otherwise the tap
                // is ignored and nothing is refreshed.
                if (refund.getConfirmAmount() > other) {
                    return;
                }

                // spread the cash amount over the other refunds
                refund.setIsValid(0);
                double amount = refund.getConfirmAmount();
                refund.setConfirmAmount(0);
                refund.setIsValid(0);

                // Rows are filled in list order, each up to its refundAmount, until the amount
                // runs out. Example: cash 50, row A with refund 30 and confirmed 0, row B with
                // refund 40 and confirmed 10. A is filled to 30, leaving 20, then B rises to 30
                // and the loop stops.
                for (OrderRefund refund1 : refunds) {
                    if (refund1.getRefundType() != 0) {
                        double resSe = MathExtend.subtract2(refund1.getRefundAmount(), refund1.getConfirmAmount());
                        if (resSe > 0) {
                            refund1.setIsValid(1);

                            if (amount > resSe) {
                                amount = MathExtend.subtract2(amount, resSe);
                                refund1.setConfirmAmount(refund1.getRefundAmount());
                            } else {
                                refund1.setConfirmAmount(MathExtend.add2(refund1.getConfirmAmount(), amount));
                                break;
                            }
                        }
                    }
                }
            } else {
                // collect the other refunds' amounts into the cash refund
                double amount = 0;
                // Every non-cash refund is cleared and its confirmed amount is added to cash. With
                // A at 30 and B at 20, cash becomes selected with 50.
                for (OrderRefund refund1 : refunds) {
                    if (refund1.getRefundType() != 0) {
                        amount = MathExtend.add2(amount, refund1.getConfirmAmount());

                        refund1.setIsValid(0);
                        refund1.setConfirmAmount(0);
                    }
                }
                refund.setIsValid(1);
                refund.setConfirmAmount(amount);
            }
        }

        // Every path that changed amounts reaches this line. The early returns above leave the
        // rows as they were.
        refreshHolders();
    }


    /**
     * Callback for the two buttons. Each method receives the dialog whose button was clicked.
     */
    public interface ClickTwoListener {

        void clickLeft(BaseDialog dialog);

        void clickRight(BaseDialog dialog);
    }
}
