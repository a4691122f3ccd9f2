/*
 * Fills the view fields of a CommentManageAdapter.ViewHolder from a row layout and clears them
 * again. ButterKnife calls bind with the row view as source. Bind looks up each of the sixteen ids
 * in turn and stores the cast result in the matching field. Unbind sets the same sixteen fields
 * back to null, so the holder drops its references to the views. The two methods must stay in
 * step: a field added to one list needs its pair in the other.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommentManageAdapter$ViewHolder$$ViewBinder<T extends CommentManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup. Each id is found and cast before moving on to the
    // next, so the order of the pairs does not change the result.
    View view;
    // findRequiredView throws if the id is absent from the source layout, and the message names
    // the field. A layout missing any of these ids therefore fails at bind time instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.tv_reply_message, "field 'tvReplyMessage'");
    // castView converts to the declared field type. A view of the wrong class at this id, for
    // example one that is not a TextView, makes the bind fail here.
    target.tvReplyMessage = finder.castView(view, R.id.tv_reply_message, "field 'tvReplyMessage'");
    view = finder.findRequiredView(source, R.id.tv_common_reply, "field 'tvCommonReply'");
    target.tvCommonReply = finder.castView(view, R.id.tv_common_reply, "field 'tvCommonReply'");
    view = finder.findRequiredView(source, R.id.tv_shield, "field 'tvShield'");
    target.tvShield = finder.castView(view, R.id.tv_shield, "field 'tvShield'");
    view = finder.findRequiredView(source, R.id.iv_item_avatar, "field 'ivItemAvatar'");
    target.ivItemAvatar = finder.castView(view, R.id.iv_item_avatar, "field 'ivItemAvatar'");
    view = finder.findRequiredView(source, R.id.iv_item_state, "field 'ivItemState'");
    target.ivItemState = finder.castView(view, R.id.iv_item_state, "field 'ivItemState'");
    view = finder.findRequiredView(source, R.id.iv_item_shield, "field 'ivItemShield'");
    target.ivItemShield = finder.castView(view, R.id.iv_item_shield, "field 'ivItemShield'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tvItemDate'");
    target.tvItemDate = finder.castView(view, R.id.tv_item_date, "field 'tvItemDate'");
    view = finder.findRequiredView(source, R.id.ll_room_name, "field 'llRoomName'");
    target.llRoomName = finder.castView(view, R.id.ll_room_name, "field 'llRoomName'");
    view = finder.findRequiredView(source, R.id.tv_item_score, "field 'tvItemScore'");
    target.tvItemScore = finder.castView(view, R.id.tv_item_score, "field 'tvItemScore'");
    view = finder.findRequiredView(source, R.id.ll_text_image, "field 'llTextImage'");
    target.llTextImage = finder.castView(view, R.id.ll_text_image, "field 'llTextImage'");
    view = finder.findRequiredView(source, R.id.hs_text_image, "field 'hsTextImage'");
    target.hsTextImage = finder.castView(view, R.id.hs_text_image, "field 'hsTextImage'");
    view = finder.findRequiredView(source, R.id.rl_room_content, "field 'rlRoomContent'");
    target.rlRoomContent = finder.castView(view, R.id.rl_room_content, "field 'rlRoomContent'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'slRoot'");
    target.slRoot = finder.castView(view, R.id.sl_root, "field 'slRoot'");
    view = finder.findRequiredView(source, R.id.rv_message_contact, "field 'rvMessageContact'");
    target.rvMessageContact = finder.castView(view, R.id.rv_message_contact, "field 'rvMessageContact'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
    target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the set of fields that bind filled. The views themselves are left untouched;
    // only the holder's references to them go away.
    target.tvReplyMessage = null;
    target.tvCommonReply = null;
    target.tvShield = null;
    target.ivItemAvatar = null;
    target.ivItemState = null;
    target.ivItemShield = null;
    target.tvItemName = null;
    target.tvItemDate = null;
    target.llRoomName = null;
    target.tvItemScore = null;
    target.llTextImage = null;
    target.hsTextImage = null;
    target.rlRoomContent = null;
    target.slRoot = null;
    target.rvMessageContact = null;
    target.ivExpand = null;
  }
}
