/*
 * Shows a two-level, swipeable list of rooms under header rows, in one of two modes chosen by
 * listType. Mode "1" binds RoomCardBuildingBean headers over RoomCardBean children, and mode "2"
 * binds BluetoothLockOrder headers over LockOrder children. A header click passes a position to
 * expandGroup and then redraws everything, and bindGroupViewHolder and onGroupExpandChanged both
 * keep the inherited expandedPosition in step with the arrow. Child rows show a room's status,
 * number, floor and stay period. Tapping a child row or its swipe buttons starts a detail or log
 * activity with the row's entity.
 */
package com.app.jdt.adapter;

import android.content.Intent;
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
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.roomcard.BlueLockDetailActivity;
import com.app.jdt.activity.roomcard.LogSetActivity;
import com.app.jdt.activity.roomcard.LogUnlockActivity;
import com.app.jdt.activity.roomcard.RoomCardAnimaActivity;
import com.app.jdt.entity.BluetoothLockOrder;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.entity.RoomCardBuildingBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * K and E are not checked against the data. Every bind casts getGroup and getChild to the concrete
 * types of the current listType, so the entries given to the constructor must match that mode.
 */
public class RoomCardAdapter<K, E> extends CommExpandSwipeAdapter<K, E> {
    /**
     * Serves as the inflation context for both row kinds and as the launcher for every
     * startActivity call in the click listeners.
     */
    public BaseActivity activity;
    /**
     * 类型 1:房卡主页    2:蓝牙锁页面
     */
    private String listType = "1";

