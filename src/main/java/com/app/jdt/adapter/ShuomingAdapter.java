/*
 * Drives an expandable list for StatusHouseShuoMingActivity from the activity's groups and
 * childGroups lists, which must line up by index: group i's entries are childGroups.get(i). Each
 * group row shows its title. Its one child row is a CustomGridView whose GridAdapter builds an
 * image-plus-text cell per ChildShuoming and makes certain icons blink depending on their text.
 * Group, child and cell views are recycled through holders kept in each view's tag.
 */
package com.app.jdt.adapter;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.StatusHouseShuoMingActivity;
import com.app.jdt.activity.housestatus.StatusHouseShuoMingActivity.ChildShuoming;
import com.app.jdt.activity.housestatus.StatusHouseShuoMingActivity.GroupShuoming;
import com.app.jdt.customview.CustomGridView;
import com.app.jdt.util.FontFormat;

import java.util.List;

public class ShuomingAdapter extends BaseExpandableListAdapter {

    private StatusHouseShuoMingActivity activity;

    private List<GroupShuoming> groups;
    private List<List<ChildShuoming>> childGroups;

    /**
     * Takes the activity's list objects at construction. If the activity later assigns new lists
     * to those fields, this adapter keeps the old ones, while changes made inside the same lists
     * show after a notify.
     */
    public ShuomingAdapter(StatusHouseShuoMingActivity activity) {
        this.activity = activity;
        this.groups = activity.groups;
        this.childGroups = activity.childGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Always 1: all of a group's entries go into the single grid child, so the list only asks for
     * child position 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public GroupShuoming getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ChildShuoming getChild(int groupPosition, int childPosition) {
        return childGroups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {


        final GroupShuoming group = getGroup(groupPosition);

        GroupHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity,R.layout.status_house_shuoming_group,null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.textMsg.setText(group.getTitle());

        return convertView;
    }

    /**
     * Adapter for one group's grid; getChildView makes a new instance on every call, passing that
     * group's entry list.
     */
    class GridAdapter extends BaseAdapter{

        private List<ChildShuoming> childItems;

        public GridAdapter(List<ChildShuoming> childItems) {
            this.childItems = childItems;
        }
        @Override
        public int getCount() {
            return this.childItems.size();
        }

        @Override
        public ChildShuoming getItem(int position) {
            return childItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ChildShuoming child = getItem(position);

            ViewHolder vh;
            // Cells are built in code rather than inflated: a vertically centred horizontal
            // LinearLayout holding the icon and then the text.
            if(convertView == null){
                LinearLayout layout = new LinearLayout(activity);
                convertView = layout;
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT));
                layout.setGravity(Gravity.CENTER_VERTICAL);

                vh = new ViewHolder();
                vh.imageView = new ImageView(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                vh.imageView.setLayoutParams(lp);
                vh.textView = new TextView(activity);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The integer resource is used directly as a margin, and LayoutParams margins are
                // in pixels.
                llp.leftMargin = activity.getResources().getInteger(R.integer.int_10);
                vh.textView.setLayoutParams(llp);
                layout.addView(vh.imageView);
                layout.addView(vh.textView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder)convertView.getTag();
            }

            vh.imageView.setImageResource(child.getImageRes());
            SpannableStringBuilder sp = FontFormat.buildTwoPartText(activity, 0, "", R.style.size_small_less_less, child.getText());
            vh.textView.setText(sp);
            vh.textView.setTextColor(activity.getResources().getColor(R.color.gray1));

            // Clearing first matters because cells are recycled. A cell that blinked for a
            // matching entry would otherwise keep blinking when reused for a non-matching one.
            vh.imageView.clearAnimation();
            // The match is on exact display text, so only entries with one of these six strings
            // blink, and any change to their wording in the activity's data stops the blink.
            if (child.getText().equals("客人到店") || child.getText().equals("逾期未离")
                    || child.getText().equals("脏房（未分配）") || child.getText().equals("客人催查")
                    || child.getText().equals("前台催查") || child.getText().equals("超时")) {
                // Alpha runs from full to half over 500 ms and restarts forever, until the next
                // bind of this cell clears it.
                AlphaAnimation animation = new AlphaAnimation(1.0f,0.5f);
                animation.setRepeatCount(Animation.INFINITE);

                animation.setDuration(500);
                vh.imageView.startAnimation(animation);
            }

            return convertView;
        }

        class ViewHolder {
            public  ImageView imageView;
            public TextView textView;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder holder;
        if(convertView == null){
            convertView = View.inflate(activity,R.layout.status_house_shuoming_child,null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // A new GridAdapter is set on each bind, so a recycled child view always shows the entries
        // of the group it is now bound to.
        holder.houseShuomingChild.setSelector(R.color.transparent);
        holder.houseShuomingChild.setAdapter(new GridAdapter(childGroups.get(groupPosition)));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        @Bind(R.id.text_msg) TextView textMsg;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ChildHolder {
        @Bind(R.id.house_shuoming_child) CustomGridView houseShuomingChild;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
