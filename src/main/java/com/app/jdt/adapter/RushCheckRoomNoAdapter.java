/*
 * Shows the rooms waiting to be checked as an expandable, swipeable list, with one group per
 * floor-area header and one child row per room. Each child row shows room status, booking state,
 * room info, an optional date and an hourly-room clock. Tapping a row records its order GUID and
 * rebinds every row so that only that row is highlighted, then opens a dialog. From the dialog the
 * user can either send an urge request or open WardRoundsActivity with the room's data. Tapping
 * the confirm text passes the room to the OnConfirmCheckListener supplied by the caller.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.RushCheckRoomActivity;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.dialog.RushCheckRoomDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CheckRoomResult;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * @des 待查房列表适配器
 */
public class RushCheckRoomNoAdapter extends CommExpandSwipeAdapter<CheckRoomResult, CheckRoomResult.TfcfList> {
    /**
     * Serves as the inflation context, the dialog owner and the launcher for other screens, and it
     * also supplies goBackImp to the helpers.
     */
    public RushCheckRoomActivity activity;   // 主activity
    private OnConfirmCheckListener confirmCheckListener;  //确认查房监听事件
    /**
     * Holds the index of the group most recently bound or toggled as expanded, and becomes 0 when
     * a group collapses.
     */
    public int groupPosition;
    RushCheckRoomDialog checkRoomDialog;
    /**
     * Written on a row tap and compared in bindChildViewHolder; the urge request also sends this
     * value.
     */
    String orderGuid;
    /**
     * Kept in fields so the dialog callback can append the urged notice to the message of the
     * tapped row.
     */
    String roomNo, roomMessage;
      // orderGuid 用来控制改变背景色
    SpannableStringBuilder roomMessageSpannable;

    /**
     * The data holds one entry per group, each pairing a CheckRoomResult header with its list of
     * TfcfList rooms.
     */
    public RushCheckRoomNoAdapter(RushCheckRoomActivity activity, List<ExpandAdapter.Entry<CheckRoomResult, List<CheckRoomResult.TfcfList>>> data
            , OnConfirmCheckListener listener) {
        super(activity, data);
        this.activity = activity;
        this.confirmCheckListener = listener;

    }

