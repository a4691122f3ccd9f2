/*
 * Binds one message-board row view to a GuestActivity.LogAdapter.ViewHolder: the name/time text,
 * the image and the clickable row layout are found by id and stored in the holder, and unbind
 * nulls them again.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

// Generated code from Butter Knife. Do not modify!
public class GuestActivity$LogAdapter$ViewHolder$$ViewBinder<T extends GuestActivity.LogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the inflated row view handed to ButterKnife.bind(this, view) in the ViewHolder
   * constructor, so all three ids must exist in that row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guest_name_time, "field 'guestNameTime'");
    target.guestNameTime = finder.castView(view, R.id.guest_name_time, "field 'guestNameTime'");
    view = finder.findRequiredView(source, R.id.log_image, "field 'logImage'");
    target.logImage = finder.castView(view, R.id.log_image, "field 'logImage'");
    view = finder.findRequiredView(source, R.id.guest_item_layout, "field 'guestItemLayout'");
    target.guestItemLayout = finder.castView(view, R.id.guest_item_layout, "field 'guestItemLayout'");
  }

  /**
   * Clears the three holder fields set by bind.
   */
  @Override public void unbind(T target) {
    target.guestNameTime = null;
    target.logImage = null;
    target.guestItemLayout = null;
  }
}
