/*
 * Shows an organisation tree of groups and users for picking users, built on a TreeAdapter over
 * BaseBean nodes. UserBean nodes get the child layout, and all other nodes are cast to AllUserBean
 * and get the group layout. Binding indents each row by its tree level and highlights users whose
 * id is in selectedIds. It also attaches itemClickListener to the child's right image, with the
 * user as tag. Group rows show their name and a count. Expanding or collapsing a node swaps the
 * group's right arrow. selectedIds and selectedHierarchy are public and read at bind time, so
 * changes show once rows are rebound.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.UserBean;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

import java.util.ArrayList;

public class SelectUserThreeAdapter extends TreeAdapter<BaseBean> {

    /**
     * Copied onto rows at bind time. Setting it after rows are shown affects only rows bound
     * later.
     */
    protected View.OnClickListener itemClickListener;
    /**
     * User ids to highlight. Membership is checked with equals against each user's getUserId.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public String selectedHierarchy = "";
    /**
     * Forty density-independent pixels converted to pixels for the device. For example, a density
     * of 2.0 gives 80.
     */
    protected final int indentWidth;//每一层缩进距离
    /**
     * Also used by SelectGroupAdapter, whose getItemViewType returns only these two values.
     */
    protected static final int TYPE_GROUP = 0;    //组
    protected static final int TYPE_CHILD = 1;    //子

    public SelectUserThreeAdapter(Context context, TreeNode<BaseBean> beans) {
        super(context, beans);
        indentWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemViewType(int position) {
        // Any node that is not a UserBean is treated as a group, and onBindViewHolder casts it to
        // AllUserBean.
        return getItem(position) instanceof UserBean ? TYPE_CHILD : TYPE_GROUP;
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.itemClickListener = clickListener;
    }
    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CacheViewHolder holder = null;
        switch (viewType) {
            case TYPE_GROUP://组
                View groupView = createView(parent, R.layout.shorticon_tree_group_item);
                holder = new CacheViewHolder(groupView);
                break;
            case TYPE_CHILD://子
                View childView = createView(parent, R.layout.user_tree_child_item);
                holder = new CacheViewHolder(childView);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(CacheViewHolder holder, TreeNode<BaseBean> treeNode, BaseBean data, int viewType, int position) {
        View convertView = holder.itemView;
        int level = treeNode.level;
        //内间距
        final int p = indentWidth * (level >= 1 ? level - 1 : level);
        convertView.setPadding(p, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());

        ImageView leftImage = holder.getImageView(R.id.left_image);
        leftImage.setImageResource(R.mipmap.jkr_bm);

        // The null check lets layouts without a right_image skip the arrow.
        ImageView rightImage = holder.getImageView(R.id.right_image);
        if (rightImage != null) {
            rightImage.setImageResource(R.mipmap.arrow_down_gray);
        }
        if (viewType == TYPE_CHILD) {
            leftImage.setImageResource(R.mipmap.work_pager1);
            ImageView imageView = (ImageView) holder.getView(R.id.child_right_image);
            TextView title = holder.getTextView(R.id.left_text);
            UserBean user = (UserBean) data;
            title.setText(user.getName());
            if (data instanceof UserBean) {
                // Both states are set on every bind, so a reused row drops the highlight of the
                // user it showed before.
                if (!selectedIds.isEmpty() && selectedIds.contains(user.getUserId())) {
                    convertView.setBackgroundResource(R.color.gray_f8f8);
                    holder.getTextView(R.id.left_text).setSelected(true);
                    imageView.setSelected(true);
                } else {
                    convertView.setBackgroundResource(R.color.white);
                    holder.getTextView(R.id.left_text).setSelected(false);
                    imageView.setSelected(false);
                }
                // The click listener reads the tapped UserBean from this tag.
                imageView.setTag(user);
                imageView.setOnClickListener(itemClickListener);
            }
        }
        if (viewType == TYPE_GROUP) {
            AllUserBean groupBean = (AllUserBean) data;
            holder.getTextView(R.id.left_text).setText(groupBean.getName());
            TextView title = holder.getTextView(R.id.left_text);
            int nums;
            // A group with sub-orgs counts those orgs, and otherwise counts its users. For
            // example, 0 orgs and 5 users in "Ops" show "Ops(5)".
            if (groupBean.getOrgs() != null && groupBean.getOrgs().size() > 0)
                nums = groupBean.getOrgs().size();
            else
                nums = groupBean.getUsers().size();
            title.setText(groupBean.getName() + "(" + nums + ")");
        }
    }


    @Override
    protected void onNodeExpand(TreeNode<BaseBean> node, CacheViewHolder holder, boolean expanded) {
        // The base class handles expansion first, then the arrow shows up and yellow when expanded
        // and down and gray when collapsed.
        super.onNodeExpand(node, holder, expanded);
        if (expanded){
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_up_yellow);
        }
        else {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_down_gray);
        }
    }
}
