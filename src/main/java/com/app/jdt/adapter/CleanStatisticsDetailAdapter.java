/*
 * Lists cleaning statistics as expandable groups: one HotelCleanPerson per group, with that
 * person's HotelCleanHouse records as its children, read through CommExpandSwipeAdapter's getGroup
 * and getChild. The two create methods inflate the group and child layouts and wrap them in
 * holders bound by ButterKnife. bindGroupViewHolder fills the summary row and toggles expansion on
 * tap. bindChildViewHolder fills one numbered house row.
 */
package com.app.jdt.adapter;

import android.content.Context;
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
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.HotelCleanPerson;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class CleanStatisticsDetailAdapter extends CommExpandSwipeAdapter<HotelCleanPerson, HotelCleanHouse>{

    /**
     * Used for inflation in both create methods and for string formatting in both bind methods.
     */
    Context context;
    public CleanStatisticsDetailAdapter(Context context,List<ExpandAdapter.Entry<HotelCleanPerson, List<HotelCleanHouse>>> entries) {
        super(context,entries);
        this.context = context;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Inflates against parent without attaching, so the parent's layout params apply and the
        // list adds the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_clean_statistics_detail_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_clean_statistics_detail_group, parent, false);
        return new GroupViewHolder(view);
    }

    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.iv_cleanup_item)
        ImageView ivCleanupItem;
        @Bind(R.id.tv_cleanup_item)
        TextView tvCleanupItem;
        @Bind(R.id.tv_cleanup_num)
        TextView tvCleanupNum;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.iv_cleanup_gray)
        ImageView ivCleanupGray;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_date)
        TextView tvItemDate;
        @Bind(R.id.tv_item_room)
        TextView tvItemRoom;
        @Bind(R.id.tv_item_info)
        TextView tvItemInfo;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_score)
        TextView tvItemScore;
        @Bind(R.id.tv_item_amount)
        TextView tvItemAmount;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int position, final boolean isShow) {
        final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        final HotelCleanPerson cleanPerson = getGroup(position);
        // Resets to VISIBLE first because holders are reused. Without this, a row hidden for an
        // empty login id would stay hidden when it is rebound to another group.
        groupViewHolder.rlContent.setVisibility(View.VISIBLE);

        if(TextUtil.isEmpty(cleanPerson.getLiablePersonLoginId())){
            groupViewHolder.rlContent.setVisibility(View.GONE);
        }
        // Sets the inherited expandedPosition to this group when it is shown and to 0 otherwise,
        // so whichever group is bound last decides the value.
        expandedPosition = isShow ? position : 0;
        groupViewHolder.ivCleanupGray.setVisibility(isShow ? View.VISIBLE : View.GONE);
        groupViewHolder.ivCleanupItem.setImageResource(isShow ? R.mipmap.arrow_up_icon : R.mipmap.arrow_01_01);
        groupViewHolder.tvCleanupItem.setText(cleanPerson.getLiablePersonLoginId());
        // For example, 3 houses with score 12 and money 45 gives "3间 / 分值12 / " followed by
        // txt_rmb_money formatted with 45.
        groupViewHolder.tvCleanupNum.setText(cleanPerson.getHouseNum()+"间 / 分值"+cleanPerson.getHouseScore()+" / "+context.getString(R.string.txt_rmb_money,cleanPerson.getTotalMoney()));

        groupViewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a shown group passes -1, and a tap on a hidden group passes its own
                // position. notifyDataSetChanged then rebinds every row, so isShow and the icons
                // refresh.
                expandGroup(isShow ? -1 : position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(final BaseViewHolder holder, final int groupPosition,final int itemPosition) {
        final ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        final HotelCleanHouse cleanHouse = getChild(groupPosition,itemPosition);
        // Any exception while filling the row, such as getHouse returning null, is printed, and
        // the remaining setText calls are skipped. Those views then keep their previous text.
        try {
            // Numbers the children from 1 within each group, so itemPosition 0 shows "1.".
            childViewHolder.tvItemNum.setText((itemPosition+1) + ".");
            childViewHolder.tvItemDate.setText(cleanHouse.getCompateTime());
            childViewHolder.tvItemRoom.setText(cleanHouse.getHouse().toRoomInfoStr(context));
            childViewHolder.tvItemInfo.setText(cleanHouse.getHouse().toCleanDetailSmallLessStr(context));
            // Shows the cleaner's name only when there is a single group; with two or more groups
            // it is hidden.
            if(getGroupCount()>1){
                childViewHolder.tvItemName.setVisibility(View.GONE);
            }else{
                childViewHolder.tvItemName.setVisibility(View.VISIBLE);
            }
            childViewHolder.tvItemName.setText(cleanHouse.getCleanPersonName());
            childViewHolder.tvItemScore.setText("分值" + cleanHouse.getHouseScore());
            childViewHolder.tvItemAmount.setText(context.getString(R.string.txt_rmb_money,cleanHouse.getMoney()));
        }catch (Exception e){
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every child uses the same (no) swipe layout.
        return 0;
    }
}
