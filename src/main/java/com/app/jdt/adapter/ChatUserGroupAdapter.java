/*
 * Shows users as swipeable rows, each with an avatar loaded over HTTP, a name and a tappable
 * details text. The constructor stores the list through setData and keeps one shared click
 * listener. On each bind the swipe manager first closes open rows and binds the row. The
 * ButterKnife-bound views are then filled from the UserBean at that position. The listener
 * receives the tapped view, whose tag carries the row's bean, so one listener serves every row.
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
import com.app.jdt.entity.UserBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class ChatUserGroupAdapter extends ObBaseRecyclerSwipeAdapter<UserBean> {
    View.OnClickListener clickListener;

    public ChatUserGroupAdapter(Context context, List<UserBean> strings,View.OnClickListener clickListener) {
        super(context);
        setData(strings);
        this.clickListener=clickListener;
    }
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_chat_user_group;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }


    /**
     * Every row returns the same id, so the swipe manager finds the SwipeLayout by R.id.sl_root
     * whatever the position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_root;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Closing all items before binding shuts any row left swiped open, so a recycled view does
        // not appear open under another user.
        swipeManager.closeAllItems();
        swipeManager.bind(holder.itemView, position);
        UserBean bean = dataList.get(position);
        final ViewHolder itemHolder = (ViewHolder) holder;
        // Any exception while building the URL or starting the load is printed and skipped, so the
        // name and click handler below are still set; R.mipmap.tx200 is passed along with the
        // target view.
        try {
            OkHttp.loadImage(context, JiudiantongUtil.buildUrl(bean.getUserLogo()), itemHolder.ivItemAvatar, R.mipmap.tx200);
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemHolder.tvName.setText(bean.getName());
        // The bean goes in the tag because the shared clickListener has no other way to learn
        // which user's row was tapped.
        itemHolder.tvOrderDetails.setTag(bean);
        itemHolder.tvOrderDetails.setOnClickListener(clickListener);

    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.iv_item_avatar)
        ImageView ivItemAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
