/*
 * Connects CountdownNotifyActivity to its inflated layout. bind looks up each required view under
 * the given source and stores it in the activity's package-visible field. It also attaches click
 * listeners to three views, and all of them forward to the single onClick method, which switches
 * on the view id. unbind clears only the stored fields and leaves the listeners on the views, so
 * it is meant to follow bind.
 */
package com.app.jdt.activity.notify.countdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CountdownNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.countdown.CountdownNotifyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and castView fails
    // when the view has the wrong type; each error carries the description string so it names the
    // member that needed the view.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");
    // The right title button is both kept in a field and made clickable, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleRightIV' and method 'onClick'");
    target.titleRightIV = finder.castView(view, R.id.title_btn_right, "field 'titleRightIV'");
    // DebouncingOnClickListener drops a click that lands before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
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
    view = finder.findRequiredView(source, R.id.actCoundownNotify_overTime_TV, "field 'overTimeTV'");
    target.overTimeTV = finder.castView(view, R.id.actCoundownNotify_overTime_TV, "field 'overTimeTV'");
    view = finder.findRequiredView(source, R.id.actCoundownNotify_tfsj_TV, "field 'tfsjTV'");
    target.tfsjTV = finder.castView(view, R.id.actCoundownNotify_tfsj_TV, "field 'tfsjTV'");
    // This view and the next get only a listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.house_info_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.actCoundownNotify_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are dropped; a later bind must run again before the activity touches
   * these views.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.titleRightIV = null;
    target.timeRemarkTV = null;
    target.notifyIV = null;
    target.houseInfoTV = null;
    target.userInfoTV = null;
    target.overTimeTV = null;
    target.tfsjTV = null;
  }
}
