/*
 * Drives a two-level list in which each group is a CleanAllotGarden and each child is a swipeable
 * HotelCleanScheduleDetail. The base CommExpandSwipeAdapter calls the create and bind methods.
 * Group binding shows the name and room count and toggles expansion through the shared
 * expandedPosition. Child binding turns the detail's status string, arrival time, percent, score
 * and House into icons and text. Selection lives in the entities' choose flags rather than in the
 * views: the checkbox listeners rewrite those flags, report the item to the
 * OnCustomItemClickListener and redraw everything with notifyDataSetChanged.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.entity.House;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * 保洁组被分配的房间 折叠列表结合滑动
 */
public class CleanHouseAdapter extends CommExpandSwipeAdapter<CleanAllotGarden, HotelCleanScheduleDetail> {
    Context context;

    /**
     * Also handed to the superclass; kept here so the child checkbox listener can walk every entry
     * and clear all selections.
     */
    List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> entries;

    /**
     * When null, both checkbox listeners do nothing, so no choose flag changes.
     */
    OnCustomItemClickListener itemClickListener;

    /**
     * When true, every child checkbox is INVISIBLE; it is read on each bind, so a later change
     * takes effect on the next redraw.
     */
    public boolean hideSelect = false;

    public CleanHouseAdapter(Context context, List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> entries,
                             OnCustomItemClickListener itemClickListener, boolean hideSelect) {
        super(context, entries);

        this.context = context;
        this.entries = entries;
        this.itemClickListener = itemClickListener;
        this.hideSelect = hideSelect;
    }

