/*
 * Shows BookInfoBean records as swipeable rows. Each row has a reverse count, the item name with
 * an optional apply number, the time and person, an amount coloured by its sign, and a refund
 * marker. The base adapter supplies dataList, context and swipeManager. onBindViewHolder passes
 * each position to the holder's bindData, which also registers the row with swipeManager. Tapping
 * the row content stores the position as selected, redraws the whole list, then opens either
 * CostDetailActivity or a detail dialog. Tapping refund passes the bean to the item click
 * listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CostDetailActivity;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.entity.BookInfoBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class BookkeepingListAdapter extends ObBaseRecyclerSwipeAdapter<BookInfoBean> {

    private int selectedPosition;
    /**
     * Receives refund taps. It may be null and is checked before each call.
     */
    private OnCustomItemClickListener itemClickListener;
    /**
     * Holds the constructor context, which onClick uses to build and start the cost detail Intent.
     */
    Context mContext;

    public BookkeepingListAdapter(Context context,OnCustomItemClickListener itemClickListener) {
        super(context);
        this.mContext=context;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's ViewHolder gets filled. Any other holder type is left untouched.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(position, dataList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // All rows use the same swipe layout id, whatever their position.
        return R.id.sw_layout;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_bookkeeping;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_model)
        TextView tvItemModel;
        @Bind(R.id.tv_item_price)
        TextView tvItemPrice;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_refund)
        TextView tvRefund;
        /**
         * Stored by bindData so that onClick can look up the row's bean in dataList. It goes stale
         * if dataList changes without the row being bound again.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position, final BookInfoBean bookInfo) {
            // Registering on every bind keeps swipeManager's open or closed state tied to the
            // position this recycled holder now shows.
            BookkeepingListAdapter.this.swipeManager.bind(this.itemView, position);
            this.position = position;
            // Numbers count down from the list size. With 5 items, position 0 shows "5." and
            // position 4 shows "1.".
            tvItemNum.setText(dataList.size() - position + ".");
            // The apply number is added in full-width parentheses only when it is non-empty.
            // Otherwise the second text part is an empty string.
            tvItemName.setText(FontFormat.buildTwoPartText(context, -1, bookInfo.getItemName(),
                    R.style.style_font_gray_medium_less, TextUtil.isEmpty(bookInfo.getApplyNo()) ? "" : "（" + bookInfo.getApplyNo() + "）"));
            tvItemModel.setText(DateUtilFormat.reformatDate(bookInfo.getBookTime(), "yyyy-MM-dd HH:mm") + " / " + bookInfo.getBookPerson());
            // Negative amounts turn orange, and zero or positive amounts turn dark green.
            if (bookInfo.getAmount() < 0) {
                tvItemPrice.setTextColor(ContextCompat.getColor(context, R.color.font_orange));
            } else {
                tvItemPrice.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
            }
            tvItemPrice.setText(context.getResources().getString(R.string.txt_rmb_money, bookInfo.getAmount()));
            // The drawable at the right of the amount tells rows with a remark apart from rows
            // without one.
            if (TextUtil.isEmpty(bookInfo.getRemark())) {
                tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            } else {
                tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.round_04, 0);
            }
            // Only a value of 1 shows the refund button and the tinted background. Both branches
            // set visibility and background, so a recycled row never keeps the previous row's
            // look.
            if (bookInfo.getIscanRefound() == 1) {
                tvRefund.setVisibility(View.VISIBLE);
                llContent.setBackgroundResource(R.color.color_e3fbe1);
            } else {
                tvRefund.setVisibility(View.GONE);
                llContent.setBackgroundResource(R.color.white);
            }
            // The listener is replaced on every bind so it holds this row's bean. The first
            // argument is always 0.
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(0,bookInfo);
                    }
                }
            });
        }

        @OnClick(R.id.ll_content)
        public void onClick() {
            // notifyDataSetChanged rebinds every visible row, not just the tapped one.
            selectedPosition = position;
            notifyDataSetChanged();
            // Only a book item equal to "99998" opens CostDetailActivity, passing the guid, an
            // operator line such as "操作人：name / yyyy-MM-dd HH:mm" and the remark. Every other item
            // opens a dialog.
            if (TextUtil.contentEquals(dataList.get(position).getBookItem(), "99998")) {
                Intent intent = new Intent(mContext, CostDetailActivity.class);
                intent.putExtra("itemGuid", dataList.get(position).getGuid());
                intent.putExtra("czrMsg", "操作人：" + dataList.get(position).getBookPerson() + " / "
                        + DateUtilFormat.reformatDate(dataList.get(position).getBookTime(), "yyyy-MM-dd HH:mm"));
                intent.putExtra("itemGuid", dataList.get(position).getGuid());
                intent.putExtra("remark", dataList.get(position).getRemark());
                mContext.startActivity(intent);
            } else {
                // The dialog needs the adapter context to be a BaseActivity. Any other context
                // throws ClassCastException here.
                BookkeepingDetailDialog dialog = new BookkeepingDetailDialog((BaseActivity) context, dataList.get(position).getGuid());
                dialog.show();
            }

        }
    }
}