    /**
     * 绑定分组view的holder
     */
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rush_check_room_group, parent, false);
        return new GroupHolder(view);
    }

    /**
     * 绑定子view的holder
     */
    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rush_check_room_child, parent, false);
        return new ChildHolder(view);
    }

    /**
     * 绑定分组view的数据和控件
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean isExpand) {
        // Safe only because createGroupViewHolder() always creates GroupHolder for group rows.
        GroupHolder groupHolder = (GroupHolder) holder;
        CheckRoomResult item = getGroup(groupPosition);
        // For example, hymc "A" and count 3 give the header text "A 3间".
        groupHolder.tvGroupItem.setText(item.getHymc() + " " + item.getCount() + "间");

        // Expanded groups show arrow_01 and the gray marker; collapsed groups show arrow_01_01 and
        // hide the marker.
        if (isExpand) {
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01);
            groupHolder.ivGroupGray.setVisibility(View.VISIBLE);
            this.groupPosition = groupPosition;
        } else {
            this.groupPosition = 0;
            groupHolder.ivGroupGray.setVisibility(View.GONE);
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01_01);
        }
    }

    /**
     * 绑定子view的数据和控件
     */
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int position) {
        ChildHolder childHolder = (ChildHolder) holder;
        // Called on every child bind, before swipeManager binds this row's item view under its
        // position within the group.
        closeAllItems();
        swipeManager.bind(childHolder.itemView, position);    //添加展开关闭
        final CheckRoomResult.TfcfList item = getChild(groupPosition, position);

        childHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(item.getOrderStatus())); //　房间状态
        childHolder.ivState.setImageResource(UtilsStateTransition.getRoomStateIcon(item.getOrderStatus()));    //　预订状态
        // Combines the room number, shown in the medium black style, with the text "房 " plus the
        // floor and "楼".
        childHolder.tvRoomInfo.setText(FontFormat.buildTwoPartText(activity, -1, item.getFjh(), R.style.font_medium_less_black,
                "房 " + TextUtil.prependZeroIfSingle(item.getLouceng()) + "楼"));  // 房号楼层
        // Joins four fields with " / ", so for example an area of 30 produces "… / 30㎡ / …".
        childHolder.tvHouseType.setText(item.getFx() + " / " + item.getChuangxing() + " / " + item.getFwmj() + "㎡" + " / " + item.getFangxing()); // 房型
        // The date is hidden when it is empty, so a recycled row never keeps an earlier room's
        // date.
        if (!TextUtil.isEmpty(item.getYlsysj())) {
            childHolder.tvDate.setVisibility(View.VISIBLE);
            childHolder.tvDate.setText(DateUtilFormat.shortDateTime(item.getYlsysj()));  //到店时间 需要转换格式
        } else {
            childHolder.tvDate.setVisibility(View.GONE);
        }

        // The clock icon is shown only when orderType equals "1".
        if (TextUtil.contentEquals("1", item.getOrderType())) {    // 判断是否是钟点房
            childHolder.ivClock.setVisibility(View.VISIBLE);
        } else {
            childHolder.ivClock.setVisibility(View.GONE);
        }
        // A new listener is made on each bind because it captures this row's item. It passes the
        // room number, a prompt that ends in a confirmation question, and the order GUID.
        childHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCheckListener != null) {
                    confirmCheckListener.onConfirmCheck(item.getFjh(), "房 " + item.getHymc() + TextUtil.prependZeroIfSingle(item.getLouceng()) +
                            "楼\n是否确认查房？", item.getOrderGuid());
                }
            }
        });

        childHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order GUID is stored before notifyDataSetChanged so that the rebind that
                // follows highlights this row.
                orderGuid = item.getOrderGuid();
                notifyDataSetChanged();
                roomNo = item.getFjh();
                roomMessage = "房 " + item.getHymc() + TextUtil.prependZeroIfSingle(item.getLouceng()) + "楼";
                roomMessageSpannable = FontFormat.buildStyledMiddleText(1, "", roomMessage, roomNo);
                // true sends an urge request for orderGuid and shows a success dialog; false opens
                // WardRoundsActivity for this room.
                checkRoomDialog = new RushCheckRoomDialog(activity, roomMessageSpannable, new RushCheckRoomDialog.OnCheckRoomDialogListener() {
                    @Override
                    public void onResult(boolean isUrge) {
                        if (isUrge) {
                            // roomMessage is rebuilt on every tap, so this suffix does not pile up
                            // across taps.
                            roomMessage += "\n已催查！";
                            roomMessageSpannable = FontFormat.buildStyledMiddleText(1, "", roomMessage, roomNo);
                            WarningDialog dialog = DialogHelp.successDialog(activity, roomMessageSpannable);
                            ButtonsHelp.sendToCuiCha(activity, orderGuid, dialog, activity.goBackImp);
                        } else {
                            orderGuid=item.getOrderGuid();
                            Class clazz = WardRoundsActivity.class;
                            SingleStartHelp.startForActivity(activity, clazz, null, activity.goBackImp);
                            // The item is attached under "tfcf_bean"; putExtra accepts it because
                            // TfcfList is Serializable or Parcelable.
                            Intent intent = new Intent(activity, WardRoundsActivity.class);
                            intent.putExtra("tfcf_bean", item);
                            activity.startActivity(intent);
                        }
                        // Dismissed after either branch has finished.
                        checkRoomDialog.dismiss();
                    }
                });
                checkRoomDialog.show();

            }
        });
        // Both branches set a color, so a recycled row drops its old highlight; only the row whose
        // GUID matches the last tapped one gets white_yellow.
        if(TextUtil.contentEquals(orderGuid,item.getOrderGuid())){
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_yellow));
        }else{
            childHolder.viewBg.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f8f8f8));
        }


        return holder;
    }

    /**
     * 子view的内容绑定viewHolder
     */
    static class ChildHolder extends BaseViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;  // 确认查房
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;  //脏净
        @Bind(R.id.iv_state)
        ImageView ivState;		//入住状态
        @Bind(R.id.iv_clock)
        ImageView ivClock;		//钟点
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;	//房号楼层
        @Bind(R.id.view_bg)
        View viewBg;            //背景色
        @Bind(R.id.tv_house_type)
        TextView tvHouseType;	//房型
        @Bind(R.id.tv_date)
        TextView tvDate;		//时间格式化
        @Bind(R.id.rel_content)
        RelativeLayout relContent;	//点击查房
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;  //侧滑拉开控件

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * 父view的内容绑定viewHolder
     */
    public class GroupHolder extends BaseViewHolder {

        @Bind(R.id.tv_group_item)
        TextView tvGroupItem;
        @Bind(R.id.iv_group_item)
        ImageView ivGroupItem;
        @Bind(R.id.iv_group_gray)
        ImageView ivGroupGray;

        public GroupHolder(final View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    /**
     * 父view和子view的展开收缩事件
     */
    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        // Repeats the icon logic of bindGroupViewHolder so the header changes at once when toggled
        // and also updates groupPosition.
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupHolder groupHolder = (GroupHolder) holder;

        if (isExpand) {
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01);
            groupHolder.ivGroupGray.setVisibility(View.VISIBLE);
            this.groupPosition = groupPosition;
        } else {
            this.groupPosition = 0;
            groupHolder.ivGroupGray.setVisibility(View.GONE);
            groupHolder.ivGroupItem.setImageResource(R.mipmap.arrow_01_01);

        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every child row uses sl_root as its swipe layout, whatever its position.
        return R.id.sl_root;
    }


    /**
     * 确认查房点击事件
     */
    public interface OnConfirmCheckListener {
        /**
         * roomMessage already contains the floor text and the confirmation question built in
         * bindChildViewHolder.
         */
        void onConfirmCheck(String roomNo, String roomMessage, String orderGuid);
    }


}
