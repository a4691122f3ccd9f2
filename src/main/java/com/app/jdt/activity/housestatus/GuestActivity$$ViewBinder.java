/*
 * Wires a GuestActivity to its layout: bind looks up the title back button, the title text, the
 * add-message button and the message list by id and stores each in the matching field, and unbind
 * clears the same four fields.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

// Generated code from Butter Knife. Do not modify!
public class GuestActivity$$ViewBinder<T extends GuestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then castView to the field's declared type; the
   * quoted field description is what Butter Knife reports if the id is absent or the type does not
   * match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.to_guest_button, "field 'toGuestButton'");
    target.toGuestButton = finder.castView(view, R.id.to_guest_button, "field 'toGuestButton'");
    view = finder.findRequiredView(source, R.id.guest_list, "field 'guestList'");
    target.guestList = finder.castView(view, R.id.guest_list, "field 'guestList'");
  }

  /**
   * Sets every bound field back to null so the activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.toGuestButton = null;
    target.guestList = null;
  }
}
