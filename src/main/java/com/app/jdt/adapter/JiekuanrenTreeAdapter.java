/*
 * Shows a tree of BaseBean nodes in which each UserBean is a selectable leaf and any other node is
 * handled as an AllUserBean group. Rows are indented by tree depth. The selected user gets a gray
 * background and selected states. The right-hand image on each user row passes clicks to a shared
 * listener, with the UserBean stored in its tag. Group rows show their name with a child count and
 * swap the arrow image when expanded or collapsed.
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
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

public class JiekuanrenTreeAdapter extends TreeAdapter<BaseBean> {

    /**
     * This is the pixel width of one indentation step, converted from 40dp. For example, at a
     * display density of 2.0 it is 80 pixels.
     */
    private final int indentWidth;

    public String getSelectedUserId() {
        return selectedUserId;
    }

    /**
     * Compared with UserBean.getUserId while a row binds. Null or empty means no row is
     * highlighted.
     */
    private String selectedUserId;

    /**
     * The same listener is set on the right image of every user row at bind time. Rows bound
     * before a change keep the old listener until they are bound again.
     */
    private View.OnClickListener clickListener;

    public JiekuanrenTreeAdapter(Context context, TreeNode<BaseBean> rootNode) {
        super(context, rootNode);
        indentWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());//设置树的缩进，根节点缩进为0，之后一级缩进为上一级+1
    }

    /**
     * Returns 1 for a UserBean and 0 for anything else. onBindViewHolder casts every type-0 item
     * to AllUserBean.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof UserBean ? 1 : 0;
    }

    /**
     * Only rows bound after this call show the new selection. Rows already on screen change when
     * the adapter rebinds them.
     */
    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
    }

    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CacheViewHolder holder = null;
        // Only 0 and 1 come from getItemViewType. Any other value would leave the holder null.
        switch (viewType) {
            case 0:
                View v = createView(parent, R.layout.shorticon_tree_group_item);
                holder = new CacheViewHolder(v);
                break;
            case 1:
                v = createView(parent, R.layout.user_tree_child_item);
                holder = new CacheViewHolder(v);
                break;
        }
        return holder;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(CacheViewHolder holder, TreeNode<BaseBean> node, BaseBean object, int viewType, int position) {
        View itemView = holder.itemView;
        // Levels 0 and 1 both get no indent, and deeper levels shift back by one step. For
        // example, level 3 gives 2 * indentWidth of left padding.
        int level = node.level;
        if (level >= 1) {
            level--;
        }
        itemView.setPadding(level * indentWidth, itemView.getPaddingTop(),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        // Group and user rows both show the same left icon.
        holder.getImageView(R.id.left_image).setImageResource(R.mipmap.jkr_bm);
        if (viewType == 1) {
            ImageView childImage = (ImageView) holder.getView(R.id.child_right_image);
            TextView textView = holder.getTextView(R.id.left_text);
            UserBean user = (UserBean) object;
            textView.setText(user.getName());
            if (object instanceof UserBean) {
                // A row is highlighted only when a selection exists and its id equals the row's
                // user id. Every other row is reset to white and unselected, so recycled views
                // don't carry an old highlight.
                if (TextUtil.isEmpty(getSelectedUserId()) || !((UserBean) object).getUserId().equals(getSelectedUserId())) {
                    itemView.setBackgroundResource(R.color.white);
                    holder.getTextView(R.id.left_text).setSelected(false);
                    childImage.setSelected(false);
                } else {
                    itemView.setBackgroundResource(R.color.gray_f8f8);
                    holder.getTextView(R.id.left_text).setSelected(true);
                    childImage.setSelected(true);
                }
                // The listener can read the clicked user through the view's tag.
                childImage.setTag(user);
                childImage.setOnClickListener(clickListener);
            }
        }
        if (viewType == 0) {
            AllUserBean group = (AllUserBean) object;
            holder.getTextView(R.id.left_text).setText(group.getName());
            TextView textView = holder.getTextView(R.id.left_text);
            // The count is the number of orgs when that list is non-empty, otherwise the number of
            // users. For example, 3 orgs and 10 users display "Name(3)".
            int count = group.getOrgs() != null && group.getOrgs().size() > 0 ? group.getOrgs().size() : group.getUsers().size();
            textView.setText(group.getName() + "(" + count + ")");
        }
    }

    /**
     * Calls the base expand handling first, then shows arrow_01 for an expanded node and
     * arrow_01_01 for a collapsed one.
     */
    @Override
    protected void onNodeExpand(TreeNode<BaseBean> node, CacheViewHolder holder, boolean isExpand) {
        super.onNodeExpand(node, holder, isExpand);
        if (isExpand) {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01);
        } else {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_01_01);
        }
    }
}
