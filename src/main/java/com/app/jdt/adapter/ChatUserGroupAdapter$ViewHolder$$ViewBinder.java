/*
 * Looks up each of the six required child views of a chat user group row by resource id, casts it
 * to the field's type and assigns it to the holder. unbind clears the same six fields to null so
 * the holder no longer keeps the views. findRequiredView fails, with a message naming the field,
 * when an id is missing from the inflated layout, so the layout and the holder's fields must stay
 * in step.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatUserGroupAdapter$ViewHolder$$ViewBinder<T extends ChatUserGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is only the field description that ButterKnife puts into its error message
    // if the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.iv_item_avatar, "field 'ivItemAvatar'");
    target.ivItemAvatar = finder.castView(view, R.id.iv_item_avatar, "field 'ivItemAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_room_state, "field 'ivRoomState'");
    target.ivRoomState = finder.castView(view, R.id.iv_room_state, "field 'ivRoomState'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
    target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
  }

  @Override public void unbind(T target) {
    target.tvOrderDetails = null;
    target.ivItemAvatar = null;
    target.tvName = null;
    target.ivRoomState = null;
    target.rlContent = null;
    target.slRoot = null;
  }
}
