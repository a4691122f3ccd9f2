/*
 * Binds a tree of departments and users for picking message recipients. UserBean rows use the
 * child layout and show an avatar, a name and the chosen state; other rows use the group layout,
 * and AllUserBean rows show a name and a checkbox. Each time a department row binds, its chosen
 * flag is recomputed from its direct users before the checkbox is drawn. Taps reach clickListener
 * with the bean as the view tag, and the arrow follows the node's expanded state.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.UserBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

public class MessageGroupThreeAdapter extends TreeAdapter<BaseBean> {
    protected Context context;
    protected View.OnClickListener clickListener;

    @Override
    public int getItemViewType(int position) {
        BaseBean networkBase = getItem(position);
        return networkBase instanceof UserBean ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(CacheViewHolder holder, TreeNode<BaseBean> obj, BaseBean t, final int viewType, final int groupPosition) {
        int deepth = obj.level;
        final ImageView ivRightArrow = holder.getImageView(R.id.right_image);
        // Every bind first resets the arrow to point down; the null check lets rows without
        // right_image through.
        if (null != ivRightArrow) {
            ivRightArrow.setImageResource(R.mipmap.arrow_down_yellow);
        }
        TextView tvTitle = holder.getTextView(R.id.tv_name);
        RelativeLayout rlContent = holder.getView(R.id.rl_content);

        if (viewType == 1 && t instanceof UserBean) {//顾客
            UserBean childBean = (UserBean) t;
            ImageView imageView = holder.getImageView(R.id.iv_item_avatar);
            try {
                //设置头像
                OkHttp.loadImage(context, JiudiantongUtil.buildUrl(childBean.getUserLogo()), imageView, R.mipmap.tx200);
                tvTitle.setText(childBean.getName());
                tvTitle.setSelected(childBean.isChoose());
                rlContent.setTag(childBean);
                rlContent.setOnClickListener(clickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (viewType == 0 && t instanceof AllUserBean) {//部门
            AllUserBean userBean = (AllUserBean) t;
            // The stored choose flag is overwritten here, so any value set on the department
            // directly is replaced on the next bind.
            boolean isall = allUsersChosen(userBean);
            userBean.setChoose(isall);
            tvTitle.setText(userBean.getName());

            ImageView ivChecked = holder.getImageView(R.id.iv_checked);
            ivChecked.setSelected(userBean.isChoose());
            ivChecked.setTag(userBean);
            ivChecked.setOnClickListener(clickListener);
        }
    }


    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 leaves vh null.
        CacheViewHolder vh = null;
        switch (viewType) {
            case 0://部门
                vh = new CacheViewHolder(createView(parent, R.layout.item_message_user_group_tree));
                break;
            case 1://顾客
                vh = new CacheViewHolder(createView(parent, R.layout.item_message_user_child_tree));
                break;
            default:
                break;
        }
        return vh;
    }

    /**
     * Returns true only when the department has at least one direct user and every one of them is
     * chosen. Users [chosen, chosen] give true, [chosen, not] give false, and an empty users list
     * gives false. Sub-departments in getOrgs are walked recursively, but their results are
     * dropped, so they do not change the answer.
     */
    private boolean allUsersChosen(AllUserBean item) {
        if (!item.getOrgs().isEmpty()) {
            for (AllUserBean bean : item.getOrgs()) {
                allUsersChosen(bean);
            }
        }
        boolean ishas = false;
        if (!item.getUsers().isEmpty()) {
            for (UserBean userBean : item.getUsers()) {
                if (!userBean.isChoose()) {
                    ishas = false;
                    break;
                }
                ishas = true;
            }
        }
        return ishas;
    }

    @Override
    protected void onNodeExpand(TreeNode<BaseBean> obj, CacheViewHolder holder, boolean isExpand) {
        super.onNodeExpand(obj, holder, isExpand);
        if (isExpand) {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_up_yellow);
        } else {
            holder.getImageView(R.id.right_image).setImageResource(R.mipmap.arrow_down_yellow);
        }
    }

    /**
     * Being protected, it can only be called from a subclass or from this package.
     */
    protected MessageGroupThreeAdapter() {
        super(null, null);
    }
}