    /**
     * The listType argument always replaces the field's "1" default. Any value other than "1" or
     * "2" leaves group titles and child data unbound, while expansion and swipe binding still run.
     */
    public RoomCardAdapter(BaseActivity activity, List<ExpandAdapter.Entry<K, List<E>>> s, String listType) {
        super(activity, s);
        this.activity = activity;
        this.listType = listType;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // list. The list itself adds the view later.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_room_card_group, parent, false);
        return new GroupViewHolder(itemView);
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_room_card_child, parent, false);
        return new ChildViewHolder(contentView);
    }

    /**
     * Binds a header row. The cast of getGroup(position) must match listType, or a ClassCastException is
     * thrown. The title is the name plus a full-width bracketed count, for example "A（12）".
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int position, final  boolean expanded) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        if (TextUtil.contentEquals("1", listType)){
            // The name goes into the first part and the count into the second, styled part. The
            // two modes differ only in the bean class they cast to.
            RoomCardBuildingBean entry = (RoomCardBuildingBean) getGroup(position);
            groupViewHolder.tvDong.setText(FontFormat.buildTwoPartText(activity, -1, entry.getHymc(),
                    R.style.style_font_gray_medium_less, "（" + entry.getCount() + "）"));
        }else if (TextUtil.contentEquals("2", listType)){
            BluetoothLockOrder entry = (BluetoothLockOrder) getGroup(position);
            groupViewHolder.tvDong.setText(FontFormat.buildTwoPartText(activity, -1, entry.getHymc(),
                    R.style.style_font_gray_medium_less, "（" + entry.getCount() + "）"));
        }
        // The arrow and grey strip follow the expanded flag, and expandedPosition is set to this position when
        // expanded or reset to 0 when collapsed, so expandedPosition never tells group 0 apart from nothing
        // expanded.
        if (expanded) {
            groupViewHolder.ivIsexpanded.setImageResource(R.mipmap.arrow_up_icon);
            groupViewHolder.ivGroupGray.setVisibility(View.VISIBLE);
            expandedPosition = position;
        } else {
            expandedPosition = 0;
            groupViewHolder.ivIsexpanded.setImageResource(R.mipmap.arrow_down_icon);
            groupViewHolder.ivGroupGray.setVisibility(View.GONE);
        }
        // The listener captures the expanded flag as it was at bind time. A row bound as expanded
        // passes -1 to expandGroup, and a collapsed row passes its own position. For example,
        // tapping collapsed group 2 calls expandGroup(2).
        groupViewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = expanded ? -1 : position;
                expandGroup(pos);
                // Rebinding every row replaces each listener, so each listener's captured flag
                // matches the new state. Without this, a second tap would reuse the stale flag and
                // pass the same argument again.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds a child row. closeAllItems() and swipeManager.bind(...) run before any data is set, on every bind, including
     * rows of an unknown listType.
     */
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        final ChildViewHolder viewHolder = (ChildViewHolder) holder;
        closeAllItems();
        // Swipe state is keyed by childPosition alone, which is the child's index inside its
        // group.
        swipeManager.bind(viewHolder.itemView, childPosition);
        if (TextUtil.contentEquals("1", listType)){
            final RoomCardBean roomCard = (RoomCardBean) getChild(groupPosition, childPosition);
            // The status icon comes from UtilsStateTransition for the order status, and the floor
            // is shown as the number followed by "楼".
            viewHolder.orderStatusImage.setImageResource(UtilsStateTransition.getRoomStatusIcon(roomCard.getOrderStatus()));
            viewHolder.fjhText.setText(roomCard.getFjh());
            viewHolder.tvLouText.setText(roomCard.getLouceng() + "楼");
            // An orderType of "1" is an hourly order, which shows the hour-room icon. Both dates
            // are parsed as "yyyy-MM-dd HH:mm". The start shows month, day and time, and the end
            // shows only "HH:mm", joined by "-".
            if (TextUtil.contentEquals("1", roomCard.getOrderType())) {
                String sDate = DateUtilFormat.reformatWithPatterns(roomCard.getBeginDate(),
                        "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm");
                String eDate = DateUtilFormat.reformatWithPatterns(roomCard.getEndDate(),
                        "yyyy-MM-dd HH:mm", "HH:mm");
                viewHolder.startEndTime.setText(sDate + "-" + eDate);
                // The nights text is cleared explicitly because a recycled row may still show the
                // count from an earlier binding.
                viewHolder.ruzhuDays.setText("");
            } else {
                // Other orders use the ready-made range from getBeginToEndDate, and the nights as
                // rzts followed by "晚". For example, 2 becomes "2晚".
                viewHolder.startEndTime.setText(roomCard.getBeginToEndDate());
                viewHolder.ruzhuDays.setText(roomCard.getRzts() + "晚");
            }
            // The count badge shows only for a num above zero. Its text is set either way, so a
            // num of 0 leaves "0" in a hidden view.
            viewHolder.icrcNum.setVisibility(roomCard.getNum() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.icrcNum.setText(roomCard.getNum() + "");
            viewHolder.lanyaImage.setVisibility(TextUtil
                    .contentEquals("1", roomCard.getIsBluetoothDoor()) ? View.VISIBLE : View.GONE);
            viewHolder.ivHourRoom.setVisibility(TextUtil.contentEquals("1", roomCard.getOrderType()) ?
                    View.VISIBLE : View.GONE);
            // Opens RoomCardAnimaActivity with the whole bean and isBackType true. Sending the
            // bean as an extra compiles only because RoomCardBean is Serializable or Parcelable.
            viewHolder.itemMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtil.contentEquals("1", listType)) {
                        Intent intentAnima = new Intent(activity, RoomCardAnimaActivity.class);
                        intentAnima.putExtra("roomCardBean", roomCard);
                        intentAnima.putExtra("isBackType", true);
                        activity.startActivity(intentAnima);
                    }
                }
            });
            // Room-card rows have no unlock log, so only the settings log is offered. Its "type"
            // extra is "2" here and "1" for lock rows.
            viewHolder.tvUnlockLog.setVisibility(View.GONE);
            viewHolder.tvSetLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, LogSetActivity.class);
                    intent.putExtra("orderGuid", roomCard.getOrderGuid());
                    intent.putExtra("type", "2");
                    intent.putExtra("title", roomCard.getFjh());
                    activity.startActivity(intent);
                }
            });
        }else if (TextUtil.contentEquals("2", listType)){
            // Mode "2" fills the same views from a LockOrder. It never touches icrcNum or the
            // visibility of tvUnlockLog, so both keep whatever state the layout gives them.
            final LockOrder lockOrder = (LockOrder) getChild(groupPosition, childPosition);
            viewHolder.orderStatusImage.setImageResource(UtilsStateTransition.getRoomStatusIcon(lockOrder.getOrderStatus()));
            viewHolder.fjhText.setText(lockOrder.getFjh());
            viewHolder.tvLouText.setText(lockOrder.getLouceng() + "楼");
            if (TextUtil.contentEquals("1", lockOrder.getOrderType())) {
                String sDate = DateUtilFormat.reformatWithPatterns(lockOrder.getBeginDate(),
                        "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm");
                String eDate = DateUtilFormat.reformatWithPatterns(lockOrder.getEndDate(),
                        "yyyy-MM-dd HH:mm", "HH:mm");
                viewHolder.startEndTime.setText(sDate + "-" + eDate);
                viewHolder.ruzhuDays.setText("");
            } else {
                viewHolder.startEndTime.setText(lockOrder.getBeginToEndDate());
                viewHolder.ruzhuDays.setText(lockOrder.getRzts() + "晚");
            }
            viewHolder.lanyaImage.setVisibility(TextUtil
                    .contentEquals("1", lockOrder.getIsBluetoothDoor()) ? View.VISIBLE : View.GONE);
            viewHolder.ivHourRoom.setVisibility(TextUtil.contentEquals("1", lockOrder.getOrderType()) ?
                    View.VISIBLE : View.GONE);
            viewHolder.itemMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtil.contentEquals("2", listType)) {
                        // Opens BlueLockDetailActivity with the LockOrder and isBackType true. As
                        // with the room card, the entity must be Serializable or Parcelable to go
                        // in the Intent.
                        Intent intentAnima = new Intent(activity, BlueLockDetailActivity.class);
                        intentAnima.putExtra("lockOrder", lockOrder);
                        intentAnima.putExtra("isBackType", true);
                        activity.startActivity(intentAnima);
                    }
                }
            });
            // The unlock log needs only the order's guid and the room number, which is used as the
            // screen title.
            viewHolder.tvUnlockLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, LogUnlockActivity.class);
                    intent.putExtra("orderGuid", lockOrder.getOrderGuid());
                    intent.putExtra("title", lockOrder.getFjh());
                    activity.startActivity(intent);
                }
            });
            viewHolder.tvSetLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, LogSetActivity.class);
                    intent.putExtra("orderGuid", lockOrder.getOrderGuid());
                    intent.putExtra("type", "1");
                    intent.putExtra("title", lockOrder.getFjh());
                    activity.startActivity(intent);
                }
            });
        }
        // The holder passed in is returned unchanged after its views are filled.
        return holder;
    }

    /**
     * Runs when the base adapter changes a group's expansion without a full rebind. It applies the
     * same arrow, grey strip and expandedPosition rules as bindGroupViewHolder, so a header looks
     * the same either way. super runs first so that the base class handles the change before the
     * visuals are updated.
     */
    @Override
    protected void onGroupExpandChanged(BaseViewHolder groupHolder, final boolean expanded, int groupPosition) {
        super.onGroupExpandChanged(groupHolder, expanded, groupPosition);
        GroupViewHolder groupViewHolder = (GroupViewHolder) groupHolder;

        if (expanded) {
            groupViewHolder.ivIsexpanded.setImageResource(R.mipmap.arrow_up_icon);
            groupViewHolder.ivGroupGray.setVisibility(View.VISIBLE);
            expandedPosition = groupPosition;
        } else {
            expandedPosition = 0;
            groupViewHolder.ivIsexpanded.setImageResource(R.mipmap.arrow_down_icon);
            groupViewHolder.ivGroupGray.setVisibility(View.GONE);
        }
    }


    /**
     * Static, so it holds no reference to the adapter. Its fields are package-private so that the
     * binder in the same package can assign them.
     */
    static class GroupViewHolder extends BaseViewHolder {

        @Bind(R.id.tv_dong)
        TextView tvDong;
        @Bind(R.id.iv_isexpanded)
        ImageView ivIsexpanded;
        @Bind(R.id.iv_group_gray)
        ImageView ivGroupGray;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        GroupViewHolder(View itemView) {
            super(itemView);
            // Must run after super so that itemView is set. Any id missing from
            // item_room_card_group throws here, at creation time.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inner (non-static), so each instance keeps a reference to the adapter. sl_root must be
     * present, since getSwipeLayoutResourceId returns it for every position.
     */
    class ChildViewHolder extends BaseViewHolder {


        @Bind(R.id.tv_unlock_log)
        TextView tvUnlockLog;
        @Bind(R.id.tv_set_log)
        TextView tvSetLog;
        @Bind(R.id.ll_order_details)
        LinearLayout llOrderDetails;
        @Bind(R.id.order_status_image)
        ImageView orderStatusImage;
        @Bind(R.id.rzr_status_image)
        ImageView rzrStatusImage;
        @Bind(R.id.fjh_text)
        TextView fjhText;
        @Bind(R.id.tv_fjh_text)
        TextView tvFjhText;
        @Bind(R.id.tv_lou_text)
        TextView tvLouText;
        @Bind(R.id.lanya_Image)
        ImageView lanyaImage;
        @Bind(R.id.iv_hour_room)
        ImageView ivHourRoom;
        @Bind(R.id.start_end_time)
        TextView startEndTime;
        @Bind(R.id.ruzhu_days)
        TextView ruzhuDays;
        @Bind(R.id.icrc_num)
        TextView icrcNum;
        @Bind(R.id.item_main_layout)
        LinearLayout itemMainLayout;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every child row uses the same SwipeLayout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_root;
    }
}
