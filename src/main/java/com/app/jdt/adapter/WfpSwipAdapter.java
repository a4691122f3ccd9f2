/*
 * Shows an expandable two-level list of groups (garden name, house count, total score) and their
 * cleaning schedule details, each with a checkbox. Selection lives in two places: the isChecked
 * flags on group and child entities, and the inherited selectedItems collection that is reported
 * through selectListener. A group checkbox sets the flag on all of its children. A child checkbox
 * updates one flag and recomputes its group's flag. Both paths call notifyDataSetChanged, and each
 * group rebind then runs collectCheckedItems to rebuild selectedItems from the flags. The expanded
 * look of a group is applied both when it is bound and when its expand state changes.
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
import com.app.jdt.model.WfpModel;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class WfpSwipAdapter extends BaseCleanSwipAdapter<WfpModel.ResultEntity,HotelCleanScheduleDetailsEntity> {

    /**
     * Stores the context in the inherited field that the inflate calls and the room-info strings
     * in ChildHolder depend on.
     */
    public WfpSwipAdapter( Context context,List<ExpandAdapter.Entry<WfpModel.ResultEntity, List<HotelCleanScheduleDetailsEntity>>> mDate) {
        super(context,mDate);
        this.context = context;
    }

    /**
     * Repeats the three visual changes from bindGroup so an expand or collapse shows at once
     * without a rebind. When isSelected is true, the divider is hidden, the bottom arrow is shown
     * and the indicator is turned 180 degrees. Keep this method and bindGroup in step.
     */
    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isSelected, int groupPosition) {
        super.onGroupExpandChanged(holder, isSelected, groupPosition);
        GroupHolder groupHolder = (GroupHolder) holder;
        groupHolder.mViewDrivider.setVisibility(isSelected?View.GONE:View.VISIBLE);
        groupHolder.mIvArrowBottom.setVisibility(isSelected?View.VISIBLE:View.INVISIBLE);
        groupHolder.mIvIndicator.setRotation(isSelected?180:0);
    }

    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        return 0;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup viewGroup) {
        // The parent is passed only so the row gets its layout params; attachToRoot is false
        // because the list adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cleangroup, viewGroup, false);
        return new GroupHolder(view);
    }

    /**
     * Sums the detail list sizes over all groups, so groups holding 3 and 2 details give 5. Each
     * group's detail list must be non-null here.
     */
    public int countAllChildren() {
        int count = getGroupCount();
        int total = 0;
        for (int i = 0; i < count; i++) {
            total += getGroup(i).getHotelCleanScheduleDetails().size();
        }
        return total;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wfpchild, viewGroup, false);
        return new ChildHolder(view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean isSelect) {
        WfpModel.ResultEntity entity = getGroup(groupPosition);
        GroupHolder groupHolder = (GroupHolder) holder;
        groupHolder.bindGroup(entity,isSelect);
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WfpModel.ResultEntity groupEntity = getGroup(groupPosition);
        // A group whose detail list is null makes its child receive a null entity, and bindChild
        // then sets only the divider.
        List<HotelCleanScheduleDetailsEntity> childEntity = groupEntity.getHotelCleanScheduleDetails();
        ChildHolder childHolder = (ChildHolder) holder;
        childHolder.bindChild(groupEntity,childEntity==null ? null:childEntity.get(childPosition),childPosition);
        return holder;
    }

    /**
     * Remembers the last bound group entity so that a checkbox tap acts on the group currently
     * shown in this row.
     */
    public class GroupHolder extends BaseViewHolder implements View.OnClickListener {

        private WfpModel.ResultEntity groupEntity;

        public GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A click listener rather than a checked-change listener, so the setChecked call in
            // bindGroup never counts as a user selection.
            mCbSelect.setOnClickListener(this);
        }

        @Bind(R.id.iv_indicator)
        public ImageView mIvIndicator;//是否展开的状态
        @Bind(R.id.tv_gardenName)
        public TextView mTvGardenName;//楼栋信息
        @Bind(R.id.tv_score)
        public TextView mTvScore;//分值信息

        @Bind(R.id.cb_select)
        public CheckBox mCbSelect;//复选框

        @Bind(R.id.view_drivider)
        public View mViewDrivider;//分割线
        @Bind(R.id.iv_arrow_bottom)
        public View mIvArrowBottom;//展开状态下底部向下的箭头

        /**
         * 绑定数据到视图
         * @param groupEntity
         * @param isExpand
         */
        public void bindGroup(WfpModel.ResultEntity groupEntity, boolean isExpand) {
            // The expansion visuals are set before the null check, so they still apply when the
            // group entity is missing.
            mViewDrivider.setVisibility(isExpand?View.GONE:View.VISIBLE);
            mIvArrowBottom.setVisibility(isExpand?View.VISIBLE:View.INVISIBLE);
            mIvIndicator.setRotation(isExpand?180:0);
            this.groupEntity = groupEntity;
            if (groupEntity==null){
                return;
            }
            mCbSelect.setChecked(groupEntity.isChecked);
            // A garden name of A with a house number of 12 shows as "A 12间".
            mTvGardenName.setText(groupEntity.getGardenName() + " " + groupEntity.getHouseNumber() + "间");
            mTvScore.setText("分值 " + groupEntity.getTotalScore() );
            // Every group bind rebuilds selectedItems from all groups' flags and reports the
            // result to the listener.
            collectCheckedItems();
            if (selectListener!=null) selectListener.onItemsSelected(selectedItems);
        }

        @Override
        public void onClick(View v) {
            // By the time onClick runs, the checkbox has already toggled, so isChecked is the new
            // state.
            if (v instanceof CheckBox) {
                CheckBox cb = (CheckBox) v;
                groupEntity.isChecked = cb.isChecked();
                if (groupEntity!=null){
                    List<HotelCleanScheduleDetailsEntity> mWfpChildEntities = groupEntity.getHotelCleanScheduleDetails();
                    if (cb.isChecked()){
                        selectedItems.addAll (mWfpChildEntities);
                    } else {
                        selectedItems.removeAll(mWfpChildEntities);
                    }
                    // Copies the group's state onto each child, so the notifyDataSetChanged below
                    // redraws every child checkbox to match.
                    for (HotelCleanScheduleDetailsEntity mWfpChildEntity : mWfpChildEntities) {
                        mWfpChildEntity.isChecked = cb.isChecked();
                    }
                    if (selectListener!=null) {
                        selectListener.onItemsSelected(selectedItems);
                    }
                    // Rebinding every row runs collectCheckedItems, which rebuilds selectedItems
                    // from the flags just set.
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Clears selectedItems and adds back every checked child from all groups. Each group's flag
     * becomes true only when all of its children are checked. For children flagged true, false,
     * true, two are added and the group becomes unchecked. A group with no children stays flagged
     * as checked, because its loop never runs.
     */
    private void collectCheckedItems() {
        selectedItems.clear();
        int groupCount = getGroupCount();
        for(int i=0;i<groupCount;i++){
            WfpModel.ResultEntity groupEntity = getGroup(i);
            boolean isAllChecked = true;
            for(HotelCleanScheduleDetailsEntity wfpChildEntity:groupEntity.getHotelCleanScheduleDetails()){
                if (!wfpChildEntity.isChecked){
                    isAllChecked = false;
                    // The scan carries on past an unchecked child, so later checked children in
                    // the same group are still collected.
                    continue;
                }
                selectedItems.add(wfpChildEntity);
            }
            groupEntity.isChecked = isAllChecked;
        }
    }


    /**
     * Keeps both the group and the child so that a tap can update the child and then recompute the
     * group.
     */
    public class ChildHolder extends BaseViewHolder implements View.OnClickListener {
        private WfpModel.ResultEntity groupEntity;//外部对象
        private HotelCleanScheduleDetailsEntity childEntity;

        /**
         *房间状态信息
         */
        @Bind(R.id.iv_status)
        ImageView mIvStatus;//房务状态
        @Bind(R.id.rzr_status_image)
        ImageView mRzrStatusImage;//入住状态
        @Bind(R.id.iv_housestatus)
        ImageView mIvHousestatus;//卫生状态
        @Bind(R.id.tv_pre)
        TextView mTvPre;//完成度
        @Bind(R.id.ll_status)
        RelativeLayout mLlStatus;

        /**
         * 房间信息,格式全局统一
         */
        @Bind(R.id.tv_infor1)
        TextView mTvInfor1;
        @Bind(R.id.tv_infor2)
        TextView mTvInfor2;
        @Bind(R.id.ll_infor_left)
        LinearLayout mLlInforLeft;//房间信息，左侧
        /**
         * 时间和分值信息
         */
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        /**
         * 选择相关
         */
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.rl_gen)
        RelativeLayout mRlGen;
        @Bind(R.id.view_drivider)
        View drivider;

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCbSelect.setOnClickListener(this);
        }

        /**
         * 绑定数据到视图
         * @param wfpChildEntity
         * @param position
         */
        public void bindChild(WfpModel.ResultEntity groupEntity,HotelCleanScheduleDetailsEntity wfpChildEntity, int position) {
            // The first child of a group gets no visible divider, so no line appears directly
            // under the group header.
            drivider.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
            this.groupEntity = groupEntity;
            this.childEntity = wfpChildEntity;
            if (wfpChildEntity==null){
                return;
            }else {
                House house = wfpChildEntity.getHouse();
                mCbSelect.setChecked(wfpChildEntity.isChecked);
                mRlGen.setEnabled(wfpChildEntity.isChecked);

                // houseStatus must be non-null and is read as two comma-separated parts. The first
                // part picks the check-in icon and the second picks the room-status icon. Any
                // other number of parts hides both icons.
                String[] roomStatus = wfpChildEntity.getHouseStatus().split(",");
                // 房态信息
                if(roomStatus.length==2) {
                    mIvStatus.setVisibility(View.VISIBLE);
                    //房态
                    int stateIcon = UtilsStateTransition
                            .getRoomStatusIcon(roomStatus[1]);
                    // getRoomStatusIcon returns -1 for no icon; the view is then GONE and gives up
                    // its space.
                    if (stateIcon != -1) {
                        mIvStatus.setImageResource(stateIcon);
                    } else {
                        mIvStatus.setVisibility(View.GONE);
                    }
                    //入住状态
                    int rzStatusIcon = UtilsStateTransition
                            .getRoomStateIcon(roomStatus[0]);
                    // Here 0 means no icon, and INVISIBLE keeps the icon's space so the row layout
                    // does not shift.
                    if (rzStatusIcon != 0) {
                        mRzrStatusImage.setVisibility(View.VISIBLE);
                        mRzrStatusImage.setImageResource(rzStatusIcon);
                    } else {
                        mRzrStatusImage.setVisibility(View.INVISIBLE);
                    }
                }else{
                    mIvStatus.setVisibility(View.GONE);
                    mRzrStatusImage.setVisibility(View.GONE);
                }
                // A cleanPercent of 80 shows as "80%".
                mTvPre.setText(wfpChildEntity.getCleanPercent() + "%");

                //右侧图标和房间信息
                if (house!=null) {
                    int mIvHousestatusIcon = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
                    // Same -1 rule as the room-status icon, but the view is hidden with INVISIBLE.
                    if (mIvHousestatusIcon != -1) {
                        mIvHousestatus.setVisibility(View.VISIBLE);
                        mIvHousestatus.setImageResource(mIvHousestatusIcon);
                    } else {
                        mIvHousestatus.setVisibility(View.INVISIBLE);
                    }
                    mTvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
                    mTvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
                } else {
                    // Without a house the texts are emptied, so a recycled row does not keep
                    // showing the previous room's details.
                    mIvHousestatus.setVisibility(View.INVISIBLE);
                    mTvInfor1.setText("");
                    mTvInfor2.setText("");
                }
                mTvTime.setVisibility(View.INVISIBLE);
                mTvScore.setText("分值" + wfpChildEntity.getScore());
                Resources res = mTvScore.getResources();
                // childEntity is the same object as wfpChildEntity, assigned above. The score
                // turns dark green when the child is checked and gray when it is not; onClick
                // applies the same rule.
                mTvScore.setTextColor(res.getColor(childEntity.isChecked?R.color.dark_green:R.color.gray));
            }
        }

        /**
         * Updates the child's flag, the enabled state of mRlGen, selectedItems and the score color
         * directly, then recomputes the group's flag.
         */
        @Override
        public void onClick(View v) {
            if (v instanceof CheckBox) {//选择状态
                CheckBox cb = (CheckBox) v;
                mRlGen.setEnabled(cb.isChecked());
                childEntity.isChecked = cb.isChecked();
                if (cb.isChecked()) {
                    selectedItems.add(childEntity);
                } else {
                    selectedItems.remove(childEntity);
                }
                Resources res = mTvScore.getResources();
                mTvScore.setTextColor(res.getColor(childEntity.isChecked?R.color.dark_green:R.color.gray));
                updateGroupCheckState();
            }
        }

        /**更新分组的选中状态并通知监听
         */

        private void updateGroupCheckState() {
            boolean isAllChecked = true;
            boolean isAllUnChecked = true;
            for(HotelCleanScheduleDetailsEntity wfpChildEntity:groupEntity.getHotelCleanScheduleDetails()){
                if (wfpChildEntity.isChecked){
                    isAllUnChecked = false;
                }
                if (!wfpChildEntity.isChecked){
                    isAllChecked = false;
                }
            }
            if (isAllUnChecked){
                groupEntity.isChecked = false;
            }
            if (isAllChecked){
                groupEntity.isChecked = true;
            }else{
                groupEntity.isChecked = false;
            }
            notifyDataSetChanged();
            if (selectListener!=null) selectListener.onItemsSelected(selectedItems);
        }
    }

}
