/*
 * Shows an expandable list where each group row is a ClearHousePerson and its child rows are that
 * person's HotelCleanHouse entries, with swipeable children. Inflation builds holders whose views
 * ButterKnife binds, and the bind methods then fill them from getGroup and getChild and attach
 * click handlers. Selection state lives on the entities: ticking a group marks all its houses, and
 * ticking a house recomputes the group's flag. Both report through the listener with code 0, while
 * the tv_zjifang label reports code 1. Tapping a group row stores its position, or -1 if it was
 * already open, in expandedPosition and expands that group.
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
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.House;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Type parameters are the group entity and the child entity; getGroup, getChild, expandedPosition,
 * expandGroup and swipeManager used below are inherited.
 */
public class AllotAdapter extends CommExpandSwipeAdapter<ClearHousePerson,HotelCleanHouse> {
    /**
     * Used to inflate rows and to read colors and drawables.
     */
    Context context;
    /**
     * May be null; the two selection handlers and the tv_zjifang handler then do nothing.
     */
    OnCustomItemClickListener listener;

    /**
     * Each entry pairs one person with the list of houses shown under that person.
     */
    public AllotAdapter(Context context,List<ExpandAdapter.Entry<ClearHousePerson,List<HotelCleanHouse>>> data ,
                        OnCustomItemClickListener listener) {
        super(context,data);
        this.context = context;
        this.listener = listener;
    }

    //孩子holder
    class ChildViewHolder extends BaseViewHolder{
        /**
         * Field types must match the widgets in item_wfpchild, because the binder casts to these
         * types.
         */
        @Bind(R.id.tv_zjifang)
        TextView tvZjifang;
        @Bind(R.id.view_drivider)
        View viewDrivider;
        @Bind(R.id.img_zdf)
        ImageView imgZdf;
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
            // Fills the annotated fields from itemView during construction, so they are ready
            // before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }

    //组holder
    class GroupViewHolder extends BaseViewHolder {
        /**
         * Views of item_allot_group; cbSelect here is an ImageView that shows selection through
         * setSelected.
         */
        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;
        @Bind(R.id.txt_groupName)
        TextView txtGroupName;
        @Bind(R.id.txt_person_status)
        TextView txtPersonStatus;
        @Bind(R.id.txt_unfinish)
        TextView txtUnfinish;
        @Bind(R.id.cb_select)
        ImageView cbSelect;
        @Bind(R.id.item_root)
        RelativeLayout itemRoot;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so that the list, not the inflater, adds the row to
        // parent.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_wfpchild, parent, false);
        return new ChildViewHolder(layout);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_allot_group, parent, false);
        return new GroupViewHolder(layout);
    }

