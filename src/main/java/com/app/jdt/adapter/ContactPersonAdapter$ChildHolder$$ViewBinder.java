/*
 * Fills the fields of a ContactPersonAdapter.ChildHolder from one contact row and clears them
 * again; ButterKnife reaches it through the ButterKnife.bind call in the holder's constructor.
 * Each required id missing from the row makes bind throw, with the field named in the message.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class ContactPersonAdapter$ChildHolder$$ViewBinder<T extends com.app.jdt.adapter.ContactPersonAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_sx, "field 'txtSx'");
    target.txtSx = finder.castView(view, R.id.txt_sx, "field 'txtSx'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'");
    target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
    view = finder.findRequiredView(source, R.id.txt_back_pwd, "field 'txtBackPwd'");
    target.txtBackPwd = finder.castView(view, R.id.txt_back_pwd, "field 'txtBackPwd'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    // The field is declared as a plain View, so the found view is stored as it is, without the
    // castView step the other fields go through.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.match_item_layout, "field 'matchItemLayout'");
    target.matchItemLayout = finder.castView(view, R.id.match_item_layout, "field 'matchItemLayout'");
    view = finder.findRequiredView(source, R.id.txt_locked, "field 'txtLocked'");
    target.txtLocked = finder.castView(view, R.id.txt_locked, "field 'txtLocked'");
    // swipeLayout must be the swipe library's SwipeLayout; its id is the same one the adapter
    // returns from getSwipeLayoutResourceId.
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeLayout'");
  }

  /**
   * Clears every field bind set, line included.
   */
  @Override
  public void unbind(T target) {
    target.txtSx = null;
    target.tvOpen = null;
    target.txtDelete = null;
    target.txtBackPwd = null;
    target.txtName = null;
    target.line = null;
    target.matchItemLayout = null;
    target.txtLocked = null;
    target.swipeLayout = null;
  }
}
