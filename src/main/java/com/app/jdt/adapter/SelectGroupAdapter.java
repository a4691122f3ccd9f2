/*
 * Shows a tree of AllUserBean groups for picking one group. It reuses the layouts, indentation,
 * click listener and expand arrows of SelectUserThreeAdapter. Nodes whose group class id is 2 are
 * treated as selectable children, and all others as expandable groups. A child row shows its group
 * name and is highlighted when its hierarchy equals selectedHierarchy. Its right image carries the
 * bean as tag for the shared click listener. A group row shows its group name followed by the size
 * of its groups list in parentheses.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

public class SelectGroupAdapter extends SelectUserThreeAdapter {

    public SelectGroupAdapter(Context context, TreeAdapter.TreeNode<BaseBean> beans) {
        super(context, beans);
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind depends on the group class id, not on the bean's class. An id of 2 gives
        // the child layout, and any other id gives the group layout.
        return ((AllUserBean) getItem(position)).getGroupClassId() == 2 ? TYPE_CHILD : TYPE_GROUP;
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

        ImageView rightImage = holder.getImageView(R.id.right_image);
        if (rightImage != null) {
            rightImage.setImageResource(R.mipmap.arrow_down_gray);
        }
        if (viewType == TYPE_CHILD) {
            leftImage.setImageResource(R.mipmap.work_pager1);
            ImageView imageView = (ImageView) holder.getView(R.id.child_right_image);
            TextView title = holder.getTextView(R.id.left_text);
            AllUserBean groupBean = (AllUserBean) data;
            title.setText(((AllUserBean) data).getGroupName());
            // Both the highlighted and the plain state are set on every bind, so a reused row
            // loses an earlier selection.
            if (selectedHierarchy.equals(groupBean.getHierarchy())) {
                convertView.setBackgroundResource(R.color.gray_f8f8);
                holder.getTextView(R.id.left_text).setSelected(true);
                imageView.setSelected(true);
            } else {
                convertView.setBackgroundResource(R.color.white);
                holder.getTextView(R.id.left_text).setSelected(false);
                imageView.setSelected(false);
            }
            // The click listener reads the picked AllUserBean from this tag.
            imageView.setTag(data);
            imageView.setOnClickListener(itemClickListener);
        }
        if (viewType == TYPE_GROUP) {
            AllUserBean groupBean = (AllUserBean) data;
            holder.getTextView(R.id.left_text).setText(groupBean.getGroupName());
            TextView title = holder.getTextView(R.id.left_text);
            int nums = 0;
            // The count is 0 when groups is null or empty. For example, three subgroups in "Sales"
            // show "Sales(3)".
            if (groupBean.getGroups() != null && groupBean.getGroups().size() > 0)
                nums = groupBean.getGroups().size();
            else
                nums = 0;
            title.setText(groupBean.getGroupName() + "(" + nums + ")");
        }
    }
}
