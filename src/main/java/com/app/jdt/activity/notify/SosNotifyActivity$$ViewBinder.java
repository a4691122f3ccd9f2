/*
 * Looks up each view of the SOS alert layout by resource id, stores it in the matching field of
 * the target activity, and routes clicks on three views to the activity's single onClick handler.
 * unbind clears the fields again. bind must run before the activity touches any of these fields,
 * because they stay null until it does.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SosNotifyActivity$$ViewBinder<T extends SosNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is not in the source, so a
    // layout missing any of these views stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.incBarNotify_RL, "field 'titleBarV'");
    // titleBarV is declared as a plain View, so it is assigned without castView; the other fields
    // are cast to their declared widget types.
    target.titleBarV = view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleRightIV' and method 'onClick'");
    target.titleRightIV = finder.castView(view, R.id.title_btn_right, "field 'titleRightIV'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'timeRemarkTV'");
    target.timeRemarkTV = finder.castView(view, R.id.over_time_remark, "field 'timeRemarkTV'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'notifyIV'");
    target.notifyIV = finder.castView(view, R.id.iv_image, "field 'notifyIV'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'houseInfoTV'");
    target.houseInfoTV = finder.castView(view, R.id.tv_house_info, "field 'houseInfoTV'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'userInfoTV'");
    target.userInfoTV = finder.castView(view, R.id.rzr_phone_message, "field 'userInfoTV'");
    view = finder.findRequiredView(source, R.id.actSosNotify_message_TV, "field 'messageTV'");
    target.messageTV = finder.castView(view, R.id.actSosNotify_message_TV, "field 'messageTV'");
    // house_info_layout and actSosNotify_BT have no field; they are looked up only to attach the
    // click listener.
    view = finder.findRequiredView(source, R.id.house_info_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.actSosNotify_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.titleBarV = null;
    target.titleTV = null;
    target.titleRightIV = null;
    target.timeRemarkTV = null;
    target.notifyIV = null;
    target.houseInfoTV = null;
    target.userInfoTV = null;
    target.messageTV = null;
  }
}
