/*
 * Ties a MessageUserAdapter.ChildViewHolder to its row: bind looks up the avatar, name, room state
 * icon and content container by id and stores them in the holder, and unbind nulls all four
 * fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MessageUserAdapter$ChildViewHolder$$ViewBinder<T extends MessageUserAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required, so the child layout must have all four ids.
        target.ivItemAvatar = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_avatar, "field 'ivItemAvatar'"), R.id.iv_item_avatar, "field 'ivItemAvatar'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.ivRoomState = finder.castView((View) finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'"), R.id.iv_room_state, "field 'ivRoomState'");
        target.rlContent = finder.castView((View) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    }

    @Override
    public void unbind(T target) {
        target.ivItemAvatar = null;
        target.tvName = null;
        target.ivRoomState = null;
        target.rlContent = null;
    }
}
