/*
 * Shows orders awaiting verification as an expandable, swipeable list, with one group row per
 * order and one child row per payment record of that order. Group rows show the order number,
 * platform, room, floor, an optional clock icon and a colored difference amount, and can open the
 * order detail screen or toggle their expansion. Child rows show payment type, serial, time, name
 * and amount, and tapping one records its guid as the selection, repaints the list to highlight it
 * and opens the verification detail screen. Expansion and swipe state live in the inherited
 * expandedPosition and swipeManager.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.finance.VerificationDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.OrderVerificationResult;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class OrderVerificationAdapter extends CommExpandSwipeAdapter<OrderVerificationResult, NonCashBean> {

    /**
     * Guid of the last child row tapped; starts null, and is compared against each child's guid to
     * choose the highlight color.
     */
    private String selectedGuid;

    public Context context;

    /**
     * The context is kept for inflating rows, reading resources and starting activities from click
     * handlers.
     */
    public OrderVerificationAdapter(Context context, List<ExpandAdapter.Entry<OrderVerificationResult, List<NonCashBean>>> items) {
        super(context, items);
        this.context = context;
    }


    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_verification_group, parent, false);
        return new GroupViewHolder(itemView);
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_verification_child, parent, false);
        return new ChildViewHolder(itemView);
    }


    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int groupPosition, final boolean isExpand) {
        final GroupViewHolder groupHolder = (GroupViewHolder) holder;

        // Every bind closes open swipe items before this row is attached to the swipe manager, so
        // a reused view does not keep another row's swiped state.
        closeAllItems();

        swipeManager.bind(groupHolder.itemView, groupPosition);
        final OrderVerificationResult orderResult = getGroup(groupPosition);
        groupHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(orderResult.getZt()));
        // Numbering is one-based, so group position 0 shows "1.".
        groupHolder.tvItemNum.setText((groupPosition + 1) + ".");
        groupHolder.tvItemName.setText(FontFormat.buildTwoPartText(context, -1, "订单 " + orderResult.getSqdh(), R.style.style_font_gray_medium_less, "(" + orderResult.getPtmc() + ")"));
        // A floor value that is null, empty or non-numeric is shown as given instead of padded.
        String louceng;
        try {
            louceng = "" + TextUtil.padTwoDigits(Integer.parseInt(orderResult.getLouceng()));
        } catch (NumberFormatException e) {
            louceng = orderResult.getLouceng() == null ? "" : orderResult.getLouceng();
        }
        groupHolder.tvItemRoom.setText(orderResult.getFjh() + "房  " + orderResult.getHymc() +louceng+"楼");
        // The clock icon is shown only when the order type is exactly "1"; any other value,
        // including null, hides it with GONE.
        if(TextUtil.contentEquals((CharSequence) "1",(CharSequence) orderResult.getOrderType())){
            groupHolder.ivClock.setVisibility(View.VISIBLE);
        }else{
            groupHolder.ivClock.setVisibility(View.GONE);
        }
        // The receivable amount is still formatted into the view even though the view stays
        // hidden.
        groupHolder.tvReceivableAmount.setVisibility(View.GONE);
        groupHolder.tvReceivableAmount.setText(context.getString(R.string.txt_rmb_money, orderResult.getYsk()));
        // The color is chosen from the sign of zje minus ysk, while the text shows getCe(); for
        // zje 300 and ysk 200 the difference is 100, so ce is drawn in dark yellow, and a negative
        // difference draws the absolute ce in dark green.
        if(orderResult.getZje()-orderResult.getYsk()>0){
            groupHolder.tvDiffAmount.setText(FontFormat.buildStyledText(context, R.style.font_medium_dark_yellow, context.getString(R.string.txt_rmb_money, orderResult.getCe())));
        }else if(orderResult.getZje()-orderResult.getYsk()<0){
            groupHolder.tvDiffAmount.setText(FontFormat.buildStyledText(context, R.style.style_dark_green_medium, context.getString(R.string.txt_rmb_money, Math.abs(orderResult.getCe()))));
        }else{
            groupHolder.tvDiffAmount.setText(context.getString(R.string.txt_rmb_money, Math.abs(orderResult.getCe())));
        }


        if (isExpand) {
            groupHolder.ivArrowBottom.setVisibility(View.VISIBLE);
        } else {
            groupHolder.ivArrowBottom.setVisibility(View.GONE);
        }

        // 订单详情
        groupHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ddguid", orderResult.getGuid());
                context.startActivity(intent);
            }
        });


        // Toggle expansion: collapse when already expanded, otherwise expand this group
        groupHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpand is the value captured when this row was last bound, so the full
                // notifyDataSetChanged after expanding is what rebinds every row with fresh flags
                // and arrow visibility.
                expandedPosition = isExpand ? -1 : groupPosition;
                expandGroup(expandedPosition);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ChildViewHolder childHolder = (ChildViewHolder) holder;
        final NonCashBean nonCashBean = getChild(groupPosition, childPosition);

        // Only a receipt status of "2" shows the label; INVISIBLE rather than GONE keeps its space
        // so the text stays aligned across rows.
        if(TextUtil.contentEquals((CharSequence) "2",(CharSequence) nonCashBean.getDdsk_skzt())){
            childHolder.ivLabel.setVisibility(View.VISIBLE);
        }else{
            childHolder.ivLabel.setVisibility(View.INVISIBLE);
        }

        // The serial number is appended in parentheses only when it is non-empty; otherwise the
        // name is the payment type alone.
        childHolder.tvItemName.setText(nonCashBean.getSklx_sklx() + (TextUtil.isEmpty(nonCashBean.getDdsk_lsh()) ? "" : "(" + nonCashBean.getDdsk_lsh()+ ")"));
        childHolder.tvRoomInfo.setText( DateUtilFormat.reformatDate(nonCashBean.getDdsk_sksj(), "yyyy-MM-dd HH:mm")+ " / " + nonCashBean.getDdsk_xm());

        // The currency sign takes the small gray style, while the amount formatted by
        // formatTwoDecimals keeps the default style (-1).
        childHolder.tvDdskSkje.setText(FontFormat.buildTwoPartText(context, R.style.style_font_gray_small, context.getString(R.string.rmb), -1, TextUtil.formatTwoDecimals(nonCashBean.getDdsk_skje())));

        // Exactly the row whose guid matches selectedGuid gets the white_yellow background; every
        // other row is reset to color_f8f8f8, which matters because views are reused.
        if (TextUtil.contentEquals((CharSequence) selectedGuid, (CharSequence) nonCashBean.getDdsk_guid())) {
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white_yellow));
        } else {
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
        }

        childHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the guid and refreshing before leaving makes the previously selected row
                // lose its highlight and this one gain it.
                selectedGuid = nonCashBean.getDdsk_guid();
                notifyDataSetChanged();

                Intent intent = new Intent(context, VerificationDetailActivity.class);
                // The whole bean is passed as an extra, so the detail screen works on this copy of
                // the payment record.
                intent.putExtra("nonCashBean", nonCashBean);
                context.startActivity(intent);
            }
        });

        return holder;
    }


    /**
     * Repeats the arrow rule of bindGroupViewHolder for expansion changes that arrive without a
     * full rebind, after the base class has handled the change.
     */
    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        if (isExpand) {
            groupHolder.ivArrowBottom.setVisibility(View.VISIBLE);
        } else {
            groupHolder.ivArrowBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Every position uses the same id, because each group row's swipe container is the sl_root
     * view.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_root;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they must not be private and
     * are valid once construction returns.
     */
    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_room)
        TextView tvItemRoom;
        @Bind(R.id.iv_clock)
        ImageView ivClock;
        @Bind(R.id.tv_receivable_amount)
        TextView tvReceivableAmount;
        @Bind(R.id.tv_diff_amount)
        TextView tvDiffAmount;
        @Bind(R.id.ll_receipt)
        LinearLayout llReceipt;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Unlike the group holder this one is an inner class, but it is bound the same way, and its
     * fields are set as soon as the constructor finishes.
     */
    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.view_bg)
        View viewBg;
        @Bind(R.id.iv_label)
        ImageView ivLabel;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_ddsk_skje)
        TextView tvDdskSkje;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