    /**
     * Fills one group row; isExpanded drives the arrow and decides what a tap on the row does.
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int position, final boolean isExpanded) {
        final GroupViewHolder groupViewHolder = (GroupViewHolder)holder;
        final ClearHousePerson person = getGroup(position);
        // Only the labels and the check mark are guarded here; the click handler still
        // dereferences person, so tapping a null group item still fails.
        if (person!=null) {
            // A null name is replaced by an empty string before display.
            String name = person.getLiablePersonName() == null ? "" : person.getLiablePersonName();
            groupViewHolder.txtGroupName.setText(name);
            // Values 1 and 2 show a black name with no status text, 0 shows a gray "(不在线)", and -1
            // shows "已下班" on a gray background; any other value changes none of these views, so a
            // reused holder keeps what it last showed.
            int online = person.getOnline();
            switch (online) {
                case 1:
                case 2:
                    groupViewHolder.txtGroupName.setTextColor(context.getResources().getColor(R.color.black));
                    groupViewHolder.txtPersonStatus.setBackground(null);
                    groupViewHolder.cbSelect.setVisibility(View.VISIBLE);
                    groupViewHolder.txtPersonStatus.setText("");
                    break;
                case 0:
                    groupViewHolder.txtPersonStatus.setBackground(null);
                    groupViewHolder.txtPersonStatus.setText("(不在线)");
                    groupViewHolder.cbSelect.setVisibility(View.VISIBLE);
                    groupViewHolder.txtPersonStatus.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                case -1:
                    groupViewHolder.txtPersonStatus.setBackground(context.getResources()
                            .getDrawable(R.drawable.btn_gray_solid_60));
                    groupViewHolder.txtPersonStatus.setText("已下班");
                    groupViewHolder.cbSelect.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // For example, houseNum 3 and houseScore 12 display as "3间/分值12".
            groupViewHolder.txtUnfinish.setText(person.getHouseNum()+"间/分值"+person.getHouseScore());
        }
        //箭头是否展开
        groupViewHolder.arrowDownUpButton.setSelected(isExpanded);
        // Selection is redrawn from person.isChoose() on every bind, and a null person shows as
        // unselected.
        groupViewHolder.cbSelect.setSelected(person != null && person.isChoose());
        groupViewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an open group gives -1: for example, tapping group 2 again while it is
                // open leaves nothing expanded, while tapping any other group makes that group the
                // expanded one.
                expandedPosition = isExpanded ? -1 : position;
                expandGroup(expandedPosition);
                // A full refresh keeps every group's arrow and the other rows in step with the new
                // expandedPosition.
                notifyDataSetChanged();
            }
        });
        groupViewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    //选中就全部选择取消也全部取消
                    boolean chooseNegotiate = !groupViewHolder.cbSelect.isSelected();
                    person.setChoose(chooseNegotiate);
                    // Every house in the group gets the same flag, so the group and its children
                    // agree right after the tap.
                    for(HotelCleanHouse negtiate : person.getHotelCleanHouseList()) {
                        negtiate.setChoose(chooseNegotiate);
                    }
                    // Code 0 carries a ClearHousePerson here, while the child handler sends code 0
                    // with a HotelCleanHouse, so the listener has to tell them apart by the
                    // object's type.
                    listener.onItemClick(0,person);
                }
            }
        });
    }

    /**
     * Fills one child row and returns the same holder it was given.
     */
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        final ChildViewHolder childViewHolder = (ChildViewHolder)holder;
        final HotelCleanHouse cleanHouse = getChild(groupPosition,childPosition);
        // Registers this row with the inherited swipe manager under its child index.
        swipeManager.bind(childViewHolder.itemView, childPosition);
        // houseStatus is read as two comma-separated parts, where the second picks ivStatus and
        // the first picks rzrStatusImage; any other number of parts hides both icons.
        String[] split = cleanHouse.getHouseStatus().split(",");
        if (split.length==2) {
            childViewHolder.ivStatus.setVisibility(View.VISIBLE);
            int statusT = UtilsStateTransition.getRoomStatusIcon(split[1]);
            // A result of -1 means no icon for this status, and ivStatus is then removed from the
            // layout.
            if (statusT!=-1) {
                childViewHolder.ivStatus.setImageResource(statusT);
            } else {
                childViewHolder.ivStatus.setVisibility(View.GONE);
            }

            int rzrStatusImage = UtilsStateTransition.getRoomStateIcon(split[0]);
            // This lookup signals no icon with 0 rather than -1, and hides the view with INVISIBLE
            // so the row keeps its space.
            if (rzrStatusImage!=0) {
                childViewHolder.rzrStatusImage.setVisibility(View.VISIBLE);
                childViewHolder.rzrStatusImage.setImageResource(rzrStatusImage);
            } else {
                childViewHolder.rzrStatusImage.setVisibility(View.INVISIBLE);
            }
        } else {
            childViewHolder.ivStatus.setVisibility(View.GONE);
            childViewHolder.rzrStatusImage.setVisibility(View.INVISIBLE);
        }
        if (TextUtil.contentEquals(cleanHouse.getOrderType(),"1")) {//中断房
            childViewHolder.imgZdf.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.imgZdf.setVisibility(View.GONE);
        }

