/*
 * Drives an expandable, grouped list of message users: each group is a MessageUserListBean
 * department with its MessageUser members as children, both read through the inherited getGroup
 * and getChild. Tapping a group row opens or closes it and redraws the whole list, and both the
 * arrow icon and the inherited expandedPosition follow the expanded state. Ticking a group's
 * checkbox or tapping a member reports the bean to the optional item click listener, with 0 for a
 * group and 1 for a member, so the listener can tell the two apart.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.bluetooth.MessageUserListBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.sm.im.chat.entity.MessageUser;

import java.util.List;

public class MessageUserAdapter extends CommExpandSwipeAdapter<MessageUserListBean, MessageUser> {
    Context context;
    /**
     * Optional; while it is null, checkbox and member taps do nothing.
     */
    OnCustomItemClickListener itemClickListener;

    /**
     * The context is kept here too, for inflating rows and loading avatars; no click listener is
     * set until setItemClickListener is called.
     */
    public MessageUserAdapter(Context context, List<ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>>> mData) {
        super(context, mData);
        this.context = context;
    }

    public void setItemClickListener(OnCustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without attaching it, leaving that to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_user_group_tree, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_user_child_tree, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, final boolean isExpand, final int groupPosition) {
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupViewHolder mHolder = (GroupViewHolder) holder;
        if (isExpand) {
            mHolder.rightImage.setImageResource(R.mipmap.arrow_up_yellow);
            // expandedPosition holds the open group's position and drops to 0 when a group closes;
            // bindGroupViewHolder does the same on every bind.
            expandedPosition = groupPosition;
        } else {
            expandedPosition = 0;
            mHolder.rightImage.setImageResource(R.mipmap.arrow_down_yellow);
        }

    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int groupPosition, final boolean isExpand) {

        GroupViewHolder mHolder = (GroupViewHolder) holder;
        final MessageUserListBean groupBean = getGroup(groupPosition);
        mHolder.tvName.setText(groupBean.getDeptName());
        mHolder.ivChecked.setSelected(groupBean.isChecked());
        if (isExpand) {
            mHolder.rightImage.setImageResource(R.mipmap.arrow_up_yellow);
            expandedPosition = groupPosition;
        } else {
            expandedPosition = 0;
            mHolder.rightImage.setImageResource(R.mipmap.arrow_down_yellow);
        }

        mHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpand is captured when the row is bound, so a tap on an open group passes -1
                // and a tap on a closed one passes its own position; notifyDataSetChanged then
                // rebinds every row so the captured values stay current.
                int expandPosition = isExpand ? -1 : groupPosition;
                expandGroup(expandPosition);
                notifyDataSetChanged();
            }
        });
        mHolder.ivChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != itemClickListener) {
                    itemClickListener.onItemClick(0, groupBean);
                }
            }
        });

    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        ChildViewHolder mHolder = (ChildViewHolder) holder;
        final MessageUser childBean = getChild(groupPosition, childPosition);
        try {
            //设置头像
            HeadImageUtils.loadCircleHeadImage(context, JiudiantongUtil.buildOtherUrl(childBean.getLogoPath()), mHolder.ivItemAvatar);
            //判断是离线或者不在线
            String userName;
            // A user counts as online only when onlineSt is neither blank nor 0; for example, 1
            // leaves the suffix empty, while blank or 0 adds （离线）.
            userName = !TextUtil.isBlankString(childBean.getOnlineSt()) && !TextUtil.contentEquals("0", childBean.getOnlineSt()) ? "" : "（离线）";
            mHolder.tvName.setText(FontFormat.buildTwoPartText(context, -1, childBean.getUserName(), R.style.font_medium_less_gray, userName));

            mHolder.tvName.setSelected(childBean.isChecked());
            mHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(1, childBean);
                    }
                }
            });

        } catch (Exception e) {
            // Any exception here is printed and the holder is still returned, possibly with only
            // part of the row filled.
            e.printStackTrace();
        }

        return holder;

    }

    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        // Returns resource id 0 for every group.
        return 0;
    }

    /**
     * Static, so it holds no reference to the adapter; ChildViewHolder is an inner class and does
     * hold one.
     */
    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.right_image)
        ImageView rightImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder extends BaseViewHolder {

        @Bind(R.id.iv_item_avatar)
        ImageView ivItemAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
