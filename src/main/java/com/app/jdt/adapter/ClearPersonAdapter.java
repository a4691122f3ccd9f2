/*
 * Shows each cleaner as an expandable group row, with that person's rooms as child rows, on top of
 * CommExpandSwipeAdapter. A group row shows the name, online state, and two room-count and score
 * summaries. Tapping the row opens or closes that group through the shared expandedPosition.
 * Tapping the select mark flips the person's choose flag and passes the person to the listener. A
 * child row shows a room-status icon, a clean percentage, room texts, a score and a completion
 * time. Every group bind first closes all open swipe items, so any full refresh shuts swiped rows.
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
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

import java.util.List;

public class ClearPersonAdapter  extends CommExpandSwipeAdapter<ClearHousePerson,HotelCleanHouse> {

    Context context;
    OnCustomItemClickListener itemClickListener;
    /**
     * data pairs each person with that person's list of rooms. context is kept for inflating rows
     * and reading colors. A null listener turns the select mark into a no-op.
     */
    public ClearPersonAdapter(Context context, List<Entry<ClearHousePerson, List<HotelCleanHouse>>> data, OnCustomItemClickListener itemClickListener) {
        super(context, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Inflated against parent with attachToRoot false, so the RecyclerView attaches the row
        // itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_wfpchild_person, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_clearperson_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void bindGroupViewHolder(final BaseViewHolder holder,final int position, final boolean isExpanded) {
        final GroupViewHolder groupHolder = (GroupViewHolder)holder;
        final ClearHousePerson person = getGroup(position);
        // Runs on every group bind. Each notifyDataSetChanged below therefore also closes every
        // open swipe row.
        closeAllItems();
        if (person != null){
            // Name color, status background and status text are reset before the switch because
            // holders are reused. Without the reset, an off-duty badge from a previous person
            // would stay on this row.
            groupHolder.txtGroupName.setText(null==person.getLiablePersonName()? "":person.getLiablePersonName());
            groupHolder.txtPersonStatus .setBackground(null);
            groupHolder.txtGroupName.setTextColor(context.getResources().getColor(R.color.gray));
            groupHolder.txtPersonStatus.setText("");
            // -1 已下班，0 不在线，1、2 在线
            switch (person.getOnline()){
                // An online value outside -1, 0, 1 and 2 matches no case. Such a row keeps the
                // gray name and empty status set above, and cbSelect keeps whatever visibility the
                // reused holder last had.
                case 1:
                case 2:
                    groupHolder.txtGroupName.setTextColor(context.getResources().getColor(R.color.black));
                    groupHolder.cbSelect.setVisibility(View.VISIBLE);
                    groupHolder.txtPersonStatus.setText("");
                    break;
                case 0:
                    groupHolder.cbSelect.setVisibility(View.VISIBLE);
                    groupHolder.txtPersonStatus.setText("(不在线)");
                    groupHolder.txtPersonStatus.setTextColor(context.getResources().getColor(R.color.gray));
                    break;
                case -1:
                    groupHolder.txtPersonStatus .setBackgroundResource(R.drawable.btn_gray_solid_70);
                    groupHolder.txtPersonStatus.setText("已下班");
                    groupHolder.txtPersonStatus.setTextColor(context.getResources().getColor(R.color.white));
                    // INVISIBLE hides the mark but keeps its layout space, and an invisible view
                    // receives no taps, so an off-duty person cannot be selected.
                    groupHolder.cbSelect.setVisibility(View.INVISIBLE);
                    break;
            }
            // Counts and scores are joined directly. For example, 3 uncleaned rooms with score 12
            // shows 3间/分值12.
            groupHolder.txtUnfinish.setText(person.getUnCleanNum()+"间/"+"分值"+person.getUnCompateScore());
            groupHolder.txtTotoalFinish.setText(person.getHouseNum()+"间/"+"分值"+person.getHouseScore());
        }
        // The arrow's selected state mirrors the isExpanded flag given to this bind.
        groupHolder.arrowDownUpButton.setSelected(isExpanded);
        // A null person shows the mark unselected instead of failing here.
        groupHolder.cbSelect.setSelected(person != null && person.isChoose());
        groupHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is captured at bind time. A tap on an expanded group passes -1 to
                // expandGroup, and a tap on a collapsed one passes its own position.
                // notifyDataSetChanged then rebinds every row, so the captured flag and the arrow
                // are refreshed for the next tap.
                expandedPosition = isExpanded ? -1 : position;
                expandGroup(expandedPosition);
                notifyDataSetChanged();
            }
        });
        groupHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap changes nothing, not even the choose flag.
                if (itemClickListener != null){
                    // The flag is flipped before the listener runs, so the listener sees the new
                    // choice. 0 is passed in place of a position, with the person as payload.
                    person.setChoose(!person.isChoose());
                    itemClickListener.onItemClick(0,person);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int position) {
        ChildViewHolder viewHolder = (ChildViewHolder)holder;
        HotelCleanHouse  cleanHouse = getChild(groupPosition, position);
        // houseStatus is split on commas. Only a value with exactly two parts shows an icon, taken
        // from the second part. For example, a value of x,y looks up the icon for y. One part or
        // three parts hides the icon.
        String [] status = cleanHouse.getHouseStatus().split(",");
        if (status.length == 2){
            viewHolder.ivStatus.setVisibility(View.VISIBLE);
            int iconResource = UtilsStateTransition.getRoomStatusIcon(status[1]);
            // A lookup result of -1 means no icon exists for that status, so the image is hidden
            // instead of keeping a reused icon.
            if (iconResource != -1){
                viewHolder.ivStatus.setImageResource(iconResource);
            }else viewHolder.ivStatus.setVisibility(View.GONE);
            UtilsStateTransition.getRoomStateIcon(status[0]);
        }else viewHolder.ivStatus.setVisibility(View.GONE);
        // The clean percentage is shown with a percent sign, so 80 becomes 80%.
        viewHolder.tvPre.setText(cleanHouse.getCleanPercent()+"%");
        House house = cleanHouse.getHouse();
        // Room texts and score are written only when the house is present, and cleared otherwise.
        if (house != null){
            viewHolder.tvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
            viewHolder.tvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
            viewHolder.tvScore.setText("分值"+cleanHouse.getHouseScore());
            viewHolder.tvInfor2.setTextColor( context.getResources().getColor(R.color.gray));
        }else {
            viewHolder.tvInfor1.setText("");
            viewHolder.tvInfor2.setText("");
            viewHolder.tvScore.setText("");
        }
        // A blank getCompateTime leaves the time empty and colors the score orange. Any other
        // value is shown as the time, and the score turns gray.
        viewHolder.txtTime.setVisibility(View.VISIBLE);
        if( !TextUtil.isBlankString(cleanHouse.getCompateTime())){
            viewHolder.txtTime.setText(cleanHouse.getCompateTime());
            viewHolder.tvScore.setTextColor(context.getResources().getColor(R.color.gray));
        }else {
            viewHolder.txtTime.setText("");
            viewHolder.tvScore.setTextColor(context.getResources().getColor(R.color.font_orange));
        }
        // The child checkbox is hidden on every bind, so room rows are never selectable here.
        viewHolder.cbSelect.setVisibility(View.GONE);
        return  viewHolder;
    }

    /**
     * Returns the same sw_layout id for every position; the swipe manager uses it to find each
     * row's SwipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sw_layout;
    }


    class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.cb_select)
        ImageView cbSelect;
        @Bind(R.id.txt_groupName)
        TextView txtGroupName;
        @Bind(R.id.txt_unfinish)
        TextView txtUnfinish;
        @Bind(R.id.txt_totoalFinish)
        TextView txtTotoalFinish;
        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;
        @Bind(R.id.item_root)
        RelativeLayout itemRoot;
        @Bind(R.id.txt_person_status)
        TextView txtPersonStatus;
        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they can be used as soon
         * as the constructor returns.
         */
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.view_drivider)
        View viewDrivider;
        @Bind(R.id.txt_time)
        TextView txtTime;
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
        /**
         * Fields are bound from itemView here; every annotated id must exist in the room row
         * layout.
         */
        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
