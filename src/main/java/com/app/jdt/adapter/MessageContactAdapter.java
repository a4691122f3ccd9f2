/*
 * Shows the people a chat can be started with as a RecyclerView list of MessageUser rows. Each row
 * shows a round avatar, the name followed by either a department or room details, a room status
 * icon, and a selected state taken from the user's checked flag. Clicks go to the one listener
 * given to the constructor, which reads the clicked user from the row's tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.sm.im.chat.entity.MessageUser;

/**
 * 选择聊天人
 */
public class MessageContactAdapter extends ObBaseRecyclerAdapter<MessageUser> {
    View.OnClickListener clickListener;

    public MessageContactAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_message_user_child_tree;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder mHolder = (ViewHolder) holder;

        // dataList and context come from ObBaseRecyclerAdapter, and position must be a valid index
        // into dataList.
        final MessageUser childBean = dataList.get(position);
        try {
            //设置头像
            HeadImageUtils.loadCircleHeadImage(context, JiudiantongUtil.buildOtherUrl(childBean.getLogoPath()), mHolder.ivItemAvatar);

            //判断是客人还是部门
            String fjh = !TextUtil.isBlankString(childBean.getHouseNo()) ?
                    "（" + childBean.getHouseNo() : (TextUtil.isBlankString(childBean.getFjh()) ? "" : "（" + TextUtil.prependZeroIfSingle(childBean.getLouceng()) + childBean.getFjh
                    ());
            // A non-blank csId shows the department name in brackets; otherwise the room part is
            // used, built from houseNo when present, else from floor plus fjh, then followed by 房,
            // hymc and the floor with 楼. For example, houseNo 8801 gives fjh （8801 before the room
            // text is built.
            mHolder.tvName.setText(FontFormat.buildTwoPartText(context, -1, childBean.getUserName(),
                    R.style.font_small_gray,
                    TextUtil.isBlankString(childBean.getCsId()) ? "（" + (TextUtil.isBlankString(fjh) ? "" : fjh + "房 "
                            + (TextUtil.isBlankString(childBean.getHymc()) ? "" : childBean.getHymc()) + TextUtil.prependZeroIfSingle(childBean.getLouceng()) + "楼）") :
                            "（" + childBean.getDeptName() + "）"));


            mHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(childBean.getOrderStatus()));
            // The icon image is set from orderStatus first, then hidden when that status is blank.
            mHolder.ivRoomState.setVisibility(TextUtil.isBlankString(childBean.getOrderStatus()) ? View.GONE : View.VISIBLE);
            mHolder.tvName.setSelected(childBean.isChecked());
            // The MessageUser rides on the tag so the shared listener knows which row was tapped.
            mHolder.rlContent.setTag(childBean);
            mHolder.rlContent.setOnClickListener(clickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_item_avatar)
        ImageView ivItemAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
