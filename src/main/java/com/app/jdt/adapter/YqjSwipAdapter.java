/*
 * Shows a two-level list in which each group is a YfpModel.ResultEntry and its children are the
 * HotelCleanScheduleDetailsEntity rows from that entry's getHotelCleanHouseList. The base adapter
 * asks for holders through the create methods, fills them through the bind methods, and calls
 * onGroupExpandChanged when a group opens or closes. The inner holders are bound by ButterKnife in
 * their constructors, then filled on each bind. Header visuals are set in fillEntry and again on
 * expand changes, so the two paths apply the same state. buildSummary totals the already-cleaned
 * counts and scores of all groups into one line of text.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.res.Resources;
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
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.entity.House;
import com.app.jdt.model.YfpModel;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class YqjSwipAdapter extends BaseCleanSwipAdapter<YfpModel.ResultEntry, HotelCleanScheduleDetailsEntity> {

    public YqjSwipAdapter(Context context, List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> datas) {
        super(context, datas);
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false so that the list itself adds the row to its parent, while
        // viewGroup still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wfpchild, viewGroup, false);
        return new ChildHolder(view);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cleangroup, viewGroup, false);
        return new GroupHolder(view);
    }


    /**
     * Group count, summed cleaned rooms, and summed score are joined into one string. For example,
     * two groups with 3 and 4 already-cleaned rooms produce "2人/7间/分值" followed by the score
     * total.
     */
    public String buildSummary() {
        return getGroupCount() + "人/" + sumCleanNum() + "间/分值" + sumCompateScore();
    }

    /**
     * Adds getAlreadyCleanNum over every group, so an adapter with no groups gives 0.
     */
    private int sumCleanNum() {
        int scheduRoomNum = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            scheduRoomNum += getGroup(i).getAlreadyCleanNum();
        }
        return scheduRoomNum;
    }

    /**
     * Accumulates each group's getAlreadyCompateScore through MathExtend.add2, starting from zero,
     * so an adapter with no groups returns 0.0.
     */
    private double sumCompateScore() {
        double scoreTotal = 0.0f;
        for (int i = 0; i < getGroupCount(); i++) {
            scoreTotal = MathExtend.add2(scoreTotal, getGroup(i).getAlreadyCompateScore());
        }
        return scoreTotal;
    }


    /**
     * Returns type 0 for every position, whatever the position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder baseViewHolder, int groupPosition, boolean isExpand) {
        GroupHolder holder = (GroupHolder) baseViewHolder;
        YfpModel.ResultEntry resultEntry = getGroup(groupPosition);
        holder.fillEntry(resultEntry, isExpand);
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int chilePositionInGroup) {
        // chilePositionInGroup indexes this group's house list directly, so it must be below that
        // list's size.
        List<HotelCleanScheduleDetailsEntity> entraList = getGroup(groupPosition).getHotelCleanHouseList();
        ChildHolder holder = (ChildHolder) baseViewHolder;
        holder.fillEntity(entraList.get(chilePositionInGroup), chilePositionInGroup);
        return holder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder baseViewHolder, boolean isExpand, int position) {
        // The base behaviour runs first, and then the header's divider, arrow and indicator are
        // updated with the same rules fillEntry uses.
        super.onGroupExpandChanged(baseViewHolder, isExpand, position);
        // refresh the group header's divider and arrows to match the new expand state
        GroupHolder holder = (GroupHolder) baseViewHolder;
        holder.mViewDrivider.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        holder.mIvArrow.setVisibility(isExpand ? View.VISIBLE : View.INVISIBLE);
        // The indicator points one way when collapsed (0°) and is flipped 180° when expanded.
        holder.mIvIndicator.setRotation(isExpand ? 180 : 0);
    }

    /**
     * Holder for a group header row. Its fields are filled by ButterKnife from item_cleangroup.
     */
    public class GroupHolder extends BaseViewHolder {
        @Bind(R.id.item_root)
        RelativeLayout mItemRoot;
        @Bind(R.id.iv_indicator)
        ImageView mIvIndicator;
        @Bind(R.id.tv_gardenName)
        TextView mTvGardenName;
        @Bind(R.id.iv_arrow_bottom)
        public View mIvArrow;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.view_drivider)
        View mViewDrivider;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Header rows never show the selection checkbox, so it is hidden once here and no bind
            // step shows it again.
            mCbSelect.setVisibility(View.GONE);
        }

        public void fillEntry(YfpModel.ResultEntry resultEntry, boolean isExpanded) {
            mViewDrivider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            mIvArrow.setVisibility(isExpanded ? View.VISIBLE : View.INVISIBLE);
            mIvIndicator.setRotation(isExpanded ? 180 : 0);
            // For example, a person with factor 1.2 and 5 cleaned rooms is shown as the name
            // followed by "（1.2） 5间".
            mTvGardenName.setText(resultEntry.getLiablePersonName() + "（" + resultEntry.getLiablePersonFactor() + "） " + resultEntry.getAlreadyCleanNum() + "间");
            mTvScore.setText("分值 " + resultEntry.getAlreadyCompateScore());
            mTvScore.setTextColor(mTvScore.getResources().getColor(R.color.dark_green));
        }
    }

    /**
     * Holder for one room row under a group. Its fields are filled by ButterKnife from
     * item_wfpchild.
     */
    public class ChildHolder extends BaseViewHolder {
        @Bind(R.id.view_drivider)
        View drivider;
        @Bind(R.id.iv_status)
        ImageView mIvStatus;
        @Bind(R.id.rzr_status_image)
        ImageView mRzrStatusImage;
        @Bind(R.id.iv_housestatus)
        ImageView mIvHousestatus;
        @Bind(R.id.tv_pre)
        TextView mTvPre;
        @Bind(R.id.ll_status)
        RelativeLayout mLlStatus;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_infor1)
        TextView mTvInfor1;
        @Bind(R.id.tv_infor2)
        TextView mTvInfor2;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.ll_infor_left)
        LinearLayout mLlInforLeft;
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.rl_gen)
        RelativeLayout mRlGen;

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Removes the checkbox's compound drawables, and the row hides the checkbox again on
            // every fill.
            mCbSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mTvPre.setVisibility(View.GONE);
            mRlGen.setEnabled(false);
            // A view that is disabled but clickable still consumes its touch events without giving
            // a pressed response, so taps on mRlGen stop there.
            mRlGen.setClickable(true);
        }

        public void fillEntity(HotelCleanScheduleDetailsEntity entity, int chilePositionInGroup) {
            // The first child in a group hides its divider, and INVISIBLE keeps the divider's
            // space so row heights match.
            int roomStatusImageVisible = chilePositionInGroup == 0 ? View.INVISIBLE : View.VISIBLE;
            drivider.setVisibility(roomStatusImageVisible);
            House house = entity.getHouse();
            // Only a status made of exactly two comma-separated parts, such as "x,y", shows the
            // icons. The second part chooses the mIvStatus icon and the first part chooses
            // mRzrStatusImage. Any other part count hides both views with GONE.
            String houseStatus[] = entity.getHouseStatus().split(",");

            if (houseStatus.length == 2) {
                int RoomStatusIcon = UtilsStateTransition.getRoomStatusIcon(houseStatus[1]);
                // For this lookup, -1 means no icon applies, and the view is then hidden but keeps
                // its space.
                if (RoomStatusIcon != -1) {
                    mIvStatus.setImageResource(RoomStatusIcon);
                    mIvStatus.setVisibility(View.VISIBLE);
                } else {
                    mIvStatus.setVisibility(View.INVISIBLE);
                }
                // The view is made visible before the check because a recycled holder may still be
                // hidden from a previous row. A result of 0 from getRoomStateIcon hides it again.
                mRzrStatusImage.setVisibility(View.VISIBLE);
                int RoomStateIcon = UtilsStateTransition.getRoomStateIcon(houseStatus[0]);
                if (RoomStateIcon != 0) {
                    mRzrStatusImage.setImageResource(RoomStateIcon);
                } else {
                    mRzrStatusImage.setVisibility(View.INVISIBLE);
                }
            } else {
                mIvStatus.setVisibility(View.GONE);
                mRzrStatusImage.setVisibility(View.GONE);
            }


            if (house != null) {
                int orderStateIcon = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
                // A usable clean-status icon shows the status column, so the info block needs no
                // left padding of its own.
                if (orderStateIcon != -1) {
                    mIvHousestatus.setImageResource(orderStateIcon);
                    mIvHousestatus.setVisibility(View.VISIBLE);
                    mLlStatus.setVisibility(View.VISIBLE);
                    mLlInforLeft.setPadding(0, 0, 0, 0);
                } else {
                    mIvHousestatus.setVisibility(View.GONE);
                    mLlStatus.setVisibility(View.GONE);
                    // Without the status column, the info block is indented by c_padding_28
                    // instead.
                    mLlInforLeft.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.c_padding_28), 0, 0, 0);
                }

                mTvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
                mTvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
            } else {
                mIvHousestatus.setVisibility(View.GONE);
                mLlStatus.setVisibility(View.GONE);
                mLlInforLeft.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.c_padding_28), 0, 0, 0);
                mTvInfor1.setText("");
                mTvInfor2.setText("");
            }
            // The time view is always hidden, and the allot date and completion time appear on the
            // second line of the score text instead.
            mTvTime.setVisibility(View.INVISIBLE);
            mTvScore.setText("分值" + entity.getScore() + "\n" + entity.getAllotDate() + " " + entity.getCompateTime());
            Resources resource = mTvScore.getResources();
            // Checked entries show their score in dark green, and all other entries show it in
            // gray.
            mTvScore.setTextColor(resource.getColor(entity.isChecked ? R.color.dark_green : R.color.gray));
            mCbSelect.setVisibility(View.GONE);
        }
    }
}
