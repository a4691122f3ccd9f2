/*
 * Shows owners as an expandable, swipeable list: each group row summarises one owner, and its
 * children are entries that open detail screens. Group binding fills the row from an OwnerDetail
 * and tracks which group is expanded in expandedGroupPosition. Child binding reads that field
 * together with selectedChildPosition to highlight the tapped entry. A tap on the centre arrow
 * asks the base adapter to expand or collapse, clears the child selection and redraws everything.
 * The swipe-revealed button hands the owner guid to an OnTurnOwnerListener, so the host screen
 * performs the validity change itself.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerCustomerDetailActivity;
import com.app.jdt.activity.owner.OwnerEarningsActivity;
import com.app.jdt.activity.owner.OwnerManageActivity;
import com.app.jdt.activity.owner.OwnerManageSearchActivity;
import com.app.jdt.activity.owner.OwnerRoomActivity;
import com.app.jdt.activity.owner.OwnerWithdrawalRecordActivity;
import com.app.jdt.activity.owner.XiaofeiListActivity;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class OwnerManageAdapter extends CommExpandSwipeAdapter<OwnerDetail, OwnerDetail.ChildOwnerDetail> {

    /**
     * Kept so the click handlers can start activities; several of them cast it to BaseActivity, so
     * the adapter must be created with such an activity.
     */
    public Context mContext;
    OnTurnOwnerListener onTurnOwnerListener;

    /**
     * Index of the group whose arrow is shown open; 0 is written back when that group collapses.
     */
    public int expandedGroupPosition;
    /**
     * Index of the highlighted child inside the expanded group; -1 means none is highlighted.
     */
    public int selectedChildPosition = -1;

    public OwnerManageAdapter(Context context, List<ExpandAdapter.Entry<OwnerDetail, List<OwnerDetail.ChildOwnerDetail>>> entryList) {
        super(context, entryList);
        this.mContext = context;
    }

    /**
     * A single listener is held; setting another replaces it, and null makes the toggle button do
     * nothing.
     */
    public void setOnTurnOwnerListener(OnTurnOwnerListener onTurnOwnerListener) {
        this.onTurnOwnerListener = onTurnOwnerListener;
    }

    public interface OnTurnOwnerListener {
        void onTurnOwner(String ownerGuid);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the list attaches the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_owner_manage_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_owner_manage_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int position, final boolean isExpand) {

        final GroupViewHolder groupHolder = (GroupViewHolder) holder;
        // The row is bound to the swipe manager so the recycled row gets the right open or closed
        // swipe state for this position.
        swipeManager.bind(groupHolder.itemView, position);

        // Read before the branch below can update the marker, so it reflects the value left by
        // earlier binds.
        boolean isSelected = expandedGroupPosition == position;
        final OwnerDetail owner = getGroup(position);

        if (isExpand) {
            // An expanded group claims the marker, which makes its row and its children eligible
            // for highlighting.
            expandedGroupPosition = position;
            groupHolder.ivArrowBottom.setVisibility(View.VISIBLE);
            groupHolder.ivArrowCenter.setImageResource(R.mipmap.arrow_01);
        } else {
            // Collapsing writes 0 only when this group held the marker, so another expanded
            // group keeps it.
            if (expandedGroupPosition == position) {
                expandedGroupPosition = 0;
            }
            groupHolder.ivArrowCenter.setImageResource(R.mipmap.arrow_01_01);
            groupHolder.ivArrowBottom.setVisibility(View.GONE);
        }

        // Numbering is 1-based for display: position 0 shows "1.".
        groupHolder.tvItemNum.setText((position + 1) + ".");
        groupHolder.ioclRlBg.setSelected(isSelected);
        groupHolder.ioclTextName.setSelected(isSelected);
        groupHolder.ioclTxtFjh.setSelected(isSelected);
        groupHolder.ioclTxtPhone.setSelected(isSelected);

        // A failure while building the URL or loading the avatar is only printed, so the rest of
        // the row still binds.
        try {
            // 加载业主头像
            String joinHeadPicUrl = JiudiantongUtil.buildUrl(owner.getImage());
            OkHttp.loadImageWithMode(mContext, joinHeadPicUrl, groupHolder.ivItemAvatar, R.mipmap.head_01, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The grade badge is hidden when there is no rank, so rows without one show no empty
        // badge.
        if (TextUtil.isEmpty(owner.getRank())) {
            groupHolder.ioclTextGrade.setVisibility(View.GONE);
        } else {
            groupHolder.ioclTextGrade.setVisibility(View.VISIBLE);
            groupHolder.ioclTextGrade.setText(owner.getRank());
        }

        groupHolder.ioclTextName.setText(owner.getName());
        // The sex value is appended after a slash separator next to the name.
        groupHolder.ioclTxtFjh.setText(" / " + owner.getSex());
        groupHolder.ioclTxtPhone.setText(owner.getMobilePhone());
        groupHolder.ioclTxtNo.setText(mContext.getString(R.string.owner_room, owner.getHouseNum()));
        // Zero or positive balances take the green style and negative ones the yellow style; for
        // example, 0 is shown green and -5 yellow.
        groupHolder.tvBillMoney.setText(FontFormat.buildStyledText(mContext, owner.getMoney() >= 0 ? R.style.font_medium_less_dark_green : R.style.font_medium_less_dark_yellow, mContext.getString(R.string.txt_rmb_money, owner.getMoney())));

        // The ticket line is hidden when the count is empty or exactly "0". Any other text, such
        // as "3", is shown through the owner_ticket string.
        if (TextUtil.isEmpty(owner.getYzqNum()) || TextUtil.contentEquals((CharSequence) "0", (CharSequence) owner.getYzqNum())) {
            groupHolder.ioclTxtTicket.setVisibility(View.GONE);
        } else {
            groupHolder.ioclTxtTicket.setVisibility(View.VISIBLE);
            groupHolder.ioclTxtTicket.setText(mContext.getString(R.string.owner_ticket, owner.getYzqNum()));
        }


        // An sfyx of exactly "1" gives the gray button with the first label and a selected grade
        // badge. Any other value gives the dark green button with the second label.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) owner.getSfyx())) {
            groupHolder.tvOrderDetails.setText("转失效");
            groupHolder.tvOrderDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));
            groupHolder.ioclTextGrade.setSelected(true);
        } else {
            groupHolder.tvOrderDetails.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_green));
            groupHolder.tvOrderDetails.setText("转有效");
            groupHolder.ioclTextGrade.setSelected(false);
        }

        groupHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guid is captured at bind time, so the listener receives the owner shown when
                // the row was last bound.
                if (onTurnOwnerListener != null)
                    onTurnOwnerListener.onTurnOwner(owner.getGuid());
            }
        });

        groupHolder.ioclRlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets only the owner guid and is started for a result with
                // request code 0, so the host activity sees when it returns.
                Intent intent = new Intent(mContext, OwnerCustomerDetailActivity.class);
                intent.putExtra("guid", owner.getGuid());
                ((BaseActivity) mContext).startActivityForResult(intent, 0);
            }
        });

        groupHolder.ivArrowCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpand is the state captured at bind time: an expanded row passes -1 and a
                // collapsed one passes its own position. For example, tapping collapsed group 2
                // sets expandedPosition to 2.
                expandedPosition = isExpand ? -1 : position;
                expandGroup(expandedPosition);
                // Clearing the child selection stops a highlight from carrying over to a different
                // group.
                selectedChildPosition = -1;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final ChildViewHolder childHolder = (ChildViewHolder) holder;
        final OwnerDetail.ChildOwnerDetail childDetail = getChild(groupPosition, childPosition);
        childHolder.tvItemName.setText(childDetail.getName());
        // An empty number is shown as blank text instead of the raw value.
        childHolder.tvDdskSkje.setText(TextUtil.isEmpty(childDetail.getNumber()) ? "" : childDetail.getNumber());
        // Both indices must match; otherwise the same child index in another group would also be
        // highlighted.
        if (selectedChildPosition == childPosition && expandedGroupPosition == groupPosition) {
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_yellow));
        } else {
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f8f8f8));
        }
        childHolder.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated and redrawn before navigation, and it stays after
                // returning from the detail screen.
                selectedChildPosition = childPosition;
                notifyDataSetChanged();

                // the child type picks the detail screen to open
                int type = childDetail.getType();
                // Types 0 to 3 each open one screen with the child's owner guid and name; any
                // other type only moves the highlight.
                switch (type) {
                    case 0:
                        OwnerRoomActivity.start(mContext, childDetail.getOwnerGuid(), childDetail.getOwnerName());
                        break;
                    case 1:
                        Intent intent;
                        intent = new Intent(mContext, OwnerEarningsActivity.class);
                        intent.putExtra("ownerGuid", childDetail.getOwnerGuid());
                        intent.putExtra("ownerName", childDetail.getOwnerName());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, OwnerWithdrawalRecordActivity.class);
                        intent.putExtra("ownerGuid", childDetail.getOwnerGuid());
                        intent.putExtra("ownerName", childDetail.getOwnerName());
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        // With either owner list screen as host, the jump is recorded for the back
                        // key (SingleStartHelp starts nothing); the screen itself is started once,
                        // with the owner extras below.
                        if (mContext instanceof OwnerManageActivity) {
                            SingleStartHelp.startForActivity((BaseActivity) mContext, XiaofeiListActivity.class, null, null);
                        } else if (mContext instanceof OwnerManageSearchActivity) {
                            SingleStartHelp.startForActivity((BaseActivity) mContext, XiaofeiListActivity.class, null, null);
                        }

                        // Unlike cases 1 and 2, the extras go in through a Bundle, but the keys
                        // ownerGuid and ownerName are the same.
                        intent = new Intent(mContext, XiaofeiListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ownerGuid", childDetail.getOwnerGuid());
                        bundle.putString("ownerName", childDetail.getOwnerName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });


        return childHolder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpanded, int groupPosition) {
        // The base class runs first, and then the arrow images and bottom marker are set to match
        // the new state.
        super.onGroupExpandChanged(holder, isExpanded, groupPosition);
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        if (isExpanded) {
            groupHolder.ivArrowCenter.setImageResource(R.mipmap.arrow_01);
            groupHolder.ivArrowBottom.setVisibility(View.VISIBLE);
            expandedGroupPosition = groupPosition;
        } else {
            // Unlike the bind path, collapsing here resets the marker to 0 whichever group held
            // it.
            expandedGroupPosition = 0;
            groupHolder.ivArrowCenter.setImageResource(R.mipmap.arrow_01_01);
            groupHolder.ivArrowBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same sl_root id, which is the SwipeLayout inside the group row
        // layout.
        return R.id.sl_root;
    }


    /**
     * Non-static, so each child holder keeps a reference to its adapter; its four fields are
     * filled by the constructor's bind call.
     */
    class ChildViewHolder extends BaseViewHolder {

        @Bind(R.id.view_bg)
        View viewBg;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_ddsk_skje)
        TextView tvDdskSkje;

        ChildViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.iv_item_avatar)
        ImageView ivItemAvatar;
        @Bind(R.id.iocl_text_grade)
        TextView ioclTextGrade;
        @Bind(R.id.iocl_text_name)
        TextView ioclTextName;


        @Bind(R.id.iocl_txt_fjh)
        TextView ioclTxtFjh;
        @Bind(R.id.iocl_txt_phone)
        TextView ioclTxtPhone;
        @Bind(R.id.iocl_txt_no)
        TextView ioclTxtNo;
        @Bind(R.id.iocl_txt_ticket)
        TextView ioclTxtTicket;
        @Bind(R.id.tv_bill_type)
        TextView tvBillType;
        @Bind(R.id.tv_bill_money)
        TextView tvBillMoney;
        @Bind(R.id.iv_arrow_center)
        ImageView ivArrowCenter;
        @Bind(R.id.iocl_rl_bg)
        RelativeLayout ioclRlBg;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
