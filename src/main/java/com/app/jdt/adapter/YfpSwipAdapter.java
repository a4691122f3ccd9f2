/*
 * Drives an expandable, swipeable list where each group row holds a ResultEntry and its children
 * are that entry's house-list entries, and keeps a shared selection of those children. Group rows
 * show a title, score and select box; child rows show status icons, room details and score, with
 * their swipe layout bound through swipeManager. Selection lives in two places: the isChecked
 * flags on groups and children, and the inherited selectedItems collection, which checkbox clicks
 * and group binds update before reporting it to selectListener. Clicks end in
 * notifyDataSetChanged, so the rebind derives group flags and the selection again from the child
 * flags.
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
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.entity.House;
import com.app.jdt.fragment.YfpFragment;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.YfpModel;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * The constructor's entries pair each ResultEntry with a child list, but binding and counting read
 * children from the entry's own getHotelCleanHouseList.
 */
public class YfpSwipAdapter extends BaseCleanSwipAdapter<YfpModel.ResultEntry, HotelCleanScheduleDetailsEntity> {

    /**
     * Supplies goBackHelper to sendToZhangJie when a child's tv_zjf view is clicked.
     */
    private YfpFragment fragment;

    public YfpSwipAdapter(Context context, List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> groups, YfpFragment fragment) {
        super(context, groups);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Sums each group's house-list size, e.g. lists of 2, 0 and 3 give 5; each group must return a
     * non-null list.
     */
    public int getChildCount() {
        int childrenCount = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            childrenCount += getGroup(i).getHotelCleanHouseList().size();
        }
        return childrenCount;
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_swip_yfpchild, parent, false);
        return new ChildHolder(view);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cleangroup, parent, false);
        return new GroupHolder(view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean isExpanded) {
        GroupHolder holder1 = (GroupHolder) holder;
        holder1.bindGroup(getGroup(groupPosition), isExpanded);
    }

    public void setData(List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> data) {
        swapItems(data);
    }


    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int parentposition, int childposition) {
        // swipeManager receives the index within the group, not a position counted across groups.
        swipeManager.bind(((ChildHolder) holder).itemView, childposition);
        // The child comes from the entry's house list at childposition, so that list must cover
        // every index the base adapter passes.
        YfpModel.ResultEntry entry = getGroup(parentposition);
        ((ChildHolder) holder).bindChild(entry, entry.getHotelCleanHouseList().get(childposition), childposition);
        return holder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpanded, int position) {
        // After the base handling, these lines repeat bindGroup's styling so the row changes
        // without a rebind: expanded hides the divider, shows the bottom arrow and turns the
        // indicator 180 degrees.
        super.onGroupExpandChanged(holder, isExpanded, position);
        ((GroupHolder) holder).mViewDrivider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        ((GroupHolder) holder).mIvArrow.setVisibility(isExpanded ? View.VISIBLE : View.INVISIBLE);
        ((GroupHolder) holder).mIvIndicator.setRotation(isExpanded ? 180 : 0);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same id, the ssl view in the child row layout.
        return R.id.ssl;
    }

    /**
     * Holder for a group row; a click on its checkbox selects or clears all of that group's
     * children at once.
     */
    public class GroupHolder extends BaseViewHolder implements View.OnClickListener {

        @Bind(R.id.iv_indicator)
        ImageView mIvIndicator;

        @Bind(R.id.tv_gardenName)
        TextView mTvGardenName;

        @Bind(R.id.tv_score)
        TextView mTvScore;

        @Bind(R.id.cb_select)
        CheckBox mCbSelect;

        @Bind(R.id.item_root)
        RelativeLayout mItemRoot;
        @Bind(R.id.view_drivider)
        View mViewDrivider;
        @Bind(R.id.iv_arrow_bottom)
        public View mIvArrow;

        /**
         * Entry from the last bindGroup; onClick reads its children and writes its flag, so a
         * click depends on a bind having happened first.
         */
        private YfpModel.ResultEntry group;

        GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCbSelect.setOnClickListener(this);
        }

        public void bindGroup(YfpModel.ResultEntry group, boolean isExpanded) {
            mViewDrivider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            mIvArrow.setVisibility(isExpanded ? View.VISIBLE : View.INVISIBLE);
            mIvIndicator.setRotation(isExpanded ? 180 : 0);
            this.group = group;

            // Title example: name A, ratio 1.5 and 3 uncleaned rooms give "A（1.5） 3间", while the
            // name 全部 drops the ratio and gives "全部 3间".
            double ratio = group.getLiablePersonFactor();
            mTvGardenName.setText(group.getLiablePersonName()
                    + (!"全部".equals(group.getLiablePersonName())
                    ? "（" + ratio + "） " : " ") + group.getUnCleanNum() + "间");

            mTvScore.setTextColor(mTvScore.getResources().getColor(R.color.dark_green));
            mTvScore.setText("分值 " + group.getUnCompateScore());
            // The box shows the group flag as stored; collectCheckedItems, called next, may then
            // recompute that flag from the children.
            mCbSelect.setChecked(group.isChecked);


            // Each group bind rebuilds selectedItems from the child flags of every group, not only
            // this one, and reports the whole set.
            collectCheckedItems();
            if (selectListener != null) {
                selectListener.onItemsSelected(selectedItems);
            }

        }

        @Override
        public void onClick(View v) {
            if ((v instanceof CheckBox)) {
                CheckBox cb = (CheckBox) v;
                group.isChecked = cb.isChecked();


                // The whole child list is added or removed in one step and reported; the child
                // flags are set only afterwards, and the rebind after notifyDataSetChanged lets
                // bindGroup rebuild selectedItems from those flags.
                List<HotelCleanScheduleDetailsEntity> item = group.getHotelCleanHouseList();
                if (cb.isChecked()) {
                    selectedItems.addAll(item);
                } else {
                    selectedItems.removeAll(item);
                }

                if (selectListener != null) {
                    selectListener.onItemsSelected(selectedItems);
                }

                for (HotelCleanScheduleDetailsEntity subItem : item) {
                    subItem.isChecked = cb.isChecked();
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holder for one child row: select box, two status icons, progress, details, score and the
     * tv_zjf action.
     */
    public class ChildHolder extends BaseViewHolder implements View.OnClickListener {

        @Bind(R.id.cb_select)
        CheckBox mCbSelect;

        @Bind(R.id.tv_zjf)
        TextView mTvZjf;
        @Bind(R.id.tv_zfp)
        TextView mTvZfp;

        @Bind(R.id.iv_status)
        ImageView mIvStatus;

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
        @Bind(R.id.rl_gen)
        RelativeLayout mRlGen;
        @Bind(R.id.ssl)
        SwipeLayout mSsl;
        @Bind(R.id.view_drivider)
        View drivider;

        @Bind(R.id.rzr_status_image)
        ImageView mRzrStatusImage;
        /**
         * Child and group from the last bindChild; onClick and updateParentChecked act on these.
         */
        private HotelCleanScheduleDetailsEntity child;
        private YfpModel.ResultEntry group;

        /**
         * Views are bound first so the listeners attach to real views; the holder itself is the
         * listener for all three.
         */
        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCbSelect.setOnClickListener(this);
            mTvZjf.setOnClickListener(this);
            mTvZfp.setOnClickListener(this);
        }

        public void bindChild(YfpModel.ResultEntry group, final HotelCleanScheduleDetailsEntity child, int childPosition) {




            // The first child of a group hides its divider while INVISIBLE keeps its space.
            drivider.setVisibility(childPosition == 0 ? View.INVISIBLE : View.VISIBLE);

            // Stored before the null check, so these always reflect the latest bind, even when
            // child is null.
            this.group = group;
            this.child = child;

            // With a null child the method returns here, and the remaining views keep whatever the
            // previous bind set.
            if (child == null) {
                return;
            }
            final House house = child.getHouse();


            mCbSelect.setChecked(child.isChecked);

            //房间控制
            mRlGen.setEnabled(child.isChecked);

            //转接房
            mTvZjf.setEnabled("1".equals(child.getIsCanTurnClean()));

            //房间界面   设置项目状态
            String[] statusStrings = child.getHouseStatus().split(",");
            // Only a status of exactly two comma parts shows icons: part 1 picks mIvStatus and
            // part 0 picks mRzrStatusImage. Java's split drops trailing empty parts, so "a,"
            // counts as one part and, like "a,b,c", hides both icons with GONE.
            if (statusStrings.length == 2) {
                int imMipmap = UtilsStateTransition.getRoomStatusIcon(statusStrings[1]);
                // The code treats -1 from getRoomStatusIcon as no icon, while the check on
                // getRoomStateIcon below uses 0; each branch tests its own value.
                if (imMipmap != -1) {
                    mIvStatus.setImageResource(imMipmap);
                    mIvStatus.setVisibility(View.VISIBLE);
                } else {
                    mIvStatus.setVisibility(View.INVISIBLE);
                }
                // Made visible first so a recycled row that hid it shows it again, then hidden
                // only when no icon is found.
                mRzrStatusImage.setVisibility(View.VISIBLE);
                imMipmap = UtilsStateTransition.getRoomStateIcon(statusStrings[0]);
                if (imMipmap != 0) {
                    mRzrStatusImage.setImageResource(imMipmap);
                } else {
                    mRzrStatusImage.setVisibility(View.INVISIBLE);
                }
            } else {
                mIvStatus.setVisibility(View.GONE);
                mRzrStatusImage.setVisibility(View.GONE);
            }
            mTvPre.setText(child.getCleanPercent() + "%");








            // With no house, the icon is hidden and both info lines are cleared.
            if (house != null) {
                // A result of -1 means no icon, and the view is left INVISIBLE.
                int mipmap = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
                if (mipmap != -1) {
                    mIvHousestatus.setImageResource(mipmap);
                    mIvHousestatus.setVisibility(View.VISIBLE);

                } else {
                    mIvHousestatus.setVisibility(View.INVISIBLE);
                }

                mTvInfor1.setText(house.toRoomInfoSimpleStr(context).toString());
                mTvInfor2.setText(house.toCleanDetailSmallStr(context).toString());
            } else {
                mIvHousestatus.setVisibility(View.INVISIBLE);
                mTvInfor1.setText("");
                mTvInfor2.setText("");
            }

            // The time view is hidden on every bind, whatever the data holds.
            mTvTime.setVisibility(View.INVISIBLE);
            mTvScore.setText("分值" + child.getScore());

            // Score colour follows the child flag, dark green when selected and gray otherwise,
            // matching what onClick sets.
            mTvScore.setTextColor(mTvScore.getResources().getColor(child.isChecked ? R.color.dark_green : R.color.gray));
        }

        @Override
        public void onClick(View v) {
            if ((v instanceof CheckBox)) {
                CheckBox cb = (CheckBox) v;

                // Toggling keeps the row's enabled state, child flag, selection and score colour
                // in step with the box, and updateParentChecked then refreshes the group.
                mRlGen.setEnabled(cb.isChecked());
                child.isChecked = cb.isChecked();
                if (cb.isChecked()) {
                    selectedItems.add(child);
                } else {
                    selectedItems.remove(child);
                }
                mTvScore.setTextColor(mTvScore.getResources().getColor(child.isChecked ? R.color.dark_green : R.color.gray));
                updateParentChecked();
            } else if (v.getId() == R.id.tv_zjf) {

                // Example: a score of 2 formats as "2.0" in the message for the success dialog
                // passed to sendToZhangJie; context must be a BaseActivity or the cast fails.
                String msg = "房间1间，分值" + String.format("%.1f", child.getScore()) + "\n已转洁房！";
                ButtonsHelp.sendToZhangJie((BaseActivity) context, child.getFwguid(), child.getDdguid(), 1, DialogHelp.successDialog(context, msg), fragment.goBackHelper, child.getGuid());
            }
        }

        /**
         * Sets the group flag to whether every child is checked, e.g. 2 of 3 checked gives false;
         * an empty list gives true. The final if/else decides the value.
         */
        private void updateParentChecked() {

            boolean isParentOn = true;
            boolean isParentOff = true;
            for (HotelCleanScheduleDetailsEntity each : group.getHotelCleanHouseList()) {
                if (each.isChecked) {
                    isParentOff = false;
                }
                if (!each.isChecked) {
                    isParentOn = false;
                }
            }
            if (isParentOff) {
                group.isChecked = false;
            }
            if (isParentOn) {
                group.isChecked = true;
            } else {
                group.isChecked = false;
            }

            // The rebind lets the group row redraw its box from the new flag; the listener is told
            // afterwards.
            notifyDataSetChanged();
            if (selectListener != null) {

                selectListener.onItemsSelected(selectedItems);
            }
        }
    }

    //收集已选中的子项，分组仅在其子项全部选中时才算选中
    private void collectCheckedItems() {

        // Clearing first keeps repeated calls from collecting the same child twice.
        selectedItems.clear();
        for (int i = 0; i < getGroupCount(); i++) {
            YfpModel.ResultEntry parent = getGroup(i);
            // A group with no children keeps isAllselect true, so it counts as checked.
            boolean isAllselect = true;
            for (HotelCleanScheduleDetailsEntity child : parent.getHotelCleanHouseList()) {
                if (!child.isChecked) {
                    isAllselect = false;
                } else {
                    selectedItems.add(child);
                }
            }
            parent.isChecked = isAllselect;
        }
    }


}