    // 组的布局
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unallot_group, parent, false);
        return new GroupViewHolder(view);
    }

    // 子元素布局
    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wfpchild, parent, false);
        return new ChildViewHolder(view);
    }

    // 组元素赋值
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean expanded) {
        final GroupViewHolder groupHolder = (GroupViewHolder) holder;
        final CleanAllotGarden garden = getGroup(groupPosition);
        // Final copy so the click listener below uses the expanded state the header was bound
        // with.
        final boolean expanded1 = expanded;

        closeAllItems();
        if (garden != null) {
            // For example, a garden named A with 4 houses shows "A  4间". When garden is null, the
            // name and checkbox keep whatever the recycled holder last showed.
            groupHolder.txtGroupName.setText(garden.getGardenName() + "  " + garden.getHouseNumber() + "间");
            groupHolder.cbSelect.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the arrow's space in the layout when collapsed.
        groupHolder.ivIndicator.setSelected(expanded);
        groupHolder.ivArrowBottom.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);

        // 展开合并
        groupHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles expansion: a group bound as expanded stores -1, otherwise its own
                // position. Tapping collapsed group 2 stores 2; after the redraw it is bound as
                // expanded, so tapping it again stores -1.
                expandedPosition = expanded1 ? -1 : groupPosition;
                expandGroup(expandedPosition);

                notifyDataSetChanged();
            }
        });

        // 设置多选按钮
        groupHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the garden and each of its details to the checkbox's new state, reports the
                // garden with position 0, then re-applies the current expansion and redraws.
                if (itemClickListener != null) {
                    boolean isCheck = groupHolder.cbSelect.isChecked();
                    garden.setChoose(isCheck);
                    for (HotelCleanScheduleDetail m : garden.getHotelCleanScheduleDetails()) {
                        m.setChoose(isCheck);
                    }
                    itemClickListener.onItemClick(0, garden);
                    expandGroup(expandedPosition);
                    notifyDataSetChanged();
                }
            }
        });
    }

    // 子元素赋值
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        final HotelCleanScheduleDetail scheduleDetail = getChild(groupPosition, childPosition);

        swipeManager.bind(childHolder.itemView, childPosition);

        // The status is read as two comma-separated parts: part 0 picks the rzrStatusImage icon,
        // part 1 the ivStatus icon. With "x,310", "310" goes to getRoomStatusIcon and, if an icon
        // is found, the checkbox is also hidden. Any other part count hides both icons.
        String[] roomStatus = scheduleDetail.getHouseStatus().split(",");
        // Reset on each bind so a recycled holder whose earlier row hid its checkbox shows it
        // again when neither condition holds.
        boolean statusHidesSelect = false;
        if (roomStatus.length == 2) {// 状态为逗号分隔的两段
            childHolder.ivStatus.setVisibility(View.VISIBLE);
            int roomImageId = UtilsStateTransition.getRoomStatusIcon(roomStatus[1]);
            // A value of -1 means no icon for part 1, and the 310/320 rule applies only when an
            // icon was found.
            if (roomImageId != -1) {
                // 图标为 310 或 320 时隐藏选择框
                if ("310".equals(roomStatus[1])
                        || "320".equals(roomStatus[1])) {
                    // Applied below together with the hideSelect check on every bind.
                    statusHidesSelect = true;
                }
                childHolder.ivStatus.setImageResource(roomImageId);
            } else {
                childHolder.ivStatus.setVisibility(View.GONE);
            }
            int rzrImageId = UtilsStateTransition.getRoomStateIcon(roomStatus[0]);
            // Here 0, not -1, means no icon. The slot then becomes INVISIBLE and keeps its space,
            // unlike the GONE used when the status does not split into two parts.
            if (rzrImageId != 0) {
                childHolder.rzrStatusImage.setVisibility(View.VISIBLE);
                childHolder.rzrStatusImage.setImageResource(rzrImageId);
            } else {
                childHolder.rzrStatusImage.setVisibility(View.INVISIBLE);
            }
        } else {
            childHolder.ivStatus.setVisibility(View.GONE);
            childHolder.rzrStatusImage.setVisibility(View.GONE);
        }

        // 是否隐藏选择框
        childHolder.cbSelect.setVisibility(hideSelect || statusHidesSelect ? View.INVISIBLE : View.VISIBLE);
        if (hideSelect) {
            childHolder.tvZjifang.setVisibility(View.GONE);
        }

        // 显示距到店时间的时长
        String goHotelTime = scheduleDetail.getGoHotelTime();
        // Shown only when TextUtil finds the arrival time non-empty.
        childHolder.tvTime.setVisibility(TextUtil.isEmpty(goHotelTime) ? View.GONE : View.VISIBLE);
        if (!TextUtil.isEmpty(goHotelTime)) {
            // The arrival time must match yyyy-MM-dd HH:mm:ss. millisBetween gets the arrival
            // calendar first and DateUtilFormat's current calendar second, and formatDuration
            // turns the result into text.
            Calendar from = DateUtilFormat.currentCalendarSync();
            Calendar to = Calendar.getInstance();
            to.setTime(DateUtilFormat.parseDateWithPosition(goHotelTime, "yyyy-MM-dd HH:mm:ss"));
            long delay = DateUtilFormat.millisBetween(to, from);
            childHolder.tvTime.setText(DateUtilFormat.formatDuration(delay));
        }

        // For example, a clean percent of 80 shows "80%".
        childHolder.tvPre.setText(scheduleDetail.getCleanPercent() + "%");

        House house = scheduleDetail.getHouse();
        if (house != null) {
            childHolder.tvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
            childHolder.tvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
            // The label 分值 is followed directly by the score, e.g. a score of 5 shows "分值5".
            childHolder.tvScore.setText(new StringBuilder("分值").append(scheduleDetail.getHouseScore()));

            // The imgZdf marker shows only when the order type equals "1".
            if (TextUtil.contentEquals(scheduleDetail.getOrderType(), "1")) {
                childHolder.imgZdf.setVisibility(View.VISIBLE);
            } else {
                childHolder.imgZdf.setVisibility(View.GONE);
            }

            // A value of -1 means the clean status has no icon, and INVISIBLE keeps the slot's
            // space.
            int houseStatusIconId = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
            if (houseStatusIconId != -1) {
                childHolder.ivHousestatus.setVisibility(View.VISIBLE);
                childHolder.ivHousestatus.setImageResource(houseStatusIconId);
            } else {
                childHolder.ivHousestatus.setVisibility(View.INVISIBLE);
            }

        } else {
            // Without a House, the texts are blanked and the status icon is hidden so a recycled
            // holder does not keep another room's values.
            childHolder.tvInfor1.setText("");
            childHolder.tvInfor2.setText("");
            childHolder.tvScore.setText("");
            childHolder.ivHousestatus.setVisibility(View.INVISIBLE);
        }
        // 设置选中状态
        boolean isChecked = scheduleDetail.isChoose();
        // The checkbox is driven from the entity's choose flag, not from the view, so it is
        // correct after recycling.
        childHolder.cbSelect.setChecked(isChecked);
        // Runs after the hideSelect check, so tvZjifang ends up GONE on every child row.
        childHolder.tvZjifang.setVisibility(View.GONE);

        childHolder.cbSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Gives single selection. The old flag is read first, then every
                // HotelCleanScheduleDetail reached from each entry is cleared, and this one gets
                // the opposite of the old flag. Tapping the selected row leaves none selected;
                // tapping any other row makes it the only selected one. The redraw updates the
                // other checkboxes from the cleared flags.
                if (itemClickListener != null) {
                    boolean isCheck = scheduleDetail.isChoose();
                    Iterator<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> iterator = entries.iterator();
                    while (iterator.hasNext()) {// 去除所有单选状态
                        ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>> entry = iterator.next();
                        List<HotelCleanScheduleDetail> detailsEntry = entry.k.getHotelCleanScheduleDetails();
                        for (HotelCleanScheduleDetail d : detailsEntry) {
                            d.setChoose(false);
                        }
                    }
                    scheduleDetail.setChoose(!isCheck);
                    // Reports with position 0, as the group listener does.
                    itemClickListener.onItemClick(0, scheduleDetail);
                    notifyDataSetChanged();
                }
            }
        });
        return childHolder;

    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id for every position: the SwipeLayout in item_wfpchild, which ChildViewHolder
        // binds as swLayout.
        return R.id.sw_layout;
    }

    class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.iv_indicator)
        ImageView ivIndicator;
        @Bind(R.id.txt_groupName)
        TextView txtGroupName;
        @Bind(R.id.cb_select)
        CheckBox cbSelect;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;
        @Bind(R.id.item_root)
        RelativeLayout itemRoot;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_zjifang)
        TextView tvZjifang;
        @Bind(R.id.img_zdf)
        ImageView imgZdf;
        @Bind(R.id.view_drivider)
        View viewDrivider;
        @Bind(R.id.iv_status)
        ImageView ivStatus;
        @Bind(R.id.rzr_status_image)
        ImageView rzrStatusImage;
        @Bind(R.id.iv_housestatus)
        ImageView ivHousestatus;
        @Bind(R.id.tv_pre)
        TextView tvPre;
        @Bind(R.id.ll_status)
        RelativeLayout llStatus;
        @Bind(R.id.tv_infor1)
        TextView tvInfor1;
        @Bind(R.id.tv_infor2)
        TextView tvInfor2;
        @Bind(R.id.ll_infor_left)
        LinearLayout llInforLeft;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.cb_select)
        CheckBox cbSelect;
        @Bind(R.id.rl_gen)
        RelativeLayout rlGen;
        @Bind(R.id.sw_layout)
        SwipeLayout swLayout;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
