/*
 * Fills swipeable list rows with room-card data from a list of RoomCardBean items. The
 * swipe-adapter base supplies dataList and context. createViewHolder wraps a row in a
 * ChildViewHolder whose views ButterKnife binds, and bindViewHolder writes the item at the given
 * position into that holder. Each bind closes the row's swipe layout and sets the status icon,
 * stay period, room number, floor and card count. It also attaches taps that open
 * RoomCardAnimaActivity for the card or LogSetActivity with the order's guid.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.roomcard.LogSetActivity;
import com.app.jdt.activity.roomcard.RoomCardAnimaActivity;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;

public class GroupMarkCardAdapter extends ObBaseSwipeAdapter<RoomCardBean> {
    public GroupMarkCardAdapter(Context context) {
        super(context);
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ChildViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(View convertView, Object holder, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        // Rows are reused, so the swipe layout is closed first; otherwise a row could keep the
        // open state left by the item it showed before.
        viewHolder.slRoot.close();
        final RoomCardBean roomCard = dataList.get(position);
        viewHolder.orderStatusImage.setImageResource(UtilsStateTransition.getRoomStatusIcon(roomCard.getOrderStatus()));
        // An orderType of "1" marks an hourly room. The period is shown as the begin month, day
        // and time, then a dash, then the end time only. The night count is blanked so a reused
        // row does not keep an earlier item's value.
        if (TextUtil.contentEquals("1", roomCard.getOrderType())) {
            String start = DateUtilFormat.reformatWithPatterns(roomCard.getBeginDate(), "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm");
            String end = DateUtilFormat.reformatWithPatterns(roomCard.getEndDate(), "yyyy-MM-dd HH:mm", "HH:mm");
            viewHolder.startEndTime.setText(start + "-" + end);
            viewHolder.ruzhuDays.setText("");
        } else {
            // Other orders use the bean's ready-made range and append 晚 to the night count, so
            // rzts 2 shows as 2晚.
            viewHolder.startEndTime.setText(roomCard.getBeginToEndDate());
            viewHolder.ruzhuDays.setText(roomCard.getRzts() + "晚");
        }
        viewHolder.lanyaImage.setVisibility(TextUtil.contentEquals("1", roomCard.getIsBluetoothDoor()) ? View.VISIBLE : View.GONE);
        viewHolder.ivHourRoom.setVisibility(TextUtil.contentEquals("1", roomCard.getOrderType()) ? View.VISIBLE : View.GONE);//钟点房

        viewHolder.fjhText.setText(roomCard.getFjh());// 房间号
        viewHolder.tvLouText.setText(roomCard.getLouceng() + "楼");// 楼层
        // A count of zero or less hides the badge. The text is still set, so a count of 3 gives a
        // visible "3".
        viewHolder.icrcNum.setVisibility(roomCard.getNum() > 0 ? View.VISIBLE : View.GONE);// 发卡数量
        viewHolder.icrcNum.setText(roomCard.getNum() + "");

        // The listener is rebuilt on each bind and captures this position's final roomCard, so a
        // reused row opens the item it now shows.
        viewHolder.itemMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RoomCardAnimaActivity.class);
                intent.putExtra("roomCardBean", roomCard);
                intent.putExtra("isBackType", true);
                context.startActivity(intent);
            }
        });
        viewHolder.tvUnlockLog.setVisibility(View.GONE);//屏蔽开锁记录
        viewHolder.tvSetLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogSetActivity.class);
                intent.putExtra("orderGuid", roomCard.getOrderGuid());
                intent.putExtra("type", "2");
                intent.putExtra("title", roomCard.getFjh());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_root;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_room_card_child;
    }

    class ChildViewHolder {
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
        ImageView ivHourRoom;// 钟点房标记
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

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
