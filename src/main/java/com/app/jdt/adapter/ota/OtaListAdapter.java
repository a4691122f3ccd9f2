/*
 * Shows OtaOrder rows in a RecyclerView whose rows swipe open to reveal delete, edit and arrange
 * actions. order.state decides which of those actions appear. Every click goes through one
 * OnItemClickListener with an action code: 0 for the detail area, 1 delete, 2 edit and 3 arrange.
 * Each bind registers the row with the base class's swipeManager and closes its SwipeLayout, so a
 * recycled row never appears already open.
 */
package com.app.jdt.adapter.ota;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseRecyclerViewDragSwipeAdapter;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.interfaces.onclick.OnItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

public class OtaListAdapter extends BaseRecyclerViewDragSwipeAdapter<OtaOrder, OtaListAdapter.ViewHolder> {

    /**
     * Null until setItemClickListener2 is called; while it is null, every action and detail click
     * does nothing.
     */
    private OnItemClickListener<OtaOrder> itemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OtaOrder order = getItem(position);
        // Registers this row's view and position with the swipe manager from the base class, which
        // works with the layout id returned by getSwipeLayoutRes.
        swipeManager.bind(holder.itemView, position);
        // Closes the row without animation, because a recycled holder may still be swiped open
        // from its previous order.
        holder.rootSL.close(false);
        // State 0 shows all three actions, 1 hides delete and 2 hides all of them. Any other state
        // matches no case and changes no visibility.
        switch (order.state) {
            case 0://可变操作
                holder.arrangeTV.setVisibility(View.VISIBLE);
                holder.editorTV.setVisibility(View.VISIBLE);
                holder.deleteTV.setVisibility(View.VISIBLE);
                break;
            case 1://不能删除
                holder.arrangeTV.setVisibility(View.VISIBLE);
                holder.editorTV.setVisibility(View.VISIBLE);
                holder.deleteTV.setVisibility(View.GONE);
                break;
            case 2://不可变操作
                holder.arrangeTV.setVisibility(View.GONE);
                holder.editorTV.setVisibility(View.GONE);
                holder.deleteTV.setVisibility(View.GONE);
                break;
        }
        // The code passed to onUpdate is the only thing that tells the listener which action was
        // tapped: 1 delete, 2 edit, 3 arrange, and 0 for the detail area further down.
        holder.deleteTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onUpdate(1, order);
                }
            }
        });
        holder.editorTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onUpdate(2, order);
                }
            }
        });
        holder.arrangeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onUpdate(3, order);
                }
            }
        });
        // Shows a 1-based index, so position 4 displays "5.".
        holder.positionTV.setHint(String.format("%d.".toLowerCase(), position + 1));
        String title = order.platformName;
        // A non-empty xydwGuid replaces the platform name with the protocol unit name wrapped in
        // the 协（…） marker.
        if (!TextUtil.isEmpty(order.xydwGuid)) {
            title = "协（" + order.protocolunitName + "）";
        }
        // With title "A", platformNo "P1" and order number 3, the text reads "A： P1（3）".
        holder.titleTV.setText(String.format("%s： %s（%s）".toLowerCase(), title, order.platformNo, order.getOrderNum()));
        holder.userInfoTV.setHint(String.format("%s %s", order.guestName, order.guestMobile));
        // addTime is reformatted to year-month-day before it is shown beside the room type and
        // number of days.
        String date = DateUtilFormat.reformatDate(order.addTime, "yyyy-MM-dd");
        holder.roomTypeTV.setText(String.format("%s %s %s", order.getRoomType(), date, order.getDays()));
        holder.roomTypeTV.setSelected(order.isOverdue());
        // The order supplies the icon resources for the overdue and arranged states directly.
        holder.overdueIV.setImageResource(order.overdueResId());
        holder.arrangeIV.setImageResource(order.arrangedResId());
        holder.totalAmountTV.setText(String.format("￥%.2f".toLowerCase(), order.getTotalAmount()));
        holder.payAmountTV.setHint(String.format("￥%.2f".toLowerCase(), order.getPayAmount()));
        // The detail area reports code 0, which is separate from the three swipe actions.
        holder.detailV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onUpdate(0, order);
                }
            }
        });
        // Stores the order on the row view so code holding only the view can recover it with
        // getTag.
        holder.itemView.setTag(order);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_ota_order));
    }

    /**
     * Every position uses the same SwipeLayout id, since all rows come from one layout.
     */
    @Override
    public int getSwipeLayoutRes(int position) {
        return R.id.itemOtaOrder_root_SL;
    }

    class ViewHolder extends BaseViewHolder {

        @Bind(R.id.itemOtaOrder_root_SL)
        SwipeLayout rootSL;
        @Bind(R.id.itemOtaOrder_delete_TV)
        TextView deleteTV;
        @Bind(R.id.itemOtaOrder_editor_TV)
        TextView editorTV;
        @Bind(R.id.itemOtaOrder_arrange_TV)
        TextView arrangeTV;
        @Bind(R.id.itemOtaOrder_position_TV)
        TextView positionTV;
        @Bind(R.id.itemOtaOrder_title_TV)
        TextView titleTV;
        @Bind(R.id.itemOtaOrder_userInfo_TV)
        TextView userInfoTV;
        @Bind(R.id.itemPtaOrder_roomType_TV)
        TextView roomTypeTV;
        @Bind(R.id.itemOtaOrder_overdue_IV)
        ImageView overdueIV;
        @Bind(R.id.itemOtaOrder_arrange_IV)
        ImageView arrangeIV;
        @Bind(R.id.itemOtaOrder_totalAmount_TV)
        TextView totalAmountTV;
        @Bind(R.id.itemOtaOrder_payAmount_TV)
        TextView payAmountTV;
        @Bind(R.id.itemOtaOrder_detail_V)
        View detailV;

        /**
         * The fields are filled by ButterKnife.bind, so they are usable only after this
         * constructor returns.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The only way to set the listener that receives all four action codes.
     */
    public void setItemClickListener2(OnItemClickListener<OtaOrder> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
