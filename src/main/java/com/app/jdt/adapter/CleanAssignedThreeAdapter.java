/*
 * Drives a tree list of cleaning duty groups, their people and their houses, with checkbox-style
 * selection of people. Items are typed by class into four view types, each with its own layout.
 * Tapping a group's icon copies its state to all its people. Tapping a person's icon marks the
 * group selected only when every person in it is selected. After each tap the listener, if set,
 * gets the count of selected people across all groups, and getSelectedPersonIds turns the same
 * selection into a comma-separated id list.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.GetCleanPersonAndDutyInfo;
import com.app.jdt.entity.GetCleanPersonAndDutyInfoRoot;
import com.app.jdt.entity.HotelCleanHouseList;
import com.app.jdt.entity.HotelCleanPersonList;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

public class CleanAssignedThreeAdapter extends TreeAdapter<BaseBean> {
    private Context context;
    /**
     * Optional: when null, selection changes are simply not reported.
     */
    private OnChangeListener listener;

    public CleanAssignedThreeAdapter(Context context, TreeAdapter.TreeNode<BaseBean> root, OnChangeListener listener) {
        super(context, root);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Walks the root node's data rather than the visible rows, so people inside collapsed groups
     * are counted too. The root item must be a GetCleanPersonAndDutyInfoRoot, or the cast throws.
     */
    private int getSelectedCount() {
        int data = 0;
        Log.i("tag","size:"+nodeItems.size());
        for (GetCleanPersonAndDutyInfo g : ((GetCleanPersonAndDutyInfoRoot) (rootNode.item)).getResult()) {
            for (HotelCleanPersonList hc : g.getHotelCleanPersonList()) {
                if (hc.isSelceted()) {
                    data++;
                }
            }
        }
        return data;
    }

    /**
     * Any item that matches none of the three known classes maps to 3, the empty view type.
     */
    @Override
    public int getItemViewType(int position) {
        BaseBean node = getItem(position);
        if (node instanceof HotelCleanPersonList) {
            return 1;
        } else if(node instanceof HotelCleanHouseList){
            return 2;
        }else if(node instanceof GetCleanPersonAndDutyInfo){
            return 0;
        }
        return 3;
    }

    /**
     * Two selected people with ids 12 and 15 build "12,15,", and the last comma is stripped to
     * return "12,15". With nobody selected, it returns an empty string.
     */
    public String getSelectedPersonIds() {
        StringBuilder mids = new StringBuilder();
        for (GetCleanPersonAndDutyInfo g : ((GetCleanPersonAndDutyInfoRoot) (rootNode.item)).getResult()) {
            for (HotelCleanPersonList hc : g.getHotelCleanPersonList()) {
                if (hc.isSelceted()) {
                    mids.append(hc.getLiablePersonId()).append(",");
                }
            }
        }
        if (mids.length() > 1) {
            return mids.substring(0, mids.length() - 1).toString();
        }
        return mids.toString();
    }

    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("tag", "viewType" + viewType);
        // getItemViewType only produces 0 to 3, and any other type returns null.
        switch (viewType){
            case 0:
                return new CacheViewHolder(createView(parent, R.layout.item_clean_assigne_tree_group));
            case 1:
                return new CacheViewHolder(createView(parent, R.layout.item_clean_assigne_tree_child_1));
            case 2:
                return new CacheViewHolder(createView(parent, R.layout.item_clean_assigne_tree_child_2));
            case 3: return new CacheViewHolder(createView(parent, R.layout.item_empty_view));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(CacheViewHolder holder, final TreeAdapter.TreeNode<BaseBean> node, BaseBean item, int viewType, int position) {

        switch (viewType){
            case 0:
                final GetCleanPersonAndDutyInfo info = (GetCleanPersonAndDutyInfo) item;
                holder.getTextView(R.id.tv_title).setText(info.toSimpleString(context));
                ImageView imageView = holder.getImageView(R.id.iv_select);
                imageView.setSelected(info.isSelceted());
                ImageView right=holder.getImageView(R.id.right_image);

                // Hides the arrow only when getPersonNum is exactly "0". Null or any other text
                // keeps it visible.
                right.setVisibility(TextUtils.equals(info.getPersonNum(),"0")?View.INVISIBLE:View.VISIBLE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the group, then forces every person to the group's new state. A
                        // partly selected group reads as unselected, so a tap selects all its
                        // people.
                        info.setSelceted(!info.isSelceted());
                        setChildrenSelected(info);
                        // Redraws every row because the person rows' icons changed too.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onSelectedCountChanged(getSelectedCount());
                        }
                    }
                });
                break;

            case 1:
                final HotelCleanPersonList person = (HotelCleanPersonList) item;
                holder.getTextView(R.id.tv_left).setText(person.toLeftSimpleStr(context));
                holder.getTextView(R.id.tv_right).setText(person.toRightSimpleStr(context));
                ImageView ivSelect = holder.getImageView(R.id.iv_select);

                ivSelect.setSelected(person.isSelceted());
                holder.getView(R.id.ll_layout).setSelected(person.isSelceted());

                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        person.setSelceted(!person.isSelceted());
                        // node is the person's own tree node, and updateGroupSelection reads its
                        // parent, so a person must sit directly under a group.
                        updateGroupSelection(node);
                        if (listener != null) {
                            listener.onSelectedCountChanged(getSelectedCount());
                        }
                        notifyDataSetChanged();
                    }
                });
                break;

            case 2:
                HotelCleanHouseList list=(HotelCleanHouseList) item;
                // Each house row needs a non-null house, whose clean status picks the icon.
                holder.getImageView(R.id.iv_housestatus).setImageResource(UtilsStateTransition.getOrderStateIcon(list.getHouse().getCleanstatus()));
                // Percent and score are shown as text; a percent of 80 shows "80%".
                holder.getTextView(R.id.tv_prent).setText(list.getCleanPercent()+"%");
                holder.getTextView(R.id.tv_infor1).setText(list.getHouse().toCleanInfoSimpleStr(context));
                holder.getTextView(R.id.tv_score).setText("分值"+list.getHouseScore());
                break;
        }
    }

    /**
     * Runs the base expand handling first, then shows arrow_01 for an expanded node and
     * arrow_01_01 for a collapsed one.
     */
    @Override
    protected void onNodeExpand(TreeAdapter.TreeNode<BaseBean> node, CacheViewHolder holder, boolean isExpand) {
        super.onNodeExpand(node, holder, isExpand);
        if(isExpand){
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01);
        }else{
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01_01);
        }
    }

    private void setChildrenSelected(GetCleanPersonAndDutyInfo info) {
        for (HotelCleanPersonList child : info.getHotelCleanPersonList()) {
            child.setSelceted(info.isSelceted());
        }
    }

    /**
     * Takes the person's node, not the group's, and its parent's item must be a
     * GetCleanPersonAndDutyInfo. A group with no people ends up selected, because the loop finds
     * nobody unselected.
     */
    private void updateGroupSelection(TreeAdapter.TreeNode<BaseBean> parent) {
        GetCleanPersonAndDutyInfo group = (GetCleanPersonAndDutyInfo) parent.parent.item;
        boolean allSelected = true;
        for (HotelCleanPersonList child : group.getHotelCleanPersonList()) {
            if (!child.isSelceted()) {
                allSelected = false;
                break;
            }
        }
        group.setSelceted(allSelected);
    }

    /**
     * Receives the total number of selected people after each selection tap.
     */
    public interface OnChangeListener {
        void onSelectedCountChanged(int selectedCount);
    }
}
