/*
 * Shows checked rooms as an expandable list: each CheckRoomResult is a group header with its name
 * and room count, and its TfcfList entries are swipeable child rows. The create methods inflate
 * row layouts whose holders bind their views through the ViewBinder classes. bind methods fill
 * those rows, and onGroupExpandChanged updates the arrow, grey overlay and expandedGroupPosition
 * when a group opens or closes. Taps on a child open ChaFangActivity or the order detail screen
 * for that room's order guid.
 */
package com.app.jdt.adapter;

import android.content.Intent;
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
import com.app.jdt.activity.housestatus.ChaFangActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.CheckRoomResult;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * Expandable swipe adapter listing checked rooms, grouped by CheckRoomResult.
 */
public class RushCheckRoomHasAdapter extends CommExpandSwipeAdapter<CheckRoomResult, CheckRoomResult.TfcfList> {
    /**
     * Index of the group last expanded, or 0 after a collapse. Because 0 is also the first group's
     * index, a reader cannot tell "group 0 is open" from "nothing is open" by this value alone.
     */
    public int expandedGroupPosition;
    public BaseActivity activity;

    /**
     * 构造函数
     *
     * @param activity   上下文
     * @param items 需要显示的数据
     */
    public RushCheckRoomHasAdapter(final BaseActivity activity, final List<ExpandAdapter.Entry<CheckRoomResult, List<CheckRoomResult.TfcfList>>> items) {

        super(activity, items);

        this.activity = activity;
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Passing parent with false takes the parent's layout params without attaching the view,
        // since the list attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rush_check_room_child_has, parent, false);
        return new ChildHolder(view);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rush_check_room_group, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean expand) {
        final GroupHolder groupHolder = (GroupHolder) holder;
        CheckRoomResult checkRoomResult = getGroup(groupPosition);

        // The header reads the group name, a space, the count and "间", for example a name "A" with
        // count 3 gives "A 3间".
        groupHolder.tvGroupItem.setText(checkRoomResult.getHymc() + " " + checkRoomResult.getCount() + "间");
        if (expand) {
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01);
            groupHolder.ivGroupGray.setVisibility(View.VISIBLE);
            // Binding an expanded header records its position, so the last expanded group bound is
            // the one kept here.
            expandedGroupPosition = groupPosition;
        } else {
            // Collapsing writes 0 only when this group held the marker, so another expanded
            // group keeps it.
            if (expandedGroupPosition == groupPosition) {
                expandedGroupPosition = 0;
            }
            groupHolder.ivGroupGray.setVisibility(View.GONE);
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01_01);
        }

    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ChildHolder childHolder = (ChildHolder) holder;
        // closeAllItems runs before this row's swipe layout is bound, and the swipe binding is
        // given childPosition alone, so rows with the same index in different groups share that
        // position.
        closeAllItems();
        swipeManager.bind(childHolder.itemView, childPosition);

        final CheckRoomResult.TfcfList room = getChild(groupPosition, childPosition);
        // 房间状态
        childHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(room.getOrderStatus()));
        childHolder.ivState.setImageResource(UtilsStateTransition.getRoomStateIcon(room.getOrderStatus()));
        // The room number goes in the first styled part, and the second part is "房 ", the floor
        // run through prependZeroIfSingle, then "楼".
        childHolder.tvRoomInfo.setText(FontFormat.buildTwoPartText(activity, -1,
                room.getFjh(), R.style.font_medium_less_black, "房 " + TextUtil.prependZeroIfSingle(room.getLouceng()) + "楼"));
        childHolder.tvHouseType.setText(room.getFx() + " / " + room.getChuangxing() + " / " + room.getFwmj() + "㎡" + " / " + room.getFangxing());
        childHolder.tvRoomUser.setText(room.getCfr() + " / " + DateUtilFormat.reformatDate(room.getCfsj(), "yyyy-MM-dd HH:mm"));
        // 房晚费用
        if (!TextUtil.isEmpty(room.getXiang())) {
            if (!TextUtil.contentEquals("0", room.getXiang())) {
                childHolder.tvDate.setText(activity.getString(R.string.ward_rounds_total, Integer.parseInt(room.getXiang()), Float.parseFloat(!TextUtil.isEmpty(room.getJe()) ? room.getJe() : "0")));
            } else {
                childHolder.tvDate.setText("");
            }
        } else {
            childHolder.tvDate.setText("");
        }
        // 是否是钟点房显示圆形表的钟表（是：1 否：0）
        if (TextUtil.contentEquals("1", room.getOrderType())) {
            childHolder.ivClock.setVisibility(View.VISIBLE);
        } else {
            childHolder.ivClock.setVisibility(View.GONE);
        }

        // A fresh listener is set on each bind and captures this row's room, so a recycled row
        // always opens the order it currently shows.
        childHolder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChaFangActivity.start(activity, room.getOrderGuid(), 101);
            }
        });

        childHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order guid travels under the extra key "ddguid".
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("ddguid", room.getOrderGuid());
                activity.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupHolder groupHolder = (GroupHolder) holder;
        if (isExpand) {
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01);
            groupHolder.ivGroupGray.setVisibility(View.VISIBLE);
            expandedGroupPosition = groupPosition;
        } else {
            // Unlike bindGroupViewHolder, a collapse here resets the marker to 0 whichever group
            // held it.
            expandedGroupPosition = 0;
            groupHolder.ivGroupGray.setVisibility(View.GONE);
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01_01);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, whatever its position.
        return R.id.sl_root;
    }


    /**
     * GroupHolder is an inner class and so holds a reference to the adapter, while ChildHolder is
     * static and does not.
     */
    public class GroupHolder extends BaseViewHolder {
        @Bind(R.id.tv_group_item)
        TextView tvGroupItem;
        @Bind(R.id.iv_group_item)
        ImageView ivGroupItem;
        @Bind(R.id.iv_group_gray)
        ImageView ivGroupGray;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fields are package-private so the ViewBinder in the same package can assign them.
     */
    static class ChildHolder extends BaseViewHolder {
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.iv_clock)
        ImageView ivClock;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_room_user)
        TextView tvRoomUser;
        @Bind(R.id.tv_house_type)
        TextView tvHouseType;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.rl_content_view)
        RelativeLayout rlContentView;

        ChildHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
