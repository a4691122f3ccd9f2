/*
 * Shows unpaid statement bills as swipeable rows whose swipe action deletes the bill after a
 * confirm dialog. ObBaseSwipeAdapter supplies dataList, context, swipeManager and the row cycle;
 * bindViewHolder fills each row from its PuBill and wires the delete button to
 * showDeleteConfirmDialog and the row body to openStatementConfirm. After a delete succeeds,
 * paymentListener receives a message naming the statement. Context is cast to BaseActivity and
 * RxFragmentActivity, so it must be both.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.payment.StatementComfirmActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.PuBill;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IpaymentListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolunitDeleteModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class UnpaidBillsAdapter extends ObBaseSwipeAdapter<PuBill>{
    /**
     * Optional; set later through setGoBackListener and passed to SingleStartHelp on each jump. It
     * is null until set.
     */
    private SingleStartHelp.GoBackInterface goBackListener;
    /**
     * May be null; only the delete success path calls it, after a null check.
     */
    protected IpaymentListener paymentListener;
    public UnpaidBillsAdapter(Context context,IpaymentListener paymentListener) {
        super(context);
        this.paymentListener=paymentListener;
    }

    /**
     * Call before rows are tapped so openStatementConfirm hands the listener on; a later call
     * affects only later taps.
     */
    public void setGoBackListener(SingleStartHelp.GoBackInterface goBackListener) {
        this.goBackListener = goBackListener;
    }

    /**
     * Non-static inner class; its fields are package-private so its ViewBinder can assign them.
     */
    class ViewHolder {
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_other_info)
        TextView tvOtherInfo;
        @Bind(R.id.tv_not_check_price)
        TextView tvNotCheckPrice;
        @Bind(R.id.tv_change_inValidity)
        TextView tvChangeInValidity;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.ll_content)
        RelativeLayout llContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * The swipe id is sl_layout although the holder binds no view for it, so
     * item_payment_agreement_unit must still contain it.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_payment_agreement_unit;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    /**
     * Holders of other types are skipped and the row is left as it was.
     */
    @Override
    public void bindViewHolder(View view, Object viewHolder, int position) {
        if(viewHolder instanceof ViewHolder){
            final PuBill bill=dataList.get(position);
            ViewHolder holder=(ViewHolder)viewHolder;
            // 1-based numbering with a dot: position 0 shows "1.".
            holder.tvPosition.setText((position + 1) + ".");
            holder.tvRoomInfo.setText(bill.info(context));
            holder.tvOtherInfo.setText(bill.otherInfo());
            holder.tvNotCheckPrice.setText(bill.dzzeStr(context));
            // The delete button is restyled on every bind, so a recycled row always shows the gray
            // button with white text.
            styleDeleteButton(holder.tvChangeInValidity);
            // The update action is hidden for every bill.
            holder.tvUpdate.setVisibility(View.GONE);
            // Listeners are replaced on each bind so a recycled row acts on the bill captured for
            // its current position.
            holder.tvChangeInValidity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteConfirmDialog(bill);
                }
            });
            // Tapping the row body opens the statement confirmation for this bill.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStatementConfirm(bill);
                }
            });
        }
    }

    /**
     * SingleStartHelp only records the jump and its go-back listener; the intent below starts
     * StatementComfirmActivity once, with guid and dzdh.
     */
    protected void openStatementConfirm(PuBill puBill) {
        // Must run before startActivity so the jump and listener are recorded for the activity
        // about to start.
        SingleStartHelp.startForActivity((BaseActivity) context, StatementComfirmActivity.class, null, goBackListener);
        Intent intent = new Intent(context, StatementComfirmActivity.class);
        intent.putExtra("guid", puBill.getGuid());
        intent.putExtra("dzdh", puBill.getDzdh());
        context.startActivity(intent);
    }

    /**
     * Runs the delete request only after the right-hand confirm button. Success and error both
     * call cancelLoading; only success closes the swiped rows and reports back through
     * paymentListener, if one is set.
     */
    protected void showDeleteConfirmDialog(final PuBill puBill) {
        // The prompt joins the unit name and statement number, e.g. unit "A" and number "D1" give
        // "A:D1" followed by the question on a new line.
        DialogHelp.confirmDialog(((BaseActivity) context), "取消", "确定", puBill.getDwmc() + ":" + puBill.getDzdh() + "\n确定删除?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }
            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                ((BaseActivity) context).showLoading();
                // The request carries only the bill's guid.
                HotelProtocolunitDeleteModel hotelProtocolunitDeleteModel = new HotelProtocolunitDeleteModel();
                hotelProtocolunitDeleteModel.setGuid(puBill.getGuid());
                CommonRequest.forActivity((RxFragmentActivity) context).sendDeleteHotelProtocolunit(hotelProtocolunitDeleteModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel bm, BaseModel response) {
                        ((BaseActivity) context).cancelLoading();
                        // Closes every open swipe row, not just the deleted one; the bill stays in
                        // dataList unless the listener reloads it.
                        swipeManager.closeAllItems();
                        if (paymentListener != null) {
                            paymentListener.onPaymentResult("对账单:" + puBill.getDzdh() + "\n已删除.");
                        }
                    }
                    @Override
                    public void onError(BaseModel bm, JdtException error) {
                        ((BaseActivity) context).cancelLoading();
                    }
                });
            }
        }).show();
    }

    /**
     * Sets background, text and text color together so a reused button never keeps an earlier
     * style.
     */
    protected void styleDeleteButton(TextView button) {
        button.setBackgroundColor(context.getResources().getColor(R.color.gray));
        button.setText("删除");
        button.setTextColor(context.getResources().getColor(R.color.white));
    }
}
