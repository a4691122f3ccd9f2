/*
 * Shows cleaning gardens as expandable groups, each with its schedule details as swipeable child
 * rows, and lets the user pick rows for allocation. Group and child checkboxes write a choose flag
 * into the model objects. Each change is reported to the OnCustomItemClickListener with code 0,
 * and a tap on a row's tvZjifang button is reported with code 1. Expansion is tracked by one
 * index, expandedPosition, and every click handler finishes with notifyDataSetChanged, which binds
 * the rows again from the model flags. The button's state is reset on every child bind and then
 * greyed by the status rules that follow.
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
import java.util.Date;
import java.util.List;

/**
 * Group data is a CleanAllotGarden, and child data is its list of HotelCleanScheduleDetail.
 */
public class UnAllotAdapter extends CommExpandSwipeAdapter<CleanAllotGarden,HotelCleanScheduleDetail> {

    /**
     * Used both to inflate row layouts and to build the room info strings for each child.
     */
    Context viewContext;
    /**
     * May be null. In that case neither checkbox changes the model and the button click is
     * ignored.
     */
    OnCustomItemClickListener itemClickListener;

    /**
     * 隐藏多选框，默认显示  false表示显示 true表示隐藏
     */
    public boolean hideCheckBox = false;

    /**
     * app任务分配列表 适配器
     */
    public UnAllotAdapter(Context context, List<ExpandAdapter.Entry<CleanAllotGarden,  List<HotelCleanScheduleDetail>>> datas, OnCustomItemClickListener mItemClickListener, boolean hideCheckBox) {
        // The list of entries goes to the base adapter, which resolves getGroup and getChild from
        // it.
        super(context, datas);
        this.viewContext = context;
        this.itemClickListener = mItemClickListener;
        this.hideCheckBox = hideCheckBox;
    }
    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Passing the parent with attach set to false keeps the parent's layout params but leaves
        // attaching the row to the list.
        View convertView = LayoutInflater.from(viewContext).inflate(R.layout.item_wfpchild, parent,false);
        return new ChildViewHolder(convertView);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(viewContext).inflate(R.layout.item_unallot_group, parent,false);
        return new GroupViewHolder(view);
    }


    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, final boolean isExpand) {
        final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
       final CleanAllotGarden group = getGroup(groupPosition);
        // Runs on every group bind, so it happens after each notifyDataSetChanged issued in this
        // class.
        closeAllItems();
        if (group != null) {
            // Builds a header such as "East  5间" from the garden name and the house count.
            groupViewHolder.txtGroupName.setText(group.getGardenName()
                    + "  " + group.getHouseNumber() + "间");

            groupViewHolder.cbSelect.setChecked(group.isChoose());
            //隐藏多选框时不显示选择框
            groupViewHolder.cbSelect.setVisibility(hideCheckBox ? View.INVISIBLE : View.VISIBLE);
        }

        // The indicator and arrow are set even when the group is null, so a recycled header never
        // keeps the previous group's expansion look.
        groupViewHolder.ivIndicator.setSelected(isExpand);
        groupViewHolder.ivArrowBottom.setVisibility(isExpand ? View.VISIBLE : View.INVISIBLE);
        groupViewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping group 2 while it is collapsed stores 2. Tapping it again while it is
                // expanded stores -1, which is then passed to expandGroup.
                expandedPosition = isExpand ? -1 : groupPosition;
                expandGroup(expandedPosition);
               notifyDataSetChanged();
            }
        });


        /*
         * 父条目选中
         */
        groupViewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Read after the click has already toggled the box, so checked is the new
                    // state that the user sees.
                    boolean checked = groupViewHolder.cbSelect.isChecked();
                    group.setChoose(checked);
                    //全选
                    List<HotelCleanScheduleDetail> datas = group.getHotelCleanScheduleDetails();
                    // Copies the group's state to every child, so checking a group selects all of
                    // its rooms and unchecking clears them.
                    for(HotelCleanScheduleDetail d:datas){
                        d.setChoose(checked);
                    }
                    itemClickListener.onItemClick(0, group);
                    // Expands the stored group again before the redraw, so a selection keeps the
                    // current expansion.
                    expandGroup(expandedPosition);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Header holder. Its views are filled by ButterKnife.bind in the constructor, before any field
     * is read.
     */
    class GroupViewHolder extends BaseViewHolder {

        GroupViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ChildViewHolder childViewHolder = (ChildViewHolder) holder;

        final HotelCleanScheduleDetail scheduleDetail = getChild(groupPosition, childPosition);
        // Registers the row with the swipe manager under its child position, so the swipe state
        // follows the row across recycling.
        swipeManager.bind(childViewHolder.itemView,childPosition);
        String status = scheduleDetail.getHouseStatus();
        /**
         * 房态标识赋值
         */
        String housestatus[] = status.split(",");
        if (housestatus.length == 2) {
            childViewHolder.ivStatus.setVisibility(View.VISIBLE);
            int statusIconId = UtilsStateTransition.getRoomStatusIcon(housestatus[1]);
            // getRoomStatusIcon signals no icon with -1, while getRoomStateIcon below uses 0. GONE
            // frees the space, while INVISIBLE keeps it.
            if (statusIconId != -1) {
                childViewHolder.ivStatus.setImageResource(statusIconId);
            } else {
                childViewHolder.ivStatus.setVisibility(View.GONE);
            }

            int id = UtilsStateTransition.getRoomStateIcon(housestatus[0]);  //房间状态
            if (id != 0) {
                childViewHolder.rzrStatusImage.setVisibility(View.VISIBLE);
                childViewHolder.rzrStatusImage.setImageResource(id);
            } else {
                childViewHolder.rzrStatusImage.setVisibility(View.INVISIBLE);

            }

        } else {
            childViewHolder.ivStatus.setVisibility(View.GONE);
            childViewHolder.rzrStatusImage.setVisibility(View.GONE);

        }


        //隐藏多选框时不显示选择框
        childViewHolder.cbSelect.setVisibility(hideCheckBox ? View.INVISIBLE : View.VISIBLE);

        //任务时间
        String gtime = scheduleDetail.getGoHotelTime();
        // The time label is hidden when there is no time. Otherwise it shows the span from the
        // go-hotel time to now, parsed with the pattern "yyyy-MM-dd HH:mm:ss".
        childViewHolder.tvTime.setVisibility(TextUtil.isEmpty(gtime) ? View.GONE : View.VISIBLE);
        if(!TextUtil.isEmpty(gtime)) {
            Calendar now = DateUtilFormat.currentCalendarSync();
            Calendar goHotelTime = Calendar.getInstance();
            Date d = DateUtilFormat.parseDateWithPosition(gtime, "yyyy-MM-dd HH:mm:ss");
            goHotelTime.setTime(d);
            long m = DateUtilFormat.millisBetween(goHotelTime, now);
            childViewHolder.tvTime.setText(DateUtilFormat.formatDuration(m));
        }
        //清洁进度
        childViewHolder.tvPre.setText(scheduleDetail.getCleanPercent() + "%");

        final House house = scheduleDetail.getHouse();
        // The info, score, order type and clean status fields are only refreshed when a house is
        // present. Without one, a recycled row keeps its earlier values for these views.
        if (house != null) {
            childViewHolder.tvInfor1.setText(house.toRoomInfoSimpleStr(viewContext).toString());
            childViewHolder.tvInfor2.setText(house.toCleanDetailSmallStr(viewContext).toString());


            childViewHolder.tvScore.setText("分值"+scheduleDetail.getHouseScore());
            //任务标识赋值
            String type = scheduleDetail.getOrderType();
            // Order type "1" shows the imgZdf marker. The same type also greys the button below
            // for locked rooms.
            if (TextUtil.contentEquals(type,"1")) {
                childViewHolder.imgZdf.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.imgZdf.setVisibility(View.GONE);
            }
            int id = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());  //清洁状态图标
            if (id != -1) {
                childViewHolder.ivHousestatus.setVisibility(View.VISIBLE);
                childViewHolder.ivHousestatus.setImageResource(id);
            } else {
                childViewHolder.ivHousestatus.setVisibility(View.INVISIBLE);
            }
        }

        // The checkbox always mirrors the model flag, which is what lets the group checkbox and
        // the redraw change it.
        childViewHolder.cbSelect.setChecked(scheduleDetail.isChoose());

        {
            // Resets the button to visible, clickable and green on each bind, because a recycled
            // holder may still be greyed from another row. The rules after this block can only
            // grey it.
            childViewHolder.tvZjifang.setVisibility(View.VISIBLE);
            childViewHolder.tvZjifang.setClickable(true);
            childViewHolder.tvZjifang.setBackgroundResource(R.color.dark_green);
            childViewHolder.tvZjifang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(1, scheduleDetail);
                    }

                }
            });


        }
        /**
         * 选择框点击事件
         */
        childViewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The new state comes from negating the model flag, not from the checkbox, so
                    // the model stays the source of truth for the redraw.
                    boolean isCheck = !scheduleDetail.isChoose();
                    scheduleDetail.setChoose(isCheck);
                    itemClickListener.onItemClick(0, scheduleDetail);
                    boolean isChecked = true;
                    CleanAllotGarden g = getGroup(groupPosition);
                    List<HotelCleanScheduleDetail> datas =  g.getHotelCleanScheduleDetails();
                    // Sets isChecked to false as soon as any child is chosen. Unchecking the last
                    // chosen child of three leaves it true, which clears the group, while choosing
                    // a child never checks the group.
                    for(HotelCleanScheduleDetail d:datas){
                        if(d.isChoose()){
                            isChecked = false;
                        }
                    }
                    //子条目全部未选中时取消父条目选中
                    if(isChecked){
                        g.setChoose(false);
                    }
                    notifyDataSetChanged();

                }
            }
        });

        /**
         * 隐藏多选框时置灰
         */
        if (hideCheckBox) {
            // setOnClickListener above makes the view clickable, so the disable has to come after
            // it. Placed before it, the button would stay clickable while grey.
            childViewHolder.tvZjifang.setClickable(false);
            childViewHolder.tvZjifang.setBackgroundResource(R.color.gray);
        }

        //房态为330、410、440时置灰 无法选择打扫
        if(TextUtil.contentEquals(housestatus[0],"330") || TextUtil.contentEquals(housestatus[0],"410")
                || TextUtil.contentEquals(housestatus[0],"440"))
        {
            childViewHolder.tvZjifang.setClickable(false);
            childViewHolder.tvZjifang.setBackgroundResource(R.color.gray);
        }

        //锁房且订单类型为1时置灰
        if (housestatus.length == 2 && isStatusLocked(housestatus[1]) && TextUtil.contentEquals(scheduleDetail.getOrderType(),"1")) {
            childViewHolder.tvZjifang.setClickable(false);
            childViewHolder.tvZjifang.setBackgroundResource(R.color.gray);
        }



        // Returns the same holder that it received.
        return childViewHolder;
    }

    /**
     * 是否锁房：状态值在300到400之间，或为440、450
     * @param status 状态值
     * @return
     */
    private boolean isStatusLocked(String status) {
        // An empty or null status counts as not locked. Any other value must be numeric text,
        // because it goes through Integer.parseInt.
        if (TextUtil.isEmpty(status)) {
            return false;
        }
        int houseStatue = Integer.parseInt(status);
        // Both bounds are exclusive. 301 through 399 count as locked, 300 and 400 do not, and 410
        // is not locked because it matches none of the checks.
        if (houseStatue > 300 && houseStatue < 400) {
            return true;
        }
        if (TextUtil.contentEquals(status,"440")) {
            return true;
        }
        if (TextUtil.contentEquals(status + "","450")) {
            return true;
        }
        return false;
    }

    /**
     * Child row holder. It is bound once in the constructor and then reused for different schedule
     * details.
     */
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

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        // Every group uses the same SwipeLayout id from the child row layout.
        return R.id.sw_layout;
    }
}