        // Shows the raw percentage, so 75 becomes "75%".
        childViewHolder.tvPre.setText(cleanHouse.getCleanPercent()+"%");

        // A programmatic setChecked does not fire an OnClickListener, so rebinding a row never
        // reports a selection to the listener.
        childViewHolder.cbSelect.setChecked(cleanHouse.isChoose());
        House house = cleanHouse.getHouse();
        // With no House the info and score are cleared and the clean icon and tv_zjifang hidden.
        if (house!=null) {
            childViewHolder.tvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
            childViewHolder.tvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
            childViewHolder.tvScore.setText("分值"+cleanHouse.getHouseScore());

            // A result of -1 hides the clean-status icon but keeps its space.
            int roomZTImage = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
            if (roomZTImage!=-1){
                childViewHolder.ivHousestatus.setVisibility(View.VISIBLE);
                childViewHolder.ivHousestatus.setImageResource(roomZTImage);
            }else{
                childViewHolder.ivHousestatus.setVisibility(View.INVISIBLE);
            }
            // tv_zjifang is shown only when isCanTurnClean equals "1".
            if (TextUtil.contentEquals(cleanHouse.getIsCanTurnClean(),"1")) {
                childViewHolder.tvZjifang.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tvZjifang.setVisibility(View.GONE);
            }
        } else {
            childViewHolder.tvInfor1.setText("");
            childViewHolder.tvInfor2.setText("");
            childViewHolder.tvScore.setText("");
            childViewHolder.ivHousestatus.setVisibility(View.INVISIBLE);
            childViewHolder.tvZjifang.setVisibility(View.GONE);
        }

        childViewHolder.tvZjifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 with the house, which keeps it apart from code 0 used for selection
                // changes.
                if (listener!=null)
                    listener.onItemClick(1,cleanHouse);
            }
        });

        //时间显示
        String goHotelTime = cleanHouse.getGoHotelTime();
        // An empty goHotelTime hides the label; otherwise the duration is recomputed on every
        // bind.
        childViewHolder.tvTime.setVisibility(TextUtil.isEmpty(goHotelTime)?View.GONE:View.VISIBLE);
        if (!TextUtil.isEmpty(goHotelTime)) {
            // Elapsed time runs from goHotelTime, parsed as "yyyy-MM-dd HH:mm:ss", up to the
            // current time from currentCalendarSync, and formatDuration turns the milliseconds
            // into the label text.
            Calendar nowCalendarSync = DateUtilFormat.currentCalendarSync();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(DateUtilFormat.parseDateWithPosition(
                    goHotelTime,"yyyy-MM-dd HH:mm:ss"));
            long between = DateUtilFormat.millisBetween(startCalendar,nowCalendarSync);
            String dateMsg = DateUtilFormat.formatDuration(between);
            childViewHolder.tvTime.setText(dateMsg);
        }

        childViewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    // A CheckBox toggles itself before onClick runs, so isChecked already holds
                    // the new state.
                    boolean choose = childViewHolder.cbSelect.isChecked();
                    cleanHouse.setChoose(choose);
                    //所有子是否选中
                    ClearHousePerson person = getGroup(groupPosition);
                    // Unticking any single house clears the group flag at once.
                    if (!choose) {
                        person.setChoose(choose);
                    } else {
                        // Ticking sets the group flag only if every sibling is now chosen; for
                        // example, with three houses of which two are already ticked, ticking the
                        // third gives true.
                        boolean allSelect = true;
                        for (HotelCleanHouse hotelCleanHouse : person.getHotelCleanHouseList()) {
                            if (!hotelCleanHouse.isChoose())
                                allSelect = false;
                        }
                        person.setChoose(allSelect);
                    }
                    // The group row is not redrawn here, so its mark changes only when the groups
                    // are bound again.
                    listener.onItemClick(0,cleanHouse);
                }
            }
        });
        return childViewHolder;
    }

    /**
     * Returns the same id for every position; it must be the SwipeLayout inside item_wfpchild.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sw_layout;
    }
}
