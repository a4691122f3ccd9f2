/*
 * Shows history group orders in an expandable, swipeable list in which each entry pairs a
 * HistoryGroupOrder header with its GroupOrders. createGroupViewHolder and createChildViewHolder
 * inflate the two row layouts, and bindGroupViewHolder and bindChildViewHolder fill them from
 * getGroup and getChild. A child row is handed to swipeManager before its views are set. Taps on
 * the row body go to the View.OnClickListener, with the GroupOrder as the view's tag, and taps on
 * itemDelete go to the liuyan listener with the order itself. setClickListeners and setOffsets
 * only store values that are read when rows bind or a group toggles.
 */
package com.app.jdt.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.ExpandAnimatorDivider;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.HistoryGroupOrder;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class GroupHistoryAdapterNew extends CommExpandSwipeAdapter<HistoryGroupOrder,GroupOrder> {
    private Context context;
    private View.OnClickListener itemClickListener;
    private OnLiuyanClickListener liuyanListener;
    /**
     * offsetStart and offsetEnd are summed into the second argument of eadLine.animateExpand when
     * a group toggles; both stay 0 until setOffsets is called.
     */
    private long offsetEnd;
    private long offsetStart;

    /**
     * Entries pair each header with its order list and go straight to the base class; context is
     * kept here to style the text and format the prices.
     */
    public GroupHistoryAdapterNew(Context context, List<ExpandAdapter.Entry<HistoryGroupOrder, List<GroupOrder>>> entries){
        super(context,entries);
        this.context = context;
    }

    /**
     * inflateView comes from the base class; the holder binds the group layout's views through
     * ButterKnife.
     */
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent){
        View view = inflateView(parent, R.layout.item_group_history);
        return new ViewHolderGroup(view);
    }

    /**
     * Only stores the listeners, so rows already bound keep the ones they had; liuyanListener may
     * be null because the click handler checks it.
     */
    public void setClickListeners(View.OnClickListener clickListener, OnLiuyanClickListener liuyanListener){
        this.itemClickListener = clickListener;
        this.liuyanListener = liuyanListener;
    }

    /**
     * Their sum is used only in onGroupExpandChanged.
     */
    public void setOffsets(long offsetStart,long offsetEnd){
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent){
        View view = inflateView(parent, R.layout.item_group_history_child);
        return new ViewHolderChild(view);
    }

    /**
     * Every child row uses sl_layout as its swipe layout, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position){
        return R.id.sl_layout;
    }

    /**
     * groutPositon indexes the entries; the title is the getDwmc text plus the order count in
     * brackets, so seven orders give (7).
     */
    @Override
    @TargetApi(21)
    public void bindGroupViewHolder(BaseViewHolder ViewHolder, int groutPositon, boolean isExpand){
        HistoryGroupOrder historyGroupOrder = getGroup(groutPositon);
        ViewHolderGroup group = (ViewHolderGroup)ViewHolder;
        SpannableStringBuilder builder = FontFormat.buildTwoPartText(context,R.style.style_font_dark_green_mless,historyGroupOrder.getDwmc(),R.style.style_dark_green_small,"("+historyGroupOrder.getHotelGroupOrders().size()+")");
        group.tvTitle.setText(builder);
        // The divider takes isExpand on every bind, so a recycled group row shows its own group's
        // state.
        group.eadLine.setIsExpand(isExpand);
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int childPosition){
        ViewHolderChild child = (ViewHolderChild) baseViewHolder;
        HistoryGroupOrder historyGroupOrder = getGroup(groupPosition);
        List<GroupOrder> orders = historyGroupOrder.getHotelGroupOrders();
        // Only a non-empty order list is bound; otherwise the holder is left as it was and null is
        // returned.
        if(orders != null && orders.size() > 0) {
            // Hands the row's view and its index within the group to swipeManager before the
            // content is filled.
            swipeManager.bind(child.itemView, childPosition);
            child.tvPosition.setText(childPosition+1 + ".");
            final GroupOrder groupOrder = getChild(groupPosition, childPosition);

            // The header part is group name, dash, serial number and a newline, so serial 12 of
            // group A gives "A-12"; the detail part is the check-in date and the total order
            // count.
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(context,R.style.style_font_black_medium_less,groupOrder.getGroupName()+"-"+groupOrder.getSerialNo()+"\n",R.style.style_font_gray_small,
                    "入住日期 "+groupOrder.getCheckinDate()+"      订单   "+groupOrder.getOrderNum());
            child.tvOrderInfo.setText(builder);
            // Reset to VISIBLE first so a recycled row that hid the code for an earlier order can
            // show it again; a null or empty code hides it.
            child.tvOrderCode.setVisibility(View.VISIBLE);
            if(groupOrder.getOrderCode() == null || "".equals(groupOrder.getOrderCode())){
                child.tvOrderCode.setVisibility(View.GONE);
            }
            child.tvOrderCode.setText(groupOrder.getOrderCode());
            child.tvPosition.setText(childPosition+1 + ".");
            child.ivState.setImageResource(UtilsStateTransition.getOrderStateIcon(groupOrder.getStatus()));
            int isVisable = child.tvOrderCode.getVisibility();
            child.tvPrice.setText(groupOrder.unPayMoneyPrice(context));
            // The message icon shows only when getIsMessage is exactly 1.
            child.imgMsg.setVisibility(groupOrder.getIsMessage() != 1 ? View.GONE : View.VISIBLE);
            // The order is put in the tag so the shared click listener can tell from the view
            // alone which order was tapped.
            child.itemDelete.setOnClickListener(itemClickListener);
            child.itemDelete.setTag(groupOrder);
            // Taps on the row body reach the shared listener with the order as the tag.
            child.layoutHistoryItem.setOnClickListener(itemClickListener);
            child.layoutHistoryItem.setTag(groupOrder);
            // This listener replaces the one set on itemDelete above, so a tap there calls the
            // liuyan listener with the captured order, when one is set.
            child.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(liuyanListener != null){
                        liuyanListener.onLiuyanClick(groupOrder);
                    }
                }
            });
            return child;
        }
        return null;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder viewHolder, boolean isExpand, int groupPosition){
        // Base handling runs first; then the divider animates with the negated state and
        // offsetStart plus offsetEnd, so offsets 100 and 200 pass 300.
        super.onGroupExpandChanged(viewHolder, isExpand, groupPosition);
        ViewHolderGroup vhGroup = (ViewHolderGroup)viewHolder;
        vhGroup.eadLine.animateExpand(!isExpand,offsetStart+offsetEnd);
    }

    /**
     * Receives the GroupOrder itself rather than a position, so callers need no index lookup.
     */
    public static abstract interface OnLiuyanClickListener {
        public abstract void onLiuyanClick(GroupOrder groupOrder);
    }

    /**
     * Inner holder for a child row; the constructor fills its fields through ButterKnife after
     * super(view), so every id must be in item_group_history_child.
     */
    class ViewHolderChild extends BaseViewHolder {
        @Bind(R.id.img_msg)
        ImageView imgMsg;
        @Bind(R.id.item_delete)
        TextView itemDelete;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.layout_history_item)
        LinearLayout layoutHistoryItem;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.tv_order_code)
        TextView tvOrderCode;
        @Bind(R.id.tv_order_info)
        TextView tvOrderInfo;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind({R.id.tv_price})
        TextView tvPrice;

        ViewHolderChild(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Group row holder whose eadLine the adapter sets on each bind and animates when the group
     * opens or closes.
     */
    class ViewHolderGroup extends BaseViewHolder {
        @Bind(R.id.ead_line)
        public ExpandAnimatorDivider eadLine;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolderGroup(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
