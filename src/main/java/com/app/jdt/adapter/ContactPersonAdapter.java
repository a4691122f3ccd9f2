/*
 * Shows an expandable list of contact groups, each header followed by its users as swipeable rows.
 * The group and child entries go to the CommExpandSwipeAdapter base, which calls the create and
 * bind methods here. A header shows the group name and user count and toggles expansion on tap. A
 * user row shows name and mobile plus action buttons picked by the user's state. Every button and
 * row forwards taps to the one listener from setClickListener, with the matching bean stored as
 * the view's tag, so that listener and the list from setGroupList should be set before rows are
 * bound.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.MerchantGroupBean;
import com.app.jdt.entity.MerchantUserBean;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * 通讯录人员adapter
 */
public class ContactPersonAdapter extends
        CommExpandSwipeAdapter<MerchantGroupBean, MerchantUserBean> {
    Context context;
    //是否显示添加按钮
    boolean showAddButton;

    public ContactPersonAdapter(Context context,
                                List<ExpandAdapter.Entry<MerchantGroupBean, List<MerchantUserBean>>> datas, boolean showAddButton) {
        super(context, datas);
        this.context = context;
        this.showAddButton = showAddButton;
    }

    /**
     * Shared by every clickable view in both row kinds and read at bind time, so rows bound before
     * setClickListener keep a null listener until they are bound again.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    List<MerchantGroupBean> groupList;

    public void setGroupList(List<MerchantGroupBean> groupList) {
        this.groupList = groupList;
    }

    // creates the child (user) holder
    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new ChildHolder(inflateView(parent,
                R.layout.contact_person_child));
    }

    // creates the group (department) holder
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.contact_person_group, parent, false);
        return new GroupHolder(v);
    }

    // binds a group row
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int position,
                  final boolean expanded) {
        GroupHolder groupHolder = (GroupHolder) holder;
        // getGroup(position) can return null; the row is then left with whatever a recycled holder showed
        // before.
        MerchantGroupBean groupBean = getGroup(position);
        if (groupBean == null) return;
        groupHolder.txtBumen.setText(groupBean.getGroupName() == null ? ""
                : groupBean.getGroupName());
        // Shows the user count in brackets, e.g. a group with 3 users reads (3); getUsers() is
        // expected to return a list, not null.
        groupHolder.txtBumenNum.setText("(" + groupBean.getUsers().size() + ")");
        groupBean.setListGroup(groupList);
        groupHolder.layoutAdd.setTag(groupBean);
        groupHolder.layoutAdd.setOnClickListener(clickListener);
        if (showAddButton) {
            groupHolder.layoutAdd.setVisibility(View.VISIBLE);
        } else {
            groupHolder.layoutAdd.setVisibility(View.INVISIBLE);
        }
        // Records the expanded group here; a collapsed row resets expandedPosition to 0, the same value as an
        // expanded first group.
        expandedPosition = expanded ? position : 0;
        // expanded and position are captured as they were at this bind; the listener stays current
        // because the notifyDataSetChanged inside it rebinds every header with fresh values.
        groupHolder.itemParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 when the tapped header was bound expanded and its own position
                // otherwise, then closes any open swipe rows before redrawing the whole list.
                expandGroup(expanded ? -1 : position);
                closeAllItems();
                ContactPersonAdapter.this.notifyDataSetChanged();
            }
        });
    }

    // binds a child row
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder,
                            int groupPosition, int childPosition) {
        ChildHolder childHolder = (ChildHolder) holder;
        // Registers the row with the swipe manager before the null check, so even a row with no
        // user bean is tracked by its child position.
        swipeManager.bind(childHolder.itemView, childPosition);
        MerchantUserBean userBean = getChild(groupPosition, childPosition);
        if (userBean == null) return childHolder;
        // State 0 shows the locked label with the open and delete actions; any other state shows
        // the sx and back-password actions instead.
        if (userBean.getState() == 0) {
            childHolder.txtLocked.setVisibility(View.VISIBLE);
            childHolder.tvOpen.setVisibility(View.VISIBLE);
            childHolder.txtDelete.setVisibility(View.VISIBLE);
            childHolder.txtSx.setVisibility(View.GONE);
            childHolder.txtBackPwd.setVisibility(View.GONE);

        } else {
            childHolder.txtDelete.setVisibility(View.GONE);
            childHolder.txtLocked.setVisibility(View.GONE);
            childHolder.tvOpen.setVisibility(View.GONE);
            childHolder.txtSx.setVisibility(View.VISIBLE);
            childHolder.txtBackPwd.setVisibility(View.VISIBLE);
        }
        // A newly added user overrides the state branch and keeps only delete visible, e.g. a new
        // user with state 0 loses locked and open.
        if (userBean.isNewAdd()) {//是否新增
            childHolder.txtDelete.setVisibility(View.VISIBLE);
            childHolder.txtLocked.setVisibility(View.GONE);
            childHolder.tvOpen.setVisibility(View.GONE);
            childHolder.txtSx.setVisibility(View.GONE);
            childHolder.txtBackPwd.setVisibility(View.GONE);
        }

        String name = userBean.getName() == null ? "" : userBean.getName();
        String mobiel = userBean.getMobile() == null ? "" : userBean.getMobile();
        // Three spaces separate name and mobile; a missing value becomes an empty string, so a
        // user with only a mobile shows three leading spaces.
        childHolder.txtName.setText(name + "   " + mobiel);
        // Each action view and the whole row carry the same bean, so the shared listener can act
        // on the right user.
        childHolder.tvOpen.setTag(userBean);
        childHolder.txtSx.setTag(userBean);
        childHolder.txtDelete.setTag(userBean);
        childHolder.txtBackPwd.setTag(userBean);
        childHolder.tvOpen.setOnClickListener(clickListener);
        childHolder.txtSx.setOnClickListener(clickListener);
        childHolder.txtBackPwd.setOnClickListener(clickListener);
        childHolder.txtDelete.setOnClickListener(clickListener);
        childHolder.matchItemLayout.setTag(userBean);
        childHolder.matchItemLayout.setOnClickListener(clickListener);

        return childHolder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder,
                     boolean isExpanded, int groupIndex) {
        super.onGroupExpandChanged(holder, isExpanded, groupIndex);
        // Keeps expandedPosition in step with expand changes made through the base class, using the same 0 for
        // collapsed as the group binder.
        expandedPosition = isExpanded ? groupIndex : 0;
    }

    // id of the swipe layout inside each row
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout;
    }

    class GroupHolder extends BaseViewHolder {
        @Bind(R.id.txt_bumen)
        TextView txtBumen;

        @Bind(R.id.item_parent_layout)
        LinearLayout itemParentLayout;

        @Bind(R.id.txt_bumen_num)
        TextView txtBumenNum;

        @Bind(R.id.layout_add)
        LinearLayout layoutAdd;

        GroupHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the GroupHolder binder in this package, so these
            // fields cannot be private.
            ButterKnife.bind(this, itemView);
        }
    }

    class ChildHolder extends BaseViewHolder {
        @Bind(R.id.txt_sx)
        TextView txtSx;

        @Bind(R.id.tv_open)
        TextView tvOpen;

        @Bind(R.id.txt_delete)
        TextView txtDelete;

        @Bind(R.id.txt_back_pwd)
        TextView txtBackPwd;

        @Bind(R.id.txt_name)
        TextView txtName;

        @Bind(R.id.line)
        View line;

        @Bind(R.id.match_item_layout)
        LinearLayout matchItemLayout;

        @Bind(R.id.txt_locked)
        TextView txtLocked;

        @Bind(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        ChildHolder(View itemView) {
            super(itemView);
            // Same binding as GroupHolder, through the ChildHolder binder; line and swipeLayout
            // are bound but never set by bindChildViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
