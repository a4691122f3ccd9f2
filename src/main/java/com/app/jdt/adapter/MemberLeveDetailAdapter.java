/*
 * Feeds an expandable list of member level details from two lists owned by
 * MemberLeverDetailActivity: the group titles and, for each group, its list of child lines. Group
 * and child rows inflate the same single-text layout and differ only in text colour, black for
 * titles and gray for children. Each row keeps its holder as the view tag, so a reused view skips
 * both the inflate and the view lookup.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.customer.MemberLeverDetailActivity;

import java.util.List;

/**
 * 会员等级详情
 */

public class MemberLeveDetailAdapter extends BaseExpandableListAdapter {
    private MemberLeverDetailActivity activity;
    /**
     * These are the activity's own list objects, not copies, so changes the activity makes to them
     * show up once the list redraws.
     */
    private List<String> groupNames;
    private List<List<String>> childNames;
    /**
     * Each holds only the holder of the most recently bound row; every get*View call overwrites it
     * before use.
     */
    ChildHolder childHolder;
    GroupHolder groupHolder;

    public MemberLeveDetailAdapter(MemberLeverDetailActivity activity) {
        this.activity = activity;
        this.groupNames = activity.groupTitles;
        this.childNames = activity.childItems;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // childNames needs one entry per group position; a group index beyond its size throws
        // IndexOutOfBoundsException.
        return childNames.get(groupPosition).size();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        String groupMsg = groupNames.get(groupPosition);
        // A null convertView means a fresh row, so inflate it and bind a new holder; otherwise the
        // holder comes back from the tag set here.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.member_leve_detail_item, null);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.textGroupMsg.setText(groupMsg);
        groupHolder.textGroupMsg.setTextColor(activity.getResources().getColor(R.color.black));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childMsg = childNames.get(groupPosition).get(childPosition);
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.member_leve_detail_item, null);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.textChildMsg.setText(childMsg);
        childHolder.textChildMsg.setTextColor(activity.getResources().getColor(R.color.gray));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return childNames.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so group 2, child 3 reports group id 2 and child id 3.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    class GroupHolder {
        @Bind(R.id.leve_detail_text)
        TextView textGroupMsg;

        GroupHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    class ChildHolder {
        @Bind(R.id.leve_detail_text)
        TextView textChildMsg;

        ChildHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
